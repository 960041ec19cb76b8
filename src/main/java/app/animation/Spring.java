/*
 * Solves a damped spring in closed form. updateValues shifts the start so that the target sits at
 * zero, then picks the overdamped, critical or underdamped formula from dampingRatio. Each formula
 * is set up so the curve starts at the given value and velocity. Nothing is stepped or
 * accumulated, so any deltaMs gives an exact jump.
 */
package app.animation;

/**
 * A damped spring of unit mass pulling toward finalPosition.
 */
public final class Spring {
    public double finalPosition;
    /**
     * With unit mass the natural frequency is sqrt(stiffness): 1500 gives about 38.73 rad/s.
     */
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    // Settled when less than this far from the target and slower than this (per second).
    public float valueThreshold = 0.75f;
    public float velocityThreshold = 0.75f * 62.5f;

    /**
     * Where a spring that is at value with velocity (per second) is after deltaMs milliseconds.
     */
    public SpringState updateValues(double value, double velocity, long deltaMs) {
        // Milliseconds become seconds (16 ms gives 0.016 s), so velocity is per second. A deltaMs
        // of 0 returns the start state unchanged.
        double t = deltaMs / 1000.0;
        double x0 = value - finalPosition;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1.0) {
            // Overdamped: two decaying exponentials.
            double r1 = -z * w + w * Math.sqrt(z * z - 1.0);
            double r2 = -z * w - w * Math.sqrt(z * z - 1.0);
            // a and b satisfy a + b = x0 and a·r1 + b·r2 = velocity, so the curve starts where
            // given and as fast as given.
            double b = (velocity - r1 * x0) / (r2 - r1);
            double a = x0 - b;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
        } else if (z == 1.0) {
            // Critically damped.
            double b = velocity + w * x0;
            x = (x0 + b * t) * Math.exp(-w * t);
            v = (b - w * (x0 + b * t)) * Math.exp(-w * t);
        } else {
            // Underdamped: a decaying oscillation.
            double wd = w * Math.sqrt(1.0 - z * z);
            double b = (velocity + z * w * x0) / wd;
            double decay = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = decay * (x0 * cos + b * sin);
            v = decay * (-z * w * (x0 * cos + b * sin) + wd * (b * cos - x0 * sin));
        }
        // The position is shifted back by finalPosition, and both results are narrowed to float.
        return new SpringState((float) (x + finalPosition), (float) v);
    }
}
