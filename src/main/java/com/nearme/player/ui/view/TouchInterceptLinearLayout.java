/*
 * Asks the parent chain not to intercept touches whenever this layout's intercept check runs. Its
 * own interception stays with LinearLayout's behavior.
 */
package com.nearme.player.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchInterceptLinearLayout extends LinearLayout {
    public TouchInterceptLinearLayout(Context context) {
        super(context);
    }

    public TouchInterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        if (getParent() != null) {
            // requestDisallowInterceptTouchEvent passes up through every ancestor, so scrolling
            // containers above leave the current gesture alone.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return result;
    }
}
