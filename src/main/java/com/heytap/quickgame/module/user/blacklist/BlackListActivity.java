/*
 * Shows blacklist rows as a paged list with pull-to-refresh. initViews wires the views, the paging
 * helper (page 0, 30 rows per page) and the refresh and retry handlers; initData then starts the
 * first request through BlackListLoader. The loader answers through onSuccess or onFailure, which
 * end any refresh, switch between the list and the error views, and either replace or extend
 * shownItems according to appendNextPage. Later pages arrive through onLoadPage, which sets
 * appendNextPage before it loads.
 */
package com.heytap.quickgame.module.user.blacklist;

import app.core.ResponseError;
import app.core.ResourceKey;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.intl.instant.game.proto.follow.FollowBlacklistRsp;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.framework.util.paging.PageLoadCallback;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.view.component.RecyclerListSwitchView;
import com.nearme.play.view.swipe.RefreshLayout;
import com.ixtavio.mobad.qa.R;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseStatActivity implements BlackListLoader.BlackListCallback, PageLoadCallback {

    private static final String LOG_TAG = BlackListActivity.class.getSimpleName();

    private RecyclerListSwitchView listView;

    private BlackListAdapter adapter;

    private RefreshLayout refreshLayout;
    private View contentView;
    private LoadErrorViewHelper errorViewHelper;
    private boolean isRefreshing;

    private PagingHelper pagingHelper;

    private BlackListLoader loader;

    /**
     * Every row received since the last first-page load; the adapter is rebuilt from this whole
     * list after each success.
     */
    private final List<FollowBlacklistRsp> shownItems = new ArrayList<>();
    /**
     * True while the pending load is for a later page, so onSuccess appends instead of clearing.
     * Example: page 0 gives false and replaces, page 2 gives true and appends.
     */
    private boolean appendNextPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist_list);
        setTitle(R.string.setting_blacklist);
        // initViews must run first, because initData reads pagingHelper, listView and
        // errorViewHelper, which initViews creates.
        initViews();
        initData();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {

    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "521");
    }

    private void initData() {
        loader = new BlackListLoader(this);
        appendNextPage = false;


        // With a network the list is hidden and pull-to-refresh disabled until the loader answers,
        // and onSuccess and onFailure re-enable it through resetRefreshState; without one, only
        // the no-internet view appears.
        if (NetworkUtil.isNetworkAvailable(this)) {
            listView.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            loader.loadBlackListInfo(pagingHelper.getPage(), pagingHelper.getPageSize());
            errorViewHelper.showLoading();
        } else {
            refreshLayout.setEnableRefresh(false);
            errorViewHelper.showNoInternet();
        }
    }


    private void initViews() {
        contentView = findViewById(R.id.content);
        View footView = findViewById(R.id.footer_container);
        listView = findViewById(R.id.list);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        // A pull restarts from the first page: paging is reset and appendNextPage cleared so the
        // answer replaces shownItems, and refresh stays disabled until resetRefreshState runs.
        refreshLayout.setOnHeaderRefreshListener(() -> {
            isRefreshing = true;
            pagingHelper.reset();
            appendNextPage = false;
            refreshLayout.setEnableRefresh(false);
            if (NetworkUtil.isNetworkAvailable(this)) {
                loader.loadBlackListInfo(pagingHelper.getPage(), pagingHelper.getPageSize());
            } else {
                errorViewHelper.showNoInternet();
            }
        });

        adapter = new BlackListAdapter(this);

        listView.setAdapter(adapter);

        // The error view goes into the content view's parent; tapping it retries initData only
        // when a network is available.
        errorViewHelper = new LoadErrorViewHelper((ViewGroup) contentView.getParent(), v -> {
            if (NetworkUtil.isNetworkAvailable(this)) {
                initData();
            }
        });

        // The builder is given this activity, which implements onLoadPage, so page requests from
        // the helper come back there.
        PagingHelper.Builder builder = new PagingHelper.Builder(listView, this, footView);
        builder.setPage(0);
        builder.setInitialPage(0);
        builder.setPageSize(30);
        pagingHelper = builder.build();
        pagingHelper.setFinishText(getString(R.string.paging_finish));

        findViewById(R.id.toolbar).setOnClickListener(v -> {
            if (listView.getVisibility() == View.VISIBLE && !refreshLayout.isRefreshing()) {
                listView.smoothScrollToPosition(0);
            }
        });
    }

    private void resetRefreshState() {
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(true);
        isRefreshing = false;
    }

    @Override
    public void onSuccess(PageResult<FollowBlacklistRsp> data) {
        // The refresh header is finished first so that it ends whether or not the page is usable.
        resetRefreshState();
        listView.setVisibility(View.VISIBLE);
        // A null page counts as an error; a page whose result list is null still keeps or clears
        // rows as usual but adds none. Example: page 0 with 30 rows, then page 1 with 12 rows,
        // leaves 42 rows in shownItems.
        if (data == null) {
            errorViewHelper.showCustomError(null);
            listView.setVisibility(View.GONE);
        } else {
            errorViewHelper.showNone();
            if (!appendNextPage) {
                shownItems.clear();
            }
            if (data.getResults() != null) {
                shownItems.addAll(data.getResults());
            }
            adapter.setItems(shownItems);
        }
    }

    @Override
    public void onFailure(ResponseError billingError) {
        QGLog.error(LOG_TAG, "onLoadFailure");
        resetRefreshState();
        errorViewHelper.showCustomError(null);
        listView.setVisibility(View.GONE);
    }


    @Override
    public void onLoadPage(int page, int pageSize, boolean animate) {
        // Any page past 0 extends the shown rows; page 0 replaces them.
        appendNextPage = page > 0;
        loader.loadBlackListInfo(page, pageSize);
    }

}
