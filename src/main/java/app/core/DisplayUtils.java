package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * dp/px conversions, night-mode checks and the status bar styles of the app's pages: a
 * transparent status bar that the content is laid out behind, with white or dark icons.
 */
public class DisplayUtils {

    /** Narrowest width in dp that one column of the component preview grid takes. */
    private static final int COLUMN_WIDTH_DP = 360;

    public static int dpToPx(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int dip2px(Resources resources, float dp) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Resources resources, float dp) {
        return dip2px(resources, dp);
    }

    /** Number of grid columns that fit the current screen width, at least one. */
    public static int getColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return Math.max(1, widthDp / COLUMN_WIDTH_DP);
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkMode(Context context) {
        return isNightMode(context);
    }

    /**
     * Makes the status bar transparent and, when layoutBehind is set, lays the content out under
     * it (the pages pad their app bars by the status bar height).
     */
    public static void setImmersiveStatusBar(Activity activity, boolean transparent, boolean layoutBehind) {
        activity.runOnUiThread(() -> {
            Window window = activity.getWindow();
            if (transparent) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (layoutBehind) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            decorView.setSystemUiVisibility(flags);
        });
    }

    public static void setStatusBarTransparent(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** White status bar icons when whiteFont is set or the app is in night mode, else dark ones. */
    public static void setStatusBarWhiteFont(Activity activity, boolean whiteFont) {
        setDarkIcons(activity, !whiteFont && !isNightMode(activity));
    }

    public static void setStatusBarFont(Activity activity, boolean whiteFont) {
        setStatusBarWhiteFont(activity, whiteFont);
    }

    public static void setStatusBarTextWhite(Activity activity, boolean white) {
        setStatusBarWhiteFont(activity, white);
    }

    public static void setStatusBarFontColor(Activity activity, boolean black) {
        setStatusBarWhiteFont(activity, !black);
    }

    /** lightStatusBar: a light bar, drawn with dark icons. */
    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        setStatusBarWhiteFont(activity, !lightStatusBar);
    }

    /** darkMode: dark icons on the status bar. */
    public static void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        setStatusBarWhiteFont(activity, !darkMode);
    }

    /** Transparent status bar behind the content, with dark icons when lightStatusBar is set. */
    public static void setStatusBarStyle(Activity activity, boolean lightStatusBar) {
        setImmersiveStatusBar(activity, true, true);
        setLightStatusBar(activity, lightStatusBar);
    }

    /** The common page style: immersive status bar with icons that suit the day or night theme. */
    public static void applyWindowStyle(Activity activity) {
        applyWindowStyle(activity, !isNightMode(activity));
    }

    public static void applyWindowStyle(Activity activity, boolean lightStatusBar) {
        setStatusBarStyle(activity, lightStatusBar);
    }

    /** Full-screen pages with a picture behind the status bar: transparent bar, white icons. */
    public static void adjustStatusBar(Activity activity) {
        setStatusBarStyle(activity, false);
    }

    /** Sets or clears the full-screen window flag, and restores the page style. */
    public static void updateWindow(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        applyWindowStyle(activity);
    }

    private static void setDarkIcons(Activity activity, boolean darkIcons) {
        activity.runOnUiThread(() -> {
            Window window = activity.getWindow();
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
        });
    }
}
