/*
 * Holds a flat table of 311 named int constants, each public, static and final, with no methods,
 * behaviour or mutable state. Other code reads a value by naming the field. Because every field is
 * a compile-time constant expression, the Java compiler copies its value into each class that
 * references it, so changing a value here reaches a caller only once that caller is recompiled
 * too. Values rise by exactly one per line in declaration order, with two skipped ranges, so no
 * two fields share a value.
 */
package com.heytap.xgame.xgame_lib;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * constructor. Every member is static, so no instance is ever needed to read a value.
 */
public final class R$dimen {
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
    /**
     * The values in this run step from 0x7f0705ff to 0x7f070600. The low byte wraps while the next
     * byte carries, so the sequence stays a plain integer increment of one.
     */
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
     * Fields are read only by name. A renamed field breaks every source reference at compile time,
     * while classes that were already compiled keep the copied number.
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
     * If a new field took a number already used here, the two names would hold equal values. Any
     * Java switch that used both as case labels would then fail to compile, because duplicate
     * constant labels are rejected.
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
    /**
     * This field holds the highest value of the first consecutive run, 0x7f070679.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070679;
    public static final int near_alert_dialog_button_min_height = 0x7f070685;
    public static final int near_alert_dialog_button_min_width = 0x7f070686;
    public static final int near_alert_dialog_message_padding = 0x7f070687;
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
     * This field name uses mixed case, unlike the lower-case underscore names around it. Java
     * accepts it as an ordinary identifier, and callers must spell it exactly as written.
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
    public static final int nx_actionbar_menuview_padding = 0x7f0706a1;
    public static final int nx_alert_dialog_bottom_corner_radius = 0x7f0706a2;
    public static final int nx_alert_dialog_builder_message_text_size = 0x7f0706a3;
    public static final int nx_alert_dialog_builder_title_scroll_max_height = 0x7f0706a4;
    public static final int nx_alert_dialog_button_height = 0x7f0706a5;
    public static final int nx_alert_dialog_button_horizontal_padding = 0x7f0706a6;
    public static final int nx_alert_dialog_button_padding_bottom = 0x7f0706a7;
    public static final int nx_alert_dialog_button_padding_top = 0x7f0706a8;
    public static final int nx_alert_dialog_button_vertical_padding = 0x7f0706a9;
    public static final int nx_alert_dialog_central_max_height = 0x7f0706aa;
    public static final int nx_alert_dialog_checkbox_margin_left = 0x7f0706ab;
    public static final int nx_alert_dialog_content_panel_padding_top = 0x7f0706ac;
    public static final int nx_alert_dialog_divider_margin_top = 0x7f0706ad;
    public static final int nx_alert_dialog_horizontal_button_divider_vertical_margin = 0x7f0706ae;
    public static final int nx_alert_dialog_item_padding_offset = 0x7f0706af;
    public static final int nx_alert_dialog_list_item_min_height = 0x7f0706b0;
    public static final int nx_alert_dialog_list_item_padding_bottom = 0x7f0706b1;
    public static final int nx_alert_dialog_list_item_padding_left = 0x7f0706b2;
    public static final int nx_alert_dialog_list_item_padding_right = 0x7f0706b3;
    public static final int nx_alert_dialog_list_item_padding_top = 0x7f0706b4;
    public static final int nx_alert_dialog_list_last_item_padding_offset = 0x7f0706b5;
    public static final int nx_alert_dialog_message_padding_left = 0x7f0706b6;
    public static final int nx_alert_dialog_summary_text_size = 0x7f0706b7;
    public static final int nx_alert_dialog_title_margin_bottom = 0x7f0706b8;
    public static final int nx_alert_dialog_title_margin_top = 0x7f0706b9;
    public static final int nx_alert_dialog_vertical_button_divider_horizontal_margin = 0x7f0706ba;
    public static final int nx_alert_dialog_vertical_button_divider_vertical_margin = 0x7f0706bb;
    public static final int nx_appbar_divider_collapsed_margin_horizontal = 0x7f0706bc;
    public static final int nx_appbar_divider_expanded_margin_horizontal = 0x7f0706bd;
    public static final int nx_appbar_divider_height = 0x7f0706be;
    public static final int nx_appbar_end_padding_bottom = 0x7f0706bf;
    public static final int nx_appbar_start_padding_bottom = 0x7f0706c0;
    public static final int nx_appbar_subtitle_collapsed_margin_top = 0x7f0706c1;
    public static final int nx_appbar_subtitle_text_size = 0x7f0706c2;
    public static final int nx_appbar_title_collapsed_margin_bottom = 0x7f0706c3;
    public static final int nx_appbar_title_collapsed_margin_end = 0x7f0706c4;
    public static final int nx_appbar_title_collapsed_margin_start = 0x7f0706c5;
    public static final int nx_appbar_title_collapsed_margin_top = 0x7f0706c6;
    public static final int nx_appbar_title_collapsed_text_size = 0x7f0706c7;
    public static final int nx_appbar_title_expanded_height = 0x7f0706c8;
    public static final int nx_appbar_title_expanded_margin_bottom = 0x7f0706c9;
    public static final int nx_appbar_title_expanded_margin_end = 0x7f0706ca;
    public static final int nx_appbar_title_expanded_margin_start = 0x7f0706cb;
    public static final int nx_appbar_title_expanded_margin_top = 0x7f0706cc;
    public static final int nx_appbar_title_expanded_text_size = 0x7f0706cd;
    public static final int nx_appbar_title_icon_margin = 0x7f0706ce;
    public static final int nx_appbar_title_icon_size = 0x7f0706cf;
    public static final int nx_appbar_title_margin_start = 0x7f0706d0;
    public static final int nx_appbar_title_toolbar_height = 0x7f0706d1;
    public static final int nx_autocomplete_text_size = 0x7f0706d2;
    public static final int nx_bar_height = 0x7f0706d3;
    public static final int nx_bar_width = 0x7f0706d4;
    public static final int nx_bottom_dialog_scroll_fading_edge_length = 0x7f0706d5;
    public static final int nx_bottom_dialog_scroll_padding_bottom = 0x7f0706d6;
    public static final int nx_bottom_dialog_scroll_padding_top = 0x7f0706d7;
    public static final int nx_bottom_sheet_bg_bottom_corner_radius = 0x7f0706d8;
    public static final int nx_bottom_sheet_bg_top_corner_radius = 0x7f0706d9;
    /**
     * This name differs from the field on the line above only by its trailing digit. The two
     * fields are separate constants with distinct values, 0x7f0706d9 and 0x7f0706da, and a caller
     * picks one purely by its spelling.
     */
    public static final int nx_bottom_sheet_bg_top_corner_radius5 = 0x7f0706da;
    public static final int nx_bottom_sheet_ime_half_threshold = 0x7f0706db;
    public static final int nx_bottom_sheet_margin_bottom = 0x7f0706dc;
    public static final int nx_bottom_sheet_margin_bottom_default = 0x7f0706dd;
    public static final int nx_bottom_sheet_margin_bottom_if_need = 0x7f0706de;
    public static final int nx_bottom_sheet_margin_bottom_with_navigationbar = 0x7f0706df;
    public static final int nx_bottom_sheet_margin_vertical_without_status_bar = 0x7f0706e0;
    public static final int nx_btn_checkbox_padding_left = 0x7f0706e1;
    public static final int nx_button_alert_dialog_builder_message_text_size = 0x7f0706e2;
    public static final int nx_button_fill_alpha = 0x7f0706e3;
    public static final int nx_card_list_item_left_padding = 0x7f0706e4;
    public static final int nx_card_list_item_right_padding = 0x7f0706e5;
    public static final int nx_category_preference_default_padding = 0x7f0706e6;
    public static final int nx_center_dialog_scroll_fading_edge_length = 0x7f0706e7;
    public static final int nx_center_dialog_scroll_padding_bottom = 0x7f0706e8;
    public static final int nx_center_dialog_scroll_padding_top = 0x7f0706e9;
    public static final int nx_circle_padding = 0x7f0706ea;
    public static final int nx_color_actionbar_menu_item_padding = 0x7f0706eb;
    public static final int nx_color_dialog_title_min_height = 0x7f0706ec;
    public static final int nx_color_enlarge_container_height = 0x7f0706ed;
    public static final int nx_color_enlarge_container_width = 0x7f0706ee;
    public static final int nx_color_full_page_statement_button_margin = 0x7f0706ef;
    public static final int nx_color_full_page_statement_button_text_size = 0x7f0706f0;
    public static final int nx_color_full_page_statement_button_width = 0x7f0706f1;
    public static final int nx_color_full_page_statement_content_margin = 0x7f0706f2;
    public static final int nx_color_full_page_statement_content_padding = 0x7f0706f3;
    public static final int nx_color_full_page_statement_icon_margin_bottom = 0x7f0706f4;
    public static final int nx_color_full_page_statement_icon_size = 0x7f0706f5;
    public static final int nx_color_full_page_statement_margin_bottom = 0x7f0706f6;
    public static final int nx_color_full_page_statement_margin_top = 0x7f0706f7;
    public static final int nx_color_full_page_statement_scroll_fade_length = 0x7f0706f8;
    public static final int nx_color_full_page_statement_scroll_max_height = 0x7f0706f9;
    public static final int nx_color_full_page_statement_scroll_padding = 0x7f0706fa;
    public static final int nx_color_full_page_statement_text_button_height = 0x7f0706fb;
    public static final int nx_color_full_page_statement_text_button_padding = 0x7f0706fc;
    public static final int nx_color_full_page_statement_text_size = 0x7f0706fd;
    public static final int nx_color_loading_cancelable_dialog_padding_bottom = 0x7f0706fe;
    /**
     * This field ends the second run at 0x7f0706ff.
     */
    public static final int nx_color_loading_dialog_padding_top = 0x7f0706ff;
    /**
     * The value skips 0x7f070700, going from 0x7f0706ff on the previous line to 0x7f070701 here. A
     * third consecutive run starts at this field.
     */
    public static final int nx_common_category_text_padding_bottom = 0x7f070701;
    public static final int nx_common_category_text_padding_top = 0x7f070702;
    public static final int nx_corner_radius = 0x7f070703;
    public static final int nx_corner_radius_small = 0x7f070704;
    public static final int nx_datepicker_height = 0x7f070705;
    public static final int nx_datepicker_width_day = 0x7f070706;
    public static final int nx_datepicker_width_month = 0x7f070707;
    public static final int nx_datepicker_width_year = 0x7f070708;
    public static final int nx_delete_alert_dialog_button_height = 0x7f070709;
    public static final int nx_delete_alert_dialog_divider_height = 0x7f07070a;
    public static final int nx_delete_dialog_bottom_button_height = 0x7f07070b;
    public static final int nx_delete_dialog_button_height = 0x7f07070c;
    public static final int nx_delete_dialog_button_text_size = 0x7f07070d;
    public static final int nx_delete_dialog_divider_height = 0x7f07070e;
    public static final int nx_delete_dialog_list_item_double_height_more = 0x7f07070f;
    public static final int nx_delete_dialog_list_item_single_height = 0x7f070710;
    public static final int nx_dialog_background_corner_radius = 0x7f070711;
    public static final int nx_dialog_bg_padding_left = 0x7f070712;
    public static final int nx_dialog_bg_radius = 0x7f070713;
    public static final int nx_dialog_builder_button_content_divider_margin_bottom = 0x7f070714;
    public static final int nx_dialog_builder_button_content_divider_margin_horizontal = 0x7f070715;
    public static final int nx_dialog_builder_button_content_divider_margin_top = 0x7f070716;
    public static final int nx_dialog_button_height = 0x7f070717;
    /**
     * A name suffix such as theme2 is only part of the identifier. The value still follows the
     * one-step sequence, 0x7f070718 after 0x7f070717.
     */
    public static final int nx_dialog_button_height_theme2 = 0x7f070718;
    public static final int nx_dialog_button_horizontal_padding = 0x7f070719;
    public static final int nx_dialog_button_padding = 0x7f07071a;
    public static final int nx_dialog_button_padding_top = 0x7f07071b;
    public static final int nx_dialog_button_text_size = 0x7f07071c;
    public static final int nx_dialog_center_corner_radius = 0x7f07071d;
    public static final int nx_dialog_central_max_height = 0x7f07071e;
    public static final int nx_dialog_checkbox_margin_left = 0x7f07071f;
    public static final int nx_dialog_child_margin_theme2 = 0x7f070720;
    public static final int nx_dialog_content_panel_padding_bottom = 0x7f070721;
    public static final int nx_dialog_content_panel_padding_top = 0x7f070722;
    public static final int nx_dialog_content_text_size_large = 0x7f070723;
    public static final int nx_dialog_content_text_size_small = 0x7f070724;
    public static final int nx_dialog_divider_margin_top = 0x7f070725;
    public static final int nx_dialog_edit_text_padding_bottom = 0x7f070726;
    public static final int nx_dialog_icon_width_theme2 = 0x7f070727;
    public static final int nx_dialog_item_padding_top = 0x7f070728;
    public static final int nx_dialog_item_width_with_summary = 0x7f070729;
    public static final int nx_dialog_layout_margin_horizontal = 0x7f07072a;
    /**
     * Neighbouring fields with similar names, such as this one and the next, hold unrelated
     * consecutive numbers. Reading one in place of the other compiles without error, so the exact
     * name must be checked.
     */
    public static final int nx_dialog_layout_max_width = 0x7f07072b;
    public static final int nx_dialog_layout_max_width_big_screen = 0x7f07072c;
    public static final int nx_dialog_margin_horizontal_theme2 = 0x7f07072d;
    public static final int nx_dialog_margin_vertical_theme2 = 0x7f07072e;
    public static final int nx_dialog_max_height = 0x7f07072f;
    public static final int nx_dialog_max_height_landscape = 0x7f070730;
    public static final int nx_dialog_max_width = 0x7f070731;
    public static final int nx_dialog_max_width_in_bottom_free = 0x7f070732;
    public static final int nx_dialog_message_long_padding_bottom = 0x7f070733;
    public static final int nx_dialog_message_padding_left = 0x7f070734;
    public static final int nx_dialog_padding_bottom = 0x7f070735;
    public static final int nx_dialog_scroll_first_item_padding = 0x7f070736;
    public static final int nx_dialog_scroll_item_left_right_padding_normal = 0x7f070737;
    public static final int nx_dialog_scroll_item_padding_bottom = 0x7f070738;
}
