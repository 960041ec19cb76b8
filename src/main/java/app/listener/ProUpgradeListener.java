/*
 * Switches on kind in onResult so that one class can answer dialogs for several screens. Only
 * kinds 14 and 16 act. Every other kind, including -1 from the View constructor and 17, ignores
 * results.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norritec.act_about.Activity_about;

import callback.ResultCallback;

/**
 * One listener class for several owners, chosen by kind. Kinds 14 (minterm screen) and 16 (truth
 * table names) answer the Go Pro dialog: result 1 opens Activity_about, where the upgrade is bought.
 * Kind 17 is the frame poster of an AnimationHandler (its owner), read by ChoreographerFrameCallback.
 */
public final class ProUpgradeListener implements ResultCallback {
    public final int kind;
    public final Object owner;

    public ProUpgradeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The keyboard helper of a window's bars controller (viewcompat): the owner is the decor view. */
    public ProUpgradeListener(View view) {
        // Kind -1 matches no case, so onResult never acts for listeners built this way.
        this(-1, view);
    }

    @Override
    public final void onResult(int result) {
        switch (this.kind) {
            case 14:
            case 16:
                // In AppDialog's numbering, 1 is the negative button, the one openCsv gives the
                // GOPRO text. The positive button, 0, only closes the dialog.
                if (result == 1) {
                    // For these kinds owner must be an Activity, or the cast throws
                    // ClassCastException.
                    Activity activity = (Activity) this.owner;
                    activity.startActivity(new Intent(activity, Activity_about.class));
                }
                break;
            default:
                break;
        }
    }
}
