/*
 * Comment resource record extending ResourceDto. It holds the comment text, the commenter's name
 * and icon, a small tag icon and text, profile and game link strings, game name and icon, and
 * tracking ids. Accessors store and return values directly with no validation or copying.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class CommentDto extends ResourceDto {
  /**
   * 评论内容
   */
  private String comment;
  /**
   * 评论用户名称
   */
  private String userName;

  /**
   * 评论用户头像
   */
  private String userIcon;

  /**
   * 游戏小标签图片
   */
  private String tagIcon;

  /**
   * 游戏小标签文字
   */
  private String tagName;

  /**
   * 个人oap地址
   */
  private String tribeOaps;

  /**
   * 游戏oap地址
   */
  private String gameOap;

  /**
   * 游戏名称
   */
  private String gameName;

  /**
   * 游戏图标
   */
  private String gameIcon;

  /**
   * 资源ID
   */
  private String contentId;

  /*
   * 链路关键字
   */
  private String srcKey;

  /**
   * Has getter and setter like the others, and is printed by toString.
   */
  private String vId;

  /**
   * 资源投放标识
   */
  private String deliveryId;

  public String getComment() {
    return comment;
  }

  public String getContentId() {
    return contentId;
  }

  public String getTagIcon() {
    return tagIcon;
  }

  public String getTagName() {
    return tagName;
  }

  public String getUserIcon() {
    return userIcon;
  }

  public String getUserName() {
    return userName;
  }

  public String getVId() {
    return vId;
  }

  public String getDeliveryId() {
    return deliveryId;
  }

  public String getGameIcon() {
    return gameIcon;
  }

  public String getSrcKey() {
    return srcKey;
  }

  public String getGameName() {
    return gameName;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  /**
   * gameOap and tribeOaps are written through setters here and are read back only through
   * toString.
   */
  public void setGameOap(String gameOap) {
    this.gameOap = gameOap;
  }

  public void setTagIcon(String tagIcon) {
    this.tagIcon = tagIcon;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public void setTribeOaps(String tribeOaps) {
    this.tribeOaps = tribeOaps;
  }

  public void setUserIcon(String userIcon) {
    this.userIcon = userIcon;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setVId(String vId) {
    this.vId = vId;
  }

  public void setGameIcon(String gameIcon) {
    this.gameIcon = gameIcon;
  }

  public void setGameName(String gameName) {
    this.gameName = gameName;
  }

  public void setSrcKey(String srcKey) {
    this.srcKey = srcKey;
  }

  @Override
  public String toString() {
    // Prints each of the 13 declared fields, starting with tribeOaps and gameOap, but nothing
    // inherited from ResourceDto.
    return "CommentDto{" + "tribeOaps = '" + this.tribeOaps + '\'' + ", gameOap = '" + this.gameOap + '\'' + ", comment =" + "'" + this.comment + '\'' + ", userName =" + "'" + this.userName + '\'' + ", userIcon = '" + this.userIcon + "\'" + ", tagName = " + this.tagName + "'" + ", tagIcon = '" + this.tagIcon + "\'" + ", gameName = '" + this.gameName + '\'' + ", gameIcon = '" + this.gameIcon + '\'' + ", contentId = '" + this.contentId + '\'' + ", srcKey = '" + this.srcKey + '\'' + ", vId = '" + this.vId + '\'' + ", deliveryId = " + this.deliveryId + "'" + '}';
  }
}
