// Stand-in for Play Billing's one-time purchase offer of a product (formatted price, offer token);
// the real library is not available to this build.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class h_2 {
    public final String a;
    public final String b;

    public h_2(JSONObject offer) {
        this.a = offer.optString("formattedPrice");
        this.b = offer.optString("offerIdToken");
    }
}
