/*
 * Describes one share-scoring record for an activity: when it happened as a preformatted string,
 * the points earned, the share channel code and the user's nickname. Protostuff serializes these
 * four fields by tag number.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 活动分享加分详情记录返回实体
 */
@ApiModel("排位赛加分记录返回实体")
public class ShareRecordDetailResp {
  @Tag(1)
  @ApiModelProperty("操作时间")
  private String operateTime;

  @Tag(2)
  @ApiModelProperty("得分")
  private Integer score;

  /**
   * The channel codes in the annotation are -1 for friend share only, 0 for lobby sign-up and 1 to
   * 3 for outside apps. Nothing here checks the range.
   */
  @Tag(3)
  @ApiModelProperty("分享类型：-1仅内部分享，0大厅分享报名,1facebook,2messager,3whatsapp")
  private Integer shareType;

  @Tag(4)
  @ApiModelProperty("用户昵称")
  private String userName;

  public String getOperateTime() {
    return operateTime;
  }

  public Integer getScore() {
    return score;
  }

  public Integer getShareType() {
    return shareType;
  }

  public String getUserName() {
    return userName;
  }

  public void setOperateTime(String operateTime) {
    this.operateTime = operateTime;
  }

  public void setScore(Integer score) {
    this.score = score;
  }

  public void setShareType(Integer shareType) {
    this.shareType = shareType;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public String toString() {
    // Unlike ShareControlResp, prints every field and shows a null value as the text null.
    return "ContestScoreDetail" +
           "{" +
           "operateTime='" + operateTime + '\'' +
           ", score=" + score +
           ", shareType=" + shareType +
           ", userName='" + userName + '\'' +
           '}';
  }
}
