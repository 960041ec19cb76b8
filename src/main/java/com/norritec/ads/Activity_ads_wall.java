/*
 * Shows a full-screen wall of app promotions that rotates on a timer. onCreate reads timing and
 * preference extras, fills an AdsCatalogue with a fixed set of entries and sizes rowCount from the
 * screen height. It then builds each row's views in code and calls refreshAds to fill them.
 * refreshAds chooses a catalogue index per row, honouring preferred packages on the first call
 * only, and records each choice both as the row's tag and as the index to avoid next time. Two
 * Timers run AdsTimerTask instances (kinds 1 and 0) at the rotation interval and the close delay,
 * and onDestroy cancels them. The back key is swallowed; OnImageClose_Click is what reports
 * RESULT_OK.
 */
package com.norritec.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norritec.fxminimizer.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import adstimer.AdsTimerTask;

import moreapp.MoreAppItem;
import moreapp.MoreAppListHelper;

public class Activity_ads_wall extends Activity {
    /**
     * Self reference used as the Context for views and resources.
     */
    public final Activity_ads_wall activity = this;
    /**
     * Guards creation of the rotation timer and tells onDestroy whether it must be cancelled.
     */
    public boolean timersStarted = false;
    /**
     * Seconds between rotation timer runs; the default is 8, replaced by the TimerIntervalChange
     * extra.
     */
    public int rotateIntervalSec = 8;
    public MoreAppListHelper colors;
    /**
     * Seconds before the close timer first runs; 0 shows the close layout at once and creates no
     * close timer.
     */
    public int closeDelaySec = 4;
    /**
     * Number of rows that fit the screen, set in onCreate; every per-row array below has this
     * length.
     */
    public int rowCount;
    public Timer rotateTimer;
    public AdsTimerTask rotateTask;
    public Timer closeTimer;
    public AdsTimerTask closeTask;
    public ImageView[] iconViews;
    public TextView[] titleViews;
    public TextView[] descViews;
    public LinearLayout[] rowViews;
    public LinearLayout[] textContainers;
    /**
     * Holds one entry per row: the catalogue index of a preferred package, or -1, before the first
     * refresh. Afterwards it holds the row's current index, which the next refresh avoids.
     */
    public int[] preferredIndex;
    /**
     * Indices picked by the latest refreshAds call, one per row.
     */
    public int[] selectedIndex;
    public AdsCatalogue appList;
    public Animation animation;
    public LinearLayout adsContainer;
    public LinearLayout closeLayout;
    public boolean englishOnly = true;
    public String[] preferPackages;
    /**
     * True only between onCreate and the end of the first refreshAds call, and only when
     * PreferPackageArray was given.
     */
    public boolean usePreferred;
    /**
     * One listener shared by every row; each row's tag carries its current catalogue index.
     */
    public final AdsWallClickListener rowClickListener = new AdsWallClickListener(3, this);

    /**
     * Sets RESULT_OK in place of the RESULT_CANCELED set in onCreate, then closes the wall.
     */
    public void OnImageClose_Click(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, 15 dp gives 30
     * px and 44 dp gives 88 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.activity.getResources().getDisplayMetrics());
    }

    /**
     * Picks one catalogue index per row in a first pass, then shows the chosen apps in a second
     * pass, starting the animation on every row's views each time. Random picks are redrawn until
     * they differ from earlier rows' picks and from that row's previous index. That excludes at
     * most rowCount values, so the cap of rowCount at catalogue size minus one in onCreate leaves
     * at least one choice.
     */
    public final void refreshAds() {
        int adsCount = this.appList.items.size();
        // A fresh generator seeded from the current time is built on every call.
        Random rand = new Random(System.currentTimeMillis());
        for (int i = 0; i < this.rowCount; i++) {
            if (this.usePreferred) {
                // On the first pass only, a row whose preferred package was found keeps that index
                // without any duplicate check.
                if (i < Math.min(this.rowCount, this.preferPackages.length) && this.preferredIndex[i] != -1) {
                    this.selectedIndex[i] = this.preferredIndex[i];
                } else {
                    // Rejection loop; here preferredIndex[i] is -1, so only earlier rows' picks
                    // are refused. Example: with 21 apps, row 5 redraws whenever it hits one of
                    // the five indices used by rows 0 to 4.
                    while (true) {
                        this.selectedIndex[i] = rand.nextInt(adsCount);
                        boolean duplicate = false;
                        for (int j = 0; j < i; j++) {
                            if (this.selectedIndex[i] == this.selectedIndex[j]) {
                                duplicate = true;
                            }
                        }
                        if (this.preferredIndex[i] == this.selectedIndex[i]) {
                            duplicate = true;
                        }
                        if (!duplicate) {
                            break;
                        }
                    }
                }
            } else {
                // Later refreshes also refuse the row's previous index, so every row changes app
                // on each refresh.
                while (true) {
                    this.selectedIndex[i] = rand.nextInt(adsCount);
                    boolean duplicate = false;
                    for (int j = 0; j < i; j++) {
                        if (this.selectedIndex[i] == this.selectedIndex[j]) {
                            duplicate = true;
                        }
                    }
                    if (this.preferredIndex[i] == this.selectedIndex[i]) {
                        duplicate = true;
                    }
                    if (!duplicate) {
                        break;
                    }
                }
            }
            // The pick becomes the index the next refresh must avoid for this row.
            this.preferredIndex[i] = this.selectedIndex[i];
            // Stores the catalogue index as the row's tag.
            this.rowViews[i].setTag(this.selectedIndex[i]);
        }
        for (int i = 0; i < this.rowCount; i++) {
            MoreAppItem app = this.appList.items.get(this.selectedIndex[i]);
            // colors.backgroundColor is LTGRAY, set in onCreate.
            this.rowViews[i].setBackgroundColor(this.colors.backgroundColor);
            this.iconViews[i].setImageResource(app.iconRes);
            this.titleViews[i].setText(app.title);
            this.descViews[i].setText(app.description);
            this.iconViews[i].startAnimation(this.animation);
            this.titleViews[i].startAnimation(this.animation);
            this.descViews[i].startAnimation(this.animation);
        }
        // Preferred packages apply to the first display only.
        this.usePreferred = false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the back press keeps it from closing the wall, leaving only the close button.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adswall);
        this.adsContainer = findViewById(R.id.ll_adswall);
        this.closeLayout = findViewById(R.id.ll_close);

        // The result stays cancelled unless OnImageClose_Click replaces it.
        setResult(Activity.RESULT_CANCELED);

        // Without extras the defaults stay: a 4 s close delay, 8 s rotation, no preferred packages
        // and englishOnly true. With extras, each missing key falls back to the same default,
        // except PreferPackageArray, which becomes null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.closeDelaySec = extras.getInt("DelayCloseButton", 4);
            this.rotateIntervalSec = extras.getInt("TimerIntervalChange", 8);
            this.preferPackages = extras.getStringArray("PreferPackageArray");
            this.englishOnly = extras.getBoolean("PackageEnglishOnly", true);
        }

        // catalogue of apps shown on the wall
        AdsCatalogue list = new AdsCatalogue();
        // The catalogue's items list and englishOnly are set before the add calls. Each call
        // passes the list, a flag, an icon, a title, a description and a package name.
        ArrayList<MoreAppItem> items = new ArrayList<>();
        list.items = items;
        list.englishOnly = this.englishOnly;
        list.add(items, false, R.drawable.moreapp_octoexpense, "\u516b\u9054\u901a\u8a18\u5e33",
                "\u7528NFC\u8b80\u53d6\u516b\u9054\u901a\u5361\u7684\u9918\u984d\u53ca\u8a18\u5e33",
                "com.example.octo_expense");
        list.add(items, false, R.drawable.moreapp_easyexpense, "\u8d85\u7c21\u6613\u8a18\u5e33",
                "\u8a18\u9304\u6536\u5165\u548c\u652f\u51fa,\u8a08\u7b97\u6708\u7d50\u9918",
                "com.example.easyexpense");
        list.add(items, true, R.drawable.moreapp_gpsloggerlite72, "GPS Logger Lite", "Log gps data into SD card",
                "com.example.gpsloggerlite");
        list.add(items, true, R.drawable.moreapp_nmeatool72, "NMEA Tools", "Log raw NMEA sentences into SD card",
                "com.example.nmeapaserpro");
        list.add(items, true, R.drawable.moreapp_gsensordebug72, "G-Sensor Logger", "Log accelerometer data CSV file",
                "com.example.gsensor_debug");
        list.add(items, true, R.drawable.moreapp_sesuredel, "Secure delete", "Deleted files CANNOT be recovered",
                "com.example.securedelete");
        list.add(items, true, R.drawable.moreapp_creditcard72, "Credit Card Verifier", "To check validity of credit card",
                "com.example.creditcardverifier");
        list.add(items, true, R.drawable.moreapp_8051studio, "8051 Studio", "8051 demo project and code wizard",
                "com.example.C8051_studio");
        list.add(items, true, R.drawable.moreapp_avr_tutorial, "AVR Tutorial", "AVR demo project and code wizard",
                "com.example.atmega_tutoriallite");
        list.add(items, true, R.drawable.moreapp_timer_555, "Timer 555 Calculator", "NE555 astable & monostable circuit",
                "com.example.timer555calculator");
        list.add(items, true, R.drawable.moreapp_eecalculator, "EE calculator", "Electronic circuit calculators",
                "com.example.eecalculator");
        list.add(items, true, R.drawable.moreapp_rccircuit, "RC Circuit", "Calculate R,C by cutoff frequency ",
                "com.example.rccircuit");
        list.add(items, true, R.drawable.moreapp_lccircuit, "LC Circuit", "Calculate L and C by resonant freq",
                "com.example.lccircuit");
        list.add(items, true, R.drawable.moreapp_2048, "2048 (5x5)", "Puzzle game", "com.example.number2048");
        list.add(items, true, R.drawable.moreapp_puzzle65536, "65536", "Puzzle game", "com.example.number65536");
        list.add(items, true, R.drawable.moerapp_bowling, "My Bowling", "Record bowling score/ pin location",
                "com.example.mybowling");
        list.add(items, true, R.drawable.moreapp_archery, "Archery Score Keeper", "Keep track archery score",
                "com.example.archery");
        list.add(items, true, R.drawable.moreapp_linearequation, "Linear Equations", "Solver linear equations",
                "com.example.linearequation");
        list.add(items, true, R.drawable.moreapp_quadratic, "Quadratic Equations", "Solve quadratic equation",
                "com.example.quadratic");
        list.add(items, true, R.drawable.moreapp_cubetimer72, "Cube Timer", "Records time for magic cube",
                "com.example.cubetimer");
        list.add(items, true, R.drawable.moreapp_sdrefresh72, "SD Refresh", "Refresh files in SDCard",
                "com.example.sdrefresh");
        list.add(items, true, R.drawable.moreapp_easyexpense, "Easy Expese", "Keep track of income and expense",
                "com.example.easyexpense");
        // Logs the catalogue size; refreshAds needs it to exceed rowCount (capped below).
        Log.v("ads", "ads=" + items.size());
        this.appList = list;


        // The row backgrounds and the text take these colours below.
        MoreAppListHelper tmp = new MoreAppListHelper(0);
        tmp.backgroundColor = Color.LTGRAY;
        tmp.textColor = Color.BLACK;
        this.colors = tmp;


        // The raw pixel size is divided by density to get dp; for example, 1080 x 1920 px at
        // density 3.0 gives 360 x 640 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new android.util.DisplayMetrics();
        display.getMetrics(dm);

        float density = getResources().getDisplayMetrics().density;
        float screenHeight = (dm.heightPixels / density);
        float screenWidth = (dm.widthPixels / density);
        Log.v("ads", "screen size=" + dm.widthPixels + " x  " + dm.heightPixels + "DP " + screenWidth + " x " + screenHeight);
        // Each row takes a 15 dp spacer plus a 50 dp row, so 65 dp, with 32 dp held back. For 640
        // dp: (640 − 32) / 65 = 9.35, giving 9 rows. Heights under 97 dp give 0 rows. At most one
        // row fewer than the catalogue, so every row can still get a distinct, new app.
        this.rowCount = Math.min((int) ((screenHeight - 32) / 65.0), items.size() - 1);


        this.iconViews = new ImageView[this.rowCount];
        this.titleViews = new TextView[this.rowCount];
        this.descViews = new TextView[this.rowCount];
        this.textContainers = new LinearLayout[this.rowCount];
        this.rowViews = new LinearLayout[this.rowCount];
        this.preferredIndex = new int[this.rowCount];
        this.selectedIndex = new int[this.rowCount];


        // Setup preferredIndex: packages listed first on the initial display
        if (this.preferPackages == null) {
            // With no preferences every row starts at -1, so the first refresh picks all rows at
            // random.
            for (int i = 0; i < this.rowCount; i++) {
                this.preferredIndex[i] = -1;
            }
            this.usePreferred = false;
        } else {
            // Only the first prefer_num rows are looked up; for 9 rows and 3 packages, rows 0 to 2
            // get matches and rows 3 to 8 get -1.
            int prefer_num = Math.min(this.rowCount, this.preferPackages.length);
            for (int i = 0; i < this.rowCount; i++) {
                if (i < prefer_num) {
                    String pkg = this.preferPackages[i];
                    int res = -1;
                    // Package names are compared without case; if several entries match, the last
                    // one's index is kept.
                    for (int j = 0; j < this.appList.items.size(); j++) {
                        if (pkg.equalsIgnoreCase(this.appList.items.get(j).packageName)) res = j;
                    }
                    // An unmatched package leaves the slot at -1, so that row starts with a random
                    // app.
                    this.preferredIndex[i] = res;
                } else {
                    this.preferredIndex[i] = -1;
                }
            }
            this.usePreferred = true;
        }


        // One animation object is loaded once and started on all three views of every row at each
        // refresh.
        this.animation = AnimationUtils.loadAnimation(this, R.anim.delta);

        // Each pass adds a 15 dp spacer and then a 50 dp row to adsContainer, matching the 65 dp
        // per row used for rowCount.
        for (int i = 0; i < this.rowCount; i++) {
            // Blank margin
            LinearLayout blankView = new LinearLayout(this);
            blankView.setOrientation(LinearLayout.VERTICAL);
            int h = dpToPx(15);
            LinearLayout.LayoutParams blankParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
            blankView.setLayoutParams(blankParam);
            this.adsContainer.addView(blankView);

            // Row view
            this.rowViews[i] = new LinearLayout(this);
            this.rowViews[i].setOrientation(LinearLayout.HORIZONTAL);
            int rowH = dpToPx(50);
            LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowH);
            this.rowViews[i].setLayoutParams(rowParam);
            this.rowViews[i].setPadding(dpToPx(8), 0, dpToPx(8), 0);
            // The row stays transparent until refreshAds gives it the catalogue background colour.
            this.rowViews[i].setBackgroundColor(Color.TRANSPARENT);
            this.rowViews[i].setOnClickListener(this.rowClickListener);

            // Icon image view
            this.iconViews[i] = new ImageView(this.activity);
            int iconSize = dpToPx(44);
            LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParam.gravity = Gravity.CENTER_VERTICAL;
            this.iconViews[i].setLayoutParams(iconParam);
            this.rowViews[i].addView(this.iconViews[i]);
            // The icon, text container and both text views are made non-focusable, leaving focus
            // to the clickable row.
            this.iconViews[i].setFocusable(false);


            // text container view
            this.textContainers[i] = new LinearLayout(this.activity);
            textContainers[i].setOrientation(LinearLayout.VERTICAL);
            // Full width here fills the row space left after the icon.
            LinearLayout.LayoutParams tempParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            tempParam.gravity = Gravity.CENTER_VERTICAL;
            this.textContainers[i].setLayoutParams(tempParam);
            this.textContainers[i].setPadding(dpToPx(8), 0, 0, 0);
            this.rowViews[i].addView(this.textContainers[i]);
            this.textContainers[i].setFocusable(false);

            // Title textview
            this.titleViews[i] = new TextView(this.activity);
            LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.titleViews[i].setLayoutParams(titleParam);
            this.titleViews[i].setText("");
            this.titleViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            this.titleViews[i].setTypeface(null, Typeface.BOLD);
            this.textContainers[i].addView(this.titleViews[i]);
            // Text colours come from colors, which must be set before this loop.
            this.titleViews[i].setTextColor(colors.textColor);
            this.titleViews[i].setFocusable(false);

            // Description textview
            this.descViews[i] = new TextView(this.activity);
            LinearLayout.LayoutParams descParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.descViews[i].setLayoutParams(descParam);
            this.descViews[i].setText("");
            this.descViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            this.textContainers[i].addView(this.descViews[i]);
            this.descViews[i].setTextColor(colors.textColor);
            this.descViews[i].setFocusable(false);


            // The row is added to the container only after all its child views are in place.
            adsContainer.addView(rowViews[i]);
        }


        // This call must follow the loop, since it writes into the row views built there.
        refreshAds();

        // Timer start
        if (!this.timersStarted) {
            this.timersStarted = true;
            this.rotateTimer = new Timer();
            this.rotateTask = new AdsTimerTask(this, 1);
            long adsInterval = this.rotateIntervalSec * 1000;
            this.rotateTimer.scheduleAtFixedRate(this.rotateTask, adsInterval, adsInterval);
        }
        // A nonzero delay hides the close layout and schedules the close task every closeDelaySec
        // seconds, and the early return keeps the layout hidden. A delay of 0 skips the timer and
        // shows the layout now.
        if (this.closeDelaySec != 0) {
            this.closeLayout.setVisibility(View.GONE);
            this.closeTimer = new Timer();
            this.closeTask = new AdsTimerTask(this, 0);
            long closeInterval = this.closeDelaySec * 1000;
            this.closeTimer.scheduleAtFixedRate(this.closeTask, closeInterval, closeInterval);
            return;
        }
        this.closeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the rotation timer and task if they were started, and cancels the close timer and
     * task only when they were created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.timersStarted) {
            this.rotateTimer.cancel();
            this.rotateTask.cancel();
            this.timersStarted = false;
        }
        if (this.closeTimer != null) {
            this.closeTimer.cancel();
            if (this.closeTask != null) {
                this.closeTask.cancel();
            }
        }
    }
}
