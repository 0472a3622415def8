/*
 * Draws a two-layer cross-fade in which layer 1 fades over layer 0, going from a start alpha to an
 * end alpha over a set duration. startTransition resets the state to STARTING and invalidates. The
 * first draw after that records the start time. Each later draw computes alpha from elapsed uptime
 * and calls invalidateSelf again until the time is used up. When finished, layer 0 is drawn unless
 * dimming is on and alpha is non-zero, and layer 1 is drawn only at full alpha.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;

public class CrossFadeDrawable extends LayerDrawable implements Drawable.Callback {
    private static final int STARTING = 0;
    private static final int RUNNING = 1;
    private static final int DONE = 2;

    private int alpha = 0; // 0~255，当前淡入层的透明度

    private int duration; // 渐变动画时长

    private int endAlpha; // 结束状态的透明度

    private boolean dimFirst; // 是否需要对第一层进行淡出处理

    private long startTime; // 动画开始时间

    private int startAlpha; // 开始状态的透明度

    private int state = DONE; // 动画状态

    public CrossFadeDrawable(Drawable[] layers) {
        super(layers);
    }

    /**
     * Fractions from 0 to 1 are scaled to 0..255 and truncated; for example 0.5 gives 127 and 1.0
     * gives 255.
     */
    public CrossFadeDrawable(Drawable[] layers, float startAlpha, float endAlpha) {
        this(layers);
        this.startAlpha = (int) (255 * startAlpha);
        this.endAlpha = (int) (255 * endAlpha);
    }

    public void startTransition(int duration) {
        // Alpha restarts at 0 rather than at startAlpha, so the STARTING frame shows layer 0
        // alone.
        alpha = 0;
        this.duration = duration;
        state = STARTING;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        boolean done = true;
        switch (state) {
            case STARTING:
                // The clock starts at the first draw after startTransition, not at the call
                // itself, so a late first frame does not use up part of the duration.
                startTime = SystemClock.uptimeMillis();
                done = false;
                state = RUNNING;
                break;
            case RUNNING:
                if (startTime >= 0) {
                    // Example: startAlpha 0, endAlpha 255 and duration 300 with 150 ms elapsed
                    // gives 0.5 and alpha 127. Past 300 ms the fraction is clamped to 1 and done
                    // becomes true.
                    float normalizedTime = (SystemClock.uptimeMillis() - startTime) / (float) duration;
                    done = normalizedTime >= 1.0f;
                    normalizedTime = Math.min(normalizedTime, 1.0f);
                    alpha = (int) (startAlpha + (endAlpha - startAlpha) * normalizedTime);
                }
                break;
            case DONE:
                break;
        }

        int alpha = this.alpha;
        boolean dimFirst = this.dimFirst;
        Drawable d;
        if (done) {
            if (!dimFirst || alpha == 0) {
                d = getDrawable(0);
                d.draw(canvas);
            }
            if (alpha == 0xFF) {
                d = getDrawable(1);
                d.draw(canvas);
            }
            return;
        }
        d = getDrawable(0);
        if (dimFirst) {
            // Layer 0 fades opposite to layer 1. Its alpha is put back to 255 after drawing so its
            // stored alpha stays full outside this frame.
            d.setAlpha(255 - alpha);
        }
        d.draw(canvas);
        if (dimFirst) {
            d.setAlpha(255);
        }
        if (alpha > 0) {
            d = getDrawable(1);
            d.setAlpha(alpha);
            d.draw(canvas);
            d.setAlpha(255);
        }
        // Requests another frame while the fade runs; the finished path returned earlier, so
        // redrawing stops once the duration has passed.
        if (!done) {
            invalidateSelf();
        }
    }
}
