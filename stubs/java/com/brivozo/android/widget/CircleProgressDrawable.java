// Stands in for the UI kit's circle progress drawable: a background ring with an arc over it.
// Determinate, the arc follows the drawable level (0..10000, as ProgressBar sets it);
// indeterminate, a quarter arc turns while the drawable runs.
package com.brivozo.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The ring and arc share one oval, inset by half the arc's stroke to keep both inside the bounds.
 * Determinate, level 5000 sweeps 180 degrees clockwise from the top; indeterminate, each draw
 * while running invalidates again, so the arc turns once a second, and after stop it rests
 * starting at the top.
 */
public class CircleProgressDrawable extends Drawable implements CircleProgressStyle, Animatable {

    private static final long TURN_MS = 1000;

    private final boolean indeterminate;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private long startTime;

    public CircleProgressDrawable(Context context, boolean indeterminate) {
        this.indeterminate = indeterminate;
        bgPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        bgPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    @Override
    public void setBgCircleColor(int color) {
        bgPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setCircleColor(int color) {
        arcPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth() / 2f;
        oval.set(getBounds());
        oval.inset(inset, inset);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        if (indeterminate) {
            long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
            float start = (elapsed % TURN_MS) * 360f / TURN_MS - 90f;
            canvas.drawArc(oval, start, 90f, false, arcPaint);
            if (running) {
                invalidateSelf();
            }
        } else {
            canvas.drawArc(oval, -90f, getLevel() * 360f / 10000f, false, arcPaint);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        arcPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
        arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
