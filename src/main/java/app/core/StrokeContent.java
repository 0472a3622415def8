/*
 * Stroke content whose paint color follows a keyframe color animation and may also take a color
 * filter supplied through addValueCallback. The constructor passes the stroke's settings to
 * BaseStrokeContent, subscribes itself to the color animation and hands that animation to layer.d.
 * draw copies the current values into the paint before the base class draws.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.oplus.anim.model.content.ShapeStroke;

public class StrokeContent extends BaseStrokeContent {
    private final boolean hidden;
    private final KeyframeAnimation<Integer, Integer> colorAnimation;
    private final com.oplus.anim.model.layer.a_2 layer;
    private final String name;
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(com.oplus.anim.b lottieDrawable, com.oplus.anim.model.layer.a_2 layer, ShapeStroke shapeStroke) {
        super(lottieDrawable, layer, shapeStroke.b().toPaintCap(), shapeStroke.e().toPaintJoin(), shapeStroke.g(), shapeStroke.i(), shapeStroke.j(), shapeStroke.f(), shapeStroke.d());
        this.layer = layer;
        this.name = shapeStroke.h();
        this.hidden = shapeStroke.k();
        this.colorAnimation = shapeStroke.c().a();
        this.colorAnimation.addListener(this);
        layer.d(this.colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke skips everything, including the base draw.
        if (this.hidden) {
            return;
        }
        // The color animation must be an IntegerKeyframeAnimation, or this cast throws on every
        // draw.
        this.paint.setColor(((IntegerKeyframeAnimation) this.colorAnimation).getCurrentValue());
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T callback1, KeyframeValueCallback<T> animatableValue) {
        super.addValueCallback(callback1, animatableValue);
        // The base class handles the callback first; the two keys below then replace either the
        // color callback or the filter animation.
        if (callback1 == com.oplus.anim.d.b) {
            this.colorAnimation.setValueCallback((KeyframeValueCallback<Integer>) animatableValue);
        } else if (callback1 == com.oplus.anim.d.z) {
            // A null callback removes the filter animation. A non-null one gets a new static
            // animation on every call, which is subscribed and passed to layer.d.
            if (animatableValue == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new StaticKeyframeAnimation<>((KeyframeValueCallback<ColorFilter>) animatableValue);
            this.colorFilterAnimation.addListener(this);
            this.layer.d(this.colorFilterAnimation);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

}
