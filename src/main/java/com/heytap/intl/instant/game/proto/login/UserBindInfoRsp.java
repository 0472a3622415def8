/*
 * Reports which external accounts a user has linked, as two nullable strings with Lombok-generated
 * accessors and protostuff tags 1 and 2.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户详细绑定信息返回实体
 */
@Data
@ApiModel(value = "用户详细绑定信息返回实体")
public class UserBindInfoRsp {
    @Tag(1)
    @ApiModelProperty(value = "绑定facebook时值为'1',没绑定时值为null")
    private String facebookBindInfo;
    @Tag(2)
    @ApiModelProperty(value = "绑定手机号时值为'+91 1111111',没绑定时值为null")
    private String mobileBindInfo;
}
