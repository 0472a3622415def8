// Stands in for the UI kit's blur image helper (theme1 blur package): applies the configured
// colour saturation to a blurred bitmap.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImageHelper {
    private static final ImageHelper INSTANCE = new ImageHelper();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ColorMatrix matrix = new ColorMatrix();

    public static ImageHelper getInstance() {
        return INSTANCE;
    }

    /** A copy of the bitmap at the given saturation (1 keeps the colours, 0 is grey). */
    public synchronized Bitmap handleImageEffect(Bitmap bitmap, float saturation) {
        if (saturation == 1f) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        matrix.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
