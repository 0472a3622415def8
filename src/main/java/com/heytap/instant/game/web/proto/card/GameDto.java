/*
 * Describes one game as carried in cards and entries: name and package, icons and background
 * images, the url with its md5, header md5 and signature, version code and name, minimum platform
 * code, and battle settings (mode, settlement, team strategy and sizes, rank unit and rule,
 * orientation). It also carries tracking values (app id, source key, ods id, delivery id) and
 * display extras such as tags, corner markers, and online and play counts. Fields are reached
 * through plain getters and setters, and toString prints a subset of them. Tags run 1 to 45
 * without gaps, so a new field needs 46 or above for data encoded under the existing numbers to
 * still decode.
 */
package com.heytap.instant.game.web.proto.card;

import com.heytap.instant.game.web.proto.cornerMarker.CornerMarkerDto;

import io.protostuff.Tag;

import java.util.List;

/**
 * 游戏
 */
public class GameDto {

    /**
     * 游戏名称
     */
    @Tag(1)
    private String name;

    /**
     * 包名
     */
    @Tag(2)
    private String pkgName;

    /**
     * 虚拟id
     */
    @Tag(3)
    private long vId;

    /**
     * 摘要
     */
    @Tag(4)
    private String summary;

    /**
     * 签名
     */
    @Tag(5)
    private String sign;

    /**
     * md5
     */
    @Tag(6)
    private String md5;

    /**
     * header_md5
     */
    @Tag(7)
    private String headerMd5;

    /**
     * url
     */
    @Tag(8)
    private String url;

    /**
     * 游戏icon地址
     */
    @Tag(9)
    private String iconUrl;

    /**
     * 资源类型
     */
    @Tag(10)
    private Integer resourceType;

    /**
     * 详情描述文案
     */
    @Tag(11)
    private String detailDesc;

    /**
     * 玩法类型
     */
    @Tag(12)
    private Integer playType;

    /**
     * 角色图标的图片地址
     */
    @Tag(13)
    private String roleIconPicUrl;

    /**
     * 背景样式
     */
    @Tag(14)
    private Integer bgStyle;

    /**
     * 方形背景图
     */
    @Tag(15)
    private String squareBgPicUrl;

    /**
     * 长方形背景图
     */
    @Tag(16)
    private String rectBgPicUrl;

    /**
     * firstOnlineTime is a boxed Long, so null means unset. By contrast, the primitive vId, order,
     * versionCode and minPlatCode read 0 until set.
     */
    @Tag(17)
    private Long firstOnlineTime;

    /**
     * 样式标签
     */
    @Tag(18)
    private Integer tag;

    /**
     * 在线人数
     */
    @Tag(19)
    private Long onlineCount;

    /**
     * 排序权重
     */
    @Tag(20)
    private long order;

    /**
     * version_code
     */
    @Tag(21)
    private int versionCode;

    /**
     * version_name
     */
    @Tag(22)
    private String versionName;

    /**
     * 游戏支持的最小平台版本号
     */
    @Tag(23)
    private int minPlatCode;

    /**
     * 游戏标签
     */
    @Tag(24)
    private List<GameTagDto> gameTags;

    /**
     * 对战模式枚举
     */
    @Tag(25)
    private Integer battleMode;

    /**
     * 结算方式枚举
     */
    @Tag(26)
    private Integer settleMethod;

    /**
     * 队伍策略枚举
     */
    @Tag(27)
    private Integer teamStrategy;

    /**
     * 队伍数量
     */
    @Tag(28)
    private Integer teamNum;

    /**
     * 每队玩家数量
     */
    @Tag(29)
    private Integer playerNum;

    /**
     * 排名单位
     */
    @Tag(30)
    private String rankUnit;

    /**
     * 排序规则枚举
     */
    @Tag(31)
    private Integer rankRule;

    /**
     * 游戏横竖屏方向
     */
    @Tag(32)
    private String orientation;

    /**
     * 应用id
     */
    @Tag(33)
    private Long appId;

    /**
     * 来源key
     */
    @Tag(34)
    private String srcKey;

    /**
     * 打点
     */
    @Tag(35)
    private String odsId;

    /**
     * 二级分类标签图标
     */
    @Tag(36)
    private String secondCategoryTagIcon;
    /**
     * 颜色
     */
    @Tag(37)
    private String pickedColor;

    /**
     * 地区
     */
    @Tag(38)
    private String region;

    /**
     * 语言
     */
    @Tag(39)
    private String language;

    /**
     * deep link
     */
    @Tag(40)
    private String deepLink;

    /**
     * 开发者ID
     */
    @Tag(41)
    private Long devId;

    /**
     * deliveryId
     */
    @Tag(42)
    private String deliveryId;

    /**
     * 游玩次数
     */
    @Tag(43)
    private Integer playCount;

    /**
     * 竖版icon地址
     */
    @Tag(44)
    private String iconUrlVertical;

    /**
     * 游戏角标列表
     **/
    @Tag(45)
    private List<CornerMarkerDto> cornerMarkerDtoList;

    /**
     * Boxed Long here, while BuryPointDto keeps appId as a primitive long. Passing this value to
     * BuryPointDto.setAppId unboxes it and throws NullPointerException if it is null.
     */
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
     * Returns the stored list itself, so a caller that changes it changes this game's markers. It
     * is null until set, not an empty list.
     */
    public List<CornerMarkerDto> getCornerMarkerDtoList() {
        return cornerMarkerDtoList;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDeliveryId() {
        return deliveryId;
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

    /**
     * Returns the same list object that was stored; it is null when never set.
     */
    public List<GameTagDto> getGameTags() {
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
     * Primitive int, so an unset value is 0 and cannot be told apart from a real 0.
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
     * Boxed Long, null when unset; toString prints it without quotes.
     */
    public Long getOnlineCount() {
        return onlineCount;
    }

    /**
     * Primitive long. The weight is only stored here; nothing in this class sorts by it.
     */
    public long getOrder() {
        return order;
    }

    public String getOrientation() {
        return orientation;
    }

    /**
     * Held as a plain string; no colour format is checked here.
     */
    public String getPickedColor() {
        return pickedColor;
    }

    public String getPkgName() {
        return pkgName;
    }

    /**
     * Boxed Integer, but toString quotes it like a string, e.g. playCount='12', and prints
     * playCount='null' when it is unset.
     */
    public Integer getPlayCount() {
        return playCount;
    }

    public Integer getPlayType() {
        return playType;
    }

    /**
     * teamNum and playerNum are separate boxed counts that this class neither multiplies nor
     * validates, so either may be null.
     */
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

    public String getSecondCategoryTagIcon() {
        return secondCategoryTagIcon;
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

    /**
     * url, md5 and headerMd5 are independent fields; nothing here checks that the digests match
     * the url's content.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Primitive int, 0 until set. versionName is stored separately and is not kept in step with
     * it.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Named with a lower-case v so the JavaBeans property stays vId, matching BuryPointDto.getvId.
     */
    public long getvId() {
        return vId;
    }

    /**
     * Accepts null, unlike BuryPointDto.setAppId, which takes a primitive.
     */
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
     * Keeps the caller's list without copying, so later edits to that list appear here.
     */
    public void setCornerMarkerDtoList(List<CornerMarkerDto> cornerMarkerDtoList) {
        this.cornerMarkerDtoList = cornerMarkerDtoList;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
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

    public void setGameTags(List<GameTagDto> gameTags) {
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

    public void setOrder(long order) {
        this.order = order;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPickedColor(String pickedColor) {
        this.pickedColor = pickedColor;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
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

    public void setSecondCategoryTagIcon(String secondCategoryTagIcon) {
        this.secondCategoryTagIcon = secondCategoryTagIcon;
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

    /**
     * pkgName, vId, appId and srcKey also exist on BuryPointDto. A GameDto nested in a
     * ChallengeDto or ContestDto holds its own values, and nothing here copies between the two.
     */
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

    /**
     * Prints only thirteen fields: name, pkgName, url, resourceType, onlineCount, minPlatCode,
     * gameTags, orientation, appId, srcKey, odsId, deliveryId and playCount. A field added to the
     * class does not appear here until it is added to this chain.
     */
    @Override
    public String toString() {
        // Strings are single-quoted even when null. For example, a game with only name="Snake" set
        // starts GameDto{name='Snake', pkgName='null', url='null', resourceType=null,
        // onlineCount=null, minPlatCode=0, and so on.
        return "GameDto{" +
                "name='" + name + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", url='" + url + '\'' +
                ", resourceType=" + resourceType +
                ", onlineCount=" + onlineCount +
                ", minPlatCode=" + minPlatCode +
                ", gameTags=" + gameTags +
                ", orientation='" + orientation + '\'' +
                ", appId=" + appId +
                ", srcKey='" + srcKey + '\'' +
                ", odsId='" + odsId + '\'' +
                ", deliveryId='" + deliveryId + '\'' +
                ", playCount='" + playCount + '\'' +
                '}';
    }
}
