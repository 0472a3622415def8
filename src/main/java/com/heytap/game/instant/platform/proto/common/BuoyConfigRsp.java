/*
 * Holds a floating button's jump URL, picture URL, description and int jump type as a protostuff
 * response, with accessors and a toString.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * 获取浮标信息的数据结构
 */
public class BuoyConfigRsp {

    @Tag(1)
    private String jumpUrl;
    @Tag(2)
    private String picUrl;
    @Tag(3)
    private String desc;
    /**
     * This is a primitive int, so it reads 0 when never set; the string fields stay null instead.
     */
    @Tag(4)
    private int jumpType;

    public String getDesc() {
        return desc;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // jumpType is printed inside quotes like the strings, for example jumpType='2'.
        return "BuoyConfigRsp{" +
                "jumpUrl='" + jumpUrl + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", jumpType='" + jumpType + '\'' +
                '}';
    }
}
