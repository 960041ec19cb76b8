/*
 * Holds one shared LinearInterpolator, so callers reuse a single instance instead of each making
 * their own.
 */
package animation;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
