/*
 * Template for paged list screens. onSafeCreate sets the layout and then calls createPresenter,
 * initData and initView in that order, so a subclass's presenter exists before the adapter and the
 * first page request are made. PagingHelper calls loadPage whenever more rows are wanted, and the
 * subclass turns that into a request through requestPage. The subclass must report back through
 * onPageLoaded, which moves to the UI thread, fills or extends the adapter and shows a success,
 * empty, error or no-network state. Over-scroll is turned off while a page loads and turned back
 * on once a result arrives.
 */
package com.heytap.quickgame.module.game.zone;

import app.core.BaseGameListAdapter;
import app.core.BuildUtils;
import app.core.NetworkUtils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.quickgame.R;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseSubTabActivity;
import com.nearme.play.uiwidget.QgListView;

import java.util.List;

/**
 * A base activity for game lists.
 */
public abstract class BaseListActivity<T> extends BaseSubTabActivity {
    private QgListView listView;
    protected PagingHelper pagingHelper;
    private BaseGameListAdapter<T> adapter;
    private LoadErrorViewHelper loadErrorHelper;
    /**
     * Starts true and becomes false once a non-empty page has been shown; while it is true, a
     * failed load hides the list behind an error view.
     */
    private boolean listEmpty = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pagingHelper != null) {
            pagingHelper.removeFooter();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Inherited flag kept true only between onResume and onPause.
        mIsActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActive = true;
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_top_list);
        // The order matters: initView creates the adapter and requests the first page at once, so
        // the presenter and whatever initData sets up must already exist.
        createPresenter();
        initData();
        initView();
    }

    protected abstract void createPresenter();

    protected abstract BaseGameListAdapter<T> createAdapter();

    protected abstract void initData();

    protected abstract void requestPage(int page, int pageSize);

    private void loadPage(int page, int pageSize) {
        // Over-scroll stays off until onPageLoaded turns it back on, whether the load worked or
        // not.
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        requestPage(page, pageSize);
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        setBackBtn();
        setFullScreen();
        listView = (QgListView) findViewById(R.id.top_list_incl);
        adapter = createAdapter();
        listView.addOnScrollListener(adapter);
        listView.setAdapter(adapter);
        if (BuildUtils.isLollipopOrLater()) {
            listView.setNestedScrollingEnabled(true);
        }
        setupContentView(listView);

        // The paging callback ignores its refresh flag and does nothing at all when there is no
        // network.
        pagingHelper = new PagingHelper.Builder(getListView(),
                (page, pageSize, refresh) -> {
                    if (!NetworkUtils.isNetworkAvailable(getContext())) {
                        return;
                    }
                    loadPage(page, pageSize);
                })
                .build();

        // A retry from the error view shows loading, then waits one second before asking again for
        // the helper's current page.
        loadErrorHelper = new LoadErrorViewHelper((ViewGroup) listView.getParent(), view -> {
            loadErrorHelper.showLoading();
            getListView().postDelayed(() -> loadPage(pagingHelper.getPage(), pagingHelper.getPageSize()), 1000);
        });

        // The first request is made only when a network is available; otherwise the no-internet
        // view is shown and nothing loads until a retry.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadErrorHelper.showLoading();
            loadPage(pagingHelper.getPage(), pagingHelper.getPageSize());
        } else {
            loadErrorHelper.showNoInternet();
        }
    }

    /**
     * All work is posted through runOnUiThread, so a loader may report here from a background
     * thread.
     */
    protected void onPageLoaded(StatTuple<PageResult<T>> recordsTuple,
                                boolean isRefresh) {
        runOnUiThread(() -> {
            QGLog.debug("PagingHelper", "onReturnGameListResp");
            PageResult<T> records = recordsTuple != null ? recordsTuple.getValue() : null;
            // A null tuple, a null page, a null result list or an empty list all count as a failed
            // load.
            if (records != null && records.getResults() != null && records.getResults().size() > 0) {
                QGLog.debug("PagingHelper", "loadPageSuccess");
                pagingHelper.showSuccess();
                listView.setVisibility(View.VISIBLE);
                loadErrorHelper.showNone();
                List<T> dataList = records.getResults();
                listEmpty = dataList.isEmpty();
                // The first page replaces the adapter's data; every later page is appended to it.
                if (pagingHelper.isAtInitialPage()) {
                    adapter.setData(dataList);
                } else {
                    adapter.addData(dataList);
                }
                // A page flagged as the end stops any further paging.
                if (records.getEnd()) {
                    pagingHelper.finishLoading();
                }
            } else {
                QGLog.debug("PagingHelper", "loadPageFail");
                // The list is swapped for an error view only if nothing has been shown yet; with
                // rows on screen the old list stays visible.
                if (listEmpty) {
                    if (NetworkUtils.isNetworkAvailable(getContext())) {
                        // A failed refresh skips the custom error here, because the NO_DATA status
                        // is shown just below instead.
                        if (!isRefresh) {
                            loadErrorHelper.showCustomError(null);
                        }
                    } else {
                        loadErrorHelper.showNoInternet();
                    }
                    listView.setVisibility(View.GONE);
                }
                if (isRefresh) {
                    showErrorStatus(LoadErrorViewHelper.ErrorStatus.NO_DATA);
                    pagingHelper.showSuccess();

                } else {
                    // A failed load that is not a refresh leaves the paging helper in its
                    // load-failed state.
                    pagingHelper.showLoadFailed();
                }
            }
            listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        });
    }

    public BaseGameListAdapter<T> getAdapter() {
        return adapter;
    }

    protected QgListView getListView() {
        return listView;
    }

    public void showErrorStatus(LoadErrorViewHelper.ErrorStatus errorStatus) {
        loadErrorHelper.showStatus(errorStatus);
    }
}
