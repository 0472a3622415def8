/*
 * Protostuff DTO for one row of a coupon list, a shorter form of the coupon detail record that
 * carries an id at tag 6. Its accessors are hand-written and Lombok adds toString.
 */
package com.heytap.intl.instant.game.proto.coupon;

import io.protostuff.Tag;

import lombok.ToString;

@ToString
public class CouponListDTO {
    @Tag(1)
    private String sourceSystem;
    @Tag(2)
    private int couponType;
    @Tag(3)
    private String couponTitle;
    @Tag(4)
    private String couponIcon;
    @Tag(5)
    private String obtainTime;
    /**
     * Transient and untagged, so Java serialization and protostuff's runtime schema both skip it.
     * It stays null on a decoded instance until setObtainTimeLong is called.
     */
    private transient Long obtainTimeLong;
    /**
     * CouponDetailDTO uses tag 6 for obtainWay, so bytes written for one type do not map onto the
     * other beyond tag 5.
     */
    @Tag(6)
    private String id;

    public String getCouponIcon() {
        return couponIcon;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getId() {
        return id;
    }

    public String getObtainTime() {
        return obtainTime;
    }

    public Long getObtainTimeLong() {
        return obtainTimeLong;
    }

    public String getSourceSystem() {
        return sourceSystem;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
    }

    public void setObtainTimeLong(Long obtainTimeLong) {
        this.obtainTimeLong = obtainTimeLong;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }
}
