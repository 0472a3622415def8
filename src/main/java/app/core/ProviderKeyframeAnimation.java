/*
 * Drives a keyframed value over a progress value. The constructor wraps the keyframe list in an
 * empty, single or multi provider. setProgress clamps the new progress to the keyframes' span,
 * moves the provider to the matching keyframe and notifies listeners when the value may have
 * changed. getValue then asks the subclass's computeValue for the current keyframe at the
 * interpolated progress, caching the result while the provider reports the same keyframe and
 * progress and no value callback is set. With no keyframes, setProgress is ignored and getValue
 * throws IllegalStateException from the empty provider.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public abstract class ProviderKeyframeAnimation<K, A> {


    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * Starts with capacity one; listeners are called in the order added, and a listener added
     * twice is called twice.
     */
    final List<AnimationListener> listeners = new ArrayList<>(1);
    /**
     * Set by freeze and never cleared; once true, getEndProgress returns 0, so every keyframe is
     * read at its start.
     */
    private boolean isDiscrete = false;
    private final KeyframesProvider<K> keyframesProvider;
    protected FrameInfoValueCallback<A> valueCallback;


    protected float progress = 0f;
    private A value = null;

    /**
     * -1 marks "not yet read"; the span is fetched from the provider on first use and then kept.
     */
    private float startProgress = -1f;
    private float endProgress = -1f;

    ProviderKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        keyframesProvider = createKeyframesProvider(keyframes);
    }


    private float getCachedStartProgress() {
        if (startProgress == -1f) {
            startProgress = keyframesProvider.getStartProgress();
        }
        return startProgress;
    }

    /**
     * Picks the provider by keyframe count: zero gives the empty one, one the single one, and two
     * or more the multi one, which searches for the keyframe holding the progress.
     */
    private static <T> KeyframesProvider<T> createKeyframesProvider(final List<? extends Keyframe<T>> keyframes) {
        if (keyframes.isEmpty()) {
            return new EmptyKeyframesProvider<>();
        } else if (keyframes.size() == 1) {
            return new SingleKeyframeProvider<>(keyframes);
        }
        return new MultiKeyframesProvider<>(keyframes);
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * Delegates to the provider inside a Lottie trace section; the empty provider throws here.
     */
    @SuppressWarnings("WeakerAccess")
    protected Keyframe<K> getCurrentKeyframe() {
        com.airbnb.lottie.L.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        Keyframe<K> keyframe = keyframesProvider.getCurrentKeyframe();
        com.airbnb.lottie.L.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return keyframe;
    }


    float getCachedEndProgress() {
        if (this.endProgress == -1f) {
            this.endProgress = this.keyframesProvider.getEndProgress();
        }

        return this.endProgress;
    }


    /**
     * Despite its name, returns the interpolated progress within the current keyframe: the linear
     * fraction from getEndProgress run through the keyframe's interpolator, or 0 for a static
     * keyframe.
     */
    protected float getStartProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getEndProgress());
    }

    @SuppressWarnings("WeakerAccess")
    float getEndProgress() {
        if (isDiscrete) {
            return 0f;
        }

        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }

        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }


    public float getProgress() {
        return progress;
    }

    public A getValue() {
        A value;

        float interpolatedProgress = getStartProgress();

        // isCached records the progress it is asked about, so the first call at a new progress
        // misses and a repeat call hits; with a value callback set, the check is skipped and the
        // value is always recomputed.
        if (valueCallback == null && keyframesProvider.isCached(interpolatedProgress)) {
            return this.value;
        }

        // Recompute the value for the current keyframe and cache it
        value = computeValue(getCurrentKeyframe(), interpolatedProgress);

        this.value = value;
        return value;
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void freeze(){
        isDiscrete = true;
    }

    public void setProgress(float progress) {

        // With no keyframes there is no range to clamp to and nothing to notify.
        if(keyframesProvider.isEmpty()){
            return;
        }

        // For keyframes spanning 0.2 to 0.8, setProgress(0.9) stores 0.8 and setProgress(0.1)
        // stores 0.2.
        if(progress < this.getCachedStartProgress()){
            progress = this.getCachedStartProgress();
        }else if(progress > this.getCachedEndProgress()){
            progress = this.getCachedEndProgress();
        }


        // An unchanged progress returns before the provider is touched, so no listener fires.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;


        // The provider reports true when it moved to another keyframe or the current one is not
        // static.
        if (keyframesProvider.updateKeyframe(progress)) {
            notifyListeners();
        }


    }


    public void setValueCallback(FrameInfoValueCallback<A> valueCallback) {
        // The old callback is detached with null before the new one is attached to this animation.
        if (this.valueCallback != null) {
            this.valueCallback.attach(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.attach(this);
        }
    }

    abstract A computeValue(Keyframe<K> keyframe, float keyframeProgress);

    private interface KeyframesProvider<T> {

        boolean isCached(float progress);

        Keyframe<T> getCurrentKeyframe();

        boolean updateKeyframe(float progress);

        float getStartProgress();

        float getEndProgress();

        boolean isEmpty();
    }


    /**
     * Used when there are no keyframes; its span is 0 to 1, and asking it for a keyframe or cache
     * state throws.
     */
    private static final class EmptyKeyframesProvider<T> implements KeyframesProvider<T> {

        @Override
        public boolean isCached(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean updateKeyframe(float progress) {
            return false;
        }

        @Override
        public float getStartProgress() {
            return 0f;
        }

        @Override
        public float getEndProgress() {
            return 1f;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    }

    private static final class SingleKeyframeProvider<T> implements KeyframesProvider<T> {

        private final Keyframe<T> keyframe;
        /**
         * -1 means no progress has been checked yet.
         */
        private float lastProgress = -1f;

        SingleKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
            keyframe = keyframes.get(0);
        }

        @Override
        public boolean isCached(float progress) {
            // Hits only when called twice in a row with the same progress; a miss records the new
            // progress.
            if (lastProgress == progress) {
                return true;
            }
            lastProgress = progress;
            return false;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public boolean updateKeyframe(float progress) {
            // The single keyframe never changes, so listeners are told only when it is not static.
            return !keyframe.isStatic();
        }

        @Override
        public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }


    private static final class MultiKeyframesProvider<T> implements KeyframesProvider<T> {
        private final List<? extends Keyframe<T>> keyframes;
        private Keyframe<T> currentKeyframe;

        private Keyframe<T> lastKeyframe = null;
        private float lastProgress = -1f;

        MultiKeyframesProvider(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // currentKeyframe is still null here, so findKeyframe skips nothing and picks the
            // keyframe for progress 0.
            currentKeyframe = findKeyframe(0f);
        }


        /**
         * Tries the last keyframe first, then walks back from the second-to-last to index 1,
         * skipping the current keyframe, and falls back to index 0. For keyframes spanning 0–0.3,
         * 0.3–0.6 and 0.6–1, progress 0.4 misses the last and matches index 1, while 0.1 matches
         * none of the middle ones and returns index 0. With two keyframes the loop does not run.
         */
        private Keyframe<T> findKeyframe(float progress) {
            Keyframe<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
            if (progress >= lastKeyframe.getStartProgress()) {
                return lastKeyframe;
            }


            int size = keyframes.size() - 2;
            for (int i = size; i >= 1; i--) {
                Keyframe<T> k = keyframes.get(i);
                if (currentKeyframe == k) {
                    continue;
                }

                if (k.containsProgress(progress)) {
                    return k;
                }

            }
            return keyframes.get(0);
        }

        @Override
        public boolean isCached(float progress) {
            // A hit needs both the same keyframe and the same progress as the previous call.
            if (lastKeyframe == currentKeyframe && lastProgress == progress) {
                return true;
            }
            this.lastKeyframe = currentKeyframe;
            this.lastProgress = progress;
            return false;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override public boolean updateKeyframe(float progress) {
            // Staying in the same keyframe reports a change only if that keyframe is not static;
            // moving to another always reports one.
            if (currentKeyframe.containsProgress(progress)) {
                return !currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(progress);
            return true;
        }

        /**
         * setProgress clamps to this start, taken from the first keyframe, and to the end taken
         * from the last.
         */
        @Override public float getStartProgress() {
            return keyframes.get(0).getStartProgress();
        }

        @Override public float getEndProgress() {
            return keyframes.get(keyframes.size() - 1).getEndProgress();
        }

        @Override public boolean isEmpty() {
            return false;
        }
    }
}
