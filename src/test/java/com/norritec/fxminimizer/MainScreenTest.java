/*
 * Checks Activity_main's buttons, menu, exit dialog, purchase state and the check that can replace
 * a tapped screen with a coded dialog. start swaps in a Random whose nextInt always returns the
 * given draw: 0 lets every tap open its screen, while 1 shows the dialog unless the installer set
 * by setInstaller is the accepted store. Purchases and prices are staged through c_2 before start,
 * and the looper is run long enough for the queries to answer.
 */
package com.norritec.fxminimizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.norritec.act_about.Activity_about;
import com.norritec.act_digital_circuit.act_logic_gate.Activity_logic_gate;
import com.norritec.act_digital_circuit.act_min_boolean_fn.Activity_min_boolean_fn;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;
import com.norritec.act_faq.Activity_faq;
import com.norritec.ads.Activity_ads_wall;
import com.norritec.fm.fileManager_activity;

import java.time.Duration;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Product id that the price and purchase tests stage and then read back from the first demo
     * entry.
     */
    private static final String SKU = "sku_minimizer_lite_to_pro";

    @After
    public void noPurchases() {
        // Staged purchases and prices would otherwise carry over into the next test.
        c_2.testReset();
    }

    /** The main screen as the app starts it, its random source giving draw on every tap. */
    private static Activity_main start(final int draw) {
        Activity_main a = Robolectric.buildActivity(Activity_main.class).setup().get();
        // Replaced after setup, so only taps made later see the fixed draw; nextInt ignores its
        // bound.
        a.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return draw;
            }
        };
        // Half a second of looper time lets the delayed answers to the purchase queries arrive
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the purchase queries answer
        return a;
    }

    /**
     * Each call takes the next started intent off the queue, so calls must follow the order of the
     * taps.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets both the initiating and the installing package to the same name.
     */
    private static void setInstaller(Activity a, String installer) {
        shadowOf(a.getPackageManager()).setInstallSourceInfo(a.getPackageName(), installer, installer);
    }

    @Test
    public void buttonsMenuAndShareOpenTheirScreens() {
        Activity_main a = start(0);
        a.logicGateButton.performClick();
        assertEquals(Activity_logic_gate.class.getName(), next(a));
        a.minTermButton.performClick();
        assertEquals(Activity_min_boolean_fn.class.getName(), next(a));
        a.truthTableButton.performClick();
        assertEquals(Activity_truetable_main.class.getName(), next(a));
        a.infoButton.performClick();
        assertEquals(Activity_about.class.getName(), next(a));
        shadowOf(a).clickMenuItem(R.id.menu_faq);
        assertEquals(Activity_faq.class.getName(), next(a));

        a.shareButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(fileManager_activity.class.getName(), pick.intent.getComponent().getClassName());
        // The share button opens the file manager in pick mode (TYPE 2) with request code 1000.
        assertEquals(1000, pick.requestCode);
        assertEquals(2, pick.intent.getIntExtra("TYPE", 0));
    }

    @Test
    public void checkTapWithoutAStoreInstallShowsTheCodeInsteadOfTheScreen() {
        Activity_main a = start(1);
        a.minTermButton.performClick();
        // No screen is started; the dialog's message carries the code instead.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("RRE:1", shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void checkCodesFollowTheInstaller() {
        Activity_main a = start(1);
        setInstaller(a, "com.example.otherstore");
        a.logicGateButton.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("RRE:2", shadowOf(dialog()).getMessage().toString());

        setInstaller(a, "com.android.vending");
        a.truthTableButton.performClick();
        assertEquals(Activity_truetable_main.class.getName(), next(a));
    }

    @Test
    public void checkDialogEmailWritesToSupportWithTheCodeAndOkClosesTheApp() {
        Activity_main a = start(1);
        a.logicGateButton.performClick();
        // The negative button starts a chooser around an email intent whose text is the code, and
        // the app keeps running.
        press(AlertDialog.BUTTON_NEGATIVE);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(a.getString(R.string.app_name) + " v1.0 ("));
        assertEquals("RRE:1", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(a.isFinishing());

        a.truthTableButton.performClick();
        // The positive button of the same dialog finishes the activity.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogAndMoreAppOpensTheAdsWall() {
        Activity_main a = start(0);
        // Back returns true and shows the exit dialog; its neutral button opens the ads wall
        // without finishing.
        assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(a.getString(R.string.EXIT_PROGRAM),
                ((TextView) dialog().findViewById(R.id.tv_msg)).getText().toString());
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Activity_ads_wall.class.getName(), next(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void exitDialogCancelStaysAndOkFinishes() {
        Activity_main a = start(0);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutAPurchaseTheEditionIsLiteAndThePriceIsApplied() {
        // The staged price shows in the first demo entry, unpurchased, and app.state stays 0.
        c_2.testPrice(SKU, "$1.99");
        Activity_main a = start(0);
        assertEquals("$1.99", a.demoDataList.get(0).iapData.price);
        assertFalse(a.demoDataList.get(0).iapData.purchased);
        assertEquals(0, a.app.state);
    }

    @Test
    public void aReportedPurchaseMakesTheEditionPro() throws Exception {
        // A purchase whose productId is the SKU marks the entry purchased and sets app.state to 1.
        c_2.testOwn(new Purchase("{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"t1\"}"));
        Activity_main a = start(0);
        assertTrue(a.demoDataList.get(0).iapData.purchased);
        assertEquals(1, a.app.state);
    }
}
