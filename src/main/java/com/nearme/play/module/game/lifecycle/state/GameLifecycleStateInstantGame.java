/*
 * Launches a two-player instant game from the data in the shared session store, then falls back to
 * idle. onEnter cancels the user's own accepted invitations, saves the game id under PKG_NAME in
 * the preferences and fetches the game info. On success, launchInstantGame builds two JSON extras
 * and hands them to the platform. On failure the state logs the error and returns to idle. While
 * the fetch is pending, event 14 can still move the machine to the pre-game-end state.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.ConversationDao;
import app.core.ServiceLocatorHolder;
import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.UserService;
import app.core.BaseLifecycleState;
import app.core.GameSessionInfo;
import app.core.DeviceUtils;
import app.core.ActivityStack;
import app.core.GameLifecycleStateMachine;

import android.annotation.SuppressLint;

import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.json.JsonInstantGame;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.common.util.GamePlatformUtil;
import com.nearme.play.log.QGLog;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GameLifecycleStateInstantGame extends BaseLifecycleState {
    public GameLifecycleStateInstantGame(GameLifecycleStateMachine gameLifecycleStateMachine) {
        super(gameLifecycleStateMachine);
    }

    /**
     * The engine extra holds only the SSL flag from the state store, serialized as JSON.
     */
    private String getInstantGameEngineExtra() {
        JsonInstantGame.JsonEngineInformation jsonEngineInformation = new JsonInstantGame().new JsonEngineInformation();
        jsonEngineInformation.isSSL = getStatemachine().getStateStore().isSSL();
        return JsonHelper.toJson(jsonEngineInformation);
    }

    /**
     * Builds the game extra from the store's battle, game and table fields, the app version, the
     * SSL flag and an optional back link. Its player list has exactly two entries: the current
     * user at index 0 and the other player at index 1.
     */
    private String getInstantGameExtra() {
        String id = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId();
        JsonInstantGame.JsonInstantGameInformation jsonInstantGameInformation = new JsonInstantGame().new JsonInstantGameInformation();
        GameSessionInfo stateStore = getStatemachine().getStateStore();
        jsonInstantGameInformation.battleId = stateStore.getBattleId();
        jsonInstantGameInformation.gameId = stateStore.getGameId();
        jsonInstantGameInformation.tableId = stateStore.getTableInfo().getTableId();
        jsonInstantGameInformation.tableToken = stateStore.getTableInfo().getTableToken();
        jsonInstantGameInformation.url = stateStore.getTableInfo().getUrl();
        jsonInstantGameInformation.versionCode = AppContextHolder.getVersionCode(AppContextHolder.getAppContext());
        jsonInstantGameInformation.versionName = AppContextHolder.getVersionName(AppContextHolder.getAppContext());
        jsonInstantGameInformation.playerList = new JsonInstantGame.JsonInstantGamePlayer[2];
        jsonInstantGameInformation.isSSL = stateStore.isSSL();
        // The back link and the native_random_match source are set only when the device has a back
        // URL.
        if (DeviceUtils.hasBackUrl()) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("exampleapp://gameHall.example?Mode=Web&");
            stringBuffer.append("Extra");
            stringBuffer.append("=");
            JSONObject jSONObject = new JSONObject();
            try {
                // The back URL is URL-encoded as UTF-8 before it goes into the JSON; if this
                // throws, the link keeps only the prefix ending in "Extra=".
                jSONObject.put("url", URLEncoder.encode(DeviceUtils.getBackUrl(), "utf-8"));
                jSONObject.put("title", "");
                stringBuffer.append(jSONObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonInstantGameInformation.gameBackUrl = stringBuffer.toString();
            jsonInstantGameInformation.source = "native_random_match";
        }
        List<GameCamp> gameCamps = stateStore.getGameCamps();
        // Both players are looked up in the stored game camps and then used directly, so the
        // current user and one other player must be in the camps.
        GamePlayer findPlayerById = GameCampUtils.findPlayerById(gameCamps, id);
        jsonInstantGameInformation.playerList[0] = new JsonInstantGame().new JsonInstantGamePlayer();
        jsonInstantGameInformation.playerList[0].id = findPlayerById.getId();
        jsonInstantGameInformation.playerList[0].playerId = findPlayerById.getGamePlayerId();
        jsonInstantGameInformation.playerList[0].name = findPlayerById.getNickName();
        jsonInstantGameInformation.playerList[0].isRobot = findPlayerById.isRobot();
        jsonInstantGameInformation.playerList[0].avatarUrl = findPlayerById.getAvatarUrl();
        jsonInstantGameInformation.playerList[0].sex = findPlayerById.getSex();
        jsonInstantGameInformation.playerList[0].location = findPlayerById.getLocation();
        jsonInstantGameInformation.playerList[0].birthday = findPlayerById.getBirthday();
        jsonInstantGameInformation.playerList[0].zodiac = findPlayerById.getZodiac();
        jsonInstantGameInformation.playerList[0].signature = findPlayerById.getSignature();
        jsonInstantGameInformation.playerList[0].oid = findPlayerById.getId();
        GamePlayer findOtherPlayer = GameCampUtils.findOtherPlayer(gameCamps, id);
        jsonInstantGameInformation.playerList[1] = new JsonInstantGame().new JsonInstantGamePlayer();
        jsonInstantGameInformation.playerList[1].id = findOtherPlayer.getId();
        jsonInstantGameInformation.playerList[1].playerId = findOtherPlayer.getGamePlayerId();
        jsonInstantGameInformation.playerList[1].name = findOtherPlayer.getNickName();
        jsonInstantGameInformation.playerList[1].isRobot = findOtherPlayer.isRobot();
        jsonInstantGameInformation.playerList[1].avatarUrl = findOtherPlayer.getAvatarUrl();
        jsonInstantGameInformation.playerList[1].sex = findOtherPlayer.getSex();
        jsonInstantGameInformation.playerList[1].location = findOtherPlayer.getLocation();
        jsonInstantGameInformation.playerList[1].birthday = findOtherPlayer.getBirthday();
        jsonInstantGameInformation.playerList[1].zodiac = findOtherPlayer.getZodiac();
        jsonInstantGameInformation.playerList[1].signature = findOtherPlayer.getSignature();
        jsonInstantGameInformation.playerList[1].oid = findOtherPlayer.getOid();
        return JsonHelper.toJson(jsonInstantGameInformation);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onEnter(final Map<String, Object> map) {
        QGLog.debug("GAME_LIFECYCLE", "enter lifecycle instant game state");
        ServiceLocatorHolder.get(ConversationDao.class).cancelSelfAcceptedInvitations();
        final String gameId = getStatemachine().getStateStore().getGameId();
        getStatemachine().getPreference().put("PKG_NAME", gameId);
        // The success and error paths both pass the entry map on to the idle state.
        ServiceLocatorHolder.get(GameStoreApi.class).observeGame(gameId).subscribe(gameInfo -> launchInstantGame(map, gameInfo), th -> onGameInfoError(map, th));
    }

    @Override
    public boolean onEvent(int event, Map<String, Object> map) {
        if (event != 14) {
            return false;
        }
        getStatemachine().getStateStore().setBattleId((String) map.get("BATTLE_ID"));
        getStatemachine().changeState(GameLifecycleStatePreGameEnd.class, null);
        return true;
    }

    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE", "leave lifecycle instant game state");
    }

    private void launchInstantGame(Map map, GameInfo gameInfo) {
        String instantGameExtra = getInstantGameExtra();
        String instantGameEngineExtra = getInstantGameEngineExtra();
        QGLog.debug("GAME_LIFECYCLE", "extra: " + instantGameExtra);
        // The extras are built only after the game info arrives, so they reflect the store at that
        // moment; after the handoff the state moves to idle, which clears the store on entry.
        gameInfo.setGameMode(2);
        GamePlatformUtil.getPlatformResult(ActivityStack.getMainActivity(), gameInfo, instantGameExtra, instantGameEngineExtra);
        getStatemachine().changeState(GameLifecycleStateIdle.class, map);
    }

    /**
     * If the game info cannot be fetched, nothing is launched and the state goes straight to idle
     * with the same map.
     */
    private void onGameInfoError(Map map, Throwable th) {
        th.printStackTrace();
        QGLog.error("APP_PLAY", "onEnter: " + th.toString());
        getStatemachine().changeState(GameLifecycleStateIdle.class, map);
    }
}
