// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {
    public final int field1;
    public final boolean field2;

    public ModuleInstallResponse(int field1, boolean field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
