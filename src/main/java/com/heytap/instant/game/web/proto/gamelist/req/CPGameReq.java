/*
 * Plain protostuff message for asking for one game partner's games: each field's wire number comes
 * from its Tag, each getter and setter reads or stores the field unchanged, and toString joins all
 * four fields in declaration order. Changing a Tag number breaks reading of messages written with
 * the old one.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;

/**
 * Asks for a game partner's games, identified by its app key and secret.
 */
public class CPGameReq {
    @Tag(1)
    private String pkgName;

    @Tag(2)
    private String appKey;

    @Tag(3)
    private String appSecret;

    /**
     * A boxed Long, so a request that leaves this out keeps it null rather than 0; unboxing it
     * without a null check throws NullPointerException.
     */
    @Tag(4)
    private Long clientVersionCode;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public Long getClientVersionCode() {
        return clientVersionCode;
    }

    public void setClientVersionCode(Long clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    @Override
    public String toString() {
        return "CPGameReq{" +
                "pkgName=" + pkgName +
                ", appKey=" + appKey +
                ", appSecret=" + appSecret +
                ", clientVersionCode=" + clientVersionCode +
                '}';
    }
}
