/*
 * Holds the int ids of property-animator resources, each carrying type byte 0x02 in the package,
 * type and entry layout. An id can be passed to AnimatorInflater.loadAnimator, or to
 * loadStateListAnimator when the resource is a selector; the resource file decides which of the
 * two applies, not this class.
 */
package com.heytap.xgame.xgame_lib;

public final class R$animator {
  public static final int color_button_state_list_anim = 0x7f020000;

  public static final int design_appbar_state_list_animator = 0x7f020001;

  public static final int design_fab_hide_motion_spec = 0x7f020002;

  public static final int design_fab_show_motion_spec = 0x7f020003;

  /**
   * The four linear_indeterminate_ names pair line1 and line2 with head and tail. Each is a
   * separate id, consecutive from 0x7f02000a to 0x7f02000d, and each is loaded on its own.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f02000a;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000b;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000c;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000d;

  public static final int mtrl_btn_state_list_anim = 0x7f02000e;

  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000f;

  public static final int mtrl_card_state_list_anim = 0x7f020010;

  public static final int mtrl_chip_state_list_anim = 0x7f020011;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020012;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020013;

  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020014;

  public static final int mtrl_extended_fab_show_motion_spec = 0x7f020015;

  public static final int mtrl_extended_fab_state_list_animator = 0x7f020016;

  public static final int mtrl_fab_hide_motion_spec = 0x7f020017;

  public static final int mtrl_fab_show_motion_spec = 0x7f020018;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020019;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001a;

  private R$animator() {}
}
