/*
 * Bridges battle-protocol messages to the app in two directions. Request methods build a request
 * object with a table id or uid list, send it through RequestSender on the connection stored by
 * receive, and map the typed reply into app entities. Push handlers registered in receive turn
 * server notices (summary status, kick, invite, accept, leave, match start, play again, rematch)
 * into single values and hand them, through CallbackDispatcher, to whichever ValueConsumer a
 * setter stored. receive must run before any RequestSender-based call, because until then client
 * is null; changeSummaryStatus and leaveTable send through HttpRequestUtil instead and await no
 * reply.
 */
package app.core;

import android.annotation.SuppressLint;

import com.heytap.game.instant.platform.proto.battle.AcceptInviteNotify;
import com.heytap.game.instant.platform.proto.battle.AcceptInviteReq;
import com.heytap.game.instant.platform.proto.battle.AcceptInviteRsp;
import com.heytap.game.instant.platform.proto.battle.BattleAgainNotify;
import com.heytap.game.instant.platform.proto.battle.BattleAgainReq;
import com.heytap.game.instant.platform.proto.battle.BattleAgainRsp;
import com.heytap.game.instant.platform.proto.battle.EnterTableReq;
import com.heytap.game.instant.platform.proto.battle.EnterTableRsp;
import com.heytap.game.instant.platform.proto.battle.GetAllAgainStatusReq;
import com.heytap.game.instant.platform.proto.battle.GetAllAgainStatusRsp;
import com.heytap.game.instant.platform.proto.battle.GetCampInviteStatusReq;
import com.heytap.game.instant.platform.proto.battle.GetCampInviteStatusRsp;
import com.heytap.game.instant.platform.proto.battle.InviteGameNotify;
import com.heytap.game.instant.platform.proto.battle.InviteGameReq;
import com.heytap.game.instant.platform.proto.battle.InviteGameRsp;
import com.heytap.game.instant.platform.proto.battle.KickOffTable;
import com.heytap.game.instant.platform.proto.battle.LeaveTable;
import com.heytap.game.instant.platform.proto.battle.LeaveTableNotify;
import com.heytap.game.instant.platform.proto.battle.ReMatch;
import com.heytap.game.instant.platform.proto.battle.UserInviteStatus;
import com.heytap.game.instant.platform.proto.battle.UserStatus;
import com.heytap.game.instant.platform.proto.common.CommonResDtoP;
import com.heytap.game.instant.platform.proto.common.UserInfoDtoP;
import com.heytap.game.instant.platform.proto.request.BatchUserInfoReq;
import com.heytap.game.instant.platform.proto.request.ChangeSummaryStatusReq;
import com.heytap.game.instant.platform.proto.response.BatchUserInfoRsp;
import com.heytap.game.instant.platform.proto.response.StartMatchNotify;
import com.heytap.game.instant.platform.proto.response.SummaryStatusRsp;
import com.nearme.play.common.model.data.entity.BattleInviteInfo;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MultiPlayerRoomInfo;
import com.nearme.play.common.model.data.entity.MultiPlayerSoloModePlayerWrap;
import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModePlayerWrap;
import com.nearme.play.common.model.data.entity.UserBattleInfo;
import com.nearme.play.common.model.data.enumerate.GameSummaryState;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BattleRequestClient implements GameSummaryModule, EventReceiver {

    /**
     * Connection handle stored by receive and passed to every RequestSender call, so those calls
     * depend on receive having run first.
     */
    private Event client;

    /**
     * Gets the opponent state worked out in onSummaryStatusRsp; clearSummaryState sets it back to
     * null.
     */
    private ValueConsumer<GameSummaryState> summaryStateSubject;
    /**
     * Gets the table id carried by a kick-off push.
     */
    private ValueConsumer<String> kickOffTableIdSubject;
    /**
     * Gets the invite info converted from an invite push.
     */
    private ValueConsumer<BattleInviteInfo> gameInviteSubject;

    /**
     * Gets a player object holding only the uid from a leave-table push.
     */
    private ValueConsumer<GamePlayer> leftPlayerSubject;
    /**
     * Gets the match id from a start-match push.
     */
    private ValueConsumer<String> matchIdSubject;
    /**
     * Gets the uid from a play-again push.
     */
    private ValueConsumer<String> battleAgainUidSubject;
    /**
     * Gets the table id from a rematch push.
     */
    private ValueConsumer<String> rematchTableIdSubject;
    /**
     * Gets a player object holding only the uid from an accept-invite push.
     */
    private ValueConsumer<GamePlayer> acceptedPlayerSubject;

    /**
     * Sends the uid list as request 10134, paired with reply code 11126 and the BatchUserInfoRsp
     * class, and converts each returned user info to a GamePlayer in reply order; a null info list
     * in the reply gives an empty list rather than an error.
     */
    @Override
    public io.reactivex.Observable<List<GamePlayer>> fetchUserInfos(List<String> userIds) {
        BatchUserInfoReq batchUserReq = new BatchUserInfoReq();
        batchUserReq.setUids(userIds);
        return RequestSender.sendRequest(client, 10134, batchUserReq, 11126, BatchUserInfoRsp.class).map(batchUserRsp -> {
            List<GamePlayer> users = new ArrayList<>();
            if (batchUserRsp.getUserInfos() != null) {
                for (UserInfoDtoP uInfo : batchUserRsp.getUserInfos()) {
                    GamePlayer user = GameDataConverter.toGamePlayer(uInfo);
                    users.add(user);
                }
            }
            return users;
        });
    }

    /**
     * Emits the reply's ret flag unchanged, so the caller sees false when the table could not be
     * entered rather than an error.
     */
    @Override
    public io.reactivex.Observable<Boolean> enterTable(String tableId) {
        EnterTableReq req = new EnterTableReq();
        req.setTableId(tableId);
        return RequestSender.sendRequest(client, 12039, req, 12040, EnterTableRsp.class).map(EnterTableRsp::getRet);
    }

    /**
     * 查询多人模式中所有玩家的状态
     */
    @Override
    public io.reactivex.Observable<List<MultiPlayerSoloModePlayerWrap>> queryAllPlayerStatus(String tableId) {
        GetAllAgainStatusReq req = new GetAllAgainStatusReq();
        req.setTableId(tableId);
        QGLog.log("BUSINESS_MODULE", "queryAllPlayerStatusInMultiPlayerMode %s", req);
        return RequestSender.sendRequest(client, 12045, req, 12046, GetAllAgainStatusRsp.class).map(body -> {
            QGLog.log("BUSINESS_MODULE", "onGetAllAgainStatusRsp %s", body);
            // A false ret yields an empty list, not an error, so a failed query looks the same to
            // callers as a table with no players; a true ret converts each UserStatus in order.
            if (body.isRet()) {
                List<MultiPlayerSoloModePlayerWrap> playerStatus = new ArrayList<>();
                for (UserStatus userStatus : body.getUserStatusList()) {
                    MultiPlayerSoloModePlayerWrap player = GameDataConverter.toSoloModePlayerWrap(userStatus);
                    playerStatus.add(player);
                }
                return playerStatus;

            } else {
                return new ArrayList<>();
            }
        });
    }

    /**
     * 查询多人模式团队邀请信息
     */
    @Override
    public io.reactivex.Observable<MultiPlayerRoomInfo> queryCampInviteStatus(String tableId) {
        GetCampInviteStatusReq req = new GetCampInviteStatusReq();
        req.setTableId(tableId);
        QGLog.log("BUSINESS_MODULE", "queryCampInviteStatusInMultiPlayerTeamBasedMode %s", req);
        return RequestSender.sendRequest(client, 12047, req, 12048, GetCampInviteStatusRsp.class).map(body -> {
            QGLog.log("BUSINESS_MODULE", "onGetCampInviteStatusRsp %s", body);
            // The reply is mapped by these setters, not by matching names: table id becomes
            // roomId, camp id becomes battleMode, remaining invite time becomes startTime, and
            // camp invite status becomes tableId.
            MultiPlayerRoomInfo roomInfo = new MultiPlayerRoomInfo();
            roomInfo.setRoomId(body.getTableId());
            roomInfo.setBattleMode(body.getCampId());
            roomInfo.setStartTime(body.getLeftInviteTime());
            roomInfo.setTableId(body.getCampInviteStatus());
            // The raw status list is stored as is, including when it is null.
            roomInfo.setInviteStatusList(body.getUserInviteStatusList());

            List<MultiPlayerTeamBasedModePlayerWrap> players = new ArrayList<>();
            // setPlayers is called only when the status list is non-null; otherwise the room
            // info's players are left untouched.
            if (body.getUserInviteStatusList() != null) {
                for (UserInviteStatus userStatus : body.getUserInviteStatusList()) {
                    MultiPlayerTeamBasedModePlayerWrap player = GameDataConverter.toTeamModePlayerWrap(userStatus);
                    players.add(player);
                }
                roomInfo.setPlayers(players);
            }

            return roomInfo;
        });
    }

    /**
     * Like the other setters here, this only stores the consumer; a later push reaches whichever
     * consumer is stored at that moment, and a null one is passed on to CallbackDispatcher as is.
     */
    @Override
    public void setGameInviteSubject(ValueConsumer<BattleInviteInfo> gameInviteSubject) {
        this.gameInviteSubject = gameInviteSubject;
    }

    @Override
    @SuppressLint("CheckResult")
    public void changeSummaryStatus(ChangeSummaryStatusReq request) {
        // Sent as message 10102 through HttpRequestUtil rather than RequestSender, so nothing is
        // returned and no reply is awaited here.
        HttpRequestUtil.websocketSend(10102, request);
    }

    @Override
    public void setBattleAgainUidSubject(ValueConsumer<String> battleAgainUidSubject) {
        this.battleAgainUidSubject = battleAgainUidSubject;
    }

    @Override
    public void setSummaryStateSubject(ValueConsumer<GameSummaryState> summaryStateSubject) {
        this.summaryStateSubject = summaryStateSubject;
    }

    @Override
    public void clearSummaryState() {
        // Only the consumer is dropped; the 11104 subscription made in receive stays, so later
        // summary pushes are dispatched with a null consumer.
        this.summaryStateSubject = null;
    }

    @Override
    public void setKickOffTableIdSubject(ValueConsumer<String> kickOffTableIdSubject) {
        this.kickOffTableIdSubject = kickOffTableIdSubject;
    }

    /**
     * 在多人模式团队对战中，接受团队对战邀请
     */
    @Override
    public io.reactivex.Observable<UserBattleInfo> acceptInvite(String tableId) {
        AcceptInviteReq req = new AcceptInviteReq();
        req.setTableId(tableId);
        QGLog.log("BUSINESS_MODULE", "acceptInviteInMultiPlayerTeamBasedMode %s", req);
        // UserBattleInfo serves here as a carrier for two status values: the invite status goes
        // into userId and the inviting user's status into nickName, so readers must unpack them
        // from those fields.
        return RequestSender.sendRequest(client, 12029, req, 12030, AcceptInviteRsp.class).map(body -> {
            QGLog.log("BUSINESS_MODULE", "onAcceptInviteRsp %s", body);
            UserBattleInfo user = new UserBattleInfo();
            user.setUserId(body.getInviteStauts());
            user.setNickName(body.getInviteUserStatus());
            return user;
        });
    }

    @Override
    public void setMatchIdSubject(ValueConsumer<String> matchIdSubject) {
        this.matchIdSubject = matchIdSubject;
    }

    @Override
    public void setRematchTableIdSubject(ValueConsumer<String> rematchTableIdSubject) {
        this.rematchTableIdSubject = rematchTableIdSubject;
    }

    @Override
    public void setLeftPlayerSubject(ValueConsumer<GamePlayer> leftPlayerSubject) {
        this.leftPlayerSubject = leftPlayerSubject;
    }

    /**
     * 在多人模式团队对战中，发送团队对战邀请
     */
    @Override
    public io.reactivex.Observable<UserBattleInfo> inviteGame(String tableId) {
        InviteGameReq req = new InviteGameReq();
        req.setTableId(tableId);
        QGLog.log("BUSINESS_MODULE", "inviteInMultiPlayerTeamBasedMode %s", req);
        return RequestSender.sendRequest(client, 12026, req, 12027, InviteGameRsp.class).map(body -> {
            QGLog.log("BUSINESS_MODULE", "onInviteGameRsp %s", body);
            UserBattleInfo user = new UserBattleInfo();
            user.setUserId(body.getInviteStauts());
            user.setNickName(body.getInviteUserStatus());
            // Same packing as acceptInvite, plus the remaining invite time stored in score.
            user.setScore(body.getLeftInviteTime());
            return user;
        });
    }

    @Override
    public void setAcceptedPlayerSubject(ValueConsumer<GamePlayer> acceptedPlayerSubject) {
        this.acceptedPlayerSubject = acceptedPlayerSubject;
    }

    /**
     * 离开游戏房间
     */
    @Override
    public void leaveTable(String tableId) {
        LeaveTable leaveTable = new LeaveTable();
        leaveTable.setTableId(tableId);
        // Fire-and-forget message 12041 through HttpRequestUtil; no reply is awaited, and
        // departures of other players arrive separately through the 12042 push handled by
        // onLeaveTable.
        HttpRequestUtil.websocketSend(12041, leaveTable);
    }

    /**
     * 在多人模式中请求再来一局
     */
    @Override
    public io.reactivex.Observable<Boolean> playAgain(String tableId) {
        BattleAgainReq req = new BattleAgainReq();
        req.setTableId(tableId);
        QGLog.log("BUSINESS_MODULE", "playAgainInMultiPlayerMode %s", req);
        // Emits only the reply's ret flag; play-again requests from other players arrive
        // separately through the 12036 push handled by onBattleAgain.
        return RequestSender.sendRequest(client, 12034, req, 12035, BattleAgainRsp.class).map(body -> {
            QGLog.log("BUSINESS_MODULE", "onBattleAgainRsp %s", body);
            return body.isRet();
        });
    }

    /**
     * Stores the connection and registers one handler per push code. The handlers read the subject
     * fields when a push arrives, not when they are registered, so consumers set after receive
     * still get the values.
     */
    @Override
    public void receive(Event events) {
        // Must be assigned before any request method runs, since each passes client to
        // RequestSender.
        client = events;
        HttpRequestUtil.<SummaryStatusRsp>subscribeProtostuff(11104, SummaryStatusRsp.class, (rsp -> {
            this.onSummaryStatusRsp(rsp);
        }));
        //踢人
        HttpRequestUtil.<KickOffTable>subscribeProtostuff(12037, KickOffTable.class, (req -> {
            this.onKickOffTable(req);
        }));
        //邀请
        HttpRequestUtil.<InviteGameNotify>subscribeProtostuff(12028, InviteGameNotify.class, (req -> {
            this.onInviteGame(req);
        }));
        //接受邀请(加入房间)
        HttpRequestUtil.<AcceptInviteNotify>subscribeProtostuff(12031, AcceptInviteNotify.class, (req -> {
            this.onAcceptInvite(req);
        }));
        //离开房间
        HttpRequestUtil.<LeaveTableNotify>subscribeProtostuff(12042, LeaveTableNotify.class, (req -> {
            this.onLeaveTable(req);
        }));
        //通知开始匹配
        HttpRequestUtil.<StartMatchNotify>subscribeProtostuff(11059, StartMatchNotify.class, (req -> {
            this.onStartMatch(req);
        }));
        //再来一局
        HttpRequestUtil.<BattleAgainNotify>subscribeProtostuff(12036, BattleAgainNotify.class, (req -> {
            this.onBattleAgain(req);
        }));
        //重新匹配
        HttpRequestUtil.<ReMatch>subscribeProtostuff(12038, ReMatch.class, (req -> {
            this.onReMatch(req);
        }));
    }

    /**
     * Uses the entry for the first player who is not the current user, which is the opponent in a
     * two-player table.
     */
    private void onSummaryStatusRsp(SummaryStatusRsp response) {
        QGLog.log("BUSINESS_MODULE", "onGameSummaryStateResponse %s", response);
        String myUid = ServiceLocatorHolder.get(UserService.class).getUserInfo().getId();
        CommonResDtoP dto = null;
        // Scans in reply order and stops at the first key that differs from the own uid; if the
        // list is empty or holds only the own entry, dto stays null and nothing is dispatched.
        for (CommonResDtoP result : response.getSummaryStatus()) {
            if (!result.getKey().equals(myUid)) {
                dto = result;
                break;
            }
        }
        if (dto == null) {
            return;
        }
        // Codes map as follows: "10101" gives OpponentChangeGame, "10102" gives OpponentLeave, and
        // any other code leaves Init. Example: with entries [{own uid, "10102"}, {other uid,
        // "10101"}], the own entry is skipped and OpponentChangeGame is dispatched.
        GameSummaryState state = GameSummaryState.Init;
        if (dto.getCode().equals("10101")) {
            state = GameSummaryState.OpponentChangeGame;
        } else if (dto.getCode().equals("10102")) {
            state = GameSummaryState.OpponentLeave;
        }

        CallbackDispatcher.dispatch(summaryStateSubject, state);
    }

    private void onInviteGame(InviteGameNotify response) {
        // All fields of the invite are mapped by GameDataConverter; this method only forwards the
        // result.
        BattleInviteInfo battleInviteInfo = GameDataConverter.toInviteGameEntity(response);
        CallbackDispatcher.dispatch(gameInviteSubject, battleInviteInfo);
    }

    private void onKickOffTable(KickOffTable response) {
        CallbackDispatcher.dispatch(kickOffTableIdSubject, response.getTableId());
    }

    //加入房间
    private void onAcceptInvite(AcceptInviteNotify response) {
        // Only the uid is filled and the other GamePlayer fields keep their defaults, so a
        // consumer that needs names has to fetch them, for example through fetchUserInfos.
        GamePlayer u = new GamePlayer();
        u.setId(response.getUid());
        CallbackDispatcher.dispatch(acceptedPlayerSubject, u);
    }

    //退出房间 (离开房间)
    private void onLeaveTable(LeaveTableNotify response) {
        // As in onAcceptInvite, only the id is set on the player passed on.
        GamePlayer u = new GamePlayer();
        u.setId(response.getUid());

        CallbackDispatcher.dispatch(leftPlayerSubject, u);
    }

    //通知开始匹配
    private void onStartMatch(StartMatchNotify response) {
        CallbackDispatcher.dispatch(matchIdSubject, response.getMatchId());
    }

    //再来一局
    private void onBattleAgain(BattleAgainNotify response) {
        CallbackDispatcher.dispatch(battleAgainUidSubject, response.getUid());
    }

    //重新匹配
    private void onReMatch(ReMatch response) {
        // Forwards only the table id from the rematch push; no request is sent from here.
        CallbackDispatcher.dispatch(rematchTableIdSubject, response.getTableId());
    }
}
