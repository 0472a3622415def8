/*
 * A mutable pair of a string key and a string value, each set and read on its own; either may be
 * null.
 */
package com.nearme.play.common.model.data.entity;

/**
 * 键值对
 *
 */
public class KeyValuePair {

    private String key;

    private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
