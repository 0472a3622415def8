package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * The animations of the press feedback in ViewScaleHelper: on touch down the view grows about its
 * centre to its largest press scale, on release it shrinks back from the scale it reached.
 */
public class ScaleAnimationFactory {

    /** Both ways take this long. */
    private static final long DURATION = 200;
    /** A view grows by at most this many dp on each side, and never beyond MAX_SCALE. */
    private static final float GROW_DP = 4f;
    private static final float MAX_SCALE = 1.1f;

    private static Interpolator interpolator() {
        return BezierInterpolatorFactory.createInterpolator(0.3f, 0f, 0.1f, 1f);
    }

    /** The largest scale of the view while pressed. */
    public static Float getMaxScale(View view) {
        int size = Math.max(view.getWidth(), view.getHeight());
        if (size <= 0) {
            return MAX_SCALE;
        }
        float grow = 2 * GROW_DP * view.getResources().getDisplayMetrics().density;
        return Math.min(MAX_SCALE, 1f + grow / size);
    }

    /** Runs from 1 to the view's largest scale; its value is the scale reached so far. */
    public static ValueAnimator createScaleAnimator(View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, getMaxScale(view));
        animator.setDuration(DURATION);
        animator.setInterpolator(interpolator());
        return animator;
    }

    public static ScaleAnimation createScaleUp(View view) {
        float max = getMaxScale(view);
        return ScaleAnimations.createScaleAnimation(view, 1f, max, 1f, max, DURATION, true, interpolator());
    }

    /** From the scale reached (below 1 or unset: from the largest scale) back to 1. */
    public static ScaleAnimation createScaleDown(View view, Float scale) {
        float from = scale == null || scale < 1f ? getMaxScale(view) : scale;
        return ScaleAnimations.createScaleAnimation(view, from, 1f, from, 1f, DURATION, true, interpolator());
    }
}
