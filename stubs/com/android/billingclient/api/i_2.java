// Stand-in for Play Billing's product details, read from their JSON as the service sends them;
// the real library is not available to this build.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;

public final class i_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    /** Subscription offers: none for the in-app products this stand-in serves. */
    public final List h;

    public i_2(JSONObject json) {
        this.b = json;
        this.c = json.optString("productId");
        this.d = json.optString("type");
        this.f = json.optString("skuDetailsToken");
        this.g = json.optString("serializedDocid");
        // Always null, even for subscriptions, whereas Play Billing parses this list from the
        // JSON's subscription offers.
        this.h = null;
    }

    /** The one-time purchase offer, or null when the details carry none. */
    public final h_2 a() {
        JSONObject offer = this.b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new h_2(offer);
    }
}
