/*
 * Supplies a value for a keyframe property: interpolate packs its arguments into one reused
 * MutableKeyframe and passes it to getValue. By default getValue ignores the keyframe and returns
 * the fixed value given at construction; subclasses override it to compute from the keyframe.
 */
package app.core;

public class KeyframeValueCallback<T> {
  protected T value = null;
  private final MutableKeyframe<T> values = new MutableKeyframe<>();

    public T getValue(MutableKeyframe<T> keyframe) {
        return value;
    }

  public final T interpolate(float keyStartFrame, float keyEndFrame, T tValue, T t1Value, float interFactor,float curFrame, float preKeyFrame) {
      values.set(keyStartFrame, keyEndFrame, tValue, t1Value, interFactor, curFrame,preKeyFrame);
      return getValue(values);
  }

  //default just return;
  public final void setListener(@SuppressWarnings("unused") KeyframeAnimation<?,?> listener) {
  }

  public KeyframeValueCallback(T value) {
      this.value = value;
  }

  public KeyframeValueCallback()
  {

  }
}
