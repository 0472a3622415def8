/*
 * Holds what is returned for a multi-user voice token request: the token, the channel it applies
 * to, the voice provider's app id and an open map of extra values. Protostuff encodes the fields
 * under their @Tag numbers, and Swagger reads the annotations for documentation.
 */
package com.heytap.intl.instant.game.proto.cptoken;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel("cp多人语音返回实体")
public class AgoraCpTokenRsp {
    /**
     * token值
     */
    @ApiModelProperty("token值")
    @Tag(1)
    private String token;
    /**
     * 语音房间名称
     */
    @ApiModelProperty("语音房间名称")
    @Tag(2)
    private String channelName;
    /**
     * 声网appid
     */
    @ApiModelProperty("声网appid")
    @Tag(3)
    private String agoraAppId;
    /**
     * 拓展字段
     */
    @ApiModelProperty("拓展字段")
    @Tag(4)
    private Map<String, Object> external;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    /**
     * Returns the stored map itself, so changes a caller makes show up in this object and in any
     * later serialization of it.
     */
    public Map<String, Object> getExternal() {
        return external;
    }

    public void setExternal(Map<String, Object> external) {
        this.external = external;
    }

    @Override
    public String toString() {
        // Log lines start with AgoraTokenRsp; the map is rendered by its own toString, or as null
        // when unset.
        return "AgoraTokenRsp{" +
                "token='" + token + '\'' +
                ", channelName='" + channelName + '\'' +
                ", agoraAppId='" + agoraAppId + '\'' +
                ", external=" + external +
                '}';
    }
}
