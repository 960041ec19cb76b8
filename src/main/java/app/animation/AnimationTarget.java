/*
 * Holds the per-animation state that a frame callback reads and writes: the current value and
 * velocity, a Spring with its own target, and run flags. Subclasses only supply applyValue, which
 * receives each new value.
 */
package app.animation;

import java.util.ArrayList;

/**
 * A value driven by a spring, one frame at a time, by ChoreographerFrameCallback. Subclasses apply
 * each new value to what they animate.
 */
public abstract class AnimationTarget {
    public Spring spring = new Spring();
    public float value;
    public float velocity;
    // Float.MAX_VALUE marks that no pending position is set.
    public float pendingPosition = Float.MAX_VALUE;
    // 0 until the first frame.
    public long lastUpdateTime;
    public boolean endRequested;
    public boolean active;
    public boolean ready;
    public final ArrayList<Object> endListeners = new ArrayList<>();

    public abstract void applyValue(float value);
}
