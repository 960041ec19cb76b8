/*
 * A list click listener keyed by kind. Kind 1 looks up the tapped row in listView. For an app row,
 * it starts an ACTION_VIEW intent for the URI held in packageName.
 */
package moreapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * List click listener, chosen by kind: 1 opens the market link of the tapped app of the more-apps
 * list.
 */
public final class MoreAppClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Activity activity;
    public final ListView listView;

    public MoreAppClickListener(int kind, Activity activity, ListView listView) {
        this.kind = kind;
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 1: {
                // The item comes from the list view. A header row therefore yields a
                // MoreAppCategory, which the instanceof check skips.
                Object item = this.listView.getItemAtPosition(position);
                if (item instanceof MoreAppItem) {
                    // The string is parsed as a URI, so it only opens something when it holds a
                    // full market URI rather than a bare package name.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((MoreAppItem) item).packageName)));
                }
                break;
            }
        }
    }
}
