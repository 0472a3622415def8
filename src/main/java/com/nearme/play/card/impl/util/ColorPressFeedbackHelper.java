package com.nearme.play.card.impl.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * The press feedback of the cards: a pressed view shrinks about its centre, a released one grows
 * back. The depth of a press is how much the scale has dropped; large views drop less, so every
 * view moves by at most a few dp. A recorder animator follows the press depth over time, so a
 * release in the middle of the press grows back from where the press got to.
 */
public class ColorPressFeedbackHelper {

    private static final long PRESS_DURATION = 200;
    private static final long RESUME_DURATION = 340;
    /** The deepest press: the view shrinks to 92 %. */
    private static final float MAX_DEPTH = 0.08f;
    /** A view shrinks by at most this many dp on each side. */
    private static final float MAX_SHRINK_DP = 6f;

    private static Interpolator pressInterpolator() {
        return new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    }

    /** How deep a full press goes for this view. */
    public static Float getGuaranteedAnimationValue(View view) {
        int size = Math.max(view.getWidth(), view.getHeight());
        if (size <= 0) {
            return MAX_DEPTH;
        }
        float shrink = 2 * MAX_SHRINK_DP * view.getResources().getDisplayMetrics().density;
        return Math.min(MAX_DEPTH, shrink / size);
    }

    /** Runs from 0 to MAX_DEPTH over the press; its value, scaled to the view's guaranteed depth, is the depth reached. */
    public static ValueAnimator generatePressAnimationRecord() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, MAX_DEPTH);
        animator.setDuration(PRESS_DURATION);
        animator.setInterpolator(pressInterpolator());
        return animator;
    }

    public static ScaleAnimation generatePressAnimation(View view) {
        float to = 1f - getGuaranteedAnimationValue(view);
        return scale(view, 1f, to, PRESS_DURATION);
    }

    /** Grows back from the depth reached; a depth below 0 (no press recorded) counts as a full press. */
    public static ScaleAnimation generateResumeAnimation(View view, Float depth) {
        float guaranteed = getGuaranteedAnimationValue(view);
        float from = 1f - (depth == null || depth < 0 ? guaranteed : depth * guaranteed / MAX_DEPTH);
        return scale(view, from, 1f, RESUME_DURATION);
    }

    private static ScaleAnimation scale(View view, float from, float to, long duration) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, view.getWidth() / 2f, view.getHeight() / 2f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setInterpolator(pressInterpolator());
        return animation;
    }
}
