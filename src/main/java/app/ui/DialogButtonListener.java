package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.x_2;

import app.dialog.AboutController;

import java.util.Calendar;
import java.util.Locale;

/**
 * Handles the password dialog's buttons. Action 0 is the positive button; any other value closes
 * the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final x_2 holder;

    public DialogButtonListener(x_2 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        x_2 holder = this.holder;
        switch (this.action) {
            case 0:
                // The password is the current local time as HHmm
                long currentTimeMillis = System.currentTimeMillis();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(currentTimeMillis);
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. At 9:05 the expected text is
                // "0905".
                int hour = instance.get(11);
                int minute = instance.get(12);
                // The default locale formats the digits, so the typed text must use the same
                // digits.
                String format = String.format(Locale.getDefault(), "%02d%02d", Integer.valueOf(hour), Integer.valueOf(minute));
                // Surrounding spaces are ignored. On a mismatch the dialog stays open, because the
                // default auto-dismiss was replaced.
                if (((EditText) holder.d).getText().toString().trim().compareTo(format) == 0) {
                    ((AlertDialog) holder.e).dismiss();
                    ((AboutController) holder.f).getClass();
                    return;
                }
                return;
            default:
                ((AlertDialog) holder.e).dismiss();
                ((AboutController) holder.f).getClass();
                return;
        }
    }
}
