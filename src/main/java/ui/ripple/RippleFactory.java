/*
 * Builds a RippleDrawable that has no content layer and uses a white oval, inset by circleRadius
 * on each side, as the mask that bounds the ripple. The ripple colour comes from the theme's
 * colorControlHighlight attribute and falls back to transparent when it cannot be resolved.
 */
package ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import common.Helpers;
import common.PlatformHelpers;
import com.norritec.fxminimizer.R;

public abstract class RippleFactory
{
    public static Drawable createRipple(Context context, int circleRadius){

        return buildRipple(context, circleRadius);

    }



    private static Drawable buildRipple(Context context, int circleRadius){

        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(Color.WHITE);
        shapeDrawable.setShape(GradientDrawable.OVAL);

        // The inset shrinks the oval by circleRadius pixels on every side of the drawable's
        // bounds.
        InsetDrawable insetDrawable = new InsetDrawable(shapeDrawable, circleRadius);


        ColorStateList stateList = ColorStateList.valueOf( Color.TRANSPARENT );


        TypedValue typedValue = Helpers.resolveAttribute(context, R.attr.colorControlHighlight);

        if (typedValue != null)
        {

            // A non-zero resource id means the attribute refers to a colour resource, which is
            // loaded as a state list; otherwise data holds the colour value itself.
            if (typedValue.resourceId != 0) stateList = PlatformHelpers.
                    colorStateList(context, typedValue.resourceId);

            else stateList = ColorStateList.valueOf(typedValue.data);

        }


        // Covers the case where the helper returns no list, so the ripple still gets a colour.
        if (stateList == null) stateList = ColorStateList.valueOf(Color.TRANSPARENT);


        return new RippleDrawable(

                        stateList,

                    /*
                    No content drawable; the inset circle below is the mask
                    that bounds the ripple.
                     */

                        null,

                insetDrawable
        );

    }


}
