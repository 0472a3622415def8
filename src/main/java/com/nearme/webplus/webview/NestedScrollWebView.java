/*
 * BaseWebView that takes part in AndroidX nested scrolling as a child, so an enclosing scrolling
 * parent can consume vertical drags before and after the page scrolls. Every NestedScrollingChild
 * method delegates to a ViewScrollHelper created by each constructor. onTouchEvent turns each
 * vertical move into a pre-scroll offer to the parent, a local scroll estimate and a dispatch of
 * the leftover. It also tracks how far the parent has shifted the view, so touch coordinates stay
 * consistent.
 */
package com.nearme.webplus.webview;

import androidx.core.view.NestedScrollingChild;
import app.core.ViewScrollHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NestedScrollWebView extends BaseWebView implements NestedScrollingChild {
    public final static String TAG = NestedScrollWebView.class.getSimpleName();
    private ViewScrollHelper mChildHelper;
    /**
     * Touch y from the previous event, corrected by any shift the parent applied to this view.
     */
    private int mLastMotionY;
    /**
     * Total vertical shift applied by the parent during the current gesture; it is reset on each
     * ACTION_DOWN and added to every incoming event.
     */
    private int mNestedYOffset;
    /**
     * Reused out-arrays that the helper fills; index 1 holds the vertical value.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];

    public NestedScrollWebView(Context context) {
        super(context);
        initNested();
    }

    /**
     * Must run in every constructor, because each nested-scrolling override dereferences
     * mChildHelper.
     */
    private void initNested() {
        mChildHelper = new ViewScrollHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
            final int dyUnconsumed, final int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        MotionEvent eventCopy = null;
        boolean b = false;
        try {
            // On moves, the copy may be shifted and handed to the WebView. It is recycled in
            // finally on every path, including early returns and exceptions.
            eventCopy = MotionEvent.obtain(ev);
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                mNestedYOffset = 0;
            }
            // y is read before the offset is applied, so mLastMotionY and deltaY work in the
            // event's own coordinates.
            int y = (int) ev.getY();
            ev.offsetLocation(0, mNestedYOffset);
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // Positive when the finger moves up: last y 500 and current y 480 give deltaY
                    // 20.
                    int deltaY = mLastMotionY - y;
                    // Start with nested pre scrolling
                    if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                        // For example, if the parent consumes 8 of 20, the view keeps 12 to scroll
                        // itself.
                        deltaY -= mScrollConsumed[1];
                        eventCopy.offsetLocation(0, mScrollOffset[1]);
                        mNestedYOffset += mScrollOffset[1];
                    }
                    final int oldY = getScrollY();
                    mLastMotionY = y - mScrollOffset[1];

                    // Scroll view if this is a scroll touch
                    final int newScrollY = Math.max(0, oldY + deltaY);
                    // Scrolling is clamped only at the top: with oldY 5 and deltaY -20, newScrollY
                    // is 0, dyConsumed is -5 and dyUnconsumed -15 goes to the parent. The view
                    // never calls scrollBy itself; the real scroll comes from passing the event to
                    // the WebView below.
                    final int dyConsumed = newScrollY - oldY;
                    final int dyUnconsumed = deltaY - dyConsumed;
                    // Dispatch scroll in this case, this is a real scrolling operation to scroll
                    // the owner view.
                    if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
                        mLastMotionY -= mScrollOffset[1];
                        eventCopy.offsetLocation(0, mScrollOffset[1]);
                        mNestedYOffset += mScrollOffset[1];
                    }
                    // When the parent consumed part of the move or shifted the view, the event is
                    // not passed to the WebView, so the page does not also scroll by the same
                    // amount.
                    if ((mScrollConsumed[1] != 0) || (mScrollOffset[1] != 0)) {
                        return b;
                    }
                    return super.onTouchEvent(eventCopy);

                case MotionEvent.ACTION_DOWN:
                    mLastMotionY = y;
                    // Start a nested scroll
                    startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                    // Here the original event is passed on, unlike ACTION_MOVE, which passes the
                    // shifted copy.
                    return super.onTouchEvent(ev);

                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger ends the nested scroll, and the WebView still receives the
                    // event.
                    stopNestedScroll();
                    return super.onTouchEvent(ev);

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    stopNestedScroll();
                    return super.onTouchEvent(ev);
                default:
                    // Other actions return false without reaching the WebView.
                    return b;
            }
        } catch (Throwable t) {
            // Any failure is printed and reported as unhandled.
            t.printStackTrace();
        } finally {
            if (eventCopy != null) {
                eventCopy.recycle();
            }
        }
        return b;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNested();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNested();
    }
}
