/*
 * Holds two transition resource IDs at consecutive indexes 0 and 1 under type byte 0x14.
 */
package com.heytap.xgame.xgame_lib;

public final class R$transition {
  public static final int change_image_transition = 0x7f140000;

  public static final int enter_exit = 0x7f140001;

  private R$transition() {}
}
