/*
 * Draws one Lottie shape fill: the path contents that follow it in the shape group are merged into
 * one path, which is filled with the animated color and opacity. The color and opacity animations
 * are registered on the layer and report each change back here, which invalidates the drawable so
 * it is redrawn. Value callbacks can override color or opacity, or add a color filter animation
 * that is registered the same way.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements ShapeDrawer, ProviderKeyframeAnimation.AnimationListener, LottieLayerModel {
    private final Path path = new Path();
    private final Paint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
    private final BaseLayer layer;
    private final LottieDrawable drawable;
    private final boolean hidden;
    private final List<PathContent> contents = new ArrayList<>();
    private final ProviderKeyframeAnimation<Integer, Integer> color;
    private final ProviderKeyframeAnimation<Integer, Integer> opacity;
    private ProviderKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;
    private final String name;

    public FillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawable = drawable;

        // A fill without a color or opacity gets no animations and keeps the path's default fill
        // type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            color = null;
            opacity = null;
            return;
        }

        path.setFillType(fill.getFillType());

        color = fill.getColor().createAnimation();
        color.addUpdateListener(this);
        layer.addAnimation(color);

        opacity = fill.getOpacity().createAnimation();
        opacity.addUpdateListener(this);
        layer.addAnimation(opacity);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {

        // Only PathContent entries that come after this fill are collected, in order; earlier
        // contents and other content kinds are never filled by it.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                contents.add(((PathContent) content));
            }
        }
    }

    @Override
    public void drawInRect(RectF rect, Matrix parentMatrix, boolean applyParents) {
        // The shared path is rebuilt from scratch here and again in drawOnCanvas, so neither
        // method relies on what the other left in it.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(rect, false);
        // Bounds are widened by one pixel on each side, e.g. (10, 10, 20, 20) becomes (9, 9, 21,
        // 21).
        rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        L.beginSection("FillContent#draw");
        paint.setColor(((ColorAnimation) color).getColor());
        // Opacity is a 0 to 100 percentage combined with the parent's 0 to 255 alpha, e.g.
        // parentAlpha 128 and opacity 50 give 128 / 255 * 0.5 * 255 = 64; the clamp keeps
        // out-of-range keyframe values inside 0 to 255.
        int alpha = (int) ((parentAlpha / 255f * opacity.getValue() / 100f) * 255);
        paint.setAlpha(LottieMiscUtils.clampInt(alpha, 0, 255));
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getValue());
        }
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
        L.endSection("FillContent#draw");
    }

    @Override
    public <T> void addValueCallback(final T property, final FrameInfoValueCallback<T> callback) {
        if (property == LottieProperty.COLOR) {
            this.color.setValueCallback((FrameInfoValueCallback<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            this.opacity.setValueCallback((FrameInfoValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // A color filter animation being replaced is first taken off the layer; a null
            // callback then leaves no filter animation at all.
            if (colorFilter != null) {
                layer.removeAnimation(colorFilter);
            }

            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new ValueCallbackAnimation<>(callback);
                colorFilter.addUpdateListener(this);
                layer.addAnimation(colorFilter);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        LottieMiscUtils.addIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
