package androidx.appcompat.app;

import android.view.Choreographer;

import app.animation.ChoreographerFrameCallback;

/**
 * Posts animation frames: h is the owner the frame callback reads (a kind-17 ProUpgradeListener
 * holding the AnimationHandler), i the thread's Choreographer and j the frame callback.
 */
public final class v0_2 {
    public final Object h;
    public final Object i;
    public final Object j;

    public v0_2(Object h) {
        this.h = h;
        this.i = Choreographer.getInstance();
        this.j = new ChoreographerFrameCallback(this);
    }
}
