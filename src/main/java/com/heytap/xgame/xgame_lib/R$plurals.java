/*
 * Holds three plurals resource IDs at indexes 5, 7 and 8. They are not consecutive and cannot be
 * derived from one another.
 */
package com.heytap.xgame.xgame_lib;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0005;

  public static final int nx_red_dot_with_number_description = 0x7f0f0007;

  public static final int red_dot_with_number_description = 0x7f0f0008;

  private R$plurals() {}
}
