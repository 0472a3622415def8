/*
 * Verification-code request carrying an area code, a mobile number, an Integer purpose type (1
 * means login, per the field comment) and the code itself.
 */
package com.heytap.intl.instant.game.proto.login;

import com.heytap.intl.instant.game.proto.DecryptFiled;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * mobile is the only field here with the DecryptFiled annotation. zone travels as a separate
 * String and is not joined to the number.
 */
@ApiModel("验证码请求实体")
@Data
public class CaptchaReq {

    /**
     * 区号
     */
    @ApiModelProperty("区号")
    @Tag(1)
    private String zone;
    /**
     * 手机号
     */
    @ApiModelProperty("手机号")
    @DecryptFiled(version = 20400, channel = 2507)
    @Tag(2)
    private String mobile;
    /**
     * 用途,例如：1登录
     */
    @ApiModelProperty("用途,例如：1登录")
    @Tag(3)
    private Integer type;

    /**
     * 验证码
     */
    @ApiModelProperty("验证码")
    @Tag(4)
    private String identifyingCode;
}
