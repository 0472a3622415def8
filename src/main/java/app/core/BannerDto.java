/*
 * Holds the data for one banner entry: a picture, a click action given as a numeric type plus a
 * string parameter, game details, and several identifiers, on top of whatever BaseGameDto carries.
 * Only seven fields have getters here. The rest are filled through setters and can be read back
 * only through toString, if at all.
 */
package app.core;

public class BannerDto extends BaseGameDto {

    private String picUrl;
    /**
     * Kind of action the banner triggers, paired with actionParam. It has no getter here, so it is
     * visible only through toString.
     */
    private int actionType;
    private String actionParam;
    private String title;
    private String gameName;
    private String gameIcon;
    /**
     * Kept as a long and stays 0 until setOnLineCount is called.
     */
    private long onLineCount;
    private String desc;
    private String gameTag;
    /**
     * Not part of toString, so it never shows up in this object's logged text.
     */
    private String extraData;
    /**
     * 视频id
     */
    private String vId;

    private String appId;
    private String pkgName;
    private String srcKey;
    private String deliveryId;
    /**
     * Like extraData, it is left out of toString.
     */
    private String extraInfo;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVId(String vId) {
        this.vId = vId;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getAppId() {
        return appId;
    }

    public String getDesc() {
        return desc;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getTitle() {
        return title;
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

    public void setDeliveryId(String deliveryId) {

        this.deliveryId = deliveryId;
    }

    public void setDesc(String desc) {

        this.desc = desc;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }


    @Override
    public String toString() {
        // Joins fourteen of the fields into one string. extraData, extraInfo and anything held by
        // BaseGameDto are left out, and a null field prints as the text null.
        return "BannerDto{" +
                "picUrl = '" + picUrl + '\'' +
                ", actionType ='" + actionType + '\'' +
                ", actionParam ='" + actionParam + '\'' +
                ", title = '" + title + '\'' +
                ", gameName = '" + gameName + '\'' +
                ", gameIcon = '" + gameIcon + '\'' +
                ", onLineCount = " + onLineCount + '\'' +
                ", desc = '" + desc + '\'' +
                ", gameTag = '" + gameTag + '\'' +
                ", vId='" + vId + '\'' +
                ", appId='" + appId + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", srcKey='" + srcKey + '\'' +
                ", deliveryId='" + deliveryId + '\'' +
                '}';
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setOnLineCount(long onLineCount) {
        this.onLineCount = onLineCount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }


    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
