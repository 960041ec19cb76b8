/*
 * Supplies a view outline by shaping it from the image view's own drawable state. When r is null,
 * the outline is left untouched. Otherwise q is built from r on first use and kept on the view.
 * The float rect k is rounded into the reusable bounds before the drawable's outline is copied
 * into the given Outline.
 */
package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import drawables.ShapeAppearanceDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        if (shapeableImageView.r == null) {
            return;
        }
        // Creation happens only once. Later calls reuse the stored drawable, so a new r does not
        // rebuild q here.
        if (shapeableImageView.q == null) {
            shapeableImageView.q = new ShapeAppearanceDrawable(shapeableImageView.r);
        }
        RectF rect = shapeableImageView.k;
        // round() writes into the shared bounds Rect, which avoids allocating a new one on every
        // outline request.
        rect.round(this.bounds);
        shapeableImageView.q.setBounds(this.bounds);
        shapeableImageView.q.getOutline(outline);
    }
}
