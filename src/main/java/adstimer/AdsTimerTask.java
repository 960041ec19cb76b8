/*
 * Schedules two kinds of ads-wall work on a Timer. The task first runs on the timer's own thread,
 * then posts a Runnable to the activity, which switches on kind to either reveal closeLayout or
 * call refreshAds.
 */
package adstimer;

import android.view.View;

import com.norritec.ads.Activity_ads_wall;

import java.util.TimerTask;

/**
 * Timer work of the ads wall, run on the UI thread: kind 0 shows the close button, kind 1 rotates
 * the rows.
 */
public final class AdsTimerTask extends TimerTask {
    public final Activity_ads_wall activity;
    public final int kind;

    public AdsTimerTask(Activity_ads_wall activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Views may only be changed on the UI thread, so the work is posted there. Kinds other
        // than 0 and 1 do nothing.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (kind) {
                    case 0:
                        activity.closeLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        activity.refreshAds();
                        break;
                }
            }
        });
    }
}
