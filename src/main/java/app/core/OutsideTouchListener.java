/*
 * Lets a dialog react to touches that fall outside its content area. The constructor records the
 * owner activity's visible-frame offset and the window touch slop. On each touch, onTouch rebuilds
 * the content bounds from the content view's position plus that offset. Touches inside return
 * false so normal dispatch continues. Touches outside are copied, rewritten and handed to
 * Dialog.onTouchEvent.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int dialogLeft;
    private final int dialogTop;
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect ownerActivityVisibleFrame) {
        this.dialog = dialog;
        this.dialogLeft = ownerActivityVisibleFrame.left;
        this.dialogTop = ownerActivityVisibleFrame.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View bounds = v.findViewById(android.R.id.content);
        final int left = dialogLeft + bounds.getLeft();
        final int right = bounds.getWidth() + left;
        final int top = dialogTop + bounds.getTop();
        final int bottom = bounds.getHeight() + top;
        RectF ownerActivityRect = new RectF(left, top, right, bottom);
        boolean isOutside = !ownerActivityRect.contains(event.getX(), event.getY());
        if (!isOutside) {
            return false;
        }

        // The copy is what gets rewritten and sent, so the original event passed to the view is
        // left unchanged.
        MotionEvent dialogEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialogEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes an ACTION_DOWN placed more than one slop outside the
        // window origin. This overrides the ACTION_OUTSIDE set above, and the platform's
        // out-of-bounds check, which allows a slop margin, still counts the point as outside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            dialogEvent.setAction(MotionEvent.ACTION_DOWN);
            dialogEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // Reports a click for accessibility, since this listener consumes the outside touch.
        v.performClick();
        return dialog.onTouchEvent(dialogEvent);
    }
}
