/*
 * Wraps one shared Gson instance for encoding and decoding. Any failure is logged and rethrown as
 * a plain RuntimeException with a fixed message, so callers see a single exception type and the
 * original cause survives only in the log.
 */
package com.nearme.play.qgipc.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson;

    static {
        gson = new Gson();
    }

    private GsonUtil() {

    }

    public static <T> T fromJson(String data, Class<T> clz) {
        try {
            return gson.fromJson(data, clz);
        } catch (RuntimeException re) {
            LogUtil.error("QGIPC:GsonUtil", "decode " + re.getMessage());
            re.printStackTrace();
        } catch (Exception e) {
            LogUtil.error("QGIPC:GsonUtil", "decode " + e.getMessage());
            e.printStackTrace();
        }
        // Reached only after decoding threw; the caught exception is not chained as the cause.
        throw new RuntimeException("Gson decode data failed!");
    }

    public static String toJson(Object src) {
        // A null source returns null without calling Gson.
        if (src == null) {
            return null;
        }
        try {
            return gson.toJson(src);
        } catch (RuntimeException re) {
            LogUtil.error("QGIPC:GsonUtil", "encode " + re.getMessage());
            re.printStackTrace();
        } catch (Exception e) {
            LogUtil.error("QGIPC:GsonUtil", "encode " + e.getMessage());
            e.printStackTrace();
        }
        throw new RuntimeException("Gson encode object failed!");
    }
}
