/*
 * Shared static helpers that turn a server message into a state-machine transition. Each helper
 * builds a params map with string keys and calls changeState on the given machine; the target
 * state receives that map. The game-result helper also fills the store's camps when none are set.
 * The match-end helper writes the match into the state store, then picks the instant-game or
 * connect-server state asynchronously once the game lookup emits. Failures in matching or
 * preparation lead to the idle state.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.GameLifecycleStateMachine;
import app.core.GameStoreApi;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;

import android.annotation.SuppressLint;

import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.model.data.entity.SettlementCampInfo;
import com.nearme.play.common.model.data.entity.GamePlayerInfo;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StateCommonHandler {

    /**
     * winner and loser must be non-null, because their ids are read for the log and the params.
     */
    public static void onGameResultMsgReceived(GameLifecycleStateMachine stateMachine, int gameOverResult, int gameOverReason,
                                               String battleId, GamePlayer winner, GamePlayer loser) {
        QGLog.logFormat("GAME_LIFECYCLE",
                "onGameResultMsgReceived: gameOverResult: %d, gameOverReason: %d, battleId: %s, winnerId: %s, loserId: %s)",
                gameOverResult, gameOverReason, battleId, winner.getId(), loser.getId());
        List<GameCamp> camps = stateMachine.getStateStore().getGameCamps();
        // With no camps stored, two one-player camps are built, winner's first, and saved so the
        // end state can find both players.
        if (camps == null) {
            camps = new ArrayList<>();
            GameCamp winnerCamp = new GameCamp();
            winnerCamp.setGamePlayers(new ArrayList<GamePlayer>());
            winnerCamp.getGamePlayers().add(winner);

            GameCamp loserCamp = new GameCamp();
            loserCamp.setGamePlayers(new ArrayList<GamePlayer>());
            loserCamp.getGamePlayers().add(loser);
            camps.add(winnerCamp);
            camps.add(loserCamp);

            stateMachine.getStateStore().setGameCamps(camps);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("BATTLE_ID", battleId);
        params.put("WINNER_ID", winner.getId());
        params.put("LOSER_ID", loser.getId());
        params.put("GAME_OVER_RESULT", gameOverResult);
        params.put("GAME_OVER_REASON", gameOverReason);

        // The end state receives battle id, both player ids, result and reason under the keys
        // above.
        stateMachine.changeState(GameLifecycleStateEnd.class, params);
    }

    /**
     * Copies every argument into params unchanged; the settlement list is passed by reference to
     * the solo end state.
     */
    public static void onGameResultMultiPlayerSoloMsgReceived(GameLifecycleStateMachine stateMachine, String pkgName, int gameOverReason,
                                                              String battleId, List<GamePlayerInfo> settlementPlayerList,
                                                              int settlementType, String tableId) {
        QGLog.logFormat("GAME_LIFECYCLE",
                "onGameResultMultiPlayerSoloMsgReceived:  gameOverReason: %d, battleId: %s ",
                gameOverReason, battleId);

        Map<String, Object> params = new HashMap<>();
        params.put("PKG_NAME", pkgName);
        params.put("BATTLE_ID", battleId);
        params.put("GAME_OVER_REASON", gameOverReason);
        params.put("SETTLEMENT_PLAYER_LIST", settlementPlayerList);
        params.put("SETTLEMENT_TYPE", settlementType);
        params.put("TABLE_ID", tableId);

        stateMachine.changeState(GameLifecycleStateEndMultiPlayerSole.class, params);
    }

    /**
     * Same as the solo helper, but the camp list goes under SETTLEMENT_CAMP_LIST and the target is
     * the team-based end state.
     */
    public static void onGameResultMultiPlayerTeamBasedMsgReceived(GameLifecycleStateMachine stateMachine, String pkgName, int gameOverReason,
                                                                   String battleId, List<SettlementCampInfo> camps, int settlementType, String tableId) {
        QGLog.logFormat("GAME_LIFECYCLE",
                "onGameResultMultiPlayerTeamBasedMsgReceived:  gameOverReason: %d, battleId: %s ",
                gameOverReason, battleId);

        Map<String, Object> params = new HashMap<>();
        params.put("PKG_NAME", pkgName);
        params.put("BATTLE_ID", battleId);
        params.put("GAME_OVER_REASON", gameOverReason);
        params.put("SETTLEMENT_CAMP_LIST", camps);
        params.put("SETTLEMENT_TYPE", settlementType);
        params.put("TABLE_ID", tableId);

        stateMachine.changeState(GameLifecycleStateEndMultiPlayerTeamBased.class, params);
    }

    @SuppressLint("CheckResult")
    public static void onMatchEndMsgReceived(GameLifecycleStateMachine stateMachine, MatchResult result) {
        // A non-zero error code skips the store updates and goes straight to idle with an empty
        // map.
        if (result.getErrCode() == 0) {
            QGLog.logFormat("GAME_LIFECYCLE", "onMatchEndMsgReceived: battleId: %s, gameId: %s, roomId: %s, playerOneId: %s, playerTwoId: %s, " +
                            "isFirstGame: %s", result.getBattleId(), result.getGameInfo().getGameId(), result.getGameRoom().getId(),
                    result.isFirstEnterGame());
            // The store is filled before the game lookup, so whichever state follows can already
            // read camps, ids, room and flags from it.
            stateMachine.getStateStore().setGameCamps(result.getGameCamps());
            stateMachine.getStateStore().setBattleId(result.getBattleId());
            stateMachine.getStateStore().setGameId(result.getGameInfo().getGameId());
            stateMachine.getStateStore().setGameRoom(result.getGameRoom());
            stateMachine.getStateStore().setFirstEnter(result.isFirstEnterGame());
            stateMachine.getStateStore().setNeedWait(result.isNeedWait());

            Map<String, Object> params = new HashMap<>();
            // These are the two keys the preparation state's onEnter casts, a camp list and a
            // Boolean.
            params.put("GAME_CAMPS", result.getGameCamps());
            params.put("IS_FIRST_ENTER", result.isFirstEnterGame());

            GameStoreApi gameApi = ServiceLocatorHolder.get(GameStoreApi.class);
            // The transition happens later, on the main thread, when the lookup emits; this method
            // returns before any state change.
            gameApi.observeGame(result.getGameInfo().getGameId())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                            game -> {
                                // Game type 3 goes to the instant-game state; any other type
                                // connects to the game server first. Both receive the same params.
                                if (game.getGameType() == 3) {
                                    stateMachine.changeState(GameLifecycleStateInstantGame.class, params);
                                } else {
                                    stateMachine.changeState(GameLifecycleStateConnectGameSvr.class, params);
                                }
                            },
                            e -> {
                                e.printStackTrace();
                                QGLog.error("APP_PLAY", "onMatchEndMsgReceived: " + e.toString());
                                // A failed game lookup logs the error and returns to idle with an
                                // empty map.
                                stateMachine.changeState(GameLifecycleStateIdle.class, new HashMap<>());
                            }
                    );
        } else {
            stateMachine.changeState(GameLifecycleStateIdle.class, new HashMap<>());
        }
    }

    /**
     * The preparation state calls this with true only; success moves to play with null params.
     */
    public static void onPreparationMsgReceived(GameLifecycleStateMachine stateMachine, boolean success) {
        QGLog.logFormat("GAME_LIFECYCLE", "onPreparationMsgReceived: success: ", success);
        if (success) {
            stateMachine.changeState(GameLifecycleStatePlay.class, null);
        } else {
            QGLog.error("APP_PLAY", "[StateCommonHandler.onPreparationMsgReceived]切换游戏状态失败");
            Map<String, Object> params = new HashMap<>();
            // Failure passes error code 8 to the idle state under ERROR_CODE.
            params.put("ERROR_CODE", 8);
            stateMachine.changeState(GameLifecycleStateIdle.class, params);
        }
    }
}
