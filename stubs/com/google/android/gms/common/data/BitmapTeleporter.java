// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public class BitmapTeleporter {
    public final int field1;
    public final ParcelFileDescriptor parcelFileDescriptor;
    public final int field3;

    public BitmapTeleporter(int field1, ParcelFileDescriptor parcelFileDescriptor, int field3) {
        this.field1 = field1;
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.field3 = field3;
    }
}
