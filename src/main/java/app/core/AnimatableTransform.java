/*
 * Holds the animatable transform properties of a layer (anchor point, position, scale, rotation,
 * opacity, skew, skew angle, start and end opacity) and hands them to a TransformAnimation made by
 * createAnimation; the class itself only stores and returns them.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform implements ContentModel{

    /**
     * 该变量保存的是对应layer的anchorPoint属性
     */
    private final AnchorPointValue anchorPoint;

    /**
     *该变量保存的是对应layer的position属性
     */
    private final AnimatableValue<PointF, PointF> position;

    /**
     * 该变量保存的是对应layer的scale属性
     */
    private final ScaleValue scale;

    /**
     *该变量保存的是对应layer的rotation属性
     */
    private final FloatAnimatableValue rotation;

    /**
     * 该变量保存的是对应layer的opacity属性
     */
    private final AnimatableIntegerValue opacity;

    /**
     * May be null, as every property is after the no-argument constructor.
     */
    private final FloatAnimatableValue skew;

    private final FloatAnimatableValue skewAngle;

    /**
     * Start and end opacity are kept apart from opacity, and each may be null.
     */
    private final FloatAnimatableValue startOpacity;

    private final FloatAnimatableValue endOpacity;

    /**
     * Sets all nine properties to null, so every getter on such an instance returns null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Builds a new TransformAnimation on each call and passes it this model itself rather than its
     * values.
     */
    public TransformAnimation createAnimation() {
        return new TransformAnimation(this);
    }

    /**
     * Stores the arguments without checks, so any of them may be null.
     */
    public AnimatableTransform(
            AnchorPointValue anchorPoint, AnimatableValue<PointF, PointF> position, ScaleValue scale,
            FloatAnimatableValue rotation,
            AnimatableIntegerValue opacity, FloatAnimatableValue skew,
            FloatAnimatableValue skewAngle,
            FloatAnimatableValue startOpacity, FloatAnimatableValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    public AnchorPointValue getAnchorPoint() {
        return anchorPoint;
    }

    public FloatAnimatableValue getSkewAngle() {
        return skewAngle;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public FloatAnimatableValue getRotation() {
        return rotation;
    }

    public ScaleValue getScale() {
        return scale;
    }

    public FloatAnimatableValue getSkew() {
        return skew;
    }

    public FloatAnimatableValue getStartOpacity() {
        return startOpacity;
    }

    public FloatAnimatableValue getEndOpacity() {
        return endOpacity;
    }

    /**
     * Always returns null, so callers must not expect a Content from this model.
     */
    @Override
    public Content toContent(LottieDrawable composition, BaseLayer layer) {
        return null;
    }
}
