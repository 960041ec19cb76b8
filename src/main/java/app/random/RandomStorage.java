/*
 * Each thread gets its own default-seeded Random, so no instance is shared across threads.
 */
package app.random;

import java.util.Random;

/**
 * One Random per thread, made on the thread's first get().
 */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
