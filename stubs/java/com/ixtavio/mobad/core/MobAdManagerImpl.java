// Stands in for the ad SDK's core. Init records the host's settings and succeeds (it needs no
// server); the ads themselves come from an ad service that is not reachable here, so every ad
// the SDK stand-ins load fails. Download channels and accounts are only recorded.
package com.ixtavio.mobad.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.InitHook;

import com.heytap.msp.mobad.api.InitParams;
import com.ixtavio.mobad.base.AgeClassifier;
import com.ixtavio.mobad.base.InitCallback;

public class MobAdManagerImpl {

    private static final int SDK_VERSION_CODE = 400;
    private static final String SDK_VERSION_NAME = "4.0.0";

    private volatile String appId;
    private volatile String keyWords = "";
    private volatile String adTraceData = "";
    private volatile String account = "";
    private volatile int vipStatus;
    private volatile boolean initialized;

    public void init(Activity activity, String appId, String packageName, String versionName, int versionCode,
                     int sdkVersionCode, long userLoginTimestamp, String extra, InitParams.Builder.Region region,
                     PlatformVersionProvider versionProvider, boolean debug, boolean appOuidStatus,
                     final InitCallback callback, boolean touristMode, String token, int vipStatus,
                     InitHook initHook, AgeClassifier ageClassifier, int advanceMode,
                     DesktopInteraction desktopInteraction, String enterSource, String adTraceData) {
        this.appId = appId;
        this.vipStatus = vipStatus;
        if (adTraceData != null) {
            this.adTraceData = adTraceData;
        }
        this.initialized = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    public void exit(Context context) {
        initialized = false;
    }

    public int getSdkVerCode() {
        return SDK_VERSION_CODE;
    }

    public String getSdkVerName() {
        return SDK_VERSION_NAME;
    }

    /** Words whose ads are filtered out; false before init. */
    public boolean setKeyWords(String keyWords) {
        if (!initialized) {
            return false;
        }
        this.keyWords = keyWords == null ? "" : keyWords;
        return true;
    }

    public void setAdTraceData(String tag) {
        this.adTraceData = tag == null ? "" : tag;
    }

    /** Whether this device may show ads of the SDK: after init it may. */
    public boolean isSupportedMobile() {
        return initialized;
    }

    public void initGDTDownload(Context context, boolean enable, boolean wifiOnly) {
    }

    public void initTTDownload(Context context, boolean enable, String appId) {
    }

    public void refreshAccount(String ssoid, int vipStatus) {
        this.account = ssoid == null ? "" : ssoid;
        this.vipStatus = vipStatus;
    }
}
