/*
 * Banner resource record extending ResourceDto. It holds display text, a picture address, a jump
 * action, game name, icon and online count, and tracking ids. Accessors read and write fields
 * directly with no checks, so null or empty strings pass through unchanged.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class BannerDto extends ResourceDto {
  /**
   * 游戏简介
   */
  private String desc;
  /**
   * 推荐游戏Banner 图片地址
   */
  private String picUrl;

  /**
   * 跳转类型
   */
  private int actionType;

  /**
   * 跳转参数
   */
  private String actionParam;

  /**
   * 标题
   */
  private String title;

  /**
   * 游戏名称
   */
  private String gameName;

  /**
   * 游戏图标
   */
  private String gameIcon;

  /**
   * 游戏在线人数
   */
  private long onlineCount;

  /**
   * 扩展字段
   */
  private String extra;

  /**
   * 游戏标签
   */
  private String gameTag;

  /**
   * 资源ID
   */
  private String contentId;

  private String vId;

  /**
   * 游戏appID
   */
  private String appId;

  /**
   * 游戏包名
   */
  private String pkgName;

  /**
   * 链路关键字
   */
  private String srcKey;

  /**
   * 资源投放标识
   */
  private String deliveryId;

  public String getActionParam() {
    return actionParam;
  }

  /**
   * Returns 0 when never set, since the field is a primitive int.
   */
  public int getActionType() {
    return actionType;
  }

  public String getAppId() {
    return appId;
  }

  public String getDesc() {
    return desc;
  }

  public String getGameTag() {
    return gameTag;
  }

  public String getExtra() {
    return extra;
  }

  /**
   * Primitive long, so an unset count reads 0 rather than null.
   */
  public long getOnlineCount() {
    return onlineCount;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public String getContentId() {
    return contentId;
  }

  public String getTitle() {
    return title;
  }

  public String getVId() {
    return vId;
  }

  public void setActionParam(String actionParam) {
    this.actionParam = actionParam;
  }

  public void setActionType(int actionType) {
    this.actionType = actionType;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setGameTag(String gameTag) {
    this.gameTag = gameTag;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  /**
   * Accepts any long, including negative values; nothing here limits the range.
   */
  public void setOnlineCount(long onlineCount) {
    this.onlineCount = onlineCount;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVId(String vId) {
    this.vId = vId;
  }

  public String getDeliveryId() {
    return deliveryId;
  }

  public String getGameIcon() {
    return gameIcon;
  }

  public String getGameName() {
    return gameName;
  }

  public String getPkgName() {
    return pkgName;
  }

  public void setDeliveryId(String deliveryId) {
    this.deliveryId = deliveryId;
  }

  public void setGameIcon(String gameIcon) {
    this.gameIcon = gameIcon;
  }

  public void setGameName(String gameName) {
    this.gameName = gameName;
  }

  public void setPkgName(String pkgName) {
    this.pkgName = pkgName;
  }

  public void setSrcKey(String srcKey) {
    this.srcKey = srcKey;
  }

  @Override
  public String toString() {
    // Prints a fixed subset of fields; extra and contentId are left out. Fields inherited from
    // ResourceDto are not included because super.toString is not called.
    return "BannerDto{" + "picUrl = '" + this.picUrl + '\'' + ", actionType =" + "'" + this.actionType + '\'' + ", actionParam =" + "'" + this.actionParam + '\'' + ", title = '" + this.title + '\'' + ", gameName = " + "'" + this.gameName + '\'' + ", gameIcon = " + "'" + this.gameIcon + '\'' + ", onLineCount = " + this.onlineCount + "'" + ", desc = " + "'" + this.desc + '\'' + ", gameTag = '" + this.gameTag + "\'" + ", vId='" + this.vId + "\'" + ", appId='" + this.appId + "\'" + ", pkgName='" + this.pkgName + "\'" + ", srcKey='" + this.srcKey + "\'" + ", deliveryId='" + this.deliveryId + '\'' + '}';
  }
}
