/*
 * Decides whether the app may style the status bar, and supplies the system UI flag that
 * StatusBarUtil adds or removes for dark status bar icons.
 */
package com.nearme.module.ui.view;

import android.os.Build;
import android.view.View;

import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ServiceProvider;

public class StatusBarCompat {

    /**
     * Before M this returns the fixed value 16 rather than the platform constant.
     */
    public static int getLightStatusBarFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            return 16;
        }
    }

    /**
     * 是否支持亮状态栏
     */
    public static boolean isLightStatusBarSupported() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        // The checks run in order and stop at the first true one, so the method returns false only
        // below Lollipop, or when tint is unsupported, the flavor's isBrandP() is false and tint
        // is restricted.
        if (DeviceUtil.isStatusBarTintSupported()) {
            return true;
        }
        // Assumes the app context implements ServiceProvider, otherwise this throws
        // ClassCastException.
        ServiceProvider serviceProvider = (ServiceProvider) AppContextHolder.getAppContext();
        if (serviceProvider.getFlavor().isBrandP()) {
            return true;
        }
        if (!DeviceUtil.isStatusBarTintRestricted()) {
            return true;
        }
        return false;
    }
}
