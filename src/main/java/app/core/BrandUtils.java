/*
 * Resolves the device brand string and memoizes it in the static brandOverride field of the other
 * BrandUtils class, so every later call, and any value stored there beforehand, returns at the
 * first check.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public class BrandUtils {
    public static String getBrand(Context context) {
        if (!TextUtils.isEmpty(com.nearme.play.common.util.BrandUtils.brandOverride)) {
            return com.nearme.play.common.util.BrandUtils.brandOverride;
        }
        if (com.nearme.play.common.util.BrandUtils.isRealme()) {
            com.nearme.play.common.util.BrandUtils.brandOverride = "realme";
        } else if (com.nearme.play.common.util.BrandUtils.isOppo()) {
            com.nearme.play.common.util.BrandUtils.brandOverride = "OPPO";
        }
        // Neither the realme nor the OPPO check matched, so this falls back to the generic brand
        // lookup.
        if (com.nearme.play.common.util.BrandUtils.brandOverride == null) {
            com.nearme.play.common.util.BrandUtils.brandOverride = com.nearme.play.common.util.BrandUtils.getBrand();
        }
        return com.nearme.play.common.util.BrandUtils.brandOverride;
    }
}
