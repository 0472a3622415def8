/*
 * Holds the three strings a voice client needs to join the room, under tags 1 to 3; each is passed
 * on exactly as received.
 */
package com.heytap.game.instant.battle.proto.game.agora;

import io.protostuff.Tag;

/**
 * The voice room of a one-to-one battle (20029): app id, channel and token.
 */
public class AgoraTokenRsp {

    @Tag(value = 1)
    private String agoraAppId;

    @Tag(value = 2)
    private String channelName;

    /**
     * Stays null when the server leaves it out; nothing in this class checks for that before the
     * token is used.
     */
    @Tag(value = 3)
    private String token;

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints the token in full, so logging this object writes the token to the log.
     */
    @Override
    public String toString() {
        return "AgoraTokenRsp [agoraAppId=" + agoraAppId + ", channelName=" + channelName + ", token=" + token + "]";
    }
}
