/*
 * Reacts to window insets according to kind. Only kind 8 acts, padding the view by the system
 * window insets; any other kind leaves the view as it is.
 */
package insets;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets listener, chosen by kind: 8 pads the view by the system bars (more-apps screen).
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final Activity activity;

    public WindowInsetsListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        switch (this.kind) {
            case 8:
                v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                break;
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
