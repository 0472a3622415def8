/*
 * Answers device-brand questions from Build.BRAND and from a sub-brand system property, and strips
 * a placeholder token from string resources. isRealme uses the cached sub-brand once it is marked
 * loaded and otherwise reads the property through reflection. A failed read stores an empty value
 * but leaves the cache unloaded, so the next isRealme call tries again.
 */
package com.nearme.play.common.util;


import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.nearme.play.app.BaseApp;

import java.lang.reflect.Method;

public class BrandUtils {
    private static SubBrandCache subBrandCache;
    public static String brandOverride;

    static {
        BrandUtils.subBrandCache = new BrandUtils.SubBrandCache();
        BrandUtils.brandOverride = null;
    }

    public BrandUtils() {
        super();
    }

    public static String getStringNoBrand(int resId) {
        // Every occurrence of the token is removed, so a resource reading "Play #@@#brand#@@#"
        // comes back as "Play ".
        return BaseApp.getBaseApp().getString(resId).replace("#@@#brand#@@#", "");
    }

    public static String getStringOrEmpty(int resId) {
        return BaseApp.getBaseApp().getString(resId, "");
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getChannelName(Context context) {
        // Fully qualified because the other class has the same simple name as this one.
        return app.core.BrandUtils.getBrand(context);
    }

    // Reads the "ro.product.brand.sub" system property through reflection and caches it.
    private static String readSubBrand() {
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", new Class[]{String.class, String.class});
            // The receiver argument is ignored because SystemProperties.get is static; the second
            // argument is the default returned when the property is unset.
            BrandUtils.subBrandCache.subBrand = ((String) get.invoke(c, new Object[]{"ro.product.brand.sub", ""}));
            BrandUtils.subBrandCache.loaded = true;
        } catch (Exception e) {
            BrandUtils.subBrandCache.subBrand = "";
            // Keeping loaded false makes isRealme read the property again on its next call.
            BrandUtils.subBrandCache.loaded = false;
            e.printStackTrace();
        }

        return BrandUtils.subBrandCache.subBrand;
    }

    public static boolean isOppo() {
        String brand = BrandUtils.getBrand();
        return !TextUtils.isEmpty(brand) && brand.equalsIgnoreCase("OPPO");
    }

    public static boolean isRealme() {
        String realme;
        if (BrandUtils.subBrandCache.loaded) {
            realme = BrandUtils.subBrandCache.subBrand;
        } else {
            realme = BrandUtils.readSubBrand();
        }

        // Because && binds tighter than ||, this is true when either the sub-brand or Build.BRAND
        // equals "realme", ignoring case.
        return !TextUtils.isEmpty(realme) && realme.equalsIgnoreCase("realme") || !TextUtils.isEmpty(BrandUtils.getBrand()) && BrandUtils.getBrand().equalsIgnoreCase("realme");
    }

    private static class SubBrandCache {
        private boolean loaded;
        private String subBrand;

        private SubBrandCache() {
            super();
            this.loaded = false;
            this.subBrand = "";
        }
    }

}
