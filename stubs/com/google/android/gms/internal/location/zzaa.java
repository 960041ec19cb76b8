// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

public class zzaa {
    public final Status field1;

    public zzaa(Status field1) {
        this.field1 = field1;
    }
}
