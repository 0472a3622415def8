/*
 * Wraps HeytapIDSDK so callers can read several open identifiers without handling errors
 * themselves. Every public method first calls checkInit, which initialises the SDK once per
 * process through the static hasInit flag, and then queries the SDK. The ID getters query only
 * when isSupported reports true, and return an empty string when it does not or when anything
 * throws. The two boolean methods return false on any exception.
 */
package com.ixtavio.cmn.an.logan.utils;

import android.content.Context;

import com.heytap.openid.sdk.HeytapIDSDK;

/**
 *  A group of static methods to get the OpenId result.
 */
public class OpenIdUtil {

    private static final String TAG = "OpenIdUtil";
    /**
     * Set only after HeytapIDSDK.init returns normally, so an init that throws leaves it false and
     * the next call tries again.
     */
    private static boolean hasInit = false;

    private static void checkInit(Context context) {
        if (!hasInit) {
            HeytapIDSDK.init(context);
            hasInit = true;
        }
    }

    /**
     * 获取APID
     *
     * @return 为空则获取失败
     */
    public static String getAPID(Context context) {
        // Kept as the result when isSupported is false or when init or the lookup throws.
        String id = "";
        try {
            checkInit(context);
            if (HeytapIDSDK.isSupported()) {
                id = HeytapIDSDK.getAPID(context);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取AUID
     *
     * @return 为空则获取失败
     */
    public static String getAUID(Context context) {
        String id = "";
        try {
            checkInit(context);
            if (HeytapIDSDK.isSupported()) {
                id = HeytapIDSDK.getAUID(context);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取DUID
     *
     * @return 为空则获取失败
     */
    public static String getDUID(Context context) {
        String id = "";
        try {
            checkInit(context);
            if (HeytapIDSDK.isSupported()) {
                id = HeytapIDSDK.getDUID(context);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取GUID
     *
     * @return 为空则获取失败
     */
    public static String getGUID(Context context) {
        String id = "";
        try {
            checkInit(context);
            if (HeytapIDSDK.isSupported()) {
                id = HeytapIDSDK.getGUID(context);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取OUID
     *
     * @return 为空则获取失败
     */
    public static String getOUID(Context context) {
        String id = "";
        try {
            checkInit(context);
            if (HeytapIDSDK.isSupported()) {
                id = HeytapIDSDK.getOUID(context);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取OUID状态
     */
    public static boolean getOUIDStatus(Context context) {
        boolean isOuidOpen = false;
        try {
            checkInit(context);
            // Unlike the ID getters, this asks the SDK directly with no isSupported check; any
            // exception leaves the result false.
            isOuidOpen = HeytapIDSDK.getOUIDStatus(context);
        } catch (Exception e) {
        }
        return isOuidOpen;
    }

    /**
     * OpenId功能是否支持
     */
    public static boolean isSupportedOpenId(Context context) {
        boolean isSupported = false;
        try {
            checkInit(context);
            isSupported = HeytapIDSDK.isSupported();
        } catch (Exception e) {
        }
        return isSupported;
    }

}
