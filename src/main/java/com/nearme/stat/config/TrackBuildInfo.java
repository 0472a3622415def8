/*
 * Supplies region and identity values, and writes each one to a debug log line. The region and
 * SSOID come from Config; the client and local ids come from DeviceIdStore, using the stored
 * context.
 */
package com.nearme.stat.config;

import app.core.DeviceIdStore;

import android.content.Context;

public class TrackBuildInfo {

    private static final String TAG = "TrackBuildInfo";
    private Context ctx;
    private Boolean supported;
    public TrackBuildInfo(Context context) {
        this.ctx = context;
    }

    /**
     * Static, so StatHelper.initNew can call it before any instance exists. For example, a
     * countryCode of "id" yields "ID".
     */
    public static String getRegion() {
        TrackLogger.getInstance().d(TAG,
                "buildinfo getRegion-------->"+Config.countryCode.toUpperCase()
        );
        return Config.countryCode.toUpperCase();
    }


    public String getClientId() {
        TrackLogger.getInstance().d(TAG,
                "getClientId()-------->"+ DeviceIdStore.instance.getClientId(ctx)
        );
        return DeviceIdStore.instance.getClientId(ctx);
    }


    /**
     * Fetches the device id map twice, once for the log and once for the result. Returns null when
     * the map has no localId entry.
     */
    public String getLocalIdFromSD() {
        TrackLogger.getInstance().d(TAG,
                "getLocalIdFromSD()-------->"+ DeviceIdStore.instance.getDeviceIds(ctx).get("localId")
        );
        return DeviceIdStore.instance.getDeviceIds(ctx).get("localId");
    }


    public String getSSOID() {
        TrackLogger.getInstance().d(TAG,
                "buildinfo getSSOID-------->"+ Config.SSOID
        );
        return Config.SSOID;
    }


}
