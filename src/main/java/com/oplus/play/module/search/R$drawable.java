/*
 * Holds a fixed table of int constants, one per named drawable, and nothing else: the class has no
 * methods, so every use happens in other code that names these fields. Every field but one is a
 * constant variable, so javac copies its value into each class that reads it, and editing a number
 * here reaches those readers only once they are recompiled. The one exception, search_close_icon,
 * is a blank final that the static block at the end assigns. Its value is therefore read from this
 * class at run time, and the first such read is what runs that block.
 */
package com.oplus.play.module.search;

/**
 * The class is final, so it cannot be subclassed, and it has no instance fields. Every value is
 * reached through the class name, for example R$drawable.arrow, which yields 2131232006.
 */
public final class R$drawable {
	/**
	 * The private constructor means no other class can create an instance. Nothing in this class
	 * calls it either, so the table is never used through an object.
	 */
	private R$drawable() {}

		/**
		 * The abc_ names run from abc_ab_share_pack_mtrl_alpha at 2131231894 to abc_vector_test at
		 * 2131231979. That is 86 fields on 86 values, each one above the field before it in the
		 * listed order. Checking one entry in the middle: abc_list_pressed_holo_light is the 48th
		 * field and holds 2131231894 + 47 = 2131231941.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha=2131231894;

		public static final int abc_action_bar_item_background_material=2131231895;

		public static final int abc_btn_borderless_material=2131231896;

		public static final int abc_btn_check_material=2131231897;

		public static final int abc_btn_check_material_anim=2131231898;

		/**
		 * Number suffixes in a name do not track the value. abc_btn_check_to_on_mtrl_000 is
		 * 2131231899 and abc_btn_check_to_on_mtrl_015 is 2131231900, only one apart although the
		 * suffixes differ by 15. A frame's value therefore cannot be worked out from its suffix.
		 */
		public static final int abc_btn_check_to_on_mtrl_000=2131231899;

		public static final int abc_btn_check_to_on_mtrl_015=2131231900;

		public static final int abc_btn_colored_material=2131231901;

		public static final int abc_btn_default_mtrl_shape=2131231902;

		public static final int abc_btn_radio_material=2131231903;

		public static final int abc_btn_radio_material_anim=2131231904;

		public static final int abc_btn_radio_to_on_mtrl_000=2131231905;

		public static final int abc_btn_radio_to_on_mtrl_015=2131231906;

		/**
		 * Both switch frames follow the same pattern: suffixes 00001 and 00012 map to 2131231907
		 * and 2131231908, which are adjacent values.
		 */
		public static final int abc_btn_switch_to_on_mtrl_00001=2131231907;

		public static final int abc_btn_switch_to_on_mtrl_00012=2131231908;

		public static final int abc_cab_background_internal_bg=2131231909;

		public static final int abc_cab_background_top_material=2131231910;

		public static final int abc_cab_background_top_mtrl_alpha=2131231911;

		public static final int abc_control_background_material=2131231912;

		public static final int abc_dialog_material_background=2131231913;

		public static final int abc_edit_text_material=2131231914;

		public static final int abc_ic_ab_back_material=2131231915;

		public static final int abc_ic_arrow_drop_right_black_24dp=2131231916;

		public static final int abc_ic_clear_material=2131231917;

		public static final int abc_ic_commit_search_api_mtrl_alpha=2131231918;

		public static final int abc_ic_go_search_api_material=2131231919;

		public static final int abc_ic_menu_copy_mtrl_am_alpha=2131231920;

		public static final int abc_ic_menu_cut_mtrl_alpha=2131231921;

		public static final int abc_ic_menu_overflow_material=2131231922;

		public static final int abc_ic_menu_paste_mtrl_am_alpha=2131231923;

		public static final int abc_ic_menu_selectall_mtrl_alpha=2131231924;

		public static final int abc_ic_menu_share_mtrl_alpha=2131231925;

		public static final int abc_ic_search_api_material=2131231926;

		public static final int abc_ic_star_black_16dp=2131231927;

		public static final int abc_ic_star_black_36dp=2131231928;

		public static final int abc_ic_star_black_48dp=2131231929;

		public static final int abc_ic_star_half_black_16dp=2131231930;

		public static final int abc_ic_star_half_black_36dp=2131231931;

		public static final int abc_ic_star_half_black_48dp=2131231932;

		public static final int abc_ic_voice_search_api_material=2131231933;

		public static final int abc_item_background_holo_dark=2131231934;

		public static final int abc_item_background_holo_light=2131231935;

		public static final int abc_list_divider_material=2131231936;

		public static final int abc_list_divider_mtrl_alpha=2131231937;

		public static final int abc_list_focused_holo=2131231938;

		public static final int abc_list_longpressed_holo=2131231939;

		public static final int abc_list_pressed_holo_dark=2131231940;

		public static final int abc_list_pressed_holo_light=2131231941;

		public static final int abc_list_selector_background_transition_holo_dark=2131231942;

		public static final int abc_list_selector_background_transition_holo_light=2131231943;

		public static final int abc_list_selector_disabled_holo_dark=2131231944;

		public static final int abc_list_selector_disabled_holo_light=2131231945;

		public static final int abc_list_selector_holo_dark=2131231946;

		public static final int abc_list_selector_holo_light=2131231947;

		public static final int abc_menu_hardkey_panel_mtrl_mult=2131231948;

		public static final int abc_popup_background_mtrl_mult=2131231949;

		public static final int abc_ratingbar_indicator_material=2131231950;

		public static final int abc_ratingbar_material=2131231951;

		public static final int abc_ratingbar_small_material=2131231952;

		public static final int abc_scrubber_control_off_mtrl_alpha=2131231953;

		public static final int abc_scrubber_control_to_pressed_mtrl_000=2131231954;

		public static final int abc_scrubber_control_to_pressed_mtrl_005=2131231955;

		public static final int abc_scrubber_primary_mtrl_alpha=2131231956;

		public static final int abc_scrubber_track_mtrl_alpha=2131231957;

		public static final int abc_seekbar_thumb_material=2131231958;

		public static final int abc_seekbar_tick_mark_material=2131231959;

		public static final int abc_seekbar_track_material=2131231960;

		public static final int abc_spinner_mtrl_am_alpha=2131231961;

		public static final int abc_spinner_textfield_background_material=2131231962;

		public static final int abc_switch_thumb_material=2131231963;

		public static final int abc_switch_track_mtrl_alpha=2131231964;

		public static final int abc_tab_indicator_material=2131231965;

		public static final int abc_tab_indicator_mtrl_alpha=2131231966;

		public static final int abc_text_cursor_material=2131231967;

		public static final int abc_text_select_handle_left_mtrl_dark=2131231968;

		public static final int abc_text_select_handle_left_mtrl_light=2131231969;

		public static final int abc_text_select_handle_middle_mtrl_dark=2131231970;

		public static final int abc_text_select_handle_middle_mtrl_light=2131231971;

		public static final int abc_text_select_handle_right_mtrl_dark=2131231972;

		public static final int abc_text_select_handle_right_mtrl_light=2131231973;

		public static final int abc_textfield_activated_mtrl_alpha=2131231974;

		public static final int abc_textfield_default_mtrl_alpha=2131231975;

		public static final int abc_textfield_search_activated_mtrl_alpha=2131231976;

		public static final int abc_textfield_search_default_mtrl_alpha=2131231977;

		public static final int abc_textfield_search_material=2131231978;

		public static final int abc_vector_test=2131231979;

		/**
		 * activity_manage_pwd_middle is 2131231980 and the next field, alert_dialog_background, is
		 * 2131231987. No field here uses 2131231981 to 2131231986. Counting entries from a known
		 * field and adding that count to its value breaks at a gap like this one.
		 */
		public static final int activity_manage_pwd_middle=2131231980;

		public static final int alert_dialog_background=2131231987;

		/**
		 * alert_dialog_lower_option_background is 2131231990, three above alert_dialog_background.
		 * The middle and upper variants then take 2131231991 and 2131231992, so the jump falls
		 * inside a single name family.
		 */
		public static final int alert_dialog_lower_option_background=2131231990;

		public static final int alert_dialog_middle_option_background=2131231991;

		public static final int alert_dialog_upper_option_background=2131231992;

		/**
		 * The arena_ entries take eight consecutive values, from 2131231998 to 2131232005. The
		 * value of the next field, arrow, is 2131232006, which continues that run without a gap.
		 */
		public static final int arena_female_avaor_default=2131231998;

		public static final int arena_friend_avator_default=2131231999;

		public static final int arena_game_fail=2131232000;

		public static final int arena_game_vs=2131232001;

		public static final int arena_game_win=2131232002;

		public static final int arena_male_avator_default=2131232003;

		public static final int arena_mine_avator_default=2131232004;

		public static final int arena_win_game_tag_bg=2131232005;

		public static final int arrow=2131232006;

		/**
		 * avd_hide_password is 2131232008, so the value 2131232007 between arrow and this field is
		 * unused here.
		 */
		public static final int avd_hide_password=2131232008;

		public static final int avd_show_password=2131232009;

		/**
		 * The banner_ entries take 2131232013 to 2131232016. The next field,
		 * bg_battle_theme_player_num_online, jumps to 2131232026, leaving nine values unused.
		 */
		public static final int banner_first_bg=2131232013;

		public static final int banner_mask=2131232014;

		public static final int banner_second_bg=2131232015;

		public static final int banner_third_bg=2131232016;

		public static final int bg_battle_theme_player_num_online=2131232026;

		public static final int bg_game_theme_item_bottom=2131232032;

		public static final int bg_ripple=2131232055;

		public static final int bg_task_progress=2131232058;

		public static final int bg_test=2131232059;

		public static final int black_round_bg=2131232065;

		public static final int bottom_dialog_btn_shape_normal=2131232066;

		public static final int bottom_dialog_btn_shape_pressed=2131232067;

		/**
		 * The btn_ names from btn_add_row_theme2 at 2131232068 to btn_radio_to_on_mtrl_disable at
		 * 2131232140 are 73 fields on 73 values, one apart in listed order.
		 */
		public static final int btn_add_row_theme2=2131232068;

		public static final int btn_app_expander_open_theme2=2131232069;

		public static final int btn_checkbox_checked_mtrl=2131232070;

		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131232071;

		/**
		 * The six btn_checkbox_indeterminate_to_checked_mtrl frames, 000 to 005, hold 2131232072
		 * to 2131232077. Within this unbroken frame run, adding the suffix to the 000 value gives
		 * the right answer: 2131232072 + 5 = 2131232077.
		 */
		public static final int btn_checkbox_indeterminate_to_checked_mtrl_000=2131232072;

		public static final int btn_checkbox_indeterminate_to_checked_mtrl_001=2131232073;

		public static final int btn_checkbox_indeterminate_to_checked_mtrl_002=2131232074;

		public static final int btn_checkbox_indeterminate_to_checked_mtrl_003=2131232075;

		public static final int btn_checkbox_indeterminate_to_checked_mtrl_004=2131232076;

		public static final int btn_checkbox_indeterminate_to_checked_mtrl_005=2131232077;

		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000=2131232078;

		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001=2131232079;

		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002=2131232080;

		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003=2131232081;

		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004=2131232082;

		public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005=2131232083;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000=2131232084;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001=2131232085;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002=2131232086;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003=2131232087;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004=2131232088;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005=2131232089;

		/**
		 * Variant names sort after the base frame and take the next value, which pushes the
		 * following family along. For example, _005 is 2131232089, _005_disable is 2131232090,
		 * _005_theme2_disable is 2131232091, and btn_checkbox_to_on_mtrl_000 then starts at
		 * 2131232092.
		 */
		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable=2131232090;

		public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable=2131232091;

		public static final int btn_checkbox_to_on_mtrl_000=2131232092;

		public static final int btn_checkbox_to_on_mtrl_001=2131232093;

		public static final int btn_checkbox_to_on_mtrl_002=2131232094;

		public static final int btn_checkbox_to_on_mtrl_003=2131232095;

		public static final int btn_checkbox_to_on_mtrl_004=2131232096;

		public static final int btn_checkbox_to_on_mtrl_005=2131232097;

		public static final int btn_checkbox_to_on_mtrl_005_disable=2131232098;

		public static final int btn_checkbox_to_on_mtrl_disable=2131232099;

		public static final int btn_checkbox_unchecked_mtrl=2131232100;

		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131232101;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000=2131232102;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001=2131232103;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002=2131232104;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003=2131232105;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004=2131232106;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005=2131232107;

		public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable=2131232108;

		public static final int btn_circle_checkbox_to_on_mtrl_000=2131232109;

		public static final int btn_circle_checkbox_to_on_mtrl_000_disable=2131232110;

		public static final int btn_circle_checkbox_to_on_mtrl_001=2131232111;

		public static final int btn_circle_checkbox_to_on_mtrl_002=2131232112;

		public static final int btn_circle_checkbox_to_on_mtrl_003=2131232113;

		public static final int btn_circle_checkbox_to_on_mtrl_004=2131232114;

		public static final int btn_circle_checkbox_to_on_mtrl_005=2131232115;

		public static final int btn_circle_checkbox_to_on_mtrl_005_disable=2131232116;

		public static final int btn_default_material_theme2=2131232117;

		public static final int btn_delete_row_theme2=2131232118;

		public static final int btn_detail_theme2=2131232119;

		public static final int btn_list_theme2=2131232120;

		public static final int btn_low_shape_normal=2131232121;

		public static final int btn_low_shape_pressed=2131232122;

		public static final int btn_more_theme2=2131232123;

		public static final int btn_radio_off_mtrl=2131232124;

		public static final int btn_radio_off_to_on_mtrl_animation=2131232125;

		public static final int btn_radio_on_mtrl=2131232126;

		public static final int btn_radio_on_to_off_mtrl_animation=2131232127;

		/**
		 * The eleven btn_radio_to_on_mtrl frames, 000 to 010, hold 2131232128 to 2131232138. They
		 * are followed by checked_disable at 2131232139 and disable at 2131232140.
		 */
		public static final int btn_radio_to_on_mtrl_000=2131232128;

		public static final int btn_radio_to_on_mtrl_001=2131232129;

		public static final int btn_radio_to_on_mtrl_002=2131232130;

		public static final int btn_radio_to_on_mtrl_003=2131232131;

		public static final int btn_radio_to_on_mtrl_004=2131232132;

		public static final int btn_radio_to_on_mtrl_005=2131232133;

		public static final int btn_radio_to_on_mtrl_006=2131232134;

		public static final int btn_radio_to_on_mtrl_007=2131232135;

		public static final int btn_radio_to_on_mtrl_008=2131232136;

		public static final int btn_radio_to_on_mtrl_009=2131232137;

		public static final int btn_radio_to_on_mtrl_010=2131232138;

		public static final int btn_radio_to_on_mtrl_checked_disable=2131232139;

		public static final int btn_radio_to_on_mtrl_disable=2131232140;

		/**
		 * btn_special_checkbox_to_on_mtrl_000 is 2131232157, which is 17 above the previous
		 * field's value of 2131232140. The sixteen values from 2131232141 to 2131232156 are not
		 * used here.
		 */
		public static final int btn_special_checkbox_to_on_mtrl_000=2131232157;

		public static final int btn_special_checkbox_to_on_mtrl_000_disable=2131232158;

		public static final int btn_special_checkbox_to_on_mtrl_000_theme2=2131232159;

		/**
		 * Frame 001 holds 2131232160, not 2131232158, because the _000_disable and _000_theme2
		 * variants sit between frames 000 and 001. So 000 + n gives the wrong value for frame n in
		 * this family.
		 */
		public static final int btn_special_checkbox_to_on_mtrl_001=2131232160;

		public static final int btn_special_checkbox_to_on_mtrl_002=2131232161;

		public static final int btn_special_checkbox_to_on_mtrl_003=2131232162;

		public static final int btn_special_checkbox_to_on_mtrl_004=2131232163;

		public static final int btn_special_checkbox_to_on_mtrl_005=2131232164;

		public static final int btn_special_checkbox_to_on_mtrl_006=2131232165;

		public static final int btn_special_checkbox_to_on_mtrl_007=2131232166;

		public static final int btn_special_checkbox_to_on_mtrl_008=2131232167;

		public static final int btn_special_checkbox_to_on_mtrl_009=2131232168;

		/**
		 * Frame 009 holds 2131232168, and its _disable and _theme2 variants follow at 2131232169
		 * and 2131232170. This mirrors the variants of frame 000.
		 */
		public static final int btn_special_checkbox_to_on_mtrl_009_disable=2131232169;

		public static final int btn_special_checkbox_to_on_mtrl_009_theme2=2131232170;

		public static final int btn_theme2_add_row=2131232171;

		public static final int btn_theme2_delete_ripple=2131232172;

		public static final int btn_theme2_delete_row=2131232173;

		public static final int button_state_anim_material=2131232175;

		public static final int button_state_list_anim_material=2131232176;

		public static final int card_banner_icon=2131232179;

		public static final int card_cover_shadow=2131232180;

		public static final int card_cover_shadow_reverse=2131232181;

		public static final int card_cover_shadow_v1=2131232182;

		public static final int card_default_rect=2131232183;

		/**
		 * The card_default_rect entries follow the listed name order, not the size written in the
		 * name. card_default_rect_10_dp is 2131232184 and comes before card_default_rect_3dp at
		 * 2131232192.
		 */
		public static final int card_default_rect_10_dp=2131232184;

		public static final int card_default_rect_11_33_dp=2131232185;

		public static final int card_default_rect_12_66_dp=2131232186;

		public static final int card_default_rect_14_20_dp=2131232187;

		public static final int card_default_rect_14_66_dp=2131232188;

		public static final int card_default_rect_14_dp=2131232189;

		public static final int card_default_rect_18_33_dp=2131232190;

		public static final int card_default_rect_19_dp=2131232191;

		public static final int card_default_rect_3dp=2131232192;

		public static final int card_default_rect_4_33_dp=2131232193;

		public static final int card_default_rect_5_dp=2131232194;

		public static final int card_default_rect_6_66_dp=2131232195;

		public static final int card_default_rect_6_dp=2131232196;

		public static final int card_default_rect_7_dp=2131232197;

		public static final int card_default_rect_9_dp=2131232198;

		public static final int card_default_rectangle_bg=2131232199;

		/**
		 * card_game_info_bg is 2131232202, after card_default_rectangle_bg at 2131232199, so
		 * 2131232200 and 2131232201 are unused here.
		 */
		public static final int card_game_info_bg=2131232202;

		public static final int card_place_holder_img=2131232203;

		public static final int card_rank_item_num1=2131232204;

		public static final int card_rank_item_num1_crown=2131232205;

		public static final int card_rank_item_num2=2131232206;

		public static final int card_rank_item_num3=2131232207;

		public static final int card_title_progress_bar=2131232208;

		public static final int category_game_hori_card_bg_shape=2131232211;

		public static final int category_hori_game_icon_mask=2131232212;

		/**
		 * The cdo_ names run from 2131232216 to cdo_touchsearch_popup_top_bg_single at 2131232304.
		 * That is 89 fields on 89 consecutive values.
		 */
		public static final int cdo_activity_content_foreground=2131232216;

		public static final int cdo_activity_title_bar=2131232217;

		public static final int cdo_alert_dialog_button=2131232218;

		public static final int cdo_alertdialog_button_background=2131232219;

		public static final int cdo_alertdialog_button_disable=2131232220;

		public static final int cdo_alertdialog_button_normal=2131232221;

		public static final int cdo_alertdialog_button_pressed=2131232222;

		public static final int cdo_alertdialog_shadow=2131232223;

		public static final int cdo_app_expander_close=2131232224;

		public static final int cdo_app_expander_close_default=2131232225;

		public static final int cdo_app_expander_open=2131232226;

		public static final int cdo_app_expander_open_default=2131232227;

		public static final int cdo_btn_check=2131232228;

		public static final int cdo_btn_check_off_disabled=2131232229;

		public static final int cdo_btn_check_off_normal=2131232230;

		public static final int cdo_btn_check_on_disabled=2131232231;

		public static final int cdo_btn_check_on_normal=2131232232;

		public static final int cdo_btn_default=2131232233;

		public static final int cdo_btn_default_disabled=2131232234;

		public static final int cdo_btn_default_normal=2131232235;

		public static final int cdo_btn_default_pressed=2131232236;

		public static final int cdo_btn_dropdown=2131232237;

		public static final int cdo_btn_dropdown_disabled=2131232238;

		public static final int cdo_btn_dropdown_normal=2131232239;

		public static final int cdo_btn_dropdown_pressed=2131232240;

		public static final int cdo_btn_part_check_on_disabled=2131232241;

		public static final int cdo_btn_part_check_on_normal=2131232242;

		public static final int cdo_btn_radio_off_disabled=2131232243;

		public static final int cdo_btn_radio_on_normal=2131232244;

		public static final int cdo_catgory_title_bg=2131232245;

		public static final int cdo_catgory_title_bg_shadow=2131232246;

		public static final int cdo_checkbox_state=2131232247;

		public static final int cdo_divider_horizontal_default=2131232248;

		public static final int cdo_dragdrop_move_disabled=2131232249;

		public static final int cdo_dragdrop_move_normal=2131232250;

		public static final int cdo_dragdrop_move_pressed=2131232251;

		public static final int cdo_edittext_background=2131232252;

		public static final int cdo_expander_group=2131232253;

		public static final int cdo_grid_selector_background=2131232254;

		public static final int cdo_grid_selector_background_focus=2131232255;

		public static final int cdo_grid_selector_background_pressed=2131232256;

		public static final int cdo_ic_search=2131232257;

		public static final int cdo_ic_search_icon=2131232258;

		public static final int cdo_list_selector_background=2131232259;

		public static final int cdo_list_selector_background_disabled=2131232260;

		public static final int cdo_list_selector_background_pressed=2131232261;

		public static final int cdo_list_selector_background_transition=2131232262;

		public static final int cdo_listview_dragsort_move=2131232263;

		public static final int cdo_listview_spring_background=2131232264;

		public static final int cdo_menu_background=2131232265;

		public static final int cdo_menu_dropdown_panel=2131232266;

		public static final int cdo_pager_title_bg=2131232267;

		public static final int cdo_pager_title_line=2131232268;

		public static final int cdo_pager_title_line_selected=2131232269;

		public static final int cdo_progress_horizontal=2131232270;

		public static final int cdo_progress_indeterminate_horizontal=2131232271;

		public static final int cdo_progressbar_bg_full=2131232272;

		public static final int cdo_progressbar_indeterminate1=2131232273;

		public static final int cdo_progressbar_indeterminate2=2131232274;

		public static final int cdo_progressbar_indeterminate3=2131232275;

		public static final int cdo_progressbar_progress_full=2131232276;

		public static final int cdo_scrollbar_handle_horizontal=2131232277;

		public static final int cdo_scrollbar_handle_vertical=2131232278;

		public static final int cdo_search_clear_selector=2131232279;

		public static final int cdo_searchview_edit_background=2131232280;

		public static final int cdo_searchview_textfield_default=2131232281;

		public static final int cdo_searchview_textfield_disable=2131232282;

		public static final int cdo_searchview_voice=2131232283;

		public static final int cdo_searchview_voice_normal=2131232284;

		public static final int cdo_searchview_voice_pressed=2131232285;

		public static final int cdo_seek_thumb=2131232286;

		public static final int cdo_seek_thumb_disable=2131232287;

		public static final int cdo_seek_thumb_normal=2131232288;

		public static final int cdo_spinner_dropdown_background=2131232289;

		public static final int cdo_spinner_dropdown_background_down=2131232290;

		public static final int cdo_spinner_dropdown_background_up=2131232291;

		public static final int cdo_spinner_expander_close_default=2131232292;

		public static final int cdo_spinner_expander_open_default=2131232293;

		public static final int cdo_tab_indicator=2131232294;

		public static final int cdo_tab_selected=2131232295;

		public static final int cdo_tab_unselected=2131232296;

		public static final int cdo_tabwiget_divider=2131232297;

		public static final int cdo_text_select_left_default=2131232298;

		public static final int cdo_text_select_middle_default=2131232299;

		public static final int cdo_text_select_right_default=2131232300;

		public static final int cdo_touchsearch_collect_normal=2131232301;

		public static final int cdo_touchsearch_point=2131232302;

		public static final int cdo_touchsearch_popup_bottom_bg=2131232303;

		public static final int cdo_touchsearch_popup_top_bg_single=2131232304;

		/**
		 * challenges_shape_corner is 2131232310, five above the last cdo_ value, 2131232304.
		 */
		public static final int challenges_shape_corner=2131232310;

		public static final int challenges_shape_corner_down=2131232311;

		public static final int challenges_shape_corner_up=2131232312;

		public static final int challenges_state_shape_corner=2131232313;

		public static final int change_btn_icon=2131232314;

		/**
		 * The color_ names from color_alert_btn_colorful_white_middle_disable at 2131232319 to
		 * color_searchview_ex_background at 2131232474 are 156 fields on 156 consecutive values.
		 */
		public static final int color_alert_btn_colorful_white_middle_disable=2131232319;

		public static final int color_alert_btn_colorful_white_middle_normal=2131232320;

		public static final int color_alert_btn_colorful_white_middle_pressed=2131232321;

		public static final int color_alert_button_bottom_background=2131232322;

		public static final int color_alert_button_left=2131232323;

		public static final int color_alert_button_right=2131232324;

		public static final int color_alert_dialog_bg_with_shadow=2131232325;

		public static final int color_alert_dialog_bg_with_shadow_54=2131232326;

		public static final int color_alert_dialog_bg_with_shadow_66=2131232327;

		public static final int color_alert_dialog_button=2131232328;

		public static final int color_alertdialog_button_background=2131232329;

		public static final int color_alertdialog_content_background=2131232330;

		public static final int color_alertdialog_content_full_background=2131232331;

		public static final int color_alertdialog_list_area=2131232332;

		public static final int color_alertdialog_title_bar=2131232333;

		public static final int color_back_arrow=2131232334;

		public static final int color_back_arrow_disabled=2131232335;

		public static final int color_back_arrow_inverse_normal=2131232336;

		public static final int color_back_arrow_inverse_pressed=2131232337;

		public static final int color_back_arrow_inverse_selector=2131232338;

		public static final int color_back_arrow_normal=2131232339;

		public static final int color_back_arrow_pressed=2131232340;

		public static final int color_bottom_tool_navigation_item_bg=2131232341;

		public static final int color_btn_check_mark=2131232342;

		public static final int color_btn_colorful_white_disabled=2131232343;

		public static final int color_btn_colorful_white_middle=2131232344;

		public static final int color_btn_colorful_white_normal=2131232345;

		public static final int color_btn_colorful_white_pressed=2131232346;

		public static final int color_btn_delete=2131232347;

		public static final int color_btn_delete_disabled=2131232348;

		public static final int color_btn_delete_normal=2131232349;

		public static final int color_btn_delete_pressed=2131232350;

		public static final int color_btn_detail=2131232351;

		public static final int color_btn_eye_off=2131232352;

		public static final int color_btn_eye_off_anim=2131232353;

		public static final int color_btn_eye_on=2131232354;

		public static final int color_btn_eye_on_anim=2131232355;

		public static final int color_btn_large=2131232356;

		public static final int color_btn_large_light=2131232357;

		public static final int color_btn_next=2131232358;

		public static final int color_btn_next_disabled=2131232359;

		public static final int color_btn_next_focus=2131232360;

		public static final int color_btn_next_normal=2131232361;

		public static final int color_btn_next_pressed=2131232362;

		public static final int color_btn_radio_off=2131232363;

		public static final int color_btn_radio_off_disable=2131232364;

		public static final int color_btn_radio_off_to_on_animation=2131232365;

		public static final int color_btn_radio_on=2131232366;

		public static final int color_btn_radio_on_disable=2131232367;

		public static final int color_btn_radio_on_to_off_animation=2131232368;

		public static final int color_btn_select=2131232369;

		public static final int color_btn_select_disable=2131232370;

		public static final int color_btn_select_normal=2131232371;

		public static final int color_btn_select_pressed=2131232372;

		public static final int color_btn_small=2131232373;

		public static final int color_btn_small_light=2131232374;

		public static final int color_btn_stress=2131232375;

		public static final int color_btn_stress_disabled=2131232376;

		public static final int color_btn_stress_normal=2131232377;

		public static final int color_btn_stress_pressed=2131232378;

		public static final int color_checkbox_part_to_selected=2131232379;

		public static final int color_checkbox_part_to_unselected=2131232380;

		public static final int color_checkbox_selected_to_part=2131232381;

		public static final int color_checkbox_selected_to_unselected=2131232382;

		public static final int color_checkbox_unselected_to_part=2131232383;

		public static final int color_checkbox_unselected_to_selected=2131232384;

		public static final int color_delete_alert_dialog_bottom=2131232385;

		public static final int color_delete_alert_dialog_bottom_pressed=2131232386;

		public static final int color_delete_alert_dialog_default=2131232387;

		public static final int color_delete_alert_dialog_list_bottom=2131232388;

		public static final int color_delete_alert_dialog_list_middle=2131232389;

		public static final int color_delete_alert_dialog_list_top=2131232390;

		public static final int color_delete_alert_dialog_middle=2131232391;

		public static final int color_delete_alert_dialog_middle_pressed=2131232392;

		public static final int color_delete_alert_dialog_top=2131232393;

		public static final int color_delete_alert_dialog_top_no_divider=2131232394;

		public static final int color_delete_alert_dialog_top_no_divider_pressed=2131232395;

		public static final int color_delete_alert_dialog_top_normal=2131232396;

		public static final int color_delete_alert_dialog_top_pressed=2131232397;

		public static final int color_delete_alert_middle_shape_pressed=2131232398;

		public static final int color_delete_alert_shape_normal=2131232399;

		public static final int color_delete_alert_shape_pressed=2131232400;

		public static final int color_divider_horizontal_default=2131232401;

		public static final int color_divider_horizontal_without_padding=2131232402;

		public static final int color_divider_preference_default=2131232403;

		public static final int color_divider_preference_group=2131232404;

		public static final int color_edit_text_delete_icon_normal=2131232405;

		public static final int color_edit_text_delete_icon_pressed=2131232406;

		public static final int color_edittext_default_background=2131232407;

		public static final int color_edittext_default_background_focus=2131232408;

		public static final int color_edittext_default_background_normal=2131232409;

		public static final int color_edittext_password_icon=2131232410;

		public static final int color_edittext_warning_background=2131232411;

		public static final int color_edittext_warning_background_normal=2131232412;

		public static final int color_font_size_cut=2131232413;

		public static final int color_font_size_progress=2131232414;

		public static final int color_group_list_selector_item=2131232415;

		public static final int color_ic_contact_picture=2131232416;

		public static final int color_install_load_progress_circle_load=2131232417;

		public static final int color_install_load_progress_circle_pause=2131232418;

		public static final int color_install_load_progress_circle_reload=2131232419;

		public static final int color_internet_label_white_button=2131232420;

		public static final int color_internet_label_white_button_normal=2131232421;

		public static final int color_internet_label_white_button_pressed=2131232422;

		public static final int color_like_icon=2131232423;

		public static final int color_like_icon_normal=2131232424;

		public static final int color_like_icon_pressed=2131232425;

		public static final int color_listitem_backgroud_full=2131232426;

		public static final int color_listitem_backgroud_full_normal=2131232427;

		public static final int color_listitem_backgroud_full_pressed=2131232428;

		public static final int color_listitem_backgroud_head=2131232429;

		public static final int color_listitem_backgroud_head_normal=2131232430;

		public static final int color_listitem_backgroud_head_pressed=2131232431;

		public static final int color_listitem_backgroud_middle=2131232432;

		public static final int color_listitem_backgroud_middle_normal=2131232433;

		public static final int color_listitem_backgroud_middle_pressed=2131232434;

		public static final int color_listitem_backgroud_tail=2131232435;

		public static final int color_listitem_backgroud_tail_normal=2131232436;

		public static final int color_listitem_backgroud_tail_pressed=2131232437;

		public static final int color_lock_pattern_inner_circle=2131232438;

		public static final int color_lock_pattern_outer_circle=2131232439;

		public static final int color_menu_ic_expand_normal=2131232440;

		public static final int color_menu_ic_more=2131232441;

		public static final int color_navigation_popup_bg=2131232442;

		public static final int color_number_keyboard_blur_circle=2131232443;

		public static final int color_number_keyboard_delete=2131232444;

		public static final int color_number_keyboard_normal_circle=2131232445;

		public static final int color_page_indicator_dot=2131232446;

		public static final int color_page_indicator_dot_stroke=2131232447;

		public static final int color_popup_bg=2131232448;

		public static final int color_popup_list_bottom_normal=2131232449;

		public static final int color_popup_list_bottom_pressed=2131232450;

		public static final int color_popup_list_bottom_selector=2131232451;

		public static final int color_popup_list_center_normal=2131232452;

		public static final int color_popup_list_center_pressed=2131232453;

		public static final int color_popup_list_center_selector=2131232454;

		public static final int color_popup_list_top_normal=2131232455;

		public static final int color_popup_list_top_pressed=2131232456;

		public static final int color_popup_list_top_selector=2131232457;

		public static final int color_popup_list_window_bg=2131232458;

		public static final int color_preference_bg=2131232459;

		public static final int color_progress_dialog_spinner_bg=2131232460;

		public static final int color_rate_star_big_half=2131232461;

		public static final int color_rate_star_big_off=2131232462;

		public static final int color_rate_star_big_on=2131232463;

		public static final int color_rate_star_small_half=2131232464;

		public static final int color_rate_star_small_off=2131232465;

		public static final int color_rate_star_small_on=2131232466;

		public static final int color_ratingbar_drawable_big=2131232467;

		public static final int color_ratingbar_drawable_small=2131232468;

		public static final int color_rotate_expander=2131232469;

		public static final int color_round_image_view_shadow=2131232470;

		public static final int color_scrolling_tabview_bg=2131232471;

		public static final int color_search_view_cursor=2131232472;

		public static final int color_search_view_icon=2131232473;

		public static final int color_searchview_ex_background=2131232474;

		/**
		 * color_simple_lock_filled_rectangle_icon is 2131232477, so 2131232475 and 2131232476 are
		 * unused here. From this field, the 28 fields up to color_vertical_alert_dialog_middle at
		 * 2131232504 are again one apart.
		 */
		public static final int color_simple_lock_filled_rectangle_icon=2131232477;

		public static final int color_simple_lock_outlined_rectangle_icon=2131232478;

		public static final int color_simple_lock_transparent_filled_rectangle_icon=2131232479;

		public static final int color_simple_lock_transparent_outlined_rectangle_icon=2131232480;

		public static final int color_slide_copy_background=2131232481;

		public static final int color_slide_delete_background=2131232482;

		public static final int color_slide_rename_background=2131232483;

		public static final int color_slide_view_delete=2131232484;

		public static final int color_spinner_rotate_icon=2131232485;

		public static final int color_split_menu_view_bg=2131232486;

		public static final int color_stepless_progress_cut=2131232487;

		public static final int color_stepless_progress_default=2131232488;

		public static final int color_stepless_progress_thumb=2131232489;

		public static final int color_stepless_progress_thumb_disabled=2131232490;

		public static final int color_stepless_progress_thumb_normal=2131232491;

		public static final int color_support_menu_item_cover=2131232492;

		public static final int color_tablayout_bg=2131232493;

		public static final int color_text_cursor_default=2131232494;

		public static final int color_tool_navigation_view_bg=2131232495;

		public static final int color_tool_tips_arrow_down=2131232496;

		public static final int color_tool_tips_arrow_up=2131232497;

		public static final int color_tool_tips_background=2131232498;

		public static final int color_tool_tips_dismiss_background=2131232499;

		public static final int color_tool_tips_dismiss_src=2131232500;

		public static final int color_upload_or_dowload_default=2131232501;

		public static final int color_vertical_alert_dialog_bottom=2131232502;

		public static final int color_vertical_alert_dialog_bottom_pressed=2131232503;

		public static final int color_vertical_alert_dialog_middle=2131232504;

		/**
		 * comment_card_bg_shape is 2131232528, 24 above color_vertical_alert_dialog_middle at
		 * 2131232504.
		 */
		public static final int comment_card_bg_shape=2131232528;

		public static final int comment_card_play_bg_shape=2131232529;

		public static final int common_horizontal_progressbar=2131232549;

		public static final int component_arrow=2131232551;

		public static final int component_circular_bg=2131232552;

		public static final int component_circular_bottom_radius_bg=2131232553;

		public static final int component_circular_top_radius_bg=2131232554;

		public static final int control_background_30dp_material=2131232556;

		public static final int control_background_40dp_material=2131232557;

		public static final int control_toolbar_bg=2131232558;

		public static final int countdown_bg=2131232559;

		public static final int countdown_icon=2131232560;

		public static final int cursor_default=2131232563;

		public static final int cursor_default_4_4=2131232564;

		public static final int daily_arena_challenge_button_textcolor=2131232565;

		public static final int daily_arena_game_icon_mask=2131232566;

		public static final int daily_game_arena_bubble=2131232567;

		public static final int design_bottom_navigation_item_background=2131232571;

		public static final int design_fab_background=2131232572;

		public static final int design_ic_visibility=2131232573;

		public static final int design_ic_visibility_off=2131232574;

		public static final int design_password_eye=2131232575;

		public static final int design_snackbar_background=2131232576;

		public static final int dialog_btn_left_shape_normal=2131232577;

		public static final int dialog_btn_left_shape_pressed=2131232578;

		public static final int dialog_btn_right_shape_normal=2131232579;

		public static final int dialog_btn_right_shape_pressed=2131232580;

		public static final int dialog_img_cancel=2131232582;

		public static final int dialog_img_close=2131232583;

		public static final int dialog_img_confirm=2131232584;

		public static final int discrete_seekbar_tick_mark_material_theme2=2131232586;

		public static final int divider_horizontal_default=2131232587;

		public static final int drawable_back_icon=2131232588;

		public static final int drawable_color_cccccc=2131232590;

		public static final int drawable_color_dedede=2131232591;

		public static final int drawable_default_game_icon_circle=2131232593;

		public static final int drawable_default_user_icon=2131232594;

		/**
		 * drawable_horizontal_game_card_item_selector is 2131232610, 16 above
		 * drawable_default_user_icon at 2131232594. Nearby entries share a prefix but do not share
		 * a contiguous block of values.
		 */
		public static final int drawable_horizontal_game_card_item_selector=2131232610;

		public static final int drawable_loading_bottom=2131232620;

		public static final int drawable_loading_fight=2131232621;

		public static final int drawable_loading_star1=2131232622;

		public static final int drawable_loading_star2=2131232623;

		public static final int drawable_loading_star3=2131232624;

		public static final int drawable_preparing_game_activity_monsters=2131232648;

		public static final int drawable_tag_battle_rect=2131232651;

		public static final int drawable_tag_new_rect=2131232652;

		public static final int drawble_loading_avator_outer=2131232667;

		/**
		 * empty_page_default_bg is 2131232877, while the field before it holds 2131232667. The 209
		 * values between them are used by no field in this class.
		 */
		public static final int empty_page_default_bg=2131232877;

		public static final int event_card_item_tag_bg=2131232881;

		public static final int expand_rotate_icon_theme2=2131232882;

		public static final int ft_task_progress=2131232925;

		public static final int game_banner_card_play_bg_shape=2131232929;

		public static final int gc_setting=2131232952;

		public static final int general_listview_divider=2131232954;

		/**
		 * gp_icon is 2131232973, 19 above general_listview_divider at 2131232954.
		 */
		public static final int gp_icon=2131232973;

		public static final int horizontal_game_card_item_bg=2131232977;

		public static final int horizontal_scroll_video_card_mask=2131232978;

		public static final int horizontal_video_card_mask=2131232979;

		public static final int ic_add_theme2=2131232980;

		public static final int ic_arrow_down_24dp=2131232982;

		public static final int ic_back=2131232983;

		public static final int ic_brightness_seekbar=2131232984;

		public static final int ic_clock_black_24dp=2131232986;

		public static final int ic_color_btn_next_focus_title_normal=2131232987;

		/**
		 * ic_error_no_internet is 2131233006, while ic_color_btn_next_focus_title_normal just
		 * before it is 2131232987. The _night variant follows at 2131233007, and the same pairing
		 * of base and _night one apart repeats for ic_no_content, ic_no_coupon, ic_no_game_record
		 * and ic_no_search_result.
		 */
		public static final int ic_error_no_internet=2131233006;

		public static final int ic_error_no_internet_night=2131233007;

		public static final int ic_keyboard_black_24dp=2131233013;

		public static final int ic_more_vert=2131233019;

		public static final int ic_mtrl_checked_circle=2131233020;

		public static final int ic_mtrl_chip_checked_black=2131233021;

		public static final int ic_mtrl_chip_checked_circle=2131233022;

		public static final int ic_mtrl_chip_close_circle=2131233023;

		public static final int ic_no_content=2131233024;

		public static final int ic_no_content_night=2131233025;

		public static final int ic_no_coupon=2131233026;

		public static final int ic_no_coupon_night=2131233027;

		public static final int ic_no_game_record=2131233028;

		public static final int ic_no_game_record_night=2131233029;

		public static final int ic_no_search_result=2131233030;

		public static final int ic_no_search_result_night=2131233031;

		public static final int ic_nx_btn_next=2131233032;

		public static final int ic_pk=2131233033;

		public static final int ic_pk_bg=2131233034;

		public static final int ic_pk_download=2131233035;

		public static final int ic_play_handle=2131233036;

		public static final int ic_search=2131233047;

		public static final int ic_search_clear_normal=2131233050;

		public static final int ic_search_clear_pressed=2131233051;

		public static final int ic_title_more=2131233058;

		public static final int ic_volume_seekbar_close=2131233073;

		public static final int ic_volume_seekbar_middle=2131233074;

		public static final int ic_volume_seekbar_open=2131233075;

		public static final int icon_fast_scroll=2131233086;

		public static final int icon_people_play_female=2131233097;

		public static final int icon_people_play_location=2131233098;

		public static final int icon_people_play_male=2131233099;

		public static final int icon_play_offline=2131233100;

		public static final int icon_play_online=2131233101;

		public static final int icon_rank_card_one=2131233103;

		public static final int icon_rank_card_three=2131233104;

		public static final int icon_rank_card_two=2131233105;

		/**
		 * indicator_bg is 2131233143, 38 above icon_rank_card_two at 2131233105.
		 */
		public static final int indicator_bg=2131233143;

		public static final int ke_coin_expire=2131233144;

		public static final int ke_coin_has_used=2131233145;

		public static final int ke_coin_ticket_left_bg=2131233146;

		public static final int ke_coin_ticket_left_bg_grey=2131233147;

		public static final int ke_coin_ticket_right_bg=2131233148;

		public static final int ke_coin_ticket_right_bg_grey=2131233149;

		public static final int label_icon=2131233151;

		public static final int layer_list_daily_game_arena=2131233152;

		public static final int list_big_item_normal=2131233158;

		public static final int list_divider=2131233159;

		public static final int list_middle_selector=2131233160;

		public static final int list_sort_item_bg=2131233161;

		public static final int list_view_divider=2131233162;

		public static final int load_fail=2131233163;

		public static final int load_view_setting_bg=2131233164;

		public static final int load_view_setting_click=2131233165;

		public static final int load_view_setting_unclick=2131233166;

		public static final int location_icon=2131233167;

		/**
		 * material_cursor_drawable is 2131233192, 25 above location_icon at 2131233167.
		 */
		public static final int material_cursor_drawable=2131233192;

		public static final int material_ic_calendar_black_24dp=2131233193;

		public static final int material_ic_clear_black_24dp=2131233194;

		public static final int material_ic_edit_black_24dp=2131233195;

		public static final int material_ic_keyboard_arrow_left_black_24dp=2131233196;

		public static final int material_ic_keyboard_arrow_next_black_24dp=2131233197;

		public static final int material_ic_keyboard_arrow_previous_black_24dp=2131233198;

		public static final int material_ic_keyboard_arrow_right_black_24dp=2131233199;

		public static final int material_ic_menu_arrow_down_black_24dp=2131233200;

		public static final int material_ic_menu_arrow_up_black_24dp=2131233201;

		public static final int mtrl_dialog_background=2131233224;

		public static final int mtrl_dropdown_arrow=2131233225;

		public static final int mtrl_ic_arrow_drop_down=2131233226;

		public static final int mtrl_ic_arrow_drop_up=2131233227;

		public static final int mtrl_ic_cancel=2131233228;

		public static final int mtrl_ic_error=2131233229;

		public static final int mtrl_navigation_bar_item_background=2131233230;

		public static final int mtrl_popupmenu_background=2131233231;

		public static final int mtrl_popupmenu_background_dark=2131233232;

		public static final int mtrl_tabs_default_indicator=2131233233;

		public static final int multi_rank_card_bg=2131233234;

		public static final int navigation_default_ripple=2131233241;

		public static final int navigation_empty_icon=2131233242;

		public static final int navigation_linear_divider=2131233243;

		public static final int near_alert_button_progress_background=2131233244;

		public static final int net_error=2131233245;

		public static final int new_mask=2131233247;

		public static final int no_content=2131233249;

		public static final int notification_action_background=2131233252;

		public static final int notification_bg=2131233253;

		public static final int notification_bg_low=2131233254;

		public static final int notification_bg_low_normal=2131233255;

		public static final int notification_bg_low_pressed=2131233256;

		public static final int notification_bg_normal=2131233257;

		public static final int notification_bg_normal_pressed=2131233258;

		public static final int notification_icon_background=2131233259;

		public static final int notification_template_icon_bg=2131233260;

		public static final int notification_template_icon_low_bg=2131233261;

		public static final int notification_tile_bg=2131233262;

		public static final int notify_btn=2131233263;

		public static final int notify_btn_normal_bg=2131233264;

		public static final int notify_btn_pressed_bg=2131233265;

		public static final int notify_panel_notification_icon_bg=2131233266;

		/**
		 * The nx_ names run from nx_activity_content_foreground at 2131233267 to
		 * nxtext_select_middle_default at 2131233947. That is 681 fields on 681 consecutive
		 * values, starting one above notify_panel_notification_icon_bg. A spot check: nx_ic_search
		 * is the 393rd field and holds 2131233267 + 392 = 2131233659.
		 */
		public static final int nx_activity_content_foreground=2131233267;

		public static final int nx_activity_title_bar=2131233268;

		public static final int nx_alert_bottom_dialog_corner_button_background=2131233269;

		public static final int nx_alert_bottom_dialog_corner_button_background_normal=2131233270;

		public static final int nx_alert_bottom_dialog_corner_button_background_pressed=2131233271;

		public static final int nx_alert_dialog_background=2131233272;

		public static final int nx_alert_dialog_builder_background=2131233273;

		public static final int nx_alert_dialog_button=2131233274;

		public static final int nx_alert_dialog_item_background=2131233275;

		public static final int nx_alert_dialog_item_background_bottom_pressed=2131233276;

		public static final int nx_alert_dialog_item_background_center_pressed=2131233277;

		public static final int nx_alert_dialog_item_background_left_pressed=2131233278;

		public static final int nx_alert_dialog_item_background_normal=2131233279;

		public static final int nx_alert_dialog_item_background_pressed=2131233280;

		public static final int nx_alert_dialog_item_background_right_pressed=2131233281;

		public static final int nx_alert_dialog_item_bottom_background=2131233282;

		public static final int nx_alert_dialog_item_center_background=2131233283;

		public static final int nx_alert_dialog_item_left_background=2131233284;

		public static final int nx_alert_dialog_item_right_background=2131233285;

		public static final int nx_alertdialog_button_disable=2131233286;

		public static final int nx_alertdialog_button_normal=2131233287;

		public static final int nx_alertdialog_button_pressed=2131233288;

		public static final int nx_app_expander_close=2131233289;

		public static final int nx_app_expander_close_default=2131233290;

		public static final int nx_app_expander_open=2131233291;

		public static final int nx_app_expander_open_default=2131233292;

		public static final int nx_back_arrow=2131233293;

		public static final int nx_back_arrow_disabled=2131233294;

		public static final int nx_back_arrow_normal=2131233295;

		public static final int nx_back_arrow_pressed=2131233296;

		public static final int nx_back_theme2=2131233297;

		public static final int nx_bg_panel=2131233298;

		public static final int nx_bg_ripple=2131233299;

		public static final int nx_bottom_alert_dialog_bg=2131233300;

		public static final int nx_bottom_dialog_btn_shape_normal=2131233301;

		public static final int nx_bottom_dialog_btn_shape_pressed=2131233302;

		public static final int nx_btn_add_row_theme2=2131233303;

		public static final int nx_btn_app_expander_open_theme2=2131233304;

		public static final int nx_btn_check=2131233305;

		public static final int nx_btn_check_mark=2131233306;

		public static final int nx_btn_check_off_disabled=2131233307;

		public static final int nx_btn_check_off_disabled5=2131233308;

		public static final int nx_btn_check_off_normal=2131233309;

		public static final int nx_btn_check_off_normal5=2131233310;

		public static final int nx_btn_check_on_disabled=2131233311;

		public static final int nx_btn_check_on_disabled5=2131233312;

		public static final int nx_btn_check_on_normal=2131233313;

		public static final int nx_btn_check_on_normal5=2131233314;

		public static final int nx_btn_check_on_normal_tint=2131233315;

		public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000=2131233316;

		public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001=2131233317;

		public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002=2131233318;

		public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003=2131233319;

		public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004=2131233320;

		public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005=2131233321;

		public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000=2131233322;

		public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001=2131233323;

		public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002=2131233324;

		public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003=2131233325;

		public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004=2131233326;

		public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005=2131233327;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000=2131233328;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001=2131233329;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002=2131233330;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003=2131233331;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004=2131233332;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005=2131233333;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable=2131233334;

		public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable=2131233335;

		public static final int nx_btn_checkbox_to_on_mtrl_000=2131233336;

		public static final int nx_btn_checkbox_to_on_mtrl_001=2131233337;

		public static final int nx_btn_checkbox_to_on_mtrl_002=2131233338;

		public static final int nx_btn_checkbox_to_on_mtrl_003=2131233339;

		public static final int nx_btn_checkbox_to_on_mtrl_004=2131233340;

		public static final int nx_btn_checkbox_to_on_mtrl_005=2131233341;

		public static final int nx_btn_checkbox_to_on_mtrl_005_disable=2131233342;

		public static final int nx_btn_checkbox_to_on_mtrl_disable=2131233343;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000=2131233344;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001=2131233345;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002=2131233346;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003=2131233347;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004=2131233348;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005=2131233349;

		public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable=2131233350;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_000=2131233351;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable=2131233352;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_001=2131233353;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_002=2131233354;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_003=2131233355;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_004=2131233356;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_005=2131233357;

		public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable=2131233358;

		public static final int nx_btn_default=2131233359;

		public static final int nx_btn_default_disabled=2131233360;

		public static final int nx_btn_default_material_theme2=2131233361;

		public static final int nx_btn_default_normal=2131233362;

		public static final int nx_btn_default_pressed=2131233363;

		public static final int nx_btn_delete_row_theme2=2131233364;

		public static final int nx_btn_detail_theme2=2131233365;

		public static final int nx_btn_dropdown=2131233366;

		public static final int nx_btn_dropdown_disabled=2131233367;

		public static final int nx_btn_dropdown_normal=2131233368;

		public static final int nx_btn_dropdown_pressed=2131233369;

		public static final int nx_btn_list_theme2=2131233370;

		public static final int nx_btn_low_shape_normal=2131233371;

		public static final int nx_btn_low_shape_pressed=2131233372;

		public static final int nx_btn_more_theme2=2131233373;

		public static final int nx_btn_next_focus=2131233374;

		public static final int nx_btn_part_check_on_disabled=2131233375;

		public static final int nx_btn_part_check_on_disabled5=2131233376;

		public static final int nx_btn_part_check_on_normal=2131233377;

		public static final int nx_btn_part_check_on_normal5=2131233378;

		public static final int nx_btn_radio=2131233379;

		/**
		 * The eleven nx_btn_radio_to_on_mtrl frames, 000 to 010, hold 2131233380 to 2131233390.
		 * These are unrelated to the values of the btn_radio_to_on_mtrl frames with the same
		 * suffixes.
		 */
		public static final int nx_btn_radio_to_on_mtrl_000=2131233380;

		public static final int nx_btn_radio_to_on_mtrl_001=2131233381;

		public static final int nx_btn_radio_to_on_mtrl_002=2131233382;

		public static final int nx_btn_radio_to_on_mtrl_003=2131233383;

		public static final int nx_btn_radio_to_on_mtrl_004=2131233384;

		public static final int nx_btn_radio_to_on_mtrl_005=2131233385;

		public static final int nx_btn_radio_to_on_mtrl_006=2131233386;

		public static final int nx_btn_radio_to_on_mtrl_007=2131233387;

		public static final int nx_btn_radio_to_on_mtrl_008=2131233388;

		public static final int nx_btn_radio_to_on_mtrl_009=2131233389;

		public static final int nx_btn_radio_to_on_mtrl_010=2131233390;

		public static final int nx_btn_radio_to_on_mtrl_checked_disable=2131233391;

		public static final int nx_btn_radio_to_on_mtrl_disable=2131233392;

		/**
		 * As in the family without the nx_ prefix, frame 001 here is 2131233396, three above frame
		 * 000 at 2131233393, because the _000_disable and _000_theme2 variants come between them.
		 */
		public static final int nx_btn_special_checkbox_to_on_mtrl_000=2131233393;

		public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable=2131233394;

		public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2=2131233395;

		public static final int nx_btn_special_checkbox_to_on_mtrl_001=2131233396;

		public static final int nx_btn_special_checkbox_to_on_mtrl_002=2131233397;

		public static final int nx_btn_special_checkbox_to_on_mtrl_003=2131233398;

		public static final int nx_btn_special_checkbox_to_on_mtrl_004=2131233399;

		public static final int nx_btn_special_checkbox_to_on_mtrl_005=2131233400;

		public static final int nx_btn_special_checkbox_to_on_mtrl_006=2131233401;

		public static final int nx_btn_special_checkbox_to_on_mtrl_007=2131233402;

		public static final int nx_btn_special_checkbox_to_on_mtrl_008=2131233403;

		public static final int nx_btn_special_checkbox_to_on_mtrl_009=2131233404;

		public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable=2131233405;

		public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2=2131233406;

		public static final int nx_btn_theme2_add_row=2131233407;

		public static final int nx_btn_theme2_delete_ripple=2131233408;

		public static final int nx_btn_theme2_delete_row=2131233409;

		public static final int nx_button_state_anim_material=2131233410;

		public static final int nx_button_state_list_anim_material=2131233411;

		public static final int nx_center_alert_dialog_bg=2131233412;

		public static final int nx_center_alert_dialog_bg5=2131233413;

		public static final int nx_check_box_disable_indeterminate=2131233414;

		public static final int nx_check_box_disable_off=2131233415;

		public static final int nx_check_box_disable_on=2131233416;

		public static final int nx_check_box_indeterminate=2131233417;

		public static final int nx_check_box_off=2131233418;

		public static final int nx_check_box_on=2131233419;

		public static final int nx_checkbox_part_to_selected=2131233420;

		public static final int nx_checkbox_selected_to_part=2131233421;

		public static final int nx_checkbox_state=2131233422;

		public static final int nx_checkbox_state5=2131233423;

		public static final int nx_close_only_image_icon=2131233424;

		public static final int nx_color_alert_btn_colorful_white_middle_disable=2131233425;

		public static final int nx_color_alert_btn_colorful_white_middle_normal=2131233426;

		public static final int nx_color_alert_btn_colorful_white_middle_pressed=2131233427;

		public static final int nx_color_alert_button_bottom_background=2131233428;

		public static final int nx_color_alert_button_left=2131233429;

		public static final int nx_color_alert_button_right=2131233430;

		public static final int nx_color_alert_dialog_bg_with_shadow=2131233431;

		public static final int nx_color_alert_dialog_bg_with_shadow_54=2131233432;

		public static final int nx_color_alert_dialog_bg_with_shadow_66=2131233433;

		public static final int nx_color_alert_dialog_bg_with_shadow_78=2131233434;

		public static final int nx_color_alert_dialog_button=2131233435;

		public static final int nx_color_alertdialog_button_background=2131233436;

		public static final int nx_color_alertdialog_content_background=2131233437;

		public static final int nx_color_alertdialog_content_full_background=2131233438;

		public static final int nx_color_alertdialog_list_area=2131233439;

		public static final int nx_color_alertdialog_title_bar=2131233440;

		public static final int nx_color_back_arrow=2131233441;

		public static final int nx_color_back_arrow_disabled=2131233442;

		public static final int nx_color_back_arrow_inverse_normal=2131233443;

		public static final int nx_color_back_arrow_inverse_pressed=2131233444;

		public static final int nx_color_back_arrow_inverse_selector=2131233445;

		public static final int nx_color_back_arrow_normal=2131233446;

		public static final int nx_color_back_arrow_pressed=2131233447;

		public static final int nx_color_bottom_tool_navigation_item_bg=2131233448;

		public static final int nx_color_btn_colorful_white_disabled=2131233449;

		public static final int nx_color_btn_colorful_white_middle=2131233450;

		public static final int nx_color_btn_colorful_white_normal=2131233451;

		public static final int nx_color_btn_colorful_white_pressed=2131233452;

		public static final int nx_color_btn_delete=2131233453;

		public static final int nx_color_btn_delete_disabled=2131233454;

		public static final int nx_color_btn_delete_normal=2131233455;

		public static final int nx_color_btn_delete_pressed=2131233456;

		public static final int nx_color_btn_detail=2131233457;

		public static final int nx_color_btn_eye_off=2131233458;

		public static final int nx_color_btn_eye_off_anim=2131233459;

		public static final int nx_color_btn_eye_on=2131233460;

		public static final int nx_color_btn_eye_on_anim=2131233461;

		public static final int nx_color_btn_large=2131233462;

		public static final int nx_color_btn_large_light=2131233463;

		public static final int nx_color_btn_large_solid=2131233464;

		public static final int nx_color_btn_more=2131233465;

		public static final int nx_color_btn_more_disabled=2131233466;

		public static final int nx_color_btn_more_normal=2131233467;

		public static final int nx_color_btn_more_pressed=2131233468;

		public static final int nx_color_btn_next=2131233469;

		public static final int nx_color_btn_next_disabled=2131233470;

		public static final int nx_color_btn_next_focus=2131233471;

		public static final int nx_color_btn_next_normal=2131233472;

		public static final int nx_color_btn_next_pressed=2131233473;

		public static final int nx_color_btn_radio_off=2131233474;

		public static final int nx_color_btn_radio_off_disable=2131233475;

		public static final int nx_color_btn_radio_off_to_on_animation=2131233476;

		public static final int nx_color_btn_radio_on=2131233477;

		public static final int nx_color_btn_radio_on_disable=2131233478;

		public static final int nx_color_btn_radio_on_to_off_animation=2131233479;

		public static final int nx_color_btn_select=2131233480;

		public static final int nx_color_btn_select_disable=2131233481;

		public static final int nx_color_btn_select_normal=2131233482;

		public static final int nx_color_btn_select_pressed=2131233483;

		public static final int nx_color_btn_small=2131233484;

		public static final int nx_color_btn_small_light=2131233485;

		public static final int nx_color_btn_stress=2131233486;

		public static final int nx_color_btn_stress_disabled=2131233487;

		public static final int nx_color_btn_stress_normal=2131233488;

		public static final int nx_color_btn_stress_pressed=2131233489;

		public static final int nx_color_btn_theme_next=2131233490;

		public static final int nx_color_btn_theme_radius_next=2131233491;

		public static final int nx_color_checkbox_part_to_selected=2131233492;

		public static final int nx_color_checkbox_part_to_selected5=2131233493;

		public static final int nx_color_checkbox_part_to_unselected=2131233494;

		public static final int nx_color_checkbox_part_to_unselected5=2131233495;

		public static final int nx_color_checkbox_selected_to_part=2131233496;

		public static final int nx_color_checkbox_selected_to_part5=2131233497;

		public static final int nx_color_checkbox_selected_to_unselected=2131233498;

		public static final int nx_color_checkbox_selected_to_unselected5=2131233499;

		public static final int nx_color_checkbox_unselected_to_part=2131233500;

		public static final int nx_color_checkbox_unselected_to_part5=2131233501;

		public static final int nx_color_checkbox_unselected_to_selected=2131233502;

		public static final int nx_color_checkbox_unselected_to_selected5=2131233503;

		public static final int nx_color_delete_alert_dialog_bottom=2131233504;

		public static final int nx_color_delete_alert_dialog_bottom_pressed=2131233505;

		public static final int nx_color_delete_alert_dialog_default=2131233506;

		public static final int nx_color_delete_alert_dialog_list_bottom=2131233507;

		public static final int nx_color_delete_alert_dialog_list_middle=2131233508;

		public static final int nx_color_delete_alert_dialog_list_top=2131233509;

		public static final int nx_color_delete_alert_dialog_list_top_low_press=2131233510;

		public static final int nx_color_delete_alert_dialog_middle=2131233511;

		public static final int nx_color_delete_alert_dialog_middle_pressed=2131233512;

		public static final int nx_color_delete_alert_dialog_top=2131233513;

		public static final int nx_color_delete_alert_dialog_top_no_divider=2131233514;

		public static final int nx_color_delete_alert_dialog_top_no_divider_pressed=2131233515;

		public static final int nx_color_delete_alert_dialog_top_pressed=2131233516;

		public static final int nx_color_delete_alert_middle_shape_pressed=2131233517;

		public static final int nx_color_delete_alert_shape_normal=2131233518;

		public static final int nx_color_delete_alert_shape_pressed=2131233519;

		public static final int nx_color_divider_horizontal_default=2131233520;

		public static final int nx_color_divider_horizontal_without_padding=2131233521;

		public static final int nx_color_divider_preference_default=2131233522;

		public static final int nx_color_divider_preference_group=2131233523;

		public static final int nx_color_edit_text_delete_icon_normal=2131233524;

		public static final int nx_color_edit_text_delete_icon_pressed=2131233525;

		public static final int nx_color_edittext_password_icon=2131233526;

		public static final int nx_color_edittext_warning_background=2131233527;

		public static final int nx_color_edittext_warning_background_normal=2131233528;

		public static final int nx_color_full_page_statement_privacy_icon=2131233529;

		public static final int nx_color_internet_label_white_button=2131233530;

		public static final int nx_color_internet_label_white_button_normal=2131233531;

		public static final int nx_color_internet_label_white_button_pressed=2131233532;

		public static final int nx_color_list_statusbar_bg=2131233533;

		public static final int nx_color_listitem_backgroud_full_normal=2131233534;

		public static final int nx_color_listitem_backgroud_full_pressed=2131233535;

		public static final int nx_color_listitem_backgroud_head_normal=2131233536;

		public static final int nx_color_listitem_backgroud_head_pressed=2131233537;

		public static final int nx_color_listitem_backgroud_middle_normal=2131233538;

		public static final int nx_color_listitem_backgroud_middle_pressed=2131233539;

		public static final int nx_color_listitem_backgroud_tail_normal=2131233540;

		public static final int nx_color_listitem_backgroud_tail_pressed=2131233541;

		public static final int nx_color_lock_pattern_inner_circle=2131233542;

		public static final int nx_color_lock_pattern_outer_circle=2131233543;

		public static final int nx_color_menu_ic_cancel=2131233544;

		public static final int nx_color_menu_ic_expand_normal=2131233545;

		public static final int nx_color_menu_ic_more=2131233546;

		public static final int nx_color_menu_ic_save=2131233547;

		public static final int nx_color_menu_icon_cancel=2131233548;

		public static final int nx_color_menu_icon_cancel_disable=2131233549;

		public static final int nx_color_menu_icon_cancel_normal=2131233550;

		public static final int nx_color_menu_icon_save=2131233551;

		public static final int nx_color_menu_icon_save_disable=2131233552;

		public static final int nx_color_menu_icon_save_normal=2131233553;

		public static final int nx_color_navigation_popup_bg=2131233554;

		public static final int nx_color_number_keyboard_blur_circle=2131233555;

		public static final int nx_color_number_keyboard_delete=2131233556;

		public static final int nx_color_number_keyboard_normal_circle=2131233557;

		public static final int nx_color_panel_bg_with_shadow=2131233558;

		public static final int nx_color_panel_nine_patch_bg_with_shadow=2131233559;

		public static final int nx_color_popup_list_bottom_normal=2131233560;

		public static final int nx_color_popup_list_bottom_pressed=2131233561;

		public static final int nx_color_popup_list_bottom_selector=2131233562;

		public static final int nx_color_popup_list_center_normal=2131233563;

		public static final int nx_color_popup_list_center_pressed=2131233564;

		public static final int nx_color_popup_list_center_selector=2131233565;

		public static final int nx_color_popup_list_top_normal=2131233566;

		public static final int nx_color_popup_list_top_pressed=2131233567;

		public static final int nx_color_popup_list_top_selector=2131233568;

		public static final int nx_color_preference_bg=2131233569;

		public static final int nx_color_rate_star_big_half=2131233570;

		public static final int nx_color_rate_star_big_off=2131233571;

		public static final int nx_color_rate_star_big_on=2131233572;

		public static final int nx_color_rate_star_small_half=2131233573;

		public static final int nx_color_rate_star_small_off=2131233574;

		public static final int nx_color_rate_star_small_on=2131233575;

		public static final int nx_color_ratingbar_drawable_big=2131233576;

		public static final int nx_color_ratingbar_drawable_small=2131233577;

		public static final int nx_color_rotate_expander=2131233578;

		public static final int nx_color_scrollbar_handle_vertical=2131233579;

		public static final int nx_color_scrolling_tabview_bg=2131233580;

		public static final int nx_color_search_view_cursor=2131233581;

		public static final int nx_color_search_view_icon=2131233582;

		public static final int nx_color_searchview_ex_background=2131233583;

		public static final int nx_color_simple_lock_filled_rectangle_icon=2131233584;

		public static final int nx_color_simple_lock_outlined_rectangle_icon=2131233585;

		public static final int nx_color_simple_lock_transparent_filled_rectangle_icon=2131233586;

		public static final int nx_color_simple_lock_transparent_outlined_rectangle_icon=2131233587;

		public static final int nx_color_slide_copy_background=2131233588;

		public static final int nx_color_slide_delete_background=2131233589;

		public static final int nx_color_slide_rename_background=2131233590;

		public static final int nx_color_slide_view_delete=2131233591;

		public static final int nx_color_spinner_rotate_icon=2131233592;

		public static final int nx_color_support_menu_item_cover=2131233593;

		public static final int nx_color_tablayout_bg=2131233594;

		public static final int nx_color_text_cursor_default=2131233595;

		public static final int nx_color_text_ripple_bg=2131233596;

		public static final int nx_color_text_ripple_bg_gray=2131233597;

		public static final int nx_color_text_ripple_bg_normal=2131233598;

		public static final int nx_color_text_ripple_bg_normal_gray=2131233599;

		public static final int nx_color_text_ripple_bg_pressed=2131233600;

		public static final int nx_color_tool_navigation_view_bg=2131233601;

		public static final int nx_color_toolbar_menu_bg=2131233602;

		public static final int nx_color_vertical_alert_dialog_bottom=2131233603;

		public static final int nx_color_vertical_alert_dialog_middle=2131233604;

		public static final int nx_control_background_30dp_material=2131233605;

		public static final int nx_control_background_40dp_material=2131233606;

		public static final int nx_cursor_default=2131233607;

		public static final int nx_cursor_default_4_4=2131233608;

		public static final int nx_custom_snack_background=2131233609;

		public static final int nx_date_picker_expand_icon_down=2131233610;

		public static final int nx_design_bottom_navigation_item_background=2131233611;

		public static final int nx_detail_floating_arrow_down=2131233612;

		public static final int nx_detail_floating_arrow_up=2131233613;

		public static final int nx_detail_floating_background=2131233614;

		public static final int nx_detail_floating_background5=2131233615;

		public static final int nx_dialog_btn_left_shape_normal=2131233616;

		public static final int nx_dialog_btn_left_shape_pressed=2131233617;

		public static final int nx_dialog_btn_right_shape_normal=2131233618;

		public static final int nx_dialog_btn_right_shape_pressed=2131233619;

		public static final int nx_dialog_close=2131233620;

		public static final int nx_dialog_img_cancel=2131233621;

		public static final int nx_dialog_img_close=2131233622;

		public static final int nx_dialog_img_confirm=2131233623;

		public static final int nx_dialog_item_selected=2131233624;

		public static final int nx_discrete_seekbar_tick_mark_material_theme2=2131233625;

		public static final int nx_edit_text_display=2131233626;

		public static final int nx_edit_text_hide=2131233627;

		public static final int nx_edittext_default_background=2131233628;

		public static final int nx_edittext_default_background_focus=2131233629;

		public static final int nx_edittext_default_background_focus_tint=2131233630;

		public static final int nx_edittext_default_background_normal=2131233631;

		public static final int nx_edittext_warning_background=2131233632;

		public static final int nx_edittext_warning_background_normal=2131233633;

		public static final int nx_expand_rotate_icon_theme2=2131233634;

		public static final int nx_expander_group=2131233635;

		public static final int nx_fast_scroller_message_background=2131233636;

		public static final int nx_fast_scroller_slide_bar_background=2131233637;

		public static final int nx_fast_scroller_union=2131233638;

		public static final int nx_font_size_cut=2131233639;

		public static final int nx_font_size_progress=2131233640;

		public static final int nx_free_bottom_alert_dialog_background=2131233641;

		public static final int nx_grid_selector_background=2131233642;

		public static final int nx_grid_selector_background_focus=2131233643;

		public static final int nx_grid_selector_background_pressed=2131233644;

		public static final int nx_group_list_selector_item=2131233645;

		public static final int nx_group_list_selector_item_select=2131233646;

		public static final int nx_ic_add_theme2=2131233647;

		public static final int nx_ic_btn_next=2131233648;

		public static final int nx_ic_btn_next_focus_title_normal=2131233649;

		public static final int nx_ic_button_loading=2131233650;

		public static final int nx_ic_chevron_end=2131233651;

		public static final int nx_ic_chevron_start=2131233652;

		public static final int nx_ic_color_btn_next_focus_title_normal=2131233653;

		public static final int nx_ic_contact_picture=2131233654;

		public static final int nx_ic_edit_text_delete=2131233655;

		public static final int nx_ic_edit_text_delete_search_view=2131233656;

		public static final int nx_ic_info=2131233657;

		public static final int nx_ic_more_vert=2131233658;

		public static final int nx_ic_search=2131233659;

		public static final int nx_ic_titlebar_back=2131233660;

		public static final int nx_icon_btn_check=2131233661;

		public static final int nx_icon_btn_check_off_normal=2131233662;

		public static final int nx_icon_btn_check_on_normal=2131233663;

		public static final int nx_icon_btn_selected_to_unselected=2131233664;

		public static final int nx_icon_btn_unselected_to_selected=2131233665;

		public static final int nx_icon_fast_scroll=2131233666;

		public static final int nx_install_load_progress_circle_load=2131233667;

		public static final int nx_install_load_progress_circle_pause=2131233668;

		public static final int nx_install_load_progress_circle_reload=2131233669;

		public static final int nx_item_bg=2131233670;

		public static final int nx_keyboard_view_top_close=2131233671;

		public static final int nx_keyboard_view_top_close_normal=2131233672;

		public static final int nx_keyboard_view_top_close_pressed=2131233673;

		public static final int nx_keyboard_view_top_detail=2131233674;

		public static final int nx_keyboard_view_top_detail_normal=2131233675;

		public static final int nx_keyboard_view_top_detail_pressed=2131233676;

		public static final int nx_keybord_view_top_bg=2131233677;

		public static final int nx_like_icon=2131233678;

		public static final int nx_like_icon_normal=2131233679;

		public static final int nx_like_icon_pressed=2131233680;

		public static final int nx_list_popupwindow_selector_background=2131233681;

		public static final int nx_list_preference_bg=2131233682;

		public static final int nx_list_selector_background=2131233683;

		public static final int nx_list_selector_background_disabled=2131233684;

		public static final int nx_list_selector_background_transition=2131233685;

		public static final int nx_list_toolbar_bg=2131233686;

		public static final int nx_listitem_backgroud_full=2131233687;

		public static final int nx_listitem_backgroud_head=2131233688;

		public static final int nx_listitem_backgroud_middle=2131233689;

		public static final int nx_listitem_backgroud_tail=2131233690;

		public static final int nx_lock_pattern_inner_circle=2131233691;

		public static final int nx_lock_pattern_outer_circle=2131233692;

		public static final int nx_menu_background=2131233693;

		public static final int nx_menu_dropdown_panel=2131233694;

		public static final int nx_menu_ic_cancel=2131233695;

		public static final int nx_menu_ic_cancel_disable=2131233696;

		public static final int nx_menu_ic_cancel_normal=2131233697;

		public static final int nx_menu_ic_checkbox=2131233698;

		public static final int nx_menu_ic_checkbox_19_selected=2131233699;

		public static final int nx_menu_ic_checkbox_selected=2131233700;

		public static final int nx_menu_ic_save=2131233701;

		public static final int nx_menu_ic_save_disable=2131233702;

		public static final int nx_menu_ic_save_normal=2131233703;

		public static final int nx_navigation_default_ripple=2131233704;

		public static final int nx_navigation_linear_divider=2131233705;

		public static final int nx_near_alert_button_progress_background=2131233706;

		public static final int nx_number_keyboard_blur_circle=2131233707;

		public static final int nx_number_keyboard_delete=2131233708;

		public static final int nx_number_keyboard_normal_circle=2131233709;

		public static final int nx_op_btn_checkbox_material_anim=2131233710;

		public static final int nx_op_btn_checkbox_special_material_anim=2131233711;

		public static final int nx_op_btn_default_mtrl_shape=2131233712;

		public static final int nx_op_btn_radio_material_anim=2131233713;

		public static final int nx_page_indicator_dot=2131233714;

		public static final int nx_page_indicator_dot_stroke=2131233715;

		public static final int nx_pane_fold_normal=2131233716;

		public static final int nx_pane_icon_bg=2131233717;

		public static final int nx_panel_bg_with_shadow=2131233718;

		public static final int nx_panel_bg_without_shadow=2131233719;

		public static final int nx_panel_drag_view=2131233720;

		public static final int nx_panel_new_drag_view=2131233721;

		public static final int nx_panel_nine_patch_bg_with_shadow=2131233722;

		public static final int nx_picker_full_bg=2131233723;

		public static final int nx_popup_bg=2131233724;

		public static final int nx_popup_list_selector=2131233725;

		public static final int nx_popup_list_window_bg=2131233726;

		public static final int nx_popup_list_window_bg5=2131233727;

		public static final int nx_popup_list_window_bg_theme2=2131233728;

		public static final int nx_popup_list_window_bg_theme3=2131233729;

		public static final int nx_popup_window_bg=2131233730;

		public static final int nx_preference_bg_selector=2131233731;

		public static final int nx_presee_state=2131233732;

		public static final int nx_progress_horizontal=2131233733;

		public static final int nx_progress_indeterminate_horizontal=2131233734;

		public static final int nx_progressbar_bg_full=2131233735;

		public static final int nx_progressbar_indeterminate1=2131233736;

		public static final int nx_progressbar_indeterminate2=2131233737;

		public static final int nx_progressbar_indeterminate3=2131233738;

		public static final int nx_progressbar_progress_full=2131233739;

		public static final int nx_radio_button_disable_off=2131233740;

		public static final int nx_radio_button_disable_on=2131233741;

		public static final int nx_radio_button_off=2131233742;

		public static final int nx_radio_button_on=2131233743;

		public static final int nx_recommended_last_bg=2131233744;

		public static final int nx_red_dot_stroke_circle=2131233745;

		public static final int nx_round_cancel=2131233746;

		public static final int nx_round_image_view_shadow=2131233747;

		public static final int nx_scrollbar_handle_horizontal=2131233748;

		public static final int nx_scrollbar_handle_vertical=2131233749;

		public static final int nx_scrollbar_thumb=2131233750;

		public static final int nx_search_clear_selector=2131233751;

		public static final int nx_search_linear_divider=2131233752;

		public static final int nx_search_view_back_theme1=2131233753;

		public static final int nx_search_view_back_theme2=2131233754;

		public static final int nx_search_view_bg=2131233755;

		public static final int nx_search_view_close_button_selector=2131233756;

		public static final int nx_search_view_close_theme2=2131233757;

		public static final int nx_search_view_cursor=2131233758;

		public static final int nx_search_view_icon=2131233759;

		public static final int nx_search_view_icon_theme2=2131233760;

		public static final int nx_searchview_cancel_button_bg=2131233761;

		public static final int nx_searchview_corner_rect_bg=2131233762;

		public static final int nx_searchview_edit_background=2131233763;

		public static final int nx_searchview_textfield_default=2131233764;

		public static final int nx_searchview_textfield_disable=2131233765;

		public static final int nx_searchview_voice=2131233766;

		public static final int nx_searchview_voice_normal=2131233767;

		public static final int nx_searchview_voice_pressed=2131233768;

		public static final int nx_security_password_bg=2131233769;

		public static final int nx_security_password_bg_dark=2131233770;

		public static final int nx_security_password_end_key_bg=2131233771;

		public static final int nx_security_password_end_key_default=2131233772;

		public static final int nx_security_password_end_key_next=2131233773;

		public static final int nx_security_password_end_key_normal=2131233774;

		public static final int nx_security_password_end_key_pressed=2131233775;

		public static final int nx_security_password_end_key_previous=2131233776;

		public static final int nx_security_password_end_key_search=2131233777;

		public static final int nx_security_password_key_normal=2131233778;

		public static final int nx_security_password_key_pressed=2131233779;

		public static final int nx_security_password_normal_key_bg=2131233780;

		public static final int nx_security_password_popup_bg=2131233781;

		public static final int nx_security_password_special_item_bg=2131233782;

		public static final int nx_security_password_special_item_bg_dark=2131233783;

		public static final int nx_security_password_special_key_bg=2131233784;

		public static final int nx_security_password_special_key_bg_dark=2131233785;

		public static final int nx_security_password_special_key_normal=2131233786;

		public static final int nx_security_password_special_key_normal_dark=2131233787;

		public static final int nx_security_password_special_key_pressed=2131233788;

		public static final int nx_security_password_symbol_key_bg=2131233789;

		public static final int nx_security_password_symbol_key_normal=2131233790;

		public static final int nx_security_password_symbol_key_pressed=2131233791;

		public static final int nx_seek_thumb=2131233792;

		public static final int nx_seek_thumb_disable=2131233793;

		public static final int nx_seek_thumb_normal=2131233794;

		public static final int nx_seekbar_thumb_meterial_anim_theme2=2131233795;

		public static final int nx_seekbar_thumb_pressed_to_unpressed_animation_theme2=2131233796;

		public static final int nx_seekbar_thumb_pressed_to_unpressed_theme2=2131233797;

		public static final int nx_seekbar_thumb_unpressed_to_pressed_animation_theme2=2131233798;

		public static final int nx_seekbar_thumb_unpressed_to_pressed_theme2=2131233799;

		public static final int nx_seekbar_tick_mark=2131233800;

		public static final int nx_seekbar_track_material_theme2=2131233801;

		public static final int nx_shape_btn_check=2131233802;

		public static final int nx_shape_btn_check5=2131233803;

		public static final int nx_shape_btn_check_off_disabled=2131233804;

		public static final int nx_shape_btn_check_off_disabled5=2131233805;

		public static final int nx_shape_btn_check_off_normal=2131233806;

		public static final int nx_shape_btn_check_off_normal5=2131233807;

		public static final int nx_shape_checkbox_part_to_unselected=2131233808;

		public static final int nx_shape_checkbox_selected_to_unselected=2131233809;

		public static final int nx_shape_checkbox_selected_to_unselected5=2131233810;

		public static final int nx_shape_checkbox_state=2131233811;

		public static final int nx_shape_checkbox_unselected_to_part=2131233812;

		public static final int nx_shape_checkbox_unselected_to_selected=2131233813;

		public static final int nx_shape_checkbox_unselected_to_selected5=2131233814;

		public static final int nx_shape_snackbar_background=2131233815;

		public static final int nx_simple_lock_filled_rectangle_icon=2131233816;

		public static final int nx_simple_lock_outlined_rectangle_icon=2131233817;

		public static final int nx_simple_lock_transparent_filled_rectangle_icon=2131233818;

		public static final int nx_simple_lock_transparent_outlined_rectangle_icon=2131233819;

		public static final int nx_slide_view_delete=2131233820;

		public static final int nx_snack_bar_background=2131233821;

		public static final int nx_spinner_dropdown_background=2131233822;

		public static final int nx_spinner_dropdown_background_down=2131233823;

		public static final int nx_spinner_dropdown_background_up=2131233824;

		public static final int nx_stepless_progress_cut=2131233825;

		public static final int nx_stepless_progress_default=2131233826;

		public static final int nx_stepless_progress_thumb=2131233827;

		public static final int nx_stepless_progress_thumb_disabled=2131233828;

		public static final int nx_stepless_progress_thumb_normal=2131233829;

		/**
		 * The 22 nx_support_abc_ entries hold 2131233830 to 2131233851. Their counterparts without
		 * the nx_ prefix, further down, hold 2131234240 to 2131234261, a fixed offset of 410 for
		 * each pair in these two lists.
		 */
		public static final int nx_support_abc_btn_switch_to_on_mtrl_00001=2131233830;

		public static final int nx_support_abc_btn_switch_to_on_mtrl_00012=2131233831;

		public static final int nx_support_abc_cab_background_internal_bg=2131233832;

		public static final int nx_support_abc_cab_background_top_material=2131233833;

		public static final int nx_support_abc_cab_background_top_mtrl_alpha=2131233834;

		public static final int nx_support_abc_edit_text_material=2131233835;

		public static final int nx_support_abc_ic_ab_back_mtrl_am_alpha=2131233836;

		public static final int nx_support_abc_ic_commit_search_api_mtrl_alpha=2131233837;

		public static final int nx_support_abc_ic_go_search_api_mtrl_alpha=2131233838;

		public static final int nx_support_abc_ic_search_api_mtrl_alpha=2131233839;

		public static final int nx_support_abc_item_background_holo_light=2131233840;

		public static final int nx_support_abc_list_divider_mtrl_alpha=2131233841;

		public static final int nx_support_abc_list_focused_holo=2131233842;

		public static final int nx_support_abc_list_longpressed_holo=2131233843;

		public static final int nx_support_abc_list_pressed_holo_light=2131233844;

		public static final int nx_support_abc_list_selector_background_transition_holo_light=2131233845;

		public static final int nx_support_abc_list_selector_disabled_holo_light=2131233846;

		public static final int nx_support_abc_list_selector_holo_light=2131233847;

		public static final int nx_support_abc_menu_hardkey_panel_mtrl_mult=2131233848;

		public static final int nx_support_abc_switch_thumb_material=2131233849;

		public static final int nx_support_abc_textfield_activated_mtrl_alpha=2131233850;

		public static final int nx_support_abc_textfield_default_mtrl_alpha=2131233851;

		/**
		 * nx_switch_loading to nx_switch_themed_unchecked_drawable hold 2131233852 to 2131233857.
		 * The switch_ entries with the same remaining names hold 2131234267 to 2131234272, 415
		 * higher.
		 */
		public static final int nx_switch_loading=2131233852;

		public static final int nx_switch_themed_checked_drawable=2131233853;

		public static final int nx_switch_themed_loading_checked_background=2131233854;

		public static final int nx_switch_themed_loading_drawable=2131233855;

		public static final int nx_switch_themed_loading_unchecked_background=2131233856;

		public static final int nx_switch_themed_unchecked_drawable=2131233857;

		public static final int nx_sym_keyboard_delete=2131233858;

		public static final int nx_sym_keyboard_delete_normal=2131233859;

		public static final int nx_sym_keyboard_delete_pressed=2131233860;

		public static final int nx_sym_keyboard_shift=2131233861;

		public static final int nx_sym_keyboard_shift_locked=2131233862;

		public static final int nx_sym_keyboard_shift_locked_normal=2131233863;

		public static final int nx_sym_keyboard_shift_locked_pressed=2131233864;

		public static final int nx_sym_keyboard_shift_normal=2131233865;

		public static final int nx_sym_keyboard_shift_pressed=2131233866;

		public static final int nx_sym_keyboard_shift_shifted=2131233867;

		public static final int nx_sym_keyboard_shift_shifted_normal=2131233868;

		public static final int nx_sym_keyboard_shift_shifted_pressed=2131233869;

		public static final int nx_sym_keyboard_small_space=2131233870;

		public static final int nx_sym_keyboard_small_space_normal=2131233871;

		public static final int nx_sym_keyboard_small_space_pressed=2131233872;

		public static final int nx_sym_keyboard_space=2131233873;

		public static final int nx_sym_keyboard_space_normal=2131233874;

		public static final int nx_sym_keyboard_space_pressed=2131233875;

		public static final int nx_tab_navigation_view_bg=2131233876;

		public static final int nx_tab_selected=2131233877;

		public static final int nx_tablayout_bg=2131233878;

		public static final int nx_text_ripple_bg=2131233879;

		public static final int nx_text_select_left_default=2131233880;

		public static final int nx_text_select_left_tint=2131233881;

		public static final int nx_text_select_middle_default=2131233882;

		public static final int nx_text_select_middle_tint=2131233883;

		public static final int nx_text_select_right_default=2131233884;

		public static final int nx_text_select_right_tint=2131233885;

		public static final int nx_theme2_btn_check_off_disabled=2131233886;

		public static final int nx_theme2_btn_check_off_normal=2131233887;

		public static final int nx_theme2_btn_check_on_disabled=2131233888;

		public static final int nx_theme2_btn_check_on_normal=2131233889;

		public static final int nx_theme2_btn_next=2131233890;

		public static final int nx_theme2_btn_next_disabled=2131233891;

		public static final int nx_theme2_btn_next_normal=2131233892;

		public static final int nx_theme2_btn_next_pressed=2131233893;

		public static final int nx_theme2_btn_part_check_on_disabled=2131233894;

		public static final int nx_theme2_btn_part_check_on_normal=2131233895;

		public static final int nx_theme2_loading_dialog_button_bg=2131233896;

		public static final int nx_tool_tips_arrow_down=2131233897;

		public static final int nx_tool_tips_arrow_down_theme1=2131233898;

		public static final int nx_tool_tips_arrow_down_vector=2131233899;

		public static final int nx_tool_tips_arrow_left=2131233900;

		public static final int nx_tool_tips_arrow_left_theme1=2131233901;

		public static final int nx_tool_tips_arrow_right=2131233902;

		public static final int nx_tool_tips_arrow_right_theme1=2131233903;

		public static final int nx_tool_tips_arrow_up=2131233904;

		public static final int nx_tool_tips_arrow_up_theme1=2131233905;

		public static final int nx_tool_tips_arrow_up_vector=2131233906;

		public static final int nx_tool_tips_background=2131233907;

		public static final int nx_tool_tips_background5=2131233908;

		public static final int nx_tool_tips_delete_icon=2131233909;

		public static final int nx_tool_tips_dismiss_background=2131233910;

		public static final int nx_tool_tips_dismiss_src=2131233911;

		public static final int nx_tool_tips_icon=2131233912;

		public static final int nx_toolbar_menu_bg=2131233913;

		public static final int nx_toolbar_menu_icon_more=2131233914;

		public static final int nx_toolbar_menu_icon_more_disable=2131233915;

		public static final int nx_toolbar_menu_icon_more_normal=2131233916;

		public static final int nx_toolbar_menu_icon_more_pressed=2131233917;

		public static final int nx_toolbar_text_menu_bg=2131233918;

		public static final int nx_toolbar_text_menu_bg_normal=2131233919;

		public static final int nx_toolbar_text_menu_bg_pressed=2131233920;

		public static final int nx_top_tip_bg=2131233921;

		public static final int nx_top_tip_icon=2131233922;

		public static final int nx_touch_search_popup_bg=2131233923;

		public static final int nx_touchsearch_collect_normal=2131233924;

		public static final int nx_touchsearch_point=2131233925;

		public static final int nx_touchsearch_popup_bottom_bg=2131233926;

		public static final int nx_touchsearch_popup_top_bg_single=2131233927;

		public static final int nx_touchsearch_second_name_background=2131233928;

		public static final int nx_touchsearch_second_name_bg=2131233929;

		public static final int nx_unlock_keyboard_end_key_bg=2131233930;

		public static final int nx_unlock_keyboard_end_key_normal=2131233931;

		public static final int nx_unlock_keyboard_end_key_normal_pressed=2131233932;

		public static final int nx_unlock_keyboard_key_bg=2131233933;

		public static final int nx_unlock_keyboard_key_normal=2131233934;

		public static final int nx_unlock_keyboard_key_normal_pressed=2131233935;

		public static final int nx_unlock_keyboard_popup_bg=2131233936;

		public static final int nx_unlock_keyboard_special_key_bg=2131233937;

		public static final int nx_unlock_keyboard_special_key_normal=2131233938;

		public static final int nx_unlock_keyboard_special_key_pressed=2131233939;

		public static final int nx_unlock_password_bg=2131233940;

		public static final int nx_unlock_password_special_item_bg=2131233941;

		public static final int nx_unlock_password_symbol_key_bg=2131233942;

		public static final int nx_unlock_password_symbol_key_normal=2131233943;

		public static final int nx_unlock_password_symbol_key_pressed=2131233944;

		public static final int nx_upload_or_dowload_default=2131233945;

		public static final int nx_window_background_selector=2131233946;

		public static final int nxtext_select_middle_default=2131233947;

		/**
		 * offline_tag is 2131233948, one above the last nx_ value, so these two blocks meet
		 * without a gap.
		 */
		public static final int offline_tag=2131233948;

		public static final int online_status_bg=2131233952;

		public static final int online_tag=2131233953;

		public static final int op_btn_checkbox_material_anim=2131233954;

		public static final int op_btn_checkbox_special_material_anim=2131233955;

		public static final int op_btn_default_mtrl_shape=2131233956;

		public static final int op_btn_radio_material_anim=2131233957;

		public static final int other_player_bg=2131233966;

		public static final int oversea_recent_play_game_card_bg=2131233969;

		public static final int oversea_vertical_game_card_bg=2131233970;

		public static final int page_network_error=2131233971;

		public static final int page_normal_error=2131233972;

		public static final int play_video_big=2131233982;

		public static final int preference_list_divider_material=2131233984;

		public static final int preference_list_loading=2131233985;

		public static final int presee_state=2131233986;

		public static final int press_down_selector=2131233987;

		public static final int press_down_selector_transparent=2131233988;

		public static final int progress_checked=2131233992;

		public static final int progress_default_selector=2131233993;

		public static final int progress_unchecked=2131233995;

		/**
		 * qg_scroll_fs_video_back is 2131233996, one above progress_unchecked at 2131233995.
		 * progress_unchecked itself skips 2131233994, the value after progress_default_selector.
		 */
		public static final int qg_scroll_fs_video_back=2131233996;

		public static final int rank_game_ard_mask=2131234005;

		public static final int rank_icon_frame=2131234007;

		public static final int rank_more_icon=2131234009;

		public static final int rank_popup_bg=2131234012;

		public static final int rank_round_corner_mask=2131234013;

		public static final int rate_star_small_half=2131234014;

		public static final int rate_star_small_off=2131234015;

		public static final int rate_star_small_on=2131234016;

		public static final int ratingbar_small=2131234017;

		public static final int recent_play_bg=2131234018;

		public static final int recent_play_icon=2131234019;

		public static final int recent_play_icon_mask=2131234020;

		public static final int recommend_icon=2131234021;

		public static final int refresh=2131234025;

		public static final int safely_install_shield_title=2131234032;

		/**
		 * search_back_icon is 2131234059 and search_history_item_bg is 2131234062. The value the
		 * static block gives search_close_icon, 2131234061, falls between them.
		 */
		public static final int search_back_icon=2131234059;

		/**
		 * A blank final with no initializer, unlike every other field here, so it is not a
		 * constant variable. javac does not copy its value into readers, and it cannot appear as a
		 * switch case label or an annotation value. The first read of this field triggers
		 * initialization of the class, while reading any of the constant fields does not.
		 */
		public static final int search_close_icon;

		public static final int search_history_item_bg=2131234062;

		public static final int search_linear_divider=2131234063;

		public static final int search_no_result=2131234064;

		public static final int search_user_input_clear_icon=2131234067;

		public static final int seekbar_thumb_meterial_anim_theme2=2131234068;

		public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2=2131234069;

		public static final int seekbar_thumb_pressed_to_unpressed_theme2=2131234070;

		public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2=2131234071;

		public static final int seekbar_thumb_unpressed_to_pressed_theme2=2131234072;

		public static final int seekbar_tick_mark=2131234073;

		public static final int seekbar_track_material_theme2=2131234074;

		public static final int shape_change_btn_bg=2131234090;

		public static final int shape_daily_game_female_avatar_background=2131234124;

		public static final int shape_daily_game_male_avatar_background=2131234125;

		public static final int shape_game_bg_default=2131234137;

		public static final int shape_game_zone_card_item_bg=2131234138;

		public static final int shape_loading_tips=2131234157;

		public static final int shape_people_card_location_tag_background=2131234172;

		public static final int shape_people_female_background=2131234173;

		public static final int shape_people_male_background=2131234174;

		public static final int shape_people_no_sex_background=2131234175;

		public static final int shape_people_tag_background=2131234176;

		public static final int shape_redpoint=2131234178;

		public static final int shape_solid_yellow_fddd01=2131234187;

		public static final int single_horizontal_game_selector=2131234234;

		public static final int smooth_round_gradient_drawable=2131234237;

		public static final int statusbar_bg=2131234239;

		/**
		 * The 22 support_abc_ entries hold 2131234240 to 2131234261 in the same name order as
		 * their nx_support_abc_ counterparts.
		 */
		public static final int support_abc_btn_switch_to_on_mtrl_00001=2131234240;

		public static final int support_abc_btn_switch_to_on_mtrl_00012=2131234241;

		public static final int support_abc_cab_background_internal_bg=2131234242;

		public static final int support_abc_cab_background_top_material=2131234243;

		public static final int support_abc_cab_background_top_mtrl_alpha=2131234244;

		public static final int support_abc_edit_text_material=2131234245;

		public static final int support_abc_ic_ab_back_mtrl_am_alpha=2131234246;

		public static final int support_abc_ic_commit_search_api_mtrl_alpha=2131234247;

		public static final int support_abc_ic_go_search_api_mtrl_alpha=2131234248;

		public static final int support_abc_ic_search_api_mtrl_alpha=2131234249;

		public static final int support_abc_item_background_holo_light=2131234250;

		public static final int support_abc_list_divider_mtrl_alpha=2131234251;

		public static final int support_abc_list_focused_holo=2131234252;

		public static final int support_abc_list_longpressed_holo=2131234253;

		public static final int support_abc_list_pressed_holo_light=2131234254;

		public static final int support_abc_list_selector_background_transition_holo_light=2131234255;

		public static final int support_abc_list_selector_disabled_holo_light=2131234256;

		public static final int support_abc_list_selector_holo_light=2131234257;

		public static final int support_abc_menu_hardkey_panel_mtrl_mult=2131234258;

		public static final int support_abc_switch_thumb_material=2131234259;

		public static final int support_abc_textfield_activated_mtrl_alpha=2131234260;

		public static final int support_abc_textfield_default_mtrl_alpha=2131234261;

		public static final int switch_btn=2131234262;

		public static final int switch_custom_track_off=2131234263;

		public static final int switch_custom_track_off_disable=2131234264;

		public static final int switch_custom_track_on=2131234265;

		public static final int switch_custom_track_on_disable=2131234266;

		public static final int switch_loading=2131234267;

		public static final int switch_themed_checked_drawable=2131234268;

		public static final int switch_themed_loading_checked_background=2131234269;

		public static final int switch_themed_loading_drawable=2131234270;

		public static final int switch_themed_loading_unchecked_background=2131234271;

		public static final int switch_themed_unchecked_drawable=2131234272;

		public static final int switch_track_background=2131234273;

		public static final int test_custom_background=2131234277;

		public static final int text_ripple_bg=2131234278;

		/**
		 * The theme1_ names hold 2131234279 to 2131234366, 88 fields on 88 consecutive values. The
		 * eleven theme2_ entries then continue straight on from 2131234367 to 2131234377.
		 */
		public static final int theme1_activity_content_foreground=2131234279;

		public static final int theme1_activity_title_bar=2131234280;

		public static final int theme1_alert_dialog_button=2131234281;

		public static final int theme1_alertdialog_button_disable=2131234282;

		public static final int theme1_alertdialog_button_normal=2131234283;

		public static final int theme1_alertdialog_button_pressed=2131234284;

		public static final int theme1_app_expander_close=2131234285;

		public static final int theme1_app_expander_close_default=2131234286;

		public static final int theme1_app_expander_open=2131234287;

		public static final int theme1_app_expander_open_default=2131234288;

		public static final int theme1_btn_check=2131234289;

		public static final int theme1_btn_check_off_disabled=2131234290;

		public static final int theme1_btn_check_off_normal=2131234291;

		public static final int theme1_btn_check_on_disabled=2131234292;

		public static final int theme1_btn_check_on_normal=2131234293;

		public static final int theme1_btn_check_on_normal_tint=2131234294;

		public static final int theme1_btn_default=2131234295;

		public static final int theme1_btn_default_disabled=2131234296;

		public static final int theme1_btn_default_normal=2131234297;

		public static final int theme1_btn_default_pressed=2131234298;

		public static final int theme1_btn_dropdown=2131234299;

		public static final int theme1_btn_dropdown_disabled=2131234300;

		public static final int theme1_btn_dropdown_normal=2131234301;

		public static final int theme1_btn_dropdown_pressed=2131234302;

		public static final int theme1_btn_part_check_on_disabled=2131234303;

		public static final int theme1_btn_part_check_on_normal=2131234304;

		public static final int theme1_btn_radio=2131234305;

		public static final int theme1_check_box_disable_indeterminate=2131234306;

		public static final int theme1_check_box_disable_off=2131234307;

		public static final int theme1_check_box_disable_on=2131234308;

		public static final int theme1_check_box_indeterminate=2131234309;

		public static final int theme1_check_box_off=2131234310;

		public static final int theme1_check_box_on=2131234311;

		public static final int theme1_checkbox_state=2131234312;

		public static final int theme1_dialog_close=2131234313;

		public static final int theme1_dialog_item_selected=2131234314;

		public static final int theme1_divider_horizontal_default=2131234315;

		public static final int theme1_edit_text_display=2131234316;

		public static final int theme1_edit_text_hide=2131234317;

		public static final int theme1_edittext_background=2131234318;

		public static final int theme1_expander_group=2131234319;

		public static final int theme1_grid_selector_background=2131234320;

		public static final int theme1_grid_selector_background_focus=2131234321;

		public static final int theme1_grid_selector_background_pressed=2131234322;

		public static final int theme1_ic_search=2131234323;

		public static final int theme1_list_selector_background=2131234324;

		public static final int theme1_list_selector_background_disabled=2131234325;

		public static final int theme1_list_selector_background_transition=2131234326;

		public static final int theme1_menu_background=2131234327;

		public static final int theme1_menu_dropdown_panel=2131234328;

		public static final int theme1_picker_full_bg=2131234329;

		public static final int theme1_progress_horizontal=2131234330;

		public static final int theme1_progress_indeterminate_horizontal=2131234331;

		public static final int theme1_progressbar_bg_full=2131234332;

		public static final int theme1_progressbar_indeterminate1=2131234333;

		public static final int theme1_progressbar_indeterminate2=2131234334;

		public static final int theme1_progressbar_indeterminate3=2131234335;

		public static final int theme1_progressbar_progress_full=2131234336;

		public static final int theme1_radio_button_disable_off=2131234337;

		public static final int theme1_radio_button_disable_on=2131234338;

		public static final int theme1_radio_button_off=2131234339;

		public static final int theme1_radio_button_on=2131234340;

		public static final int theme1_scrollbar_handle_horizontal=2131234341;

		public static final int theme1_scrollbar_handle_vertical=2131234342;

		public static final int theme1_search_clear_selector=2131234343;

		public static final int theme1_searchview_edit_background=2131234344;

		public static final int theme1_searchview_textfield_default=2131234345;

		public static final int theme1_searchview_textfield_disable=2131234346;

		public static final int theme1_searchview_voice=2131234347;

		public static final int theme1_searchview_voice_normal=2131234348;

		public static final int theme1_searchview_voice_pressed=2131234349;

		public static final int theme1_seek_thumb=2131234350;

		public static final int theme1_seek_thumb_disable=2131234351;

		public static final int theme1_seek_thumb_normal=2131234352;

		public static final int theme1_spinner_dropdown_background=2131234353;

		public static final int theme1_spinner_dropdown_background_down=2131234354;

		public static final int theme1_spinner_dropdown_background_up=2131234355;

		public static final int theme1_tab_selected=2131234356;

		public static final int theme1_text_select_left_default=2131234357;

		public static final int theme1_text_select_left_tint=2131234358;

		public static final int theme1_text_select_middle_default=2131234359;

		public static final int theme1_text_select_middle_tint=2131234360;

		public static final int theme1_text_select_right_default=2131234361;

		public static final int theme1_text_select_right_tint=2131234362;

		public static final int theme1_touchsearch_collect_normal=2131234363;

		public static final int theme1_touchsearch_point=2131234364;

		public static final int theme1_touchsearch_popup_bottom_bg=2131234365;

		public static final int theme1_touchsearch_popup_top_bg_single=2131234366;

		public static final int theme2_btn_check_off_disabled=2131234367;

		public static final int theme2_btn_check_off_normal=2131234368;

		public static final int theme2_btn_check_on_disabled=2131234369;

		public static final int theme2_btn_check_on_normal=2131234370;

		public static final int theme2_btn_next=2131234371;

		public static final int theme2_btn_next_disabled=2131234372;

		public static final int theme2_btn_next_normal=2131234373;

		public static final int theme2_btn_next_pressed=2131234374;

		public static final int theme2_btn_part_check_on_disabled=2131234375;

		public static final int theme2_btn_part_check_on_normal=2131234376;

		public static final int theme2_loading_dialog_button_bg=2131234377;

		public static final int three_game_hori_card_bg=2131234378;

		public static final int tool_navigation_view_bg=2131234381;

		public static final int toolbar_bg=2131234382;

		public static final int toolbar_largest_title_bg=2131234385;

		public static final int tooltip_frame_dark=2131234388;

		public static final int tooltip_frame_light=2131234389;

		public static final int topic_multi_card_bg=2131234391;

		public static final int topic_multi_card_button_bg_shape=2131234392;

		public static final int transparent=2131234393;

		/**
		 * The uikit_ names hold 2131234397 to 2131234423, 27 fields on 27 consecutive values. The
		 * next field, user_default, is 2131234427.
		 */
		public static final int uikit_default_avatar=2131234397;

		public static final int uikit_guide_back=2131234398;

		public static final int uikit_guide_bottom=2131234399;

		public static final int uikit_guide_del=2131234400;

		public static final int uikit_guide_top=2131234401;

		public static final int uikit_menu_certificate_inverse=2131234402;

		public static final int uikit_menu_certificate_normal=2131234403;

		public static final int uikit_menu_edit_inverse=2131234404;

		public static final int uikit_menu_edit_normal=2131234405;

		public static final int uikit_menu_help_inverse=2131234406;

		public static final int uikit_menu_help_normal=2131234407;

		public static final int uikit_menu_info_inverse=2131234408;

		public static final int uikit_menu_info_normal=2131234409;

		public static final int uikit_menu_more_h_normal=2131234410;

		public static final int uikit_menu_more_v_inverse=2131234411;

		public static final int uikit_menu_more_v_normal=2131234412;

		public static final int uikit_menu_msg_bg=2131234413;

		public static final int uikit_menu_msg_black=2131234414;

		public static final int uikit_menu_msg_inverse=2131234415;

		public static final int uikit_menu_msg_normal=2131234416;

		public static final int uikit_menu_search_inverse=2131234417;

		public static final int uikit_menu_search_normal=2131234418;

		public static final int uikit_menu_setting_inverse=2131234419;

		public static final int uikit_menu_setting_normal=2131234420;

		public static final int uikit_menu_user_inverse=2131234421;

		public static final int uikit_menu_user_normal=2131234422;

		public static final int uikit_text_cursor_default=2131234423;

		public static final int user_default=2131234427;

		public static final int vertical_video_card_mask=2131234437;

		public static final int video_bg=2131234438;

		public static final int video_card_default_bg=2131234439;

		public static final int video_card_item_round_bg=2131234440;

		public static final int video_game_card_item_bg=2131234441;

		/**
		 * The video_player_ entries hold 2131234444 to 2131234459, sixteen consecutive values.
		 * video_player_bg sits two values above video_game_card_item_bg at 2131234441.
		 */
		public static final int video_player_bg=2131234444;

		public static final int video_player_full=2131234445;

		public static final int video_player_pause=2131234446;

		public static final int video_player_play=2131234447;

		public static final int video_player_rect_bg=2131234448;

		public static final int video_player_rect_view=2131234449;

		public static final int video_player_seekbar_progress=2131234450;

		public static final int video_player_small=2131234451;

		public static final int video_player_thumb=2131234452;

		public static final int video_player_view=2131234453;

		public static final int video_player_volume_disable=2131234454;

		public static final int video_player_volume_disable_full=2131234455;

		public static final int video_player_volume_disable_small=2131234456;

		public static final int video_player_volume_enable=2131234457;

		public static final int video_player_volume_enable_full=2131234458;

		public static final int video_player_volume_enable_small=2131234459;

		public static final int video_wait_bg=2131234461;

		public static final int video_wait_rect_bg=2131234462;

		public static final int volume_btn=2131234464;

		public static final int volume_btn_full=2131234465;

		/**
		 * white_icon_back is 2131234467, the largest value among the constant fields.
		 * search_close_icon gets its value from the static block below rather than from an
		 * initializer.
		 */
		public static final int white_icon_back=2131234467;

		static {
			// This assigns search_close_icon its only value, 2131234061. The block runs once, when
			// the class is first initialized. Javac requires a blank static final to be definitely
			// assigned exactly once in a static initializer, so removing or duplicating this line
			// fails compilation. Any change to the number here reaches readers without recompiling
			// them, because they load the field at run time.
			search_close_icon=2131234061;
		}
}
