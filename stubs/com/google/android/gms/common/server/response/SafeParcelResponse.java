// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.response;

import android.os.Parcel;

public class SafeParcelResponse {
    public final int field1;
    public final Parcel field2Parcel;
    public final zan field3;

    public SafeParcelResponse(int field1, Parcel field2Parcel, zan field3) {
        this.field1 = field1;
        this.field2Parcel = field2Parcel;
        this.field3 = field3;
    }
}
