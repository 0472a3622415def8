package app.core;

public class ValuePair<T> {
    private T first;
    private T second;

    /**
     * Only the two values are kept; all float arguments are ignored. Returns this so calls can be
     * chained.
     */
    public ValuePair<T> setValues(float f, float f2, T valuePair, T valuePair2, float f3, float f4, float keyFrameProgress) {
        this.first = valuePair;
        this.second = valuePair2;
        return this;
    }
}
