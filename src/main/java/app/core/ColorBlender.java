/*
 * Interpolates between two packed ARGB colours by converting RGB to linear light with the sRGB
 * transfer curve, blending there, and converting back.
 */
package app.core;

public class ColorBlender
{
  /**
   * Standard sRGB decoding: values up to 0.04045 use the linear segment, and larger values use the
   * 2.4 power curve.
   */
  private static float toLinear(float value)
  {
    if (value <= 0.04045F) {
      return value / 12.92F;
    }
    return (float)Math.pow((0.055F + value) / 1.055F, 2.4000000953674316D);
  }
  
  /**
   * Inverse of toLinear, mapping linear light back to an sRGB value between 0 and 1.
   */
  private static float toSrgb(float value)
  {
    if (value <= 0.0031308F) {
      return value * 12.92F;
    }
    return (float)(Math.pow(value, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
  }
  
  // Blends the colour channels in linear space and the alpha channel directly
  public static int blendColors(float fraction, int startColor, int endColor)
  {
    float startA = (startColor >> 24 & 0xFF) / 255.0F;
    float startR = toLinear((startColor >> 16 & 0xFF) / 255.0F);
    float startG = toLinear((startColor >> 8 & 0xFF) / 255.0F);
    float startB = toLinear((startColor & 0xFF) / 255.0F);
    float endR = toLinear((endColor >> 16 & 0xFF) / 255.0F);
    float endG = toLinear((endColor >> 8 & 0xFF) / 255.0F);
    float endB = toLinear((endColor & 0xFF) / 255.0F);
    float red = toSrgb((endR - startR) * fraction + startR) * 255.0F;
    float green = toSrgb((endG - startG) * fraction + startG) * 255.0F;
    float blue = toSrgb((endB - startB) * fraction + startB) * 255.0F;
    // Up to rounding, fraction 0 returns the start colour and fraction 1 returns the end colour,
    // because both conversions round-trip.
    float alpha = (startA + ((endColor >> 24 & 0xFF) / 255.0F - startA) * fraction) * 255.0F;
    return Math.round(red) << 16 | Math.round(alpha) << 24 | Math.round(green) << 8 | Math.round(blue);
  }
}
