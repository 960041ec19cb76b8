package app.truthtable;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.main.ActionHandler;

import com.google.android.material.datepicker.c_2;

/**
 * Mode 0 confirms the input; any other mode cancels and reports result 1.
 */
public final class DatePickerConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final c_2 controller;

    public DatePickerConfirmListener(c_2 picker, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.controller = picker;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                c_2 picker = this.controller;
                String trim = ((EditText) picker.d).getText().toString().trim();
                String trim2 = ((EditText) picker.e).getText().toString().trim();
                // If either field is empty after trimming, the dialog stays open and nothing is
                // reported.
                if (trim.length() == 0 || trim2.length() == 0) {
                    return;
                }
                // Only the whole string is trimmed, so "a, b" splits into "a" and " b".
                picker.b = trim.split(",");
                picker.c = trim2.split(",");
                // The dialog is dismissed before the result goes out.
                this.dialog.dismiss();
                ((ActionHandler) picker.h).handleResult(0);
                return;
            default:
                this.dialog.dismiss();
                ((ActionHandler) this.controller.h).handleResult(1);
                return;
        }
    }
}
