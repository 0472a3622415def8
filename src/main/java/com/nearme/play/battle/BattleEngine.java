/*
 * Drives one client's side of a multiplayer battle table. It logs in to a table, sends game
 * requests identified by numeric message ids, and turns incoming protocol messages into calls on a
 * BattleEventListener. Outgoing requests go through dispatch. When engineType is
 * BattleAgent.STATE_BATTLE, dispatch hands them to a ConnectManager; otherwise it writes them to a
 * ProtocolClient and holds them in a FIFO queue until a successful login response arrives. The
 * expected order is attach (stores collaborators and registers receivers), then init (loads table,
 * token and players), then startLogin. Incoming handlers share the mode, micStatus and
 * speakerStatus fields with the senders, and onGameEnd clears the configured flag that the
 * ProtocolClient listeners check.
 */
package com.nearme.play.battle;

import app.core.BattleAgent;
import app.core.ConnectManager;

import android.content.Context;

import com.heytap.game.instant.battle.proto.constant.BattleReasonEnum;
import com.heytap.game.instant.battle.proto.constant.BattleRetEnum;
import com.heytap.game.instant.battle.proto.constant.LoginRetCodeEnum;
import com.heytap.game.instant.battle.proto.constant.TableStatusEnum;
import com.heytap.game.instant.battle.proto.game.BroadCast;
import com.heytap.game.instant.battle.proto.game.GameFinish;
import com.heytap.game.instant.battle.proto.game.GameFinishSolo;
import com.heytap.game.instant.battle.proto.game.GameFinishTeamRandom;
import com.heytap.game.instant.battle.proto.game.GameOverNotify;
import com.heytap.game.instant.battle.proto.game.GameOverNotifySolo;
import com.heytap.game.instant.battle.proto.game.GameOverNotifyTeamRandom;
import com.heytap.game.instant.battle.proto.game.GetTableStatusReq;
import com.heytap.game.instant.battle.proto.game.GetTableStatusRsp;
import com.heytap.game.instant.battle.proto.game.GetWay;
import com.heytap.game.instant.battle.proto.game.GetWayNotify;
import com.heytap.game.instant.battle.proto.game.MultiCastNotify;
import com.heytap.game.instant.battle.proto.game.MultiCastReq;
import com.heytap.game.instant.battle.proto.game.NotifyMsg;
import com.heytap.game.instant.battle.proto.game.Player;
import com.heytap.game.instant.battle.proto.game.PrepareFinish;
import com.heytap.game.instant.battle.proto.game.Ready;
import com.heytap.game.instant.battle.proto.game.SendMsg2Players;
import com.heytap.game.instant.battle.proto.game.SendMsg2PlayersNotify;
import com.heytap.game.instant.battle.proto.game.SettlementCamp;
import com.heytap.game.instant.battle.proto.game.SettlementPlayer;
import com.heytap.game.instant.battle.proto.game.StartGameNotify;
import com.heytap.game.instant.battle.proto.game.UploadGameSchedule;
import com.heytap.game.instant.battle.proto.game.UploadGameScheduleNotify;
import com.heytap.game.instant.battle.proto.game.agora.AgoraTokenReq;
import com.heytap.game.instant.battle.proto.game.agora.AgoraTokenRsp;
import com.heytap.game.instant.battle.proto.login.GameStatusSettingNotify;
import com.heytap.game.instant.battle.proto.login.GameStatusSettingReq;
import com.heytap.game.instant.battle.proto.login.LoginGameReq;
import com.heytap.game.instant.battle.proto.login.LoginGameRsp;
import com.nearme.play.battle.gamesupport.entity.BattleGameCamp;
import com.nearme.play.battle.gamesupport.entity.BattleGamePlayer;
import com.nearme.play.battle.gamesupport.entity.BattleGameRoom;
import com.nearme.play.battle.gamesupport.entity.BattlePrepareFinish;
import com.nearme.play.battle.gamesupport.enumerate.GameTableState;
import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotify;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifySolo;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifyTeamBased;
import com.nearme.play.battle.gamesupport.interactive.SettlementGameCamp;
import com.nearme.play.battle.gamesupport.interactive.SettlementGamePlayer;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotify;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotifyV1;
import com.nearme.play.battle.gamesupport.interactive.GameStartNotify;
import com.nearme.play.battle.gamesupport.interactive.MicStatusChanged;
import com.nearme.play.battle.gamesupport.interactive.SettlementGameCamp;
import com.nearme.play.battle.gamesupport.interactive.SettlementGamePlayer;
import com.nearme.play.battle.gamesupport.interactive.SpeakerStatusChanged;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.NetworkChecker;
import com.nearme.play.net.websocket.core.RawMessageListener;
import com.nearme.play.net.websocket.core.ProtocolClient;

import io.protostuff.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class BattleEngine {
    private MessageCodec protoCodec;
    private ProtocolClient client;
    /**
     * Stored by init and only read back through isTeamMode; nothing in this class branches on it.
     */
    private boolean teamMode;
    /**
     * FIFO of requests made before login succeeded on the ProtocolClient path. init clears it and
     * onLoginGameRsp drains it from the head, so requests go out in the order they were made.
     */
    private Queue<QueuedMessage> pendingMessages;
    private BattleEventListener callback;
    /**
     * Set only by a successful login response and reset by init. Together with an open client, it
     * decides whether dispatch sends at once or queues.
     */
    private boolean loggedIn;
    /**
     * Boxed so it can be null. It stays null until sendGetawayFinish, sendSurrenderFinish or
     * setForfeited assigns it, and init does not reset it, so callers of isForfeited must handle
     * null.
     */
    private Boolean forfeited;
    /**
     * Found in init by matching player ids. Most senders read its player id before dispatching, so
     * it must be set before they run; multiCast, getBattleVoice1v1Token and the two settlement
     * senders do not use it.
     */
    private BattleGamePlayer selfPlayer;
    private String roomUrl;
    /**
     * Holds init's gameId argument, the id compared against each player's id to find selfPlayer.
     */
    private String selfId;
    /**
     * Filled only in init's mode 1 branch; in other modes it keeps whatever value it had before.
     */
    private BattleGamePlayer opponentPlayer;
    /**
     * The value 1 selects the alternative handling in onReceiveMsg, onReceiveInterruptMessage,
     * broadcast and broadcastInterrupt. It defaults to 2 and changes only through setMode, not
     * through init's mode argument.
     */
    private int mode;
    /**
     * Per-battle key-value side data. init clears it, and getExtras hands out this same map, so
     * changes made by callers show up here.
     */
    private final HashMap<String, String> extras;
    /**
     * Returned by isLoggedIn. It is true after init and false after markUnconfigured, which
     * onGameEnd calls; the ProtocolClient listeners and checkGameState act only while it is true.
     */
    private boolean configured;
    /**
     * Last mic value given to setMicStatus, sent again to the server whenever a game start
     * notification arrives.
     */
    private int micStatus;
    /**
     * Table id taken from init's room and stamped into nearly every request.
     */
    private String tblId;
    /**
     * Last speaker value given to setSpeakerStatus, sent again at game start like micStatus.
     */
    private int speakerStatus;
    /**
     * Room token sent with the login request.
     */
    private String tblToken;
    /**
     * Holds init's token argument. login sends it as the game id, and getBattleVoice1v1Token sends
     * it as the package.
     */
    private String gameId;
    private String pkgName;
    /**
     * Transport used instead of client when engineType is BattleAgent.STATE_BATTLE; it also calls
     * the handler methods whose names are given at registration.
     */
    private ConnectManager externalEngine;
    private Context context;
    /**
     * Chooses the transport. It starts as BattleAgent.STATE_IDLE and is replaced in attach; only
     * BattleAgent.STATE_BATTLE selects the external engine.
     */
    private int engineType;

    /**
     * Pairs a message id with its unsent payload so the pending queue can replay the request
     * unchanged after login.
     */
    class QueuedMessage {
        private int msgId;
        private Object payload;

        QueuedMessage(int msgId, Object payload) {
            this.msgId = msgId;
            this.payload = payload;
        }
    }

    /**
     * Mic and speaker start at 0, mode at 2, and both login flags start false. The collaborators
     * stay null until attach, so attach must run before any send or receive.
     */
    public BattleEngine() {
        this.pendingMessages = new LinkedList<>();
        this.extras = new HashMap<>();
        this.micStatus = 0;
        this.speakerStatus = 0;
        this.mode = 2;
        this.loggedIn = false;
        this.engineType = BattleAgent.STATE_IDLE;
    }

    /**
     * Normal send path; on the ProtocolClient side it is subject to the login queue.
     */
    private void sendMessage(int msgId, Object payload) {
        dispatch(msgId, payload, false);
    }

    /**
     * On the external path the payload goes straight to the ConnectManager, with no queue and no
     * exception handling. Otherwise it sends when bypassQueue is set or the client is open and
     * logged in, and queues in every other case. For example, a reportProgress call made before
     * the login response waits in pendingMessages. Exceptions on this path are caught and printed,
     * so callers get no failure signal.
     */
    private void dispatch(int msgId, Object payload, boolean bypassQueue) {
        if (engineType == BattleAgent.STATE_BATTLE) {
            externalEngine.sendWebsocketMsg(context, msgId, payload);
        } else {
            try {
                // Messages wait in the queue until login succeeds, unless explicitly bypassed
                if (bypassQueue || (!client.isClosed() && loggedIn)) {
                    client.sendMessage(msgId, payload);
                } else {
                    pendingMessages.add(new QueuedMessage(msgId, payload));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Sends a status setting of type 1 as message 20014. It then tells the listener about the
     * local player's own change at once, rather than waiting for a server notification;
     * onStatusSettingNotify uses the same type numbers for remote changes.
     */
    private void sendMicStatus(int status) {
        QGLog.debug("PlayBattleEngine", "setMicStatus");
        GameStatusSettingReq _req = new GameStatusSettingReq();
        _req.setType(1);
        _req.setValue(status);
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20014, _req);

        MicStatusChanged _notify = new MicStatusChanged();
        _notify.uid = selfPlayer.getGamePlayerId();
        _notify.status = status;
        callback.onMicSpeakerStatusChanged(_notify, null);
    }

    /**
     * Wraps raw bytes into a Ready request (20008). sendReadyData is its only caller and supplies
     * the bytes of its string.
     */
    private void sendReady(byte[] content) {
        QGLog.debug("PlayBattleEngine", "setReady");
        Ready _req = new Ready();
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        _req.setContent(ByteString.copyFrom(content));
        sendMessage(20008, _req);
    }

    /**
     * Same flow as sendMicStatus with type 2, except that the local echo goes in the listener's
     * second argument.
     */
    private void sendSpeakerStatus(int status) {
        QGLog.debug("PlayBattleEngine", "setSpeakerStatus");
        GameStatusSettingReq _req = new GameStatusSettingReq();
        _req.setType(2);
        _req.setValue(status);
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20014, _req);

        SpeakerStatusChanged _notify = new SpeakerStatusChanged();
        _notify.uid = selfPlayer.getGamePlayerId();
        _notify.status = status;
        callback.onMicSpeakerStatusChanged(null, _notify);
    }

    private MessageCodec getCodec() {
        return protoCodec;
    }

    private ProtocolClient getClient() {
        return client;
    }

    /**
     * Maps each incoming message id to a handler. Both branches register the same fifteen ids
     * against the same handlers, and the engineType assigned in attach just before this call picks
     * the branch.
     */
    private void registerReceivers() {
        if (engineType == BattleAgent.STATE_BATTLE) {
            if (externalEngine != null) {
                // The external engine dispatches to the handler methods by name
                externalEngine.registerWebsocketRspReceiver(context,
                        20002,
                        LoginGameRsp.class,
                        "onLoginGameRsp"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20017,
                        GetTableStatusRsp.class,
                        "onGetTableRsp"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20010,
                        UploadGameScheduleNotify.class,
                        "onUploadGameSchedule"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20011,
                        PrepareFinish.class,
                        "onGamePreparationFinish"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20004,
                        StartGameNotify.class,
                        "onGameStart"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20005,
                        GameOverNotify.class,
                        "onGameEnd"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20007,
                        NotifyMsg.class,
                        "onReceiveMsg"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20015,
                        GameStatusSettingNotify.class,
                        "onStatusSettingNotify"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20019,
                        MultiCastNotify.class,
                        "onMultiCastNotify"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20021,
                        SendMsg2PlayersNotify.class,
                        "onSendMsg2PlayersNotify"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20027,
                        GetWayNotify.class,
                        "onGetWayNotify"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20023,
                        GameOverNotifyTeamRandom.class,
                        "onGameOverNotifyTeamRandom"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20025,
                        GameOverNotifySolo.class,
                        "onGameOverNotifySolo"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20029,
                        AgoraTokenRsp.class,
                        "onBattleVoice1v1Notify"
                );
                externalEngine.registerWebsocketRspReceiver(context,
                        20042,
                        NotifyMsg.class,
                        "onReceiveInterruptMessage"
                );
                QGLog.error(
                        "QGBattle",
                        " iengine connect manager registerWebsocketRspReceiver !!!"
                );
            } else {
                QGLog.error("QGBattle", " iengine connect manager is null------------------");
            }
        } else {
            // Each id's payload class must be registered with the codec before its listener can
            // decode it. Both 20007 and 20042 decode as NotifyMsg and differ only in the handler
            // they reach.
            getCodec().registerType(20002, LoginGameRsp.class);
            getClient().registerListener(20002, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    // isLoggedIn reports configured, so messages arriving before init or after
                    // onGameEnd are dropped here without decoding.
                    if (isLoggedIn()) {
                        onLoginGameRsp((LoginGameRsp)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20017, GetTableStatusRsp.class);
            getClient().registerListener(20017, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGetTableRsp((GetTableStatusRsp)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20010, UploadGameScheduleNotify.class);
            getClient().registerListener(20010, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onUploadGameSchedule((UploadGameScheduleNotify)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20011, PrepareFinish.class);
            getClient().registerListener(20011, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGamePreparationFinish((PrepareFinish)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20004, StartGameNotify.class);
            getClient().registerListener(20004, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGameStart((StartGameNotify)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20005, GameOverNotify.class);
            getClient().registerListener(20005, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGameEnd((GameOverNotify)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20007, NotifyMsg.class);
            getClient().registerListener(20007, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onReceiveMsg((NotifyMsg)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20015, GameStatusSettingNotify.class);
            getClient().registerListener(20015, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onStatusSettingNotify((GameStatusSettingNotify)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20019, MultiCastNotify.class);
            getClient().registerListener(20019, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onMultiCastNotify((MultiCastNotify)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20021, SendMsg2PlayersNotify.class);
            getClient().registerListener(20021, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onSendMsg2PlayersNotify(
                                (SendMsg2PlayersNotify)getCodec().decode(msgId, data)
                        );
                    }
                }
            });
            getCodec().registerType(20027, GetWayNotify.class);
            getClient().registerListener(20027, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGetWayNotify((GetWayNotify)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20023, GameOverNotifyTeamRandom.class);
            getClient().registerListener(20023, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGameOverNotifyTeamRandom(
                                (GameOverNotifyTeamRandom)getCodec().decode(msgId, data)
                        );
                    }
                }
            });
            getCodec().registerType(20025, GameOverNotifySolo.class);
            getClient().registerListener(20025, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onGameOverNotifySolo((GameOverNotifySolo)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20029, AgoraTokenRsp.class);
            getClient().registerListener(20029, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onBattleVoice1v1Notify((AgoraTokenRsp)getCodec().decode(msgId, data));
                    }
                }
            });
            getCodec().registerType(20042, NotifyMsg.class);

            getClient().registerListener(20042, new RawMessageListener() {
                @Override
                public void onRawMessage(int msgId, byte[] data) {
                    if (isLoggedIn()) {
                        onReceiveInterruptMessage((NotifyMsg)getCodec().decode(msgId, data));
                    }
                }
            });
        }
    }

    /**
     * Uses bypassQueue because every normal send waits for this login to succeed. Queued, the
     * login would never go out, since loggedIn only becomes true on a login response. init must
     * already have set gameId, tblToken, tblId and selfPlayer.
     */
    private void login() {
        QGLog.debug("PlayBattleEngine", "login");
        LoginGameReq _req = new LoginGameReq();
        _req.setGameId(this.gameId);
        _req.setTblToken(tblToken);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        _req.setTblId(tblId);
        dispatch(20001, _req, true);
    }

    /**
     * The message's game id is passed on as the package name, alongside the battle id.
     */
    public void onGamePreparationFinish(PrepareFinish msg) {
        QGLog.debug("PlayBattleEngine", "onGamePreparationFinish");
        BattlePrepareFinish _notify = new BattlePrepareFinish();
        _notify.setPkgName(msg.getGameId());
        _notify.setBattleId(msg.getBattleId());
        callback.onBattlePrepareFinish(_notify);
    }

    /**
     * Defaults param to an empty JSON object when the start carries no content; otherwise it
     * decodes the bytes with the platform charset. After notifying the listener, it pushes the
     * stored mic and speaker values, so statuses set earlier with isSend false reach the server
     * and the listener at game start.
     */
    public void onGameStart(StartGameNotify msg) {
        QGLog.debug("PlayBattleEngine", "onGameStart");
        GameStartNotify _notify = new GameStartNotify();
        _notify.param = "{}";
        if (msg.getContent() != null) {
            _notify.param = StringCodec.decode(msg.getContent().toByteArray());
        }
        callback.onGameStart(_notify);

        sendMicStatus(micStatus);
        sendSpeakerStatus(speakerStatus);
    }

    /**
     * Reports the battle as stopped when the table status string is missing or equals the NONE
     * status string; any other status is ignored. The explicit isLoggedIn check also covers the
     * external-engine path, whose registration applies no such guard.
     */
    public void onGetTableRsp(GetTableStatusRsp msg) {
        QGLog.debug("PlayBattleEngine", "onGetTableRsp " + msg.getTableStatus());
        if (isLoggedIn()) {
            String tblStatus = msg.getTableStatus();

            if (tblStatus == null || tblStatus.equals(TableStatusEnum.NONE.getStatus())) {
                callback.onBattleStopped();
            }
        }
    }

    /**
     * Copies the player id list into the listener-side notification type of the same simple name.
     */
    public void onGetWayNotify(GetWayNotify msg) {
        QGLog.debug("PlayBattleEngine", "onGetWayNotify");
        com.nearme.play.battle.gamesupport.interactive.GetWayNotify _notify = new
                com.nearme.play.battle.gamesupport.interactive.GetWayNotify();
        _notify.uIdList = msg.getPlayerIdList();
        callback.onGetWayNotify(_notify);
    }

    /**
     * On success it marks loggedIn, reports state 5 with the table status mapped by toGameState,
     * then replays the queue. On failure it reports state 6 with NONE and leaves every queued
     * request in place.
     */
    public void onLoginGameRsp(LoginGameRsp msg) {
        QGLog.debug("PlayBattleEngine", "onLoginGameRsp " + msg.getRetCode());
        if (msg.getRetCode() == LoginRetCodeEnum.SUCCESS) {
            QGLog.debug("PlayBattleEngine", "onLoginGameRsp true!");
            // Set before the queue is replayed below; otherwise sendMessage would put each polled
            // message straight back into pendingMessages.
            loggedIn = true;

            GameTableState _tblState = toGameState(msg.getTableStatus());

            callback.onGameTableStateChanged(5, _tblState);

            // Flush everything queued before login completed
            while (pendingMessages.size() > 0) {
                QueuedMessage _queuedMessage = pendingMessages.poll();
                sendMessage(_queuedMessage.msgId, _queuedMessage.payload);
            }
        } else {
            QGLog.debug("PlayBattleEngine", "onLoginGameRsp false!");
            callback.onGameTableStateChanged(6, GameTableState.NONE);
        }
    }

    /**
     * Passes the camp id and sender id along with the message text decoded from bytes.
     */
    public void onMultiCastNotify(MultiCastNotify msg) {
        QGLog.debug("PlayBattleEngine", "onMultiCastNotify");
        com.nearme.play.battle.gamesupport.interactive.MultiCastNotify _notify = new com.nearme.play.battle.gamesupport.interactive.MultiCastNotify();
        _notify.campId = msg.getCampId();
        _notify.uid = msg.getSenderPlayerId();
        String _msg = StringCodec.decode(msg.getMsgContent().toByteArray());
        callback.onMultiCast(_notify, _msg);
    }

    /**
     * Ignored entirely in mode 1. Otherwise it goes to onGameRecvMsgDelivered, which keeps
     * interrupt messages (20042) apart from the ordinary ones that onReceiveMsg sends to
     * onGameRecvMsgReceived.
     */
    public void onReceiveInterruptMessage(NotifyMsg msg) {
        QGLog.debug("PlayBattleEngine", "onReceiveInterruptMessage");
        if (this.mode != 1) {
            GameRecvMsgNotify _notify = new GameRecvMsgNotify();
            _notify.uid = msg.getPlayerId();
            String _msg = StringCodec.decode(msg.getMsgContent().toByteArray());
            callback.onGameRecvMsgDelivered(_notify, _msg);
        }
    }

    /**
     * Mode 1 packs text and sender into one GameRecvMsgNotifyV1 for onGameRecvMsgV1; every other
     * mode passes sender and text separately.
     */
    public void onReceiveMsg(NotifyMsg msg) {
        if (this.mode == 1) {
            GameRecvMsgNotifyV1 _notify = new GameRecvMsgNotifyV1();
            _notify.msg = StringCodec.decode(msg.getMsgContent().toByteArray());
            _notify.uid = msg.getPlayerId();
            callback.onGameRecvMsgV1(_notify);
        } else {
            GameRecvMsgNotify _notify = new GameRecvMsgNotify();
            _notify.uid = msg.getPlayerId();
            String _msg = StringCodec.decode(msg.getMsgContent().toByteArray());
            callback.onGameRecvMsgReceived(_notify, _msg);
        }
    }

    /**
     * Forwards a targeted message as the sender id plus its decoded text.
     */
    public void onSendMsg2PlayersNotify(SendMsg2PlayersNotify msg) {
        QGLog.debug("PlayBattleEngine", "onSendMsg2PlayersNotify");
        com.nearme.play.battle.gamesupport.interactive.SendMsg2PlayersNotify _notify = new com.nearme.play.battle.gamesupport.interactive.SendMsg2PlayersNotify();
        _notify.uid = msg.getSenderPlayerId();
        String _msg = StringCodec.decode(msg.getMsgContent().toByteArray());
        callback.onSendMsgToPlayers(_notify, _msg);
    }

    /**
     * Type 1 is mic and type 2 is speaker, matching what sendMicStatus and sendSpeakerStatus send.
     * Exactly one of the two listener arguments is non-null, and any other type is dropped.
     */
    public void onStatusSettingNotify(GameStatusSettingNotify msg) {
        QGLog.debug("PlayBattleEngine", "onStatusSettingNotify");
        if (msg.getType() == 1) {
            MicStatusChanged _notify = new MicStatusChanged();
            _notify.uid = msg.getPlayerId();
            _notify.status = msg.getValue();
            callback.onMicSpeakerStatusChanged(_notify, null);
        } else if (msg.getType() == 2) {
            SpeakerStatusChanged _notify = new SpeakerStatusChanged();
            _notify.uid = msg.getPlayerId();
            _notify.status = msg.getValue();
            callback.onMicSpeakerStatusChanged(null, _notify);
        }
    }

    /**
     * Only logs; progress notifications produce no listener call.
     */
    public void onUploadGameSchedule(UploadGameScheduleNotify msg) {
        QGLog.debug("PlayBattleEngine", "onUploadGameSchedule");
    }

    /**
     * Reports a loss with the exception reason, carrying the given player id in the reason string
     * field.
     */
    public void sendExceptionFinish(String playerId) {
        GameFinish _req = new GameFinish();
        _req.setBattleRet(BattleRetEnum.FAIL);
        _req.setBattleReason(BattleReasonEnum.EXCEPTION.getBattleReason());
        _req.setReasonStr(playerId);
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20003, _req);
    }

    /**
     * Marks forfeited before sending, so isForfeited is already true even while the request still
     * waits in the queue.
     */
    public void sendGetawayFinish() {
        forfeited = true;
        GameFinish _req = new GameFinish();
        _req.setBattleRet(BattleRetEnum.FAIL);
        _req.setBattleReason(BattleReasonEnum.GETAWAY.getBattleReason());
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20003, _req);
    }

    /**
     * extraInfo is read as the winner's player id: null gives a draw, a match with selfPlayer's id
     * gives a win, and anything else gives a loss. For example, with own id p1, extraInfo p1
     * reports WIN and p2 reports FAIL.
     */
    public void sendNormalFinish(String extraInfo) {
        GameFinish _req = new GameFinish();
        BattleRetEnum _retEnum = BattleRetEnum.Draw;
        if (extraInfo != null) {
            _retEnum = extraInfo.equals(selfPlayer.getGamePlayerId()) ? BattleRetEnum.WIN : BattleRetEnum.FAIL;
        }
        _req.setBattleReason(BattleReasonEnum.NORMAL.getBattleReason());
        _req.setBattleRet(_retEnum);
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20003, _req);
    }

    /**
     * Same as sendGetawayFinish but with the surrender reason.
     */
    public void sendSurrenderFinish() {
        forfeited = true;
        GameFinish _req = new GameFinish();
        _req.setBattleRet(BattleRetEnum.FAIL);
        _req.setBattleReason(BattleReasonEnum.SURRENDER.getBattleReason());
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20003, _req);
    }

    /**
     * The int goes through unchanged as the schedule value of message 20009; no range is enforced
     * here.
     */
    public void reportProgress(int progress) {
        QGLog.debug("PlayBattleEngine", "report progress: " + progress);
        UploadGameSchedule _req = new UploadGameSchedule();
        _req.setSchedule(progress);
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20009, _req);
    }

    /**
     * In mode 1 the sender is always excluded, whatever the caller passes; other modes honour
     * excepteSelf. Null text becomes an empty payload through StringCodec.
     */
    public void broadcast(String msg, boolean excepteSelf) {
        BroadCast _req = new BroadCast();
        _req.setMsgContent(ByteString.copyFrom(StringCodec.encode(msg)));

        if (this.mode == 1) {
            _req.setExcepteSelf(true);
        } else {
            _req.setExcepteSelf(excepteSelf);
        }

        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20006, _req);
    }

    /**
     * Copies uid, player id, score and result of each entry into the protocol type and sends them
     * as 20024 with the table id; isRobot is not copied. An empty list sends an empty settlement,
     * and a null list throws before anything is sent.
     */
    public void sendSoloSettlement(List<SettlementGamePlayer> settlementPlayerList) {
        List<SettlementPlayer> _list = new ArrayList<>();
        for (SettlementGamePlayer _player : settlementPlayerList) {
            SettlementPlayer _pl = new SettlementPlayer();
            _pl.setUid(_player.uid);
            _pl.setPlayerId(_player.playerId);
            _pl.setScore(_player.score);
            _pl.setBattleRet(_player.battleRet);
            _list.add(_pl);
        }
        GameFinishSolo _req = new GameFinishSolo();
        _req.setBattleReason(BattleReasonEnum.NORMAL.getBattleReason());
        _req.setTableId(tblId);
        _req.setSettlementPlayerList(_list);
        sendMessage(20024, _req);
    }

    /**
     * Copies only camp id, score and result, so the camps' player lists are not sent. Goes out as
     * 20022 with the table id.
     */
    public void sendTeamSettlement(List<SettlementGameCamp> settlementCampList) {
        List<SettlementCamp> _list = new ArrayList<>();
        for (SettlementGameCamp _camp : settlementCampList) {
            SettlementCamp _cmp = new SettlementCamp();
            _cmp.setCampId(_camp.campId);
            _cmp.setScore(_camp.score);
            _cmp.setBattleRet(_camp.battleRet);
            _list.add(_cmp);
        }
        GameFinishTeamRandom _req = new GameFinishTeamRandom();
        _req.setBattleReason(BattleReasonEnum.NORMAL.getBattleReason());
        _req.setTableId(tblId);
        _req.setSettlementCampList(_list);
        sendMessage(20022, _req);
    }

    /**
     * Null text becomes an empty byte array, so the Ready request then carries empty content.
     */
    public void sendReadyData(String readyData) {
        sendReady(StringCodec.encode(readyData));
    }

    /**
     * Uses id 20041 instead of broadcast's 20006. In mode 1, excepteSelf is left unset here,
     * whereas broadcast forces it to true.
     */
    public void broadcastInterrupt(String msg, boolean excepteSelf) {
        BroadCast _req = new BroadCast();
        _req.setMsgContent(ByteString.copyFrom(StringCodec.encode(msg)));
        if (this.mode != 1) {
            _req.setExcepteSelf(excepteSelf);
        }
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20041, _req);
    }

    /**
     * Addresses only the listed player ids (20020), stamped with table and sender ids like the
     * other senders.
     */
    public void sendToPlayers(List<String> playerIdList, String msg) {
        SendMsg2Players _req = new SendMsg2Players();
        _req.setMsgContent(ByteString.copyFrom(StringCodec.encode(msg)));
        _req.setPlayerIdList(playerIdList);
        _req.setTblId(tblId);
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        sendMessage(20020, _req);
    }

    /**
     * Unlike the other senders, it sets neither table id nor player id on the request.
     */
    public void multiCast(String msg, boolean excepteSelf) {
        MultiCastReq _req = new MultiCastReq();
        _req.setMsgContent(ByteString.copyFrom(StringCodec.encode(msg)));
        _req.setExcepteSelf(excepteSelf);
        sendMessage(20018, _req);
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    /**
     * Always stores the value for the next game start. isSend also sends it now and echoes it to
     * the listener.
     */
    public void setMicStatus(int status, boolean isSend) {
        micStatus = status;
        if (isSend) {
            sendMicStatus(status);
        }
    }

    /**
     * Asks for the table status (20016) only while configured. A GetTableStatusRsp is handled by
     * onGetTableRsp, which may report the battle stopped.
     */
    public void checkGameState() {
        QGLog.debug("PlayBattleEngine", "checkGameState");
        if (isLoggedIn()) {
            GetTableStatusReq _req = new GetTableStatusReq();
            _req.setTblId(tblId);
            _req.setPlayerId(selfPlayer.getGamePlayerId());
            sendMessage(20016, _req);
        }
    }

    /**
     * Speaker counterpart of setMicStatus, with the same store-then-optionally-send rule.
     */
    public void setSpeakerStatus(int status, boolean isSend) {
        speakerStatus = status;
        if (isSend) {
            sendSpeakerStatus(status);
        }
    }

    /**
     * Sends only the player and table ids as 20026; GetWayNotify messages are handled by
     * onGetWayNotify.
     */
    public void getWay(String latitude, String longitude) {
        GetWay _req = new GetWay();
        _req.setPlayerId(selfPlayer.getGamePlayerId());
        _req.setTableId(tblId);
        sendMessage(20026, _req);
    }

    /**
     * Clearing configured makes isLoggedIn false, which stops the ProtocolClient listeners and
     * checkGameState until init runs again.
     */
    public void markUnconfigured() {
        configured = false;
    }

    public void setForfeited(Boolean value) {
        this.forfeited = value;
    }

    /**
     * Request 20028 sends the gameId field, which holds init's token argument, as the package.
     * AgoraTokenRsp messages (20029) are handled by onBattleVoice1v1Notify.
     */
    public void getBattleVoice1v1Token(String accId, String otherUid, String battleId) {
        QGLog.debug("PlayBattleEngine", "getBattleVoice1v1Token");
        AgoraTokenReq _req = new AgoraTokenReq();
        _req.setMyUid(accId);
        _req.setOtherUid(otherUid);
        _req.setPkg(this.gameId);
        _req.setBattleId(battleId);
        sendMessage(20028, _req);
    }

    public Map<String, String> getExtras() {
        return this.extras;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    /**
     * The only way to change mode; init's mode argument does not touch this field.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Resets per-battle state (queue, login flag, extras) and loads table id and token from the
     * room. The arguments land in differently named fields: battleId in pkgName, token in gameId,
     * and gameId in selfId as the local player's id. configured is set at the end even when the
     * player search found no match.
     */
    public void init(String battleId,
                     int mode,
                     String token,
                     String gameId,
                     List<BattleGameCamp> battleGameCampList,
                     BattleGameRoom battleGameRoom,
                     boolean teamMode) {
        this.pendingMessages.clear();
        this.loggedIn = false;
        this.extras.clear();
        this.pkgName = battleId;
        this.gameId = token;
        this.roomUrl = battleGameRoom.getUrl();
        this.selfId = gameId;
        this.tblId = battleGameRoom.getId();
        this.tblToken = battleGameRoom.getToken();
        this.teamMode = teamMode;
        if (mode == 1) {
            // One player per camp: the camp holding us is ours, the other is the opponent's
            try {
                // Only the first player of each camp is checked, so with more than two camps
                // opponentPlayer ends as the last non-matching one. An empty camp or a null list
                // throws and is caught, which keeps the assignments made so far.
                for (BattleGameCamp _camp : battleGameCampList) {
                    if (_camp.getBattleGamePlayers().get(0).getId().equals(gameId)) {
                        selfPlayer = _camp.getBattleGamePlayers().get(0);
                    } else {
                        opponentPlayer = _camp.getBattleGamePlayers().get(0);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            // Scans every player of every camp; if several share the id, the last one wins. If
            // none matches, selfPlayer keeps its previous value, and no opponent is chosen in this
            // branch.
            for (BattleGameCamp _camp : battleGameCampList) {
                for (BattleGamePlayer _player : _camp.getBattleGamePlayers()) {
                    if (_player.getId().equals(selfId)) {
                        selfPlayer = _player;
                    }
                }
            }
        }
        configured = true;
    }

    /**
     * Maps the three known table statuses and falls back to NONE for null or any other value, so
     * the login report always carries a state.
     */
    public GameTableState toGameState(TableStatusEnum status) {
        GameTableState _state = GameTableState.NONE;
        if (status != null) {
            if (status == TableStatusEnum.GAMEREADY) {
                _state = GameTableState.GAME_READY;
            } else if (status == TableStatusEnum.GAMING) {
                _state = GameTableState.IN_GAME;
            } else if (status == TableStatusEnum.LOAD) {
                _state = GameTableState.LOAD;
            }
        }
        return _state;
    }

    public BattleGamePlayer getOpponentPlayer() {
        return opponentPlayer;
    }

    public String getGameId() {
        return gameId;
    }

    public Boolean isForfeited() {
        return forfeited;
    }

    public BattleGamePlayer getSelfPlayer() {
        return selfPlayer;
    }

    public String getTableId() {
        return tblId;
    }

    public String getTableToken() {
        return tblToken;
    }

    /**
     * engineType must be assigned before registerReceivers, which branches on it. Each call
     * registers the receivers anew with the given collaborators.
     */
    public void attach(
            BattleEventListener battleEventListener,
            ProtocolClient protocolClient,
            MessageCodec messageCodec,
            NetworkChecker networkChecker,
            ConnectManager connectManager,
            Context context,
            int engineType) {
        this.callback = battleEventListener;
        this.client = protocolClient;
        this.protoCodec = messageCodec;
        this.externalEngine = connectManager;
        this.context = context;
        this.engineType = engineType;
        registerReceivers();
    }

    public boolean isTeamMode() {
        return this.teamMode;
    }

    /**
     * Returns configured, which init sets and game end clears, not the loggedIn flag set by the
     * login response. A table can count as logged in here before the server has accepted the
     * login.
     */
    public boolean isLoggedIn() {
        return configured;
    }

    /**
     * Converts between text and bytes with the platform's default charset, so both ends of a
     * message rely on the same charset.
     */
    static class StringCodec {

        /**
         * Has no null check, so callers must pass a byte array.
         */
        static String decode(byte[] data) {
            return new String(data);
        }

        /**
         * Null text encodes to an empty array, so senders never hand null to ByteString.copyFrom.
         */
        static byte[] encode(String data) {
            if (data != null) {
                return data.getBytes();
            }
            return new byte[0];
        }
    }

    /**
     * Public entry for login; call it after attach and init.
     */
    public void startLogin() {
        login();
    }

    /**
     * Copies the app id, channel name and token from the voice reply into the listener's room
     * parameters.
     */
    public void onBattleVoice1v1Notify(AgoraTokenRsp msg) {
        QGLog.debug("PlayBattleEngine", "onBattleVoice1v1Notify");
        BattleVoiceRoomParams _params = new BattleVoiceRoomParams();
        _params.voiceAppId = msg.getAgoraAppId();
        _params.voiceRoomName = msg.getChannelName();
        _params.voiceToken = msg.getToken();
        callback.onVoiceRoomParams(_params);
    }

    /**
     * Clears configured before notifying, so later ProtocolClient messages are dropped and
     * checkGameState stops sending until the next init. The listener receives the winning and
     * failed player id lists as the message holds them.
     */
    public void onGameEnd(GameOverNotify msg) {
        QGLog.debug("PlayBattleEngine", "onGameEnd");
        markUnconfigured();

        GameEndNotify _data = new GameEndNotify();
        _data.battleId = msg.getBattleId();
        _data.reasonStr = msg.getReasonStr();
        _data.reason = msg.getReason();
        _data.isDraw = msg.isDraw();
        _data.winPlayerIdList = msg.getWinPlayerIdList();
        _data.failedPlayerIdList = msg.getFailedPlayerIdList();
        callback.onGameEnd(_data);
    }

    /**
     * Unlike onGameEnd, it leaves configured set. Each settlement player is copied into a new
     * SettlementGamePlayer, including the robot flag.
     */
    public void onGameOverNotifySolo(GameOverNotifySolo msg) {
        QGLog.debug("PlayBattleEngine", "onGameOverNotifySolo");
        GameEndNotifySolo _data = new GameEndNotifySolo();
        _data.tableId = msg.getTableId();
        _data.battleId = msg.getBattleId();
        _data.pkgName = msg.getPkgName();
        _data.battleReason = msg.getBattleReason();
        _data.reasonStr = msg.getReasonStr();
        _data.settlementType = msg.getSettlementType();

        _data.settlementPlayerList = new ArrayList<>();
        for (SettlementPlayer _pl : msg.getSettlementPlayerList()) {
            SettlementGamePlayer _player = new SettlementGamePlayer();
            _player.battleRet = _pl.getBattleRet();
            _player.isRobot = _pl.isRobot();
            _player.playerId = _pl.getPlayerId();
            _player.score = _pl.getScore();
            _player.uid = _pl.getUid();
            _data.settlementPlayerList.add(_player);
        }
        callback.onGameEndSolo(_data);
    }

    /**
     * Builds the camp list with each camp's players. Those players get uid, player id and robot
     * flag but no score or result, which are held on the camp. configured stays set.
     */
    public void onGameOverNotifyTeamRandom(GameOverNotifyTeamRandom msg) {
        QGLog.debug("PlayBattleEngine", "onGameOverNotifyTeamRandom");
        GameEndNotifyTeamBased _data = new GameEndNotifyTeamBased();
        _data.tableId = msg.getTableId();
        _data.battleId = msg.getBattleId();
        _data.pkgName = msg.getPkgName();
        _data.battleReason = msg.getBattleReason();
        _data.reasonStr = msg.getReasonStr();
        _data.settlementType = msg.getSettlementType();

        _data.settlementCampList = new ArrayList<SettlementGameCamp>();
        for (SettlementCamp _camp : msg.getSettlementCampList()) {
            SettlementGameCamp _cmp = new SettlementGameCamp();
            _cmp.battleRet = _camp.getBattleRet();
            _cmp.campId = _camp.getCampId();
            _cmp.score = _camp.getScore();
            _cmp.playerList = new ArrayList<SettlementGamePlayer>();
            for (Player _player : _camp.getPlayerList()) {
                SettlementGamePlayer _pl = new SettlementGamePlayer();
                _pl.uid = _player.getUid();
                _pl.playerId = _player.getPlayerId();
                _pl.isRobot = _player.isRobot();
                _cmp.playerList.add(_pl);
            }
            _data.settlementCampList.add(_cmp);
        }
        callback.onGameEndTeamBased(_data);
    }
}
