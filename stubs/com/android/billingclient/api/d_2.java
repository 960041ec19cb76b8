// Stand-in for Play Billing's connection state listener; the real library is not available to
// this build.
package com.android.billingclient.api;

public interface d_2 {
    void d(g_2 billingResult);
}
