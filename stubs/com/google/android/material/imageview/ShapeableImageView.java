// Stand-in for Material Components' ShapeableImageView, which this build cannot have: an image
// view holding the shape fields that the app's ShapeOutlineProvider reads.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.widget.ImageView;

import drawables.ShapeAppearanceDrawable;

public class ShapeableImageView extends ImageView {
    // The view's bounds, the drawable made from the shape (built on first use) and the shape.
    public final RectF k = new RectF();
    public ShapeAppearanceDrawable q;
    public Shape r;

    /**
     * Only this Context constructor is here, unlike Material's class, which also takes an
     * AttributeSet.
     */
    public ShapeableImageView(Context context) {
        super(context);
    }
}
