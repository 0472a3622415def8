/*
 * Blurs a bitmap once, in the constructor, and keeps the small result. Each draw scales it to the
 * bounds inside a separate layer, then uses a vertical gradient with DST_IN to fade its alpha from
 * one edge to the other.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A blurred copy of a bitmap that fades in along the height: transparent at the top, opaque at
 * the bottom (reverse: opaque at the top). Drawn over the original it gives a blur gradient.
 */
public class BlurDrawable extends Drawable {

    private final Bitmap blurred;
    private final boolean reverse;
    /**
     * Bitmap filtering smooths the small blurred bitmap as it is scaled up to the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * DST_IN keeps the drawn bitmap only as far as the mask is opaque, multiplying its alpha by
     * the gradient's alpha.
     */
    private final Paint maskPaint = new Paint();
    private final Rect src;

    public BlurDrawable(Bitmap source, int blurRadius, boolean reverse) {
        this.reverse = reverse;
        // The radius is held to at least 1, so blur never divides by zero.
        this.blurred = blur(source, Math.max(1, blurRadius));
        this.src = new Rect(0, 0, blurred.getWidth(), blurred.getHeight());
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Box blur on a copy scaled down by the radius; scaling back up when drawn smooths it further.
     */
    private static Bitmap blur(Bitmap source, int radius) {
        // A 300x200 source with radius 10 is blurred at 30x20; every dimension is held to at least
        // 1.
        int w = Math.max(1, source.getWidth() / radius);
        int h = Math.max(1, source.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // The window is fixed at 5x5; coordinates are clamped at the edges, so n is always 25 and
        // edge pixels are counted more than once.
        int r = 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int c = pixels[yy * w + xx];
                        // The unsigned shift keeps alpha from being sign-extended into a negative
                        // sum.
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                // Each average is cut to an integer and packed back into ARGB order.
                out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        // The layer limits the DST_IN mask to this drawable's own pixels, not to what lies below
        // it on the canvas.
        int save = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);
        canvas.drawBitmap(blurred, src, bounds, paint);
        int transparent = 0x00000000;
        int opaque = 0xff000000;
        // Built on every draw because the gradient spans the current bounds, which can change.
        maskPaint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                reverse ? opaque : transparent, reverse ? transparent : opaque, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, maskPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no size of its own; the drawable fills whatever bounds it gets.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the bitmap paint takes the alpha; the gradient mask keeps its own.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
