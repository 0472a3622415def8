/*
 * Lists the user's battle records page by page on top of BaseListActivity, with BattleRecordLoader
 * fetching pages and calling back onRecordsLoaded. Each row can follow another user or open that
 * user's profile. A follow request goes out through the loader, and its result returns as a
 * FollowUserEvent on the event bus, which updates the clicked row. UserExposureTracker receives
 * follow clicks, profile clicks, list exposure from onScroll and page exposure on resume, each
 * tagged with the trace id of the latest page. The screen registers on the bus in onSafeCreate
 * and, in onDestroy, unregisters and resets the tracker.
 */
package com.heytap.quickgame.module.game.zone;

import app.core.BaseGameListAdapter;
import app.core.ResourceKey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.heytap.instant.game.web.proto.usergame.UserBattleRecordDto;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.quickgame.R;
import com.heytap.quickgame.module.user.UserActivity;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.common.event.FollowUserEvent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.log.QGLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BattleRecordActivity extends BaseListActivity<UserBattleRecordDto> implements BattleRecordLoader.BattleRecordCallback, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    private BattleRecordLoader presenter;
    /**
     * Position of the last follow tap. The follow event is matched against the row at this
     * position, so a second tap before the event arrives moves the match.
     */
    private int clickedPosition;
    /**
     * Tag of the most recently loaded page; every tracker report carries it, and it stays null
     * until the first page arrives.
     */
    private String traceId;
    /**
     * Stat page id, also returned by onCreateStatPageInfo.
     */
    private String statPageId = "515";
    private String preModuleId = "";
    private String prePageId = "";

    @Override
    protected void createPresenter() {
        presenter = new BattleRecordLoader(this);
    }

    @Override
    protected BaseGameListAdapter<UserBattleRecordDto> createAdapter() {
        BattleRecordAdapter battleRecordAdapter = new BattleRecordAdapter(getListView());
        battleRecordAdapter.setFollowListener(position -> {
            UserBattleRecordDto record = battleRecordAdapter.getItem(position);
            clickedPosition = position;
            // Sends the follow request for this row's uid; the outcome arrives later in
            // onFollowUser.
            presenter.submitOnce(record.getUid());
            UserExposureTracker.reportFollowClick(record.getUid(), position, traceId);
        });
        battleRecordAdapter.setProfileListener(this);
        return battleRecordAdapter;
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        presenter.loadBattleRecords(page, pageSize);
    }

    @Override
    public void showErrorStatus(LoadErrorViewHelper.ErrorStatus errorStatus) {
        if (errorStatus == LoadErrorViewHelper.ErrorStatus.NO_DATA) {
            // An empty result shows an empty state worded for battle records instead of the
            // generic no-data state.
            errorStatus = LoadErrorViewHelper.ErrorStatus.NO_GAME_RECORD.setErrorDesc(R.string.tip_empty_battle_record);
        }
        super.showErrorStatus(errorStatus);
    }

    @Override
    public void onRecordsLoaded(StatTuple<PageResult<UserBattleRecordDto>> tuple, boolean isRefresh) {
        // The trace id is stored before rendering, so exposure reports for the new rows already
        // carry it.
        traceId = tuple.getTag();
        onPageLoaded(tuple, isRefresh);
        // When the helper's page counter reads 5, paging is ended, which caps how many pages this
        // screen loads.
        if (pagingHelper.getPage() == 5) {
            pagingHelper.finishLoading();
        }
    }

    @Override
    protected void initData() {
        setTitle(R.string.battle_record_activity);
        Intent intent = getIntent();
        // Both source ids are read only when the page id extra is present; otherwise the exposure
        // report gets the empty defaults.
        if (intent.hasExtra("pre_page_id")) {
            preModuleId = intent.getStringExtra("pre_module_id");
            prePageId = intent.getStringExtra("pre_page_id");
        }
        // Stat page and module are set here, before initView builds the list and requests the
        // first page.
        StatCache.getInstance().setPage(statPageId);
        StatCache.getInstance().setModule("50");
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", String.valueOf(statPageId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        UserExposureTracker.reset();
        if (getAdapter() != null) {
            ((BaseGameListAdapter) getAdapter()).unregisterCallback(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUser(FollowUserEvent event) {
        QGLog.debug("follow_user", "关注或者取关是否成功，follow = " + event.isFollow());
        // A successful event updates the clicked row only if it still holds the same uid.
        // Otherwise the first 20 records are reloaded and the method returns without resetting the
        // loader.
        if (event.isFollow()) {
            UserBattleRecordDto data = getAdapter().getItem(clickedPosition);
            if (data != null && data.getUid().equals(event.getUid())) {
                // Status "2" marks the row as not followed; any other status marks it followed and
                // passes the followed text to ContextSettingsUtils.
                if ("2".equals(event.getStatus())) {
                    data.setFollow(false);
                } else {
                    data.setFollow(true);
                    ContextSettingsUtils.setStringValue(getString(R.string.game_followed));
                }
                getAdapter().refreshItem(clickedPosition);
            } else {
                presenter.loadBattleRecords(1, 20);
                return;
            }
        } else {
            ContextSettingsUtils.setIntValue(R.string.game_follow_fail);
        }
        // Reset runs after a handled success or after a failure, but not after the reload path
        // above.
        presenter.reset();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        UserBattleRecordDto data = (UserBattleRecordDto) adapterView.getItemAtPosition(position);
        // A null item is ignored, so no profile opens and no click is reported.
        if (data == null) {
            return;
        }
        UserActivity.startFromMissUid(view.getContext(), data.getUid(), ClassNameConstants.battleRecordActivity);
        UserExposureTracker.reportProfileClick(data.getUid(), position, traceId);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        UserExposureTracker.reportListExposure(absListView, (BattleRecordAdapter) getAdapter(), traceId);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exposed uids are cleared on every pause, so rows count as exposed again after returning;
        // the tracker is fully reset only when the screen is finishing.
        UserExposureTracker.clearExposedUids();
        if (isFinishing()) {
            UserExposureTracker.reset();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserExposureTracker.reportExpose(preModuleId, prePageId);
    }

    @Override
    protected void onSafeCreate(Bundle bundle) {
        super.onSafeCreate(bundle);
        EventBusUtil.registerSafely(this);
        getListView().setOnItemClickListener(this);
    }
}
