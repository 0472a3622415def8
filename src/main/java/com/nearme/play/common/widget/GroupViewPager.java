/*
 * Lets a pager stop scrolling in two ways. setDisableScroll blocks it until it is cleared again.
 * setDisableTouchEvent blocks only this view's own touch handling, and dispatchTouchEvent clears
 * that flag when the current gesture ends.
 */
package com.nearme.play.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nearme.play.uiwidget.QgViewPager;

public class GroupViewPager extends QgViewPager {

    /**
     * Checked only in onTouchEvent, not in interception. It is reset to false at the end of every
     * gesture.
     */
    private boolean mDisableTouch = false;
    /**
     * Blocks both interception and touch handling until it is set false again.
     */
    private boolean mDisableScroll = false;

    public GroupViewPager(Context context) {
        super(context);
    }

    public GroupViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The reset runs before the event is passed on, so the final ACTION_UP or ACTION_CANCEL
        // already reaches onTouchEvent with touch enabled, unless scroll is disabled.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setDisableTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scroll is disabled this returns false, so child views keep receiving every event;
        // the touch flag is not checked here.
        return !mDisableScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !(mDisableTouch || mDisableScroll) && super.onTouchEvent(ev);
    }

    public void setDisableScroll(boolean disableScroll) {
        mDisableScroll = disableScroll;
    }

    public void setDisableTouchEvent(boolean disable) {
        mDisableTouch = disable;
    }
}
