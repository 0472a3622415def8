/*
 * Wraps another EdgeShape and shifts the center it receives by a fixed offset, passing everything
 * else through unchanged.
 */
package app.core;

public final class OffsetShape extends EdgeShape {
    private final EdgeShape delegate;
    private final float offset;

    public OffsetShape(EdgeShape delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    boolean requiresIntersection() {
        return this.delegate.requiresIntersection();
    }

    @Override
    public void buildPath(float length, float center, float interpolation, PathBuilder pathBuilder) {
        // For example, a center of 10 with an offset of 3 reaches the delegate as 7.
        this.delegate.buildPath(length, center - this.offset, interpolation, pathBuilder);
    }
}
