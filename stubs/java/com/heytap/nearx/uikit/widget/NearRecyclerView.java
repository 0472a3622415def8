// Stands in for the UI kit's RecyclerView. Besides turning the edge over-scroll effect on or off,
// it can snap a horizontal list so that an item starts at the left padding when scrolling stops
// (item align 1; 0 leaves it where it stops), and can let taps reach the items while the list is
// still gliding: slow scrolling is any settling scroll, over-scrolling is settling against an end.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NearRecyclerView extends RecyclerView {

    private static final int ITEM_ALIGN_NONE = 0;
    private static final int ITEM_ALIGN_START = 1;

    private int horizontalItemAlign = ITEM_ALIGN_NONE;
    private boolean itemClickableWhileSlowScrolling = true;
    private boolean itemClickableWhileOverScrolling = true;

    public NearRecyclerView(Context context) {
        this(context, null);
    }

    public NearRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.recyclerview.R.attr.recyclerViewStyle);
    }

    public NearRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && horizontalItemAlign == ITEM_ALIGN_START) {
                    snapToItemStart();
                }
            }
        });
    }

    public void setOverScrollEnable(boolean enable) {
        setOverScrollMode(enable ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
    }

    /** ITEM_ALIGN_START (1) snaps to an item's start when scrolling stops; ITEM_ALIGN_NONE (0) does not. */
    public void setHorizontalItemAlign(int align) {
        horizontalItemAlign = align;
    }

    public void setItemClickableWhileSlowScrolling(boolean clickable) {
        itemClickableWhileSlowScrolling = clickable;
    }

    public void setItemClickableWhileOverScrolling(boolean clickable) {
        itemClickableWhileOverScrolling = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && getScrollState() == SCROLL_STATE_SETTLING) {
            boolean atEnd = !canScrollHorizontally(-1) || !canScrollHorizontally(1)
                    || !canScrollVertically(-1) || !canScrollVertically(1);
            boolean clickable = atEnd ? itemClickableWhileOverScrolling : itemClickableWhileSlowScrolling;
            if (clickable) {
                // Stop the glide and let the tap go to the item under the finger.
                stopScroll();
                super.onInterceptTouchEvent(e);
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private void snapToItemStart() {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        if (lm.getOrientation() != LinearLayoutManager.HORIZONTAL || !canScrollHorizontally(1)) {
            return;
        }
        int first = lm.findFirstVisibleItemPosition();
        View view = first == NO_POSITION ? null : lm.findViewByPosition(first);
        if (view == null) {
            return;
        }
        int start = getPaddingLeft();
        int left = lm.getDecoratedLeft(view);
        int right = lm.getDecoratedRight(view);
        // Snap to whichever item start is nearer: this item's or the next one's.
        int dx = (start - left) < (right - start) ? left - start : right - start;
        if (dx != 0) {
            smoothScrollBy(dx, 0);
        }
    }
}
