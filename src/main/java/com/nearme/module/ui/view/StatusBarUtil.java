/*
 * Applies an activity's StatusBarConfig to its window. applyStatusBarConfig checks device support
 * and asks the activity for its config. applyConfig then sets the window flag, the icon flags, the
 * bar colour and, if asked, window fitting on the content's root view, and calls onApplied last.
 */
package com.nearme.module.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置
 *
 */
public class StatusBarUtil {

    private static void applyConfig(Activity activity, StatusBarConfig statusBarConfig) {
        Window window = activity.getWindow();
        //由窗口绘制系统栏背景。
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarConfig.isLightStatusBar()) {
            setLightStatusBarFlags(activity);
        } else {
            clearLightStatusBarFlags(activity);
        }
        window.setStatusBarColor(statusBarConfig.getStatusBarColor());
        // Only the first child of the content view is changed, and only when it exists; a config
        // without fitting leaves that view as it is.
        if (statusBarConfig.isFitsSystemWindows()) {
            ViewGroup container = activity.findViewById(android.R.id.content);
            View parent = container.getChildAt(0);
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).setClipToPadding(true);
                }
                parent.setFitsSystemWindows(true);
            }
        }

        statusBarConfig.onApplied();
    }

    /**
     * Replaces the decor view's whole system UI visibility with layout-fullscreen and
     * layout-stable plus the light flag, rather than adding to the flags already set.
     */
    public static void setLightStatusBarFlags(Activity activity) {
        int option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        option |= StatusBarCompat.getLightStatusBarFlag();
        activity.getWindow().getDecorView().setSystemUiVisibility(option);
    }

    public static void clearLightStatusBarFlags(Activity activity) {
        int option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The option never holds the light flag, so masking it out leaves exactly the two layout
        // flags as the new visibility.
        option &= (~StatusBarCompat.getLightStatusBarFlag());
        activity.getWindow().getDecorView().setSystemUiVisibility(option);
    }

    /**
     * Does nothing when the device check fails, when the activity does not implement
     * StatusBarConfigProvider, or when it returns null.
     */
    public static void applyStatusBarConfig(Activity activity) {
        if (!StatusBarCompat.isLightStatusBarSupported()) {
            return;
        }
        if (activity instanceof StatusBarConfig.StatusBarConfigProvider) {
            StatusBarConfig config = ((StatusBarConfig.StatusBarConfigProvider) activity).getStatusBarConfig();
            if (config != null) {
                applyConfig(activity, config);
            }
        }
    }
}
