package com.nearme.play.common.util;

/**
 * Settings read, in debug builds, from debug_config.json in the app's external directory: the game
 * a game maker is testing and how to start it. Fields carry the JSON names.
 */
public class DebugConfig {
    public String pkgName;
    public int resourceType;
    public String gameRes;
    public String gpkMd5;
    public String gpkVerify;
    public int sourceType;
    public String sourceExtra;
    public String x5Switch;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return "DebugConfig{pkgName='" + pkgName + "', resourceType=" + resourceType + ", gameRes='" + gameRes
                + "', gpkMd5='" + gpkMd5 + "', gpkVerify='" + gpkVerify + "', sourceType=" + sourceType
                + ", sourceExtra='" + sourceExtra + "', x5Switch='" + x5Switch + "'}";
    }
}
