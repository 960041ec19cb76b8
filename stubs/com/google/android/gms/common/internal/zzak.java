// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

public class zzak {
    public final int field1;

    public zzak(int field1) {
        this.field1 = field1;
    }
}
