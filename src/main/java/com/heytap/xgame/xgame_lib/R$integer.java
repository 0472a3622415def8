/*
 * Holds Android resource IDs for integer resources as int constants, with no behaviour beyond
 * them. Each constant is only a handle. The number it refers to lives in the app's resources and
 * is read at run time through android.content.res.Resources, so a hex value here is never the
 * count or duration itself. All IDs share the 0x7f0a prefix. Their low 16 bits rise by one per
 * field in declaration order, from 0x0000 to 0x0072.
 */
package com.heytap.xgame.xgame_lib;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * Java copies the value into each class that reads it when that class is compiled, so a changed ID
 * reaches those classes only once they are recompiled.
 */
public final class R$integer {
  /**
   * Resource IDs follow the platform's 0xPPTTEEEE layout. 0x7f is the package byte for an app's
   * own resources, 0x0a is the type byte shared by every field here, and the low 16 bits are the
   * entry index. This value is entry 0, and the next field is entry 1.
   */
  public static final int NXblur_color_saturation = 0x7f0a0000;

  public static final int NXblur_down_scale_factors = 0x7f0a0001;

  public static final int NXblur_radius = 0x7f0a0002;

  public static final int NXcolorAppBarElevationAnimDuration = 0x7f0a0003;

  public static final int NXcolorFifthIdentifier = 0x7f0a0004;

  public static final int NXcolorFirstIdentifier = 0x7f0a0005;

  public static final int NXcolorFourthIdentifier = 0x7f0a0006;

  public static final int NXcolorSecondIdentifier = 0x7f0a0007;

  public static final int NXcolorSixthIdentifier = 0x7f0a0008;

  public static final int NXcolorThirdIdentifier = 0x7f0a0009;

  public static final int NXsupport_abc_config_activityDefaultDur = 0x7f0a000a;

  public static final int NXsupport_abc_config_activityShortDur = 0x7f0a000b;

  public static final int NXtheme1_animation_time_flashing = 0x7f0a000c;

  public static final int NXtheme1_animation_time_loop = 0x7f0a000d;

  public static final int NXtheme1_animation_time_moment = 0x7f0a000e;

  public static final int NXtheme1_animation_time_move = 0x7f0a000f;

  public static final int NXtheme1_animation_time_move_fast = 0x7f0a0010;

  public static final int NXtheme1_animation_time_move_slow = 0x7f0a0011;

  public static final int NXtheme1_animation_time_move_veryfast = 0x7f0a0012;

  public static final int NXtheme1_animation_time_move_veryslow = 0x7f0a0013;

  public static final int NXtheme2_selector_button_frame_druation = 0x7f0a0014;

  /**
   * Fields with similar names carry distinct IDs: this one is 0x7f0a0015,
   * support_abc_config_activityDefaultDur is 0x7f0a0065 and
   * NXsupport_abc_config_activityDefaultDur is 0x7f0a000a. Each names a separate resource, so
   * swapping one for another reads a different value.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0a0015;

  public static final int abc_config_activityShortDur = 0x7f0a0016;

  public static final int app_bar_elevation_anim_duration = 0x7f0a0017;

  public static final int bottom_sheet_slide_duration = 0x7f0a0018;

  public static final int cancel_button_image_alpha = 0x7f0a0019;

  public static final int cdo_actionbar_duration = 0x7f0a001a;

  public static final int cdo_actionmode_fade_duration = 0x7f0a001b;

  public static final int cdo_animation_time_flashing = 0x7f0a001c;

  public static final int cdo_animation_time_loop = 0x7f0a001d;

  public static final int cdo_animation_time_moment = 0x7f0a001e;

  public static final int cdo_animation_time_move = 0x7f0a001f;

  public static final int cdo_animation_time_move_fast = 0x7f0a0020;

  public static final int cdo_animation_time_move_slow = 0x7f0a0021;

  public static final int cdo_animation_time_move_veryfast = 0x7f0a0022;

  public static final int cdo_animation_time_move_veryslow = 0x7f0a0023;

  public static final int cdo_multiselect_delay = 0x7f0a0024;

  public static final int cdo_multiselect_duration_remove = 0x7f0a0025;

  public static final int cdo_optionmenubar_duration = 0x7f0a0026;

  public static final int cdo_preference_summary_max_lines = 0x7f0a0027;

  public static final int cdo_preference_title_max_lines = 0x7f0a0028;

  public static final int cdo_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a0029;

  public static final int colorAppBarElevationAnimDuration = 0x7f0a002a;

  public static final int color_alert_dialog_button_feedback_end_duration = 0x7f0a002b;

  public static final int color_alert_dialog_button_feedback_start_duration = 0x7f0a002c;

  public static final int color_multichoice_duration = 0x7f0a002d;

  public static final int config_tooltipAnimTime = 0x7f0a002e;

  public static final int design_snackbar_text_max_lines = 0x7f0a002f;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0030;

  /**
   * Despite the name, 0x7f0a0031 is a resource ID, not a version. The number it refers to has to
   * be read from the resources.
   */
  public static final int google_play_services_version = 0x7f0a0031;

  public static final int grid_guide_coulmn_bottom_sheet_dialog = 0x7f0a0032;

  public static final int grid_guide_coulmn_preference = 0x7f0a0033;

  public static final int hide_password_duration = 0x7f0a0034;

  /**
   * The field holds the ID 0x7f0a0035, and that value has no relation to 12 or any column count.
   */
  public static final int inner_responsive_ui_column_12 = 0x7f0a0035;

  public static final int inner_responsive_ui_column_2 = 0x7f0a0036;

  public static final int inner_responsive_ui_column_4 = 0x7f0a0037;

  public static final int inner_responsive_ui_column_8 = 0x7f0a0038;

  public static final int inner_responsive_ui_extend_hierarchy_parent_width_300 = 0x7f0a0039;

  public static final int inner_responsive_ui_extend_hierarchy_parent_width_360 = 0x7f0a003a;

  public static final int material_motion_duration_long_1 = 0x7f0a003b;

  public static final int material_motion_duration_long_2 = 0x7f0a003c;

  public static final int material_motion_duration_medium_1 = 0x7f0a003d;

  public static final int material_motion_duration_medium_2 = 0x7f0a003e;

  public static final int material_motion_duration_short_1 = 0x7f0a003f;

  public static final int material_motion_duration_short_2 = 0x7f0a0040;

  public static final int material_motion_path = 0x7f0a0041;

  public static final int mtrl_badge_max_character_count = 0x7f0a0042;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0a0043;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0a0044;

  public static final int mtrl_calendar_header_orientation = 0x7f0a0045;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0a0046;

  public static final int mtrl_calendar_year_selector_span = 0x7f0a0047;

  public static final int mtrl_card_anim_delay_ms = 0x7f0a0048;

  public static final int mtrl_card_anim_duration_ms = 0x7f0a0049;

  public static final int mtrl_chip_anim_duration = 0x7f0a004a;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a004b;

  public static final int nx_color_floating_button_item_label_label_text_max_line = 0x7f0a004c;

  public static final int nx_dialog_button_feedback_end_duration = 0x7f0a004d;

  public static final int nx_dialog_button_feedback_start_duration = 0x7f0a004e;

  public static final int nx_floating_button_item_label_label_text_max_line = 0x7f0a004f;

  public static final int nx_inner_responsive_ui_column_12 = 0x7f0a0050;

  public static final int nx_inner_responsive_ui_column_2 = 0x7f0a0051;

  public static final int nx_inner_responsive_ui_column_4 = 0x7f0a0052;

  public static final int nx_inner_responsive_ui_column_8 = 0x7f0a0053;

  public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_300 = 0x7f0a0054;

  public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_360 = 0x7f0a0055;

  public static final int nx_keyboard_type_security = 0x7f0a0056;

  public static final int nx_keyboard_type_unlock = 0x7f0a0057;

  public static final int nx_responsive_ui_column_count = 0x7f0a0058;

  public static final int nx_responsive_ui_extend_hierarchy_child_weight = 0x7f0a0059;

  public static final int nx_responsive_ui_extend_hierarchy_parent_weight = 0x7f0a005a;

  public static final int nx_snack_bar_action_text_max_lines = 0x7f0a005b;

  public static final int nx_toolbar_minimum_height_value = 0x7f0a005c;

  public static final int nx_toolbar_multi_minimum_height_value = 0x7f0a005d;

  public static final int nx_toolbar_padding_top_value = 0x7f0a005e;

  /**
   * The nx_, cdo_ and theme1_ touchsearch fields are three separate entries: 0x7f0a005f,
   * 0x7f0a0029 and 0x7f0a0072. Their similar names say nothing about sharing a value.
   */
  public static final int nx_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a005f;

  public static final int responsive_ui_column_count = 0x7f0a0060;

  public static final int responsive_ui_extend_hierarchy_child_weight = 0x7f0a0061;

  public static final int responsive_ui_extend_hierarchy_parent_weight = 0x7f0a0062;

  public static final int show_password_duration = 0x7f0a0063;

  public static final int status_bar_notification_info_maxnum = 0x7f0a0064;

  public static final int support_abc_config_activityDefaultDur = 0x7f0a0065;

  public static final int support_abc_config_activityShortDur = 0x7f0a0066;

  public static final int support_abc_max_action_buttons = 0x7f0a0067;

  public static final int support_cancel_button_image_alpha = 0x7f0a0068;

  public static final int support_status_bar_notification_info_maxnum = 0x7f0a0069;

  public static final int theme1_animation_time_flashing = 0x7f0a006a;

  public static final int theme1_animation_time_loop = 0x7f0a006b;

  public static final int theme1_animation_time_moment = 0x7f0a006c;

  public static final int theme1_animation_time_move = 0x7f0a006d;

  public static final int theme1_animation_time_move_fast = 0x7f0a006e;

  public static final int theme1_animation_time_move_slow = 0x7f0a006f;

  public static final int theme1_animation_time_move_veryfast = 0x7f0a0070;

  public static final int theme1_animation_time_move_veryslow = 0x7f0a0071;

  /**
   * This is the last entry, index 0x72 (114). With the first at 0, the 115 fields cover every
   * index in between exactly once, so no two share an ID.
   */
  public static final int theme1_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a0072;

  /**
   * The private constructor, together with the final class, leaves this class as a plain holder of
   * static constants that is never instantiated.
   */
  private R$integer() {}
}
