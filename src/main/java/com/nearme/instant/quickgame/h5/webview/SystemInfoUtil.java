/*
 * Builds a JSON description of the device for the game page: brand, model, OS release, language,
 * screen size divided by a pixel ratio, and a top inset height. getNotchHeight supplies the inset,
 * and getSystemInfo stores it under both notchHeight and statusBarHeight. A JSONException makes
 * getSystemInfo return null.
 */
package com.nearme.instant.quickgame.h5.webview;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfoUtil {

    /**
     * Checks a vendor screen feature flag first and, if it is present, uses the system
     * status_bar_height dimension. When that yields 0 on API 28 or later, it falls back to the
     * display cutout's safe top inset. Any exception, such as getRootWindowInsets returning null
     * before the view is attached, leaves the result at 0.
     */
    private static int getNotchHeight(Activity activity) {
        int notchHeight = 0;
        try {
            boolean isOppoScreenHeteromorphism = activity.getPackageManager()
                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            if (isOppoScreenHeteromorphism) {
                int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the resource is missing, so the dimension is read
                // only for an id that was found.
                if (id > 0) {
                    notchHeight = activity.getResources().getDimensionPixelSize(id);
                }
            }
            if (notchHeight == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout displayCutout = activity.getWindow().getDecorView()
                        .getRootWindowInsets().getDisplayCutout();

                if (displayCutout != null) {
                    // 手机安全区域的顶部
                    notchHeight = displayCutout.getSafeInsetTop();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return notchHeight;
    }

    public static String getSystemInfo(Activity activity, int pixelRatio) {
        // 设备品牌
        String brand = Build.BRAND;
        // 设备型号
        String model = Build.MODEL;
        // 操作系统及版本
        String system = "Android " + Build.VERSION.RELEASE;
        // 语言
        String language = Locale.getDefault().getLanguage();

        // Integer division truncates: 1080 pixels with ratio 2 gives 540, and 1081 also gives 540.
        // A ratio of 0 throws ArithmeticException outside the try block.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // 屏幕宽度
        int screenWidth = metrics.widthPixels / pixelRatio;
        // 屏幕高度
        int screenHeight = metrics.heightPixels  / pixelRatio;
        // 刘海高度
        int notchHeight = getNotchHeight(activity);

        JSONObject json = new JSONObject();
        try {
            json.put("brand", brand);
            json.put("model", model);
            // 像素比
            json.put("pixelRatio", pixelRatio);
            json.put("screenWidth", screenWidth);
            json.put("screenHeight", screenHeight);
            // 语言
            json.put("language", language);
            json.put("system", system);
            json.put("platform", "ANDROID");
            json.put("platformVersion", 1066);
            json.put("platformVersionCode", 1066);
            json.put("platformVersionName", "ANDROID");
            json.put("notchHeight", notchHeight);

            // 状态栏高度
            json.put("statusBarHeight", notchHeight);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json.toString();
    }
}
