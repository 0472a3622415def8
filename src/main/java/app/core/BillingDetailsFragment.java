/*
 * Shows a paged list of withdraw records with load-more, empty and error states, and reports click
 * and exposure statistics. The first onResume calls startLoad, which builds the presenter and asks
 * for page 0 in pages of 20; the footer's load-more handler asks for each next page. The presenter
 * answers through showRecords, showLoadEnd or showError, which update the records list that item
 * clicks index by position. The refreshing and loadingMore flags carry state from a request to its
 * answer.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.intl.instant.game.proto.withdraw.WithdrawRecordRsp;
import com.heytap.quickgame.module.user.friendship.loadmore.OnRetryListener;
import com.heytap.quickgame.module.user.friendship.loadmore.RecyclerFooterView;
import com.heytap.quickgame.module.user.friendship.loadmore.adapter.LoadMoreRecyclerViewContainer;
import com.heytap.quickgame.module.user.wallet.activity.WithdrawResultActivity;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BillingDetailsFragment extends BaseQgFragment implements BillingDetailsPresenter.BillingDetailsView {

    private static String TAG = "cgp-BillingDetailsFragment";

    private LoadErrorViewHelper errorViewHelper;

    private LinearLayout emptyView;

    private QgRecyclerView recyclerView;

    private BillingRecordAdapter adapter = null;

    private BillingDetailsPresenter presenter;

    private LoadMoreRecyclerViewContainer loadMoreContainer;

    private List<WithdrawRecordRsp> records = new ArrayList<>();

    /**
     * Zero-based page number sent to the presenter. startLoad resets it and each load-more call
     * advances it by one before requesting.
     */
    private int pageIndex = 0;

    /**
     * Set when the load-more handler fires and cleared when that page's answer or error arrives,
     * so only those answers finish the footer's loading state.
     */
    private boolean loadingMore = false;

    /**
     * 用来记录上报开始行index
     */
    private int startItem = 0;

    /**
     * 用来记录上报结束行index
     */
    private int endItem = 0;

    /**
     * 曝光
     */
    private ExposureTracker exposureTracker = null;

    /**
     * 是否是刷新, 默认不是
     */
    private boolean refreshing = false;

    /**
     * Stays true until the first onResume, which starts loading; exposure reports are suppressed
     * while it is true.
     */
    private boolean firstLoad = true;


    private void startLoad(){
        // A new presenter is built on each call, and refreshing makes the next answer replace the
        // list rather than extend it.
        refreshing = true;
        pageIndex = 0;
        presenter = new BillingDetailsPresenter(this);
        requestPage();
    }

    private void initViews(View view) {

        emptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        errorViewHelper = new LoadErrorViewHelper((ViewGroup) view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorViewHelper.showLoading();
                requestPage();
            }
        });
        errorViewHelper.retryIfOnline();
        recyclerView = (QgRecyclerView) view.findViewById(R.id.billing_details_list);
        adapter = new BillingRecordAdapter(records, getActivity());
        adapter.setOnItemClickListener(new BillingRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), WithdrawResultActivity.class);
                // Passes the clicked record's id with isWithdraw set to false, and the same id is
                // then reported as a click stat.
                intent.putExtra("id", records.get(position).getId());
                intent.putExtra("isWithdraw", false);

                startActivity(intent);
                presenter.reportStat(StatConstant.StatEvent.OVERSEA_RES_CLICK, records.get(position).getId() + "");
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Runs once per created view: the tracker and the load-more setup are created again after
        // onDestroyView.
        if( exposureTracker == null) {
            exposureTracker = new ExposureTracker(
                    list -> {
                        QGLog.info(TAG, "throttleTrackingBus");
                    },
                    e -> {
                    },
                    recyclerView
            );
            loadMoreContainer = (LoadMoreRecyclerViewContainer) view.findViewById(R.id.load_more_view_container);
            loadMoreContainer.setLoadMoreHandler(new OnRetryListener() {
                @Override
                public void onRetry() {
                    loadingMore = true;
                    // Each footer load-more advances the page by one, so pages 0, 1, 2 are
                    // requested in order, with the page size kept at 20.
                    BillingDetailsFragment.this.pageIndex++;
                    presenter.loadWithdrawRecords(pageIndex, 20);
                }
            });
            RecyclerFooterView footerView = new RecyclerFooterView(getActivity());
            loadMoreContainer.setFooterView(footerView);
            loadMoreContainer.setLoadMoreUIHandler(footerView);
            loadMoreContainer.setHasMore(true);
        }
    }

    /**
     * 上报曝光
     *
     * @param recordsList 新加载的记录
     */
    private void reportExposure(List<WithdrawRecordRsp> recordsList) {
        // showRecords calls this before the page is appended, so while records is still empty (the
        // first page) nothing is reported here; dispatchVisible passes the whole list instead.
        if ((!firstLoad) && (records != null) && records.size() > 0 && recordsList != null && recordsList.size() > 0) {
            for (int i = 0; i < recordsList.size(); i++) {
                if (presenter != null){
                    presenter.reportStat(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, recordsList.get(i).getId() + "");
                }

            }
        }
    }


    private void requestPage() {
        // Until startLoad has created the presenter, requests do nothing, including the error
        // view's retry.
        if(presenter == null){
            return;
        }
        presenter.loadWithdrawRecords(pageIndex, 20);
    }

    private void resetIfRefreshing() {
        // Clearing waits for the first answer after startLoad, so the old rows stay listed until
        // then, and hasMore is restored for the new list.
        if (refreshing) {
            records.clear();
            loadMoreContainer.setHasMore(true);
            refreshing = false;
        }
    }

    @Override
    public void showError(ResponseError error) {

        emptyView.setVisibility(View.GONE);
        errorViewHelper.showStatus(LoadErrorViewHelper.ErrorStatus.REQUEST_ERROR);
        resetIfRefreshing();
        if (loadingMore) {
            loadMoreContainer.loadMoreFinish(true);
            loadingMore = false;
        }
        records.size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dispatchVisible() {
        super.dispatchVisible();
        reportExposure(records);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "5505");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.billing_details_view, null);

        initViews(root);
        QGLog.info(TAG, "onCreateView()");

        // When the view is created again after the first load has started, the empty view is
        // hidden at once.
        if (!firstLoad) {
            emptyView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        exposureTracker = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QGLog.info(TAG, "一调用了onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();


        // Keeps the visible range at pause: the first position is taken when it is 0 or more, the
        // last only when it is above 0.
        if(exposureTracker != null){
            QGLog.info(TAG, "throttleTrackingBus != null");
            if ((exposureTracker).getFirstVisiblePosition() >= 0) {

                startItem = (exposureTracker).getFirstVisiblePosition();
                QGLog.info(TAG, "startItem = " + startItem);
            }
            if ((exposureTracker).getLastVisiblePosition() > 0){
                endItem  = (exposureTracker).getLastVisiblePosition();
                QGLog.info(TAG, "endItem = " + endItem);
            }
        }
        QGLog.info(TAG, "onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume starts loading; later resumes keep the current list and just hide
        // the empty view.
        if (firstLoad) {
            QGLog.debug(TAG, "onResume isFirstLoad == " + firstLoad);
            firstLoad = false;
            startLoad();
        } else {
            QGLog.debug(TAG, "onResume isFirstLoad == " + firstLoad);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadEnd() {
        emptyView.setVisibility(View.GONE);
        // With no records the no-data state is shown, otherwise the status view is hidden; in both
        // cases load-more stops.
        if (records.size() < 1) {
            errorViewHelper.showStatus(LoadErrorViewHelper.ErrorStatus.NO_DATA);
        } else {
            errorViewHelper.showNone();
        }
        loadMoreContainer.setHasMore(false);
    }

    @Override
    public void showRecords(List<WithdrawRecordRsp> list) {
        emptyView.setVisibility(View.GONE);
        errorViewHelper.showNone();
        reportExposure(list);
        resetIfRefreshing();
        if (loadingMore) {
            loadMoreContainer.loadMoreFinish(true);
            loadingMore = false;
        }
        if (list != null && !list.isEmpty()) {
            records.addAll(list);
            // A page of fewer than 10 items ends paging: for example, 7 items sets hasMore to
            // false, while 10 to 20 items turns on automatic loading of the next page.
            if (list.size() < 10) {
                loadMoreContainer.setHasMore(false);
            } else {
                loadMoreContainer.setAutoLoadMore(true);
            }
        } else {
            // An empty page shows no-data only when nothing has been loaded at all; otherwise the
            // existing rows stay.
            if (records.size() < 1) {
                errorViewHelper.showStatus(LoadErrorViewHelper.ErrorStatus.NO_DATA);
            }
        }

        adapter.notifyDataSetChanged();
    }
}
