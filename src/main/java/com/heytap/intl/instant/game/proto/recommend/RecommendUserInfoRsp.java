/*
 * Holds a list of recommended users with a Boolean end flag, serialized by protostuff tags. Its
 * toString nests each RecommendUserInfo's own toString.
 */
package com.heytap.intl.instant.game.proto.recommend;

import io.protostuff.Tag;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 推荐响应
 */
@Getter
@Setter
public class RecommendUserInfoRsp {

  @Tag(value = 1)
  private List<RecommendUserInfo> recommendUserInfos;

  @Tag(value = 2)
  private Boolean end;

  @Override
  public String toString() {
    return "RecommendUserInfoRsp{recommendUserInfos=" + recommendUserInfos + ", end=" + end + "}";
  }
}
