/*
 * Stand-in for the game platform server: the websocket messages. Platform connection: security
 * handshake, login and relogin, heartbeat, matching (the opponent is the data set's robot),
 * battle results, tables and invites, rank, chat (a message to a data set user who is not
 * connected gets a short reply from that user), friend status and online status. Game-server
 * connection (/battle): login, ready and start, broadcasts, finish and game over.
 * Message ids and bodies: stubs/server/PROTOCOL.md section 4.
 */
package standin.server;

import standin.server.SocketFront.Session;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static standin.server.Model.BATTLE;
import static standin.server.Model.INTL;
import static standin.server.Model.PLAT;

final class SocketRoutes {

    /** A match and its table, from the match request to the game over. */
    static final class Match {
        final String matchId;
        final String battleId;
        final String tableId;
        final String uid;
        /** The other player's uid: the robot's, or the other player of the invite the match came from. */
        final String opponent;
        final String pkg;
        volatile boolean cancelled;
        volatile boolean started;
        volatile int result;
        volatile boolean finished;
        volatile boolean closed;

        Match(String matchId, String battleId, String tableId, String uid, String opponent, String pkg) {
            this.matchId = matchId;
            this.battleId = battleId;
            this.tableId = tableId;
            this.uid = uid;
            this.opponent = opponent;
            this.pkg = pkg;
        }
    }

    private final Model m;
    private final DataSet data;
    private final RunState state;
    private final SocketFront ws;
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-ws-later");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Match> matchesByUid = new ConcurrentHashMap<>();
    private final Map<String, Match> matchesByTable = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> onlineSubscribers = new ConcurrentHashMap<>();

    SocketRoutes(Model model, SocketFront ws) {
        this.m = model;
        this.data = model.data;
        this.state = model.state;
        this.ws = ws;
    }

    void stop() {
        later.shutdownNow();
    }

    /** The game server ends every table with no game over (its table status answers NONE from now on). */
    void closeTables() {
        for (Match match : matchesByTable.values()) {
            match.closed = true;
        }
    }

    private static Object body(byte[] bytes, String className) {
        return bytes == null || bytes.length == 0 ? Dto.make(className) : Wire.decode(bytes, className, Wire.Format.PROTOSTUFF);
    }

    private DataSet.UserRec robot() {
        return data.users.robot;
    }

    /** The match's other player: a data set user (the invited friend or inviter), else the robot. */
    private DataSet.UserRec opponent(Match match) {
        DataSet.UserRec u = state.user(match.opponent);
        return u != null ? u : robot();
    }

    private Object opponentInfo(Match match) {
        DataSet.UserRec u = opponent(match);
        return m.userInfoDtoP(u, u == robot());
    }

    private static String playerId(String uid) {
        // the game server names players by uid: the client finds winner and loser in its camps by uid
        return uid;
    }

    void register() {
        // connection, login, heartbeat
        ws.on(97, (s, b) -> ws.send(s, 98, Dto.make(PLAT + "security.ConnectSecurityMsg", "msg", "key-" + state.nextId(), "env", 1)));
        ws.on(99, (s, b) -> ws.sendRaw(s, 99, b));
        ws.on(10100, (s, b) -> login(s, body(b, PLAT + "request.LoginPlatReq"), 11100, PLAT + "response.LoginPlatRsp"));
        ws.on(10099, (s, b) -> login(s, body(b, PLAT + "request.ReConnectReq"), 11000, PLAT + "response.ReConnectPlatRsp"));
        ws.on(10002, (s, b) -> ws.unbind(s));
        ws.on(10003, (s, b) -> ws.unbind(s));
        ws.on(10004, (s, b) -> {
            ws.unbind(s);
            ws.send(s, 10005, null);
        });
        ws.on(103, (s, b) -> { });
        ws.on(10146, (s, b) -> { });
        // matching and battle results
        ws.on(10050, this::startMatch);
        ws.on(10057, this::startMatch);
        ws.on(10051, this::cancelMatch);
        ws.on(10052, (s, b) -> {
            Match match = matchesByUid.get(String.valueOf(s.uid));
            if (match != null && !match.cancelled) {
                ws.send(s, 11054, matchResult(match));
            }
        });
        ws.on(10055, this::battleResult);
        ws.on(10102, (s, b) -> ws.send(s, 11104, Dto.make(PLAT + "response.SummaryStatusRsp", "uid", s.uid, "status", 1)));
        ws.on(10053, this::invite);
        ws.on(10054, this::changeInvite);
        ws.on(10056, (s, b) -> { });
        ws.on(10134, this::batchUserInfo);
        ws.on(12039, (s, b) -> ws.send(s, 12040, Dto.make(PLAT + "battle.EnterTableRsp", "ret", true)));
        ws.on(12041, (s, b) -> {
            Object req = body(b, PLAT + "battle.LeaveTable");
            ws.send(s, 12042, Dto.make(PLAT + "battle.LeaveTableNotify", "uid", s.uid, "tableId", Dto.str(req, "tableId")));
        });
        ws.on(12034, (s, b) -> ws.send(s, 12035, Dto.make(PLAT + "battle.BattleAgainRsp", "ret", true)));
        ws.on(12045, (s, b) -> ws.send(s, 12046, Dto.make(PLAT + "battle.GetAllAgainStatusRsp", "ret", true,
                "userStatusList", new ArrayList<>())));
        ws.on(12026, (s, b) -> ws.send(s, 12027, Dto.make(PLAT + "battle.InviteGameRsp", "ret", true)));
        ws.on(12029, (s, b) -> ws.send(s, 12030, Dto.make(PLAT + "battle.AcceptInviteRsp", "ret", true)));
        ws.on(12043, this::battleRet);
        ws.on(10142, this::battleInfo);
        // rank
        ws.on(10119, this::rankInfo);
        ws.on(10118, this::userRankInfo);
        ws.on(10140, this::userRanks);
        ws.on(10111, this::recentGames);
        ws.on(10117, (s, b) -> ws.send(s, 11202, Dto.make(PLAT + "rank.UpdRankRsp", "updResult", true)));
        // chat and friends
        ws.on(10136, this::conversation);
        ws.on(10115, this::sendMessage);
        ws.on(10105, this::unreadFriends);
        ws.on(10109, (s, b) -> {
            Object ack = body(b, PLAT + "request.UnReadRecordsACKReq");
            if (s.uid != null) {
                state.markRead(s.uid, Dto.str(ack, "friendId"));
            }
        });
        ws.on(10107, this::friendStatus);
        ws.on(10122, this::friendList);
        ws.on(10121, (s, b) -> ws.send(s, 11116, Dto.make(PLAT + "response.IMApplyInfoListRsp", "applyInfos", new ArrayList<>(), "end", true)));
        ws.on(10120, this::changeApply);
        ws.on(2000, this::subscribeOnline);
        ws.onPresenceChange(this::pushOnlineStatus);
        // game-server connection
        ws.on(20001, this::loginGame);
        ws.on(20008, this::ready);
        ws.on(20006, (s, b) -> relay(s, b, BATTLE + "game.BroadCast", 20007));
        ws.on(20041, (s, b) -> relay(s, b, BATTLE + "game.BroadCast", 20042));
        ws.on(20003, this::gameFinish);
        ws.on(20024, this::gameFinishSolo);
        ws.on(20014, (s, b) -> {
            Object req = body(b, BATTLE + "login.GameStatusSettingReq");
            ws.send(s, 20015, Dto.make(BATTLE + "login.GameStatusSettingNotify", "type", Dto.num(req, "type", 0),
                    "value", Dto.num(req, "value", 0), "playerId", Dto.str(req, "playerId"), "tblId", Dto.str(req, "tblId")));
        });
        ws.on(20016, (s, b) -> {
            Match match = matchOfBattle(s, body(b, BATTLE + "game.GetTableStatusReq"));
            ws.send(s, 20017, Dto.make(BATTLE + "game.GetTableStatusRsp", "tableStatus", match != null && match.closed ? "NONE" : match != null && match.started ? "PLAYING" : "READY"));
        });
        ws.on(20009, (s, b) -> {
            Object req = body(b, BATTLE + "game.UploadGameSchedule");
            ws.send(s, 20010, Dto.make(BATTLE + "game.UploadGameScheduleNotify"));
            Match match = matchOfBattle(s, req);
            // the robot is loaded at once: the table is prepared when this player reaches 100
            if (match != null && Dto.num(req, "schedule", 0) >= 100) {
                ws.send(s, 20011, Dto.make(BATTLE + "game.PrepareFinish", "gameId", match.pkg,
                        "battleId", match.battleId, "tableId", match.tableId));
            }
        });
        ws.on(20026, (s, b) -> {
            Match match = matchOfBattle(s, body(b, BATTLE + "game.GetWay"));
            ws.send(s, 20027, Dto.make(BATTLE + "game.GetWayNotify", "playerIdList",
                    Dto.list(match == null ? null : playerId(match.uid), playerId(match == null ? robot().uid : opponent(match).uid))));
        });
        ws.on(20028, (s, b) -> ws.send(s, 20029, Dto.make(BATTLE + "game.agora.AgoraTokenRsp", "agoraAppId", "standin-voice",
                "channelName", "standin-" + state.nextId(), "token", "standin-voice-token")));
        ws.on(20012, (s, b) -> ws.send(s, 20013, Dto.make(BATTLE + "game.agora.AgoraTokenRsp", "agoraAppId", "standin-voice",
                "channelName", "standin-" + state.nextId(), "token", "standin-voice-token")));
    }

    // ---- login

    private void login(Session s, Object req, int answerId, String answerClass) {
        String uid = Dto.str(req, "uid");
        String tokenUid = state.uidOfToken(Dto.str(req, "token"));
        Object rsp = Dto.make(answerClass);
        if (tokenUid == null || (uid != null && !uid.isEmpty() && !uid.equals(tokenUid))) {
            Dto.set(rsp, "result", false);
            Dto.set(rsp, "errCode", "2001");
            ws.send(s, answerId, rsp);
            return;
        }
        Session old = ws.bind(s, tokenUid);
        if (old != null && old.conn.isOpen()) {
            ws.send(old, 11109, Dto.make(PLAT + "response.ForceOfflineRsp", "errCode", "2003"));
        }
        Dto.set(rsp, "result", true);
        Dto.set(rsp, "errCode", "2000");
        Match match = matchesByUid.get(tokenUid);
        if (answerId == 11000 && match != null && !match.cancelled && !match.started) {
            Dto.set(rsp, "playerStatus", Dto.constant(PLAT + "common.CommonCode", "PLAYER_STATUS_MATCHING", "getCode", null));
        }
        ws.send(s, answerId, rsp);
    }

    // ---- matching

    private void startMatch(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.MatchReq");
        String pkg = Dto.str(req, "pkgName");
        if (pkg == null) {
            pkg = Dto.str(req, "gameId");
        }
        DataSet.GameRec game = data.game(pkg);
        Object rsp = Dto.make(PLAT + "response.MatchStartRsp");
        if (s.uid == null) {
            Dto.set(rsp, "code", firstCode(PLAT + "common.MatchStartCodeEnum", -1, "USER_STATUS_ERROR", "ERROR"));
            ws.send(s, 11050, rsp);
            return;
        }
        if (game == null || game.playType != 2) {
            Dto.set(rsp, "code", firstCode(PLAT + "common.MatchStartCodeEnum", -1, "GAME_NOT_EXSIT", "ERROR"));
            ws.send(s, 11050, rsp);
            return;
        }
        Match match = newMatch(s.uid, robot().uid, game.pkgName);
        Dto.set(rsp, "code", firstCode(PLAT + "common.MatchStartCodeEnum", 0, "SUCCESS", "OK"));
        Dto.set(rsp, "matchId", match.matchId);
        ws.send(s, 11050, rsp);
        later.schedule(() -> {
            Session now = ws.session(match.uid);
            if (!match.cancelled && now != null) {
                ws.send(now, 11054, matchResult(match));
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    private Match newMatch(String uid, String opponent, String pkg) {
        String id = state.nextId();
        Match match = new Match("m-" + id, "b-" + id, "t-" + id, uid, opponent, pkg);
        matchesByUid.put(uid, match);
        matchesByTable.put(match.tableId, match);
        return match;
    }

    /** The code of the first named enum constant that exists, else the fallback. */
    private static Object firstCode(String enumClass, Object fallback, String... names) {
        for (String name : names) {
            Object code = Dto.constant(enumClass, name, "getCode", null);
            if (code != null) {
                return code;
            }
        }
        return fallback;
    }

    private Object matchResult(Match match) {
        DataSet.UserRec me = state.user(match.uid);
        Object camp1 = Dto.make(PLAT + "common.BattleCampDtoP", "battleCampID", 1, "userInfoDtoList", Dto.list(m.userInfoDtoP(me, false)));
        Object camp2 = Dto.make(PLAT + "common.BattleCampDtoP", "battleCampID", 2, "userInfoDtoList", Dto.list(opponentInfo(match)));
        Object result = Dto.make(PLAT + "common.MatchResultDtoP");
        Dto.set(result, "code", firstCode(PLAT + "common.MatchResultCodeEnum", "0", "SUCCESS", "OK"));
        Dto.set(result, "battleID", match.battleId);
        Dto.set(result, "isFirstEnterGame", true);
        Dto.set(result, "gameInfoDto", m.gameInfoDtoP(data.game(match.pkg)));
        Dto.set(result, "tableInfoDto", Dto.make(PLAT + "common.TableInfoDtoP", "tableID", match.tableId, "tableToken", "tt-" + match.tableId));
        Dto.set(result, "battleCampDtoList", Dto.list(camp1, camp2));
        Dto.setIf(result, "matchId", match.matchId);
        Object rsp = Dto.make(PLAT + "response.MatchResultRsp", "matchResult", result, "url", m.wsUrl + "battle");
        Dto.setFirst(rsp, false, "ssl", "isSsl");
        return rsp;
    }

    private void cancelMatch(Session s, byte[] b) {
        Match match = s.uid == null ? null : matchesByUid.get(s.uid);
        if (match != null && !match.started) {
            match.cancelled = true;
        }
        ws.send(s, 11051, Dto.make(PLAT + "response.CancelMatchRsp", "cancelStatus", "10000"));
    }

    private Match matchOfBattle(Session s, Object req) {
        String table = Dto.str(req, "tblId");
        if (table == null) {
            table = Dto.str(req, "tableId");
        }
        Match match = table == null ? null : matchesByTable.get(table);
        if (match == null && s.uid != null) {
            match = matchesByUid.get(s.uid);
        }
        return match;
    }

    // ---- invites: play again (10053) and a chat's game invitation (10115 with an invite id);
    // answered on 10054, their states on 11053

    /**
     * An invite to play a game: the answer of each player by uid, as the client reads them. Its two
     * players are each the other's opponent in the match it ends in.
     */
    static final class Invite {
        final String id;
        final String pkg;
        final int situation;
        /** Who invited, and who was invited. */
        final String inviter;
        final String invitee;
        final Map<String, String> answers = new LinkedHashMap<>();

        /** The player of this invite other than uid. */
        String other(String uid) {
            return uid.equals(inviter) ? invitee : inviter;
        }

        Invite(String id, String pkg, int situation, String inviter, String invitee) {
            this.id = id;
            this.pkg = pkg;
            this.situation = situation;
            this.inviter = inviter;
            this.invitee = invitee;
            // the inviter has accepted by inviting; the friend has not answered yet (answers the
            // client sends: 2000 accept, 2002 reject, 2003 cancel)
            answers.put(inviter, "2000");
            answers.put(invitee, "2001");
        }
    }

    /** Open invites by id (the client names an invite by the id its 11053 carries). */
    private final Map<String, Invite> invites = new ConcurrentHashMap<>();

    private void invite(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.InviteMatchReq");
        Object friends = Dto.get(req, "friendIds");
        DataSet.GameRec game = data.game(Dto.str(req, "gameId"));
        if (s.uid == null || game == null || !(friends instanceof List) || ((List<?>) friends).isEmpty()) {
            return;
        }
        String friend = String.valueOf(((List<?>) friends).get(0));
        Invite invite = openInvite(new Invite("i-" + state.nextId(), game.pkgName, (int) Dto.num(req, "situation", 0), s.uid, friend));
        DataSet.UserRec from = state.user(s.uid);
        if (!robot().uid.equals(friend) && from != null) {
            // the friend's app shows the invite (InnerMsgService, 101 type 20002); its battle id names the invite
            Object toast = Dto.make(PLAT + "common.InviteGameToastInfoDto", "battleId", invite.id, "uid", from.uid,
                    "nickName", from.nickName, "avatar", m.avatar(from), "sex", from.sex, "gameInfoDtoP", m.gameInfoDtoP(game));
            ws.push(friend, 101, Dto.make(PLAT + "common.SysMsgDTO", "systemMsgType", 20002,
                    "systemMsgContent", toast, "msgId", state.nextId()));
        }
    }

    /** Keeps the invite and tells both players; the robot takes it a second later, as a play-again invite. */
    private Invite openInvite(Invite invite) {
        invites.put(invite.id, invite);
        sendInvite(invite);
        if (robot().uid.equals(invite.invitee)) {
            later.schedule(() -> answer(invite, invite.invitee, "2000"), 1, TimeUnit.SECONDS);
        }
        return invite;
    }

    private void changeInvite(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.ChangeInviteStatusReq");
        Invite invite = invites.get(String.valueOf(Dto.str(req, "invitationId")));
        if (invite != null && invite.answers.containsKey(String.valueOf(s.uid))) {
            answer(invite, String.valueOf(s.uid), Dto.str(req, "status"));
        }
    }

    /** A player answers; once all have accepted, the invite ends in a new match of its game; a reject or cancel ends it. */
    private void answer(Invite invite, String uid, String status) {
        if (!invites.containsKey(invite.id)) {
            return;
        }
        invite.answers.put(uid, status);
        sendInvite(invite);
        if (!"2000".equals(status)) {
            invites.remove(invite.id);
        } else if (invite.answers.values().stream().allMatch("2000"::equals)) {
            invites.remove(invite.id);
            for (String each : invite.answers.keySet()) {
                Session now = ws.session(each);
                if (now != null) {
                    ws.send(now, 11054, matchResult(newMatch(each, invite.other(each), invite.pkg)));
                }
            }
        }
    }

    private void sendInvite(Invite invite) {
        List<Object> users = new ArrayList<>();
        for (Map.Entry<String, String> e : invite.answers.entrySet()) {
            users.add(Dto.make(PLAT + "common.InviteUserInfoP", "uid", e.getKey(), "status", e.getValue()));
        }
        Object dto = Dto.make(PLAT + "common.InviteMatchRspDtoP", "battleID", invite.id, "inviteId", invite.id, "userInfoList", users,
                "gameInfoDtoP", m.gameInfoDtoP(data.game(invite.pkg)), "location", invite.situation,
                "code", Dto.constant(PLAT + "common.InviteMatchRspCodeEnum", "OK", "getCode", 0));
        for (String each : invite.answers.keySet()) {
            Session now = ws.session(each);
            if (now != null) {
                ws.send(now, 11053, Dto.make(PLAT + "response.InviteMatchStatusRsp", "inviteMatchRspDtos", Dto.list(dto)));
            }
        }
    }

    private void battleResult(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.BattleResultReq");
        String battleId = Dto.str(req, "battleId");
        Match match = null;
        for (Match each : matchesByTable.values()) {
            if (each.battleId.equals(battleId)) {
                match = each;
            }
        }
        if (match == null) {
            return;
        }
        // the platform's result is the battle's: kept for the records as a game over would be
        state.recordBattle(match.battleId, match.uid, opponent(match).uid, match.pkg, match.result);
        Object me = m.userInfoDtoP(state.user(match.uid), false);
        Object robot = opponentInfo(match);
        Object rsp = Dto.make(PLAT + "response.BattleResultRsp");
        Dto.set(rsp, "battleId", match.battleId);
        Dto.set(rsp, "gameId", match.pkg);
        Dto.set(rsp, "reason", 1);
        Dto.setFirst(rsp, match.result == 0, "isDraw", "draw");
        // a draw lists both players as winners, as the client reads two entries then
        Dto.set(rsp, "winPlayerIdList", match.result > 0 ? Dto.list(me) : match.result < 0 ? Dto.list(robot) : Dto.list(me, robot));
        Dto.set(rsp, "failedPlayerIdList", match.result > 0 ? Dto.list(robot) : match.result < 0 ? Dto.list(me) : new ArrayList<>());
        ws.send(s, 11056, rsp);
    }

    private void battleRet(Session s, byte[] b) {
        Match match = matchOfBattle(s, body(b, PLAT + "battle.GetBattleRetReq"));
        if (match == null) {
            return;
        }
        Object solo = gameOverSolo(match, new ArrayList<>());
        ws.send(s, 12044, Dto.make(PLAT + "battle.GetBattleRetRsp", "battleMode",
                Dto.constant(BATTLE + "constant.BattleModeEnum", "MANY2MANY_SOLO", "getMode", 3),
                "msgContent", Wire.encode(solo, Wire.Format.PROTOSTUFF), "battleId", match.battleId));
    }

    private void battleInfo(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.GetBattleInfoReq");
        String pkg = Dto.str(req, "pkgName");
        String pkUid = Dto.str(req, "pkUid");
        int wins = 0;
        int losses = 0;
        for (RunState.Battle battle : state.battles(String.valueOf(s.uid))) {
            if ((pkg == null || pkg.equals(battle.pkg)) && (pkUid == null || pkUid.equals(battle.opponent))) {
                if (battle.result > 0) {
                    wins++;
                } else if (battle.result < 0) {
                    losses++;
                }
            }
        }
        ws.send(s, 11208, Dto.make(PLAT + "request.GetBattleInfoRsp", "ranking", Math.max(1, 100 - wins), "winCount", wins,
                "loseCount", losses));
    }

    private void batchUserInfo(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.BatchUserInfoReq");
        List<Object> infos = new ArrayList<>();
        Object uids = Dto.get(req, "uids");
        if (uids instanceof Collection) {
            for (Object uid : (Collection<?>) uids) {
                DataSet.UserRec u = state.user(String.valueOf(uid));
                if (u != null) {
                    infos.add(m.userInfoDtoP(u, false));
                } else if (robot().uid.equals(String.valueOf(uid))) {
                    infos.add(m.userInfoDtoP(robot(), true));
                }
            }
        }
        ws.send(s, 11126, Dto.make(PLAT + "response.BatchUserInfoRsp", "userInfos", infos));
    }

    // ---- rank

    private void rankInfo(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.RankInfoReq");
        String pkg = Dto.str(req, "gameId");
        List<Object> entries = new ArrayList<>();
        String region = Dto.str(req, "region");
        List<DataSet.UserRec> users = state.users();
        // best first, the asker first among equals: the client numbers the rows by their order (RankListAdapter), as ranking places them
        users.sort(Comparator.comparingInt((DataSet.UserRec u) -> -m.wins(u.uid, pkg)).thenComparing(u -> !u.uid.equals(s.uid)));
        for (DataSet.UserRec u : users) {
            if (!inRegion(u, region)) {
                continue; // the region tab (rank type 1) lists the players of that region
            }
            // the client reads each entry's player from platUserInfo (GameDataConverter.toJsonUserInRankInfo)
            entries.add(Dto.make(PLAT + "rank.UserInRankInfo", "uid", u.uid, "scoreParam", Dto.list(m.wins(u.uid, pkg) * 10),
                    "platUserInfo", Dto.make(PLAT + "rank.RankUserInfo", "uid", u.uid, "nickName", u.nickName,
                            "avatar", m.avatar(u), "sex", m.sexOf(u), "age", Model.age(u.birthday), "birthday", Model.birthdayMs(u.birthday),
                            "location", u.address)));
        }
        ws.send(s, 11201, Dto.make(PLAT + "rank.RankInfoRsp", "gameId", pkg, "rankId", Dto.str(req, "rankId"), "rankName", "Daily",
                "extra", Dto.str(req, "extra"), "rankUnit", "points", "userInRankInfos", entries));
    }

    /** A player's place in each asked game's rank: ranked by wins, as rankInfo scores them. */
    private void userRanks(Session s, byte[] b) {
        Object req = body(b, PLAT + "rank.UserInRanksInfoReq");
        String uid = Dto.str(req, "uid");
        List<Object> ranks = new ArrayList<>();
        Object gameIds = Dto.get(req, "gameIds");
        for (Object pkg : gameIds instanceof Collection ? (Collection<?>) gameIds : new ArrayList<>()) {
            ranks.add(Dto.make(PLAT + "rank.UserGameRankInfo", "gameId", pkg, "ranking", ranking(uid, String.valueOf(pkg), null),
                    "rankSize", state.users().size(), "scoreParam", Dto.list(m.wins(uid, String.valueOf(pkg)) * 10)));
        }
        ws.send(s, 11206, Dto.make(PLAT + "rank.UserInRanksInfoRsp", "userGameRankInfos", ranks));
    }

    /** Whether a rank of the region (none: all regions) lists the player. */
    private static boolean inRegion(DataSet.UserRec u, String region) {
        return region == null || region.isEmpty() || region.equals(u.region);
    }

    /** A player's place in a game's rank (of a region, as rankInfo lists it): one more than the players with more wins in it. */
    private int ranking(String uid, String pkg, String region) {
        int own = m.wins(uid, pkg);
        int ranking = 1;
        for (DataSet.UserRec u : state.users()) {
            if (m.wins(u.uid, pkg) > own && inRegion(u, region)) {
                ranking++;
            }
        }
        return ranking;
    }

    /** The games a player played lately, with the battle counts of each. */
    private void recentGames(Session s, byte[] b) {
        String uid = Dto.str(body(b, PLAT + "request.UserGameInfoRecentlyReq"), "uid");
        List<Object> games = new ArrayList<>();
        for (String pkg : state.recentPlays(uid)) {
            DataSet.GameRec g = data.game(pkg);
            if (g == null) {
                continue;
            }
            int count = 0;
            int won = 0;
            int lost = 0;
            long last = 0;
            for (RunState.Battle battle : state.battles(uid)) {
                if (pkg.equals(battle.pkg)) {
                    count++;
                    won += battle.result > 0 ? 1 : 0;
                    lost += battle.result < 0 ? 1 : 0;
                    last = Math.max(last, battle.time);
                }
            }
            games.add(Dto.make(PLAT + "common.RecentGame", "game", m.gameInfoDtoP(g), "count", count, "winCount", won,
                    "drawCount", count - won - lost, "loseCount", lost, "lastBattleTime", last));
        }
        ws.send(s, 11057, Dto.make(PLAT + "response.UserGameInfoRecentlyRsp", "uid", uid, "recentGames", games));
    }

    private void userRankInfo(Session s, byte[] b) {
        Object req = body(b, PLAT + "rank.UserInRankInfoReq");
        String uid = Dto.str(req, "uid");
        String pkg = String.valueOf(Dto.str(req, "gameId"));
        // the player as rankInfo lists them (the header shows their nick and avatar), placed by wins as userRanks does
        DataSet.UserRec u = state.user(uid);
        Object entry = Dto.make(PLAT + "rank.UserInRankInfo", "uid", uid, "scoreParam", Dto.list(m.wins(uid, pkg) * 10),
                "platUserInfo", u == null ? Dto.make(PLAT + "rank.RankUserInfo", "uid", uid)
                        : Dto.make(PLAT + "rank.RankUserInfo", "uid", uid, "nickName", u.nickName, "avatar", m.avatar(u), "sex", m.sexOf(u)));
        ws.send(s, 11200, Dto.make(PLAT + "rank.UserInRankInfoRsp", "gameId", Dto.str(req, "gameId"), "rankId", Dto.str(req, "rankId"),
                "ranking", ranking(uid, pkg, Dto.str(req, "region")), "rankName", "Daily", "uid", uid, "rankRate", 1,
                // the client reads scoreParam as [score, update time in seconds] (RankListAdapter.bindHeader)
                "scoreParam", Dto.list(m.wins(uid, pkg) * 10, (int) (System.currentTimeMillis() / 1000)), "extra", Dto.str(req, "extra"),
                "rankUnit", "points", "userInRankInfo", entry));
    }

    // ---- chat and friends

    private DataSet.UserRec friendOf(Object friendId, Object fOid) {
        DataSet.UserRec u = friendId == null ? null : state.user(String.valueOf(friendId));
        if (u == null && friendId != null) {
            try {
                u = state.userByOid(Long.parseLong(String.valueOf(friendId)));
            } catch (NumberFormatException ignored) {
                // not an oid either
            }
        }
        if (u == null && fOid != null) {
            try {
                u = state.userByOid(Long.parseLong(String.valueOf(fOid)));
            } catch (NumberFormatException ignored) {
                // unknown friend
            }
        }
        return u;
    }

    private Object conversationInfo(String me, DataSet.UserRec friend) {
        Object info = Dto.make(PLAT + "common.ConversationInfo", "id", RunState.conversationId(me, friend.uid));
        Dto.setIf(info, "fOid", Long.parseLong(friend.oid));
        Dto.setIf(info, "friendUid", friend.uid);
        return info;
    }

    private void conversation(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.IMConversaionReq");
        Map<Long, Object> infos = new java.util.LinkedHashMap<>();
        Object first = null;
        Object oids = Dto.get(req, "fOids");
        if (s.uid != null && oids instanceof Collection) {
            for (Object oid : (Collection<?>) oids) {
                DataSet.UserRec friend = friendOf(oid, oid); // the app names friends by uid here
                if (friend != null) {
                    Object info = conversationInfo(s.uid, friend);
                    infos.put(Long.parseLong(friend.oid), info);
                    if (first == null) {
                        first = info;
                    }
                }
            }
        }
        ws.send(s, 11128, Dto.make(PLAT + "response.IMConversaionRsp", "id", Dto.str(req, "id"), "conversation", first,
                "conversationInfoMap", infos));
    }

    private Object msgDto(RunState.Msg msg) {
        DataSet.UserRec sender = state.user(msg.from);
        return Dto.make(PLAT + "common.MsgDtoP", "msgId", msg.id, "msgType", msg.type, "msgTime", msg.time, "content", msg.content,
                "senderId", msg.from, "senderOid", sender == null ? null : Long.parseLong(sender.oid),
                "conversationId", msg.conversationId, "inviteId", msg.inviteId);
    }

    /** The unread messages from one friend, as pushed on 11107. */
    private Object unreadRecord(String friendUid, List<RunState.Msg> msgs) {
        List<Object> list = new ArrayList<>();
        for (RunState.Msg msg : msgs) {
            list.add(msgDto(msg));
        }
        return Dto.make(PLAT + "response.UnReadRecordRsp", "friendId", friendUid, "msgList", list);
    }

    private void sendMessage(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.SendMsgFromApkClientReq");
        String clientMsgId = Dto.str(req, "msgId");
        DataSet.UserRec friend = friendOf(Dto.get(req, "friendId"), Dto.get(req, "fOid"));
        if (friend == null && robot().uid.equals(Dto.str(req, "friendId"))) {
            friend = robot(); // the result's "Change game" invites the robot from its chat
        }
        Object rsp = Dto.make(PLAT + "response.SendMsgFromApkClientRsp", "msgId", clientMsgId);
        if (s.uid == null || friend == null || state.blocked(friend.uid, s.uid)) {
            Dto.set(rsp, "result", false);
            ws.send(s, 11113, rsp);
            return;
        }
        String type = Dto.str(req, "msgType");
        RunState.Msg msg = state.addMessage(s.uid, friend.uid, type == null ? "0" : type, Dto.str(req, "msgContent"));
        msg.inviteId = Dto.str(req, "inviteId");
        Dto.set(rsp, "result", true);
        Dto.set(rsp, "unReadRecordRsp", unreadRecord(friend.uid, java.util.Collections.singletonList(msg)));
        ws.send(s, 11113, rsp);
        String me = s.uid;
        if (ws.online(friend.uid)) {
            ws.push(friend.uid, 11107, unreadRecord(me, state.unread(friend.uid).stream()
                    .filter(x -> x.from.equals(me)).collect(java.util.stream.Collectors.toList())));
        }
        String invited = friend.uid;
        DataSet.GameRec game = data.game(msg.content == null ? null : msg.content.split(":-:")[0]);
        if (msg.inviteId != null && "10".equals(msg.type) && game != null) {
            // a chat's game invitation (content: game id, platform version, locale): an invite to that player
            openInvite(new Invite(msg.inviteId, game.pkgName, 1, me, invited));
        } else if (!ws.online(invited) && !invited.equals(robot().uid) && "0".equals(msg.type)) {
            later.schedule(() -> {
                RunState.Msg reply = state.addMessage(invited, me, "0", "Got it: " + msg.content);
                ws.push(me, 11107, unreadRecord(invited, java.util.Collections.singletonList(reply)));
            }, 300, TimeUnit.MILLISECONDS);
        }
    }

    private void unreadFriends(Session s, byte[] b) {
        if (s.uid == null) {
            return;
        }
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        List<Object> records = new ArrayList<>();
        Map<String, List<RunState.Msg>> bySender = new java.util.LinkedHashMap<>();
        for (RunState.Msg msg : state.unread(s.uid)) {
            counts.merge(msg.from, 1, Integer::sum);
            bySender.computeIfAbsent(msg.from, k -> new ArrayList<>()).add(msg);
        }
        for (Map.Entry<String, List<RunState.Msg>> e : bySender.entrySet()) {
            records.add(unreadRecord(e.getKey(), e.getValue()));
        }
        ws.send(s, 11106, Dto.make(PLAT + "response.UnReadFriendRsp", "friendIds", new ArrayList<>(counts.keySet()),
                "unReadCount", state.unread(s.uid).size()));
        for (Object record : records) {
            ws.send(s, 11107, record);
        }
    }

    private void friendStatus(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.FriendStatusReq");
        Map<String, String> statuses = new java.util.LinkedHashMap<>();
        Object ids = Dto.get(req, "friendIds");
        if (ids instanceof Collection) {
            for (Object id : (Collection<?>) ids) {
                statuses.put(String.valueOf(id), ws.online(String.valueOf(id)) ? "1" : "0");
            }
        }
        ws.send(s, 11108, Dto.make(PLAT + "response.FriendStatusRsp", "friendStatus", statuses));
    }

    private void friendList(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.IMFriendListReq");
        List<Object> friends = new ArrayList<>();
        if (s.uid != null) {
            for (String uid : state.friends(s.uid)) {
                friends.add(m.imFriendInfo(state.user(uid)));
            }
        }
        int size = Math.max(1, (int) Dto.num(req, "size", 20));
        int from = Math.max(0, (int) Dto.num(req, "pageNo", 0)) * size;
        List<Object> slice = new ArrayList<>();
        for (int i = from; i < friends.size() && i < from + size; i++) {
            slice.add(friends.get(i));
        }
        ws.send(s, 11117, Dto.make(PLAT + "response.IMFriendListRsp", "friendInfos", slice, "end", from + size >= friends.size()));
    }

    private void changeApply(Session s, byte[] b) {
        Object req = body(b, PLAT + "request.IMChangeApplyStatusReq");
        DataSet.UserRec other = friendOf(null, Dto.get(req, "fOid"));
        int status = (int) Dto.num(req, "status", 0);
        if (s.uid != null && other != null && status == 1) {
            state.follow(s.uid, other.uid, true);
            state.follow(other.uid, s.uid, true);
        }
        ws.send(s, 11115, Dto.make(PLAT + "response.IMChangeApplyStatusRsp", "id", Dto.num(req, "id", 0),
                "fOid", Dto.num(req, "fOid", 0), "status", status, "changeResult", other == null ? 0 : 1,
                "friendInfo", other == null ? null : m.imFriendInfo(other)));
    }

    private void subscribeOnline(Session s, byte[] b) {
        Object req = body(b, PLAT + "common.SubscribeUserOnlineStatusReq");
        List<Object> statuses = new ArrayList<>();
        Object uids = Dto.get(req, "uidList");
        if (s.uid != null && uids instanceof Collection) {
            for (Object uid : (Collection<?>) uids) {
                onlineSubscribers.computeIfAbsent(String.valueOf(uid), k -> ConcurrentHashMap.newKeySet()).add(s.uid);
                statuses.add(Dto.make(PLAT + "common.UserOnlineStatusRsp", "uid", String.valueOf(uid),
                        "onlineStatus", ws.online(String.valueOf(uid)) ? 1 : 0));
            }
        }
        ws.send(s, 2001, Dto.make(PLAT + "util.ProtoUnderlyingList", "commonResults", statuses));
    }

    private void pushOnlineStatus() {
        for (Map.Entry<String, Set<String>> entry : onlineSubscribers.entrySet()) {
            Object status = Dto.make(PLAT + "common.UserOnlineStatusRsp", "uid", entry.getKey(),
                    "onlineStatus", ws.online(entry.getKey()) ? 1 : 0);
            for (String subscriber : entry.getValue()) {
                if (!subscriber.equals(entry.getKey())) {
                    ws.push(subscriber, 2002, status);
                }
            }
        }
    }

    // ---- game server

    private void loginGame(Session s, byte[] b) {
        Object req = body(b, BATTLE + "login.LoginGameReq");
        Match match = matchOfBattle(s, req);
        Object rsp = Dto.make(BATTLE + "login.LoginGameRsp");
        if (match == null || match.cancelled) {
            Dto.set(rsp, "retCode", "FAIL");
            ws.send(s, 20002, rsp);
            return;
        }
        s.uid = match.uid;
        Dto.set(rsp, "retCode", "SUCCESS");
        Dto.set(rsp, "tableId", match.tableId);
        Dto.set(rsp, "battleId", match.battleId);
        Dto.set(rsp, "gameId", match.pkg);
        // a fresh table is loading its players; a started one is in play
        Dto.set(rsp, "tableStatus", match.started ? "GAMING" : "LOAD");
        Dto.set(rsp, "players", Dto.list(
                Dto.make(BATTLE + "game.Player", "uid", match.uid, "playerId", playerId(match.uid), "robot", false),
                Dto.make(BATTLE + "game.Player", "uid", opponent(match).uid, "playerId", playerId(opponent(match).uid), "robot", opponent(match) == robot())));
        ws.send(s, 20002, rsp);
    }

    private void ready(Session s, byte[] b) {
        Object req = body(b, BATTLE + "game.Ready");
        Match match = matchOfBattle(s, req);
        if (match == null || match.started) {
            return;
        }
        match.started = true;
        ws.send(s, 20004, Dto.make(BATTLE + "game.StartGameNotify", "tableId", match.tableId, "battleId", match.battleId,
                "gameId", match.pkg, "content", Dto.get(req, "content")));
    }

    private void relay(Session s, byte[] b, String className, int answerId) {
        Object req = body(b, className);
        boolean exceptSelf = Boolean.TRUE.equals(Dto.get(req, "excepteSelf"));
        if (!exceptSelf) {
            ws.send(s, answerId, Dto.make(BATTLE + "game.NotifyMsg", "playerId", Dto.str(req, "playerId"),
                    "msgContent", Dto.get(req, "msgContent")));
        }
    }

    private void gameFinish(Session s, byte[] b) {
        Object req = body(b, BATTLE + "game.GameFinish");
        Match match = matchOfBattle(s, req);
        if (match == null) {
            return;
        }
        String ret = String.valueOf(Dto.get(req, "battleRet"));
        match.result = "WIN".equals(ret) ? 1 : "FAIL".equals(ret) ? -1 : 0;
        match.finished = true;
        state.recordBattle(match.battleId, match.uid, opponent(match).uid, match.pkg, match.result);
        String me = playerId(match.uid);
        String bot = playerId(opponent(match).uid);
        Object rsp = Dto.make(BATTLE + "game.GameOverNotify");
        Dto.set(rsp, "battleId", match.battleId);
        Dto.set(rsp, "tableId", match.tableId);
        Dto.set(rsp, "gameId", match.pkg);
        Dto.set(rsp, "reason", Dto.num(req, "battleReason", 1));
        Dto.set(rsp, "reasonStr", Dto.str(req, "reasonStr"));
        Dto.setFirst(rsp, match.result == 0, "isDraw", "draw");
        Dto.set(rsp, "winPlayerIdList", match.result > 0 ? Dto.list(me) : match.result < 0 ? Dto.list(bot) : Dto.list(me, bot));
        Dto.set(rsp, "failedPlayerIdList", match.result > 0 ? Dto.list(bot) : match.result < 0 ? Dto.list(me) : new ArrayList<>());
        ws.send(s, 20005, rsp);
    }

    private Object gameOverSolo(Match match, List<?> players) {
        Object rsp = Dto.make(BATTLE + "game.GameOverNotifySolo");
        Dto.set(rsp, "tableId", match.tableId);
        Dto.set(rsp, "battleId", match.battleId);
        Dto.set(rsp, "pkgName", match.pkg);
        Dto.set(rsp, "battleReason", 1);
        Dto.set(rsp, "reasonStr", "");
        Dto.set(rsp, "settlementType", 1);
        Dto.set(rsp, "settlementPlayerList", players);
        return rsp;
    }

    private void gameFinishSolo(Session s, byte[] b) {
        Object req = body(b, BATTLE + "game.GameFinishSolo");
        Match match = matchOfBattle(s, req);
        if (match == null) {
            return;
        }
        Object players = Dto.get(req, "settlementPlayerList");
        List<Object> list = new ArrayList<>();
        if (players instanceof Collection) {
            list.addAll((Collection<?>) players);
        }
        for (Object p : list) {
            if (match.uid.equals(Dto.str(p, "uid"))) {
                long ret = Dto.num(p, "battleRet", 0);
                match.result = ret == 1 ? 1 : ret == 2 ? -1 : 0;
            }
        }
        match.finished = true;
        state.recordBattle(match.battleId, match.uid, opponent(match).uid, match.pkg, match.result);
        ws.send(s, 20025, gameOverSolo(match, list));
    }
}
