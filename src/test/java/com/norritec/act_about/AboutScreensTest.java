/*
 * Drives the about, FAQ, open-source and HTML page screens under Robolectric, checking the intents
 * each tap starts, the password dialog and the upgrade and restore paths. Each test builds an
 * activity through open, which runs the full lifecycle and then advances the paused main looper so
 * that billing replies and delayed messages have landed before any assertion. Purchases are staged
 * with owned, either before or after a screen opens. noPurchases runs after each test. Started
 * intents are read one at a time from the shadow activity's queue, so each click consumes the
 * intent it caused.
 */
package com.norritec.act_about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.v_2;
import com.norritec.act_faq.Activity_faq;
import com.norritec.act_opensource.Activity_opensource;
import com.norritec.act_resource.Activity_html;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;
import com.norritec.more_app.Activity_moreapp;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    /**
     * Product id placed in every purchase that owned builds, so a staged purchase always names
     * this item.
     */
    private static final String SKU = "sku_minimizer_lite_to_pro";

    /**
     * Runs after every test, whether it passed or failed, so an assertion error never skips
     * c_2.testReset.
     */
    @After
    public void noPurchases() {
        c_2.testReset();
    }

    /**
     * Advances the paused main looper's clock by 500 ms and runs every message due by then; a
     * plain idle would leave delayed posts waiting.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // billing answers, then the 500 ms message
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives create, start, post-create, resume and visible, so the views exist before
        // settle runs.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    private static Activity_about about() {
        return open(Activity_about.class, null);
    }

    /**
     * Hands the list's click listener a freshly built row view for position, then pops the next
     * started intent. It returns null when the click started nothing, and a later call never sees
     * the same intent again.
     */
    private static Intent click(Activity a, int position) {
        ListView lv = a.findViewById(R.id.lv);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        return shadowOf(a).getNextStartedActivity();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Builds a Purchase from JSON that names SKU with a fixed token, then hands it to c_2.testOwn.
     * extra is pasted inside the braces, so it must begin with a comma, as in
     * ,"acknowledged":false.
     */
    private static Purchase owned(String extra) throws Exception {
        Purchase p = new Purchase("{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"tok\"" + extra + "}");
        c_2.testOwn(p);
        return p;
    }

    /**
     * Checks that the intent targets Activity_html and carries the given TITLE and ASSET_HTML
     * extras.
     */
    private static void assertPage(Intent page, String title, String asset) throws Exception {
        assertEquals(Activity_html.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("TITLE"));
        assertEquals(asset, page.getStringExtra("ASSET_HTML"));
        // Opening the asset throws IOException when it is not packaged, which fails the test, so
        // the page must really ship.
        RuntimeEnvironment.getApplication().getAssets().open(asset).close();
    }

    /**
     * Gives the wall-clock time minutesAhead from now as four digits of 24-hour time. At 23:30,
     * hhmm(60) returns 0030 because the calendar rolls into the next day.
     */
    private static String hhmm(int minutesAhead) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis() + minutesAhead * 60000L);
        return String.format(Locale.getDefault(), "%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    @Test
    public void aboutShowsTheVersionAndOpensOpenSourceAndSupportMail() {
        Activity_about a = about();
        assertEquals(a.getString(R.string.VERSION) + " : 1.0", a.appver_text.getText().toString());
        a.tv_opensource.performClick();
        assertEquals(Activity_opensource.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The support handler is called directly with a null view. What starts is a wrapper whose
        // EXTRA_INTENT holds the mail intent with action SENDTO.
        a.OnBtnSupport_Click(null);
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void eachAboutListItemStartsItsAction() throws Exception {
        Activity_about a = about();
        // Rows 0 to 3 are, in order: the features page, a share text with the store link, a market
        // rating link and the more-apps list.
        assertPage(click(a, 0), a.getString(R.string.Features), "features.htm");

        // Sharing starts a wrapper intent, so the SEND intent is taken from its EXTRA_INTENT.
        Intent tell = click(a, 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, tell.getAction());
        assertTrue(tell.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.norritec.fxminimizer"));

        Intent rate = click(a, 2);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.norritec.fxminimizer", rate.getDataString());

        Intent more = click(a, 3);
        assertEquals(Activity_moreapp.class.getName(), more.getComponent().getClassName());
        assertTrue(more.getBooleanExtra("EN_APP", false));
        assertEquals(a.getString(R.string.MOREAPP_DEVELOPER), more.getStringExtra("TITLE"));
    }

    @Test
    public void passwordDialogClosesOnlyOnTheCurrentTimeOrCancel() {
        Activity_about a = about();
        // A long press on the version label must report that it was handled and must open the
        // password dialog.
        assertTrue(a.appver_text.performLongClick());
        AlertDialog d = dialog();
        EditText input = d.findViewById(R.id.et_password);
        // A time one hour ahead is refused and leaves the dialog up. The current time padded with
        // spaces closes it, so surrounding spaces are ignored.
        input.setText(hhmm(60));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(d.isShowing());
        input.setText(" " + hhmm(0) + " ");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(d.isShowing());

        a.appver_text.performLongClick();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void upgradeEndsUnpaidAndTheEditionStaysLite() {
        Activity_about a = about();
        assertTrue(a.btn_lite_to_pro.isEnabled());
        // Under Robolectric the purchase flow ends with the BillingClient log line checked below
        // and no payment. So nothing starts, the item stays unpurchased and Myapp.state stays 0.
        a.btn_lite_to_pro.performClick();
        settle();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(l -> l.msg.equals("Unable to buy item, Error response code: 3")));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.demoData.get(0).iapData.purchased);
        assertEquals(0, ((Myapp) a.getApplication()).state);
    }

    @Test
    public void anOwnedItemShowsTheThanksAndLeavesTheButtonOff() throws Exception {
        // The purchase is staged before the screen opens, so the startup query must already find
        // it. The button is then disabled with the thanks text, and Myapp.state becomes 1.
        owned("");
        Activity_about a = about();
        assertFalse(a.btn_lite_to_pro.isEnabled());
        assertEquals(a.getString(R.string.thanks_for_buying), a.btn_lite_to_pro.getText().toString());
        assertEquals(1, ((Myapp) a.getApplication()).state);
    }

    @Test
    public void restoreQueriesAgainAndFindsAPurchaseMadeSince() throws Exception {
        Activity_about a = about();
        // The purchase appears only after the screen has queried once, so the restore menu item
        // has to query again before the thanks text can show.
        owned("");
        shadowOf(a).clickMenuItem(R.id.menu_restore);
        settle();
        assertEquals(a.getString(R.string.thanks_for_buying), a.btn_lite_to_pro.getText().toString());
    }

    @Test
    public void withoutANetworkUpgradeAndRestoreShowNoInternet() {
        Activity_about a = about();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline. Both the upgrade button
        // and the restore menu must then show the No_internet dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.btn_lite_to_pro.performClick();
        assertEquals(a.getString(R.string.No_internet), shadowOf(dialog()).getMessage().toString());
        dialog().dismiss();
        shadowOf(a).clickMenuItem(R.id.menu_restore);
        assertEquals(a.getString(R.string.No_internet), shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedAndCounts() throws Exception {
        Activity_about a = about();
        a.btn_lite_to_pro.performClick(); // selects the item; the flow itself ends unpaid
        settle();
        // The staged purchase is marked unacknowledged with purchaseState 0. It is passed,
        // together with v_2.a, to the activity's e method as it stands.
        Purchase p = owned(",\"purchaseState\":0,\"acknowledged\":false");
        a.e(v_2.a, Arrays.asList(p));
        settle();
        // After settling, the very Purchase object passed in must report acknowledged as true
        // through p.c, and the button must show the thanks text.
        assertTrue(p.c.getBoolean("acknowledged"));
        assertEquals(a.getString(R.string.thanks_for_buying), a.btn_lite_to_pro.getText().toString());
    }

    @Test
    public void faqRowsOpenTheirPages() throws Exception {
        Activity_faq a = open(Activity_faq.class, null);
        // The first three FAQ rows map to these keys and string ids by index. The page path joins
        // faq/, the key and the en suffix, so row 1 gives faq/faq_use_truth_table_en.htm.
        String[] keys = {"faq_use_minterm_", "faq_use_truth_table_", "faq_use_import_csv_"};
        int[] questions = {R.string.FAQ_USE_MINTERM, R.string.FAQ_USE_TRUTH_TABLE, R.string.FAQ_USE_CSV};
        for (int i = 0; i < 3; i++) {
            assertPage(click(a, i), a.getString(questions[i]), "faq/" + keys[i] + "en.htm");
        }
    }

    @Test
    public void openSourceRowOpensItsPage() throws Exception {
        Activity_opensource a = open(Activity_opensource.class, null);
        ListView lv = a.findViewById(R.id.lv);
        // The open-source list holds exactly one row, titled quine-mccluskey, and that row opens
        // its own asset page.
        assertEquals(1, lv.getAdapter().getCount());
        TextView row = lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title);
        assertEquals("quine-mccluskey", row.getText().toString());
        assertPage(click(a, 0), "quine-mccluskey", "opensource_quine_mccluskey.htm");
    }

    @Test
    public void pageScreenShowsTheTitleAndLoadsTheAsset() {
        // Activity_html is started directly with the two extras it reads. The toolbar must show
        // TITLE, and the WebView must load ASSET_HTML from the android_asset root.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_html.class)
                .putExtra("TITLE", "Features").putExtra("ASSET_HTML", "features.htm");
        Activity_html a = open(Activity_html.class, i);
        assertEquals("Features", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        WebView web = a.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/features.htm", shadowOf(web).getLastLoadedUrl());
    }
}
