/*
 * Reusable holder. Its set call overwrites the start and end values and returns the same object so
 * calls can be chained.
 */
package app.core;

public class MutableKeyframe<T> {
    private T startValue;
    private T endValue;


    public MutableKeyframe<T> set(float startFrame, float endFrame, T startValue, T endValue, float interpolatedLinearProgress, float start, float end) {
        this.startValue = startValue;
        this.endValue = endValue;
        return this;
    }

}
