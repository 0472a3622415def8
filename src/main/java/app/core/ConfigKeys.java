/*
 * Static helpers that pass fixed string literals through StringXorUtil.xorString with the key 8.
 * transform applies the same call to any string a caller supplies, and each getTransformed getter
 * routes its literal through transform.
 */
package app.core;

import com.platform.usercenter.tools.StringXorUtil;

public class ConfigKeys {

    public static String getKeyA() {
        return StringXorUtil.xorString("", 8);
    }

    public static String getKeyB() {
        return StringXorUtil.xorString("", 8);
    }

    public static String getKeyC() {
        return StringXorUtil.xorString("", 8);
    }

    public static String getKeyD() {
        return StringXorUtil.xorString("", 8);
    }

    public static String transform(String input) {
        return StringXorUtil.xorString(input, 8);
    }

    public static String getTransformedA() {
        return transform("");
    }

    public static String getTransformedB() {
        return transform("");
    }

    public static String getTransformedC() {
        return transform("");
    }
}
