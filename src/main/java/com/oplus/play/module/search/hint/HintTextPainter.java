/*
 * Keeps the current and next hint text and draws them into a host view's bounds through a
 * HintRenderer. setHintText moves the next text into current, takes the new text as next and runs
 * progress from 0 to 1 over 300 ms, invalidating the host on each frame. The host's draw then
 * calls draw, which picks a colour from the hint ColorStateList and hands everything to the
 * renderer. Text positions are recomputed whenever the text, size, typeface, gravity or bounds
 * change.
 */
package com.oplus.play.module.search.hint;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;

import com.nearme.play.log.QGLog;

public class HintTextPainter {
    private final Rect textBounds = new Rect();
    private String currentText ="";
    private String nextText ="";
    private ColorStateList hintColors;
    private int gravity = Gravity.CENTER_VERTICAL;
    private float currentX;
    private float nextX;
    private float baseY;
    private Paint textPaint;
    private ValueAnimator animator;
    private float progress = 0;
    private int[] stateColors;

    private boolean enabled =true;

    private View view;
    HintRenderer renderer;

    public HintTextPainter(View view,HintRenderer renderer) {
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.view = view;
        this.renderer=renderer;
        initAnimator();
    }

    private void updateTextPositions() {
        final float currentTextWidth = textPaint.measureText(currentText, 0, currentText.length());
        final float nextTextWidth = textPaint.measureText(nextText, 0, nextText.length());
        // Right and centre gravity align each text by its own measured width, so a centre x of 200
        // and a width of 80 give x 160. Any other horizontal gravity uses the left edge.
        final int horizontalGravity = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        switch (horizontalGravity) {
            case Gravity.RIGHT:
                currentX = textBounds.right - currentTextWidth;
                nextX = textBounds.right - nextTextWidth;
                break;
            case Gravity.CENTER_HORIZONTAL:
                currentX = textBounds.centerX() - currentTextWidth / 2.0f;
                nextX = textBounds.centerX() - nextTextWidth / 2.0f;
                break;
            default:
                currentX = nextX = textBounds.left;
                break;
        }
        final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (verticalGravity) {
            case Gravity.BOTTOM:
                baseY = textBounds.bottom;
                break;
            case Gravity.TOP:
                // Top gravity puts the baseline one ascent below the top; with an ascent of -30 it
                // sits at top + 30.
                baseY = textBounds.top - textPaint.ascent();
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                // Centring uses the font's ascent and descent. With ascent -30 and descent 10, the
                // height is 40 and the offset is 20 - 10 = 10, so the baseline is centerY + 10.
                float textHeight = textPaint.descent() - textPaint.ascent();
                float textOffset = (textHeight / 2) - textPaint.descent();
                baseY = textBounds.centerY() + textOffset;
                break;
        }
    }

    private void initAnimator() {
        animator = new ValueAnimator();
        animator.setDuration(300);
        animator.setFloatValues(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated fraction runs from 0 to 1 over the 300 ms.
                progress = valueAnimator.getAnimatedFraction();
                view.invalidate();
            }
        });
    }

    private void updateAndInvalidate() {
        updateTextPositions();
        view.invalidate();
    }

    private static boolean boundsEqual(Rect source, final int left, final int top, final int right, final int bottom) {
        return source.left == left &&
                source.top == top &&
                source.right == right &&
                source.bottom == bottom;
    }

    public void draw(Canvas canvas) {
        if(!enabled)return;
        // Without a drawable state the default colour is used. hintColors must be set before the
        // first draw.
        textPaint.setColor(stateColors == null ? hintColors.getDefaultColor() : hintColors.getColorForState(stateColors, 0));
        if(renderer!=null){
            renderer.draw(textBounds,currentX,nextX,baseY,progress,currentText,nextText,canvas,textPaint);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        updateTextPositions();
        view.invalidate();
    }

    void setBounds(int left, int top, int right, int bottom) {
        QGLog.debug("Debug","set bounds:"+left+" "+top+" "+right+" "+bottom);
        // Positions are recomputed and the view redrawn only when the bounds actually change.
        if (!boundsEqual(textBounds, left, top, right, bottom)) {
            textBounds.set(left, top, right, bottom);
            updateAndInvalidate();
        }
    }

    public void setHintText(String text, boolean animate) {
        // The first call animates from the empty initial text. After "A" and then "B", current is
        // "A" and next is "B".
        currentText = nextText;
        nextText = text;
        if (animator.isRunning()) {
            animator.cancel();
        }
        updateTextPositions();
        if (animate) {
            progress = 0.0f;
            animator.start();
        } else {
            // Without animation, progress jumps to 1, so only the next text is fully shown.
            progress = 1.0f;
            view.invalidate();
        }
    }

    public void setHintTextColors(ColorStateList colors) {
        hintColors = colors;
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        updateTextPositions();
    }

    /**
     * Does not invalidate; the colour changes on the next draw.
     */
    public void setDrawableState(int[] drawableState) {
        stateColors = drawableState;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        updateTextPositions();
    }

    public void setVisible(boolean visible){
        // Hiding only skips drawing; a running animator keeps updating progress.
        this.enabled=visible;
        view.invalidate();
    }
}
