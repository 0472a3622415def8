/*
 * Shows the user's gold total and a paged list of gold detail records, with a rule dialog and a
 * link to the order page. onSafeCreate registers with the event bus first, then builds the views
 * and the PagingHelper, and starts the total and first-page requests through AssignmentManager.
 * Results come back as AssignmentEvents on the main thread. TYPE_GET_MY_GOLD fills the total and
 * rule text, and TYPE_FETCH_GOLD_DETAIL fills or extends the adapter and chooses the loading,
 * error, empty or finished view.
 */
package com.oplus.play.module.welfare.component.assignment;

import app.core.NetworkUtil2;
import app.core.ResourceKey;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.instant.game.web.proto.userTask.MyGoldDetailItemDto;
import com.heytap.instant.game.web.proto.userTask.MyGoldDto;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.framework.util.paging.PageLoadCallback;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.window.QgAlertDialog;
import com.oplus.play.module.welfare.component.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldOperationDetailedActivity extends BaseStatActivity {

    private TextView titleView;
    private TextView orderButton;
    private TextView totalView;
    private LinearLayout ruleLayout;
    private QgListView listView;
    private GoldDetailAdapter adapter;
    private AssignmentManager loader;

    private PagingHelper pagingHelper;

    private View loadingView;
    private View errorView;
    private View tabDivider;

    private LoadErrorViewHelper loadErrorHelper;
    private QgAlertDialog.Builder ruleDialogBuilder;
    private QgTextView goldErrorView;
    private String footText;
    private List<MyGoldDetailItemDto> goldDetails;
    private String ruleMessage;

    /**
     * Later pages requested by PagingHelper go straight to loadPage.
     */
    private PageLoadCallback pagingListener = new PageLoadCallback() {
        @Override
        public void onLoadPage(int page, int perpage, boolean reload) {
            loadPage(page, perpage);
        }
    };

    /**
     * Uses the page set to 1 in initData, so it must run after initData has built pagingHelper.
     */
    private void loadFirstPage() {
        loadPage(pagingHelper.getPage(), pagingHelper.getPageSize());
    }

    /**
     * Retry path: re-fetches both the total and the page PagingHelper currently holds.
     */
    private void requestData() {
        loader.requestMyGold();
        loader.fetchGoldDetail(adapter, pagingHelper.getPage(), pagingHelper.getPageSize());
    }

    private void initData() {
        titleView = findViewById(R.id.common_title_center_tv);
        orderButton = findViewById(R.id.right_tv);
        listView = findViewById(R.id.gold_operation_listview);
        loadingView = findViewById(R.id.common_loading_view);
        errorView = findViewById(R.id.common_error_view);
        goldErrorView = findViewById(R.id.gold_error);
        tabDivider = findViewById(R.id.tab_divider);

        titleView.setText(R.string.operation_detail);
        footText = getString(R.string.operation_detail_foot);
        orderButton.setText(getString(R.string.order));
        orderButton.setVisibility(View.VISIBLE);
        adapter = new GoldDetailAdapter(getApplicationContext());

        /*  添加头布局*/
        View convertView = LayoutInflater.from(this).inflate(R.layout.gold_head_view_layout, null);
        totalView = convertView.findViewById(R.id.gold_total);
        ruleLayout = convertView.findViewById(R.id.text);
        // A fresh dialog is built on every tap, so it shows the rule text from the latest gold
        // total event; before such an event arrives, ruleMessage is still null.
        ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialogBuilder = new QgAlertDialog.Builder(GoldOperationDetailedActivity.this);
                ruleDialogBuilder.setTitle(R.string.operation_detail_rule)
                        .setMessage(ruleMessage)
                        .setNegativeButton(R.string.assignment_i_got, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                ruleDialogBuilder.show();
            }
        });

        // 订单
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network, the tap only hands the no-network string to
                // ContextSettingsUtils and opens nothing.
                if (!NetworkUtil.isNetworkAvailable(GoldOperationDetailedActivity.this)) {
                    ContextSettingsUtils.setStringValue(getString(R.string.assignment_no_network));
                    return;
                }

                // The order URL comes from the market order config in the app's service registry.
                TransferUtil.startMarketWeb(GoldOperationDetailedActivity.this, null,
                        CommonConfigUtil.getMarketOrderUrl(BaseApp.getBaseApp().getServiceRegistry().getMarketOrderConfig()),
                        getString(R.string.order), 0L);
            }
        });

        // The total and the rule link sit in a list header, so they scroll with the records.
        listView.addHeaderView(convertView);
        listView.setAdapter(adapter);

        // Its retry clears the views, then shows loading and re-requests when connected, or shows
        // the no-internet view otherwise.
        loadErrorHelper = new LoadErrorViewHelper((ViewGroup) listView.getParent(), v -> {
            loadErrorHelper.showNone();
            if (NetworkUtil2.isNetworkConnected(GoldOperationDetailedActivity.this)) {
                loadErrorHelper.showLoading();
                requestData();
            } else {
                loadErrorHelper.showNoInternet();
            }
        });
        // This helper replaces the one above in loadErrorHelper, so every later show call,
        // including those in onAssignmentEvent, goes to the helper on errorView's parent. Its
        // retry re-requests only when the network is up and otherwise does nothing.
        loadErrorHelper = new LoadErrorViewHelper((ViewGroup) errorView.getParent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkAvailable(GoldOperationDetailedActivity.this)) {
                    requestData();
                }
            }
        });
        // Initial state before any event: loading if online, otherwise the no-internet view.
        if (NetworkUtil.isNetworkAvailable(GoldOperationDetailedActivity.this)) {
            loadErrorHelper.showLoading();
        } else {
            loadErrorHelper.showNoInternet();
        }

        PagingHelper.Builder builder = new PagingHelper.Builder(getListView(), pagingListener, tabDivider);
        // Page and initial page are both 1, so the first result counts as the initial page and
        // replaces the adapter data.
        builder.setPage(1);
        builder.setInitialPage(1);
        pagingHelper = builder.build();
        // The loader is obtained only here, so loadFirstPage and requestData depend on initData
        // having run.
        loader = AssignmentManager.getInstance();
        loader.requestMyGold();
    }

    /**
     * A non-null list replaces the rows on the initial page and is appended on later pages; a null
     * list ends paging with a blank finish text.
     */
    private void showGoldDetails(List<MyGoldDetailItemDto> items) {
        if (items != null) {
            pagingHelper.showSuccess();
            if (pagingHelper.isAtInitialPage()) {
                adapter.setData(items);

            } else {
                adapter.appendData(items);
            }
        } else {
            pagingHelper.finishLoading();
            pagingHelper.setFinishText(" ");
        }
    }

    protected QgListView getListView() {
        return listView;
    }

    /**
     * Passes its two values to fetchGoldDetail in the order received, along with the adapter.
     */
    protected void loadPage(int perpage, int page) {
        loader.fetchGoldDetail(adapter, perpage, page);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }

    /**
     * A failed gold detail request shows the retry view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssignmentEvent(AssignmentEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            // 获取游币详细
            case AssignmentEvent.TYPE_FETCH_GOLD_DETAIL:
                if (event.isSuccess()) {
                    loadErrorHelper.showNone();
                    // The payload is cast unchecked to a detail list; a null payload takes the
                    // null path in showGoldDetails.
                    goldDetails = (List<MyGoldDetailItemDto>) event.getData();
                    showGoldDetails(goldDetails);

                    // Even on success the rows are shown first; then, if the network has dropped,
                    // the no-internet view replaces the status.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        // When the list is null or short and rows already exist, paging ends with
                        // the footer text. With no rows at all, the empty-gold view is shown instead.
                        if (goldDetails == null || goldDetails.size() < 20) {
                            loadErrorHelper.showNone();
                            // With 20 as the threshold, a 12-row page on top of existing rows
                            // gives a count above zero and ends with the foot text. An empty first
                            // page has already cleared the adapter, so the count is 0.
                            if (adapter.getCount() > 0) {
                                pagingHelper.finishLoading();
                                pagingHelper.setFinishText(footText);
                            } else {
                                goldErrorView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A full page of 20 or more rows keeps paging open and hides the
                            // empty-gold view.
                            goldErrorView.setVisibility(View.GONE);
                        }
                    } else {
                        loadErrorHelper.showNoInternet();
                    }
                } else {
                    // The failure view used is the no-internet one, whatever the cause.
                    loadErrorHelper.showNoInternet();
                }
                break;
            case AssignmentEvent.TYPE_GET_MY_GOLD:
                if (event.isSuccess()) {
                    MyGoldDto goldDto = null;
                    // The instanceof check means a missing or differently typed payload leaves the
                    // total and rule text unchanged.
                    if (event.getData() instanceof MyGoldDto) {
                        goldDto = (MyGoldDto) event.getData();
                    }
                    if (goldDto != null) {
                        totalView.setText(String.valueOf(goldDto.getTotalAmount()));
                        ruleMessage = String.valueOf(goldDto.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerSafely in onSafeCreate, so the destroyed activity stops receiving
        // events.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // Registration comes first so that results from the requests started in initData and
        // loadFirstPage reach this subscriber.
        EventBusUtil.registerSafely(this);
        setContentView(R.layout.activity_gold_operation_detail);
        initData();
        setBackBtn();
        loadFirstPage();
    }
}
