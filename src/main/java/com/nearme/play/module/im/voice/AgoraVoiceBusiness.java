/*
 * Runs the chat's voice channel on the Agora RTC engine and counts how long the user stays
 * connected. init(Context) must run first, since it creates the TokenRequester that
 * startJoinChannel and the engine's token request use; init() then creates the engine on a new
 * thread and starts a one-second ticker. A join requests a token, and onTokenResponse joins with
 * it; later tokens the engine asks for through onRequestToken renew it. rtcEngine is written by
 * the creation thread and read from callers and engine callbacks, so every use checks it for null.
 */
package com.nearme.play.module.im.voice;

import app.core.ConnectionHandler;
import app.core.PlayerCallbacks;
import app.core.RxSchedulers;
import app.core.ServiceLocatorHolder;
import app.core.TokenRequester;

import android.annotation.SuppressLint;
import android.content.Context;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Voice chat on the Agora RTC engine. The state moves Idle, then Connecting once a token is
 * requested, then Connected once joinChannel returns ERR_OK. Token responses are routed by that
 * state. It is the chat's voice business (PlayerCallbacks): showDialog joins a channel, onBack
 * leaves it, setEnabled and setLoading switch the microphone and the sound, onRetry and dismiss
 * raise and lower the volume.
 */
public class AgoraVoiceBusiness implements PlayerCallbacks {

    /**
     * Created in init(Context); until then startJoinChannel and onRequestToken would dereference
     * null.
     */
    private TokenRequester tokenRequester;
    private String channelId;
    /**
     * Last playback level passed to the engine, moved in steps of 15 by dismiss and onRetry and
     * reset to 100 on each successful join.
     */
    private int volume = 0;
    private PlayerCallbacks.Callback2 joinCallback;
    private VoiceState state = VoiceState.Idle;
    /**
     * volatile because the creation thread in init() publishes it while other threads read it.
     */
    private volatile RtcEngine rtcEngine;
    /**
     * Engine callbacks; most only log, while join success and token requests act on this object's
     * fields.
     */
    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onError(int err) {
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onError: " + err);
        }

        @Override
        public void onWarning(int warn) {
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onWarning: " + warn);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onJoinChannelSuccess");
            if (rtcEngine != null) {
                // Set to 100 on every join so the volume field and the engine agree before any
                // step of 15.
                rtcEngine.adjustPlaybackSignalVolume(100);
            }
            volume = 100;
            if (joinCallback != null) {
                QGLog.debug("VOICE_BUSINESS", "join callback :" + joinCallback);
                // This is the callback showDialog stored; it is null after onBack.
                joinCallback.onSuccess();
            } else {
                QGLog.debug("VOICE_BUSINESS", "join callback = null");
            }
        }


        @Override
        public void onRequestToken() {
            super.onRequestToken();
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onRequestToken");
            if (channelId != null) {
                // Sent when the engine needs a fresh token; the answer reaches onTokenResponse,
                // which renews it when state is Connected.
                tokenRequester.requestToken(0, channelId);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onUserOffline");
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onUserMuteAudio");
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onUserJoined");
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            QGLog.debug("VOICE_BUSINESS", "onNetworkQuality; uid:" + uid + ",txQuality:" + txQuality + ",rxQuality:" + rxQuality);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakerInfos, int totalVolume) {
            QGLog.debug("VOICE_BUSINESS", "GameAdjustVolumeDialog onAudioVolumeIndication");
        }
    };


    /**
     * One handler serves both joining and renewal. In Connecting the token is used to join, and in
     * Connected it renews. In Idle it is only logged, so a token that arrives after onBack
     * is dropped.
     */
    private void onTokenResponse(String token) {
        QGLog.debug("VOICE_BUSINESS", "onTokenResponse");
        if (channelId != null) {
            if (state == VoiceState.Connecting) {
                QGLog.debug("VOICE_BUSINESS", "onTokenResponse join channel");
                if (rtcEngine != null) {
                    // With uid 0 the engine assigns the user id.
                    int res = rtcEngine.joinChannel(token, channelId, "play", 0);
                    QGLog.debug("VOICE_BUSINESS", "join result code = " + res);
                    // Any non-zero code leaves state at Connecting, so a later token response
                    // tries to join again.
                    if (res == Constants.ERR_OK) {
                        state = VoiceState.Connected;
                    }
                } else {
                    // If the creation thread has not finished yet, the token is dropped and state
                    // stays Connecting.
                    QGLog.debug("VOICE_BUSINESS", " my engine = null");
                }
            } else if (state == VoiceState.Connected) {
                QGLog.debug("VOICE_BUSINESS", "onTokenResponse renew token");
                if (rtcEngine != null) {
                    rtcEngine.renewToken(token);
                }
            } else {
                QGLog.debug("VOICE_BUSINESS", "onTokenResponse error state");
            }
        } else {
            QGLog.error("VOICE_BUSINESS", "Channel Id 为空");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Context context) {
        // The listener is a method reference, so every token response goes through
        // onTokenResponse.
        tokenRequester = new TokenRequester();
        tokenRequester.setTokenListener(this::onTokenResponse);
    }

    public void startJoinChannel(String channelId) {
        QGLog.debug("VOICE_BUSINESS", "start joinChannel");
        // Leaves any current channel first; when state is not Idle this also clears channelId and
        // joinCallback before the new channelId is stored.
        onBack();
        this.channelId = channelId;
        tokenRequester.requestToken(0, channelId);
        // Connecting is what lets onTokenResponse use the returned token to join instead of
        // dropping it.
        state = VoiceState.Connecting;

    }

    @Override
    public void showDialog(String channelId, PlayerCallbacks.Callback2 callback) {
        joinCallback = callback;
        startJoinChannel(channelId);
    }

    @Override
    public void onBack() {
        // Does nothing when already Idle, so a second call has no effect.
        if (state != VoiceState.Idle) {
            QGLog.debug("VOICE_BUSINESS", "leave joinChannel");
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
            }
            state = VoiceState.Idle;
            // With channelId null, later token responses only log an error and onRequestToken
            // requests nothing.
            channelId = null;
            joinCallback = null;
        }
    }

    /**
     * Lowers the playback volume (volume down key of the chat).
     */
    @Override
    public void dismiss() {
        // Clamped at 0: 100 goes to 85, and 10 goes to 0 rather than -5.
        volume = Math.max(0, volume - 15);
        if (rtcEngine != null) {
            rtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    /**
     * Raises the playback volume (volume up key of the chat).
     */
    @Override
    public void onRetry() {
        // Goes up in steps of 15 from the current level, e.g. 100 to 115.
        volume += 15;
        if (rtcEngine != null) {
            rtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    /**
     * The microphone: true sends this user's voice.
     */
    @Override
    public void setEnabled(boolean enable) {
        if (rtcEngine != null) {
            // The engine call takes a mute flag, hence the negation; setLoading below does the
            // same for remote audio.
            rtcEngine.muteLocalAudioStream(!enable);
        }
    }

    /**
     * The sound: true plays the friend's voice.
     */
    @Override
    public void setLoading(boolean enable) {
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(!enable);
        }
    }

    /**
     * The second start step: creates the engine and starts counting the connected time.
     */
    @Override
    public void init() {
        // The running count of connected seconds is kept in this preference file under the key
        // agora_use_time.
        final IPreference preferenceValue = PreferenceHelper.getNamed(App.getInstance(), "sp_agora_use_time");
        final ConnectionHandler accountManager = ServiceLocatorHolder.get(ConnectionHandler.class);
        try {
            App app = App.getInstance();
            // Engine creation runs on a new thread; rtcEngine stays null until it finishes, and
            // calls made before then are skipped by the null checks.
            new Thread() {
                @Override
                public void run() {
                    try {
                        rtcEngine = RtcEngine.create(app, app.getString(R.string.agora_app_id), eventHandler);
                        QGLog.debug("VOICE_BUSINESS", " create engine sucess ");
                    } catch (Exception e) {
                        QGLog.debug("VOICE_BUSINESS", e.getMessage());
                        e.printStackTrace();
                    } catch (UnsatisfiedLinkError u) {
                        QGLog.debug("VOICE_BUSINESS", u.getMessage());
                        u.printStackTrace();
                    }
                }
            }.start();

            QGLog.debug("VOICE_BUSINESS", "GameAdjustVolumeDialog enableAudioVolumeIndication");
        } catch (Exception e) {
            QGLog.error("APP_PLAY", android.util.Log.getStackTraceString(e));
        }

        // Counts connected seconds and reports the chat time once 120 are reached.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(RxSchedulers.io()).subscribe(aLong -> {
            // Only ticks while logged in and Connected count; other ticks leave the stored value
            // alone.
            if (accountManager.getConnectionState() == ConnectionState.LOGINED && state == VoiceState.Connected) {
                // -1 means no value has been stored yet.
                int lastVoiceUseTime = (int) preferenceValue.getLong("agora_use_time", -1L);
                // Trace: a stored 119 becomes 120 on one tick, and the next tick reports use_time
                // "120" and resets the count.
                if (lastVoiceUseTime >= 120) {
                    StatAgent statRecord =
                            StatManager.getInstance().createEvent(StatConstant.StatEvent.CHAT_TIME,
                                    StatManager.getStatType(true));
                    statRecord.putValue("page_id",
                            StatCache.getInstance().getPage());
                    statRecord.putValue("module_id",
                            StatCache.getInstance().getModule());
                    statRecord.putValue("use_time", Integer.toString(lastVoiceUseTime));
                    statRecord.send();
                    // Resetting to 0 starts the next 120-second block.
                    preferenceValue.put("agora_use_time", 0L);
                } else {
                    if (lastVoiceUseTime == -1) {
                        lastVoiceUseTime = 0;
                    }
                    preferenceValue.put("agora_use_time", lastVoiceUseTime + 1L);
                }
            }
        });
    }


    enum VoiceState {
        Idle,
        Connecting,
        Connected
    }

}
