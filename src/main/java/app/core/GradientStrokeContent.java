/*
 * Strokes a path with a linear or radial gradient whose colors, start point and end point come
 * from three keyframe animations registered with the layer. Each draw takes a shader from one of
 * two caches, keyed by the rounded progress of those three animations, and builds and stores a new
 * shader on a miss. A gradient-color value callback set through addValueCallback replaces the
 * colors and makes every draw build a fresh shader.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

public class GradientStrokeContent extends BaseLayerContent {

    /**
     * Each cache step covers roughly this many milliseconds of composition time, which sets how
     * finely progress is rounded for the cache key.
     */
    private static final int CACHE_STEPS_MS = 32;

    private final String layerName;
    private final boolean hidden;

    private final EventBusHelper<LinearGradient> linearGradientCache = new EventBusHelper<>();
    private final EventBusHelper<RadialGradient> radialGradientCache = new EventBusHelper<>();
    private final RectF gradientBounds = new RectF();
    private final GradientType gradientType;

    private final int scaledSize;
    private final ProviderKeyframeAnimation<GradientColor, GradientColor> colorsAnimation;
    private final ProviderKeyframeAnimation<PointF, PointF> startPointAnimation;
    private final ProviderKeyframeAnimation<PointF, PointF> endPointAnimation;

    private ValueCallbackAnimation valueCallbackAnimation;

    public GradientStrokeContent(LottieDrawable drawable, BaseLayer layer, GradientStroke fill) {
        super(drawable, layer, fill.b().toPaintCap(), fill.g().toPaintJoin(), fill.i(), fill.k(),
                fill.m(), fill.h(), fill.c());

        this.layerName = fill.getName();
        this.gradientType = fill.getGradientType();
        this.hidden = fill.isHidden();
        // Integer division: a 1000 ms composition gives 31 steps per animation. A composition
        // under 32 ms gives 0, so every key is 0 and one shader is reused for the whole animation
        // unless a color callback is set.
        this.scaledSize = (int) (drawable.getComposition().getDuration() / CACHE_STEPS_MS);

        colorsAnimation = fill.getGradientColor().createAnimation();
        colorsAnimation.addUpdateListener(this);
        layer.addAnimation(colorsAnimation);

        startPointAnimation = fill.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);

        endPointAnimation = fill.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
    }

    /**
     * With a callback set, its Integer values replace the colors. They are copied into the given
     * array when the lengths match, otherwise into a new array of the callback's length; for
     * example, three gradient colors and a five-value callback give a five-element result.
     */
    private int[] resolveColors(int[] colors) {
        if (valueCallbackAnimation != null) {
            Integer[] callbackColors = (Integer[]) valueCallbackAnimation.getValue();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    /**
     * Each progress is rounded to one of scaledSize steps, and the steps are combined by position
     * in base scaledSize + 1, so each state has its own key. Example: with scaledSize 31 and
     * progress 0.5, 0 and 1, the steps are 16, 0 and 31, and the key is (16*32+0)*32+31 = 16,415.
     */
    private int buildCacheKey() {
        int startX = Math.round(startPointAnimation.getProgress() * scaledSize);
        int endY = Math.round(endPointAnimation.getProgress() * scaledSize);
        int colorStops = Math.round(colorsAnimation.getProgress() * scaledSize);
        int base = scaledSize + 1;
        int key = startX;
        key = key * base + endY;
        key = key * base + colorStops;
        return key;
    }

    private LinearGradient createLinearGradient() {
        int key = buildCacheKey();
        // Without a color callback, the same key returns the shader built before, so no new
        // gradient is created on this frame.
        LinearGradient cached = linearGradientCache.get(key);
        if (cached != null && valueCallbackAnimation == null) return cached;

        PointF start = startPointAnimation.getValue();
        PointF end = endPointAnimation.getValue();
        GradientColor colorStop = colorsAnimation.getValue();

        int[] colors = resolveColors(colorStop.getColors());
        float[] positions = colorStop.getPositions();

        cached = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
        // The shader is stored even while a callback is set, but such entries are reused only
        // after the callback is cleared.
        linearGradientCache.put(key, cached);
        return cached;
    }

    private RadialGradient createRadialGradient() {
        int key = buildCacheKey();
        RadialGradient cached = radialGradientCache.get(key);
        if (cached != null && valueCallbackAnimation == null) return cached;

        PointF start = startPointAnimation.getValue();
        PointF end = endPointAnimation.getValue();
        GradientColor colorStop = colorsAnimation.getValue();

        int[] colors = resolveColors(colorStop.getColors());
        float[] positions = colorStop.getPositions();
        // The radius is the distance between the start and end points; for example, (0,0) to (3,4)
        // gives 5.
        float radius = (float) Math.hypot(end.x - start.x, end.y - start.y);
        // RadialGradient rejects a radius of zero or less, so coincident points get a tiny
        // positive radius instead.
        if (radius <= 0) radius = 0.001f;

        cached = new RadialGradient(start.x, start.y, radius, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(key, cached);
        return cached;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing and builds no shader.
        if (hidden) return;

        getBounds(gradientBounds, parentMatrix, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        // The gradient points are given in layer coordinates, so the shader takes the same parent
        // matrix that super.draw receives.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        // This runs only after the shader is set on paint, so the inherited draw finds this
        // frame's gradient on that paint.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return layerName;
    }

    @Override
    public <T> void addValueCallback(T property, FrameInfoValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Only the gradient-color property gets extra handling. Any earlier callback animation is
        // passed to layer.C, and then a null callback clears it. Otherwise a new
        // ValueCallbackAnimation, listened to by this content, is passed to layer.i. Clearing the
        // callback lets the shader caches be reused again.
        if (property == LottieProperty.GRADIENT_COLOR) {
            if (valueCallbackAnimation != null) {
                layer.C(valueCallbackAnimation);
            }
            if (callback == null) {
                valueCallbackAnimation = null;
            } else {
                valueCallbackAnimation = new ValueCallbackAnimation<>(callback);
                valueCallbackAnimation.addUpdateListener(this);
                layer.i(valueCallbackAnimation);
            }
        }
    }
}
