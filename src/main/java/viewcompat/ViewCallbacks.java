/*
 * A static pass-through that attaches a WindowInsetsListener to a view, replacing any insets
 * listener set before.
 */
package viewcompat;

import android.view.View;

import insets.WindowInsetsListener;

/**
 * View callback set-up.
 */
public final class ViewCallbacks {

    public static void setOnApplyWindowInsetsListener(View view, WindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
