/*
 * Daily arena card record extending ResourceDto. It holds activity data, the player's and the
 * matched opponent's score, avatar and sex, game info, timestamps, and two visibility flags. Most
 * numeric and flag fields are boxed, so they can be null when the server leaves them out. Callers
 * must check before unboxing.
 */
package com.nearme.play.model.data;

import app.core.GameInfo;
import app.core.ResourceDto;

public class DailyGameArenaDto extends ResourceDto {

  /**
   * 活动 id
   */
  private Long activityId;
  /**
   * 活动名称
   */
  private String activityName;
  /**
   * 活动结束时间, 时间戳
   */
  private Long endTime;
  /**
   * 游戏币
   */
  private Integer goldCoin;
  /**
   * 挑战成功/失败/未知状态
   */
  private Boolean challengeResult;
  /**
   * 自己的分数
   */
  private Integer meScore;
  /**
   * 游戏信息
   */
  private GameInfo game;
  /**
   * 竞技对手 uid
   */
  private String matchUid;
  /**
   *竞技对手 oid
   */
  private String matchOid;
  /**
   * 竞技对手昵称
   */
  private String matchNickName;
  /**
   * 竞技对手头像
   */
  private String matchAvatar;
  /**
   * 竞技对手分数
   */
  private Integer matchScore;
  /**
   * 竞技对手匹配角色
   */
  private Integer matchRole;
  /**
   * 竞技对手性别
   */
  private String matchSex;
  /**
   * 自己的性别
   */
  private String meSex;
  /**
   * 自己的头像地址
   */
  private String meAvatar;
  /**
   * 当前时间, 时间戳
   */
  private Long nowTime;
  /**
   * 实际上的 contentId
   */
  private String realContId;
  /**
   * 是否显示挑战按钮
   */
  private boolean challengeButtonVisible;
  /**
   * 是否显示头像
   */
  private boolean userIconVisible;
  /**
   * Boxed, so it can be true, false or null; it has no doc of its own.
   */
  private Boolean apply;
  /**
   * 好友标签类型, 2 和 3 为好友
   */
  private Integer friendTagType;
  /**
   * 嘲讽次数
   */
  private int tauntCount;

  public Integer getFriendTagType() {
    return friendTagType;
  }

  public int getTauntCount() {
    return tauntCount;
  }

  public void setGoldCoin(Integer goldCoin) {
    this.goldCoin = goldCoin;
  }

  public void setMatchAvatar(String matchAvatar) {
    this.matchAvatar = matchAvatar;
  }

  public void setMatchNickName(String matchNickName) {
    this.matchNickName = matchNickName;
  }

  public void setMatchOid(String matchOid) {
    this.matchOid = matchOid;
  }

  public void setMatchRole(Integer matchRole) {
    this.matchRole = matchRole;
  }

  public void setMatchScore(Integer matchScore) {
    this.matchScore = matchScore;
  }

  public void setMatchSex(String matchSex) {
    this.matchSex = matchSex;
  }

  public void setMatchUid(String matchUid) {
    this.matchUid = matchUid;
  }

  public void setMeAvatar(String meAvatar) {
    this.meAvatar = meAvatar;
  }

  public void setMeScore(Integer meScore) {
    this.meScore = meScore;
  }

  public void setMeSex(String meSex) {
    this.meSex = meSex;
  }

  public void setNowTime(Long nowTime) {
    this.nowTime = nowTime;
  }

  public void setRealContId(String realContId) {
    this.realContId = realContId;
  }

  /**
   * The Boolean argument is unboxed into a primitive field, so passing null throws
   * NullPointerException.
   */
  public void setUserIconVisible(Boolean userIconVisible) {
    this.userIconVisible = userIconVisible;
  }

  public Long getActivityId() {
    return activityId;
  }

  public String getActivityName() {
    return activityName;
  }

  /**
   * May return null, since the field is a boxed Boolean with no default.
   */
  public Boolean getApply() {
    return apply;
  }

  /**
   * Returns false until setChallengeButtonVisible stores true.
   */
  public boolean isChallengeButtonVisible() {
    return challengeButtonVisible;
  }

  /**
   * Boxed Boolean gives three values, true, false or null, matching the three outcomes in the
   * field's doc.
   */
  public Boolean getChallengeResult() {
    return challengeResult;
  }

  public Long getEndTime() {
    return endTime;
  }

  public GameInfo getGame() {
    return game;
  }

  /**
   * Returns null when unset, so assigning the result straight to an int throws
   * NullPointerException.
   */
  public Integer getGoldCoin() {
    return goldCoin;
  }

  public String getMatchAvatar() {
    return matchAvatar;
  }

  public String getMatchNickName() {
    return matchNickName;
  }

  public Integer getMatchRole() {
    return matchRole;
  }

  public Integer getMatchScore() {
    return matchScore;
  }

  public String getMatchSex() {
    return matchSex;
  }

  public String getMatchUid() {
    return matchUid;
  }

  public String getMeAvatar() {
    return meAvatar;
  }

  public Integer getMeScore() {
    return meScore;
  }

  public String getMeSex() {
    return meSex;
  }

  public String getRealContId() {
    return realContId;
  }

  public boolean isUserIconVisible() {
    return userIconVisible;
  }

  public void setActivityId(Long activityId) {
    this.activityId = activityId;
  }

  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  public void setApply(Boolean apply) {
    this.apply = apply;
  }

  /**
   * Unboxes into a primitive field; a null argument throws NullPointerException.
   */
  public void setChallengeButtonVisible(Boolean challengeButtonVisible) {
    this.challengeButtonVisible = challengeButtonVisible;
  }

  public void setChallengeResult(Boolean challengeResult) {
    this.challengeResult = challengeResult;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  public void setGame(GameInfo game) {
    this.game = game;
  }

  @Override
  public String toString() {
    // Omits friendTagType and tauntCount. game is printed through GameInfo's own toString, and the
    // two visibility flags are labelled with an "is" prefix.
    return "DailyGameArenaDto{" + "activityId=" + activityId + ", activityName='" + activityName + '\'' + ", endTime=" + endTime + ", goldCoin=" + goldCoin + ", challengeResult=" + challengeResult + ", meScore=" + meScore + ", game=" + game + ", matchUid='" + matchUid + '\'' + ", matchOid='" + matchOid + '\'' + ", matchNickName='" + matchNickName + '\'' + ", matchAvatar='" + matchAvatar + '\'' + ", matchScore=" + matchScore + ", matchRole=" + matchRole + ", matchSex='" + matchSex + '\'' + ", meSex='" + meSex + '\'' + ", meAvatar='" + meAvatar + '\'' + ", nowTime=" + nowTime + ", realContId='" + realContId + '\'' + ", isChallengeButtonVisible=" + challengeButtonVisible + ", isUserIconVisible=" + userIconVisible + ", apply=" + apply + '}';
  }
}
