package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Push 11109: the server takes this session offline; errCode says why (1 or 2, e.g. a login on
 * another device).
 */
public class ForceOfflineRsp {
    @Tag(1)
    private int errCode;

    @Tag(2)
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        return "ForceOfflineRsp{errCode=" + errCode + ", errMsg='" + errMsg + "'}";
    }
}
