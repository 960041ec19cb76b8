/*
 * A plain holder for the single title TextView of an open-source row.
 */
package opensource;

import android.widget.TextView;

/**
 * Cached in the open-source row's tag.
 */
public final class OpenSourceHolder {
    public TextView titleView;
}
