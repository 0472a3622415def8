/*
 * Declares 866 named int constants, each an Android-style resource identifier whose upper half is
 * 0x7f08, plus one static initializer and a private constructor, with no methods. Most fields are
 * constant variables with literal initializers, so javac copies their numbers into any class that
 * reads them. Four blank finals get their numbers in the static block at the end, so reading one
 * of them loads this class at run time. Names are sorted alphabetically and the values rise in
 * that same order, from 0x7f080496 up to 0x7f080e55, with skipped numbers in places. Nothing is
 * written after class initialization, and no call order matters beyond the JVM's own loading of
 * the class.
 */
package com.nearme.play.battle;

/**
 * Being final, and having only the private constructor at the bottom, the class can be neither
 * subclassed nor instantiated; it works purely as a namespace of static ints. The '$' is a legal
 * identifier character in Java and is kept as it stands.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. The lower half of the values runs from 0x0496 here to
   * 0x0e55 on the last field, a span of 2496 numbers for 866 fields, so most numbers in that span
   * have no name here. A caller compiled against this field keeps 0x7f080496 in its own bytecode;
   * editing the number here changes nothing for that caller until it is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080496;

  public static final int abc_action_bar_item_background_material = 0x7f080497;

  public static final int abc_btn_borderless_material = 0x7f080498;

  /**
   * The plain name (0x7f080499) and its _anim variant (0x7f08049a) are adjacent because the longer
   * name extends the shorter one and sorts right after it. The radio pair at 0x49f/0x4a0 repeats
   * this pattern.
   */
  public static final int abc_btn_check_material = 0x7f080499;

  public static final int abc_btn_check_material_anim = 0x7f08049a;

  /**
   * Only frames 000 and 015 have names here, and they get the consecutive numbers 0x49b and 0x49c.
   * The suffix is therefore not an offset from the first frame: 015 is one above 000, not fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08049b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08049c;

  public static final int abc_btn_colored_material = 0x7f08049d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08049e;

  public static final int abc_btn_radio_material = 0x7f08049f;

  public static final int abc_btn_radio_material_anim = 0x7f0804a0;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0804a1;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0804a2;

  /**
   * The same holds here: suffixes 00001 and 00012 differ by 11, but their IDs 0x4a3 and 0x4a4
   * differ by 1.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0804a3;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0804a4;

  public static final int abc_cab_background_internal_bg = 0x7f0804a5;

  public static final int abc_cab_background_top_material = 0x7f0804a6;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0804a7;

  public static final int abc_control_background_material = 0x7f0804a8;

  public static final int abc_dialog_material_background = 0x7f0804a9;

  public static final int abc_edit_text_material = 0x7f0804aa;

  public static final int abc_ic_ab_back_material = 0x7f0804ab;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0804ac;

  public static final int abc_ic_clear_material = 0x7f0804ad;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0804ae;

  public static final int abc_ic_go_search_api_material = 0x7f0804af;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0804b0;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0804b1;

  public static final int abc_ic_menu_overflow_material = 0x7f0804b2;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0804b3;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0804b4;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0804b5;

  public static final int abc_ic_search_api_material = 0x7f0804b6;

  /**
   * The six star entries run from 0x4b7 to 0x4bc. The three black sizes come before the three half
   * sizes because "black" sorts before "half", and within each set the sizes sort as text (16dp,
   * 36dp, 48dp).
   */
  public static final int abc_ic_star_black_16dp = 0x7f0804b7;

  public static final int abc_ic_star_black_36dp = 0x7f0804b8;

  public static final int abc_ic_star_black_48dp = 0x7f0804b9;

  public static final int abc_ic_star_half_black_16dp = 0x7f0804ba;

  public static final int abc_ic_star_half_black_36dp = 0x7f0804bb;

  public static final int abc_ic_star_half_black_48dp = 0x7f0804bc;

  public static final int abc_ic_voice_search_api_material = 0x7f0804bd;

  public static final int abc_item_background_holo_dark = 0x7f0804be;

  public static final int abc_item_background_holo_light = 0x7f0804bf;

  /**
   * The twelve abc_list_ names take 0x4c0 through 0x4cb with no skipped number. Every dark variant
   * sits one below its light partner, because 'd' sorts before 'l'.
   */
  public static final int abc_list_divider_material = 0x7f0804c0;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0804c1;

  public static final int abc_list_focused_holo = 0x7f0804c2;

  public static final int abc_list_longpressed_holo = 0x7f0804c3;

  public static final int abc_list_pressed_holo_dark = 0x7f0804c4;

  public static final int abc_list_pressed_holo_light = 0x7f0804c5;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0804c6;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0804c7;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0804c8;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0804c9;

  public static final int abc_list_selector_holo_dark = 0x7f0804ca;

  public static final int abc_list_selector_holo_light = 0x7f0804cb;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0804cc;

  public static final int abc_popup_background_mtrl_mult = 0x7f0804cd;

  public static final int abc_ratingbar_indicator_material = 0x7f0804ce;

  public static final int abc_ratingbar_material = 0x7f0804cf;

  public static final int abc_ratingbar_small_material = 0x7f0804d0;

  /**
   * The five scrubber entries take 0x4d1 to 0x4d5 in a row, and the two pressed frames 000 and 005
   * are adjacent at 0x4d2/0x4d3. The same suffix-versus-ID rule as the check frames applies.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0804d1;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0804d2;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0804d3;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0804d4;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0804d5;

  public static final int abc_seekbar_thumb_material = 0x7f0804d6;

  public static final int abc_seekbar_tick_mark_material = 0x7f0804d7;

  public static final int abc_seekbar_track_material = 0x7f0804d8;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0804d9;

  public static final int abc_spinner_textfield_background_material = 0x7f0804da;

  public static final int abc_switch_thumb_material = 0x7f0804db;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0804dc;

  public static final int abc_tab_indicator_material = 0x7f0804dd;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0804de;

  public static final int abc_text_cursor_material = 0x7f0804df;

  /**
   * The six select-handle names take 0x4e0 to 0x4e5 in the order left, middle, right, and each
   * position lists dark before light.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0804e0;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f0804e1;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0804e2;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0804e3;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0804e4;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f0804e5;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0804e6;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0804e7;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0804e8;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0804e9;

  public static final int abc_textfield_search_material = 0x7f0804ea;

  /**
   * 0x7f0804eb is the last abc_ value, and the next field is 0x7f0804f1, so the five numbers 0x4ec
   * to 0x4f0 have no name here. No code should compute an ID by adding an offset to a neighbouring
   * field.
   */
  public static final int abc_vector_test = 0x7f0804eb;

  /**
   * The seven alert_dialog_ names run from 0x4f1 to 0x4f8, but 0x4f5 is skipped between
   * background_circle and lower_option_background. The run looks contiguous by name and is not
   * contiguous by number.
   */
  public static final int alert_dialog_add_friend_btn_off = 0x7f0804f1;

  public static final int alert_dialog_add_friend_btn_on = 0x7f0804f2;

  public static final int alert_dialog_background = 0x7f0804f3;

  public static final int alert_dialog_background_circle = 0x7f0804f4;

  public static final int alert_dialog_lower_option_background = 0x7f0804f6;

  public static final int alert_dialog_middle_option_background = 0x7f0804f7;

  public static final int alert_dialog_upper_option_background = 0x7f0804f8;

  /**
   * The avd pair continues at 0x508 and 0x509, which is 16 above the last alert_dialog_ value of
   * 0x4f8.
   */
  public static final int avd_hide_password = 0x7f080508;

  public static final int avd_show_password = 0x7f080509;

  /**
   * The battle_ names here take 0x512 to 0x515. The fifth one, battle_userinfo_head_default_icon,
   * is given 0x516 in the static block, so all five battle_ values are consecutive even though
   * only four are literals.
   */
  public static final int battle_dialog_small_text_background = 0x7f080512;

  public static final int battle_user_head_sex_f = 0x7f080513;

  public static final int battle_user_head_sex_m = 0x7f080514;

  public static final int battle_user_head_sign_icon = 0x7f080515;

  /**
   * This is a blank final: it has no initializer, and the static block sets it to 0x7f080516.
   * Because it is not a constant variable, readers load it at run time instead of inlining it, the
   * read triggers initialization of this class, and it cannot appear as a case label in a switch
   * statement.
   */
  public static final int battle_userinfo_head_default_icon;

  /**
   * The checked pair takes 0x546/0x547, and the unchecked pair below jumps to 0x564/0x565, a gap
   * of 29 between 0x547 and 0x564.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080546;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080547;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080564;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080565;

  /**
   * The four radio entries are consecutive from 0x57c to 0x57f in the alphabetical order off,
   * off_to_on, on, on_to_off, which is not the order of an animation.
   */
  public static final int btn_radio_off_mtrl = 0x7f08057c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08057d;

  public static final int btn_radio_on_mtrl = 0x7f08057e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08057f;

  /**
   * From the last btn_radio_ value of 0x57f this jumps to 0x725, a difference of 0x1a6 (422).
   */
  public static final int common_horizontal_progressbar = 0x7f080725;

  public static final int control_toolbar_bg = 0x7f08072e;

  /**
   * The six design_ names take 0x73b through 0x740 with no skipped number.
   */
  public static final int design_bottom_navigation_item_background = 0x7f08073b;

  public static final int design_fab_background = 0x7f08073c;

  public static final int design_ic_visibility = 0x7f08073d;

  public static final int design_ic_visibility_off = 0x7f08073e;

  public static final int design_password_eye = 0x7f08073f;

  public static final int design_snackbar_background = 0x7f080740;

  /**
   * In value order the next field is not the literal below (0x76c). It is
   * drawable_default_user_icon, which the static block sets to 0x752, and that number falls
   * between 0x74b here and 0x76c.
   */
  public static final int divider_horizontal_default = 0x7f08074b;

  /**
   * This is the second blank final, set to 0x7f080752 in the static block. Like the other three, a
   * caller cannot use it as a switch case label, and each read goes through this class at run
   * time.
   */
  public static final int drawable_default_user_icon;

  /**
   * The five drawable_loading_ entries take 0x76c to 0x770 in a row. The three star entries are
   * the last three of these, so star1 is 0x76e and star3 is 0x770.
   */
  public static final int drawable_loading_bottom = 0x7f08076c;

  public static final int drawable_loading_fight = 0x7f08076d;

  public static final int drawable_loading_star1 = 0x7f08076e;

  public static final int drawable_loading_star2 = 0x7f08076f;

  public static final int drawable_loading_star3 = 0x7f080770;

  public static final int drawable_preparing_game_activity_monsters = 0x7f080788;

  /**
   * The drawble_ spelling is used as it stands. Because "drawa" sorts before "drawb", these two
   * names (0x79b, 0x79c) follow all drawable_ names, including
   * drawable_preparing_game_activity_monsters at 0x788.
   */
  public static final int drawble_loading_avator_outer = 0x7f08079b;

  public static final int drawble_useinfo_dialog_close = 0x7f08079c;

  /**
   * This is the third blank final, and the fourth is just below it. The static block gives them
   * the adjacent numbers 0x7a0 and 0x7a1, which fit between 0x79c above and 0x8d6 below.
   */
  public static final int eg_ba_vector_add_friend_normal;

  public static final int eg_ba_vector_add_friend_sended;

  /**
   * 0x8d6 is followed by 0x8d8, so 0x8d7 is skipped between these two ic_ names.
   */
  public static final int ic_arrow_down_24dp = 0x7f0808d6;

  public static final int ic_brightness_seekbar = 0x7f0808d8;

  /**
   * The four ic_mtrl_ names are consecutive from 0x8fc to 0x8ff, in the text order checked_circle,
   * chip_checked_black, chip_checked_circle, chip_close_circle.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0808fc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0808fd;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0808fe;

  public static final int ic_mtrl_chip_close_circle = 0x7f0808ff;

  /**
   * The value 0x908 is a different int from nx_ic_btn_next (0xb70) and nx_color_btn_next (0xabd).
   * Names that look alike do not share IDs, so swapping one field for another changes which
   * resource is meant.
   */
  public static final int ic_nx_btn_next = 0x7f080908;

  public static final int ic_search_clear_normal = 0x7f08091a;

  public static final int ic_search_clear_pressed = 0x7f08091b;

  /**
   * The three volume entries take 0x931 to 0x933 in alphabetical order close, middle, open, which
   * is not level order.
   */
  public static final int ic_volume_seekbar_close = 0x7f080931;

  public static final int ic_volume_seekbar_middle = 0x7f080932;

  public static final int ic_volume_seekbar_open = 0x7f080933;

  public static final int list_sort_item_bg = 0x7f080989;

  /**
   * The material_ic_ run goes from 0x9a9 to 0x9b1. The left arrow is 0x9ac and the right arrow is
   * 0x9af, so 0x9ad and 0x9ae are skipped between them.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0809a9;

  public static final int material_ic_clear_black_24dp = 0x7f0809aa;

  public static final int material_ic_edit_black_24dp = 0x7f0809ab;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0809ac;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0809af;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0809b0;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0809b1;

  /**
   * The mtrl_ run takes 0x9c8 to 0x9cd, skips 0x9ce, and resumes at 0x9cf with
   * mtrl_popupmenu_background, ending at 0x9d1.
   */
  public static final int mtrl_dialog_background = 0x7f0809c8;

  public static final int mtrl_dropdown_arrow = 0x7f0809c9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0809ca;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0809cb;

  public static final int mtrl_ic_cancel = 0x7f0809cc;

  public static final int mtrl_ic_error = 0x7f0809cd;

  public static final int mtrl_popupmenu_background = 0x7f0809cf;

  public static final int mtrl_popupmenu_background_dark = 0x7f0809d0;

  public static final int mtrl_tabs_default_indicator = 0x7f0809d1;

  public static final int navigation_empty_icon = 0x7f0809da;

  /**
   * The eleven notification_ names take 0x9e4 through 0x9ee without a skipped number.
   * notify_panel_notification_icon_bg then follows at 0x9f2, after three skipped values.
   */
  public static final int notification_action_background = 0x7f0809e4;

  public static final int notification_bg = 0x7f0809e5;

  public static final int notification_bg_low = 0x7f0809e6;

  public static final int notification_bg_low_normal = 0x7f0809e7;

  public static final int notification_bg_low_pressed = 0x7f0809e8;

  public static final int notification_bg_normal = 0x7f0809e9;

  public static final int notification_bg_normal_pressed = 0x7f0809ea;

  public static final int notification_icon_background = 0x7f0809eb;

  public static final int notification_template_icon_bg = 0x7f0809ec;

  public static final int notification_template_icon_low_bg = 0x7f0809ed;

  public static final int notification_tile_bg = 0x7f0809ee;

  public static final int notify_panel_notification_icon_bg = 0x7f0809f2;

  /**
   * The nx_ names start here at 0x9f3 and run to nx_window_background_selector at 0xc9a, a span of
   * 680 numbers. Most of the file's fields fall in this span.
   */
  public static final int nx_activity_content_foreground = 0x7f0809f3;

  public static final int nx_activity_title_bar = 0x7f0809f4;

  /**
   * A plain name followed by its _normal and _pressed variants (0x9f5, 0x9f6, 0x9f7) recurs
   * throughout the nx_ entries. The plain name always sorts first because it is a prefix of the
   * others.
   */
  public static final int nx_alert_bottom_dialog_corner_button_background = 0x7f0809f5;

  public static final int nx_alert_bottom_dialog_corner_button_background_normal = 0x7f0809f6;

  public static final int nx_alert_bottom_dialog_corner_button_background_pressed = 0x7f0809f7;

  public static final int nx_alert_dialog_background = 0x7f0809f8;

  public static final int nx_alert_dialog_builder_background = 0x7f0809f9;

  public static final int nx_alert_dialog_button = 0x7f0809fa;

  /**
   * The seven item_background entries take 0x9fb to 0xa01. The four item_<position>_background
   * names then follow at 0xa02 to 0xa05, because "item_b" sorts after "item_background" only once
   * the longer names are compared past the shared prefix.
   */
  public static final int nx_alert_dialog_item_background = 0x7f0809fb;

  public static final int nx_alert_dialog_item_background_bottom_pressed = 0x7f0809fc;

  public static final int nx_alert_dialog_item_background_center_pressed = 0x7f0809fd;

  public static final int nx_alert_dialog_item_background_left_pressed = 0x7f0809fe;

  public static final int nx_alert_dialog_item_background_normal = 0x7f0809ff;

  public static final int nx_alert_dialog_item_background_pressed = 0x7f080a00;

  public static final int nx_alert_dialog_item_background_right_pressed = 0x7f080a01;

  public static final int nx_alert_dialog_item_bottom_background = 0x7f080a02;

  public static final int nx_alert_dialog_item_center_background = 0x7f080a03;

  public static final int nx_alert_dialog_item_left_background = 0x7f080a04;

  public static final int nx_alert_dialog_item_right_background = 0x7f080a05;

  /**
   * nx_alertdialog_ (0xa06–0xa08) comes after every nx_alert_dialog_ name because '_' (0x5F) sorts
   * before 'd' (0x64).
   */
  public static final int nx_alertdialog_button_disable = 0x7f080a06;

  public static final int nx_alertdialog_button_normal = 0x7f080a07;

  public static final int nx_alertdialog_button_pressed = 0x7f080a08;

  /**
   * The four expander entries take 0xa09 to 0xa0c, and each state's _default variant follows it
   * directly.
   */
  public static final int nx_app_expander_close = 0x7f080a09;

  public static final int nx_app_expander_close_default = 0x7f080a0a;

  public static final int nx_app_expander_open = 0x7f080a0b;

  public static final int nx_app_expander_open_default = 0x7f080a0c;

  public static final int nx_back_arrow = 0x7f080a0d;

  public static final int nx_back_arrow_disabled = 0x7f080a0e;

  public static final int nx_back_arrow_normal = 0x7f080a0f;

  public static final int nx_back_arrow_pressed = 0x7f080a10;

  public static final int nx_back_theme2 = 0x7f080a11;

  public static final int nx_bg_panel = 0x7f080a12;

  public static final int nx_bg_ripple = 0x7f080a13;

  public static final int nx_bottom_alert_dialog_bg = 0x7f080a14;

  public static final int nx_bottom_dialog_btn_shape_normal = 0x7f080a15;

  public static final int nx_bottom_dialog_btn_shape_pressed = 0x7f080a16;

  public static final int nx_btn_add_row_theme2 = 0x7f080a17;

  public static final int nx_btn_app_expander_open_theme2 = 0x7f080a18;

  /**
   * The entries from nx_btn_check (0xa19) to on_normal_tint (0xa23) show how trailing-digit
   * variants sort: each name ending in 5 sits directly after its base, so off_disabled is 0xa1b
   * and off_disabled5 is 0xa1c.
   */
  public static final int nx_btn_check = 0x7f080a19;

  public static final int nx_btn_check_mark = 0x7f080a1a;

  public static final int nx_btn_check_off_disabled = 0x7f080a1b;

  public static final int nx_btn_check_off_disabled5 = 0x7f080a1c;

  public static final int nx_btn_check_off_normal = 0x7f080a1d;

  public static final int nx_btn_check_off_normal5 = 0x7f080a1e;

  public static final int nx_btn_check_on_disabled = 0x7f080a1f;

  public static final int nx_btn_check_on_disabled5 = 0x7f080a20;

  public static final int nx_btn_check_on_normal = 0x7f080a21;

  public static final int nx_btn_check_on_normal5 = 0x7f080a22;

  public static final int nx_btn_check_on_normal_tint = 0x7f080a23;

  /**
   * Frames 000 to 005 take 0xa24 to 0xa29 with no other names between them, so here a frame's ID
   * equals 0x7f080a24 plus the frame number; for example, frame 003 is 0xa27.
   */
  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f080a24;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f080a25;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f080a26;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f080a27;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f080a28;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f080a29;

  /**
   * The six special indeterminate_to_checked frames take 0xa2a to 0xa2f, in the same
   * base-plus-frame layout as the run above.
   */
  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f080a2a;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f080a2b;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f080a2c;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f080a2d;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f080a2e;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f080a2f;

  /**
   * Frames 000 to 005 take 0xa30 to 0xa35. The two disable variants of frame 005 follow at 0xa36
   * and 0xa37, and the plain _disable variant sorts before the _theme2_disable variant.
   */
  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f080a30;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f080a31;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f080a32;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f080a33;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f080a34;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f080a35;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f080a36;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 0x7f080a37;

  /**
   * Frames 000 to 005 take 0xa38 to 0xa3d. Then comes 005_disable (0xa3e) and finally the plain
   * _disable (0xa3f), because "mtrl_005..." sorts before "mtrl_d..." ('0' < 'd').
   */
  public static final int nx_btn_checkbox_to_on_mtrl_000 = 0x7f080a38;

  public static final int nx_btn_checkbox_to_on_mtrl_001 = 0x7f080a39;

  public static final int nx_btn_checkbox_to_on_mtrl_002 = 0x7f080a3a;

  public static final int nx_btn_checkbox_to_on_mtrl_003 = 0x7f080a3b;

  public static final int nx_btn_checkbox_to_on_mtrl_004 = 0x7f080a3c;

  public static final int nx_btn_checkbox_to_on_mtrl_005 = 0x7f080a3d;

  public static final int nx_btn_checkbox_to_on_mtrl_005_disable = 0x7f080a3e;

  public static final int nx_btn_checkbox_to_on_mtrl_disable = 0x7f080a3f;

  /**
   * This run has the same shape: frames at 0xa40 to 0xa45 and 005_disable at 0xa46, with no plain
   * _disable entry after it.
   */
  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f080a40;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f080a41;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f080a42;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f080a43;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f080a44;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f080a45;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f080a46;

  /**
   * Here 000_disable (0xa48) sits between frames 000 and 001, which shifts every later frame up by
   * one. Frame 003, for example, is 0xa4b, which is base 0xa47 plus 4, not plus 3.
   */
  public static final int nx_btn_circle_checkbox_to_on_mtrl_000 = 0x7f080a47;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f080a48;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_001 = 0x7f080a49;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_002 = 0x7f080a4a;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_003 = 0x7f080a4b;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_004 = 0x7f080a4c;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_005 = 0x7f080a4d;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f080a4e;

  /**
   * The five nx_btn_default names take 0xa4f to 0xa53. material_theme2 falls between disabled and
   * normal purely by alphabet.
   */
  public static final int nx_btn_default = 0x7f080a4f;

  public static final int nx_btn_default_disabled = 0x7f080a50;

  public static final int nx_btn_default_material_theme2 = 0x7f080a51;

  public static final int nx_btn_default_normal = 0x7f080a52;

  public static final int nx_btn_default_pressed = 0x7f080a53;

  public static final int nx_btn_delete_row_theme2 = 0x7f080a54;

  public static final int nx_btn_detail_theme2 = 0x7f080a55;

  /**
   * The four dropdown entries take 0xa56 to 0xa59: the plain name, then disabled, normal and
   * pressed.
   */
  public static final int nx_btn_dropdown = 0x7f080a56;

  public static final int nx_btn_dropdown_disabled = 0x7f080a57;

  public static final int nx_btn_dropdown_normal = 0x7f080a58;

  public static final int nx_btn_dropdown_pressed = 0x7f080a59;

  public static final int nx_btn_list_theme2 = 0x7f080a5a;

  public static final int nx_btn_low_shape_normal = 0x7f080a5b;

  public static final int nx_btn_low_shape_pressed = 0x7f080a5c;

  public static final int nx_btn_more_theme2 = 0x7f080a5d;

  public static final int nx_btn_next_focus = 0x7f080a5e;

  /**
   * part_check keeps the base-then-5 pairing at 0xa5f to 0xa62, the same way the nx_btn_check_
   * entries do.
   */
  public static final int nx_btn_part_check_on_disabled = 0x7f080a5f;

  public static final int nx_btn_part_check_on_disabled5 = 0x7f080a60;

  public static final int nx_btn_part_check_on_normal = 0x7f080a61;

  public static final int nx_btn_part_check_on_normal5 = 0x7f080a62;

  /**
   * The plain radio entry is 0xa63. Frames 000 to 010 follow at 0xa64 to 0xa6e, eleven in all, and
   * then checked_disable (0xa6f) and disable (0xa70).
   */
  public static final int nx_btn_radio = 0x7f080a63;

  public static final int nx_btn_radio_to_on_mtrl_000 = 0x7f080a64;

  public static final int nx_btn_radio_to_on_mtrl_001 = 0x7f080a65;

  public static final int nx_btn_radio_to_on_mtrl_002 = 0x7f080a66;

  public static final int nx_btn_radio_to_on_mtrl_003 = 0x7f080a67;

  public static final int nx_btn_radio_to_on_mtrl_004 = 0x7f080a68;

  public static final int nx_btn_radio_to_on_mtrl_005 = 0x7f080a69;

  public static final int nx_btn_radio_to_on_mtrl_006 = 0x7f080a6a;

  public static final int nx_btn_radio_to_on_mtrl_007 = 0x7f080a6b;

  public static final int nx_btn_radio_to_on_mtrl_008 = 0x7f080a6c;

  public static final int nx_btn_radio_to_on_mtrl_009 = 0x7f080a6d;

  public static final int nx_btn_radio_to_on_mtrl_010 = 0x7f080a6e;

  public static final int nx_btn_radio_to_on_mtrl_checked_disable = 0x7f080a6f;

  public static final int nx_btn_radio_to_on_mtrl_disable = 0x7f080a70;

  /**
   * Frame 000 is 0xa71, but 000_disable (0xa72) and 000_theme2 (0xa73) come next, so frame 001 is
   * 0xa74, three above frame 000 rather than one. Frames 001 to 009 are consecutive after that, at
   * 0xa74 to 0xa7c.
   */
  public static final int nx_btn_special_checkbox_to_on_mtrl_000 = 0x7f080a71;

  public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable = 0x7f080a72;

  public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f080a73;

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
   * The two frame-009 variants close this run at 0xa7d and 0xa7e.
   */
  public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable = 0x7f080a7d;

  public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f080a7e;

  /**
   * nx_btn_theme2_add_row (0xa7f) and nx_btn_add_row_theme2 (0xa17) are separate fields with
   * separate IDs, even though their names use the same words.
   */
  public static final int nx_btn_theme2_add_row = 0x7f080a7f;

  public static final int nx_btn_theme2_delete_ripple = 0x7f080a80;

  public static final int nx_btn_theme2_delete_row = 0x7f080a81;

  public static final int nx_button_state_anim_material = 0x7f080a82;

  public static final int nx_button_state_list_anim_material = 0x7f080a83;

  public static final int nx_center_alert_dialog_bg = 0x7f080a84;

  public static final int nx_center_alert_dialog_bg5 = 0x7f080a85;

  /**
   * The six nx_check_box_ names take 0xa86 to 0xa8b: the three disable_ entries first, then
   * indeterminate, off and on.
   */
  public static final int nx_check_box_disable_indeterminate = 0x7f080a86;

  public static final int nx_check_box_disable_off = 0x7f080a87;

  public static final int nx_check_box_disable_on = 0x7f080a88;

  public static final int nx_check_box_indeterminate = 0x7f080a89;

  public static final int nx_check_box_off = 0x7f080a8a;

  public static final int nx_check_box_on = 0x7f080a8b;

  /**
   * nx_checkbox_ sorts after nx_check_box_ because '_' (0x5F) is below 'b' (0x62), which is why
   * 0xa8c follows 0xa8b.
   */
  public static final int nx_checkbox_part_to_selected = 0x7f080a8c;

  public static final int nx_checkbox_selected_to_part = 0x7f080a8d;

  public static final int nx_checkbox_state = 0x7f080a8e;

  public static final int nx_checkbox_state5 = 0x7f080a8f;

  public static final int nx_close_only_image_icon = 0x7f080a90;

  /**
   * The nx_color_ names run from here, 0xa91, to 0xb44. Inside that range the only skipped numbers
   * are 0xb3c to 0xb40.
   */
  public static final int nx_color_alert_btn_colorful_white_middle_disable = 0x7f080a91;

  public static final int nx_color_alert_btn_colorful_white_middle_normal = 0x7f080a92;

  public static final int nx_color_alert_btn_colorful_white_middle_pressed = 0x7f080a93;

  public static final int nx_color_alert_button_bottom_background = 0x7f080a94;

  public static final int nx_color_alert_button_left = 0x7f080a95;

  public static final int nx_color_alert_button_right = 0x7f080a96;

  /**
   * The numeric suffixes 54, 66 and 78 sort as text after the plain name, giving 0xa97 to 0xa9a in
   * that order.
   */
  public static final int nx_color_alert_dialog_bg_with_shadow = 0x7f080a97;

  public static final int nx_color_alert_dialog_bg_with_shadow_54 = 0x7f080a98;

  public static final int nx_color_alert_dialog_bg_with_shadow_66 = 0x7f080a99;

  public static final int nx_color_alert_dialog_bg_with_shadow_78 = 0x7f080a9a;

  public static final int nx_color_alert_dialog_button = 0x7f080a9b;

  public static final int nx_color_alertdialog_button_background = 0x7f080a9c;

  public static final int nx_color_alertdialog_content_background = 0x7f080a9d;

  public static final int nx_color_alertdialog_content_full_background = 0x7f080a9e;

  public static final int nx_color_alertdialog_list_area = 0x7f080a9f;

  public static final int nx_color_alertdialog_title_bar = 0x7f080aa0;

  /**
   * The seven back_arrow entries take 0xaa1 to 0xaa7. The inverse_ trio falls between disabled and
   * normal purely by alphabet.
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

  /**
   * The eye pair takes 0xab2 to 0xab5 in the order off, off_anim, on, on_anim.
   */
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
   * The six radio entries take 0xac2 to 0xac7: off, off_disable, off_to_on_animation, then the
   * same three for on.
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
   * The twelve color checkbox transition names take 0xad4 to 0xadf. Each transition lists its base
   * name first and its 5-suffixed variant next.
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
   * The sixteen delete_alert entries fill 0xae0 to 0xaef without a skipped number. The dialog_
   * names come before the middle_shape and shape names because 'd' sorts before 'm' and 's'.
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

  /**
   * The eight listitem entries take 0xafe to 0xb05 as normal/pressed pairs for full, head, middle
   * and tail. backgroud is kept as spelled.
   */
  public static final int nx_color_listitem_backgroud_full_normal = 0x7f080afe;

  public static final int nx_color_listitem_backgroud_full_pressed = 0x7f080aff;

  public static final int nx_color_listitem_backgroud_head_normal = 0x7f080b00;

  public static final int nx_color_listitem_backgroud_head_pressed = 0x7f080b01;

  public static final int nx_color_listitem_backgroud_middle_normal = 0x7f080b02;

  public static final int nx_color_listitem_backgroud_middle_pressed = 0x7f080b03;

  public static final int nx_color_listitem_backgroud_tail_normal = 0x7f080b04;

  public static final int nx_color_listitem_backgroud_tail_pressed = 0x7f080b05;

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

  public static final int nx_color_navigation_popup_bg = 0x7f080b12;

  public static final int nx_color_number_keyboard_blur_circle = 0x7f080b13;

  public static final int nx_color_number_keyboard_delete = 0x7f080b14;

  public static final int nx_color_number_keyboard_normal_circle = 0x7f080b15;

  public static final int nx_color_panel_bg_with_shadow = 0x7f080b16;

  public static final int nx_color_panel_nine_patch_bg_with_shadow = 0x7f080b17;

  /**
   * The nine popup_list entries take 0xb18 to 0xb20, grouped by position in the order bottom,
   * center, top. Each position lists normal, pressed, then selector.
   */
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
   * The six rate_star entries take 0xb22 to 0xb27: the big size's half, off and on, followed by
   * the small size's.
   */
  public static final int nx_color_rate_star_big_half = 0x7f080b22;

  public static final int nx_color_rate_star_big_off = 0x7f080b23;

  public static final int nx_color_rate_star_big_on = 0x7f080b24;

  public static final int nx_color_rate_star_small_half = 0x7f080b25;

  public static final int nx_color_rate_star_small_off = 0x7f080b26;

  public static final int nx_color_rate_star_small_on = 0x7f080b27;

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
   * 0xb3b is followed by 0xb41 on the next field, so the five numbers 0xb3c to 0xb40 have no name
   * here.
   */
  public static final int nx_color_text_cursor_default = 0x7f080b3b;

  public static final int nx_color_tool_navigation_view_bg = 0x7f080b41;

  public static final int nx_color_toolbar_menu_bg = 0x7f080b42;

  public static final int nx_color_vertical_alert_dialog_bottom = 0x7f080b43;

  public static final int nx_color_vertical_alert_dialog_middle = 0x7f080b44;

  public static final int nx_control_background_30dp_material = 0x7f080b45;

  public static final int nx_control_background_40dp_material = 0x7f080b46;

  public static final int nx_cursor_default = 0x7f080b47;

  public static final int nx_cursor_default_4_4 = 0x7f080b48;

  public static final int nx_custom_snack_background = 0x7f080b49;

  public static final int nx_date_picker_expand_icon_down = 0x7f080b4a;

  public static final int nx_design_bottom_navigation_item_background = 0x7f080b4b;

  public static final int nx_detail_floating_arrow_down = 0x7f080b4c;

  public static final int nx_detail_floating_arrow_up = 0x7f080b4d;

  public static final int nx_detail_floating_background = 0x7f080b4e;

  public static final int nx_detail_floating_background5 = 0x7f080b4f;

  /**
   * The four dialog button shapes take 0xb50 to 0xb53 as left normal/pressed, then right
   * normal/pressed.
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
   * The four edittext_default_background entries take 0xb5c to 0xb5f. focus_tint sorts after focus
   * because it extends that name.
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

  /**
   * The five nx_icon_btn_ entries take 0xb7d to 0xb81. They are separate from the nx_btn_check
   * entries at 0xa19 onward.
   */
  public static final int nx_icon_btn_check = 0x7f080b7d;

  public static final int nx_icon_btn_check_off_normal = 0x7f080b7e;

  public static final int nx_icon_btn_check_on_normal = 0x7f080b7f;

  public static final int nx_icon_btn_selected_to_unselected = 0x7f080b80;

  public static final int nx_icon_btn_unselected_to_selected = 0x7f080b81;

  public static final int nx_icon_fast_scroll = 0x7f080b82;

  public static final int nx_install_load_progress_circle_load = 0x7f080b83;

  public static final int nx_install_load_progress_circle_pause = 0x7f080b84;

  public static final int nx_install_load_progress_circle_reload = 0x7f080b85;

  public static final int nx_item_bg = 0x7f080b86;

  /**
   * The six keyboard_view_top entries take 0xb87 to 0xb8c. nx_keybord_view_top_bg then follows at
   * 0xb8d under its own spelling, which is used as it stands.
   */
  public static final int nx_keyboard_view_top_close = 0x7f080b87;

  public static final int nx_keyboard_view_top_close_normal = 0x7f080b88;

  public static final int nx_keyboard_view_top_close_pressed = 0x7f080b89;

  public static final int nx_keyboard_view_top_detail = 0x7f080b8a;

  public static final int nx_keyboard_view_top_detail_normal = 0x7f080b8b;

  public static final int nx_keyboard_view_top_detail_pressed = 0x7f080b8c;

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
   * These four nx_listitem_ entries (0xb97–0xb9a) are distinct from the nx_color_listitem_ pairs
   * at 0xafe–0xb05.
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

  public static final int nx_op_btn_checkbox_material_anim = 0x7f080bae;

  public static final int nx_op_btn_checkbox_special_material_anim = 0x7f080baf;

  public static final int nx_op_btn_default_mtrl_shape = 0x7f080bb0;

  public static final int nx_op_btn_radio_material_anim = 0x7f080bb1;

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

  public static final int nx_popup_list_window_bg = 0x7f080bbe;

  public static final int nx_popup_list_window_bg5 = 0x7f080bbf;

  public static final int nx_popup_list_window_bg_theme2 = 0x7f080bc0;

  public static final int nx_popup_list_window_bg_theme3 = 0x7f080bc1;

  public static final int nx_popup_window_bg = 0x7f080bc2;

  public static final int nx_preference_bg_selector = 0x7f080bc3;

  public static final int nx_presee_state = 0x7f080bc4;

  public static final int nx_progress_horizontal = 0x7f080bc5;

  public static final int nx_progress_indeterminate_horizontal = 0x7f080bc6;

  public static final int nx_progressbar_bg_full = 0x7f080bc7;

  /**
   * The three numbered indeterminate entries are consecutive at 0xbc8, 0xbc9 and 0xbca.
   */
  public static final int nx_progressbar_indeterminate1 = 0x7f080bc8;

  public static final int nx_progressbar_indeterminate2 = 0x7f080bc9;

  public static final int nx_progressbar_indeterminate3 = 0x7f080bca;

  public static final int nx_progressbar_progress_full = 0x7f080bcb;

  public static final int nx_radio_button_disable_off = 0x7f080bcc;

  public static final int nx_radio_button_disable_on = 0x7f080bcd;

  public static final int nx_radio_button_off = 0x7f080bce;

  public static final int nx_radio_button_on = 0x7f080bcf;

  public static final int nx_recommended_last_bg = 0x7f080bd0;

  public static final int nx_red_dot_stroke_circle = 0x7f080bd1;

  public static final int nx_round_cancel = 0x7f080bd2;

  public static final int nx_round_image_view_shadow = 0x7f080bd3;

  public static final int nx_scrollbar_handle_horizontal = 0x7f080bd4;

  /**
   * 0xbd5 is followed by 0xbd7 on nx_search_clear_selector, so 0xbd6 is skipped.
   */
  public static final int nx_scrollbar_handle_vertical = 0x7f080bd5;

  public static final int nx_search_clear_selector = 0x7f080bd7;

  public static final int nx_search_linear_divider = 0x7f080bd8;

  public static final int nx_search_view_back_theme1 = 0x7f080bd9;

  public static final int nx_search_view_back_theme2 = 0x7f080bda;

  public static final int nx_search_view_bg = 0x7f080bdb;

  public static final int nx_search_view_close_button_selector = 0x7f080bdc;

  public static final int nx_search_view_close_theme2 = 0x7f080bdd;

  public static final int nx_search_view_cursor = 0x7f080bde;

  public static final int nx_search_view_icon = 0x7f080bdf;

  public static final int nx_search_view_icon_theme2 = 0x7f080be0;

  public static final int nx_searchview_cancel_button_bg = 0x7f080be1;

  public static final int nx_searchview_corner_rect_bg = 0x7f080be2;

  public static final int nx_searchview_edit_background = 0x7f080be3;

  public static final int nx_searchview_textfield_default = 0x7f080be4;

  public static final int nx_searchview_textfield_disable = 0x7f080be5;

  public static final int nx_searchview_voice = 0x7f080be6;

  public static final int nx_searchview_voice_normal = 0x7f080be7;

  public static final int nx_searchview_voice_pressed = 0x7f080be8;

  /**
   * The 23 security_password entries take every number from 0xbe9 to 0xbff. Their _dark variants
   * follow their light bases directly.
   */
  public static final int nx_security_password_bg = 0x7f080be9;

  public static final int nx_security_password_bg_dark = 0x7f080bea;

  public static final int nx_security_password_end_key_bg = 0x7f080beb;

  public static final int nx_security_password_end_key_default = 0x7f080bec;

  public static final int nx_security_password_end_key_next = 0x7f080bed;

  public static final int nx_security_password_end_key_normal = 0x7f080bee;

  public static final int nx_security_password_end_key_pressed = 0x7f080bef;

  public static final int nx_security_password_end_key_previous = 0x7f080bf0;

  public static final int nx_security_password_end_key_search = 0x7f080bf1;

  public static final int nx_security_password_key_normal = 0x7f080bf2;

  public static final int nx_security_password_key_pressed = 0x7f080bf3;

  public static final int nx_security_password_normal_key_bg = 0x7f080bf4;

  public static final int nx_security_password_popup_bg = 0x7f080bf5;

  public static final int nx_security_password_special_item_bg = 0x7f080bf6;

  public static final int nx_security_password_special_item_bg_dark = 0x7f080bf7;

  public static final int nx_security_password_special_key_bg = 0x7f080bf8;

  public static final int nx_security_password_special_key_bg_dark = 0x7f080bf9;

  public static final int nx_security_password_special_key_normal = 0x7f080bfa;

  public static final int nx_security_password_special_key_normal_dark = 0x7f080bfb;

  public static final int nx_security_password_special_key_pressed = 0x7f080bfc;

  public static final int nx_security_password_symbol_key_bg = 0x7f080bfd;

  public static final int nx_security_password_symbol_key_normal = 0x7f080bfe;

  public static final int nx_security_password_symbol_key_pressed = 0x7f080bff;

  public static final int nx_seek_thumb = 0x7f080c00;

  public static final int nx_seek_thumb_disable = 0x7f080c01;

  public static final int nx_seek_thumb_normal = 0x7f080c02;

  /**
   * The five theme2 seekbar-thumb entries take 0xc03 to 0xc07. Each _animation_theme2 name
   * precedes its plain _theme2 partner because 'a' sorts before 't'.
   */
  public static final int nx_seekbar_thumb_meterial_anim_theme2 = 0x7f080c03;

  public static final int nx_seekbar_thumb_pressed_to_unpressed_animation_theme2 = 0x7f080c04;

  public static final int nx_seekbar_thumb_pressed_to_unpressed_theme2 = 0x7f080c05;

  public static final int nx_seekbar_thumb_unpressed_to_pressed_animation_theme2 = 0x7f080c06;

  public static final int nx_seekbar_thumb_unpressed_to_pressed_theme2 = 0x7f080c07;

  public static final int nx_seekbar_tick_mark = 0x7f080c08;

  public static final int nx_seekbar_track_material_theme2 = 0x7f080c09;

  public static final int nx_shape_btn_check = 0x7f080c0a;

  public static final int nx_shape_btn_check5 = 0x7f080c0b;

  public static final int nx_shape_btn_check_off_disabled = 0x7f080c0c;

  public static final int nx_shape_btn_check_off_disabled5 = 0x7f080c0d;

  public static final int nx_shape_btn_check_off_normal = 0x7f080c0e;

  public static final int nx_shape_btn_check_off_normal5 = 0x7f080c0f;

  public static final int nx_shape_checkbox_part_to_unselected = 0x7f080c10;

  public static final int nx_shape_checkbox_selected_to_unselected = 0x7f080c11;

  public static final int nx_shape_checkbox_selected_to_unselected5 = 0x7f080c12;

  public static final int nx_shape_checkbox_state = 0x7f080c13;

  public static final int nx_shape_checkbox_unselected_to_part = 0x7f080c14;

  public static final int nx_shape_checkbox_unselected_to_selected = 0x7f080c15;

  public static final int nx_shape_checkbox_unselected_to_selected5 = 0x7f080c16;

  public static final int nx_shape_snackbar_background = 0x7f080c17;

  public static final int nx_simple_lock_filled_rectangle_icon = 0x7f080c18;

  public static final int nx_simple_lock_outlined_rectangle_icon = 0x7f080c19;

  public static final int nx_simple_lock_transparent_filled_rectangle_icon = 0x7f080c1a;

  public static final int nx_simple_lock_transparent_outlined_rectangle_icon = 0x7f080c1b;

  public static final int nx_slide_view_delete = 0x7f080c1c;

  public static final int nx_snack_bar_background = 0x7f080c1d;

  public static final int nx_spinner_dropdown_background = 0x7f080c1e;

  public static final int nx_spinner_dropdown_background_down = 0x7f080c1f;

  public static final int nx_spinner_dropdown_background_up = 0x7f080c20;

  public static final int nx_stepless_progress_cut = 0x7f080c21;

  public static final int nx_stepless_progress_default = 0x7f080c22;

  public static final int nx_stepless_progress_thumb = 0x7f080c23;

  public static final int nx_stepless_progress_thumb_disabled = 0x7f080c24;

  public static final int nx_stepless_progress_thumb_normal = 0x7f080c25;

  /**
   * The 22 nx_support_abc_ entries take 0xc26 to 0xc3b. They reuse abc_ names under a prefix but
   * get their own numbers; for example, abc_edit_text_material is 0x4aa while this family's
   * edit_text_material is 0xc2b.
   */
  public static final int nx_support_abc_btn_switch_to_on_mtrl_00001 = 0x7f080c26;

  public static final int nx_support_abc_btn_switch_to_on_mtrl_00012 = 0x7f080c27;

  public static final int nx_support_abc_cab_background_internal_bg = 0x7f080c28;

  public static final int nx_support_abc_cab_background_top_material = 0x7f080c29;

  public static final int nx_support_abc_cab_background_top_mtrl_alpha = 0x7f080c2a;

  public static final int nx_support_abc_edit_text_material = 0x7f080c2b;

  public static final int nx_support_abc_ic_ab_back_mtrl_am_alpha = 0x7f080c2c;

  public static final int nx_support_abc_ic_commit_search_api_mtrl_alpha = 0x7f080c2d;

  public static final int nx_support_abc_ic_go_search_api_mtrl_alpha = 0x7f080c2e;

  public static final int nx_support_abc_ic_search_api_mtrl_alpha = 0x7f080c2f;

  public static final int nx_support_abc_item_background_holo_light = 0x7f080c30;

  public static final int nx_support_abc_list_divider_mtrl_alpha = 0x7f080c31;

  public static final int nx_support_abc_list_focused_holo = 0x7f080c32;

  public static final int nx_support_abc_list_longpressed_holo = 0x7f080c33;

  public static final int nx_support_abc_list_pressed_holo_light = 0x7f080c34;

  public static final int nx_support_abc_list_selector_background_transition_holo_light = 0x7f080c35;

  public static final int nx_support_abc_list_selector_disabled_holo_light = 0x7f080c36;

  public static final int nx_support_abc_list_selector_holo_light = 0x7f080c37;

  public static final int nx_support_abc_menu_hardkey_panel_mtrl_mult = 0x7f080c38;

  public static final int nx_support_abc_switch_thumb_material = 0x7f080c39;

  public static final int nx_support_abc_textfield_activated_mtrl_alpha = 0x7f080c3a;

  public static final int nx_support_abc_textfield_default_mtrl_alpha = 0x7f080c3b;

  /**
   * The six nx_switch_ entries take 0xc3c to 0xc41. The plain switch_ names lower down are
   * different ints, for example switch_loading at 0xddb against nx_switch_loading at 0xc3c.
   */
  public static final int nx_switch_loading = 0x7f080c3c;

  public static final int nx_switch_themed_checked_drawable = 0x7f080c3d;

  public static final int nx_switch_themed_loading_checked_background = 0x7f080c3e;

  public static final int nx_switch_themed_loading_drawable = 0x7f080c3f;

  public static final int nx_switch_themed_loading_unchecked_background = 0x7f080c40;

  public static final int nx_switch_themed_unchecked_drawable = 0x7f080c41;

  /**
   * The eighteen nx_sym_keyboard_ entries fill 0xc42 to 0xc53. The shift_locked and shift_shifted
   * triples sort after the plain shift because they extend it.
   */
  public static final int nx_sym_keyboard_delete = 0x7f080c42;

  public static final int nx_sym_keyboard_delete_normal = 0x7f080c43;

  public static final int nx_sym_keyboard_delete_pressed = 0x7f080c44;

  public static final int nx_sym_keyboard_shift = 0x7f080c45;

  public static final int nx_sym_keyboard_shift_locked = 0x7f080c46;

  public static final int nx_sym_keyboard_shift_locked_normal = 0x7f080c47;

  public static final int nx_sym_keyboard_shift_locked_pressed = 0x7f080c48;

  public static final int nx_sym_keyboard_shift_normal = 0x7f080c49;

  public static final int nx_sym_keyboard_shift_pressed = 0x7f080c4a;

  public static final int nx_sym_keyboard_shift_shifted = 0x7f080c4b;

  public static final int nx_sym_keyboard_shift_shifted_normal = 0x7f080c4c;

  public static final int nx_sym_keyboard_shift_shifted_pressed = 0x7f080c4d;

  public static final int nx_sym_keyboard_small_space = 0x7f080c4e;

  public static final int nx_sym_keyboard_small_space_normal = 0x7f080c4f;

  public static final int nx_sym_keyboard_small_space_pressed = 0x7f080c50;

  public static final int nx_sym_keyboard_space = 0x7f080c51;

  public static final int nx_sym_keyboard_space_normal = 0x7f080c52;

  public static final int nx_sym_keyboard_space_pressed = 0x7f080c53;

  public static final int nx_tab_navigation_view_bg = 0x7f080c54;

  public static final int nx_tab_selected = 0x7f080c55;

  public static final int nx_tablayout_bg = 0x7f080c56;

  public static final int nx_text_ripple_bg = 0x7f080c57;

  /**
   * The six text_select entries take 0xc58 to 0xc5d as default/tint pairs for left, middle and
   * right.
   */
  public static final int nx_text_select_left_default = 0x7f080c58;

  public static final int nx_text_select_left_tint = 0x7f080c59;

  public static final int nx_text_select_middle_default = 0x7f080c5a;

  public static final int nx_text_select_middle_tint = 0x7f080c5b;

  public static final int nx_text_select_right_default = 0x7f080c5c;

  public static final int nx_text_select_right_tint = 0x7f080c5d;

  /**
   * The ten nx_theme2_ entries take 0xc5e to 0xc67, ending with loading_dialog_button_bg at 0xc68.
   */
  public static final int nx_theme2_btn_check_off_disabled = 0x7f080c5e;

  public static final int nx_theme2_btn_check_off_normal = 0x7f080c5f;

  public static final int nx_theme2_btn_check_on_disabled = 0x7f080c60;

  public static final int nx_theme2_btn_check_on_normal = 0x7f080c61;

  public static final int nx_theme2_btn_next = 0x7f080c62;

  public static final int nx_theme2_btn_next_disabled = 0x7f080c63;

  public static final int nx_theme2_btn_next_normal = 0x7f080c64;

  public static final int nx_theme2_btn_next_pressed = 0x7f080c65;

  public static final int nx_theme2_btn_part_check_on_disabled = 0x7f080c66;

  public static final int nx_theme2_btn_part_check_on_normal = 0x7f080c67;

  public static final int nx_theme2_loading_dialog_button_bg = 0x7f080c68;

  /**
   * The ten arrow entries take 0xc69 to 0xc72. Down and up each have a _vector variant and left
   * and right do not, so each direction's offset from 0xc69 is not the same step.
   */
  public static final int nx_tool_tips_arrow_down = 0x7f080c69;

  public static final int nx_tool_tips_arrow_down_theme1 = 0x7f080c6a;

  public static final int nx_tool_tips_arrow_down_vector = 0x7f080c6b;

  public static final int nx_tool_tips_arrow_left = 0x7f080c6c;

  public static final int nx_tool_tips_arrow_left_theme1 = 0x7f080c6d;

  public static final int nx_tool_tips_arrow_right = 0x7f080c6e;

  public static final int nx_tool_tips_arrow_right_theme1 = 0x7f080c6f;

  public static final int nx_tool_tips_arrow_up = 0x7f080c70;

  public static final int nx_tool_tips_arrow_up_theme1 = 0x7f080c71;

  public static final int nx_tool_tips_arrow_up_vector = 0x7f080c72;

  public static final int nx_tool_tips_background = 0x7f080c73;

  public static final int nx_tool_tips_background5 = 0x7f080c74;

  public static final int nx_tool_tips_delete_icon = 0x7f080c75;

  public static final int nx_tool_tips_dismiss_background = 0x7f080c76;

  public static final int nx_tool_tips_dismiss_src = 0x7f080c77;

  public static final int nx_tool_tips_icon = 0x7f080c78;

  public static final int nx_toolbar_menu_bg = 0x7f080c79;

  public static final int nx_toolbar_menu_icon_more = 0x7f080c7a;

  public static final int nx_toolbar_menu_icon_more_disable = 0x7f080c7b;

  public static final int nx_toolbar_menu_icon_more_normal = 0x7f080c7c;

  public static final int nx_toolbar_menu_icon_more_pressed = 0x7f080c7d;

  public static final int nx_toolbar_text_menu_bg = 0x7f080c7e;

  public static final int nx_toolbar_text_menu_bg_normal = 0x7f080c7f;

  public static final int nx_toolbar_text_menu_bg_pressed = 0x7f080c80;

  public static final int nx_top_tip_bg = 0x7f080c81;

  public static final int nx_top_tip_icon = 0x7f080c82;

  public static final int nx_touch_search_popup_bg = 0x7f080c83;

  public static final int nx_touchsearch_collect_normal = 0x7f080c84;

  public static final int nx_touchsearch_point = 0x7f080c85;

  public static final int nx_touchsearch_popup_bottom_bg = 0x7f080c86;

  public static final int nx_touchsearch_popup_top_bg_single = 0x7f080c87;

  public static final int nx_touchsearch_second_name_background = 0x7f080c88;

  public static final int nx_touchsearch_second_name_bg = 0x7f080c89;

  /**
   * The ten unlock_keyboard entries take 0xc8a to 0xc93, and the five unlock_password entries
   * follow at 0xc94 to 0xc98.
   */
  public static final int nx_unlock_keyboard_end_key_bg = 0x7f080c8a;

  public static final int nx_unlock_keyboard_end_key_normal = 0x7f080c8b;

  public static final int nx_unlock_keyboard_end_key_normal_pressed = 0x7f080c8c;

  public static final int nx_unlock_keyboard_key_bg = 0x7f080c8d;

  public static final int nx_unlock_keyboard_key_normal = 0x7f080c8e;

  public static final int nx_unlock_keyboard_key_normal_pressed = 0x7f080c8f;

  public static final int nx_unlock_keyboard_popup_bg = 0x7f080c90;

  public static final int nx_unlock_keyboard_special_key_bg = 0x7f080c91;

  public static final int nx_unlock_keyboard_special_key_normal = 0x7f080c92;

  public static final int nx_unlock_keyboard_special_key_pressed = 0x7f080c93;

  public static final int nx_unlock_password_bg = 0x7f080c94;

  public static final int nx_unlock_password_special_item_bg = 0x7f080c95;

  public static final int nx_unlock_password_symbol_key_bg = 0x7f080c96;

  public static final int nx_unlock_password_symbol_key_normal = 0x7f080c97;

  public static final int nx_unlock_password_symbol_key_pressed = 0x7f080c98;

  public static final int nx_upload_or_dowload_default = 0x7f080c99;

  public static final int nx_window_background_selector = 0x7f080c9a;

  /**
   * nxtext_ sorts after every nx_ name because '_' (0x5F) is below 't' (0x74), which puts this
   * entry at 0xc9b, right after nx_window_background_selector.
   */
  public static final int nxtext_select_middle_default = 0x7f080c9b;

  /**
   * From 0xc9b this jumps to 0xcc0, a difference of 37, and the values grow more sparse through
   * the remaining fields.
   */
  public static final int preference_list_divider_material = 0x7f080cc0;

  public static final int preference_list_loading = 0x7f080cc1;

  /**
   * The value 0xd0f is a different int from nx_search_linear_divider (0xbd8).
   */
  public static final int search_linear_divider = 0x7f080d0f;

  public static final int shape_loading_tips = 0x7f080d6d;

  public static final int statusbar_bg = 0x7f080dbf;

  /**
   * The four custom track entries take 0xdd7 to 0xdda: off, off_disable, on, on_disable.
   */
  public static final int switch_custom_track_off = 0x7f080dd7;

  public static final int switch_custom_track_off_disable = 0x7f080dd8;

  public static final int switch_custom_track_on = 0x7f080dd9;

  public static final int switch_custom_track_on_disable = 0x7f080dda;

  public static final int switch_loading = 0x7f080ddb;

  public static final int switch_themed_checked_drawable = 0x7f080ddc;

  public static final int switch_themed_loading_checked_background = 0x7f080ddd;

  /**
   * 0xddd is followed by 0xddf, so 0xdde is skipped between the two loading backgrounds.
   */
  public static final int switch_themed_loading_unchecked_background = 0x7f080ddf;

  public static final int switch_themed_unchecked_drawable = 0x7f080de0;

  public static final int switch_track_background = 0x7f080de1;

  /**
   * After switch_track_background at 0xde1, the numbers 0xde2 to 0xde4 are skipped.
   */
  public static final int test_custom_background = 0x7f080de5;

  public static final int text_ripple_bg = 0x7f080de6;

  /**
   * toolbar_bg (0xe4e) and toolbar_largest_title_bg (0xe51) leave 0xe4f and 0xe50 unnamed. Another
   * two numbers, 0xe52 and 0xe53, are skipped before the tooltip pair.
   */
  public static final int toolbar_bg = 0x7f080e4e;

  public static final int toolbar_largest_title_bg = 0x7f080e51;

  public static final int tooltip_frame_dark = 0x7f080e54;

  /**
   * This is the highest value in the class. The whole set stays within 0x7f080496 to 0x7f080e55.
   */
  public static final int tooltip_frame_light = 0x7f080e55;

  static {
    // The static block runs once, when the JVM initializes the class and before any code can read
    // the four blank finals it sets. The compiler requires each blank final to be assigned exactly
    // once here, so deleting a line or duplicating an assignment fails to compile.
    battle_userinfo_head_default_icon = 0x7f080516;
    drawable_default_user_icon = 0x7f080752;
    // The two adjacent numbers 0x7a0 and 0x7a1 keep the alphabetical order of their names. The
    // ordering across the whole class therefore holds for these runtime-assigned fields too.
    eg_ba_vector_add_friend_normal = 0x7f0807a0;
    eg_ba_vector_add_friend_sended = 0x7f0807a1;
  }

  /**
   * The private constructor is the only constructor. No code can create an instance, since all
   * members are static.
   */
  private R$drawable() {}
}
