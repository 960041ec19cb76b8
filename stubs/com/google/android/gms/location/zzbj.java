// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

public class zzbj {
    public final String field5;
    public final String field1;
    public final String field2;

    public static final Parcelable.Creator<zzbj> CREATOR = new ParcelCreator(22);

    public zzbj(String field5, String field1, String field2) {
        this.field5 = field5;
        this.field1 = field1;
        this.field2 = field2;
    }
}
