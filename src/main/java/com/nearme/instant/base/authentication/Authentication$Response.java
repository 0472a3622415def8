/*
 * Holds an authorization result: an ext string map, an update strategy code, a last-update record,
 * a privilege string and an optional cache strategy. The add methods create ext lazily, and
 * setCacheStrategy also sets the update strategy to 103. copy builds a new instance with its own
 * ext map and its own CacheStrategy. equals and hashCode cover all five fields, comparing
 * CacheStrategy by its two values.
 */
package com.nearme.instant.base.authentication;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 授权返回实体
 */
public class Authentication$Response implements Serializable {

    /**
     * App ext map
     */
    Map<String, String> ext;

    /**
     * 更新策略值
     */
    int strategy;

    /**
     * 上一次的更新记录
     */
    long lastUpdateRecord;

    /**
     * privilege值
     */
    String privilege;

    /**
     * 缓存策略
     */
    CacheStrategy cacheStrategy;

    /**
     * 添加app ext
     */
    public void addExt(String key, String value) {
        // ext is created only when first needed, so getExt returns null until something is added.
        if (ext == null) {
            ext = new HashMap<String, String>();
        }
        ext.put(key, value);
    }

    /**
     * 将map的内容添加到ext中
     *
     * @param map 要添加的map
     */
    public void addAll(Map<String, String> map) {
        // A null or empty map returns early, so ext stays null if it was null. Keys already
        // present are overwritten with the new values.
        if (map == null || map.isEmpty()) {
            return;
        }
        if (ext == null) {
            ext = new HashMap<String, String>();
        }
        ext.putAll(map);
    }

    /**
     * 获取AppExt
     */
    public Map<String, String> getExt() {
        // Returns the field itself, so changes the caller makes to the map show up in this object.
        return ext;
    }

    /**
     * 获取privilege
     */
    public String getPrivilege() {
        return privilege;
    }

    /**
     * 设置privilege
     */
    public void setPrivilege(String s) {
        privilege = s;
    }

    /**
     * 设置更新策略
     */
    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    /**
     * 设置缓存策略,同时把更新策略设为103
     *
     * @param strategy 策略类型
     * @param value 策略值
     */
    public void setCacheStrategy(int strategy, long value) {
        // The update strategy is set to 103 first, then a new CacheStrategy replaces any earlier
        // one. A later setStrategy call can change the 103 while the cache strategy stays.
        setStrategy(103);
        this.cacheStrategy = new CacheStrategy(strategy, value);
    }

    /**
     * copy 出一个新的实例
     */
    public Authentication$Response copy() {
        // The copy gets its own HashMap for ext, so later puts on either map do not show in the
        // other. An empty ext becomes null in the copy. The cache strategy is copied directly, so
        // the copy keeps the source's update strategy.
        Authentication$Response copyResponse = new Authentication$Response();
        copyResponse.strategy = this.strategy;
        copyResponse.lastUpdateRecord = this.lastUpdateRecord;
        copyResponse.privilege = this.privilege;
        if (ext != null && !ext.isEmpty()) {
            copyResponse.ext = new HashMap<>();
            copyResponse.ext.putAll(ext);
        }
        if (cacheStrategy != null) {
            copyResponse.cacheStrategy = new CacheStrategy(cacheStrategy.strategy, cacheStrategy.cacheValue);
        }
        return copyResponse;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Authentication$Response)) {
            return false;
        }
        Authentication$Response other = (Authentication$Response) object;
        if (this.strategy != other.strategy) {
            return false;
        }
        if (this.lastUpdateRecord != other.lastUpdateRecord) {
            return false;
        }
        if (this.privilege == null) {
            if (other.privilege != null) {
                return false;
            }
        } else {
            if (!this.privilege.equals(other.privilege)) {
                return false;
            }
        }
        // An empty ext and a null ext do not match, so a copy made from a response with an empty
        // ext is not equal to it.
        if (this.ext == null) {
            if (other.ext != null) {
                return false;
            }
        } else {
            if (!this.ext.equals(other.ext)) {
                return false;
            }
        }
        if (cacheStrategy == null) {
            return other.cacheStrategy == null;
        } else {
            // Two cache strategies match when both are null, or when both have the same type and
            // value.
            return other.cacheStrategy != null && other.cacheStrategy.strategy == cacheStrategy.strategy
                    && other.cacheStrategy.cacheValue == cacheStrategy.cacheValue;
        }
    }

    @Override
    public int hashCode() {
        int result = strategy;
        // Folds the long into an int by XOR-ing its high and low 32 bits.
        result = 31 * result + (int) (lastUpdateRecord ^ (lastUpdateRecord >>> 32));
        result = 31 * result + (privilege == null ? 0 : privilege.hashCode());
        result = 31 * result + (ext == null ? 0 : ext.hashCode());
        // A null cacheStrategy adds nothing to the hash, which agrees with equals, where a null
        // strategy only matches another null.
        if (cacheStrategy != null) {
            result = 31 * result + cacheStrategy.strategy;
            result = 31 * result + (int) (cacheStrategy.cacheValue ^ (cacheStrategy.cacheValue >>> 32));
        }
        return result;
    }

    /**
     * Pairs a cache type code with its parameter value. The constructor is package-private, so
     * outside this package instances come from setCacheStrategy.
     */
    public static class CacheStrategy implements Serializable {

        public static final int CACHE_STRATEGY_SUSTAINED = 201;

        public static final int CACHE_STRATEGY_DATE = 202;

        public static final int CACHE_STRATEGY_COUNT = 203;

        /**
         * 缓存的策略
         */
        int strategy;

        /**
         * 缓存策略的参数值
         */
        long cacheValue;

        CacheStrategy(int strategy, long cacheValue) {
            this.strategy = strategy;
            this.cacheValue = cacheValue;
        }

    }
}
