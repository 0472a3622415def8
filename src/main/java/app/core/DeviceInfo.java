/*
 * Takes a snapshot of the device at one moment. Factory.create reads the build constants, the
 * display metrics and the UI mode type from the context, and describe joins them into one line
 * separated by semicolons. The fields are final, so a later rotation or configuration change is
 * not seen until create is called again.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * What kind of device the app runs on: maker, model, system version, screen and whether it is a
 * television, in one line for reports.
 */
public final class DeviceInfo {

    private final String brand;
    private final String model;
    private final int sdkInt;
    private final int widthPixels;
    private final int heightPixels;
    private final boolean television;

    private DeviceInfo(String brand, String model, int sdkInt, int widthPixels, int heightPixels, boolean television) {
        this.brand = brand;
        this.model = model;
        this.sdkInt = sdkInt;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.television = television;
    }

    /** For example "brand=X;model=Y;sdk=29;screen=1080x1920;tv=false". */
    public String describe() {
        return "brand=" + brand + ";model=" + model + ";sdk=" + sdkInt + ";screen=" + widthPixels + "x"
                + heightPixels + ";tv=" + television;
    }

    /**
     * This is the only way to make a DeviceInfo, because the constructor is private.
     */
    public static final class Factory {
        private Factory() {
        }

        public static DeviceInfo create(Context context) {
            // Width and height come from the current display metrics, so they swap when the
            // orientation changes.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Masking keeps only the type bits of uiMode, so night-mode bits do not affect the
            // television check.
            int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
            return new DeviceInfo(Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT, dm.widthPixels, dm.heightPixels,
                    uiMode == Configuration.UI_MODE_TYPE_TELEVISION);
        }
    }
}
