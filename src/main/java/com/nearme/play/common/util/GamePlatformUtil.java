/*
 * Routes quick-game platform questions to one of two backends: when XGameChecker reports the XGame
 * engine installed, QuickGameHelper answers, otherwise InstantPlatformHelper does. Channel and
 * token lookups also switch to XGame when QuickGame says that engine will be used, even if it
 * isn't installed. The three status methods skip this choice and forward to the app's stat
 * manager.
 */
package com.nearme.play.common.util;

import app.core.GameInfo;
import app.core.XGameChecker;

import android.content.Context;

import com.nearme.play.app.App;
import com.oplus.quickgame.sdk.QuickGame;

/**
 * 游戏平台工具
 */
public final class GamePlatformUtil {
    /**
     * 获取快游戏平台包名
     */
    public static String getPlatformPackageName() {
        if (isXGameEngine()) {//如果XGame引擎平台
            return "com.heytap.xgame";
        }
        return "com.nearme.instant.platform";
    }

    public static String getPlatformChannel(Context context) {
        // The instant platform's installed version serves as the channel only when XGame is
        // neither installed nor about to be used.
        if (!isXGameEngine() && !QuickGame.isXGameEngineWillUse(context)) {
            return InstantPlatformHelper.getInstantPlatformVersionIfInstalled(context);
        } else {
            return QuickGameHelper.getXGameVersionIfInstalled(context);
        }
    }

    public static String getPlatformToken(Context context) {
        if (!isXGameEngine() && !QuickGame.isXGameEngineWillUse(context)) {
            return InstantPlatformHelper.getInstantPlatformVersion(context);
        } else {
            return QuickGameHelper.getXGameVersion(context);
        }
    }

    /**
     * Initialises only the backend that the installed-engine check selects, passing isHaunted
     * through unchanged.
     */
    public static void setPlatformFlag(boolean isHaunted) {
        if (isXGameEngine()) {
            QuickGameHelper.initQuickGame(isHaunted);
        } else {
            InstantPlatformHelper.initInstant(isHaunted);
        }
    }

    public static boolean isPlatformEnabled(String uri) {
        if (isXGameEngine()) {
            return QuickGameHelper.isUriSupported(uri);
        } else {
            return InstantPlatformHelper.isInstantOapsUri(uri);
        }
    }

    /**
     * The context argument is not consulted; both checks run against the App instance.
     */
    public static boolean isPlatformReady(Context context) {
        if (isXGameEngine()) {
            return QuickGameHelper.isEngineInstalled(App.getInstance());
        } else {
            return InstantPlatformHelper.isInstantPlatformInstalled(App.getInstance());
        }
    }

    private static boolean isXGameEngine() {
        return XGameChecker.isXGameInstalled();
    }

    public static int getPlatformStatus(Context context, GameInfo info, String from) {
        return App.getInstance().getStatManager().checkStatusForKey(context, info, from);
    }

    public static int getPlatformCode(Context context, GameInfo info) {
        return App.getInstance().getStatManager().checkStatus(context, info);
    }

    public static int getPlatformResult(Context context, GameInfo info, String from, String result) {
        return App.getInstance().getStatManager().checkStatusForKeyAndSource(context, info, from, result);
    }
}
