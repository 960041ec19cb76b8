package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class c0_2 {

    /** The screen diagonal in inches: pixels over xdpi and ydpi. */
    public static double J(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double wi = (double) metrics.widthPixels / (double) metrics.xdpi;
        double hi = (double) metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(wi * wi + hi * hi);
    }

    /** Hidden text stays as it is: nothing is decoded here. */
    public static String V(String s) {
        return s;
    }

}
