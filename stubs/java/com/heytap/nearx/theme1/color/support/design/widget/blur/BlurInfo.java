// Stands in for the UI kit's blur result holder (theme1 blur package): the last blurred bitmap
// and the scale it must be drawn at, handed to ColorBlurObserver.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;

public class BlurInfo {
    private Bitmap blurBitmap;
    private float scale = 1f;

    public Bitmap getBlurBitmap() {
        return blurBitmap;
    }

    public void setBlurBitmap(Bitmap blurBitmap) {
        this.blurBitmap = blurBitmap;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
