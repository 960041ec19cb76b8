// Stand-in for Play Billing's acknowledge and purchases-query params (the app uses one class for
// both, a being the purchase token or the product type); the real library is not available to
// this build.
package com.android.billingclient.api;

public final class a_2 {
    public String a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.a = builder.a;
    }
}
