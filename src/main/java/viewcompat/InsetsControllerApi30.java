package viewcompat;

import android.support.v4.media.session.h_2;
import android.view.Window;
import android.view.WindowInsetsController;

import app.listener.ProUpgradeListener;

/**
 * Window bars controller for API 30 and up, through the platform WindowInsetsController.
 */
public final class InsetsControllerApi30 extends h_2 {
    public final WindowInsetsController controller;
    public final ProUpgradeListener keyboard;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, ProUpgradeListener keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    @Override
    public final void q0(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public final void r0(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
