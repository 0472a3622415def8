/*
 * Describes one content item's place on screen for stat reports: page and module, card, position,
 * ids and source keys. The constructor snapshots page, module and the page's experiment id from
 * StatCache and stamps the creation time; setters change fields afterwards. Getters called with a
 * true flag, and getOdsId and getCardCode always, turn empty, "null" or "-"-containing values into
 * "0" and, except getSrcKey, write that back, so reading an item can change it. equals and
 * hashCode compare the normalised values of the same ten fields.
 */
package com.nearme.play.common.stat;

import android.text.TextUtils;

import com.nearme.play.common.util.StringUtil;
import com.nearme.play.log.QGLog;

public class StatPositionData {
    // mod_id
    private String moduleId;

    // page_id
    private String pageId;

    /**
     * Holds the page's experiment id at construction; it doesn't follow later setPageId calls, and
     * setSignedKey combines it with its argument.
     */
    private String pageKeyHash;

    // card_id
    private String cardId;

    // 资源id
    private String resId;

    // card_pos
    private String cardPosition;

    // pos
    private String positionInParent;

    /**
     * Creation time in epoch millis as a string; there is no setter, so it stays fixed.
     */
    private String timestamp;

    private String srcKey;

    // odsid
    private String odsId;

    // app_id
    private String appId;

    // 流量追踪
    private String traceId;

    private String cardCode;

    /**
     * Also forms the first part of getDeliveryKey.
     */
    private String deliveryId;

    private String contId;
    //cont_type

    private String contType;
    //cont_pos

    private String contPos;

    private String appVersionId;
    private String pkgName;

    private String contDesc;
    private String posInCard;

    private String videoDuration;
    private int svrCardCode;

    public int getType() {
        return type;
    }

    /**
     * Defaults to 1; joinDetailedRecords writes a cont id only when this is 10.
     */
    private int type = 1;

    /**
     * These package-private fields have no setters here, so only code in this package assigns
     * them; joinDetailedRecords writes "0" for empty pageSource, pageExt, relativeAppid and
     * iconId.
     */
    String pageSource;

    String pageExt;

    String cardExt;

    String relativeAppid;

    String iconId;

    String resExt;

    private String signedKey;

    public StatPositionData() {
        pageId = StatCache.getInstance().getPage();
        moduleId = StatCache.getInstance().getModule();
        pageKeyHash = StatCache.getInstance().getExperimentId(pageId);
        timestamp = String.valueOf(System.currentTimeMillis());
    }

    private boolean isEmptyValue(String value) {
        // Treats null, "", the text "null" and anything containing "-" as empty, so "3-1" counts
        // as empty and "-" stays free for the separator in the joined records.
        return TextUtils.isEmpty(value) || value.equals("null") || value.contains("-");
    }

    public String getAppVersionId() {
        return this.appVersionId;
    }

    public void setAppVersionId(String type) {
        this.appVersionId = type;
    }

    public String getAppId() {
        // Null becomes "0", but an empty string is returned as is.
        return this.appId == null ? "0" : this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCardCode() {
        // Normalises empty to "0" and stores it, with no flag involved.
        if (TextUtils.isEmpty(this.cardCode)) {
            this.cardCode = "0";
        }
        return this.cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardId(boolean format) {
        // With format true, an empty or "-"-containing id is replaced by "0" in the field itself,
        // so a later getCardId(false) also sees "0".
        if (format && isEmptyValue(this.cardId)) {
            this.cardId = "0";
        }
        return this.cardId;
    }

    public void setCardId(String cardId) {
        QGLog.debug("StatPositionData", "cardId: " + cardId);
        this.cardId = cardId;
    }

    public String getCardPosition(boolean format) {
        if (format && isEmptyValue(this.cardPosition)) {
            this.cardPosition = "0";
        }
        return this.cardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.cardPosition = cardPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || StatPositionData.class != other.getClass()) {
            return false;
        }

        StatPositionData that = (StatPositionData) other;

        if (getType() != that.getType()) {
            return false;
        }

        if (getPageId() != null ? !getPageId().equals(that.getPageId()) : that.getPageId() != null) {
            return false;
        }

        if (getModuleId() != null ? !getModuleId().equals(that.getModuleId()) : that.getModuleId() != null) {
            return false;
        }

        if (getResId(true) != null ? !getResId(true).equals(that.getResId(true)) : that.getResId(true) != null) {
            return false;
        }

        if (getPositionInParent(true) != null ? !getPositionInParent(true).equals(that.getPositionInParent(true)) : that.getPositionInParent(true) != null) {
            return false;
        }

        if (getCardPosition(true) != null ? !getCardPosition(true).equals(that.getCardPosition(true)) : that.getCardPosition(true) != null) {
            return false;
        }

        if (getSrcKey(true) != null ? !getSrcKey(true).equals(that.getSrcKey(true)) : that.getSrcKey(true) != null) {
            return false;
        }

        if (getOdsId() != null ? !getOdsId().equals(that.getOdsId()) : that.getOdsId() != null) {
            return false;
        }

        // getAppId never returns null, so no null check is needed here.
        if (!getAppId().equals(that.getAppId())) {
            return false;
        }

        return getTraceId() != null ? getTraceId().equals(that.getTraceId()) : that.getTraceId() == null;
    }

    public String getContDesc() {
        return contDesc;
    }

    public void setContDesc(String contDesc) {
        this.contDesc = contDesc;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getContPos() {
        return contPos;
    }

    public void setContPos(String contPos) {
        this.contPos = contPos;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, through the same formatted getters, so equal items
        // hash alike.
        int result = getPageId() != null ? getPageId().hashCode() : 0;
        result = (31 * result) + (getModuleId() != null ? getModuleId().hashCode() : 0);
        result = (31 * result) + (getResId(true) != null ? getResId(true).hashCode() : 0);
        result = (31 * result) + (getPositionInParent(true) != null ? getPositionInParent(true).hashCode() : 0);
        result = (31 * result) + (getCardPosition(true) != null ? getCardPosition(true).hashCode() : 0);
        result = (31 * result) + (getSrcKey(true) != null ? getSrcKey(true).hashCode() : 0);
        result = (31 * result) + (getTraceId() != null ? getTraceId().hashCode() : 0);
        result = (31 * result) + getAppId().hashCode();
        result = (31 * result) + getType();
        result = (31 * result) + (getOdsId() != null ? getOdsId().hashCode() : 0);
        return result;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getSignedKey() {
        return signedKey;
    }

    /**
     * Stores the page's experiment id combined with the given one, never the raw value.
     */
    public void setSignedKey(String value) {
        signedKey = StringUtil.combineValues(pageKeyHash, value);
    }

    public String getIconId() {
        return iconId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getOdsId() {
        // Normalises without a flag, so every read returns a non-empty value.
        if (isEmptyValue(this.odsId)) {
            this.odsId = "0";
        }
        return this.odsId;
    }

    public void setOdsId(String odsId) {
        QGLog.debug("StatPositionData", "odsid: " + odsId);
        this.odsId = odsId;
    }

    public String getPageExt() {
        return pageExt;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageSource() {
        return pageSource;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPosInCard() {
        return posInCard;
    }

    public void setPosInCard(String posInCard) {
        this.posInCard = posInCard;
    }

    public String getPositionInParent(boolean paramBoolean) {
        if (paramBoolean && isEmptyValue(this.positionInParent)) {
            this.positionInParent = "0";
        }
        return this.positionInParent;
    }

    public void setPositionInParent(String positionInParent) {
        this.positionInParent = positionInParent;
    }

    @Override
    public String toString() {
        // Prints raw fields without normalising, nulls included, unless a formatted getter has
        // already stored "0".
        return "StatPositionData{" +
                "moduleId='" + moduleId + '\'' +
                ", pageId='" + pageId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", resId='" + resId + '\'' +
                ", positionInParent='" + positionInParent + '\'' +
                ", cardPosition='" + cardPosition + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", srcKey='" + srcKey + '\'' +
                ", appid='" + appId + '\'' +
                ", odsid='" + odsId + '\'' +
                ", traceId='" + traceId + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", deliveryId='" + deliveryId + '\'' +
                ", contId='" + contId + '\'' +
                ", contType='" + contType + '\'' +
                ", contPos='" + contPos + '\'' +
                ", appVersionId='" + appVersionId + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", contDesc='" + contDesc + '\'' +
                ", posInCard='" + posInCard + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                ", svrCardCode=" + svrCardCode +
                ", type=" + type +
                ", pageSource='" + pageSource + '\'' +
                ", pageExt='" + pageExt + '\'' +
                ", cardExt='" + cardExt + '\'' +
                ", relativeAppid='" + relativeAppid + '\'' +
                ", iconId='" + iconId + '\'' +
                ", resExt='" + resExt + '\'' +
                '}';
    }

    public String getRelativeAppid() {
        return this.relativeAppid;
    }

    public String getDeliveryKey() {
        // deliveryId "d" and resExt "x" give "d-x"; only resExt gives "-x"; neither gives "".
        StringBuilder sbKey = new StringBuilder();
        if (!TextUtils.isEmpty(this.deliveryId)) {
            sbKey.append(this.deliveryId);
        }
        if (!TextUtils.isEmpty(this.resExt)) {
            sbKey.append("-");
            sbKey.append(this.resExt);
        }
        return sbKey.toString();
    }

    public String getResId(boolean paramBoolean) {
        // Same write-back as getCardId, so a "-"-containing res id reads as "0" in both join
        // methods.
        if (paramBoolean && isEmptyValue(this.resId)) {
            this.resId = "0";
        }
        return this.resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setSrcKey(String srcKey) {
        QGLog.debug("StatPositionData", "srcKey: " + srcKey);
        this.srcKey = srcKey;
    }

    public String getSrcKey(boolean paramBoolean) {
        // Returns "0" without storing it, so the field keeps its raw value.
        if (paramBoolean && isEmptyValue(this.srcKey)) {
            return "0";
        }
        return this.srcKey;
    }

    public int getSvrCardCode() {
        return this.svrCardCode;
    }

    public void setSvrCardCode(int svrCardCode) {
        this.svrCardCode = svrCardCode;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

}
