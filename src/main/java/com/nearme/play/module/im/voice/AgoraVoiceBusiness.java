package com.nearme.play.module.im.voice;

import app.core.TokenEvents;
import app.core.VoiceService;
import app.core.TokenRequester;
import app.core.VoiceEventListener;
import app.core.AppSchedulers;
import app.core.ConnectionHandler;
import app.core.ServiceRegistry;

import android.annotation.SuppressLint;
import android.content.Context;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatRecord;
import com.nearme.play.common.stat.StatContext;
import app.core.StatReporter;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceFactory;
import com.nearme.play.log.QGLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.Observable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Voice chat on the Agora RTC engine. The state moves Idle, then Connecting once a token is
 * requested, then Connected once joinChannel returns ERR_OK. Token responses are routed by that
 * state.
 */
public class AgoraVoiceBusiness implements VoiceService {

    private TokenRequester tokenRequester;
    private String channelId;
    private int volume = 0;
    private JoinCallback joinCallback;
    private VoiceState state = VoiceState.Idle;
    /**
     * Used as a concurrent set; the Integer values are never read. It is iterated from the
     * engine's callback thread.
     */
    private final ConcurrentHashMap<VoiceEventListener, Integer> listeners = new ConcurrentHashMap<>();
    private RtcEngine rtcEngine;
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
                // Playback is reset to 100 on every join, and the field mirrors it so that volume
                // steps start from 100.
                rtcEngine.adjustPlaybackSignalVolume(100);
            }
            volume = 100;
            if (joinCallback != null) {
                QGLog.debug("VOICE_BUSINESS", "join callback :" + joinCallback);
                joinCallback.onSuccess();
            } else {
                QGLog.debug("VOICE_BUSINESS", "join callback = null");
            }
        }


        @Override
        public void onRequestToken() {
            super.onRequestToken();
            QGLog.debug("VOICE_BUSINESS", "AgoraVoiceBusiness.onRequestToken");
            // The engine asks for a fresh token. The reply reaches onTokenResponse and, while
            // Connected, renews the session. Nothing is requested if no channel is set.
            if (channelId != null) {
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
            // With a null array no listener is notified.
            if (speakerInfos == null) {
                QGLog.debug("VOICE_BUSINESS", "GameAdjustVolumeDialog speakerInfos null");
                return;
            }
            for (VoiceEventListener listener : listeners.keySet()) {
                // Event code 8 carries the speaker array as the only element.
                listener.onVoiceEvent(8, new Object[]{speakerInfos});
            }
        }
    };


    /**
     * One handler serves both joining and renewal. In Connecting the token is used to join, and in
     * Connected it renews. In Idle it is only logged, so a token that arrives after leaveChannel
     * is dropped.
     */
    private void onTokenResponse(String token) {
        QGLog.debug("VOICE_BUSINESS", "onTokenResponse");
        if (channelId != null) {
            if (state == VoiceState.Connecting) {
                QGLog.debug("VOICE_BUSINESS", "onTokenResponse join channel");
                if (rtcEngine != null) {
                    // Connected is set from the immediate return code, before onJoinChannelSuccess
                    // fires. A nonzero code leaves the state at Connecting.
                    int res = rtcEngine.joinChannel(token, channelId, "play", 0);
                    QGLog.debug("VOICE_BUSINESS", "join result code = " + res);
                    if (res == Constants.ERR_OK) {
                        state = VoiceState.Connected;
                    }
                } else {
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
        // Must run before any join or token request, because both use tokenRequester.
        tokenRequester = ServiceRegistry.getService(TokenEvents.class)
                .getComponent(TokenRequester.class);
        tokenRequester.setTokenListener(this::onTokenResponse);
    }

    public void startJoinChannel(String channelId) {
        QGLog.debug("VOICE_BUSINESS", "start joinChannel");
        // Resets any earlier session before the new channel id is stored.
        leaveChannel();
        this.channelId = channelId;
        tokenRequester.requestToken(0, channelId);
        state = VoiceState.Connecting;

    }

    @Override
    public void joinChannel(String channelId, JoinCallback callback) {
        joinCallback = callback;
        startJoinChannel(channelId);
    }

    @Override
    public void leaveChannel() {
        if (state != VoiceState.Idle) {
            QGLog.debug("VOICE_BUSINESS", "leave joinChannel");
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
            }
            state = VoiceState.Idle;
            channelId = null;
            joinCallback = null;
        }
    }

    @Override
    public void decreaseVolume() {
        // Steps of 15 from the field: from 100, two decreases give 70 and one increase gives 115.
        volume -= 15;
        if (rtcEngine != null) {
            rtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    @Override
    public void increaseVolume() {
        volume += 15;
        if (rtcEngine != null) {
            rtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    @Override
    public void setLocalAudioMuted(boolean muted) {
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(!muted);
        }
    }

    @Override
    public void setRemoteAudioMuted(boolean muted) {
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(!muted);
        }
    }

    @Override
    public void initEngine() {
        final IPreference preferenceValue = PreferenceFactory.getPreference(App.getInstance(), "sp_agora_use_time");
        final ConnectionHandler accountManager = ServiceRegistry.getService(ConnectionHandler.class);
        try {
            App app = App.getInstance();
            // The engine is created off the calling thread, so rtcEngine stays null until create
            // returns. Every caller checks for null, so calls made before then do nothing. If
            // create fails, including with an UnsatisfiedLinkError for the native library, the
            // field stays null.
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
        Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AppSchedulers.background()).subscribe(aLong -> {
            if (accountManager.getConnectionState() == ConnectionState.LOGINED && state == VoiceState.Connected) {
                // The count is kept in preferences, so connected seconds add up across sessions
                // and app restarts.
                int lastVoiceUseTime = (int) preferenceValue.get("agora_use_time", IPreference.DataType.INTEGER);
                // On the tick after the count reaches 120, use_time=120 is reported and the count
                // resets to 0. That tick itself is not counted.
                if (lastVoiceUseTime >= 120) {
                    StatRecord statRecord =
                            StatReporter.getInstance().createRecord(StatConstant.StatEvent.CHAT_TIME,
                                    StatReporter.buildCommonParams(true));
                    statRecord.put("page_id",
                            StatContext.getInstance().getPageId());
                    statRecord.put("module_id",
                            StatContext.getInstance().getModuleId());
                    statRecord.put("use_time", Integer.toString(lastVoiceUseTime));
                    statRecord.report();
                    preferenceValue.put("agora_use_time", 0);
                } else {
                    // A stored value of -1 is treated as no count yet.
                    if (lastVoiceUseTime == -1) {
                        lastVoiceUseTime = 0;
                    }
                    preferenceValue.put("agora_use_time", lastVoiceUseTime + 1);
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
