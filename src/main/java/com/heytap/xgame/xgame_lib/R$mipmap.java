/*
 * Holds two mipmap resource IDs whose entry indexes start at 6, not 0.
 */
package com.heytap.xgame.xgame_lib;

public final class R$mipmap {
  public static final int list_divider = 0x7f0e0006;

  public static final int qg_ic_launcher_round = 0x7f0e0007;

  private R$mipmap() {}
}
