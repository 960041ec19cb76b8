/*
 * Row holder for the about list: ListAdapter stores it as a view tag so recycled rows reuse the
 * name TextView.
 */
package app.ui;

import android.widget.TextView;

public final class AboutViewHolder {
    public TextView nameView;
}
