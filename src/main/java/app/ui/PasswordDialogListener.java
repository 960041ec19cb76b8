/*
 * A long press opens a password dialog for the about screen. It stores the activity, builder,
 * inflated view, input field, dialog and controller in one PasswordDialogState, which
 * DialogButtonListener reads on each click. The dialog must be shown before its buttons can be
 * fetched. Those buttons then get DialogButtonListener instances, which replace the dialog's own
 * click handling. The dialog therefore stays open until one of those listeners dismisses it.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.AboutController;
import com.norritec.act_about.Activity_about;
import com.norritec.fxminimizer.R;

public final class PasswordDialogListener implements View.OnLongClickListener {
    public final Activity_about activity;

    public PasswordDialogListener(Activity_about activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PasswordDialogState holder = new PasswordDialogState();
        Activity_about activity_about = this.activity;
        holder.activity = activity_about.activity;
        holder.builder = new AlertDialog.Builder(holder.activity);
        holder.builder.setTitle("Message");
        holder.view = activity_about.getLayoutInflater().inflate(R.layout.dialog_password, (ViewGroup) null);
        holder.builder.setView(holder.view);
        holder.input = holder.view.findViewById(R.id.et_password);
        holder.builder.setPositiveButton(holder.activity.getString(R.string.OK), new listeners.ButtonClickListener(8));
        holder.builder.setNegativeButton(holder.activity.getString(R.string.CANCEL), new listeners.ButtonClickListener(9));
        holder.dialog = holder.builder.create();
        // Not cancelable, so back presses and outside touches leave it open and only the buttons
        // can close it.
        holder.dialog.setCancelable(false);
        holder.dialog.show();
        // Setting the button's own listener after show() replaces AlertDialog's default
        // close-on-click, so a wrong password does not close the dialog.
        holder.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(holder, 0));
        holder.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener(holder, 1));
        holder.controller = new AboutController(activity_about);
        // Returning true consumes the long press.
        return true;
    }
}
