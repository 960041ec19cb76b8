/*
 * A singleton whose defaultRandom hands out a new ThreadLocalRandomProvider on every call instead
 * of a shared one.
 */
package platform;

import app.random.RandomProvider;
import app.random.ThreadLocalRandomProvider;

/**
 * The platform's implementations of the app's helpers.
 */
public final class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    /** A Random per thread. */
    public RandomProvider defaultRandom() {
        return new ThreadLocalRandomProvider();
    }
}
