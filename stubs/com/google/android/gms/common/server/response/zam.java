// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;

public class zam {
    public final int field1;
    public final String field2;
    public final FastJsonResponse.Field responseField;

    public static final Parcelable.Creator<zam> CREATOR = new SwitchingParcelCreator(26);

    public zam(int field1, String field2, FastJsonResponse.Field responseField) {
        this.field1 = field1;
        this.field2 = field2;
        this.responseField = responseField;
    }
}
