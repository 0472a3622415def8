/*
 * Resting state of the game lifecycle. On entry it clears the shared session store, exits the game
 * data service, posts GameLifecycleIdleEvent and listens for match-end messages. Event 10 stores
 * GAME_ID and moves to the match state, event 14 stores BATTLE_ID and moves to the pre-game-end
 * state, and other codes return false.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.GameDataService;
import app.core.GameLifecycleStateMachine;
import app.core.MatchModule;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;

import com.nearme.play.common.event.GameLifecycleIdleEvent;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.Map;

public class GameLifecycleStateIdle extends BaseLifecycleState {
    private MatchModule mMatchModule;

    public GameLifecycleStateIdle(GameLifecycleStateMachine gameLifecycleStateMachine) {
        super(gameLifecycleStateMachine);
    }

    /**
     * Match-end messages that arrive while idle still go to the shared handler.
     */
    private void onMatchEndMsgReceived(MatchResult matchResult) {
        QGLog.debug("GAME_LIFECYCLE", "GameLifecycleStateIdle.onMatchEndMsgReceived");
        StateCommonHandler.onMatchEndMsgReceived(getStatemachine(), matchResult);
    }

    @Override
    public void onEnter(Map<String, Object> map) {
        QGLog.debug("GAME_LIFECYCLE", "enter lifecycle idle state");
        // Clearing the store on entry means game, battle and table data from the previous session
        // do not carry over into the next one.
        getStatemachine().getStateStore().clear();
        ServiceLocatorHolder.get(GameDataService.class).exit();
        EventBusUtil.post(new GameLifecycleIdleEvent());
        this.mMatchModule = ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(MatchModule.class);
        this.mMatchModule.setMatchEndCallback(this::onMatchEndMsgReceived);
    }

    @Override
    public boolean onEvent(int event, Map<String, Object> map) {
        if (event == 10) {
            getStatemachine().getStateStore().setGameId((String) map.get("GAME_ID"));
            getStatemachine().changeState(GameLifecycleStateMatch.class, null);
            return true;
        }
        if (event != 14) {
            return false;
        }
        getStatemachine().getStateStore().setBattleId((String) map.get("BATTLE_ID"));
        getStatemachine().changeState(GameLifecycleStatePreGameEnd.class, null);
        return true;
    }

    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE", "leave lifecycle idle state");
        // Releases the match module fetched in onEnter, so onEnter must have run before this.
        this.mMatchModule.release();
    }
}
