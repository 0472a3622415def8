/*
 * Holds the three status bar choices an activity hands to StatusBarUtil: dark icons, fitting
 * system windows, and bar colour. Instances come only from StatusBarConfigBuilder. Its build
 * copies the builder's fields into a new object, so later builder changes do not alter a config
 * already built. Activities expose their config through StatusBarConfigProvider.
 */
package com.nearme.module.ui.view;

import android.app.Activity;

import com.nearme.module.R;

/**
 * 状态栏的一些配置
 *
 */
public class StatusBarConfig {
    
    private boolean lightStatusBar; //状态栏字体是否变成暗色。在安卓6.0或者ColorOS的时候有效。（默认false，白色字）
    private boolean fitsSystemWindows; //是否让状态栏占用一部分空间，不全屏显示。（默认true）
    private int statusBarColor; //状态栏颜色（默认0xFFFBFBFB）

    private StatusBarConfig() {

    }
    
    /**
     * Copies every builder field onto the given config and creates one when it is null; build
     * always passes a fresh instance, so from this class the null branch is not reached.
     */
    private static StatusBarConfig applyBuilder(StatusBarConfig statusBarConfig,StatusBarConfigBuilder builder) {
        if (statusBarConfig == null) {
            statusBarConfig = new StatusBarConfig();
        }
        statusBarConfig.lightStatusBar = builder.lightStatusBar;
        statusBarConfig.fitsSystemWindows = builder.fitsSystemWindows;
        statusBarConfig.statusBarColor = builder.statusBarColor;


        return statusBarConfig;
    }

    // 配置应用到窗口后调用
    protected void onApplied() {
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isFitsSystemWindows() {
        return fitsSystemWindows;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    /**
     * 状态栏配置
     */
    public interface StatusBarConfigProvider {
        StatusBarConfig getStatusBarConfig();
    }


    /**
     * Defaults are dark icons off, fitting system windows on, and colour 0xfffbfbfb. The
     * constructor replaces that colour with the color_status_bar_color resource whenever an
     * activity is given. Setters return the builder so calls can be chained before build.
     */
    public static class StatusBarConfigBuilder {
        int statusBarColor = 0xfffbfbfb;
        boolean lightStatusBar;
        boolean fitsSystemWindows;


        public StatusBarConfigBuilder(Activity activity) {
            if (activity != null) {
                statusBarColor = activity.getApplicationContext().getResources().getColor(R.color.color_status_bar_color);
            }
            this.lightStatusBar = false;
            this.fitsSystemWindows = true;
        }


        public StatusBarConfig build() {
            return applyBuilder(new StatusBarConfig(), this);
        }


        /**
         * 状态栏是否独占一行。（默认）
         */
        public StatusBarConfigBuilder setFitsSystemWindows(boolean fitsSystemWindows) {
            this.fitsSystemWindows = fitsSystemWindows;
            return this;
        }

        /**
         * 状态栏是否为亮色（黑色字体）。
         * (状态栏默认是白色字体。)
         */
        public StatusBarConfigBuilder setLightStatusBar(boolean lightStatusBar) {
            this.lightStatusBar = lightStatusBar;
            return this;
        }

        /**
         * 状态栏颜色。
         * @param statusBarColor ApplicationContext().getResources().getColor(color）
         */
        public StatusBarConfigBuilder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
    }
}
