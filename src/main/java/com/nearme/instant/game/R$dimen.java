/*
 * Gives each name a fixed int resource ID as a public compile-time constant, in a class that
 * cannot be instantiated, so it serves only as a namespace of values read statically. Every value
 * here begins with 0x7f07. By the Android package/type/entry ID layout, that puts them all in one
 * package and one resource type, differing only in the low 16 bits. The numbers are lookup keys
 * for the platform's Resources methods, not pixel or dp amounts themselves.
 */
package com.nearme.instant.game;

/**
 * Each field is a static final int with a constant initializer, so javac copies the value into
 * every class that reads it. Changing a number here has no effect on already compiled users until
 * they are rebuilt as well.
 */
public final class R$dimen {
    /**
     * Worked split of one key: 0x7f070134 is package byte 0x7f, type byte 0x07 and entry 0x0134.
     * The top byte 0x7f is below 0x80, so every value here is a positive int and a sign check on
     * these IDs never trips.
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
     * Alpha-named keys share the 0x7f07 type of the size keys around them. They continue the same
     * unbroken run of entry numbers, which climbs one step per name from 0x0134 to 0x0181.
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
    /**
     * Treat each constant as an opaque key. From 0x7f070181 just above to 0x7f070469 here, the
     * entry number skips ahead. Adding an offset to one ID to reach another, or looping over a
     * numeric range, would produce values that match no name in this class.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070469;
    public static final int compat_button_inset_vertical_material = 0x7f07046a;
    public static final int compat_button_padding_horizontal_material = 0x7f07046b;
    public static final int compat_button_padding_vertical_material = 0x7f07046c;
    public static final int compat_control_corner_material = 0x7f07046d;
    public static final int compat_notification_large_icon_max_height = 0x7f07046e;
    public static final int compat_notification_large_icon_max_width = 0x7f07046f;
    /**
     * Another jump, from 0x046f to 0x04c2. The dark and light pair themselves are adjacent
     * entries.
     */
    public static final int disabled_alpha_material_dark = 0x7f0704c2;
    public static final int disabled_alpha_material_light = 0x7f0704c3;
    /**
     * Highlight and hint keys form one contiguous run from 0x0532 to 0x0538. They are ordered by
     * name, so the colored, dark and light variants follow alphabetically, with no numeric meaning
     * in their order.
     */
    public static final int highlight_alpha_material_colored = 0x7f070532;
    public static final int highlight_alpha_material_dark = 0x7f070533;
    public static final int highlight_alpha_material_light = 0x7f070534;
    public static final int hint_alpha_material_dark = 0x7f070535;
    public static final int hint_alpha_material_light = 0x7f070536;
    public static final int hint_pressed_alpha_material_dark = 0x7f070537;
    public static final int hint_pressed_alpha_material_light = 0x7f070538;
    /**
     * Notification keys run contiguously from 0x0688 to 0x0696. Alphabetical ordering puts
     * notification_top_pad just before notification_top_pad_large_text.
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
     * Tooltip keys are the highest entries here, 0x0b24 through 0x0b2b, and stay within the same
     * 0x7f07 type.
     */
    public static final int tooltip_corner_radius = 0x7f070b24;
    public static final int tooltip_horizontal_padding = 0x7f070b25;
    public static final int tooltip_margin = 0x7f070b26;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070b27;
    public static final int tooltip_precise_anchor_threshold = 0x7f070b28;
    public static final int tooltip_vertical_padding = 0x7f070b29;
    public static final int tooltip_y_offset_non_touch = 0x7f070b2a;
    /**
     * At 0x7f070b2b this is the largest value in the class. No lookup depends on that order, since
     * each name carries its own fixed value.
     */
    public static final int tooltip_y_offset_touch = 0x7f070b2b;

    /**
     * This private constructor is the only one, and the class is final, so no instance or subclass
     * can be made; access goes through the static fields.
     */
    private R$dimen() {
    }
}
