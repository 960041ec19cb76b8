// Stand-in for Play Billing's product details response listener; the real library is not
// available to this build.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface k_2 {
    void c(g_2 billingResult, ArrayList productDetails);
}
