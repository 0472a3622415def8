/*
 * Reads and sets screen brightness for an activity on a 0 to 1 scale, converting to and from the
 * system setting's 0 to 255 integer where needed. getBrightness prefers the window's own override
 * and falls back to the system value. setBrightness writes the system setting only in manual mode
 * below Android M; otherwise it sets a window-only override, and isAutoBrightness decides which
 * path is taken.
 */
package com.nearme.instant.game.utils;

import static android.provider.Settings.System.SCREEN_BRIGHTNESS;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessUtils {

    /**
     * Returns true only when the system brightness mode reads as automatic. If the setting can't
     * be read, the exception is printed and false is returned, which sends setBrightness toward
     * the system-setting path on older devices.
     */
    private static boolean isAutoBrightness(
            Activity activity
    ) {
        boolean automicBrightness = false;
        //1.获取ContentResolver对象
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            //2.获取当前屏幕亮度模式
            automicBrightness = Settings.System.getInt(
                    contentResolver,
                    SCREEN_BRIGHTNESS_MODE
            ) == SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    public static float getBrightness(
            Activity activity
    ) {
        float brightness = -1;
        Window window = activity.getWindow();
        // 获取window的属性集合
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // 获取该属性中的亮度，如果用户手动设置过亮度，该值会在0到1之间，如果没有设置过，默认值是-1
        brightness = localLayoutParams.screenBrightness;
        // A window override is returned as is, so only the unset marker triggers the system
        // lookup. For example, a stored system value of 128 gives 128 / 255 ≈ 0.502. If that read
        // fails, the method returns -1.
        if (brightness == -1) {
            // 从设置值里获取亮度
            ContentResolver contentResolver = activity.getContentResolver();
            try {
                int value = Settings.System.getInt(
                        contentResolver,
                        SCREEN_BRIGHTNESS
                );
                brightness = value / 255.0f;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return brightness;
    }

    public static void setBrightness(
            Activity activity,
            float value
    ) {
        // Clamps to [0, 1] so both the 0 to 255 conversion and the window attribute get an
        // in-range value; for example, 1.7 becomes 1 and -0.2 becomes 0.
        if (value <= 0) {
            value = 0f;
        } else if (value >= 1) {
            value = 1f;
        }
        if (!isAutoBrightness(activity) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The cast truncates rather than rounds, so 0.5 becomes 127 and 1 becomes 255.
            int valueInt = (int) (value * 255);
            ContentResolver contentResolver = activity.getContentResolver();
            //调整屏幕亮度，设置屏幕亮度值,Settings.System.SCREEN_BRIGHTNESS的值的范围是在[0,255]之间
            try {
                Settings.System.putInt(
                        contentResolver,
                        SCREEN_BRIGHTNESS,
                        valueInt
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.screenBrightness = value;
            window.setAttributes(localLayoutParams);
        }
    }
}
