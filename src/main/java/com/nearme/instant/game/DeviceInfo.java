/*
 * Collects device and display details for a running game into one JSON string, plus a standalone
 * network check. getSystemInfo gathers brand, model, language and core version, divides the real
 * screen size and the renderer's surface size by the caller's pixel ratio, and adds a platform
 * version and top notch height from two private helpers. Both helpers swallow errors and fall back
 * to a number, so only missing handles or a JSON error make getSystemInfo return null.
 */
package com.nearme.instant.game;

import app.core.ConfigHook;
import app.core.GameServiceRegistry;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;
import org.elrarix.lib.ElrarixRenderer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机信息
 */
public class DeviceInfo {
    /**
     * 获取notch屏高度
     */
    private static int getNotchHeight(Activity activity) {
        // Tries a device feature flag first and then uses the system status bar height; if that
        // gives 0 on API 28 or later, the display cutout's top safe inset is used. Any exception,
        // such as root insets being null before the window is attached, leaves the result at 0.
        int notchHeight = 0;
        try {
            if(activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")){
                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    notchHeight = activity.getResources().getDimensionPixelSize(resourceId);
                }
            }
            // 通过系统特性获取高度为0时，通过API获取
            if(notchHeight == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                if(displayCutout != null) {
                    notchHeight = displayCutout.getSafeInsetTop(); //上方 notch 对应的高度
                }
            }
        }catch(Exception e){
            String log = "getNotchHeight error=" + e.getMessage();
            e.printStackTrace();
        }
        String log = "getNotchHeight=" + notchHeight;
        return notchHeight;
    }

    /**
     * 获取基础库信息
     * @param activity Activity
     * @param pixelRatio 像素比例
     * @return 基础库信息
     */
    public static String getSystemInfo(Activity activity, int pixelRatio) {
        // Builds the JSON handed to the game. Returns null when the game handle, window manager,
        // display, Elrarix activity or renderer is missing.
        String brand = android.os.Build.BRAND;
        String model = android.os.Build.MODEL;
        String system = "Android" + " " + Build.VERSION.RELEASE;
        String language = ElrarixHelper.getCurrentLanguage();
        GameHandle gameHandle = GameHandle.getInstance();
        if(gameHandle == null) {
            return null;
        }
        String coreVersion = gameHandle.getVersionInfo();

        WindowManager windowManager = activity.getWindowManager();
        if(windowManager == null) {
            return null;
        }

        // 屏宽和屏高
        Display display = activity.getWindowManager().getDefaultDisplay();
        if(display == null) {
            return null;
        }
        DisplayMetrics metric = new DisplayMetrics();
        // From API 17 getRealMetrics reports the full physical size including system bars; older
        // devices use getMetrics, which excludes them.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getMetrics(metric);
        } else {
            display.getRealMetrics(metric);
        }
        // Integer division into logical units: 1080x2400 pixels with pixelRatio 3 give 360x800. A
        // pixelRatio of 0 throws ArithmeticException here.
        int screenWidth = metric.widthPixels / pixelRatio;
        int screenHeight = metric.heightPixels / pixelRatio;

        // Screen Ratio
        int windowWidth = 0;
        int windowHeight = 0;
        ElrarixActivity elrarixActivity = ElrarixHelper.getElrarixActivity();
        if(elrarixActivity == null) {
            return null;
        }
        ElrarixRenderer renderer = elrarixActivity.getRenderer();
        if(renderer == null) {
            return null;
        }
        // Window size is the renderer's drawing surface, which can differ from the screen, divided
        // by the same ratio.
        windowWidth = renderer.getScreenWidth() / pixelRatio;
        windowHeight = renderer.getmScreenHeight() / pixelRatio;

        // Platform Version
        int platformVersion = getUnionPlatformVersion(activity);

        // Notch Screen Height
        int notchHeight = getNotchHeight(activity);

        String result = null;
        JSONObject systemInfo = new JSONObject();
        try {
            systemInfo.put("brand", brand);
            systemInfo.put("model", model);
            systemInfo.put("pixelRatio", pixelRatio);
            systemInfo.put("screenWidth", screenWidth);
            systemInfo.put("screenHeight", screenHeight);
            systemInfo.put("windowWidth", windowWidth);
            systemInfo.put("windowHeight", windowHeight);
            systemInfo.put("language", language);
            // Several values are written under two keys (coreVersion/COREVersion,
            // platformVersion/platformVersionCode, notchHeight/statusBarHeight), so readers using
            // either name get identical data.
            systemInfo.put("coreVersion", coreVersion);
            systemInfo.put("COREVersion", coreVersion);
            systemInfo.put("system", system);
            systemInfo.put("platform", "ANDROID");
            systemInfo.put("platformVersion", platformVersion);
            systemInfo.put("platformVersionCode", platformVersion);
            systemInfo.put("platformVersionName", "ANDROID");
            systemInfo.put("notchHeight", notchHeight);
            systemInfo.put("statusBarHeight", notchHeight);
            result = systemInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 联运平台接入成功后都返回正确的版本号，否则返回默认值
     */
    private static int getUnionPlatformVersion(Context context) {
        int platformVersion;
        try {
            // Looks up the "game_instant" service and casts it to ConfigHook; an absent service or
            // one of another type throws, and catching Throwable substitutes the fixed default
            // 1031.
            platformVersion = ((ConfigHook) GameServiceRegistry.getInstance().get("game_instant")).getFlags(context);
        } catch (Throwable e) {
            String log = "getUnionPlatformVersion error" + e.getMessage();
            platformVersion = 1031;
        }
        String log = "getUnionPlatformVersion=" + platformVersion;
        return  platformVersion;
    }

    // 判断网络连接是否已开
    public static boolean isNetworkConnected(Context context) {
        // Only the currently active network is considered.
        if (context == null) {
            return false;
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        try {
            // With no active network the info is null, and the resulting NullPointerException is
            // caught so the method returns false.
            if (mNetworkInfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
