/*
 * Mutable order request carrying buyer, device, product, price and version fields for
 * serialization with protostuff; each field has a getter, a setter and a place in toString, and no
 * method checks or derives any value.
 */
package com.oppo.cdo.jits.open.domain.demo;

import io.protostuff.Tag;

public class DemoOrderRequestDTO {
    /**
     * Tag numbers are the field numbers on the wire; they start at 11 and skip 12, 13, 23 and 24,
     * and renumbering or reusing one breaks compatibility with peers that use the current numbers.
     */
    @Tag(11)
    private String openId;
    @Tag(14)
    private String deviceInfo;
    @Tag(15)
    private String model;
    @Tag(16)
    private String ip;
    @Tag(17)
    private String productName;
    @Tag(18)
    private String productDesc;
    /**
     * Count and price are boxed, so an unset value is null and unboxing it throws
     * NullPointerException.
     */
    @Tag(19)
    private Long count;
    @Tag(20)
    private Long price;
    /**
     * Free text; nothing here checks it against a list of codes.
     */
    @Tag(21)
    private String currency;
    /**
     * Passed through as is; no method here reads or parses it.
     */
    @Tag(22)
    private String attach;
    @Tag(25)
    private String appVersion;
    @Tag(26)
    private String engineVersion;

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getAttach() {
        return this.attach;
    }

    public Long getCount() {
        return this.count;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getEngineVersion() {
        return this.engineVersion;
    }

    public String getIp() {
        return this.ip;
    }

    public String getModel() {
        return this.model;
    }

    public String getOpenId() {
        return this.openId;
    }

    public Long getPrice() {
        return this.price;
    }

    public String getProductDesc() {
        return this.productDesc;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * One string concatenation over every field; a new field must be added here by hand to show up
     * in this output.
     */
    public String toString() {
        return "DemoOrderRequestDTO{openId='" + this.openId + '\'' + ", deviceInfo='" + this.deviceInfo + '\'' + ", model='" + this.model + '\'' + ", ip='" + this.ip + '\'' + ", productName='" + this.productName + '\'' + ", productDesc='" + this.productDesc + '\'' + ", count=" + this.count + ", price=" + this.price + ", currency='" + this.currency + '\'' + ", attach='" + this.attach + '\'' + ", appVersion='" + this.appVersion + '\'' + ", engineVersion='" + this.engineVersion + '\'' + '}';
    }
}
