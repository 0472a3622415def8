/*
 * Declares one fixed int id per drawable name, with no methods, no mutable state and no required
 * call order. Every field is a public static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into any class that reads it. The values rise by
 * exactly one per field, from 0x7f080904 on the first to 0x7f080a6f on the last, which is 364
 * fields in all. The names rise with them in ascending character order, so a field's place in the
 * list, and not its meaning, decides its number.
 */
package com.heytap.quickgame;

/**
 * Drawable resource id constants.
 */
public final class R$drawable {
    /**
     * A class that reads ic_no_game_record stores its own copy of 0x7f080904, which is 2131233028
     * in decimal as it would appear in a log. Editing the number here has no effect on such a
     * class until that class is rebuilt as well.
     */
    public static final int ic_no_game_record=0x7f080904;

    /**
     * The _night name sorts directly after its plain partner, so its id is that partner's plus
     * one: 0x7f080904 + 1 = 0x7f080905. The same gap of one holds for ic_no_search_result below,
     * but only because of sort order; nothing in the code links the two fields.
     */
    public static final int ic_no_game_record_night=0x7f080905;

    public static final int ic_no_search_result=0x7f080906;

    public static final int ic_no_search_result_night=0x7f080907;

    /**
     * This name sorts after ic_no_search_result_night because 'x' follows 'o'. Every ic_ name here
     * comes before the icon_ names further down because '_' (code 95) sorts before 'o' (code 111).
     */
    public static final int ic_nx_btn_next=0x7f080908;

    public static final int ic_pk=0x7f080909;

    public static final int ic_pk_bg=0x7f08090a;

    public static final int ic_pk_download=0x7f08090b;

    public static final int ic_play_handle=0x7f08090c;

    public static final int ic_policy=0x7f08090d;

    public static final int ic_red_point_set=0x7f08090e;

    public static final int ic_runtime_brightness_adjust=0x7f08090f;

    public static final int ic_runtime_video_back=0x7f080910;

    public static final int ic_runtime_video_exit_fullscreen=0x7f080911;

    public static final int ic_runtime_video_fullscreen=0x7f080912;

    public static final int ic_runtime_video_pause=0x7f080913;

    /**
     * ic_runtime_video_play (0x7f080914) and ic_video_play (0x7f08092d) are distinct constants.
     * Both may therefore appear as case labels in one switch, since Java requires every label
     * there to be a distinct constant expression.
     */
    public static final int ic_runtime_video_play=0x7f080914;

    public static final int ic_runtime_video_point=0x7f080915;

    public static final int ic_runtime_volume_adjust=0x7f080916;

    public static final int ic_search=0x7f080917;

    public static final int ic_search_bar_message=0x7f080918;

    public static final int ic_search_bar_settins=0x7f080919;

    public static final int ic_search_clear_normal=0x7f08091a;

    public static final int ic_search_clear_pressed=0x7f08091b;

    public static final int ic_search_v2=0x7f08091c;

    public static final int ic_share_facebook=0x7f08091d;

    public static final int ic_share_line=0x7f08091e;

    public static final int ic_share_messenger=0x7f08091f;

    public static final int ic_share_twitter=0x7f080920;

    public static final int ic_share_whatsapp=0x7f080921;

    public static final int ic_title_more=0x7f080922;

    public static final int ic_title_name_more_white=0x7f080923;

    public static final int ic_user_protocol=0x7f080924;

    public static final int ic_video_back=0x7f080925;

    public static final int ic_video_back_white=0x7f080926;

    public static final int ic_video_brightness=0x7f080927;

    public static final int ic_video_fullscreen=0x7f080928;

    public static final int ic_video_locked=0x7f080929;

    public static final int ic_video_media_thumb=0x7f08092a;

    public static final int ic_video_no_volume=0x7f08092b;

    public static final int ic_video_pause=0x7f08092c;

    public static final int ic_video_play=0x7f08092d;

    public static final int ic_video_speed=0x7f08092e;

    public static final int ic_video_unlock=0x7f08092f;

    public static final int ic_video_volume=0x7f080930;

    public static final int ic_volume_seekbar_close=0x7f080931;

    public static final int ic_volume_seekbar_middle=0x7f080932;

    public static final int ic_volume_seekbar_open=0x7f080933;

    /**
     * The icon_ block starts right after ic_volume_seekbar_open, so its first id is that field's
     * plus one: 0x7f080933 + 1 = 0x7f080934.
     */
    public static final int icon_account_help=0x7f080934;

    public static final int icon_attention=0x7f080935;

    public static final int icon_btn_check=0x7f080936;

    public static final int icon_btn_check_off_normal=0x7f080937;

    public static final int icon_btn_check_on_normal=0x7f080938;

    public static final int icon_cancel=0x7f080939;

    public static final int icon_end_game_back=0x7f08093a;

    public static final int icon_end_game_small_lose=0x7f08093b;

    public static final int icon_end_game_small_success=0x7f08093c;

    public static final int icon_fans=0x7f08093d;

    public static final int icon_fast_scroll=0x7f08093e;

    public static final int icon_female=0x7f08093f;

    public static final int icon_friend=0x7f080940;

    public static final int icon_hint=0x7f080941;

    public static final int icon_invite_friend=0x7f080942;

    public static final int icon_location=0x7f080943;

    public static final int icon_long_click_like=0x7f080944;

    public static final int icon_long_click_unlike=0x7f080945;

    public static final int icon_male=0x7f080946;

    public static final int icon_man=0x7f080947;

    public static final int icon_paytm=0x7f080948;

    public static final int icon_people_play_female=0x7f080949;

    public static final int icon_people_play_location=0x7f08094a;

    public static final int icon_people_play_male=0x7f08094b;

    public static final int icon_play_offline=0x7f08094c;

    public static final int icon_play_online=0x7f08094d;

    public static final int icon_push_launcher=0x7f08094e;

    /**
     * The three rank card ids follow character order, not the number in their names. one is
     * 0x7f08094f, three is 0x7f080950 and two is 0x7f080951, so adding 1 to the one id gives
     * three, not two.
     */
    public static final int icon_rank_card_one=0x7f08094f;

    public static final int icon_rank_card_three=0x7f080950;

    public static final int icon_rank_card_two=0x7f080951;

    public static final int icon_setting=0x7f080952;

    public static final int icon_share_other=0x7f080953;

    public static final int icon_share_telegram=0x7f080954;

    public static final int icon_user_female=0x7f080955;

    public static final int icon_user_male=0x7f080956;

    public static final int icon_vector=0x7f080957;

    public static final int icon_video_back=0x7f080958;

    public static final int icon_video_speaker_bg=0x7f080959;

    public static final int icon_video_speaker_off=0x7f08095a;

    public static final int icon_video_speaker_on=0x7f08095b;

    public static final int icon_voucher=0x7f08095c;

    public static final int icon_wallet=0x7f08095d;

    public static final int icon_withdraw_arrow=0x7f08095e;

    public static final int icon_withdraw_result_credited=0x7f08095f;

    public static final int icon_withdraw_result_failure=0x7f080960;

    public static final int icon_withdraw_result_processing=0x7f080961;

    public static final int icon_woman=0x7f080962;

    /**
     * iconone_click_game_close sorts after icon_woman because, at the fifth character, '_' (95)
     * comes before 'o' (111). This places it at 0x7f080963, directly after 0x7f080962.
     */
    public static final int iconone_click_game_close=0x7f080963;

    public static final int im_friend_header_close_bg=0x7f080964;

    public static final int im_item_healing_message_bg=0x7f080965;

    public static final int im_item_message_healing_play_arrow=0x7f080966;

    public static final int im_item_message_healing_play_num_icon=0x7f080967;

    public static final int im_item_message_text_fd8326_bg=0x7f080968;

    public static final int im_item_message_text_friend_bg=0x7f080969;

    public static final int im_item_message_text_white_bg=0x7f08096a;

    public static final int im_item_message_text_yellow_bg=0x7f08096b;

    public static final int im_item_play_game_draw_icon=0x7f08096c;

    public static final int im_item_play_game_fail_icon=0x7f08096d;

    public static final int im_item_play_game_name_bg=0x7f08096e;

    public static final int im_item_play_game_time_bg=0x7f08096f;

    public static final int im_item_play_game_victory_icon=0x7f080970;

    public static final int im_more_image=0x7f080971;

    public static final int im_phone_close=0x7f080972;

    public static final int im_phone_open=0x7f080973;

    public static final int im_recommend_game_close_btn=0x7f080974;

    public static final int im_search_no_result=0x7f080975;

    public static final int image_dialog_bg=0x7f080976;

    public static final int indicator_bg=0x7f080977;

    public static final int ke_coin_expire=0x7f080978;

    public static final int ke_coin_has_used=0x7f080979;

    /**
     * The four ticket background ids alternate between plain and _grey: left 0x7f08097a, left grey
     * 0x7f08097b, right 0x7f08097c, right grey 0x7f08097d. In this group each grey id is its plain
     * partner plus one.
     */
    public static final int ke_coin_ticket_left_bg=0x7f08097a;

    public static final int ke_coin_ticket_left_bg_grey=0x7f08097b;

    public static final int ke_coin_ticket_right_bg=0x7f08097c;

    public static final int ke_coin_ticket_right_bg_grey=0x7f08097d;

    public static final int keyboard_background_holo=0x7f08097e;

    public static final int label_icon=0x7f08097f;

    public static final int layer_list_daily_game_arena=0x7f080980;

    public static final int layer_list_mine=0x7f080981;

    public static final int level_next_icon=0x7f080982;

    public static final int level_right_gold_icon=0x7f080983;

    public static final int level_rule_info_icon=0x7f080984;

    public static final int light_game_icon=0x7f080985;

    public static final int list_big_item_normal=0x7f080986;

    public static final int list_divider=0x7f080987;

    public static final int list_middle_selector=0x7f080988;

    public static final int list_sort_item_bg=0x7f080989;

    public static final int list_view_divider=0x7f08098a;

    public static final int load_fail=0x7f08098b;

    public static final int load_view_setting_bg=0x7f08098c;

    public static final int load_view_setting_click=0x7f08098d;

    public static final int load_view_setting_unclick=0x7f08098e;

    public static final int location_icon=0x7f08098f;

    public static final int login_bg=0x7f080990;

    public static final int login_icon=0x7f080991;

    /**
     * The tab icons come in normal, pressed, selector triples, so from home to rank the normal ids
     * step by three: 0x7f080992, 0x7f080995, 0x7f080998, 0x7f08099b. Video has no selector entry,
     * so welfare normal is 0x7f0809a0, only two above video normal at 0x7f08099e.
     */
    public static final int main_tab_home_icon_normal=0x7f080992;

    public static final int main_tab_home_icon_pressed=0x7f080993;

    public static final int main_tab_home_icon_selector=0x7f080994;

    public static final int main_tab_message_icon_normal=0x7f080995;

    public static final int main_tab_message_icon_pressed=0x7f080996;

    public static final int main_tab_message_icon_selector=0x7f080997;

    public static final int main_tab_mine_icon_normal=0x7f080998;

    public static final int main_tab_mine_icon_pressed=0x7f080999;

    public static final int main_tab_mine_icon_selector=0x7f08099a;

    public static final int main_tab_rank_icon_normal=0x7f08099b;

    public static final int main_tab_rank_icon_pressed=0x7f08099c;

    public static final int main_tab_rank_icon_selector=0x7f08099d;

    /**
     * Because no main_tab_video_icon_selector field exists, main_tab_video_icon_pressed at
     * 0x7f08099f is followed directly by main_tab_welfare_icon_normal at 0x7f0809a0.
     */
    public static final int main_tab_video_icon_normal=0x7f08099e;

    public static final int main_tab_video_icon_pressed=0x7f08099f;

    public static final int main_tab_welfare_icon_normal=0x7f0809a0;

    public static final int main_tab_welfare_icon_pressed=0x7f0809a1;

    public static final int main_tab_welfare_icon_selector=0x7f0809a2;

    public static final int main_topbar_icon=0x7f0809a3;

    public static final int mall_icon=0x7f0809a4;

    public static final int mall_icon_new=0x7f0809a5;

    public static final int market_ticket_icon=0x7f0809a6;

    public static final int matching_fail_bg=0x7f0809a7;

    public static final int material_cursor_drawable=0x7f0809a8;

    public static final int material_ic_calendar_black_24dp=0x7f0809a9;

    public static final int material_ic_clear_black_24dp=0x7f0809aa;

    public static final int material_ic_edit_black_24dp=0x7f0809ab;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0809ac;

    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0809ad;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0809ae;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0809af;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0809b0;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0809b1;

    public static final int menu_game_list_back=0x7f0809b2;

    public static final int menu_game_list_white=0x7f0809b3;

    public static final int message_dialog_center_btn_pressed_bg=0x7f0809b4;

    public static final int message_dialog_center_btn_selector=0x7f0809b5;

    public static final int message_dialog_left_btn_pressed_bg=0x7f0809b6;

    public static final int message_dialog_left_btn_selector=0x7f0809b7;

    public static final int message_dialog_right_btn_pressed_bg=0x7f0809b8;

    public static final int message_dialog_right_btn_selector=0x7f0809b9;

    public static final int message_fragment_login_button_bg=0x7f0809ba;

    public static final int message_fragment_login_button_bg_pressed=0x7f0809bb;

    public static final int message_fragment_login_button_selector=0x7f0809bc;

    /**
     * message_off_on (0x7f0809bd) and message_on_off (0x7f0809c1) are four apart. The three
     * message_official_ names sort between them because "off_" precedes "offi", and "offi"
     * precedes "on".
     */
    public static final int message_off_on=0x7f0809bd;

    public static final int message_official_icon=0x7f0809be;

    public static final int message_official_icon_item=0x7f0809bf;

    public static final int message_official_log=0x7f0809c0;

    public static final int message_on_off=0x7f0809c1;

    public static final int message_screen_icon=0x7f0809c2;

    public static final int mine_assignment_icon=0x7f0809c3;

    public static final int mine_bg=0x7f0809c4;

    public static final int mine_round_shape_bg=0x7f0809c5;

    public static final int msg_blocked_icon=0x7f0809c6;

    public static final int msg_limited_icon=0x7f0809c7;

    /**
     * mtrl_ names follow msg_ because 't' comes after 's', and precede multi_ because 't' comes
     * before 'u'. That puts these ten ids, 0x7f0809c8 through 0x7f0809d1, between msg_limited_icon
     * and multi_rank_card_bg.
     */
    public static final int mtrl_dialog_background=0x7f0809c8;

    public static final int mtrl_dropdown_arrow=0x7f0809c9;

    public static final int mtrl_ic_arrow_drop_down=0x7f0809ca;

    public static final int mtrl_ic_arrow_drop_up=0x7f0809cb;

    public static final int mtrl_ic_cancel=0x7f0809cc;

    public static final int mtrl_ic_error=0x7f0809cd;

    public static final int mtrl_navigation_bar_item_background=0x7f0809ce;

    public static final int mtrl_popupmenu_background=0x7f0809cf;

    public static final int mtrl_popupmenu_background_dark=0x7f0809d0;

    public static final int mtrl_tabs_default_indicator=0x7f0809d1;

    public static final int multi_rank_card_bg=0x7f0809d2;

    public static final int my_grade_upgrade_bg=0x7f0809d3;

    public static final int my_grade_upgrade_close=0x7f0809d4;

    /**
     * Unlike the message_ pair, my_off_on (0x7f0809d5) and my_on_off (0x7f0809d6) are adjacent,
     * because no other my_ name sorts between them.
     */
    public static final int my_off_on=0x7f0809d5;

    public static final int my_on_off=0x7f0809d6;

    public static final int my_upgrade_button=0x7f0809d7;

    public static final int native_video_bt=0x7f0809d8;

    public static final int navigation_default_ripple=0x7f0809d9;

    public static final int navigation_empty_icon=0x7f0809da;

    public static final int navigation_linear_divider=0x7f0809db;

    public static final int near_alert_button_progress_background=0x7f0809dc;

    /**
     * net_error sorts before network_delay_icon because, at the fourth character, '_' (95) comes
     * before 'w' (119).
     */
    public static final int net_error=0x7f0809dd;

    public static final int network_delay_icon=0x7f0809de;

    public static final int new_mask=0x7f0809df;

    public static final int new_thing_icon=0x7f0809e0;

    public static final int no_content=0x7f0809e1;

    public static final int no_content_yet=0x7f0809e2;

    public static final int notice_close_icon=0x7f0809e3;

    public static final int notification_action_background=0x7f0809e4;

    public static final int notification_bg=0x7f0809e5;

    public static final int notification_bg_low=0x7f0809e6;

    public static final int notification_bg_low_normal=0x7f0809e7;

    public static final int notification_bg_low_pressed=0x7f0809e8;

    public static final int notification_bg_normal=0x7f0809e9;

    public static final int notification_bg_normal_pressed=0x7f0809ea;

    public static final int notification_icon_background=0x7f0809eb;

    public static final int notification_template_icon_bg=0x7f0809ec;

    public static final int notification_template_icon_low_bg=0x7f0809ed;

    public static final int notification_tile_bg=0x7f0809ee;

    public static final int notify_btn=0x7f0809ef;

    public static final int notify_btn_normal_bg=0x7f0809f0;

    public static final int notify_btn_pressed_bg=0x7f0809f1;

    public static final int notify_panel_notification_icon_bg=0x7f0809f2;

    public static final int nx_activity_content_foreground=0x7f0809f3;

    public static final int nx_activity_title_bar=0x7f0809f4;

    public static final int nx_alert_bottom_dialog_corner_button_background=0x7f0809f5;

    public static final int nx_alert_bottom_dialog_corner_button_background_normal=0x7f0809f6;

    public static final int nx_alert_bottom_dialog_corner_button_background_pressed=0x7f0809f7;

    public static final int nx_alert_dialog_background=0x7f0809f8;

    public static final int nx_alert_dialog_builder_background=0x7f0809f9;

    public static final int nx_alert_dialog_button=0x7f0809fa;

    public static final int nx_alert_dialog_item_background=0x7f0809fb;

    public static final int nx_alert_dialog_item_background_bottom_pressed=0x7f0809fc;

    public static final int nx_alert_dialog_item_background_center_pressed=0x7f0809fd;

    public static final int nx_alert_dialog_item_background_left_pressed=0x7f0809fe;

    /**
     * This value ends in ff, so the next field shows the carry: 0x7f0809ff + 1 = 0x7f080a00, which
     * is 2131233279 followed by 2131233280 in decimal. The step is still exactly one.
     */
    public static final int nx_alert_dialog_item_background_normal=0x7f0809ff;

    public static final int nx_alert_dialog_item_background_pressed=0x7f080a00;

    public static final int nx_alert_dialog_item_background_right_pressed=0x7f080a01;

    public static final int nx_alert_dialog_item_bottom_background=0x7f080a02;

    public static final int nx_alert_dialog_item_center_background=0x7f080a03;

    public static final int nx_alert_dialog_item_left_background=0x7f080a04;

    public static final int nx_alert_dialog_item_right_background=0x7f080a05;

    /**
     * nx_alertdialog_ names come after every nx_alert_dialog_ name because, at the ninth
     * character, '_' (95) sorts before 'd' (100).
     */
    public static final int nx_alertdialog_button_disable=0x7f080a06;

    public static final int nx_alertdialog_button_normal=0x7f080a07;

    public static final int nx_alertdialog_button_pressed=0x7f080a08;

    public static final int nx_app_expander_close=0x7f080a09;

    public static final int nx_app_expander_close_default=0x7f080a0a;

    public static final int nx_app_expander_open=0x7f080a0b;

    public static final int nx_app_expander_open_default=0x7f080a0c;

    public static final int nx_back_arrow=0x7f080a0d;

    public static final int nx_back_arrow_disabled=0x7f080a0e;

    public static final int nx_back_arrow_normal=0x7f080a0f;

    public static final int nx_back_arrow_pressed=0x7f080a10;

    public static final int nx_back_theme2=0x7f080a11;

    public static final int nx_bg_panel=0x7f080a12;

    public static final int nx_bg_ripple=0x7f080a13;

    public static final int nx_bottom_alert_dialog_bg=0x7f080a14;

    public static final int nx_bottom_dialog_btn_shape_normal=0x7f080a15;

    public static final int nx_bottom_dialog_btn_shape_pressed=0x7f080a16;

    public static final int nx_btn_add_row_theme2=0x7f080a17;

    public static final int nx_btn_app_expander_open_theme2=0x7f080a18;

    public static final int nx_btn_check=0x7f080a19;

    public static final int nx_btn_check_mark=0x7f080a1a;

    public static final int nx_btn_check_off_disabled=0x7f080a1b;

    /**
     * A name sorts right after any name that is its prefix, so the 5 variant always takes the id
     * one above its plain partner: 0x7f080a1b, then 0x7f080a1c.
     */
    public static final int nx_btn_check_off_disabled5=0x7f080a1c;

    public static final int nx_btn_check_off_normal=0x7f080a1d;

    public static final int nx_btn_check_off_normal5=0x7f080a1e;

    public static final int nx_btn_check_on_disabled=0x7f080a1f;

    public static final int nx_btn_check_on_disabled5=0x7f080a20;

    public static final int nx_btn_check_on_normal=0x7f080a21;

    public static final int nx_btn_check_on_normal5=0x7f080a22;

    /**
     * _normal_tint sorts after _normal5 because '5' (53) comes before '_' (95), which gives it
     * 0x7f080a23, one above 0x7f080a22.
     */
    public static final int nx_btn_check_on_normal_tint=0x7f080a23;

    /**
     * The six frames _000 to _005 take consecutive ids, so frame n is 0x7f080a24 + n. For example,
     * _005 is 0x7f080a24 + 5 = 0x7f080a29.
     */
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000=0x7f080a24;

    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001=0x7f080a25;

    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002=0x7f080a26;

    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003=0x7f080a27;

    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004=0x7f080a28;

    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005=0x7f080a29;

    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000=0x7f080a2a;

    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001=0x7f080a2b;

    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002=0x7f080a2c;

    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003=0x7f080a2d;

    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004=0x7f080a2e;

    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005=0x7f080a2f;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000=0x7f080a30;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001=0x7f080a31;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002=0x7f080a32;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003=0x7f080a33;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004=0x7f080a34;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005=0x7f080a35;

    /**
     * The two _disable entries sort after _005 because _005 is a prefix of both. "_d" sorts before
     * "_t", so the plain _disable entry comes first at 0x7f080a36.
     */
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable=0x7f080a36;

    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable=0x7f080a37;

    public static final int nx_btn_checkbox_to_on_mtrl_000=0x7f080a38;

    public static final int nx_btn_checkbox_to_on_mtrl_001=0x7f080a39;

    public static final int nx_btn_checkbox_to_on_mtrl_002=0x7f080a3a;

    public static final int nx_btn_checkbox_to_on_mtrl_003=0x7f080a3b;

    public static final int nx_btn_checkbox_to_on_mtrl_004=0x7f080a3c;

    public static final int nx_btn_checkbox_to_on_mtrl_005=0x7f080a3d;

    /**
     * After _005 comes _005_disable (0x7f080a3e) and then _disable (0x7f080a3f), so the id one
     * past the last frame belongs to neither a frame nor a frame 006.
     */
    public static final int nx_btn_checkbox_to_on_mtrl_005_disable=0x7f080a3e;

    public static final int nx_btn_checkbox_to_on_mtrl_disable=0x7f080a3f;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000=0x7f080a40;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001=0x7f080a41;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002=0x7f080a42;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003=0x7f080a43;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004=0x7f080a44;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005=0x7f080a45;

    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable=0x7f080a46;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_000=0x7f080a47;

    /**
     * Here _000_disable sits between _000 and _001. Frame _001 is therefore 0x7f080a47 + 2 =
     * 0x7f080a49, not + 1, and adding a frame number to the _000 id stops matching from frame _001
     * on.
     */
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable=0x7f080a48;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_001=0x7f080a49;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_002=0x7f080a4a;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_003=0x7f080a4b;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_004=0x7f080a4c;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_005=0x7f080a4d;

    public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable=0x7f080a4e;

    public static final int nx_btn_default=0x7f080a4f;

    public static final int nx_btn_default_disabled=0x7f080a50;

    public static final int nx_btn_default_material_theme2=0x7f080a51;

    public static final int nx_btn_default_normal=0x7f080a52;

    public static final int nx_btn_default_pressed=0x7f080a53;

    public static final int nx_btn_delete_row_theme2=0x7f080a54;

    public static final int nx_btn_detail_theme2=0x7f080a55;

    public static final int nx_btn_dropdown=0x7f080a56;

    public static final int nx_btn_dropdown_disabled=0x7f080a57;

    public static final int nx_btn_dropdown_normal=0x7f080a58;

    public static final int nx_btn_dropdown_pressed=0x7f080a59;

    public static final int nx_btn_list_theme2=0x7f080a5a;

    public static final int nx_btn_low_shape_normal=0x7f080a5b;

    public static final int nx_btn_low_shape_pressed=0x7f080a5c;

    public static final int nx_btn_more_theme2=0x7f080a5d;

    public static final int nx_btn_next_focus=0x7f080a5e;

    public static final int nx_btn_part_check_on_disabled=0x7f080a5f;

    public static final int nx_btn_part_check_on_disabled5=0x7f080a60;

    public static final int nx_btn_part_check_on_normal=0x7f080a61;

    public static final int nx_btn_part_check_on_normal5=0x7f080a62;

    /**
     * Radio frames _000 to _010 are eleven consecutive ids, 0x7f080a64 through 0x7f080a6e. _010
     * sorts after _009 only because both suffixes have three digits and '1' follows '0' at the
     * first of them.
     */
    public static final int nx_btn_radio=0x7f080a63;

    public static final int nx_btn_radio_to_on_mtrl_000=0x7f080a64;

    public static final int nx_btn_radio_to_on_mtrl_001=0x7f080a65;

    public static final int nx_btn_radio_to_on_mtrl_002=0x7f080a66;

    public static final int nx_btn_radio_to_on_mtrl_003=0x7f080a67;

    public static final int nx_btn_radio_to_on_mtrl_004=0x7f080a68;

    public static final int nx_btn_radio_to_on_mtrl_005=0x7f080a69;

    public static final int nx_btn_radio_to_on_mtrl_006=0x7f080a6a;

    public static final int nx_btn_radio_to_on_mtrl_007=0x7f080a6b;

    public static final int nx_btn_radio_to_on_mtrl_008=0x7f080a6c;

    public static final int nx_btn_radio_to_on_mtrl_009=0x7f080a6d;

    public static final int nx_btn_radio_to_on_mtrl_010=0x7f080a6e;

    /**
     * The last value is the first plus 363, 0x7f080904 + 0x16b = 0x7f080a6f, or 2131233391 in
     * decimal. Since the top byte is 0x7f, the sign bit is clear and every value in the class is a
     * positive int.
     */
    public static final int nx_btn_radio_to_on_mtrl_checked_disable=0x7f080a6f;

}
