package com.nearme.play.view.component;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsListView;

/**
 * Works out how far a list's content has scrolled from its top and passes it on with each scroll
 * event. The heights of the rows are remembered as they show, so the rows above the first visible
 * one count too (rows never seen count as high as the first visible one). scrollY is 0 at the top
 * and negative below it.
 */
public class ListScrollDistanceCalculator implements AbsListView.OnScrollListener {

    public interface ScrollDistanceListener {
        void onScrollStateChanged(AbsListView view, int scrollState);

        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY);
    }

    private final SparseIntArray itemHeights = new SparseIntArray();
    private ScrollDistanceListener scrollDistanceListener;

    public void setScrollDistanceListener(ScrollDistanceListener listener) {
        this.scrollDistanceListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollDistanceListener != null) {
            scrollDistanceListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollDistanceListener == null) {
            return;
        }
        int scrollY = 0;
        View firstChild = view.getChildAt(0);
        if (firstChild != null) {
            for (int i = 0; i < view.getChildCount(); i++) {
                itemHeights.put(firstVisibleItem + i, view.getChildAt(i).getHeight());
            }
            int above = 0;
            for (int i = 0; i < firstVisibleItem; i++) {
                above += itemHeights.get(i, firstChild.getHeight());
            }
            scrollY = firstChild.getTop() - view.getPaddingTop() - above;
        }
        scrollDistanceListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY);
    }
}
