/*
 * Keeps device details in static fields for the whole process and builds a JSON description of the
 * device. Callers fill most fields through the setters, and the getters return them unchanged, so
 * a field reads null or 0 until it is set. The device id is the one field the class fills itself:
 * getDeviceId looks it up and caches it. getDeviceJson does not read the other cached fields; it
 * asks DeviceUtil, NetworkUtils, BaseApp and BrandUtils for fresh values each time it is called.
 */
package com.nearme.play.common.util;

import app.core.NetworkUtils;

import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.model.data.json.JsonDevice;

/**
 * 设备相关信息类
 */
public final class DeviceInfo {

    /**
     * 设备OS版本号
     */
    private static String osVersion;
    /**
     * 设备id
     */
    private static String deviceId;
    /**
     * 设备类型
     */
    private static int deviceType;
    /**
     * 设备厂商
     */
    private static String deviceBrand;
    /**
     * rom 版本
     */
    private static String romVersion;

    /**
     * Only setSerialNumber writes this, and getSerialNumber reads it; getDeviceJson takes the
     * serial from DeviceUtil instead.
     */
    private static String serialNumber;


    public static String getRomVersion() {
        return romVersion;
    }

    public static void setRomVersion(String mRomVersion) {
        romVersion = mRomVersion;
    }

    public static String getSerialNumber() {
        return serialNumber;
    }

    public static void setSerialNumber(String mSerialNumber) {
        serialNumber = mSerialNumber;
    }


    /**
     * Looks the id up lazily and caches it. An empty result is not cached, so later calls ask
     * the device id again. setDeviceId("") forces a fresh lookup too.
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = BadgeUtil.getDeviceId(BaseApp.getBaseApp());
        }
        return deviceId;
    }

    public static void setDeviceId(String mDeviceId) {
        deviceId = mDeviceId;
    }

    /**
     * Each call builds a new JsonDevice from live lookups. Only the id goes through the cache in
     * getDeviceId, so setOsVersion, setRomVersion and setSerialNumber do not change the JSON this
     * returns.
     */
    public static String getDeviceJson() {
        JsonDevice device = new JsonDevice(getDeviceId(), DeviceUtil.getDeviceName(), DeviceUtil.getOsVersion(),
                DeviceUtil.getRomVersion(), DeviceUtil.getSerialNumber(),
                NetworkUtils.getCachedNetworkType(BaseApp.getBaseApp()), BaseApp.getBaseApp().getDeviceIdentifier(),
                BrandUtils.getChannelName(BaseApp.getBaseApp()));
        return JsonHelper.toJson(device);
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static void setOsVersion(String mOsVersion) {
        osVersion = mOsVersion;
    }

    public static int getDeviceType() {
        return deviceType;
    }

    /**
     * PrefHelper.setBuglyEnabled puts this value into its key, so a flag saved before the type is
     * set goes under type 0.
     */
    public static void setDeviceType(int mDeviceType) {
        DeviceInfo.deviceType = mDeviceType;
    }

    /**
     * This app's own version, as the package manager gives it.
     */
    public static int getVersionCode() {
        return AppContextHolder.getVersionCode(BaseApp.getBaseApp());
    }

    public static String getVersionName() {
        return AppContextHolder.getVersionName(BaseApp.getBaseApp());
    }

    public static String getDeviceBrand() {
        return deviceBrand;
    }

    public static void setDeviceBrand(String mDeviceBrand) {
        deviceBrand = mDeviceBrand;
    }
}
