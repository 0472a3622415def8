/*
 * Carries one game's catalog data as a protostuff message: identity and version (name, gameID,
 * vId, versionCode, versionName, minPlatCode, appId), package checks (sign, md5, headerMd5, url),
 * display assets and text, ordering and counts, tags, and battle and rank settings. Fields are
 * numbered 1 to 33 without gaps, so a new field takes 34. No existing number should be reused,
 * since protostuff matches fields by these numbers, not by name. The accessors only store and
 * return values; the class does no validation or defaulting.
 */
package com.heytap.game.instant.platform.proto.common;

import com.heytap.instant.game.web.proto.gamelist.rsp.GameTag;

import io.protostuff.Tag;

import java.util.List;

public class GameInfoDtoP{

    @Tag(1)
    private String name;

    @Tag(2)
    private String gameID;

    /**
     * Primitive long, like order, versionCode and minPlatCode: these read 0 when absent, while the
     * Integer and Long fields read null.
     */
    @Tag(3)
    private long vId;

    /**
     * 概要游戏简介
     */
    @Tag(4)
    private String summary;

    @Tag(5)
    private String sign;

    @Tag(6)
    private String md5;

    @Tag(7)
    private String headerMd5;

    @Tag(8)
    private String url;

    @Tag(9)
    private String iconUrl;

    /**
     * Wrapper type: unboxing getResourceType() into an int throws NullPointerException when the
     * field was never set. The same holds for every Integer and Long field here.
     */
    @Tag(10)
    private Integer resourceType;

    //游戏详情介绍
    @Tag(11)
    private String detailDesc;

    @Tag(12)
    private Integer playType;   //玩法类型

    @Tag(13)
    private String roleIconPicUrl;

    @Tag(14)
    private Integer bgStyle;            // 背景样式

    @Tag(15)
    private String squareBgPicUrl;      //方形背图

    @Tag(16)
    private String rectBgPicUrl;        //长方形背景图

    @Tag(17)
    private Long firstOnlineTime;

    /**
     * An Integer home-page tag number, separate from the gameTags list at tag 24.
     */
    @Tag(18)
    private Integer tag;         //首页标签

    @Tag(19)
    private Long onlineCount;

    @Tag(20)
    private long order;

    /**
     * A plain int stored next to the versionName string; the class does not check that the two
     * agree.
     */
    @Tag(21)
    private int versionCode;

    @Tag(22)
    private String versionName;

    @Tag(23)
    private int minPlatCode;

    /**
     * The element type comes from the web proto package, so its own tag layout is part of this
     * message's wire format. The list is null, not empty, when never set.
     */
    @Tag(24)
    private List<GameTag> gameTags;

    @Tag(25)
    private Integer battleMode;     //对战模式

    @Tag(26)
    private Integer settleMethod;   //结算方式

    @Tag(27)
    private Integer teamStrategy;   //组队策略

    @Tag(28)
    private Integer teamNum;        //多少队

    /**
     * teamNum and playerNum are independent values: two teams of three players each would be
     * teamNum=2 and playerNum=3, and nothing here checks them against battleMode.
     */
    @Tag(29)
    private Integer playerNum;      //多少人一组

    @Tag(30)
    private String rankUnit;        //单位

    @Tag(31)
    private Integer rankRule;            //排名规则

    @Tag(32)
    private String orientation;

    @Tag(33)
    private Long appId;

    public Long getAppId() {
        return appId;
    }

    public Integer getBattleMode() {
        return battleMode;
    }

    public Integer getBgStyle() {
        return bgStyle;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public Long getFirstOnlineTime() {
        return firstOnlineTime;
    }

    public String getGameID() {
        return gameID;
    }

    /**
     * Returns the same list object that was set, so a caller's changes to it show through this
     * object.
     */
    public List<GameTag> getGameTags() {
        return gameTags;
    }

    public String getHeaderMd5() {
        return headerMd5;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMd5() {
        return md5;
    }

    public int getMinPlatCode() {
        return minPlatCode;
    }

    public String getName() {
        return name;
    }

    public Long getOnlineCount() {
        return onlineCount;
    }

    public long getOrder() {
        return order;
    }

    public String getOrientation() {
        return orientation;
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

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setFirstOnlineTime(Long firstOnlineTime) {
        this.firstOnlineTime = firstOnlineTime;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    /**
     * Stores the caller's list without copying it; later edits to that list change this message.
     */
    public void setGameTags(List<GameTag> gameTags) {
        this.gameTags = gameTags;
    }

    public void setHeaderMd5(String headerMd5) {
        this.headerMd5 = headerMd5;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public void setOnlineCount(Long onlineCount) {
        this.onlineCount = onlineCount;
    }

    /**
     * order is a primitive long, so passing a null Long to this setter throws NullPointerException
     * on unboxing at the call site.
     */
    public void setOrder(long order) {
        this.order = order;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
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
        // Prints only name, gameID, vId and url; the other 29 fields are left out of logs.
        return "GameInfoDtoP{" +
                "name='" + name + '\'' +
                ", gameID='" + gameID + '\'' +
                ", vId=" + vId +
                ", url='" + url +
                "}";
    }

}
