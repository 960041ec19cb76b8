// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

public class LocationAvailability {
    public int g;
    public int h;
    public long i;
    public int j;
    public zzbo[] k;
}
