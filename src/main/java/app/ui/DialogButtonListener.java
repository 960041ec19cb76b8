/*
 * Handles clicks on the password dialog's two buttons using state shared through
 * PasswordDialogState. Action 0 checks the typed text against the current time and closes the
 * dialog only on a match. Any other action closes it at once.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;
import java.util.Locale;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 for the positive button, set by PasswordDialogListener; 1 for the negative one.
     */
    public final int action;
    public final PasswordDialogState holder;

    public DialogButtonListener(PasswordDialogState holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PasswordDialogState holder = this.holder;
        switch (this.action) {
            case 0:
                // The password is the current local time as HHmm
                long currentTimeMillis = System.currentTimeMillis();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(currentTimeMillis);
                // At 9:05 the expected text is "0905".
                int hour = instance.get(Calendar.HOUR_OF_DAY);
                int minute = instance.get(Calendar.MINUTE);
                String format = String.format(Locale.getDefault(), "%02d%02d", hour, minute);
                // Surrounding spaces are trimmed first. A compareTo result of 0 means an exact
                // match, and a mismatch returns without closing, so the dialog stays open for
                // another try.
                if (holder.input.getText().toString().trim().compareTo(format) == 0) {
                    holder.dialog.dismiss();
                    holder.controller.getClass();
                    return;
                }
                return;
            default:
                // Any action other than 0 dismisses without checking the input.
                holder.dialog.dismiss();
                holder.controller.getClass();
                return;
        }
    }
}
