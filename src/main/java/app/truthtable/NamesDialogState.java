/*
 * Mutable holder shared by Activity_truetable_main.onClick, NamesConfirmListener and an
 * ActionHandler. onClick fills the view fields and the handler. The two name arrays stay null
 * until OK passes the empty-field check.
 */
package app.truthtable;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.main.ActionHandler;

/**
 * Holds the truth-table names dialog: the activity, the input and output names split at the
 * commas, the EditTexts they are typed in, the dialog's view, the dialog and the ActionHandler
 * that NamesConfirmListener reports to.
 */
public final class NamesDialogState {
    public Activity activity;
    public String[] inputNames;
    public String[] outputNames;
    public EditText inputField;
    public EditText outputField;
    public View view;
    public AlertDialog dialog;
    public ActionHandler handler;
}
