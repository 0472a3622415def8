package com.nearme.play.sdk.more.express;

import android.graphics.Bitmap;

/**
 * Runs through View.post and sets the bitmap on the callback's view.
 */
class BitmapSetRunnable implements Runnable {

    final ExpressIconCallback callback;

    final Bitmap bitmap;

    BitmapSetRunnable(ExpressIconCallback callback1,Bitmap bitmap1) {
        callback = callback1;
        bitmap = bitmap1;
    }

    @Override
    public void run() {
        callback.view.setImageBitmap(bitmap);
    }
}
