// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import java.util.List;

public class TelemetryData {
    public final int field1;
    public final List invocations;

    public TelemetryData(int field1, List invocations) {
        this.field1 = field1;
        this.invocations = invocations;
    }
}
