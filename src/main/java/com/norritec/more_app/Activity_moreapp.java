/*
 * Shows a list of other apps grouped by category, each linking to its store page. onCreate locks
 * small screens to portrait and reads the EN_APP flag and TITLE from the launching intent. It then
 * styles the system bars through SDK-specific insets controllers, builds the categories with
 * addItem and hands them to a MoreAppAdapter on the list view. addItem depends on en_app_only, so
 * the intent must be read before any category is built.
 */
package com.norritec.more_app;

import common.Helpers;
import insets.WindowInsetsListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.fxminimizer.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.listener.ProUpgradeListener;

import moreapp.MoreAppAdapter;
import moreapp.MoreAppCategory;
import moreapp.MoreAppClickListener;
import moreapp.MoreAppItem;
import moreapp.MoreAppListHelper;

import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi21;
import viewcompat.InsetsControllerApi23;
import viewcompat.InsetsControllerApi30;
import viewcompat.ViewCallbacks;
import viewcompat.ViewTags;
import viewcompat.WindowApi29;

public class Activity_moreapp extends AppCompatActivity {
    public final Activity_moreapp self = this;
    /**
     * Stays empty when the intent carries no extras, because the fallback string is applied only
     * inside the extras branch.
     */
    public String title = "";
    /**
     * When true, addItem keeps only the items whose en argument is true.
     */
    public boolean en_app_only;
    /**
     * Filled in onCreate and given to the adapter by reference, so the adapter and the activity
     * share this list.
     */
    public final ArrayList<MoreAppCategory> categories;

    public Activity_moreapp() {
        categories = new ArrayList<MoreAppCategory>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapp_activity_moreapp);
        //UI initialize

        //Decide this activity to be portrait depending on the screen size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Pixel size divided by physical dpi gives each side in inches. For example, 1080 by 1920
        // pixels at 420 dpi gives 2.57 and 4.57 inches, a diagonal of about 5.25, so the activity
        // is locked to portrait. Screens of 7 inches or more keep their default orientation.
        double wi = (double) width / (double) metrics.xdpi;
        double hi = (double) height / (double) metrics.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        // phones (below 7 inches) are kept in portrait
        if (!((float) screenInches >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Intent i = getIntent();
        // Default when no extras are present. With extras, a missing EN_APP key reads as false
        // from the Bundle, so every item is listed.
        this.en_app_only = true;
        Bundle xbundle = i.getExtras();

        if (xbundle != null) {
            this.en_app_only = xbundle.getBoolean("EN_APP");
            this.title = xbundle.getString("TITLE");
            if (this.title == null) {
                this.title = getString(R.string.MOREAPP_MORE_APP);
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(this.title);

        // All system bar styling below is skipped when the layout has no view with id main.
        if (findViewById(R.id.main) != null) {
            final View root_view = findViewById(R.id.main);

            // set listener for main container view
            WindowInsetsListener insetsListener = new WindowInsetsListener(8, this);
            WeakHashMap viewMap = ViewTags.viewMap;
            // Insets dispatched to the root view are handed to the WindowInsetsListener.
            ViewCallbacks.setOnApplyWindowInsetsListener(root_view, insetsListener);
            final Window window = getWindow();

            // Make status bar transparent
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            // Make navigation bar transparent.
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            // Force light status background color
            Window statusWindow = getWindow();
            View statusDecorView = getWindow().getDecorView();
            ProUpgradeListener statusHelper = new ProUpgradeListener(statusDecorView);
            int statusSdk = Build.VERSION.SDK_INT;
            Helpers controller;
            // Picks a controller for the running SDK. API 30 and up wraps the window's own insets
            // controller and also stores the window on it. API 26 to 29, 23 to 25 and older each
            // get a wrapper built from the window and a helper around the decor view.
            if (statusSdk >= 30) {
                InsetsControllerApi30 controller30 = new InsetsControllerApi30(statusWindow.getInsetsController(), statusHelper);
                controller = controller30;
                controller30.window = statusWindow;
            } else {
                controller = statusSdk >= 26 ? new InsetsControllerApi26(statusWindow, statusHelper)
                        : statusSdk >= 23 ? new InsetsControllerApi23(statusWindow, statusHelper)
                        : new InsetsControllerApi21(statusWindow, statusHelper);
            }
            controller.setLightStatusBars(true);
            int version = Build.VERSION.SDK_INT;
            // Replaces the transparent status bar color set above, so the bar ends up
            // colorPrimaryDark with light status bar appearance requested.
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            //Force dark navigation background color
            if (version >= Build.VERSION_CODES.M) {
                // Clears every legacy system UI visibility flag on the decor view; this runs only
                // on API 23 and later.
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
            Window navWindow = getWindow();
            View navDecorView = getWindow().getDecorView();
            ProUpgradeListener navHelper = new ProUpgradeListener(navDecorView);
            int navSdk = Build.VERSION.SDK_INT;
            Helpers controller2;
            // A second controller is chosen the same way for the navigation bar and asked for
            // non-light navigation bar appearance.
            if (navSdk >= 30) {
                InsetsControllerApi30 navController30 = new InsetsControllerApi30(navWindow.getInsetsController(), navHelper);
                controller2 = navController30;
                navController30.window = navWindow;
            } else {
                controller2 = navSdk >= 26 ? new InsetsControllerApi26(navWindow, navHelper)
                        : navSdk >= 23 ? new InsetsControllerApi23(navWindow, navHelper)
                        : new InsetsControllerApi21(navWindow, navHelper);
            }
            controller2.setLightNavigationBars(false);

            // Runs only on API 29 and later, after the navigation bar has been made transparent.
            if (version >= Build.VERSION_CODES.Q) {
                WindowApi29.disableNavigationBarContrast(getWindow());
            }
        }

        MoreAppCategory cat;
        //Utilities
        cat = new MoreAppCategory("Utilities");
        ArrayList<MoreAppItem> items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_sesuredel, "Secure delete", "Delete files\r\n*** Deleted files CANNOT be recovered ***", "com.example.securedelete");
        addItem(items, true, R.drawable.moreapp_cubetimer72, "Cube Timer", "Records the time for completion of Rubik 3x3x3, 4x4x4 etc.", "com.example.cubetimer");
        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);

        //Sports
        cat = new MoreAppCategory("Sports");
        items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_sportstracker, "My Sports Tracker", "Record tracks of your sports such as running, hiking, biking etc", "com.example.mysportstracker");
        addItem(items, true, R.drawable.moerapp_bowling, "My Bowling", "Record bowling score or pin location in database", "com.example.mybowling");
        addItem(items, true, R.drawable.moreapp_duckpin, "Scoreboard for duckpin", "Record bowling score or pin location in database", "com.example.duckpinbowling");
        addItem(items, true, R.drawable.moreapp_archery, "Archery Score Keeper", "Keep track score of each session", "com.example.archery");
        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);


        //DataLogger
        cat = new MoreAppCategory("Data Logger");
        items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_gpsloggerlite72, "GPS Logger Lite", "Log gps data into SD card", "com.example.gpsloggerlite");
        addItem(items, true, R.drawable.moreapp_nmeatool72, "NMEA Tools", "Log raw NMEA sentences into SD card", "com.example.nmeapaserpro");
        addItem(items, true, R.drawable.moreapp_gsensordebug72, "G-Sensor Logger", "Log accelerometer data CSV file", "com.example.gsensor_debug");

        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);

        //Finance
        cat=new MoreAppCategory("Finance");
        items = new ArrayList<MoreAppItem>();
        addItem(items,true, R.drawable.moreapp_easyexpense, "Easy Expese", "• Keep tracks of income and expense\r\n• Customize income and expense categories\r\n• Report generation\r\n• Export to CSV file\r\n", "com.example.easyexpense");
        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);

        //Electronics
        cat = new MoreAppCategory("Electronics");
        items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_rpi, "Raspberry Pi Workshop", "• Displays, sensors, automation, IoT projects and more...\r\n", "com.example.rpi_workshop");
        addItem(items, true, R.drawable.moreapp_arduino_workshop, "Arduino workshop", "• Displays, sensors, automation, IoT projects and more...\r\n", "com.example.arduinoworkshop");
        addItem(items, true, R.drawable.moreapp_maker_projects360, "Maker projects 360", "• Support 8051, Atmega16, Arduino Uno, NodeMCU, STM32, Raspberry Pi\r\n• Displays, sensors, automation, IoT projects\r\n", "com.example.mymakerproject");
        addItem(items, true, R.drawable.moreapp_8051, "8051 tutorial", "21 projects with C source code\r\n• 8051 C language\r\n• Baud calculator\r\n• Auto generate C source code of timer mode 0,1,2\r\n• Generate data pattern of 8x8 LED matrix\r\n• 21 projects including LED, buzzer, key switch, external interrupt, 7-segment display, 8x8 led matrix, timer (mode 0,1,2), 4x4 keypad, piano, serial debug monitor, 16x2 LCM, eeprom,etc\r\n", "com.example.C8051_tutoriallite");
        addItem(items, true, R.drawable.moreapp_8051studio, "8051 Studio", "Generate C source code by a few clicks\r\n• Support led, key switch, keypad, LCM, etc\r\n• Fast timer 0,1 setting\r\n• Pin conflict detection\r\n", "com.example.C8051_studio");
        addItem(items, true, R.drawable.moreapp_avr_tutorial, "AVR Tutorial", "Generate C source code by a few clicks\r\n• Support led, key switch, keypad, LCM, etc\r\n• Fast timer, uart setting\r\n• Pin conflict detection\r\n", "com.example.atmega_tutoriallite");

        addItem(items, true, R.drawable.moreapp_timer_555, "Timer 555 Calculator", "Calculate 555 astable and monostable circuit", "com.example.timer555calculator");
        addItem(items, true, R.drawable.moreapp_eecalculator, "EE calculator", "Collection of basic electronic calculators\r\n• Resistor in series / parallel\r\n• Ratio R1/R2, voltage divider\r\n• Ohm's Law calculation\r\n• Star-delta conversion\r\n• RC charging circuit\r\n• RC, RL, LC Filter\r\n• Timer 555 circuit\r\n", "com.example.eecalculator");
        addItem(items, true, R.drawable.moreapp_regulator, "Voltage Regulator", "• To find out resistors making a desired output voltage\r\n• Calculate resistor values / output voltage\r\n• Export result to CSV file\r\n", "com.example.regulator");
        addItem(items, true, R.drawable.moreapp_rccircuit, "RC Circuit", "1.Calculate time constant by R and\n2. Calculate cutoff frequency by resistor and capacitor values", "com.example.rccircuit");
        addItem(items, true, R.drawable.moreapp_lccircuit, "LC Circuit", "Calculate resonant frequency by capacitor and inductor values", "com.example.lccircuit");

        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);

        //HK
        cat = new MoreAppCategory("香港");
        items = new ArrayList<MoreAppItem>();
        // The only item here has en false, so with en_app_only true this category stays empty and
        // is left out of the list.
        addItem(items, false, R.drawable.moreapp_hkid72, "香港身份證驗證器", "檢查香港身份證號碼是否正確", "com.example.hkidverifier");
        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);


        //Game
        cat = new MoreAppCategory("Game");
        items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_puzzle65536, "65536", "Puzzle game", "com.example.number65536");
        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);

        //Maths
        cat = new MoreAppCategory("Maths");
        items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_linearequation, "Linear Equations", "Solver linear equations", "com.example.linearequation");
        addItem(items, true, R.drawable.moreapp_quadratic, "Quadratic Equations", "Solve quadratic equations showing real roots and complex roots", "com.example.quadratic");
        addItem(items, true, R.drawable.moreapp_cubic_eq72, "Cubic Equations", "Solve cubic equations showing real roots and complex roots", "com.example.cubicequation");

        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);

        //Misc
        cat = new MoreAppCategory("Misc.");
        items = new ArrayList<MoreAppItem>();
        addItem(items, true, R.drawable.moreapp_sdrefresh72, "SD Refresh", "Refresh files in SDCard", "com.example.sdrefresh");
        cat.items = items;
        if (cat.items.size() != 0) categories.add(cat);


        //Show results
        ListView lv = (ListView) findViewById(R.id.moreapp_lv);
        MoreAppAdapter myCatAdapter = new MoreAppAdapter();
        // This empty list is replaced a few lines below by the activity's categories list, which
        // the adapter then uses directly.
        myCatAdapter.items = new ArrayList<MoreAppCategory>();
        myCatAdapter.layoutHelper = new MoreAppListHelper();
        myCatAdapter.inflater = LayoutInflater.from(this);
        myCatAdapter.items = categories;

        lv.setAdapter(myCatAdapter);
        // Row taps go to a MoreAppClickListener that is given this activity and the list view.
        lv.setOnItemClickListener(new MoreAppClickListener(1, this, lv));

        // Uses the same text as the toolbar, which is an empty string when no extras arrived.
        setTitle(title);
    }

    public final void addItem(ArrayList<MoreAppItem> list, boolean en, int iconid, String title, String desc, String packagename) {
        if (en_app_only) {
            if (en) {
                list.add(new MoreAppItem(iconid, title, desc, "market://details?id=" + packagename));
            }
        } else {
            list.add(new MoreAppItem(iconid, title, desc, "market://details?id=" + packagename));
        }
    }
}
