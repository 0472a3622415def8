/*
 * A repeater node in a drawable's content tree that, once visit has run, takes ownership of every
 * sibling before it and draws or outlines them several times. The copy count and offset are
 * keyframe animations registered on the layer, and the transform animation supplies per-copy
 * matrices plus start and end opacities. Any animated value change invalidates the whole drawable.
 * Until visit has built the inner group, linkChildren, computeBounds, draw and getPath dereference
 * a null group.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Repeats the contents placed before it, drawing each copy with its own transform
 * and an opacity interpolated between the start and end opacity.
 */
public class RepeaterContent implements DrawableContent, ContentModel, ListIteratorVisitor, KeyframeAnimation.AnimationListener, PathProvider {
    private final com.oplus.anim.AnimDrawable composition;
    private final com.oplus.anim.model.layer.BaseLayer layer;
    private final TransformAnimation transform;
    private final KeyframeAnimation<Float, Float> copiesAnimation;
    private final KeyframeAnimation<Float, Float> offsetAnimation;
    private final String name;
    private final boolean hidden;

    /**
     * Null until visit runs; built once and not rebuilt on later visits.
     */
    private TransformedGroup contents;

    /**
     * Scratch matrix and path shared by draw and getPath, so the Path returned by getPath is
     * overwritten by the next call.
     */
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();

    public RepeaterContent(com.oplus.anim.AnimDrawable composition, com.oplus.anim.model.layer.BaseLayer layer, com.oplus.anim.model.content.Repeater repeater) {
        this.composition = composition;
        this.layer = layer;
        name = repeater.getName();
        hidden = repeater.isHidden();
        copiesAnimation = repeater.getCopies().createAnimation();
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addListener(this);
        offsetAnimation = repeater.getOffset().createAnimation();
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addListener(this);

        transform = repeater.getTransform().createAnimation();
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public void onValueChanged() {
        composition.invalidateSelf();
    }

    @Override
    public void linkChildren(List<TreeNode> current, List<TreeNode> preChildren) {
        contents.linkChildren(current, preChildren);
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contents.computeBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void visit(ListIterator<TreeNode> iter) {
        if (contents != null) {
            // Don't re-create The inner contents.
            return;
        }
        // Move the iterator back to the repeater; the elements before it become our children.
        while (iter.hasPrevious() && iter.previous() != this) ;

        // Walking previous() from the repeater collects siblings in reverse and remove() drops
        // each from the caller's list; reversing restores their order, so list A, B, R yields
        // group A, B.
        List<TreeNode> contents = new ArrayList<>();
        while (iter.hasPrevious()) {
            contents.add(iter.previous());
            iter.remove();
        }
        Collections.reverse(contents);
        // The group gets a null transform because per-copy transforms are applied in draw and
        // getPath.
        this.contents = new TransformedGroup(composition, layer, "Repeater", hidden, contents, /*transform*/ null);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = copiesAnimation.getValue();
        float offset = offsetAnimation.getValue();
        // Opacities are percentages, so 100 becomes 1.0.
        float startOpacity = ((float)transform.getStartOpacity().getValue()) / 100f;
        float endOpacity = ((float)transform.getEndOpacity().getValue()) / 100f;

        // Truncates the copy count and draws the highest index first: copies 3.7 draws i = 2, 1,
        // 0.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForCopy(i + offset));

            // Example: start 100, end 0, copies 4, i 3 gives alpha 0.25, so parentAlpha 255 draws
            // at 63.
            float contentAlpha = AnimUtils.lerp(startOpacity, endOpacity, (float) i / copies);
            contents.draw(canvas, matrix, (int) (parentAlpha * contentAlpha));
        }
    }

    @Override public <T> void addValueCallback(
            T property, KeyframeValueCallback<T> callback) {
        // The transform's own properties take precedence; properties matched by none of the three
        // are ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }
        if (property == com.oplus.anim.AnimProperty.REPEATER_COPIES) {
            copiesAnimation.setValueCallback((KeyframeValueCallback<Float>) callback);
        } else if (property == com.oplus.anim.AnimProperty.REPEATER_OFFSET) {
            offsetAnimation.setValueCallback((KeyframeValueCallback<Float>) callback);
        }
    }

    @Override public void resolveKeyPath(
            com.oplus.anim.model.KeyPath keyPath, int depth, List<com.oplus.anim.model.KeyPath> accumulator, com.oplus.anim.model.KeyPath currentPartialKeyPath) {
        AnimUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override public String getName() {
        return name;
    }

    @Override public Path getPath() {
        // Copies are combined with per-copy matrices only; no parent matrix is applied here.
        Path path = contents.getPath();
        this.path.reset();
        float copies = copiesAnimation.getValue();
        float offset = offsetAnimation.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForCopy(i + offset));
            this.path.addPath(path, matrix);
        }
        return this.path;
    }
}
