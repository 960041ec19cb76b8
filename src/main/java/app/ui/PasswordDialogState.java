/*
 * Mutable holder with no behaviour of its own. All six fields start null and are filled by whoever
 * builds the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.dialog.AboutController;
import com.norritec.act_about.Activity_about;

/**
 * The password dialog's state: the activity, the builder, the view, the input field, the dialog
 * and the controller.
 */
public final class PasswordDialogState {
    public Activity_about activity;
    public AlertDialog.Builder builder;
    public View view;
    public EditText input;
    public AlertDialog dialog;
    public AboutController controller;
}
