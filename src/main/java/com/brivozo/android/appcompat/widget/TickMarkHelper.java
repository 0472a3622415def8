/*
 * Holds an optional tick drawable for a SeekBar and draws one copy of it at each of the max + 1
 * progress positions. The setters store the drawable or its tint settings and reapply the tint.
 * The owning view must call drawTickMarks from onDraw and the two state methods from its
 * drawable-state hooks.
 */
package com.brivozo.android.appcompat.widget;

import app.core.ViewUtils;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;

class TickMarkHelper {
    /**
     * These flags record that a tint was ever set, so a null list or mode set on purpose is still
     * applied.
     */
    private boolean hasTickMarkTintList = false;
    private boolean hasTickMarkTintMode = false;
    private final SeekBar seekBar;
    private Drawable tickMark = null;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;

    TickMarkHelper(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Applies tint only when a drawable exists and a tint was requested. It mutates the drawable
     * first so the tint does not spread to other drawables sharing its state. It then wraps it,
     * replaces tickMark with the wrapper, and resyncs the state to the seek bar.
     */
    private void applyTickMarkTint() {
        if (this.tickMark != null && (this.hasTickMarkTintList || this.hasTickMarkTintMode)) {
            this.tickMark = DrawableCompat.wrap(this.tickMark.mutate());
            if (this.hasTickMarkTintList) {
                DrawableCompat.setTintList(this.tickMark, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    /**
     * Draws nothing unless a drawable is set and max is above 1.
     */
    void drawTickMarks(Canvas canvas) {
        int halfHeight = 1;
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size, meaning the drawable has none, falls back to a
                // half-size of 1 px, giving 2 px bounds centred on the origin.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Spacing between ticks across the padded track. For example, width 400, padding
                // 20 and 20, and max 4 give 360 / 4 = 90 px, so ticks land at x = 20, 110, 200,
                // 290 and 380 on the vertical centre line.
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / ((float) max);
                int save = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (int tick = 0; tick <= max; tick++) {
                    // The tick at the current progress is skipped, so the thumb never sits over a
                    // tick.
                    if (tick != this.seekBar.getProgress()) {
                        this.tickMark.draw(canvas);
                    }
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    void jumpTickMarkToCurrentState() {
        if (this.tickMark != null) {
            this.tickMark.jumpToCurrentState();
        }
    }

    /**
     * Detaches the old drawable's callback so it no longer invalidates this view. The new drawable
     * then gets the view's callback, layout direction and current state before tint is applied.
     */
    void setTickMark(Drawable drawable) {
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(drawable, ViewUtils.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        this.seekBar.invalidate();
    }

    void setTickMarkTintList(ColorStateList colorStateList) {
        this.tickMarkTintList = colorStateList;
        this.hasTickMarkTintList = true;
        applyTickMarkTint();
    }

    void setTickMarkTintMode(PorterDuff.Mode mode) {
        this.tickMarkTintMode = mode;
        this.hasTickMarkTintMode = true;
        applyTickMarkTint();
    }

    void updateTickMarkState() {
        // Invalidates only when setState reports that the drawable's appearance actually changed.
        if (this.tickMark != null && this.tickMark.isStateful() && this.tickMark.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(this.tickMark);
        }
    }
}
