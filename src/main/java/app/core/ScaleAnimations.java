/*
 * Builds scale animations pivoting on the view's center that last 200 ms and keep their end state.
 * Scale-in goes from the given factors to full size, and scale-out goes from full size to them.
 * Both use the same Bezier curve.
 */
package app.core;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

public class ScaleAnimations {


    private static long ANIMATION_DURATION = 200;

    public static ScaleAnimation createScaleInAnimation(View child ,float fromX, float fromY) {
        Interpolator scaleInterpolator = BezierInterpolatorFactory.createInterpolator(0.3f, 0f, 0.1f, 1f);
        return createScaleAnimation(child, fromX, 1f, fromY, 1f, ANIMATION_DURATION, true, scaleInterpolator);
    }

    public static ScaleAnimation createScaleOutAnimation(View child ,float toX, float toY){
        Interpolator scaleInterpolator = BezierInterpolatorFactory.createInterpolator( 0.3f, 0f, 0.1f, 1f);
        return createScaleAnimation(child, 1f, toX, 1f, toY, ANIMATION_DURATION, true, scaleInterpolator);
    }


    public static ScaleAnimation createScaleAnimation(View child ,float fromX, float toX, float fromY, float toY, long duration, boolean fillAfter, Interpolator interpolator) {
        // The pivot is half the view's current width and height, so a view not yet laid out, with
        // size 0, scales around its top-left corner.
        ScaleAnimation scaleInAnim = new ScaleAnimation(fromX, toX, fromY, toY, child.getWidth() / 2f, child.getHeight() / 2f);
        scaleInAnim.setDuration(duration);
        scaleInAnim.setFillAfter(fillAfter);
        scaleInAnim.setInterpolator(interpolator);
        return scaleInAnim;
    }

}
