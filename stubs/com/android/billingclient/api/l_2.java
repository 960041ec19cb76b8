// Stand-in for Play Billing's purchases updated listener; the real library is not available to
// this build.
package com.android.billingclient.api;

import java.util.List;

public interface l_2 {
    void e(g_2 billingResult, List<Purchase> purchases);
}
