/*
 * Carries one quick game's record as a protostuff message. Most attributes sit in tagged fields
 * with plain accessors. Eleven further attributes, such as adPosId, devId and state, exist only as
 * entries of extraMap, stored under keys equal to their property names. Their accessors cast the
 * stored Object when reading and create the map when writing if it is null. Callers can therefore
 * mix them with direct getExtraMap/setExtraMap access, as long as the value types match. toString
 * renders all 35 fields, including the whole extraMap.
 */
package com.heytap.cdo.jits.domain.dto;

import com.heytap.cdo.jits.domain.dto.widget.WidgetViewDto;

import io.protostuff.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickGame {

    /**
     * Tag numbers are the field ids in the protostuff wire form and run from 6 to 40 in this
     * class. Changing or reusing one makes previously serialized data no longer map to the
     * intended field, so a new field needs a fresh number.
     */
    @Tag(6)
    private long id;

    @Tag(7)
    private String name;

    @Tag(8)
    private String pkgName;

    /**
     * Read through both getVId and the deprecated getvId, which return this same field; setVId is
     * its only setter.
     */
    @Tag(9)
    private long vId;

    @Tag(10)
    private long appId;

    @Tag(11)
    private String summary;

    @Tag(12)
    private String sign;

    @Tag(13)
    private String md5;

    @Tag(14)
    private String headerMd5;

    @Tag(15)
    private String url;

    @Tag(16)
    private String iconUrl;

    /**
     * Boxed Integer, unlike the int and long fields, so an unset value stays null rather than 0;
     * the same holds for the other Integer and Long fields below.
     */
    @Tag(17)
    private Integer resourceType;

    @Tag(18)
    private String appKey;

    @Tag(19)
    private String appSecret;

    /**
     * 游戏介绍文本
     */
    @Tag(20)
    private String detailDesc;

    /**
     * 游戏类型
     */
    @Tag(21)
    private Integer playType;

    /**
     * 角色图片别名
     */
    @Tag(22)
    private String roleIconPicUrl;

    /**
     * 背景样式
     */
    @Tag(23)
    private Integer bgStyle;

    /**
     * 1:1别名
     */
    @Tag(24)
    private String squareBgPicUrl;

    /**
     * 16:9别名
     */
    @Tag(25)
    private String rectBgPicUrl;

    /**
     * 首次开启时间
     */
    @Tag(26)
    private Long firstOnlineTime;

    /**
     * Primitive, like minPlatCode, so a record that never had it set reports 0 rather than null.
     */
    @Tag(27)
    private int versionCode;

    @Tag(28)
    private String versionName;

    //要求最低平台版本号
    @Tag(29)
    private int minPlatCode;

    /**
     * 竞技模式
     */
    @Tag(30)
    private Integer battleMode;

    /**
     * 结算方式
     */
    @Tag(31)
    private Integer settleMethod;

    /**
     * 组队策略
     */
    @Tag(32)
    private Integer teamStrategy;

    /**
     * 队伍数量
     */
    @Tag(33)
    private Integer teamNum;

    /**
     * 每个队伍的人数
     */
    @Tag(34)
    private Integer playerNum;

    /**
     * 排行榜单位
     */
    @Tag(35)
    private String rankUnit;

    /**
     * 排行榜排行规则
     */
    @Tag(36)
    private Integer rankRule;

    /**
     * Holds the map-backed attributes as String, Long or Integer values under their property
     * names. It starts as an empty HashMap, so the extra getters see null only for a missing key,
     * unless setExtraMap has replaced the map with null.
     */
    @Tag(37)
    private Map<String, Object> extraMap = new HashMap<>();

    @Tag(38)
    private String versionIntlRelativeUrl;

    /**
     * No default is assigned, so this stays null until set, and toString then prints null.
     */
    @Tag(39)
    private List<WidgetViewDto> widgetViewDtoList;

    /**
     * Explicitly false, which matches the primitive default, so unset records report no subpackage
     * support.
     */
    @Tag(40)
    private boolean supportSubpackage = false;

    /**
     * Returns null when extraMap is null or has no adPosId entry. A non-String value under that
     * key makes the cast throw ClassCastException. The other map-backed getters follow the same
     * pattern with their own key and type.
     */
    public String getAdPosId() {
        return extraMap == null ? null : (String) extraMap.get("adPosId");
    }

    public long getAppId() {
        return this.appId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public Integer getBattleMode() {
        return this.battleMode;
    }

    public Integer getBgStyle() {
        return this.bgStyle;
    }

    public String getDeepLink() {
        return extraMap == null ? null : (String) extraMap.get("deepLink");
    }

    public String getDetailDesc() {
        return this.detailDesc;
    }

    /**
     * The cast is to Long, so a value stored as Integer, e.g. extraMap.put("devId", 5), throws
     * ClassCastException here. setDevId avoids this because its long argument is autoboxed to
     * Long.
     */
    public Long getDevId() {
        return extraMap == null ? null : (Long) extraMap.get("devId");
    }

    /**
     * Returns the live map rather than a copy, so writes through it change what the map-backed
     * getters return.
     */
    public Map<String, Object> getExtraMap() {
        return this.extraMap;
    }

    public Long getFirstOnlineTime() {
        return this.firstOnlineTime;
    }

    public String getHeaderMd5() {
        return this.headerMd5;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public long getId() {
        return this.id;
    }

    public String getLanguage() {
        return extraMap == null ? null : (String) extraMap.get("language");
    }

    public String getMd5() {
        return this.md5;
    }

    public int getMinPlatCode() {
        return this.minPlatCode;
    }

    public String getName() {
        return this.name;
    }

    public String getOrientation() {
        return extraMap == null ? null : (String) extraMap.get("orientation");
    }

    public String getPickedColor() {
        return extraMap == null ? null : (String) extraMap.get("pickedColor");
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public Integer getPlayType() {
        return this.playType;
    }

    public Integer getPlayerNum() {
        return this.playerNum;
    }

    /**
     * Expects an Integer under privilege; a Long stored there through getExtraMap() would fail
     * this cast.
     */
    public Integer getPrivilege() {
        return extraMap == null ? null : (Integer) extraMap.get("privilege");
    }

    public Integer getRankRule() {
        return this.rankRule;
    }

    public String getRankUnit() {
        return this.rankUnit;
    }

    public String getRectBgPicUrl() {
        return this.rectBgPicUrl;
    }

    public String getRegion() {
        return extraMap == null ? null : (String) extraMap.get("region");
    }

    public Integer getResourceType() {
        return this.resourceType;
    }

    public String getRoleIconPicUrl() {
        return this.roleIconPicUrl;
    }

    /**
     * Like getDevId this casts to Long, so the entry must have been stored as a Long, e.g. 12L
     * rather than 12.
     */
    public Long getSecondCategoryId() {
        return extraMap == null ? null : (Long) extraMap.get("secondCategoryId");
    }

    public Integer getSettleMethod() {
        return this.settleMethod;
    }

    public String getSign() {
        return this.sign;
    }

    /**
     * Also cast to Long, so a value put directly as an int literal such as 1024 fails here, while
     * setSize(1024L) reads back as 1024.
     */
    public Long getSize() {
        return extraMap == null ? null : (Long) extraMap.get("size");
    }

    public String getSquareBgPicUrl() {
        return this.squareBgPicUrl;
    }

    /**
     * Integer cast, so the entry must be stored as an Integer; a null entry and a missing key both
     * return null.
     */
    public Integer getState() {
        return extraMap == null ? null : (Integer) extraMap.get("state");
    }

    public String getSummary() {
        return this.summary;
    }

    public Integer getTeamNum() {
        return this.teamNum;
    }

    public Integer getTeamStrategy() {
        return this.teamStrategy;
    }

    public String getUrl() {
        return this.url;
    }

    public long getVId() {
        return this.vId;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionIntlRelativeUrl() {
        return this.versionIntlRelativeUrl;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public List<WidgetViewDto> getWidgetViewDtoList() {
        return this.widgetViewDtoList;
    }

    /**
     * Returns the same field as getVId under the lower-case accessor name; toString reads vId
     * through this one.
     */
    @Deprecated
    public long getvId() {
        return vId;
    }

    public boolean isSupportSubpackage() {
        return this.supportSubpackage;
    }

    /**
     * Recreates the map if setExtraMap left it null, then stores the value even when it is null.
     * HashMap keeps a null entry, so a later getAdPosId returns null just as for a missing key.
     * Every map-backed setter works this way.
     */
    public void setAdPosId(String adPosId) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("adPosId", adPosId);
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setBattleMode(Integer battleMode) {
        this.battleMode = battleMode;
    }

    public void setBgStyle(Integer bgStyle) {
        this.bgStyle = bgStyle;
    }

    public void setDeepLink(String deepLink) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("deepLink", deepLink);
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    /**
     * Takes a primitive, so devId can't be cleared through this setter; to drop it, the key has to
     * be removed through getExtraMap().
     */
    public void setDevId(long devId) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("devId", devId);
    }

    /**
     * Replaces the map by reference, and null is accepted. After that the map-backed getters
     * return null, and the next map-backed setter starts a new empty map.
     */
    public void setExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
    }

    public void setFirstOnlineTime(Long firstOnlineTime) {
        this.firstOnlineTime = firstOnlineTime;
    }

    public void setHeaderMd5(String headerMd5) {
        this.headerMd5 = headerMd5;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("language", language);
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

    public void setOrientation(String orientation) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("orientation", orientation);
    }

    public void setPickedColor(String pickedColor) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("pickedColor", pickedColor);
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

    /**
     * Boxed parameter, so passing null stores a null entry that getPrivilege reports as null.
     */
    public void setPrivilege(Integer privilege) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("privilege", privilege);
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
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("region", region);
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setRoleIconPicUrl(String roleIconPicUrl) {
        this.roleIconPicUrl = roleIconPicUrl;
    }

    /**
     * Unlike setDevId this takes a boxed Long, so null can be stored here.
     */
    public void setSecondCategoryId(Long secondCategoryId) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("secondCategoryId", secondCategoryId);
    }

    public void setSettleMethod(Integer settleMethod) {
        this.settleMethod = settleMethod;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSize(Long size) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("size", size);
    }

    public void setSquareBgPicUrl(String squareBgPicUrl) {
        this.squareBgPicUrl = squareBgPicUrl;
    }

    public void setState(Integer state) {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        extraMap.put("state", state);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSupportSubpackage(boolean supportSubpackage) {
        this.supportSubpackage = supportSubpackage;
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

    /**
     * Sets the value that both getVId and getvId return.
     */
    public void setVId(long vId) {
        this.vId = vId;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionIntlRelativeUrl(String versionIntlRelativeUrl) {
        this.versionIntlRelativeUrl = versionIntlRelativeUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWidgetViewDtoList(List<WidgetViewDto> widgetViewDtoList) {
        this.widgetViewDtoList = widgetViewDtoList;
    }

    @Override
    public String toString() {
        // Reads every value through the getters. The map-backed attributes therefore appear only
        // inside extraMap's own text, in HashMap iteration order, and a null map prints as null.
        long gameId = getId();
        String gameName = getName();
        String gamePkgName = getPkgName();
        long gameVId = getvId();
        long gameAppId = getAppId();
        return "QuickGame(id=" + gameId + ", name=" + gameName + ", pkgName=" + gamePkgName + ", vId=" + gameVId + ", appId=" + gameAppId + ", summary=" + getSummary() + ", sign=" + getSign() + ", md5=" + getMd5() + ", headerMd5=" + getHeaderMd5() + ", url=" + getUrl() + ", iconUrl=" + getIconUrl() + ", resourceType=" + getResourceType() + ", appKey=" + getAppKey() + ", appSecret=" + getAppSecret() + ", detailDesc=" + getDetailDesc() + ", playType=" + getPlayType() + ", roleIconPicUrl=" + getRoleIconPicUrl() + ", bgStyle=" + getBgStyle() + ", squareBgPicUrl=" + getSquareBgPicUrl() + ", rectBgPicUrl=" + getRectBgPicUrl() + ", firstOnlineTime=" + getFirstOnlineTime() + ", versionCode=" + getVersionCode() + ", versionName=" + getVersionName() + ", minPlatCode=" + getMinPlatCode() + ", battleMode=" + getBattleMode() + ", settleMethod=" + getSettleMethod() + ", teamStrategy=" + getTeamStrategy() + ", teamNum=" + getTeamNum() + ", playerNum=" + getPlayerNum() + ", rankUnit=" + getRankUnit() + ", rankRule=" + getRankRule() + ", extraMap=" + getExtraMap() + ", versionIntlRelativeUrl=" + getVersionIntlRelativeUrl() + ", widgetViewDtoList=" + getWidgetViewDtoList() + ", supportSubpackage=" + isSupportSubpackage() + ")";
    }
}
