/*
 * A final link to one Activity_about, handed in at construction and never replaced.
 */
package app.dialog;

import com.norritec.act_about.Activity_about;

/**
 * The about screen that the password dialog belongs to.
 */
public final class AboutController {
    public final Activity_about activity;

    public AboutController(Activity_about activity) {
        this.activity = activity;
    }
}
