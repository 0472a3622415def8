/*
 * Holds int identifiers for dimension resources. Code in this package passes them to the Android
 * Resources API, for example getDimensionPixelSize(R$dimen.game_toolbar_height), to get a size
 * scaled for the running device. Nothing is computed here: the framework maps each id to the value
 * that fits the current density and configuration at lookup time. The class keeps no state, so its
 * constants can be read at any time, but resolving one needs a Context or Resources object.
 */
package com.nearme.play.sdk.game.toolbar;

/**
 * Final, with only static members, so it acts as a namespace. Because every id is a plain int, the
 * compiler also accepts these values where a drawable or view id is expected, so choosing the
 * right class is up to the caller.
 */
public final class R$dimen {
    /**
     * Each initializer is a constant expression, so javac copies the literal into every class that
     * reads the field. If a value here changes, callers compiled earlier keep the old number until
     * they are rebuilt, and their lookup then reaches a different resource or none.
     */
    public static final int abc_action_bar_content_inset_material = 2131165492;
    public static final int abc_action_bar_content_inset_with_nav = 2131165493;
    public static final int abc_action_bar_default_height_material = 2131165494;
    public static final int abc_action_bar_default_padding_end_material = 2131165495;
    public static final int abc_action_bar_default_padding_start_material = 2131165496;
    public static final int abc_action_bar_elevation_material = 2131165497;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165498;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165499;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165500;
    public static final int abc_action_bar_stacked_max_height = 2131165501;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165502;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165503;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165504;
    public static final int abc_action_button_min_height_material = 2131165505;
    public static final int abc_action_button_min_width_material = 2131165506;
    public static final int abc_action_button_min_width_overflow_material = 2131165507;
    public static final int abc_alert_dialog_button_bar_height = 2131165508;
    public static final int abc_alert_dialog_button_dimen = 2131165509;
    public static final int abc_button_inset_horizontal_material = 2131165510;
    public static final int abc_button_inset_vertical_material = 2131165511;
    public static final int abc_button_padding_horizontal_material = 2131165512;
    public static final int abc_button_padding_vertical_material = 2131165513;
    /**
     * A dimension read with getDimension comes back as a float already scaled by density. If it
     * resolves to 2.5 px, getDimension returns 2.5, getDimensionPixelSize rounds it to 3, and
     * getDimensionPixelOffset truncates it to 2.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165514;
    public static final int abc_config_prefDialogWidth = 2131165515;
    public static final int abc_control_corner_material = 2131165516;
    public static final int abc_control_inset_material = 2131165517;
    public static final int abc_control_padding_material = 2131165518;
    public static final int abc_dialog_corner_radius_material = 2131165519;
    public static final int abc_dialog_fixed_height_major = 2131165520;
    public static final int abc_dialog_fixed_height_minor = 2131165521;
    public static final int abc_dialog_fixed_width_major = 2131165522;
    public static final int abc_dialog_fixed_width_minor = 2131165523;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165524;
    public static final int abc_dialog_list_padding_top_no_title = 2131165525;
    public static final int abc_dialog_min_width_major = 2131165526;
    public static final int abc_dialog_min_width_minor = 2131165527;
    public static final int abc_dialog_padding_material = 2131165528;
    public static final int abc_dialog_padding_top_material = 2131165529;
    public static final int abc_dialog_title_divider_material = 2131165530;
    /**
     * The alpha entries share one int id space with the size entries, and nothing in the id tells
     * them apart, so the caller must use the getter that matches the stored value.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165531;
    public static final int abc_disabled_alpha_material_light = 2131165532;
    public static final int abc_dropdownitem_icon_width = 2131165533;
    public static final int abc_dropdownitem_text_padding_left = 2131165534;
    public static final int abc_dropdownitem_text_padding_right = 2131165535;
    public static final int abc_edit_text_inset_bottom_material = 2131165536;
    public static final int abc_edit_text_inset_horizontal_material = 2131165537;
    public static final int abc_edit_text_inset_top_material = 2131165538;
    /**
     * abc_floating_window_z is 2131165539 and the next field is 2131165543, so ids in this class
     * are not consecutive. Always refer to an id by name and never compute one from another by
     * adding an offset.
     */
    public static final int abc_floating_window_z = 2131165539;
    public static final int abc_list_item_padding_horizontal_material = 2131165543;
    public static final int abc_panel_menu_list_width = 2131165544;
    public static final int abc_progress_bar_height_material = 2131165545;
    public static final int abc_search_view_preferred_height = 2131165546;
    public static final int abc_search_view_preferred_width = 2131165547;
    public static final int abc_seekbar_track_background_height_material = 2131165548;
    public static final int abc_seekbar_track_progress_height_material = 2131165549;
    public static final int abc_select_dialog_padding_start_material = 2131165550;
    public static final int abc_switch_padding = 2131165551;
    /**
     * A text size read with getDimension is already in pixels, so it belongs in
     * TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size). The one-argument setTextSize treats
     * its number as sp and would scale it a second time.
     */
    public static final int abc_text_size_body_1_material = 2131165552;
    public static final int abc_text_size_body_2_material = 2131165553;
    public static final int abc_text_size_button_material = 2131165554;
    public static final int abc_text_size_caption_material = 2131165555;
    public static final int abc_text_size_display_1_material = 2131165556;
    public static final int abc_text_size_display_2_material = 2131165557;
    public static final int abc_text_size_display_3_material = 2131165558;
    public static final int abc_text_size_display_4_material = 2131165559;
    public static final int abc_text_size_headline_material = 2131165560;
    public static final int abc_text_size_large_material = 2131165561;
    public static final int abc_text_size_medium_material = 2131165562;
    public static final int abc_text_size_menu_header_material = 2131165563;
    public static final int abc_text_size_menu_material = 2131165564;
    public static final int abc_text_size_small_material = 2131165565;
    public static final int abc_text_size_subhead_material = 2131165566;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165567;
    public static final int abc_text_size_title_material = 2131165568;
    public static final int abc_text_size_title_material_toolbar = 2131165569;
    /**
     * The compat entries start at 2131166313, well above the last abc entry at 2131165569, yet
     * they are the same resource type and resolve through the same getters.
     */
    public static final int compat_button_inset_horizontal_material = 2131166313;
    public static final int compat_button_inset_vertical_material = 2131166314;
    public static final int compat_button_padding_horizontal_material = 2131166315;
    public static final int compat_button_padding_vertical_material = 2131166316;
    public static final int compat_control_corner_material = 2131166317;
    public static final int compat_notification_large_icon_max_height = 2131166318;
    public static final int compat_notification_large_icon_max_width = 2131166319;
    public static final int disabled_alpha_material_dark = 2131166402;
    public static final int disabled_alpha_material_light = 2131166403;
    public static final int fastscroll_default_thickness = 2131166422;
    public static final int fastscroll_margin = 2131166423;
    public static final int fastscroll_minimum_range = 2131166424;
    /**
     * The five game_toolbar entries are the only fields carrying the toolbar prefix. Resolving
     * game_toolbar_btn_size, 2131166470, gives a density-scaled size, so one constant serves
     * screens of different densities.
     */
    public static final int game_toolbar_btn_horizontal_margin = 2131166469;
    public static final int game_toolbar_btn_size = 2131166470;
    public static final int game_toolbar_btn_vertical_margin = 2131166471;
    public static final int game_toolbar_dialog_item_height = 2131166472;
    public static final int game_toolbar_height = 2131166473;
    public static final int highlight_alpha_material_colored = 2131166514;
    public static final int highlight_alpha_material_dark = 2131166515;
    public static final int highlight_alpha_material_light = 2131166516;
    public static final int hint_alpha_material_dark = 2131166517;
    public static final int hint_alpha_material_light = 2131166518;
    public static final int hint_pressed_alpha_material_dark = 2131166519;
    public static final int hint_pressed_alpha_material_light = 2131166520;
    public static final int img_dialog_corner_radius = 2131166545;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166549;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166550;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166551;
    /**
     * A lookup on an id that does not map to a resource in the running package throws
     * Resources.NotFoundException instead of returning zero, so a stale id fails at the call.
     */
    public static final int notification_action_icon_size = 2131166856;
    public static final int notification_action_text_size = 2131166857;
    public static final int notification_big_circle_margin = 2131166858;
    public static final int notification_content_margin_start = 2131166859;
    public static final int notification_large_icon_height = 2131166860;
    public static final int notification_large_icon_width = 2131166861;
    public static final int notification_main_column_padding_top = 2131166862;
    public static final int notification_media_narrow_margin = 2131166863;
    public static final int notification_right_icon_size = 2131166864;
    public static final int notification_right_side_padding_top = 2131166865;
    public static final int notification_small_icon_background_padding = 2131166866;
    public static final int notification_small_icon_size_as_large = 2131166867;
    public static final int notification_subtext_size = 2131166868;
    public static final int notification_top_pad = 2131166869;
    public static final int notification_top_pad_large_text = 2131166870;
    public static final int simple_dialog_corner_radius = 2131167737;
    /**
     * The tooltip entries, 2131168036 to 2131168043, hold the highest dimension ids here and close
     * the alphabetical order that the fields follow.
     */
    public static final int tooltip_corner_radius = 2131168036;
    public static final int tooltip_horizontal_padding = 2131168037;
    public static final int tooltip_margin = 2131168038;
    public static final int tooltip_precise_anchor_extra_offset = 2131168039;
    public static final int tooltip_precise_anchor_threshold = 2131168040;
    public static final int tooltip_vertical_padding = 2131168041;
    public static final int tooltip_y_offset_non_touch = 2131168042;
    public static final int tooltip_y_offset_touch = 2131168043;

    /**
     * The private constructor blocks instantiation from outside. All fields are static, so an
     * instance would have nothing to hold.
     */
    private R$dimen() {
    }
}
