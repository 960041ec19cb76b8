// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;

public class ConnectionTelemetryConfiguration {
    public final RootTelemetryConfiguration rootTelemetryConfiguration;
    public final boolean field2;
    public final boolean field3;
    public final int[] field4Array;
    public final int field5;
    public final int[] field6Array;

    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new SwitchingParcelCreator(14);

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration, boolean field2, boolean field3, int[] field4Array, int field5, int[] field6Array) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.field2 = field2;
        this.field3 = field3;
        this.field4Array = field4Array;
        this.field5 = field5;
        this.field6Array = field6Array;
    }
}
