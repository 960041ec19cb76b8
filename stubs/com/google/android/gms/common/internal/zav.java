// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public class zav {
    public final int field1;
    public final IBinder iBinder;
    public final ConnectionResult connectionResult;
    public final boolean field4;
    public final boolean field5;

    public zav(int field1, IBinder iBinder, ConnectionResult connectionResult, boolean field4, boolean field5) {
        this.field1 = field1;
        this.iBinder = iBinder;
        this.connectionResult = connectionResult;
        this.field4 = field4;
        this.field5 = field5;
    }
}
