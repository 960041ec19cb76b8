// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.location.zzs;
import java.util.Collections;
import java.util.List;

public class zzj {
    public final zzs field1;
    public final List clientIdentities;
    public final String field3;

    // The values kept when the parcel has no field 2, or no field 1.
    public static final List j = Collections.emptyList();
    public static final zzs k = new zzs();
    public static final Parcelable.Creator<zzj> CREATOR = new ParcelCreator(5);

    public zzj(zzs field1, List clientIdentities, String field3) {
        this.field1 = field1;
        this.clientIdentities = clientIdentities;
        this.field3 = field3;
    }
}
