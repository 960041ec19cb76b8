/*
 * Returns the Random held in its RandomStorage. It checks that the stored object is non-null
 * before casting it to Random.
 */
package app.random;

import java.util.Random;

import app.checks.ParamChecks;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public final Random getRandom() {
        RandomStorage randomStorage = this.implStorage;
        Object obj = randomStorage.get();
        ParamChecks.checkNotNullValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
