/*
 * Receives the result of a bitmap fetch for one express icon view. When a usable bitmap arrives,
 * it posts a BitmapSetRunnable so the image is set on that view's thread.
 */
package com.nearme.play.sdk.more.express;

import app.core.ImageLoader2;

import android.graphics.Bitmap;

import com.facebook.drawee.view.SimpleDraweeView;

class ExpressIconCallback implements ImageLoader2.ImageCallback {

    final SimpleDraweeView view;

    ExpressIconCallback(ExpressManager manager,SimpleDraweeView view1) {
        view = view1;
    }

    @Override
    public void onResult(boolean isAvailable,Bitmap bitmap) {
        // Nothing is set when the fetch failed or the bitmap was already recycled, so the view
        // keeps its current image.
        if (isAvailable && view != null && !bitmap.isRecycled()) {
            view.post(new BitmapSetRunnable(this,bitmap));
        }
    }
}
