// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import java.util.List;

public class GeofencingRequest {
    public final List field1;
    public final int field2;
    public final String field3;
    public final String field4;

    public GeofencingRequest(List field1, int field2, String field3, String field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
