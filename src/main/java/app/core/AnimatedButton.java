/*
 * Creates a SnapHelper preset with ratio 0.5, threshold 50 and automatic mode turned on.
 */
package app.core;

public class AnimatedButton
  extends SnapHelper
{
  public AnimatedButton(int type, SnapHelper.SnapCallback callback)
  {
    super(type, false, callback);
    setRatio(0.5F);
    setThreshold(50.0F);
    setAutoMode(true);
  }
}
