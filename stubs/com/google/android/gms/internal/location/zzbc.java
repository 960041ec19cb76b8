// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;

public class zzbc {
    public final int field1;
    public final zzba field2;
    public final IBinder field3;
    public final PendingIntent pendingIntent;
    public final IBinder field5;
    public final IBinder field6;

    public zzbc(int field1, zzba field2, IBinder field3, PendingIntent pendingIntent, IBinder field5, IBinder field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.pendingIntent = pendingIntent;
        this.field5 = field5;
        this.field6 = field6;
    }
}
