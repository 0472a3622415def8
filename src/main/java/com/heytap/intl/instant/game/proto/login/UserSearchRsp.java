/*
 * Holds one user entry from a user search: its identifiers, profile display data and follow
 * status, all as strings. Protostuff matches fields by tag number, so existing tags must stay
 * unchanged.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户搜索返回体
 */
@ApiModel(value = "用户搜索返回体")
@Data
public class UserSearchRsp implements Serializable {

  @Tag(value = 1)
  @ApiModelProperty(value = "heyfun平台对外的openId")
  private String platformOpenId;

  @Tag(value = 2)
  @ApiModelProperty(value = "亲友id")
  private String oid;

  @Tag(value = 3)
  private String nickName;

  @Tag(value = 4)
  @ApiModelProperty(value = "用户头像")
  private String avatar;

  @Tag(value = 5)
  @ApiModelProperty(value = "关注状态")
  private String followStatus;

  @Tag(value = 6)
  @ApiModelProperty(value = "性别")
  private String sex;

  /**
   * The highest tag in use is 7, so a new field needs an unused number.
   */
  @Tag(value = 7)
  private String uid;
}
