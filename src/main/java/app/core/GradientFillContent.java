/*
 * Draws a stroke whose paint carries a linear or radial gradient shader built from three keyframe
 * animations: gradient colors, a start point and an end point. The constructor registers this
 * content as a listener on each animation and passes each one to the layer. On every draw the
 * stroke bounds are computed into the shared rect, a shader of the chosen type is fetched or built
 * and set on the inherited paint, and then the base class draws. Shaders are cached by quantized
 * animation progress in one sparse array per gradient type, so repeated frames at the same
 * progress reuse a shader.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.LongSparseArray;

import com.oplus.anim.model.content.GradientType;

public class GradientFillContent extends BaseStrokeContent {
    private final String name;
    private final GradientType gradientType;
    private final LongSparseArray<LinearGradient> linearCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialCache = new LongSparseArray<>();
    private final RectF rect = new RectF();
    private final boolean hidden;
    private final KeyframeAnimation<com.oplus.anim.model.content.c, com.oplus.anim.model.content.c> colorAnimation;
    private final KeyframeAnimation<PointF, PointF> startPointAnimation;
    private final KeyframeAnimation<PointF, PointF> endPointAnimation;
    /**
     * Number of buckets each animation progress is rounded into for the cache key; for example, a
     * value of 320 from drawable.j().e() gives 10.
     */
    private final int cacheSteps;

    public GradientFillContent(com.oplus.anim.b drawable, com.oplus.anim.model.layer.a_2 layer,
            com.oplus.anim.model.content.e content) {
        super(drawable, layer, content.b().toPaintCap(), content.g().toPaintJoin(),
            content.i(), content.k(), content.m(), content.h(), content.c());
        name = content.j();
        gradientType = content.f();
        hidden = content.n();
        cacheSteps = (int) (drawable.j().e() / 32.0F);

        colorAnimation = content.e().a();
        colorAnimation.addListener(this);
        layer.d(colorAnimation);
        startPointAnimation = content.l().a();
        startPointAnimation.addListener(this);
        layer.d(startPointAnimation);
        endPointAnimation = content.d().a();
        endPointAnimation.addListener(this);
        layer.d(endPointAnimation);
    }

    private int getCacheKey() {
        // Progress is scaled and rounded, so with 10 steps a progress of 0.24 falls into bucket 2
        // and 0.26 into bucket 3.
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);

        // Buckets are combined by position in base cacheSteps + 1, so each state has its own key.
        // With 10 steps, start 2, end 0 and color 3 give (2*11+0)*11+3 = 245.
        int base = cacheSteps + 1;
        int hash = startPointProgress;
        hash = hash * base + endPointProgress;
        hash = hash * base + colorProgress;
        return hash;
    }

    private LinearGradient getLinearGradient() {
        int cacheKey = getCacheKey();
        LinearGradient gradient = linearCache.get(cacheKey);
        if (gradient != null) {
            return gradient;
        }
        // Only reached on a cache miss; the start and end points are offsets from the center of
        // rect, which draw fills before this runs.
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        com.oplus.anim.model.content.c gradientColor = colorAnimation.getValue();
        int[] colors = gradientColor.a();
        float[] positions = gradientColor.b();
        gradient =
            new LinearGradient(
                (int) (rect.left + rect.width() / 2 + startPoint.x),
                (int) (rect.top + rect.height() / 2 + startPoint.y),
                (int) (rect.left + rect.width() / 2 + endPoint.x),
                (int) (rect.top + rect.height() / 2 + endPoint.y),
                colors,
                positions,
                Shader.TileMode.CLAMP);

        linearCache.put(cacheKey, gradient);
        return gradient;
    }

    private RadialGradient getRadialGradient() {
        int cacheKey = getCacheKey();
        RadialGradient gradient = radialCache.get(cacheKey);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        com.oplus.anim.model.content.c gradientColor = colorAnimation.getValue();
        int[] colors = gradientColor.a();
        float[] positions = gradientColor.b();
        int x0 = (int) (rect.left + rect.width() / 2 + startPoint.x);
        int y0 = (int) (rect.top + rect.height() / 2 + startPoint.y);
        int x1 = (int) (rect.left + rect.width() / 2 + endPoint.x);
        int y1 = (int) (rect.top + rect.height() / 2 + endPoint.y);
        // The radial center is the start point and the radius is its distance to the end point,
        // computed from int-truncated coordinates: a start at (0,0) and an end at (3,4) give 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        // RadialGradient rejects a radius that is not positive, so coincident points get a tiny
        // radius instead.
        if (r <= 0) {
            r = 0.001f;
        }
        gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialCache.put(cacheKey, gradient);
        return gradient;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden content draws nothing at all, including the stroke from the base class.
        if (hidden) {
            return;
        }

        // Bounds must be written into rect before a shader is built, because both gradient
        // builders read rect.
        getBounds(rect, parentMatrix, false);
        Shader shader;
        // Any gradient type other than LINEAR is drawn as radial.
        if (gradientType == GradientType.LINEAR) {
            shader = getLinearGradient();
        } else {
            shader = getRadialGradient();
        }

        paint.setShader(shader);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
