/*
 * Runs on the main looper, so it may update views. One instance serves either activity and tells
 * them apart with instanceof to find the right product list. It then looks up the entry for the
 * first SKU and writes the edition into the shared Myapp before touching any button.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norritec.act_about.Activity_about;
import com.norritec.fxminimizer.Activity_main;
import com.norritec.fxminimizer.Myapp;
import com.norritec.inapp.DemoData;

import java.util.ArrayList;

/**
 * The Handler of the main and about screens. Message arg2 1000 comes once the purchase queries
 * have answered: the edition (Myapp.state) becomes 1 (pro) when the lite-to-pro item is purchased,
 * else 0 (lite). On the about screen the upgrade button is then enabled when the item is not
 * owned, or shows the thanks message when it is.
 */
public final class f extends Handler {
    public final Activity activity;

    public f(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages with any other arg2 fall through with no effect.
        if (message.arg2 != 1000) {
            return;
        }
        Myapp app = (Myapp) this.activity.getApplication();
        ArrayList<DemoData> items = this.activity instanceof Activity_about
                ? ((Activity_about) this.activity).demoData : ((Activity_main) this.activity).demoDataList;
        // indexOfProductId answers -1 when skus[0] is not in the list. That counts as not owned,
        // the same as an entry that is present but not purchased.
        int index = DemoData.indexOfProductId(items, app.skus[0]);
        boolean owned = index != -1 && items.get(index).iapData.purchased;
        // Written on every such message, so a later answer can also turn pro back into lite.
        app.state = owned ? 1 : 0;
        if (this.activity instanceof Activity_about) {
            Activity_about about = (Activity_about) this.activity;
            if (owned) {
                about.btn_lite_to_pro.setText(items.get(index).iapData.thanksMessage);
                about.btn_lite_to_pro.setEnabled(false);
            } else {
                about.btn_lite_to_pro.setEnabled(true);
            }
        }
    }
}
