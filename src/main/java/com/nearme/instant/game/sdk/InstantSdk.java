/*
 * Builds InstantService instances through one static ServiceFactory installed by setSdkListener.
 * The factory is stored in a static field, so the last call wins.
 */
package com.nearme.instant.game.sdk;

import java.util.HashMap;

public class InstantSdk {
    private static final String TAG = "InstantSdk";
    private static ServiceFactory mSdkListener;
    private static HashMap<String, Class<? extends InstantService>> mServiceCls = new HashMap<>();
    public static final void setSdkListener(ServiceFactory serviceFactory) {
        mSdkListener = serviceFactory;
    }

    public interface ServiceFactory {
        InstantService create(String clsName, String activityName);
    }

    /**
     * Returns null when the class name is null or empty, or when no factory has been installed;
     * otherwise the factory decides.
     */
    static InstantService createService(String clsName, String activityName) {
        if (clsName != null && !clsName.isEmpty()) {
            return mSdkListener != null ? mSdkListener.create(clsName, activityName) : null;
        } else {
            String message = "createService " + clsName + " is null.";
            return null;
        }
    }
}
