/*
 * Loading the class reads Interpolators.LINEAR and builds a main-looper Handler with a
 * MessageCallback. MSG_WHAT is 0.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {

    public static final int MSG_WHAT = 0;

    static {
        LinearInterpolator interpolator = animation.Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback());
    }
}
