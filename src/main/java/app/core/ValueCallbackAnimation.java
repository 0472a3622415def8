/*
 * Ignores keyframes and asks the callback for the value, passing the static value as both start
 * and end along with the current progress. Progress changes are only stored, and listeners are
 * notified only while a callback exists.
 */
package app.core;

import java.util.Collections;
import com.airbnb.lottie.value.Keyframe;

/**
 * A {@link ProviderKeyframeAnimation} whose value is supplied by a value callback instead of keyframes.
 */
public class ValueCallbackAnimation<K, A> extends ProviderKeyframeAnimation<K, A> {

    private final A staticValue;

    public ValueCallbackAnimation(FrameInfoValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    public ValueCallbackAnimation(
            FrameInfoValueCallback<A> valueCallback, A staticValue) {
        super(Collections.emptyList());
        new ValuePair<>();
        setValueCallback(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public A getValue() {
        // Both frame arguments are 0, and the current progress fills all three progress arguments.
        return valueCallback.interpolate(0f, 0f, staticValue, staticValue,
                getProgress(), getProgress(), getProgress());
    }

    @Override
    A computeValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public void setProgress(float progress) {
        // Stores the progress without calling notifyListeners.
        this.progress = progress;
    }

    @Override
    float getCachedEndProgress() {
        return 1f;
    }
}
