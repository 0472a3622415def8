/*
 * Carries only the client version string as tag 1; if it is left unset the encoded message has no
 * fields, and toString shows clientV=null.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for the friends with unread messages (code 10105).
 */
public class UnReadFriendReq {
    @Tag(1)
    private String clientV;

    public String getClientV() {
        return clientV;
    }

    public void setClientV(String clientV) {
        this.clientV = clientV;
    }

    @Override
    public String toString() {
        return "UnReadFriendReq{" +
                "clientV=" + clientV +
                '}';
    }
}
