// Stand-in for Play Billing's product details query params; the real library is not available to
// this build.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class m_2 {
    public ArrayList<n_2> a;

    public m_2() {
    }

    public m_2(m_2 builder) {
        this.a = builder.a;
    }

    public final void a(ArrayList<n_2> products) {
        this.a = products;
    }
}
