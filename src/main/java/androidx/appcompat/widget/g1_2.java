package androidx.appcompat.widget;

import android.view.Window;

/**
 * Window helper (API 29 and up).
 */
public final class g1_2 {

    /** Turns off the contrast scrim the system may draw behind the navigation bar. */
    public static void o(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
