package androidx.appcompat.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import callback.ResultCallback;

/**
 * The app's dialog. a(...) sets it up, or the caller fills g, h, i and j/k/l itself; b() shows it.
 * Its buttons report 0 (positive), 1 (negative) and 2 (neutral) to m, which callers assign after
 * b(), so it is read when a button is clicked.
 */
public final class a4_2 {
    public Activity g;
    public Object h;
    public Object i;
    public String j;
    public String k;
    public String l;
    public ResultCallback m;

    public final void a(Activity activity, Context context, String title, String message, String positive, String negative) {
        this.g = activity;
        this.j = positive;
        this.k = negative;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        this.i = builder;
    }

    public final void b() {
        AlertDialog.Builder builder = (AlertDialog.Builder) this.i;
        if (this.j != null)
            builder.setPositiveButton(this.j, new Report(0));
        if (this.k != null)
            builder.setNegativeButton(this.k, new Report(1));
        if (this.l != null)
            builder.setNeutralButton(this.l, new Report(2));
        builder.show();
    }

    private final class Report implements DialogInterface.OnClickListener {
        private final int result;

        Report(int result) {
            this.result = result;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (m != null)
                m.onResult(result);
        }
    }
}
