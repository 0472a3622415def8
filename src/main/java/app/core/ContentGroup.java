/*
 * Groups child contents under one optional animated transform and opacity, and passes drawing,
 * bounds, path building and key-path lookups on to those children. The shape-group constructor
 * turns the group's items into children and picks the first transform item. The main constructor
 * subscribes that transform to the layer and to this group, then lets greedy children absorb
 * others. Drawing and bounds walk the children from last to first, and each applies the transform
 * to the parent matrix in a shared scratch matrix that getPath and getTransformMatrix also reuse.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements ShapeDrawer, PathContent, ProviderKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Children in item order; drawing and path building iterate it from last to first.
     */
    private final List<Content> contents;
    private final String name;
    /**
     * Filled lazily by getPathContents and kept afterwards.
     */
    private List<PathContent> pathContents;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;
    /**
     * Scratch rectangle that each drawer writes into during drawInRect before it is unioned into
     * the caller's rectangle.
     */
    private final RectF bounds = new RectF();
    private Paint paint;
    private RectF layerBounds;
    /**
     * Null when the group has no transform item; then no matrix is applied and the incoming alpha
     * passes through unchanged.
     */
    private TransformAnimation transform;
    /**
     * Scratch matrix shared by drawInRect, drawOnCanvas, getPath and getTransformMatrix, so each
     * call overwrites what the previous one left.
     */
    private final Matrix matrix;
    /**
     * The same instance is returned by every getPath call and rebuilt each time.
     */
    private final Path path;

    public ContentGroup(LottieDrawable drawable, BaseLayer layer, ShapeGroup shapeGroup) {
        this(drawable, layer, shapeGroup.getName(), shapeGroup.isHidden(), createContents(drawable, layer, shapeGroup.getItems()), findTransform(shapeGroup.getItems()));
    }

    /**
     * Models whose toContent returns null are dropped, so the result can be shorter than the item
     * list.
     */
    private static List<Content> createContents(LottieDrawable drawable, BaseLayer layer,
                                                List<ContentModel> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i).toContent(drawable, layer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    /**
     * Only the first transform item counts; it returns null when there is none.
     */
    static AnimatableTransform findTransform(List<ContentModel> list) {
        for (int i = 0; i < list.size(); i++) {
            ContentModel contentModel = list.get(i);
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    /**
     * Stops at the second drawer found and returns false for zero or one.
     */
    private boolean hasMultipleDrawables() {
        int count = 0;
        for (int i = 0; i < contents.size(); i++) {
            if ((contents.get(i) instanceof ShapeDrawer) && (count = count + 1) >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void prepareContents(List<Content> list, List<Content> list2) {
        // Children are visited from last to first. Each one receives the outer contents plus the
        // later siblings already added, and also the siblings before it. With children A, B and C,
        // C gets (outer, [A, B]), then B gets (outer + C, [A]), then A gets (outer + C + B, []).
        ArrayList arrayList = new ArrayList(list.size() + contents.size());
        arrayList.addAll(list);
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = contents.get(size);
            content.prepareContents(arrayList, contents.subList(0, size));
            arrayList.add(content);
        }
    }

    ContentGroup(LottieDrawable drawable, BaseLayer layer, String groupName, boolean isHidden, List<Content> list, AnimatableTransform animatableTransform) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.paint = new XfermodePaint();
        this.layerBounds = new RectF();
        name = groupName;
        lottieDrawable = drawable;
        hidden = isHidden;
        contents = list;
        // Subscribes the transform's animations to the layer and this group as listener, so
        // changes reach onValueChanged and redraw the drawable.
        if (animatableTransform != null) {
            transform = animatableTransform.createAnimation();
            transform.addAnimationsToLayer(layer);
            transform.addListener(this);
        }
        // Greedy children are collected from last to first, and the loop below calls them from the
        // end of that list, so the earliest greedy child in item order absorbs first; each gets an
        // iterator positioned after the final child.
        List arrayList = new ArrayList();
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = list.get(size);
            if (content instanceof GreedyContent) {
                arrayList.add((GreedyContent) content);
            }
        }
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ((GreedyContent) arrayList.get(size2)).absorbContent(list.listIterator(list.size()));
        }
    }

    @Override
    public void drawInRect(RectF rectF, Matrix matrix, boolean applyParents) {
        // Children see the parent matrix with this group's transform applied on the child side.
        this.matrix.set(matrix);
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
        }
        // Children add into the caller's rectangle through union, so the caller must pass it
        // already set; drawOnCanvas zeroes layerBounds first.
        this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = contents.get(size);
            if (content instanceof ShapeDrawer) {
                ((ShapeDrawer) content).drawInRect(bounds, this.matrix, applyParents);
                rectF.union(bounds);
            }
        }
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix matrix, int alpha) {
        if (hidden) {
            return;
        }
        this.matrix.set(matrix);
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
            // Transform opacity is a percent, taken as 100 when absent. Opacity 50 with alpha 200
            // gives 0.5 × 200 / 255 × 255 = 100.
            alpha = (int) ((((transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue()) / 100.0f) * alpha / 255.0f) * 255.0f);
        }
        // With several drawables and partial alpha, draw into one offscreen layer so the alpha is applied once
        boolean offscreen = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleDrawables() && alpha != 255;
        if (offscreen) {
            layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Measures the children under the combined matrix to size the offscreen layer.
            drawInRect(layerBounds, this.matrix, true);
            paint.setAlpha(alpha);
            MotionPathUtils.saveLayer(canvas, layerBounds, paint);
        }
        // Children then draw at full alpha, because the layer paint applies the reduced alpha once
        // on restore.
        if (offscreen) {
            alpha = 255;
        }
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = contents.get(size);
            if (content instanceof ShapeDrawer) {
                ((ShapeDrawer) content).drawOnCanvas(canvas, this.matrix, alpha);
            }
        }
        if (offscreen) {
            canvas.restore();
        }
    }

    @Override
    public <T> void addValueCallback(T property, FrameInfoValueCallback<T> callback) {
        // Only the transform's properties accept callbacks; without a transform the call does
        // nothing.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        if (!keyPath.matches(getName(), depth)) {
            return;
        }
        // A group named __container still matches and passes the lookup down, but it adds no key
        // of its own and is never added to the results itself.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }
        if (keyPath.propagateToChildren(getName(), depth)) {
            int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Unlike drawing, the path uses only this group's transform and no parent matrix.
        this.matrix.reset();
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }
        this.path.reset();
        if (hidden) {
            return this.path;
        }
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = contents.get(size);
            if (content instanceof PathContent) {
                this.path.addPath(((PathContent) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    List<PathContent> getPathContents() {
        // Built once from the children in item order; later calls return the same list.
        if (pathContents == null) {
            pathContents = new ArrayList();
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }

    /**
     * Returns the transform's own matrix, or the shared scratch matrix reset to identity, which
     * later draw or path calls overwrite.
     */
    Matrix getTransformMatrix() {
        if (transform != null) {
            return transform.getMatrix();
        }
        this.matrix.reset();
        return this.matrix;
    }
}
