// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {
    public final int field2;
    public final boolean field1;

    public ModuleAvailabilityResponse(int field2, boolean field1) {
        this.field2 = field2;
        this.field1 = field1;
    }
}
