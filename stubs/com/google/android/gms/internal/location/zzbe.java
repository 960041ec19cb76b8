// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

public class zzbe {
    public final String field1;
    public final int field7;
    public final short field3;
    public final double field4;
    public final double field5;
    public final float field6;
    public final long field2;
    public final int field8;
    public final int field9;

    public static final Parcelable.Creator<zzbe> CREATOR = new ParcelCreator(4);

    public zzbe(String field1, int field7, short field3, double field4, double field5, float field6, long field2, int field8, int field9) {
        this.field1 = field1;
        this.field7 = field7;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field2 = field2;
        this.field8 = field8;
        this.field9 = field9;
    }
}
