/*
 * Holds the tracking fields that challenge and contest entries inherit: virtual id, package name,
 * content ods id, source key and app id. Its tags start at 100, so subclasses can number their own
 * fields from 1 without overlap.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

/**
 * 卡片打点字段基类
 */
public class BuryPointDto {

    /**
     * 虚拟id
     */
    @Tag(100)
    private long vId;
    /**
     * 包名
     */
    @Tag(101)
    private String pkgName;

    /**
     * contentOdsId
     */
    @Tag(102)
    private String contentOdsId;
    /**
     * 来源key
     */
    @Tag(103)
    private String srcKey;

    /**
     * appId
     */
    @Tag(104)
    private long appId;

    public long getAppId() {
        return appId;
    }

    public String getContentOdsId() {
        return contentOdsId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSrcKey() {
        return srcKey;
    }

    /**
     * The lower-case v keeps the JavaBeans property name as vId; a getter named getVId would give
     * reflection-based mappers a different property name.
     */
    public long getvId() {
        return vId;
    }

    /**
     * vId and appId are primitive longs, so they read 0 until set, and passing a null Long here
     * throws NullPointerException on unboxing.
     */
    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setContentOdsId(String contentOdsId) {
        this.contentOdsId = contentOdsId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }

    public void setvId(long vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        return "BuryPointDto{" +
                "vId=" + vId +
                ", pkgName='" + pkgName + '\'' +
                ", contentOdsId='" + contentOdsId + '\'' +
                ", srcKey='" + srcKey + '\'' +
                ", appId=" + appId +
                '}';
    }
}
