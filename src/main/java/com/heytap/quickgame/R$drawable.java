/*
 * Maps drawable resource names to fixed int IDs so that code can refer to each drawable by a
 * constant rather than by a string. Every member is a public static final int with a literal
 * initializer. There are no methods, no instances and no mutable state, so callers simply read the
 * constants. Each value follows the usual Android resource-ID layout: package byte 0x7f, then type
 * byte 0x08, which every entry here shares, then a 16-bit entry index. Entries appear in ascending
 * name order, and each index is one greater than the one before, so no two constants share a
 * value.
 */
package com.heytap.quickgame;

/**
 * Declared final, so no subclass can add or shadow IDs. Every member is static, so code never
 * needs an instance and reads each value as R$drawable.name. The dollar sign is an ordinary
 * identifier character here, so the class name must be written exactly as declared.
 */
public final class R$drawable {
	
		/**
		 * Worked decode: 0x7f080496 splits into package byte 0x7f, type byte 0x08 and entry index
		 * 0x0496, which is 1174. The next line's 0x7f080497 differs only in that index. Because
		 * this is a constant variable, javac copies the literal into every class that uses it, so
		 * a changed value reaches callers only after they are recompiled. The same property lets
		 * these names appear as switch case labels.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080496;
		public static final int abc_action_bar_item_background_material = 0x7f080497;
		public static final int abc_btn_borderless_material = 0x7f080498;
		public static final int abc_btn_check_material = 0x7f080499;
		public static final int abc_btn_check_material_anim = 0x7f08049a;
		/**
		 * Frame suffixes are zero-padded so that string order matches frame order. With padding,
		 * 002 sorts before 015. Without it, 2 would sort after 15, because '1' precedes '2'.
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
		 * Only two switch frames appear, 00001 and 00012, yet their IDs 0x7f0804a3 and 0x7f0804a4
		 * are adjacent. The index counts entries in name order, not the number in the suffix, so a
		 * frame number cannot be turned into an ID by arithmetic.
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
		 * The 16dp, 36dp and 48dp stars sort in numeric order only because each size has two
		 * digits. The half-star set follows the full set because, after abc_ic_star_, 'b' of black
		 * precedes 'h' of half.
		 */
		public static final int abc_ic_star_black_16dp = 0x7f0804b7;
		public static final int abc_ic_star_black_36dp = 0x7f0804b8;
		public static final int abc_ic_star_black_48dp = 0x7f0804b9;
		public static final int abc_ic_star_half_black_16dp = 0x7f0804ba;
		public static final int abc_ic_star_half_black_36dp = 0x7f0804bb;
		public static final int abc_ic_star_half_black_48dp = 0x7f0804bc;
		public static final int abc_ic_voice_search_api_material = 0x7f0804bd;
		/**
		 * Dark and light variants of one drawable land on adjacent IDs because the names differ
		 * only in the last word and 'dark' sorts before 'light'. Code that picks a variant by
		 * theme must choose between the two named constants, since nothing else links them.
		 */
		public static final int abc_item_background_holo_dark = 0x7f0804be;
		public static final int abc_item_background_holo_light = 0x7f0804bf;
		public static final int abc_list_divider_material = 0x7f0804c0;
		public static final int abc_list_divider_mtrl_alpha = 0x7f0804c1;
		public static final int abc_list_focused_holo = 0x7f0804c2;
		public static final int abc_list_longpressed_holo = 0x7f0804c3;
		public static final int abc_list_pressed_holo_dark = 0x7f0804c4;
		public static final int abc_list_pressed_holo_light = 0x7f0804c5;
		/**
		 * Name length has no effect on order or value. This long selector name still takes the
		 * next index, 0x04c6, right after abc_list_pressed_holo_light, because 'p' precedes 's'.
		 */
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
		public static final int abc_vector_test = 0x7f0804eb;
		/**
		 * The abc_ block ends at index 0x04eb, and this entry continues at 0x04ec. 'abc_' sorts
		 * before 'activity_' because 'b' precedes 'c' in the second character, so name prefixes do
		 * not get separate ID ranges.
		 */
		public static final int activity_manage_pwd_middle = 0x7f0804ec;
		public static final int ad_h5_close_icon = 0x7f0804ed;
		public static final int ad_logo = 0x7f0804ee;
		public static final int admob_close_button_black_circle_white_cross = 0x7f0804ef;
		public static final int admob_close_button_white_circle_black_cross = 0x7f0804f0;
		public static final int alert_dialog_add_friend_btn_off = 0x7f0804f1;
		public static final int alert_dialog_add_friend_btn_on = 0x7f0804f2;
		public static final int alert_dialog_background = 0x7f0804f3;
		public static final int alert_dialog_background_circle = 0x7f0804f4;
		public static final int alert_dialog_btn_selector = 0x7f0804f5;
		public static final int alert_dialog_lower_option_background = 0x7f0804f6;
		public static final int alert_dialog_middle_option_background = 0x7f0804f7;
		public static final int alert_dialog_upper_option_background = 0x7f0804f8;
		/**
		 * Entries named anim_ still carry type byte 0x08, so animated drawables share this table
		 * with static ones. The name prefix plays no part in the ID apart from deciding its place
		 * in the sort order.
		 */
		public static final int anim_im_loading_big = 0x7f0804f9;
		public static final int anim_im_loading_small = 0x7f0804fa;
		public static final int anim_im_micro_loading = 0x7f0804fb;
		public static final int anim_vector_hot_to_rocket = 0x7f0804fc;
		public static final int anim_vector_rocket_to_hot = 0x7f0804fd;
		/**
		 * Neighbouring names spell avator, while this one spells avaor. Each constant must be
		 * referenced exactly as declared, because Java matches identifiers character for
		 * character.
		 */
		public static final int arena_female_avaor_default = 0x7f0804fe;
		public static final int arena_friend_avator_default = 0x7f0804ff;
		public static final int arena_game_fail = 0x7f080500;
		public static final int arena_game_vs = 0x7f080501;
		public static final int arena_game_win = 0x7f080502;
		public static final int arena_male_avator_default = 0x7f080503;
		public static final int arena_mine_avator_default = 0x7f080504;
		public static final int arena_win_game_tag_bg = 0x7f080505;
		public static final int arrow = 0x7f080506;
		public static final int assignment_guide_icon = 0x7f080507;
		/**
		 * The hide and show entries form a pair at 0x0508 and 0x0509. 'hide' precedes 'show'
		 * alphabetically, so their order says nothing about which state comes first on screen.
		 */
		public static final int avd_hide_password = 0x7f080508;
		public static final int avd_show_password = 0x7f080509;
		public static final int ba_picker_full_bg = 0x7f08050a;
		public static final int back_arrow = 0x7f08050b;
		public static final int back_icon_black = 0x7f08050c;
		public static final int banner_first_bg = 0x7f08050d;
		public static final int banner_mask = 0x7f08050e;
		public static final int banner_second_bg = 0x7f08050f;
		public static final int banner_third_bg = 0x7f080510;
		public static final int base_card_cover_bg = 0x7f080511;
		public static final int battle_dialog_small_text_background = 0x7f080512;
		public static final int battle_user_head_sex_f = 0x7f080513;
		public static final int battle_user_head_sex_m = 0x7f080514;
		public static final int battle_user_head_sign_icon = 0x7f080515;
		public static final int battle_userinfo_head_default_icon = 0x7f080516;
		public static final int bg_all_search_guide_bottom = 0x7f080517;
		public static final int bg_all_search_guide_top = 0x7f080518;
		public static final int bg_assignment_guide = 0x7f080519;
		public static final int bg_battle_theme_player_num_online = 0x7f08051a;
		public static final int bg_bottom_bar_diver = 0x7f08051b;
		public static final int bg_bottom_shadow = 0x7f08051c;
		public static final int bg_category_change = 0x7f08051d;
		public static final int bg_category_title_change = 0x7f08051e;
		public static final int bg_custom_dialog_v6 = 0x7f08051f;
		public static final int bg_game_theme_item_bottom = 0x7f080520;
		public static final int bg_grade_progress = 0x7f080521;
		public static final int bg_grade_progress_guide = 0x7f080522;
		public static final int bg_gray_dash_line = 0x7f080523;
		public static final int bg_green_dash_line = 0x7f080524;
		public static final int bg_guide_game_like_btn = 0x7f080525;
		public static final int bg_im_item_msg_bg_white = 0x7f080526;
		public static final int bg_im_item_msg_image = 0x7f080527;
		public static final int bg_im_item_msg_text_gray = 0x7f080528;
		public static final int bg_im_item_msg_text_yellow = 0x7f080529;
		public static final int bg_im_item_play_game = 0x7f08052a;
		public static final int bg_im_pop_menu = 0x7f08052b;
		public static final int bg_im_root = 0x7f08052c;
		public static final int bg_launcher = 0x7f08052d;
		public static final int bg_message_edit = 0x7f08052e;
		public static final int bg_my_wallet_off = 0x7f08052f;
		public static final int bg_my_wallet_on = 0x7f080530;
		public static final int bg_red_dot = 0x7f080531;
		/**
		 * String order, not numeric order, places these entries: _10, then _1000, then
		 * _1000_nodot, then _999, at indices 0x0532 through 0x0535. At the first differing
		 * character '1' precedes '9', so _1000 lands before _999 even though 1000 is larger.
		 * _1000_nodot follows _1000 because a name that is a prefix of another sorts first.
		 */
		public static final int bg_red_dot_10 = 0x7f080532;
		public static final int bg_red_dot_1000 = 0x7f080533;
		public static final int bg_red_dot_1000_nodot = 0x7f080534;
		public static final int bg_red_dot_999 = 0x7f080535;
		public static final int bg_red_square = 0x7f080536;
		public static final int bg_ripple = 0x7f080537;
		public static final int bg_search_bar = 0x7f080538;
		public static final int bg_search_bar_white = 0x7f080539;
		public static final int bg_task_progress = 0x7f08053a;
		public static final int bg_test = 0x7f08053b;
		public static final int bg_top_shadow = 0x7f08053c;
		public static final int big_icon_placeholder = 0x7f08053d;
		public static final int bind_connect_icon = 0x7f08053e;
		public static final int bind_facebook_icon = 0x7f08053f;
		public static final int black_back_arrow = 0x7f080540;
		public static final int black_round_bg = 0x7f080541;
		public static final int bottom_dialog_btn_shape_normal = 0x7f080542;
		public static final int bottom_dialog_btn_shape_pressed = 0x7f080543;
		public static final int btn_add_row_theme2 = 0x7f080544;
		public static final int btn_app_expander_open_theme2 = 0x7f080545;
		public static final int btn_checkbox_checked_mtrl = 0x7f080546;
		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080547;
		/**
		 * Six zero-padded frames, 000 to 005, run from 0x7f080548 to 0x7f08054d. 0x54d minus 0x548
		 * is 5, matching the five steps between six frames. The special_ run below has the same
		 * length but separate IDs.
		 */
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f080548;
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f080549;
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f08054a;
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f08054b;
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f08054c;
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f08054d;
		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f08054e;
		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f08054f;
		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f080550;
		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f080551;
		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f080552;
		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f080553;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f080554;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f080555;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f080556;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f080557;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f080558;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f080559;
		/**
		 * A _disable suffix makes a longer name with the same prefix, so it sorts right after its
		 * base frame 005. The _theme2_disable entry comes next because 'd' precedes 't'.
		 */
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f08055a;
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 0x7f08055b;
		public static final int btn_checkbox_to_on_mtrl_000 = 0x7f08055c;
		public static final int btn_checkbox_to_on_mtrl_001 = 0x7f08055d;
		public static final int btn_checkbox_to_on_mtrl_002 = 0x7f08055e;
		public static final int btn_checkbox_to_on_mtrl_003 = 0x7f08055f;
		public static final int btn_checkbox_to_on_mtrl_004 = 0x7f080560;
		public static final int btn_checkbox_to_on_mtrl_005 = 0x7f080561;
		public static final int btn_checkbox_to_on_mtrl_005_disable = 0x7f080562;
		public static final int btn_checkbox_to_on_mtrl_disable = 0x7f080563;
		public static final int btn_checkbox_unchecked_mtrl = 0x7f080564;
		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080565;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f080566;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f080567;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f080568;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f080569;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f08056a;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f08056b;
		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f08056c;
		public static final int btn_circle_checkbox_to_on_mtrl_000 = 0x7f08056d;
		/**
		 * Here a variant falls between frames: _000_disable at 0x056e sits after _000 at 0x056d
		 * and before _001 at 0x056f. Comparing 000_disable with 001 stops at the third digit,
		 * where '0' precedes '1'. Stepping one up from the 000 ID therefore reaches the disabled
		 * entry, not frame 001.
		 */
		public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f08056e;
		public static final int btn_circle_checkbox_to_on_mtrl_001 = 0x7f08056f;
		public static final int btn_circle_checkbox_to_on_mtrl_002 = 0x7f080570;
		public static final int btn_circle_checkbox_to_on_mtrl_003 = 0x7f080571;
		public static final int btn_circle_checkbox_to_on_mtrl_004 = 0x7f080572;
		public static final int btn_circle_checkbox_to_on_mtrl_005 = 0x7f080573;
		public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f080574;
		public static final int btn_default_material_theme2 = 0x7f080575;
		public static final int btn_delete_row_theme2 = 0x7f080576;
		public static final int btn_detail_theme2 = 0x7f080577;
		public static final int btn_list_theme2 = 0x7f080578;
		public static final int btn_low_shape_normal = 0x7f080579;
		public static final int btn_low_shape_pressed = 0x7f08057a;
		public static final int btn_more_theme2 = 0x7f08057b;
		public static final int btn_radio_off_mtrl = 0x7f08057c;
		public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08057d;
		public static final int btn_radio_on_mtrl = 0x7f08057e;
		public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08057f;
		/**
		 * Eleven radio frames, 000 through 010, occupy 0x0580 to 0x058a. Three-digit padding keeps
		 * 010 after 009 and ahead of the named variants that follow.
		 */
		public static final int btn_radio_to_on_mtrl_000 = 0x7f080580;
		public static final int btn_radio_to_on_mtrl_001 = 0x7f080581;
		public static final int btn_radio_to_on_mtrl_002 = 0x7f080582;
		public static final int btn_radio_to_on_mtrl_003 = 0x7f080583;
		public static final int btn_radio_to_on_mtrl_004 = 0x7f080584;
		public static final int btn_radio_to_on_mtrl_005 = 0x7f080585;
		public static final int btn_radio_to_on_mtrl_006 = 0x7f080586;
		public static final int btn_radio_to_on_mtrl_007 = 0x7f080587;
		public static final int btn_radio_to_on_mtrl_008 = 0x7f080588;
		public static final int btn_radio_to_on_mtrl_009 = 0x7f080589;
		public static final int btn_radio_to_on_mtrl_010 = 0x7f08058a;
		/**
		 * After 010 come _checked_disable and then _disable, at 0x058b and 0x058c. A digit sorts
		 * before any lowercase letter, and 'c' precedes 'd'.
		 */
		public static final int btn_radio_to_on_mtrl_checked_disable = 0x7f08058b;
		public static final int btn_radio_to_on_mtrl_disable = 0x7f08058c;
		public static final int btn_ripple_selector = 0x7f08058d;
		public static final int btn_ripple_shape = 0x7f08058e;
		public static final int btn_select_emoji = 0x7f08058f;
		public static final int btn_select_emoji_normal = 0x7f080590;
		public static final int btn_select_emoji_pressed = 0x7f080591;
		public static final int btn_select_game = 0x7f080592;
		public static final int btn_select_game_normal = 0x7f080593;
		public static final int btn_select_game_pressed = 0x7f080594;
		public static final int btn_select_more = 0x7f080595;
		public static final int btn_select_pic = 0x7f080596;
		public static final int btn_select_pic_normal = 0x7f080597;
		public static final int btn_select_pic_pressed = 0x7f080598;
		public static final int btn_snippet_bottom_play_game_bg_black = 0x7f080599;
		public static final int btn_snippet_bottom_play_game_bg_black_set = 0x7f08059a;
		public static final int btn_snippet_bottom_play_game_bg_white = 0x7f08059b;
		public static final int btn_snippet_bottom_play_game_remove_bg = 0x7f08059c;
		public static final int btn_special_checkbox_to_on_mtrl_000 = 0x7f08059d;
		/**
		 * Frames 000 and 009 of this checkbox each have _disable and _theme2 variants, which sort
		 * between the base frame and the next entry. For example, 000 is 0x059d, 000_disable is
		 * 0x059e, 000_theme2 is 0x059f, and 001 is 0x05a0.
		 */
		public static final int btn_special_checkbox_to_on_mtrl_000_disable = 0x7f08059e;
		public static final int btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f08059f;
		public static final int btn_special_checkbox_to_on_mtrl_001 = 0x7f0805a0;
		public static final int btn_special_checkbox_to_on_mtrl_002 = 0x7f0805a1;
		public static final int btn_special_checkbox_to_on_mtrl_003 = 0x7f0805a2;
		public static final int btn_special_checkbox_to_on_mtrl_004 = 0x7f0805a3;
		public static final int btn_special_checkbox_to_on_mtrl_005 = 0x7f0805a4;
		public static final int btn_special_checkbox_to_on_mtrl_006 = 0x7f0805a5;
		public static final int btn_special_checkbox_to_on_mtrl_007 = 0x7f0805a6;
		public static final int btn_special_checkbox_to_on_mtrl_008 = 0x7f0805a7;
		public static final int btn_special_checkbox_to_on_mtrl_009 = 0x7f0805a8;
		public static final int btn_special_checkbox_to_on_mtrl_009_disable = 0x7f0805a9;
		public static final int btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f0805aa;
		/**
		 * btn_theme2_add_row at 0x05ab and btn_add_row_theme2 at 0x0544 are distinct constants
		 * with different IDs. Nothing in this class makes one an alias of the other, so moving a
		 * caller from one to the other changes which drawable it gets.
		 */
		public static final int btn_theme2_add_row = 0x7f0805ab;
		public static final int btn_theme2_delete_ripple = 0x7f0805ac;
		public static final int btn_theme2_delete_row = 0x7f0805ad;
		public static final int bubble_end_game = 0x7f0805ae;
		public static final int button_state_anim_material = 0x7f0805af;
		public static final int button_state_list_anim_material = 0x7f0805b0;
		public static final int card_back_big = 0x7f0805b1;
		public static final int card_back_normal = 0x7f0805b2;
		public static final int card_banner_icon = 0x7f0805b3;
		public static final int card_cover_shadow = 0x7f0805b4;
		public static final int card_cover_shadow_reverse = 0x7f0805b5;
		public static final int card_cover_shadow_v1 = 0x7f0805b6;
		public static final int card_default_rect = 0x7f0805b7;
		/**
		 * These rectangle variants sort as strings, not by the numbers in their names. 14_20_dp
		 * and 14_66_dp come before 14_dp, because digits precede 'd'. 3dp, at 0x05c0, follows
		 * 19_dp instead of leading the list, because '3' comes after '1'.
		 */
		public static final int card_default_rect_10_dp = 0x7f0805b8;
		public static final int card_default_rect_11_33_dp = 0x7f0805b9;
		public static final int card_default_rect_12_66_dp = 0x7f0805ba;
		public static final int card_default_rect_14_20_dp = 0x7f0805bb;
		public static final int card_default_rect_14_66_dp = 0x7f0805bc;
		public static final int card_default_rect_14_dp = 0x7f0805bd;
		public static final int card_default_rect_18_33_dp = 0x7f0805be;
		public static final int card_default_rect_19_dp = 0x7f0805bf;
		public static final int card_default_rect_3dp = 0x7f0805c0;
		public static final int card_default_rect_4_33_dp = 0x7f0805c1;
		public static final int card_default_rect_5_dp = 0x7f0805c2;
		public static final int card_default_rect_6_66_dp = 0x7f0805c3;
		public static final int card_default_rect_6_dp = 0x7f0805c4;
		public static final int card_default_rect_7_dp = 0x7f0805c5;
		public static final int card_default_rect_9_dp = 0x7f0805c6;
		public static final int card_default_rectangle_bg = 0x7f0805c7;
		public static final int card_front_big = 0x7f0805c8;
		public static final int card_front_normal = 0x7f0805c9;
		public static final int card_game_info_bg = 0x7f0805ca;
		public static final int card_place_holder_img = 0x7f0805cb;
		public static final int card_rank_item_num1 = 0x7f0805cc;
		/**
		 * num1_crown sorts between num1 and num2 because num1 is its prefix. That gives 0x05cc,
		 * 0x05cd, and then 0x05ce for num2.
		 */
		public static final int card_rank_item_num1_crown = 0x7f0805cd;
		public static final int card_rank_item_num2 = 0x7f0805ce;
		public static final int card_rank_item_num3 = 0x7f0805cf;
		public static final int card_title_progress_bar = 0x7f0805d0;
		public static final int carrier_blocked_icon = 0x7f0805d1;
		public static final int category_close = 0x7f0805d2;
		public static final int category_game_hori_card_bg_shape = 0x7f0805d3;
		public static final int category_hori_game_icon_mask = 0x7f0805d4;
		public static final int category_open = 0x7f0805d5;
		public static final int category_search = 0x7f0805d6;
		public static final int category_select_up = 0x7f0805d7;
		public static final int cdo_activity_content_foreground = 0x7f0805d8;
		public static final int cdo_activity_title_bar = 0x7f0805d9;
		public static final int cdo_alert_dialog_button = 0x7f0805da;
		public static final int cdo_alertdialog_button_background = 0x7f0805db;
		public static final int cdo_alertdialog_button_disable = 0x7f0805dc;
		public static final int cdo_alertdialog_button_normal = 0x7f0805dd;
		public static final int cdo_alertdialog_button_pressed = 0x7f0805de;
		public static final int cdo_alertdialog_shadow = 0x7f0805df;
		/**
		 * Each expander state has a plain entry followed by a _default entry, and close comes
		 * before open because 'c' precedes 'o'. The plain and _default entries of one state are
		 * two distinct IDs.
		 */
		public static final int cdo_app_expander_close = 0x7f0805e0;
		public static final int cdo_app_expander_close_default = 0x7f0805e1;
		public static final int cdo_app_expander_open = 0x7f0805e2;
		public static final int cdo_app_expander_open_default = 0x7f0805e3;
		public static final int cdo_btn_check = 0x7f0805e4;
		/**
		 * The check entries combine off and on with disabled and normal. Off sorts before on, and
		 * disabled before normal. So cdo_btn_check at 0x05e4 is followed by off_disabled,
		 * off_normal, on_disabled and on_normal at 0x05e5 through 0x05e8.
		 */
		public static final int cdo_btn_check_off_disabled = 0x7f0805e5;
		public static final int cdo_btn_check_off_normal = 0x7f0805e6;
		public static final int cdo_btn_check_on_disabled = 0x7f0805e7;
		public static final int cdo_btn_check_on_normal = 0x7f0805e8;
		/**
		 * cdo_btn_default and its disabled, normal and pressed entries run consecutively from
		 * 0x05e9 to 0x05ec. Each state is reached only through its own named constant.
		 */
		public static final int cdo_btn_default = 0x7f0805e9;
		public static final int cdo_btn_default_disabled = 0x7f0805ea;
		public static final int cdo_btn_default_normal = 0x7f0805eb;
		public static final int cdo_btn_default_pressed = 0x7f0805ec;
		public static final int cdo_btn_dropdown = 0x7f0805ed;
		/**
		 * The last entry, 0x7f0805ee, has index 0x05ee, which is 1518. With the first index at
		 * 1174, the class holds 1518 minus 1174 plus 1, which is 345 constants, one per line from
		 * the first to this one.
		 */
		public static final int cdo_btn_dropdown_disabled = 0x7f0805ee;
}
