/*
 * Holds a fixed table of int identifiers, one per named color entry, which other code passes
 * around in place of the colors themselves. Every field is a public static final int set from a
 * literal, so each is a compile-time constant that javac copies into any class reading it; such
 * readers need not load this class at run time to get the number. The values climb by exactly one
 * in declaration order from 0x7f0609ab to 0x7f060aed, with a single skipped value, and every one
 * shares the upper half 0x7f06. There are no methods, no mutable state and no call order to
 * respect; the class is read-only data.
 */
package com.nearme.instant.core;

/**
 * Declared final with no methods, so it cannot be subclassed and carries no behavior. The implicit
 * default constructor still exists, but an instance would hold nothing because every member is
 * static. The $ is an ordinary identifier character in Java source, so this is a top-level class
 * that code names as R$color, not a nested class.
 */
public final class R$color {
    /**
     * First and lowest value in the table, 0x7f0609ab. Because the constant is inlined at compile
     * time, editing this literal changes only classes recompiled against it; an already compiled
     * caller keeps using 0x7f0609ab.
     */
    public static final int nx_color_primary_on_popup_red = 0x7f0609ab;
    public static final int nx_color_primary_on_popup_yellow = 0x7f0609ac;
    /**
     * Values strictly increase down the class, so no two fields share an ID, a value maps back to
     * at most one name here, and a switch whose case labels are these fields can never hit a
     * duplicate label.
     */
    public static final int nx_color_primary_orange = 0x7f0609ad;
    public static final int nx_color_primary_purple = 0x7f0609ae;
    public static final int nx_color_primary_red = 0x7f0609af;
    /**
     * The nx_color_primary_text_* entries have IDs of their own, apart from the matching
     * nx_color_primary_* ones: nx_color_primary_red is 0x7f0609af while nx_color_primary_text_red
     * is 0x7f0609b4. Neither can be derived from the other, so both must be read from their
     * fields.
     */
    public static final int nx_color_primary_text_blue = 0x7f0609b0;
    public static final int nx_color_primary_text_green = 0x7f0609b1;
    public static final int nx_color_primary_text_orange = 0x7f0609b2;
    public static final int nx_color_primary_text_purple = 0x7f0609b3;
    public static final int nx_color_primary_text_red = 0x7f0609b4;
    public static final int nx_color_primary_text_yellow = 0x7f0609b5;
    public static final int nx_color_primary_yellow = 0x7f0609b6;
    public static final int nx_color_search_icon_color = 0x7f0609b7;
    /**
     * A field whose name mentions a selector gets an ID of the same shape as a plain color field;
     * nothing in the int itself tells the two kinds apart, so callers that treat them differently
     * must decide by which field they use, not by inspecting the value.
     */
    public static final int nx_color_search_view_hint_color_selector = 0x7f0609b8;
    public static final int nx_color_search_view_text_color = 0x7f0609b9;
    public static final int nx_color_searchview_hint_background = 0x7f0609ba;
    public static final int nx_color_secondary_blue = 0x7f0609bb;
    public static final int nx_color_secondary_green = 0x7f0609bc;
    public static final int nx_color_secondary_neutral = 0x7f0609bd;
    public static final int nx_color_secondary_orange = 0x7f0609be;
    public static final int nx_color_secondary_purple = 0x7f0609bf;
    public static final int nx_color_secondary_red = 0x7f0609c0;
    public static final int nx_color_secondary_yellow = 0x7f0609c1;
    /**
     * nx_color_security_keyboard_go_label_text_color (0x7f0609c2) and the nx_security_keyboard_*
     * block further down (starting at 0x7f060ac1) are distinct constants with distinct values;
     * substituting one for the other still compiles but names a different entry.
     */
    public static final int nx_color_security_keyboard_go_label_text_color = 0x7f0609c2;
    public static final int nx_color_security_keyboard_item_text_color = 0x7f0609c3;
    public static final int nx_color_seekbar_thumb_background_shadow = 0x7f0609c4;
    public static final int nx_color_shape_btn_check_fill_color_off_disabled = 0x7f0609c5;
    /**
     * nx_color_shape_btn_check_fill_color_off_normal is 0x7f0609c6, while the similarly named
     * nx_shape_btn_check_fill_color_off_normal near the end is 0x7f060ae5. Swapping them compiles
     * silently and yields a different ID.
     */
    public static final int nx_color_shape_btn_check_fill_color_off_normal = 0x7f0609c6;
    public static final int nx_color_shape_btn_check_stroke_color_off_disabled = 0x7f0609c7;
    public static final int nx_color_shape_btn_check_stroke_color_off_normal = 0x7f0609c8;
    public static final int nx_color_slide_secletor_item_bg = 0x7f0609c9;
    public static final int nx_color_success = 0x7f0609ca;
    public static final int nx_color_surface = 0x7f0609cb;
    public static final int nx_color_surface_top = 0x7f0609cc;
    public static final int nx_color_surface_with_card = 0x7f0609cd;
    public static final int nx_color_sym_keyboard_label_text_color = 0x7f0609ce;
    public static final int nx_color_tab_large_default_color = 0x7f0609cf;
    public static final int nx_color_tab_large_resize_default_color = 0x7f0609d0;
    public static final int nx_color_tab_layout_base_color = 0x7f0609d1;
    public static final int nx_color_tab_small_default_color = 0x7f0609d2;
    /**
     * Last value before the only gap: this field is 0x7f0609d3 and the next one,
     * nx_color_tint_list, is 0x7f0609d5. No field in the class holds 0x7f0609d4, so code that
     * walks the numeric range must not expect a name for every integer in it.
     */
    public static final int nx_color_tab_text_normal_color = 0x7f0609d3;
    /**
     * The sequence resumes after the skipped value; from here to the end of the class each field
     * is exactly one more than the field above it, so field n below this line equals 0x7f0609d5
     * plus its distance from this line.
     */
    public static final int nx_color_tint_list = 0x7f0609d5;
    public static final int nx_color_tips = 0x7f0609d6;
    /**
     * Every ID in the class begins with 0x7f06, so all are positive and nonzero; 0 or any negative
     * int can therefore serve as a "no color" marker in calling code without colliding with a
     * field here.
     */
    public static final int nx_color_transparent = 0x7f0609d7;
    public static final int nx_color_white = 0x7f0609d8;
    public static final int nx_common_background_color = 0x7f0609d9;
    public static final int nx_common_disabled_light_color = 0x7f0609da;
    public static final int nx_common_hint_light_color = 0x7f0609db;
    public static final int nx_common_link_light_color = 0x7f0609dc;
    public static final int nx_common_primary_light_color = 0x7f0609dd;
    public static final int nx_common_secondary_light_color = 0x7f0609de;
    public static final int nx_common_tips_light_color = 0x7f0609df;
    public static final int nx_common_warning_light_color = 0x7f0609e0;
    public static final int nx_compoundbutton_text_color = 0x7f0609e1;
    public static final int nx_control_highlight_material = 0x7f0609e2;
    /**
     * The six nx_control_icon_color_* fields occupy 0x7f0609e3 through 0x7f0609e8, the active ones
     * first and then the inactive ones, each in dark, default, light order. The table has no index
     * or lookup method, so code choosing one by state and variant must map to these fields
     * explicitly.
     */
    public static final int nx_control_icon_color_active_dark = 0x7f0609e3;
    public static final int nx_control_icon_color_active_default = 0x7f0609e4;
    public static final int nx_control_icon_color_active_light = 0x7f0609e5;
    public static final int nx_control_icon_color_inactive_dark = 0x7f0609e6;
    public static final int nx_control_icon_color_inactive_default = 0x7f0609e7;
    public static final int nx_control_icon_color_inactive_light = 0x7f0609e8;
    public static final int nx_deaulft_color_tint_list = 0x7f0609e9;
    public static final int nx_default_image_bg = 0x7f0609ea;
    public static final int nx_default_image_stroke_bg = 0x7f0609eb;
    public static final int nx_delete_alert_dialog_button_focused_color = 0x7f0609ec;
    public static final int nx_delete_dialog_button_warning_color = 0x7f0609ed;
    public static final int nx_delete_dialog_text_color = 0x7f0609ee;
    public static final int nx_delete_text_color = 0x7f0609ef;
    public static final int nx_detail_floating_text_color = 0x7f0609f0;
    public static final int nx_detail_floating_text_color_dark = 0x7f0609f1;
    public static final int nx_dialog_bg_theme2 = 0x7f0609f2;
    public static final int nx_dialog_bottom_space_color = 0x7f0609f3;
    public static final int nx_dialog_button_divider_color = 0x7f0609f4;
    public static final int nx_dialog_button_layout_text_color_center = 0x7f0609f5;
    public static final int nx_dialog_button_pressed_color = 0x7f0609f6;
    public static final int nx_dialog_button_text_color_bottom = 0x7f0609f7;
    public static final int nx_dialog_button_text_color_center = 0x7f0609f8;
    public static final int nx_dialog_content_text_color = 0x7f0609f9;
    public static final int nx_dialog_content_text_color_large = 0x7f0609fa;
    public static final int nx_dialog_content_text_color_small = 0x7f0609fb;
    public static final int nx_dialog_tip_color_theme2 = 0x7f0609fc;
    public static final int nx_dialog_title_color_theme2 = 0x7f0609fd;
    public static final int nx_dialog_title_text_color = 0x7f0609fe;
    /**
     * nx_dividerColor is 0x7f0609ff and the next field is 0x7f060a00, so the low byte rolls over
     * from ff to 00 while the byte above it steps from 09 to 0a. Any arithmetic on these IDs, such
     * as the distance between two fields, must use the whole int; comparing only the last byte
     * would put this field after the ones below it.
     */
    public static final int nx_dividerColor = 0x7f0609ff;
    public static final int nx_divider_background_color = 0x7f060a00;
    public static final int nx_divider_line_bg_color = 0x7f060a01;
    public static final int nx_edit_hint_color_theme2 = 0x7f060a02;
    public static final int nx_edit_text_color = 0x7f060a03;
    public static final int nx_edit_text_color_disabled = 0x7f060a04;
    public static final int nx_edit_text_color_focused = 0x7f060a05;
    public static final int nx_edit_text_color_focused_black = 0x7f060a06;
    public static final int nx_edit_text_color_hint = 0x7f060a07;
    public static final int nx_edit_text_color_hint_black = 0x7f060a08;
    public static final int nx_edit_text_color_unfocused = 0x7f060a09;
    public static final int nx_edit_text_color_unfocused_black = 0x7f060a0a;
    public static final int nx_edit_text_delete_bg_color_normal = 0x7f060a0b;
    public static final int nx_edit_text_delete_bg_color_normal_dark = 0x7f060a0c;
    public static final int nx_edit_text_delete_bg_color_pressed_dark = 0x7f060a0d;
    public static final int nx_edit_text_delete_icon_color_normal = 0x7f060a0e;
    public static final int nx_edit_text_delete_icon_color_pressed = 0x7f060a0f;
    public static final int nx_edit_text_hint_color = 0x7f060a10;
    public static final int nx_edit_text_hint_color_press = 0x7f060a11;
    public static final int nx_edit_text_title_text_color = 0x7f060a12;
    public static final int nx_edittext_color = 0x7f060a13;
    public static final int nx_error_color_default = 0x7f060a14;
    public static final int nx_fast_scroller_message_text_color = 0x7f060a15;
    public static final int nx_floating_button_label_background_color = 0x7f060a16;
    public static final int nx_floating_button_label_broader_color = 0x7f060a17;
    public static final int nx_floating_button_label_ripple_color = 0x7f060a18;
    public static final int nx_floating_button_label_text_color = 0x7f060a19;
    public static final int nx_floating_button_label_text_color_disable = 0x7f060a1a;
    public static final int nx_floating_button_label_text_color_enable = 0x7f060a1b;
    public static final int nx_floating_button_text_color_selector = 0x7f060a1c;
    public static final int nx_full_page_statement_divider_line_color = 0x7f060a1d;
    public static final int nx_full_page_statement_divider_line_dark_color = 0x7f060a1e;
    public static final int nx_full_page_statement_privacy_icon_color = 0x7f060a1f;
    public static final int nx_full_page_statement_privacy_icon_light_color = 0x7f060a20;
    public static final int nx_full_page_statement_privacy_icon_light_dark_color = 0x7f060a21;
    public static final int nx_full_page_statement_text_color = 0x7f060a22;
    public static final int nx_full_page_statement_text_dark_color = 0x7f060a23;
    public static final int nx_hint_red_dot_bg_color = 0x7f060a24;
    public static final int nx_hint_red_dot_text_color = 0x7f060a25;
    public static final int nx_hint_text_color = 0x7f060a26;
    public static final int nx_icon_black = 0x7f060a27;
    public static final int nx_icon_tint = 0x7f060a28;
    public static final int nx_input_title_color = 0x7f060a29;
    public static final int nx_jump_preference_btn_next_bg_color = 0x7f060a2a;
    public static final int nx_jump_preference_btn_next_color = 0x7f060a2b;
    public static final int nx_jump_preference_normal_color = 0x7f060a2c;
    public static final int nx_keyboard_view_top_text_color = 0x7f060a2d;
    public static final int nx_list_color_pressed = 0x7f060a2e;
    public static final int nx_list_overscroll_background_color = 0x7f060a2f;
    public static final int nx_list_selector_color_disabled = 0x7f060a30;
    public static final int nx_list_selector_color_pressed = 0x7f060a31;
    public static final int nx_list_separator_text_color = 0x7f060a32;
    public static final int nx_list_text_color_large = 0x7f060a33;
    public static final int nx_list_text_color_large_disabled = 0x7f060a34;
    public static final int nx_list_text_color_large_normal = 0x7f060a35;
    public static final int nx_list_text_color_large_pressed = 0x7f060a36;
    public static final int nx_list_text_color_large_selected = 0x7f060a37;
    public static final int nx_list_text_color_small = 0x7f060a38;
    public static final int nx_list_text_color_small_disabled = 0x7f060a39;
    public static final int nx_loading_dialog_button = 0x7f060a3a;
    public static final int nx_loading_progress = 0x7f060a3b;
    public static final int nx_loading_view_medium_color = 0x7f060a3c;
    public static final int nx_lock_pattern_dot_color = 0x7f060a3d;
    public static final int nx_lock_pattern_dot_dark_color = 0x7f060a3e;
    public static final int nx_lock_pattern_error_color = 0x7f060a3f;
    public static final int nx_lock_pattern_error_dark_color = 0x7f060a40;
    public static final int nx_lock_pattern_launcher_dot_color = 0x7f060a41;
    public static final int nx_lock_pattern_launcher_error_color = 0x7f060a42;
    public static final int nx_lock_pattern_launcher_path_color = 0x7f060a43;
    public static final int nx_lock_pattern_launcher_success_color = 0x7f060a44;
    public static final int nx_lock_pattern_path_color = 0x7f060a45;
    public static final int nx_lock_pattern_path_dark_color = 0x7f060a46;
    public static final int nx_lock_pattern_success_color = 0x7f060a47;
    public static final int nx_lock_pattern_success_dark_color = 0x7f060a48;
    public static final int nx_menu_text_color_selector = 0x7f060a49;
    public static final int nx_message_text_color = 0x7f060a4a;
    public static final int nx_navigation_lable_select_theme2 = 0x7f060a4b;
    public static final int nx_navigation_lable_theme2 = 0x7f060a4c;
    public static final int nx_near_hint_text_color = 0x7f060a4d;
    public static final int nx_near_progress_background = 0x7f060a4e;
    public static final int nx_near_tab_large_dark_color = 0x7f060a4f;
    public static final int nx_near_tab_large_light_color = 0x7f060a50;
    public static final int nx_number_focus_text_color = 0x7f060a51;
    public static final int nx_number_focus_text_dark_color = 0x7f060a52;
    public static final int nx_number_normal_text_color = 0x7f060a53;
    public static final int nx_number_normal_text_color_dark = 0x7f060a54;
    /**
     * Names that look related do not have IDs a fixed distance apart.
     * nx_numeric_keyboard_dark_number_color is 0x7f060a59 and nx_numeric_keyboard_number_color is
     * 0x7f060a62, nine apart, while nx_primary_text_color and nx_primary_text_color_dark are only
     * one apart. A partner ID must always be read from its own field, never computed by adding an
     * offset.
     */
    public static final int nx_numeric_keyboard_dark_letter_color = 0x7f060a55;
    public static final int nx_numeric_keyboard_dark_letter_dark_color = 0x7f060a56;
    public static final int nx_numeric_keyboard_dark_line_color = 0x7f060a57;
    public static final int nx_numeric_keyboard_dark_line_dark_color = 0x7f060a58;
    public static final int nx_numeric_keyboard_dark_number_color = 0x7f060a59;
    public static final int nx_numeric_keyboard_dark_number_dark_color = 0x7f060a5a;
    public static final int nx_numeric_keyboard_dark_number_press_color = 0x7f060a5b;
    public static final int nx_numeric_keyboard_dark_number_press_dark_color = 0x7f060a5c;
    public static final int nx_numeric_keyboard_dark_word_text_normal_color = 0x7f060a5d;
    public static final int nx_numeric_keyboard_dark_word_text_press_color = 0x7f060a5e;
    public static final int nx_numeric_keyboard_dark_word_text_press_dark_color = 0x7f060a5f;
    public static final int nx_numeric_keyboard_letter_color = 0x7f060a60;
    public static final int nx_numeric_keyboard_line_color = 0x7f060a61;
    public static final int nx_numeric_keyboard_number_color = 0x7f060a62;
    public static final int nx_numeric_keyboard_number_press_color = 0x7f060a63;
    public static final int nx_numeric_keyboard_word_text_normal_color = 0x7f060a64;
    public static final int nx_numeric_keyboard_word_text_press_color = 0x7f060a65;
    public static final int nx_op_btn_colored_raised_text_material_light = 0x7f060a66;
    public static final int nx_op_btn_colored_text_material_dark = 0x7f060a67;
    public static final int nx_op_btn_ripple_material_light = 0x7f060a68;
    public static final int nx_outline_button_background_color = 0x7f060a69;
    public static final int nx_outline_button_line_color = 0x7f060a6a;
    public static final int nx_page_indicator_trace_dot_color = 0x7f060a6b;
    public static final int nx_pane_icon_bg_color = 0x7f060a6c;
    public static final int nx_pane_icon_fill_color = 0x7f060a6d;
    public static final int nx_panel_divider_background_color = 0x7f060a6e;
    public static final int nx_panel_drag_view_color = 0x7f060a6f;
    public static final int nx_panel_drag_view_color_dark = 0x7f060a70;
    public static final int nx_panel_drag_view_new_color = 0x7f060a71;
    public static final int nx_panel_layout_tint = 0x7f060a72;
    public static final int nx_panel_layout_tint_dark = 0x7f060a73;
    public static final int nx_panel_layout_with_shadow_tint = 0x7f060a74;
    public static final int nx_panel_layout_with_shadow_tint_dark = 0x7f060a75;
    public static final int nx_panel_navigation_bar_color = 0x7f060a76;
    public static final int nx_panel_navigation_bar_color_dark = 0x7f060a77;
    public static final int nx_popup_list_selected_text_color = 0x7f060a78;
    public static final int nx_popup_list_selector_color_disable = 0x7f060a79;
    public static final int nx_popup_list_selector_color_normal = 0x7f060a7a;
    public static final int nx_popup_list_selector_color_pressed = 0x7f060a7b;
    public static final int nx_popup_list_selector_color_pressed_dark = 0x7f060a7c;
    /**
     * Digits inside a name, like the 19 here, belong only to the identifier; the value,
     * 0x7f060a7d, follows the same one-step sequence as its neighbors and encodes nothing about
     * them.
     */
    public static final int nx_popup_list_window_text_color_19_selector = 0x7f060a7d;
    public static final int nx_popup_list_window_text_color_disabled = 0x7f060a7e;
    public static final int nx_popup_list_window_text_color_disabled_dark = 0x7f060a7f;
    public static final int nx_popup_list_window_text_color_light = 0x7f060a80;
    public static final int nx_popup_list_window_text_color_normal = 0x7f060a81;
    public static final int nx_popup_list_window_text_color_normal_dark = 0x7f060a82;
    public static final int nx_popup_list_window_text_color_selector = 0x7f060a83;
    public static final int nx_popup_list_window_text_disable_color = 0x7f060a84;
    public static final int nx_popup_list_window_text_normal_color = 0x7f060a85;
    public static final int nx_popup_list_window_text_pressed_color = 0x7f060a86;
    public static final int nx_preference_category_divider_color = 0x7f060a87;
    public static final int nx_preference_category_focus = 0x7f060a88;
    public static final int nx_preference_divider = 0x7f060a89;
    public static final int nx_preference_focus_title_text_color = 0x7f060a8a;
    public static final int nx_preference_radio_vertical_divider_color = 0x7f060a8b;
    public static final int nx_preference_red = 0x7f060a8c;
    public static final int nx_preference_secondary_text_color = 0x7f060a8d;
    public static final int nx_preference_secondary_text_color_disabled = 0x7f060a8e;
    public static final int nx_preference_secondary_text_color_theme = 0x7f060a8f;
    public static final int nx_preference_secondary_text_color_theme2 = 0x7f060a90;
    public static final int nx_preference_sub_summary_text_color = 0x7f060a91;
    public static final int nx_preference_summary_enable_color = 0x7f060a92;
    public static final int nx_preference_title_color_disabled = 0x7f060a93;
    public static final int nx_preference_title_color_normal = 0x7f060a94;
    public static final int nx_preference_title_color_pressed = 0x7f060a95;
    public static final int nx_preference_title_color_selected = 0x7f060a96;
    public static final int nx_preference_title_enable_color = 0x7f060a97;
    public static final int nx_preference_warning_title_text_color = 0x7f060a98;
    /**
     * nx_primary_text_color (0x7f060a99) and nx_primary_text_color_dark (0x7f060a9a) happen to be
     * adjacent, but adjacency comes only from declaration order and does not hold for every plain
     * and _dark pair in the class.
     */
    public static final int nx_primary_text_color = 0x7f060a99;
    public static final int nx_primary_text_color_dark = 0x7f060a9a;
    public static final int nx_primary_text_dark = 0x7f060a9b;
    public static final int nx_primary_text_disable_only = 0x7f060a9c;
    public static final int nx_primary_text_inverse_when_activated_material_light = 0x7f060a9d;
    public static final int nx_progress_background = 0x7f060a9e;
    public static final int nx_progress_bar_selector = 0x7f060a9f;
    public static final int nx_progress_spinner_background_color = 0x7f060aa0;
    public static final int nx_roundimageview_outcircle_color = 0x7f060aa1;
    public static final int nx_roundimageview_outcircle_color_dark = 0x7f060aa2;
    public static final int nx_roundimageview_outcircle_dark_color = 0x7f060aa3;
    /**
     * As with other names containing digits, v19 and v21 carry no meaning in the ints: these two
     * fields are simply 0x7f060aa4 and 0x7f060aa5, consecutive like the rest.
     */
    public static final int nx_search_cursor_v19_low_color = 0x7f060aa4;
    public static final int nx_search_cursor_v21_high_color = 0x7f060aa5;
    public static final int nx_search_icon_color = 0x7f060aa6;
    public static final int nx_search_view_bg_color = 0x7f060aa7;
    public static final int nx_search_view_cancel_button_color_disabled = 0x7f060aa8;
    public static final int nx_search_view_cancel_button_solid_color = 0x7f060aa9;
    public static final int nx_search_view_hint_color = 0x7f060aaa;
    public static final int nx_search_view_hint_color_dark = 0x7f060aab;
    public static final int nx_search_view_hint_color_selector = 0x7f060aac;
    public static final int nx_search_view_hint_text_color = 0x7f060aad;
    public static final int nx_search_view_input_text_color = 0x7f060aae;
    public static final int nx_search_view_input_text_color_dark = 0x7f060aaf;
    public static final int nx_search_view_linear_divider = 0x7f060ab0;
    public static final int nx_search_view_linear_divider_color = 0x7f060ab1;
    public static final int nx_search_view_linear_divider_color_dark = 0x7f060ab2;
    public static final int nx_search_view_normal_hint_color_disable = 0x7f060ab3;
    public static final int nx_search_view_normal_hint_color_disable_dark = 0x7f060ab4;
    public static final int nx_search_view_search_background = 0x7f060ab5;
    public static final int nx_search_view_search_background_dark = 0x7f060ab6;
    public static final int nx_search_view_selector_color_pressed = 0x7f060ab7;
    public static final int nx_search_view_text_color = 0x7f060ab8;
    public static final int nx_searchview_cancel_button_color = 0x7f060ab9;
    public static final int nx_searchview_cancel_text_color = 0x7f060aba;
    public static final int nx_searchview_cancel_text_color_dark = 0x7f060abb;
    public static final int nx_searchview_hint_background = 0x7f060abc;
    public static final int nx_searchview_hint_bg_color_disabled = 0x7f060abd;
    public static final int nx_searchview_hint_bg_color_disabled_dark = 0x7f060abe;
    public static final int nx_searchview_hint_bg_color_normal = 0x7f060abf;
    public static final int nx_searchview_hint_bg_color_normal_dark = 0x7f060ac0;
    public static final int nx_security_keyboard_bg_bottom_color = 0x7f060ac1;
    public static final int nx_security_keyboard_bg_bottom_color_dark = 0x7f060ac2;
    public static final int nx_security_keyboard_bg_middle_color = 0x7f060ac3;
    public static final int nx_security_keyboard_bg_middle_color_dark = 0x7f060ac4;
    public static final int nx_security_keyboard_bg_top_color = 0x7f060ac5;
    public static final int nx_security_keyboard_go_label_text_color_normal = 0x7f060ac6;
    public static final int nx_security_keyboard_go_label_text_color_pressed = 0x7f060ac7;
    public static final int nx_security_keyboard_special_key_bg_color = 0x7f060ac8;
    public static final int nx_security_keyboard_special_key_bg_color_dark = 0x7f060ac9;
    public static final int nx_seek_bar_background_color_theme2 = 0x7f060aca;
    public static final int nx_seekbar_background_color_disabled = 0x7f060acb;
    public static final int nx_seekbar_background_color_disabled_dark = 0x7f060acc;
    public static final int nx_seekbar_background_color_normal = 0x7f060acd;
    public static final int nx_seekbar_background_color_normal_dark = 0x7f060ace;
    public static final int nx_seekbar_background_highlight_color = 0x7f060acf;
    public static final int nx_seekbar_background_selector = 0x7f060ad0;
    public static final int nx_seekbar_mark_active_anim_end = 0x7f060ad1;
    public static final int nx_seekbar_mark_inactive_anim_end = 0x7f060ad2;
    public static final int nx_seekbar_popup_text_color = 0x7f060ad3;
    public static final int nx_seekbar_progress_color_disabled = 0x7f060ad4;
    public static final int nx_seekbar_progress_color_disabled_dark = 0x7f060ad5;
    public static final int nx_seekbar_progress_color_normal = 0x7f060ad6;
    public static final int nx_seekbar_progress_color_normal_dark = 0x7f060ad7;
    public static final int nx_seekbar_progress_dark_color_disabled = 0x7f060ad8;
    public static final int nx_seekbar_progress_selector = 0x7f060ad9;
    public static final int nx_seekbar_secondary_progress_color = 0x7f060ada;
    public static final int nx_seekbar_thumb_color = 0x7f060adb;
    public static final int nx_seekbar_thumb_color_disabled = 0x7f060adc;
    public static final int nx_seekbar_thumb_color_disabled_dark = 0x7f060add;
    public static final int nx_seekbar_thumb_color_selector = 0x7f060ade;
    public static final int nx_seekbar_thumb_shadow_color = 0x7f060adf;
    public static final int nx_seekbar_thumb_shadow_color_dark = 0x7f060ae0;
    public static final int nx_seekbar_tick_mark_color = 0x7f060ae1;
    public static final int nx_seekbar_tick_mark_color_dark = 0x7f060ae2;
    public static final int nx_selected_background_color = 0x7f060ae3;
    public static final int nx_selected_background_dark_color = 0x7f060ae4;
    /**
     * This is 0x7f060ae5, unrelated by value to nx_color_shape_btn_check_fill_color_off_normal at
     * 0x7f0609c6; code that means one of them must reference that exact field.
     */
    public static final int nx_shape_btn_check_fill_color_off_normal = 0x7f060ae5;
    public static final int nx_simple_lock_filled_rectangle_icon_color = 0x7f060ae6;
    public static final int nx_simple_lock_filled_rectangle_icon_dark_color = 0x7f060ae7;
    public static final int nx_simple_lock_outlined_rectangle_icon_color = 0x7f060ae8;
    public static final int nx_simple_lock_outlined_rectangle_icon_dark_color = 0x7f060ae9;
    public static final int nx_simple_lock_transparent_filled_rectangle_icon_color = 0x7f060aea;
    public static final int nx_simple_lock_transparent_outlined_rectangle_icon_color = 0x7f060aeb;
    public static final int nx_slide_view_item_background_color = 0x7f060aec;
    /**
     * Last and highest value, 0x7f060aed. Across the class the values span 0x7f0609ab to
     * 0x7f060aed, 323 integers for 322 fields, the one difference being the value skipped after
     * nx_color_tab_text_normal_color.
     */
    public static final int nx_snack_bar_action_text_color = 0x7f060aed;
}
