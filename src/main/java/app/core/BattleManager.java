/*
 * Coordinates one two-player battle session between the game's script layer and a BattleAgent.
 * init stores the host bridge and event listener and parses the game and engine descriptions from
 * the launching Intent. initAfterQuickLogin then resolves which listed player is local, starts the
 * agent and requests the fan counts and follow relation. Script calls are forwarded to the agent
 * and answered through JsCallback, while agent events flow back through the ResultListener.
 * showUserInfo shows a player's profile in a dialog, and showExitDialog either surrenders through
 * the agent or reports a getaway over the connection.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.heytap.game.instant.battle.proto.constant.BattleReasonEnum;
import com.heytap.game.instant.battle.proto.constant.BattleRetEnum;
import com.heytap.game.instant.battle.proto.game.GameFinish;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.follow.FollowStatisticRsp;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;
import com.nearme.play.commonui.component.dialog.delete.DeleteDialogCallback;
import com.nearme.play.commonui.component.dialog.delete.DeleteDialogs;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame.JsonEngineInformation;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame.JsonInstantGameInformation;
import com.nearme.play.instant.sdk.module.json.JsonInstantGame.JsonInstantGamePlayer;
import com.nearme.play.instant.sdk.module.json.JsonNoticeHall;
import com.nearme.play.instant.sdk.module.json.JsonPostGameStatus;
import com.nearme.play.instant.sdk.module.json.JsonPostMessage;
import com.nearme.play.instant.sdk.module.json.JsonWriteBlackboard;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.JsCallback;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.ResultListener;
import com.nearme.play.sdk.more.ToolbarManager;
import com.nearme.transaction.TransactionEndUIListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A lazily created shared instance is reached through getInstance. The head info, dialog, player
 * and relation fields are package-visible so FollowActionListener and AddFollowListener can read
 * and update them.
 */
public class BattleManager extends BaseBattleManager {
    static final String TAG = "BattleManager";

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static BattleManager instance;

    /**
     * Fan and following counts from the FollowFansRequest reply. While this is null, showUserInfo
     * attaches a listener to fill the counts later instead of reading them directly.
     */
    private ArrayList<FollowStatisticRsp> followStatistics;

    private JsonEngineInformation engineInformation;
    private JsonInstantGameInformation gameInformation;
    private BattleAgent playAgent;

    /**
     * One head-info model reused for whichever player is shown; showUserInfo overwrites its
     * profile fields on each call.
     */
    PlayerHeadInfo userHeadInfo;
    /**
     * Rebuilt only when absent or when night mode changed since the last show; otherwise the same
     * dialog is refreshed and shown again.
     */
    UserInfoDialog userInfoDialog;

    private ResultListener eventListener;
    /**
     * battleInitialized is set by init, and gameReady by a status-1 postGameStatus; isReadyToStart
     * needs both. gamePrepared is set when the agent reports the game prepared.
     */
    private boolean battleInitialized = false, gamePrepared, gameReady = false; // 标识保存允许初始化相关逻辑标识
    private HostBridge gameCallback;

    /**
     * Resolved in initAfterQuickLogin and null before it; showUserInfo, FollowActionListener and
     * the voice setup read them after that call.
     */
    JsonInstantGamePlayer fighterPlayer;
    JsonInstantGamePlayer selfPlayer;
    /**
     * Relation string returned by the server. Null or empty means not followed; otherwise it is
     * one id or a comma-separated list of ids that showUserInfo searches for the fighter's id.
     */
    String followRelation = null;

    /**
     * Night mode seen at the last dialog show, compared on each show to detect a theme switch.
     */
    private boolean nightMode = false;

    public BattleManager() {
        new ArrayMap<>();
    }

    /**
     * Creates a fresh BattleAgent and wires its callbacks. Lifecycle and mic events go to the
     * event listener, exit goes to the host bridge, voice-room joins go to the voice manager, and
     * the prepared event answers the script's initAfterQuickLogin callback. gameCallback must
     * already be set by init, since its pay service is handed to the agent.
     */
    private void setupPlayAgent(Context context, JsonInstantGameInformation gameInformation,
                                JsonEngineInformation engineInformation, final JsCallback jsCallback) {
        // 创建并初始化
        playAgent = new BattleAgent();

        BattleEngineCallback callback = new BattleEngineCallback() {
            @Override
            public void onExit(String data) {
                if (gameCallback != null) {
                    gameCallback.exit(data);
                }
            }

            @Override
            public void onGameEnd(String result) {
                // Leaves the voice room before telling the script the game ended.
                BattleVoice1v1Manager.getInstance().leaveRoom();
                dispatchEvent("onGameEnd", result);
            }

            @Override
            public void onMessage(String data) {
                dispatchEvent("onMessage", data);
            }

            @Override
            public void onGameStart(String data) {
                dispatchEvent("onGameStart", data);
            }

            @Override
            public void onGamePrepared(String data) {
                QGLog.debug(TAG, "cpSetupPlayAgent; receive battle game prepared success");
                gamePrepared = true;
                // The jsCallback from initAfterQuickLogin is answered here, asynchronously, not
                // when that call returns.
                callbackSuccess(jsCallback, data);
            }

            @Override
            public void onEngineMessage(String data) {
                // Engine messages arrive as a JsonPostMessage whose data field is itself JSON
                // text; an envelope that does not parse is dropped.
                JsonPostMessage jsonObject = BattleJsonUtils.fromJson(data, JsonPostMessage.class);
                if (jsonObject == null) {
                    return;
                }

                String msg = jsonObject.data;
                try {
                    JSONObject info = new JSONObject(msg);
                    String px3SchemeMsgId = "BIMH_MSG_ID_INTERRUPT";
                    // Only messages carrying a numeric value under this key are routed to
                    // JsonDispatcher; a missing or non-numeric value yields -1 and the message is
                    // ignored. An inner parse error is printed and the message is likewise
                    // dropped.
                    int type = info.optInt(px3SchemeMsgId, -1);
                    if (type == -1)
                        return;
                    JsonDispatcher.dispatch(type, info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onJoinVoiceRoom(BattleVoiceRoomParams data) {
                BattleVoice1v1Manager.getInstance().joinRoomWithParams(data);
            }

            @Override
            public void onMicSettingChanged(String data) {
                dispatchEvent("onMicSettingChanged", data);
            }
        };
        playAgent.startAgent(context, gameInformation, engineInformation, callback, gameCallback.getPayService());
    }

    /**
     * Reads the extend_params bundle from the launching Intent, decrypts the engine description
     * and parses both descriptions into gameInformation and engineInformation, then returns the
     * raw battle-info JSON. A missing bundle or key gives null battle info. A failed decrypt is
     * logged and the engine text stays empty. Both fields are overwritten on every call, including
     * the one from showExitDialog.
     */
    private String parseExtendParams(Activity activity) {
        Intent intent = activity.getIntent();
        Bundle params = intent.getBundleExtra("extend_params");
        QGLog.debug(TAG, "get extendParams = " + params);
        String battleInfoStr = params == null ? null : params.getString("battle_info", null);
        String gameEngineInfoStr = params == null ? null : params.getString("game_engine_info", null);
        String engineInfo = "";
        try {
            engineInfo = CryptoUtils.decrypt(gameEngineInfoStr, CryptoConfig.KEY);
        } catch (Exception e) {
            QGLog.error(TAG, "init; decrypt engineInfo fail");
            e.printStackTrace();
        }
        gameInformation = BattleJsonUtils.fromJson(battleInfoStr, JsonInstantGameInformation.class);
        engineInformation = BattleJsonUtils.fromJson(engineInfo, JsonEngineInformation.class);
        return battleInfoStr;
    }

    public static BattleManager getInstance() {
        if (instance == null) {
            instance = new BattleManager();
        }
        return instance;
    }

    /**
     * Events are dropped until init has supplied a listener.
     */
    private void dispatchEvent(String event, String data) {
        if (eventListener != null) {
            eventListener.onEvent(event, data);
        }
    }

    /**
     * Errors are reported through onResult with a numeric code and successes through onMessage;
     * both helpers do nothing for a null callback.
     */
    private void callbackError(JsCallback jsCallback, String data, int code) {
        if (jsCallback != null) {
            jsCallback.onResult(data, code);
        }
    }

    private void callbackSuccess(JsCallback jsCallback, String data) {
        if (jsCallback != null) {
            jsCallback.onMessage(data);
        }
    }

    /**
     * Fails with code 10 when the payload does not parse or initAfterQuickLogin has not yet
     * started the agent. The other forwarding methods below use the same check and the same code.
     */
    public void writeBlackboard(Context context, JSONObject dataObj, String encryptData, JsCallback jsCallback) {
        QGLog.debugFormat(TAG, "call api battle.writeBlackboard， message: %s", encryptData);
        JsonWriteBlackboard jsonObject = BattleJsonUtils.fromJson(encryptData, JsonWriteBlackboard.class);
        if (jsonObject == null || playAgent == null) {
            callbackError(jsCallback, "{}", 10);
            return;
        }
        playAgent.writeBlackboard(jsonObject.key, jsonObject.value);
        callbackSuccess(jsCallback, "{}");
    }

    public void postGameStatus(Context context, JSONObject dataObj, String data, JsCallback jsCallback) {
        QGLog.debugFormat(TAG, "call api battle.postGameStatus， gameStatus: %s", data);
        JsonPostGameStatus jsonObject = BattleJsonUtils.fromJson(data, JsonPostGameStatus.class);
        if (jsonObject == null || playAgent == null) {
            callbackError(jsCallback, "{}", 10);
            return;
        }
        // Status 1 marks the game ready, which sets gameReady so that leaving through the exit
        // dialog becomes a surrender. Statuses 2, 3 and 4 declare a win, draw and loss; any other
        // value fails with code 5.
        switch (jsonObject.status) {
            case 1:
                playAgent.setGameReady();
                gameReady = true;
                QGLog.debug(TAG, "battlePostGameStatus; post battle game prepared success");
                callbackSuccess(jsCallback, "{}");
                break;
            case 2:
                playAgent.declareWin();
                callbackSuccess(jsCallback, "{}");
                break;
            case 3:
                playAgent.declareDraw();
                callbackSuccess(jsCallback, "{}");
                break;
            case 4:
                playAgent.declareLose();
                callbackSuccess(jsCallback, "{}");
                break;
            default:
                callbackError(jsCallback, "{}", 5);
                break;
        }
    }

    /**
     * Sends the payload's data field to the other side as an interrupt broadcast.
     */
    public void postMessage(Context context, JSONObject dataObj, String data, JsCallback jsCallback) {
        QGLog.debugFormat(TAG, "call api battle.postMessage， message: %s", data);
        JsonPostMessage jsonObject = BattleJsonUtils.fromJson(data, JsonPostMessage.class);
        if (jsonObject == null || playAgent == null) {
            callbackError(jsCallback, "{}", 10);
            return;
        }
        playAgent.broadcastInterrupt(jsonObject.data, true);
        callbackSuccess(jsCallback, "{}");
    }

    /**
     * Wraps all of dataObj as text in a type-"1" envelope and routes it through postMessage, so
     * the same parse and agent checks apply; the data argument is not read. For example, dataObj
     * {"a":1} becomes {"type":"1","data":"{\"a\":1}"}. If building the envelope throws, the
     * callback is never answered.
     */
    public void postRawMessage(Context context, JSONObject dataObj, String data, JsCallback jsCallback) {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("type", 1 + "");
            jsonRequest.put("data", dataObj.toString());
            postMessage(context, null, jsonRequest.toString(), jsCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks as postMessage, but the data goes through the agent's plain broadcast rather
     * than the interrupt one.
     */
    public void postEngineMessage(Context context, JSONObject dataObj, String data, JsCallback jsCallback) {
        QGLog.debugFormat(TAG, "call api battle.postMessage， message: %s", data);
        JsonPostMessage jsonObject = BattleJsonUtils.fromJson(data, JsonPostMessage.class);
        if (jsonObject == null || playAgent == null) {
            callbackError(jsCallback, "{}", 10);
            return;
        }
        playAgent.broadcast(jsonObject.data, true);
        callbackSuccess(jsCallback, "{}");
    }

    /**
     * Quits through the agent with code 3 and the script's data as the "reason" entry; fails with
     * code 10 when no agent exists yet.
     */
    public void quit(Context context, JSONObject dataObj, String data, JsCallback jsCallback) {
        QGLog.debugFormat(TAG, "call api battle.quit", data);
        if (playAgent != null) {
            Map<String, String> extra = new ArrayMap<>();
            extra.put("reason", data);
            playAgent.quit(3, null, extra);
            callbackSuccess(jsCallback, "{}");
            return;
        }
        QGLog.debug(TAG, "play agent is null");
        callbackError(jsCallback, "{}", 10);
    }

    /**
     * Empty string until initAfterQuickLogin has resolved the players.
     */
    public String getFighterId() {
        return fighterPlayer != null ? fighterPlayer.id : "";
    }


    public boolean isBattleInitialized() {
        return battleInitialized;
    }

    /**
     * True only after init and a status-1 postGameStatus; showExitDialog uses it to choose between
     * a surrender and a getaway report.
     */
    public boolean isReadyToStart() {
        return isBattleInitialized() && gameReady;
    }

    /**
     * Must run before initAfterQuickLogin. It stores the bridge whose pay service setupPlayAgent
     * hands to the agent, and it loads the gameInformation that method requires. battleInitialized
     * is set even when parsing produced nothing.
     */
    public void init(Activity activity, HostBridge gameCallback, ResultListener eventListener) {
        this.gameCallback = gameCallback;
        this.eventListener = eventListener;
        String battleInfo = parseExtendParams(
                activity);

        battleInitialized = true;
        QGLog.debug(TAG, "input battleInfo =" + battleInfo);
    }

    public void initAfterQuickLogin(Context context, JSONObject data, String args, JsCallback callback) {
        QGLog.debug(TAG, "call api battle.initAfterQuickLogin");
        // Fewer than two players makes this return without starting the agent or answering the
        // callback. Only the first two entries of the list are considered.
        if (gameInformation == null || gameInformation.playerList == null || gameInformation.playerList.length < 2) {
            QGLog.error(TAG, "mInstantGameInformation is null");
            return;
        }
        // The host bridge value is turned into text and matched against each player's id to find
        // the local side.
        String instantSDKUid = InstantGameSdk.getHostBridge().getGameType() + "";

        QGLog.debug(TAG, " my uid = " + instantSDKUid);
        JsonInstantGamePlayer[] mome = gameInformation.playerList;

        if (!TextUtils.isEmpty(instantSDKUid)) {

            if (mome[0].id.equals(instantSDKUid)) {
                selfPlayer = mome[0];
                fighterPlayer = mome[1];
            } else if (mome[1].id.equals(instantSDKUid)) {
                selfPlayer = mome[1];
                fighterPlayer = mome[0];
            } else {
                QGLog.debug(TAG, "not find self and fighter");
            }

        }

        // When no id matched or the text was empty, list order decides: entry 0 becomes self and
        // entry 1 the fighter. Players from an earlier call are kept if both are still set.
        if (selfPlayer == null || fighterPlayer == null) {
            selfPlayer = mome[0];
            fighterPlayer = mome[1];
        }
        // With the test button visible, each click alternates between showing the fighter's and
        // the local player's info, starting with the fighter.
        if (ToolbarManager.getInstance().testButtonVisible) {
            ToolbarManager.getInstance().setMicTestClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUserInfo(context, null, "{\"uid\":" + (ShowFighter ? "\"fighter\"" : "\"player\"") + "}", null);
                    ShowFighter = !ShowFighter;
                }
            });
            ToolbarManager.getInstance().refreshTextViewLayout();
        }
        // The callback is answered later, by the agent's prepared event.
        setupPlayAgent(context, gameInformation, engineInformation, callback);

        //获取粉丝信息
        new FollowFansRequest(Arrays.asList(selfPlayer.id, fighterPlayer.id)).request(new TransactionEndUIListener<Response<ArrayList<FollowStatisticRsp>>>() {
            @Override
            protected void onTransactionSuccessUI(int requestCode, int statusCode, int responseCode, Response<ArrayList<FollowStatisticRsp>> result) {
                try {
                    if (result != null) {
                        QGLog.debug(TAG, "result " + result.getMsg());
                        if (ResponseCode.SUCCESS.getCode().equals(result.getCode())) {
                            ArrayList<FollowStatisticRsp> response = result.getData();
                            // A reply with fewer than two entries is only logged; the list is
                            // cached anyway.
                            if (response != null && response.size() >= 2) {
                                QGLog.debug(TAG, "query follow and fans success  ");

                            } else {
                                QGLog.debug(TAG, "query follow and fans exception , because of  date =  " + (response == null ? null : response.toString() + "; data size = " + response.size() + " ;"));
                            }
                            // Later showUserInfo calls read this cache. A head info built before
                            // the reply arrived is filled through its statisticsListener instead.
                            followStatistics = response;
                            if (userHeadInfo != null && userHeadInfo.statisticsListener != null) {
                                userHeadInfo.statisticsListener.onStatistics(followStatistics);
                            }
                        }
                    } else {
                        QGLog.debug(TAG, "query follow and fans fail , reason : result = null ");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onTransactionFailedUI(int requestCode, int statusCode, int responseCode, Object result) {
                QGLog.debug(TAG, "query follow and fans fail , code =" + responseCode + " reason = " + result.toString());

            }
        });
//        获取关注信息
        new FollowRelationRequest(selfPlayer.id, Collections.singletonList(fighterPlayer.id)).request(new TransactionEndUIListener<Response<?>>() {
            @Override
            protected void onTransactionSuccessUI(int requestCode, int statusCode, int responseCode, Response<?> result) {
                if (result != null) {
                    if (ResponseCode.SUCCESS.getCode().equals(result.getCode())) {
                        QGLog.debug(TAG, "query follow relation success");
                        Object response = result.getData();
                        // Only a String payload is stored; any other data leaves followRelation
                        // unchanged.
                        if (response instanceof String) {
                            followRelation = (String) response;
                            QGLog.debug(TAG, "query follow relation code = " + followRelation + " (response data = " + response + " ) note: 空 = not follow");
                            // An attached follow handler receives the relation through onError,
                            // which sets the followed flag from it and redraws the dialog.
                            if (userHeadInfo != null && userHeadInfo.followListener != null) {
                                userHeadInfo.followListener.onError((String) response);
                            }
                        }
                    } else {
                        QGLog.debug(TAG, "query follow relation fail, reason = " + result.getMsg());
                    }
                } else {
                    QGLog.debug(TAG, "query follow relation fail ,result = null");
                }

            }

            @Override
            protected void onTransactionFailedUI(int requestCode, int statusCode, int responseCode, Object result) {
                QGLog.debug(TAG, "query follow relation fail, reason = " + result.toString());

            }
        });
        // The voice manager is told whether either side is a robot.
        boolean isRobot = selfPlayer.isRobot || fighterPlayer.isRobot;
        BattleVoice1v1Manager.getInstance().init(selfPlayer.id, fighterPlayer.id, isRobot, true);
        BattleVoice1v1Manager.getInstance().registerStateListener(new BattleVoice1v1Manager.RoomStateListener() {

        });

    }

    /**
     * Shows the exit confirmation, logs a popup event and always returns true. Confirming
     * surrenders through the agent once the game is ready. Otherwise it reports a getaway loss
     * over the connection and exits to a hall link, or finishes the activity when that is not
     * possible. Both buttons log a click event.
     */
    public boolean showExitDialog(Activity activity, HostBridge gameCallback) {
        DeleteDialogCallback callback = new DeleteDialogCallback() {
            @Override
            public void onConfirm() {
                StatBuilder statBuilder = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
                statBuilder.addParam("mod_id", "10");
                statBuilder.addParam("page_id", "100");
                statBuilder.addParam("match_uid", fighterPlayer == null ? "" : fighterPlayer.id);
                statBuilder.addParam("cont_type", "popup");
                statBuilder.addParam("cont_desc", "exit_game");
                statBuilder.addParam("rela_cont_type", "button");
                statBuilder.addParam("rela_cont_desc", "yes");
                statBuilder.send();

                // Once the game is ready, leaving counts as a surrender and the agent handles the
                // exit itself.
                if (getInstance().isReadyToStart() && playAgent != null) {
                    QGLog.debug(TAG, "quit by surrender");
                    playAgent.forceQuit();
                    return;
                }
                // The SDK's bridge is preferred; the bridge passed in is used only when the SDK
                // bridge is null.
                HostBridge hostBridge = InstantGameSdk.getHostBridge();
                ConnectManager connectManager = null;
                if (hostBridge != null) {
                    connectManager = hostBridge.getPayService();
                } else if (gameCallback != null) {
                    QGLog.debug(TAG, "instant sdk has not init ,use method params");
                    connectManager = gameCallback.getPayService();
                }
                if (connectManager != null) {
                    QGLog.debug(TAG, "quit by get away");
                    // Re-parses the Intent, so gameInformation is loaded even if
                    // initAfterQuickLogin never ran.
                    String battleInfo = parseExtendParams(activity);
                    if (battleInfo != null) {
                        JsonInstantGamePlayer[] players = gameInformation.playerList;
                        String tblId = gameInformation.tableId;
                        // The local player's playerId is used. Before the players are resolved,
                        // the first entry's is used, or "" when fewer than two players exist.
                        String playerId = selfPlayer != null ? selfPlayer.playerId
                                : (players != null && players.length >= 2 ? players[0].playerId : "");
                        GameFinish gameFinish = new GameFinish();
                        gameFinish.setBattleRet(BattleRetEnum.FAIL);
                        gameFinish.setBattleReason(BattleReasonEnum.GETAWAY.getBattleReason());
                        gameFinish.setTblId(tblId);
                        gameFinish.setPlayerId(playerId);
                        // Reports a FAIL result with the GETAWAY reason for this table and player
                        // over the connection before leaving.
                        connectManager.sendWebsocketMsg(activity, 20003, gameFinish);

                        JsonNoticeHall hallData = new JsonNoticeHall();
                        hallData.battleId = gameInformation.battleId;
                        hallData.versionCode = gameInformation.versionCode;
                        // The exit target is a hall launch link built from the game information
                        // plus its battle id and version code.
                        String targetUrl = GameHallLinks.buildLaunchUrl(gameInformation, hallData);
                        // Without a stored bridge, control falls through to finishing the
                        // activity.
                        if (BattleManager.this.gameCallback != null) {
                            BattleManager.this.gameCallback.exit(targetUrl);
                            return;
                        }
                    }
                } else {
                    QGLog.debug(TAG, "no use connect manager");
                }

                // Reached when there is no connection, no battle info or no stored bridge.
                QGLog.debug(TAG, "no battle info,so finish directly");
                activity.finish();
            }

            @Override
            public void onCancel() {
                QGLog.debug(TAG, "quit cancel");
                StatBuilder statBuilder = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
                statBuilder.addParam("mod_id", "10");
                statBuilder.addParam("page_id", "100");
                statBuilder.addParam("match_uid", fighterPlayer == null ? "" : fighterPlayer.id);
                statBuilder.addParam("cont_type", "popup");
                statBuilder.addParam("cont_desc", "exit_game");
                statBuilder.addParam("rela_cont_type", "button");
                statBuilder.addParam("rela_cont_desc", "no");
                statBuilder.send();
            }
        };
        // The labels are the exit prompt, the exit-and-lose confirm text and the continue text.
        DeleteDialogs.show(activity, activity.getString(R.string.engine_battle_text_exit_content), activity.getString(R.string.engine_battle_text_exit_and_fail), activity.getString(R.string.engine_battle_text_game_continue), callback);
        StatBuilder statBuilder = StatManager.getInstance().newEvent(activity, "20_1001", "20_1001_001");
        statBuilder.addParam("mod_id", "10");
        statBuilder.addParam("page_id", "100");
        statBuilder.addParam("match_uid", fighterPlayer == null ? "" : fighterPlayer.id);
        statBuilder.addParam("cont_type", "popup");
        statBuilder.addParam("cont_desc", "exit_game");
        statBuilder.send();
        return true;
    }

    /**
     * Main-thread handler; a message with what == 1 exits the game through the host bridge with
     * null data.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 1) {
                if (gameCallback != null) {
                    gameCallback.exit(null);
                }
            }
        }
    };

    /**
     * Resolves the requested uid to the local player or the fighter. It then refreshes the shared
     * head info with that player's profile, counts and follow state, and shows the dialog on the
     * main thread. Input errors answer with code -1, or -2 when no head info exists; success is
     * answered after the dialog is shown.
     */
    public void showUserInfo(Context context, JSONObject dataObj, String data, JsCallback jsCallback) {
        QGLog.debugFormat(TAG, "call api battle.battle.clickUserIcon", data);
        try {
            if (TextUtils.isEmpty(data)) {
                callbackError(jsCallback, "{ \"errCode\": \"-1\",\"errMsg\": \" input args is null　\"}", -1);
                return;
            }
            JSONObject objParam = new JSONObject(data);
            // data must be JSON with a uid. "player" and "fighter" are aliases; otherwise the
            // playerId or id of either side is matched without regard to case, so
            // {"uid":"FIGHTER"} selects the fighter.
            final String uid = objParam.optString("uid", "");
            if (TextUtils.isEmpty(uid)) {
                callbackError(jsCallback, "{ \"errCode\": \"-1\",\"errMsg\": \" uid  is null　\"}", -1);
                return;
            }
            final boolean isMine;
            // Needs the players resolved by initAfterQuickLogin; if either is null, the exception
            // is caught below and answered with -1.
            if (uid.toLowerCase().equals("player".toLowerCase())
                    || uid.toLowerCase().equals(selfPlayer.playerId.toLowerCase())
                    || uid.toLowerCase().equals(selfPlayer.id.toLowerCase())) {
                isMine = true;
            } else if (uid.toLowerCase().equals("fighter".toLowerCase())
                    || uid.toLowerCase().equals(fighterPlayer.playerId.toLowerCase())
                    || uid.toLowerCase().equals(fighterPlayer.id.toLowerCase())) {
                isMine = false;
            } else {
                callbackError(jsCallback, "{ \"errCode\": \"-1\",\"errMsg\": \" uid  is not the self's and fighter's　\"}", -1);
                return;
            }

            // The head info is created once and afterwards only its profile fields are
            // overwritten, so listeners already attached stay in place unless replaced below.
            if (userHeadInfo == null) {
                userHeadInfo = PlayerHeadInfo.fromPlayer(isMine ? selfPlayer : fighterPlayer);
            } else {
                userHeadInfo.id = (isMine ? selfPlayer : fighterPlayer).id;
                userHeadInfo.avatarUrl = (isMine ? selfPlayer : fighterPlayer).avatarUrl;
                userHeadInfo.name = (isMine ? selfPlayer : fighterPlayer).name;
                userHeadInfo.zodiac = (isMine ? selfPlayer : fighterPlayer).zodiac;
                userHeadInfo.location = (isMine ? selfPlayer : fighterPlayer).location;
                userHeadInfo.isSelf = isMine;
            }

            if (userHeadInfo == null) {
                callbackError(jsCallback, "{ \"errCode\": \"-1\",\"errMsg\": \" get headInfo error,info = null　\"}", -2);
                return;
            }
            // Counts not fetched yet: this listener fills them when the FollowFansRequest reply
            // arrives and redraws the dialog. Because isMine is captured, the reply fills the
            // counts of the player shown by this call.
            if (followStatistics == null) {
                userHeadInfo.statisticsListener = new PlayerHeadInfo.StatisticsListener() {
                    @Override
                    public void onStatistics(List<FollowStatisticRsp> result) {
                        if (result == null) {
                            QGLog.debug(TAG, "followFansNumChangeListener.onChange; input list = null");
                            return;
                        }
                        if (userHeadInfo == null) {
                            QGLog.debug(TAG, "followFansNumChangeListener.onChange; BattleUserHeadInfo = null,should not occur");
                            return;
                        }
                        FollowStatisticRsp selfCount = null, fighterCount = null;
                        // The last matching entry wins for each uid; a player with no entry gets
                        // "0" for both counts.
                        for (FollowStatisticRsp item : result) {
                            if (item.getUid().equals(selfPlayer.id)) {
                                selfCount = item;
                            }
                            if (item.getUid().equals(fighterPlayer.id)) {
                                fighterCount = item;
                            }
                        }
                        if (isMine) {
                            if (selfCount == null) {
                                userHeadInfo.followingCount = "0";
                                userHeadInfo.followerCount = "0";
                            } else {
                                userHeadInfo.followingCount = String.valueOf(selfCount.getFollowingCount());
                                userHeadInfo.followerCount = String.valueOf(selfCount.getFollowerCount());
                            }

                        } else {
                            if (fighterCount == null) {
                                userHeadInfo.followingCount = "0";
                                userHeadInfo.followerCount = "0";
                            } else {
                                userHeadInfo.followingCount = String.valueOf(fighterCount.getFollowingCount());
                                userHeadInfo.followerCount = String.valueOf(fighterCount.getFollowerCount());
                            }

                        }
                        if (userInfoDialog != null) {
                            userInfoDialog.refresh(context, userHeadInfo);
                        } else {
                            QGLog.debug(TAG, "FollowFansNumChangeListener.onChange;UserInfoHeadDialog = null");
                        }
                    }
                };
            } else {
                // Counts already cached: the same selection as in the listener above, applied at
                // once.
                FollowStatisticRsp selfCount = null, fighterCount = null;
                for (FollowStatisticRsp item : followStatistics) {
                    if (item.getUid().equals(selfPlayer.id)) {
                        selfCount = item;
                    }
                    if (item.getUid().equals(fighterPlayer.id)) {
                        fighterCount = item;
                    }
                }
                if (isMine) {
                    if (selfCount == null) {
                        userHeadInfo.followingCount = "0";
                        userHeadInfo.followerCount = "0";
                    } else {
                        userHeadInfo.followingCount = String.valueOf(selfCount.getFollowingCount());
                        userHeadInfo.followerCount = String.valueOf(selfCount.getFollowerCount());
                    }
                } else {
                    if (fighterCount == null) {
                        userHeadInfo.followingCount = "0";
                        userHeadInfo.followerCount = "0";
                    } else {
                        userHeadInfo.followingCount = String.valueOf(fighterCount.getFollowingCount());
                        userHeadInfo.followerCount = String.valueOf(fighterCount.getFollowerCount());
                    }
                }
            }

            // No relation known: shown as not followed, and a follow handler is attached so a
            // follow tap can send the request.
            if (TextUtils.isEmpty(followRelation)) {
                userHeadInfo.followed = false;
                userHeadInfo.followListener = new FollowActionListener(this, context);
            } else if (isMine) {
                userHeadInfo.followed = true;

            } else {
                // A comma-separated relation is split and searched for the fighter's id, so "a,b"
                // with fighter id "b" gives true; a single value must equal the id exactly.
                if (followRelation.contains(",")) {
                    String[] arrays = followRelation.split(",");
                    if (arrays != null && arrays.length > 0) {
                        List<String> list = Arrays.asList(arrays);
                        userHeadInfo.followed = list.contains(fighterPlayer.id);
                    } else {
                        userHeadInfo.followed = false;
                    }
                } else {
                    userHeadInfo.followed = followRelation.equals(fighterPlayer.id);
                }
            }
            // The dialog is created, refreshed and shown on the main thread, and the success
            // callback is sent from there.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    boolean currentNightMode = NearDarkModeUtil.isNightMode(context);
                    boolean nightModeChanged = false;
                    if (nightMode != currentNightMode) {
                        nightMode = currentNightMode;
                        nightModeChanged = true;
                    }
                    // A night-mode switch since the last show rebuilds the dialog so it is built
                    // under the current mode.
                    if (userInfoDialog == null || nightModeChanged) {
                        userInfoDialog = UserInfoDialogFactory.create(context, userHeadInfo);
                    }
                    userInfoDialog.refresh(context, userHeadInfo);
                    // A dialog that is already showing is dismissed first, then shown again with
                    // the refreshed data.
                    if (userInfoDialog.isShowing()) {
                        userInfoDialog.dismiss();
                    }
                    userInfoDialog.show();
                    callbackSuccess(jsCallback, "{ \"errCode\": \"0\",\"errMsg\": \" " + "" + "\"}");

                    // Only viewing the fighter's info is logged.
                    if (!isMine) {

                        StatBuilder statBuilder = StatManager.getInstance().newEvent(context, "20_1001", "20_1001_001");
                        statBuilder.addParam("mod_id", "10");
                        statBuilder.addParam("page_id", "100");
                        statBuilder.addParam("match_uid", fighterPlayer == null ? "" : fighterPlayer.id);
                        statBuilder.addParam("cont_type", "popup");
                        statBuilder.addParam("cont_desc", "user_info");
                        statBuilder.send();
                    }
                }
            });

        } catch (Exception e) {
            // Any exception, including a JSON parse error in data, answers the callback with -1
            // and the exception message.
            QGLog.errorFormat(TAG, "call api battle.battle.clickUserIcon e = ", e.toString());
            callbackError(jsCallback, "{ \"errCode\": \"-1\",\"errMsg\": \"" + e.getMessage() + "\"}", -1);
            return;
        }

    }

    /**
     * Flipped by the test-button handler to alternate which player it shows; starts with the
     * fighter.
     */
    private boolean ShowFighter = true;


    /**
     * Asks the agent for a one-to-one voice token for this battle. Does nothing before the players
     * are resolved, and only logs when the agent is missing.
     */
    public void requestToken() {
        if (selfPlayer == null || fighterPlayer == null) {
            return;
        }
        String battleId = gameInformation.battleId;
        if (playAgent != null) {
            playAgent.requestVoice1v1(selfPlayer.id, fighterPlayer.id, battleId);
        } else {
            QGLog.error("BattleVoice1v1Manager", "request token fail, battle engine not init");
        }
    }
}
