/*
 * Adds light navigation bar icons in the same way the parent handles the status bar, reusing
 * setFlag.
 */
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.listener.ProUpgradeListener;

/**
 * Window bars controller for API 26 to 29: adds light navigation bar icons.
 */
public final class InsetsControllerApi26 extends InsetsControllerApi23 {

    public InsetsControllerApi26(Window window, ProUpgradeListener keyboard) {
        super(window, keyboard);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        // Turning light off clears only the icon flag. The translucent and bar-background window
        // flags stay as they were last set.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
