// Stands in for the UI kit's blur engine interface (theme1 blur package): turns a bitmap into a
// blurred one.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;

public interface ColorBlurEngine {
    /**
     * @param canReuseInBitmap whether the result may be written into the given bitmap
     * @param algorithmType    which blur to use; this replacement has one, a box blur
     */
    Bitmap execute(Bitmap bitmap, boolean canReuseInBitmap, int algorithmType);
}
