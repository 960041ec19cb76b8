/*
 * Flattens a list of MoreAppCategory into rows. layoutHelper's count and itemAt decide what sits
 * at each position. getView then inflates a header or app layout according to the item's class.
 * The two view types stop the list from handing a header row to an app position. items,
 * layoutHelper and inflater all have to be set before the list asks for rows.
 */
package moreapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritec.fxminimizer.R;

import java.util.ArrayList;

/**
 * More-apps list: a header row per category, then a row per app (icon, title, description).
 * Header rows are not clickable.
 */
public final class MoreAppAdapter extends BaseAdapter {
    public ArrayList<MoreAppCategory> items;
    public MoreAppListHelper layoutHelper;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        // Both the row count and getItem go through the same helper, so they always agree on the
        // layout.
        return layoutHelper.count(items);
    }

    @Override
    public final Object getItem(int position) {
        return layoutHelper.itemAt(items, position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is a header and type 1 is an app, matching the two types declared by
        // getViewTypeCount.
        return getItem(position) instanceof MoreAppCategory ? 0 : 1;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        return getItemViewType(position) == 1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Object item = getItem(position);
        if (item instanceof MoreAppCategory) {
            // A recycled view always has the item's layout, because getItemViewType keeps header
            // rows and app rows in separate recycling pools.
            if (view == null) {
                view = inflater.inflate(R.layout.moreapp_listview_header, parent, false);
            }
            ((TextView) view.findViewById(R.id.moreapp_header)).setText(((MoreAppCategory) item).name);
            return view;
        }
        MoreAppItem app = (MoreAppItem) item;
        if (view == null) {
            view = inflater.inflate(R.layout.moreapp_listview_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.moreapp_icon)).setImageResource(app.iconRes);
        ((TextView) view.findViewById(R.id.moreapp_title)).setText(app.title);
        ((TextView) view.findViewById(R.id.moreapp_desc)).setText(app.description);
        return view;
    }
}
