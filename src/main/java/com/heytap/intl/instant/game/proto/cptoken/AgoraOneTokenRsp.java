/*
 * Holds the reply to a one-to-one voice token request: the channel name, the token for it and the
 * voice provider's app id. Protostuff encodes the fields under their @Tag numbers. These numbers
 * put channel name and token in the opposite order from the multi-user reply, so the two types
 * cannot be decoded as each other.
 */
package com.heytap.intl.instant.game.proto.cptoken;

import io.protostuff.Tag;

public class AgoraOneTokenRsp {
    @Tag(1)
    private String channelName;
    @Tag(2)
    private String token;
    @Tag(3)
    private String agoraAppId;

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

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    @Override
    public String toString() {
        return "AgoraOneTokenRsp{" +
                "channelName='" + channelName + '\'' +
                ", token='" + token + '\'' +
                ", agoraAppId='" + agoraAppId + '\'' +
                '}';
    }
}
