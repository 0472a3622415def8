/*
 * Gives a view scale feedback on press and release, driven by touch events on an anchor view. On
 * press, a value animator is created whose updates record the current scale in the static
 * lastScale, capped at the factory's maximum. A scale-up animation then starts that animator when
 * it begins. On release or cancel, the animator stops and a scale-down animation starts from
 * lastScale. The animator and the last scale are static, so all bound views share one press state.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ViewScaleHelper {
    /**
     * Stays -1 until the first animator update, so a release that comes before any update passes
     * -1 to the scale-down factory.
     */
    private static float lastScale = -1.0f;
    private static ValueAnimator currentAnimator;

    public static class TouchFeedbackListener implements View.OnTouchListener {
        private View targetView;

        public TouchFeedbackListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves are ignored.
            switch (event.getAction()) {
                case 0:
                    ViewScaleHelper.stopAnimation();
                    // The new animator must exist before startScaleAnimation reads
                    // currentAnimator; otherwise the previous press's animator would be passed.
                    ViewScaleHelper.startPressAnimation(targetView);
                    ViewScaleHelper.startScaleAnimation(targetView, ViewScaleHelper.currentAnimator);
                    break;
                case 1:
                case 3:
                    ViewScaleHelper.stopAnimation();
                    ViewScaleHelper.startScaleDown(targetView, lastScale);
                    break;
            }
            // Returning false leaves the event to the anchor's other handlers, such as its click
            // listener.
            return false;
        }
    }

    private static void cancelAnimator() {
        ValueAnimator valueAnimator = currentAnimator;
        if (valueAnimator != null && valueAnimator.isRunning()) {
            currentAnimator.cancel();
        }
    }

    private static void startScaleDown(View scaleTargetView, Float scale) {
        if (scaleTargetView == null) {
            return;
        }
        // Below Lollipop (API 21) the view is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scaleTargetView.clearAnimation();
            scaleTargetView.startAnimation(ScaleAnimationFactory.createScaleDown(scaleTargetView, scale));
        }
    }

    private static void startScaleAnimation(View scaleTargetView, final ValueAnimator scaleAnimator) {
        if (scaleTargetView == null) {
            return;
        }
        scaleTargetView.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScaleAnimation scaleUpAnimation = ScaleAnimationFactory.createScaleUp(scaleTargetView);
            // The animator is started from onAnimationStart, so it runs alongside the visible
            // scale-up.
            scaleUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    ValueAnimator valueAnimator = scaleAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.start();
                    }
                }
            });
            scaleTargetView.startAnimation(scaleUpAnimation);
        }
    }

    static void stopAnimation() {
        cancelAnimator();
    }

    static void startPressAnimation(View scaleTargetView) {
        startAnimatorUpdate(scaleTargetView);
    }

    private static void startAnimatorUpdate(View scaleTargetView) {
        if (scaleTargetView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Float maxScale = ScaleAnimationFactory.getMaxScale(scaleTargetView);
            currentAnimator = ScaleAnimationFactory.createScaleAnimator(scaleTargetView);
            currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    lastScale = (Float) valueAnimator.getAnimatedValue();
                    // Values above the maximum are held at the maximum, so the release animation
                    // never starts from beyond it.
                    if (lastScale >= maxScale) {
                        lastScale = maxScale;
                    }
                }
            });
        }
    }

    public static void bindTouch(View anchorView, View scaleTargetView, boolean allChildren) {
        bindTouchTargets(anchorView, new View[]{scaleTargetView}, allChildren);
    }

    public static void bindTouchTargets(View anchorView, View[] scaleTargetViews, boolean allChildren) {
        // Touches on the anchor scale only the first target view; an empty array throws
        // ArrayIndexOutOfBoundsException.
        anchorView.setOnTouchListener(new TouchFeedbackListener(scaleTargetViews[0]));
    }
}
