/*
 * Builds a ShapeDrawable from a given Shape; the constructor only hands that shape to the
 * superclass.
 */
package drawables;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * A drawable of the view's shape: sized by its bounds, it gives that shape as its outline.
 */
public final class ShapeAppearanceDrawable extends ShapeDrawable {

    public ShapeAppearanceDrawable(Shape shape) {
        super(shape);
    }
}
