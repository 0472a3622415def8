/*
 * Holds the IDs of interpolator resources, with type byte 0x0b. Each is a compile-time constant
 * identifier that becomes an interpolator object only when resolved through the Android resource
 * system.
 */
package com.nearme.play.uiwidget;

public final class R$interpolator {
  /**
   * The six btn_ entries are consecutive from 0x0003 through 0x0008, and the remaining five run
   * from 0x0025 through 0x0029.
   */
  public static final int btn_checkbox_checked_mtrl_animation_interpolator_0=0x7f0b0003;
  public static final int btn_checkbox_checked_mtrl_animation_interpolator_1=0x7f0b0004;
  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0=0x7f0b0005;
  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1=0x7f0b0006;
  public static final int btn_radio_to_off_mtrl_animation_interpolator_0=0x7f0b0007;
  public static final int btn_radio_to_on_mtrl_animation_interpolator_0=0x7f0b0008;
  public static final int fast_out_slow_in=0x7f0b0025;
  public static final int mtrl_fast_out_linear_in=0x7f0b0026;
  public static final int mtrl_fast_out_slow_in=0x7f0b0027;
  public static final int mtrl_linear=0x7f0b0028;
  public static final int mtrl_linear_out_slow_in=0x7f0b0029;
  /**
   * The private constructor prevents instances.
   */
  private R$interpolator() {}
}
