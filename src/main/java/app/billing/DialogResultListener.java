/*
 * Routes a dialog's integer result to one of two outcomes on Activity_main, using the activity,
 * handler and mode fixed at construction.
 */
package app.billing;

import com.norritec.fxminimizer.Activity_main;
import callback.ResultCallback;
import common.PlatformHelpers;
import result.ResultHandler;

/**
 * Every mode, including unknown ones, acts the same: result 1 passes the activity and handler to
 * PlatformHelpers.w, any other result finishes the activity.
 */
public final class DialogResultListener implements ResultCallback {
    /**
     * Both the outer activity and its inner activity field are used here: the inner one goes to
     * PlatformHelpers.w and the outer one is finished.
     */
    public final Activity_main activity;
    public final ResultHandler resultHandler;
    public final int mode;

    /**
     * Any int is accepted for mode, and values other than 0 and 1 fall to the default branch.
     */
    public DialogResultListener(Activity_main outer, ResultHandler handler, int mode) {
        this.mode = mode;
        this.activity = outer;
        this.resultHandler = handler;
    }

    @Override
    public final void onResult(int result) {
        switch (mode) {
            case 0:
                if (result == 1) {
                    PlatformHelpers.w(activity.activity, resultHandler);
                } else {
                    activity.finish();
                }
                break;
            case 1:
                if (result == 1) {
                    PlatformHelpers.w(activity.activity, resultHandler);
                } else {
                    activity.finish();
                }
                break;
            default:
                if (result == 1) {
                    PlatformHelpers.w(activity.activity, resultHandler);
                } else {
                    activity.finish();
                }
        }
    }
}
