/*
 * Returns the full display size from getRealSize. If that call throws, it falls back to the older
 * getHeight or getWidth, which may report a different size.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int screenHeight;
        try {
            Point point = new Point();
            display.getRealSize(point);
            screenHeight = point.y;
        } catch (Exception ignored) {
            // The fallback is used only when getRealSize throws.
            screenHeight = display.getHeight();
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int screenWidth;
        try {
            Point point = new Point();
            display.getRealSize(point);
            screenWidth = point.x;
        } catch (Exception ignored) {
            screenWidth = display.getWidth();
        }
        return screenWidth;
    }
}
