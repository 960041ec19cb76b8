/*
 * Drives a chain of client callbacks for Activity_main and keeps all of its state on that
 * activity. d checks the result code and whether the client is ready, then gives the client a
 * product list built from demoDataList along with a new listener. c, given code 0 and a non-empty
 * product list, stores the products, copies their prices into demoDataList and passes an "inapp"
 * parameter object to the client with another new listener. b stores the purchases, marks the
 * matching demo entries, logs each entry and posts a delayed message. e marks the selected entry
 * bought and posts the same message.
 */
package app.billing;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.m_2;
import com.norritec.fxminimizer.Activity_main;
import com.norritec.inapp.DemoData;
import common.Helpers;
import util.AppUtils;

import callback.ResultCallback;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class BillingListener implements ResultCallback, d_2, k_2, j_2, b_2 {
    public final Activity_main activity;


    public BillingListener(Activity_main activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {

        // Only codes 0 and 2 have an effect. Code 0 commits the "pref" preferences and finishes
        // the activity, and code 2 opens the ads wall for activity.activity.
        if (result == 0) {
            this.activity.app.getClass();
            this.activity.getSharedPreferences("pref", 0).edit().commit();
            this.activity.finish();
        }

        if (result == 2) {
            Helpers.openAdsWall(this.activity.activity);
        }

    }


    @Override
    public final void b(List purchases) {

        // The list must be an AbstractCollection such as an ArrayList, or this cast throws
        // ClassCastException.
        this.activity.collection = (AbstractCollection) purchases;
        DemoData.markPurchased(this.activity.demoDataList, purchases);
        AppUtils.collectPurchases(new ArrayList(), (List) this.activity.collection);

        for (int i = 0; i < this.activity.demoDataList.size(); ++i) {
            DemoData data = (DemoData) this.activity.demoDataList.get(i);
            // Entries with no iapData or an empty productId are skipped. For productId "p1" that
            // is not purchased, the logged line reads "load_existing_purchase sku=p1, NOT buy".
            if (data.iapData != null && data.iapData.productId.length() != 0) {
                StringBuilder text = new StringBuilder();
                text.append("load_existing_purchase sku=");
                text.append(data.iapData.productId);
                String separator = ", ";
                String bought = "buy";
                String state;
                if (data.iapData.purchased) {
                    state = bought;
                } else {
                    state = "NOT " + bought;
                }

                text.append(separator);
                text.append(state);
                Log.d("fx", text.toString());
            }
        }

        // A new Message has what 0. With arg2 set to 1000, it is queued on appDelegate to run 500
        // ms later.
        Message message = new Message();
        message.arg2 = 1000;
        this.activity.appDelegate.sendMessageDelayed(message, 500L);
        Log.d("fx", "onQueryPurchasesResponse: send_msg");
    }

    @Override
    public final void c(g_2 billingResult, ArrayList products) {

        // A nonzero code or an empty list ends the chain here, so the client gets no further call.
        if (billingResult.b == 0 && !products.isEmpty()) {
            this.activity.purchaseList = products;

            for (int i = 0; i < products.size(); ++i) {
                i_2 product = (i_2) products.get(i);
                com.android.billingclient.api.h_2 offer = product.a();
                Log.d("fx", "sku=" + product.c + ", price=" + offer.a);
            }

            // Prices are applied only after purchaseList is replaced, because applyPrices reads
            // it.
            DemoData.applyPrices(this.activity.purchaseList, this.activity.demoDataList);
            c_2 client = this.activity.billingClient;
            a_2 params = new a_2();

            params.a = "inapp";

            client.d(new a_2(params), new BillingListener(this.activity));
        }

    }

    @Override
    public final void d(g_2 billingResult) {

        // A nonzero code does nothing. If the client's b() returns false, the only effect is a
        // short toast.
        if (billingResult.b == 0) {
            c_2 client = this.activity.billingClient;
            if (client.b()) {
                Log.d("fx", "query_product_price: ready");
                m_2 builder = new m_2();
                builder.a(DemoData.buildProductList(this.activity.demoDataList));
                m_2 params = new m_2(builder);
                this.activity.billingClient.c(params, new BillingListener(this.activity));
            } else {
                Toast.makeText(this.activity.activity, "BillingClient not ready!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Only the entry at selectedIndex changes, and flags that b set on other entries stay as they
     * were.
     */
    @Override
    public final void e(g_2 billingResult) {

        // selectedIndex has to be a valid index with non-null iapData, or this throws.
        if (billingResult.b == 0) {
            ((DemoData) this.activity.demoDataList.get(this.activity.selectedIndex)).iapData.purchased = true;
            Message message = new Message();
            message.arg2 = 1000;
            this.activity.appDelegate.sendMessageDelayed(message, 500L);
            Log.d("fx", "onQueryPurchasesResponse: send_msg");
        }

    }
}
