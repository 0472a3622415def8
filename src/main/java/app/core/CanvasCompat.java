/*
 * Calls saveLayerAlpha without a save flag above API level LOLLIPOP, and with ALL_SAVE_FLAG on
 * LOLLIPOP and older. The returned layer id can be passed to restoreToCount.
 */
package app.core;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {

    private CanvasCompat() {
    }

    public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        int layerId;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            layerId = canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        else
            layerId = canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        return layerId;
    }
}
