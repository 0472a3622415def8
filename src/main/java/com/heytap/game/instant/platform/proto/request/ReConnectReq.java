/*
 * Carries what a client sends to reconnect: the same uid, token, device, version, config, user
 * agent, id, locale, platform code and location fields that LoginPlatReq carries, each under a
 * protostuff tag. heytapToken can be read and written through two differently cased getter and
 * setter pairs that share one field.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class ReConnectReq {

    @Tag(1)
    private String uid;

    @Tag(2)
    private String token;

    @Tag(3)
    private String heytapToken;

    @Tag(4)
    private String did;

    @Tag(5)
    private String version;

    @Tag(6)
    private String cfg;

    /**
     * As an Integer this is null when the client sends no version code, so unboxing it needs a
     * null check.
     */
    @Tag(7)
    private Integer clientVersionCode;

    @Tag(8)
    private String ua;

    @Tag(9)
    private String id;

    @Tag(10)
    private String locale;

    @Tag(11)
    private String instPlatCode;

    /**
     * Tags 1 to 11 match LoginPlatReq field for field. Tags 12 to 14, however, hold city, latitude
     * and longitude here, while LoginPlatReq puts longitude at 12 and city at 14, so bytes written
     * by one class and read as the other would swap those values.
     */
    @Tag(12)
    private String city;
    @Tag(13)
    private String latitude;
    @Tag(14)
    private String longitude;

    public String getCfg() {
        return cfg;
    }

    public String getCity() {
        return city;
    }

    public Integer getClientVersionCode() {
        return clientVersionCode;
    }

    public String getDid() {
        return did;
    }

    /**
     * Reads the same field as getheytapToken below; either name returns whatever the last call to
     * either setter stored.
     */
    public String getHeytapToken() {
        return heytapToken;
    }

    public String getId() {
        return id;
    }

    public String getInstPlatCode() {
        return instPlatCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocale() {
        return locale;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getToken() {
        return token;
    }

    public String getUa() {
        return ua;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    public String getheytapToken() {
        return heytapToken;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientVersionCode(Integer clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /**
     * Writes the same field as setheytapToken, so the two setters overwrite each other.
     */
    public void setHeytapToken(String heytapToken) {
        this.heytapToken = heytapToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstPlatCode(String instPlatCode) {
        this.instPlatCode = instPlatCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setheytapToken(String heytapToken) {
        this.heytapToken = heytapToken;
    }

    @Override
    public String toString() {
        // Unlike LoginPlatReq's output, this one ends with city, latitude and longitude, so all
        // fourteen fields appear.
        return "ReConnectReq{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                ", heytapToken='" + heytapToken + '\'' +
                ", did='" + did + '\'' +
                ", version='" + version + '\'' +
                ", cfg='" + cfg + '\'' +
                ", clientVersionCode=" + clientVersionCode +
                ", ua='" + ua + '\'' +
                ", id='" + id + '\'' +
                ", locale='" + locale + '\'' +
                ", instPlatCode='" + instPlatCode + '\'' +
                ", city='" + city + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
