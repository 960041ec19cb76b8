/*
 * Five getters a layout reads: the collapsed and extended sizes, the space available in each
 * direction, and fresh layout params.
 */
package app.fab;

import android.view.ViewGroup;

/**
 * The sizes an extending button changes between.
 */
public interface ButtonSize {
    int getCollapsedSize();

    int getExtendedSize();

    int getAvailableWidth();

    int getAvailableHeight();

    ViewGroup.LayoutParams createLayoutParams();
}
