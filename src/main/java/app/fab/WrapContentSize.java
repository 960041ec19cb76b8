/*
 * Reports the view's measured width, so the value is 0 until the view has gone through a measure
 * pass.
 */
package app.fab;

import android.view.View;

/**
 * The size of a wrap-content button: what its view measured.
 */
public final class WrapContentSize {
    public final View view;

    public WrapContentSize(View view) {
        this.view = view;
    }

    public int getAvailableWidth() {
        return view.getMeasuredWidth();
    }
}
