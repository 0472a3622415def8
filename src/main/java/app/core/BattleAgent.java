/*
 * BattleAgent connects a BattleEngine to a platform connection and turns engine events into JSON
 * callbacks for a game host. setupAgent builds a BattleSetup from the first two entries of the
 * game info's player list. startAgent does the same but first supplies an external connector and
 * switches to STATE_BATTLE. setupContext then initializes the connector with socket callbacks and
 * attaches the engine listener, and startBattle initializes the engine and connects to the table
 * URL. A socket connect or reconnect starts the engine login, and platform responses are routed by
 * message id into the engine while it is logged in. Engine events pass through AgentEventListener
 * to BattleEngineCallback as JSON, and the public actions forward to the engine once setup has
 * run.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.game.instant.battle.proto.game.GameOverNotify;
import com.heytap.game.instant.battle.proto.game.GameOverNotifySolo;
import com.heytap.game.instant.battle.proto.game.GameOverNotifyTeamRandom;
import com.heytap.game.instant.battle.proto.game.GetTableStatusRsp;
import com.heytap.game.instant.battle.proto.game.NotifyMsg;
import com.heytap.game.instant.battle.proto.game.PrepareFinish;
import com.heytap.game.instant.battle.proto.game.StartGameNotify;
import com.heytap.game.instant.battle.proto.game.UploadGameScheduleNotify;
import com.heytap.game.instant.battle.proto.game.agora.AgoraTokenRsp;
import com.heytap.game.instant.battle.proto.login.GameStatusSettingNotify;
import com.heytap.game.instant.battle.proto.login.LoginGameRsp;
import com.nearme.play.battle.BattleEngine;
import com.nearme.play.battle.BattleEventListener;
import com.nearme.play.battle.gamesupport.entity.BattleGameCamp;
import com.nearme.play.battle.gamesupport.entity.BattleGamePlayer;
import com.nearme.play.battle.gamesupport.entity.BattlePrepareFinish;
import com.nearme.play.battle.gamesupport.enumerate.GameTableState;
import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotify;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifySolo;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifyTeamBased;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotify;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotifyV1;
import com.nearme.play.battle.gamesupport.interactive.GameStartNotify;
import com.nearme.play.battle.gamesupport.interactive.GetWayNotify;
import com.nearme.play.battle.gamesupport.interactive.MicStatusChanged;
import com.nearme.play.battle.gamesupport.interactive.MultiCastNotify;
import com.nearme.play.battle.gamesupport.interactive.SendMsg2PlayersNotify;
import com.nearme.play.battle.gamesupport.interactive.SpeakerStatusChanged;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame;
import com.nearme.play.instant.sdk.module.json.JsonNoticeHall;
import com.nearme.play.instant.sdk.module.json.JsonOnGameEnd;
import com.nearme.play.instant.sdk.module.json.JsonOnGameStart;
import com.nearme.play.instant.sdk.module.json.JsonOnInit;
import com.nearme.play.instant.sdk.module.json.JsonOnMessage;
import com.nearme.play.instant.sdk.module.json.JsonOnMicSettingChanged;
import com.nearme.play.instant.sdk.module.json.JsonPlayer;
import com.nearme.play.log.QGLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BattleAgent {
    /**
     * STATE_IDLE makes setupAgent create its own PlatformConnectionManager. STATE_BATTLE, set by
     * startAgent, keeps the connector passed in. The state is also handed to BattleEngine.attach.
     */
    public static int STATE_IDLE = 1;
    public static int STATE_BATTLE = 2;

    /**
     * Created once in the constructor and not reassigned in the shown code; every public action
     * and listener callback goes through this instance.
     */
    private BattleEngine battleEngine;
    /**
     * Either created by setupAgent when the agent is idle or supplied by startAgent; it must be
     * non-null before setupContext, since init, getSender and getReceiver are called on it.
     */
    private ConnectManager platformConnector;
    /**
     * Set only in startBattle, after the engine listener has been attached; the engine listener
     * callbacks call it without a null check, so events must not arrive before startBattle runs.
     */
    private AgentEventListener eventListener;
    /**
     * Held weakly so the agent does not keep the Context alive; quit does nothing once it has been
     * cleared.
     */
    private WeakReference<Context> contextRef;
    private int agentState;
    private ConnectionMessageListener platformCallback;
    /**
     * Set in startBattle; the game-end paths read the version code and, for stopped or ended
     * tables, the battle id from it when it is non-null.
     */
    private BattleSetup battleSetup;

    public BattleAgent() {
        this.battleEngine = new BattleEngine();
        this.agentState = STATE_IDLE;
    }

    /**
     * Internal bridge between the engine's BattleEventListener and the JSON conversion that
     * setupAgent supplies to startBattle.
     */
    interface AgentEventListener {
        void onGameStart(String param);

        void onInit(InitInfo info);

        void onMicSettingChanged(String uid, boolean enable);

        void onVoiceRoomParams(BattleVoiceRoomParams params);

        void onMessage(String sender, String data);

        void onGameEnd(GameEndData result);

        void onInterruptMessage(String sender, String data);
    }

    /**
     * The socket listener runs first, so the connector is initialized before setupBattleListener
     * takes its sender and receiver for BattleEngine.attach.
     */
    private void setupContext(Context context, boolean isSSL) {
        this.contextRef = new WeakReference<>(context);
        this.setupSocketListener(isSSL);
        this.setupBattleListener(isSSL);
    }

    /**
     * Builds the engine listener that maps engine events onto eventListener, attaches it to the
     * engine, and registers a platform callback that feeds raw responses back into the engine.
     */
    private void setupBattleListener(boolean isSSL) {
        BattleEventListener listener = new BattleEventListener() {
            @Override
            public void onGameStart(GameStartNotify info) {
                QGLog.d("QGBattle", "PlayAgent ==> PlayBattleListener.onGameStart %s", info.param);
                eventListener.onGameStart(info.param);
            }

            @Override
            public void onGameEndSolo(GameEndNotifySolo info) {
            }

            @Override
            public void onGameEndTeamBased(GameEndNotifyTeamBased info) {
            }

            @Override
            public void onGameEnd(GameEndNotify info) {
                QGLog.d("QGBattle", "PlayAgent ==> PlayBattleListener.onGameEnd %s", info);
                // The result is built from the notify's winner, loser and draw fields plus the
                // engine's extras, which writeBlackboard fills, so the host receives the
                // blackboard with the outcome.
                GameEndData result = new GameEndData();
                result.setBattleId(info.battleId);
                result.setDraw(info.isDraw);
                result.setWinPlayerIds(info.winPlayerIdList);
                result.setLosePlayerIds(info.failedPlayerIdList);
                result.setReason(info.reason);
                result.setReasonMsg(info.reasonStr);
                result.setBlackboard(battleEngine.getExtras());
                if (battleSetup != null) {
                    result.setVersionCode(battleSetup.getVersionCode());
                }
                eventListener.onGameEnd(result);
            }

            @Override
            public void onMicSpeakerStatusChanged(MicStatusChanged micStatus, SpeakerStatusChanged speakerStatus) {
                QGLog.debug("QGBattle", "PlayAgent ==> PlayBattleListener.onStatusSettingChanged");
                if (micStatus != null) {
                    // Only a status of exactly 1 counts as enabled, and any other value reports
                    // false. The speaker status is ignored, and nothing is sent when micStatus is
                    // null.
                    eventListener.onMicSettingChanged(micStatus.uid, micStatus.status == 1);
                }
            }

            @Override
            public void onGameRecvMsgDelivered(GameRecvMsgNotify msg, String msgJson) {
                // Interrupt messages are passed on as raw JSON to onInterruptMessage, which
                // reaches the host through onEngineMessage rather than onMessage.
                eventListener.onInterruptMessage(msg.uid, msgJson);
            }

            @Override
            public void onMultiCast(MultiCastNotify info, String s) {
            }

            @Override
            public void onSendMsgToPlayers(SendMsg2PlayersNotify info, String s) {
            }

            @Override
            public void onGameRecvMsgReceived(GameRecvMsgNotify info, String msgJson) {
                QGLog.d("QGBattle", "PlayAgent ==> PlayBattleListener.onMessage uid: %s, msg: %s", info.uid, msgJson);
                eventListener.onMessage(info.uid, msgJson);
            }

            @Override
            public void onVoiceRoomParams(BattleVoiceRoomParams params) {
                eventListener.onVoiceRoomParams(params);
            }

            @Override
            public void onBattlePrepareFinish(BattlePrepareFinish info) {
                QGLog.d("QGBattle", "PlayAgent ==> PlayBattleListener.onResPrepareFinish info: %s", info);
                // The order is self first, then opponent; onInit in setupAgent reads indices 0 and
                // 1 of this list into a two-element player array.
                List<BattleTablePlayer> players = new ArrayList<>();
                players.add(PlayerMapper.toGamePlayer(battleEngine.getSelfPlayer()));
                players.add(PlayerMapper.toGamePlayer(battleEngine.getOpponentPlayer()));
                InitInfo data = new InitInfo();
                data.setPkgName(battleEngine.getGameId());
                data.setTableId(battleEngine.getTableId());
                data.setTableToken(battleEngine.getTableToken());
                data.setPlayers(players);
                eventListener.onInit(data);
            }

            @Override
            public void onGameRecvMsgV1(GameRecvMsgNotifyV1 battleRecvMsg) {
                QGLog.d("QGBattle", "PlayAgent ==> PlayBattleListener.onMessageV1 info:%s", battleRecvMsg);
            }

            @Override
            public void onGetWayNotify(GetWayNotify info) {
            }

            @Override
            public void onBattleStopped() {
                QGLog.debug("QGBattle", "PlayAgent ==> PlayBattleListener.onError");
                // A stopped battle still ends the game for the host, but with no winners, losers
                // or reason; the battle id comes from battleSetup because there is no notify to
                // read it from.
                GameEndData result = new GameEndData();
                result.setBlackboard(battleEngine.getExtras());
                if (battleSetup != null) {
                    result.setVersionCode(battleSetup.getVersionCode());
                    result.setBattleId(battleSetup.getBattleId());
                }
                eventListener.onGameEnd(result);
            }

            @Override
            public void onGameTableStateChanged(Integer code, GameTableState gameTableState) {
                QGLog.d("QGBattle", "PlayAgent ==> PlayBattleListener.onLogin errorCode:%s ,GameTableState:%s", code, gameTableState);
                // LOAD reports full progress (100) and returns. NONE and GAME_END end the game
                // with the same data as onBattleStopped, and any other state is only logged.
                if (gameTableState == GameTableState.LOAD) {
                    battleEngine.reportProgress(100);
                    return;
                }
                if (gameTableState == GameTableState.NONE || gameTableState == GameTableState.GAME_END) {
                    GameEndData result = new GameEndData();
                    result.setBlackboard(battleEngine.getExtras());
                    if (battleSetup != null) {
                        result.setVersionCode(battleSetup.getVersionCode());
                        result.setBattleId(battleSetup.getBattleId());
                    }
                    eventListener.onGameEnd(result);
                }
            }
        };
        // The engine receives the connector's sender and receiver, the app state monitor, the
        // current Context (null if it has already been collected) and agentState.
        this.battleEngine.attach(listener, this.platformConnector.getSender(), this.platformConnector.getReceiver(), AppStateMonitor.getInstance(), this.platformConnector, this.contextRef.get(), this.agentState);
        // Routes platform responses by message id. Each listed id casts data to its proto type and
        // forwards it only while the engine is logged in, while unlisted ids are dropped. A data
        // object that does not match the cast for its id throws ClassCastException.
        this.platformCallback = (int rspMsgId, Object data, String method) -> {
            QGLog.e("QGBattle", "recvCallBackFromPlatform rspMsgId = " + rspMsgId + " data = " + data + " method name = " + method + " engine = " + String.valueOf(this.battleEngine));
            if (this.battleEngine == null) {
                return;
            }
            switch (rspMsgId) {
                case 20002:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onLoginGameRsp((LoginGameRsp) data);
                    }
                    break;
                case 20004:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGameStart((StartGameNotify) data);
                    }
                    break;
                case 20005:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGameEnd((GameOverNotify) data);
                    }
                    break;
                case 20007:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onReceiveMsg((NotifyMsg) data);
                    }
                    break;
                case 20010:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onUploadGameSchedule((UploadGameScheduleNotify) data);
                    }
                    break;
                case 20011:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGamePreparationFinish((PrepareFinish) data);
                    }
                    break;
                case 20015:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onStatusSettingNotify((GameStatusSettingNotify) data);
                    }
                    break;
                case 20017:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGetTableRsp((GetTableStatusRsp) data);
                    }
                    break;
                case 20019:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onMultiCastNotify((com.heytap.game.instant.battle.proto.game.MultiCastNotify) data);
                    }
                    break;
                case 20021:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onSendMsg2PlayersNotify((com.heytap.game.instant.battle.proto.game.SendMsg2PlayersNotify) data);
                    }
                    break;
                case 20023:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGameOverNotifyTeamRandom((GameOverNotifyTeamRandom) data);
                    }
                    break;
                case 20025:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGameOverNotifySolo((GameOverNotifySolo) data);
                    }
                    break;
                case 20027:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onGetWayNotify((com.heytap.game.instant.battle.proto.game.GetWayNotify) data);
                    }
                    break;
                case 20029:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onBattleVoice1v1Notify((AgoraTokenRsp) data);
                    }
                    break;
                case 20042:
                    if (this.battleEngine.isLoggedIn()) {
                        this.battleEngine.onReceiveInterruptMessage((NotifyMsg) data);
                    }
                    break;
            }
        };
        // The callback is registered only when a connector is present.
        if (this.platformConnector != null) {
            this.platformConnector.setPlatformCallback(this.platformCallback);
        }
    }

    /**
     * A first connect and a reconnect both start the engine login, which lets the platform
     * callback's logged-in gate pass; a disconnect is only logged.
     */
    private void setupSocketListener(boolean isSSL) {
        TaskCallbacks callback = new TaskCallbacks() {
            @Override
            public void onConnectSuccess() {
                QGLog.debug("QGBattle", "PlayAgent ==> onConnectSocketSuccess");
                battleEngine.startLogin();
            }

            @Override
            public void onReconnectSuccess() {
                QGLog.debug("QGBattle", "PlayAgent ==> onReconnectSocketSuccess");
                battleEngine.startLogin();
            }

            @Override
            public void onDisconnected() {
                QGLog.debug("QGBattle", "PlayAgent ==> onSocketDisconnected");
            }
        };
        this.platformConnector.init(this.contextRef.get(), callback, isSSL);
    }

    /**
     * Stores the setup, turns its players into engine camps, initializes the engine, and connects
     * last, so the socket callbacks that start the login find an initialized engine.
     */
    private void startBattle(BattleSetup data, AgentEventListener listener) {
        QGLog.d("QGBattle", "PlayAgent ==> setupBattle: pkgName=%s", data.getPkgName());
        this.battleSetup = data;
        List<BattleGamePlayer> players = PlayerMapper.toBattlePlayers(data.getPlayers());
        List<BattleGameCamp> camps = new ArrayList<>();
        // Each player gets a separate camp holding only that player, and all camps use campId 0;
        // for example, two players give two one-player camps.
        for (BattleGamePlayer player : players) {
            List<BattleGamePlayer> campPlayers = new ArrayList<>();
            campPlayers.add(player);
            BattleGameCamp camp = new BattleGameCamp();
            camp.setCampId(0);
            camp.setBattleGamePlayers(campPlayers);
            camps.add(camp);
        }
        // Index 0 is the local player because setupAgent adds self first; an empty player list
        // would throw IndexOutOfBoundsException here.
        BattleGamePlayer selfPlayer = players.get(0);
        this.battleEngine.init(data.getBattleId(), 1, data.getPkgName(),
                selfPlayer.getId(), camps,
                PlayerMapper.toBattleTable(data.getTableInfo()), data.getExtraInfo());
        // Assigned before connect, so events that the connection triggers reach the listener.
        this.eventListener = listener;
        this.platformConnector.connect(this.battleSetup.getTableInfo().getUrl());
    }

    public void broadcastInterrupt(String msg, boolean exceptSelf) {
        QGLog.d("QGBattle", "PlayAgent ==> broadInterruptCast: msg: %s, exceptSelf: %s", msg, exceptSelf);
        this.battleEngine.broadcastInterrupt(msg, exceptSelf);
    }

    public void broadcast(String msg, boolean exceptSelf) {
        QGLog.d("QGBattle", "PlayAgent ==> broadcast: msg: %s, exceptSelf: %s", msg, exceptSelf);
        this.battleEngine.broadcast(msg, exceptSelf);
    }

    /**
     * Runs only while the Context is still reachable; otherwise every case, including an illegal
     * one, is silently ignored. Case 3 sends an exception finish with the reason from ex, case 4 a
     * surrender and case 5 a getaway.
     */
    public void quit(int gameQuitCase, QuitToken quitToken, Map<String, String> ex) {
        QGLog.debug("QGBattle", "PlayAgent ==> quit");
        if (this.contextRef != null && this.contextRef.get() != null) {
            switch (gameQuitCase) {
                case 3:
                    String reason = null;
                    if (ex != null) {
                        reason = ex.get("reason");
                    }
                    // An ex that is null or has no "reason" key leads to an empty reason string
                    // rather than null.
                    if (reason == null) {
                        reason = "";
                    }
                    this.quitWithReason(reason);
                    break;
                case 4:
                    this.forceQuit();
                    break;
                case 5:
                    this.leaveTable();
                    break;
                default:
                    throw new IllegalArgumentException("quit params illegal");
            }
        }
    }

    public void quitWithReason(String reason) {
        this.battleEngine.sendExceptionFinish(reason);
    }

    public void leaveTable() {
        this.battleEngine.sendGetawayFinish();
    }

    public void forceQuit() {
        this.battleEngine.sendSurrenderFinish();
    }

    public void requestVoice1v1(String uid, String name, String token) {
        QGLog.debug("QGBattle", "PlayAgent ==> setBattleVoice1v1Request");
        this.battleEngine.getBattleVoice1v1Token(uid, name, token);
    }

    /**
     * A null winner id in the normal finish is how a draw is declared; declareLose and declareWin
     * pass the opponent's or the local player's game player id instead.
     */
    public void declareDraw() {
        QGLog.debug("QGBattle", "PlayAgent ==> setDraw");
        this.battleEngine.sendNormalFinish(null);
    }

    public void setGameReady() {
        QGLog.debug("QGBattle", "PlayAgent ==> setGameReady");
        // The ready signal carries an empty JSON object as its payload.
        this.battleEngine.sendReadyData("{}");
    }

    /**
     * Passes the opponent's id as the finishing player id, in contrast to declareWin's own id.
     */
    public void declareLose() {
        QGLog.debug("QGBattle", "PlayAgent ==> setLose");
        this.battleEngine.sendNormalFinish(this.battleEngine.getOpponentPlayer().getGamePlayerId());
    }

    public void declareWin() {
        QGLog.debug("QGBattle", "PlayAgent ==> setWin");
        this.battleEngine.sendNormalFinish(this.battleEngine.getSelfPlayer().getGamePlayerId());
    }

    /**
     * Expects at least two entries in gameInfo.playerList, with index 0 as the local player and
     * index 1 as the opponent; fewer entries throw ArrayIndexOutOfBoundsException.
     */
    public void setupAgent(Context context, JsonInstantGame.JsonInstantGameInformation gameInfo,
            JsonInstantGame.JsonEngineInformation engInfo, BattleEngineCallback eventCallback) {
        QGLog.debug("QGBattle", "PlayAgent ==> setupAgent enter ");
        if (this.agentState == STATE_IDLE) {
            this.platformConnector = new PlatformConnectionManager();
        }
        BattleTableInfo tableInfo = new BattleTableInfo();
        tableInfo.setTableId(gameInfo.tableId);
        tableInfo.setTableToken(gameInfo.tableToken);
        tableInfo.setUrl(gameInfo.url);
        BattleTablePlayer selfGamePlayer = new BattleTablePlayer();
        BattleTablePlayer opponentPlayer = new BattleTablePlayer();
        List<BattleTablePlayer> battlePlayers = new ArrayList<>();
        battlePlayers.add(selfGamePlayer);
        selfGamePlayer.setAvatarUrl(gameInfo.playerList[0].avatarUrl);
        selfGamePlayer.setGamePlayerId(gameInfo.playerList[0].playerId);
        selfGamePlayer.setId(gameInfo.playerList[0].id);
        selfGamePlayer.setNickName(gameInfo.playerList[0].name);
        selfGamePlayer.setRobot(gameInfo.playerList[0].isRobot);
        selfGamePlayer.setSex(gameInfo.playerList[0].sex);
        battlePlayers.add(opponentPlayer);
        opponentPlayer.setAvatarUrl(gameInfo.playerList[1].avatarUrl);
        opponentPlayer.setGamePlayerId(gameInfo.playerList[1].playerId);
        opponentPlayer.setId(gameInfo.playerList[1].id);
        opponentPlayer.setNickName(gameInfo.playerList[1].name);
        opponentPlayer.setRobot(gameInfo.playerList[1].isRobot);
        opponentPlayer.setSex(gameInfo.playerList[1].sex);
        BattleSetup battleInfo = new BattleSetup();
        battleInfo.setPkgName(gameInfo.gameId);
        battleInfo.setBattleId(gameInfo.battleId);
        battleInfo.setTableInfo(tableInfo);
        battleInfo.setPlayers(battlePlayers);
        QGLog.d("QGBattle", "PlayAgent ==> setupAgent battleData: %s", battleInfo);
        // SSL is off when engInfo is null.
        boolean isSSL = engInfo != null && engInfo.isSSL;
        this.setupContext(context, isSSL);
        // Converts each agent event into the host's JSON shape; each method checks eventCallback
        // for null, so a null callback makes every event a no-op apart from logging.
        this.startBattle(battleInfo, new AgentEventListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onGameStart(String param) {
                QGLog.d("QGBattle", "PlayAgent ==> onGameStart: %s", param);
                JsonOnGameStart msgData = new JsonOnGameStart();
                msgData.data = param;
                if (eventCallback != null) {
                    eventCallback.onGameStart(BattleJsonUtils.toJson(msgData));
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onInit(InitInfo info) {
                JsonOnInit msgData = new JsonOnInit();
                msgData.code = "0";
                msgData.message = "";
                msgData.pkgName = info.getPkgName();
                msgData.tableId = info.getTableId();
                msgData.tableToken = info.getTableToken();
                // Fixed at two entries to match the self and opponent list built in
                // onBattlePrepareFinish; tag is 1 for a robot and 0 otherwise.
                msgData.players = new JsonPlayer[2];
                BattleTablePlayer player0 = info.getPlayers().get(0);
                JsonPlayer jsonPlayer0 = new JsonPlayer();
                jsonPlayer0.name = player0.getNickName();
                jsonPlayer0.headIcon = player0.getAvatarUrl();
                jsonPlayer0.sex = player0.getSex();
                jsonPlayer0.tag = player0.isRobot() ? 1 : 0;
                jsonPlayer0.uid = player0.getGamePlayerId();
                msgData.players[0] = jsonPlayer0;
                BattleTablePlayer player1 = info.getPlayers().get(1);
                JsonPlayer jsonPlayer1 = new JsonPlayer();
                jsonPlayer1.name = player1.getNickName();
                jsonPlayer1.headIcon = player1.getAvatarUrl();
                jsonPlayer1.sex = player1.getSex();
                jsonPlayer1.tag = player1.isRobot() ? 1 : 0;
                jsonPlayer1.uid = player1.getGamePlayerId();
                msgData.players[1] = jsonPlayer1;
                QGLog.d("QGBattle", "PlayAgent ==> onInit: %s", msgData);
                if (eventCallback != null) {
                    eventCallback.onGamePrepared(BattleJsonUtils.toJson(msgData));
                }
            }

            @Override
            public void onMicSettingChanged(String uid, boolean enable) {
                QGLog.d("QGBattle", "PlayAgent ==> onMicSettingChanged: %s, %s", uid, enable);
                JsonOnMicSettingChanged settingChanged = new JsonOnMicSettingChanged();
                settingChanged.uid = uid;
                settingChanged.enable = enable;
                if (eventCallback != null) {
                    eventCallback.onMicSettingChanged(BattleJsonUtils.toJson(settingChanged));
                }
            }

            @Override
            public void onVoiceRoomParams(BattleVoiceRoomParams params) {
                if (eventCallback != null) {
                    eventCallback.onJoinVoiceRoom(params);
                }
            }

            @Override
            public void onMessage(String sender, String data) {
                QGLog.d("QGBattle", "PlayAgent ==> onMessage: %s, %s", sender, data);
                JsonOnMessage msg = new JsonOnMessage();
                // Ordinary and interrupt messages both use type 1 and differ only in the callback
                // they reach.
                msg.type = 1;
                msg.sender = sender;
                msg.data = data;
                if (eventCallback != null) {
                    eventCallback.onMessage(BattleJsonUtils.toJson(msg));
                }
            }

            @Override
            public void onGameEnd(GameEndData result) {
                QGLog.d("QGBattle", "PlayAgent ==> onGameEnd: %s", result);
                JsonOnGameEnd msgData = new JsonOnGameEnd();
                // The host's game-end payload is always "{}". The battle id, version code and
                // blackboard go into the deep link through JsonNoticeHall instead.
                msgData.data = "{}";
                JsonNoticeHall gamePlayer = new JsonNoticeHall();
                gamePlayer.battleId = result.getBattleId();
                gamePlayer.versionCode = result.getVersionCode();
                gamePlayer.blackboard = result.getBlackboard();
                if (eventCallback != null) {
                    eventCallback.onGameEnd(BattleJsonUtils.toJson(msgData));
                }
                // The exit link is built from the original game info plus the end data and
                // delivered only after onGameEnd, so the host sees the end before the exit.
                String deepLinkUrl = GameHallLinks.buildLaunchUrl(gameInfo, gamePlayer);
                if (eventCallback != null) {
                    QGLog.d("QGBattle", "PlayAgent ==> deepLinkUrl: %s", deepLinkUrl);
                    eventCallback.onExit(deepLinkUrl);
                }
            }

            @Override
            public void onInterruptMessage(String sender, String data) {
                QGLog.d("QGBattle", "PlayAgent ==> onInterruptMessage: %s, %s", sender, data);
                JsonOnMessage message = new JsonOnMessage();
                message.type = 1;
                message.sender = sender;
                message.data = data;
                if (eventCallback != null) {
                    eventCallback.onEngineMessage(BattleJsonUtils.toJson(message));
                }
            }
        });
    }

    /**
     * The connector and STATE_BATTLE are set before setupAgent so that its idle branch is skipped
     * and this connector is used.
     */
    public void startAgent(Context context, JsonInstantGame.JsonInstantGameInformation gameInfo,
            JsonInstantGame.JsonEngineInformation engInfo, BattleEngineCallback eventCallback, ConnectManager connector) {
        this.platformConnector = connector;
        this.agentState = STATE_BATTLE;
        this.setupAgent(context, gameInfo, engInfo, eventCallback);
    }

    /**
     * Stored in the engine's extras, which every game-end path returns as the blackboard.
     */
    public void writeBlackboard(String key, String value) {
        QGLog.d("QGBattle", "PlayAgent ==> writeBlackboard: key: %s, value: %s", key, value);
        this.battleEngine.putExtra(key, value);
    }

    /**
     * Declares no members; quit accepts it as a parameter.
     */
    public interface QuitToken {
    }
}
