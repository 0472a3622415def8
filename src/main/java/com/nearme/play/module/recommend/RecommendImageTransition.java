/*
 * Animates a RoundedImageView between the bounds it had before and after a scene change, for 300
 * ms. Both capture methods store the view's layout rectangle under "rect". createAnimator then
 * interpolates left, top, width, height and corner radius from one animated fraction. It
 * suppresses the parent's layout for the whole run so those directly set bounds are not
 * overwritten.
 */
package com.nearme.play.module.recommend;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.widget.roundedimageview.RoundedImageView;

public class RecommendImageTransition extends Transition {

    private void captureValues(TransitionValues values) {
        View view = values.view;
        Rect bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        values.values.put("rect", bounds);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // If either side was not captured, no animator is returned and the view is not animated.
        if (startValues == null || endValues == null) return null;
        // The end view is cast to RoundedImageView, so targeting any other view type throws
        // ClassCastException.
        RoundedImageView roundedImageView = (RoundedImageView) endValues.view;
        Resources resources = sceneRoot.getResources();
        Rect startRect = (Rect) startValues.values.get("rect");
        Rect endRect = (Rect) endValues.values.get("rect");

        int startTop = startRect.top;
        int startLeft = startRect.left;
        int startHeight = startRect.bottom - startRect.top;
        int startWidth = startRect.right - startRect.left;
        QGLog.debug("TAG", "createAnimator startTop =  " + startTop + " startLeft = " + startLeft + "  startRect.right = " + startRect.right + " startHeight = " + startHeight + " startWidth = " + startWidth);

        int endTop = endRect.top;
        int endLeft = endRect.left;

        int endHeight = endRect.bottom - endRect.top;
        int endWidth = endRect.right - endRect.left;
        QGLog.debug("TAG", "createAnimator endTop =  " + endTop + " endLeft = " + endLeft + "  endRect.right = " + endRect.right + " endHeight = " + endHeight + " endWidth = " + endWidth);

        int finalCornerRadius = DensityUtils.dpToPx(resources, 14f);
        // An end left edge of 0 makes the radius shrink from 14 dp to 0; any other end left edge
        // makes it grow from 0 to 14 dp. At fraction 0.5 both cases give 7 dp.
        boolean fadeIn = endLeft == 0;

        // The animator runs over heights, but the update listener uses only the animated fraction
        // to compute every value.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        ViewGroup parent = (ViewGroup) roundedImageView.getParent();
        parent.suppressLayout(true);

        // Each createAnimator call adds one listener, which removes itself at transition end. A
        // cancel restores layout at once, so the end handler skips it; pause and resume turn
        // suppression off and back on.
        addListener(new TransitionListener() {

            boolean cancelled = false;

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if (!cancelled) {
                    parent.suppressLayout(false);
                }
                transition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                parent.suppressLayout(false);
                cancelled = true;
            }

            @Override
            public void onTransitionPause(Transition transition) {
                parent.suppressLayout(false);
            }

            @Override
            public void onTransitionResume(Transition transition) {
                parent.suppressLayout(true);
            }
        });
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // Each value is linear in the fraction, and the int cast drops the fraction part: a
            // left going from 0 to 100 at fraction 0.25 gives 25.
            int newLeft = (int) (startLeft + (endLeft - startLeft) * fraction);
            int newTop = (int) (startTop + (endTop - startTop) * fraction);
            float newCornerRadius = finalCornerRadius * (fadeIn ? (1 - fraction) : fraction);
            int newWidth = (int) (startWidth + (endWidth - startWidth) * fraction);
            int newHeight = (int) (startHeight + (endHeight - startHeight) * fraction);
            roundedImageView.setCornerRadius(newCornerRadius, newCornerRadius, newCornerRadius, newCornerRadius);
            // Bounds are set directly, which works only because the parent's layout stays
            // suppressed until the transition ends.
            roundedImageView.setLeftTopRightBottom(newLeft, newTop, newLeft + newWidth, newTop + newHeight);
        });
        animator.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 1));
        animator.setDuration(300);
        return animator;
    }

}
