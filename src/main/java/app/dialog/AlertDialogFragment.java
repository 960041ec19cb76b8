/*
 * Supplies a DialogFragment's dialog from a preset AlertDialog when one is set, and otherwise from
 * an empty one built on first use. Cancellation is forwarded to an optional listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import common.Checks;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog fallbackDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog dialog;
        // With no preset dialog, dialog display is switched off. The fallback is built once from
        // the host activity and then reused on later calls.
        if ((dialog = this.dialog) == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                Activity activity = this.getActivity();
                Checks.requireActivity(activity);
                this.fallbackDialog = (new AlertDialog.Builder(activity)).create();
            }
            dialog = this.fallbackDialog;
        }

        return dialog;
    }

    /**
     * The int argument is ignored.
     */
    public AlertDialogFragment(int i) {
    }
}
