/*
 * Reads the device id from DeviceIdStore through the application context; on any exception it logs
 * the error and returns a fixed all-zero string.
 */
package com.platform.usercenter.tools;

import app.core.DeviceIdStore;
import app.core.DiagnosticLog;

import android.content.Context;

public final class DeviceIdUtil {

    private DeviceIdUtil() {

    }

    /**
     * 获取 deviceId
     */
    public static String getDeviceId(Context context) {
        // A null context throws here instead of falling back to the fixed string.
        if (context == null) {
            throw new NullPointerException("context is null.");
        }
        try {
            return DeviceIdStore.instance.getDeviceId(context.getApplicationContext());
        } catch (Exception e) {
            DiagnosticLog.logError(e);
        }
        return "000000000000000";
    }
}
