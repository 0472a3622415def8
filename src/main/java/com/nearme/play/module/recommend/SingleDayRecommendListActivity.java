/*
 * Shows a paged list of daily recommendations. onSafeCreate inflates the layout, then wires up the
 * list, the error view, a paging helper and a lifecycle-bound manager, and requests the first page
 * if the network is available. Each response reaches loadData's callback. The callback replaces
 * the adapter data on the initial page and appends it on later pages, switches between the list,
 * empty and error views, and tells the paging helper when no more can be loaded. The paging helper
 * calls back into loadData for every later page.
 */
package com.nearme.play.module.recommend;

import app.core.ResourceKey;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.instant.game.web.proto.dailyRecommend.DailyRecommendDto;
import com.heytap.instant.game.web.proto.dailyRecommend.DailyRecommendRsp;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.ActivityTransitionUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.framework.util.paging.PageLoadCallback;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.view.component.RecyclerListSwitchView;

import java.util.List;

public class SingleDayRecommendListActivity extends BaseStatActivity {

    private RecyclerListSwitchView recyclerListView;
    private DailyRecommendAdapter adapter;
    private LoadErrorViewHelper errorViewHelper;
    private PagingHelper pagingHelper;
    private SingleDayRecommendManager manager;
    private List<DailyRecommendDto> recommendList;
    private FrameLayout emptyView;

    /**
     * The paging helper calls this for later pages; pull-to-refresh gets no separate handling and
     * loads the requested page like any other.
     */
    private PageLoadCallback pagingCallback = new PageLoadCallback() {
        @Override
        public void onLoadPage(int page, int size, boolean isPullToRefresh) {
            loadData(page, size);
        }
    };

    private void loadRecommendList() {
        // Offline, only the no-internet view is shown and nothing is requested. The error view's
        // retry click comes back through here.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            loadData(pagingHelper.getPage(), pagingHelper.getPageSize());
            errorViewHelper.showLoading();
        } else {
            errorViewHelper.showNoInternet();
        }
    }

    private void initView() {
        recyclerListView = findViewById(R.id.recommend_list);
        View mErrorView = findViewById(R.id.common_error_view);
        emptyView = findViewById(R.id.recommend_empty);
        adapter = new DailyRecommendAdapter(this, recyclerListView);
        recyclerListView.setAdapter(adapter);

        // The error helper draws its loading, empty and no-internet states inside the parent of
        // the common error view.
        errorViewHelper = new LoadErrorViewHelper((ViewGroup) mErrorView.getParent(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtil.isNetworkAvailable(getContext())) {
                            loadRecommendList();
                        }
                    }
                });
        final PagingHelper.Builder builder = new PagingHelper.Builder(recyclerListView, pagingCallback);
        // Pages start at 0, so the first request sends pageNo 0 and isAtInitialPage holds for its
        // response.
        builder.setPage(0);
        builder.setInitialPage(0);
        pagingHelper = builder.build();

        manager = new SingleDayRecommendManager();
        // Registering the manager as an observer lets its destroy step clear the stored callbacks
        // when this activity is destroyed.
        this.getLifecycle().addObserver(manager);
    }

    protected void loadData(int page, int pageSize) {
        manager.fetchRecommendList(page, pageSize, new SingleDayRecommendManager.ListCallback() {
            @Override
            public void onSuccess(DailyRecommendRsp rsp, String traceId) {
                if (rsp != null) {
                    recommendList = rsp.getDailyRecommendDtos();
                    // A non-null list, even an empty one, counts as a loaded page.
                    if (recommendList != null) {
                        errorViewHelper.showNone();
                        pagingHelper.showSuccess();
                        recyclerListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        adapter.setTraceId(traceId);
                        if(pagingHelper.isAtInitialPage()){
                            adapter.replaceData(recommendList);
                        }  else {
                            adapter.appendData(recommendList);
                        }
                    } else {
                        // A null list on the first page means nothing to show: hide the list and
                        // show the empty view. On later pages the rows already shown are kept.
                        if(pagingHelper.isAtInitialPage()) {
                            errorViewHelper.showNone();
                            recyclerListView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        pagingHelper.finishLoading();
                    }
                    // isEnd stops further paging even after a successful page.
                    if (rsp.isEnd()) {
                        pagingHelper.finishLoading();
                    }
                } else {
                    if(pagingHelper.isAtInitialPage()) {
                        errorViewHelper.showNone();
                        recyclerListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    pagingHelper.finishLoading();
                }
            }

            @Override
            public void onFailure() {
                // A failure on the first page shows the full-screen no-internet view. On later
                // pages the list stays and the paging helper shows its load-failed state.
                if (pagingHelper.isAtInitialPage()) {
                    errorViewHelper.showNoInternet();
                } else {
                    pagingHelper.showLoadFailed();
                }
            }
        });
    }

    @Override
    protected int getScrollViewResId() {
        return R.id.recommend_list;
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("40", "402");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exposure tracking is cleared, and the adapter field is nulled so the null check keeps a
        // second pass from repeating it.
        if (adapter != null) {
            adapter.clearExposure();
            adapter = null;
        }
        ActivityTransitionUtil.clearActivityTransition(this);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before initView looks up views, and initView must
        // run before loadRecommendList uses pagingHelper and errorViewHelper.
        setContentView(R.layout.activity_recommend_list);
        setTitle(R.string.recommend_title);
        setBackBtn();
        initView();
        loadRecommendList();
    }
}
