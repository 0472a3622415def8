/*
 * Paging request for the recommended user list. Both fields are nullable Integers with no
 * defaults, unlike UserSearchReq.
 */
package com.heytap.intl.instant.game.proto.recommend;

import io.protostuff.Tag;

import lombok.Getter;
import lombok.Setter;

/**
 * 推荐用户列表请求
 */
@Getter
@Setter
public class RecommendUserListReq {

  @Tag(value = 1)
  private Integer pageNo;

  @Tag(value = 2)
  private Integer size;

  @Override
  public String toString() {
    return "RecommendUserListReq{, pageNo=" + pageNo + ", size=" + size + "}";
  }
}
