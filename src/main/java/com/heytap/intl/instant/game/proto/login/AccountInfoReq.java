/*
 * Request that identifies one account by openId and Integer login type. Lombok @Data generates the
 * accessors, and either field may be null because neither is a primitive.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("账号请求实体")
@Data
public class AccountInfoReq {

    /**
     * openId
     */
    @ApiModelProperty("openId")
    @Tag(1)
    private String openId;

    /**
     * 登录类型
     */
    @ApiModelProperty("登录类型")
    @Tag(2)
    private Integer loginType;
}
