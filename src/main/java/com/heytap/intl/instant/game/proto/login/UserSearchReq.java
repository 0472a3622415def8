/*
 * Request body for a user search, with a required keyword and paging fields that protostuff
 * serializes by tag number.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 用户搜索
 */
@ApiModel
@Data
public class UserSearchReq implements Serializable {

  @ApiModelProperty(value = "搜索关键词")
  @Tag(value = 1)
  @NotNull(message = "keyword can't be null")
  private String keyword;

  /**
   * Defaults to 0 when the client omits it.
   */
  @Tag(value = 2)
  private Integer pageNo = 0;

  @Tag(value = 3)
  private Integer pageSize = 10;
}
