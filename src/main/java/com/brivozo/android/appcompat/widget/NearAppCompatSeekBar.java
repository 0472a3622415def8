/*
 * Extends the AppCompat seek bar so that it also draws a tick-mark drawable at every progress
 * step. All tick handling goes to one TickMarkHelper that the view owns. Drawable-state changes,
 * state jumps and each draw pass are forwarded to the helper after the superclass has run. The
 * three Compat setters pass the drawable and its tint settings straight through.
 */
package com.brivozo.android.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NearAppCompatSeekBar extends AppCompatSeekBar {
    /**
     * Built with this view before any constructor body runs, so the helper exists as soon as the
     * superclass constructor finishes.
     */
    private final TickMarkHelper tickMarkHelper = new TickMarkHelper(this);

    public NearAppCompatSeekBar(Context context) {
        this(context, null);
    }

    public NearAppCompatSeekBar(Context context, AttributeSet attributeSet) {
        // Falls back to the platform seek bar style when only attributes are supplied.
        this(context, attributeSet, android.R.attr.seekBarStyle);
    }

    public NearAppCompatSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.tickMarkHelper.updateTickMarkState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.tickMarkHelper.jumpTickMarkToCurrentState();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so the ticks are painted on top of the track and thumb the base
        // class has already drawn.
        this.tickMarkHelper.drawTickMarks(canvas);
    }

    public void setTickMarkCompat(Drawable drawable) {
        this.tickMarkHelper.setTickMark(drawable);
    }

    public void setTickMarkTintListCompat(ColorStateList colorStateList) {
        this.tickMarkHelper.setTickMarkTintList(colorStateList);
    }

    public void setTickMarkTintModeCompat(PorterDuff.Mode mode) {
        this.tickMarkHelper.setTickMarkTintMode(mode);
    }
}
