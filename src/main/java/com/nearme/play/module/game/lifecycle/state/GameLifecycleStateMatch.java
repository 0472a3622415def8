/*
 * Runs the matching phase of a game's lifecycle state machine. On entry it reads the package name
 * from the shared state store and registers three match-module callbacks, then waits two seconds
 * before asking the server to start matching, with a fifteen-second timeout started at the same
 * moment. Server replies, the timeout and machine events (11 to cancel, 100 for a forced offline)
 * each lead to one of three outcomes: the match id is stored, a hand-off to StateCommonHandler is
 * scheduled two seconds after a successful match, or the machine goes back to
 * GameLifecycleStateIdle. Start, success, cancel and failure statistics are sent along the way,
 * timed from mStartTime, and onLeave releases the callbacks and timers.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.DeviceUtils;
import app.core.GameDetailView;
import app.core.GameInfo;
import app.core.GameLifecycleStateMachine;
import app.core.GameStoreApi;
import app.core.MatchManager;
import app.core.MatchModule;
import app.core.QuickGamePaths;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;

import com.nearme.play.app.App;
import com.nearme.play.app.StatReporter;
import com.nearme.play.app.TraceIds;
import com.nearme.play.common.event.ContentEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.MarcgResultEvent;
import com.nearme.play.common.event.MatchStateLeaveEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.ExposeStatHelper;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Bound to one state machine for its lifetime; onEnter refills the package name, external id and
 * random-match flag, so those belong to the current match attempt.
 */
public class GameLifecycleStateMatch extends BaseLifecycleState {
    /**
     * All three delays are seconds, passed with TimeUnit.SECONDS; the timeout value is also
     * written as the dur of the timeout result stat.
     */
    private static final int PRE_MATCH_TIME = 2;
    private static final int MATCH_TIMEOUT = 15;
    private static final int JUMP_TO_PREPARE_STATE_TIME = 2;

    private MatchModule mMatchModule;
    private StringCallbackHandler mPlatformBusinessSlot;
    private String mExternalId;
    private String mPkgName;
    /**
     * Non-null only from startPreMatchTimer until the tick, a cancel or onLeave; onEvent uses this
     * to tell whether the server has been asked to match yet.
     */
    private Disposable mPreMatchTimer;
    /**
     * Created when the pre-match tick fires and disposed only in onLeave.
     */
    private Disposable mMatchStateTimer;
    /**
     * Pending hand-off after a successful match result; a newer success replaces it.
     */
    private Disposable mJumpToPrepareStateTimer;
    /**
     * Set by the first server-side cancel so a repeated cancel event cannot call cancelMatch
     * again.
     */
    private boolean mIsCanceling = false;
    private boolean mIsRandomMatch = false;
    /**
     * Set by onTimeout; the next doCancelMatch skips its cancel stat once and clears it.
     */
    private boolean skipStatCancel = false;

    /**
     * Epoch milliseconds taken at entry and again by the start stats; every use_time and dur is
     * measured from it.
     */
    private Long mStartTime;

    public GameLifecycleStateMatch(GameLifecycleStateMachine stateMachine) {
        super(stateMachine);
    }

    /**
     * Emits once after two seconds on the single scheduler and delivers onPreMatchFinish on the
     * main thread; disposing it during this window means the start request is never sent.
     */
    private void startPreMatchTimer() {
        mPreMatchTimer = Observable.timer(PRE_MATCH_TIME, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(RxSchedulers.single())
                .subscribe(tick -> onPreMatchFinish());
    }

    private void onPreMatchFinish() {
        // Cleared first so a cancel from here on takes the server path in onEvent rather than the
        // pre-match path.
        mPreMatchTimer = null;
        startMatchTimeoutTimer();
        // A random match sends the request without a lookup; a named game must be found in
        // GameStoreApi first, otherwise an error event is posted and the machine returns to Idle
        // with ERROR_CODE 6.
        if (this.mIsRandomMatch) {
            this.mMatchModule.startMatch(this.mPkgName, this.mExternalId);
        } else {
            GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(this.mPkgName);
            if (gameInfo != null) {
                this.mMatchModule.startMatch(this.mPkgName, this.mExternalId);
            } else {
                QGLog.error("GAME_LIFECYCLE", "onPreMatchFinish gameinfo is null");
                EventBusUtil.post(new ErrorCodeEvent(24));
                //回到初始状态
                Map<String, Object> param = new HashMap<>();
                param.put("ERROR_CODE", 6);
                getStatemachine().changeState(GameLifecycleStateIdle.class, param);
            }
        }
    }

    /**
     * Fires onTimeout once after fifteen seconds unless onLeave disposes it first.
     */
    private void startMatchTimeoutTimer() {
        mMatchStateTimer =
                Observable
                        .timer(MATCH_TIMEOUT, TimeUnit.SECONDS)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribeOn(RxSchedulers.single())
                        .subscribe(tick -> onTimeout());
    }

    private void onTimeout() {
        // Makes the next doCancelMatch skip its cancel stat, since this path reports the outcome
        // as a failure instead.
        skipStatCancel = true;
        ServiceLocatorHolder.get(GameDetailView.class).refreshUi();
        EventBusUtil.post(new ErrorCodeEvent(2));
        Map<String, Object> param = new HashMap<>();
        param.put("ERROR_CODE", 2);
        getStatemachine().changeState(GameLifecycleStateIdle.class, param);
        // Two records follow: the legacy failure stat with remark disconnect, and a V2
        // match-result stat with result_code overtime whose dur is the fixed timeout, not a
        // measured time.
        statOnMatchFail("disconnect");
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(mPkgName);
        StatAgent stat =
                StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_RESULT, StatManager.getStatType(true));
        stat.put("click_id", TraceIds.getGeneratedTraceId());
        stat.put("mod_id", "70");
        stat.put("page_id", "702");
        // The game may be unknown to the store; app_id is then left out, and app_version_id and
        // pkg_name are put as null.
        if (gameInfo != null && gameInfo.getAppId() != null) {
            stat.put("app_id", "" + gameInfo.getAppId().toString());
        }
        stat.put("dur", "" + MATCH_TIMEOUT);
        StatReporter statReporter = App.getApp().getServiceRegistry();
        stat.put("cnt", "" + MatchManager.getInstance().getMatchCount());
        stat.put("app_version_id", gameInfo == null ? null : "" + gameInfo.getVersionId());
        stat.put("pkg_name", gameInfo == null ? null : gameInfo.getPkgName());
        stat.put("trace_id", TraceIds.getTraceId());
        stat.put("result_code", "overtime");
        // Only one agent is built on this path, so null is passed in the first position.
        statReporter.mergeStatData(null, stat);
    }

    /**
     * Handles the server's answer to startMatch. Code 0 keeps the match id in the state store,
     * which onEvent needs before it can cancel on the server. Any other code posts an error event
     * and records a failure stat for that code. It then returns to Idle with a null parameter map
     * and records a second failure stat with remark serverErr.
     */
    private void onStartMatchCallbackReceived(Integer errorCode, String matchId) {
        QGLog.info(
                "GAME_LIFECYCLE",
                "State[Match] onStartMatchCallbackReceived matchId: %s, errorCode: %s",
                matchId,
                errorCode);
        if (errorCode == 0) {
            //匹配成功
            //保存匹配id
            getStatemachine().getStateStore().setMatchId(matchId);
        } else {
            if (errorCode == 1) {
                //匹配失败，游戏不存在
                String cpPkgName = getStatemachine().getStateStore().getPkgName();
                // For code 1, the current package, when known, goes to SelectionView.setIds as a
                // one-element list.
                if (cpPkgName != null) {
                    List<String> removedPkgNames = new ArrayList<>();
                    removedPkgNames.add(cpPkgName);
                    ServiceLocatorHolder.get(SelectionView.class).setIds(removedPkgNames);
                }
                statOnMatchFail("gameNotExist");
                EventBusUtil.post(new ErrorCodeEvent(14));
            } else if (errorCode == 2) {
                //匹配失败，已存在对战
                EventBusUtil.post(new ErrorCodeEvent(20));
                statOnMatchFail("playerAlreadyInGame");
            } else {
                //其他错误
                EventBusUtil.post(new ErrorCodeEvent(5));
                statOnMatchFail("unknown");
            }
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
            statOnMatchFail("serverErr");
        }
    }

    /**
     * Shared by both cancel paths in onEvent: posts ErrorCodeEvent(4) and returns to Idle. It then
     * sends the cancel stat, unless a timeout has set skipStatCancel, in which case the flag is
     * consumed instead, so a timeout suppresses exactly one cancel stat.
     */
    private void doCancelMatch() {
        EventBusUtil.post(new ErrorCodeEvent(4));
        getStatemachine().changeState(GameLifecycleStateIdle.class, null);
        if(!skipStatCancel){
            statOnMatchCancel();
        }else{
            skipStatCancel=false;
        }
    }

    /**
     * Only logs the server's acknowledgement; doCancelMatch has already applied the cancel
     * locally.
     */
    private void onCancelMatchMsgReceived(boolean isSuccess) {
        QGLog.debug("APP_PLAY", "State[Match] onCancelMatchMsgReceived " + isSuccess);
    }

    private void onMatchEndMsgReceived(MatchResult matchResult) {
        // A nonzero errCode posts a MarcgResultEvent carrying just the code. Code 3 also posts
        // ErrorCodeEvent(2), the same code the local timeout posts. The machine then returns to
        // Idle with an empty map and a matchError failure stat.
        if (matchResult.getErrCode() != 0) {
            QGLog.info("GAME_LIFECYCLE",
                    "GameLifecycleStateMatch.onMatchEndMsgReceived match failed, errorCode: %s",
                    matchResult.getErrCode());
            //派送MarcgResultEvent
            EventBusUtil.post(new MarcgResultEvent(matchResult.getErrCode(), null, null));
            if (matchResult.getErrCode() == 3) {
                EventBusUtil.post(new ErrorCodeEvent(2));
            }
            Map<String, Object> param = new HashMap<>();
            getStatemachine().changeState(GameLifecycleStateIdle.class, param);
            statOnMatchFail("matchError");
            return;
        }
        QGLog.info(
                "GAME_LIFECYCLE",
                "GameLifecycleStateMatch.onMatchEndMsgReceived, battleId: %s, pkgName: %s",
                matchResult.getBattleId(),
                matchResult.getGameInfo().getPkgName());

        // This package name, after stripAuditing, is used for the result event, the store lookup
        // and the SelectionView update below.
        String cpPkgName = QuickGamePaths.stripAuditing(matchResult.getGameInfo().getPkgName());
        //派送MarcgResultEvent
        EventBusUtil.post(
                new MarcgResultEvent(
                        matchResult.getErrCode(),
                        cpPkgName,
                        matchResult.getGameCamps()
                )
        );

        // Disposing the earlier timer keeps at most one hand-off pending.
        if (mJumpToPrepareStateTimer != null) mJumpToPrepareStateTimer.dispose();
        // After two seconds StateCommonHandler picks the next state from the same matchResult; the
        // wait runs on the io scheduler and the callback on the main thread, and onLeave cancels
        // it if the state is left first.
        mJumpToPrepareStateTimer = Observable
                .timer(JUMP_TO_PREPARE_STATE_TIME, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(tick -> {
                    QGLog.debug("GAME_LIFECYCLE", "GameLifecycleStateMatch Jump to next state");
                    StateCommonHandler.onMatchEndMsgReceived(getStatemachine(), matchResult);
                });

        // From here on the work is statistics and list status only; if the store lacks the game,
        // nothing below runs, but the hand-off is already scheduled.
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(cpPkgName);
        if (gameInfo != null) {
            // Only play type 1 counts as 1v1 here, so type 0 takes the multi-player branch, unlike
            // in onEnter. The opponent is player 0 of camp 1; a robot opponent, for example,
            // stores opponent "1" and its id as uid2 in StatCache and in the success stats.
            if (gameInfo.getPlayType() == 1) {
                //1v1
                GameCamp camp = matchResult.getGameCamps().get(1);
                GamePlayer player = camp.getGamePlayers().get(0);
                StatCache.getInstance().setOpponent(player.isRobot() ? "1" : "0");
                StatCache.getInstance().setUid2(player.getId());
                statOnMatchOneVsOneSuccess(gameInfo, player.isRobot() ? "1" : "0", player.getId());
            } else {
                //多人赛
                statOnMatchMultiPlayerSuccess(matchResult.getGameCamps());
                // A multi-player success also sets this package's item status to 0 in
                // SelectionView.
                ServiceLocatorHolder
                        .get(SelectionView.class)
                        .setItemStatus(cpPkgName, 0);
            }
        }
    }

    @Override
    public void onEnter(Map<String, Object> param) {
        QGLog.debug("GAME_LIFECYCLE", "enter lifecycle match state");

        mPkgName = getStatemachine().getStateStore().getPkgName();
        // A fresh external id is generated on every entry and sent with startMatch.
        mExternalId = DeviceUtils.generateExternalId();
        mIsRandomMatch = getStatemachine().getStateStore().isRandomMatch();

        EventBusUtil.post(new ContentEvent(mPkgName));

        mPlatformBusinessSlot = ServiceLocatorHolder.get(StringCallbackHandler.class);
        mMatchModule = mPlatformBusinessSlot.getModule(MatchModule.class);
        mMatchModule.setOnMatchEndListener(matchResult -> onMatchEndMsgReceived(matchResult));
        mMatchModule.setOnCancelMatchListener(isSuccess -> onCancelMatchMsgReceived(isSuccess));
        mMatchModule.setOnStartMatchCallback((errorCode, matchId) -> onStartMatchCallbackReceived(errorCode, matchId));
        startPreMatchTimer();

        // Set here as well as by the start stats, so elapsed times exist even when the game is
        // missing from the store and no start stat runs.
        mStartTime = new Date().getTime();
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(mPkgName);
        if (gameInfo != null) {
            // An unset (0) play type is treated as 1v1.
            if (gameInfo.getPlayType() == 0 || gameInfo.getPlayType() == 1) {
                statOnMatchOneVsOneStart(gameInfo);
            } else {
                statOnMatchMultiPlayerStart();
            }
        }
    }

    @Override
    public boolean onEvent(int what, Map<String, Object> param) {
        switch (what) {
            // Event 11 cancels. Before the pre-match tick nothing has reached the server, so
            // disposing the timer is enough. Afterwards a server cancel needs the match id saved
            // by the start callback. A cancel arriving before that id is known, or after a cancel
            // was already sent, is consumed and does nothing.
            case 11:
                if (mPreMatchTimer != null) {
                    //还未匹配状态
                    mPreMatchTimer.dispose();
                    mPreMatchTimer = null;
                    doCancelMatch();
                } else {
                    if (getStatemachine().getStateStore().getMatchId() != null && !mIsCanceling) {
                        //状态机实际状态已在匹配
                        mIsCanceling =  true;
                        mMatchModule.cancelMatch(getStatemachine().getStateStore().getPkgName(),
                                getStatemachine().getStateStore().getMatchId());
                        doCancelMatch();
                    }
                }
                return true;

            // Event 100 ends matching at once with ErrorCodeEvent(6) and an empty parameter map,
            // reported with remark forceOffline.
            case 100:
                EventBusUtil.post(new ErrorCodeEvent(6));
                //回到初始状态
                getStatemachine().changeState(GameLifecycleStateIdle.class, new HashMap<>());
                statOnMatchFail("forceOffline");
                return true;
        }

        return false;
    }

    /**
     * Unregisters all three callbacks so late server messages no longer reach this state. Then it
     * disposes the pre-match, timeout and jump timers.
     */
    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE", "leave lifecycle match state");
        mMatchModule.setOnMatchEndListener(null);
        mMatchModule.setOnCancelMatchListener(null);
        mMatchModule.setOnStartMatchCallback(null);

        if (mPreMatchTimer != null && !mPreMatchTimer.isDisposed()) {
            mPreMatchTimer.dispose();
        }
        // Nulled so the pre-match branch in onEvent cannot see a timer left over from this visit.
        mPreMatchTimer = null;
        if (mMatchStateTimer != null && !mMatchStateTimer.isDisposed()) {
            mMatchStateTimer.dispose();
        }
        if (mJumpToPrepareStateTimer != null && !mJumpToPrepareStateTimer.isDisposed()) {
            mJumpToPrepareStateTimer.dispose();
        }
        // Posted last, after the callbacks and timers are released.
        EventBusUtil.post(new MatchStateLeaveEvent());
    }

    /**
     * Sends the legacy start stat from StatCache values plus the game's source key and ods id. It
     * then builds two V2 agents that share click_id, mod_id, page_id and app_id. The first adds
     * repeat_times and the second adds cnt, app_version_id, pkg_name and trace_id; both counts
     * come from MatchManager.
     */
    private void statOnMatchOneVsOneStart(GameInfo gameInfo) {
        mStartTime = new Date().getTime();

        StatAgent stat =
                StatManager
                        .getInstance()
                        .createStat(StatEvent.GAME_MATCH_START, StatManager.getStatType(true));
        stat.put("page_id", StatCache.getInstance().getPage());
        stat.put("module_id", StatCache.getInstance().getModule());
        stat.put("opt_obj", StatCache.getInstance().getOptObj());
        stat.put("app_id", StatCache.getInstance().getAppId());
        stat.put("p_k", StatCache.getInstance().getPKey());
        stat.put("source_key", gameInfo.getSourceKey());
        stat.put("ods_id", gameInfo.getOdsId());
        stat.send();

        HashMap<String, String> map = new HashMap<>();
        map.put("click_id", TraceIds.getGeneratedTraceId());
        map.put("mod_id", "70");
        map.put("page_id", "702");
        map.put("app_id", "" + gameInfo.getAppId());

        StatReporter statReporter = App.getApp().getServiceRegistry();

        StatAgent statMatchStart =
                StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_START, StatManager.getStatType(true));
        statMatchStart.put("repeat_times", "" + MatchManager.getInstance().getMatchCount());
        statMatchStart.putAll(map);

        StatAgent statMatchResult =
                StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_START, StatManager.getStatType(true));
        statMatchResult.putAll(map);
        statMatchResult.put("cnt", "" + MatchManager.getInstance().getMatchCount());
        statMatchResult.put("app_version_id", "" + gameInfo.getVersionId());
        statMatchResult.put("pkg_name", gameInfo.getPkgName());
        statMatchResult.put("trace_id", TraceIds.getTraceId());

        // The start agent goes first and the detailed agent second, the same order the success and
        // cancel stats use.
        statReporter.mergeStatData(statMatchStart, statMatchResult);
    }

    private void statOnMatchOneVsOneSuccess(GameInfo gameInfo, String opponent, String uid) {
        String useTime = null;
        if (mStartTime != null) {
            long duration = new Date().getTime() - mStartTime;
            // Elapsed time is truncated to whole seconds: a match found 15,800 ms after the start
            // gives use_time "15". useTime stays null only if mStartTime was never set.
            useTime = Integer.toString((int) ((duration) / 1000));
        }

        StatAgent stat =
                StatManager
                        .getInstance()
                        .createStat(StatEvent.GAME_MATCH_SUCCESS, StatManager.getStatType(true));
        stat.put("page_id", StatCache.getInstance().getPage());
        stat.put("module_id", StatCache.getInstance().getModule());
        stat.put("opt_obj", StatCache.getInstance().getOptObj());
        stat.put("app_id", StatCache.getInstance().getAppId());
        stat.put("p_k", StatCache.getInstance().getPKey());
        stat.put("use_time", useTime);
        stat.put("opponent", opponent);
        stat.put("uid2", uid);
        stat.put("source_key", gameInfo.getSourceKey());
        stat.put("ods_id", gameInfo.getOdsId());
        stat.send();

        // The shared map carries dur and match_uid from the same values as the legacy stat; the
        // first agent adds result success and the second result_code success.
        HashMap<String, String> map = new HashMap<>();
        map.put("click_id", TraceIds.getGeneratedTraceId());
        map.put("mod_id", "70");
        map.put("page_id", "702");
        map.put("app_id", "" + gameInfo.getAppId());
        map.put("dur", useTime);
        map.put("match_uid", uid);

        StatReporter statReporter = App.getApp().getServiceRegistry();

        StatAgent statMatchStart =
                StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_RESULT, StatManager.getStatType(true));
        statMatchStart.putAll(map);
        statMatchStart.put("repeat_times", "" + MatchManager.getInstance().getMatchCount());
        statMatchStart.put("result", "success");

        StatAgent statMatchResult =
                StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_RESULT, StatManager.getStatType(true));
        statMatchResult.putAll(map);
        statMatchResult.put("cnt", "" + MatchManager.getInstance().getMatchCount());
        statMatchResult.put("app_version_id", "" + gameInfo.getVersionId());
        statMatchResult.put("pkg_name", gameInfo.getPkgName());
        statMatchResult.put("trace_id", TraceIds.getTraceId());
        statMatchResult.put("result_code", "success");

        statReporter.mergeStatData(statMatchStart, statMatchResult);
    }

    /**
     * Follows the success stat's layout with result and result_code user_cancelled. The store
     * lookup may fail here; app_id is then left out, and app_version_id and pkg_name stay null.
     */
    private void statOnMatchCancel() {
        String cancelTime = null;
        if (mStartTime != null) {
            long duration = new Date().getTime() - mStartTime;
            cancelTime = Integer.toString((int) ((duration) / 1000));
        }
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(mPkgName);
        // The helper returns a two-element array, read as source key at index 0 and ods id at
        // index 1; gameInfo is passed even when the lookup found nothing.
        String[] sourceKeyAndOdsId = ExposeStatHelper.getSrcKeyAndOdsId(gameInfo);
        String sourceKey = sourceKeyAndOdsId[0];
        String odsId = sourceKeyAndOdsId[1];

        StatAgent stat =
                StatManager
                        .getInstance()
                        .createStat(StatEvent.GAME_MATCH_CANCEL, StatManager.getStatType(true));
        stat.put("page_id", StatCache.getInstance().getPage());
        stat.put("module_id", StatCache.getInstance().getModule());
        stat.put("opt_obj", StatCache.getInstance().getOptObj());
        stat.put("app_id", StatCache.getInstance().getAppId());
        stat.put("p_k", StatCache.getInstance().getPKey());
        stat.put("use_time", cancelTime);
        stat.put("source_key", sourceKey);
        stat.put("ods_id", odsId);
        stat.send();

        HashMap<String, String> map = new HashMap<>();
        map.put("click_id", TraceIds.getGeneratedTraceId());
        map.put("mod_id", "70");
        map.put("page_id", "702");
        if (gameInfo != null && gameInfo.getAppId() != null) {
            map.put("app_id", "" + gameInfo.getAppId().toString());
        }
        map.put("dur", cancelTime);

        String version = null;
        String pkgName = null;
        if (gameInfo != null) {
            version = String.valueOf(gameInfo.getVersionId());
            pkgName = gameInfo.getPkgName() == null ? null : gameInfo.getPkgName();
        }

        StatReporter statReporter = App.getApp().getServiceRegistry();

        StatAgent statMatchStart = StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_RESULT, StatManager.getStatType(true));

        statMatchStart.putAll(map);
        statMatchStart.put("repeat_times", "" + MatchManager.getInstance().getMatchCount());
        statMatchStart.put("result", "user_cancelled");

        StatAgent statMatchResult = StatManager.getInstance().createStat(StatEvent.GAME_V2_MATCH_RESULT, StatManager.getStatType(true));
        statMatchResult.putAll(map);
        statMatchResult.put("cnt", "" + MatchManager.getInstance().getMatchCount());
        statMatchResult.put("app_version_id", version);
        statMatchResult.put("pkg_name", pkgName);
        statMatchResult.put("trace_id", TraceIds.getTraceId());
        statMatchResult.put("result_code", "user_cancelled");

        statReporter.mergeStatData(statMatchStart, statMatchResult);
    }

    /**
     * Multi-player start sends only the legacy stat and builds no V2 agents.
     */
    private void statOnMatchMultiPlayerStart() {
        mStartTime = new Date().getTime();

        StatAgent stat =
                StatManager
                        .getInstance()
                        .createStat(StatEvent.GAME_MATCH_START_MULTI, StatManager.getStatType(true));
        stat.put("page_id", StatCache.getInstance().getPage());
        stat.put("module_id", StatCache.getInstance().getModule());
        stat.put("opt_obj", StatCache.getInstance().getOptObj());
        stat.put("app_id", StatCache.getInstance().getAppId());
        stat.put("p_k", StatCache.getInstance().getPKey());
        stat.send();
    }

    /**
     * Reports elapsed seconds and the camps as serialized by GameCampUtils, with no V2 agents.
     */
    private void statOnMatchMultiPlayerSuccess(List<GameCamp> camps) {
        String useTime = null;
        if (mStartTime != null) {
            long duration = new Date().getTime() - mStartTime;
            useTime = Integer.toString((int) ((duration) / 1000));
        }
        StatAgent stat =
                StatManager
                        .getInstance()
                        .createStat(StatEvent.GAME_MATCH_SUCCESS_MULTI, StatManager.getStatType(true));
        stat.put("page_id", StatCache.getInstance().getPage());
        stat.put("module_id", StatCache.getInstance().getModule());
        stat.put("opt_obj", StatCache.getInstance().getOptObj());
        stat.put("app_id", StatCache.getInstance().getAppId());
        stat.put("p_k", StatCache.getInstance().getPKey());
        stat.put("use_time", useTime);
        stat.put("camps", GameCampUtils.serializeCamps(camps));
        stat.send();
    }

    /**
     * Sends only the legacy failure stat. remark names the cause, such as forceOffline from event
     * 100, disconnect from the timeout or matchError from a failed match result.
     */
    private void statOnMatchFail(String remark) {
        String useTime = null;
        if (mStartTime != null) {
            long duration = new Date().getTime() - mStartTime;
            useTime = Integer.toString((int) ((duration) / 1000));
        }
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(mPkgName);
        String[] sourceKeyAndOdsId = ExposeStatHelper.getSrcKeyAndOdsId(gameInfo);
        String sourceKey = sourceKeyAndOdsId[0];
        String odsId = sourceKeyAndOdsId[1];
        StatAgent stat =
                StatManager
                        .getInstance()
                        .createStat(StatEvent.GAME_MATCH_FAILED, StatManager.getStatType(true));
        stat.put("page_id", StatCache.getInstance().getPage());
        stat.put("module_id", StatCache.getInstance().getModule());
        stat.put("opt_obj", StatCache.getInstance().getOptObj());
        stat.put("app_id", StatCache.getInstance().getAppId());
        stat.put("p_k", StatCache.getInstance().getPKey());
        stat.put("use_time", useTime);
        stat.put("remark", remark);
        stat.put("source_key", sourceKey);
        stat.put("ods_id", odsId);
        stat.send();
    }
}
