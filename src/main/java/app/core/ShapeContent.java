/*
 * Supplies the path for an animated shape and caches it until something changes. It listens to its
 * path animation and to the simultaneous trim paths found among earlier contents; any change marks
 * the cache invalid and calls invalidateSelf on the drawable. getPath then rebuilds the path from
 * the animation's current value, with even-odd fill and the collected trims applied.
 */
package app.core;

import android.graphics.Path;

import com.oplus.anim.model.content.ShapeTrimPath;

import java.util.List;

public class ShapeContent implements ContentModel, KeyframeAnimation.AnimationListener {
    private final com.oplus.anim.b drawable;
    private final boolean simultaneous;
    private final String name;
    private final KeyframeAnimation<?, Path> animation;
    /**
     * Set false by any change; getPath rebuilds the path and sets it true.
     */
    private boolean pathValid;
    private final Path path = new Path();

    private CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    public ShapeContent(com.oplus.anim.b drawable, com.oplus.anim.model.layer.a_2 layer, com.oplus.anim.model.content.k shape) {
        name = shape.b();
        simultaneous = shape.d();
        this.drawable = drawable;
        animation = shape.c().createAnimation();
        layer.d(animation);
        animation.addListener(this);
    }

    private void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only SIMULTANEOUSLY trim paths before this shape are collected. Each one gets
                // this as a listener, so its changes invalidate the cached path.
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addOperation(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // When the flag read from the shape at construction is set, an empty path is returned and
        // still cached as valid.
        if (simultaneous) {
            pathValid = true;
            return path;
        }

        path.set(animation.getValue());
        path.setFillType(Path.FillType.EVEN_ODD);

        trimPaths.applyTo(path);

        pathValid = true;
        return path;
    }
}
