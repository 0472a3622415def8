/*
 * Holds int constants that name color resources, in a final class with a private constructor, so
 * it serves only as a namespace of static fields. Each field's value is one greater than the field
 * before it, running from 0x7f060b76 to 0x7f060cf6. The fields appear in ascending character-code
 * order of their names. Every field is a static final int set from a literal, so the Java compiler
 * copies the value into each class that references it; those classes keep the old number until
 * they are recompiled.
 */
package com.heytap.quickgame;

// Aggregated color resources. This class captures constant identifiers for resources included in
// an application or library. The constant values **should be treated as unique identifiers and
// should not be checked for equality** with integer types.
public final class R$color {
  /**
   * First field of the run. A field's value is 0x7f060b76 plus its zero-based position, so
   * progress_background, at position 13, holds 0x7f060b83 (0xb76 + 0xd = 0xb83). Keeping the
   * values distinct is what lets each one work as an identifier; two fields with the same value
   * could not be told apart by code that works only from the number.
   */
  public static final int primary_material_light = 0x7f060b76;
  /**
   * Dark and light variants of a name sit side by side, dark first, because names are compared
   * character by character and 'd' sorts before 'l'. Here primary_text_default_material_dark is
   * 0x7f060b77 and its light twin is 0x7f060b78, so in these adjacent pairs the light value is the
   * dark value plus one.
   */
  public static final int primary_text_default_material_dark = 0x7f060b77;
  public static final int primary_text_default_material_light = 0x7f060b78;
  public static final int primary_text_disabled_material_dark = 0x7f060b79;
  public static final int primary_text_disabled_material_light = 0x7f060b7a;
  /**
   * Names that share a prefix sort together, so the productdetail_ fields form one block of eight
   * values, 0x7f060b7b through 0x7f060b82. Comparison stops at the first differing character,
   * which is why ..._default_sub_title comes before ..._default_title ('s' before 't').
   */
  public static final int productdetail_custom_theme_default_sub_title = 0x7f060b7b;
  public static final int productdetail_custom_theme_default_title = 0x7f060b7c;
  public static final int productdetail_expand_tab_grey_line = 0x7f060b7d;
  public static final int productdetail_header_warning_bg = 0x7f060b7e;
  public static final int productdetail_header_warning_text_color = 0x7f060b7f;
  public static final int productdetail_info_sub_title_textcolor = 0x7f060b80;
  public static final int productdetail_info_title_textcolor = 0x7f060b81;
  public static final int productdetail_info_value_textcolor = 0x7f060b82;
  public static final int progress_background = 0x7f060b83;
  public static final int progress_bar_loading_color = 0x7f060b84;
  /**
   * progress_bg (0x7f060b85) follows progress_bar_loading_color because the names first differ at
   * 'a' against 'g'. Length matters only when one name is a prefix of the other.
   */
  public static final int progress_bg = 0x7f060b85;
  public static final int purpleBarCheckedDisabledColor = 0x7f060b86;
  public static final int purpleInnerCircleCheckedDisabledColor = 0x7f060b87;
  /**
   * qgBlack, qgTransparent and qgWhite (0x7f060b88 to 0x7f060b8a) come before qg_dark_20 because
   * of character codes: uppercase letters (0x41 to 0x5A) are below underscore (0x5F), which is
   * below lowercase letters (0x61 to 0x7A). For the same stem, camelCase continuations therefore
   * come before underscore continuations.
   */
  public static final int qgBlack = 0x7f060b88;
  public static final int qgTransparent = 0x7f060b89;
  public static final int qgWhite = 0x7f060b8a;
  public static final int qg_dark_20 = 0x7f060b8b;
  public static final int qg_dark_mode = 0x7f060b8c;
  /**
   * The suffixes 15, 30, 40, 55 and 85 are compared as text. This matches numeric order only
   * because each has two digits; a one-digit or three-digit suffix would be placed by its leading
   * digit instead.
   */
  public static final int qg_dark_mode_black_to_white_15 = 0x7f060b8d;
  public static final int qg_dark_mode_black_to_white_30 = 0x7f060b8e;
  public static final int qg_dark_mode_black_to_white_40 = 0x7f060b8f;
  public static final int qg_dark_mode_black_to_white_55 = 0x7f060b90;
  public static final int qg_dark_mode_black_to_white_85 = 0x7f060b91;
  /**
   * ..._white_to_black (0x7f060b92) follows all the ..._black_to_white_ fields because 'w' sorts
   * after 'b'. Its _85 form comes next because a name that is a prefix of another sorts first.
   */
  public static final int qg_dark_mode_white_to_black = 0x7f060b92;
  public static final int qg_dark_mode_white_to_black_85 = 0x7f060b93;
  public static final int qg_page_bg = 0x7f060b94;
  public static final int qg_search_btn_color_disable = 0x7f060b95;
  public static final int qg_theme_color = 0x7f060b96;
  public static final int qg_video_buttonBgColorYellow = 0x7f060b97;
  public static final int qg_video_buttonTextColorYellow = 0x7f060b98;
  /**
   * The eight quit_dialog_ fields take 0x7f060b99 through 0x7f060ba0. quit_dialog_btn_press and
   * quit_dialog_btn_text come before quit_dialog_button_text_color because 't' sorts before 'u' at
   * their first difference.
   */
  public static final int quit_dialog_bg = 0x7f060b99;
  public static final int quit_dialog_btn_press = 0x7f060b9a;
  public static final int quit_dialog_btn_text = 0x7f060b9b;
  public static final int quit_dialog_button_text_color = 0x7f060b9c;
  public static final int quit_dialog_icon_text_color = 0x7f060b9d;
  public static final int quit_dialog_short_line = 0x7f060b9e;
  public static final int quit_dialog_text = 0x7f060b9f;
  public static final int quit_dialog_title_text_color = 0x7f060ba0;
  public static final int radiobutton_themeable_attribute_color = 0x7f060ba1;
  /**
   * rank_third_color_v (0x7f060ba4) comes before rank_third_h (0x7f060ba5) because 'c' < 'h', and
   * rank_two_color_v comes after both because "th" < "tw". The ordinal word in a name therefore
   * says nothing about the field's value.
   */
  public static final int rank_first_h = 0x7f060ba2;
  public static final int rank_second_h = 0x7f060ba3;
  public static final int rank_third_color_v = 0x7f060ba4;
  public static final int rank_third_h = 0x7f060ba5;
  public static final int rank_two_color_v = 0x7f060ba6;
  public static final int recommend_bottom_play_game_btn = 0x7f060ba7;
  public static final int recommend_bottom_play_game_remove_btn = 0x7f060ba8;
  public static final int recommend_bottom_play_game_remove_btn_color = 0x7f060ba9;
  public static final int recommend_comp_render_sub_title_describe = 0x7f060baa;
  public static final int recommend_comp_render_sub_title_view = 0x7f060bab;
  public static final int recommend_list_game_describe = 0x7f060bac;
  public static final int recommend_white = 0x7f060bad;
  /**
   * recycler_bg follows the recommend_ block because "recy" sorts after "reco" at 'y' against 'o'.
   */
  public static final int recycler_bg = 0x7f060bae;
  public static final int recycler_title_bg = 0x7f060baf;
  /**
   * redBar... and redInner... come before red_dot_color by the uppercase-before-underscore rule.
   * red_fec192 and red_ff8573 are ordered by plain character comparison of their suffixes ('e'
   * before 'f').
   */
  public static final int redBarCheckedDisabledColor = 0x7f060bb0;
  public static final int redInnerCircleCheckedDisabledColor = 0x7f060bb1;
  public static final int red_dot_color = 0x7f060bb2;
  public static final int red_fec192 = 0x7f060bb3;
  public static final int red_ff8573 = 0x7f060bb4;
  public static final int resolve_dialog_button_textcolor_normal = 0x7f060bb5;
  public static final int resolve_dialog_button_textcolor_select = 0x7f060bb6;
  public static final int resolve_dialog_dot_focus = 0x7f060bb7;
  public static final int resolve_dialog_dot_no_focus = 0x7f060bb8;
  public static final int resolve_dialog_item_textcolor = 0x7f060bb9;
  public static final int resolve_dialog_select = 0x7f060bba;
  /**
   * ripple_bg comes before ripple_bg_light (prefix first), and both come before
   * ripple_material_dark and ripple_material_light because 'b' < 'm'.
   */
  public static final int ripple_bg = 0x7f060bbb;
  public static final int ripple_bg_light = 0x7f060bbc;
  public static final int ripple_material_dark = 0x7f060bbd;
  public static final int ripple_material_light = 0x7f060bbe;
  public static final int runtime_video_progress_bar_bg = 0x7f060bbf;
  public static final int runtime_video_progress_bar_buffer = 0x7f060bc0;
  public static final int runtime_video_progress_bar_foreground = 0x7f060bc1;
  public static final int sdk_tb_md_page_point_checked = 0x7f060bc2;
  public static final int sdk_tb_md_page_point_uncheck = 0x7f060bc3;
  /**
   * search_divider (0x7f060bc5) comes before search_divider_color (0x7f060bc6) because a name that
   * is a whole prefix of another sorts ahead of it.
   */
  public static final int search_bg = 0x7f060bc4;
  public static final int search_divider = 0x7f060bc5;
  public static final int search_divider_color = 0x7f060bc6;
  public static final int search_hint_color = 0x7f060bc7;
  public static final int search_history_bg = 0x7f060bc8;
  public static final int search_mantle_color = 0x7f060bc9;
  public static final int search_rec_title_color = 0x7f060bca;
  public static final int search_title_bg_color = 0x7f060bcb;
  public static final int search_user_history_item_bg = 0x7f060bcc;
  public static final int search_view_window_mask = 0x7f060bcd;
  /**
   * Another dark/light pair pattern: secondary_text_default_material_dark is 0x7f060bce and its
   * light twin is 0x7f060bcf.
   */
  public static final int secondary_text_default_material_dark = 0x7f060bce;
  public static final int secondary_text_default_material_light = 0x7f060bcf;
  public static final int secondary_text_disabled_material_dark = 0x7f060bd0;
  public static final int secondary_text_disabled_material_light = 0x7f060bd1;
  public static final int selector_code_btn = 0x7f060bd2;
  public static final int selector_follow_btn = 0x7f060bd3;
  public static final int selector_wallet_btn = 0x7f060bd4;
  public static final int setting_second_text = 0x7f060bd5;
  public static final int setting_version_content = 0x7f060bd6;
  public static final int setting_version_number = 0x7f060bd7;
  /**
   * shape_ comes before share_ because "shap" < "shar", and both follow setting_ because 'e' <
   * 'h'.
   */
  public static final int shape_battle_bg_color = 0x7f060bd8;
  public static final int shape_bg_normal_color = 0x7f060bd9;
  public static final int share_activity_text_color = 0x7f060bda;
  public static final int share_avatar_border_color = 0x7f060bdb;
  public static final int share_bottom_dialog_bg = 0x7f060bdc;
  public static final int share_dialog_line_color = 0x7f060bdd;
  public static final int share_match_bg_color = 0x7f060bde;
  public static final int share_match_small_bg_color = 0x7f060bdf;
  public static final int share_to_txt_color = 0x7f060be0;
  /**
   * Every sign_ field comes before signed_btn_bg_12 (0x7f060be5) because underscore (0x5F) sorts
   * below 'e' (0x65), so the sign_ names form a block ahead of the signed_ ones.
   */
  public static final int sign_gift_txt_color_12 = 0x7f060be1;
  public static final int sign_progress_color_12 = 0x7f060be2;
  public static final int sign_txt_btn_color_12 = 0x7f060be3;
  public static final int sign_txt_day_color_12 = 0x7f060be4;
  public static final int signed_btn_bg_12 = 0x7f060be5;
  public static final int signed_txt_btn_color_12 = 0x7f060be6;
  public static final int simple_dialog_bg = 0x7f060be7;
  public static final int simple_dialog_btn_press = 0x7f060be8;
  public static final int simple_dialog_text = 0x7f060be9;
  public static final int skyblueBarCheckedDisabledColor = 0x7f060bea;
  public static final int skyblueInnerCircleCheckedDisabledColor = 0x7f060beb;
  public static final int snippet_bottom_bar_game_name_color = 0x7f060bec;
  public static final int snippet_bottom_bar_sub_title_color = 0x7f060bed;
  public static final int snippet_bottom_button_text_color = 0x7f060bee;
  public static final int splash_all_container_background = 0x7f060bef;
  public static final int splash_color = 0x7f060bf0;
  public static final int splash_gama_icon_default_background = 0x7f060bf1;
  public static final int splash_string_game_name = 0x7f060bf2;
  public static final int splash_string_loading_info = 0x7f060bf3;
  public static final int stat_notice_to_users_bg_night_color = 0x7f060bf4;
  public static final int stat_notice_to_users_link_text_color = 0x7f060bf5;
  public static final int stat_notice_to_users_text_light_color = 0x7f060bf6;
  public static final int stat_notice_to_users_text_night_color = 0x7f060bf7;
  public static final int subtitle_color = 0x7f060bf8;
  /**
   * The support_ block has 62 values, 0x7f060bf9 through 0x7f060c36. Between
   * support_abc_search_url_text (0x7f060bff) and ..._normal (0x7f060c00) the low digits carry with
   * no gap, so a change in the third hex digit does not mark a group boundary.
   */
  public static final int support_abc_background_cache_hint_selector_material_light = 0x7f060bf9;
  public static final int support_abc_input_method_navigation_guard = 0x7f060bfa;
  public static final int support_abc_primary_text_disable_only_material_dark = 0x7f060bfb;
  public static final int support_abc_primary_text_disable_only_material_light = 0x7f060bfc;
  public static final int support_abc_primary_text_material_dark = 0x7f060bfd;
  public static final int support_abc_primary_text_material_light = 0x7f060bfe;
  public static final int support_abc_search_url_text = 0x7f060bff;
  public static final int support_abc_search_url_text_normal = 0x7f060c00;
  public static final int support_abc_search_url_text_pressed = 0x7f060c01;
  public static final int support_abc_search_url_text_selected = 0x7f060c02;
  public static final int support_abc_secondary_text_material_dark = 0x7f060c03;
  public static final int support_abc_secondary_text_material_light = 0x7f060c04;
  public static final int support_accent_material_dark = 0x7f060c05;
  public static final int support_accent_material_light = 0x7f060c06;
  public static final int support_background_floating_material_dark = 0x7f060c07;
  public static final int support_background_floating_material_light = 0x7f060c08;
  public static final int support_background_material_dark = 0x7f060c09;
  public static final int support_background_material_light = 0x7f060c0a;
  public static final int support_bright_foreground_disabled_material_dark = 0x7f060c0b;
  public static final int support_bright_foreground_disabled_material_light = 0x7f060c0c;
  public static final int support_bright_foreground_material_dark = 0x7f060c0d;
  public static final int support_bright_foreground_material_light = 0x7f060c0e;
  public static final int support_button_material_dark = 0x7f060c0f;
  public static final int support_button_material_light = 0x7f060c10;
  public static final int support_circle_bg_light = 0x7f060c11;
  public static final int support_circle_imageview_fill_shadow_color = 0x7f060c12;
  public static final int support_circle_imageview_key_shadow_color = 0x7f060c13;
  public static final int support_circle_imageview_shadow_color = 0x7f060c14;
  public static final int support_drawerlayout_scrim_color = 0x7f060c15;
  public static final int support_highlighted_text_material_dark = 0x7f060c16;
  public static final int support_highlighted_text_material_light = 0x7f060c17;
  public static final int support_hint_foreground_material_dark = 0x7f060c18;
  public static final int support_hint_foreground_material_light = 0x7f060c19;
  public static final int support_link_text_material_dark = 0x7f060c1a;
  public static final int support_link_text_material_light = 0x7f060c1b;
  /**
   * ..._teal_200 comes before ..._teal_500 because '2' < '5'; as with the qg_ suffixes, this
   * follows numeric order only because both numbers have the same length.
   */
  public static final int support_material_deep_teal_200 = 0x7f060c1c;
  public static final int support_material_deep_teal_500 = 0x7f060c1d;
  public static final int support_primary_dark_material_dark = 0x7f060c1e;
  public static final int support_primary_dark_material_light = 0x7f060c1f;
  public static final int support_primary_material_dark = 0x7f060c20;
  public static final int support_primary_material_light = 0x7f060c21;
  public static final int support_primary_text_default_material_dark = 0x7f060c22;
  public static final int support_primary_text_default_material_light = 0x7f060c23;
  public static final int support_primary_text_disabled_material_dark = 0x7f060c24;
  public static final int support_primary_text_disabled_material_light = 0x7f060c25;
  public static final int support_ripple_material_dark = 0x7f060c26;
  public static final int support_ripple_material_light = 0x7f060c27;
  public static final int support_secondary_text_default_material_dark = 0x7f060c28;
  public static final int support_secondary_text_default_material_light = 0x7f060c29;
  public static final int support_secondary_text_disabled_material_dark = 0x7f060c2a;
  public static final int support_secondary_text_disabled_material_light = 0x7f060c2b;
  public static final int support_sliding_panel_deault_fade_color = 0x7f060c2c;
  public static final int support_swipe_progressbar_color1 = 0x7f060c2d;
  public static final int support_swipe_progressbar_color2 = 0x7f060c2e;
  public static final int support_swipe_progressbar_color3 = 0x7f060c2f;
  public static final int support_swipe_progressbar_color4 = 0x7f060c30;
  public static final int support_switch_thumb_disabled_material_dark = 0x7f060c31;
  public static final int support_switch_thumb_disabled_material_light = 0x7f060c32;
  public static final int support_switch_thumb_material_dark = 0x7f060c33;
  public static final int support_switch_thumb_material_light = 0x7f060c34;
  public static final int support_switch_thumb_normal_material_dark = 0x7f060c35;
  public static final int support_switch_thumb_normal_material_light = 0x7f060c36;
  /**
   * switch_outer_circle_color comes before switch_outer_circle_disable_color because 'c' < 'd' at
   * their first difference.
   */
  public static final int switch_outer_circle_color = 0x7f060c37;
  public static final int switch_outer_circle_disable_color = 0x7f060c38;
  /**
   * switch_thumb_disabled_material_dark (0x7f060c39) and
   * support_switch_thumb_disabled_material_dark (0x7f060c31) are separate fields with different
   * values. A shared suffix does not link them, so code must name the one it means.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060c39;
  public static final int switch_thumb_disabled_material_light = 0x7f060c3a;
  public static final int switch_thumb_material_dark = 0x7f060c3b;
  public static final int switch_thumb_material_light = 0x7f060c3c;
  public static final int switch_thumb_normal_material_dark = 0x7f060c3d;
  public static final int switch_thumb_normal_material_light = 0x7f060c3e;
  public static final int switch_unchecked_bar_color = 0x7f060c3f;
  public static final int switch_unchecked_bar_disabled_color = 0x7f060c40;
  public static final int switch_unchecked_inner_circle_disabled_color = 0x7f060c41;
  /**
   * tabSelectedTextColor (0x7f060c42) comes before tab_bg by the uppercase-before-underscore rule.
   * The tablayout_ fields follow tab_txt_select because '_' < 'l'.
   */
  public static final int tabSelectedTextColor = 0x7f060c42;
  public static final int tab_bg = 0x7f060c43;
  public static final int tab_text_normal_color = 0x7f060c44;
  public static final int tab_text_selected_color = 0x7f060c45;
  public static final int tab_txt_default = 0x7f060c46;
  public static final int tab_txt_select = 0x7f060c47;
  public static final int tablayout_background = 0x7f060c48;
  public static final int tablayout_indicator_background = 0x7f060c49;
  public static final int tablayout_small_tabtext_color = 0x7f060c4a;
  public static final int tabtext_hintcolor = 0x7f060c4b;
  public static final int task_card_item_gold_des_color = 0x7f060c4c;
  public static final int task_card_item_progress_bg = 0x7f060c4d;
  public static final int task_progress_bg = 0x7f060c4e;
  public static final int test_color = 0x7f060c4f;
  public static final int test_mtrl_calendar_day = 0x7f060c50;
  public static final int test_mtrl_calendar_day_selected = 0x7f060c51;
  public static final int text_black_alpha_55 = 0x7f060c52;
  public static final int text_color = 0x7f060c53;
  /**
   * theme1_SpinnerItem_text_color comes before theme1_alert_... because uppercase 'S' (0x53) is
   * below lowercase 'a' (0x61).
   */
  public static final int theme1_SpinnerItem_text_color = 0x7f060c54;
  public static final int theme1_alert_dialog_content_text_color = 0x7f060c55;
  public static final int theme1_alert_dialog_title_text_color = 0x7f060c56;
  public static final int theme1_autocomplete_text_color = 0x7f060c57;
  public static final int theme1_compoundbutton_text_color = 0x7f060c58;
  /**
   * theme1_compoundbutton_text_color comes before theme1_compoundbutton_textcolor_disable because
   * '_' < 'c' at the first difference.
   */
  public static final int theme1_compoundbutton_textcolor_disable = 0x7f060c59;
  public static final int theme1_compoundbutton_textcolor_nomal = 0x7f060c5a;
  public static final int theme1_dialog_button_divider_color = 0x7f060c5b;
  public static final int theme1_dialog_button_text_color_bottom = 0x7f060c5c;
  public static final int theme1_dialog_button_text_color_center = 0x7f060c5d;
  public static final int theme1_dialog_content_text_color_large = 0x7f060c5e;
  public static final int theme1_dialog_content_text_color_small = 0x7f060c5f;
  public static final int theme1_dialog_title_text_color = 0x7f060c60;
  public static final int theme1_edit_text_color = 0x7f060c61;
  public static final int theme1_list_seletor_color_enable = 0x7f060c62;
  public static final int theme1_list_seletor_color_normal = 0x7f060c63;
  public static final int theme1_list_seletor_color_pressed = 0x7f060c64;
  public static final int theme1_list_separator_text_color = 0x7f060c65;
  public static final int theme1_list_text_color_large = 0x7f060c66;
  public static final int theme1_list_text_color_small = 0x7f060c67;
  public static final int theme1_menu_text_color_selector = 0x7f060c68;
  public static final int theme1_number_normal_text_color = 0x7f060c69;
  public static final int theme1_preference_category_text_color = 0x7f060c6a;
  public static final int theme1_primary_text_dark = 0x7f060c6b;
  public static final int theme1_primary_text_disable_only = 0x7f060c6c;
  public static final int theme1_textview_content_text_color = 0x7f060c6d;
  public static final int theme1_textview_default_disable = 0x7f060c6e;
  public static final int theme1_textview_default_normal = 0x7f060c6f;
  public static final int theme1_textview_default_selected = 0x7f060c70;
  public static final int theme1_textview_title_text_color = 0x7f060c71;
  public static final int theme1_title_text_color_large = 0x7f060c72;
  public static final int theme1_touchsearch_popupwin_main_textcolor = 0x7f060c73;
  public static final int theme1_touchsearch_popupwin_sub_textcolor = 0x7f060c74;
  public static final int theme1_touchsearchview_key_text_unpressed_color = 0x7f060c75;
  public static final int theme1_touchsearchview_text_color = 0x7f060c76;
  public static final int theme1_transparence = 0x7f060c77;
  public static final int theme1_window_background_color = 0x7f060c78;
  public static final int theme2CheckTextColor = 0x7f060c79;
  public static final int theme2HintTextColor = 0x7f060c7a;
  public static final int theme2_btn_gray_color = 0x7f060c7b;
  public static final int theme2_contorl_icon_color_active_dark = 0x7f060c7c;
  public static final int theme2_contorl_icon_color_active_default = 0x7f060c7d;
  public static final int theme2_contorl_icon_color_active_light = 0x7f060c7e;
  public static final int theme2_contorl_icon_color_inactive_dark = 0x7f060c7f;
  public static final int theme2_contorl_icon_color_inactive_default = 0x7f060c80;
  public static final int theme2_contorl_icon_color_inactive_light = 0x7f060c81;
  public static final int theme2_loading_dialog_button = 0x7f060c82;
  public static final int theme2_progress_background = 0x7f060c83;
  public static final int theme2_seekbar_background_color = 0x7f060c84;
  public static final int theme2_seekbar_progress_selector = 0x7f060c85;
  public static final int theme3_background_yellow = 0x7f060c86;
  public static final int theme3_black = 0x7f060c87;
  /**
   * theme_color comes after theme3_black because '3' (0x33) is below '_' (0x5F). It starts a
   * theme_color block of 37 values, 0x7f060c88 through 0x7f060cac.
   */
  public static final int theme_color = 0x7f060c88;
  public static final int theme_color_back_alpha2 = 0x7f060c89;
  public static final int theme_color_back_alpha3 = 0x7f060c8a;
  public static final int theme_color_back_alpha5 = 0x7f060c8b;
  public static final int theme_color_back_alpha6 = 0x7f060c8c;
  public static final int theme_color_blue = 0x7f060c8d;
  public static final int theme_color_blue_deep = 0x7f060c8e;
  public static final int theme_color_focus = 0x7f060c8f;
  public static final int theme_color_green = 0x7f060c90;
  public static final int theme_color_green_bright = 0x7f060c91;
  public static final int theme_color_green_light = 0x7f060c92;
  public static final int theme_color_green_light_bright = 0x7f060c93;
  public static final int theme_color_grey = 0x7f060c94;
  public static final int theme_color_grey_light = 0x7f060c95;
  public static final int theme_color_grey_light2 = 0x7f060c96;
  public static final int theme_color_grey_light3 = 0x7f060c97;
  public static final int theme_color_grey_light4 = 0x7f060c98;
  public static final int theme_color_magenta = 0x7f060c99;
  public static final int theme_color_magenta_deep = 0x7f060c9a;
  public static final int theme_color_magenta_light = 0x7f060c9b;
  /**
   * orange, orange2, orange3, then orange_light: the bare stem sorts first, then digit
   * continuations, then underscore ones.
   */
  public static final int theme_color_orange = 0x7f060c9c;
  public static final int theme_color_orange2 = 0x7f060c9d;
  public static final int theme_color_orange3 = 0x7f060c9e;
  public static final int theme_color_orange_light = 0x7f060c9f;
  public static final int theme_color_orange_light_bright = 0x7f060ca0;
  public static final int theme_color_pink = 0x7f060ca1;
  public static final int theme_color_pink_light = 0x7f060ca2;
  public static final int theme_color_purple = 0x7f060ca3;
  public static final int theme_color_purple2 = 0x7f060ca4;
  public static final int theme_color_red = 0x7f060ca5;
  public static final int theme_color_text_light = 0x7f060ca6;
  public static final int theme_color_text_normal = 0x7f060ca7;
  public static final int theme_color_white_alpha2 = 0x7f060ca8;
  public static final int theme_color_white_alpha3 = 0x7f060ca9;
  public static final int theme_color_white_alpha5 = 0x7f060caa;
  public static final int theme_color_white_alpha6 = 0x7f060cab;
  public static final int theme_color_white_normal = 0x7f060cac;
  public static final int theme_default_icon_color_fa = 0x7f060cad;
  public static final int theme_tint_light_normal = 0x7f060cae;
  public static final int title_bar_color_bg = 0x7f060caf;
  public static final int title_color = 0x7f060cb0;
  public static final int title_text_color_black_alpha_100 = 0x7f060cb1;
  /**
   * tool_tips_dismiss_background_color comes before every toolbar_ field ('_' < 'b'), while
   * tooltip_ comes after them ('t' > 'b'). Names that look alike can therefore be far apart in
   * value.
   */
  public static final int tool_tips_dismiss_background_color = 0x7f060cb2;
  public static final int toolbar_background = 0x7f060cb3;
  public static final int toolbar_dialog_bg = 0x7f060cb4;
  public static final int toolbar_dividercolor = 0x7f060cb5;
  public static final int toolbar_line = 0x7f060cb6;
  public static final int toolbar_menu_icon_color = 0x7f060cb7;
  public static final int toolbar_menu_icon_color_dark = 0x7f060cb8;
  public static final int toolbar_popupwindowbrckground = 0x7f060cb9;
  public static final int toolbar_popupwindowcolor = 0x7f060cba;
  public static final int toolbar_remote_float_layout_text_color = 0x7f060cbb;
  public static final int toolbar_speaker_point_color = 0x7f060cbc;
  public static final int toolbar_subtitletextcolor = 0x7f060cbd;
  public static final int toolbar_text = 0x7f060cbe;
  public static final int toolbar_title = 0x7f060cbf;
  public static final int toolbar_titletextcolor = 0x7f060cc0;
  public static final int tooltip_background_dark = 0x7f060cc1;
  public static final int tooltip_background_light = 0x7f060cc2;
  /**
   * translucent (0x7f060cc3) comes before transparent (0x7f060cc4) because 'l' < 'p'.
   */
  public static final int translucent = 0x7f060cc3;
  public static final int transparent = 0x7f060cc4;
  public static final int tv_friend_ship_bg = 0x7f060cc5;
  public static final int two_leaf_grass_sub_title = 0x7f060cc6;
  public static final int updata_title_color = 0x7f060cc7;
  public static final int upgrade_dialog_title_color = 0x7f060cc8;
  /**
   * user_following_text_color comes before user_following_txt because "te" < "tx".
   */
  public static final int user_following = 0x7f060cc9;
  public static final int user_following_bg = 0x7f060cca;
  public static final int user_following_text_color = 0x7f060ccb;
  public static final int user_following_txt = 0x7f060ccc;
  public static final int user_friends_txt_color = 0x7f060ccd;
  public static final int user_id_txt_color = 0x7f060cce;
  public static final int user_label_bg_color = 0x7f060ccf;
  public static final int user_label_text_color = 0x7f060cd0;
  public static final int user_not_follow_bg = 0x7f060cd1;
  public static final int user_not_follow_text_color = 0x7f060cd2;
  public static final int user_tag_bg_color = 0x7f060cd3;
  public static final int user_tag_txt_color = 0x7f060cd4;
  /**
   * verify_code, verify_code_bottom_line, then very_dark_gray: the prefix comes first, and "verif"
   * sorts before "very" because 'i' < 'y'.
   */
  public static final int verify_code = 0x7f060cd5;
  public static final int verify_code_bottom_line = 0x7f060cd6;
  public static final int very_dark_gray = 0x7f060cd7;
  /**
   * videoCardBg and videoCardBgPress come before video_bar_bg by the uppercase-before-underscore
   * rule.
   */
  public static final int videoCardBg = 0x7f060cd8;
  public static final int videoCardBgPress = 0x7f060cd9;
  public static final int video_bar_bg = 0x7f060cda;
  public static final int video_details_000000 = 0x7f060cdb;
  public static final int voucher_divider_color = 0x7f060cdc;
  /**
   * white, white66, white99, white_16, white_90, white_pressed, whiteb3 show the whole character
   * order: bare stem, then digits, then underscore, then lowercase.
   */
  public static final int white = 0x7f060cdd;
  public static final int white66 = 0x7f060cde;
  public static final int white99 = 0x7f060cdf;
  public static final int white_16 = 0x7f060ce0;
  public static final int white_90 = 0x7f060ce1;
  public static final int white_pressed = 0x7f060ce2;
  public static final int whiteb3 = 0x7f060ce3;
  public static final int window_bg_color = 0x7f060ce4;
  /**
   * The withdraw_ fields follow window_bg_color because 't' > 'n'.
   */
  public static final int withdraw_bind_hint_text = 0x7f060ce5;
  public static final int withdraw_code_bind_btn = 0x7f060ce6;
  public static final int withdraw_code_off_bind_btn_text = 0x7f060ce7;
  public static final int withdraw_line = 0x7f060ce8;
  public static final int withdraw_off_btn_bg = 0x7f060ce9;
  public static final int withdraw_off_btn_text = 0x7f060cea;
  public static final int withdraw_on_btn_text = 0x7f060ceb;
  public static final int withdraw_pop_bg = 0x7f060cec;
  public static final int withdraw_select_off_cash_txt = 0x7f060ced;
  /**
   * The camelCase yellow fields lead, then yellow_1AFD8326, yellow_FD8326 and yellow_fddd01 ('1' <
   * 'F' < 'f'), and the yellowff... names come last because '_' < 'f'.
   */
  public static final int yellowBarCheckedDisabledColor = 0x7f060cee;
  public static final int yellowInnerCircleCheckedDisabledColor = 0x7f060cef;
  public static final int yellow_1AFD8326 = 0x7f060cf0;
  public static final int yellow_FD8326 = 0x7f060cf1;
  public static final int yellow_fddd01 = 0x7f060cf2;
  public static final int yellow_ffb800 = 0x7f060cf3;
  public static final int yellow_ffd800 = 0x7f060cf4;
  public static final int yellowffcb1b = 0x7f060cf5;
  /**
   * Last value of the run: 0xcf6 - 0xb76 = 0x180 = 384, so the run holds 385 fields.
   */
  public static final int yellowffcd24 = 0x7f060cf6;

  /**
   * The private constructor and the final class mean no instance or subclass can exist. Reading
   * one of these compile-time constants does not trigger initialization of this class.
   */
  private R$color() {}
}
