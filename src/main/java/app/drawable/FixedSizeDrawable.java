/*
 * Wraps another drawable and overrides only its intrinsic width and height, so anything that
 * measures it by intrinsic size gets the fixed values passed to the constructor.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import graphics.DrawableWrapper;

public final class FixedSizeDrawable extends DrawableWrapper {
    /**
     * Reported unchanged by getIntrinsicWidth, whatever size the wrapped drawable has.
     */
    public final int width;
    public final int height;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
