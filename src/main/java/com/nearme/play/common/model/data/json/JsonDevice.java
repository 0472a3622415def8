/*
 * Data holder describing a device, with each private field mapped to a JSON key by JsonField. It
 * has no getters or setters, so its values come only from the eight-argument constructor or from
 * field-level JSON mapping.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonDevice {

    @JsonField("uuid")
    private String uuid;

    @JsonField("mobileName")
    private String mobileName;

    @JsonField("colorOsVersion")
    private String colorOsVersion;

    @JsonField("mobileRomVersion")
    private String mobileRomVersion;

    @JsonField("androidReleaseVersion")
    private String androidReleaseVersion;

    /**
     * The Java field is spelled netWorKType but the JSON key is netWorkType; the annotation, not
     * the field name, decides the key.
     */
    @JsonField("netWorkType")
    private String netWorKType;

    @JsonField("openId")
    private String openId;

    @JsonField("brand")
    private String brand;

    public JsonDevice() {

    }

    /**
     * Arguments are assigned in order, and netWorkType goes into the differently spelled
     * netWorKType field.
     */
    public JsonDevice(String uuid, String mobileName, String colorOsVersion, String mobileRomVersion,
                      String androidReleaseVersion, String netWorkType, String openId,String brand) {
        this.uuid = uuid;
        this.mobileName = mobileName;
        this.colorOsVersion = colorOsVersion;
        this.mobileRomVersion = mobileRomVersion;
        this.androidReleaseVersion = androidReleaseVersion;
        this.netWorKType = netWorkType;
        this.openId = openId;
        this.brand = brand;
    }
}
