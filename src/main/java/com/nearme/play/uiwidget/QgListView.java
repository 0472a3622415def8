/*
 * A list view that lets several scroll listeners receive events, where the platform keeps only
 * one. Listeners go into a list, and one internal dispatcher is set as the real listener. The
 * dispatcher is installed when the list gains its first entry and cleared when the list becomes
 * empty, and it passes each scroll event to every entry in the order they were added.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.heytap.nearx.uikit.widget.list.NearListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 QgListView
 */
public class QgListView extends NearListView {

    private List<OnScrollListener> mOnScrollListeners = new ArrayList<OnScrollListener>();
    private DispatchOnScrollListener mDispatchOnScrollListener;

    public QgListView(Context context) {
        super(context);
        init();
    }

    public QgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QgListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDispatchOnScrollListener = new DispatchOnScrollListener();
    }

    /**
     * Duplicates are allowed, and one listener added twice is called twice per event. A direct
     * setOnScrollListener call from outside replaces the dispatcher until the list next goes from
     * 0 to 1 entries.
     */
    public void addOnScrollListener(OnScrollListener onScrollListener) {
        if (onScrollListener != null) {
            mOnScrollListeners.add(onScrollListener);
            if (mOnScrollListeners.size() == 1) {
                setOnScrollListener(mDispatchOnScrollListener);
            }
        }
    }

    /**
     * Removes one occurrence. Whenever the list is empty afterwards, even when the listener was
     * not in it, the view's scroll listener is set to null.
     */
    public void removeOnScrollListener(OnScrollListener onScrollListener) {
        if (onScrollListener != null) {
            mOnScrollListeners.remove(onScrollListener);
            if (mOnScrollListeners.size() == 0) {
                setOnScrollListener(null);
            }
        }
    }

    /**
     * Iterates the live list, so adding or removing a listener from inside a callback makes the
     * ArrayList iterator throw ConcurrentModificationException.
     */
    private class DispatchOnScrollListener implements OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            for (OnScrollListener onScrollListener : mOnScrollListeners) {
                onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            for (OnScrollListener onScrollListener : mOnScrollListeners) {
                onScrollListener.onScrollStateChanged(view, scrollState);
            }
        }
    }
}
