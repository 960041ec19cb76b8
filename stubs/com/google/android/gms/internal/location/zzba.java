// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.location.LocationRequest;
import java.util.Collections;
import java.util.List;

public class zzba {
    public final LocationRequest locationRequest;
    public final List clientIdentities;
    public final String field6;
    public final boolean field7;
    public final boolean field8;
    public final boolean field9;
    public final String field10;
    public final boolean field11;
    public final boolean field12;
    public final String field13;
    public final long field14;

    // The client identities kept when the parcel has no field 5.
    public static final List r = Collections.emptyList();
    public static final Parcelable.Creator<zzba> CREATOR = new ParcelCreator(2);

    public zzba(LocationRequest locationRequest, List clientIdentities, String field6, boolean field7, boolean field8, boolean field9, String field10, boolean field11, boolean field12, String field13, long field14) {
        this.locationRequest = locationRequest;
        this.clientIdentities = clientIdentities;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
    }
}
