package app.core;

import java.util.List;

/**
 * Interpolates between gradient colors.
 */
public class GradientColorAnimation extends BaseKeyframeAnimation<com.airbnb.lottie.model.content.GradientColor> {

  private final com.airbnb.lottie.model.content.GradientColor result;

  public GradientColorAnimation(List<Keyframe2<com.airbnb.lottie.model.content.GradientColor>> keyframes) {
    super(keyframes);

    int numColors = 0;
    // The color count comes from the first keyframe, so keyframes must not be empty. A null start
    // value gives zero-length arrays.
    com.airbnb.lottie.model.content.GradientColor startValue = keyframes.get(0).startValue;
    if (startValue != null) {
      numColors = startValue.getSize();
    }

    // Pre-populate the interpolated color with the arrays lengths.
    result = new com.airbnb.lottie.model.content.GradientColor(new float[numColors], new int[numColors]);
  }

  /**
   * Returns the shared GradientColor, updated in place for the given keyframe progress.
   */
  @Override
  com.airbnb.lottie.model.content.GradientColor getValue(Keyframe2<com.airbnb.lottie.model.content.GradientColor> keyframe, float keyframeProgress) {
    // The same result object is updated and returned on every call. Copy it to keep a value across
    // frames.
    result.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return result;
  }
}
