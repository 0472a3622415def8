/*
 * Holds the metadata of one game package as read from a manifest. Each public field is bound to a
 * JSON key by its JsonField annotation and falls back to its default when the key is absent.
 * isValid decides whether the record can be used, and toJson writes the same keys back out.
 */
package com.nearme.instant.quickgame.h5;

import app.core.JsonField;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GamePackageInfo {
    @JsonField("icon")
    public String icon;
    @JsonField("minPlatformVersion")
    public int minPlatformVersion = 0;
    @JsonField("name")
    public String name;
    @JsonField("package")
    public String packageName;
    /**
     * Defaults to "gpk", so a manifest without a type counts as a non-URL package and passes
     * isValid without any url.
     */
    @JsonField("type")
    public String type = "gpk";
    @JsonField("url")
    public String url = "";
    @JsonField("versionCode")
    public int versionCode = -1;
    @JsonField("versionName")
    public String versionName;

    public String getIcon() {
        return this.icon;
    }

    public int getMinPlatformVersion() {
        return this.minPlatformVersion;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * This is an exact, case-sensitive match, so "URL" does not count as the url type here.
     */
    public boolean isUrlType() {
        return "url".equals(getType());
    }

    /**
     * Requires a non-empty package name, and a non-empty url only for the url type. Package "a.b"
     * with type "gpk" and url "" is valid; the same record with type "url" is not.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(getPackageName())) {
            return false;
        }
        if (!isUrlType() || !TextUtils.isEmpty(getUrl())) {
            return true;
        }
        return false;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes the annotated keys. org.json drops a key whose value is null, so unset string fields
     * are absent from the output. A JSONException leaves whatever was already added.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("package", this.packageName);
            jsonObject.put("name", this.name);
            jsonObject.put("icon", this.icon);
            jsonObject.put("versionName", this.versionName);
            jsonObject.put("versionCode", this.versionCode);
            jsonObject.put("minPlatformVersion", this.minPlatformVersion);
            jsonObject.put("url", this.url);
            jsonObject.put("type", this.type);
        } catch (JSONException unused) {
        }
        return jsonObject.toString();
    }

    /**
     * Produces log-style text, not JSON: it uses single quotes and the key "pkg" instead of
     * "package".
     */
    @Override
    public String toString() {
        return "{pkg='" + this.packageName + "', name='" + this.name + "', icon='" + this.icon + "', versionName='" + this.versionName + "', versionCode=" + this.versionCode + ", minPlatformVersion=" + this.minPlatformVersion + ", url='" + this.url + "', type='" + this.type + "'}";
    }
}
