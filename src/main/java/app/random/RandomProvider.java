/*
 * Offers a shared default provider obtained from PlatformSupport. Subclasses supply the Random
 * that nextInt2 draws from.
 */
package app.random;

import java.util.Random;

import platform.PlatformSupport;

public abstract class RandomProvider {
    public static final RandomProvider DEFAULT = PlatformSupport.instance.defaultRandom();

    public abstract Random getRandom();

    public final int nextInt2() {
        return getRandom().nextInt(2147418112);
    }
}
