package viewcompat;

import android.support.v4.media.session.h_2;
import android.view.Window;

import app.listener.ProUpgradeListener;

/**
 * Window bars controller for API 21 and 22: no light bars there, so q0/r0 keep h_2's no-ops.
 */
public class InsetsControllerApi21 extends h_2 {
    public final Window window;
    public final ProUpgradeListener keyboard;

    public InsetsControllerApi21(Window window, ProUpgradeListener keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
