// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    public final List locations;

    // The locations kept when the parcel has no field 1.
    public static final List h = Collections.emptyList();

    public LocationResult(List locations) {
        this.locations = locations;
    }
}
