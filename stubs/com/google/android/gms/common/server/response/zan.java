// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;
import java.util.List;

public class zan {
    public final int field1;
    public final String field3;
    public final List entries;

    public static final Parcelable.Creator<zan> CREATOR = new SwitchingParcelCreator(27);

    public zan(int field1, String field3, List entries) {
        this.field1 = field1;
        this.field3 = field3;
        this.entries = entries;
    }
}
