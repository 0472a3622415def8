/*
 * Stores only the start and end values; the frame and progress arguments are ignored, and the
 * object is returned for chaining.
 */
package app.core;

public class ValuePair<T> {
    private T first;
    private T second;

    public ValuePair<T> setValues(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        this.first = startValue;
        this.second = endValue;
        return this;
    }
}
