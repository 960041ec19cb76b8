// Stand-in for Play Billing's purchase flow params; the real library is not available to this
// build. The app fills the fields itself: a "has package name", b the update params, c the
// product params list, d the (always empty) old-style details list.
package com.android.billingclient.api;

public final class f {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
