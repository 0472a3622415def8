/*
 * Fills a set of shape paths with an animated linear or radial gradient as part of a Lottie layer.
 * setContents collects the path contents that follow this fill. On each draw those paths are
 * merged under the parent matrix, a shader is built from the animated start point, end point and
 * colors, and the path is drawn with alpha scaled by the opacity animation. Shaders are cached by
 * rounded animation progress so repeated frames reuse them. Every animation is attached to the
 * layer with this object as listener, so any change invalidates the drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class GradientPathFillContent
        implements ShapeDrawer, BaseKeyframeAnimation.AnimationListener, LottieLayerModel {
    private final Path path = new Path();
    private final Paint paint = new XfermodePaint(1);
    private final RectF boundsRect = new RectF();
    private final List<PathContent> paths = new ArrayList<>();
    private final GradientType gradientType;
    private final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
    /**
     * Shaders are keyed by computeCacheKey, so frames whose rounded progress matches reuse one
     * shader instead of allocating a new one.
     */
    private final LongSparseCache<LinearGradient> linearGradientCache =
            new LongSparseCache<>();
    private final LongSparseCache<RadialGradient> radialGradientCache =
            new LongSparseCache<>();
    private final BaseLayer layer;
    private final String name;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;
    private final int cacheSteps;
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    /**
     * Set only through addValueCallback; when non-null, its Integer[] value overrides the
     * gradient's colors.
     */
    private ValueCallbackAnimation colorCallbackAnimation;

    public GradientPathFillContent(
            LottieDrawable lottieDrawable,
            BaseLayer layer,
            GradientFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fill.getGradientType();
        this.path.setFillType(fill.getFillType());
        // Number of rounding steps, from the composition duration divided by 32 and truncated: a
        // duration of 1000 gives 31.
        cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32f);
        this.colorAnimation = fill.getGradientColor().createAnimation();
        // Each animation is added to the layer, which drives its progress, and reports value
        // changes back to onValueChanged.
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        this.opacityAnimation = fill.getOpacity().createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
        this.startPointAnimation = fill.getStartPoint().createAnimation();
        this.startPointAnimation.addUpdateListener(this);
        layer.addAnimation(this.startPointAnimation);
        this.endPointAnimation = fill.getEndPoint().createAnimation();
        this.endPointAnimation.addUpdateListener(this);
        layer.addAnimation(this.endPointAnimation);
    }

    /**
     * When a gradient-color callback is set, its colors replace the given ones: they are written
     * in place when the lengths match, otherwise into a new array of the callback's length.
     * Without a callback the array is returned unchanged.
     */
    private int[] applyColorCallback(int[] colors) {
        if (colorCallbackAnimation != null) {
            Integer[] callbackColors = (Integer[]) colorCallbackAnimation.getValue();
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
     * The steps are combined by position in base cacheSteps + 1, so each state has its own key.
     * E.g. 10 steps at progress 0.5, 0 and 0.3 give (5*11+0)*11+3 = 608; if cacheSteps is 0, the
     * key is always 0.
     */
    private int computeCacheKey() {
        // Each progress is rounded to one of cacheSteps + 1 levels, from 0 to cacheSteps.
        int startPointProgress =
                Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress =
                Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress =
                Math.round(colorAnimation.getProgress() * cacheSteps);
        int base = cacheSteps + 1;
        int hash = startPointProgress;
        hash = hash * base + endPointProgress;
        hash = hash * base + colorProgress;
        return hash;
    }

    private LinearGradient createLinearGradient() {
        int hash = computeCacheKey();
        // A cache hit returns the shader built earlier for this key, even if the points or colors
        // have since moved within the same rounded step.
        LinearGradient gradient = linearGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorAnimation.getValue();
        int[] colors = applyColorCallback(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        LinearGradient shader = new LinearGradient(
                startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(hash, shader);
        return shader;
    }

    private RadialGradient createRadialGradient() {
        // Uses the same keying as the linear case, but with its own cache.
        int hash = computeCacheKey();
        RadialGradient gradient = radialGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorAnimation.getValue();
        int[] colors = applyColorCallback(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the start-to-end distance, so (0,0) to (3,4) gives 5. Coincident points
        // are raised to 0.001 because RadialGradient rejects a radius of zero.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        if (r <= 0) {
            r = 0.001f;
        }

        RadialGradient shader = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(hash, shader);
        return shader;
    }

    @Override
    public void onValueChanged() {
        // Any animated value change redraws the whole drawable.
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(
            List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only path contents after this fill are kept; they form the shape it fills, and repeated
        // calls add to the list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public void drawInRect(RectF outBounds, Matrix currentMatrix, boolean applyParents) {
        // The bounds are the union of all collected paths under the given matrix, grown by 1 on
        // each side, so a left of 10 and right of 20 become 9 and 21.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), currentMatrix);
        }
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int alpha) {
        // Hidden fills draw nothing and skip the profiling section.
        if (hidden) {
            return;
        }

        L.beginSection("GradientFillContent#draw");
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(boundsRect, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        // The shader's points are in the layer's local space, so it gets the same matrix the paths
        // were transformed by.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Parent alpha and opacity percentage combine: alpha 255 and opacity 50 give 127.5,
        // truncated to 127, then clamped to 0..255.
        int alphaFromParent = (int) (
                (alpha / 255f)
                        * opacityAnimation.getValue() / 100f
                        * 255);
        paint.setAlpha(LottieMiscUtils.clampInt(alphaFromParent, 0, 255));
        canvas.drawPath(path, paint);

        L.endSection("GradientFillContent#draw");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, FrameInfoValueCallback<T> callback) {
        // Opacity callbacks go straight to the existing animation. The color filter and gradient
        // color each get a new callback animation that replaces any earlier one on the layer.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((FrameInfoValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>(
                        (FrameInfoValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == LottieProperty.GRADIENT_COLOR) {
            if (colorCallbackAnimation != null) {
                layer.removeAnimation(colorCallbackAnimation);
            }

            if (callback == null) {
                colorCallbackAnimation = null;
            } else {
                // Both shader caches are emptied so that shaders built with the old colors are not
                // reused.
                linearGradientCache.clear();
                radialGradientCache.clear();
                colorCallbackAnimation = new ValueCallbackAnimation<>((FrameInfoValueCallback<Integer[]>) callback);
                colorCallbackAnimation.addUpdateListener(this);
                layer.addAnimation(colorCallbackAnimation);
            }
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath,
            int depth,
            List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        LottieMiscUtils.addIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }
}
