package com.nearme.play.common.util;

import com.nearme.platform.route.IJumpRegister;
import com.nearme.play.app.AppConfig2;
import com.nearme.play.app.BaseApp;

public class AppConfigUtils {

    public static String getChannelId() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getPackageName() : "";
    }

    public static String getVersionName() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getVersionName() : "";
    }

    public static String getAppKey() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getPackageName() : "";
    }

    public static String getPackageName() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getPackageName() : "";
    }

    /** The push service is registered with the app's own key and secret. */
    public static String getPushAppKey() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getAppKey() : "";
    }

    public static String getPushAppSecret() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getAppSecret() : "";
    }

    public static Class getHomeClass() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getMainActivityClass() : null;
    }

    public static Class getLaunchClass() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getServiceClass() : null;
    }

    public static String getAppSecret() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getAppSecret() : "";
    }

    public static String getServerHost() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getVersionName() : "";
    }

    public static String getAppScheme() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getAppName() : "";
    }

    public static Class getSettingsClass() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getReceiverClass() : null;
    }

    public static IJumpRegister getJumpRegister() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.getJumpRegister() : null;
    }

    public static boolean isDebugMode() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.isDebug() : false;
    }

    public static boolean isReleaseChannel() {
        AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
        return statHelper != null ? statHelper.isOverseas() : true;
    }

    public static boolean isDebugEnabled() {
       AppConfig2 statHelper = BaseApp.getBaseApp().getAppConfig2();
       return statHelper != null && statHelper.isDebug() && statHelper.isPushEnabled();
    }
}
