/*
 * A deprecated target that answers every size request at once with the width and height given to
 * its constructor.
 */
package app.core;

@Deprecated
public abstract class SizedTarget<Z> extends BaseDrawableTarget<Z> {
    private final int height;

    private final int width;

    /**
     * Both dimensions default to Integer.MIN_VALUE. Whether getSize accepts them is decided by
     * Glide's Util.isValidDimensions.
     */
    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void getSize(SizeChangeListener sizeChangeListener) {
        // If Glide's check rejects the dimensions, every size request throws instead of waiting;
        // valid dimensions are delivered synchronously.
        if (!com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: "
                    + width + " and height: " + height + ", either provide dimensions in the constructor or call override()");
        }
        sizeChangeListener.onSizeChanged(width, height);
    }

    /**
     * No listener is ever stored, so there is nothing to remove.
     */
    @Override
    public void removeSizeCallback(SizeChangeListener sizeChangeListener) {
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
