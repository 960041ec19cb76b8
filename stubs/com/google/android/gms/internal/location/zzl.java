// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.internal.location;

import android.os.IBinder;

public class zzl {
    public final int field1;
    public final zzj field2;
    public final IBinder field3;
    public final IBinder field4;

    public zzl(int field1, zzj field2, IBinder field3, IBinder field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
