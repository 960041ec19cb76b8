/*
 * Shows an about screen with the app version, a four-entry menu list, an open-source link, a
 * support-email action and one upgrade button, and runs the in-app purchase of that upgrade.
 * onCreate wires the views and builds demoData from app.skus; onResume and the restore menu item
 * call connectBilling, which replaces billingClient each time. A click on the upgrade button
 * either starts a product query while productList is null, or checks the matching product's
 * parameters, fills an extras Bundle and waits up to 5000 ms on a future before starting
 * ProxyBillingActivity. Purchase lists arrive in e, which sends an acknowledgement for
 * unacknowledged purchases of the selected product.
 */
package com.norritec.act_about;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.f;
import androidx.appcompat.widget.Toolbar;

import app.ui.AboutItem;
import app.ui.BillingResultListener;
import app.ui.ListAdapter;
import app.ui.ListClickListener;
import app.ui.PasswordDialogListener;

import billing.BillingClientOptions;
import builder.DetailsBuilder;
import collect.ArrayBackedList;
import collect.BaseList;
import collect.Lists;
import params.UpdateParams;
import util.AppUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.v_2;
import common.Helpers;
import common.PlatformHelpers;
import com.google.android.gms.internal.play_billing.p_2;
import com.norritec.act_opensource.Activity_opensource;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the open-source text and upgrade button, and as the l_2
 * argument passed to the c_2 constructor in connectBilling, which is how purchase lists reach the
 * e method below.
 */
public class Activity_about extends AppCompatActivity implements View.OnClickListener, l_2 {
    /**
     * Self-reference used as the Context in handlers and handed to listener objects, so inner code
     * does not need a qualified this.
     */
    public final Activity_about activity = this;
    public Myapp app;
    public f appCompatDelegate;
    public ListView lv;
    public final ArrayList<AboutItem> menuList = new ArrayList<>();

    public TextView appver_text, appname_text;
    public TextView tv_opensource;
    public LinearLayout ll_lite_to_pro;
    public Button btn_lite_to_pro;
    /**
     * Holds one entry per value in app.skus, filled in onCreate; onClick always uses entry 0, so
     * it must not be empty when the upgrade button is pressed.
     */
    public final ArrayList<DemoData> demoData = new ArrayList<>();
    public c_2 billingClient;
    /**
     * Stays -1 until the upgrade button sets it to 0; e ignores purchases unless this lies from 0
     * up to demoData.size() minus 1.
     */
    public int selected_demo = -1;
    /**
     * onClick treats null as "not loaded yet" and starts a product query instead of a purchase; it
     * is not assigned anywhere in this class.
     */
    public ArrayList<i_2> productList;
    public AbstractCollection m_formularray;



    /***
     * OnBtnSupport_Click : Open an email program to send eamil to support
     *
     * @param view
     */
    public void OnBtnSupport_Click(View view) {
        Context context = activity;
        String emailAddress = "support@mail.example";
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String androidOS = Build.VERSION.RELEASE;
        String version = "";

        try {
            // If the package lookup fails, version stays empty and only the message is logged, so
            // the subject still builds, e.g. "Name v (maker_model, V12)" instead of "Name v2.1
            // (maker_model, V12)".
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("get version", e.getMessage());
        }
        // Packs app name, version, device maker and model and the Android release into the subject
        // so support mail identifies the device without the user typing it.
        String subject = context.getString(R.string.app_name) + " v" + version + " (" + manufacturer + "_" + model + ", V" + androidOS + ")";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));  // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // Wrapping the intent in a chooser lets the user pick the mail app; if no activity can
            // handle it, the catch shows a toast instead of crashing.
            context.startActivity(Intent.createChooser(intent, "Choose an email client from..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "No email client installed.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void e(g_2 billingResult, List purchases) {
        int responseCode = billingResult.b;
        if (responseCode == 0 && purchases != null) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = (Purchase) purchases.get(i);
                ArrayList<String> products = purchase.a();
                if (products.size() == 0)
                    continue;
                String sku = products.get(0);
                // The range check guards against selected_demo still being -1 when a purchase list
                // arrives before the upgrade button was pressed.
                if (selected_demo >= 0 && selected_demo < demoData.size()) {
                    DemoData demo = demoData.get(selected_demo);
                    if (demo.iapData.productId.equals(sku)) {

                        JSONObject purchaseJsonObject = purchase.c;
                        // Any purchaseState other than 4 passes this test, including a missing
                        // field, which optInt reports as 1.
                        if (purchaseJsonObject.optInt("purchaseState", 1) != 4) {   //purchased
                            // A missing "acknowledged" field defaults to true, so a purchase is
                            // only acknowledged when the JSON explicitly says false.
                            if (!purchaseJsonObject.optBoolean("acknowledged", true)) {
                                // Prefers the "token" field and falls back to "purchaseToken" when
                                // "token" is absent.
                                String purchaseToken = purchaseJsonObject.optString("token", purchaseJsonObject.optString("purchaseToken"));
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                a_2 acknowledgePurchaseParams =
                                        new a_2();
                                acknowledgePurchaseParams.a = purchaseToken;
                                // The token is carried in field a of a new a_2 and passed to
                                // billingClient.a together with a BillingResultListener for this
                                // activity.
                                billingClient.a(acknowledgePurchaseParams,
                                        new BillingResultListener(activity));
                            }
                        }
                    }
                }

            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == tv_opensource) {
            Intent intent = new Intent(activity, Activity_opensource.class);
            startActivity(intent);
        }
        if (v == btn_lite_to_pro) {
            // Always selects entry 0, so the upgrade targets the first sku from app.skus and later
            // purchase callbacks are matched against it.
            selected_demo = 0;
            DemoData demo = demoData.get(selected_demo);
            String sku = demo.iapData.productId;
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo may return null when no network exists, so both null and a
            // disconnected network fall through to the "no internet" message.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
                if (productList == null) {
                    // A fresh client is created first so the following call goes to the new
                    // billingClient; the query carries "inapp" in an a_2 copied into a second a_2.
                    connectBilling();
                    a_2 queryParamsBuilder = new a_2();
                    queryParamsBuilder.a = "inapp";
                    billingClient.d(new a_2(queryParamsBuilder), new BillingResultListener(this));
                } else {
                    i_2 productDetails = null;
                    // Scans productList and stops at the first entry whose c field equals the
                    // chosen sku.
                    for (int i = 0; i < productList.size(); i++) {
                        productDetails = productList.get(i);
                        if (productDetails.c.equals(sku)) {
                            break;
                        }
                    }
                    assert productDetails != null;

                    DetailsBuilder newDetailsBuilder = new DetailsBuilder(11, false);
                    newDetailsBuilder.productDetails = productDetails;
                    // The offer token is read from productDetails.a().b only when a() returns
                    // non-null, and copied into the builder only when it is non-null itself.
                    if (productDetails.a() != null) {
                        Objects.requireNonNull(productDetails.a());
                        String offerToken = productDetails.a().b;
                        if (offerToken != null) {
                            newDetailsBuilder.offerToken = offerToken;
                        }
                    }
                    // When field h of the product is set, an offer token becomes mandatory and its
                    // absence raises a NullPointerException with the given message.
                    if (((i_2) newDetailsBuilder.productDetails).h != null && ((String) newDetailsBuilder.offerToken) == null) {
                        throw new NullPointerException(
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    e_2 productDetailsParams =
                             new e_2(newDetailsBuilder);
                    BaseList prodDetailsParamsList = Lists.EMPTY;
                    // The single params object is null-checked, wrapped in an ArrayBackedList of
                    // length 1 and copied into an ArrayList, so productDetailsParamsList1 always
                    // holds exactly one element here.
                    Object[] paramsArray = {productDetailsParams};
                    for (int index = 0; index < 1; index++) {
                        if (paramsArray[index] == null) {
                            throw new NullPointerException("at index " + index);
                        }
                    }
                    ArrayBackedList paramsView = new ArrayBackedList(paramsArray, 1);
                    ArrayList productDetailsParamsList1 = new ArrayList(paramsView);
                    boolean productDetailsParamsListEmpty = productDetailsParamsList1.isEmpty();
                    if (productDetailsParamsListEmpty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    } else {
                        e_2 params = (e_2)productDetailsParamsList1.get(0);

                        int i3;
                        com.android.billingclient.api.e_2 productDetailsParamsList2;
                        // Every entry after the first must share the first entry's type in field
                        // d, unless it is "play_pass_subs"; index 0 is skipped because it would
                        // compare with itself.
                        for(i3 = 0; i3 < productDetailsParamsList1.size(); ++i3) {
                            productDetailsParamsList2 = (e_2)productDetailsParamsList1.get(i3);
                            if (productDetailsParamsList2 == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }

                            if (i3 != 0 && !productDetailsParamsList2.a.d.equals(params.a.d) && !productDetailsParamsList2.a.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }

                        // optString returns "" when "packageName" is missing, so entries without a
                        // package name compare equal to each other in the loop below.
                        String packageName = params.a.b.optString("packageName");
                        Iterator paramsIterator = productDetailsParamsList1.iterator();

                        while(paramsIterator.hasNext()) {
                            productDetailsParamsList2 = (e_2)paramsIterator.next();
                            if (!params.a.d.equals("play_pass_subs") && !productDetailsParamsList2.a.d.equals("play_pass_subs") && !packageName.equals(productDetailsParamsList2.a.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }

                        com.android.billingclient.api.f billingParams = new com.android.billingclient.api.f();
                        // Set to true only when the first entry carries a non-empty "packageName";
                        // later this flag requires client.k to be true or the purchase is refused.
                        billingParams.a = !productDetailsParamsListEmpty && !((e_2)productDetailsParamsList1.get(0)).a.b.optString("packageName").isEmpty();

                        boolean containsOldSkuInfo = !(TextUtils.isEmpty((CharSequence)null) && TextUtils.isEmpty((CharSequence)null));
                        boolean containsOldExternalTransactionId = !TextUtils.isEmpty((CharSequence)null);

                        if (containsOldSkuInfo && containsOldExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        } else {
                            // b receives a new UpdateParams, d an empty list, and c a list built
                            // by e_2.l from the one-element params list; the launch code reads all
                            // three back.
                            billingParams.b =  new UpdateParams();
                            billingParams.d = new ArrayList();
                            billingParams.c = com.google.android.gms.internal.play_billing.e_2.l(productDetailsParamsList1);

                            // launch the purchase flow
                            c_2 client = billingClient;
                            // Each early exit below reports through client.j with t_2.a, using a
                            // distinct first number and a v_2 result, and most also pass that
                            // result to client.g before returning.
                            if (client.d == null || (AppCompatActivity) client.d.c == null) {
                                client.j(t_2.a(12, 2, v_2.q));
                                return;
                            }
                            // If client.b() returns false, the launch stops and v_2.j is reported
                            // through both client.j and client.g.
                            if (!client.b()) {
                                g_2 notReady = v_2.j;
                                client.j(t_2.a(2, 2, notReady));
                                client.g(notReady);
                                return;
                            }
                            ArrayList skuDetailsList = new ArrayList<>();
                            // skuDetailsList copies billingParams.d, which was just set to an
                            // empty list, so it is empty and the ClassCastException branch is not
                            // reached.
                            skuDetailsList.addAll((ArrayList) billingParams.d);
                            com.google.android.gms.internal.play_billing.e_2 productParamsList =
                                    (com.google.android.gms.internal.play_billing.e_2) billingParams.c;
                            Iterator skuIterator = skuDetailsList.iterator();
                            if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                                throw new ClassCastException();
                            }
                            Iterator productIterator = productParamsList.iterator();
                            // The first params entry supplies productId from field c and
                            // productType from field d; both are passed to whichever task is
                            // submitted later.
                            e_2 firstParams = (e_2) (productIterator.hasNext() ? productIterator.next() : null);
                            i_2 firstDetails = firstParams.a;
                            String productId = firstDetails.c;
                            String productType = firstDetails.d;
                            // A "subs" product requires client.i to be true; otherwise the flow
                            // reports v_2.l with first number 9.
                            if (productType.equals("subs") && !client.i) {
                                p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                g_2 unsupported = v_2.l;
                                client.j(t_2.a(9, 2, unsupported));
                                client.g(unsupported);
                                return;
                            }
                            ((UpdateParams) billingParams.b).getClass();
                            if (billingParams.a && !client.k) {
                                p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                g_2 unsupported = v_2.f;
                                client.j(t_2.a(18, 2, unsupported));
                                client.g(unsupported);
                                return;
                            }
                            if (skuDetailsList.size() > 1 && !client.o) {
                                p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                g_2 unsupported = v_2.m;
                                client.j(t_2.a(19, 2, unsupported));
                                client.g(unsupported);
                                return;
                            }
                            // Because productParamsList holds one entry, this check always applies
                            // and client.p must be true for the purchase to continue.
                            if (!productParamsList.isEmpty() && !client.p) {
                                p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                g_2 unsupported = v_2.o;
                                client.j(t_2.a(20, 2, unsupported));
                                client.g(unsupported);
                                return;
                            }
                            Future future;
                            int failureReason;
                            // When client.k is true a detailed extras Bundle is built and
                            // submitted via a p_2 task; otherwise an o_2 task is submitted with
                            // only id and type, and failureReason differs (78 versus 80).
                            if (client.k) {
                                boolean pendingPurchases = client.l;
                                client.t.getClass();
                                client.t.getClass();
                                boolean alternativeBilling = client.u;
                                String libraryVersion = client.b;
                                Bundle extras = new Bundle();
                                // The client's b field is sent as "playBillingLibraryVersion" with
                                // every request built in this branch.
                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                ((UpdateParams) billingParams.b).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("accountId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("obfuscatedProfileId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    List<String> skusToReplace = Arrays.asList(new String[]{null});
                                    extras.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                }
                                ((UpdateParams) billingParams.b).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((UpdateParams) billingParams.b).getClass();
                                    extras.putString("oldSkuPurchaseToken", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("oldSkuPurchaseId", null);
                                }
                                ((UpdateParams) billingParams.b).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((UpdateParams) billingParams.b).getClass();
                                    extras.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("paymentsPurchaseParams", null);
                                }
                                // client.l and client.u each add one boolean flag to the extras,
                                // and only when true, so a false value leaves the key absent.
                                if (pendingPurchases) {
                                    extras.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    extras.putBoolean("enableAlternativeBilling", true);
                                }
                                // skuDetailsList is empty here, so the else branch handles the
                                // product list.
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                                    if (skuDetailsIterator.hasNext()) {
                                        throw androidx.activity.i_2.g(skuDetailsIterator);
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            skuDetailsList.get(1).getClass();
                                            throw new ClassCastException();
                                        }
                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Capacities are size minus 1; with the single product here
                                    // that is 0. For each entry the f token is added if non-empty,
                                    // offer token b always, g if non-empty, and only entries after
                                    // index 0 become additional skus, so with one product
                                    // additionalSkus stays empty and is not put.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    int itemIndex = 0;
                                    while (itemIndex < productParamsList.size()) {
                                        e_2 itemParams = (e_2) productParamsList.get(itemIndex);
                                        i_2 itemDetails = itemParams.a;
                                        if (!itemDetails.f.isEmpty()) {
                                            skuDetailsTokens.add(itemDetails.f);
                                        }
                                        offerIdTokens.add(itemParams.b);
                                        if (!TextUtils.isEmpty(itemDetails.g)) {
                                            serializedDocIds.add(itemDetails.g);
                                        }
                                        if (itemIndex > 0) {
                                            additionalSkus.add(((e_2) productParamsList.get(itemIndex)).a.c);
                                            additionalSkuTypes.add(((e_2) productParamsList.get(itemIndex)).a.d);
                                        }
                                        itemIndex++;
                                    }
                                    // This key is always written in the product branch, which is
                                    // why the check below then requires client.m.
                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The check runs after the whole Bundle is built because it tests
                                // for a key the branches above may have added.
                                if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    g_2 unsupported = v_2.n;
                                    client.j(t_2.a(21, 2, unsupported));
                                    client.g(unsupported);
                                    return;
                                }
                                boolean hasPackageName;
                                // hasPackageName records whether "skuPackageName" was added, and
                                // feeds the api version choice below.
                                if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                    extras.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                    hasPackageName = true;
                                } else {
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("accountName", null);
                                }
                                Intent activityIntent = getIntent();
                                if (activityIntent == null) {
                                    p_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    extras.putString("proxyPackage", proxyPackage);
                                    try {
                                        extras.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extras.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks 17 when client.p is true and products exist, else 15 when
                                // client.n is true and a package name was set, else 9 when
                                // client.l is true, else 6; e.g. p false, n true, package name
                                // present gives 15.
                                int apiVersion = client.p && !productParamsList.isEmpty() ? 17 : client.n && hasPackageName ? 15 : client.l ? 9 : 6;
                                // The task is submitted through client.i with a 5000 ms value and
                                // client.c; failureReason 78 is used later if the task yields a
                                // null Bundle.
                                future = client.i(new com.android.billingclient.api.p_2(client, apiVersion, productId, productType, billingParams, extras),
                                        5000L, null, client.c);
                                failureReason = 78;
                            } else {
                                future = client.i(new o_2(client, productId, productType, 2), 5000L, null, client.c);
                                failureReason = 80;
                            }
                            try {
                                // A null future means no task was submitted, reported with first
                                // number 25 and v_2.j.
                                if (future == null) {
                                    g_2 failed = v_2.j;
                                    client.j(t_2.a(25, 2, failed));
                                    client.g(failed);
                                    return;
                                }
                                // Blocks the calling thread for up to 5000 ms waiting for the
                                // Bundle produced by the submitted task.
                                Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int resultCode = p_2.a("BillingClient", resultBundle);
                                String debugMessage = p_2.c("BillingClient", resultBundle);
                                if (resultCode != 0) {
                                    p_2.e("BillingClient", "Unable to buy item, Error response code: " + resultCode);
                                    g_2 failed = v_2.a(debugMessage, resultCode);
                                    // The first number is 23 when a Bundle came back with a
                                    // non-zero code, and failureReason (78 or 80) when the Bundle
                                    // itself was null, e.g. null in the k branch gives 78.
                                    client.j(t_2.a(resultBundle != null ? 23 : failureReason, 2, failed));
                                    client.g(failed);
                                    return;
                                }
                                // On success the "BUY_INTENT" PendingIntent from the Bundle is
                                // forwarded to ProxyBillingActivity, which is started from this
                                // activity.
                                Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                                startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                g_2 timedOut = v_2.k;
                                client.j(t_2.a(4, 2, timedOut));
                                client.g(timedOut);
                                return;
                            } catch (Exception e) {
                                p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                g_2 failed = v_2.j;
                                client.j(t_2.a(5, 2, failed));
                                client.g(failed);
                                return;
                            }
                            g_2 okResult = v_2.a;
                            return;
                        }
                    }
                }
            } else
                Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.No_internet));
        }
    }


    /***
     * onCreate : initialize the views and set listeners
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Force device to be upright for 7.0
        Context context = activity;
        // super.onCreate must run before setContentView, and the layout must be set before any
        // findViewById call below or they would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Portrait is forced only when PlatformHelpers.screenInches returns below 7.0. At 7.0 or more, orientation is
        // left to the device.
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //set screen to portrait
        }

        app = (Myapp) getApplication();
        appver_text = (TextView) findViewById(R.id.tv_appver);
        appname_text = (TextView) findViewById(R.id.tv_appname);
        tv_opensource = (TextView) findViewById(R.id.tv_opensource);
        tv_opensource.setOnClickListener(this);
        ll_lite_to_pro = (LinearLayout) findViewById(R.id.ll_lite_to_pro);
        btn_lite_to_pro = (Button) findViewById(R.id.btn_lite_to_pro);
        btn_lite_to_pro.setOnClickListener(this);
        // The upgrade button starts disabled; nothing in this class enables it.
        btn_lite_to_pro.setEnabled(false);
        lv = findViewById(R.id.lv);

        setTitle(getString(R.string.about));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.about);

        AppUtils.setupActionBar(this);
        // version name
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("get version", e.getMessage());
        }
        appver_text.setText(context.getString(R.string.VERSION) + " : " + version);
        // Long clicks on the version text go to a PasswordDialogListener built with this activity.
        appver_text.setOnLongClickListener(new PasswordDialogListener(this));

        // Clearing first keeps the list at four entries if onCreate runs again on the same
        // instance; the add order fixes the position each entry has when ListClickListener
        // receives a click.
        menuList.clear();
        menuList.add(new AboutItem(getString(R.string.Features)));//Feature
        menuList.add(new AboutItem(getString(R.string.tell_a_friend))); //Tell a friend
        menuList.add(new AboutItem(getString(R.string.rate_us)));//Rate us
        menuList.add(new AboutItem(getString(R.string.MOREAPP_DEVELOPER)));//More App

        // The adapter is configured by assigning its inflater and items fields directly, so it
        // reads the live menuList rather than a copy made here.
        ListAdapter adapter = new ListAdapter(0);
        adapter.inflater = LayoutInflater.from(context);
        adapter.items = menuList;
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new ListClickListener(5, this));

        appCompatDelegate = new f(this);

        String[] skus = app.skus;
        String[] names = {context.getString(R.string.lite_to_pro)};
        // names holds exactly one entry and is read with the sku index, so this loop expects
        // app.skus to have at most one entry; each entry is created with purchased set to true.
        for (int i = 0; i < skus.length; i++) {
            IAPData iapData = new IAPData(names[i], skus[i], getString(R.string.thanks_for_buying));
            DemoData newDemo = new DemoData();
            newDemo.iapData = iapData;
            newDemo.purchased = true;
            demoData.add(newDemo);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        // Returning true makes Android show the inflated menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Restore only reconnects billing, which replaces billingClient; with no network it shows
        // a message instead, and either way returns true so the click is treated as handled.
        if (id == R.id.menu_restore) {
            Context context = activity;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
                connectBilling();
            } else
                Helpers.showMessage(context, getString(R.string.MESSAGE), getString(R.string.No_internet));
            return true;
        }
        // Any other item, such as the toolbar home button, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reconnecting on every resume gives the activity a fresh billingClient each time it
        // returns to the foreground, including after the purchase screen closes.
        connectBilling();
    }

    /**
     * Each call builds a new c_2 from a fresh BillingClientOptions with this activity as both
     * context and listener, and drops the previous client without calling anything on it.
     */
    public final void connectBilling() {
        BillingClientOptions connector = new BillingClientOptions();
        billingClient = new c_2(connector, this, this);
        // Calls billingClient.e with a BillingResultListener for this activity on the client just
        // created.
        billingClient.e(new BillingResultListener(this));
    }

}
