/*
 * Animates a float value over a list of keyframes. getValue and the base class's getValueAt both
 * go through evaluate. A registered value callback can override the result, and only when it
 * returns null is the value interpolated from the keyframe's start and end.
 */
package app.core;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  public float getValue() {
    return evaluate(getCurrentKeyframe(), getProgress());
  }

  /**
   * Throws if either end value is missing. The callback gets the frame range, both values, the
   * progress within the keyframe and the linear and interpolated overall progress.
   */
  float evaluate(Keyframe<Float> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Float value =
          valueCallback.getValueInternal(
              keyframe.startFrame,
              keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue,
              keyframeProgress,
              getLinearCurrentProgress(),
              getInterpolatedCurrentProgress());
      if (value != null) {
        return value;
      }
    }

    // Fallback when there is no callback or it returns null: interpolates between the start and
    // end values at keyframeProgress.
    return LottieMiscUtils.lerpFloat(
        keyframe.startValue, keyframe.endValue, keyframeProgress);
  }

  @Override
  Float getValueAt(Keyframe<Float> keyframe, float keyframeProgress) {
    return evaluate(keyframe, keyframeProgress);
  }
}
