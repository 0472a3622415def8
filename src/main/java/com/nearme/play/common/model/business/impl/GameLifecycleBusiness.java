/*
 * Adapts a GameLifecycleStateMachine to the GameDetailView interface. init creates the machine and
 * puts it in the idle state. Every other method either reads from the machine's state store or
 * forwards a numbered event, sometimes with a parameter map, to whichever state is current, and
 * that state decides what the event does. init must run before any other call: most methods
 * dereference the machine without a null check, while getGameDetail and getGameCamps return null
 * when it is missing.
 */
package com.nearme.play.common.model.business.impl;

import app.core.BaseLifecycleState;
import app.core.GameDetailView;
import app.core.GameLifecycleStateMachine;
import app.core.GameSummaryModule;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.game.instant.platform.proto.request.ChangeSummaryStatusReq;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GameRoom;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.lifecycle.state.GameLifecycleStateIdle;
import com.nearme.play.module.game.lifecycle.state.GameLifecycleStateMatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameLifecycleBusiness implements GameDetailView {
    private GameLifecycleStateMachine mGameLifecycleStateMachine;

    @SuppressLint("CheckResult")
    private void changeGameSummaryState(String status) {
        // A missing machine or state store aborts with a log. A missing battleId is only logged,
        // and the request is still sent with null.
        if (mGameLifecycleStateMachine == null) {
            QGLog.error("APP_PLAY", "[GameLifecycleBusiness.changeGameSummaryState]切换结算状态失败, mGameLifecycleStateMachine为空");
            return;
        }
        if (mGameLifecycleStateMachine.getStateStore() == null) {
            QGLog.error("APP_PLAY", "[GameLifecycleBusiness.changeGameSummaryState]切切换结算状态失败, mGameLifecycleStateMachine.context为空");
            return;
        }

        String battleId = mGameLifecycleStateMachine.getStateStore().getBattleId();
        if (battleId == null) {
            QGLog.error("APP_PLAY", "[GameLifecycleBusiness.changeGameSummaryState]切找不到battleId");
        }

        ChangeSummaryStatusReq req = new ChangeSummaryStatusReq();
        req.setBattleId(battleId);
        req.setStatus(status);
        // The status request is sent before event 13 reaches the current state.
        ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(GameSummaryModule.class).changeSummaryStatus(req);
        mGameLifecycleStateMachine.getCurrentState().onEvent(13, null);
    }

    @Override
    public void showToast(String battleId) {
        QGLog.debug("GameLifecycleBusiness", "enterInstantGameEnd battleId=" + battleId);
        Map<String, Object> params = new HashMap<>();
        params.put("BATTLE_ID", battleId);
        // The battle id reaches the state in the map under the key BATTLE_ID.
        mGameLifecycleStateMachine.getCurrentState().onEvent(14, params);
    }

    @Override
    public void hideLoading() {
        QGLog.debug("GameLifecycleBusiness", "leaveGameOnGameSummary");
        changeGameSummaryState("10102");
    }

    @Override
    public boolean isLoggedIn() {
        BaseLifecycleState currentState = mGameLifecycleStateMachine.getCurrentState();
        // True only while the current state is a GameLifecycleStateMatch.
        return currentState != null && currentState instanceof GameLifecycleStateMatch;
    }

    @Override
    public GameRoom getGameDetail() {
        // Returns null when init has not run.
        return mGameLifecycleStateMachine != null ? mGameLifecycleStateMachine.getStateStore().getGameRoom() : null;
    }

    @Override
    public String getGameId() {
        return mGameLifecycleStateMachine.getStateStore().getGameId();
    }

    @Override
    public boolean isFollowed() {
        BaseLifecycleState currentState = mGameLifecycleStateMachine.getCurrentState();
        // True only while the current state is GameLifecycleStateIdle, the state that init starts
        // in.
        return currentState != null && currentState instanceof GameLifecycleStateIdle;
    }

    @Override
    public List<GameCamp> getGameCamps() {
        return mGameLifecycleStateMachine != null ? mGameLifecycleStateMachine.getStateStore().getGameCamps() : null;
    }

    @Override
    public boolean isLoading() {
        // Whether the match said this player enters the game for the first time.
        return mGameLifecycleStateMachine.getStateStore().isFirstEnter();
    }

    @Override
    public void refreshUi() {
        QGLog.debug("GameLifecycleBusiness", "cancelMatch");
        mGameLifecycleStateMachine.getCurrentState().onEvent(11, null);
    }

    @Override
    public void init(Context context) {
        this.mGameLifecycleStateMachine = new GameLifecycleStateMachine(context);
        HashMap<String, Object> params = new HashMap<>();
        this.mGameLifecycleStateMachine.changeState(GameLifecycleStateIdle.class, params);
    }

    @Override
    public void onError(String toString) {
        QGLog.debug("GameLifecycleBusiness", "onError " + toString);
        QGLog.info("GAME_LIFECYCLE", "GameLifecycleBusiness.onError: " + toString);
        mGameLifecycleStateMachine.getCurrentState().onEvent(100, null);
    }

    @Override
    public void showMessage(String gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("GAME_ID", gameId);
        // onEvent reports whether the current state handled the event; a false result is only
        // logged.
        boolean result = mGameLifecycleStateMachine.getCurrentState().onEvent(10, params);
        if (!result) {
            QGLog.debug("GAME_LIFECYCLE", "状态不匹配，无法进入匹配状态");
        }
    }

    @Override
    public void release() {

    }

    @Override
    public String getPackageName() {
        // Returns the state store's battle id.
        return mGameLifecycleStateMachine.getStateStore().getBattleId();
    }
}
