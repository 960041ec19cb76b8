/*
 * Shows FaqItem entries as list rows. It reads each row's FaqItem from items by position and puts
 * its question into the tv_title view of a row inflated from layoutRes. It reuses any row the list
 * hands back. Count, item and id all come straight from items.
 */
package faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norritec.fxminimizer.R;

import java.util.ArrayList;

/**
 * Shows each FAQ question in a row of the given layout. items and inflater must be set before the
 * list asks for rows.
 */
public final class FaqAdapter extends BaseAdapter {
    public final int layoutRes;
    public ArrayList items;
    public LayoutInflater inflater;

    /**
     * The context is not kept, and inflater is left null here for the caller to assign.
     */
    public FaqAdapter(Context context, int layoutRes, ArrayList items) {
        this.layoutRes = layoutRes;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row already holds the inflated layout, so only its text is replaced.
        if (view == null) {
            // attachToRoot is false so that the list, not the inflater, adds the row to the
            // parent.
            view = this.inflater.inflate(this.layoutRes, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(((FaqItem) this.items.get(position)).question);
        return view;
    }
}
