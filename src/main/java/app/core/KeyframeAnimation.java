/*
 * Maps a progress value onto a list of keyframes and produces a typed value for it. setProgress
 * clamps progress to the span from the first keyframe's start to the last keyframe's end, finds
 * the keyframe that contains it and notifies listeners. getValue passes the keyframe-local
 * progress through that keyframe's interpolator and hands it to the subclass's getValue. The
 * current keyframe, the span bounds and the last value are cached in fields, so the keyframe list
 * is expected not to change after construction.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    final List<AnimationListener> listeners = new ArrayList<AnimationListener>(1);
    private final List<? extends Keyframe<K>> keyframes;
    private boolean frozen = false;
    private float progress = 0f;
    protected KeyframeValueCallback<A> valueCallback;
    /**
     * -1 marks these progress caches as not yet computed.
     */
    private float cachedProgress = -1;
    private A cachedValue = null;
    private Keyframe<K> cachedKeyframe;
    private Keyframe<K> previousKeyframe;
    private float cachedStartProgress = -1;
    private float cachedEndProgress = -1;

    KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    private float getStartProgress() {
        // Computed once; an empty list gives 0.
        if (cachedStartProgress == -1f) {
            cachedStartProgress = keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
        }
        return cachedStartProgress;
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    protected Keyframe<K> getCurrentKeyframe() {
        // Reuses the last keyframe while progress stays inside it, so most frames need no scan.
        if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
            return cachedKeyframe;
        }

        // Starts from the last keyframe, which also covers progress at or past the end; only
        // earlier progress triggers a backward scan. If no keyframe contains progress, the loop
        // ends at index 0 and the first keyframe is used.
        Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                keyframe = keyframes.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        cachedKeyframe = keyframe;
        return keyframe;
    }

    float getEndProgress() {
        if (cachedEndProgress == -1f) {
            cachedEndProgress = keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
        }
        return cachedEndProgress;
    }

    protected float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A hold keyframe keeps its start value, so its progress is pinned at 0.
        if (keyframe.isHold()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    float getLinearProgress() {
        if (frozen) {
            return 0;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isHold()) {
            return 0f;
        }
        // Example: a keyframe spanning 0.2 to 0.6 with progress 0.5 gives (0.5 - 0.2) / (0.6 -
        // 0.2) = 0.75.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getProgress() {
        return progress;
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        float interpolatedProgress = getInterpolatedProgress();
        // The cached value is reused only with no value callback, the same keyframe and the same
        // interpolated progress; a value callback forces a new computation on every call.
        if (valueCallback == null && keyframe == previousKeyframe && cachedProgress == interpolatedProgress) {
            return cachedValue;
        }
        previousKeyframe = keyframe;
        cachedProgress = interpolatedProgress;
        cachedValue = getValue(keyframe, interpolatedProgress);
        return cachedValue;
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void freeze() {
        frozen = true;
    }

    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        Keyframe<K> prevKeyframe = getCurrentKeyframe();
        // Example: with keyframes spanning 0.1 to 0.9, setProgress(1.2) stores 0.9 and
        // setProgress(0) stores 0.1.
        if (progress < getStartProgress()) {
            progress = getStartProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        // If progress is unchanged after clamping, no listener is notified.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;

        Keyframe<K> newKeyframe = getCurrentKeyframe();
        // Moving within a single hold keyframe changes no value, so listeners hear only of a
        // keyframe change or of movement inside a non-hold keyframe.
        if (prevKeyframe != newKeyframe || !newKeyframe.isHold()) {
            notifyListeners();
        }
    }

    public void setValueCallback(KeyframeValueCallback<A> valueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.setListener(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setListener(this);
        }
    }

    abstract A getValue(Keyframe<K> keyframe, float interpolatedProgress);


    public interface AnimationListener {
        void onValueChanged();
    }
}
