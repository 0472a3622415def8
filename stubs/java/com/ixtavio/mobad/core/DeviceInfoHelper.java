// Stands in for the ad SDK's device id helper. The maker's id service is absent here, so the open
// ids are empty and their status is off; the Android id and MAC are read from the framework
// (the MAC is hidden by Android since 6.0 and reads as empty).
package com.ixtavio.mobad.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    /** Logs a marker of the host's ad flow. */
    public static void record(String tag) {
        Log.i("DeviceInfoHelper", "record " + tag);
    }

    public static String getMac(Context context) {
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAnId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean getOuIdStatus() {
        return false;
    }

    public static String getGuId() {
        return "";
    }

    public static String getOuId() {
        return "";
    }

    public static String getImei() {
        return "";
    }

    public static String getDuId() {
        return "";
    }
}
