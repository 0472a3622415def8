/*
 * Describes the current connection as JSON strings: getNetworkType returns errMsg and networkType,
 * and getNetworkStatus returns isConnected and networkType. Both ask ConnectivityManager for
 * network info, then map it through getNetworkTypeName and getMobileNetworkType. The result is one
 * of wifi, 2g, 3g, 4g or unknown, or the preset none.
 */
package com.nearme.instant.game.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils {

    public static String getNetworkType(
            Context context
    ) {
        JSONObject res = new JSONObject();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Defaults are put first so every early return still yields complete JSON; with no
            // connected active network, the result is networkType none.
            res.put(
                    "errMsg",
                    "getNetworkType:ok"
            );
            res.put(
                    "networkType",
                    "none"
            );
            NetworkInfo active = cm.getActiveNetworkInfo();
            if (active == null || !active.isConnected()) {
                return res.toString();
            }

            String networkTypeName = getNetworkTypeName(
                    context,
                    active.getType(),
                    active.getSubtype()
            );
            // A connected network that is neither Wi-Fi nor mobile, such as Ethernet, gives null
            // here and leaves networkType at none.
            if (networkTypeName != null) {
                res.put(
                        "networkType",
                        networkTypeName
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return res.toString();
    }

    public static String getNetworkStatus(
            Context context
    ) {
        JSONObject res = new JSONObject();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            res.put(
                    "isConnected",
                    false
            );
            res.put(
                    "networkType",
                    "none"
            );
            // Before Lollipop, the Wi-Fi and mobile entries are queried separately. Wi-Fi is
            // checked first, so it wins when both are connected.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // API level 21 之前
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo net = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifi == null && net == null) {
                    return res.toString();
                }
                if (wifi != null && wifi.isConnected()) {
                    res.put(
                            "isConnected",
                            true
                    );
                    res.put(
                            "networkType",
                            "wifi"
                    );
                    return res.toString();
                }
                // Reached only when Wi-Fi is absent or down. If mobile is down too, the code falls
                // through to the final return with isConnected false and none.
                if (net != null && net.isConnected()) {
                    res.put(
                            "isConnected",
                            true
                    );
                    res.put(
                            "networkType",
                            getMobileNetworkType(
                                    context,
                                    net.getSubtype()
                            )
                    );
                    return res.toString();
                }
            } else {
                // API level 21 或 之后
                NetworkInfo active = cm.getActiveNetworkInfo();
                if (active == null || !active.isConnected()) {
                    return res.toString();
                }

                String networkTypeName = getNetworkTypeName(
                        context,
                        active.getType(),
                        active.getSubtype()
                );
                // isConnected is set only for Wi-Fi or mobile, so another connected type, such as
                // Ethernet, reports isConnected false on this branch.
                if (networkTypeName != null) {
                    res.put(
                            "isConnected",
                            true
                    );
                    res.put(
                            "networkType",
                            networkTypeName
                    );
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return res.toString();
    }

    /**
     * Returns wifi for Wi-Fi, a generation label for mobile, and null for any other type so
     * callers keep their defaults.
     */
    private static String getNetworkTypeName(
            Context context,
            int type,
            int subtype
    ) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }

        if (type == ConnectivityManager.TYPE_MOBILE) {
            return getMobileNetworkType(
                    context,
                    subtype
            );
        }

        return null;
    }

    private static String getMobileNetworkType(
            Context context,
            int subtype
    ) {
        // Without a TelephonyManager the subtype isn't judged and unknown is returned.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "unknown";
        }

        // Every listed subtype becomes unknown while roaming. Otherwise IWLAN and LTE map to 4g,
        // the HSPA/UMTS/EVDO/TD-SCDMA/eHRPD group to 3g, and the EDGE/GPRS/GSM/CDMA/1xRTT/iDEN
        // group to 2g. Any unlisted subtype, such as NR, is unknown.
        return switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_IWLAN -> telephonyManager.isNetworkRoaming() ?
                    "unknown" :
                    "4g";
            case TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSUPA -> telephonyManager.isNetworkRoaming() ?
                    "unknown" :
                    "3g";

            case TelephonyManager.NETWORK_TYPE_LTE -> telephonyManager.isNetworkRoaming() ?
                    "unknown" :
                    "4g";
            case TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS -> telephonyManager.isNetworkRoaming() ?
                    "unknown" :
                    "2g";
            default -> "unknown";
        };
    }
}
