/*
 * Covers the more-apps list, the ads wall and the digital tools list. open builds each activity to
 * resumed and keeps its controller, so closeScreens can destroy every screen and stop the wall's
 * timers after each test. The wall rotates its rows on a java.util.Timer whose work reaches the
 * views only through the main looper, so waitFor polls in real time while idling that looper.
 */
package com.norritec.more_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norritec.act_about.Activity_about;
import com.norritec.act_digital_circuit.Activity_digital_main;
import com.norritec.act_digital_circuit.act_logic_gate.Activity_logic_gate;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;
import com.norritec.ads.Activity_ads_wall;
import com.norritec.fxminimizer.Activity_main;
import com.norritec.fxminimizer.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import moreapp.MoreAppCategory;
import moreapp.MoreAppItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * Every activity built by open is kept here for teardown; closeButtonAppearsAfterItsDelay adds
     * its own controller as well.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy(); // cancels the wall's timers
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private Activity_moreapp moreApps(boolean enOnly) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_moreapp.class);
        return open(Activity_moreapp.class, i.putExtra("EN_APP", enOnly).putExtra("TITLE", "More apps"));
    }

    /**
     * closeDelay is in seconds, since a delay of 1 waits at least 1000 ms; interval sets how often
     * the rows rotate, and enOnly keeps English-listed apps only.
     */
    private Activity_ads_wall wall(int closeDelay, int interval, boolean enOnly) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_ads_wall.class);
        i.putExtra("DelayCloseButton", closeDelay).putExtra("TimerIntervalChange", interval);
        return open(Activity_ads_wall.class, i.putExtra("PackageEnglishOnly", enOnly));
    }

    /**
     * Asserts a view intent and returns its data URI, taking one intent off the started queue.
     */
    private static String viewed(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    private static List<String> names(Activity_moreapp a) {
        List<String> names = new ArrayList<>();
        for (MoreAppCategory cat : a.categories) names.add(cat.name);
        return names;
    }

    /** Waits (real time: the wall's timers are java.util.Timer) until check holds, running UI work. */
    private static void waitFor(java.util.function.BooleanSupplier check) {
        long t0 = System.currentTimeMillis();
        while (!check.getAsBoolean() && System.currentTimeMillis() - t0 < 10000) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", check.getAsBoolean());
    }

    @Test
    public void moreAppsListsCategoriesAndTapOpensMarketLink() {
        Activity_about about = open(Activity_about.class, new Intent(RuntimeEnvironment.getApplication(), Activity_about.class));
        // Position 3 of the about screen's list is the More App entry.
        shadowOf(about.lv).performItemClick(3); // "More App"
        Activity_moreapp a = open(Activity_moreapp.class, shadowOf(about).getNextStartedActivity());
        assertEquals(about.getString(R.string.MOREAPP_DEVELOPER), a.getSupportActionBar().getTitle().toString());
        ListView lv = a.findViewById(R.id.moreapp_lv);
        // The list mixes disabled category headers with app rows: position 0 is a header and
        // position 1 its first app.
        assertEquals("Utilities", ((MoreAppCategory) lv.getItemAtPosition(0)).name);
        assertFalse(lv.getAdapter().isEnabled(0)); // headers are not apps
        assertEquals("Secure delete", ((MoreAppItem) lv.getItemAtPosition(1)).title);
        shadowOf(lv).performItemClick(1);
        assertEquals("market://details?id=com.example.securedelete", viewed(a));
        assertEquals("Sports", ((MoreAppCategory) lv.getItemAtPosition(3)).name);
    }

    @Test
    public void englishOnlyFilterHidesNonEnglishApps() {
        assertFalse(names(moreApps(true)).contains("香港"));
        Activity_moreapp all = moreApps(false);
        int hk = names(all).indexOf("香港");
        // In this list packageName holds the whole market URL, while the wall's items hold the
        // bare package id that gets prefixed when opened.
        assertEquals("market://details?id=com.example.hkidverifier", all.categories.get(hk).items.get(0).packageName);

        HashSet<String> enWall = new HashSet<>(), allWall = new HashSet<>();
        for (MoreAppItem app : wall(4, 8, true).appList.items) enWall.add(app.packageName);
        for (MoreAppItem app : wall(4, 8, false).appList.items) allWall.add(app.packageName);
        assertFalse(enWall.contains("com.example.octo_expense"));
        // An app listed as English stays in the English-only wall even if it is also listed
        // elsewhere.
        assertTrue(enWall.contains("com.example.easyexpense")); // also listed as English
        assertTrue(allWall.contains("com.example.octo_expense"));
    }

    @Test
    public void exitDialogMoreAppOpensWallWhoseRowsOpenTheirApp() {
        Activity_main main = open(Activity_main.class, new Intent(RuntimeEnvironment.getApplication(), Activity_main.class));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // More app
        Activity_ads_wall w = open(Activity_ads_wall.class, shadowOf(main).getNextStartedActivity());
        View row = w.rowViews[0];
        // Each row's tag is its index into appList.items, and its title view shows that app's
        // title.
        assertEquals(w.titleViews[0].getText(), w.appList.items.get((Integer) row.getTag()).title);
        row.performClick();
        assertEquals("market://details?id=" + w.appList.items.get(w.selectedIndex[0]).packageName, viewed(w));

        // Back is consumed and does not finish the wall.
        assertTrue(w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(w.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowCountFitsScreenHeight() {
        Activity_ads_wall w = wall(4, 8, true);
        // (640 - 32) / 65 = 608 / 65, which integer division cuts to 9; each row also adds a
        // spacer view, giving 18 children.
        assertEquals(9, w.rowCount); // (640 - 32) / 65
        assertEquals(18, w.adsContainer.getChildCount()); // a spacer and a row each
        RuntimeEnvironment.setQualifiers("w800dp-h1365dp"); // room for 20 rows, as many as the apps
        Activity_ads_wall tall = wall(4, 8, true);
        // Even with room for 20 rows the count stays one below the number of apps, and refreshAds
        // must still complete there.
        assertEquals(tall.appList.items.size() - 1, tall.rowCount);
        tall.refreshAds(); // a rotation still finds a new app for each row
    }

    @Test
    public void rotationNeverRepeatsAnAppInOnePass() {
        // An interval of 1 makes the timer rotate soon enough for waitFor.
        Activity_ads_wall w = wall(4, 1, true);
        int[] before = w.selectedIndex.clone();
        waitFor(() -> !java.util.Arrays.equals(before, w.selectedIndex)); // the timer rotates
        // Over 50 refreshes no app appears twice at once, no row keeps its previous app, and each
        // row's tag follows selectedIndex.
        for (int pass = 0; pass < 50; pass++) {
            int[] last = w.selectedIndex.clone();
            w.refreshAds();
            HashSet<Integer> shown = new HashSet<>();
            for (int i = 0; i < w.rowCount; i++) {
                assertTrue(shown.add(w.selectedIndex[i]));
                assertTrue(w.selectedIndex[i] != last[i]);
                assertEquals(w.selectedIndex[i], w.rowViews[i].getTag());
            }
        }
    }

    @Test
    public void closeButtonAppearsAfterItsDelay() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity_ads_wall.class);
        // Taken before create so the measured wait covers the whole delay of 1 second.
        long start = System.currentTimeMillis();
        ActivityController<Activity_ads_wall> c =
                Robolectric.buildActivity(Activity_ads_wall.class, i.putExtra("DelayCloseButton", 1)).create();
        opened.add(c);
        Activity_ads_wall w = c.get();
        // Timer work reaches the views only through the main looper, which has not run yet.
        assertEquals(View.GONE, w.closeLayout.getVisibility());
        c.start().resume().visible();
        waitFor(() -> w.closeLayout.getVisibility() == View.VISIBLE);
        assertTrue(System.currentTimeMillis() - start >= 1000);
        // The result stays cancelled until the close button is tapped, which sets RESULT_OK and
        // finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(w).getResultCode());
        w.closeLayout.getChildAt(0).performClick(); // its android:onClick is OnImageClose_Click
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        assertTrue(w.isFinishing());

        // With a delay of 0 the close button is already visible once setup returns.
        assertEquals(View.VISIBLE, wall(0, 8, true).closeLayout.getVisibility()); // delay 0: at once
    }

    @Test
    public void digitalListShowsBadgesAndOpensTheTool() {
        Activity_digital_main a = open(Activity_digital_main.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_digital_main.class));
        ListView lv = a.lv;
        assertEquals(3, lv.getAdapter().getCount());
        // Only the first of the three tools hides its badge.
        int[] badge = {View.GONE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < 3; i++) {
            // A null convertView makes the adapter build a fresh row.
            View row = lv.getAdapter().getView(i, null, lv);
            assertEquals(badge[i], row.findViewById(R.id.tv_new).getVisibility());
            assertEquals(a.items.get(i).title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        // Position 0 opens the logic-gate tool and position 2 the truth-table tool.
        shadowOf(lv).performItemClick(0);
        assertEquals(Activity_logic_gate.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(lv).performItemClick(2);
        assertEquals(Activity_truetable_main.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
