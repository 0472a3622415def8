/*
 * Video resource record extending ResourceDto and marked Serializable. It holds preview picture
 * and video addresses, screen direction, game details, play position, tags, and tracking ids.
 * Accessors store and return values directly without copying. No serialVersionUID is declared, so
 * a computed one is used, and changing the fields changes it.
 */
package com.nearme.play.model.data;

import app.core.GameInfo;
import app.core.CardGameTag;
import app.core.ResourceDto;

import java.io.Serializable;
import java.util.List;

public class VideoDto extends ResourceDto implements Serializable {
  /*
   * 视频缩略图 URL
   */
  private String vedioPreviewPicUrl;

  /*
   * 视频 URL
   */
  private String vedioUrl;

  /*
   * 屏幕方向
   */
  private int screenDirection;

  /*
   * 游戏名称
   */
  private String gameName;

  /*
   * 游戏图标
   */
  private String gameIcon;

  /*
   * onlinecount
   */
  private Long onlineCount;

  /*
   * actionParams
   */
  private String actionParams;

  /*
   * 视频时长
   */
  private int videoDur;

  /**
   * Primitive long here, while BannerDto stores appId as a String, so values need converting
   * between the two.
   */
  private long appId;

  /*
   * srcKey
   */
  private String srcKey;

  private String scenesSessionId;

  /*
   * 相关游戏信息
   */
  private GameInfo gameInfo;

  private String videoId;

  private String pkgName;

  /**
   * Boxed Long, so an unset position is null rather than 0.
   */
  private Long playPos;

  private String contentOdsId;

  /**
   * The list is stored and returned by reference. Changes made through the getter alter this
   * object's tags, and serialization needs the list and its elements to be serializable.
   */
  private List<CardGameTag> tagList;

  private String deliveryId;

  private long versionId;

  public String getActionParams() {
    return actionParams;
  }

  public long getAppId() {
    return appId;
  }

  public String getContentOdsId() {
    return contentOdsId;
  }

  public String getDeliveryId() {
    return deliveryId;
  }

  public String getGameIcon() {
    return gameIcon;
  }

  public GameInfo getGameInfo() {
    return gameInfo;
  }

  public String getGameName() {
    return gameName;
  }

  public Long getOnlineCount() {
    return onlineCount;
  }

  public String getPkgName() {
    return pkgName;
  }

  public Long getPlayPos() {
    return playPos;
  }

  public String getScenesSessionId() {
    return scenesSessionId;
  }

  public int getScreenDirection() {
    return screenDirection;
  }

  public String getSrcKey() {
    return srcKey;
  }

  public List<CardGameTag> getTagList() {
    return tagList;
  }

  public String getVedioPreviewPicUrl() {
    return vedioPreviewPicUrl;
  }

  public String getVedioUrl() {
    return vedioUrl;
  }

  public long getVersionId() {
    return versionId;
  }

  public int getVideoDur() {
    return videoDur;
  }

  public String getVideoId() {
    return videoId;
  }

  public void setActionParams(String actionParams) {
    this.actionParams = actionParams;
  }

  public void setAppId(long appId) {
    this.appId = appId;
  }

  public void setContentOdsId(String contentOdsId) {
    this.contentOdsId = contentOdsId;
  }

  public void setDeliveryId(String deliveryId) {
    this.deliveryId = deliveryId;
  }

  public void setGameIcon(String gameIcon) {
    this.gameIcon = gameIcon;
  }

  public void setGameInfo(GameInfo gameInfo) {
    this.gameInfo = gameInfo;
  }

  public void setGameName(String gameName) {
    this.gameName = gameName;
  }

  public void setOnlineCount(Long onlineCount) {
    this.onlineCount = onlineCount;
  }

  public void setPkgName(String pkgName) {
    this.pkgName = pkgName;
  }

  public void setPlayPos(Long playPos) {
    this.playPos = playPos;
  }

  public void setScenesSessionId(String scenesSessionId) {
    this.scenesSessionId = scenesSessionId;
  }

  public void setScreenDirection(int screenDirection) {
    this.screenDirection = screenDirection;
  }

  public void setSrcKey(String srcKey) {
    this.srcKey = srcKey;
  }

  public void setTagList(List<CardGameTag> tagList) {
    this.tagList = tagList;
  }

  public void setVedioPreviewPicUrl(String vedioPreviewPicUrl) {
    this.vedioPreviewPicUrl = vedioPreviewPicUrl;
  }

  public void setVedioUrl(String vedioUrl) {
    this.vedioUrl = vedioUrl;
  }

  public void setVersionId(long versionId) {
    this.versionId = versionId;
  }

  public void setVideoDur(int videoDur) {
    this.videoDur = videoDur;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  @Override
  public String toString() {
    // Omits appId, videoDur, srcKey, scenesSessionId, gameInfo and playPos. tagList is printed
    // through the list's own toString, and a null list prints "null".
    return "VideoDto{" + "vedioPreviewPicUrl = '" + this.vedioPreviewPicUrl + '\'' + ", vedioUrl =" + "'" + this.vedioUrl + '\'' + ", screenDirection =" + "'" + this.screenDirection + '\'' + ", gameName = '" + this.gameName + '\'' + ", gameIcon = " + "'" + this.gameIcon + '\'' + ", onLineCount = " + this.onlineCount + "'" + ", acionParams = " + this.actionParams + "'" + ", videoId = " + videoId + "'" + ", versionId = " + this.versionId + "'" + ", pkgName = " + this.pkgName + "'" + ", contentOdsId = " + this.contentOdsId + "'" + ", tagList = " + this.tagList + "'" + ", deliveryId = " + this.deliveryId + '\'' + '}';
  }
}
