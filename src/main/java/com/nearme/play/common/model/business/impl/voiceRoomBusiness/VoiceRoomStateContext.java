package com.nearme.play.common.model.business.impl.voiceRoomBusiness;

/**
 * What the voice-room state machine knows of the room: both users, the room and microphone state
 * of each (0 until reported), the room token, and whether this device joined the voice channel.
 */
public class VoiceRoomStateContext {
    private String selfId;
    private String friendId;
    private String uniqueToken;
    private int selfRoomState;
    private int selfMicrophoneState;
    private int friendRoomState;
    private int friendMicrophoneState;
    private boolean joinedChannel;

    /** Back to the empty room: no users, no token, every state 0, channel not joined. */
    public void reset() {
        selfId = null;
        friendId = null;
        uniqueToken = null;
        selfRoomState = 0;
        selfMicrophoneState = 0;
        friendRoomState = 0;
        friendMicrophoneState = 0;
        joinedChannel = false;
    }

    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getUniqueToken() {
        return uniqueToken;
    }

    public void setUniqueToken(String uniqueToken) {
        this.uniqueToken = uniqueToken;
    }

    public int getSelfRoomState() {
        return selfRoomState;
    }

    public void setSelfRoomState(int selfRoomState) {
        this.selfRoomState = selfRoomState;
    }

    public int getSelfMicrophoneState() {
        return selfMicrophoneState;
    }

    public void setSelfMicrophoneState(int selfMicrophoneState) {
        this.selfMicrophoneState = selfMicrophoneState;
    }

    public int getFriendRoomState() {
        return friendRoomState;
    }

    public void setFriendRoomState(int friendRoomState) {
        this.friendRoomState = friendRoomState;
    }

    public int getFriendMicrophoneState() {
        return friendMicrophoneState;
    }

    public void setFriendMicrophoneState(int friendMicrophoneState) {
        this.friendMicrophoneState = friendMicrophoneState;
    }

    public boolean hasJoinedChannel() {
        return joinedChannel;
    }

    public void setHasJoinedChannel(boolean joinedChannel) {
        this.joinedChannel = joinedChannel;
    }
}
