/*
 * Carries what a mini game sends to ask for a multi-user voice channel token: the identity check
 * inputs (signature, nonce and timestamp), the channel name, and the game's app id, package and
 * user id. Instances are plain mutable holders. Protostuff encodes each field under its @Tag
 * number, and Swagger reads the annotations to describe the request body.
 */
package com.heytap.intl.instant.game.proto.cptoken;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Tag numbers are the wire identity of each field, so they must not be renumbered or reused; no
 * field here uses tag 2.
 */
@ApiModel("cp多人语音请求实体")
public class AgoraCpTokenReq {
    /**
     * 签名,用于验证小游戏的身份
     */
    @Tag(1)
    @ApiModelProperty("签名，用于验证小游戏的身份")
    private String signature;
    /**
     * 验证所需的随机字符串
     */
    @Tag(3)
    @ApiModelProperty("验证所需的随机字符串")
    private String nonceStr;
    /**
     * 时间戳
     */
    @Tag(4)
    @ApiModelProperty("时间戳")
    private long timeStamp;
    /**
     * 语音房间名
     */
    @Tag(5)
    @ApiModelProperty("语音房间名")
    private String channelName;
    /**
     * 小游戏appid
     */
    @Tag(6)
    @ApiModelProperty("小游戏appid")
    private String appId;
    /**
     * 小游戏包名
     */
    @Tag(7)
    @ApiModelProperty("小游戏包名")
    private String pkg;
    /**
     * uid
     */
    @Tag(8)
    @ApiModelProperty("uid")
    private String uid;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * Returns 0 when no timestamp was set, because the field is a primitive long, while the String
     * getters return null in that case.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Log lines for this type start with the label AgoraTokenReq, so search logs for that text
        // rather than the class name.
        return "AgoraTokenReq{" +
                "signature='" + signature + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp=" + timeStamp +
                ", channelName='" + channelName + '\'' +
                ", appId='" + appId + '\'' +
                ", pkg='" + pkg + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
