/*
 * Holds the int ids of bool resources, each with type byte 0x05; the entries run contiguously from
 * 0x7f050000 to 0x7f05001f, 32 in all. Resources.getBoolean(id) returns the value for the current
 * configuration, so one id can yield different booleans when resource qualifiers supply
 * alternatives. The call throws Resources.NotFoundException if the id is absent from the loaded
 * table.
 */
package com.heytap.xgame.xgame_lib;

public final class R$bool {
  public static final int NX_list_status_white_enabled = 0x7f050000;

  public static final int NXtheme1_actionbar_animatetab_transparent = 0x7f050001;

  public static final int abc_action_bar_embed_tabs = 0x7f050002;

  public static final int abc_allow_stacked_button_bar = 0x7f050003;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050004;

  public static final int cdo_actionbar_animatetab_transparent = 0x7f050005;

  public static final int color_config_actionMenuItemAllCaps = 0x7f050006;

  public static final int color_switch_show_text = 0x7f050007;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050008;

  /**
   * The three enable_system_*_default ids are separate flags. Reading one says nothing about the
   * others, and their values come from the resources, not from this class.
   */
  public static final int enable_system_alarm_service_default = 0x7f050009;

  public static final int enable_system_foreground_service_default = 0x7f05000a;

  public static final int enable_system_job_service_default = 0x7f05000b;

  public static final int is_dialog_preference_immersive = 0x7f05000c;

  public static final int is_ignore_nav_height_in_panel_ime_adjust = 0x7f05000d;

  public static final int is_near_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f05000e;

  public static final int is_nx_bottom_sheet_dialog_in_big_screen = 0x7f05000f;

  public static final int is_nx_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f050010;

  public static final int is_seek_bar_support_progress_highlight = 0x7f050011;

  public static final int is_support_compat = 0x7f050012;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050013;

  public static final int nx_config_actionMenuItemAllCaps = 0x7f050014;

  public static final int nx_support_elegant_text_height = 0x7f050015;

  public static final int nx_switch_theme_enable = 0x7f050016;

  public static final int support_abc_action_bar_embed_tabs = 0x7f050017;

  public static final int support_abc_action_bar_embed_tabs_pre_jb = 0x7f050018;

  public static final int support_abc_action_bar_expanded_action_views_exclusive = 0x7f050019;

  public static final int support_abc_config_actionMenuItemAllCaps = 0x7f05001a;

  public static final int support_abc_config_allowActionMenuItemTextWithIcon = 0x7f05001b;

  public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f05001c;

  public static final int support_abc_split_action_bar_is_narrow = 0x7f05001d;

  public static final int theme1_actionbar_animatetab_transparent = 0x7f05001e;

  /**
   * Like every field here, this is an id and not the boolean itself. Testing it against zero would
   * always see a non-zero int, so its value has to be read through Resources.getBoolean.
   */
  public static final int workmanager_test_configuration = 0x7f05001f;

  private R$bool() {}
}
