package com.norritec.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import moreapp.MoreAppItem;

/**
 * Click listener, chosen by kind: 3 opens the market link of the app in a row of the ads wall (the
 * row's tag is its catalogue index).
 */
public final class AdsWallClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public AdsWallClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A kind other than 3 does nothing.
        switch (this.kind) {
            case 3: {
                Activity_ads_wall activity = (Activity_ads_wall) this.owner;
                // The tag must be an Integer index within appList.items, or this lookup throws.
                MoreAppItem app = activity.appList.items.get((Integer) v.getTag());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
                break;
            }
        }
    }
}
