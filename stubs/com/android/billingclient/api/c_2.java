// Stand-in for Play Billing's client; the real library is not available to this build. It does
// the client's part of each call from the app's own arguments, with no store behind it: it
// connects, answers a product details query with details for exactly the products asked (no
// price unless a test sets one), answers purchase queries unpaid (no purchase) and a buy request
// with BILLING_UNAVAILABLE (o_2, p_2). Only a test's own call (testOwn, testPrice) makes it report
// an owned purchase or a price.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.BillingClientOptions;

public final class c_2 {
    private static final ArrayList<Purchase> OWNED = new ArrayList<>();
    private static final HashMap<String, String> PRICES = new HashMap<>();

    /** Holds the purchases updated listener. */
    public static final class Updates {
        public final l_2 c;

        Updates(l_2 listener) {
            this.c = listener;
        }
    }

    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Updates d;
    public final Context e;
    public final Object t;
    // What the connected service supports: set once the connection is up.
    public boolean i, k, l, m, n, o, p;
    public boolean u;
    private boolean ready;

    public c_2(BillingClientOptions options, Context context, l_2 listener) {
        this.t = options;
        this.e = context;
        this.d = new Updates(listener);
    }

    /** Connects and reports OK to the listener on the main thread. */
    public final void e(final d_2 listener) {
        // Always succeeds and turns on every feature flag after one main-thread post, unlike Play
        // Billing's client, which binds to the Play Store's billing service and can report a
        // failure.
        c.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                i = k = l = m = n = o = p = true;
                listener.d(v_2.a);
            }
        });
    }

    public final boolean b() {
        return ready;
    }

    /** Details for exactly the products asked, priced only when a test set a price. */
    public final void c(m_2 params, final k_2 listener) {
        final ArrayList<i_2> details = new ArrayList<>();
        if (ready) {
            for (n_2 product : params.a) {
                try {
                    JSONObject json = new JSONObject().put("productId", product.a).put("type", product.b);
                    if ("inapp".equals(product.b)) {
                        String price = PRICES.get(product.a);
                        json.put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", price == null ? "" : price));
                    }
                    details.add(new i_2(json));
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        final g_2 result = ready ? v_2.a : v_2.j;
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.c(result, details);
            }
        });
    }

    /** The owned purchases of the asked type: none unless a test reported one. */
    public final void d(a_2 params, final j_2 listener) {
        final ArrayList<Purchase> purchases = new ArrayList<>();
        if (ready && "inapp".equals(params.a)) {
            purchases.addAll(OWNED);
        }
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.b(purchases);
            }
        });
    }

    /** Acknowledges the owned purchase with the given token; any other token is not owned. */
    public final void a(a_2 params, final b_2 listener) {
        g_2 found = ready ? v_2.h : v_2.j;
        if (ready) {
            for (Purchase purchase : OWNED) {
                if (params.a.equals(purchase.c.optString("purchaseToken"))) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException ex) {
                        throw new IllegalStateException(ex);
                    }
                    found = v_2.a;
                }
            }
        }
        final g_2 result = found;
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.e(result);
            }
        });
    }

    /** Reports a result with no purchases to the purchases updated listener. */
    public final void g(g_2 result) {
        d.c.e(result, null);
    }

    /** Runs a service request at once and hands back its finished future. */
    public final Future i(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Ignores the timeout, the timeout callback and the handler, and runs the request on the
        // calling thread before returning. Play Billing's client instead runs it on a background
        // executor and calls onTimeout if it overruns.
        FutureTask task = new FutureTask(request);
        task.run();
        return task;
    }

    /** Logs a failed call. */
    public final void j(t_2 entry) {
        Log.d("BillingClient", "failed: reason " + entry.reason + ", operation " + entry.operation + ", code " + entry.result.b);
    }

    /** The service's answer to a buy request: billing is not available here. */
    static Bundle unavailable(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing is not available, no purchase of " + productId);
        return bundle;
    }

    /** Test hook: from now on the purchase queries report this purchase as owned. */
    public static void testOwn(Purchase purchase) {
        OWNED.add(purchase);
    }

    /** Test hook: product details queries give this formatted price for the product. */
    public static void testPrice(String productId, String formattedPrice) {
        PRICES.put(productId, formattedPrice);
    }

    /** Test hook: back to no purchases and no prices. */
    public static void testReset() {
        OWNED.clear();
        PRICES.clear();
    }
}
