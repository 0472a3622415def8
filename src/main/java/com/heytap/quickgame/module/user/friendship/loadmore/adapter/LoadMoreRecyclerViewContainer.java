/*
 * Paging runs on three flags. hasMore gates both a new load and the footer row, loading blocks a
 * second request until loadMoreFinish clears it, and autoLoadMore turns the scroll trigger off.
 * The RecyclerView is looked up lazily, on inflate and again each time the footer is attached. The
 * footer joins the list only once a footer view, the list and the list's own adapter all exist, so
 * set the adapter before setFooterView or setHasMore(true). The UI handler hears onPrepare,
 * onBegin and onComplete around each load.
 */
package com.heytap.quickgame.module.user.friendship.loadmore.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.module.user.friendship.loadmore.FooterCallback;
import com.heytap.quickgame.module.user.friendship.loadmore.OnRetryListener;

/**
 * Holds a RecyclerView and pages it: when the list is scrolled to its end while more pages remain,
 * the load-more handler is asked for the next page and the footer view (added below the list's
 * rows) shows the progress. The page owner ends each load with loadMoreFinish.
 */
public class LoadMoreRecyclerViewContainer extends FrameLayout {

    private RecyclerView recyclerView;
    private ExtraViewAdapter wrapperAdapter;
    private View footerView;
    private FooterCallback uiHandler;
    private OnRetryListener loadMoreHandler;
    private boolean hasMore;
    private boolean autoLoadMore = true;
    /**
     * Set in tryLoadMore and cleared only by loadMoreFinish; if the owner never calls it, no
     * further page is requested.
     */
    private boolean loading;

    public LoadMoreRecyclerViewContainer(Context context) {
        super(context);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findRecyclerView();
    }

    private RecyclerView findRecyclerView() {
        // Once a list is found it is cached and the scroll listener is not added again; while none
        // is found, each call searches anew.
        if (recyclerView == null) {
            recyclerView = find(this);
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        // dy > 0 keeps this to downward scrolls, and canScrollVertically(1) false
                        // means the bottom is reached: a scroll that ends on the last row loads, a
                        // scroll back up does not.
                        if (autoLoadMore && dy > 0 && !view.canScrollVertically(1)) {
                            tryLoadMore();
                        }
                    }
                });
            }
        }
        return recyclerView;
    }

    private static RecyclerView find(ViewGroup group) {
        // Depth-first in child order, so the first RecyclerView met wins, even one nested inside
        // an earlier sibling.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list's adapter is wrapped so that the footer is its last row.
     */
    private void attachFooter() {
        RecyclerView list = findRecyclerView();
        if (list == null || footerView == null || list.getAdapter() == null) {
            return;
        }
        // Wraps again when the caller has replaced the list's adapter since the last wrap, so the
        // footer follows the new adapter.
        if (wrapperAdapter == null || list.getAdapter() != wrapperAdapter) {
            wrapperAdapter = ExtraViewAdapter.fromAdapter(list.getAdapter());
            list.setAdapter(wrapperAdapter);
        }
        // Without more pages the footer is not added here; setHasMore(true) calls this again to
        // add it.
        if (hasMore) {
            wrapperAdapter.addExtraView(footerView);
        }
    }

    public void setFooterView(View view) {
        // The old footer row is taken out before the new view is attached, so swapping footers
        // leaves one row.
        if (footerView != null && wrapperAdapter != null) {
            wrapperAdapter.removeExtraView(footerView);
        }
        footerView = view;
        attachFooter();
    }

    public void setLoadMoreUIHandler(FooterCallback handler) {
        uiHandler = handler;
    }

    public void setLoadMoreHandler(OnRetryListener handler) {
        loadMoreHandler = handler;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /**
     * Whether more pages remain; the footer row is shown only while they do.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (hasMore) {
            attachFooter();
            // Skipped while a load runs, so the footer keeps its in-progress state.
            if (uiHandler != null && !loading) {
                uiHandler.onPrepare();
            }
        } else if (uiHandler != null) {
            // The UI handler is told paging is over through onComplete(false); the footer row
            // stays in the adapter.
            uiHandler.onComplete(false);
        }
    }

    /**
     * Ends the page load that is running; hasMore tells whether more pages remain.
     */
    public void loadMoreFinish(boolean hasMore) {
        // Clearing loading lets the next scroll to the end start another page; with hasMore false
        // tryLoadMore stops instead.
        loading = false;
        this.hasMore = hasMore;
        if (uiHandler != null) {
            uiHandler.onComplete(hasMore);
        }
    }

    private void tryLoadMore() {
        // Returns early when a load is already running, no pages remain, or there is no handler to
        // ask.
        if (loading || !hasMore || loadMoreHandler == null) {
            return;
        }
        // Set before the handler is called, so a scroll event during onRetry cannot start a second
        // load.
        loading = true;
        if (uiHandler != null) {
            uiHandler.onBegin();
        }
        loadMoreHandler.onRetry();
    }
}
