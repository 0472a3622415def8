/*
 * Holds resource IDs of XML resources as int constants. Each is resolved at run time, for example
 * through Resources.getXml, into that file's parsed content. Indexes start at 1 and skip 9,
 * running 1 to 8 and then 10 to 15, so the fields are not contiguous and an ID cannot be computed
 * from a neighbour.
 */
package com.heytap.xgame.xgame_lib;

public final class R$xml {
  public static final int game_provider_paths = 0x7f150001;

  public static final int image_share_filepaths = 0x7f150002;

  public static final int mobad_file_paths = 0x7f150003;

  public static final int network_security_config = 0x7f150004;

  public static final int nx_password_kbd_numeric = 0x7f150005;

  public static final int nx_password_kbd_qwerty = 0x7f150006;

  public static final int nx_password_kbd_special_symbols = 0x7f150007;

  public static final int nx_password_kbd_symbols = 0x7f150008;

  public static final int standalone_badge = 0x7f15000a;

  public static final int standalone_badge_gravity_bottom_end = 0x7f15000b;

  public static final int standalone_badge_gravity_bottom_start = 0x7f15000c;

  public static final int standalone_badge_gravity_top_start = 0x7f15000d;

  public static final int standalone_badge_offset = 0x7f15000e;

  public static final int tt_file_paths = 0x7f15000f;

  private R$xml() {}
}
