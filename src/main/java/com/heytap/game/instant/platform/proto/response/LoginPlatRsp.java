/*
 * Reports login success as a boxed Boolean result, plus an error code and message that are both
 * strings. Because result is boxed, an absent field reads as null, so if (rsp.getResult()) throws
 * NullPointerException, while Boolean.TRUE.equals(rsp.getResult()) does not.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Result of the lobby login over the long connection (code 11100).
 */
public class LoginPlatRsp {
    @Tag(1)
    private Boolean result;

    @Tag(2)
    private String errCode;

    @Tag(3)
    private String errMsg;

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

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "LoginPlatRsp{" +
                "result=" + result +
                ", errCode=" + errCode +
                ", errMsg=" + errMsg +
                '}';
    }
}
