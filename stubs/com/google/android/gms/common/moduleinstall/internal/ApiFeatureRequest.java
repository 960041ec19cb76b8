// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.moduleinstall.internal;

import java.util.List;

public class ApiFeatureRequest {
    public final List features;
    public final boolean field2;
    public final String field3;
    public final String field4;

    public ApiFeatureRequest(List features, boolean field2, String field3, String field4) {
        this.features = features;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
