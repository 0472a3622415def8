/*
 * Fetches the outcome of a finished battle after play has ended. onEnter registers a result
 * callback, finds the game to choose a single or multiplayer result request, and starts a 5-second
 * deadline. When the result arrives, the deadline is cancelled, the package name and battle id are
 * written into the state store, and the result is routed by battle mode. Modes 3 and 2 must first
 * enter the result table through GameSummaryModule. Timeout, a refused table entry or an error all
 * go through onError to Idle, and onLeave removes the callback and the timer.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.GameLifecycleStateMachine;
import app.core.GameStoreApi;
import app.core.GameSummaryModule;
import app.core.MatchModule;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.GameSessionInfo;

import android.annotation.SuppressLint;

import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GameResult;
import com.nearme.play.common.model.data.entity.GamePlayersResult;
import com.nearme.play.common.model.data.entity.SettlementCampsResult;
import com.nearme.play.common.model.data.entity.WinLoseResult;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameLifecycleStatePreGameEnd extends BaseLifecycleState {
    private static final String TAG = "GAME_LIFECYCLE";
    /**
     * Seconds allowed for the result to arrive before onTimeout gives up.
     */
    private static final int FETCH_DATA_TIMEOUT = 5;

    private Disposable mDisposableTimer;
    private MatchModule mMatchModule;
    private GameSummaryModule mGameSummaryModule;

    public GameLifecycleStatePreGameEnd(GameLifecycleStateMachine q) {
        super(q);
    }

    /**
     * Broadcasts the code and also hands it to Idle under "ERROR_CODE"; for example a timeout
     * gives code 13 and the parameter map {"ERROR_CODE": 13}.
     */
    private void onError(int errorCode) {
        QGLog.debug(TAG, "pre game end state error code:" + errorCode);
        EventBusUtil.post(new ErrorCodeEvent(errorCode));
        Map<String, Object> param = new HashMap<>();
        param.put("ERROR_CODE", errorCode);
        getStatemachine().changeState(GameLifecycleStateIdle.class, param);
    }

    @SuppressLint("CheckResult")
    private void onGameResultCallback(GameResult gameResult) {
        QGLog.debug(TAG, "[GameLifecycleStatePreGameEnd.onGameResultCallback] " + gameResult);
        // Cancelling first keeps the timeout from firing while the result is being handled,
        // including during the table entry for modes 3 and 2.
        if (mDisposableTimer != null) {
            mDisposableTimer.dispose();
            mDisposableTimer = null;
        }
        GameSessionInfo store = getStatemachine().getStateStore();
        store.setPkgName(gameResult.getPkgName());
        store.setBattleId(gameResult.getBattleId());
        if (gameResult.getBattleGameMode() == 1) {
            WinLoseResult winLoseResult = (WinLoseResult) gameResult;
            // When no camps are stored (for example after entering without the play state), two
            // one-player camps are built, winner first and loser second.
            if (store.getGameCamps() == null) {
                List<GameCamp> gameCamps = new ArrayList<>();
                GameCamp winCamp = new GameCamp();
                gameCamps.add(winCamp);
                winCamp.setGamePlayers(new ArrayList<>());
                winCamp.getGamePlayers().add(winLoseResult.getWinner());

                GameCamp loseCamp = new GameCamp();
                gameCamps.add(loseCamp);
                loseCamp.setGamePlayers(new ArrayList<>());
                loseCamp.getGamePlayers().add(winLoseResult.getLoser());
                store.setGameCamps(gameCamps);
            }
            StateCommonHandler.onGameResultMsgReceived(getStatemachine(),
                    winLoseResult.getGameOverResult(),
                    winLoseResult.getGameOverReason(),
                    winLoseResult.getBattleId(),
                    winLoseResult.getWinner(),
                    winLoseResult.getLoser());
        } else if (gameResult.getBattleGameMode() == 3) {
            GamePlayersResult gamePlayersResult = (GamePlayersResult) gameResult;
            QGLog.debug(TAG, "enter table");
            // The solo result is applied only after the table entry succeeds; a false result or an
            // error both end in error 21.
            mGameSummaryModule
                    .enterTable(gameResult.getTableId())
                    .subscribe(result -> {
                        QGLog.debug(TAG, "enter table ret " + result);
                        if (result) {
                            StateCommonHandler.onGameResultMultiPlayerSoloMsgReceived(getStatemachine(),
                                    gamePlayersResult.getPkgName(),
                                    gamePlayersResult.getGameOverReason(),
                                    gamePlayersResult.getBattleId(),
                                    gamePlayersResult.getGamePlayers(),
                                    gamePlayersResult.getSettlementType(),
                                    gamePlayersResult.getTableId());
                        } else {
                            onError(21);
                        }
                    }, error -> {
                        error.printStackTrace();
                        onError(21);
                    });
        } else if (gameResult.getBattleGameMode() == 2) {
            SettlementCampsResult settlementCampsResult = (SettlementCampsResult) gameResult;
            QGLog.debug(TAG, "enter table");
            // Same table-entry gate as mode 3, routed to the team-based handler.
            mGameSummaryModule
                    .enterTable(gameResult.getTableId())
                    .subscribe(result -> {
                        QGLog.debug(TAG, "enter table ret " + result);
                        if (result) {
                            StateCommonHandler.onGameResultMultiPlayerTeamBasedMsgReceived(getStatemachine(),
                                    settlementCampsResult.getPkgName(),
                                    settlementCampsResult.getGameOverReason(),
                                    settlementCampsResult.getBattleId(),
                                    settlementCampsResult.getSettlementCamps(),
                                    settlementCampsResult.getSettlementType(),
                                    settlementCampsResult.getTableId());
                        } else {
                            onError(21);
                        }
                    }, error -> {
                        error.printStackTrace();
                        onError(21);
                    });
        }
    }

    private void onTimeout() {
        QGLog.debug(TAG, "pre game end state time out");
        onError(13);
    }

    private void startTimer() {
        mDisposableTimer = Observable.timer(FETCH_DATA_TIMEOUT, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread()).subscribeOn(RxSchedulers.single()).subscribe(t -> {
            onTimeout();
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(Map<String, Object> param) {
        QGLog.debug(TAG, "enter lifecycle pre game end state");
        mMatchModule = ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(MatchModule.class);
        // Registered before the request goes out, so the reply is caught.
        mMatchModule.setResultCallback(this::onGameResultCallback);
        mGameSummaryModule = ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(GameSummaryModule.class);
        String gameId = getStatemachine().getStateStore().getPkgName();
        // A missing package name in the store falls back to the "PKG_NAME" preference.
        if (gameId == null) {
            gameId = getStatemachine().getPreference().getString("PKG_NAME");
        }
        ServiceLocatorHolder.get(GameStoreApi.class).observeGame(gameId).subscribe(game -> {
            // Mode 1, or no mode at all, uses the single-result request; any other mode uses the
            // multiplayer request. A failed game lookup is only logged, leaving the timeout to end
            // the state.
            if (game.getBattleMode() != null && game.getBattleMode().intValue() != 1) {
                mMatchModule.requestMultiPlayerGameResult(getStatemachine().getStateStore().getBattleId());
            } else {
                mMatchModule.requestGameResult(getStatemachine().getStateStore().getBattleId());
            }
        }, error -> QGLog.debug(TAG, "GameLifecycleStatePreGameEnd/gameInventoryBusiness.loadGameInfo " + error.toString()));
        // The deadline starts right away, without waiting for the game lookup to finish.
        startTimer();
    }

    @Override
    public void onLeave() {
        QGLog.debug(TAG, "leave lifecycle pre game end state");
        mMatchModule.removeResultCallback();
        if (mDisposableTimer != null) {
            mDisposableTimer.dispose();
            mDisposableTimer = null;
        }
    }
}
