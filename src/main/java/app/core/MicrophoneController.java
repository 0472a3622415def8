/*
 * Drives the voice-chat microphone of a chat screen. It turns phone-icon clicks and numbered
 * voice-room events into changes of the session's chat type, the saved microphone preference, the
 * audio engine's flags, command messages and statistics events. bindViews must run before clicks,
 * events or volume keys, and setVoiceRoomManager before any switch or syncState, because both
 * fields start null. Each switch sets micPendingState and posts message 0x1001 one second later;
 * until onMicPendingCleared resets the flag, toggles and updateMicrophone calls do nothing. Chat
 * type 1 means microphone on and 2 off, and the same values are passed to updateTable.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.authority.PermissionHelper;
import com.nearme.play.common.util.preference.GameSettingPreference;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImBaseHelper;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.im.ImSessionInfo;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.uiwidget.QgTextView;

public class MicrophoneController extends ImBaseHelper implements View.OnClickListener {

    private Context context;
    /**
     * Set true by event 5 and cleared by events 1, 2 and 8; sendVoiceInvitation reads it to avoid
     * inviting during a live connection.
     */
    private boolean voiceConnected;
    /**
     * Stays -1 until an event reports the friend's state: events 11 and 12 set 2, event 14 sets 1,
     * and tryAutoConnect acts only on 2.
     */
    private int remoteRoomState = -1;
    private IMViewModel voiceRoomManager;
    private PlayerCallbacks audioEngine;
    private ImageView phoneIcon;
    /**
     * Lets tryAutoConnect send its command at most once per controller, since nothing in this
     * class resets it.
     */
    private boolean autoConnectTriggered;
    private boolean micPendingState;

    public MicrophoneController(FragmentActivity activity, ImSessionInfo session) {
        super(activity, session);
        context = activity;
        new PermissionHelper(activity);
        session.setPrefs(new GameSettingPreference(activity));
    }

    /**
     * Sends command "5" only when the local microphone is on (chat type 1) and the friend was last
     * reported with state 2. Example: event 11 sets state 2; with chat type 1 and no earlier
     * trigger the command goes out, and a second event 11 sends nothing.
     */
    private void tryAutoConnect() {
        if (session.getChatType() == 1 && remoteRoomState == 2) {
            if (!autoConnectTriggered) {
                autoConnectTriggered = true;
                ImMessageSender.getInstance().sendCommandMessage("5");
            }
        }
    }

    /**
     * Applies one choice everywhere in a fixed order: chat type, saved preference, engine enabled
     * and loading flags, then the voice-room table, with 1 as the second updateTable argument when
     * connected and 4 otherwise.
     */
    private void switchMicrophoneAndSound(boolean enable) {
        QGLog.debug("IMActivity", "[turnMicrophoneAndSound] isOn:" + enable);
        micPendingState = true;
        // 1 = microphone on, 2 = microphone off
        session.setChatType(enable ? 1 : 2);
        session.getPrefs().setMicrophoneEnabled(enable);
        audioEngine.setEnabled(enable);
        audioEngine.setLoading(enable);
        if (voiceRoomManager.isConnected()) {
            voiceRoomManager.updateTable(session.getFriendUid(), 1, enable ? 1 : 2);
        } else {
            voiceRoomManager.updateTable(session.getFriendUid(), 4, enable ? 1 : 2);
        }
        session.getHandler().sendEmptyMessageDelayed(0x1001, 1000L);
    }

    /**
     * Can only turn the microphone off: true does nothing, and no call has effect while a switch
     * is pending.
     */
    public void updateMicrophone(boolean enabled) {
        if (micPendingState) {
            QGLog.debug("IMActivity", "mMicrophonePendingState is True");
            return;
        }
        if (!enabled) {
            switchMicrophoneAndSound(false);
        }
    }

    /**
     * Event numbers without a case, such as 4, do nothing, event 10 only logs, and statusText is
     * used only by event 5.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void handleVoiceRoomEvent(int event, QgTextView statusText) {
        switch (event) {
            case 1:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]对方离开");
                voiceConnected = false;
                ImMessageSender.getInstance().sendCommandMessage("3");
                break;
            case 2:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]对方关闭麦克风");
                voiceConnected = false;
                ImMessageSender.getInstance().sendCommandMessage("4");
                audioEngine.setLoading(false);
                audioEngine.setEnabled(false);
                break;
            case 3:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]手动关麦，语音聊天结束");
                ImMessageSender.getInstance().sendCommandMessage("2");
                audioEngine.setLoading(false);
                audioEngine.setEnabled(false);
                break;
            // Marks the connection live, enables the engine and sets unread count 1; if
            // OnlineChecker reports offline it also sets the Online status and the online icon and
            // text, then records a chat-success statistic.
            case 5:
                ImMessageSender.getInstance().sendCommandMessage("1");
                voiceConnected = true;
                audioEngine.setLoading(true);
                audioEngine.setEnabled(true);
                session.setUnreadCount(1);
                if (!OnlineChecker.isOnline()) {
                    OnlineChecker.setStatus(OnlineStatusEnum.Online);
                    Drawable onlineIcon = context.getResources().getDrawable(R.drawable.drawable_user_onlinestate_online);
                    // setCompoundDrawables draws with the drawable's own bounds, so without this
                    // call the icon would have zero size.
                    onlineIcon.setBounds(0, 0, onlineIcon.getMinimumWidth(), onlineIcon.getMinimumHeight());
                    statusText.setCompoundDrawables(onlineIcon, null, null, null);
                    statusText.setText(R.string.txt_online);
                }
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]自动连麦开始");
                StatAgent agent = StatManager.getInstance().createStatAgent(StatConstant.StatEvent.CHAT_SUCCESS, StatManager.getStatType(true));
                agent.put("page_id", StatCache.getInstance().getPage());
                agent.put("module_id", StatCache.getInstance().getModule());
                agent.send();
                break;
            case 6:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]连麦状态下，对方掉线");
                Toast.makeText(activity, R.string.IMActivity_network_friend_not_well, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]连麦状态下，自己掉线");
                Toast.makeText(activity, R.string.IMActivity_network_not_well, Toast.LENGTH_SHORT).show();
                break;
            // Unlike events 1 and 2, this also runs a full local switch to off, which sets
            // micPendingState and updates the table, and records close-mic type "2";
            // toggleMicrophone records type "1".
            case 8:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]连麦状态下，对方掉线且30s内没有重连成功");
                ImMessageSender.getInstance().sendCommandMessage("9");
                voiceConnected = false;
                switchMicrophoneAndSound(false);
                StatAgent statAgent = StatManager.getInstance().createStatAgent(StatConstant.StatEvent.CHAT_CLOSE_MIC, StatManager.getStatType(true));
                statAgent.put("page_id", StatCache.getInstance().getPage());
                statAgent.put("module_id", StatCache.getInstance().getModule());
                statAgent.put("type", "2");
                statAgent.send();
                break;
            case 9:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]连麦状态下，自己掉线且30s内没有重连成功");
                Toast.makeText(activity, R.string.IMActivity_network_disconnect, Toast.LENGTH_SHORT).show();
                break;
            case 10:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]双方都在房间内，且双方麦克风都是关闭状态");
                break;
            case 11:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]尚未连麦，对方在房间内，麦克风是关闭状态");
                remoteRoomState = 2;
                session.setUnreadCount(1);
                tryAutoConnect();
                break;
            // Unread count 3 is the value sendVoiceInvitation rejects as the friend having left;
            // unlike event 11 this does not try to auto-connect.
            case 12:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]尚未连麦，对方不在房间内，麦克风是关闭状态");
                remoteRoomState = 2;
                session.setUnreadCount(3);
                break;
            case 13:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]朋友进入房间");
                session.setUnreadCount(1);
                break;
            case 14:
                QGLog.debug("IMActivity", "[handleVoiceRoomEvent]朋友在房间内且打开麦克风");
                session.setUnreadCount(1);
                remoteRoomState = 1;
                break;
        }
    }

    /**
     * Also fetches audioEngine from ServiceLocatorHolder, which every engine call in this class
     * needs.
     */
    public void bindViews(View view) {
        audioEngine = ServiceLocatorHolder.get(PlayerCallbacks.class);
        phoneIcon = view.findViewById(R.id.im_phone_iv);
        App.getApp().getServiceRegistry().setClickableView(phoneIcon);
        phoneIcon.setOnClickListener(this);
    }

    /**
     * Reapplies the saved preference, which can only switch off, then pushes the current chat type
     * with the same 1-or-4 choice as a switch, so with the preference off the table is updated
     * twice.
     */
    public void syncState() {
        updateMicrophone(session.getPrefs().isMicrophoneEnabled());
        if (voiceRoomManager.isConnected()) {
            voiceRoomManager.updateTable(session.getFriendUid(), 1, session.getChatType());
        } else {
            voiceRoomManager.updateTable(session.getFriendUid(), 4, session.getChatType());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_phone_iv) {
            // With retry count 1 the image is left as it is; otherwise the open image is shown
            // before toggling, and onMicPendingCleared later sets it from the chat type.
            if (session.getRetryCount() != 1) {
                phoneIcon.setImageResource(R.drawable.im_phone_open);
            }
            toggleMicrophone();
        }
    }

    /**
     * Checks run in order and only the last branch sends a tip: no network, friend offline, friend
     * left (unread count 3), own microphone off, already connected; earlier branches only set a
     * preset string resource. Example: online friend, unread 1, microphone enabled and not
     * connected sends tip "5" and an invite statistic.
     */
    public void sendVoiceInvitation(ImChatMessage message) {
        QGLog.debug("IMActivity", "IMActivity send voice invitation");
        if (!NetworkUtils.isNetworkConnected(activity)) {
            ContextSettingsUtils.setIntValue(R.string.IMActivity_preset_invite_voice_fail);
            return;
        }
        if (!OnlineChecker.isOnline()) {
            ContextSettingsUtils.setIntValue(R.string.IMActivity_preset_invite_voice_friend_offline);
        } else if (session.getUnreadCount() == 3) {
            ContextSettingsUtils.setIntValue(R.string.IMActivity_preset_invite_voice_friend_leave);
            return;
        } else if (!session.getPrefs().isMicrophoneEnabled()) {
            ContextSettingsUtils.setIntValue(R.string.IMActivity_preset_invite_voice_self_audio_off);
        } else if (voiceConnected) {
            ContextSettingsUtils.setIntValue(R.string.IMActivity_message_voice_start);
        } else {
            voiceRoomManager.sendVoiceTip(message.getMessageId(), session.getFriendUid(), "5", session.getExtraInfo(), session.getLastTime());
            StatAgent statAgent = StatManager.getInstance().createStatAgent(StatConstant.StatEvent.CHAT_INVITE, StatManager.getStatType(true));
            statAgent.put("page_id", StatCache.getInstance().getPage());
            statAgent.put("module_id", StatCache.getInstance().getModule());
            statAgent.send();
        }
    }

    /**
     * Re-enables switching and sets the icon from the chat type, open for 1 and closed otherwise,
     * unless retry count is 1.
     */
    public void onMicPendingCleared() {
        micPendingState = false;
        if (session.getRetryCount() != 1) {
            phoneIcon.setImageResource(session.getChatType() == 1
                    ? R.drawable.im_phone_open : R.drawable.im_phone_close);
        }
    }

    public void setVoiceRoomManager(IMViewModel manager) {
        this.voiceRoomManager = manager;
    }

    /**
     * Chat type 1 switches off and any other value switches on; while a switch is pending nothing
     * flips, yet a statistic is still sent for the current type.
     */
    public void toggleMicrophone() {
        if (!micPendingState) {
            switchMicrophoneAndSound(session.getChatType() != 1);
        }
        // This reads the chat type after the switch, which may have changed it.
        if (session.getChatType() == 1) {
            StatAgent statAgent = StatManager.getInstance().createStatAgent(StatConstant.StatEvent.CHAT_OPEN_MIC, StatManager.getStatType(true));
            statAgent.put("page_id", StatCache.getInstance().getPage());
            statAgent.put("module_id", StatCache.getInstance().getModule());
            statAgent.send();
        } else {
            StatAgent statAgent = StatManager.getInstance().createStatAgent(StatConstant.StatEvent.CHAT_CLOSE_MIC, StatManager.getStatType(true));
            statAgent.put("page_id", StatCache.getInstance().getPage());
            statAgent.put("module_id", StatCache.getInstance().getModule());
            statAgent.put("type", "1");
            statAgent.send();
        }
    }

    /**
     * Needs bindViews first, as audioEngine is null until then.
     */
    public void onVolumeUp() {
        audioEngine.onRetry();
    }

    public void onVolumeDown() {
        audioEngine.dismiss();
    }
}
