/*
 * Follows the same layout as LoginPlatRsp for reconnects: a boxed Boolean result and a string
 * error code, but tag 3 holds the player's status instead of an error message. A null result means
 * the field was absent, and playerStatus must be compared as a string value with equals.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Result of a lobby reconnect (code 11000); playerStatus is a CommonCode player status.
 */
public class ReConnectPlatRsp {
    @Tag(1)
    private Boolean result;

    @Tag(2)
    private String errCode;

    @Tag(3)
    private String playerStatus;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(String playerStatus) {
        this.playerStatus = playerStatus;
    }

    @Override
    public String toString() {
        return "ReConnectPlatRsp{" +
                "result=" + result +
                ", errCode=" + errCode +
                ", playerStatus=" + playerStatus +
                '}';
    }
}
