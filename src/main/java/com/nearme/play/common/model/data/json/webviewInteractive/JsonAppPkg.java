/*
 * Holds ten string values, each bound to a JSON key by a JsonField annotation, with plain getters
 * and setters that store and return the reference as given. No method checks or converts anything,
 * so each value is whatever was last set or read in, or null when absent.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

public class JsonAppPkg {

    @JsonField(value = "activityId")
    private String activityId;

    @JsonField(value = "channelId")
    private String channelId;

    @JsonField(value = "defaultUrl")
    private String defaultUrl;

    @JsonField(value = "pkg")
    private String pkg;

    /**
     * The Java name differs from the key: this field is paired with "redirectUrl", so renaming the
     * field or its accessors leaves the key unchanged.
     */
    @JsonField(value = "redirectUrl")
    private String redirect;

    /**
     * Likewise paired with the key "referer" rather than with the field name refer.
     */
    @JsonField(value = "referer")
    private String refer;

    @JsonField(value = "traceId")
    private String traceId;

    @JsonField(value = "url")
    private String url;

    @JsonField(value = "tk_con")
    private String tk_con;

    @JsonField(value = "tk_ref")
    private String tk_ref;

    public String getActivityId() {
        return activityId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public String getPkg() {
        return pkg;
    }

    public String getRedirect() {
        return redirect;
    }

    public String getRefer() {
        return refer;
    }

    public String getTk_con() {
        return tk_con;
    }

    public String getTk_ref() {
        return tk_ref;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
