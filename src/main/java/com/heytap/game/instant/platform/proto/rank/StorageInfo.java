/*
 * Protostuff message pairing a storage key with its string value; UserInRankInfo carries a list of
 * these with each rank entry.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;

/**
 * One key/value pair that a game stored with a rank entry.
 */
public class StorageInfo {
    @Tag(1)
    private String storageKey;

    /**
     * The value is a plain String; any structure inside it is left to whoever writes it and
     * whoever reads it.
     */
    @Tag(2)
    private String storageValue;

    public String getStorageKey() {
        return storageKey;
    }

    public void setStorageKey(String storageKey) {
        this.storageKey = storageKey;
    }

    public String getStorageValue() {
        return storageValue;
    }

    public void setStorageValue(String storageValue) {
        this.storageValue = storageValue;
    }

    @Override
    public String toString() {
        return "StorageInfo{" +
                "storageKey=" + storageKey +
                ", storageValue=" + storageValue +
                '}';
    }
}
