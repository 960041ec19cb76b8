/*
 * Immutable holder of one int code fixed at construction; it has no behaviour beyond being a
 * ResultHandler.
 */
package check;

import result.ResultHandler;

/**
 * The install check's outcome (Helpers.p): code 0 when the app was installed by the Play Store, 1 when
 * no installer is recorded, 2 when another installer put it there.
 */
public final class CheckResult implements ResultHandler {
    public final int code;

    public CheckResult(int code) {
        this.code = code;
    }
}
