/*
 * Holds two shared blur configurations that differ only in overlay colour: opaque white versus
 * partly transparent white. Radius, downscale factor and saturation are identical in both. Both
 * are built once when the class loads.
 */
package com.nearme.play.view.behavior;

import com.heytap.nearx.uikit.internal.utils.blur.NearBlurConfig;

public class BlurConfigHelper {
    public static NearBlurConfig sBlurConfigNoAlpha = new NearBlurConfig.Builder()
            .radius(5)//模糊系数
            .overlayColor(0xFFFFFFFF)
            .downScaleFactor(12)
            .nearSaturation(2)
            .build();
    public static NearBlurConfig sBlurConfigAlpha = new NearBlurConfig.Builder()
            .radius(5)//模糊系数
            .overlayColor(0xD6FFFFFF)
            .downScaleFactor(12)
            .nearSaturation(2)
            .build();
}
