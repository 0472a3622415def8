// Stands in for the maker's common-util DeviceUtil: device, system and id facts read from the
// Android framework. The maker's id service and ROM features are absent here: their ids are empty
// and their feature checks answer false.
package com.nearme.common.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtil {
    private static final DeviceUtil INSTANCE = new DeviceUtil();

    public static DeviceUtil getInstance() {
        return INSTANCE;
    }

    /** The app-scoped Android id of this device, "" when unknown. */
    public String getDeviceId(Context context) {
        return androidId(context);
    }

    public static String getDeviceId() {
        return androidId(AppContextHolder.getAppContext());
    }

    public static String getDeviceIdForQ(Context context) {
        return androidId(context);
    }

    @SuppressLint("HardwareIds")
    private static String androidId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUid() {
        return getDeviceId();
    }

    /** Apps may not read the IMEI: always unavailable. */
    public static String getImei(Context context) {
        return "";
    }

    /** The open id: the app-scoped Android id. */
    public static String getOpenId() {
        return getDeviceId();
    }

    public static String getOuid() {
        return getDeviceId();
    }

    public static String getGuid() {
        return "";
    }

    public static String getDuid() {
        return "";
    }

    public static String getOaid() {
        return "";
    }

    public static String getUdid() {
        return "";
    }

    public static String getVaid() {
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getRomName() {
        return Build.MANUFACTURER;
    }

    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /** "brand/model/os version". */
    public static String getDeviceInfo() {
        return Build.BRAND + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isLowEnd() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static boolean isBrandP() {
        return false;
    }

    public static boolean isBrandR() {
        return false;
    }

    public static boolean isSupportedDevice() {
        return false;
    }

    public static boolean isSupportedRom() {
        return false;
    }

    public static boolean isGameInstallSupported(Context context) {
        return false;
    }

    /** Light status bar icons came with API 23. */
    public static boolean isStatusBarTintSupported() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isStatusBarTintRestricted() {
        return false;
    }

    public static boolean isNavigationBarColorSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isOverScrollSupported() {
        return true;
    }
}
