/*
 * Describes one animation segment of a Lottie composition: its start and end values, an
 * interpolator, and a frame range that is turned into progress fractions of the composition. The
 * progress bounds and the float or int conversions are computed on first request and cached in
 * private fields.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * @param <T> The type of the keyframe's values.
 */
public class Keyframe<T> {
    private final com.airbnb.lottie.LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    // Sentinel values mark a cached value that has not been computed yet.
    private float cachedStartFloat = -3.9876458E06F;
    private float cachedEndFloat = -3.9876458E06F;
    private int cachedStartInt = 784923401;
    private int cachedEndInt = 784923401;

    /**
     * Float.MIN_VALUE marks a progress that has not been cached yet. Static keyframes never reach
     * this cache because their composition is null.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public Keyframe(
            com.airbnb.lottie.LottieComposition composition, T startValue, T endValue,
            Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe with equal start and end values and no composition, so its progress spans 0
     * to 1.
     */
    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * True for every keyframe built by the one-argument constructor.
     */
    public boolean isHold() {
        return interpolator == null;
    }

    /**
     * The range is half-open: with bounds 0.5 and 0.75, a progress of 0.75 lies outside.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a startFrame of 30, a composition start frame of 0 and 60 duration frames
            // give 0.5.
            startProgress =
                    (startFrame - composition.getStartFrame())
                            / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // Without an end frame, the segment runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Continuing the example, an endFrame of 45 adds (45 - 30) / 60 = 0.25, so the end
                // progress is 0.75.
                float endValueProgress = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + endValueProgress;
            }
        }
        return endProgress;
    }

    public float getStartValueFloat() {
        if (cachedStartFloat == -3.9876458E06F) {
            // The cast needs startValue to be a non-null Float. Any other type throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            cachedStartFloat = (Float) startValue;
        }
        return cachedStartFloat;
    }

    public float getEndValueFloat() {
        if (cachedEndFloat == -3.9876458E06F) {
            cachedEndFloat = (Float) endValue;
        }
        return cachedEndFloat;
    }

    public int getStartValueInt() {
        if (cachedStartInt == 784923401) {
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    public int getEndValueInt() {
        if (cachedEndInt == 784923401) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
