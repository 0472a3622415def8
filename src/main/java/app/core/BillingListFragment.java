/*
 * Shows the user's point records as a list that grows page by page. onCreateView builds the list,
 * hooks a scroll listener and asks for the first page. loadPage sends one request at a time, then
 * on success appends the page to the shared records list, moves pageNo on and decides whether more
 * pages exist. After every reply, success or failure, the empty view is shown or hidden to match
 * the list.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.asset.PointRecordRsp;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The "all bills" tab of the wallet: every change of the user's point balance (the cash point
 * given as argument "pointId"), newest first, loaded from the server in pages of 20 as the list
 * is scrolled.
 */
public class BillingListFragment extends BaseQgFragment {
    private static final String TAG = "BillingListFragment";
    private static final int PAGE_SIZE = 20;

    /**
     * The adapter reads this same list, so appending here and then calling notifyDataSetChanged is
     * enough to show new rows.
     */
    private final List<PointRecordRsp> records = new ArrayList<>();
    private PointRecordAdapter adapter;
    private LinearLayout emptyView;
    /**
     * Index of the next page to ask for; it starts at 0 and moves on only after a successful page.
     */
    private int pageNo;
    /**
     * True while a request is in flight, so repeated scroll events at the bottom start only one
     * request.
     */
    private boolean loading;
    /**
     * Once true, loadPage sends nothing more for the life of this fragment.
     */
    private boolean end;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.billing_details_view, container, false);
        emptyView = root.findViewById(R.id.empty_view);
        QgRecyclerView list = root.findViewById(R.id.billing_details_list);
        adapter = new PointRecordAdapter(records, getActivity());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                // Only a downward scroll that has reached the bottom loads more; upward scrolls
                // and dy of 0 do not.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        loadPage();
        return root;
    }

    private void loadPage() {
        if (loading || end || !WalletUtils.checkNetworkAvailable()) {
            return;
        }
        loading = true;
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addInt("pageNo", pageNo);
        builder.addInt("size", PAGE_SIZE);
        // With no arguments or no "pointId", the request goes out without that parameter.
        String pointId = getArguments() == null ? null : getArguments().getString("pointId");
        if (pointId != null) {
            builder.addString("pointId", pointId);
        }
        NetClient.httpGet(WalletApiUrls.getPointRecordUrl(), builder.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                // pageNo is left as it was, so the next bottom scroll asks for the same page
                // again.
                loading = false;
                QGLog.error(TAG, "loadPointRecords fail :" + error.message);
                showEmptyIfNone();
            }

            @Override
            public void onSuccess(Response response) {
                loading = false;
                // A reply with another code, or data that is not a PageResult, changes neither
                // pageNo nor end.
                if (ResponseCode.SUCCESS.getCode().equals(response.getCode()) && response.getData() instanceof PageResult) {
                    PageResult<PointRecordRsp> page = (PageResult<PointRecordRsp>) response.getData();
                    if (page.getResults() != null) {
                        records.addAll(page.getResults());
                    }
                    // A full page of 20 with end false keeps paging; a page of 13, a null list or
                    // a null end flag stops it.
                    end = page.getEnd() == null || page.getEnd()
                            || page.getResults() == null || page.getResults().size() < PAGE_SIZE;
                    pageNo++;
                    adapter.notifyDataSetChanged();
                }
                showEmptyIfNone();
            }
        });
    }

    private void showEmptyIfNone() {
        if (emptyView != null) {
            emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "5504");
    }
}
