/*
 * Drives a scale animation on one view through its ViewPropertyAnimator: startZoomInAnimReduce
 * shrinks it to 0.9 and startZoomOutAnimReduceEnlarge returns it to 1. Both cancel the running
 * animation first. A release can therefore cut a press short and grow back from whatever scale the
 * press had reached.
 */
package com.nearme.play.card.impl.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Press animation of one button: it shrinks while pressed and, on release, grows back with a
 * small overshoot.
 */
public class BtnAnimHelper {

    public interface AnimListener {
        void onAnimStart();

        void onAnimEnd();
    }

    private static final float PRESSED_SCALE = 0.9f;
    private static final long ZOOM_IN_DURATION = 200;
    private static final long ZOOM_OUT_DURATION = 300;

    private final View view;

    public BtnAnimHelper(View view) {
        this.view = view;
    }

    /**
     * The start delay is reset to 0 and the listener to null because the view's property animator
     * keeps both between runs. Without the reset, a press after a delayed release would wait that
     * delay and would call the release's listener again.
     */
    public void startZoomInAnimReduce() {
        view.animate().cancel();
        view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE)
                .setDuration(ZOOM_IN_DURATION)
                .setStartDelay(0)
                .setInterpolator(new PathInterpolator(0.4f, 0f, 0.2f, 1f))
                .setListener(null)
                .start();
    }

    /** Grows back to full size after the delay in ms; the listener hears start and end. */
    public void startZoomOutAnimReduceEnlarge(final AnimListener listener, long delayMs) {
        view.animate().cancel();
        // A negative delay is clamped to 0. The overshoot tension of 1.5 carries the scale a
        // little past 1 before it settles.
        view.animate().scaleX(1f).scaleY(1f)
                .setDuration(ZOOM_OUT_DURATION)
                .setStartDelay(Math.max(0, delayMs))
                .setInterpolator(new OvershootInterpolator(1.5f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onAnimStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onAnimEnd();
                        }
                    }
                })
                .start();
    }
}
