/*
 * Switches light status and navigation bar icons through WindowInsetsController appearance flags,
 * instead of window or decor view flags.
 */
package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

import app.listener.ProUpgradeListener;
import common.Helpers;

/**
 * Window bars controller for API 30 and up, through the platform WindowInsetsController.
 */
public final class InsetsControllerApi30 extends Helpers {
    public final WindowInsetsController controller;
    public final ProUpgradeListener keyboard;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, ProUpgradeListener keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The second argument is a mask, so only this one appearance bit changes. light sets it
        // and 0 clears it, while the navigation bar bit is left alone.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
