// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest {
    public final int g;
    public final int h;
    public final int i;
    public final String j;
    public final IBinder k;
    public final Scope[] l;
    public final Bundle m;
    public final Account n;
    public final Feature[] o;
    public final Feature[] p;
    public final boolean q;
    public final int r;
    public final boolean s;
    public final String t;

    // The scopes and features kept when the parcel has no field 6, or no field 10 or 11.
    public static final Scope[] u = new Scope[0];
    public static final Feature[] v = new Feature[0];

    /**
     * Keeps null scopes, features and bundle as given; the Play services constructor puts empty
     * defaults in their place.
     */
    public GetServiceRequest(int g, int h, int i, String j, IBinder k, Scope[] l, Bundle m, Account n, Feature[] o, Feature[] p, boolean q, int r, boolean s, String t) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
