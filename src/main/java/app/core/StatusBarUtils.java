/*
 * Switches status bar icons between dark and light styles. It tries two vendor-specific window
 * flags by reflection, then sets the standard light status bar flag where BuildUtils allows it. It
 * also reads the status bar height from the framework dimension resource.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

  public static int getStatusBarHeight(Context context) {
    // Looks up the framework dimension by name. If the name were missing, the id would be 0 and
    // getDimensionPixelSize would throw.
    int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return context.getResources().getDimensionPixelSize(resId);
  }

  @TargetApi(Build.VERSION_CODES.M)
  public static void clearLightStatusBar(Activity activity) {
    // Both vendor calls always run and swallow their exceptions, so on devices without those
    // fields they do nothing.
    StatusBarUtils.setMiuiStatusBarDarkMode(activity, false);
    StatusBarUtils.setMeizuStatusBarDarkIcon(activity, false);
    if (BuildUtils.supportsLightStatusBar()){
      // Replaces every system UI visibility flag with layout-fullscreen alone. This drops the
      // light status bar flag along with any other flag set earlier.
      activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  public static void setLightStatusBar(Activity activity) {
    StatusBarUtils.setMiuiStatusBarDarkMode(activity, true);
    StatusBarUtils.setMeizuStatusBarDarkIcon(activity, true);
    if (BuildUtils.supportsLightStatusBar()) {
      // Sets light icons plus layout-fullscreen, again overwriting any other visibility flags.
      activity.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  /**
   * 开启MIUI状态栏字体黑色模式
   */
  private static void setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
    Class<? extends Window> clazz = activity.getWindow().getClass();
    try {
      Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      int darkModeFlag = field.getInt(layoutParams);
      Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
      // The second argument is a mask. Passing the flag as the value sets it, and passing 0 clears
      // it.
      extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
    } catch (Exception e) {
      // ignore
    }
  }

  /**
   * 开启魅族状态栏字体黑色模式
   */
  private static void setMeizuStatusBarDarkIcon(Activity activity, boolean darkIcon) {
    try {
      WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class
              .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      // The flag constant is static, so it is read with a null instance.
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(layoutParams);
      // Sets or clears only this bit and keeps any other vendor flags. The changed attributes must
      // be written back to the window before they take effect.
      if (darkIcon) {
        value |= bit;
      } else {
        value &= ~bit;
      }
      meizuFlags.setInt(layoutParams, value);
      activity.getWindow().setAttributes(layoutParams);
    } catch (Exception e) {
      // ignore
    }
  }
}
