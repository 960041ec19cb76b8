/*
 * Holds the title, icon and two label views of one digital tools row and has no behaviour of its
 * own.
 */
package digital;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of the digital tools list.
 */
public final class DigitalItemHolder {
    public TextView titleView;
    public ImageView iconView;
    public TextView newLabel;
    public TextView simFileLabel;
}
