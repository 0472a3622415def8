/*
 * Keeps one shared Agora RtcEngine for the battle voice room and serves the voice.* calls that
 * games make. joinRoom creates or reuses the engine, keyed on the token's app id, applies the
 * token's mic state and joins. The engine's event handler reports the later outcome to the room
 * listener, while failures found at once are reported straight away. The JS methods go through
 * BattleVoice1v1Manager instead of the engine and answer the JS callback. release clears the
 * engine and its app id, so the next join builds a fresh engine.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.JsCallback;
import com.nearme.play.sdk.ResultListener;
import com.nearme.play.sdk.more.ToolbarManager;

import org.json.JSONObject;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The battle voice room on the Agora engine, and the voice.* JS APIs of the in-game SDK. Join and
 * leave results go to the room listener: onMessage(code) for a join, onStatus(code) for a leave,
 * code 0 meaning success.
 */
public class VoiceEngine extends JsHandlerBase {
    private static final String TAG = "VoiceEngine";
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile VoiceEngine instance;

    private RtcEngine rtcEngine;
    private String appId;
    private StatusListener roomListener;
    private HostBridge.GameInfo gameInfo;
    private ResultListener resultListener;

    public static VoiceEngine getInstance() {
        if (instance == null) {
            synchronized (VoiceEngine.class) {
                if (instance == null) {
                    instance = new VoiceEngine();
                }
            }
        }
        return instance;
    }

    public void init(HostBridge.GameInfo gameInfo, ResultListener listener) {
        this.gameInfo = gameInfo;
        this.resultListener = listener;
    }

    public void setRoomListener(StatusListener listener) {
        this.roomListener = listener;
    }

    /**
     * Engine callbacks come later, after joinChannel or leaveChannel have returned 0. They are the
     * only place a successful join or leave reaches the room listener. Engine errors are only
     * logged.
     */
    private final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            QGLog.d(TAG, "join voice room " + channel + " success");
            if (roomListener != null) {
                roomListener.onMessage(0, channel);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            if (roomListener != null) {
                roomListener.onStatus(0, "");
            }
        }

        @Override
        public void onError(int err) {
            QGLog.e(TAG, "voice engine error " + err);
        }
    };

    /** Creates the engine for the token's app id (again when it changed) and joins the room. */
    public void joinRoom(Context context, VoiceToken token) {
        // A missing token is reported as code -2 and no engine is created.
        if (token == null) {
            if (roomListener != null) {
                roomListener.onMessage(-2, "no voice token");
            }
            return;
        }
        int result;
        try {
            // A new app id, or no engine yet, means release the old engine first and then create a
            // new one. With the same app id the engine is reused.
            if (rtcEngine == null || appId == null || !appId.equals(token.voiceAppId)) {
                release();
                rtcEngine = RtcEngine.create(context.getApplicationContext(), token.voiceAppId, handler);
                appId = token.voiceAppId;
            }
            // The mic state is applied before joining, so the room is entered already muted as the
            // token asks.
            if (token.micConfig != null) {
                rtcEngine.muteLocalAudioStream(token.micConfig.localMicClosed);
                rtcEngine.muteAllRemoteAudioStreams(token.micConfig.remoteMicClosed);
            }
            // A return of 0 sends nothing here, because onJoinChannelSuccess reports the success
            // later.
            result = rtcEngine.joinChannel(token.voiceToken, token.voiceRoomName, "", 0);
        } catch (Throwable e) {
            QGLog.e(TAG, "join voice room failed: " + e);
            // Clearing both fields makes the next joinRoom create the engine again; any failure in
            // this block becomes code -3.
            rtcEngine = null;
            appId = null;
            result = -3;
        }
        if (result != 0 && roomListener != null) {
            roomListener.onMessage(result, "join voice room failed");
        }
    }

    public void leaveRoom(Context context) {
        // With no engine the result is -1. Either way a non-zero code reaches onStatus, and a 0
        // waits for onLeaveChannel.
        int result = rtcEngine == null ? -1 : rtcEngine.leaveChannel();
        if (result != 0 && roomListener != null) {
            roomListener.onStatus(result, "not in a voice room");
        }
    }

    /** Returns 0 when both switches were applied, a negative engine code otherwise. */
    public int updateMicConfig(Context context, MicConfig config) {
        // Both switches are tried even when the first one fails. The local code wins: local -5 and
        // remote 0 give -5, local 0 and remote -7 give -7.
        if (rtcEngine == null || config == null) {
            return -1;
        }
        int local = rtcEngine.muteLocalAudioStream(config.localMicClosed);
        int remote = rtcEngine.muteAllRemoteAudioStreams(config.remoteMicClosed);
        return local != 0 ? local : remote;
    }

    public void setPlaybackVolume(int volume) {
        if (rtcEngine != null) {
            rtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    public void release() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            // After destroy, appId is cleared too, so the app-id check in joinRoom always creates
            // a new engine.
            RtcEngine.destroy();
            rtcEngine = null;
            appId = null;
        }
    }

    private static Bundle micBundle(JSONObject muteConfig) {
        Bundle bundle = new Bundle();
        // A missing config or missing flags count as false, so both entries default to micOn.
        // Example: {"muteMicrophone":true} gives local micOff and remote micOn.
        boolean muteMic = muteConfig != null && muteConfig.optBoolean("muteMicrophone", false);
        boolean muteEar = muteConfig != null && muteConfig.optBoolean("muteEarphone", false);
        bundle.putInt(String.valueOf(ToolbarManager.MicStatus.localMicTag),
                muteMic ? ToolbarManager.MicStatus.micOff : ToolbarManager.MicStatus.micOn);
        bundle.putInt(String.valueOf(ToolbarManager.MicStatus.remoteMicTag),
                muteEar ? ToolbarManager.MicStatus.micOff : ToolbarManager.MicStatus.micOn);
        return bundle;
    }

    /** voice.joinVoIPChat: {"muteConfig": {"muteMicrophone", "muteEarphone"}}. */
    public void joinVoIPChat(Context context, JSONObject args, String argsJson, JsCallback callback) {
        JSONObject muteConfig = args == null ? null : args.optJSONObject("muteConfig");
        BattleVoice1v1Manager.getInstance().joinChatRoom(micBundle(muteConfig));
        // Success is reported once the request is handed on, without waiting for the room join
        // itself.
        reportSuccess(callback, null);
    }

    public void exitVoIPChat(Context context, JSONObject args, String argsJson, JsCallback callback) {
        BattleVoice1v1Manager.getInstance().leaveChat();
        reportSuccess(callback, null);
    }

    /** voice.updateVoIPChatMuteConfig: fails with the first non-zero code of the two switches. */
    public void updateVoIPChatMuteConfig(Context context, JSONObject args, String argsJson, JsCallback callback) {
        JSONObject muteConfig = args == null ? null : args.optJSONObject("muteConfig");
        if (muteConfig == null) {
            callbackError(callback, -1, "muteConfig is missing");
            return;
        }
        // The manager takes "mic on", so each mute flag is negated: muteMicrophone true passes
        // false. The local code wins over the remote one, as in updateMicConfig.
        int local = BattleVoice1v1Manager.getInstance().updateLocalMic(!muteConfig.optBoolean("muteMicrophone", false));
        int remote = BattleVoice1v1Manager.getInstance().updateRemoteMic(!muteConfig.optBoolean("muteEarphone", false));
        int code = local != 0 ? local : remote;
        if (code != 0) {
            callbackError(callback, code, "update mute config failed");
        } else {
            reportSuccess(callback, null);
        }
    }
}
