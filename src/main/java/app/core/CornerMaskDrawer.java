/*
 * Fills square patches of size cornerSize at chosen corners of a rectangle, using the caller's
 * canvas and paint, with the four low bits of flags picking which corners stay uncovered.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CornerMaskDrawer {

    private int flags = 0;

    private RectF rect;
    private float cornerSize = 0F;

    public CornerMaskDrawer(int flags, RectF rect, float cornerSize) {
        this.flags = flags;
        this.rect = rect;
        this.cornerSize = cornerSize;
    }

    public void draw(Canvas canvas, Paint paint) {
        // A flags value of zero draws nothing at all, even though inverting it would select all
        // four corners.
        if (flags != 0) {
            // A square is drawn on every corner whose bit is not set in flags
            int realFlags = flags ^ 0xf;
            if ((realFlags & 1) != 0) {
                canvas.drawRect(rect.left, rect.top, rect.left + cornerSize, rect.top + cornerSize, paint);
            }
            if ((realFlags & 2) != 0) {
                canvas.drawRect(rect.right - cornerSize, rect.top, rect.right, rect.top + cornerSize, paint);
            }
            if ((realFlags & 4) != 0) {
                canvas.drawRect(rect.left, rect.bottom - cornerSize, rect.left + cornerSize, rect.bottom, paint);
            }
            if ((realFlags & 8) != 0) {
                canvas.drawRect(rect.right - cornerSize, rect.bottom - cornerSize, rect.right, rect.bottom, paint);
            }


        }
    }

}
