/*
 * Runs the state a game lifecycle state machine enters after a multi-player solo game ends. On
 * entry it reads the settlement parameters and batch-queries player profiles. From these it builds
 * a per-player wrapper list with scores and ranks, then posts an end-game event carrying that
 * list. Afterwards, listeners on the game summary and match modules, play-again responses,
 * reconnects and a timeout update mSelfState and per-player wrapper states, and each update posts
 * a MultiPlayerSoloStartEvent with the current state and list. State-machine events from onEvent
 * trigger play-again, leaving, cancelling a match or entering a match, and most of these switch
 * the machine to the idle or match state. onEnter must run before the other members because it
 * fetches the modules and sets the listeners that onLeave later clears.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.GameLifecycleStateMachine;
import app.core.BaseLifecycleState;
import app.core.GamePlayerSorter;
import app.core.GameSummaryModule;
import app.core.MatchModule;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import android.annotation.SuppressLint;

import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.GameLifecycleEndGameMultiPlayerSoloEvent;
import com.nearme.play.common.event.MultiPlayerSoloStartEvent;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.GamePlayerInfo;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.model.data.entity.MultiPlayerSoloModePlayerWrap;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameLifecycleStateEndMultiPlayerSole extends BaseLifecycleState {

    /**
     * Length in seconds of the countdown armed after each play-again response.
     */
    private static final int PLAY_AGAIN_TIMEOUT = 30;

    /**
     * Holder that onEnter fetches from the service locator and then uses to look up both modules.
     */
    private StringCallbackHandler mPlatformBusinessSlot;

    private MatchModule mMatchModule;
    private GameSummaryModule mGameSummaryModule;
    /**
     * Non-null only while a countdown is pending, and startPlayAgainTimer relies on null meaning
     * no timer is running.
     */
    private Disposable mPlayAgainTimeoutTimer;
    /**
     * Set by onStartMatch and reset to null in onEnter, and onEventCancelMatch acts only when it
     * is non-null.
     */
    private String mMatchId;
    /**
     * Null until queryGamePlayersBatch succeeds in onEnter, and after that it holds one wrapper
     * per returned player, with the local user moved to the front.
     */
    private ArrayList<MultiPlayerSoloModePlayerWrap> mMultiPlayerSoloModePlayerWraps;
    private String mTableId;
    private String mPkgName;
    /**
     * Status code sent with every MultiPlayerSoloStartEvent, reset to 0 on each entry.
     */
    private int mSelfState;
    /**
     * True while a play-again request is in flight, so repeated play-again events send only one
     * request.
     */
    private boolean mWaitingPlayAgainRsp = false;

    public GameLifecycleStateEndMultiPlayerSole(GameLifecycleStateMachine statemachine) {
        super(statemachine);
    }

    /**
     * Disposing the subscription stops the timeout callback from firing, and nulling the handle
     * lets a later start arm a fresh countdown.
     */
    private void stopPlayAgainTimer() {
        if (mPlayAgainTimeoutTimer != null) {
            QGLog.debug(
                    "Timer2", "stopPlayAgainTimer");
            mPlayAgainTimeoutTimer.dispose();
            mPlayAgainTimeoutTimer = null;
        }
    }

    /**
     * Does nothing when a countdown already runs, so repeated calls keep the first deadline. On
     * expiry it runs on the main thread, sets state 3 and posts it.
     */
    private void startPlayAgainTimer() {
        if (mPlayAgainTimeoutTimer == null) {
            mPlayAgainTimeoutTimer = Observable.timer((long) PLAY_AGAIN_TIMEOUT, TimeUnit.SECONDS)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(aLong -> {
                        QGLog.debug("Timer2", "startPlayAgainTimer");
                        // Clears the handle so that stopPlayAgainTimer becomes a no-op and a later
                        // start can arm a new timer.
                        mPlayAgainTimeoutTimer = null;
                        mSelfState = 3;
                        postStateEvent();
                    });
        }
    }

    /**
     * Cancels the match whose id came from the last onStartMatch under the stored package name.
     * When no match has started, nothing is sent and the state does not change.
     */
    private void onEventCancelMatch() {
        String matchId = mMatchId;
        if (matchId != null) {
            mMatchModule.cancelMatch(mPkgName, matchId);
            EventBusUtil.post(new ErrorCodeEvent(4));
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
        }
    }

    private void onEventLeaveTable() {
        getStatemachine().changeState(GameLifecycleStateIdle.class, null);
    }

    /**
     * Posts the code for the UI and also hands it to the idle state under the key ERROR_CODE.
     */
    private void onError(int errorCode) {
        QGLog.debug("GAME_LIFECYCLE",  "multi player solo state error code:" + errorCode);
        EventBusUtil.post(new ErrorCodeEvent(errorCode));
        Map<String, Object> params = new HashMap<>();
        params.put("ERROR_CODE", errorCode);
        getStatemachine().changeState(GameLifecycleStateIdle.class, params);
    }

    /**
     * A zero error code hands the result to the shared handler, while any other code keeps this
     * state and reports status 6.
     */
    private void onMatchEndMsgReceived(MatchResult matchResult) {
        if (matchResult.getErrCode() == 0) {
            StateCommonHandler.onMatchEndMsgReceived(getStatemachine(), matchResult);
        } else {
            mSelfState = 6;
            postStateEvent();
        }
    }

    private void postStateEvent() {
        EventBusUtil.post(new MultiPlayerSoloStartEvent(mSelfState, mMultiPlayerSoloModePlayerWraps));
    }

    /**
     * Merges by player id: each returned wrapper's state is copied onto the local wrapper with the
     * same id. Returned players missing locally are ignored, and local players not returned keep
     * their state. An empty result reports status 10. A failure is ignored after leaving;
     * otherwise it reports status 10 and then onError(22) switches to idle.
     */
    @SuppressLint("CheckResult")
    private void queryAllPlayers() {
        //查询桌子上所有玩家的状态,同步到本地列表
        mGameSummaryModule.queryTablePlayers(mTableId).subscribe(
                multiPlayerSoloModePlayerWraps -> {
                    if (multiPlayerSoloModePlayerWraps.size() != 0) {
                        if (mMultiPlayerSoloModePlayerWraps != null) {
                            for (MultiPlayerSoloModePlayerWrap playerWrap : multiPlayerSoloModePlayerWraps) {
                                for (MultiPlayerSoloModePlayerWrap mPlayerWrap : mMultiPlayerSoloModePlayerWraps) {
                                    if (mPlayerWrap.getGamePlayer().getId()
                                            .equals(playerWrap.getGamePlayer().getId())) {
                                        mPlayerWrap.setState(playerWrap.getState());
                                    }
                                }
                            }
                        }
                        postStateEvent();
                    } else {
                        mSelfState = 10;
                        postStateEvent();
                    }
                }, throwable -> {
                    if (!isLeaved()) {
                        throwable.printStackTrace();
                        mSelfState = 10;
                        postStateEvent();
                        onError(22);
                    }
                }
        );
    }

    /**
     * Sets status 7 and resets every player's state to 0 before posting.
     */
    private void onKickOffTable(String enforceOutsider) {
        mSelfState = 7;
        for (MultiPlayerSoloModePlayerWrap wrap : mMultiPlayerSoloModePlayerWraps) {
            wrap.setState(0);
        }
        postStateEvent();
    }

    /**
     * Skips notifications about the local user, whose own wrapper is marked in the play-again
     * success path. Otherwise it marks every wrapper with that id as 1 and posts, even when no
     * wrapper matched.
     */
    private void onPlayerReady(String playerId) {
        UserService userService = ServiceLocatorHolder.get(UserService.class);
        String userId = userService.getUserInfo().getId();
        if (userId.equals(playerId)) {
            return;
        }
        if (mMultiPlayerSoloModePlayerWraps != null) {
            for (MultiPlayerSoloModePlayerWrap wrap : mMultiPlayerSoloModePlayerWraps) {
                if (wrap.getGamePlayer().getId().equals(playerId)) {
                    wrap.setState(1);
                }
            }
        }
        postStateEvent();
    }

    /**
     * Stops the countdown so the timeout cannot overwrite status 5 with 3.
     */
    private void onRematch(String playerId) {
        stopPlayAgainTimer();
        mSelfState = 5;
        postStateEvent();
    }

    /**
     * Keeps the id so a later cancel event can cancel this match.
     */
    private void onStartMatch(String matchId) {
        //开始匹配
        mMatchId = matchId;
        mSelfState = 4;
        postStateEvent();
    }

    /**
     * Marks only the first wrapper with the given id as 2, then posts.
     */
    private void onCancelMatchNotify(String playerId) {
        for (MultiPlayerSoloModePlayerWrap wrap : mMultiPlayerSoloModePlayerWraps) {
            if (wrap.getGamePlayer().getId().equals(playerId)) {
                wrap.setState(2);
                break;
            }
        }
        postStateEvent();
    }

    /**
     * The in-flight flag is cleared on both response paths. A response that arrives after leaving
     * is dropped, while the error path still posts status 10.
     */
    @SuppressLint("CheckResult")
    private void onEventPlayAgain() {

        if (mWaitingPlayAgainRsp) {
            return;
        }
        mWaitingPlayAgainRsp = true;
        mGameSummaryModule.playAgain(mTableId)
                .subscribe(success -> {
                            mWaitingPlayAgainRsp = false;
                            if (isLeaved()) {
                                return;
                            }

                            // 开始 30 秒倒计时
                            startPlayAgainTimer();

                            // On success the local user's wrapper and mSelfState both become 1.
                            // For example, a later reconnect then re-queries players because
                            // status 1 qualifies.
                            if (success) {
                                UserService userService = ServiceLocatorHolder.get(UserService.class);
                                String userId = userService.getUserInfo().getId();
                                for (MultiPlayerSoloModePlayerWrap wrap : mMultiPlayerSoloModePlayerWraps) {
                                    if (wrap.getGamePlayer().getId().equals(userId)) {
                                        wrap.setState(1);
                                        break;
                                    }
                                }
                                mSelfState = 1;
                                postStateEvent();
                            } else {
                                stopPlayAgainTimer();
                                mSelfState = 2;
                                postStateEvent();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            stopPlayAgainTimer();
                            mWaitingPlayAgainRsp = false;
                            mSelfState = 10;
                            postStateEvent();
                        }
                );
    }

    /**
     * Stores GAME_ID in the state store before switching to the match state, and the cast fails if
     * the value is not a String.
     */
    private void onEventEnterMatch(Map<String, Object> params) {
        String gameId = (String) (params.get("GAME_ID"));
        getStatemachine().getStateStore().setGameId(gameId);
        getStatemachine().changeState(GameLifecycleStateMatch.class, null);
    }

    /**
     * Runs on the main thread, and only a LOGINED transition while status is 0 or 1 re-syncs
     * player states from the table.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent event) {
        if (event.getConnectionState() == ConnectionState.LOGINED) {
            //重连之后，再查一遍玩家信息
            if (mSelfState == 0 ||
                    mSelfState == 1) {
                queryAllPlayers();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(Map<String, Object> params) {
        QGLog.debug("GAME_LIFECYCLE",  "enter lifecycle end multi player solo state");
        // Registers before the queries start, so the reconnect handler is active from entry.
        EventBusUtil.registerSafely(this);
        mSelfState = 0;
        mMatchId = null;
        // Modules and listeners are set up before any request, so server notifications during the
        // batch query reach this state.
        mPlatformBusinessSlot = ServiceLocatorHolder.get(StringCallbackHandler.class);
        mGameSummaryModule = mPlatformBusinessSlot.getModule(GameSummaryModule.class);
        mGameSummaryModule.setKickOffTableListener(this::onKickOffTable);
        mGameSummaryModule.setStartMatchListener(this::onStartMatch);
        mGameSummaryModule.setRematchListener(this::onRematch);
        mGameSummaryModule.setPlayerReadyListener(this::onPlayerReady);
        mMatchModule = mPlatformBusinessSlot.getModule(MatchModule.class);
        mMatchModule.setMatchEndListener(this::onMatchEndMsgReceived);
        mMatchModule.setCancelMatchListener(this::onCancelMatchNotify);

        UserService userService = ServiceLocatorHolder.get(UserService.class);
        String userId = userService.getUserInfo().getId();

        String battleId = (String) params.get("BATTLE_ID");
        // Both values are unboxed to int, so a missing key throws instead of giving 0.
        int matchResultType = (int) params.get("GAME_OVER_REASON");
        int settlementType = (int) params.get("SETTLEMENT_TYPE");
        mTableId = (String) params.get("TABLE_ID");
        mPkgName = (String) params.get("PKG_NAME");

        // Ids are taken from each settlement entry's nickName, and the same field is matched
        // against GamePlayer ids below.
        List<String> playerIds = new ArrayList<>();
        List<GamePlayerInfo> players = (List<GamePlayerInfo>) params.get("SETTLEMENT_PLAYER_LIST");
        for (GamePlayerInfo player : players) {
            playerIds.add(player.getNickName());
        }
        QGLog.debug("GAME_LIFECYCLE",  "[GameLifecycleStateEndMultiPlayerSole.onEnter] mGameSummaryModule.queryGamePlayersBatch playerIds: " + playerIds);
        mGameSummaryModule
                .queryGamePlayersBatch(playerIds)
                .subscribe(listGamePlayer -> {
                    QGLog.debug("GAME_LIFECYCLE",  "[GameLifecycleStateEndMultiPlayerSole.onEnter] mGameSummaryModule.queryGamePlayersBatch End, list size: " + listGamePlayer.size());

                    // Reorders the returned list so the local user comes first before the wrappers
                    // are built from it.
                    GamePlayerSorter.moveSelfToFront(listGamePlayer);

                    // A new list replaces any earlier one, and every wrapper starts at state 0.
                    mMultiPlayerSoloModePlayerWraps = new ArrayList<>();
                    for(GamePlayer gamePlayer : listGamePlayer){
                        MultiPlayerSoloModePlayerWrap wrap = new MultiPlayerSoloModePlayerWrap();
                        wrap.setGamePlayer(gamePlayer);
                        wrap.setState(0);

                        // Score and rank are copied from the first settlement entry whose nickName
                        // equals the player id, so unmatched players keep the wrapper's defaults.
                        for (GamePlayerInfo gamePlayerInfo : players) {
                            if(gamePlayer.getId().equals(gamePlayerInfo.getNickName())) {
                                wrap.setScore(gamePlayerInfo.getScore());
                                wrap.setGameOverResult(gamePlayerInfo.getRank());
                                break;
                            }
                        }

                        mMultiPlayerSoloModePlayerWraps.add(wrap);
                    }

                    QGLog.debug("GAME_LIFECYCLE",  "[GameLifecycleStateEndMultiPlayerSole.onEnter] post event update ui");
                    GameLifecycleEndGameMultiPlayerSoloEvent event = new GameLifecycleEndGameMultiPlayerSoloEvent();
                    event.setErrorCode(0);
                    event.setPlayerWrapList(mMultiPlayerSoloModePlayerWraps);
                    event.setSettlementType(settlementType);
                    event.setTableId(mTableId);
                    event.setPkgName(mPkgName);

                    // Only settlement type 2 carries a personal result. For example, if the local
                    // user's wrapper holds rank 2, the event gets 2, and other types always send
                    // 0.
                    if (settlementType == 2) {
                        for (MultiPlayerSoloModePlayerWrap wrap : mMultiPlayerSoloModePlayerWraps) {
                            if (wrap.getGamePlayer().getId().equals(userId)) {
                                event.setGameOverResult(wrap.getGameOverResult());
                                break;
                            }
                        }
                    } else {
                        event.setGameOverResult(0);
                    }
                    EventBusUtil.post(event);
                }, throwable -> {
                    QGLog.debug("GAME_LIFECYCLE",  "[GameLifecycleStateEndMultiPlayerSole.onEnter] queryGamePlayersBatch err " + throwable.toString());
                    throwable.printStackTrace();
                    // A timeout is reported to the UI as error 1 and any other failure as 10.
                    // Either way onError(22) then moves the machine to idle.
                    if (throwable instanceof TimeoutException) {
                        GameLifecycleEndGameMultiPlayerSoloEvent event = new GameLifecycleEndGameMultiPlayerSoloEvent();
                        event.setErrorCode(1);
                        EventBusUtil.post(event);
                    } else {
                        GameLifecycleEndGameMultiPlayerSoloEvent event = new GameLifecycleEndGameMultiPlayerSoloEvent();
                        event.setErrorCode(10);
                        EventBusUtil.post(event);
                    }
                    onError(22);
                });
    }

    /**
     * Event 17 requests play-again, 22 leaves, 10 enters matching and 11 cancels. Event 11 still
     * returns false, like unknown events.
     */
    @SuppressLint("CheckResult")
    @Override
    public boolean onEvent(int event, Map<String, Object> params) {
        if (event == 17) {
            onEventPlayAgain();
            return true;
        } else if (event == 22) {
            onEventLeaveTable();
            return true;
        } else if (event == 10) {
            onEventEnterMatch(params);
            return true;
        } else if (event == 11) {
            onEventCancelMatch();
        }
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE",  "leave lifecycle end multi player solo state");
        // Stopping the timer first keeps a pending timeout from posting status 3 after this state
        // is gone.
        stopPlayAgainTimer();
        // Nulling the six listeners stops module notifications from reaching this instance once
        // another state is active.
        mGameSummaryModule.setKickOffTableListener(null);
        mGameSummaryModule.setStartMatchListener(null);
        mGameSummaryModule.setPlayerReadyListener(null);
        mGameSummaryModule.setRematchListener(null);
        mMatchModule.setMatchEndListener(null);
        mMatchModule.setCancelMatchListener(null);
        EventBusUtil.unregister(this);
    }
}
