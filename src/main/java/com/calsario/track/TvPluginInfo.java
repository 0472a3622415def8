/*
 * Builds a DeviceInfo once, keeps it in a static field, and returns its description, or an empty
 * string when creation yields null.
 */
package com.calsario.track;

import app.core.DeviceInfo;

import android.content.Context;

public class TvPluginInfo {
    static DeviceInfo deviceInfo;

    public static DeviceInfo getDeviceInfo(Context context) {
        // A null from the factory is not cached, so later calls try to create it again.
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.Factory.create(context);
        }
        return deviceInfo;
    }

    public static String getTvInfo(Context context) {
        String info = "";
        if (getDeviceInfo(context) != null) {
            info = getDeviceInfo(context).describe();
        }
        return info;
    }
}
