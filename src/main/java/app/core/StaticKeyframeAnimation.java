/*
 * Keyframe animation with an empty keyframe list whose value always comes from the value callback,
 * which interpolates the stored default with itself at the current progress. End progress is fixed
 * at 1, and listeners are notified only while a callback is set.
 */
package app.core;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {
    private final A defaultValue;

    /**
     * Leaves the default value null.
     */
    public StaticKeyframeAnimation(KeyframeValueCallback<A> value2) {
        this(value2, null);
    }

    @Override public A getValue() {
        return valueCallback.interpolate(0, 0, defaultValue, defaultValue, getProgress(), getProgress(), getProgress());
    }

    @Override float getEndProgress() {
        return 1f;
    }

    @Override A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    public StaticKeyframeAnimation(KeyframeValueCallback<A> value2, A defaultValue) {
        super(Collections.<Keyframe<K>>emptyList());
        new MutableKeyframe<>();
        setValueCallback(value2);
        this.defaultValue = defaultValue;
    }
}
