/*
 * Lists the user's per-game rankings. On create it registers for EventBus and builds the list and
 * error views. If the network is available, it requests ranks and posts a 5-second timeout. A
 * RankInfoEvent cancels the timeout and, for type 3, fills the list or shows the empty view; if
 * the timeout fires first, an error view appears instead. A GameStartEvent closes the screen.
 */
package com.nearme.play.module.others.rank;

import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.SearchApi;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameStartEvent;
import com.nearme.play.common.event.RankInfoEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseSubTabActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankActivityV2 extends BaseSubTabActivity {
    private LoadErrorViewHelper loadErrorHelper;
    private String pkgName;
    private String emptyText = "";
    private String emptyHint = "";
    private ListView listView;
    /**
     * Together with retryRunnable this forms the request timeout. The single runnable instance
     * lets cancelRetry remove exactly what was posted.
     */
    private Handler handler;
    private Runnable retryRunnable;

    public RankActivityV2() {
        handler = new Handler();
    }

    /**
     * Must run before scheduleRetry posts the runnable; initView calls it first, and the null
     * check keeps one instance.
     */
    private void createRetryRunnable() {
        if (retryRunnable == null) {
            retryRunnable = () -> RankActivityV2.this.loadRankData();
        }
    }

    /**
     * Order matters: arm the 5000 ms timeout, show loading, then ask SearchApi for ranks.
     * onDataLoaded cancels the timeout once a RankInfoEvent arrives.
     */
    private void scheduleRetry() {
        handler.postDelayed(retryRunnable, 5000);
        loadErrorHelper.showLoading();
        ServiceLocatorHolder.get(SearchApi.class).requestRank();
    }

    private void cancelRetry() {
        if (handler != null && retryRunnable != null) {
            handler.removeCallbacks(retryRunnable);
        }
    }

    /**
     * Runs only when the timeout expires. With network it shows the get-data error with the
     * no-internet icon; without network it shows the no-internet view.
     */
    private void loadRankData() {
        try {
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getContext());
            if (isNetworkAvailable) {
                loadErrorHelper.showCustomErrorWithIcon(getString(R.string.error_get_data), R.drawable.ic_error_no_internet);
            } else {
                loadErrorHelper.showNoInternet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        setFullScreen();
        setBackBtn();
        createRetryRunnable();
        pkgName = getIntent().getStringExtra("pkgName");
        getIntent().getIntExtra("rank_mode", 1);
        listView = findViewById(R.id.list_view);
        // The retry hides the error view. Online, it shows loading and calls scheduleRetry after
        // 1000 ms; offline, it shows no-internet.
        loadErrorHelper = new LoadErrorViewHelper(((ViewGroup) listView.getParent()), (v) -> {
            loadErrorHelper.showNone();
            boolean ok = NetworkUtils.isNetworkConnected(this);
            if (ok) {
                loadErrorHelper.showLoading();
                v.postDelayed(RankActivityV2.this::scheduleRetry, 1000);
            } else {
                loadErrorHelper.showNoInternet();
            }
        });
        setTitle(R.string.my_game_rank);

        setupContentView(listView);
    }

    private void showRankList(List<JsonSingleGameRankDto> rankDtos) {
        if (rankDtos != null) {
            RankAdapter adapter = new RankAdapter(this, rankDtos);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("60", "604");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoaded(RankInfoEvent rankInfoEvent) {
        // Cancelling first stops the pending timeout from replacing the list with an error view.
        cancelRetry();
        QGLog.error("onDataLoaded", "RankInfoRspEvent");
        loadErrorHelper.showNone();
        // Only type 3 events fill the screen; other types just clear the overlay. A null list
        // leaves the screen blank, while an empty list reveals recent_play_empty.
        if (rankInfoEvent.getType() == 3) {
            List<JsonSingleGameRankDto> singleGameRanks = rankInfoEvent.getSingleGameRanks();
            if (singleGameRanks != null) {
                if (singleGameRanks.size() == 0) {
                    View view = findViewById(R.id.recent_play_empty);
                    view.setVisibility(View.VISIBLE);
                } else {
                    for (JsonSingleGameRankDto singleGameRankDto : singleGameRanks) {
                        QGLog.debug("RankActivityV2", singleGameRankDto.toString());
                        showRankList(singleGameRanks);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and removing the pending timeout keep callbacks away from a destroyed
        // activity.
        EventBusUtil.unregister(this);
        cancelRetry();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameStartEvent(GameStartEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计事件
        StatCache.getInstance().setModule("60");
        StatCache.getInstance().setPage("604");
        StatCache.getInstance().setExperimentId(null);
        StatLaunchReporter.flushStat();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onSafeCreate(Bundle savedInstanceState) {
        EventBusUtil.registerSafely(this);
        setContentView(R.layout.activity_rank_v2);
        initView();
        // initView must come first, because both branches use loadErrorHelper and scheduleRetry
        // needs retryRunnable.
        if (NetworkUtils.isNetworkAvailable(this)) {
            scheduleRetry();
        } else {
            loadErrorHelper.showNoInternet();
        }
    }

    /**
     * Returns null instead of throwing when the user lookup fails in any way.
     */
    public User getCurrentUser() {
        try {
            return ServiceLocatorHolder.get(UserService.class).getUser();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }
}
