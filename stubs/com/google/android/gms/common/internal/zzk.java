// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import com.google.android.gms.common.Feature;

public class zzk {
    public Bundle g;
    public Feature[] h;
    public int i;
    public ConnectionTelemetryConfiguration j;
}
