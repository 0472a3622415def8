/*
 * Mutable holder for one chat session's state, filled through setters and read by the chat
 * helpers. It does no validation, so every field stays at its Java default (null, 0 or false)
 * until it is set.
 */
package com.nearme.play.module.im;

import android.os.Handler;

import com.nearme.play.common.util.preference.GameSettingPreference;

public class ImSessionInfo {


    private String sessionId;
    /**
     * FriendAddHelper checks this for null before every comparison, so a session may exist without
     * a peer uid.
     */
    private String friendUid;
    private String friendName;
    /**
     * A plain count with no bounds; setUnreadCount accepts any int, negatives included.
     */
    private int unreadCount;
    private Handler handler;
    private int chatType;
    private GameSettingPreference prefs;
    private int retryCount;
    private boolean mute;
    /**
     * Boxed, so unlike the int fields it is null until a time has been set.
     */
    private Long lastTime;
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendUid() {
        return friendUid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public Handler getHandler() {
        return handler;
    }

    public int getChatType() {
        return chatType;
    }

    public GameSettingPreference getPrefs() {
        return prefs;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public boolean isMute() {
        return mute;
    }


    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setPrefs(GameSettingPreference prefs) {
        this.prefs = prefs;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
