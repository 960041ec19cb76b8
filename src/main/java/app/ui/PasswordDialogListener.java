package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.x_2;

import app.dialog.AboutController;
import com.norritec.act_about.Activity_about;
import com.norritec.fxminimizer.R;

/**
 * A long press opens a dialog asking for a password.
 */
public final class PasswordDialogListener implements View.OnLongClickListener {
    public final Activity_about activity;

    public PasswordDialogListener(Activity_about activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The holder carries the dialog state to DialogButtonListener: the activity, builder,
        // view, input field, dialog and controller.
        x_2 holder = new x_2();
        Activity_about activity_about = this.activity;
        holder.a = activity_about.activity;
        holder.b = new AlertDialog.Builder((Context) holder.a);
        ((AlertDialog.Builder) holder.b).setTitle("Message");
        holder.c = activity_about.getLayoutInflater().inflate(R.layout.dialog_password, (ViewGroup) null);
        ((AlertDialog.Builder) holder.b).setView((View) holder.c);
        holder.d = (EditText) ((View) holder.c).findViewById(R.id.et_password);
        ((AlertDialog.Builder) holder.b).setPositiveButton(((Activity_about) holder.a).getString(R.string.OK), new listeners.ButtonClickListener(8));
        ((AlertDialog.Builder) holder.b).setNegativeButton(((Activity_about) holder.a).getString(R.string.CANCEL), new listeners.ButtonClickListener(9));
        holder.e = ((AlertDialog.Builder) holder.b).create();
        ((AlertDialog) holder.e).setCancelable(false);
        ((AlertDialog) holder.e).show();
        ((AlertDialog) holder.e).getButton(-1).setOnClickListener(new DialogButtonListener(holder, 0));
        ((AlertDialog) holder.e).getButton(-2).setOnClickListener(new DialogButtonListener(holder, 1));
        // This is assigned after show(), but still before any click on the UI thread can read it.
        holder.f = new AboutController(activity_about);
        // Returning true consumes the long press so no plain click follows.
        return true;
    }
}
