/*
 * Runs the in-game phase of a battle: entering sends the package name and camps out as a
 * PkgBusEvent, subscribes this object to the event bus and polls the game state every 10 seconds.
 * Bus events then steer the flow. A failed server connection asks MatchModule for the result under
 * a 5-second deadline, a disconnect gives 10 seconds to log in again, and a finish event either
 * settles the result at once or passes to the pre-game-end state. Every path that gives up posts
 * an ErrorCodeEvent and returns to Idle, and onLeave disposes all three timers and releases the
 * services taken in onEnter.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.BuildFlavor;
import app.core.ConversationDao;
import app.core.GameDataService;
import app.core.GameInfo;
import app.core.GameLifecycleStateMachine;
import app.core.GameStoreApi;
import app.core.MatchModule;
import app.core.PlayerCallbacks;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import com.nearme.play.app.App;
import com.nearme.play.app.TraceIds;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ConnectToGameSvrEvent;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.GameResultInfoEvent;
import com.nearme.play.common.event.PkgBusEvent;
import com.nearme.play.common.event.VoiceJoinResultEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.GamePlayersResult;
import com.nearme.play.common.model.data.entity.GameResult;
import com.nearme.play.common.model.data.entity.SettlementCampsResult;
import com.nearme.play.common.model.data.entity.WinLoseResult;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.ExposeStatHelper;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.AckEventSender;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameLifecycleStatePlay extends BaseLifecycleState {

    private static final String TAG = "GAME_LIFECYCLE";

    /**
     * Seconds to wait for a requested result before giving up and returning to Idle.
     */
    private static final int REQUEST_GAME_RESULT_TIME_OUT = 5;

    private GameDataService mGameBusiness;
    private PlayerCallbacks mVoiceBusiness;
    /**
     * Pending result-request deadline; non-null only between startRequestGameResultTimer and its
     * firing or disposal.
     */
    private Disposable mDisposableTimer;
    private Disposable mCheckGameStateTimer;
    private MatchModule mMatchModule;
    /**
     * Pending reconnect deadline; null means no deadline is running, which onConnectionEvent
     * relies on to avoid starting a second one.
     */
    private Disposable mDisconnectTimer;
    /**
     * Epoch milliseconds taken in onEnter and cleared in onLeave; while null, onGameFinishEvent
     * reports no game_time.
     */
    private Long mStartTime;

    public GameLifecycleStatePlay(GameLifecycleStateMachine machine) {
        super(machine);
    }

    /**
     * Reads the package name and camps from the state store, so the store must already hold them
     * when this state is entered.
     */
    private void SetupGame() {
        String pkgName = getStatemachine().getStateStore().getPkgName();
        List<GameCamp> gameCamps = getStatemachine().getStateStore().getGameCamps();
        QGLog.debug("Gamedebug", "SetupGame:" + System.currentTimeMillis());
        AckEventSender.sendEventUntilAck(new PkgBusEvent(pkgName, gameCamps));
    }

    /**
     * 接收游戏结果
     */
    private void onGameResultCallback(GameResult result) {
        // The battle mode picks the concrete result type: 1 is cast to WinLoseResult, 3 to
        // GamePlayersResult and 2 to SettlementCampsResult, each routed to its own
        // StateCommonHandler entry. Any other mode is ignored.
        if (result.getBattleGameMode() == 1) {
            WinLoseResult winLoseResult = (WinLoseResult) result;
            StateCommonHandler.onGameResultMsgReceived(getStatemachine(),
                    winLoseResult.getGameOverResult(),
                    winLoseResult.getGameOverReason(),
                    winLoseResult.getBattleId(),
                    winLoseResult.getWinner(),
                    winLoseResult.getLoser());
        } else if (result.getBattleGameMode() == 3) {
            GamePlayersResult gamePlayersResult = (GamePlayersResult) result;
            StateCommonHandler.onGameResultMultiPlayerSoloMsgReceived(getStatemachine(),
                    gamePlayersResult.getPkgName(),
                    gamePlayersResult.getGameOverReason(),
                    gamePlayersResult.getBattleId(),
                    gamePlayersResult.getGamePlayers(),
                    gamePlayersResult.getSettlementType(),
                    gamePlayersResult.getTableId());
        } else if (result.getBattleGameMode() == 2) {
            SettlementCampsResult settlementCampsResult = (SettlementCampsResult) result;
            StateCommonHandler.onGameResultMultiPlayerTeamBasedMsgReceived(getStatemachine(),
                    settlementCampsResult.getPkgName(),
                    settlementCampsResult.getGameOverReason(),
                    settlementCampsResult.getBattleId(),
                    settlementCampsResult.getSettlementCamps(),
                    settlementCampsResult.getSettlementType(),
                    settlementCampsResult.getTableId());
        }
    }

    private void startCheckGameState() {
        // Disposing first means a repeated call replaces the interval instead of leaving two polls
        // running.
        stopCheckGameState();
        // Polls mGameBusiness.checkGameState on the main thread, first after 10 seconds and then
        // every 10 seconds, until stopCheckGameState or onLeave disposes it.
        mCheckGameStateTimer = Observable
                .interval(10, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(t -> {
                    mGameBusiness.checkGameState();
                });
    }

    private void startReconnectTimer() {
        // One-shot: if no LOGINED event arrives within 10 seconds of a disconnect, the game is
        // abandoned with error code 19 and a network-error tip.
        mDisconnectTimer = Observable
                .timer(10, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(t -> {
                    // Cleared before changing state, so a later stop call finds nothing left to
                    // dispose.
                    mDisconnectTimer = null;
                    EventBusUtil.post(new ErrorCodeEvent(19));
                    getStatemachine().changeState(GameLifecycleStateIdle.class, null);
                    ContextSettingsUtils.setIntValue(R.string.tip_game_quit_network_error);
                });
    }

    private void startRequestGameResultTimer() {
        // Fires once after REQUEST_GAME_RESULT_TIME_OUT (5) seconds. The result callback does not
        // cancel it; only stopRequestGameResultTimer, called from onLeave, does.
        mDisposableTimer = Observable.timer(REQUEST_GAME_RESULT_TIME_OUT, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread()).subscribeOn(RxSchedulers.single()).subscribe(t -> {
            QGLog.warn(TAG, "in game:request game result timeout! finish game");
            // Cleared before the state change, as in the reconnect timer.
            mDisposableTimer = null;
            EventBusUtil.post(new ErrorCodeEvent(12));
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
        });
    }

    private void stopCheckGameState() {
        if (mCheckGameStateTimer != null) {
            mCheckGameStateTimer.dispose();
            mCheckGameStateTimer = null;
        }
    }

    private void stopReconnectTimer() {
        if (mDisconnectTimer != null) {
            mDisconnectTimer.dispose();
            mDisconnectTimer = null;
        }
    }

    private void stopRequestGameResultTimer() {
        if (mDisposableTimer != null) {
            mDisposableTimer.dispose();
            mDisposableTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectToGameSvrEvent(ConnectToGameSvrEvent event) {
        // A failed connection means the game ended without a result reaching this client, so the
        // result is requested explicitly.
        if (!event.isSuccess()) {
            QGLog.info(TAG, "game is finished unexpected, to request game result;" + event);
            // The callback is registered before the request is sent, so a fast reply is not lost;
            // onLeave removes it.
            mMatchModule.setResultCallback(this::onGameResultCallback);
            GameInfo game = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(getStatemachine().getStateStore().getPkgName());
            // A null battle mode or mode 1 uses the single-result request; any other mode uses the
            // multiplayer request.
            if (game.getBattleMode() != null && game.getBattleMode().intValue() != 1) {
                mMatchModule.requestMultiPlayerGameResult(getStatemachine().getStateStore().getBattleId());
            } else {
                mMatchModule.requestGameResult(getStatemachine().getStateStore().getBattleId());
            }
            startRequestGameResultTimer();
        } else {
            QGLog.info(TAG, "in game reconnect success" + event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent event) {
        // Only DISCONNECT and LOGINED matter here; other connection states are ignored.
        if (event.getConnectionState() == ConnectionState.DISCONNECT) {
            QGLog.warn(TAG, "game is disconnect");
            // Repeated DISCONNECT events keep the first deadline instead of pushing it back by 10
            // seconds each time.
            if (mDisconnectTimer == null) {
                startReconnectTimer();
            }
        } else if (event.getConnectionState() == ConnectionState.LOGINED) {
            QGLog.info(TAG, "game is reconnect");
            stopReconnectTimer();
        }
    }

    @Override
    public void onEnter(Map<String, Object> param) {
        QGLog.debug(TAG, "enter lifecycle play state");
        // Services are resolved before startCheckGameState, whose polling calls mGameBusiness.
        mGameBusiness = ServiceLocatorHolder.get(GameDataService.class);
        mVoiceBusiness = ServiceLocatorHolder.get(PlayerCallbacks.class);
        mMatchModule = ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(MatchModule.class);
        SetupGame();
        EventBusUtil.registerSafely(this);
        // Invitations this user had accepted are cancelled once the game starts.
        ServiceLocatorHolder.get(ConversationDao.class).cancelSelfAcceptedInvitations();
        mStartTime = new Date().getTime();
        startCheckGameState();
    }

    @Override
    public boolean onEvent(int what, Map<String, Object> param) {
        // Handled codes (12, 100, 16) return true; any other code returns false so the caller can
        // handle it.
        if (what == 12) {
            QGLog.debug(TAG, "play state onEvent %d", what);
            // onGameOver runs for every battle mode, but only modes 3 and 2 then leave for Idle
            // with error code 23; other modes stay in this state.
            mGameBusiness.onGameOver();
            GameInfo game = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(getStatemachine().getStateStore().getPkgName());
            if (game.getBattleMode() != null && (game.getBattleMode().intValue() == 3 || game.getBattleMode().intValue() == 2)) {
                EventBusUtil.post(new ErrorCodeEvent(23));
                getStatemachine().changeState(GameLifecycleStateIdle.class, null);
            }
            return true;
        } else if (what == 100) {
            QGLog.debug(TAG, "play state onEvent %d", what);
            EventBusUtil.post(new ErrorCodeEvent(15));
            // Unlike the other Idle transitions here, this one passes an empty map instead of
            // null.
            getStatemachine().changeState(GameLifecycleStateIdle.class, new HashMap<>());
            return true;
        } else if (what == 16) {
            QGLog.debug(TAG, "play state onEvent %d", what);
            // When voice is disabled in this build, code 16 is still reported as handled.
            if (!BuildFlavor.isVoiceDisabled()) {
                GameInfo game = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(getStatemachine().getStateStore().getPkgName());
                // The room id comes from the game room. For mode 2 it gets the player's camp id
                // appended, e.g. room "r7" and camp 2 give "r72"; when the player has no camp, the
                // plain room id is used.
                String roomId = getStatemachine().getStateStore().getGameRoom().getId();
                // team games join a voice room per camp
                if (game.getBattleMode() != null && game.getBattleMode().intValue() == 2) {
                    GameCamp myCamp = GameCampUtils.findCampOfPlayer(getStatemachine().getStateStore().getGameCamps(), ServiceLocatorHolder.get(UserService.class).getUserInfo().getId());
                    if (myCamp != null) {
                        roomId = roomId + myCamp.getCampId();
                    }
                }
                // The join outcome is only broadcast as a VoiceJoinResultEvent (true on success,
                // false on failure); the state itself does not change.
                mVoiceBusiness.showDialog(roomId, new PlayerCallbacks.Callback2() {
                    @Override
                    public void onFail() {
                        QGLog.debug(TAG, "join fail");
                        EventBusUtil.postEvent(new VoiceJoinResultEvent(false), false, true);
                    }

                    @Override
                    public void onSuccess() {
                        QGLog.debug(TAG, "join success");
                        EventBusUtil.postEvent(new VoiceJoinResultEvent(true), false, true);
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameFinishEvent(GameResultInfoEvent event) {
        String gameTime = null;
        if (mStartTime != null) {
            // Whole seconds since onEnter, truncated: a start 125,800 ms ago gives "125".
            int duration = (int) ((new Date().getTime() - mStartTime) / 1000L);
            gameTime = Integer.toString(duration);
        }
        String[] statSourceKeyAndOdsId = ExposeStatHelper.getSrcKeyAndOdsId(ServiceLocatorHolder.get(GameStoreApi.class).findGameById(getStatemachine().getStateStore().getPkgName()));
        String sourceKey = statSourceKeyAndOdsId[0];
        String odsId = statSourceKeyAndOdsId[1];
        // isQuitByUser returns a nullable Boolean, so null counts as not quit. It is reset to null
        // so the next finish is not counted as a quit again.
        if (mGameBusiness.isQuitByUser() != null && mGameBusiness.isQuitByUser()) {
            mGameBusiness.setQuitByUser(null);
            // The quit event carries the shared stat fields plus game_time, source_key, ods_id and
            // trace_id, but no remark or play_type, and it skips the error report sent on the
            // finish path.
            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_QUIT, StatManager.getStatType(true));
            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("opt_obj", StatCache.getInstance().getOptObj());
            statAgent.putValue("app_id", StatCache.getInstance().getAppId());
            statAgent.putValue("p_k", StatCache.getInstance().getPKey());
            statAgent.putValue("opponent", StatCache.getInstance().getOpponent());
            statAgent.putValue("uid2", StatCache.getInstance().getUid2());
            statAgent.putValue("game_time", gameTime);
            statAgent.putValue("source_key", sourceKey);
            statAgent.putValue("ods_id", odsId);
            statAgent.putValue("trace_id", TraceIds.getTraceId());
            statAgent.send();
        } else {
            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_FINISH, StatManager.getStatType(true));
            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("opt_obj", StatCache.getInstance().getOptObj());
            statAgent.putValue("app_id", StatCache.getInstance().getAppId());
            statAgent.putValue("p_k", StatCache.getInstance().getPKey());
            statAgent.putValue("opponent", StatCache.getInstance().getOpponent());
            statAgent.putValue("uid2", StatCache.getInstance().getUid2());
            statAgent.putValue("game_time", gameTime);
            // remark is "1" when the event's getExp() equals 5 and "2" otherwise.
            statAgent.putValue("remark", event.getExp() == 5 ? "1" : "2");
            statAgent.putValue("play_type", "2");
            statAgent.putValue("source_key", sourceKey);
            statAgent.putValue("ods_id", odsId);
            statAgent.putValue("trace_id", TraceIds.getTraceId());
            statAgent.send();
            // A missing duration is reported as 0 seconds.
            App.getApp().getRouteHelper().reportError(StatCache.getInstance().getPKey(), gameTime == null ? 0 : Integer.parseInt(gameTime));
        }
        QGLog.debug("check_traceId", "GamLife");
        // The trace id is cleared only after both stat events have read it.
        TraceIds.clearTraceId();
        // When getGold() is 1, the event already carries the result: getLevel is the outcome,
        // getExp the reason, getTitle the battle id, getIconUrl the winner id and getAvatarUrl the
        // loser id.
        if (event.getGold() == 1) {
            int result = event.getLevel();
            int reason = event.getExp();
            String battleId = event.getTitle();
            String winnerId = event.getIconUrl();
            String loserId = event.getAvatarUrl();
            QGLog.debug(TAG, String.format(Locale.CHINA, "State[Play] onGameFinishEvent gameOverResult: %d, gameOverReason %d, battleId %s, winnerId %s, loserId %s", result, reason, battleId, winnerId, loserId));
            // Winner and loser are found by id in the stored camps before being passed to
            // StateCommonHandler.
            GamePlayer winPlayer = GameCampUtils.findPlayerById(getStatemachine().getStateStore().getGameCamps(), winnerId);
            GamePlayer losePlayer = GameCampUtils.findPlayerById(getStatemachine().getStateStore().getGameCamps(), loserId);
            StateCommonHandler.onGameResultMsgReceived(getStatemachine(), result, reason, battleId, winPlayer, losePlayer);
        } else {
            // Otherwise the battle id (from getTitle) is stored, so the pre-game-end state can
            // request the result for it.
            getStatemachine().getStateStore().setBattleId(event.getTitle());
            getStatemachine().changeState(GameLifecycleStatePreGameEnd.class, null);
        }
    }

    @Override
    public void onLeave() {
        QGLog.debug(TAG, "leave lifecycle play state");
        // All three timers are disposed here, so none of them can fire after the state has been
        // left.
        stopCheckGameState();
        mGameBusiness.exit();
        mVoiceBusiness.onBack();
        EventBusUtil.unregister(this);
        mStartTime = null;
        // Removing the callback stops late results from reaching this state after it has been
        // left.
        mMatchModule.removeResultCallback();
        stopRequestGameResultTimer();
        stopReconnectTimer();
    }
}
