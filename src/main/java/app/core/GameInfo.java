package app.core;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A game as the lists, cards, stats and launchers use it, filled from the server's game DTOs by
 * GameDataConverter. Several getters are other names for one field, as the callers use them:
 * the game id is the package name; version id, res id and opt obj are the vId; play type and
 * platform type are the game type (1 single, 2 battle, 3 instant); battle type is the game mode
 * (1 rank, 2 team, 3 team and solo); player count is the player number and team count the team
 * number; the card id is the icon url (the service registry's getGameIconUrl, which the chat's
 * game panel loads, reads it).
 */
public class GameInfo {

    private String pkgName;
    private long vId;
    private Long appId;
    private long versionCode;
    private String sign;
    private String md5;
    private String headerMd5;
    private String detailDesc;
    private String summary;
    private String name;
    private long order;
    private Long onlineCount;
    private Integer tag;
    private Integer resourceType;
    private String url;
    private int minPlatCode;
    private String iconUrl;
    private String iconUrlVertical;
    private String squareBgPicUrl;
    private String rectBgPicUrl;
    private int bgStyle;
    private String roleIconPicUrl;
    private Integer settleMethod;
    private Integer teamNum;
    private Integer playerNum;
    private String rankUnit;
    private String srcKey;
    private String odsId;
    private int gameType;
    private int gameMode;
    private List<GameTagEntity> gameTags;
    private String extraInfo;
    private String localData;
    private String label;
    private String extra;
    private String extraData;
    private Integer status = 1;
    private int subType;
    private int sourceType;
    private String sourceExtra;
    private int installState;
    private Integer onlineState;
    private Integer newFlag;
    private String rbFlag;
    private int orientation;
    private String preloadInfo;
    private String gifUrl;
    private String avatarUrl;
    private String bgTag;

    /** Data-binding helper: shows the icon at url in view, over a faint (5% black) placeholder. */
    public static void loadIcon(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(new ColorDrawable(0x0d000000)).into(view);
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPackageName() {
        return pkgName;
    }

    public String getGameId() {
        return pkgName;
    }

    public String getId() {
        return pkgName;
    }

    public long getVId() {
        return vId;
    }

    public void setVId(long vId) {
        this.vId = vId;
    }

    public Long getVid() {
        return vId;
    }

    public long getVersionId() {
        return vId;
    }

    public long getResId() {
        return vId;
    }

    public long getOptObj() {
        return vId;
    }

    public long getOptObjId() {
        return vId;
    }

    /** The version the store compares to see whether a cached game is stale. */
    public Long getVersion() {
        return vId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getHeaderMd5() {
        return headerMd5;
    }

    public void setHeaderMd5(String headerMd5) {
        this.headerMd5 = headerMd5;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public Long getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(Long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public Integer getTag() {
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    /** Resource type as a number: 1 H5 url, 2 H5 zip, 3 instant game, 0 when unknown. */
    public int getResType() {
        return resourceType == null ? 0 : resourceType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The link a game is launched with, by resource type as JumpUtil.buildJumpUrl maps it: an H5
     * game (1, 2) xgame://lg/ and the package name, any other game xgame://game/ and the package
     * name (url is the package's download address, not a link); a landscape game adds _ORNT_=l,
     * which the launch clients read. Null without a package name.
     */
    public String getHapUrl() {
        if (pkgName == null || pkgName.isEmpty()) {
            return null;
        }
        String link = (getResType() == 1 || getResType() == 2 ? "xgame://lg/" : "xgame://game/") + pkgName;
        return orientation == 1 ? link + "?_ORNT_=l" : link;
    }

    public int getMinPlatCode() {
        return minPlatCode;
    }

    public void setMinPlatCode(int minPlatCode) {
        this.minPlatCode = minPlatCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrlVertical() {
        return iconUrlVertical;
    }

    public void setIconUrlVertical(String iconUrlVertical) {
        this.iconUrlVertical = iconUrlVertical;
    }

    public String getSquareBgPicUrl() {
        return squareBgPicUrl;
    }

    public void setSquareBgPicUrl(String squareBgPicUrl) {
        this.squareBgPicUrl = squareBgPicUrl;
    }

    public String getRectBgPicUrl() {
        return rectBgPicUrl;
    }

    public void setRectBgPicUrl(String rectBgPicUrl) {
        this.rectBgPicUrl = rectBgPicUrl;
    }

    public int getBgStyle() {
        return bgStyle;
    }

    public void setBgStyle(int bgStyle) {
        this.bgStyle = bgStyle;
    }

    public String getRoleIconPicUrl() {
        return roleIconPicUrl;
    }

    public void setRoleIconPicUrl(String roleIconPicUrl) {
        this.roleIconPicUrl = roleIconPicUrl;
    }

    public Integer getSettleMethod() {
        return settleMethod;
    }

    public void setSettleMethod(Integer settleMethod) {
        this.settleMethod = settleMethod;
    }

    public Integer getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(Integer teamNum) {
        this.teamNum = teamNum;
    }

    public Integer getTeamCount() {
        return teamNum;
    }

    public Integer getPlayerNum() {
        return playerNum;
    }

    public void setPlayerNum(Integer playerNum) {
        this.playerNum = playerNum;
    }

    public Integer getPlayerCount() {
        return playerNum;
    }

    public String getRankUnit() {
        return rankUnit;
    }

    public void setRankUnit(String rankUnit) {
        this.rankUnit = rankUnit;
    }

    public String getSrcKey() {
        return srcKey;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }

    public String getSourceKey() {
        return srcKey;
    }

    public String getOdsId() {
        return odsId;
    }

    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    /** 1 single player, 2 battle, 3 instant game. */
    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getType() {
        return gameType;
    }

    public int getPlayType() {
        return gameType;
    }

    public void setPlayType(int playType) {
        this.gameType = playType;
    }

    public int getPlatformType() {
        return gameType;
    }

    /** Battle mode: 1 rank, 2 team, 3 team and solo; 0 for games that are no battle. */
    public int getGameMode() {
        return gameMode;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public void setBattleType(int battleType) {
        this.gameMode = battleType;
    }

    /** The battle mode, or null when none is set. */
    public Integer getBattleMode() {
        return gameMode == 0 ? null : gameMode;
    }

    /** The battle mode, or null when none is set. */
    public Integer getPlayMode() {
        return gameMode == 0 ? null : gameMode;
    }

    public Integer getPlatformFlag() {
        return gameMode;
    }

    public List<GameTagEntity> getGameTags() {
        return gameTags;
    }

    /** Keeps the given list; tags of any GameTagEntity kind may be in it. */
    @SuppressWarnings("unchecked")
    public void setGameTags(List<? extends GameTagEntity> gameTags) {
        this.gameTags = (List<GameTagEntity>) gameTags;
    }

    public List<GameTagEntity> getTags() {
        return gameTags;
    }

    /** The tags as CardGameTag entries: CardGameTag tags as they are, others copied by id and name. */
    public List<CardGameTag> getTagList() {
        if (gameTags == null) {
            return null;
        }
        List<CardGameTag> list = new ArrayList<>(gameTags.size());
        for (GameTagEntity entity : gameTags) {
            if (entity instanceof CardGameTag || entity == null) {
                list.add((CardGameTag) entity);
            } else {
                CardGameTag tag2 = new CardGameTag();
                tag2.id = entity.id;
                tag2.name = entity.name;
                list.add(tag2);
            }
        }
        return list;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getLocalData() {
        return localData;
    }

    public void setLocalData(String localData) {
        this.localData = localData;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /** 1 (the default) a game the chat's battle lists may offer; the recent-games card sets 0. */
    public Integer getStatus() {
        return status;
    }

    /** The status as the text of a number, e.g. "0"; null clears it. */
    public void setStatus(String status) {
        this.status = status == null ? null : Integer.valueOf(status);
    }

    public int getSubType() {
        return subType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /** Extra source detail recorded with sourceType 3 (a game opened from a debug config). */
    public String getSourceExtra() {
        return sourceExtra;
    }

    public void setSourceExtra(String sourceExtra) {
        this.sourceExtra = sourceExtra;
    }

    public int getInstallState() {
        return installState;
    }

    public Integer getOnlineState() {
        return onlineState;
    }

    public Integer getNewFlag() {
        return newFlag;
    }

    public String getRbFlag() {
        return rbFlag;
    }

    /** 1 landscape, 0 portrait. */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getPreloadInfo() {
        return preloadInfo;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** The game zone tiles' picture: the game's wide (rect) background picture. */
    public String getBackgroundUrl() {
        return rectBgPicUrl;
    }

    public String getBgTag() {
        return bgTag;
    }

    public String getCardId() {
        return iconUrl;
    }

    @Override
    public String toString() {
        return "GameInfo{pkgName=" + pkgName + ", vId=" + vId + ", appId=" + appId + ", name=" + name
                + ", gameType=" + gameType + ", gameMode=" + gameMode + ", resourceType=" + resourceType
                + ", versionCode=" + versionCode + "}";
    }
}
