/*
 * Supplies a value for an animation frame. interpolate packs the frame's keyframe bounds and
 * progress values into one reusable holder and passes it to getValue. By default getValue ignores
 * the holder and returns the fixed value given at construction, or null if none was given.
 */
package app.core;

public class FrameInfoValueCallback<T> {
    protected T value = null;
    private final ValuePair<T> valueHolder = new ValuePair<>();

    public FrameInfoValueCallback() {
    }

    public FrameInfoValueCallback(T value) {
        this.value = value;
    }

    /**
     * Override point; the base version returns the stored value whatever the frame data.
     */
    public T getValue(ValuePair<T> valuePair) {
        return value;
    }

    /**
     * Fills the shared value holder with the given frame data and returns the value for it.
     */
    public final T interpolate(
            float startFrame,
            float endFrame,
            T keyframeStartValue,
            T keyframeEndValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress) {
        // The same holder is reused on every call, so its contents are overwritten by the next
        // interpolate.
        ValuePair<T> holder = valueHolder;
        holder.setValues(startFrame, endFrame, keyframeStartValue, keyframeEndValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
        return getValue(holder);
    }

    /**
     * Does nothing; ProviderKeyframeAnimation calls it with itself on attach and with null on
     * detach.
     */
    public final void attach(ProviderKeyframeAnimation<?, ?> animation) {
    }

}
