/*
 * Animates a view between the bounds captured before and after a scene change, used as a shared
 * element transition. Start and end bounds are saved as a Rect under the "rect" key in the
 * TransitionValues map. The returned animator's fraction drives the view's bounds, its cover
 * image's size and the cover's corner radius together. While it runs, the parent's layout is
 * suppressed so that a layout pass does not overwrite the bounds set frame by frame.
 */
package com.heytap.quickgame.module.others.video;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.quickgame.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.widget.roundedimageview.RoundedImageView;

public class ImageBoundsTransition extends Transition {

    /**
     * Bounds are taken from the view's left/top/right/bottom, which are relative to its parent, so
     * start and end Rects share that coordinate space.
     */
    private void captureValues(TransitionValues transitionValues) {
        View cardView = transitionValues.view;
        transitionValues.values
                .put("rect", new Rect(cardView.getLeft(), cardView.getTop(), cardView.getRight(), cardView.getBottom()));
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    /**
     * Returns null, meaning no animation for this view, when either side was not captured.
     */
    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (null == startValues || null == endValues) {
            return null;
        }
        final View view = endValues.view;
        final Resources resources = sceneRoot.getResources();
        Rect startBounds = (Rect) startValues.values.get("rect");
        Rect endBounds = (Rect) endValues.values.get("rect");
        int topStart = startBounds.top;
        int leftStart = startBounds.left;
        int height = startBounds.bottom - topStart;
        int width = startBounds.right - leftStart;
        int leftEnd = endBounds.left;
        int topEnd = endBounds.top;
        int heightEnd = endBounds.bottom - topEnd;
        int widthEnd = endBounds.right - leftEnd;

        int cornerRadius = DensityUtils.dpToPx(resources, 20F);
        // A card whose end left edge is 0 is treated as vertical. Its cover radius shrinks from 20
        // dp to 0, while any other card's radius grows from 0 to 20 dp.
        boolean isVerticalVideo = leftEnd == 0;
        final RoundedImageView videoCoverImage = view.findViewById(R.id.custom_video_card_cover_iv);
        // The int values passed here are not read back; the update listener uses only the animated
        // fraction.
        ValueAnimator animator = ValueAnimator.ofInt(height, heightEnd);
        final ViewGroup parent = (ViewGroup) view.getParent();
        // Released again on cancel, pause or end, and set again on resume. A cancel marks the
        // listener so the end callback does not release a second time.
        parent.suppressLayout(true);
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
                // Listeners are added to the transition each time createAnimator runs, so each one
                // removes itself after its transition ends.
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
        // Interpolate the view bounds and the cover's corner radius between start and end
        animator.addUpdateListener(animation -> {
            float animatedFraction = animation.getAnimatedFraction();
            // Each edge is a linear blend cast to int, which truncates. For example, start
            // (40,300)-(680,660) to end (0,0)-(720,1280) at fraction 0.5 gives left 20, top 150,
            // width 680 and height 820.
            int currentLeft = (int) (leftStart + (leftEnd - leftStart) * animatedFraction);
            int currentTop = (int) (topStart + (topEnd - topStart) * animatedFraction);
            float animatedRadius = cornerRadius * (isVerticalVideo ? 1.0F - animatedFraction : animatedFraction);
            int currentWidth = (int) (width + (widthEnd - width) * animatedFraction);
            int currentHeight = (int) (height + (heightEnd - height) * animatedFraction);
            view.setLeftTopRightBottom(currentLeft, currentTop, currentLeft + currentWidth, currentTop + currentHeight);
            // The cover fills the animated view from its own origin, so only its size changes.
            videoCoverImage.setLeftTopRightBottom(0, 0, currentWidth, currentHeight);
            // Only the first and third corner arguments get the radius; the other two stay 0.
            videoCoverImage.setCornerRadius(animatedRadius, 0.0F, animatedRadius, 0.0F);
            QGLog.debug("rect", "animatedFraction------>" + animatedFraction + " ,  animatedRadius = " + animatedRadius);
        });
        animator.setDuration(300L);
        return animator;
    }
}
