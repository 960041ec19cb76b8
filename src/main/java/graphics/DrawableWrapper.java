/*
 * Forwards drawing, bounds, alpha, colour filter and opacity to one inner drawable. The wrapper
 * behaves as that drawable until a subclass overrides one of these calls.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the wrapped drawable in its own bounds; subclasses change what they report about it.
 */
public class DrawableWrapper extends Drawable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Copying the new bounds keeps the inner drawable drawing in the wrapper's rectangle;
        // without it, the inner drawable would draw in its own earlier bounds.
        drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
