/*
 * Throws IllegalStateException when no activity is given, so the caller fails here rather than
 * later with a null.
 */
package common;

import android.app.Activity;

public final class Checks {

    /** Fails when the fragment has no activity to build its dialog with. */
    public static void requireActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("Fragment is not attached to an activity");
        }
    }
}
