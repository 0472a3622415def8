/*
 * A single key/value string pair for rank storage, mapped to the JSON keys storageKey and
 * storageValue and exposed through plain getters and setters.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonRankStorageInfo {
    @JsonField("storageKey")
    private String storageKey;

    @JsonField("storageValue")
    private String storageValue;

    public String getStorageKey() {
        return storageKey;
    }

    public String getStorageValue() {
        return storageValue;
    }

    public void setStorageKey(String storageKey) {
        this.storageKey = storageKey;
    }

    public void setStorageValue(String storageValue) {
        this.storageValue = storageValue;
    }
}
