/*
 * Bound to the main looper, so both branches run on the UI thread, where openCsv may show dialogs
 * and start an activity. arg1 picks the branch, and obj carries a String: a file path for one
 * branch, message text for the other. Any other arg1 is dropped.
 */
package app.truthtable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;
import com.norritec.fxminimizer.R;

import common.Helpers;

/**
 * The Handler of Activity_truetable_main that receives FileCopyTask's result: arg1 2000 with the
 * copied file's path opens it as a CSV table, 2100 shows the error text.
 */
public final class CsvCopyHandler extends Handler {
    public final Activity_truetable_main activity;

    public CsvCopyHandler(Activity_truetable_main activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 2000:
                // obj must be a String, or the cast throws.
                activity.openCsv((String) msg.obj);
                break;
            case 2100:
                Helpers.showMessage(activity, activity.getString(R.string.MESSAGE), (String) msg.obj);
                break;
            default:
                break;
        }
    }
}
