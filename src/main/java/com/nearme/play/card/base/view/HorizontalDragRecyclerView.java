/*
 * A list that claims a move gesture from its children only when the move is more sideways than
 * vertical; vertical drags are not intercepted here. It also keeps a scroll position and offset
 * that callers set and read; this class does not use them itself.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

/**
 * 处理横纵滑动冲突的recyclerView
 */
public class HorizontalDragRecyclerView extends QgRecyclerView {

    private static final String TAG = "HorizontalDragRecyclerView";
    private static final int INVAILD_POINTER = -1;
    private int mTouchSlop;

    private int mScrollPointerId = INVAILD_POINTER;
    private int mLastX;
    private int mLastY;

    private int lastPosition;

    private int lastOffset;

    public HorizontalDragRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalDragRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalDragRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getLastOffset() {
        return lastOffset;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Every non-move event, including down, resets the reference point, so a move's deltas are
        // measured from the last down or pointer event, not from the previous move.
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE) {
            mLastX = x;
            mLastY = y;
            return super.onInterceptTouchEvent(e);
        }
        QGLog.debug(TAG, "[onInterceptTouchEvent] MotionEvent.ACTION_MOVE");
        int dx = x - mLastX;
        int dy = y - mLastY;
        // 仅在横向滑动时才允许拦截
        boolean canScrollHorizontally = Math.abs(dx) > Math.abs(dy);
        // && short-circuits, so the base class never sees vertical moves here, and its own checks
        // still apply to sideways ones.
        return canScrollHorizontally && super.onInterceptTouchEvent(e);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_DOWN]");
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_POINTER_DOWN]");
                break;
            default:
                break;
        }
        // Logging only; touch handling is left to the base class.
        return super.onTouchEvent(e);
    }

    public void setLastOffset(int lastOffset) {
        this.lastOffset = lastOffset;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }
}
