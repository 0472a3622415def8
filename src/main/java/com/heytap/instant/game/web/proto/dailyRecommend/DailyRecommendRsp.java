package com.heytap.instant.game.web.proto.dailyRecommend;

import java.util.List;

import io.protostuff.Tag;

/**
 * One page of the daily recommendations, newest first, and whether it is the last page.
 */
public class DailyRecommendRsp {

  @Tag(1)
  private List<DailyRecommendDto> dailyRecommendDtos;

  @Tag(2)
  private boolean end;

  public List<DailyRecommendDto> getDailyRecommendDtos() {
    return dailyRecommendDtos;
  }

  public boolean isEnd() {
    return end;
  }

  @Override
  public String toString() {
    return "DailyRecommendRsp{dailyRecommendDtos=" + dailyRecommendDtos + ", end=" + end + '}';
  }
}
