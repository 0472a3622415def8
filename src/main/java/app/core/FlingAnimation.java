/*
 * Drives a fling of one float property between a minimum and a maximum. start() loads a FlingState
 * with the time window, start velocity and threshold; the base animation then calls
 * updateAnimation each frame, which asks FlingState for the next value and velocity and reports
 * whether the fling has ended. With no velocity threshold the motion decays exponentially under
 * friction. If setVelocityThreshold was called before start(), velocity instead ramps linearly to
 * the threshold while position ramps to maxValue over timeoutMillis.
 */
package app.core;

public class FlingAnimation extends Animation2 {

    private final FlingState flingState = new FlingState();
    private float startValue = 0f;
    /**
     * A negative value means no threshold, which selects exponential decay; setVelocityThreshold
     * accepts only positive values.
     */
    private float velocityThreshold = -1f;  // < 0 no timeout
    private long startTime = 0;
    /**
     * Length of the linear ramp, and the timeout that ends the fling when a threshold is set.
     */
    private long timeoutMillis = 120L;

    public FlingAnimation(Object target, FloatPropertyWrapper property) {
        super(target, property);
        // Seeds the rest cutoff from the animation's scale, at 62.5 per unit of scale.
        flingState.setScale(getScale());
    }

    @Override
    public Animation2 withStartValue(float value) {
        // Routed through applyStartValue so the start value is also recorded in this class.
        applyStartValue(value);
        return this;
    }

    @Override
    public void start() {
        // FlingState takes a snapshot here, so the threshold and bounds must be set before
        // start(). A later change to velocityThreshold still affects the end test in
        // updateAnimation, but not the ramp.
        startTime = System.currentTimeMillis();
        flingState.startTime = startTime;
        flingState.endTime = startTime + timeoutMillis;
        flingState.startValue = velocity;
        flingState.endValue = velocityThreshold;
        flingState.startPosition = 0f;
        flingState.endPosition = maxValue;
        super.start();
    }

    @Override
    boolean updateAnimation(long elapsedMillis) {
        final long nowMillis = System.currentTimeMillis();
        AnimationState state = flingState.computeState(
                value, velocity,
                nowMillis, elapsedMillis);
        value = state.value;
        velocity = state.velocity;
        // With a threshold, the fling ends once velocity drops to it or 120 ms have passed, and
        // the value snaps to maxValue. The comparison is on signed velocity, so a negative
        // velocity also satisfies it.
        if (velocityThreshold >= 0f && (
                velocity <= velocityThreshold ||
                        nowMillis >= startTime + timeoutMillis)) {
            value = maxValue;
            return true;
        } else {
            // Without that end, overshoot past either bound is clamped and ends the animation.
            if (value < minValue) {
                value = minValue;
                return true;
            } else if (value > maxValue) {
                value = maxValue;
                return true;
            }
            return isOutOfBounds(value, velocity);
        }
    }

    /**
     * Also ends the fling once speed falls under FlingState's cutoff, by which point computeState
     * has already zeroed the velocity.
     */
    boolean isOutOfBounds(float value, float velocity) {
        return value >= maxValue || value <= minValue ||
                flingState.isVelocityBelowThreshold(value, velocity);
    }

    public FlingAnimation setVelocityThreshold(float threshold) {
        if (threshold <= 0f) {
            throw new IllegalArgumentException("Velocity must be positive");
        }
        velocityThreshold = threshold;
        return this;
    }

    public FlingAnimation applyStartValue(float value) {
        super.withStartValue(value);
        this.startValue = value;
        return this;
    }

    public FlingAnimation withMinValue(float minValue) {
        super.setMinValue(minValue);
        return this;
    }

    public FlingAnimation withMaxValue(float maxValue) {
        super.setMaxValue(maxValue);
        return this;
    }

    /**
     * Per-frame motion model holding the friction constant, the rest cutoff and, for threshold
     * mode, a linear ramp across [startTime, endTime]. It reuses one AnimationState, so each
     * result is overwritten by the next call.
     */
    static final class FlingState {
        /**
         * Decay rate per second; it is negative so exp(friction * seconds) shrinks, e.g. after 1 s
         * about 1.5 % of the velocity remains.
         */
        private float friction = -4.2f;
        private float threshold;
        private long startTime = 0;
        private long endTime = 0;
        private float startValue = 0f;
        private float endValue = 0f;
        private float startPosition = 0f;
        private float endPosition = 0f;
        private final AnimationState state = new AnimationState();

        private float positionAt(long nowMillis) {
            if (nowMillis >= endTime) {
                return endPosition;
            }
            // Ramp fraction from 0 at startTime to 1 at endTime, e.g. 60 ms into the 120 ms window
            // gives t = 0.5 and half of endPosition.
            float t = (float) (nowMillis - startTime) / (endTime - startTime);
            return startPosition + t * (endPosition - startPosition);
        }

        private float valueAt(long nowMillis) {
            if (nowMillis >= endTime) {
                return endValue;
            }
            float t = (float) (nowMillis - startTime) / (endTime - startTime);
            return startValue + t * (endValue - startValue);
        }

        public boolean isVelocityBelowThreshold(float value, float velocity) {
            // The value argument is ignored; only the speed's magnitude is compared.
            return Math.abs(velocity) < threshold;
        }


        void setScale(float scale) {
            this.threshold = 62.5f * scale;
        }

        AnimationState computeState(
                float value, float velocity,
                long nowMillis, long elapsedMillis) {
            // endValue holds the threshold copied in start(), so a negative value means
            // exponential mode. Velocity follows v0 e^(f t) and position is its integral: e.g. v0
            // = 1000 over 16 ms gives a factor of about 0.935, so velocity is about 935 and value
            // advances about 15.5.
            if (endValue < 0f) {
                state.velocity =
                        (float) (velocity * Math.exp(elapsedMillis / 1000.0f * friction));
                state.value =
                        (float) (value -
                                (velocity / friction) + ((velocity / friction) *
                                Math.exp(friction * elapsedMillis / 1000.0f)));
            } else {
                // Threshold mode ignores the incoming value and velocity and reads the ramp at the
                // current wall-clock time.
                state.velocity = valueAt(nowMillis);
                state.value = positionAt(nowMillis);
            }
            // Speeds under the cutoff are set to zero so the fling settles instead of creeping.
            if (isVelocityBelowThreshold(state.value, state.velocity)) {
                state.velocity = 0f;
            }
            return state;
        }

    }
}
