/*
 * Gathers what a client sends to log in: a uid, two tokens, a device id, a version string and
 * code, a config string, user agent, an id, locale, platform code, and a location given as
 * longitude, latitude and city. Every field is tagged for protostuff and reached only through a
 * getter and setter pair, and no value is checked or derived here.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class LoginPlatReq {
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
     * The only non-String field; as an Integer it is null when no version code is sent, so numeric
     * comparisons need a null check.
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
     * Coordinates are kept as text, so this class does no parsing or range check on them.
     */
    @Tag(12)
    private String longitude;

    @Tag(13)
    private String latitude;

    @Tag(14)
    private String city;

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

    /**
     * The name has a lower-case letter right after get, so it must be called exactly as written,
     * and it pairs with setheytapToken.
     */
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
        // Prints fields only up to instPlatCode; longitude, latitude and city do not appear in
        // this output.
        return "LoginPlatReq{" +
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
                '}';
    }
}
