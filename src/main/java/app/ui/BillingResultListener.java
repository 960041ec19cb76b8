/*
 * Handles the stages of a billing query for the about screen, all against one Activity_about. d
 * checks the client and asks for product details. c stores the returned products and applies their
 * prices, then issues a purchases query. b records the purchases and marks the matching DemoData
 * entries. Each stage passes a new listener bound to the same activity to the next client call. b
 * and e both end by posting a message with arg2 1000 to the activity's handler after 500 ms.
 */
package app.ui;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.m_2;
import com.norritec.act_about.Activity_about;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;
import util.AppUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class BillingResultListener implements com.android.billingclient.api.d_2, k_2, j_2, com.android.billingclient.api.b_2 {
    public final Activity_about activity;

    public BillingResultListener(Activity_about activity) {
        this.activity = activity;
    }

    @Override
    public final void b(List list) {
        // The list is kept as the activity's m_formularray and is also what DemoData.markPurchased
        // reads.
        AbstractCollection purchases = (AbstractCollection) list;
        Activity_about activity_about = this.activity;
        activity_about.m_formularray = purchases;
        DemoData.markPurchased(activity_about.demoData, list);
        AppUtils.collectPurchases(new ArrayList(), (List) activity_about.m_formularray);
        for (int i = 0; i < activity_about.demoData.size(); i++) {
            DemoData demoData = (DemoData) activity_about.demoData.get(i);
            IAPData iapData = demoData.iapData;
            // Entries with no IAPData or an empty product id are not logged.
            if (iapData != null && iapData.productId.length() != 0) {
                Log.d("fx", "load_existing_purchase sku=" + iapData.productId + ", " + (iapData.purchased ? "buy" : "NOT buy"));
            }
        }
        Message message = new Message();
        // The message is built by hand and posted after 500 ms, so whatever handles arg2 1000 runs
        // after this callback returns.
        message.arg2 = 1000;
        activity_about.appCompatDelegate.sendMessageDelayed(message, 500L);
        Log.d("fx", "onQueryPurchasesResponse: send_msg");
    }

    @Override
    public final void c(g_2 result, ArrayList list) {
        // Continues only when result.b is 0 and at least one product came back, so an empty list
        // leaves the stored products and prices untouched.
        if (result.b == 0 && !list.isEmpty()) {
            Activity_about activity_about = this.activity;
            activity_about.productList = list;
            for (int i = 0; i < list.size(); i++) {
                i_2 details = (i_2) list.get(i);
                h_2 priceInfo = details.a();
                Log.d("fx", "sku=" + details.c + ", price=" + priceInfo.a);
            }
            // Needs productList to be assigned first, since prices are copied from it into
            // demoData.
            DemoData.applyPrices(activity_about.productList, activity_about.demoData);
            com.android.billingclient.api.c_2 client = activity_about.billingClient;
            com.android.billingclient.api.a_2 paramsBuilder = new com.android.billingclient.api.a_2();
            // The builder's field is set before the params object is constructed from it.
            paramsBuilder.a = "inapp";
            client.d(new com.android.billingclient.api.a_2(paramsBuilder), new BillingResultListener(activity_about));
        }
    }

    @Override
    public final void d(g_2 result) {
        if (result.b == 0) {
            Activity_about activity_about = this.activity;
            // When result.b is 0 but client.b() is false, a short toast is shown and no product
            // query is made.
            if (activity_about.billingClient.b()) {
                Log.d("fx", "query_product_price: ready");
                m_2 paramsBuilder = new m_2();
                paramsBuilder.a(DemoData.buildProductList(activity_about.demoData));
                m_2 params = new m_2(paramsBuilder);
                activity_about.billingClient.c(params, new BillingResultListener(activity_about));
                return;
            }
            Toast.makeText(activity_about.activity, "BillingClient not ready!", 0).show();
        }
    }

    @Override
    public final void e(g_2 result) {
        if (result.b == 0) {
            Activity_about activity_about = this.activity;
            ((DemoData) activity_about.demoData.get(activity_about.selected_demo)).iapData.purchased = true;
            Message message = new Message();
            message.arg2 = 1000;
            activity_about.appCompatDelegate.sendMessageDelayed(message, 500L);
            Log.d("fx", "onQueryPurchasesResponse: send_msg");
        }
    }
}
