/*
 * Static helpers that read device details: an identifier built from a stored token or a network
 * hardware address, plus the brand, operator name, a system property and the serial number. Most
 * failures and missing values come back as the string "0" instead of an exception. getDeviceId
 * also writes a newly found identifier back through DefaultPrefsHelper so later calls reuse it.
 */
package app.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.URLEncoder;

public class DeviceInfoUtil {

    /**
     * A stored value is returned unless it is empty or "0". Otherwise, on Android M and later, the
     * address of wlan0 (or eth0 if wlan0 is absent) is read. Each byte becomes two uppercase hex
     * digits followed by a colon, so bytes 0x0A, 0x1B give "0A:1B". Older releases ask WifiManager
     * for the address, and any exception gives "0".
     */
    public static String getDeviceId(Context context) {
        String oldDeviceId = DefaultPrefsHelper.getStoredToken(context);
        if (!TextUtils.isEmpty(oldDeviceId) && !"0".equals(oldDeviceId)) {
            return oldDeviceId;
        } else {
            String rawDeviceId;
            if (VersionUtil.isAtLeastM()) {
                try {
                    StringBuffer macStringBuffer = new StringBuffer();
                    NetworkInterface netInterface = NetworkInterface.getByName("wlan0");
                    if (netInterface == null) {
                        netInterface = NetworkInterface.getByName("eth0");
                    }
                    if (netInterface != null) {
                        byte[] addr = netInterface.getHardwareAddress();
                        // A null hardware address makes this loop throw, and the catch below turns
                        // that into "0".
                        for (byte b : addr) {
                            macStringBuffer.append(String.format("%02X:", b));
                        }
                        // Strips the trailing colon. An empty address leaves the buffer empty, so
                        // the ID becomes an empty string.
                        if (macStringBuffer.length() > 0) {
                            macStringBuffer.deleteCharAt(macStringBuffer.length() - 1);
                        }
                        rawDeviceId = macStringBuffer.toString();
                    } else {
                        rawDeviceId = "0";
                    }
                } catch (Exception e) {
                    DebugLogger.logException(e);
                    rawDeviceId = "0";
                }
            } else {
                try {
                    String macString = "0";
                    WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                    if (wifiInfo != null) {
                        String str = wifiInfo.getMacAddress();
                        if (!TextUtils.isEmpty(str)) {
                            macString = wifiInfo.getMacAddress();
                        }
                        rawDeviceId = macString;
                    } else {
                        rawDeviceId = macString;
                    }
                } catch (Exception e) {
                    DebugLogger.logException(e);
                    rawDeviceId = "0";
                }
            }

            String newDeviceId = encodeNonAscii(rawDeviceId);
            // The new ID is stored only if it is not "0", not 02:00:00:00:00:00, not empty, and
            // differs from the stored value. Otherwise a non-empty stored value wins; failing
            // that, the new value is returned without being stored.
            if (!("0".equals(newDeviceId) || "02:00:00:00:00:00".equals(newDeviceId) || TextUtils.isEmpty(newDeviceId) || newDeviceId.equals(oldDeviceId))) {
                DefaultPrefsHelper.putEncodedString(context, newDeviceId);
            } else if (!TextUtils.isEmpty(oldDeviceId)) {
                return oldDeviceId;
            }

            return newDeviceId;
        }
    }

    /**
     * Returns BRAND when its lowercase form equals the configured brand key, else MANUFACTURER
     * unless it reads "unknown". A missing manufacturer, the literal "null" or any exception gives
     * "0".
     */
    public static String getDeviceBrand() {
        try {
            if (!isNullOrEmpty(Build.MANUFACTURER)) {
                if (Build.BRAND.toLowerCase().equals(ConfigKeys.getBrandKey())) {
                    return Build.BRAND;
                } else if (!Build.MANUFACTURER.toLowerCase().equals("unknown")) {
                    return Build.MANUFACTURER;
                }
            }
        } catch (Exception e) {
            DebugLogger.logException(e);
            return "0";
        }
        return "0";
    }

    private static String getRomVersion() {
        return SystemProperty.getProperty("ro.rom.version", "unknown");
    }

    /**
     * Returns the network operator name URL-encoded as UTF-8. An empty or "null" name, or any
     * exception such as a missing service, yields "0".
     */
    public static String getOperatorName(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (!isNullOrEmpty(telephonyManager.getNetworkOperatorName())) {
                return URLEncoder.encode(telephonyManager.getNetworkOperatorName(), "UTF-8");
            }

        } catch (Exception e) {
            DebugLogger.log("", "msg = " + e.getMessage());
        }

        return "0";
    }

    /**
     * With AppFlags.useRomVersion set, returns ro.rom.version with "unknown" as default. Otherwise
     * calls the hidden SystemProperties.get by reflection with the key from ReflectionKeys. Only
     * reflection errors give "0".
     */
    public static String getSystemProperty() {
        if (AppFlags.useRomVersion) {
            return getRomVersion();
        }
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) (get.invoke(c, ReflectionKeys.getPropertyKey(), "unknown"));
        } catch (ClassNotFoundException e) {
            DebugLogger.logException(e);
        } catch (IllegalAccessException e) {
            DebugLogger.logException(e);
        } catch (IllegalArgumentException e) {
            DebugLogger.logException(e);
        } catch (InvocationTargetException e) {
            DebugLogger.logException(e);
        } catch (NoSuchMethodException e) {
            DebugLogger.logException(e);
        }
        return "0";
    }

    public static String getSerialNumber() {
        String serial;
        try {
            // Build.getSerial can throw when the app lacks phone-state permission; any exception
            // falls back to the Build.SERIAL field.
            if (VersionUtil.isAtLeastO()) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
        } catch (Exception ex) {
            serial = Build.SERIAL;
        }
        return serial;
    }

    /**
     * Null becomes "0". Newlines are removed first, then the whole string is URL-encoded as UTF-8
     * if any character is at or below 0x1F or at or above 0x7F. Otherwise the string is returned
     * unchanged, so "AB:CD" comes back as it is.
     */
    public static String encodeNonAscii(String rawDeviceId) {
        if (rawDeviceId == null) {
            return "0";
        }

        rawDeviceId = rawDeviceId.replace("\n", "");
        for (int i = 0, len = rawDeviceId.length(); i < len; i++) {
            char c = rawDeviceId.charAt(i);
            if (c <= 0x1F || c >= 0x7F) {
                try {
                    return URLEncoder.encode(rawDeviceId, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    DebugLogger.logException(e);
                }
            }
        }
        return rawDeviceId;
    }

    /**
     * Treats the literal text "null" the same as a null or empty string.
     */
    private static boolean isNullOrEmpty(String str) {
        return null == str || "null".equals(str) || "".equals(str);
    }
}
