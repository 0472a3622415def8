package app.core;

import android.graphics.Bitmap;

/**
 * Callbacks of an image load that delivers a bitmap: started, completed with the bitmap, failed.
 */
public interface BitmapLoadingListener {

    void onLoadingStarted(String url);

    boolean onLoadingComplete(String url, Bitmap bitmap);

    boolean onLoadingFailed(String url, Exception exception);
}
