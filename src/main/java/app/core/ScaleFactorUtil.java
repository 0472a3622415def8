/*
 * Scales a dots ratio by a factor picked from a fixed five-step table, using a resource count and
 * the current scale ratio.
 */
package app.core;

/**
 * 缩放级别计算工具
 */
public class ScaleFactorUtil {

    /**
     * 缩放级别
     */
    private static final float[] scaleFactors = new float[]{
        0.9F, 1.0F, 1.1F, 1.25F, 1.6F
    };

    /**
     * 先计算 dotsRatio / scaleRatio，再乘以由 resSize 和 scaleRatio 选出的缩放系数；
     * resSize 小于2时直接返回 dotsRatio
     */
    public static float computeScale(float dotsRatio, float scaleRatio, int resSize) {
        if (resSize < 2) {
            // 小于2时不缩放，直接返回 dotsRatio
            return dotsRatio;
        } else {
            // Counts above five are treated as five, so resSize is 2 to 5 below. A scaleRatio of 0
            // gives an infinite or NaN float rather than an exception.
            resSize = (resSize > scaleFactors.length) ? scaleFactors.length : resSize;
        }
        float baseSize = dotsRatio / scaleRatio;
        float result;
        switch (resSize) {
            case 2:
                if (scaleRatio <= scaleFactors[1]) {
                    result = baseSize;
                } else {
                    // Example: dotsRatio 3 and scaleRatio 1.2 give 2.5 * 1.1 = 2.75.
                    result = baseSize * scaleFactors[resSize];
                }
                break;
            case 3:
                if (scaleRatio <= scaleFactors[1]) {
                    result = baseSize;
                } else if (scaleRatio <= scaleFactors[resSize]) {
                    result = baseSize * scaleFactors[resSize - 1];
                } else {
                    result = baseSize * scaleFactors[resSize];
                }
                break;
            default:
                // For four or five resources the ratio itself is the factor, capped at 1.25 or
                // 1.6. For example, dotsRatio 4, scaleRatio 2 and resSize 5 give 2 * 1.6 = 3.2.
                if (scaleRatio > scaleFactors[resSize - 1]) {
                    scaleRatio = scaleFactors[resSize - 1];
                }
                result = baseSize * scaleRatio;
        }
        return result;
    }


}
