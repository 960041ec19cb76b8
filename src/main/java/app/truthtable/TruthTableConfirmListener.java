/*
 * Handles the two buttons of the keypad dialog. Mode 0 accepts the entry only when its
 * comma-separated count equals outputCount. It then dismisses the dialog and reports 0 to
 * resultListener. Any other mode always dismisses and reports 1.
 */
package app.truthtable;

import android.app.AlertDialog;
import android.view.View;

public final class TruthTableConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final BooleanInputPad controller;

    public TruthTableConfirmListener(BooleanInputPad booleanInputPad, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.controller = booleanInputPad;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BooleanInputPad booleanInputPad = this.controller;
                // Accepts only when the entry count matches, e.g. "0,1,d" passes only when
                // outputCount is 3; otherwise (empty text too) the dialog stays open.
                String text = booleanInputPad.expressionView.getText().toString().trim();
                if (text.length() != 0 && text.split(",").length == booleanInputPad.outputCount) {
                    this.dialog.dismiss();
                    booleanInputPad.resultListener.handleResult(0);
                    return;
                }
                return;
            // Every mode other than 0 dismisses the dialog and reports 1, whatever the typed text
            // is.
            default:
                this.dialog.dismiss();
                this.controller.resultListener.handleResult(1);
                return;
        }
    }
}
