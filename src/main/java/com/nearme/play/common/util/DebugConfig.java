package com.nearme.play.common.util;

/**
 * Settings of a debug build, read from debug_config.json on external storage (see AppFlags): a
 * partner game's package, key and secret to open it with, the source to record for it, and the
 * X5 web engine switch.
 */
public class DebugConfig {
    public String pkgName;
    public String appKey;
    public String appSecret;
    public int sourceType;
    public String sourceExtra;
    /** Resource type of the partner game started from the developer console (1, 2 or 3). */
    public int resourceType;
    /** Address of that game's package, and the package's md5 and verify flag shown in the console. */
    public String gameRes;
    public String gpkMd5;
    public String gpkVerify;
    /** "true" turns the X5 web engine on for a debug build. */
    public String x5Switch;

    @Override
    public String toString() {
        return "DebugConfig{" +
                "pkgName='" + pkgName + '\'' +
                ", appKey='" + appKey + '\'' +
                ", sourceType=" + sourceType +
                ", sourceExtra='" + sourceExtra + '\'' +
                '}';
    }
}
