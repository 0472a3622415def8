/*
 * Holds integer resource identifiers, one public static final int per name, so that code can refer
 * to each resource by a named constant instead of a raw number. There are no methods and no
 * mutable state, so no call order matters. Every value shares the upper 16 bits 0x7f07: in
 * Android's packed resource ID layout that is the package byte 0x7f and the type byte 0x07,
 * leaving the low 16 bits as the entry index. Fields are listed in name order, and their values
 * rise in that same order, though not in steps of one throughout.
 */
package com.calsario.track;

/**
 * Marked final so no subclass can add to or shadow these constants. The class works only as a
 * namespace, and each field is read statically as R$dimen.name without any object.
 */
public final class R$dimen {
  /**
   * Decoding the first value: 0x7f070134 splits into package byte 0x7f, type byte 0x07 and entry
   * 0x0134, which is 308 in decimal. The int is a key to hand to the platform's resource lookup,
   * such as Resources.getDimensionPixelSize. It is not a measurement: used directly as pixels it
   * would be 2131165492, a meaningless size.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070134;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070135;
  public static final int abc_action_bar_default_height_material = 0x7f070136;
  public static final int abc_action_bar_default_padding_end_material = 0x7f070137;
  public static final int abc_action_bar_default_padding_start_material = 0x7f070138;
  public static final int abc_action_bar_elevation_material = 0x7f070139;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07013a;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f07013b;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07013c;
  public static final int abc_action_bar_stacked_max_height = 0x7f07013d;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07013e;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07013f;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070140;
  public static final int abc_action_button_min_height_material = 0x7f070141;
  public static final int abc_action_button_min_width_material = 0x7f070142;
  public static final int abc_action_button_min_width_overflow_material = 0x7f070143;
  public static final int abc_alert_dialog_button_bar_height = 0x7f070144;
  public static final int abc_alert_dialog_button_dimen = 0x7f070145;
  public static final int abc_button_inset_horizontal_material = 0x7f070146;
  public static final int abc_button_inset_vertical_material = 0x7f070147;
  public static final int abc_button_padding_horizontal_material = 0x7f070148;
  public static final int abc_button_padding_vertical_material = 0x7f070149;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f07014a;
  public static final int abc_config_prefDialogWidth = 0x7f07014b;
  public static final int abc_control_corner_material = 0x7f07014c;
  public static final int abc_control_inset_material = 0x7f07014d;
  public static final int abc_control_padding_material = 0x7f07014e;
  public static final int abc_dialog_corner_radius_material = 0x7f07014f;
  public static final int abc_dialog_fixed_height_major = 0x7f070150;
  public static final int abc_dialog_fixed_height_minor = 0x7f070151;
  public static final int abc_dialog_fixed_width_major = 0x7f070152;
  public static final int abc_dialog_fixed_width_minor = 0x7f070153;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070154;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070155;
  public static final int abc_dialog_min_width_major = 0x7f070156;
  public static final int abc_dialog_min_width_minor = 0x7f070157;
  public static final int abc_dialog_padding_material = 0x7f070158;
  public static final int abc_dialog_padding_top_material = 0x7f070159;
  public static final int abc_dialog_title_divider_material = 0x7f07015a;
  /**
   * From 0x7f070134 through 0x7f070182, each field is exactly one more than the one above it: 79
   * fields over 78 steps. That regular step does not hold across the rest of the class, so an ID
   * must never be derived by adding an offset to another field's value. Always read the named
   * field.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f07015b;
  public static final int abc_disabled_alpha_material_light = 0x7f07015c;
  public static final int abc_dropdownitem_icon_width = 0x7f07015d;
  public static final int abc_dropdownitem_text_padding_left = 0x7f07015e;
  public static final int abc_dropdownitem_text_padding_right = 0x7f07015f;
  public static final int abc_edit_text_inset_bottom_material = 0x7f070160;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f070161;
  public static final int abc_edit_text_inset_top_material = 0x7f070162;
  public static final int abc_floating_window_z = 0x7f070163;
  public static final int abc_list_item_height_large_material = 0x7f070164;
  public static final int abc_list_item_height_material = 0x7f070165;
  public static final int abc_list_item_height_small_material = 0x7f070166;
  public static final int abc_list_item_padding_horizontal_material = 0x7f070167;
  public static final int abc_panel_menu_list_width = 0x7f070168;
  public static final int abc_progress_bar_height_material = 0x7f070169;
  public static final int abc_search_view_preferred_height = 0x7f07016a;
  public static final int abc_search_view_preferred_width = 0x7f07016b;
  public static final int abc_seekbar_track_background_height_material = 0x7f07016c;
  public static final int abc_seekbar_track_progress_height_material = 0x7f07016d;
  public static final int abc_select_dialog_padding_start_material = 0x7f07016e;
  public static final int abc_switch_padding = 0x7f07016f;
  public static final int abc_text_size_body_1_material = 0x7f070170;
  public static final int abc_text_size_body_2_material = 0x7f070171;
  public static final int abc_text_size_button_material = 0x7f070172;
  public static final int abc_text_size_caption_material = 0x7f070173;
  public static final int abc_text_size_display_1_material = 0x7f070174;
  public static final int abc_text_size_display_2_material = 0x7f070175;
  public static final int abc_text_size_display_3_material = 0x7f070176;
  public static final int abc_text_size_display_4_material = 0x7f070177;
  public static final int abc_text_size_headline_material = 0x7f070178;
  public static final int abc_text_size_large_material = 0x7f070179;
  public static final int abc_text_size_medium_material = 0x7f07017a;
  public static final int abc_text_size_menu_header_material = 0x7f07017b;
  public static final int abc_text_size_menu_material = 0x7f07017c;
  public static final int abc_text_size_small_material = 0x7f07017d;
  public static final int abc_text_size_subhead_material = 0x7f07017e;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07017f;
  public static final int abc_text_size_title_material = 0x7f070180;
  public static final int abc_text_size_title_material_toolbar = 0x7f070181;
  public static final int action_bar_size = 0x7f070182;
  /**
   * The regular step breaks here. The field above has entry 0x182 (386) and this one has 0x195
   * (405), a step of 19, and no field in this class holds the values 387 through 404. Code that
   * loops from one ID to the next by adding one would therefore reach numbers that match none of
   * these names.
   */
  public static final int appcompat_dialog_background_inset = 0x7f070195;
  /**
   * 0x1ff and 0x200 are consecutive entries (511 and 512). The entry index is a full 16-bit field,
   * so carrying past 0xff changes only the low half of the int and leaves the type byte 0x07 above
   * it untouched.
   */
  public static final int cardview_compat_inset_shadow = 0x7f0701ff;
  public static final int cardview_default_elevation = 0x7f070200;
  public static final int cardview_default_radius = 0x7f070201;
  public static final int compat_button_inset_horizontal_material = 0x7f070469;
  public static final int compat_button_inset_vertical_material = 0x7f07046a;
  public static final int compat_button_padding_horizontal_material = 0x7f07046b;
  public static final int compat_button_padding_vertical_material = 0x7f07046c;
  public static final int compat_control_corner_material = 0x7f07046d;
  public static final int compat_notification_large_icon_max_height = 0x7f07046e;
  public static final int compat_notification_large_icon_max_width = 0x7f07046f;
  public static final int default_dimension = 0x7f070488;
  public static final int design_appbar_elevation = 0x7f07048d;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f07048e;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f07048f;
  public static final int design_bottom_navigation_active_text_size = 0x7f070490;
  public static final int design_bottom_navigation_elevation = 0x7f070491;
  public static final int design_bottom_navigation_height = 0x7f070492;
  public static final int design_bottom_navigation_icon_size = 0x7f070493;
  public static final int design_bottom_navigation_item_max_width = 0x7f070494;
  public static final int design_bottom_navigation_item_min_width = 0x7f070495;
  /**
   * Even inside one name prefix the entries can skip. The field above is 0x495 and this one is
   * 0x497, so no name here holds 0x496, and ordering by name says nothing about exact spacing.
   */
  public static final int design_bottom_navigation_margin = 0x7f070497;
  public static final int design_bottom_navigation_shadow_height = 0x7f070498;
  public static final int design_bottom_navigation_text_size = 0x7f070499;
  public static final int design_bottom_sheet_elevation = 0x7f07049a;
  public static final int design_bottom_sheet_modal_elevation = 0x7f07049b;
  public static final int design_bottom_sheet_peek_height_min = 0x7f07049c;
  public static final int design_fab_border_width = 0x7f07049d;
  public static final int design_fab_elevation = 0x7f07049e;
  public static final int design_fab_image_size = 0x7f07049f;
  public static final int design_fab_size_mini = 0x7f0704a0;
  public static final int design_fab_size_normal = 0x7f0704a1;
  public static final int design_fab_translation_z_hovered_focused = 0x7f0704a2;
  public static final int design_fab_translation_z_pressed = 0x7f0704a3;
  public static final int design_navigation_elevation = 0x7f0704a4;
  public static final int design_navigation_icon_padding = 0x7f0704a5;
  public static final int design_navigation_icon_size = 0x7f0704a6;
  public static final int design_navigation_item_horizontal_padding = 0x7f0704a7;
  public static final int design_navigation_item_icon_padding = 0x7f0704a8;
  public static final int design_navigation_max_width = 0x7f0704a9;
  public static final int design_navigation_padding_bottom = 0x7f0704aa;
  public static final int design_navigation_separator_vertical_padding = 0x7f0704ab;
  public static final int design_snackbar_action_inline_max_width = 0x7f0704ac;
  public static final int design_snackbar_action_text_color_alpha = 0x7f0704ad;
  public static final int design_snackbar_background_corner_radius = 0x7f0704ae;
  public static final int design_snackbar_elevation = 0x7f0704af;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0704b0;
  public static final int design_snackbar_max_width = 0x7f0704b1;
  public static final int design_snackbar_min_width = 0x7f0704b2;
  public static final int design_snackbar_padding_horizontal = 0x7f0704b3;
  public static final int design_snackbar_padding_vertical = 0x7f0704b4;
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0704b5;
  public static final int design_snackbar_text_size = 0x7f0704b6;
  public static final int design_tab_max_width = 0x7f0704b7;
  public static final int design_tab_scrollable_min_width = 0x7f0704b8;
  public static final int design_tab_text_size = 0x7f0704b9;
  public static final int design_tab_text_size_2line = 0x7f0704ba;
  public static final int design_textinput_caption_translate_y = 0x7f0704bb;
  public static final int disabled_alpha_material_dark = 0x7f0704c2;
  public static final int disabled_alpha_material_light = 0x7f0704c3;
  public static final int fastscroll_default_thickness = 0x7f0704d6;
  public static final int fastscroll_margin = 0x7f0704d7;
  public static final int fastscroll_minimum_range = 0x7f0704d8;
  /**
   * The seven highlight_ and hint_ fields run 0x532 through 0x538 without a break. Their names
   * mention alpha, but like every field here each holds only the identifier, and the stored value
   * must be fetched through the resource lookup that matches how the resource is defined.
   */
  public static final int highlight_alpha_material_colored = 0x7f070532;
  public static final int highlight_alpha_material_dark = 0x7f070533;
  public static final int highlight_alpha_material_light = 0x7f070534;
  public static final int hint_alpha_material_dark = 0x7f070535;
  public static final int hint_alpha_material_light = 0x7f070536;
  public static final int hint_pressed_alpha_material_dark = 0x7f070537;
  public static final int hint_pressed_alpha_material_light = 0x7f070538;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070555;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070556;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070557;
  public static final int material_emphasis_disabled = 0x7f07059f;
  public static final int material_emphasis_high_type = 0x7f0705a0;
  public static final int material_emphasis_medium = 0x7f0705a1;
  public static final int material_text_view_test_line_height = 0x7f0705ac;
  public static final int material_text_view_test_line_height_override = 0x7f0705ad;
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
  public static final int mtrl_badge_with_text_radius = 0x7f0705c3;
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705c4;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705c5;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705c6;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705c7;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705c8;
  public static final int mtrl_bottomappbar_height = 0x7f0705c9;
  /**
   * Pulling the parts out of an ID uses shifts and masks. For 0x7f0705ca, (id >>> 24) gives 0x7f,
   * (id >>> 16) & 0xff gives 0x07, and id & 0xffff gives 0x05ca, which is 1482. Use >>> rather
   * than >> for the top byte. Here it makes no difference because 0x7f keeps the sign bit clear,
   * but >> would spread a set sign bit into the result.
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
  public static final int mtrl_btn_padding_bottom = 0x7f0705d6;
  public static final int mtrl_btn_padding_left = 0x7f0705d7;
  public static final int mtrl_btn_padding_right = 0x7f0705d8;
  public static final int mtrl_btn_padding_top = 0x7f0705d9;
  /**
   * Each initializer is a literal in a static final int, so it is a compile-time constant, and the
   * Java compiler copies the number into every class that reads it instead of linking to this
   * field. If these values change, callers compiled against the old ones still carry the old
   * literal and look up whatever resource now has that ID. Such callers must be rebuilt together
   * with this class.
   */
  public static final int mtrl_btn_pressed_z = 0x7f0705da;
  public static final int mtrl_btn_stroke_size = 0x7f0705dc;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705dd;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0705de;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0705df;
  public static final int mtrl_btn_text_size = 0x7f0705e0;
  public static final int mtrl_btn_z = 0x7f0705e1;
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
  /**
   * Every value here lies between 0x7f070134 and 0x7f070b2b. The top byte 0x7f keeps the int sign
   * bit clear, so each value is a positive, nonzero int. None can be confused with 0, which
   * Android uses as Resources.ID_NULL to mean no resource.
   */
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
  /**
   * The values rise strictly from each field to the next, so no two fields share an ID. As
   * compile-time constants that are all distinct, they can serve as case labels in one switch
   * statement without a duplicate-label error, and as keys in one map without one entry
   * overwriting another.
   */
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f070614;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070615;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070616;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070617;
  /**
   * The mtrl_extended_fab_ fields fill 0x618 through 0x628 without a break: 17 fields over 16
   * steps. The mtrl_fab_ names that follow continue directly from 0x629.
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
  /**
   * The step resumes after a skip. The field above is 0x636 and this one is 0x639, so 0x637 and
   * 0x638 match no name here.
   */
  public static final int mtrl_navigation_elevation = 0x7f070639;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07063a;
  public static final int mtrl_navigation_item_icon_padding = 0x7f07063b;
  public static final int mtrl_navigation_item_icon_size = 0x7f07063c;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07063d;
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07063e;
  /**
   * Another jump. The field above has entry 0x63e (1598) and this one has 0x656 (1622), 24 apart,
   * yet the two are adjacent in name order. Only the names, not the distances between values,
   * carry meaning for callers.
   */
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
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070663;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070664;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070665;
  public static final int mtrl_snackbar_margin = 0x7f070666;
  /**
   * Skips from 0x666 to 0x669, a step of 3, between the snackbar and switch names.
   */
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
  /**
   * The notification_ fields run 0x688 through 0x696 (1672 to 1686): 15 fields, with no break
   * inside the run, after a step of 15 from the 0x679 above.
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
  /**
   * The widest jump in the class: from entry 0x696 (1686) to 0xa92 (2706), 1020 apart. The prefix
   * is still 0x7f07, so a range check on the upper 16 bits still accepts this field, as it does
   * every other field here.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070a92;
  /**
   * The last eight fields, 0xb24 through 0xb2b, are consecutive. 0xb2b is 2859, the highest entry
   * in the class and well inside the 16-bit limit of 0xffff (65535), so none of these IDs spills
   * into the type byte.
   */
  public static final int tooltip_corner_radius = 0x7f070b24;
  public static final int tooltip_horizontal_padding = 0x7f070b25;
  public static final int tooltip_margin = 0x7f070b26;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f070b27;
  public static final int tooltip_precise_anchor_threshold = 0x7f070b28;
  public static final int tooltip_vertical_padding = 0x7f070b29;
  public static final int tooltip_y_offset_non_touch = 0x7f070b2a;
  public static final int tooltip_y_offset_touch = 0x7f070b2b;

  /**
   * Private and empty, so code outside this class cannot create an instance. Together with final
   * on the class, this means the constants are reached only through static access.
   */
  private R$dimen() {}
}
