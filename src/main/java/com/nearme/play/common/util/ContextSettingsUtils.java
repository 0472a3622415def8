/*
 * Both methods only show the given value as a toast through ToastUtil with the application
 * context; nothing is stored.
 */
package com.nearme.play.common.util;

import com.nearme.common.util.ToastUtil;
import com.nearme.play.app.BaseApp;

public class ContextSettingsUtils {

    public static void setIntValue(int value) {
        ToastUtil.getInstance(BaseApp.getBaseApp()).show(value);
    }

    public static void setStringValue(String value) {
        ToastUtil.getInstance(BaseApp.getBaseApp()).show(value);
    }
}
