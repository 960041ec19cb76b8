// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public final int field1;
    public final int field3;
    public final String field2;

    public FavaDiagnosticsEntity(int field1, int field3, String field2) {
        this.field1 = field1;
        this.field3 = field3;
        this.field2 = field2;
    }
}
