// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import java.util.List;

public class LocationSettingsRequest {
    public final List locationRequests;
    public final boolean field2;
    public final boolean field3;
    public final zzbj field5;

    public LocationSettingsRequest(List locationRequests, boolean field2, boolean field3, zzbj field5) {
        this.locationRequests = locationRequests;
        this.field2 = field2;
        this.field3 = field3;
        this.field5 = field5;
    }
}
