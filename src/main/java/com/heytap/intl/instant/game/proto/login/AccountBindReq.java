/*
 * Request to bind one login identity to another. It carries a uid, a from and a to pair (each an
 * openId plus an Integer login type), an authorization token and a verification-code token.
 */
package com.heytap.intl.instant.game.proto.login;

import com.heytap.intl.instant.game.proto.DecryptFiled;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("账号绑定请求实体")
@Data
public class AccountBindReq {
    @Tag(1)
    private String uid;
    /**
     * Both openIds carry the same DecryptFiled annotation with identical version and channel
     * values. The login types beside them are plain Integers and are not annotated.
     */
    @DecryptFiled(version = 20400, channel = 2507)
    @Tag(2)
    private String fromOpenId;
    @Tag(3)
    private Integer fromLoginType;
    @DecryptFiled(version = 20400, channel = 2507)
    @Tag(4)
    private String toOpenId;
    @Tag(5)
    private Integer toLoginType;
    /**
     * 授权码
     */
    @ApiModelProperty("授权码")
    @Tag(6)
    private String token;


    /**
     * 验证码令牌
     */
    @ApiModelProperty("验证码令牌")
    @Tag(7)
    private String codeToken;
}
