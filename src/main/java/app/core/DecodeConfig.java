/*
 * Stores the DecodeFormat passed in along with a memory size calculator and a bitmap pool. Of the
 * three, only the format is kept in a field.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public final class DecodeConfig {
    private final DecodeFormat decodeFormat;

    public DecodeConfig(MemorySizeCalculator calculator, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        new Handler(Looper.getMainLooper());
        this.decodeFormat = decodeFormat;
    }
}
