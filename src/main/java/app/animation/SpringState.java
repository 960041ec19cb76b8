/*
 * Immutable result of Spring.updateValues: the new position and its velocity in units per second,
 * both as float.
 */
package app.animation;

/**
 * Position and velocity after one spring step.
 */
public final class SpringState {
    public final float value;
    public final float velocity;

    public SpringState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
