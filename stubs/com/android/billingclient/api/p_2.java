// Stand-in for Play Billing's buy-intent request with extras; the real library is not available to
// this build. Billing is not available here, so the answer is always BILLING_UNAVAILABLE (3) and
// no purchase screen opens.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Bundle> {
    public final String productId;

    public p_2(c_2 client, int apiVersion, String productId, String productType, f params, Bundle extras) {
        this.productId = productId;
    }

    @Override
    public final Bundle call() {
        // Play Billing asks the billing service for a buy intent at this point.
        return c_2.unavailable(productId);
    }
}
