/*
 * Gives callers one static entry point to a Window setting that exists only from API 29.
 */
package viewcompat;

import android.view.Window;

/**
 * Window helper (API 29 and up).
 */
public final class WindowApi29 {

    /** Turns off the contrast scrim the system may draw behind the navigation bar. */
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
