/*
 * Maps drawable resource names to fixed int IDs, held as public static final int constants in a
 * final class with no methods, no mutable state and no call order to respect. Each initializer is
 * a hex literal, so every field is a compile-time constant, and javac copies its value into any
 * class that reads it. Callers therefore pick up a changed value only when they are recompiled.
 * The values rise by exactly one, from 0x7f080a70 to 0x7f080bc2, in the order the names appear,
 * and the names are sorted by character code, so a name's position in the list and its ID move
 * together.
 */
package com.heytap.quickgame;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * default one, but nothing here depends on an instance: every member is static and is read as
 * R$drawable.name. Because all fields are constant variables, they can appear as switch case
 * labels and in annotation values, which a non-final or computed field could not.
 */
public final class R$drawable {
  /**
   * First and smallest ID in the table; in decimal, 0x7f080a70 is 2131229392. Every field shares
   * the upper half 0x7f08 and differs only in its low 16 bits, which run from 0x0a70 here to
   * 0x0bc2 in the last field. The top bit is clear, so every value fits in a positive int with no
   * sign overflow.
   */
  public static final int nx_btn_radio_to_on_mtrl_disable = 0x7f080a70;
  
  /**
   * The numbered _000 to _009 names are not spaced evenly, because their variants sort in between
   * them. _000 is 0x7f080a71, and _000_disable and _000_theme2 take a72 and a73, so _001 lands on
   * 0x7f080a74, three steps later. A shorter name sorts before any longer name it is a prefix of,
   * and "_disable" sorts before "_theme2" since 'd' precedes 't'.
   */
  public static final int nx_btn_special_checkbox_to_on_mtrl_000 = 0x7f080a71;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable = 0x7f080a72;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f080a73;
  
  /**
   * From _001 through _009 there are no variants in between, so these IDs go up by exactly one:
   * _001 is a74 and _009 is a7c.
   */
  public static final int nx_btn_special_checkbox_to_on_mtrl_001 = 0x7f080a74;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_002 = 0x7f080a75;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_003 = 0x7f080a76;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_004 = 0x7f080a77;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_005 = 0x7f080a78;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_006 = 0x7f080a79;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_007 = 0x7f080a7a;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_008 = 0x7f080a7b;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_009 = 0x7f080a7c;
  
  /**
   * _009 (a7c), _009_disable (a7d) and _009_theme2 (a7e) repeat the base, disable and theme2 order
   * seen at _000.
   */
  public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable = 0x7f080a7d;
  
  public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f080a7e;
  
  /**
   * Here the IDs pass from the special_checkbox block (last a7e) to a7f, because "nx_btn_t" sorts
   * after "nx_btn_s". The sequence continues with no gap.
   */
  public static final int nx_btn_theme2_add_row = 0x7f080a7f;
  
  public static final int nx_btn_theme2_delete_ripple = 0x7f080a80;
  
  public static final int nx_btn_theme2_delete_row = 0x7f080a81;
  
  /**
   * "nx_button" follows every "nx_btn_" name because 'u' comes after 'n' at the sixth character.
   */
  public static final int nx_button_state_anim_material = 0x7f080a82;
  
  public static final int nx_button_state_list_anim_material = 0x7f080a83;
  
  /**
   * A name and the same name with a trailing digit sit next to each other: _bg is 0x7f080a84 and
   * _bg5 is a85.
   */
  public static final int nx_center_alert_dialog_bg = 0x7f080a84;
  
  public static final int nx_center_alert_dialog_bg5 = 0x7f080a85;
  
  /**
   * These fixed check box state drawables sort by the word after "check_box_": the disable_* names
   * come first, since 'd' precedes 'i' and 'o'.
   */
  public static final int nx_check_box_disable_indeterminate = 0x7f080a86;
  
  public static final int nx_check_box_disable_off = 0x7f080a87;
  
  public static final int nx_check_box_disable_on = 0x7f080a88;
  
  public static final int nx_check_box_indeterminate = 0x7f080a89;
  
  public static final int nx_check_box_off = 0x7f080a8a;
  
  public static final int nx_check_box_on = 0x7f080a8b;
  
  /**
   * "nx_checkbox_" without the inner underscore sorts after every "nx_check_box_" name, because
   * 'b' (0x62) is greater than '_' (0x5F).
   */
  public static final int nx_checkbox_part_to_selected = 0x7f080a8c;
  
  public static final int nx_checkbox_selected_to_part = 0x7f080a8d;
  
  public static final int nx_checkbox_state = 0x7f080a8e;
  
  public static final int nx_checkbox_state5 = 0x7f080a8f;
  
  /**
   * "nx_close" (a90) comes before "nx_color" (a91), since 'l' precedes 'o'. Neighbouring IDs do
   * not mean related drawables; adjacency here comes only from spelling.
   */
  public static final int nx_close_only_image_icon = 0x7f080a90;
  
  public static final int nx_color_alert_btn_colorful_white_middle_disable = 0x7f080a91;
  
  public static final int nx_color_alert_btn_colorful_white_middle_normal = 0x7f080a92;
  
  public static final int nx_color_alert_btn_colorful_white_middle_pressed = 0x7f080a93;
  
  public static final int nx_color_alert_button_bottom_background = 0x7f080a94;
  
  public static final int nx_color_alert_button_left = 0x7f080a95;
  
  public static final int nx_color_alert_button_right = 0x7f080a96;
  
  public static final int nx_color_alert_dialog_bg_with_shadow = 0x7f080a97;
  
  public static final int nx_color_alert_dialog_bg_with_shadow_54 = 0x7f080a98;
  
  public static final int nx_color_alert_dialog_bg_with_shadow_66 = 0x7f080a99;
  
  public static final int nx_color_alert_dialog_bg_with_shadow_78 = 0x7f080a9a;
  
  /**
   * This name (a9b) sorts before nx_color_alertdialog_button_background (a9c) because '_' (0x5F)
   * is lower than 'd' (0x64). The order compares character codes one by one; it does not skip
   * underscores.
   */
  public static final int nx_color_alert_dialog_button = 0x7f080a9b;
  
  public static final int nx_color_alertdialog_button_background = 0x7f080a9c;
  
  public static final int nx_color_alertdialog_content_background = 0x7f080a9d;
  
  public static final int nx_color_alertdialog_content_full_background = 0x7f080a9e;
  
  public static final int nx_color_alertdialog_list_area = 0x7f080a9f;
  
  public static final int nx_color_alertdialog_title_bar = 0x7f080aa0;
  
  /**
   * The back_arrow names span aa1 to aa7. The inverse_* entries fall between _disabled and _normal
   * because 'i' sorts after 'd' and before 'n'.
   */
  public static final int nx_color_back_arrow = 0x7f080aa1;
  
  public static final int nx_color_back_arrow_disabled = 0x7f080aa2;
  
  public static final int nx_color_back_arrow_inverse_normal = 0x7f080aa3;
  
  public static final int nx_color_back_arrow_inverse_pressed = 0x7f080aa4;
  
  public static final int nx_color_back_arrow_inverse_selector = 0x7f080aa5;
  
  public static final int nx_color_back_arrow_normal = 0x7f080aa6;
  
  public static final int nx_color_back_arrow_pressed = 0x7f080aa7;
  
  public static final int nx_color_bottom_tool_navigation_item_bg = 0x7f080aa8;
  
  public static final int nx_color_btn_colorful_white_disabled = 0x7f080aa9;
  
  public static final int nx_color_btn_colorful_white_middle = 0x7f080aaa;
  
  public static final int nx_color_btn_colorful_white_normal = 0x7f080aab;
  
  public static final int nx_color_btn_colorful_white_pressed = 0x7f080aac;
  
  public static final int nx_color_btn_delete = 0x7f080aad;
  
  public static final int nx_color_btn_delete_disabled = 0x7f080aae;
  
  public static final int nx_color_btn_delete_normal = 0x7f080aaf;
  
  public static final int nx_color_btn_delete_pressed = 0x7f080ab0;
  
  public static final int nx_color_btn_detail = 0x7f080ab1;
  
  public static final int nx_color_btn_eye_off = 0x7f080ab2;
  
  public static final int nx_color_btn_eye_off_anim = 0x7f080ab3;
  
  public static final int nx_color_btn_eye_on = 0x7f080ab4;
  
  public static final int nx_color_btn_eye_on_anim = 0x7f080ab5;
  
  public static final int nx_color_btn_large = 0x7f080ab6;
  
  public static final int nx_color_btn_large_light = 0x7f080ab7;
  
  public static final int nx_color_btn_large_solid = 0x7f080ab8;
  
  public static final int nx_color_btn_more = 0x7f080ab9;
  
  public static final int nx_color_btn_more_disabled = 0x7f080aba;
  
  public static final int nx_color_btn_more_normal = 0x7f080abb;
  
  public static final int nx_color_btn_more_pressed = 0x7f080abc;
  
  public static final int nx_color_btn_next = 0x7f080abd;
  
  public static final int nx_color_btn_next_disabled = 0x7f080abe;
  
  public static final int nx_color_btn_next_focus = 0x7f080abf;
  
  public static final int nx_color_btn_next_normal = 0x7f080ac0;
  
  public static final int nx_color_btn_next_pressed = 0x7f080ac1;
  
  /**
   * The radio on/off names and their transitions keep the same rule: _off (ac2) is followed by
   * _off_disable (ac3) and _off_to_on_animation (ac4) before _on (ac5).
   */
  public static final int nx_color_btn_radio_off = 0x7f080ac2;
  
  public static final int nx_color_btn_radio_off_disable = 0x7f080ac3;
  
  public static final int nx_color_btn_radio_off_to_on_animation = 0x7f080ac4;
  
  public static final int nx_color_btn_radio_on = 0x7f080ac5;
  
  public static final int nx_color_btn_radio_on_disable = 0x7f080ac6;
  
  public static final int nx_color_btn_radio_on_to_off_animation = 0x7f080ac7;
  
  public static final int nx_color_btn_select = 0x7f080ac8;
  
  public static final int nx_color_btn_select_disable = 0x7f080ac9;
  
  public static final int nx_color_btn_select_normal = 0x7f080aca;
  
  public static final int nx_color_btn_select_pressed = 0x7f080acb;
  
  public static final int nx_color_btn_small = 0x7f080acc;
  
  public static final int nx_color_btn_small_light = 0x7f080acd;
  
  public static final int nx_color_btn_stress = 0x7f080ace;
  
  public static final int nx_color_btn_stress_disabled = 0x7f080acf;
  
  public static final int nx_color_btn_stress_normal = 0x7f080ad0;
  
  public static final int nx_color_btn_stress_pressed = 0x7f080ad1;
  
  public static final int nx_color_btn_theme_next = 0x7f080ad2;
  
  public static final int nx_color_btn_theme_radius_next = 0x7f080ad3;
  
  /**
   * Each checkbox transition here has a partner ending in 5 with the next ID. For example,
   * part_to_selected is 0x7f080ad4 and part_to_selected5 is ad5.
   */
  public static final int nx_color_checkbox_part_to_selected = 0x7f080ad4;
  
  public static final int nx_color_checkbox_part_to_selected5 = 0x7f080ad5;
  
  public static final int nx_color_checkbox_part_to_unselected = 0x7f080ad6;
  
  public static final int nx_color_checkbox_part_to_unselected5 = 0x7f080ad7;
  
  public static final int nx_color_checkbox_selected_to_part = 0x7f080ad8;
  
  public static final int nx_color_checkbox_selected_to_part5 = 0x7f080ad9;
  
  public static final int nx_color_checkbox_selected_to_unselected = 0x7f080ada;
  
  public static final int nx_color_checkbox_selected_to_unselected5 = 0x7f080adb;
  
  public static final int nx_color_checkbox_unselected_to_part = 0x7f080adc;
  
  public static final int nx_color_checkbox_unselected_to_part5 = 0x7f080add;
  
  public static final int nx_color_checkbox_unselected_to_selected = 0x7f080ade;
  
  public static final int nx_color_checkbox_unselected_to_selected5 = 0x7f080adf;
  
  /**
   * The delete alert dialog names run from ae0 to aef, sixteen consecutive values. The _pressed
   * variants follow their base name directly.
   */
  public static final int nx_color_delete_alert_dialog_bottom = 0x7f080ae0;
  
  public static final int nx_color_delete_alert_dialog_bottom_pressed = 0x7f080ae1;
  
  public static final int nx_color_delete_alert_dialog_default = 0x7f080ae2;
  
  public static final int nx_color_delete_alert_dialog_list_bottom = 0x7f080ae3;
  
  public static final int nx_color_delete_alert_dialog_list_middle = 0x7f080ae4;
  
  public static final int nx_color_delete_alert_dialog_list_top = 0x7f080ae5;
  
  public static final int nx_color_delete_alert_dialog_list_top_low_press = 0x7f080ae6;
  
  public static final int nx_color_delete_alert_dialog_middle = 0x7f080ae7;
  
  public static final int nx_color_delete_alert_dialog_middle_pressed = 0x7f080ae8;
  
  public static final int nx_color_delete_alert_dialog_top = 0x7f080ae9;
  
  public static final int nx_color_delete_alert_dialog_top_no_divider = 0x7f080aea;
  
  public static final int nx_color_delete_alert_dialog_top_no_divider_pressed = 0x7f080aeb;
  
  public static final int nx_color_delete_alert_dialog_top_pressed = 0x7f080aec;
  
  public static final int nx_color_delete_alert_middle_shape_pressed = 0x7f080aed;
  
  public static final int nx_color_delete_alert_shape_normal = 0x7f080aee;
  
  public static final int nx_color_delete_alert_shape_pressed = 0x7f080aef;
  
  /**
   * Divider entries continue at af0 right after aef, so the low byte simply wraps from 0xef to
   * 0xf0 inside the same sequence.
   */
  public static final int nx_color_divider_horizontal_default = 0x7f080af0;
  
  public static final int nx_color_divider_horizontal_without_padding = 0x7f080af1;
  
  public static final int nx_color_divider_preference_default = 0x7f080af2;
  
  public static final int nx_color_divider_preference_group = 0x7f080af3;
  
  public static final int nx_color_edit_text_delete_icon_normal = 0x7f080af4;
  
  public static final int nx_color_edit_text_delete_icon_pressed = 0x7f080af5;
  
  public static final int nx_color_edittext_password_icon = 0x7f080af6;
  
  public static final int nx_color_edittext_warning_background = 0x7f080af7;
  
  public static final int nx_color_edittext_warning_background_normal = 0x7f080af8;
  
  public static final int nx_color_full_page_statement_privacy_icon = 0x7f080af9;
  
  public static final int nx_color_internet_label_white_button = 0x7f080afa;
  
  public static final int nx_color_internet_label_white_button_normal = 0x7f080afb;
  
  public static final int nx_color_internet_label_white_button_pressed = 0x7f080afc;
  
  public static final int nx_color_list_statusbar_bg = 0x7f080afd;
  
  public static final int nx_color_listitem_backgroud_full_normal = 0x7f080afe;
  
  public static final int nx_color_listitem_backgroud_full_pressed = 0x7f080aff;
  
  public static final int nx_color_listitem_backgroud_head_normal = 0x7f080b00;
  
  public static final int nx_color_listitem_backgroud_head_pressed = 0x7f080b01;
  
  public static final int nx_color_listitem_backgroud_middle_normal = 0x7f080b02;
  
  public static final int nx_color_listitem_backgroud_middle_pressed = 0x7f080b03;
  
  public static final int nx_color_listitem_backgroud_tail_normal = 0x7f080b04;
  
  public static final int nx_color_listitem_backgroud_tail_pressed = 0x7f080b05;
  
  /**
   * These IDs (b06, b07) differ from nx_lock_pattern_inner_circle and outer_circle (b9b, b9c)
   * further down, even though the names share a suffix. Each field is a separate constant, so
   * using one in place of the other selects a different resource.
   */
  public static final int nx_color_lock_pattern_inner_circle = 0x7f080b06;
  
  public static final int nx_color_lock_pattern_outer_circle = 0x7f080b07;
  
  public static final int nx_color_menu_ic_cancel = 0x7f080b08;
  
  public static final int nx_color_menu_ic_expand_normal = 0x7f080b09;
  
  public static final int nx_color_menu_ic_more = 0x7f080b0a;
  
  public static final int nx_color_menu_ic_save = 0x7f080b0b;
  
  public static final int nx_color_menu_icon_cancel = 0x7f080b0c;
  
  public static final int nx_color_menu_icon_cancel_disable = 0x7f080b0d;
  
  public static final int nx_color_menu_icon_cancel_normal = 0x7f080b0e;
  
  public static final int nx_color_menu_icon_save = 0x7f080b0f;
  
  public static final int nx_color_menu_icon_save_disable = 0x7f080b10;
  
  public static final int nx_color_menu_icon_save_normal = 0x7f080b11;
  
  /**
   * From here the popup list entries come in normal, pressed, selector triples for bottom, center
   * and top. Each triple takes three consecutive IDs, e.g. bottom is b18 to b1a.
   */
  public static final int nx_color_navigation_popup_bg = 0x7f080b12;
  
  public static final int nx_color_number_keyboard_blur_circle = 0x7f080b13;
  
  public static final int nx_color_number_keyboard_delete = 0x7f080b14;
  
  public static final int nx_color_number_keyboard_normal_circle = 0x7f080b15;
  
  public static final int nx_color_panel_bg_with_shadow = 0x7f080b16;
  
  public static final int nx_color_panel_nine_patch_bg_with_shadow = 0x7f080b17;
  
  public static final int nx_color_popup_list_bottom_normal = 0x7f080b18;
  
  public static final int nx_color_popup_list_bottom_pressed = 0x7f080b19;
  
  public static final int nx_color_popup_list_bottom_selector = 0x7f080b1a;
  
  public static final int nx_color_popup_list_center_normal = 0x7f080b1b;
  
  public static final int nx_color_popup_list_center_pressed = 0x7f080b1c;
  
  public static final int nx_color_popup_list_center_selector = 0x7f080b1d;
  
  public static final int nx_color_popup_list_top_normal = 0x7f080b1e;
  
  public static final int nx_color_popup_list_top_pressed = 0x7f080b1f;
  
  public static final int nx_color_popup_list_top_selector = 0x7f080b20;
  
  public static final int nx_color_preference_bg = 0x7f080b21;
  
  /**
   * Star drawables sort big before small and half before off before on, giving b22 to b27.
   */
  public static final int nx_color_rate_star_big_half = 0x7f080b22;
  
  public static final int nx_color_rate_star_big_off = 0x7f080b23;
  
  public static final int nx_color_rate_star_big_on = 0x7f080b24;
  
  public static final int nx_color_rate_star_small_half = 0x7f080b25;
  
  public static final int nx_color_rate_star_small_off = 0x7f080b26;
  
  public static final int nx_color_rate_star_small_on = 0x7f080b27;
  
  /**
   * ratingbar_drawable_big (b28) and _small (b29) come directly after the star entries because
   * "ratingbar" sorts after "rate_star": 'i' comes after 'e'.
   */
  public static final int nx_color_ratingbar_drawable_big = 0x7f080b28;
  
  public static final int nx_color_ratingbar_drawable_small = 0x7f080b29;
  
  public static final int nx_color_rotate_expander = 0x7f080b2a;
  
  public static final int nx_color_scrollbar_handle_vertical = 0x7f080b2b;
  
  public static final int nx_color_scrolling_tabview_bg = 0x7f080b2c;
  
  public static final int nx_color_search_view_cursor = 0x7f080b2d;
  
  public static final int nx_color_search_view_icon = 0x7f080b2e;
  
  public static final int nx_color_searchview_ex_background = 0x7f080b2f;
  
  public static final int nx_color_simple_lock_filled_rectangle_icon = 0x7f080b30;
  
  public static final int nx_color_simple_lock_outlined_rectangle_icon = 0x7f080b31;
  
  public static final int nx_color_simple_lock_transparent_filled_rectangle_icon = 0x7f080b32;
  
  public static final int nx_color_simple_lock_transparent_outlined_rectangle_icon = 0x7f080b33;
  
  public static final int nx_color_slide_copy_background = 0x7f080b34;
  
  public static final int nx_color_slide_delete_background = 0x7f080b35;
  
  public static final int nx_color_slide_rename_background = 0x7f080b36;
  
  public static final int nx_color_slide_view_delete = 0x7f080b37;
  
  public static final int nx_color_spinner_rotate_icon = 0x7f080b38;
  
  public static final int nx_color_support_menu_item_cover = 0x7f080b39;
  
  public static final int nx_color_tablayout_bg = 0x7f080b3a;
  
  /**
   * The text ripple names fit the prefix rule twice: _bg (b3c), _bg_gray (b3d), _bg_normal (b3e),
   * _bg_normal_gray (b3f), _bg_pressed (b40).
   */
  public static final int nx_color_text_cursor_default = 0x7f080b3b;
  
  public static final int nx_color_text_ripple_bg = 0x7f080b3c;
  
  public static final int nx_color_text_ripple_bg_gray = 0x7f080b3d;
  
  public static final int nx_color_text_ripple_bg_normal = 0x7f080b3e;
  
  public static final int nx_color_text_ripple_bg_normal_gray = 0x7f080b3f;
  
  public static final int nx_color_text_ripple_bg_pressed = 0x7f080b40;
  
  public static final int nx_color_tool_navigation_view_bg = 0x7f080b41;
  
  public static final int nx_color_toolbar_menu_bg = 0x7f080b42;
  
  public static final int nx_color_vertical_alert_dialog_bottom = 0x7f080b43;
  
  public static final int nx_color_vertical_alert_dialog_middle = 0x7f080b44;
  
  public static final int nx_control_background_30dp_material = 0x7f080b45;
  
  public static final int nx_control_background_40dp_material = 0x7f080b46;
  
  public static final int nx_cursor_default = 0x7f080b47;
  
  /**
   * _4_4 follows the plain name directly, b47 then b48, since a name sorts before any longer name
   * that starts with it.
   */
  public static final int nx_cursor_default_4_4 = 0x7f080b48;
  
  public static final int nx_custom_snack_background = 0x7f080b49;
  
  public static final int nx_date_picker_expand_icon_down = 0x7f080b4a;
  
  public static final int nx_design_bottom_navigation_item_background = 0x7f080b4b;
  
  public static final int nx_detail_floating_arrow_down = 0x7f080b4c;
  
  public static final int nx_detail_floating_arrow_up = 0x7f080b4d;
  
  public static final int nx_detail_floating_background = 0x7f080b4e;
  
  public static final int nx_detail_floating_background5 = 0x7f080b4f;
  
  /**
   * The left/right dialog button shapes alternate normal and pressed across four IDs, b50 to b53.
   */
  public static final int nx_dialog_btn_left_shape_normal = 0x7f080b50;
  
  public static final int nx_dialog_btn_left_shape_pressed = 0x7f080b51;
  
  public static final int nx_dialog_btn_right_shape_normal = 0x7f080b52;
  
  public static final int nx_dialog_btn_right_shape_pressed = 0x7f080b53;
  
  public static final int nx_dialog_close = 0x7f080b54;
  
  public static final int nx_dialog_img_cancel = 0x7f080b55;
  
  public static final int nx_dialog_img_close = 0x7f080b56;
  
  public static final int nx_dialog_img_confirm = 0x7f080b57;
  
  public static final int nx_dialog_item_selected = 0x7f080b58;
  
  public static final int nx_discrete_seekbar_tick_mark_material_theme2 = 0x7f080b59;
  
  public static final int nx_edit_text_display = 0x7f080b5a;
  
  public static final int nx_edit_text_hide = 0x7f080b5b;
  
  /**
   * The edittext background family runs b5c to b61. Names without "_focus" or "_normal" come
   * first, so the plain name gets the smallest ID of its group.
   */
  public static final int nx_edittext_default_background = 0x7f080b5c;
  
  public static final int nx_edittext_default_background_focus = 0x7f080b5d;
  
  public static final int nx_edittext_default_background_focus_tint = 0x7f080b5e;
  
  public static final int nx_edittext_default_background_normal = 0x7f080b5f;
  
  public static final int nx_edittext_warning_background = 0x7f080b60;
  
  public static final int nx_edittext_warning_background_normal = 0x7f080b61;
  
  public static final int nx_expand_rotate_icon_theme2 = 0x7f080b62;
  
  public static final int nx_expander_group = 0x7f080b63;
  
  public static final int nx_fast_scroller_message_background = 0x7f080b64;
  
  public static final int nx_fast_scroller_slide_bar_background = 0x7f080b65;
  
  public static final int nx_fast_scroller_union = 0x7f080b66;
  
  public static final int nx_font_size_cut = 0x7f080b67;
  
  public static final int nx_font_size_progress = 0x7f080b68;
  
  public static final int nx_free_bottom_alert_dialog_background = 0x7f080b69;
  
  public static final int nx_grid_selector_background = 0x7f080b6a;
  
  public static final int nx_grid_selector_background_focus = 0x7f080b6b;
  
  public static final int nx_grid_selector_background_pressed = 0x7f080b6c;
  
  public static final int nx_group_list_selector_item = 0x7f080b6d;
  
  public static final int nx_group_list_selector_item_select = 0x7f080b6e;
  
  /**
   * The nx_ic_* icons take b6f to b7c. nx_icon_* starts at b7d only after them, because "nx_ic_"
   * sorts before "nx_ico" ('_' is lower than 'o').
   */
  public static final int nx_ic_add_theme2 = 0x7f080b6f;
  
  public static final int nx_ic_btn_next = 0x7f080b70;
  
  public static final int nx_ic_btn_next_focus_title_normal = 0x7f080b71;
  
  public static final int nx_ic_button_loading = 0x7f080b72;
  
  public static final int nx_ic_chevron_end = 0x7f080b73;
  
  public static final int nx_ic_chevron_start = 0x7f080b74;
  
  public static final int nx_ic_color_btn_next_focus_title_normal = 0x7f080b75;
  
  public static final int nx_ic_contact_picture = 0x7f080b76;
  
  public static final int nx_ic_edit_text_delete = 0x7f080b77;
  
  public static final int nx_ic_edit_text_delete_search_view = 0x7f080b78;
  
  public static final int nx_ic_info = 0x7f080b79;
  
  public static final int nx_ic_more_vert = 0x7f080b7a;
  
  public static final int nx_ic_search = 0x7f080b7b;
  
  public static final int nx_ic_titlebar_back = 0x7f080b7c;
  
  public static final int nx_icon_btn_check = 0x7f080b7d;
  
  public static final int nx_icon_btn_check_off_normal = 0x7f080b7e;
  
  public static final int nx_icon_btn_check_on_normal = 0x7f080b7f;
  
  public static final int nx_icon_btn_selected_to_unselected = 0x7f080b80;
  
  public static final int nx_icon_btn_unselected_to_selected = 0x7f080b81;
  
  public static final int nx_icon_fast_scroll = 0x7f080b82;
  
  /**
   * The three install progress circle states, load, pause and reload, take b83 to b85 in
   * alphabetical order. That order is not an order of use.
   */
  public static final int nx_install_load_progress_circle_load = 0x7f080b83;
  
  public static final int nx_install_load_progress_circle_pause = 0x7f080b84;
  
  public static final int nx_install_load_progress_circle_reload = 0x7f080b85;
  
  public static final int nx_item_bg = 0x7f080b86;
  
  public static final int nx_keyboard_view_top_close = 0x7f080b87;
  
  public static final int nx_keyboard_view_top_close_normal = 0x7f080b88;
  
  public static final int nx_keyboard_view_top_close_pressed = 0x7f080b89;
  
  public static final int nx_keyboard_view_top_detail = 0x7f080b8a;
  
  public static final int nx_keyboard_view_top_detail_normal = 0x7f080b8b;
  
  public static final int nx_keyboard_view_top_detail_pressed = 0x7f080b8c;
  
  /**
   * "keybord" is spelled as it stands. It still sorts after every "keyboard" name ('o' precedes
   * 'r'), so it gets b8d right after b8c.
   */
  public static final int nx_keybord_view_top_bg = 0x7f080b8d;
  
  public static final int nx_like_icon = 0x7f080b8e;
  
  public static final int nx_like_icon_normal = 0x7f080b8f;
  
  public static final int nx_like_icon_pressed = 0x7f080b90;
  
  public static final int nx_list_popupwindow_selector_background = 0x7f080b91;
  
  public static final int nx_list_preference_bg = 0x7f080b92;
  
  public static final int nx_list_selector_background = 0x7f080b93;
  
  public static final int nx_list_selector_background_disabled = 0x7f080b94;
  
  public static final int nx_list_selector_background_transition = 0x7f080b95;
  
  public static final int nx_list_toolbar_bg = 0x7f080b96;
  
  /**
   * Head, middle and tail follow "full" only because of their spelling: 'f' < 'h' < 'm' < 't'. The
   * IDs run b97 to b9a.
   */
  public static final int nx_listitem_backgroud_full = 0x7f080b97;
  
  public static final int nx_listitem_backgroud_head = 0x7f080b98;
  
  public static final int nx_listitem_backgroud_middle = 0x7f080b99;
  
  public static final int nx_listitem_backgroud_tail = 0x7f080b9a;
  
  public static final int nx_lock_pattern_inner_circle = 0x7f080b9b;
  
  public static final int nx_lock_pattern_outer_circle = 0x7f080b9c;
  
  public static final int nx_menu_background = 0x7f080b9d;
  
  public static final int nx_menu_dropdown_panel = 0x7f080b9e;
  
  public static final int nx_menu_ic_cancel = 0x7f080b9f;
  
  public static final int nx_menu_ic_cancel_disable = 0x7f080ba0;
  
  public static final int nx_menu_ic_cancel_normal = 0x7f080ba1;
  
  public static final int nx_menu_ic_checkbox = 0x7f080ba2;
  
  /**
   * This name (ba3) sits between nx_menu_ic_checkbox (ba2) and nx_menu_ic_checkbox_selected (ba4)
   * because '1' (0x31) sorts before 's'.
   */
  public static final int nx_menu_ic_checkbox_19_selected = 0x7f080ba3;
  
  public static final int nx_menu_ic_checkbox_selected = 0x7f080ba4;
  
  public static final int nx_menu_ic_save = 0x7f080ba5;
  
  public static final int nx_menu_ic_save_disable = 0x7f080ba6;
  
  public static final int nx_menu_ic_save_normal = 0x7f080ba7;
  
  public static final int nx_navigation_default_ripple = 0x7f080ba8;
  
  public static final int nx_navigation_linear_divider = 0x7f080ba9;
  
  public static final int nx_near_alert_button_progress_background = 0x7f080baa;
  
  public static final int nx_number_keyboard_blur_circle = 0x7f080bab;
  
  public static final int nx_number_keyboard_delete = 0x7f080bac;
  
  public static final int nx_number_keyboard_normal_circle = 0x7f080bad;
  
  /**
   * Three of the op_btn names end in _anim; the default shape between them, at bb0, breaks up that
   * run only because of where "default" falls in the alphabet.
   */
  public static final int nx_op_btn_checkbox_material_anim = 0x7f080bae;
  
  public static final int nx_op_btn_checkbox_special_material_anim = 0x7f080baf;
  
  public static final int nx_op_btn_default_mtrl_shape = 0x7f080bb0;
  
  public static final int nx_op_btn_radio_material_anim = 0x7f080bb1;
  
  /**
   * The page indicator dot and its stroke variant are adjacent, bb2 and bb3, by the prefix rule.
   */
  public static final int nx_page_indicator_dot = 0x7f080bb2;
  
  public static final int nx_page_indicator_dot_stroke = 0x7f080bb3;
  
  public static final int nx_pane_fold_normal = 0x7f080bb4;
  
  public static final int nx_pane_icon_bg = 0x7f080bb5;
  
  public static final int nx_panel_bg_with_shadow = 0x7f080bb6;
  
  public static final int nx_panel_bg_without_shadow = 0x7f080bb7;
  
  public static final int nx_panel_drag_view = 0x7f080bb8;
  
  public static final int nx_panel_new_drag_view = 0x7f080bb9;
  
  public static final int nx_panel_nine_patch_bg_with_shadow = 0x7f080bba;
  
  public static final int nx_picker_full_bg = 0x7f080bbb;
  
  public static final int nx_popup_bg = 0x7f080bbc;
  
  public static final int nx_popup_list_selector = 0x7f080bbd;
  
  /**
   * The four popup list window backgrounds are ordered bg, bg5, bg_theme2, bg_theme3 (bbe to bc1),
   * because the digit '5' (0x35) is lower than '_' (0x5F).
   */
  public static final int nx_popup_list_window_bg = 0x7f080bbe;
  
  public static final int nx_popup_list_window_bg5 = 0x7f080bbf;
  
  public static final int nx_popup_list_window_bg_theme2 = 0x7f080bc0;
  
  public static final int nx_popup_list_window_bg_theme3 = 0x7f080bc1;
  
  /**
   * Last and largest ID, 0x7f080bc2, which is 2131233730 in decimal. Since the IDs follow name
   * order, a raw number copied out of this table matches a given name only while the table stays
   * exactly as it is. Code that reads the field keeps the right drawable once it is recompiled.
   */
  public static final int nx_popup_window_bg = 0x7f080bc2;
}
