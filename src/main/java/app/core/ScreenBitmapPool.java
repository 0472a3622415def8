/*
 * Extends Glide's LruBitmapPool, capped at maxSize, so that the bitmaps it creates carry the given
 * display metrics.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/**
 * 使用屏幕DisplayMetrics创建Bitmap的对象池
 */
public class ScreenBitmapPool extends LruBitmapPool {
    /**
     * The field is static, so every instance uses the metrics passed to the most recent
     * constructor.
     */
    private static DisplayMetrics displayMetrics;
    public ScreenBitmapPool(long maxSize, DisplayMetrics dm) {
        super(maxSize);
        displayMetrics = dm;
    }
    @Override
    protected Bitmap f(int width, int height, Bitmap.Config config) {
        // A null config falls back to ARGB_8888.
        return Bitmap.createBitmap(displayMetrics, width, height,
            config != null ? config : Bitmap.Config.ARGB_8888);
    }
}
