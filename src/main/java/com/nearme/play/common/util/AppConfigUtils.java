/*
 * Static accessors that each read one field from the application's AppBuildConfig. The config is
 * fetched from BaseApp on every call rather than cached, so each call sees the config the app
 * holds at that moment. When no config exists, string getters return an empty string, class and
 * register getters return null, and boolean getters fall back to fixed defaults. Only the server
 * host is read from PlatformServerConfig instead.
 */
package com.nearme.play.common.util;

import app.core.PlatformServerConfig;

import com.nearme.platform.route.IJumpRegister;
import com.nearme.play.app.AppBuildConfig;
import com.nearme.play.app.BaseApp;

public class AppConfigUtils {

    /**
     * Returns the config's package name, the same value that getAppKey and getPackageName return.
     */
    public static String getChannelId() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getPackageName() : "";
    }

    public static String getVersionName() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getVersionName() : "";
    }

    public static String getAppKey() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getPackageName() : "";
    }

    public static String getPackageName() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getPackageName() : "";
    }

    /** The push service is registered with the app's own key and secret. */
    public static String getPushAppKey() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getAppKey() : "";
    }

    public static String getPushAppSecret() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getAppSecret() : "";
    }

    /**
     * Returns the config's main activity class.
     */
    public static Class getHomeClass() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getMainActivityClass() : null;
    }

    /**
     * Returns the config's service class, not an activity class.
     */
    public static Class getLaunchClass() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getServiceClass() : null;
    }

    /**
     * Reads the same config field as getPushAppSecret.
     */
    public static String getAppSecret() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getAppSecret() : "";
    }

    public static String getServerHost() {
        return PlatformServerConfig.getServerHost();
    }

    /**
     * Returns the config's app name.
     */
    public static String getAppScheme() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getAppName() : "";
    }

    /**
     * Returns the config's receiver class.
     */
    public static Class getSettingsClass() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getReceiverClass() : null;
    }

    public static IJumpRegister getJumpRegister() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.getJumpRegister() : null;
    }

    public static boolean isDebugMode() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.isDebug() : false;
    }

    /**
     * Returns the config's overseas flag. Unlike isDebugMode, it defaults to true when no config
     * exists.
     */
    public static boolean isReleaseChannel() {
        AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
        return statHelper != null ? statHelper.isOverseas() : true;
    }

    /**
     * True only when a config exists and both its debug and push flags are set; the &&
     * short-circuits, so neither flag is read when the config is null.
     */
    public static boolean isDebugEnabled() {
       AppBuildConfig statHelper = BaseApp.getBaseApp().getAppBuildConfig();
       return statHelper != null && statHelper.isDebug() && statHelper.isPushEnabled();
    }
}
