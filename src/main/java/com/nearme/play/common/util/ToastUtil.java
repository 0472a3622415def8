package com.nearme.play.common.util;

import com.nearme.common.util.AppContextHolder;

/**
 * Short toasts of string resources, shown with the application context.
 */
public class ToastUtil {

    public static void show(int resId) {
        com.nearme.common.util.ToastUtil.getInstance(AppContextHolder.getAppContext()).show(resId);
    }

    public static void showTextToast(int resId) {
        show(resId);
    }
}
