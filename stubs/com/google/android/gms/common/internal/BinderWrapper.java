// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class BinderWrapper {
    public final Parcel parcel;

    public BinderWrapper(Parcel parcel) {
        // Keeps the parcel unread, whereas the Play services BinderWrapper reads a strong binder
        // from it.
        this.parcel = parcel;
    }
}
