// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
    public final int field1;
    public final int field2;
    public final Long field3;
    public final Long field4;
    public final int field5;

    public ModuleInstallStatusUpdate(int field1, int field2, Long field3, Long field4, int field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
