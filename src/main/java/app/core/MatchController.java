/*
 * Client side of online matchmaking and battle results. It sends start, cancel and result requests
 * over the websocket by numeric message code, converts the replies and server pushes into app
 * entities, and hands them to the listeners the caller has set. receive must run first: it stores
 * the event that startMatch passes to RequestSender and subscribes the handlers for pushed match
 * results, battle results, match errors and cancel notices. The constructor registers on the event
 * bus so that a battle-result query made while disconnected can be held in pendingBattleRequest
 * and resent once login completes.
 */
package app.core;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.heytap.game.instant.battle.proto.constant.BattleModeEnum;
import com.heytap.game.instant.battle.proto.constant.BattleReasonEnum;
import com.heytap.game.instant.battle.proto.game.GameOverNotifySolo;
import com.heytap.game.instant.battle.proto.game.GameOverNotifyTeamRandom;
import com.heytap.game.instant.battle.proto.game.SettlementCamp;
import com.heytap.game.instant.battle.proto.game.SettlementPlayer;
import com.heytap.game.instant.platform.proto.battle.GetBattleRetReq;
import com.heytap.game.instant.platform.proto.battle.GetBattleRetRsp;
import com.heytap.game.instant.platform.proto.common.BattleCampDtoP;
import com.heytap.game.instant.platform.proto.common.MatchResultCodeEnum;
import com.heytap.game.instant.platform.proto.common.MatchResultDtoP;
import com.heytap.game.instant.platform.proto.common.MatchStartCodeEnum;
import com.heytap.game.instant.platform.proto.common.UserInfoDtoP;
import com.heytap.game.instant.platform.proto.request.BattleResultReq;
import com.heytap.game.instant.platform.proto.request.CancelMatchReq;
import com.heytap.game.instant.platform.proto.request.MatchReq;
import com.heytap.game.instant.platform.proto.request.MatchResultReq;
import com.heytap.game.instant.platform.proto.response.BattleResultRsp;
import com.heytap.game.instant.platform.proto.response.CancelMatchNotify;
import com.heytap.game.instant.platform.proto.response.CancelMatchRsp;
import com.heytap.game.instant.platform.proto.response.MatchError;
import com.heytap.game.instant.platform.proto.response.MatchResultRsp;
import com.heytap.game.instant.platform.proto.response.MatchStartRsp;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.GamePlayerInfo;
import com.nearme.play.common.model.data.entity.GamePlayersResult;
import com.nearme.play.common.model.data.entity.GameResult;
import com.nearme.play.common.model.data.entity.GameRoom;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.model.data.entity.SettlementCampInfo;
import com.nearme.play.common.model.data.entity.SettlementCampsResult;
import com.nearme.play.common.model.data.entity.WinLoseResult;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.ProtostuffUtil;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchController implements MatchModule, EventReceiver {
    /**
     * Set only in receive and read by startMatch, so it is null until receive has run.
     */
    private Event matchCallback;
    private ValueConsumer<Boolean> cancelListener;
    /**
     * Holds at most one request. A second query made while disconnected replaces the first one.
     */
    private PendingRequest pendingBattleRequest = new PendingRequest();
    private TwoArgCallback<Integer, String> startListener;
    private ValueConsumer<MatchResult> matchResultListener;
    private ValueConsumer<GameResult> gameResultListener;
    private ValueConsumer<String> cancelUidListener;

    /** Battle result request kept back while the connection is down. */
    private class PendingRequest {

        BattleResultReq request;
        /**
         * Set in queryGameResult and cleared only after onConnectionEvent has resent the request.
         */
        boolean pending;
    }

    /**
     * Only the match-result and cancel listeners are cleared. The start, game-result and
     * cancel-uid listeners stay set.
     */
    @Override
    public void clearListeners() {
        this.matchResultListener = null;
        this.cancelListener = null;
    }

    public MatchController() {

        // Without this registration onConnectionEvent never fires, and a held battle-result
        // request would never be sent.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void setGameResultListener(ValueConsumer<GameResult> valueConsumer) {
        this.gameResultListener = valueConsumer;
    }

    @Override
    public void setMatchStartListener(TwoArgCallback<Integer, String> twoArgCallback) {
        this.startListener = twoArgCallback;
    }

    /**
     * The request is sent at once unless a connection manager exists and reports DISCONNECT. When
     * no manager is registered, the request is still sent. The reply arrives through the 11056
     * subscription made in receive.
     */
    @Override
    public void queryGameResult(String battleId) {
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.queryGameResult] battleId " + battleId);
        BattleResultReq request = new BattleResultReq();
        request.setBattleId(battleId);
        ConnectionHandler iConnectionManager = ServiceLocatorHolder.get(ConnectionHandler.class);
        QGLog.debug("BUSINESS_MODULE", "iConnectionManager.getConnectionState()" + (iConnectionManager != null ? iConnectionManager.getConnectionState() : null));
        if (iConnectionManager == null || iConnectionManager.getConnectionState() != ConnectionState.DISCONNECT) {
            HttpRequestUtil.websocketSend(10055, request);
            return;
        }
        // Kept until the connection reaches LOGINED, instead of being sent into a dropped socket.
        this.pendingBattleRequest.pending = true;
        this.pendingBattleRequest.request = request;
    }

    @Override
    public void setMatchResultListener(ValueConsumer<MatchResult> valueConsumer) {
        this.matchResultListener = valueConsumer;
    }

    /**
     * Only sends the request. The result comes back through the 11054 handler registered in
     * receive.
     */
    @Override
    public void requestMatchResult() {
        HttpRequestUtil.websocketSend(10052, new MatchResultReq());
    }

    /**
     * Applies the same suffixes as appendEnvSuffix. Auditing is tested first, so it wins when both
     * flags are set. The reply to 10051 arrives as 11051 and goes to onCancelMatchRsp.
     */
    @Override
    public void cancelMatch(String gameId, String matchId) {
        if (BuildFlavor.isAuditing()) {
            gameId = gameId + "auditing";
        } else if (BuildFlavor.isExamine()) {
            gameId = gameId + "examine";
        }
        QGLog.debugFormat("BUSINESS_MODULE", "[MatchModule.cancelMatchReq] gameId: %s, matchId: %s", gameId, matchId);
        CancelMatchReq request = new CancelMatchReq();
        request.setGameId(gameId);
        request.setMatchId(matchId);
        HttpRequestUtil.websocketRequestSimple(10051, request, 11051, CancelMatchRsp.class, cancelMatchRsp -> this.onCancelMatchRsp(cancelMatchRsp));
    }

    /**
     * Sends 12043 and routes the 12044 reply to onBattleResultMultiPlayerRsp.
     */
    @Override
    public void queryMultiPlayerGameResult(String battleId) {
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.queryMultiPlayerGameResult] battleId " + battleId);
        GetBattleRetReq request = new GetBattleRetReq();
        request.setBattleId(battleId);
        HttpRequestUtil.websocketRequestSimple(12043, request, 12044, GetBattleRetRsp.class, getBattleRetRsp -> this.onBattleResultMultiPlayerRsp(getBattleRetRsp));
    }

    @Override
    @SuppressLint("CheckResult")
    public void startMatch(String gameId, String activityId) {
        // The suffixed id is also sent as the package name below.
        gameId = appendEnvSuffix(gameId);
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.matchReq]" + gameId);
        // An empty activity id becomes null, so the request carries none and the rule below is 0.
        // Any non-empty id selects rule 1.
        if (TextUtils.isEmpty(activityId)) {
            activityId = null;
        }
        MatchReq matchReq = new MatchReq();
        matchReq.setGameId(gameId);
        matchReq.setPkgName(gameId);
        matchReq.setActivityId(activityId);
        matchReq.setPlatCode(CommonUtils.getPlatformVersion());
        matchReq.setRegion(QuickGamePaths.Region.LOCALE_TAG);
        if (TextUtils.isEmpty(activityId)) {
            matchReq.setRule(0);
        } else {
            matchReq.setRule(1);
        }
        QGLog.debug("BUSINESS_MODULE", "matchReq=");
        QGLog.debug("BUSINESS_MODULE", matchReq.toString());
        // Only timeouts are logged; every error reaches startListener as code 4, as a server ERROR
        // does.
        RequestSender.sendRequest(this.matchCallback, 10050, matchReq, 11050, MatchStartRsp.class).subscribe(matchStartRsp -> this.onStartMatchRsp(matchStartRsp), throwable -> {
            if (throwable instanceof TimeoutException) {
                QGLog.info("GAME_LIFECYCLE", "Start match timeout");
            }
            CallbackDispatcher.dispatchPair(this.startListener, 4, "");
        });
    }

    @Override
    public void setCancelListener(ValueConsumer<Boolean> valueConsumer) {
        this.cancelListener = valueConsumer;
    }

    @Override
    public void setCancelUidListener(ValueConsumer<String> valueConsumer) {
        this.cancelUidListener = valueConsumer;
    }

    /**
     * Delivered on the main thread. The request is resent only on LOGINED, not on other connected
     * states, and the flag is cleared so it goes out once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent connectionStateEvent) {
        if (connectionStateEvent.getConnectionState() == ConnectionState.LOGINED && this.pendingBattleRequest.pending) {
            HttpRequestUtil.websocketSend(10055, this.pendingBattleRequest.request);
            this.pendingBattleRequest.pending = false;
        }
    }

    /**
     * Nothing is dispatched when ret is false or the battle mode is neither solo nor team-random.
     * In the two supported modes, msgContent is decoded as the matching game-over message before
     * it is converted.
     */
    private void onBattleResultMultiPlayerRsp(GetBattleRetRsp getBattleRetRsp) {
        QGLog.debugFormat("GAME_LIFECYCLE", "MatchModule.onBattleResultMultiPlayerRsp ret :%s", getBattleRetRsp.isRet());
        if (getBattleRetRsp.isRet()) {
            GameResult gameResult = null;
            if (getBattleRetRsp.getBattleMode() == BattleModeEnum.MANY2MANY_SOLO.getMode()) {
                GameOverNotifySolo gameOverNotifySolo = ProtostuffUtil.deserialize(getBattleRetRsp.getMsgContent().toByteArray(), GameOverNotifySolo.class);
                gameResult = buildSoloGameResult(gameOverNotifySolo);
            } else if (getBattleRetRsp.getBattleMode() == BattleModeEnum.MANY2MANY_TEAM_RANDOM.getMode()) {
                GameOverNotifyTeamRandom gameOverNotifyTeamRandom = ProtostuffUtil.deserialize(getBattleRetRsp.getMsgContent().toByteArray(), GameOverNotifyTeamRandom.class);
                gameResult = buildTeamGameResult(gameOverNotifyTeamRandom);
            } else {
                QGLog.errorFormat("BUSINESS_MODULE", "GetBattleRetRsp unsupported battle module %s", getBattleRetRsp.getBattleMode());
            }
            if (gameResult != null) {
                CallbackDispatcher.dispatch(this.gameResultListener, gameResult);
            }
        } else {
            QGLog.error("BUSINESS_MODULE", "GetBattleRetRsp failed");
        }
    }

    /**
     * For a draw, both players come from the winner list at indexes 0 and 1, so that list needs
     * two entries. Otherwise the first winner and the first failed player are used. Result 1 is
     * chosen only when the winner's uid equals the current user's id, and any other uid gives 2.
     * For example, with current uid "u1" and winner "u1" the result is 1. Battle mode is 1 here,
     * against 3 for solo and 2 for team results built below.
     */
    private void onBattleResultRsp(BattleResultRsp battleResultRsp) {
        QGLog.debug("GAME_LIFECYCLE", "MatchModule.onBattleResultRsp:" + battleResultRsp);
        String battleId = battleResultRsp.getBattleId();
        String gameId = battleResultRsp.getGameId();
        int gameOverReason = GameDataConverter.toBattleReasonCode(BattleReasonEnum.toReasonEnum(battleResultRsp.getReason()));
        int gameOverResult = 0;
        String uid = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId();
        UserInfoDtoP userInfoDtoP = null;
        UserInfoDtoP userInfoDtoP2 = null;
        // 3 = draw, 1 = own player won, 2 = own player lost
        if (battleResultRsp.getIsDraw()) {
            gameOverResult = 3;
            userInfoDtoP = battleResultRsp.getWinPlayerIdList().get(0);
            userInfoDtoP2 = battleResultRsp.getWinPlayerIdList().get(1);
        } else {
            userInfoDtoP = battleResultRsp.getWinPlayerIdList().get(0);
            userInfoDtoP2 = battleResultRsp.getFailedPlayerIdList().get(0);
            if (userInfoDtoP.getUid().equals(uid)) {
                gameOverResult = 1;
            } else {
                gameOverResult = 2;
            }
        }
        GamePlayer winner = GameDataConverter.toGamePlayer(userInfoDtoP);
        GamePlayer loser = GameDataConverter.toGamePlayer(userInfoDtoP2);
        WinLoseResult winLoseResult = new WinLoseResult();
        winLoseResult.setBattleGameMode(1);
        winLoseResult.setGameOverResult(gameOverResult);
        winLoseResult.setGameOverReason(gameOverReason);
        winLoseResult.setBattleId(battleId);
        winLoseResult.setPkgName(gameId);
        winLoseResult.setWinner(winner);
        winLoseResult.setLoser(loser);
        CallbackDispatcher.dispatch(this.gameResultListener, winLoseResult);
    }

    /**
     * Forwards only the uid carried by the notice.
     */
    private void onCancelNotify(CancelMatchNotify cancelMatchNotify) {
        CallbackDispatcher.dispatch(this.cancelUidListener, cancelMatchNotify.getUid());
    }

    /**
     * Only the status string "10000" dispatches true. Every other status dispatches false.
     */
    private void onCancelMatchRsp(CancelMatchRsp cancelMatchRsp) {
        if (cancelMatchRsp.getCancelStatus().equals("10000")) {
            CallbackDispatcher.dispatch(this.cancelListener, true);
        } else {
            CallbackDispatcher.dispatch(this.cancelListener, false);
        }
    }

    /**
     * Only logs; no listener is told about a match error.
     */
    private void onMatchError(MatchError matchError) {
        QGLog.debug("GAME_LIFECYCLE", "MatchModule.onMatchError");
    }

    /**
     * Maps the server code as ERROR to 4, TIMEOUT to 3 and GAME_NOT_EXSIT to 1. A null or any
     * other code stays 0. needWait is copied from isSsl.
     */
    private void onMatchResultRsp(MatchResultRsp matchResultRsp) {
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]:" + matchResultRsp);
        MatchResultDtoP result = matchResultRsp.getMatchResult();
        Integer errCode = 0;
        if (matchResultRsp.getMatchResult().getCode() != null && matchResultRsp.getMatchResult().getCode().equals(MatchResultCodeEnum.ERROR.getCode())) {
            errCode = 4;
        } else if (matchResultRsp.getMatchResult().getCode() != null && matchResultRsp.getMatchResult().getCode().equals(MatchResultCodeEnum.TIMEOUT.getCode())) {
            errCode = 3;
        } else if (matchResultRsp.getMatchResult().getCode() != null && matchResultRsp.getMatchResult().getCode().equals(MatchResultCodeEnum.GAME_NOT_EXSIT.getCode())) {
            errCode = 1;
        }
        MatchResult matchResult = new MatchResult();
        matchResult.setErrCode(errCode);
        matchResult.setNeedWait(matchResultRsp.isSsl());
        // Only errCode 0 builds the room and camps; any other code is dispatched to
        // matchResultListener as it is.
        if (errCode.intValue() == 0) {
            GameRoom gameRoom = GameDataConverter.toRoomEntity(result.getTableInfoDto());
            List<GameCamp> gameCamps = new ArrayList<>();
            Iterator<BattleCampDtoP> it = result.getBattleCampDtoList().iterator();
            while (it.hasNext()) {
                gameCamps.add(GameDataConverter.toGameCamp(it.next()));
            }
            gameRoom.setUrl(matchResultRsp.getUrl());
            matchResult.setGameRoom(gameRoom);
            matchResult.setGameCamps(gameCamps);
            matchResult.setBattleId(result.getBattleID());
            matchResult.setFirstEnterGame(result.getIsFirstEnterGame());
            QGLog.debug("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]:errCode" + errCode);
            // The game lookup is asynchronous, so the listener fires on the scheduler's thread
            // after it completes. A failed lookup still dispatches, but through
            // dispatchMatchResult with null, which turns the code into 1.
            ServiceLocatorHolder.get(GameStoreApi.class).observeGame(result.getGameInfoDto().getGameID()).observeOn(SchedulerProvider.scheduler()).subscribe(gameInfo -> {
                QGLog.debug("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]:gameInfo" + gameInfo);
                dispatchMatchResult(matchResult, gameInfo);
            }, throwable -> {
                QGLog.error("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]: gameInfo is null :reason" + throwable.toString());
                throwable.printStackTrace();
                dispatchMatchResult(matchResult, null);
            });
        } else {
            CallbackDispatcher.dispatch(this.matchResultListener, matchResult);
        }
    }

    /**
     * Maps ERROR to 4, GAME_NOT_EXSIT to 1 and USER_STATUS_ERROR to 2, and leaves any other code
     * at 0. A null match id is passed on as "", so the listener never receives null.
     */
    private void onStartMatchRsp(MatchStartRsp matchStartRsp) {
        QGLog.debugFormat("BUSINESS_MODULE", "MatchModule.onStartMatchRsp %d %s", matchStartRsp.getCode(), matchStartRsp.getMatchId());
        int code = 0;
        if (matchStartRsp.getCode() == MatchStartCodeEnum.ERROR.getCode().intValue()) {
            code = 4;
        } else if (matchStartRsp.getCode() == MatchStartCodeEnum.GAME_NOT_EXSIT.getCode().intValue()) {
            code = 1;
        } else if (matchStartRsp.getCode() == MatchStartCodeEnum.USER_STATUS_ERROR.getCode().intValue()) {
            code = 2;
        }
        String matchId = matchStartRsp.getMatchId() != null ? matchStartRsp.getMatchId() : "";
        CallbackDispatcher.dispatchPair(this.startListener, code, matchId);
    }

    /**
     * A missing game info turns a successful match into errCode 1, the same code used for
     * GAME_NOT_EXSIT.
     */
    private void dispatchMatchResult(MatchResult matchResult, GameInfo gameInfo) {
        if (gameInfo == null) {
            matchResult.setErrCode(1);
        } else {
            matchResult.setGameInfo(gameInfo);
        }
        CallbackDispatcher.dispatch(this.matchResultListener, matchResult);
    }

    /**
     * Solo results use mode 3 and hold one GamePlayerInfo per settlement player, in list order.
     * The overall result is left at 0.
     */
    private GameResult buildSoloGameResult(GameOverNotifySolo gameOverNotifySolo) {
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.getGameResultByMultiPlayerSoleMsg]:" + gameOverNotifySolo.toString());
        GamePlayersResult gameResult = new GamePlayersResult();
        gameResult.setBattleGameMode(3);
        gameResult.setBattleId(gameOverNotifySolo.getBattleId());
        gameResult.setPkgName(gameOverNotifySolo.getPkgName());
        gameResult.setGameOverReason(GameDataConverter.toBattleReasonCode(BattleReasonEnum.toReasonEnum(gameOverNotifySolo.getBattleReason())));
        gameResult.setGameOverReasonStr(gameOverNotifySolo.getReasonStr());
        gameResult.setTableId(gameOverNotifySolo.getTableId());
        List<GamePlayerInfo> gamePlayersList = new ArrayList<>();
        for (SettlementPlayer settlementPlayer : gameOverNotifySolo.getSettlementPlayerList()) {
            gamePlayersList.add(GameDataConverter.toSettlementPlayer(settlementPlayer));
        }
        gameResult.setGamePlayers(gamePlayersList);
        gameResult.setGameOverResult(0);
        gameResult.setSettlementType(gameOverNotifySolo.getSettlementType());
        return gameResult;
    }

    /**
     * Team results use mode 2 and hold one camp entry per settlement camp. Unlike the solo
     * builder, no game-over reason is set.
     */
    private GameResult buildTeamGameResult(GameOverNotifyTeamRandom gameOverNotifyTeamRandom) {
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.getGameResultByMultiPlayerTeamBasedMsg]:" + gameOverNotifyTeamRandom.toString());
        SettlementCampsResult gameResult = new SettlementCampsResult();
        gameResult.setBattleGameMode(2);
        gameResult.setBattleId(gameOverNotifyTeamRandom.getBattleId());
        gameResult.setPkgName(gameOverNotifyTeamRandom.getPkgName());
        List<SettlementCampInfo> campList = new ArrayList<>();
        for (SettlementCamp settlementCamp : gameOverNotifyTeamRandom.getSettlementCampList()) {
            campList.add(GameDataConverter.toSettlementCamp(settlementCamp));
        }
        gameResult.setSettlementCamps(campList);
        gameResult.setGameOverResult(0);
        gameResult.setSettlementType(gameOverNotifyTeamRandom.getSettlementType());
        gameResult.setTableId(gameOverNotifyTeamRandom.getTableId());
        return gameResult;
    }

    /**
     * Must be called before startMatch, which reads matchCallback. Until it runs, pushed match
     * results, battle results, errors and cancel notices reach no handler.
     */
    @Override
    public void receive(Event eventArgs) {
        this.matchCallback = eventArgs;
        // Codes 11054 and 11056 are decoded through the protostuff subscription, while 11060 and
        // 11129 use the plain one.
        HttpRequestUtil.subscribeProtostuff(11054, MatchResultRsp.class, matchResultRsp -> this.onMatchResultRsp(matchResultRsp));
        HttpRequestUtil.subscribeProtostuff(11056, BattleResultRsp.class, battleResultRsp -> this.onBattleResultRsp(battleResultRsp));
        HttpRequestUtil.subscribe(11060, MatchError.class, matchError -> this.onMatchError(matchError));
        HttpRequestUtil.subscribe(11129, CancelMatchNotify.class, cancelMatchNotify -> this.onCancelNotify(cancelMatchNotify));
    }

    /**
     * For example, "g1" becomes "g1auditing" in an auditing build and "g1examine" in an examine
     * build, and otherwise stays unchanged.
     */
    private String appendEnvSuffix(String gameId) {
        if (BuildFlavor.isAuditing()) {
            return gameId + "auditing";
        }
        if (BuildFlavor.isExamine()) {
            return gameId + "examine";
        }
        return gameId;
    }
}
