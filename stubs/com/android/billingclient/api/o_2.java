// Stand-in for Play Billing's plain buy-intent request (no extras); the real library is not
// available to this build. Billing is not available here, so the answer is always
// BILLING_UNAVAILABLE (3) and no purchase screen opens.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class o_2 implements Callable<Bundle> {
    public final String productId;

    public o_2(c_2 client, String productId, String productType, int apiVersion) {
        this.productId = productId;
    }

    @Override
    public final Bundle call() {
        // Play Billing asks the billing service for a buy intent at this point.
        return c_2.unavailable(productId);
    }
}
