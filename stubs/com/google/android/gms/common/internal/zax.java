// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

public class zax {
    public final int field1;
    public final int field2;
    public final int field3;
    public final Scope[] scopeArr;

    public zax(int field1, int field2, int field3, Scope[] scopeArr) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.scopeArr = scopeArr;
    }
}
