/*
 * File cache limit set by a fixed positive maximum size.
 */
package app.core;

import java.io.File;

public class SizeLimitedFileCache extends LimitedFileCache {
    private final long maxSize;

    public SizeLimitedFileCache(long maxSize) {
        if (maxSize > 0) {
            this.maxSize = maxSize;
            return;
        }
        throw new IllegalArgumentException("Max size must be positive number!");
    }

    @Override
    protected boolean accept(File file, long size, int count) {
        // The bound is inclusive: with maxSize 1000, size 1000 passes and 1001 fails; the count is
        // ignored.
        return size <= this.maxSize;
    }
}
