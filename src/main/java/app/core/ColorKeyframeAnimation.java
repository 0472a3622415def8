/*
 * Wraps integer colour keyframes and builds an IntegerKeyframeAnimation over them, logging the
 * keyframes first when AnimLog debugging is on.
 */
package app.core;

import java.util.List;

public class ColorKeyframeAnimation
  extends AnimatableValue3<Integer, Integer>
{
  public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes)
  {
    super(keyframes);
  }
  
  @Override
  public KeyframeAnimation<Integer, Integer> createAnimation()
  {
    if (AnimLog.DEBUG) {
      AnimLog.debug("AnimatableColorValue.ColorKeyframeAnimation, keyframes is :" + toString());
    }
    return new IntegerKeyframeAnimation(keyframes);
  }
}
