/*
 * Protostuff answer to a login. It carries an error code and message, the user's basic info and
 * the proxy nodes to connect to. The accessors store and return every value as given.
 */
package com.heytap.instant.game.web.proto.login;

import io.protostuff.Tag;
import java.util.List;

/**
 * Result of the platform login with the user-center token: the signed-in user and the lobby nodes to connect to.
 */
public class LoginRsp {
    /**
     * Compared as text against ResponseKey codes, for example "2001" for FAIL_TOKEN_INVALID.
     */
    @Tag(1)
    private String errCode;

    @Tag(2)
    private String errMsg;

    @Tag(3)
    private UserBasicInfoP userInfo;

    /**
     * Each NodeInfoP carries its own rank, where a lower rank is preferred; this class does not
     * sort the list.
     */
    @Tag(4)
    private List<NodeInfoP> proxyNode;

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

    public UserBasicInfoP getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBasicInfoP userInfo) {
        this.userInfo = userInfo;
    }

    public List<NodeInfoP> getProxyNode() {
        return proxyNode;
    }

    public void setProxyNode(List<NodeInfoP> proxyNode) {
        this.proxyNode = proxyNode;
    }

    @Override
    public String toString() {
        return "LoginRsp{" +
                "errCode=" + errCode +
                ", errMsg=" + errMsg +
                ", userInfo=" + userInfo +
                ", proxyNode=" + proxyNode +
                '}';
    }
}
