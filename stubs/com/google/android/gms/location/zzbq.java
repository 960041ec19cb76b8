// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.location;

import android.app.PendingIntent;
import java.util.List;

public class zzbq {
    public final List strings;
    public final PendingIntent pendingIntent;
    public final String field3;

    public zzbq(List strings, PendingIntent pendingIntent, String field3) {
        this.strings = strings;
        this.pendingIntent = pendingIntent;
        this.field3 = field3;
    }
}
