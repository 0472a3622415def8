/*
 * Builds the outline of an animated ellipse as an android Path. Size and position come from two
 * keyframe animations. When either changes, or a simultaneous trim path it listens to changes,
 * markDirty clears the cached flag and invalidates the drawable. The next getPath call then
 * rebuilds the path from the current values.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import com.oplus.anim.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements ContentModel, KeyframeAnimation.AnimationListener, PathProvider {

    private final com.oplus.anim.b lottieDrawable;
    private final KeyframeAnimation<?, PointF> positionAnimation;
    private final KeyframeAnimation<?, PointF> sizeAnimation;
    private final Path path = new Path();
    private final com.oplus.anim.model.content.a_2 ellipseData;
    private final String name;
    private boolean pathValid;
    /**
     * Holds the simultaneous trim paths gathered in setContents, which are applied to every
     * rebuilt path.
     */
    private CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    public EllipseContent(com.oplus.anim.b b, com.oplus.anim.model.layer.a_2 layer, com.oplus.anim.model.content.a_2 ellipse) {
        this.name = ellipse.b();
        lottieDrawable = b;
        sizeAnimation = ellipse.d().a();
        positionAnimation = ellipse.c().a();
        ellipseData = ellipse;
        layer.d(sizeAnimation);
        layer.d(positionAnimation);
        // Listening to both animations routes their changes to onValueChanged, which invalidates
        // the cached path.
        sizeAnimation.addListener(this);
        positionAnimation.addListener(this);
    }

    /**
     * Clears the flag before invalidating, so the redraw that follows rebuilds the path instead of
     * reusing the stale one.
     */
    private void markDirty() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    /**
     * 属性值变化回调
     */
    @Override
    public void onValueChanged() {
        markDirty();
    }

    /**
     * 收集同时生效的裁剪路径
     */
    @Override
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Scans only the contents before this one and keeps only simultaneous trims. It also
        // listens to each kept trim so that trim changes rebuild the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addOperation(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        // A callback for either recognized property overrides the size or the position animation,
        // and any other property is ignored.
        if (property == com.oplus.anim.d.g) {
            sizeAnimation.setValueCallback((KeyframeValueCallback<PointF>) callback);
        } else if (property == com.oplus.anim.d.h) {
            positionAnimation.setValueCallback((KeyframeValueCallback<PointF>) callback);
        }
    }


    @Override
    public void resolveKeyPath(com.oplus.anim.model.e keyPath, int depth, List<com.oplus.anim.model.e> accumulator, com.oplus.anim.model.e currentPartialKeyPath) {
        ClampUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The same Path instance is returned until markDirty runs, and it is reset in place when
        // rebuilt.
        if (pathValid) {
            return path;
        }

        path.reset();

        // Here the path stays empty but is cached as valid, so nothing is rebuilt until the next
        // markDirty.
        if (ellipseData.e()) {
            pathValid = true;
            return path;
        }

        PointF ellipseSize = sizeAnimation.getValue();
        float halfWidth = ellipseSize.x / 2f;
        float halfHeight = ellipseSize.y / 2f;
        // 0.55228 is the usual cubic Bézier control-point ratio for a quarter ellipse. For size
        // 100×60 the half sizes are 50 and 30 and the control offsets are 27.614 and 16.568.
        float cpWidth = halfWidth * 0.55228f;
        float cpHeight = halfHeight * 0.55228f;

        path.reset();

        if (ellipseData.f()) {
            // Draw the shape in the opposite direction
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - cpWidth, -halfHeight, -halfWidth, 0 - cpHeight, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + cpHeight, 0 - cpWidth, halfHeight, 0, halfHeight);
            path.cubicTo(0 + cpWidth, halfHeight, halfWidth, 0 + cpHeight, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - cpHeight, 0 + cpWidth, -halfHeight, 0, -halfHeight);
        } else {
            // For the 100×60 example, the four curves run from the top (0,-30) through the right
            // (50,0), the bottom (0,30) and the left (-50,0) back to the top, centred on the
            // origin.
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + cpWidth, -halfHeight, halfWidth, 0 - cpHeight, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + cpHeight, 0 + cpWidth, halfHeight, 0, halfHeight);
            path.cubicTo(0 - cpWidth, halfHeight, -halfWidth, 0 + cpHeight, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - cpHeight, 0 - cpWidth, -halfHeight, 0, -halfHeight);
        }

        PointF ellipsePosition = this.positionAnimation.getValue();
        // Moves the origin-centred shape to the animated position, so with position (10,20) the
        // top point lands at (10,-10).
        path.offset(ellipsePosition.x, ellipsePosition.y);
        path.close();

        // Trims are applied after the offset and close, so they act on the final positioned
        // outline.
        trimPaths.applyTo(path);
        pathValid = true;
        return path;
    }
}
