/*
 * Set on the names dialog's OK and Cancel buttons after show(), so a click reaches this listener
 * instead of the dialog's automatic dismiss. Mode 0 validates both fields, stores the split names
 * in the shared NamesDialogState and then notifies its handler.
 */
package app.truthtable;

import android.app.AlertDialog;
import android.view.View;

/**
 * Mode 0 confirms the input; any other mode cancels and reports result 1.
 */
public final class NamesConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final NamesDialogState controller;

    public NamesConfirmListener(NamesDialogState names, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.controller = names;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NamesDialogState names = this.controller;
                // Leading and trailing spaces are dropped first, so a field holding only spaces
                // counts as empty.
                String inputText = names.inputField.getText().toString().trim();
                String outputText = names.outputField.getText().toString().trim();
                // If either field is empty after trimming, the dialog stays open and nothing is
                // reported.
                if (inputText.length() == 0 || outputText.length() == 0) {
                    return;
                }
                // Only the whole string is trimmed, so "a, b" splits into "a" and " b".
                names.inputNames = inputText.split(",");
                // String.split drops trailing empty pieces: "x,y," gives [x, y], but "x,,y" keeps
                // an empty name in the middle.
                names.outputNames = outputText.split(",");
                // The dialog is dismissed before the result goes out.
                this.dialog.dismiss();
                // handler is read only now, so it may be assigned after the listeners are
                // attached, as long as that happens before a click.
                names.handler.handleResult(0);
                return;
            default:
                // Cancel skips validation and leaves the stored name arrays untouched.
                this.dialog.dismiss();
                this.controller.handler.handleResult(1);
                return;
        }
    }
}
