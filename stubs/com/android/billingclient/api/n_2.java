// Stand-in for Play Billing's product entry of a product details query; the real library is not
// available to this build.
package com.android.billingclient.api;

import params.ProductParamsBuilder;

public final class n_2 {
    public final String a;
    public final String b;

    public n_2(ProductParamsBuilder builder) {
        this.a = builder.productId;
        this.b = builder.productType;
    }
}
