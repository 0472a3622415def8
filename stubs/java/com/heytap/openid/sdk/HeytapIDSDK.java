// Stands in for the maker's open-id service client. The id service is a system service of the
// maker's phones and is absent here: the SDK reports itself unsupported and hands out no ids.
package com.heytap.openid.sdk;

import android.content.Context;

public final class HeytapIDSDK {
    private HeytapIDSDK() {
    }

    public static void init(Context context) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getAPID(Context context) {
        return "";
    }

    public static String getAUID(Context context) {
        return "";
    }

    public static String getDUID(Context context) {
        return "";
    }

    public static String getGUID(Context context) {
        return "";
    }

    public static String getOUID(Context context) {
        return "";
    }

    public static boolean getOUIDStatus(Context context) {
        return false;
    }
}
