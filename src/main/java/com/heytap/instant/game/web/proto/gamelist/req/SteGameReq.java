/*
 * Protostuff request for the game-list page of one play type, carrying the client's version code
 * as well; both fields are boxed, so omitted values read null.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;

/**
 * Asks for the game-list page of one play type.
 */
public class SteGameReq {
    /**
     * Holds a GamePlayTypeEnum number, for example 2 to ask for battle games.
     */
    @Tag(1)
    private Integer playType;

    @Tag(2)
    private Long clientVersionCode;

    public Integer getPlayType() {
        return playType;
    }

    public void setPlayType(Integer playType) {
        this.playType = playType;
    }

    public Long getClientVersionCode() {
        return clientVersionCode;
    }

    public void setClientVersionCode(Long clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    @Override
    public String toString() {
        return "SteGameReq{" +
                "playType=" + playType +
                ", clientVersionCode=" + clientVersionCode +
                '}';
    }
}
