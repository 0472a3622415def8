/*
 * Holds a fixed table of named int constants, one per colour resource, that other code reads by
 * name instead of writing the hex values itself. There is no behaviour, shared state or call
 * order: the class only exposes public static final fields and blocks instantiation. Each field is
 * a compile-time constant, so javac copies its value into every class that uses it, and a changed
 * value reaches a caller only after that caller is recompiled. Field names rise in character-code
 * order, and the values rise in the same order with no value repeated, so a name's position and
 * its value agree.
 */
package com.nearme.instant.core;

// This file shows one section of a larger generated class that holds colour resource
// identifiers. This section declares the colour identifiers from nx_snack_bar_action_text_disable
// through yellowInnerCircleCheckedDisabledColor. Other sections of the class declare the rest.
public final class R$color {
    /**
     * Lowest value in the class, 0x7f060aee. Every value here has the top bit clear, so each int
     * is positive and sign never matters when these are compared or sorted. From here through
     * nx_window_background_color_theme2 the values run without a break: 0x7f060b54 minus
     * 0x7f060aee is 0x66, or 102, giving 103 consecutive values for the 103 fields in that run.
     */
    public static final int nx_snack_bar_action_text_disable=0x7f060aee;
    public static final int nx_snack_bar_action_text_enable=0x7f060aef;
    /**
     * The _selector suffix changes nothing at this level: the field is an int like its neighbours,
     * and this class offers no way to tell kinds of entry apart.
     */
    public static final int nx_snack_bar_action_text_selector=0x7f060af0;
    public static final int nx_snack_bar_background_color=0x7f060af1;
    public static final int nx_snack_bar_content_text_color=0x7f060af2;
    public static final int nx_snack_bar_sub_text_color=0x7f060af3;
    public static final int nx_snack_bar_title_text_color=0x7f060af4;
    public static final int nx_status_bar_color=0x7f060af5;
    public static final int nx_summary_color_theme2=0x7f060af6;
    /**
     * The nx_support_abc names here pair with support_abc names further down that have the same
     * suffix, yet the two sets hold different values, 0x7f060af7 against 0x7f060bf9 for the
     * background cache hint entry, so one cannot stand in for the other.
     */
    public static final int nx_support_abc_background_cache_hint_selector_material_light=0x7f060af7;
    public static final int nx_support_abc_primary_text_disable_only_material_dark=0x7f060af8;
    public static final int nx_support_abc_primary_text_disable_only_material_light=0x7f060af9;
    /**
     * Dark and light variants are separate fields one value apart, 0x7f060afa and 0x7f060afb; code
     * choosing between them must name the field itself, since nothing here maps one variant to the
     * other.
     */
    public static final int nx_support_abc_primary_text_material_dark=0x7f060afa;
    public static final int nx_support_abc_primary_text_material_light=0x7f060afb;
    public static final int nx_support_abc_search_url_text=0x7f060afc;
    public static final int nx_support_abc_search_url_text_normal=0x7f060afd;
    public static final int nx_support_abc_search_url_text_pressed=0x7f060afe;
    public static final int nx_support_abc_search_url_text_selected=0x7f060aff;
    public static final int nx_support_abc_secondary_text_material_dark=0x7f060b00;
    public static final int nx_support_abc_secondary_text_material_light=0x7f060b01;
    public static final int nx_support_menu_text_color_normal=0x7f060b02;
    public static final int nx_support_menu_text_color_select=0x7f060b03;
    /**
     * The nx_support_switch_thumb group shares suffixes with the support_switch_thumb and
     * switch_thumb groups below, but all three sets have distinct values, for example 0x7f060b04,
     * 0x7f060c31 and 0x7f060c39 for the disabled dark thumb.
     */
    public static final int nx_support_switch_thumb_disabled_material_dark=0x7f060b04;
    public static final int nx_support_switch_thumb_disabled_material_light=0x7f060b05;
    public static final int nx_support_switch_thumb_material_dark=0x7f060b06;
    public static final int nx_support_switch_thumb_material_light=0x7f060b07;
    public static final int nx_support_switch_thumb_normal_material_dark=0x7f060b08;
    public static final int nx_support_switch_thumb_normal_material_light=0x7f060b09;
    /**
     * Only dark variants of these switch entries carry the nx_ prefix; the unprefixed
     * switch_outer_circle_disable_color and switch_unchecked_bar_disabled_color further down are
     * separate fields with their own values.
     */
    public static final int nx_switch_outer_circle_disable_dark_color=0x7f060b0a;
    public static final int nx_switch_unchecked_bar_dark_color=0x7f060b0b;
    public static final int nx_switch_unchecked_bar_disabled_dark_color=0x7f060b0c;
    public static final int nx_sym_keyboard_label_text_color_normal=0x7f060b0d;
    public static final int nx_sym_keyboard_label_text_color_pressed=0x7f060b0e;
    /**
     * Tab entries use both the nx_tab_layout_ and nx_tablayout_ spellings, and
     * nx_tab_layout_indicator_background (0x7f060b11) and nx_tablayout_indicator_background
     * (0x7f060b1c) are distinct fields, so swapping one spelling for the other in a caller changes
     * the value it gets.
     */
    public static final int nx_tab_indicator_disable_color=0x7f060b0f;
    public static final int nx_tab_layout_background=0x7f060b10;
    public static final int nx_tab_layout_indicator_background=0x7f060b11;
    public static final int nx_tab_layout_small_tab_text_color=0x7f060b12;
    public static final int nx_tab_text_color_normal=0x7f060b13;
    public static final int nx_tab_text_color_selected=0x7f060b14;
    public static final int nx_tab_text_color_theme4=0x7f060b15;
    public static final int nx_tab_text_disable_color=0x7f060b16;
    public static final int nx_tab_text_hint_color=0x7f060b17;
    public static final int nx_tab_text_indicator_color=0x7f060b18;
    public static final int nx_tab_text_selected_color=0x7f060b19;
    public static final int nx_tab_tv_select_theme4=0x7f060b1a;
    public static final int nx_tab_tv_unselect_theme4=0x7f060b1b;
    public static final int nx_tablayout_indicator_background=0x7f060b1c;
    public static final int nx_text_button_color=0x7f060b1d;
    public static final int nx_text_button_color_disable=0x7f060b1e;
    public static final int nx_text_button_dark_color=0x7f060b1f;
    /**
     * Two spellings coexist here as well: nx_text_input_stroke_color_default is 0x7f060b20 while
     * nx_textinput_stroke_color_default is 0x7f060b28, and the same split holds for the text_view
     * and textview fields, for example 0x7f060b23 against 0x7f060b2c for the content text colour.
     */
    public static final int nx_text_input_stroke_color_default=0x7f060b20;
    public static final int nx_text_input_stroke_color_disabled=0x7f060b21;
    public static final int nx_text_ripple_bg_color=0x7f060b22;
    public static final int nx_text_view_content_text_color=0x7f060b23;
    public static final int nx_text_view_default_disable=0x7f060b24;
    public static final int nx_text_view_default_normal=0x7f060b25;
    public static final int nx_text_view_default_selected=0x7f060b26;
    public static final int nx_text_view_title_text_color=0x7f060b27;
    /**
     * Only the textinput spelling has _dark variants; the text_input spelling above has just
     * default and disabled.
     */
    public static final int nx_textinput_stroke_color_default=0x7f060b28;
    public static final int nx_textinput_stroke_color_default_dark=0x7f060b29;
    public static final int nx_textinput_stroke_color_disabled=0x7f060b2a;
    public static final int nx_textinput_stroke_color_disabled_dark=0x7f060b2b;
    public static final int nx_textview_content_text_color=0x7f060b2c;
    public static final int nx_textview_default_disable=0x7f060b2d;
    public static final int nx_textview_default_normal=0x7f060b2e;
    public static final int nx_textview_default_selected=0x7f060b2f;
    public static final int nx_textview_title_text_color=0x7f060b30;
    /**
     * Fields with theme2, theme3 or theme4 in the name are plain constants like the rest; the
     * class keeps no notion of a current theme, so any theme choice is made by the code that picks
     * the field.
     */
    public static final int nx_theme2_btn_gray_color=0x7f060b31;
    public static final int nx_theme2_seekbar_progress_selector=0x7f060b32;
    public static final int nx_theme3_edit_text_color=0x7f060b33;
    public static final int nx_tint_selector=0x7f060b34;
    public static final int nx_tip_view_stroke_color=0x7f060b35;
    public static final int nx_title_color_theme2=0x7f060b36;
    /**
     * nx_title_text_color_black_alpha_100 (0x7f060b37) and title_text_color_black_alpha_100
     * (0x7f060cb1) share a suffix but not a value.
     */
    public static final int nx_title_text_color_black_alpha_100=0x7f060b37;
    public static final int nx_title_text_color_large=0x7f060b38;
    public static final int nx_tool_navigation_item_bg=0x7f060b39;
    public static final int nx_tool_tips_background_color=0x7f060b3a;
    public static final int nx_tool_tips_delete_icon_bg_color=0x7f060b3b;
    public static final int nx_tool_tips_delete_icon_color=0x7f060b3c;
    public static final int nx_tool_tips_text_color=0x7f060b3d;
    /**
     * The nx_toolbar_ fields span 0x7f060b3e to 0x7f060b47; the unprefixed toolbar_ fields lower
     * down have their own names and values, such as toolbar_background at 0x7f060cb3.
     */
    public static final int nx_toolbar_background=0x7f060b3e;
    public static final int nx_toolbar_divider_color=0x7f060b3f;
    public static final int nx_toolbar_menu_bg_color=0x7f060b40;
    public static final int nx_toolbar_menu_icon_color=0x7f060b41;
    public static final int nx_toolbar_navigation_color=0x7f060b42;
    public static final int nx_toolbar_popup_window_color=0x7f060b43;
    public static final int nx_toolbar_popup_window_color_theme2=0x7f060b44;
    public static final int nx_toolbar_subtitle_text_color=0x7f060b45;
    public static final int nx_toolbar_text_menu_bg_color=0x7f060b46;
    public static final int nx_toolbar_title_text_color=0x7f060b47;
    /**
     * These touchsearch fields and the theme1_touchsearch fields further down hold separate
     * values, for instance 0x7f060b49 for nx_touchsearch_popupwin_main_textcolor against
     * 0x7f060c73 for theme1_touchsearch_popupwin_main_textcolor.
     */
    public static final int nx_touchsearch_popup_text_color=0x7f060b48;
    public static final int nx_touchsearch_popupwin_main_textcolor=0x7f060b49;
    public static final int nx_touchsearch_popupwin_sub_textcolor=0x7f060b4a;
    public static final int nx_touchsearchview_key_text_color_unpressed=0x7f060b4b;
    public static final int nx_touchsearchview_key_text_dark_color_unpressed=0x7f060b4c;
    public static final int nx_touchsearchview_text_color=0x7f060b4d;
    /**
     * Four unlock keyboard fields take consecutive values 0x7f060b4e to 0x7f060b51; the _normal
     * and _pressed entries are separate constants, not one derived from the other.
     */
    public static final int nx_unlock_keyboard_item_text_color=0x7f060b4e;
    public static final int nx_unlock_keyboard_label_text_color=0x7f060b4f;
    public static final int nx_unlock_keyboard_label_text_color_normal=0x7f060b50;
    public static final int nx_unlock_keyboard_label_text_color_pressed=0x7f060b51;
    public static final int nx_upload_or_download_paint_color=0x7f060b52;
    public static final int nx_window_background_color=0x7f060b53;
    /**
     * Last field of the unbroken opening run. From here on, consecutive fields can differ by more
     * than one, so no value can be found by adding an offset to a neighbour's value.
     */
    public static final int nx_window_background_color_theme2=0x7f060b54;
    /**
     * First step larger than one: 0x7f060b54 is followed by 0x7f060b56, a difference of 2, and the
     * next field, at 0x7f060b58, is 2 higher again.
     */
    public static final int on_light_is_black=0x7f060b56;
    public static final int op_btn_colored_raised_text_material_light=0x7f060b58;
    public static final int op_btn_colored_text_material_dark=0x7f060b59;
    public static final int op_btn_ripple_material_light=0x7f060b5a;
    public static final int oppo_dialog_button_divider_color=0x7f060b5b;
    public static final int oppo_transparence=0x7f060b5d;
    /**
     * Values jump by 4 here, from 0x7f060b5d to 0x7f060b61, then run consecutively through
     * page_view_no_data at 0x7f060b67.
     */
    public static final int outer_circle_checked_disabled_color_theme2=0x7f060b61;
    public static final int outer_circle_unchecked_color_theme2=0x7f060b62;
    public static final int outer_circle_unchecked_disabled_color_theme2=0x7f060b63;
    public static final int page_default_bg=0x7f060b64;
    public static final int page_view_error_setting=0x7f060b65;
    public static final int page_view_loading=0x7f060b66;
    public static final int page_view_no_data=0x7f060b67;
    /**
     * Gap of 5: page_view_no_data is 0x7f060b67 and picker_box_bg is 0x7f060b6c.
     */
    public static final int picker_box_bg=0x7f060b6c;
    public static final int picker_box_border=0x7f060b6d;
    public static final int preference_fallback_accent_color=0x7f060b71;
    /**
     * Eight primary_ fields fill 0x7f060b73 to 0x7f060b7a without a break, alternating dark and
     * light variants.
     */
    public static final int primary_dark_material_dark=0x7f060b73;
    public static final int primary_dark_material_light=0x7f060b74;
    public static final int primary_material_dark=0x7f060b75;
    public static final int primary_material_light=0x7f060b76;
    public static final int primary_text_default_material_dark=0x7f060b77;
    public static final int primary_text_default_material_light=0x7f060b78;
    public static final int primary_text_disabled_material_dark=0x7f060b79;
    public static final int primary_text_disabled_material_light=0x7f060b7a;
    public static final int progress_background=0x7f060b83;
    /**
     * Camel-case names sit among underscore names in the same ordering; because capitals sort
     * before lowercase letters, purpleBarCheckedDisabledColor precedes
     * purpleInnerCircleCheckedDisabledColor, and their values, 0x7f060b86 and 0x7f060b87, follow
     * the same order.
     */
    public static final int purpleBarCheckedDisabledColor=0x7f060b86;
    public static final int purpleInnerCircleCheckedDisabledColor=0x7f060b87;
    /**
     * Jump of 0x12, or 18, from 0x7f060b87 to 0x7f060b99, followed by eight quit_dialog fields
     * with consecutive values up to 0x7f060ba0.
     */
    public static final int quit_dialog_bg=0x7f060b99;
    public static final int quit_dialog_btn_press=0x7f060b9a;
    public static final int quit_dialog_btn_text=0x7f060b9b;
    public static final int quit_dialog_button_text_color=0x7f060b9c;
    public static final int quit_dialog_icon_text_color=0x7f060b9d;
    public static final int quit_dialog_short_line=0x7f060b9e;
    public static final int quit_dialog_text=0x7f060b9f;
    public static final int quit_dialog_title_text_color=0x7f060ba0;
    public static final int radiobutton_themeable_attribute_color=0x7f060ba1;
    /**
     * Same camel-case pattern as the purple pair, at 0x7f060bb0 and 0x7f060bb1; red_dot_color
     * sorts after both because the underscore has a higher character code than any capital letter.
     */
    public static final int redBarCheckedDisabledColor=0x7f060bb0;
    public static final int redInnerCircleCheckedDisabledColor=0x7f060bb1;
    public static final int red_dot_color=0x7f060bb2;
    /**
     * Six resolve_dialog fields take 0x7f060bb5 to 0x7f060bba; the _normal and _select text
     * colours are separate constants.
     */
    public static final int resolve_dialog_button_textcolor_normal=0x7f060bb5;
    public static final int resolve_dialog_button_textcolor_select=0x7f060bb6;
    public static final int resolve_dialog_dot_focus=0x7f060bb7;
    public static final int resolve_dialog_dot_no_focus=0x7f060bb8;
    public static final int resolve_dialog_item_textcolor=0x7f060bb9;
    public static final int resolve_dialog_select=0x7f060bba;
    public static final int ripple_material_dark=0x7f060bbd;
    public static final int ripple_material_light=0x7f060bbe;
    /**
     * Checked and unchecked states are two separate constants, 0x7f060bc2 and 0x7f060bc3; nothing
     * here derives one from the other.
     */
    public static final int sdk_tb_md_page_point_checked=0x7f060bc2;
    public static final int sdk_tb_md_page_point_uncheck=0x7f060bc3;
    /**
     * Gap of 10, from 0x7f060bc3 to 0x7f060bcd, after which the secondary_ fields run
     * consecutively to 0x7f060bd1.
     */
    public static final int search_view_window_mask=0x7f060bcd;
    public static final int secondary_text_default_material_dark=0x7f060bce;
    public static final int secondary_text_default_material_light=0x7f060bcf;
    public static final int secondary_text_disabled_material_dark=0x7f060bd0;
    public static final int secondary_text_disabled_material_light=0x7f060bd1;
    /**
     * Jump of 0x19, or 25, from 0x7f060bd1 to 0x7f060bea.
     */
    public static final int skyblueBarCheckedDisabledColor=0x7f060bea;
    public static final int skyblueInnerCircleCheckedDisabledColor=0x7f060beb;
    /**
     * The four splash_ fields are not consecutive: 0x7f060bef, then 0x7f060bf1, 0x7f060bf2 and
     * 0x7f060bf3. Two of them have string in the name yet are the same kind of int colour constant
     * as the others.
     */
    public static final int splash_all_container_background=0x7f060bef;
    public static final int splash_gama_icon_default_background=0x7f060bf1;
    public static final int splash_string_game_name=0x7f060bf2;
    public static final int splash_string_loading_info=0x7f060bf3;
    /**
     * Second long unbroken run, 73 fields from here to
     * switch_unchecked_inner_circle_disabled_color, since 0x7f060c41 minus 0x7f060bf9 is 0x48, or
     * 72.
     */
    public static final int support_abc_background_cache_hint_selector_material_light=0x7f060bf9;
    public static final int support_abc_input_method_navigation_guard=0x7f060bfa;
    public static final int support_abc_primary_text_disable_only_material_dark=0x7f060bfb;
    public static final int support_abc_primary_text_disable_only_material_light=0x7f060bfc;
    public static final int support_abc_primary_text_material_dark=0x7f060bfd;
    public static final int support_abc_primary_text_material_light=0x7f060bfe;
    public static final int support_abc_search_url_text=0x7f060bff;
    public static final int support_abc_search_url_text_normal=0x7f060c00;
    public static final int support_abc_search_url_text_pressed=0x7f060c01;
    public static final int support_abc_search_url_text_selected=0x7f060c02;
    public static final int support_abc_secondary_text_material_dark=0x7f060c03;
    public static final int support_abc_secondary_text_material_light=0x7f060c04;
    public static final int support_accent_material_dark=0x7f060c05;
    public static final int support_accent_material_light=0x7f060c06;
    public static final int support_background_floating_material_dark=0x7f060c07;
    public static final int support_background_floating_material_light=0x7f060c08;
    public static final int support_background_material_dark=0x7f060c09;
    public static final int support_background_material_light=0x7f060c0a;
    public static final int support_bright_foreground_disabled_material_dark=0x7f060c0b;
    public static final int support_bright_foreground_disabled_material_light=0x7f060c0c;
    public static final int support_bright_foreground_material_dark=0x7f060c0d;
    public static final int support_bright_foreground_material_light=0x7f060c0e;
    public static final int support_button_material_dark=0x7f060c0f;
    public static final int support_button_material_light=0x7f060c10;
    public static final int support_circle_bg_light=0x7f060c11;
    public static final int support_circle_imageview_fill_shadow_color=0x7f060c12;
    public static final int support_circle_imageview_key_shadow_color=0x7f060c13;
    public static final int support_circle_imageview_shadow_color=0x7f060c14;
    public static final int support_drawerlayout_scrim_color=0x7f060c15;
    public static final int support_highlighted_text_material_dark=0x7f060c16;
    public static final int support_highlighted_text_material_light=0x7f060c17;
    public static final int support_hint_foreground_material_dark=0x7f060c18;
    public static final int support_hint_foreground_material_light=0x7f060c19;
    public static final int support_link_text_material_dark=0x7f060c1a;
    public static final int support_link_text_material_light=0x7f060c1b;
    /**
     * The numbers 200 and 500 belong to the names only; the values are simply consecutive,
     * 0x7f060c1c and 0x7f060c1d.
     */
    public static final int support_material_deep_teal_200=0x7f060c1c;
    public static final int support_material_deep_teal_500=0x7f060c1d;
    public static final int support_primary_dark_material_dark=0x7f060c1e;
    public static final int support_primary_dark_material_light=0x7f060c1f;
    public static final int support_primary_material_dark=0x7f060c20;
    public static final int support_primary_material_light=0x7f060c21;
    public static final int support_primary_text_default_material_dark=0x7f060c22;
    public static final int support_primary_text_default_material_light=0x7f060c23;
    public static final int support_primary_text_disabled_material_dark=0x7f060c24;
    public static final int support_primary_text_disabled_material_light=0x7f060c25;
    public static final int support_ripple_material_dark=0x7f060c26;
    public static final int support_ripple_material_light=0x7f060c27;
    public static final int support_secondary_text_default_material_dark=0x7f060c28;
    public static final int support_secondary_text_default_material_light=0x7f060c29;
    public static final int support_secondary_text_disabled_material_dark=0x7f060c2a;
    public static final int support_secondary_text_disabled_material_light=0x7f060c2b;
    public static final int support_sliding_panel_deault_fade_color=0x7f060c2c;
    /**
     * Four numbered colours take 0x7f060c2d to 0x7f060c30, so each field's value is its number
     * minus one added to color1's value, e.g. color3 is 0x7f060c2d plus 2; nothing here groups
     * them, so a caller wanting all four must name each field.
     */
    public static final int support_swipe_progressbar_color1=0x7f060c2d;
    public static final int support_swipe_progressbar_color2=0x7f060c2e;
    public static final int support_swipe_progressbar_color3=0x7f060c2f;
    public static final int support_swipe_progressbar_color4=0x7f060c30;
    public static final int support_switch_thumb_disabled_material_dark=0x7f060c31;
    public static final int support_switch_thumb_disabled_material_light=0x7f060c32;
    public static final int support_switch_thumb_material_dark=0x7f060c33;
    public static final int support_switch_thumb_material_light=0x7f060c34;
    public static final int support_switch_thumb_normal_material_dark=0x7f060c35;
    public static final int support_switch_thumb_normal_material_light=0x7f060c36;
    /**
     * These unprefixed switch_ fields are distinct from the nx_ and support_ switch constants
     * above; 0x7f060c37 to 0x7f060c41 run without a gap.
     */
    public static final int switch_outer_circle_color=0x7f060c37;
    public static final int switch_outer_circle_disable_color=0x7f060c38;
    public static final int switch_thumb_disabled_material_dark=0x7f060c39;
    public static final int switch_thumb_disabled_material_light=0x7f060c3a;
    public static final int switch_thumb_material_dark=0x7f060c3b;
    public static final int switch_thumb_material_light=0x7f060c3c;
    public static final int switch_thumb_normal_material_dark=0x7f060c3d;
    public static final int switch_thumb_normal_material_light=0x7f060c3e;
    public static final int switch_unchecked_bar_color=0x7f060c3f;
    public static final int switch_unchecked_bar_disabled_color=0x7f060c40;
    public static final int switch_unchecked_inner_circle_disabled_color=0x7f060c41;
    /**
     * After the long run, a jump of 7, from 0x7f060c41 to 0x7f060c48. tablayout_background here
     * and nx_tab_layout_background at 0x7f060b10 are separate values.
     */
    public static final int tablayout_background=0x7f060c48;
    public static final int tablayout_indicator_background=0x7f060c49;
    public static final int tablayout_small_tabtext_color=0x7f060c4a;
    /**
     * These test_ fields are ordinary public constants like the rest; their values, 0x7f060c50 and
     * 0x7f060c51, follow a gap of 6 from 0x7f060c4a.
     */
    public static final int test_mtrl_calendar_day=0x7f060c50;
    public static final int test_mtrl_calendar_day_selected=0x7f060c51;
    /**
     * theme1_SpinnerItem_text_color sorts first among the theme1_ fields because capital S comes
     * before lowercase a, and its value, 0x7f060c54, is also the lowest in that group.
     */
    public static final int theme1_SpinnerItem_text_color=0x7f060c54;
    public static final int theme1_alert_dialog_content_text_color=0x7f060c55;
    public static final int theme1_alert_dialog_title_text_color=0x7f060c56;
    public static final int theme1_autocomplete_text_color=0x7f060c57;
    public static final int theme1_compoundbutton_text_color=0x7f060c58;
    public static final int theme1_compoundbutton_textcolor_disable=0x7f060c59;
    public static final int theme1_compoundbutton_textcolor_nomal=0x7f060c5a;
    public static final int theme1_dialog_button_divider_color=0x7f060c5b;
    public static final int theme1_dialog_button_text_color_bottom=0x7f060c5c;
    public static final int theme1_dialog_button_text_color_center=0x7f060c5d;
    public static final int theme1_dialog_content_text_color_large=0x7f060c5e;
    public static final int theme1_dialog_content_text_color_small=0x7f060c5f;
    public static final int theme1_dialog_title_text_color=0x7f060c60;
    public static final int theme1_edit_text_color=0x7f060c61;
    /**
     * Gap of 3, from theme1_edit_text_color at 0x7f060c61 to 0x7f060c64.
     */
    public static final int theme1_list_seletor_color_pressed=0x7f060c64;
    public static final int theme1_list_separator_text_color=0x7f060c65;
    public static final int theme1_list_text_color_large=0x7f060c66;
    public static final int theme1_list_text_color_small=0x7f060c67;
    public static final int theme1_menu_text_color_selector=0x7f060c68;
    public static final int theme1_number_normal_text_color=0x7f060c69;
    public static final int theme1_preference_category_text_color=0x7f060c6a;
    public static final int theme1_primary_text_dark=0x7f060c6b;
    public static final int theme1_primary_text_disable_only=0x7f060c6c;
    public static final int theme1_textview_content_text_color=0x7f060c6d;
    public static final int theme1_textview_default_disable=0x7f060c6e;
    public static final int theme1_textview_default_normal=0x7f060c6f;
    public static final int theme1_textview_default_selected=0x7f060c70;
    public static final int theme1_textview_title_text_color=0x7f060c71;
    public static final int theme1_title_text_color_large=0x7f060c72;
    public static final int theme1_touchsearch_popupwin_main_textcolor=0x7f060c73;
    public static final int theme1_touchsearch_popupwin_sub_textcolor=0x7f060c74;
    public static final int theme1_touchsearchview_key_text_unpressed_color=0x7f060c75;
    public static final int theme1_touchsearchview_text_color=0x7f060c76;
    public static final int theme1_transparence=0x7f060c77;
    public static final int theme1_window_background_color=0x7f060c78;
    /**
     * The two camel-case theme2 fields sort before theme2_btn_gray_color because capitals come
     * before the underscore; their values, 0x7f060c79, 0x7f060c7a and then 0x7f060c7b, keep that
     * order.
     */
    public static final int theme2CheckTextColor=0x7f060c79;
    public static final int theme2HintTextColor=0x7f060c7a;
    public static final int theme2_btn_gray_color=0x7f060c7b;
    /**
     * Jump of 7, from 0x7f060c7b to 0x7f060c82, then 44 consecutive values through
     * theme_default_icon_color_fa at 0x7f060cad.
     */
    public static final int theme2_loading_dialog_button=0x7f060c82;
    public static final int theme2_progress_background=0x7f060c83;
    public static final int theme2_seekbar_background_color=0x7f060c84;
    public static final int theme2_seekbar_progress_selector=0x7f060c85;
    public static final int theme3_background_yellow=0x7f060c86;
    public static final int theme3_black=0x7f060c87;
    /**
     * Each theme_color_ variant below is its own constant rather than an offset from this one:
     * theme_color is 0x7f060c88, and theme_color_orange2 at 0x7f060c9d is not derived from
     * theme_color_orange at 0x7f060c9c.
     */
    public static final int theme_color=0x7f060c88;
    /**
     * The alpha digits 2, 3, 5 and 6 sit on consecutive values 0x7f060c89 to 0x7f060c8c, so the
     * digit is not an offset: theme_color plus 2 is 0x7f060c8a, which is alpha3, not alpha2.
     */
    public static final int theme_color_back_alpha2=0x7f060c89;
    public static final int theme_color_back_alpha3=0x7f060c8a;
    public static final int theme_color_back_alpha5=0x7f060c8b;
    public static final int theme_color_back_alpha6=0x7f060c8c;
    public static final int theme_color_blue=0x7f060c8d;
    public static final int theme_color_blue_deep=0x7f060c8e;
    public static final int theme_color_focus=0x7f060c8f;
    public static final int theme_color_green=0x7f060c90;
    public static final int theme_color_green_bright=0x7f060c91;
    public static final int theme_color_green_light=0x7f060c92;
    public static final int theme_color_green_light_bright=0x7f060c93;
    public static final int theme_color_grey=0x7f060c94;
    public static final int theme_color_grey_light=0x7f060c95;
    public static final int theme_color_grey_light2=0x7f060c96;
    public static final int theme_color_grey_light3=0x7f060c97;
    public static final int theme_color_grey_light4=0x7f060c98;
    public static final int theme_color_magenta=0x7f060c99;
    public static final int theme_color_magenta_deep=0x7f060c9a;
    public static final int theme_color_magenta_light=0x7f060c9b;
    public static final int theme_color_orange=0x7f060c9c;
    public static final int theme_color_orange2=0x7f060c9d;
    public static final int theme_color_orange3=0x7f060c9e;
    public static final int theme_color_orange_light=0x7f060c9f;
    public static final int theme_color_orange_light_bright=0x7f060ca0;
    public static final int theme_color_pink=0x7f060ca1;
    public static final int theme_color_pink_light=0x7f060ca2;
    public static final int theme_color_purple=0x7f060ca3;
    public static final int theme_color_purple2=0x7f060ca4;
    public static final int theme_color_red=0x7f060ca5;
    public static final int theme_color_text_light=0x7f060ca6;
    public static final int theme_color_text_normal=0x7f060ca7;
    /**
     * white_alpha 2, 3, 5 and 6 occupy 0x7f060ca8 to 0x7f060cab, in the same suffix order as the
     * back_alpha fields.
     */
    public static final int theme_color_white_alpha2=0x7f060ca8;
    public static final int theme_color_white_alpha3=0x7f060ca9;
    public static final int theme_color_white_alpha5=0x7f060caa;
    public static final int theme_color_white_alpha6=0x7f060cab;
    public static final int theme_color_white_normal=0x7f060cac;
    public static final int theme_default_icon_color_fa=0x7f060cad;
    /**
     * Gap of 4, from 0x7f060cad to 0x7f060cb1.
     */
    public static final int title_text_color_black_alpha_100=0x7f060cb1;
    public static final int tool_tips_dismiss_background_color=0x7f060cb2;
    public static final int toolbar_background=0x7f060cb3;
    /**
     * toolbar_ values skip twice: 0x7f060cb3, then 0x7f060cb5, then 0x7f060cb7 onward without a
     * break through tooltip_background_light.
     */
    public static final int toolbar_dividercolor=0x7f060cb5;
    public static final int toolbar_menu_icon_color=0x7f060cb7;
    public static final int toolbar_menu_icon_color_dark=0x7f060cb8;
    public static final int toolbar_popupwindowbrckground=0x7f060cb9;
    public static final int toolbar_popupwindowcolor=0x7f060cba;
    public static final int toolbar_remote_float_layout_text_color=0x7f060cbb;
    public static final int toolbar_speaker_point_color=0x7f060cbc;
    public static final int toolbar_subtitletextcolor=0x7f060cbd;
    public static final int toolbar_text=0x7f060cbe;
    public static final int toolbar_title=0x7f060cbf;
    public static final int toolbar_titletextcolor=0x7f060cc0;
    /**
     * tooltip_ sorts after toolbar_ because t follows b, and the values 0x7f060cc1 and 0x7f060cc2
     * keep that order.
     */
    public static final int tooltip_background_dark=0x7f060cc1;
    public static final int tooltip_background_light=0x7f060cc2;
    /**
     * Gaps widen toward the end: 0x7f060cc4, 0x7f060cd7, 0x7f060cdd, 0x7f060ce2, 0x7f060ce4, then
     * 0x7f060cee.
     */
    public static final int transparent=0x7f060cc4;
    public static final int very_dark_gray=0x7f060cd7;
    public static final int white=0x7f060cdd;
    public static final int white_pressed=0x7f060ce2;
    public static final int window_bg_color=0x7f060ce4;
    /**
     * Together with the next field, holds the highest values. From 0x7f060aee to 0x7f060cef the
     * inclusive span is 0x201 plus 1, or 514 values, and the 346 fields here take 346 distinct
     * values within it.
     */
    public static final int yellowBarCheckedDisabledColor=0x7f060cee;
    public static final int yellowInnerCircleCheckedDisabledColor=0x7f060cef;

    /**
     * The private constructor, together with the final class modifier, means no instance or
     * subclass can be made elsewhere; all access goes through the static fields, which need no
     * object.
     */
    private R$color() {}
}
