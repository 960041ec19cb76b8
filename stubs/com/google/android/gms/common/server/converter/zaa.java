// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;

public class zaa {
    public final int field1;
    public final StringToIntConverter stringToIntConverter;

    public static final Parcelable.Creator<zaa> CREATOR = new SwitchingParcelCreator(23);

    public zaa(int field1, StringToIntConverter stringToIntConverter) {
        this.field1 = field1;
        this.stringToIntConverter = stringToIntConverter;
    }
}
