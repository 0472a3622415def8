/*
 * Adapts Glide's bitmap pool and array pool to the FrameBitmapProvider interface used by the
 * animated image decoder, so frame bitmaps and scratch arrays are borrowed from and returned to
 * Glide's pools. Bitmaps always go through the bitmap pool. Byte and int arrays use the array pool
 * when one was given; otherwise they are newly allocated on get and dropped on put.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BitmapPoolProvider implements AnimatedImageDecoder.FrameBitmapProvider {
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private final ArrayPool byteArrayPool;

    public BitmapPoolProvider(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool2, ArrayPool byteArrayPool2) {
        this.bitmapPool = bitmapPool2;
        this.byteArrayPool = byteArrayPool2;
    }

    @Override
    public void put(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    public byte[] getByteArray(int size) {
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            return new byte[size];
        }
        return pool.get(size, byte[].class);
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // getDirty may return a reused bitmap whose pixels are not cleared, so callers must
        // overwrite every pixel they show.
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public int[] getIntArray(int size) {
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            return new int[size];
        }
        return pool.get(size, int[].class);
    }

    @Override
    public void putByteArray(byte[] array) {
        ArrayPool pool = this.byteArrayPool;
        if (pool != null) {
            pool.put(array);
        }
    }

    @Override
    public void putIntArray(int[] array) {
        ArrayPool pool = this.byteArrayPool;
        if (pool != null) {
            pool.put(array);
        }
    }
}
