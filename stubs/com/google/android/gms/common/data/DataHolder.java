// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public class DataHolder {
    public final int g;
    public final String[] h;
    public final CursorWindow[] j;
    public final int k;
    public final Bundle l;

    // Set by the creator after construction: column name to column index, and the first row of
    // each window.
    public Bundle i;
    public int[] m;

    public DataHolder(int g, String[] h, CursorWindow[] j, int k, Bundle l) {
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
