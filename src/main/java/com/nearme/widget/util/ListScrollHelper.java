/*
 * Scroll listener that calls onLongScrollIdle once a list has stayed out of the fling state for
 * one second after a fling ends. onScrollStateChanged records whether the list is flinging. When a
 * fling ends, it schedules a delayed message on a main-looper Handler. The handler runs the
 * callback only if no new fling has started in the meantime.
 */
package com.nearme.widget.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AbsListView;

import com.nearme.widget.base.IScroll;

public abstract class ListScrollHelper implements IScroll, AbsListView.OnScrollListener {
    private static final int WHAT_UPDATE_ADAPTER = 10000;
    private boolean mScrolling = false;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message message) {
            super.handleMessage(message);
            // This check drops the callback when a new fling began during the delay.
            if (!ListScrollHelper.this.getScrolling()) {
                ListScrollHelper.this.onLongScrollIdle();
            }
        }
    };

    protected abstract void onLongScrollIdle();

    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    private void updateAdapter() {
        Handler handler = this.mHandler;
        // Removing a pending message restarts the one-second wait, so back-to-back flings produce
        // one callback.
        if (handler.hasMessages(10000)) {
            handler.removeMessages(10000);
        }
        handler.sendEmptyMessageDelayed(10000, 1000);
    }

    public boolean getScrolling() {
        return this.mScrolling;
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        boolean flinging = false;
        switch (i) {
            // AbsListView states 0 (idle) and 1 (touch scroll) count as not scrolling; only 2
            // (fling) counts.
            case 0:
            case 1:
                flinging = false;
                break;
            case 2:
                flinging = true;
                break;
        }
        boolean scrolling = getScrolling();
        setScrolling(flinging);
        // Scheduling happens only on the change from flinging to not flinging, not on every idle
        // report.
        if (scrolling && !flinging) {
            updateAdapter();
        }
    }

    public void setScrolling(boolean scrolling) {
        this.mScrolling = scrolling;
    }
}
