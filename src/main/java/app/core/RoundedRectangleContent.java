/*
 * Draws a Lottie rectangle shape, with optional rounded corners, as a Path whose position, size
 * and corner radius are animated. The constructor registers the three animations on the layer and
 * listens to them, and any value change marks the cached path stale and invalidates the drawable.
 * getPath rebuilds the outline only when stale, clamps the radius to fit, applies the simultaneous
 * trim paths collected by setContents, then caches the result.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class RoundedRectangleContent implements ProviderKeyframeAnimation.AnimationListener, LottieLayerModel, PathContent {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;
    private final ProviderKeyframeAnimation<?, PointF> positionAnimation;
    private final ProviderKeyframeAnimation<?, PointF> sizeAnimation;
    private final ProviderKeyframeAnimation<?, Float> cornerRadiusAnimation;
    /**
     * True when path already holds the outline for the current values; getPath sets it after
     * building and markDirty clears it.
     */
    private boolean pathDirty;
    private TrimPathCollection trimPaths = new TrimPathCollection();

    public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape roundedRectangle) {
        this.name = roundedRectangle.getName();
        this.hidden = roundedRectangle.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = roundedRectangle.getPosition().createAnimation();
        this.sizeAnimation = roundedRectangle.getSize().createAnimation();
        this.cornerRadiusAnimation = roundedRectangle.getCornerRadius().createAnimation();

        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(this.cornerRadiusAnimation);

        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        this.cornerRadiusAnimation.addUpdateListener(this);
    }

    /**
     * Clearing the flag forces the next getPath call to rebuild instead of returning the cached
     * path.
     */
    private void markDirty() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths earlier in the shape group and of the simultaneous type are kept;
        // listening to them also makes trim changes rebuild the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof ShapeTrimPathContent) {
                ShapeTrimPathContent trimPath = (ShapeTrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.add(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, FrameInfoValueCallback<T> callback) {
        // Only size, position and corner radius can be overridden; other properties are ignored.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            sizeAnimation.setValueCallback((FrameInfoValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((FrameInfoValueCallback<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            cornerRadiusAnimation.setValueCallback((FrameInfoValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        LottieMiscUtils.addIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, cached like a built one.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = cornerRadiusAnimation == null ? 0 : ((FloatKeyframeAnimation) cornerRadiusAnimation).getFloatValue();
        // The radius may be at most half the shorter side: a 100 by 40 rectangle with radius 30
        // gets radius 20, so the two arcs on each short side meet.
        if (radius > Math.min(halfWidth, halfHeight)) {
            radius = Math.min(halfWidth, halfHeight);
        }
        PointF position = positionAnimation.getValue();

        // The outline starts on the right edge just below the top-right corner and runs clockwise
        // on screen, where y grows downward: down the right edge, left along the bottom, up the
        // left edge, right along the top.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            // Each corner arc sits in a square of side twice the radius inside that corner and
            // sweeps 90 degrees; the start angles 0, 90, 180 and 270 pick the bottom-right,
            // bottom-left, top-left and top-right quarters in turn. With radius 0 the arcs are
            // skipped and the lines meet at sharp corners.
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // Trimming runs after the path is closed, so it cuts the complete outline.
        trimPaths.apply(path);

        pathDirty = true;
        return path;
    }
}
