/*
 * Holds the single menu resource ID, 0x7f0d0000, as a constant.
 */
package com.heytap.xgame.xgame_lib;

public final class R$menu {
  public static final int edit_text_preference_dialog_menu = 0x7f0d0000;

  private R$menu() {}
}
