/*
 * Bundles what a frame callback needs: an untyped owner, the Choreographer of the constructing
 * thread, and one callback built around this instance.
 */
package app.animation;

import android.view.Choreographer;

/**
 * Posts animation frames: owner is what the frame callback reads (a kind-17 ProUpgradeListener
 * holding the AnimationHandler), choreographer the thread's Choreographer and frameCallback the
 * frame callback.
 */
public final class FramePoster {
    public final Object owner;
    public final Choreographer choreographer;
    public final ChoreographerFrameCallback frameCallback;

    public FramePoster(Object owner) {
        this.owner = owner;
        // Choreographer.getInstance() throws when the calling thread has no Looper, so this must
        // be constructed on a Looper thread such as the main one.
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new ChoreographerFrameCallback(this);
    }
}
