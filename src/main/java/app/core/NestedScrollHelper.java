/*
 * Records which nested-scroll axes are accepted, keeping touch and non-touch scrolls apart.
 * Accepting or setting axes stores them for one type, and stopping clears only that type.
 * getScrollAxes reports the union of both types. The constructor ignores the view it is given.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollHelper {

    private int nonTouchFlags;

    private int touchFlags;

    public NestedScrollHelper(ViewGroup flutterView) {
    }

    public int getScrollAxes() {
        // Example: touch axes 2 and non-touch axes 1 give 2 | 1 = 3.
        return touchFlags | nonTouchFlags;
    }

    public void onNestedScrollAccepted(View child, View target,
                                       int axes) {
        // Accepting a scroll without a type counts as a touch scroll.
        this.setScrollAxes(child, target, axes, 0);
    }

    // type 1 is a non-touch scroll, any other type a touch scroll
    public void setScrollAxes(View child, View target, int axes, int type) {
        if (type == 1) {
            nonTouchFlags = axes;
        } else {
            touchFlags = axes;
        }
    }

    public void onStopNested(View target) {
        // Likewise, an untyped stop clears only the touch axes.
        this.stopNestedScrollType(target, 0);
    }

    public void stopNestedScrollType(View target, int type) {
        if (type == 1) {
            nonTouchFlags = 0;
        } else {
            touchFlags = 0;
        }
    }
}
