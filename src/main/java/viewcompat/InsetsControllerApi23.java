/*
 * Switches light status bar icons on or off by toggling a decor view system UI flag. The API 26
 * subclass reuses setFlag for the navigation bar.
 */
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.listener.ProUpgradeListener;

/**
 * Window bars controller for API 23 to 25: light status bar icons through the decor view flag.
 */
public class InsetsControllerApi23 extends InsetsControllerApi21 {

    public InsetsControllerApi23(Window window, ProUpgradeListener keyboard) {
        super(window, keyboard);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        // Light icons only show over a drawn bar background, so the translucent flag is cleared
        // and bar backgrounds are drawn. Turning light off leaves those two window flags as they
        // are.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** Sets or clears one system UI flag of the decor view. */
    public final void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the one bit changes, and every other visibility flag already set is kept.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
