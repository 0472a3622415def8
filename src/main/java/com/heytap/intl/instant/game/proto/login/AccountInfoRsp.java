/*
 * Account lookup response saying whether an account is registered and listing the login types
 * bound to it.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Because isRegister is a primitive boolean, it defaults to false when unset. Lombok names its
 * accessors isRegister() and setRegister(), dropping the "is" prefix.
 */
@ApiModel("账号返回实体")
@Data
public class AccountInfoRsp {

    /**
     * 是否注册有账号
     */
    @ApiModelProperty("是否注册有账号")
    @Tag(1)
    private boolean isRegister;


    /**
     * 账号绑定的类型
     */
    @ApiModelProperty("账号绑定的类型")
    @Tag(2)
    private List<Integer> bindType;
}
