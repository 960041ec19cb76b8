// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

public class LocationRequest {
    public int g;
    public long h;
    public long i;
    public boolean j;
    public long k;
    public int l;
    public float m;
    public long n;
    public boolean o;

    public static final Parcelable.Creator<LocationRequest> CREATOR = new ParcelCreator(20);
}
