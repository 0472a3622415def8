/*
 * A ScaleGestureDetector multiplies a running scale by each pinch step, clamps it and applies it
 * as the view's scaleX and scaleY. While a pinch runs or the image stays zoomed, the view claims
 * the touch stream from its parent.
 */
package com.nearme.play.imagepicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of the picker's preview that the user can zoom with two fingers, between its fitted size
 * and four times that.
 */
public class ScaleImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous step, so it is multiplied in. For
                // example, 3.5 × 1.5 = 5.25 is clamped to 4, and pinching in below the fitted size
                // stops at 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Once zoomed, every event is consumed here and super.onTouchEvent is skipped, so the base
        // view's touch handling returns only after scaling back to 1. The parent is asked not to
        // intercept, so a scrolling container does not take the drag.
        if (scaleDetector.isInProgress() || scale > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
