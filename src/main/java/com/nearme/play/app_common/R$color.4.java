/*
 * Maps colour resource names to the int ids that Android resource lookups take, as public static
 * final int constants with no methods and no mutable state. Android's build tools produce R
 * classes like this from resource names, and each field is a compile-time constant. Every id
 * splits as 0xPPTTEEEE: one package byte, one type byte, then a 16-bit entry index. Field names
 * are in alphabetical order, and the ids rise with that order. The ids run without gaps up to
 * nx_window_background_color_theme2 and skip a few entries after it.
 */
package com.nearme.play.app_common;

// This file is an excerpt of the R.color resource-id class. It declares a later block of colour resource ids, which are compile-time constants used to look up colours by id.
public final class R$color {

    /**
     * Worked split of 0x7f060a25: the top byte 0x7f is the package id Android uses for an
     * application's own resources, 0x06 is the type byte shared by every field in this class, and
     * the low 16 bits 0x0a25 give entry index 2597. The following fields keep the same upper half
     * 0x7f06 and differ only in the entry.
     */
    public static final int nx_hint_red_dot_text_color = 0x7f060a25;
    /**
     * From here to nx_window_background_color_theme2, each id is the previous one plus one. The
     * pairing of name and id comes from the resource table, so changing a value by hand breaks
     * lookups that depend on it.
     */
    public static final int nx_hint_text_color = 0x7f060a26;
    public static final int nx_icon_black = 0x7f060a27;
    /**
     * Because each field is a static final int set from a literal, javac copies the value into
     * every class that reads it. A caller that uses nx_icon_tint has 0x7f060a28 built into its own
     * bytecode. If the ids are regenerated and shift, each such caller must be recompiled, or it
     * will ask for whatever colour now has the old id.
     */
    public static final int nx_icon_tint = 0x7f060a28;
    public static final int nx_input_title_color = 0x7f060a29;
    public static final int nx_jump_preference_btn_next_bg_color = 0x7f060a2a;
    public static final int nx_jump_preference_btn_next_color = 0x7f060a2b;
    public static final int nx_jump_preference_normal_color = 0x7f060a2c;
    public static final int nx_keyboard_view_top_text_color = 0x7f060a2d;
    /**
     * Any test of the form (id >>> 16) == 0x7f06 holds for every field here. For example,
     * 0x7f060a2e >>> 16 is 0x7f06. Only the low half tells the colours apart.
     */
    public static final int nx_list_color_pressed = 0x7f060a2e;
    public static final int nx_list_overscroll_background_color = 0x7f060a2f;
    public static final int nx_list_selector_color_disabled = 0x7f060a30;
    public static final int nx_list_selector_color_pressed = 0x7f060a31;
    public static final int nx_list_separator_text_color = 0x7f060a32;
    public static final int nx_list_text_color_large = 0x7f060a33;
    public static final int nx_list_text_color_large_disabled = 0x7f060a34;
    /**
     * Ids follow the sorted names, and each step adds one to the entry: _large is 0x0a33,
     * _large_disabled is 0x0a34, _large_normal is 0x0a35 and _large_pressed is 0x0a36. If a new
     * resource name sorts into this range, every later id in the run shifts by one.
     */
    public static final int nx_list_text_color_large_normal = 0x7f060a35;
    public static final int nx_list_text_color_large_pressed = 0x7f060a36;
    public static final int nx_list_text_color_large_selected = 0x7f060a37;
    public static final int nx_list_text_color_small = 0x7f060a38;
    public static final int nx_list_text_color_small_disabled = 0x7f060a39;
    public static final int nx_loading_dialog_button = 0x7f060a3a;
    public static final int nx_loading_progress = 0x7f060a3b;
    public static final int nx_loading_view_medium_color = 0x7f060a3c;
    /**
     * The twelve lock-pattern fields, up to nx_lock_pattern_success_dark_color, take entries
     * 0x0a3d through 0x0a48. A plain name and its _dark_ or _launcher_ partner are separate ids.
     * Nothing in this class links them, so the caller chooses which one to pass.
     */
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
    /**
     * Field identifiers match the resource names they stand for. Renaming a field without renaming
     * the resource would leave callers compiled against a name that the regenerated class no
     * longer has.
     */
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
     * The seventeen nx_numeric_keyboard fields, down to nx_numeric_keyboard_word_text_press_color,
     * hold the consecutive entries 0x0a55 through 0x0a65. That is 0x65 - 0x55 = 16 steps, plus one
     * for the first id.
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
    /**
     * This field and the op_btn_ fields with the same suffixes further down are separate
     * resources. Their entries are 0x0a66 and 0x0b58, so a shared suffix does not mean a shared id
     * or a shared colour.
     */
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
    /**
     * The popup-list fields take entries 0x0a78 to 0x0a86. Alphabetical order puts
     * _selected_text_color first, then the _selector_ group, then the _window_ group, which is why
     * related names sit apart here.
     */
    public static final int nx_popup_list_selected_text_color = 0x7f060a78;
    public static final int nx_popup_list_selector_color_disable = 0x7f060a79;
    public static final int nx_popup_list_selector_color_normal = 0x7f060a7a;
    public static final int nx_popup_list_selector_color_pressed = 0x7f060a7b;
    public static final int nx_popup_list_selector_color_pressed_dark = 0x7f060a7c;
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
     * The names here use both _color_dark and _dark suffixes. Each form is its own id (0x0a9a and
     * 0x0a9b), so callers must use the exact identifier and not build one by editing a suffix.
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
     * Any digits inside a name are just part of the identifier. This class reads nothing from
     * them, and the ids still follow plain alphabetical order.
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
    /**
     * The security-keyboard fields run from 0x0ac1 to 0x0ac9. Bottom and middle come with _dark
     * partners, and top has only one id.
     */
    public static final int nx_security_keyboard_bg_bottom_color = 0x7f060ac1;
    public static final int nx_security_keyboard_bg_bottom_color_dark = 0x7f060ac2;
    public static final int nx_security_keyboard_bg_middle_color = 0x7f060ac3;
    public static final int nx_security_keyboard_bg_middle_color_dark = 0x7f060ac4;
    public static final int nx_security_keyboard_bg_top_color = 0x7f060ac5;
    public static final int nx_security_keyboard_go_label_text_color_normal = 0x7f060ac6;
    public static final int nx_security_keyboard_go_label_text_color_pressed = 0x7f060ac7;
    public static final int nx_security_keyboard_special_key_bg_color = 0x7f060ac8;
    public static final int nx_security_keyboard_special_key_bg_color_dark = 0x7f060ac9;
    /**
     * The seekbar fields run from 0x0aca to 0x0ae2. Within each group, a _dark id directly follows
     * its partner, as 0x0acb and 0x0acc show. That is a result of name sorting, not a rule that
     * callers can depend on.
     */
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
     * Single-name fields get ids in the same one-step sequence as the grouped ones. This one is
     * 0x0ae5, and the simple-lock group after it starts at 0x0ae6.
     */
    public static final int nx_shape_btn_check_fill_color_off_normal = 0x7f060ae5;
    public static final int nx_simple_lock_filled_rectangle_icon_color = 0x7f060ae6;
    public static final int nx_simple_lock_filled_rectangle_icon_dark_color = 0x7f060ae7;
    public static final int nx_simple_lock_outlined_rectangle_icon_color = 0x7f060ae8;
    public static final int nx_simple_lock_outlined_rectangle_icon_dark_color = 0x7f060ae9;
    public static final int nx_simple_lock_transparent_filled_rectangle_icon_color = 0x7f060aea;
    public static final int nx_simple_lock_transparent_outlined_rectangle_icon_color = 0x7f060aeb;
    public static final int nx_slide_view_item_background_color = 0x7f060aec;
    public static final int nx_snack_bar_action_text_color = 0x7f060aed;
    public static final int nx_snack_bar_action_text_disable = 0x7f060aee;
    public static final int nx_snack_bar_action_text_enable = 0x7f060aef;
    public static final int nx_snack_bar_action_text_selector = 0x7f060af0;
    public static final int nx_snack_bar_background_color = 0x7f060af1;
    public static final int nx_snack_bar_content_text_color = 0x7f060af2;
    public static final int nx_snack_bar_sub_text_color = 0x7f060af3;
    public static final int nx_snack_bar_title_text_color = 0x7f060af4;
    public static final int nx_status_bar_color = 0x7f060af5;
    public static final int nx_summary_color_theme2 = 0x7f060af6;
    public static final int nx_support_abc_background_cache_hint_selector_material_light = 0x7f060af7;
    public static final int nx_support_abc_primary_text_disable_only_material_dark = 0x7f060af8;
    public static final int nx_support_abc_primary_text_disable_only_material_light = 0x7f060af9;
    public static final int nx_support_abc_primary_text_material_dark = 0x7f060afa;
    public static final int nx_support_abc_primary_text_material_light = 0x7f060afb;
    public static final int nx_support_abc_search_url_text = 0x7f060afc;
    public static final int nx_support_abc_search_url_text_normal = 0x7f060afd;
    public static final int nx_support_abc_search_url_text_pressed = 0x7f060afe;
    /**
     * This is the last id with entry high byte 0x0a. Adding one gives 0x7f060aff + 1 = 0x7f060b00
     * for the next field. The carry stays inside the 16-bit entry, so the type byte remains 0x06.
     */
    public static final int nx_support_abc_search_url_text_selected = 0x7f060aff;
    public static final int nx_support_abc_secondary_text_material_dark = 0x7f060b00;
    public static final int nx_support_abc_secondary_text_material_light = 0x7f060b01;
    public static final int nx_support_menu_text_color_normal = 0x7f060b02;
    public static final int nx_support_menu_text_color_select = 0x7f060b03;
    public static final int nx_support_switch_thumb_disabled_material_dark = 0x7f060b04;
    public static final int nx_support_switch_thumb_disabled_material_light = 0x7f060b05;
    public static final int nx_support_switch_thumb_material_dark = 0x7f060b06;
    public static final int nx_support_switch_thumb_material_light = 0x7f060b07;
    public static final int nx_support_switch_thumb_normal_material_dark = 0x7f060b08;
    public static final int nx_support_switch_thumb_normal_material_light = 0x7f060b09;
    /**
     * The switch fields from here to nx_switch_unchecked_bar_disabled_dark_color are 0x0b0a to
     * 0x0b0c. Each state variant is a separate id, not a bit flag that could be combined with a
     * base id.
     */
    public static final int nx_switch_outer_circle_disable_dark_color = 0x7f060b0a;
    public static final int nx_switch_unchecked_bar_dark_color = 0x7f060b0b;
    public static final int nx_switch_unchecked_bar_disabled_dark_color = 0x7f060b0c;
    public static final int nx_sym_keyboard_label_text_color_normal = 0x7f060b0d;
    public static final int nx_sym_keyboard_label_text_color_pressed = 0x7f060b0e;
    public static final int nx_tab_indicator_disable_color = 0x7f060b0f;
    public static final int nx_tab_layout_background = 0x7f060b10;
    /**
     * nx_tab_layout_indicator_background (0x0b11) and nx_tablayout_indicator_background (0x0b1c)
     * differ only by an underscore but are two separate ids. A typo that picks the other one still
     * compiles and loads a different colour.
     */
    public static final int nx_tab_layout_indicator_background = 0x7f060b11;
    public static final int nx_tab_layout_small_tab_text_color = 0x7f060b12;
    public static final int nx_tab_text_color_normal = 0x7f060b13;
    public static final int nx_tab_text_color_selected = 0x7f060b14;
    public static final int nx_tab_text_color_theme4 = 0x7f060b15;
    public static final int nx_tab_text_disable_color = 0x7f060b16;
    public static final int nx_tab_text_hint_color = 0x7f060b17;
    public static final int nx_tab_text_indicator_color = 0x7f060b18;
    public static final int nx_tab_text_selected_color = 0x7f060b19;
    public static final int nx_tab_tv_select_theme4 = 0x7f060b1a;
    public static final int nx_tab_tv_unselect_theme4 = 0x7f060b1b;
    public static final int nx_tablayout_indicator_background = 0x7f060b1c;
    public static final int nx_text_button_color = 0x7f060b1d;
    public static final int nx_text_button_color_disable = 0x7f060b1e;
    public static final int nx_text_button_dark_color = 0x7f060b1f;
    /**
     * The same applies to the nx_text_input_ fields (0x0b20, 0x0b21) and the nx_textinput_ fields
     * at 0x0b28 to 0x0b2b. Only the nx_textinput_ group has _dark variants.
     */
    public static final int nx_text_input_stroke_color_default = 0x7f060b20;
    public static final int nx_text_input_stroke_color_disabled = 0x7f060b21;
    public static final int nx_text_ripple_bg_color = 0x7f060b22;
    /**
     * The nx_text_view_ names (0x0b23 to 0x0b27) and the nx_textview_ names (0x0b2c to 0x0b30) are
     * five pairs with matching suffixes. Within each pair, the ids are always nine entries apart.
     */
    public static final int nx_text_view_content_text_color = 0x7f060b23;
    public static final int nx_text_view_default_disable = 0x7f060b24;
    public static final int nx_text_view_default_normal = 0x7f060b25;
    public static final int nx_text_view_default_selected = 0x7f060b26;
    public static final int nx_text_view_title_text_color = 0x7f060b27;
    public static final int nx_textinput_stroke_color_default = 0x7f060b28;
    public static final int nx_textinput_stroke_color_default_dark = 0x7f060b29;
    public static final int nx_textinput_stroke_color_disabled = 0x7f060b2a;
    public static final int nx_textinput_stroke_color_disabled_dark = 0x7f060b2b;
    public static final int nx_textview_content_text_color = 0x7f060b2c;
    public static final int nx_textview_default_disable = 0x7f060b2d;
    public static final int nx_textview_default_normal = 0x7f060b2e;
    public static final int nx_textview_default_selected = 0x7f060b2f;
    public static final int nx_textview_title_text_color = 0x7f060b30;
    public static final int nx_theme2_btn_gray_color = 0x7f060b31;
    public static final int nx_theme2_seekbar_progress_selector = 0x7f060b32;
    public static final int nx_theme3_edit_text_color = 0x7f060b33;
    public static final int nx_tint_selector = 0x7f060b34;
    public static final int nx_tip_view_stroke_color = 0x7f060b35;
    public static final int nx_title_color_theme2 = 0x7f060b36;
    public static final int nx_title_text_color_black_alpha_100 = 0x7f060b37;
    public static final int nx_title_text_color_large = 0x7f060b38;
    public static final int nx_tool_navigation_item_bg = 0x7f060b39;
    public static final int nx_tool_tips_background_color = 0x7f060b3a;
    public static final int nx_tool_tips_delete_icon_bg_color = 0x7f060b3b;
    public static final int nx_tool_tips_delete_icon_color = 0x7f060b3c;
    public static final int nx_tool_tips_text_color = 0x7f060b3d;
    /**
     * The toolbar fields run from 0x0b3e to 0x0b47. nx_toolbar_popup_window_color_theme2 has its
     * own id, 0x0b44, next to its plain partner 0x0b43.
     */
    public static final int nx_toolbar_background = 0x7f060b3e;
    public static final int nx_toolbar_divider_color = 0x7f060b3f;
    public static final int nx_toolbar_menu_bg_color = 0x7f060b40;
    public static final int nx_toolbar_menu_icon_color = 0x7f060b41;
    public static final int nx_toolbar_navigation_color = 0x7f060b42;
    public static final int nx_toolbar_popup_window_color = 0x7f060b43;
    public static final int nx_toolbar_popup_window_color_theme2 = 0x7f060b44;
    public static final int nx_toolbar_subtitle_text_color = 0x7f060b45;
    public static final int nx_toolbar_text_menu_bg_color = 0x7f060b46;
    public static final int nx_toolbar_title_text_color = 0x7f060b47;
    public static final int nx_touchsearch_popup_text_color = 0x7f060b48;
    public static final int nx_touchsearch_popupwin_main_textcolor = 0x7f060b49;
    public static final int nx_touchsearch_popupwin_sub_textcolor = 0x7f060b4a;
    public static final int nx_touchsearchview_key_text_color_unpressed = 0x7f060b4b;
    public static final int nx_touchsearchview_key_text_dark_color_unpressed = 0x7f060b4c;
    public static final int nx_touchsearchview_text_color = 0x7f060b4d;
    public static final int nx_unlock_keyboard_item_text_color = 0x7f060b4e;
    public static final int nx_unlock_keyboard_label_text_color = 0x7f060b4f;
    public static final int nx_unlock_keyboard_label_text_color_normal = 0x7f060b50;
    public static final int nx_unlock_keyboard_label_text_color_pressed = 0x7f060b51;
    public static final int nx_upload_or_download_paint_color = 0x7f060b52;
    public static final int nx_window_background_color = 0x7f060b53;
    /**
     * Last id of the continuous run. From 0x0a25 to 0x0b54 is 0x12f = 303 steps, plus one makes
     * 304 entries, which matches the 304 fields declared so far. From here on, offset arithmetic
     * between names no longer holds.
     */
    public static final int nx_window_background_color_theme2 = 0x7f060b54;
    /**
     * The step here is two, from 0x0b54 to 0x0b56, so entry 0x0b55 has no field in this class.
     * Code must look each id up by its field name, never by adding an offset to a neighbour.
     */
    public static final int on_light_is_black = 0x7f060b56;
    /**
     * These three fields use the same suffixes as the nx_op_btn_ fields above but have their own
     * ids. Here 0x0b58 follows on_light_is_black at 0x0b56, skipping 0x0b57.
     */
    public static final int op_btn_colored_raised_text_material_light = 0x7f060b58;
    public static final int op_btn_colored_text_material_dark = 0x7f060b59;
    public static final int op_btn_ripple_material_light = 0x7f060b5a;
    /**
     * The next two fields each skip one entry, 0x0b5b and then 0x0b5d, so they sit at 0x0b5c and
     * 0x0b5e.
     */
    public static final int oppo_green = 0x7f060b5c;
    public static final int oppo_window_background_color = 0x7f060b5e;
    /**
     * This id skips two entries, 0x0b5f and 0x0b60, coming after 0x0b5e. The three outer_circle
     * fields after that are consecutive again, 0x0b61 to 0x0b63.
     */
    public static final int outer_circle_checked_disabled_color_theme2 = 0x7f060b61;
    public static final int outer_circle_unchecked_color_theme2 = 0x7f060b62;
    public static final int outer_circle_unchecked_disabled_color_theme2 = 0x7f060b63;
    /**
     * The page fields end the block with four consecutive ids, 0x0b64 to 0x0b67.
     */
    public static final int page_default_bg = 0x7f060b64;
    public static final int page_view_error_setting = 0x7f060b65;
    public static final int page_view_loading = 0x7f060b66;
    /**
     * Highest id in this class. The entries span 0x0a25 to 0x0b67, which is 0x142 + 1 = 323
     * possible values, and 317 fields are declared. The difference is the six skipped entries
     * noted above: 0x0b55, 0x0b57, 0x0b5b, 0x0b5d, 0x0b5f and 0x0b60.
     */
    public static final int page_view_no_data = 0x7f060b67;
}
