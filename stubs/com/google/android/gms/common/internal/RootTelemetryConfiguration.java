// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;

public class RootTelemetryConfiguration {
    public final int field1;
    public final boolean field2;
    public final boolean field3;
    public final int field4;
    public final int field5;

    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new SwitchingParcelCreator(10);

    public RootTelemetryConfiguration(int field1, boolean field2, boolean field3, int field4, int field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
