/*
 * Paints soft shadows from one base color faded through alpha 68, then 20, then 0. drawShadowArc
 * puts a radial gradient in a pie wedge, and drawShadowRect puts a vertical linear gradient in a
 * rectangle. setColor derives the three shades, which both draws and the fill paint share. Each
 * draw wraps the caller's matrix in save and restore, and may change the passed RectF in place.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class GradientShadowPainter {

    private static final int[] LINEAR_COLORS = new int[3];
    private static final float[] LINEAR_POSITIONS = {0.0f, 0.5f, 1.0f};
    private static final int[] RADIAL_COLORS = new int[4];
    private static final float[] RADIAL_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

    private int midColor;
    private int lightColor;
    private int transparentColor;
    private final Path shadowPath = new Path();

    private Paint erasePaint = new Paint();

    private final Paint fillPaint = new Paint();

    private final Paint radialPaint;

    private final Paint linearPaint;

    public GradientShadowPainter() {
        this(Color.BLACK);
    }

    /**
     * Draws a shadow arc on the Canvas.
     *
     * @param canvas   Canvas to draw on.
     */
    public void drawShadowArc(Canvas canvas, Matrix matrix, RectF rectF, int radius, float startAngle, float sweepAngle) {
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = this.shadowPath;
        if (negativeSweep) {
            int[] colors = RADIAL_COLORS;
            colors[0] = 0;
            colors[1] = this.transparentColor;
            colors[2] = this.lightColor;
            colors[3] = this.midColor;
        } else {
            // A non-negative sweep keeps the wedge from the center along the arc as a path to clip
            // out later. The rect then grows by radius on every side so the gradient reaches past
            // the wedge.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float outset = -radius;
            rectF.inset(outset, outset);
            int[] colors = RADIAL_COLORS;
            colors[0] = 0;
            colors[1] = this.midColor;
            colors[2] = this.lightColor;
            colors[3] = this.transparentColor;
        }
        float width = rectF.width() / 2.0f;
        // A zero or negative half-width stops here, before radius / width would divide by it.
        if (width <= 0.0f) {
            return;
        }
        // Example: a 100-wide rect with radius 10 grows to 120, so width is 60. innerRatio is then
        // 1 - 10/60 ≈ 0.833 and positions[2] ≈ 0.917, so the shade runs mid, light, transparent
        // from the old edge out.
        float innerRatio = 1.0f - (radius / width);
        float[] positions = RADIAL_POSITIONS;
        positions[1] = innerRatio;
        positions[2] = ((1.0f - innerRatio) / 2.0f) + innerRatio;
        RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), width, RADIAL_COLORS, RADIAL_POSITIONS, Shader.TileMode.CLAMP);
        this.radialPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // Squashes the y axis by height / width so the circular gradient takes the rect's
        // proportions.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!negativeSweep) {
            // Clipping out the wedge leaves only the ring outside it to be painted.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.erasePaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, this.radialPaint);
        canvas.restore();
    }

    public void drawShadowRect(Canvas canvas, Matrix matrix, RectF rectF, int padding) {
        Shader linearGradient;
        // The net effect moves the top up by padding and keeps the bottom: top 10, bottom 50,
        // padding 8 give top 2, bottom 50.
        rectF.bottom += padding;
        rectF.offset(0.0f, -padding);
        int[] colors = LINEAR_COLORS;
        colors[0] = this.transparentColor;
        colors[1] = this.lightColor;
        colors[2] = this.midColor;
        // Vertical gradient from transparent at the top through light in the middle to mid at the
        // bottom.
        linearGradient = new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, LINEAR_COLORS, LINEAR_POSITIONS, Shader.TileMode.CLAMP);
        this.linearPaint.setShader(linearGradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, this.linearPaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public void setColor(int color) {
        // Alpha 68 and 20 out of 255 give the mid and light shades, and alpha 0 gives the
        // transparent one; fillPaint takes the mid shade.
        this.midColor = ColorUtils.setAlphaComponent(color, 68);
        this.lightColor = ColorUtils.setAlphaComponent(color, 20);
        this.transparentColor = ColorUtils.setAlphaComponent(color, 0);
        this.fillPaint.setColor(this.midColor);
    }

    public GradientShadowPainter(int color) {
        setColor(color);
        this.erasePaint.setColor(0);
        // The linear paint copies these settings.
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.radialPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(paint);
    }
}
