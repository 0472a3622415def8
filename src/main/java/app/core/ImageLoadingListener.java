/*
 * Callbacks for one image load, each keyed by URL: one on start, one with the loaded Bitmap, and
 * one with the failure's exception.
 */
package app.core;

import android.graphics.Bitmap;

public interface ImageLoadingListener extends BitmapLoadingListener {

	 void onLoadingStarted(String url);

	 boolean onLoadingComplete(String url, Bitmap bitmap);

	 boolean onLoadingFailed(String url, Exception exception);
}
