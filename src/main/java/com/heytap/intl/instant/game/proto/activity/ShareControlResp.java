/*
 * Carries a game's share-limit state back to a client as two parallel groups of four fields: one
 * group for shares to friends and one for shares to outside channels. Each group holds four
 * values: whether sharing earns points, the shares made so far, the total cap, and an Integer
 * switch where 1 means limited and 0 means not. Every field is a wrapper type, so any of them can
 * stay null. Protostuff serializes the fields by tag number, and plain getters and setters fill
 * them with no cross-field checks.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("ShareControlResp游戏分享次数限制实体")
public class ShareControlResp {
  /**
   * Tags 1 to 4 form the friend-share group and tags 5 to 8 mirror them for outside shares.
   * Renumbering a tag changes which serialized field a value maps to.
   */
  @Tag(1)
  @ApiModelProperty("内部分享：是否内部分享加分")
  private Boolean  isFriendShare;

  @Tag(2)
  @ApiModelProperty("内部分享：分享次数")
  private Integer  hasFriendShareTimes;

  @Tag(3)
  @ApiModelProperty("内部分享：限制总次数")
  private Integer  friendShareLimit;

  /**
   * Kept as Integer rather than Boolean, so callers compare against 1 and 0, and a null here stays
   * distinct from 0.
   */
  @Tag(4)
  @ApiModelProperty("内部分享：是否限制分享，1限制，0 不限制")
  private Integer  isFriendLimitConfig;


  @Tag(5)
  @ApiModelProperty("外部分享：是否外部分享加分")
  private Boolean  isShare;

  @Tag(6)
  @ApiModelProperty("外部分享：分享次数")
  private Integer  hasShareTimes;

  @Tag(7)
  @ApiModelProperty("外部分享：限制总次数")
  private Integer  shareLimit;

  @Tag(8)
  @ApiModelProperty("外部分享：是否限制分享，1限制，0 不限制")
  private Integer  isLimitConfig;

  public Integer getFriendShareLimit() {
    return friendShareLimit;
  }

  public Integer getHasFriendShareTimes() {
    return hasFriendShareTimes;
  }

  public Integer getHasShareTimes() {
    return hasShareTimes;
  }

  public Integer getIsFriendLimitConfig() {
    return isFriendLimitConfig;
  }

  public Boolean getIsFriendShare() {
    return isFriendShare;
  }

  public Integer getIsLimitConfig() {
    return isLimitConfig;
  }

  public Boolean getIsShare() {
    return isShare;
  }

  public Integer getShareLimit() {
    return shareLimit;
  }

  public void setFriendShareLimit(Integer friendShareLimit) {
    this.friendShareLimit = friendShareLimit;
  }

  public void setHasFriendShareTimes(Integer hasFriendShareTimes) {
    this.hasFriendShareTimes = hasFriendShareTimes;
  }

  public void setHasShareTimes(Integer hasShareTimes) {
    this.hasShareTimes = hasShareTimes;
  }

  public void setIsFriendLimitConfig(Integer isFriendLimitConfig) {
    this.isFriendLimitConfig = isFriendLimitConfig;
  }

  public void setIsFriendShare(Boolean isFriendShare) {
    this.isFriendShare = isFriendShare;
  }

  public void setIsLimitConfig(Integer isLimitConfig) {
    this.isLimitConfig = isLimitConfig;
  }

  public void setIsShare(Boolean isShare) {
    this.isShare = isShare;
  }

  public void setShareLimit(Integer shareLimit) {
    this.shareLimit = shareLimit;
  }

  @Override
  public String toString() {
    // Leaves out each null field entirely. For example, an object with only isShare set to true
    // prints as "ShareControlResp [isShare=true, ]", keeping the trailing separator because only
    // isLimitConfig is written without one.
    return "ShareControlResp " + "["
        + (isFriendShare != null ? "isFriendShare=" + isFriendShare + ", " : "")
        + (hasFriendShareTimes != null ? "hasFriendShareTimes=" + hasFriendShareTimes + ", "
                                       : "")
        + (friendShareLimit != null ? "friendShareLimit=" + friendShareLimit + ", " : "")
        + (isFriendLimitConfig != null ? "isFriendLimitConfig=" + isFriendLimitConfig + ", "
                                       : "")
        + (isShare != null ? "isShare=" + isShare + ", " : "")
        + (hasShareTimes != null ? "hasShareTimes=" + hasShareTimes + ", " : "")
        + (shareLimit != null ? "shareLimit=" + shareLimit + ", " : "")
        + (isLimitConfig != null ? "isLimitConfig=" + isLimitConfig : "") + "]";
  }
}
