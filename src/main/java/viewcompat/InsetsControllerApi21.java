/*
 * The base of the API 23 and API 26 controllers. It holds the window they change flags on and the
 * keyboard listener passed in, and adds no behaviour of its own.
 */
package viewcompat;

import android.view.Window;

import app.listener.ProUpgradeListener;
import common.Helpers;

/**
 * Window bars controller for API 21 and 22: no light bars there, so setLightStatusBars/setLightNavigationBars keep the no-ops of Helpers.
 */
public class InsetsControllerApi21 extends Helpers {
    public final Window window;
    public final ProUpgradeListener keyboard;

    public InsetsControllerApi21(Window window, ProUpgradeListener keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
