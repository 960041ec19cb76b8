// Stand-in for Play Billing's acknowledge-purchase response listener; the real library is not
// available to this build.
package com.android.billingclient.api;

public interface b_2 {
    void e(g_2 billingResult);
}
