// Stand-in for Material Components' ExtendedFloatingActionButton, which this build cannot have:
// a plain button holding the sizes the app's ActionHandler reads.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    // Collapsed size, extended size, and the layout height asked for (0 or -2 wrap, -1 match).
    public int F;
    public int G;
    public int N;

    /**
     * Only this Context constructor is here, unlike Material's class, which also takes an
     * AttributeSet.
     */
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
