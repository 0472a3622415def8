/*
 * Shows one paged ranking list for a package, rank type and region, with a header for the
 * signed-in user's own rank. Requests go out through SearchApi, and responses come back as
 * RankInfoEvent on the main thread through the event bus, so the fragment stays registered from
 * onCreate to onDestroy. onViewCreated reads the arguments, builds the adapter and starts the
 * first load by simulating a click on the error view. Scrolling to the bottom then fetches further
 * pages. A shared requesting flag and a 5-second timeout on the main-thread handler keep at most
 * one page request in flight and show the error view when no matching response arrives.
 */
package com.nearme.play.module.others.rank;

import app.core.NetworkUtils;
import app.core.SearchApi;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.list.NearListView;
import com.nearme.play.app_common.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.common.event.RankInfoEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfo;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoDto;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankDetailFragment extends Fragment {
    /**
     * Set when a page returns fewer than pageSize items; once true, onScroll stops asking for more
     * pages.
     */
    private boolean reachedEnd;
    private boolean requesting = false;
    private View loadingView;
    private NearListView listView;
    private View rootView;
    private RankListAdapter adapter;
    private String rankType;
    /**
     * Main-looper handler that carries both the 500 ms delayed request and the timeout; onDestroy
     * clears every callback on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private View errorView;
    private TextView errorText;
    /**
     * Items per page; also the least list count before scroll paging starts, and the threshold for
     * reachedEnd.
     */
    private int pageSize = 15;
    private String pkgName;
    private View footerView;
    private Runnable timeoutRunnable;
    private String region;
    private String uid;
    /**
     * Captured once in onViewCreated and sent unchanged with every header and page request of this
     * instance.
     */
    private long startTime;

    /**
     * Creates the timeout callback only once, so cancelTimeout can remove the same instance that
     * was posted.
     */
    private void initTimeoutRunnable() {
        if (timeoutRunnable == null) {
            timeoutRunnable = () -> showTimeoutError();
        }
    }

    /**
     * The uid of the user signed in at creation time goes into the arguments; with no user the key
     * is absent and onViewCreated falls back to an empty string.
     */
    public static RankDetailFragment newInstance(String pkgName, String type, String region) {
        RankDetailFragment fragment = new RankDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("pkgName", pkgName);
        bundle.putString("region", region);

        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user != null) {
            bundle.putString("uid", user.getId());
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadNextPage() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        QGLog.debug("RankDetailFragment", "onScrollToEnd requesting=" + requesting);
        // Start is 1-based and counts only rank items, not the header or footer: with 15 items
        // loaded, the next request starts at 16.
        int start = adapter.getCount() + 1;
        requestRankInfo(start);
    }

    private void cancelTimeout() {
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }


    private void requestHeaderInfo() {
        QGLog.debug("RankDetailFragment", "reqHeaderInfo type=" + rankType);
        // The answer arrives later as a type-2 RankInfoEvent and fills the list header.
        ServiceLocatorHolder.get(SearchApi.class).queryUserRankInfo(pkgName, rankType, uid, region, startTime, "");
    }

    /**
     * The requesting flag drops calls while a page is in flight. It is cleared by a matching
     * rank response, by the timeout or by onDestroy.
     */
    private void requestRankInfo(final int start) {
        initTimeoutRunnable();
        if (requesting) {
            return;
        }
        requesting = true;
        QGLog.debug("RankDetailFragment", "reqRankInfo start=" + start + ", type=" + rankType);
        // The query is sent 500 ms later, and the 5-second timeout is armed only at that moment,
        // so about 5.5 s pass before the error view appears; the footer spinner shows at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Armed before the query goes out so that even a fast response finds it to cancel.
                RankDetailFragment.this.handler.postDelayed(timeoutRunnable, 5000);
                ServiceLocatorHolder.get(SearchApi.class).queryRankInfo(pkgName, rankType, start, pageSize, region, startTime, "");
            }
        }, 500);

        footerView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears requesting so that tapping the error view can issue a new request; the try block
     * catches failures such as getContext() returning null once the fragment is detached.
     */
    private void showTimeoutError() {
        requesting = false;
        try {
            footerView.setVisibility(View.GONE);
            setStateVisibility(false, false, true);

            int resid;
            // Picks the message by connectivity: a data error when the network is available, a
            // retry tip otherwise.
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                //无数据
                resid = R.drawable.ic_error_no_internet;
                errorText.setText(R.string.error_get_data);
            } else {
                //无网络
                resid = R.drawable.ic_error_no_internet;
                errorText.setText(R.string.common_tips_load_again);
            }

            Drawable draw = getContext().getResources().getDrawable(resid);
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());//必须独立设置图片的宽高信息，否则图片将无法显示
            errorText.setCompoundDrawables(null, draw, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call in this class passes at most one true, so list, loading and error views stand in
     * for each other.
     */
    private void setStateVisibility(boolean listVisible, boolean loadingVisible, boolean errorVisible) {
        listView.setVisibility(listVisible ? View.VISIBLE : View.GONE);
        errorView.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        QGLog.debug("RankDetailFragment", "onActivityCreated type=" + rankType);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        QGLog.debug("RankDetailFragment", "onCreate type=" + rankType);
        super.onCreate(savedInstanceState);
        EventBusUtil.registerSafely(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QGLog.debug("RankDetailFragment", "onCreateView type=" + rankType);

        // A recreated view reuses the cached root, so the list, adapter and loaded pages survive;
        // onViewCreated likewise skips setup when the adapter exists.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.rank_detail_fragment, null);
        listView = rootView.findViewById(R.id.list_view);
        errorView = rootView.findViewById(R.id.common_error_view);
        errorText = rootView.findViewById(R.id.error_tv);
        // Lifts the error text 60 dp above the bottom of its layout.
        if (getContext() != null) {
            ViewGroup.MarginLayoutParams errorLayoutParams = (ViewGroup.MarginLayoutParams) errorText.getLayoutParams();
            errorLayoutParams.bottomMargin = Utils.dpToPx(getContext(), 60.0F);
            errorText.setLayoutParams(errorLayoutParams);
        }
        loadingView = rootView.findViewById(R.id.common_loading_view);
        // Footer spinner, shown only while a page request is pending.
        footerView = inflater.inflate(R.layout.rank_loading, null);
        footerView.setVisibility(View.GONE);
        listView.addFooterView(footerView);

        // Starts in the loading state until the first rank response or an error replaces it.
        setStateVisibility(false, true, false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        QGLog.debug("RankDetailFragment", "onDestroy type=" + rankType);
        // Removing the pending request and timeout prevents them from running against a fragment that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        requesting = false;
        // Pairs with the registration in onCreate so no later event reaches this instance.
        EventBusUtil.unregister(this);
    }

    @Override
    public void onDestroyView() {
        QGLog.debug("RankDetailFragment", "onDestroyView type=" + rankType);
        super.onDestroyView();
    }

    /**
     * Every registered fragment gets events for every rank type, so both cases compare the rankId
     * with this fragment's rankType and drop the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankInfoRspEvent(RankInfoEvent event) {
        switch (event.getType()) {
            case 1:
                // The timeout is cancelled after the rank-type check, so only a response for this
                // rank type cancels it.
                JsonRankInfoDto rankInfo = event.getRankInfo();
                if (rankInfo == null || !rankType.equals(rankInfo.getRankId())) {
                    return;
                }
                cancelTimeout();
                requesting = false;
                setStateVisibility(true, false, false);
                footerView.setVisibility(View.GONE);
                if (adapter == null) {
                    return;
                }
                List<JsonUserInRankInfo> items = rankInfo.getUserInRankInfos();
                if (items != null) {
                    // With pageSize 15, a page of 9 items sets reachedEnd and stops paging; a full
                    // page of 15 keeps it enabled.
                    reachedEnd = items.size() < pageSize;
                    adapter.setRankUnit(rankInfo.getRankUnit());
                    // refresh false appends, so pages accumulate in arrival order.
                    adapter.refreshItems(items, false);
                    // Restores the overscroll that onScroll turned off when it started this load.
                    listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                    QGLog.debug("RankDetailFragment", "DATA_TYPE_RANK_INFO_RSP type=" + rankType);
                }
                break;
            // Type 2 carries the signed-in user's own rank entry, bound into the list header.
            case 2:
                JsonUserInRankInfoDto userRank = event.getUserRank();
                if (userRank == null || !rankType.equals(userRank.getRankId())) {
                    return;
                }
                if (adapter != null) {
                    adapter.bindHeader(userRank);
                }
                QGLog.debug("RankDetailFragment", "DATA_TYPE_USER_IN_RANK_INFO type=" + rankType);
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        QGLog.debug("RankDetailFragment", "onViewCreated type=" + rankType);
        super.onViewCreated(view, savedInstanceState);

        // An existing adapter means the view was reused, so arguments are not reread and nothing
        // is reloaded.
        if (adapter != null) {
            return;
        }

        rankType = getArguments().getString("type", "");
        pkgName = getArguments().getString("pkgName", "");
        region = getArguments().getString("region", "");
        uid = getArguments().getString("uid", "");
        startTime = System.currentTimeMillis();
        adapter = new RankListAdapter(getActivity(), listView, region);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // ListView.getCount includes header and footer views, so this counts every row,
                // not only rank items.
                if (reachedEnd || view.getCount() < pageSize) {
                    return;
                }

                // Loads only when the last row, the footer, is visible and its bottom lies within
                // the list's height; repeated onScroll calls are dropped by requestRankInfo while
                // requesting is true.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    View child = view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition());
                    if (child != null) {
                        if ((view.getHeight() >= child.getBottom())) {
                            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                            loadNextPage();
                        }
                    }
                }
            }
        });

        // Serves as both the retry action and the first-load trigger; without network it just
        // keeps the error view shown.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    setStateVisibility(false, false, true);
                } else {
                    requestHeaderInfo();
                    requestRankInfo(1);
                }
            }
        });

        // The simulated click sends the first header and page requests, or switches from loading
        // to the error view when offline.
        errorView.performClick();
    }
}
