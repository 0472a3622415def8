/*
 * Protostuff DTO with one coupon's full details: source system, type, title, icon, obtain time and
 * way, validity window, the code and its use and exchange rules. Tags 1 to 5 match CouponListDTO
 * in name, type and number. Tag 6 differs: here it is obtainWay, in the list form it is id. All
 * times are kept as Strings, and this class neither parses nor checks their format.
 */
package com.heytap.intl.instant.game.proto.coupon;

import io.protostuff.Tag;

import lombok.ToString;

/**
 * Lombok generates only toString; with no equals or hashCode, two instances compare by identity.
 */
@ToString
public class CouponDetailDTO {
    @Tag(1)
    private String sourceSystem;
    /**
     * Primitive, so an absent type reads as 0 rather than null.
     */
    @Tag(2)
    private int couponType;
    @Tag(3)
    private String couponTitle;
    @Tag(4)
    private String couponIcon;
    @Tag(5)
    private String obtainTime;
    @Tag(6)
    private String obtainWay;
    /**
     * Validity bounds are plain strings, so any ordering or expiry check needs the caller to parse
     * them first.
     */
    @Tag(7)
    private String validStartTime;
    @Tag(8)
    private String validEndTime;
    @Tag(9)
    private String cardSecret;//卡密（优惠码）
    @Tag(10)
    private String useRule;//使用规则
    @Tag(11)
    private String exchangeRule;//兑换规则

    public String getCardSecret() {
        return cardSecret;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getExchangeRule() {
        return exchangeRule;
    }

    public String getObtainTime() {
        return obtainTime;
    }

    public String getObtainWay() {
        return obtainWay;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public String getUseRule() {
        return useRule;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setCardSecret(String cardSecret) {
        this.cardSecret = cardSecret;
    }

    public void setCouponIcon(String couponIcon) {
        this.couponIcon = couponIcon;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setExchangeRule(String exchangeRule) {
        this.exchangeRule = exchangeRule;
    }

    public void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
    }

    public void setObtainWay(String obtainWay) {
        this.obtainWay = obtainWay;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }
}
