// Stand-in for androidx.activity.result (not in this build's androidx libraries): a plain data
// holder keeping what the app's parcel creator hands it.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final Intent intent;
    public final int resultCode;

    /**
     * Takes the intent first, unlike androidx's ActivityResult(int resultCode, Intent data).
     */
    public ActivityResult(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }
}
