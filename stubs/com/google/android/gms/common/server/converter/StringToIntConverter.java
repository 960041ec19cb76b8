// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;
import java.util.List;

public class StringToIntConverter {
    public final int field1;
    public final List entries;

    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new SwitchingParcelCreator(24);

    public StringToIntConverter(int field1, List entries) {
        this.field1 = field1;
        this.entries = entries;
    }
}
