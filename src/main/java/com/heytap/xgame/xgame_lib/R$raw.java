/*
 * Holds resource IDs for raw files, which are read through calls such as
 * Resources.openRawResource. The indexes run 0, 1, 2, 4, 5, 6 and skip 3, so a neighbouring field
 * cannot be reached by incrementing an ID.
 */
package com.heytap.xgame.xgame_lib;

public final class R$raw {
  public static final int color_numberpicker_click = 0x7f100000;

  public static final int color_switch_sound_off = 0x7f100001;

  public static final int color_switch_sound_on = 0x7f100002;

  public static final int numberpicker_click = 0x7f100004;

  public static final int nx_tool_tips_icon = 0x7f100005;

  public static final int qg_xgame_update_lottie = 0x7f100006;

  private R$raw() {}
}
