// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel2.SwitchingParcelCreator;

public class ClientIdentity {
    public final String field2;
    public final int field1;

    public static final Parcelable.Creator<ClientIdentity> CREATOR = new SwitchingParcelCreator(4);

    public ClientIdentity(String field2, int field1) {
        this.field2 = field2;
        this.field1 = field1;
    }
}
