/*
 * Holds a fixed table of named int constants in a holder class that can neither be instantiated
 * nor subclassed. Code elsewhere reads a field by name and passes the int on. Nothing here
 * computes a value, keeps state or needs a call order. Each field is a static final int set from a
 * literal, so javac copies its value into every class that reads it. A changed value therefore
 * reaches those callers only after they are recompiled.
 */
package com.nearme.play.emojicon;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * the fields below. The dollar sign is part of the name and must be written as it stands, e.g.
 * R$dimen.abc_switch_padding.
 */
public final class R$dimen {
    /**
     * Values rise in the same order as the field names run, but not always by one: 0x7f070138 is
     * followed by 0x7f07013a, leaving 0x7f070139 absent from this table. No value may be derived
     * from its neighbour by adding one.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070134;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070135;
    public static final int abc_action_bar_default_height_material = 0x7f070136;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070137;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070138;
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
    /**
     * No two fields share a value, so all of these ints can serve as case labels in one switch,
     * since they are constant expressions. A new field that reused an existing value would turn
     * such a switch into a duplicate-label compile error.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070144;
    public static final int abc_button_inset_horizontal_material = 0x7f070146;
    public static final int abc_button_inset_vertical_material = 0x7f070147;
    public static final int abc_button_padding_horizontal_material = 0x7f070148;
    public static final int abc_button_padding_vertical_material = 0x7f070149;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07014a;
    public static final int abc_config_prefDialogWidth = 0x7f07014b;
    public static final int abc_control_corner_material = 0x7f07014c;
    public static final int abc_control_inset_material = 0x7f07014d;
    public static final int abc_control_padding_material = 0x7f07014e;
    public static final int abc_dialog_fixed_height_major = 0x7f070150;
    public static final int abc_dialog_fixed_height_minor = 0x7f070151;
    public static final int abc_dialog_fixed_width_major = 0x7f070152;
    public static final int abc_dialog_fixed_width_minor = 0x7f070153;
    public static final int abc_dialog_min_width_major = 0x7f070156;
    public static final int abc_dialog_min_width_minor = 0x7f070157;
    public static final int abc_dialog_padding_material = 0x7f070158;
    public static final int abc_dialog_padding_top_material = 0x7f070159;
    /**
     * The abc_disabled_alpha pair here and the unprefixed disabled_alpha pair further down hold
     * different values, 0x7f07015b against 0x7f0704c2 for the dark one. They are distinct keys and
     * cannot be swapped for each other even though the names nearly match.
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
    public static final int abc_list_item_padding_horizontal_material = 0x7f070167;
    public static final int abc_panel_menu_list_width = 0x7f070168;
    public static final int abc_progress_bar_height_material = 0x7f070169;
    public static final int abc_search_view_preferred_height = 0x7f07016a;
    public static final int abc_search_view_preferred_width = 0x7f07016b;
    public static final int abc_seekbar_track_background_height_material = 0x7f07016c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07016d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07016e;
    public static final int abc_switch_padding = 0x7f07016f;
    /**
     * The text-size block from here to abc_text_size_title_material_toolbar is one unbroken run:
     * eighteen fields with consecutive values from 0x7f070170 to 0x7f070181.
     */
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
    /**
     * The design_ fields start a separate range, with the value jumping from 0x7f070181 to
     * 0x7f07048d. Gaps appear inside this range too, such as 0x7f07049b followed by 0x7f07049d on
     * the next line.
     */
    public static final int design_appbar_elevation = 0x7f07048d;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07049b;
    public static final int design_fab_border_width = 0x7f07049d;
    public static final int design_fab_elevation = 0x7f07049e;
    public static final int design_fab_image_size = 0x7f07049f;
    public static final int design_fab_size_mini = 0x7f0704a0;
    public static final int design_fab_size_normal = 0x7f0704a1;
    public static final int design_fab_translation_z_pressed = 0x7f0704a3;
    public static final int design_navigation_elevation = 0x7f0704a4;
    public static final int design_navigation_icon_padding = 0x7f0704a5;
    public static final int design_navigation_icon_size = 0x7f0704a6;
    public static final int design_navigation_max_width = 0x7f0704a9;
    public static final int design_navigation_padding_bottom = 0x7f0704aa;
    public static final int design_navigation_separator_vertical_padding = 0x7f0704ab;
    /**
     * The snackbar fields begin at 0x7f0704ac and skip 0x7f0704ad before background_corner_radius.
     * padding_vertical and padding_vertical_2lines are separate keys with the adjacent values
     * 0x7f0704b4 and 0x7f0704b5.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f0704ac;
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
    public static final int disabled_alpha_material_dark = 0x7f0704c2;
    public static final int disabled_alpha_material_light = 0x7f0704c3;
    public static final int highlight_alpha_material_colored = 0x7f070532;
    public static final int highlight_alpha_material_dark = 0x7f070533;
    public static final int highlight_alpha_material_light = 0x7f070534;
    public static final int indicator_height = 0x7f070552;
    /**
     * The three item_touch_helper fields are consecutive, 0x7f070555 through 0x7f070557. They
     * follow a gap after indicator_height at 0x7f070552.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070555;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070556;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070557;
    /**
     * The two notification_large_icon fields are adjacent, 0x7f07068c and 0x7f07068d.
     * notification_subtext_size then skips ahead to 0x7f070694, the largest value in the class.
     */
    public static final int notification_large_icon_height = 0x7f07068c;
    public static final int notification_large_icon_width = 0x7f07068d;
    public static final int notification_subtext_size = 0x7f070694;

    /**
     * This private, empty constructor means no instance can be made from outside. The fields are
     * reached only through the class name.
     */
    private R$dimen() {
    }
}
