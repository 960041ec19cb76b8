// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;
import java.util.List;

public class zal {
    public final int field1;
    public final String field2;
    public final List entries;

    public static final Parcelable.Creator<zal> CREATOR = new SwitchingParcelCreator(28);

    public zal(int field1, String field2, List entries) {
        this.field1 = field1;
        this.field2 = field2;
        this.entries = entries;
    }
}
