/*
 * Wraps AlertDialog.Builder. setUp fills the title, the message and two button texts. show() adds
 * a button for each non-null text, each with its own Report carrying a fixed result, and then
 * builds and shows the dialog. Every field is public and mutable.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import callback.ResultCallback;

/**
 * The app's dialog. setUp(...) sets it up, or the caller fills activity, view, builder and the
 * button texts itself; show() shows it. Its buttons report 0 (positive), 1 (negative) and 2
 * (neutral) to resultCallback, which callers assign after show(), so it is read when a button is
 * clicked.
 */
public final class AppDialog {
    public Activity activity;
    public View view;
    public AlertDialog.Builder builder;
    public String positiveText;
    public String negativeText;
    public String neutralText;
    public ResultCallback resultCallback;

    /**
     * setUp never touches neutralText, so a neutral button appears only if the caller sets that
     * text before show().
     */
    public final void setUp(Activity activity, Context context, String title, String message, String positive, String negative) {
        this.activity = activity;
        this.positiveText = positive;
        this.negativeText = negative;
        this.builder = new AlertDialog.Builder(context);
        this.builder.setTitle(title);
        this.builder.setMessage(message);
    }

    /**
     * Requires builder to be set. Each call adds the buttons again and shows a new dialog built
     * from the same builder.
     */
    public final void show() {
        if (this.positiveText != null)
            builder.setPositiveButton(this.positiveText, new Report(0));
        if (this.negativeText != null)
            builder.setNegativeButton(this.negativeText, new Report(1));
        if (this.neutralText != null)
            builder.setNeutralButton(this.neutralText, new Report(2));
        builder.show();
    }

    private final class Report implements DialogInterface.OnClickListener {
        private final int result;

        Report(int result) {
            this.result = result;
        }

        /**
         * The platform's which argument is ignored; the result fixed at construction is what gets
         * reported.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // With no callback assigned, a click still closes the dialog as AlertDialog buttons
            // do, but nothing is reported.
            if (resultCallback != null)
                resultCallback.onResult(result);
        }
    }
}
