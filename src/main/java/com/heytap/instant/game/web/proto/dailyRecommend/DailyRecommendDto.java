/*
 * Carries one daily recommendation as a plain bean: a date, a picture link, a game, a description,
 * a snippet id and an online flag. Protostuff serializes each field under the number in its @Tag
 * annotation, and callers fill and read the fields only through the setters and getters.
 */
package com.heytap.instant.game.web.proto.dailyRecommend;

import com.heytap.instant.game.web.proto.card.GameDto;

import io.protostuff.Tag;

/**
 * 每日推荐内容实体类/视图类
 */

public class DailyRecommendDto {

  /**
   * The tag numbers identify each field on the wire; field names and order do not, so renumbering
   * a field misreads data written under the old number.
   */
  @Tag(1)
  private java.util.Date recommendDate;

  @Tag(2)
  private String picUrl;

  @Tag(3)
  private GameDto game;

  @Tag(4)
  private String desc;

  @Tag(5)
  private Long snippetId;

  @Tag(6)
  private Boolean gameOnline;


  public java.util.Date getRecommendDate() {
    return recommendDate;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public GameDto getGame() {
    return game;
  }

  public String getDesc() {
    return desc;
  }

  public Long getSnippetId() {
    return snippetId;
  }

  public Boolean getGameOnline() {
    return gameOnline;
  }

  public void setRecommendDate(java.util.Date recommendDate) {
    this.recommendDate = recommendDate;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setGame(GameDto game) {
    this.game = game;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setSnippetId(Long snippetId) {
    this.snippetId = snippetId;
  }

  public void setGameOnline(Boolean gameOnline) {
    this.gameOnline = gameOnline;
  }

  @Override
  public String toString() {
    // Prints only the first four fields; snippetId and gameOnline do not appear in this text.
    return "DailyRecommendDto{" +
        "recommendDate=" + recommendDate +
        ", picUrl='" + picUrl + '\'' +
        ", game='" + game + '\'' +
        ", desc='" + desc + '\'' +
        '}';
  }
}
