/*
 * Describes one game in a game-list response: identity and package data, checksums, download and
 * image links, display styling, online statistics, version limits, match and ranking settings, and
 * region and language, plus lists of type tags and corner markers. Protostuff serializes all 41
 * fields under tag numbers 1 to 41. The class holds no logic beyond plain getters and setters and
 * a toString that prints every field.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import com.heytap.instant.game.web.proto.cornerMarker.CornerMarkerDto;

import io.protostuff.Tag;

import java.util.List;

public class Game {
  /**
   * Tag numbers run from 1 to 41 without gaps, so a new field needs the next unused number. An
   * existing number must never move to another field, or data written earlier will decode into the
   * wrong field.
   */
  @Tag(1)
  private String name; //游戏名

  @Tag(2)
  private String pkgName; //包名

  /**
   * vId, order, versionCode and minPlatCode are primitives: when absent they read as 0 and never
   * as null, unlike the boxed Integer and Long fields.
   */
  @Tag(3)
  private long vId; //包ID

  @Tag(4)
  private String summary; //游戏描述信息

  @Tag(5)
  private String sign; //签名字段

  @Tag(6)
  private String md5; //包MD5

  @Tag(7)
  private String headerMd5; //H包MD5

  @Tag(8)
  private String url; //包地址

  @Tag(9)
  private String iconUrl; //图标地址

  /**
   * resourceType and the other boxed Integer codes have no range checks here; any int or null is
   * stored as given.
   */
  @Tag(10)
  private Integer resourceType; //资源标识

  @Tag(11)
  private String detailDesc; //游戏详情描述

  @Tag(12)
  private Integer playType; //游戏类型

  @Tag(13)
  private String roleIconPicUrl; //游戏角色头像URL地址

  @Tag(14)
  private Integer bgStyle; //背景样式

  @Tag(15)
  private String squareBgPicUrl; //方型背景图URL地址

  @Tag(16)
  private String rectBgPicUrl; //矩形背景图URL地址

  /**
   * A boxed Long timestamp, so an unset value is null rather than 0; code that unboxes it for
   * arithmetic must check for null first.
   */
  @Tag(17)
  private Long firstOnlineTime; //首次上线时间(时间戳)

  @Tag(18)
  private Integer tag; //标签

  @Tag(19)
  private Long onlineCount; //在线人数

  /**
   * As a primitive long this sort value is 0 when never set, so a game without an order compares
   * equal to one given order 0.
   */
  @Tag(20)
  private long order; //排序值

  @Tag(21)
  private int versionCode; //版本号

  @Tag(22)
  private String versionName; //版本名

  @Tag(23)
  private int minPlatCode; //最低平台版本号

  /**
   * The setter keeps the list it is passed, not a copy, so later edits to that list show through
   * getGameTags.
   */
  @Tag(24)
  private List<GameTag> gameTags; //类型标签

  @Tag(25)
  private Integer battleMode; //对局模式

  @Tag(26)
  private Integer settleMethod; //结算方式

  @Tag(27)
  private Integer teamStrategy; //组队社交

  @Tag(28)
  private Integer teamNum; //组队人数

  @Tag(29)
  private Integer playerNum; //游戏人数

  @Tag(30)
  private String rankUnit; //排名单位

  @Tag(31)
  private Integer rankRule; //排名规则

  @Tag(32)
  private String orientation; //游戏方向

  @Tag(33)
  private Long appId; //appid值

  @Tag(34)
  private String srcKey; //密钥

  @Tag(35)
  private String odsId; //OdsId

  @Tag(36)
  private String region; //地区

  @Tag(37)
  private String language; //语言

  @Tag(38)
  private String deepLink; //跳转deeplink

  @Tag(39)
  private Long devId; //开发者ID

  @Tag(40)
  private String iconUrlVertical; //图标-竖图地址

  /**
   * Also stored by reference; null and an empty list are both kept exactly as given, so readers
   * have to handle both.
   */
  @Tag(41)
  private List<CornerMarkerDto> cornerMarkerDtoList; //角标

  public Long getAppId() {
    return appId;
  }

  public Integer getBattleMode() {
    return battleMode;
  }

  public Integer getBgStyle() {
    return bgStyle;
  }

  /**
   * Returns the stored list itself, so changing the returned list changes this Game.
   */
  public List<CornerMarkerDto> getCornerMarkerDtoList() {
    return cornerMarkerDtoList;
  }

  public String getDeepLink() {
    return deepLink;
  }

  public String getDetailDesc() {
    return detailDesc;
  }

  public Long getDevId() {
    return devId;
  }

  public Long getFirstOnlineTime() {
    return firstOnlineTime;
  }

  public List<GameTag> getGameTags() {
    return gameTags;
  }

  public String getHeaderMd5() {
    return headerMd5;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getIconUrlVertical() {
    return iconUrlVertical;
  }

  public String getLanguage() {
    return language;
  }

  public String getMd5() {
    return md5;
  }

  /**
   * Returns 0 when minPlatCode was never set, because the field is a primitive int.
   */
  public int getMinPlatCode() {
    return minPlatCode;
  }

  public String getName() {
    return name;
  }

  public String getOdsId() {
    return odsId;
  }

  /**
   * May return null, because onlineCount is a boxed Long with no default.
   */
  public Long getOnlineCount() {
    return onlineCount;
  }

  public long getOrder() {
    return order;
  }

  public String getOrientation() {
    return orientation;
  }

  public String getPkgName() {
    return pkgName;
  }

  public Integer getPlayType() {
    return playType;
  }

  public Integer getPlayerNum() {
    return playerNum;
  }

  public Integer getRankRule() {
    return rankRule;
  }

  public String getRankUnit() {
    return rankUnit;
  }

  public String getRectBgPicUrl() {
    return rectBgPicUrl;
  }

  public String getRegion() {
    return region;
  }

  public Integer getResourceType() {
    return resourceType;
  }

  public String getRoleIconPicUrl() {
    return roleIconPicUrl;
  }

  public Integer getSettleMethod() {
    return settleMethod;
  }

  public String getSign() {
    return sign;
  }

  public String getSquareBgPicUrl() {
    return squareBgPicUrl;
  }

  public String getSrcKey() {
    return srcKey;
  }

  public String getSummary() {
    return summary;
  }

  public Integer getTag() {
    return tag;
  }

  public Integer getTeamNum() {
    return teamNum;
  }

  public Integer getTeamStrategy() {
    return teamStrategy;
  }

  public String getUrl() {
    return url;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public String getVersionName() {
    return versionName;
  }

  /**
   * The lowercase v in getvId and setvId makes bean introspection derive the property name vId;
   * renaming them to getVId would change that derived name for every tool that maps properties by
   * name.
   */
  public long getvId() {
    return vId;
  }

  public void setAppId(Long appId) {
    this.appId = appId;
  }

  public void setBattleMode(Integer battleMode) {
    this.battleMode = battleMode;
  }

  public void setBgStyle(Integer bgStyle) {
    this.bgStyle = bgStyle;
  }

  /**
   * Stores the caller's list by reference, as setGameTags does.
   */
  public void setCornerMarkerDtoList(
      List<CornerMarkerDto> cornerMarkerDtoList) {
    this.cornerMarkerDtoList = cornerMarkerDtoList;
  }

  public void setDeepLink(String deepLink) {
    this.deepLink = deepLink;
  }

  public void setDetailDesc(String detailDesc) {
    this.detailDesc = detailDesc;
  }

  public void setDevId(Long devId) {
    this.devId = devId;
  }

  public void setFirstOnlineTime(Long firstOnlineTime) {
    this.firstOnlineTime = firstOnlineTime;
  }

  public void setGameTags(List<GameTag> gameTags) {
    this.gameTags = gameTags;
  }

  public void setHeaderMd5(String headerMd5) {
    this.headerMd5 = headerMd5;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setIconUrlVertical(String iconUrlVertical) {
    this.iconUrlVertical = iconUrlVertical;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setMinPlatCode(int minPlatCode) {
    this.minPlatCode = minPlatCode;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOdsId(String odsId) {
    this.odsId = odsId;
  }

  public void setOnlineCount(Long onlineCount) {
    this.onlineCount = onlineCount;
  }

  /**
   * Accepts any long, including negative values, because no bounds are checked.
   */
  public void setOrder(long order) {
    this.order = order;
  }

  public void setOrientation(String orientation) {
    this.orientation = orientation;
  }

  public void setPkgName(String pkgName) {
    this.pkgName = pkgName;
  }

  public void setPlayType(Integer playType) {
    this.playType = playType;
  }

  public void setPlayerNum(Integer playerNum) {
    this.playerNum = playerNum;
  }

  public void setRankRule(Integer rankRule) {
    this.rankRule = rankRule;
  }

  public void setRankUnit(String rankUnit) {
    this.rankUnit = rankUnit;
  }

  public void setRectBgPicUrl(String rectBgPicUrl) {
    this.rectBgPicUrl = rectBgPicUrl;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setResourceType(Integer resourceType) {
    this.resourceType = resourceType;
  }

  public void setRoleIconPicUrl(String roleIconPicUrl) {
    this.roleIconPicUrl = roleIconPicUrl;
  }

  public void setSettleMethod(Integer settleMethod) {
    this.settleMethod = settleMethod;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public void setSquareBgPicUrl(String squareBgPicUrl) {
    this.squareBgPicUrl = squareBgPicUrl;
  }

  public void setSrcKey(String srcKey) {
    this.srcKey = srcKey;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setTag(Integer tag) {
    this.tag = tag;
  }

  public void setTeamNum(Integer teamNum) {
    this.teamNum = teamNum;
  }

  public void setTeamStrategy(Integer teamStrategy) {
    this.teamStrategy = teamStrategy;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  public void setvId(long vId) {
    this.vId = vId;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, and the two lists print through their elements' own
    // toString; a null field prints as the word null.
    return "Game [name=" + name + ", pkgName=" + pkgName + ", vId=" + vId + ", summary=" + summary
        + ", sign=" + sign + ", md5=" + md5 + ", headerMd5=" + headerMd5 + ", url=" + url
        + ", iconUrl=" + iconUrl + ", resourceType=" + resourceType + ", detailDesc=" + detailDesc
        + ", playType=" + playType + ", roleIconPicUrl=" + roleIconPicUrl + ", bgStyle=" + bgStyle
        + ", squareBgPicUrl=" + squareBgPicUrl + ", rectBgPicUrl=" + rectBgPicUrl
        + ", firstOnlineTime=" + firstOnlineTime + ", tag=" + tag + ", onlineCount=" + onlineCount
        + ", order=" + order + ", versionCode=" + versionCode + ", versionName=" + versionName
        + ", minPlatCode=" + minPlatCode + ", gameTags=" + gameTags + ", battleMode=" + battleMode
        + ", settleMethod=" + settleMethod + ", teamStrategy=" + teamStrategy + ", teamNum="
        + teamNum + ", playerNum=" + playerNum + ", rankUnit=" + rankUnit + ", rankRule=" + rankRule
        + ", orientation=" + orientation + ", appId=" + appId + ", srcKey=" + srcKey + ", odsId="
        + odsId + ", region=" + region + ", language=" + language + ", deepLink=" + deepLink
        + ", devId=" + devId + ", iconUrlVertical=" + iconUrlVertical + "]";
  }
}
