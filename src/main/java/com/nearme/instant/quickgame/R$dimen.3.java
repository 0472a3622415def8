/*
 * Declares a final, non-instantiable holder of public static final int constants, each a named key
 * whose value lies in the 0x7f07 range, grouped by name prefixes such as resolve dialog,
 * responsive UI, radius, support, tab layout, theme, toolbar and tooltip. No code here reads,
 * combines or checks these values; other classes refer to them by name. Because each is a
 * compile-time constant, the Java compiler copies the number into every class that uses it. The
 * hex values rise with the ASCII order of the names, not with declaration order, so the order of
 * lines here carries no meaning. The private constructor is the only member that is not a
 * constant.
 */
package com.nearme.instant.quickgame;

/**
 * This file is an excerpt of a larger resource-constant class. It holds the
 * dimension resource identifiers from the resolve_dialog entries through
 * touch_item_min_height, and a private constructor that prevents instantiation.
 */
public final class R$dimen {
    /**
     * Resolve-dialog keys show that declaration order is not key order: dot_radius is 0x7f0709c1,
     * while dot_margin_bottom, declared two lines later, is 0x7f0709c0, because "dot_margin" sorts
     * before "dot_radius". A line inserted between two declarations therefore does not get a value
     * between theirs, and nothing should assume the first declared key is the smallest.
     */
    public static final int resolve_dialog_dot_radius = 0x7f0709c1;
    public static final int resolve_dialog_dot_view_height = 0x7f0709c2;
    public static final int resolve_dialog_dot_margin_bottom = 0x7f0709c0;
    /**
     * Width and height pairs are declared width first, but "height" sorts before "width". As a
     * result, each height key is one below its partner here: icon_height is 0x7f0709c3 and
     * icon_width is 0x7f0709c4.
     */
    public static final int resolve_dialog_icon_width = 0x7f0709c4;
    public static final int resolve_dialog_icon_height = 0x7f0709c3;
    public static final int resolve_dialog_item_textsize = 0x7f0709c6;
    public static final int resolve_dialog_item_height = 0x7f0709c5;
    /**
     * The same height-before-width rule gives select_height 0x7f0709ce and select_width
     * 0x7f0709cf. At 0x7f0709cf, select_width is the highest resolve-dialog key except top_padding
     * at 0x7f0709d0.
     */
    public static final int resolve_dialog_select_width = 0x7f0709cf;
    public static final int resolve_dialog_select_height = 0x7f0709ce;
    public static final int resolve_dialog_left_padding = 0x7f0709c7;
    public static final int resolve_dialog_top_padding = 0x7f0709d0;
    public static final int resolve_dialog_menu_icon_text_distance = 0x7f0709c8;
    /**
     * menu_item_width is declared before menu_item_height yet holds the larger key: 0x7f0709ca
     * against 0x7f0709c9.
     */
    public static final int resolve_dialog_menu_item_width = 0x7f0709ca;
    public static final int resolve_dialog_menu_item_height = 0x7f0709c9;
    public static final int resolve_dialog_menu_view_height = 0x7f0709cd;
    public static final int resolve_dialog_menu_padding_top = 0x7f0709cc;
    public static final int resolve_dialog_menu_padding_left = 0x7f0709cb;
    /**
     * The responsive UI gutter and margin keys come in plain, half and negative forms. Each form
     * is its own constant with its own key, so no form is derived from another in this class:
     * responsive_ui_gutter is 0x7f0709d2 and responsive_ui_gutter_half is 0x7f0709d3. Changing any
     * value here has no effect on classes that were compiled earlier and still carry the inlined
     * number, until those classes are compiled again.
     */
    public static final int responsive_ui_gutter = 0x7f0709d2;
    public static final int responsive_ui_gutter_half = 0x7f0709d3;
    /**
     * gutter_negative (0x7f0709d5) sits above gutter_half_negative (0x7f0709d4) even though it is
     * declared first, because 'h' sorts before 'n' after "gutter_".
     */
    public static final int responsive_ui_gutter_negative = 0x7f0709d5;
    public static final int responsive_ui_gutter_half_negative = 0x7f0709d4;
    public static final int responsive_ui_margin_large = 0x7f0709d6;
    public static final int responsive_ui_margin_large_half = 0x7f0709d7;
    public static final int responsive_ui_margin_negative = 0x7f0709d8;
    public static final int responsive_ui_margin_negative_half = 0x7f0709d9;
    public static final int responsive_ui_margin_small = 0x7f0709da;
    public static final int responsive_ui_margin_small_half = 0x7f0709db;
    public static final int responsive_ui_margin_small_negative = 0x7f0709dc;
    public static final int responsive_ui_margin_small_negative_half = 0x7f0709dd;
    /**
     * extend_hierarchy_parent_width is declared last in the responsive UI run but holds its lowest
     * key, 0x7f0709d1, since 'e' sorts before 'g' and 'm'.
     */
    public static final int responsive_ui_extend_hierarchy_parent_width = 0x7f0709d1;
    /**
     * ripple_radius, at 0x7f0709df, is the last key before the round_radius run starts at
     * 0x7f0709e0.
     */
    public static final int ripple_radius = 0x7f0709df;
    /**
     * These constants are keys, not sizes. round_radius_5_dp holds 0x7f0709ea, not 5, so reading a
     * radius from the name or doing arithmetic on the int gives no size.
     */
    public static final int round_radius_4_33_dp = 0x7f0709e9;
    public static final int round_radius_5_dp = 0x7f0709ea;
    public static final int round_radius_6_66_dp = 0x7f0709eb;
    public static final int round_radius_7_dp = 0x7f0709ec;
    public static final int round_radius_9_dp = 0x7f0709ed;
    /**
     * The round_radius keys follow string order, not the order of the radius in the name. Because
     * '1' sorts before '4', round_radius_10_dp gets the lowest key of the run (0x7f0709e0), and
     * round_radius_4_33_dp, the smallest radius by name, gets 0x7f0709e9.
     */
    public static final int round_radius_10_dp = 0x7f0709e0;
    public static final int round_radius_11_dp = 0x7f0709e2;
    /**
     * A digit sorts before a letter. That is why round_radius_11_33_dp (0x7f0709e1) comes before
     * round_radius_11_dp (0x7f0709e2), and why the three 14 entries run 14_20, 14_66, 14_dp as
     * 0x7f0709e4, 0x7f0709e5, 0x7f0709e6.
     */
    public static final int round_radius_11_33_dp = 0x7f0709e1;
    public static final int round_radius_12_66_dp = 0x7f0709e3;
    public static final int round_radius_14_20_dp = 0x7f0709e4;
    public static final int round_radius_14_dp = 0x7f0709e6;
    public static final int round_radius_14_66_dp = 0x7f0709e5;
    public static final int round_radius_18_33_dp = 0x7f0709e7;
    public static final int round_radius_19_dp = 0x7f0709e8;
    /**
     * The runtime_video keys run 0x7f0709ee to 0x7f0709f0 in the same order they are declared.
     */
    public static final int runtime_video_adjust_item_margin = 0x7f0709ee;
    public static final int runtime_video_control_bar_padding_to_edge = 0x7f0709ef;
    public static final int runtime_video_progress_bar_padding = 0x7f0709f0;
    /**
     * The security_dialog text-size keys run 0x7f0709f2 to 0x7f0709f4; checkbox, msg and statement
     * already appear in alphabetical order.
     */
    public static final int security_dialog_checkbox_text_size = 0x7f0709f2;
    public static final int security_dialog_msg_text_size = 0x7f0709f3;
    public static final int security_dialog_statement_text_size = 0x7f0709f4;
    /**
     * Key order carries on across prefixes. small_tab_layout_default_height (0x7f0709fc) comes
     * before splash_bottom (0x7f0709fd), splash_center (0x7f0709fe) and splash_top_back_to_top
     * (0x7f070a01).
     */
    public static final int small_tab_layout_default_height = 0x7f0709fc;
    public static final int splash_bottom_container_to_bottom = 0x7f0709fd;
    public static final int splash_center_container_to_bottom = 0x7f0709fe;
    public static final int splash_top_back_to_top = 0x7f070a01;
    /**
     * The four subtitle keys, 0x7f070a04 to 0x7f070a07, are declared in alphabetical order, so
     * here declaration and key order agree.
     */
    public static final int subtitle_corner_radius = 0x7f070a04;
    public static final int subtitle_outline_width = 0x7f070a05;
    public static final int subtitle_shadow_offset = 0x7f070a06;
    public static final int subtitle_shadow_radius = 0x7f070a07;
    /**
     * The support_abc run is declared in key order, with no break from 0x7f070a08 to 0x7f070a44.
     * That gives 61 constants, each one above the previous declaration.
     */
    public static final int support_abc_action_bar_content_inset_material = 0x7f070a08;
    public static final int support_abc_action_bar_default_height_material = 0x7f070a09;
    public static final int support_abc_action_bar_default_padding_material = 0x7f070a0a;
    public static final int support_abc_action_bar_icon_vertical_padding = 0x7f070a0b;
    public static final int support_abc_action_bar_icon_vertical_padding_material = 0x7f070a0c;
    public static final int support_abc_action_bar_navigation_padding_start_material = 0x7f070a0d;
    public static final int support_abc_action_bar_overflow_padding_end_material = 0x7f070a0e;
    public static final int support_abc_action_bar_overflow_padding_start_material = 0x7f070a0f;
    public static final int support_abc_action_bar_progress_bar_size = 0x7f070a10;
    public static final int support_abc_action_bar_stacked_max_height = 0x7f070a11;
    public static final int support_abc_action_bar_stacked_tab_max_width = 0x7f070a12;
    public static final int support_abc_action_bar_subtitle_bottom_margin_material = 0x7f070a13;
    public static final int support_abc_action_bar_subtitle_top_margin_material = 0x7f070a14;
    public static final int support_abc_action_button_min_height_material = 0x7f070a15;
    public static final int support_abc_action_button_min_width_material = 0x7f070a16;
    public static final int support_abc_action_button_min_width_overflow_material = 0x7f070a17;
    public static final int support_abc_alert_dialog_button_bar_height = 0x7f070a18;
    public static final int support_abc_button_inset_horizontal_material = 0x7f070a19;
    public static final int support_abc_button_inset_vertical_material = 0x7f070a1a;
    public static final int support_abc_button_padding_horizontal_material = 0x7f070a1b;
    public static final int support_abc_button_padding_vertical_material = 0x7f070a1c;
    /**
     * config_prefDialogWidth keeps its mixed-case name. It sorts before control_corner_material
     * because "config" comes before "control", which gives 0x7f070a1d and then 0x7f070a1e.
     */
    public static final int support_abc_config_prefDialogWidth = 0x7f070a1d;
    public static final int support_abc_control_corner_material = 0x7f070a1e;
    public static final int support_abc_control_inset_material = 0x7f070a1f;
    public static final int support_abc_control_padding_material = 0x7f070a20;
    public static final int support_abc_dialog_list_padding_vertical_material = 0x7f070a21;
    public static final int support_abc_dialog_min_width_major = 0x7f070a22;
    public static final int support_abc_dialog_min_width_minor = 0x7f070a23;
    public static final int support_abc_dialog_padding_material = 0x7f070a24;
    public static final int support_abc_dialog_padding_top_material = 0x7f070a25;
    /**
     * These alpha-named entries are declared like every other constant in the class, and the int
     * held here is only their key (0x7f070a26 and 0x7f070a27).
     */
    public static final int support_abc_disabled_alpha_material_dark = 0x7f070a26;
    public static final int support_abc_disabled_alpha_material_light = 0x7f070a27;
    public static final int support_abc_dropdownitem_icon_width = 0x7f070a28;
    public static final int support_abc_dropdownitem_text_padding_left = 0x7f070a29;
    public static final int support_abc_dropdownitem_text_padding_right = 0x7f070a2a;
    public static final int support_abc_edit_text_inset_bottom_material = 0x7f070a2b;
    public static final int support_abc_edit_text_inset_horizontal_material = 0x7f070a2c;
    public static final int support_abc_edit_text_inset_top_material = 0x7f070a2d;
    public static final int support_abc_floating_window_z = 0x7f070a2e;
    public static final int support_abc_list_item_padding_horizontal_material = 0x7f070a2f;
    public static final int support_abc_panel_menu_list_width = 0x7f070a30;
    public static final int support_abc_search_view_preferred_width = 0x7f070a31;
    public static final int support_abc_search_view_text_min_width = 0x7f070a32;
    public static final int support_abc_switch_padding = 0x7f070a33;
    public static final int support_abc_text_size_body_1_material = 0x7f070a34;
    public static final int support_abc_text_size_body_2_material = 0x7f070a35;
    public static final int support_abc_text_size_button_material = 0x7f070a36;
    public static final int support_abc_text_size_caption_material = 0x7f070a37;
    public static final int support_abc_text_size_display_1_material = 0x7f070a38;
    public static final int support_abc_text_size_display_2_material = 0x7f070a39;
    public static final int support_abc_text_size_display_3_material = 0x7f070a3a;
    public static final int support_abc_text_size_display_4_material = 0x7f070a3b;
    public static final int support_abc_text_size_headline_material = 0x7f070a3c;
    public static final int support_abc_text_size_large_material = 0x7f070a3d;
    public static final int support_abc_text_size_medium_material = 0x7f070a3e;
    public static final int support_abc_text_size_menu_material = 0x7f070a3f;
    public static final int support_abc_text_size_small_material = 0x7f070a40;
    public static final int support_abc_text_size_subhead_material = 0x7f070a41;
    public static final int support_abc_text_size_subtitle_material_toolbar = 0x7f070a42;
    public static final int support_abc_text_size_title_material = 0x7f070a43;
    public static final int support_abc_text_size_title_material_toolbar = 0x7f070a44;
    /**
     * support_disabled_alpha_material_dark is declared before the support_dialog_fixed entries yet
     * holds a higher key (0x7f070a49), because "dialog" sorts before "disabled".
     */
    public static final int support_disabled_alpha_material_dark = 0x7f070a49;
    public static final int support_disabled_alpha_material_light = 0x7f070a4a;
    /**
     * The support_preference constants are declared out of key order. margin_between_line is
     * 0x7f070a70, while image_padding_start, on the next line, is 0x7f070a67. Their keys span
     * 0x7f070a4e to 0x7f070a7c across the lines that follow.
     */
    public static final int support_preference_margin_between_line = 0x7f070a70;
    public static final int support_preference_image_padding_start = 0x7f070a67;
    public static final int support_preference_min_height = 0x7f070a72;
    public static final int support_preference_line_space = 0x7f070a6a;
    public static final int support_preference_title_size = 0x7f070a78;
    public static final int support_preference_summary_size = 0x7f070a73;
    public static final int support_preference_text_content_padding_top = 0x7f070a75;
    public static final int support_preference_text_content_padding_bottom = 0x7f070a74;
    public static final int support_preference_titel_padding_start = 0x7f070a77;
    public static final int support_preference_titel_padding_end = 0x7f070a76;
    /**
     * For the notification large icon, height comes before width in key order: large_icon_height
     * is 0x7f070a4b and large_icon_width is 0x7f070a4c.
     */
    public static final int support_notification_large_icon_width = 0x7f070a4c;
    public static final int support_notification_large_icon_height = 0x7f070a4b;
    public static final int support_notification_subtext_size = 0x7f070a4d;
    /**
     * The four dialog_fixed keys are declared alternating width and height, but their keys group
     * by dimension then size. height_major is 0x7f070a45, height_minor 0x7f070a46, width_major
     * 0x7f070a47 and width_minor 0x7f070a48.
     */
    public static final int support_dialog_fixed_width_major = 0x7f070a47;
    public static final int support_dialog_fixed_height_major = 0x7f070a45;
    public static final int support_dialog_fixed_width_minor = 0x7f070a48;
    public static final int support_dialog_fixed_height_minor = 0x7f070a46;
    /**
     * Of the category constants, the one declared last in this block,
     * support_preference_categery_title_size, holds the lowest key (0x7f070a4e) because "categery"
     * sorts before "category". category_padding_top, declared first, holds the highest
     * (0x7f070a5d).
     */
    public static final int support_preference_category_padding_top = 0x7f070a5d;
    public static final int support_preference_category_layout_tv_title = 0x7f070a5c;
    public static final int support_preference_category_layout_tv_edit = 0x7f070a5b;
    public static final int support_preference_category_layout_img_margin_start = 0x7f070a56;
    public static final int support_preference_category_layout_divider_height = 0x7f070a52;
    public static final int support_preference_category_layout_title_icon_height = 0x7f070a57;
    public static final int support_preference_category_layout_title_icon_width = 0x7f070a58;
    public static final int support_preference_category_layout_title_margin_start = 0x7f070a5a;
    public static final int support_preference_category_layout_title_margin_end = 0x7f070a59;
    public static final int support_preference_category_layout_divider_margin_start = 0x7f070a54;
    public static final int support_preference_category_layout_divider_margin_end = 0x7f070a53;
    public static final int support_preference_category_layout_content_padding_top = 0x7f070a51;
    public static final int support_preference_category_layout_content_padding_end = 0x7f070a50;
    public static final int support_preference_category_layout_content_padding_bottom = 0x7f070a4f;
    public static final int support_preference_category_layout_divider_parent_height = 0x7f070a55;
    public static final int support_preference_categery_title_size = 0x7f070a4e;
    public static final int support_preference_dialog_edittext_margin_left = 0x7f070a62;
    public static final int support_preference_dialog_edittext_margin_right = 0x7f070a63;
    public static final int support_preference_dialog_edittext_tv_margin_bottom = 0x7f070a64;
    public static final int support_preference_foot_preference_padding_top = 0x7f070a66;
    /**
     * Within the foot_preference pair, the name ending in padding_botttom sorts before
     * padding_top. That gives 0x7f070a65 and 0x7f070a66, the reverse of their declaration order.
     */
    public static final int support_preference_foot_preference_padding_botttom = 0x7f070a65;
    public static final int support_preference_listview_margin_top = 0x7f070a6f;
    public static final int support_preference_mark_checkbox_margin_end = 0x7f070a71;
    public static final int support_preference_input_preference_margin_right = 0x7f070a69;
    public static final int support_preference_input_preference_button1_padding_right = 0x7f070a68;
    /**
     * widget_focus_jump_tv, at 0x7f070a7c, is the highest support_preference key, since "tv" sorts
     * after "margin" and "padding".
     */
    public static final int support_preference_widget_focus_jump_tv = 0x7f070a7c;
    public static final int support_preference_widget_focus_jump_margin_start = 0x7f070a79;
    public static final int support_preference_widget_focus_jump_padding_top = 0x7f070a7b;
    public static final int support_preference_widget_focus_jump_padding_bottom = 0x7f070a7a;
    public static final int support_preference_detail_preference_padding_left = 0x7f070a5f;
    public static final int support_preference_detail_preference_padding_right = 0x7f070a60;
    public static final int support_preference_detail_preference_padding_top = 0x7f070a61;
    public static final int support_preference_detail_preference_padding_bottom = 0x7f070a5e;
    /**
     * The four checkTextView padding keys follow alphabetical side order (bottom, left, right,
     * top). That makes them 0x7f070a6b, 0x7f070a6c, 0x7f070a6d and 0x7f070a6e, not the left, top,
     * right, bottom order in which they are declared.
     */
    public static final int support_preference_listview_item_checkTextView_padding_left = 0x7f070a6c;
    public static final int support_preference_listview_item_checkTextView_padding_top = 0x7f070a6e;
    public static final int support_preference_listview_item_checkTextView_padding_right = 0x7f070a6d;
    public static final int support_preference_listview_item_checkTextView_padding_bottom = 0x7f070a6b;
    /**
     * The tab_line keys (0x7f070a7d and 0x7f070a7e) come before all tablayout keys, because "tab_"
     * sorts before "tabl".
     */
    public static final int tab_line_height = 0x7f070a7d;
    public static final int tab_line_width = 0x7f070a7e;
    /**
     * The tablayout run goes from 0x7f070a7f to 0x7f070a91 in declaration order.
     * small_tabtext_size (0x7f070a90) comes before small_text_size (0x7f070a91) since 'a' sorts
     * before 'e'.
     */
    public static final int tablayout_background_padding = 0x7f070a7f;
    public static final int tablayout_fade_edge_length = 0x7f070a80;
    public static final int tablayout_fixed_tab_horizontal_padding = 0x7f070a81;
    public static final int tablayout_large_layout_height = 0x7f070a82;
    public static final int tablayout_large_min_divider = 0x7f070a83;
    public static final int tablayout_large_tab_max_width = 0x7f070a84;
    public static final int tablayout_large_text_size = 0x7f070a85;
    public static final int tablayout_long_text_view_height = 0x7f070a86;
    public static final int tablayout_middle_indicator_background_height = 0x7f070a87;
    public static final int tablayout_middle_text_size = 0x7f070a88;
    public static final int tablayout_min_margin = 0x7f070a89;
    public static final int tablayout_normal_text_view_height = 0x7f070a8a;
    public static final int tablayout_scrollable_tab_horizontal_padding = 0x7f070a8b;
    public static final int tablayout_selected_indicator_height = 0x7f070a8c;
    public static final int tablayout_small_layout_height = 0x7f070a8d;
    public static final int tablayout_small_min_divider = 0x7f070a8e;
    public static final int tablayout_small_tab_max_width = 0x7f070a8f;
    public static final int tablayout_small_tabtext_size = 0x7f070a90;
    public static final int tablayout_small_text_size = 0x7f070a91;
    /**
     * The test_ prefixed entries are ordinary constants like the rest, with keys rising one by one
     * from 0x7f070a92 to 0x7f070a9d.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070a92;
    public static final int test_navigation_bar_active_item_max_width = 0x7f070a93;
    public static final int test_navigation_bar_active_item_min_width = 0x7f070a94;
    public static final int test_navigation_bar_active_text_size = 0x7f070a95;
    public static final int test_navigation_bar_elevation = 0x7f070a96;
    public static final int test_navigation_bar_height = 0x7f070a97;
    public static final int test_navigation_bar_icon_size = 0x7f070a98;
    public static final int test_navigation_bar_item_max_width = 0x7f070a99;
    public static final int test_navigation_bar_item_min_width = 0x7f070a9a;
    public static final int test_navigation_bar_label_padding = 0x7f070a9b;
    public static final int test_navigation_bar_shadow_height = 0x7f070a9c;
    public static final int test_navigation_bar_text_size = 0x7f070a9d;
    /**
     * The text_ripple keys (0x7f070a9e to 0x7f070aa0) sit between the test_ keys and the theme1
     * keys, which start at 0x7f070aa2.
     */
    public static final int text_ripple_bg_padding_horizontal = 0x7f070a9e;
    public static final int text_ripple_bg_padding_vertical = 0x7f070a9f;
    public static final int text_ripple_bg_radius = 0x7f070aa0;
    /**
     * Underscore sorts before lowercase letters. That is why theme1_action_bar_menu_max_width
     * (0x7f070aa2) comes before theme1_actionbar_animatetab_offset (0x7f070aa3).
     */
    public static final int theme1_action_bar_menu_max_width = 0x7f070aa2;
    public static final int theme1_actionbar_animatetab_offset = 0x7f070aa3;
    public static final int theme1_actionbar_animatetab_out_length = 0x7f070aa4;
    public static final int theme1_actionbar_tab_textsize_selected = 0x7f070aa5;
    public static final int theme1_autocomplete_text_size = 0x7f070aa6;
    public static final int theme1_btn_checkbox_paddingleft = 0x7f070aa7;
    public static final int theme1_btn_large_height_min = 0x7f070aa8;
    public static final int theme1_btn_large_width_min = 0x7f070aa9;
    public static final int theme1_btn_small_height_min = 0x7f070aaa;
    public static final int theme1_btn_small_width_min = 0x7f070aab;
    public static final int theme1_btn_text_size = 0x7f070aac;
    public static final int theme1_common_category_text_padding_bottom = 0x7f070aad;
    public static final int theme1_common_category_text_padding_top = 0x7f070aae;
    public static final int theme1_compoundbutton_text_size = 0x7f070aaf;
    public static final int theme1_datepicker_height = 0x7f070ab0;
    public static final int theme1_datepicker_width_day = 0x7f070ab1;
    public static final int theme1_datepicker_width_month = 0x7f070ab2;
    public static final int theme1_datepicker_width_year = 0x7f070ab3;
    public static final int theme1_dialog_button_height = 0x7f070ab4;
    public static final int theme1_dialog_button_text_size = 0x7f070ab5;
    public static final int theme1_dialog_content_text_size_large = 0x7f070ab6;
    public static final int theme1_dialog_content_text_size_small = 0x7f070ab7;
    public static final int theme1_dialog_title_min_height = 0x7f070ab8;
    public static final int theme1_dialog_title_text_size = 0x7f070ab9;
    public static final int theme1_edit_text_drawable_padding = 0x7f070aba;
    public static final int theme1_edit_text_height_min = 0x7f070abb;
    public static final int theme1_edittext_text_size = 0x7f070abc;
    public static final int theme1_list_item_divider_left_margin = 0x7f070abd;
    public static final int theme1_list_item_divider_right_margin = 0x7f070abe;
    public static final int theme1_list_item_normal_height = 0x7f070abf;
    public static final int theme1_list_popupwindow_horizontal_off = 0x7f070ac0;
    public static final int theme1_list_popupwindow_vertical_off = 0x7f070ac1;
    public static final int theme1_list_text_size_large = 0x7f070ac2;
    public static final int theme1_list_text_size_small = 0x7f070ac3;
    public static final int theme1_listview_scrollchoice_left_offset = 0x7f070ac4;
    public static final int theme1_listview_scrollchoice_right_offset = 0x7f070ac5;
    /**
     * The two numberPicker entries with a capital P sort before the lowercase numberpicer and
     * numberpicker names, because uppercase sorts first. This gives 0x7f070ac6 and 0x7f070ac7, and
     * then numberpicer_y_off_set at 0x7f070ac8.
     */
    public static final int theme1_numberPicker_width_bigger = 0x7f070ac6;
    public static final int theme1_numberPicker_width_biggest = 0x7f070ac7;
    public static final int theme1_numberpicer_y_off_set = 0x7f070ac8;
    public static final int theme1_numberpicker_button_height = 0x7f070ac9;
    public static final int theme1_numberpicker_button_width = 0x7f070aca;
    public static final int theme1_numberpicker_height = 0x7f070acb;
    public static final int theme1_numberpicker_padding = 0x7f070acd;
    public static final int theme1_numberpicker_textSize_big = 0x7f070ace;
    public static final int theme1_numberpicker_textSize_middle = 0x7f070acf;
    public static final int theme1_numberpicker_textSize_small = 0x7f070ad0;
    public static final int theme1_numberpicker_width_big = 0x7f070ad1;
    public static final int theme1_numberpicker_width_middle = 0x7f070ad2;
    public static final int theme1_preference_category_text_height = 0x7f070ad3;
    public static final int theme1_preference_category_text_padding_left = 0x7f070ad4;
    public static final int theme1_preference_category_text_size = 0x7f070ad5;
    public static final int theme1_preference_checkbox_margin_left = 0x7f070ad6;
    public static final int theme1_preference_checkbox_margin_right = 0x7f070ad7;
    public static final int theme1_preference_fragment_item_padding_side = 0x7f070ad8;
    public static final int theme1_preference_group_padding = 0x7f070ad9;
    public static final int theme1_preference_icon_margin_bottom = 0x7f070ada;
    public static final int theme1_preference_icon_margin_right = 0x7f070adb;
    public static final int theme1_preference_icon_margin_top = 0x7f070adc;
    public static final int theme1_preference_text_margin_left = 0x7f070add;
    public static final int theme1_searchview_text_hint_size = 0x7f070ade;
    public static final int theme1_searchview_text_size = 0x7f070adf;
    public static final int theme1_textview_content_text_size = 0x7f070ae0;
    public static final int theme1_textview_text_size = 0x7f070ae1;
    public static final int theme1_timepicker_height = 0x7f070ae2;
    public static final int theme1_timepicker_text_size = 0x7f070ae3;
    public static final int theme1_title_bar_height = 0x7f070ae4;
    public static final int theme1_title_text_size = 0x7f070ae5;
    public static final int theme1_touchsearch_background_width = 0x7f070ae6;
    public static final int theme1_touchsearch_char_offset = 0x7f070ae7;
    public static final int theme1_touchsearch_key_textsize = 0x7f070ae8;
    public static final int theme1_touchsearch_popupwin_default_height = 0x7f070ae9;
    public static final int theme1_touchsearch_popupwin_default_textsize = 0x7f070aea;
    public static final int theme1_touchsearch_popupwin_default_width = 0x7f070aeb;
    public static final int theme1_touchsearch_popupwin_margin = 0x7f070aec;
    public static final int theme1_touchsearch_popupwin_right_margin = 0x7f070aed;
    public static final int theme1_touchsearch_popupwin_sub_height = 0x7f070aee;
    public static final int theme1_touchsearch_popupwin_top_margin = 0x7f070aef;
    public static final int theme1_touchsearch_right_margin = 0x7f070af0;
    /**
     * The theme2 keys (0x7f070af2, 0x7f070af3, 0x7f070af6) come after every theme1 key, which ends
     * at 0x7f070af0, since '1' sorts before '2'.
     */
    public static final int theme2_alert_dialog_checkbox_margin_left = 0x7f070af2;
    public static final int theme2_alert_dialog_width = 0x7f070af3;
    public static final int theme2_loading_dialog_margin_top = 0x7f070af6;
    /**
     * The theme_icon_size keys rise with the digit in the name. theme_icon_size_1_smaller
     * (0x7f070afd) falls between size_1 (0x7f070afc) and size_2 (0x7f070afe).
     */
    public static final int theme_icon_size_0 = 0x7f070afb;
    public static final int theme_icon_size_1 = 0x7f070afc;
    public static final int theme_icon_size_1_smaller = 0x7f070afd;
    public static final int theme_icon_size_2 = 0x7f070afe;
    public static final int theme_icon_size_3 = 0x7f070aff;
    public static final int theme_icon_size_4 = 0x7f070b00;
    public static final int theme_icon_size_5 = 0x7f070b01;
    /**
     * Each _fixed key sits exactly one above its plain partner: 0x7f070b02 and 0x7f070b03,
     * 0x7f070b04 and 0x7f070b05, 0x7f070b06 and 0x7f070b07. Each of the pair is a separate
     * constant with its own key.
     */
    public static final int theme_normal_btn_text_size = 0x7f070b02;
    public static final int theme_normal_btn_text_size_fixed = 0x7f070b03;
    public static final int theme_normal_title_size = 0x7f070b04;
    public static final int theme_normal_title_size_fixed = 0x7f070b05;
    public static final int theme_small_title_size = 0x7f070b06;
    public static final int theme_small_title_size_fixed = 0x7f070b07;
    public static final int title_text_size = 0x7f070b0c;
    /**
     * The camel-case toolBarHeight names sort before tool_tips and toolbar, because uppercase 'B'
     * sorts before '_' and 'b'. That places them at 0x7f070b0d and 0x7f070b0e, just after
     * title_text_size at 0x7f070b0c.
     */
    public static final int toolBarHeight = 0x7f070b0d;
    public static final int toolBarHeightLarge = 0x7f070b0e;
    /**
     * toolbar_top_padding is declared first among the toolbar keys but holds their highest value,
     * 0x7f070b23. The other toolbar keys start at 0x7f070b14 with center_title_padding_left.
     */
    public static final int toolbar_top_padding = 0x7f070b23;
    public static final int toolbar_item_vertical_offset = 0x7f070b1b;
    public static final int toolbar_icon_item_horizontal_offset = 0x7f070b1a;
    public static final int toolbar_edge_icon_menu_item_margin = 0x7f070b17;
    public static final int toolbar_edge_text_menu_item_margin = 0x7f070b18;
    public static final int toolbar_center_title_padding_left = 0x7f070b14;
    public static final int toolbar_horizontal_padding = 0x7f070b19;
    public static final int toolbar_min_height = 0x7f070b1d;
    public static final int toolbar_default_height = 0x7f070b15;
    /**
     * The tooltip keys span 0x7f070b24 to 0x7f070b2b. vertical_padding (0x7f070b29) sits above
     * margin and the precise_anchor entries, even though it is declared before them.
     */
    public static final int tooltip_corner_radius = 0x7f070b24;
    public static final int tooltip_horizontal_padding = 0x7f070b25;
    public static final int tooltip_vertical_padding = 0x7f070b29;
    public static final int tooltip_margin = 0x7f070b26;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070b27;
    public static final int tooltip_precise_anchor_threshold = 0x7f070b28;
    /**
     * y_offset_touch (0x7f070b2b) sits above y_offset_non_touch (0x7f070b2a) because "n" sorts
     * before "t".
     */
    public static final int tooltip_y_offset_touch = 0x7f070b2b;
    public static final int tooltip_y_offset_non_touch = 0x7f070b2a;
    /**
     * touch_item_min_height holds the highest key in this class, 0x7f070b30, even though more
     * toolbar entries are declared after it.
     */
    public static final int touch_item_min_height = 0x7f070b30;
    /**
     * These later toolbar entries take keys 0x7f070b1c to 0x7f070b21, inside the range of the
     * toolbar block declared above, so their position in the file has no effect on their value.
     */
    public static final int toolbar_menu_overflow_button_padding = 0x7f070b1c;
    public static final int toolbar_normal_menu_padding_left = 0x7f070b1f;
    public static final int toolbar_normal_menu_padding_right = 0x7f070b20;
    /**
     * A name that is a prefix of another sorts first. toolbar_normal_menu_padding (0x7f070b1e)
     * therefore comes before its _left (0x7f070b1f) and _right (0x7f070b20) forms, even though it
     * is declared after them.
     */
    public static final int toolbar_normal_menu_padding = 0x7f070b1e;
    public static final int toolbar_overflow_menu_padding = 0x7f070b21;
    public static final int toolbar_divider_height = 0x7f070b16;
    /**
     * The tool_tips keys are declared last but hold 0x7f070b0f to 0x7f070b13, below every toolbar
     * and tooltip key, because '_' sorts before 'b'.
     */
    public static final int tool_tips_max_width = 0x7f070b13;
    public static final int tool_tips_content_text_size = 0x7f070b0f;
    public static final int tool_tips_dismiss_background_height = 0x7f070b11;
    public static final int tool_tips_dismiss_background_width = 0x7f070b12;
    public static final int tool_tips_dismiss_background_corner = 0x7f070b10;

    /**
     * With the class final and this constructor private, no code outside the class can create an
     * instance or subclass it. The constants are reached only statically, as R$dimen.name.
     */
    private R$dimen() {
    }
}
