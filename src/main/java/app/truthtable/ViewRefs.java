/*
 * Groups a title view with arrays of header and row text cells, and has no behaviour.
 */
package app.truthtable;

import android.widget.TextView;

public final class ViewRefs {
    public TextView[] headerCells;
    public TextView[] rowCells;
    public TextView title;
}
