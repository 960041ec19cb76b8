// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

public class zzbo {
    public final int field1;
    public final int field2;
    public final long field3;
    public final long field4;

    public static final Parcelable.Creator<zzbo> CREATOR = new ParcelCreator(26);

    public zzbo(int field1, int field2, long field3, long field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
