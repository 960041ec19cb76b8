// Stand-in for Play Billing's product details params of a purchase flow; the real library is not
// available to this build.
package com.android.billingclient.api;

import builder.DetailsBuilder;

public final class e_2 {
    public final i_2 a;
    public final String b;

    public e_2(DetailsBuilder builder) {
        this.a = (i_2) builder.productDetails;
        this.b = (String) builder.offerToken;
    }
}
