/*
 * Declares one final class whose only members are public static final int fields, each binding a
 * name to a fixed hexadecimal value. There are no methods, no instance fields and no mutable
 * state, so nothing needs calling or initialising in any order; readers just refer to a field by
 * name. Every value shown shares the high 16 bits 0x7f07 and differs only in the low 16 bits. The
 * fields appear in name order, with values rising by one per line except at a single gap. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it when
 * that class is compiled.
 */
package com.nearme.play.app_common;

/**
 * Final, so no subclass can add or hide constants. No constructor is written, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static.
 * Each field is a constant expression, so it can serve as a case label in a switch or as an
 * annotation argument. Two fields with equal values used as labels in one switch fail to compile
 * as duplicate case labels, so the values here must stay distinct.
 */
public final class R$dimen {

  /**
   * First entry of the listing, at 0x7f070562, which is 2131166562 in decimal: 0x7f000000 is
   * 2130706432, plus 0x070000 (458752), plus 0x562 (1378). The top byte is below 0x80, so this and
   * every later value is a positive int. Editing the literal here only affects classes compiled
   * afterwards. A class built against the old number keeps that inlined number until it is
   * rebuilt.
   */
  public static final int left_margin = 0x7f070562;
  public static final int line_alpha_range_change_offset = 0x7f070563;
  public static final int line_width_range_count_height = 0x7f070564;
  public static final int list_item_left_padding = 0x7f070565;
  public static final int list_item_right_padding = 0x7f070566;
  public static final int list_to_ex_top_padding = 0x7f070567;
  public static final int list_view_item_height = 0x7f070568;
  public static final int load_view_text = 0x7f070569;
  /**
   * Size pairs appear height before width because the entries follow name order, not a pairing
   * rule. For example, loading_large_height is 0x7f07056a and loading_large_width is the next
   * value, 0x7f07056b. The declarations do not promise that width equals height plus one; each
   * value stands on its own, so code needing both must name each field.
   */
  public static final int loading_large_height = 0x7f07056a;
  public static final int loading_large_width = 0x7f07056b;
  public static final int loading_medium_height = 0x7f07056c;
  public static final int loading_medium_width = 0x7f07056d;
  public static final int loading_small_height = 0x7f07056e;
  public static final int loading_small_width = 0x7f07056f;
  /**
   * Mixed-case names such as loading_textPaddingTop sit among lower-case ones. Java identifiers
   * are case-sensitive, so referencing code must match this exact spelling, capitals included. A
   * differently cased spelling is a different, undeclared name and fails at compile time.
   */
  public static final int loading_textPaddingTop = 0x7f070570;
  public static final int lock_pattern_dot_line_width = 0x7f070571;
  public static final int lock_pattern_dot_size = 0x7f070572;
  public static final int main_app_search_bar_height = 0x7f070573;
  public static final int main_fragment_margin_top = 0x7f070574;
  /**
   * The main_tabbar_origin_ entries (0x7f070575 to 0x7f070579) and the main_tabbar_target_ entries
   * (0x7f07057b to 0x7f07057f) carry the same five suffixes. main_tabbar_tab_layout_padding takes
   * 0x7f07057a between them because "tab" sorts between "origin" and "target". Names such as
   * main_tabbar_origin_taxt_size must be referenced exactly as spelled; changing a spelling here
   * breaks every reference to the old name at compile time.
   */
  public static final int main_tabbar_origin_divider_height = 0x7f070575;
  public static final int main_tabbar_origin_height = 0x7f070576;
  public static final int main_tabbar_origin_image_size = 0x7f070577;
  public static final int main_tabbar_origin_padding = 0x7f070578;
  public static final int main_tabbar_origin_taxt_size = 0x7f070579;
  public static final int main_tabbar_tab_layout_padding = 0x7f07057a;
  public static final int main_tabbar_target_divider_height = 0x7f07057b;
  public static final int main_tabbar_target_height = 0x7f07057c;
  public static final int main_tabbar_target_image_size = 0x7f07057d;
  public static final int main_tabbar_target_padding = 0x7f07057e;
  public static final int main_tabbar_target_taxt_size = 0x7f07057f;
  public static final int main_topbar_vertical_margin = 0x7f070580;
  public static final int market_color_circle_loading_strokewidth = 0x7f070581;
  /**
   * The market_color_loading_view_ entries give a height and width for default, large, medium and
   * refresh, plus default_length. A suffix shared with the loading_ entries above does not make
   * their values related. For example, loading_large_height is 0x7f07056a, while
   * market_color_loading_view_large_height is 0x7f070585.
   */
  public static final int market_color_loading_view_default_height = 0x7f070582;
  public static final int market_color_loading_view_default_length = 0x7f070583;
  public static final int market_color_loading_view_default_width = 0x7f070584;
  public static final int market_color_loading_view_large_height = 0x7f070585;
  public static final int market_color_loading_view_large_width = 0x7f070586;
  public static final int market_color_loading_view_medium_height = 0x7f070587;
  public static final int market_color_loading_view_medium_width = 0x7f070588;
  public static final int market_color_loading_view_refresh_height = 0x7f070589;
  public static final int market_color_loading_view_refresh_width = 0x7f07058a;
  public static final int market_load_view_text = 0x7f07058b;
  public static final int market_loading_textPaddingTop = 0x7f07058c;
  public static final int match_name_margin_avatar = 0x7f07058d;
  public static final int match_success_avatar_margin_side = 0x7f07058e;
  public static final int match_success_opponent_avatar_margin_bottom = 0x7f07058f;
  public static final int match_success_self_avatar_margin_bottom = 0x7f070590;
  public static final int material_bottom_sheet_max_width = 0x7f070591;
  public static final int material_clock_display_padding = 0x7f070592;
  public static final int material_clock_face_margin_top = 0x7f070593;
  public static final int material_clock_hand_center_dot_radius = 0x7f070594;
  public static final int material_clock_hand_padding = 0x7f070595;
  public static final int material_clock_hand_stroke_width = 0x7f070596;
  public static final int material_clock_number_text_size = 0x7f070597;
  public static final int material_clock_period_toggle_height = 0x7f070598;
  public static final int material_clock_period_toggle_margin_left = 0x7f070599;
  public static final int material_clock_period_toggle_width = 0x7f07059a;
  public static final int material_clock_size = 0x7f07059b;
  public static final int material_cursor_inset_bottom = 0x7f07059c;
  public static final int material_cursor_inset_top = 0x7f07059d;
  public static final int material_cursor_width = 0x7f07059e;
  /**
   * material_emphasis_disabled, material_emphasis_high_type and material_emphasis_medium take
   * three consecutive values, 0x7f07059f to 0x7f0705a1. Nothing in this class relates them beyond
   * that order, so arithmetic on the ints carries no meaning about the entries they name.
   */
  public static final int material_emphasis_disabled = 0x7f07059f;
  public static final int material_emphasis_high_type = 0x7f0705a0;
  public static final int material_emphasis_medium = 0x7f0705a1;
  /**
   * Names carrying font_1_3 and font_2_0 come in top and bottom pairs here. The digits belong to
   * the identifier, and a Java field name cannot contain a dot, so underscores separate them.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0705a2;
  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0705a3;
  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0705a4;
  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0705a5;
  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0705a6;
  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0705a7;
  public static final int material_helper_text_default_padding_top = 0x7f0705a8;
  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0705a9;
  public static final int material_helper_text_font_1_3_padding_top = 0x7f0705aa;
  public static final int material_input_text_to_prefix_suffix_padding = 0x7f0705ab;
  public static final int material_text_view_test_line_height = 0x7f0705ac;
  public static final int material_text_view_test_line_height_override = 0x7f0705ad;
  public static final int material_textinput_default_width = 0x7f0705ae;
  public static final int material_textinput_max_width = 0x7f0705af;
  public static final int material_textinput_min_width = 0x7f0705b0;
  public static final int material_time_picker_minimum_screen_height = 0x7f0705b1;
  public static final int material_time_picker_minimum_screen_width = 0x7f0705b2;
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0705b3;
  /**
   * max_panel_height (0x7f0705b4) and min_panel_height (0x7f0705b6) are split by
   * min_keyboard_height at 0x7f0705b5. Name order puts "max" before "min" and "keyboard" before
   * "panel". Related bounds therefore need not sit side by side, so search by full name rather
   * than scanning nearby lines.
   */
  public static final int max_panel_height = 0x7f0705b4;
  public static final int min_keyboard_height = 0x7f0705b5;
  public static final int min_panel_height = 0x7f0705b6;
  /**
   * The mtrl_ prefix covers the longest run here: 195 entries from 0x7f0705b7 to 0x7f070679 (0x679
   * minus 0x5b7 is 0xc2, or 194, plus one for the first entry). Suffixes mix snake_case and
   * camelCase, as in mtrl_bottomappbar_fabOffsetEndMode, and each must be written exactly as
   * declared.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0705b7;
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0705b8;
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0705b9;
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0705ba;
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0705bb;
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705bc;
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705bd;
  public static final int mtrl_badge_radius = 0x7f0705be;
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705bf;
  public static final int mtrl_badge_text_size = 0x7f0705c0;
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0705c1;
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0705c2;
  public static final int mtrl_badge_with_text_radius = 0x7f0705c3;
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705c4;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705c5;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705c6;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705c7;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705c8;
  public static final int mtrl_bottomappbar_height = 0x7f0705c9;
  /**
   * The mtrl_btn_ entries include several _z names: disabled, focused, hovered, pressed, and plain
   * mtrl_btn_z. These are spread through the run by their alphabetical position rather than kept
   * together. mtrl_btn_z comes last, at 0x7f0705e1, because "z" sorts after every other suffix in
   * the group.
   */
  public static final int mtrl_btn_corner_radius = 0x7f0705ca;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705cb;
  public static final int mtrl_btn_disabled_elevation = 0x7f0705cc;
  public static final int mtrl_btn_disabled_z = 0x7f0705cd;
  public static final int mtrl_btn_elevation = 0x7f0705ce;
  public static final int mtrl_btn_focused_z = 0x7f0705cf;
  public static final int mtrl_btn_hovered_z = 0x7f0705d0;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705d1;
  public static final int mtrl_btn_icon_padding = 0x7f0705d2;
  public static final int mtrl_btn_inset = 0x7f0705d3;
  public static final int mtrl_btn_letter_spacing = 0x7f0705d4;
  public static final int mtrl_btn_max_width = 0x7f0705d5;
  public static final int mtrl_btn_padding_bottom = 0x7f0705d6;
  public static final int mtrl_btn_padding_left = 0x7f0705d7;
  public static final int mtrl_btn_padding_right = 0x7f0705d8;
  public static final int mtrl_btn_padding_top = 0x7f0705d9;
  public static final int mtrl_btn_pressed_z = 0x7f0705da;
  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0705db;
  public static final int mtrl_btn_stroke_size = 0x7f0705dc;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705dd;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0705de;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0705df;
  public static final int mtrl_btn_text_size = 0x7f0705e0;
  public static final int mtrl_btn_z = 0x7f0705e1;
  /**
   * mtrl_calendar_ spans 0x7f0705e2 to 0x7f07060b, which is 42 values. Where a plain name and its
   * _fullscreen form both exist, the plain one is exactly one lower, as with
   * mtrl_calendar_header_height at 0x7f0705f2 and its fullscreen form at 0x7f0705f3. That holds
   * only because the longer name sorts directly after the shorter.
   * mtrl_calendar_selection_baseline_to_top_fullscreen has no plain counterpart.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0705e2;
  public static final int mtrl_calendar_action_height = 0x7f0705e3;
  public static final int mtrl_calendar_action_padding = 0x7f0705e4;
  public static final int mtrl_calendar_bottom_padding = 0x7f0705e5;
  public static final int mtrl_calendar_content_padding = 0x7f0705e6;
  public static final int mtrl_calendar_day_corner = 0x7f0705e7;
  public static final int mtrl_calendar_day_height = 0x7f0705e8;
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705e9;
  public static final int mtrl_calendar_day_today_stroke = 0x7f0705ea;
  public static final int mtrl_calendar_day_vertical_padding = 0x7f0705eb;
  public static final int mtrl_calendar_day_width = 0x7f0705ec;
  public static final int mtrl_calendar_days_of_week_height = 0x7f0705ed;
  public static final int mtrl_calendar_dialog_background_inset = 0x7f0705ee;
  public static final int mtrl_calendar_header_content_padding = 0x7f0705ef;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705f0;
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0705f1;
  public static final int mtrl_calendar_header_height = 0x7f0705f2;
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705f3;
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0705f4;
  public static final int mtrl_calendar_header_text_padding = 0x7f0705f5;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705f6;
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705f7;
  public static final int mtrl_calendar_landscape_header_width = 0x7f0705f8;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705f9;
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705fa;
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0705fb;
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0705fc;
  public static final int mtrl_calendar_navigation_height = 0x7f0705fd;
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0705fe;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0705ff;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070600;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070601;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070602;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070603;
  public static final int mtrl_calendar_text_input_padding_top = 0x7f070604;
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f070605;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070606;
  public static final int mtrl_calendar_year_corner = 0x7f070607;
  public static final int mtrl_calendar_year_height = 0x7f070608;
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f070609;
  public static final int mtrl_calendar_year_vertical_padding = 0x7f07060a;
  public static final int mtrl_calendar_year_width = 0x7f07060b;
  public static final int mtrl_card_checked_icon_margin = 0x7f07060c;
  public static final int mtrl_card_checked_icon_size = 0x7f07060d;
  public static final int mtrl_card_corner_radius = 0x7f07060e;
  public static final int mtrl_card_dragged_z = 0x7f07060f;
  public static final int mtrl_card_elevation = 0x7f070610;
  public static final int mtrl_card_spacing = 0x7f070611;
  public static final int mtrl_chip_pressed_translation_z = 0x7f070612;
  public static final int mtrl_chip_text_size = 0x7f070613;
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f070614;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070615;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070616;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070617;
  /**
   * The mtrl_extended_fab_ entries (0x7f070618 to 0x7f070628) precede the plain mtrl_fab_ ones
   * (from 0x7f070629) because "extended" sorts before "fab". The groups share suffixes but hold
   * different values: both have translation_z_pressed, at 0x7f070628 and 0x7f07062c.
   */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f070618;
  public static final int mtrl_extended_fab_corner_radius = 0x7f070619;
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f07061a;
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07061b;
  public static final int mtrl_extended_fab_elevation = 0x7f07061c;
  public static final int mtrl_extended_fab_end_padding = 0x7f07061d;
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f07061e;
  public static final int mtrl_extended_fab_icon_size = 0x7f07061f;
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070620;
  public static final int mtrl_extended_fab_min_height = 0x7f070621;
  public static final int mtrl_extended_fab_min_width = 0x7f070622;
  public static final int mtrl_extended_fab_start_padding = 0x7f070623;
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070624;
  public static final int mtrl_extended_fab_top_padding = 0x7f070625;
  public static final int mtrl_extended_fab_translation_z_base = 0x7f070626;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070627;
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070628;
  public static final int mtrl_fab_elevation = 0x7f070629;
  public static final int mtrl_fab_min_touch_target = 0x7f07062a;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07062b;
  public static final int mtrl_fab_translation_z_pressed = 0x7f07062c;
  /**
   * The high and low ripple alpha entries each have four fields: default, focused, hovered and
   * pressed. mtrl_large_touch_target takes 0x7f070631 between the two groups purely by name order.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f07062d;
  public static final int mtrl_high_ripple_focused_alpha = 0x7f07062e;
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f07062f;
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070630;
  public static final int mtrl_large_touch_target = 0x7f070631;
  public static final int mtrl_low_ripple_default_alpha = 0x7f070632;
  public static final int mtrl_low_ripple_focused_alpha = 0x7f070633;
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070634;
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070635;
  public static final int mtrl_min_touch_target_size = 0x7f070636;
  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070637;
  public static final int mtrl_navigation_bar_item_default_margin = 0x7f070638;
  public static final int mtrl_navigation_elevation = 0x7f070639;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07063a;
  public static final int mtrl_navigation_item_icon_padding = 0x7f07063b;
  public static final int mtrl_navigation_item_icon_size = 0x7f07063c;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07063d;
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07063e;
  public static final int mtrl_navigation_rail_active_text_size = 0x7f07063f;
  public static final int mtrl_navigation_rail_compact_width = 0x7f070640;
  public static final int mtrl_navigation_rail_default_width = 0x7f070641;
  public static final int mtrl_navigation_rail_elevation = 0x7f070642;
  public static final int mtrl_navigation_rail_icon_margin = 0x7f070643;
  public static final int mtrl_navigation_rail_icon_size = 0x7f070644;
  public static final int mtrl_navigation_rail_margin = 0x7f070645;
  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070646;
  public static final int mtrl_navigation_rail_text_size = 0x7f070647;
  /**
   * The mtrl_progress_circular_ names cover inset, radius, size and track_thickness. Only inset
   * and size have both an unsuffixed form and extra_small, medium and small variants. Radius has
   * just the base name, and circular track_thickness has only the three variants, so not every
   * measure has every size.
   */
  public static final int mtrl_progress_circular_inset = 0x7f070648;
  public static final int mtrl_progress_circular_inset_extra_small = 0x7f070649;
  public static final int mtrl_progress_circular_inset_medium = 0x7f07064a;
  public static final int mtrl_progress_circular_inset_small = 0x7f07064b;
  public static final int mtrl_progress_circular_radius = 0x7f07064c;
  public static final int mtrl_progress_circular_size = 0x7f07064d;
  public static final int mtrl_progress_circular_size_extra_small = 0x7f07064e;
  public static final int mtrl_progress_circular_size_medium = 0x7f07064f;
  public static final int mtrl_progress_circular_size_small = 0x7f070650;
  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070651;
  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070652;
  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070653;
  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070654;
  public static final int mtrl_progress_track_thickness = 0x7f070655;
  public static final int mtrl_shape_corner_size_large_component = 0x7f070656;
  public static final int mtrl_shape_corner_size_medium_component = 0x7f070657;
  public static final int mtrl_shape_corner_size_small_component = 0x7f070658;
  public static final int mtrl_slider_halo_radius = 0x7f070659;
  public static final int mtrl_slider_label_padding = 0x7f07065a;
  public static final int mtrl_slider_label_radius = 0x7f07065b;
  public static final int mtrl_slider_label_square_side = 0x7f07065c;
  public static final int mtrl_slider_thumb_elevation = 0x7f07065d;
  public static final int mtrl_slider_thumb_radius = 0x7f07065e;
  public static final int mtrl_slider_track_height = 0x7f07065f;
  public static final int mtrl_slider_track_side_padding = 0x7f070660;
  public static final int mtrl_slider_track_top = 0x7f070661;
  public static final int mtrl_slider_widget_height = 0x7f070662;
  /**
   * Some entries, such as mtrl_snackbar_action_text_color_alpha, carry alpha in their names, yet
   * they are declared here as plain ints like every other field. The type gives no clue to what
   * kind of value each name selects.
   */
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070663;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070664;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070665;
  public static final int mtrl_snackbar_margin = 0x7f070666;
  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070667;
  public static final int mtrl_snackbar_padding_horizontal = 0x7f070668;
  public static final int mtrl_switch_thumb_elevation = 0x7f070669;
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07066a;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07066b;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07066c;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07066d;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07066e;
  public static final int mtrl_textinput_counter_margin_start = 0x7f07066f;
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070670;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070671;
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070672;
  public static final int mtrl_toolbar_default_height = 0x7f070673;
  public static final int mtrl_tooltip_arrowSize = 0x7f070674;
  public static final int mtrl_tooltip_cornerSize = 0x7f070675;
  public static final int mtrl_tooltip_minHeight = 0x7f070676;
  public static final int mtrl_tooltip_minWidth = 0x7f070677;
  public static final int mtrl_tooltip_padding = 0x7f070678;
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070679;
  public static final int mult_resource_dialog_item_padding_top = 0x7f07067a;
  public static final int mult_resource_dialog_min_height = 0x7f07067b;
  public static final int mult_resource_dialog_titlebar_height = 0x7f07067c;
  public static final int mult_resource_list_min_height = 0x7f07067d;
  /**
   * Values jump from mult_resource_list_min_height at 0x7f07067d to this entry at 0x7f070685. No
   * constant in this listing holds 0x7f07067e through 0x7f070684, a gap of seven. Across the whole
   * listing, 0x6a1 minus 0x562 is 319, plus one gives 320 possible values, yet 313 fields are
   * declared. Any count taken from the first and last values is therefore off by seven.
   */
  public static final int near_alert_dialog_button_min_height = 0x7f070685;
  public static final int near_alert_dialog_button_min_width = 0x7f070686;
  public static final int near_alert_dialog_message_padding = 0x7f070687;
  /**
   * The notification_ entries run from 0x7f070688 to 0x7f070696. notification_top_pad and
   * notification_top_pad_large_text are adjacent because one name is a prefix of the other, and a
   * prefix always sorts first.
   */
  public static final int notification_action_icon_size = 0x7f070688;
  public static final int notification_action_text_size = 0x7f070689;
  public static final int notification_big_circle_margin = 0x7f07068a;
  public static final int notification_content_margin_start = 0x7f07068b;
  public static final int notification_large_icon_height = 0x7f07068c;
  public static final int notification_large_icon_width = 0x7f07068d;
  public static final int notification_main_column_padding_top = 0x7f07068e;
  public static final int notification_media_narrow_margin = 0x7f07068f;
  public static final int notification_right_icon_size = 0x7f070690;
  public static final int notification_right_side_padding_top = 0x7f070691;
  public static final int notification_small_icon_background_padding = 0x7f070692;
  public static final int notification_small_icon_size_as_large = 0x7f070693;
  public static final int notification_subtext_size = 0x7f070694;
  public static final int notification_top_pad = 0x7f070695;
  public static final int notification_top_pad_large_text = 0x7f070696;
  public static final int number_keyboard_number_size = 0x7f070697;
  /**
   * nxToolTipsCancelButtonInsects sorts before every nx_ name because capital T has a lower
   * character code than underscore (0x54 against 0x5F). That is why it sits at 0x7f070698, just
   * ahead of nx_action_bar_menu_max_width at 0x7f070699.
   */
  public static final int nxToolTipsCancelButtonInsects = 0x7f070698;
  public static final int nx_action_bar_menu_max_width = 0x7f070699;
  public static final int nx_action_bar_navigation_padding_end_material = 0x7f07069a;
  public static final int nx_action_bar_navigation_padding_start_material = 0x7f07069b;
  public static final int nx_action_menu_item_min_width = 0x7f07069c;
  public static final int nx_action_menu_item_view_margin_end = 0x7f07069d;
  public static final int nx_action_menu_text_extra_padding = 0x7f07069e;
  public static final int nx_actionbar_menu_item_width = 0x7f07069f;
  public static final int nx_actionbar_menuitemview_item_spacing = 0x7f0706a0;
  /**
   * Last entry, at 0x7f0706a1. Java accepts two fields with the same value without complaint, so a
   * new constant must not reuse a value already present above. Distinct values are the only thing
   * that keeps names distinguishable to code comparing these ints.
   */
  public static final int nx_actionbar_menuview_padding = 0x7f0706a1;
}
