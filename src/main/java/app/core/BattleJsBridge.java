/*
 * Connects a game page's JavaScript to a battle engine in both directions. Commands from the page
 * arrive at onJsCommand, which looks them up in the handler map that registerJsHandlers fills
 * during init and turns them into BattleEngine calls. Engine callbacks arrive through
 * BattleEventListener and are either turned into JSON and pushed to the page by sendToJs, or
 * posted on the event bus for the host screens. init must run first because every method uses
 * battle, and prepareBattle must have emitted before enterGame or an "infoReq" command, since
 * those read gameMode, pkgName and camps. Login results reach the callback stored by login through
 * onGameTableStateChanged.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.game.instant.battle.proto.constant.BattleReasonEnum;
import com.nearme.play.battle.BattleEngine;
import com.nearme.play.battle.BattleEventListener;
import com.nearme.play.battle.gamesupport.entity.BattleGameEnd;
import com.nearme.play.battle.gamesupport.entity.BattleGamePlayer;
import com.nearme.play.battle.gamesupport.entity.BattlePrepareFinish;
import com.nearme.play.battle.gamesupport.enumerate.GameTableState;
import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;
import com.nearme.play.battle.gamesupport.interactive.Blackboard;
import com.nearme.play.battle.gamesupport.interactive.CampInfo;
import com.nearme.play.battle.gamesupport.interactive.GameBroadcastMsgReq;
import com.nearme.play.battle.gamesupport.interactive.GameBroadcastMsgReqV1;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotify;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifySolo;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifyTeamBased;
import com.nearme.play.battle.gamesupport.interactive.GameFinishReq;
import com.nearme.play.battle.gamesupport.interactive.GamePlayersMsgReq;
import com.nearme.play.battle.gamesupport.interactive.GameReadyReq;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotify;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotifyV1;
import com.nearme.play.battle.gamesupport.interactive.GameStartNotify;
import com.nearme.play.battle.gamesupport.interactive.GameTeamBroadcastMsgReq;
import com.nearme.play.battle.gamesupport.interactive.GetWayNotify;
import com.nearme.play.battle.gamesupport.interactive.InfoRspBase;
import com.nearme.play.battle.gamesupport.interactive.InfoRspMultiPlayerSolo;
import com.nearme.play.battle.gamesupport.interactive.InfoRspMultiPlayerTeamBased;
import com.nearme.play.battle.gamesupport.interactive.InfoRspOneVsOne;
import com.nearme.play.battle.gamesupport.interactive.Init;
import com.nearme.play.battle.gamesupport.interactive.MicStatusChanged;
import com.nearme.play.battle.gamesupport.interactive.MultiCastNotify;
import com.nearme.play.battle.gamesupport.interactive.PlayerInfo;
import com.nearme.play.battle.gamesupport.interactive.SendMsg2PlayersNotify;
import com.nearme.play.battle.gamesupport.interactive.SpeakerStatusChanged;
import com.nearme.play.common.event.BattleShowUserInfoEvent;
import com.nearme.play.common.event.ConnectToGameSvrEvent;
import com.nearme.play.common.event.GameResultInfoEvent;
import com.nearme.play.common.event.GameStartEvent;
import com.nearme.play.common.event.StringIntListEvent;
import com.nearme.play.common.event.TwoStringEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.util.DeviceInfo;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.GameWebViewHelper;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 实现JS模块通信层
 */
public class BattleJsBridge implements GameDataService, BattleEventListener {

    /**
     * Command name to handler, filled once by registerJsHandlers; registering a name a second time
     * replaces the earlier handler because HashMap.put overwrites.
     */
    private final HashMap<String, JsCommandHandler> handlers = new HashMap<>();
    /**
     * Null until setJsSender runs; while it is null, sendToJs builds the script and then drops it.
     */
    private JsSender jsSender;

    /**
     * data is the command's JSON request in most handlers; data2 carries the message body for the
     * broadcast and send commands and the user JSON for game.battleShowUserInfo.
     */
    interface JsCommandHandler {
        void handle(String data, String data2);
    }

    private void registerHandler(String cmd, JsCommandHandler handler) {
        handlers.put(cmd, handler);
    }

    /**
     * Builds a javascript: URL that calls __bp.msgChannel.onRecv with three quoted strings. Both
     * params go through JsEscaper and a null becomes an empty string, but cmd is inserted as
     * given, so command names must contain no quote or backslash. Example: sendToJs("game.onEnd",
     * "{}", "") yields onRecv("game.onEnd", then the escaped "{}", then "").
     */
    private void sendToJs(String cmd, String param, String param2) {
        String sendJs = "javascript:__bp.msgChannel.onRecv(\"" + cmd + "\",\"" + (param != null ? JsEscaper.escape(param) : "") + "\",\"" +
                (param2 != null ? JsEscaper.escape(param2) : "") + "\")";

        if (jsSender != null) {
            jsSender.send(sendJs);
        }
    }

    /**
     * Fills the header fields shared by all three info responses from the engine, so battle.init
     * (done in prepareBattle) must already have run. It returns the same object it was given,
     * which lets callers cast it back to the concrete subtype.
     */
    private InfoRspBase fillBaseInfo(InfoRspBase base) {
        base.code = 0;
        base.message = "";
        base.pkgName = battle.getGameId();
        base.tableId = battle.getTableId();
        base.selfUid = battle.getSelfPlayer().getGamePlayerId();
        base.tableToken = battle.getTableToken();
        base.versionCode = DeviceInfo.getVersionCode();
        // battle.init's last argument: the match's first-entry flag (roomService.isLoading).
        base.isFirstEnterGame = battle.isTeamMode();
        return base;
    }

    /**
     * Reports a dropped connection with table state NONE; used when the battle stops and when
     * end-of-game handling fails.
     */
    private void postGameStateReset() {
        EventBusUtil.post(new ConnectToGameSvrEvent(false, GameTableState.NONE));
    }

    /**
     * Flattens the players of every camp into one array, in camp order and then player order
     * within each camp. Any exception is logged and null is returned.
     */
    private InfoRspMultiPlayerSolo buildSoloInfo() {
        try {
            InfoRspMultiPlayerSolo battleInfo = (InfoRspMultiPlayerSolo) fillBaseInfo(new InfoRspMultiPlayerSolo());
            List<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();
            for (GameCamp gameCamp : camps) {
                for (GamePlayer gamePlayer : gameCamp.getGamePlayers()) {
                    PlayerInfo info = new PlayerInfo();
                    info.headIcon = gamePlayer.getAvatarUrl();
                    info.micStatus = 0;
                    info.speakerStatus = 0;
                    info.name = gamePlayer.getNickName();
                    info.sex = gamePlayer.getSex();
                    info.tag = gamePlayer.isRobot() ? 1 : 0;
                    info.uid = gamePlayer.getGamePlayerId();
                    playerInfoList.add(info);
                }
            }

            // The array is sized to the total player count, e.g. camps of 3 and 2 players give 5
            // entries.
            battleInfo.players = new PlayerInfo[playerInfoList.size()];
            for (int i = 0; i < battleInfo.players.length; i++) {
                battleInfo.players[i] = playerInfoList.get(i);
            }
            return battleInfo;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the camp grouping: campInfo i is built from camps.get(i), and each camp's players keep
     * their order. Any exception is logged and null is returned.
     */
    private InfoRspMultiPlayerTeamBased buildTeamInfo() {
        try {
            InfoRspMultiPlayerTeamBased battleInfo = (InfoRspMultiPlayerTeamBased) fillBaseInfo(new InfoRspMultiPlayerTeamBased());
            battleInfo.camps = new CampInfo[camps.size()];
            for (int i = 0; i < camps.size(); i++) {
                CampInfo campInfo = new CampInfo();
                campInfo.campId = camps.get(i).getCampId();
                campInfo.players = new ArrayList<>();
                for (GamePlayer gamePlayer : camps.get(i).getGamePlayers()) {
                    PlayerInfo info = new PlayerInfo();
                    info.headIcon = gamePlayer.getAvatarUrl();
                    info.micStatus = 0;
                    info.speakerStatus = 0;
                    info.name = gamePlayer.getNickName();
                    info.sex = gamePlayer.getSex();
                    info.tag = gamePlayer.isRobot() ? 1 : 0;
                    info.uid = gamePlayer.getGamePlayerId();
                    campInfo.players.add(info);
                }
                battleInfo.camps[i] = campInfo;
            }

            return battleInfo;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Index 0 always holds the local player and index 1 the opponent. It writes into info.players
     * directly, so it relies on the InfoRspOneVsOne constructor allocating at least two slots.
     */
    private InfoRspOneVsOne buildOneVsOneInfo() {
        BattleGamePlayer mBattlePlayer1 = battle.getSelfPlayer();
        BattleGamePlayer mBattlePlayer2 = battle.getOpponentPlayer();
        try {
            InfoRspOneVsOne info = (InfoRspOneVsOne) fillBaseInfo(new InfoRspOneVsOne());

            info.players[0] = new PlayerInfo();
            info.players[0].uid = mBattlePlayer1.getGamePlayerId();
            info.players[0].name = mBattlePlayer1.getNickName();
            info.players[0].sex = mBattlePlayer1.getSex();
            info.players[0].headIcon = mBattlePlayer1.getAvatarUrl();
            // Mic and speaker status always start at 0 here; later changes reach the page through
            // onMicSpeakerStatusChanged.
            info.players[0].micStatus = 0;
            info.players[0].speakerStatus = 0;
            info.players[0].tag = mBattlePlayer1.isRobot() ? 1 : 0;

            info.players[1] = new PlayerInfo();
            info.players[1].uid = mBattlePlayer2.getGamePlayerId();
            info.players[1].name = mBattlePlayer2.getNickName();
            info.players[1].sex = mBattlePlayer2.getSex();
            info.players[1].headIcon = mBattlePlayer2.getAvatarUrl();
            info.players[1].micStatus = 0;
            info.players[1].speakerStatus = 0;
            info.players[1].tag = mBattlePlayer2.isRobot() ? 1 : 0;

            return info;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    private void registerJsHandlers() {

        // Stores the parsed Init and passes libVer to the engine as its mode. game.broadcast reads
        // libVer later to choose a message format. initInfo stays null if parsing yields null.
        registerHandler("init", (data, data2) -> {
            initInfo = JsonHelper.fromJson(data, Init.class);
            if (initInfo != null) {
                battle.setMode(initInfo.libVer);
            }
        });

        // Stores the key and value in the engine's extras, where readBlackboard reads them back.
        registerHandler("writeBlackboard", (data, data2) -> {
            Blackboard blackboard = JsonHelper.fromJson(data, Blackboard.class);
            if (blackboard != null) {
                battle.putExtra(blackboard.key, blackboard.value);
            }
        });

        // Chooses the builder by battle mode: null or 1 gives one-vs-one, 3 gives solo and 2 gives
        // team. Any other mode leaves json empty, and "infoRsp" is still sent with that empty
        // payload.
        registerHandler("infoReq", (data, data2) -> {
            String json = "";
            if (gameMode.getBattleMode() == null || gameMode.getBattleMode() == 1) { // oneVsOne
                json = JsonHelper.toJson(buildOneVsOneInfo());
            } else if (gameMode.getBattleMode() == 3) { // solo
                json = JsonHelper.toJson(buildSoloInfo());
            } else if (gameMode.getBattleMode() == 2) { // team based
                json = JsonHelper.toJson(buildTeamInfo());
            }

            QGLog.debug("json:" , json);
            sendToJs("infoRsp", json, "");
        });

        // Surrenders only when data is non-empty; its content is never parsed.
        registerHandler("forceQuit", (data, data2) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    battle.sendSurrenderFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Forwards only req.param from the parsed request to the engine as the ready data.
        registerHandler("game.ready", (data, data2) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    GameReadyReq req = JsonHelper.fromJson(data, GameReadyReq.class);
                    QGLog.debug("GAME_LIFECYCLE", "游戏准备好了: " + req);
                    battle.sendReadyData(req.param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Types 0 and 1 end normally with req.winner, type 3 settles solo with req.players and
        // type 2 settles by team with req.camps. Any other type, or a request that parses to null,
        // sends nothing.
        registerHandler("game.finish", (data, data2) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    GameFinishReq req = JsonHelper.fromJson(data, GameFinishReq.class);
                    if (req != null) {
                        if(req.type == 0 || req.type == 1){
                            battle.sendNormalFinish(req.winner);
                        }else if(req.type == 3){ // solo
                            battle.sendSoloSettlement(req.players);
                        }else if(req.type == 2){ // team based
                            battle.sendTeamSettlement(req.camps);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A draw is a normal finish with a null winner; data and data2 are ignored.
        registerHandler("game.finishDraw", (data, data2) -> {
            try {
                battle.sendNormalFinish(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // With libVer 1 the message is req.msg inside the JSON. Otherwise data supplies only
        // excptSelf, and the body broadcast is data2, with null turned into "". The flag passed is
        // true only when excptSelf equals 1.
        registerHandler("game.broadcast", (data, data2) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    if (initInfo.libVer == 1) {
                        GameBroadcastMsgReqV1 req = JsonHelper.fromJson(data, GameBroadcastMsgReqV1.class);
                        if (req != null) {
                            battle.broadcast(req.msg, req.excptSelf == 1);
                        }
                    } else {
                        GameBroadcastMsgReq req = JsonHelper.fromJson(data, GameBroadcastMsgReq.class);
                        if (req != null) {
                            String cb = data2 == null ? "" : data2;
                            battle.broadcast(cb, req.excptSelf == 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Recipients come from the JSON in data and the payload from data2; a null payload becomes
        // "".
        registerHandler("game.sendMsgToPlayers", (data, data2) -> {
            try {
                GamePlayersMsgReq req = JsonHelper.fromJson(data, GamePlayersMsgReq.class);
                if (req != null) {
                    battle.sendToPlayers(req.playerIds, data2 == null ? "" : data2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Same split as the non-V1 broadcast: excptSelf comes from data and the payload from
        // data2, which is sent through battle.multiCast.
        registerHandler("game.teamBroadcast", (data, data2) -> {
            try {
                GameTeamBroadcastMsgReq req = JsonHelper.fromJson(data, GameTeamBroadcastMsgReq.class);
                if (req != null) {
                    battle.multiCast(data2 == null ? "" : data2, req.excptSelf == 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Reads "uid" from the JSON in data2, defaulting to "" when the key is absent, and posts
        // it as a local event. An empty data2 posts nothing.
        registerHandler("game.battleShowUserInfo", (data, data2) -> {
            try {
                if (TextUtils.isEmpty(data2)) {
                    return;
                }
                JSONObject userInfo = new JSONObject(data2);
                String uid = userInfo.optString("uid", "");
                EventBusUtil.postEventLocal(new BattleShowUserInfoEvent(uid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * config, gameRepo and battle are set in init; pkgName and camps are set when prepareBattle is
     * called, and gameMode when its observable emits.
     */
    private ConnectionHandler config;
    private InstantAppLauncher gameRepo;
    private BattleEngine battle;

    private String pkgName;
    private GameInfo gameMode;
    /**
     * Set by the "init" command; null until the page sends it.
     */
    private Init initInfo;
    private List<GameCamp> camps;
    private UserService accountService;
    private GameDetailView roomService;
    /**
     * Set by login and receives 5 or 6 from onGameTableStateChanged.
     */
    private ValueConsumer<Integer> stateCallback;
    /** Whether the game page reported it has loaded; null until it reports. */
    private Boolean loaded;

    /**
     * Resolves the services, creates the engine with this object as its listener, registers the
     * command handlers, and then installs the default web-view sender. It must run before any
     * other method.
     */
    @Override
    public void init(Context cx) {
        accountService = ServiceLocatorHolder.get(UserService.class);
        roomService = ServiceLocatorHolder.get(GameDetailView.class);
        config = ServiceLocatorHolder.get(ConnectionHandler.class);
        gameRepo = InstantAppLauncher.getInstance();
        battle = new BattleEngine();
        battle.attach(
                this,
                config.getProtocolClient(),
                config.getMessageCodec(),
                AppStateMonitor.getInstance(),
                null,
                cx,
                BattleAgent.STATE_IDLE
        );
        registerJsHandlers();
        setJsSender(GameWebViewHelper::sendJs);
    }

    /**
     * Replaces the sender that init installs; every later sendToJs goes through the new one.
     */
    public void setJsSender(JsSender webView) {
        this.jsSender = webView;
    }

    @Override
    public Boolean isPrepared() {
        // Null until setLoaded or setLoadingState reports a value.
        return loaded;
    }

    @Override
    public String readBlackboard(String key) {
        return battle.getExtra(key);
    }

    @Override
    public void login(ValueConsumer<Integer> cb) {
        this.stateCallback = cb;
        battle.startLogin();
    }

    @Override
    public void setLoaded(Boolean load) {
        this.loaded = load;
    }

    @Override
    public int getPkgState() {
        // Uses pkgName from prepareBattle, so it should run after prepareBattle.
        return gameRepo.getPkgState(pkgName);
    }

    @Override
    public int getGameState() {
        return gameRepo.getGameState(gameMode);
    }

    /**
     * Reads the game id, camps and loading flag at call time. Then, for each game info emitted by
     * observeGame and observed on the main thread, it stores gameMode and initializes the engine,
     * with a null battle mode passed as 1. The map step runs only for a subscriber, so nothing is
     * initialized until this observable is subscribed.
     */
    @Override
    public io.reactivex.Observable<Boolean> prepareBattle() {
        pkgName = roomService.getGameId();
        camps = roomService.getGameCamps();
        boolean load = roomService.isLoading();

        return ServiceLocatorHolder.get(GameStoreApi.class)
                .observeGame(pkgName)
                .observeOn(SchedulerProvider.mainThread())
                .map((
                        info
                        ) -> {
                    gameMode = info;
                    battle.init(roomService.getPackageName(),
                            gameMode.getBattleMode() == null ? 1 : gameMode.getBattleMode()
                            , pkgName
                            , ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId()
                            , GameDataConverter.toBattleGameCamps(camps)
                            , GameDataConverter.toBattleGameRoom(roomService.getGameDetail())
                            , load
                    );
                    return true;
                });
    }

    /**
     * Mode null or 1 logs in directly. In other modes it logs in only if the current user is found
     * among the camps; otherwise it posts the same reset as a stopped battle.
     */
    @Override
    public void enterGame() {
        if (gameMode.getBattleMode() == null || gameMode.getBattleMode() == 1) {
            battle.startLogin();
        } else {
            GamePlayer me = GameCampUtils.findPlayerById(camps, accountService.getCurrentUser().getId());
            if (me != null) {
                battle.startLogin();
            } else {
                onBattleStopped();
            }
        }
    }

    @Override
    public void setMicOpen(int id, boolean openBarrage) {
        battle.setMicStatus(id, openBarrage);
    }

    @Override
    public void resetBattle() {
        // Does the same as exit; both only mark the engine as unconfigured.
        battle.markUnconfigured();
    }

    @Override
    public void setSpeakerOpen(int id, boolean openBarrage) {
        battle.setSpeakerStatus(id, openBarrage);
    }

    @Override
    public boolean isConnected() {
        return battle.isLoggedIn();
    }

    @Override
    public void exit() {
        battle.markUnconfigured();
    }

    @Override
    public void ensureConnected() {
    }

    @Override
    public int getResProgress() {
        return gameRepo.getPkgProgress(pkgName);
    }

    @Override
    public void uploadProgress(int progress) {
        battle.reportProgress(progress);
    }

    @Override
    public void checkGameState() {
        battle.checkGameState();
    }

    /**
     * The player leaves a running game: a surrender finish is sent, which marks the battle as
     * quit by the user.
     */
    @Override
    public void onGameOver() {
        battle.sendSurrenderFinish();
    }

    @Override
    public Boolean isQuitByUser() {
        return battle.isForfeited();
    }

    @Override
    public void setQuitByUser(Boolean quitByUser) {
        battle.setForfeited(quitByUser);
    }

    @Override
    public void setPlayState(int renderState, boolean canvasState) {
        QGLog.debug("GAME_LIFECYCLE", "play state: " + renderState + ", canvas: " + canvasState);
    }

    @Override
    public void setLoadingState(int state, boolean success) {
        setLoaded(success);
    }

    @Override
    public void setHardLevel(int hardLevel) {
        // The battle engine keeps no hard level; nothing reads it.
    }

    /**
     * First posts a list event pairing the local player's id with the value 100, then posts the
     * battle id together with the package name.
     */
    @Override
    public void onBattlePrepareFinish(BattlePrepareFinish battlePrepareFinish) {
        QGLog.debug("GAME_LIFECYCLE", "准备完成:" + battlePrepareFinish);

        StringIntListEvent evt = new StringIntListEvent(new ArrayList<>(), new ArrayList<>());
        evt.getNames().add(battle.getSelfPlayer().getId());
        evt.getIds().add(100);
        EventBusUtil.post(evt);

        EventBusUtil.post(new TwoStringEvent(battlePrepareFinish.getBattleId(), battlePrepareFinish.getPkgName()));
    }

    @Override
    public void onGetWayNotify(GetWayNotify notify) {
        // The notify object is forwarded as JSON under the page's "game.onUserEscape" command.
        sendToJs("game.onUserEscape", JsonHelper.toJson(notify), "");
    }

    /**
     * Tells the page "game.onEnd" at once, then after 500 ms on the main thread builds the
     * one-vs-one result. Reason codes: SURRENDER 4, PREPARE_TIMEOUT 3, EXCEPTION 2, GETAWAY 5, and
     * any other 1. Any error in this step logs and posts the state reset.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onGameEnd(GameEndNotify notify) {
        QGLog.debug("GAME_LIFECYCLE", "onGameEnd:" + notify);
        sendToJs("game.onEnd", "{}", "");
        io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    final int reason;
                    final int result;
                    BattleReasonEnum bre = BattleReasonEnum.toReasonEnum(notify.reason);
                    switch (bre) {
                        case SURRENDER:
                            reason = 4;
                            break;
                        case PREPARE_TIMEOUT:
                            reason = 3;
                            break;
                        case EXCEPTION:
                            reason = 2;
                            break;
                        case GETAWAY:
                            reason = 5;
                            break;
                        default:
                            reason = 1;
                    }
                    final String battleId = notify.battleId;
                    final String winnerId;
                    final String loserId;
                    // A draw takes winner and loser as the first two entries of winPlayerIdList
                    // and gives result 3. Otherwise the first winner and first failed player are
                    // used, with result 1 if the winner is the local player, else 2. Example: not
                    // a draw, winners [A], failed [B], local player A gives result 1.
                    if (notify.isDraw) { //平局
                        winnerId = notify.winPlayerIdList.get(0);
                        loserId = notify.winPlayerIdList.get(1);
                        result = 3;
                    } else {
                        winnerId = notify.winPlayerIdList.get(0);
                        loserId = notify.failedPlayerIdList.get(0);
                        result = winnerId.equals(battle.getSelfPlayer().getGamePlayerId()) ? 1 : 2;
                    }

                    BattleGameEnd battleGameEnd = new BattleGameEnd();
                    battleGameEnd.setGameOverResult(result);
                    battleGameEnd.setGameOverReason(reason);
                    battleGameEnd.setBattleId(battleId);
                    battleGameEnd.setWinnerId(winnerId);
                    battleGameEnd.setLoserId(loserId);

                    // The event fields carry the result data: level holds the result, exp the
                    // reason, title the battle id, iconUrl the winner and avatarUrl the loser.
                    // gold is 1 here and 3 in the solo and team handlers.
                    GameResultInfoEvent evt = new GameResultInfoEvent();
                    evt.setLevel(battleGameEnd.getGameOverResult());
                    evt.setExp(battleGameEnd.getGameOverReason());
                    evt.setTitle(battleGameEnd.getBattleId());
                    evt.setIconUrl(battleGameEnd.getWinnerId());
                    evt.setAvatarUrl(battleGameEnd.getLoserId());
                    evt.setGold(1);

                    QGLog.debug("GAME_LIFECYCLE", "Post GameFinishEvent evt");
                    EventBusUtil.post(evt);

                }, throwable -> {
                    QGLog.error("game", "error on game finish");
                    throwable.printStackTrace();
                    postGameStateReset();
                });
    }

    /**
     * Same delayed pattern as onGameEnd, but the posted event carries only the battle id with gold
     * 3.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onGameEndSolo(GameEndNotifySolo notify) {
        QGLog.debug("GAME_LIFECYCLE", "onGameEnd:" + notify);
        sendToJs("game.onEnd", "{}", "");
        io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    final String battleId = notify.battleId;

                    GameResultInfoEvent evt = new GameResultInfoEvent();
                    evt.setTitle(battleId);
                    evt.setGold(3);

                    QGLog.debug("GAME_LIFECYCLE", "Post GameFinishEvent evt");
                    EventBusUtil.post(evt);

                }, throwable -> {
                    QGLog.error("game", "error on game finish");
                    throwable.printStackTrace();
                    postGameStateReset();
                });
    }

    /**
     * Identical to onGameEndSolo apart from the notify type; gold 3 and the battle id are the only
     * data posted.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onGameEndTeamBased(GameEndNotifyTeamBased notify) {
        QGLog.debug("GAME_LIFECYCLE", "onGameEnd:" + notify);
        sendToJs("game.onEnd", "{}", "");
        io.reactivex.Observable.timer(500,TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        aLong -> {
                            String battleId = notify.battleId;

                            GameResultInfoEvent evt = new GameResultInfoEvent();
                            evt.setTitle(battleId);
                            evt.setGold(3);

                            QGLog.debug("GAME_LIFECYCLE", "Post GameFinishEvent evt");
                            EventBusUtil.post(evt);
                        }, throwable -> {
                            QGLog.error("game", "error on game finish");
                            throwable.printStackTrace();
                            postGameStateReset();
                        });
    }

    /**
     * Posts GameStartEvent to the host before forwarding the start notice to the page.
     */
    @Override
    public void onGameStart(GameStartNotify notify) {
        QGLog.debug("GAME_LIFECYCLE", "onGameStart:" + notify);
        EventBusUtil.post(new GameStartEvent());
        sendToJs("game.onStart", JsonHelper.toJson(notify), "");
    }

    @Override
    public void onGameRecvMsgReceived(GameRecvMsgNotify notify, String cb) {
        // cb is passed through as the second string so the page gets it alongside the message.
        sendToJs("game.onRecvMsg", JsonHelper.toJson(notify), cb);
    }

    /**
     * Delivery acknowledgements are ignored.
     */
    @Override
    public void onGameRecvMsgDelivered(GameRecvMsgNotify notify, String cb) {
    }

    @Override
    public void onGameRecvMsgV1(GameRecvMsgNotifyV1 notify) {
        // V1 messages have no callback, so "{}" is sent in its place.
        sendToJs("game.onRecvMsg", JsonHelper.toJson(notify), "{}");
    }

    @Override
    public void onSendMsgToPlayers(SendMsg2PlayersNotify notify, String cb) {
        sendToJs("game.onRecvPlayerMsg", JsonHelper.toJson(notify), cb);
    }

    @Override
    public void onMultiCast(MultiCastNotify notify, String cb) {
        sendToJs("game.onRecvTeamMsg", JsonHelper.toJson(notify), cb);
    }

    /**
     * Unknown commands are only logged and then ignored.
     */
    @Override
    public void onJsCommand(String command, String data, String data2) {
        JsCommandHandler handler = handlers.get(command);
        QGLog.debug("javascript cmd", command);
        if (handler != null) {
            handler.handle(data, data2);
        }
    }

    /**
     * State 5 is a successful login: callback 5 and a connected event with the table state. State
     * 6 is a failure: callback 6 and a disconnected event with a null state. Other states do
     * nothing.
     */
    @Override
    public void onGameTableStateChanged(Integer state, GameTableState data) {
        if (state == 5) {
            QGLog.debug("GAME_LIFECYCLE", "登录成功：" + data);
            CallbackDispatcher.dispatch(stateCallback, 5);
            EventBusUtil.post(new ConnectToGameSvrEvent(true, data));
        } else if (state == 6) {
            QGLog.debug("GAME_LIFECYCLE", "onLogin fail,tableState:" + data);
            CallbackDispatcher.dispatch(stateCallback, 6);
            EventBusUtil.post(new ConnectToGameSvrEvent(false, null));
        }
    }

    @Override
    public void onVoiceRoomParams(BattleVoiceRoomParams battleVoiceRoomParams) {
    }

    @Override
    public void onBattleStopped() {
        postGameStateReset();
    }

    /**
     * Each non-null change goes to the page as its own message, so one call can send two.
     */
    @Override
    public void onMicSpeakerStatusChanged(MicStatusChanged micStatusChanged, SpeakerStatusChanged speakerStatusChanged) {
        if (micStatusChanged != null) {
            sendToJs("onMicStatusChanged", JsonHelper.toJson(micStatusChanged), "");
        }

        if (speakerStatusChanged != null) {
            sendToJs("onSpeakerStatusChanged", JsonHelper.toJson(speakerStatusChanged), "");
        }
    }

}
