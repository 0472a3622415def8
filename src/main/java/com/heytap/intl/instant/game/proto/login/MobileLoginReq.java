/*
 * Holds the fields a client sends to log in with a mobile number. Lombok @Data generates the
 * accessors, equals, hashCode and toString from the fields, and protostuff binds each field to its
 * @Tag number.
 */
package com.heytap.intl.instant.game.proto.login;

import com.heytap.intl.instant.game.proto.DecryptFiled;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 手机号码登录请求实体
 */
@Data
@ApiModel(value = "手机号登录请求实体")
public class MobileLoginReq {

    @Tag(1)
    @ApiModelProperty(value = "openId")
    @DecryptFiled(channel = 2507,version = 20400)
    private String openId;
    @Tag(2)
    @ApiModelProperty(value = "验证码令牌")
    private String codeToken;
    /**
     * A newly constructed instance holds false here rather than null. Because the type is the
     * boxed Boolean, Lombok names the accessors getIsRepeatedLogin and setIsRepeatedLogin.
     */
    @Tag(3)
    @ApiModelProperty(value = "是否为自动登录")
    private Boolean isRepeatedLogin = false;
    @Tag(4)
    @ApiModelProperty(value = "头像")
    private String avatar;
    @Tag(5)
    @ApiModelProperty(value = "昵称")
    private String nickName;
    @Tag(6)
    @ApiModelProperty(value = "性别")
    private String sex;
    @Tag(7)
    @ApiModelProperty(value = "生日")
    private String birthday;
    /**
     * Tag numbers jump from 7 to 9, and no field in this class uses 8.
     */
    @Tag(9)
    @ApiModelProperty(value = "用户所在地")
    private String address;
    @Tag(10)
    @ApiModelProperty(value = "用户签名")
    private String userSign;
    @Tag(11)
    @ApiModelProperty(value = "纬度")
    private String latitude;
    @Tag(12)
    @ApiModelProperty(value = "经度")
    private String longitude;
}
