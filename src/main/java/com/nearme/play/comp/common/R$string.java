/*
 * Declares one final holder of int constants keyed by name, which other code reads as
 * R$string.<name> without ever making an instance. Of its 575 fields, 562 get their value in their
 * own declaration, which makes them compile-time constants that Java copies into every class
 * reading them. The other 13 are blank finals that the static block fills in when the class is
 * initialized, so readers fetch them at run time. Taken in declaration order, the values rise
 * strictly from 2131820608 to 2131822294, so no two names share a value.
 */
package com.nearme.play.comp.common;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Callers only read its static fields. Reading one of the 562 constant
 * fields does not initialize this class, because the value is already copied into the reader.
 * Reading one of the 13 static-block fields does initialize it, which runs the static block first.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, 2131820608. From here each following declaration
   * carries a value one higher, up to 2131820677 on abc_toolbar_collapse_description, 70 fields in
   * one unbroken run. If this value changes, any class that read this constant keeps the old
   * number until it is compiled again, because Java copies constant values into the classes that
   * use them.
   */
  public static final int NXcolor_actionbar_back_title_default_text = 2131820608;
  
  public static final int NXcolor_allow_text = 2131820609;
  
  public static final int NXcolor_day = 2131820610;
  
  public static final int NXcolor_hour = 2131820611;
  
  public static final int NXcolor_install_download_progress_textview = 2131820612;
  
  public static final int NXcolor_loading_view_access_string = 2131820613;
  
  public static final int NXcolor_minute = 2131820614;
  
  public static final int NXcolor_month = 2131820615;
  
  public static final int NXcolor_reject_text = 2131820616;
  
  public static final int NXcolor_resolver_more = 2131820617;
  
  public static final int NXcolor_sau_dialog_description_head = 2131820618;
  
  public static final int NXcolor_sau_dialog_downloaded_prompt = 2131820619;
  
  public static final int NXcolor_sau_dialog_install_later = 2131820620;
  
  public static final int NXcolor_sau_dialog_install_now = 2131820621;
  
  public static final int NXcolor_sau_dialog_mobile_propmt = 2131820622;
  
  public static final int NXcolor_sau_dialog_new_version = 2131820623;
  
  public static final int NXcolor_sau_dialog_size = 2131820624;
  
  public static final int NXcolor_sau_dialog_upgrade_exit = 2131820625;
  
  public static final int NXcolor_sau_dialog_upgrade_later = 2131820626;
  
  public static final int NXcolor_sau_dialog_upgrade_now = 2131820627;
  
  public static final int NXcolor_sau_dialog_vername = 2131820628;
  
  public static final int NXcolor_search_view_text = 2131820629;
  
  public static final int NXcolor_security_alertdailog_privacy = 2131820630;
  
  public static final int NXcolor_security_alertdailog_statement = 2131820631;
  
  public static final int NXcolor_security_alertdialog_checkbox_msg = 2131820632;
  
  public static final int NXcolor_slide_delete = 2131820633;
  
  public static final int NXcolor_time_picker_day = 2131820634;
  
  public static final int NXcolor_time_picker_today = 2131820635;
  
  public static final int NXcolor_year = 2131820636;
  
  /**
   * NXdays_ago (2131820637) comes after NXcolor_year (2131820636) because the names sort by
   * character code: "NXc" comes before "NXd". The same character ordering decides where every
   * later field sits.
   */
  public static final int NXdays_ago = 2131820637;
  
  public static final int NXfragment_is_loading = 2131820638;
  
  public static final int NXhours_ago = 2131820639;
  
  public static final int NXjust_now = 2131820640;
  
  public static final int NXminutes_ago = 2131820641;
  
  public static final int NXmonths_ago = 2131820642;
  
  public static final int NXnear_progress_init_value = 2131820643;
  
  public static final int NXsupport_abc_toolbar_collapse_description = 2131820644;
  
  public static final int NXtheme1_loading_dialog_text_view = 2131820645;
  
  public static final int NXtheme1_lunar_leap_string = 2131820646;
  
  public static final int NXyears_ago = 2131820647;
  
  /**
   * _playing_online (2131820648) sits between NXyears_ago (2131820647) and the next field
   * (2131820649) because of character codes: 'N' is 78, '_' is 95 and lowercase letters start at
   * 97. A name beginning with '_' therefore falls after all the NX names and before the lowercase
   * ones, and the value order follows the same sequence.
   */
  public static final int _playing_online = 2131820648;
  
  public static final int a = 2131820649;
  
  public static final int abc = 2131820650;
  
  /**
   * abc_action_bar_home_description (2131820651) and the abc_ fields after it keep strictly rising
   * values. Because of this, a switch over these ints can list them as separate case labels
   * without a duplicate-label compile error.
   */
  public static final int abc_action_bar_home_description = 2131820651;
  
  public static final int abc_action_bar_up_description = 2131820652;
  
  public static final int abc_action_menu_overflow_description = 2131820653;
  
  public static final int abc_action_mode_done = 2131820654;
  
  public static final int abc_activity_chooser_view_see_all = 2131820655;
  
  public static final int abc_activitychooserview_choose_application = 2131820656;
  
  public static final int abc_capital_off = 2131820657;
  
  public static final int abc_capital_on = 2131820658;
  
  public static final int abc_menu_alt_shortcut_label = 2131820659;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820660;
  
  public static final int abc_menu_delete_shortcut_label = 2131820661;
  
  public static final int abc_menu_enter_shortcut_label = 2131820662;
  
  public static final int abc_menu_function_shortcut_label = 2131820663;
  
  public static final int abc_menu_meta_shortcut_label = 2131820664;
  
  public static final int abc_menu_shift_shortcut_label = 2131820665;
  
  public static final int abc_menu_space_shortcut_label = 2131820666;
  
  public static final int abc_menu_sym_shortcut_label = 2131820667;
  
  public static final int abc_prepend_shortcut_label = 2131820668;
  
  public static final int abc_search_hint = 2131820669;
  
  public static final int abc_searchview_description_clear = 2131820670;
  
  public static final int abc_searchview_description_query = 2131820671;
  
  public static final int abc_searchview_description_search = 2131820672;
  
  public static final int abc_searchview_description_submit = 2131820673;
  
  public static final int abc_searchview_description_voice = 2131820674;
  
  public static final int abc_shareactionprovider_share_with = 2131820675;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820676;
  
  public static final int abc_toolbar_collapse_description = 2131820677;
  
  /**
   * The value jumps from 2131820677 on abc_toolbar_collapse_description to 2131820708 here, a gap
   * of 31. Neighbouring declarations do not always differ by one, so code must never find one
   * field's value by adding an offset to another's.
   */
  public static final int app_name = 2131820708;
  
  /**
   * appbar_scrolling_view_behavior jumps again, to 2131820721, 13 above app_name. Gaps like this
   * show up all through the class and have no fixed size.
   */
  public static final int appbar_scrolling_view_behavior = 2131820721;
  
  public static final int b = 2131820757;
  
  public static final int bottom_sheet_behavior = 2131820774;
  
  public static final int bottomsheet_action_expand_halfway = 2131820775;
  
  /**
   * byteShort (2131820776) comes just before byteSpeed (2131820777): after the shared "byteS", 'h'
   * (104) sorts before 'p' (112).
   */
  public static final int byteShort = 2131820776;
  
  public static final int byteSpeed = 2131820777;
  
  public static final int c = 2131820778;
  
  public static final int calendar_picker_day_of_week_typeface = 2131820780;
  
  public static final int calendar_picker_day_typeface = 2131820781;
  
  public static final int calendar_picker_month_typeface = 2131820782;
  
  public static final int calendar_picker_next_content = 2131820783;
  
  public static final int calendar_picker_prev_content = 2131820784;
  
  public static final int cancel = 2131820785;
  
  /**
   * card_search_text_history starts a consecutive run from 2131820791 to 2131820806 on
   * card_tips_no_network, 16 fields each one above the last, after a gap of 6 from cancel
   * (2131820785).
   */
  public static final int card_search_text_history = 2131820791;
  
  public static final int card_search_text_hot = 2131820792;
  
  public static final int card_text_more = 2131820793;
  
  public static final int card_text_people_play_city = 2131820794;
  
  public static final int card_text_people_play_constellation = 2131820795;
  
  public static final int card_text_people_play_des = 2131820796;
  
  public static final int card_text_people_play_distance = 2131820797;
  
  public static final int card_text_people_play_facebook_friend = 2131820798;
  
  public static final int card_text_people_play_game = 2131820799;
  
  public static final int card_text_people_play_playing = 2131820800;
  
  public static final int card_text_play = 2131820801;
  
  public static final int card_text_play_video = 2131820802;
  
  public static final int card_text_playing = 2131820803;
  
  public static final int card_text_replace_game = 2131820804;
  
  public static final int card_text_video = 2131820805;
  
  public static final int card_tips_no_network = 2131820806;
  
  /**
   * cdo_id (2131820812) follows card_tips_no_network (2131820806): "ca" sorts before "cd", and the
   * values skip 5 numbers between them.
   */
  public static final int cdo_id = 2131820812;
  
  public static final int cdo_loading_dialog_text_view = 2131820813;
  
  public static final int cdo_lunar_leap_11 = 2131820814;
  
  public static final int cdo_lunar_leap_12 = 2131820815;
  
  public static final int cdo_lunar_leap_string = 2131820816;
  
  public static final int cdo_picker_day = 2131820817;
  
  public static final int cdo_picker_year = 2131820818;
  
  public static final int cdo_preference_category_tv_edit = 2131820819;
  
  public static final int cdo_touchsearch_dot = 2131820820;
  
  public static final int cdo_whichApplication = 2131820821;
  
  /**
   * challenge_barrage (2131820822) is followed by challenge_game_continue at 2131820824, skipping
   * one value, so even fields with a shared prefix can have gaps between them.
   */
  public static final int challenge_barrage = 2131820822;
  
  public static final int challenge_game_continue = 2131820824;
  
  public static final int challenge_game_end = 2131820825;
  
  public static final int challenge_game_join = 2131820826;
  
  public static final int challenge_get_involved = 2131820827;
  
  public static final int challenge_mine_rank = 2131820828;
  
  public static final int change_card_title = 2131820829;
  
  public static final int character_counter_content_description = 2131820832;
  
  public static final int character_counter_overflowed_content_description = 2131820833;
  
  public static final int character_counter_pattern = 2131820834;
  
  public static final int chip_text = 2131820835;
  
  public static final int clear_all = 2131820837;
  
  public static final int clear_text_end_icon_content_description = 2131820839;
  
  /**
   * colorAppbarScrollingViewBehavior (2131820841) comes before
   * color_actionbar_back_title_default_text (2131820842) because, after "color", 'A' (65) sorts
   * before '_' (95). Uppercase letters inside a name place it ahead of names that continue with an
   * underscore.
   */
  public static final int colorAppbarScrollingViewBehavior = 2131820841;
  
  public static final int color_actionbar_back_title_default_text = 2131820842;
  
  public static final int color_allow_text = 2131820843;
  
  public static final int color_byteShort = 2131820844;
  
  public static final int color_cloud_service_textview = 2131820845;
  
  public static final int color_day = 2131820846;
  
  public static final int color_empty_page_textview = 2131820847;
  
  public static final int color_gigabyteShort = 2131820848;
  
  public static final int color_hour = 2131820849;
  
  public static final int color_install_download_progress_textview = 2131820850;
  
  public static final int color_internet_label_apostrophe = 2131820851;
  
  public static final int color_kilobyteShort = 2131820852;
  
  public static final int color_loading_view_access_string = 2131820853;
  
  public static final int color_megabyteShort = 2131820854;
  
  public static final int color_minute = 2131820855;
  
  public static final int color_month = 2131820856;
  
  public static final int color_no_network_btn_text = 2131820857;
  
  public static final int color_no_network_textview = 2131820858;
  
  public static final int color_number_keyboard_delete = 2131820859;
  
  public static final int color_numeric_keyboard_sure = 2131820860;
  
  public static final int color_reject_text = 2131820861;
  
  public static final int color_resolver_more = 2131820862;
  
  /**
   * color_sau_dialog_description_head jumps to 2131820873, 11 above color_resolver_more
   * (2131820862). From here a run of 26 consecutive values reaches color_year at 2131820898.
   */
  public static final int color_sau_dialog_description_head = 2131820873;
  
  public static final int color_sau_dialog_downloaded_prompt = 2131820874;
  
  public static final int color_sau_dialog_install_later = 2131820875;
  
  public static final int color_sau_dialog_install_now = 2131820876;
  
  public static final int color_sau_dialog_mobile_propmt = 2131820877;
  
  public static final int color_sau_dialog_new_version = 2131820878;
  
  public static final int color_sau_dialog_size = 2131820879;
  
  public static final int color_sau_dialog_upgrade_exit = 2131820880;
  
  public static final int color_sau_dialog_upgrade_later = 2131820881;
  
  public static final int color_sau_dialog_upgrade_now = 2131820882;
  
  public static final int color_sau_dialog_upgrade_running = 2131820883;
  
  public static final int color_sau_dialog_vername = 2131820884;
  
  public static final int color_search_view_cancel = 2131820885;
  
  public static final int color_search_view_text = 2131820886;
  
  public static final int color_security_alertdailog_privacy = 2131820887;
  
  public static final int color_security_alertdailog_statement = 2131820888;
  
  public static final int color_security_alertdialog_checkbox_msg = 2131820889;
  
  public static final int color_simple_lock_access_description = 2131820890;
  
  public static final int color_slide_delete = 2131820891;
  
  public static final int color_split_menu_view_update_string1 = 2131820892;
  
  public static final int color_split_menu_view_update_string2 = 2131820893;
  
  public static final int color_support_value = 2131820894;
  
  public static final int color_text_input_counter_pattern = 2131820895;
  
  public static final int color_time_picker_day = 2131820896;
  
  public static final int color_time_picker_today = 2131820897;
  
  public static final int color_year = 2131820898;
  
  /**
   * common_cert_not_exist_error (2131820928) follows color_year (2131820898): "col" sorts before
   * "com", and the values jump by 30.
   */
  public static final int common_cert_not_exist_error = 2131820928;
  
  public static final int common_have_no_data = 2131820945;
  
  /**
   * common_loading (2131820946) sorts ahead of its longer relatives such as
   * common_loading_tips_fail (2131820947), because a name that is a prefix of another comes first.
   */
  public static final int common_loading = 2131820946;
  
  /**
   * This is a blank final: it has no value in its declaration, and the static block gives it
   * 2131820947. Since it is not a compile-time constant, it cannot be a switch case label or an
   * annotation value, but readers always see whatever this class sets at run time. Its value still
   * fits the ascending order, between common_loading (2131820946) and common_no_data (2131820952).
   */
  public static final int common_loading_tips_fail;
  
  /**
   * common_loading_tips_none gets 2131820948 in the static block, one above
   * common_loading_tips_fail. "f" sorts before "n", so fail comes first.
   */
  public static final int common_loading_tips_none;
  
  /**
   * common_loading_tips_normal gets 2131820949 in the static block. Against
   * common_loading_tips_none, the names agree up to "no" and then 'n' sorts before 'r', so none
   * comes first.
   */
  public static final int common_loading_tips_normal;
  
  public static final int common_no_data = 2131820952;
  
  public static final int common_systime_error = 2131820964;
  
  /**
   * common_tips_load_again is a blank final given 2131820971 in the static block. It sorts before
   * common_tips_loading (2131820972) because, after "load", '_' (95) comes before 'i' (105).
   */
  public static final int common_tips_load_again;
  
  public static final int common_tips_loading = 2131820972;
  
  /**
   * common_tips_no_internet is a blank final given 2131820973, between common_tips_loading
   * (2131820972) and common_tips_recent_play (2131820974), so it keeps the run of consecutive
   * values unbroken.
   */
  public static final int common_tips_no_internet;
  
  public static final int common_tips_recent_play = 2131820974;
  
  public static final int common_user_cert_error = 2131820977;
  
  public static final int common_warning_get_product_error_1 = 2131820978;
  
  public static final int common_warning_get_product_nodata_up = 2131820979;
  
  public static final int common_warning_get_product_nonet_down = 2131820980;
  
  public static final int common_warning_get_product_nonet_up = 2131820981;
  
  public static final int confirm_quit_game = 2131820984;
  
  public static final int content_description_back = 2131820985;
  
  public static final int content_description_search = 2131820986;
  
  public static final int continue_play = 2131820987;
  
  public static final int copy = 2131820988;
  
  public static final int d = 2131820996;
  
  public static final int daily_game_arena_challenge = 2131821004;
  
  public static final int daily_game_arena_remaing_end = 2131821005;
  
  public static final int daily_game_arena_remaing_time = 2131821006;
  
  public static final int daily_game_arena_tag_challenge_success = 2131821007;
  
  public static final int daily_game_arena_tag_friend = 2131821008;
  
  public static final int daily_game_arena_taunt_success = 2131821009;
  
  public static final int daily_game_arena_title = 2131821010;
  
  public static final int days_ago = 2131821011;
  
  public static final int def = 2131821012;
  
  /**
   * dialog_auth_settting is a blank final given 2131821019 in the static block. That falls between
   * def (2131821012) and dialog_net_error_title (2131821033), because "dialog_a" sorts before
   * "dialog_n".
   */
  public static final int dialog_auth_settting;
  
  public static final int dialog_net_error_title = 2131821033;
  
  public static final int e = 2131821048;
  
  public static final int ellipsis = 2131821068;
  
  public static final int empty_page_textview = 2131821069;
  
  /**
   * error_icon_content_description (2131821160) is 91 above empty_page_textview (2131821069), one
   * of the largest jumps in the class.
   */
  public static final int error_icon_content_description = 2131821160;
  
  public static final int expand_button_title = 2131821164;
  
  public static final int exposed_dropdown_menu_content_description = 2131821166;
  
  public static final int f = 2131821167;
  
  public static final int fab_transformation_scrim_behavior = 2131821168;
  
  public static final int fab_transformation_sheet_behavior = 2131821169;
  
  /**
   * footer_data_load_error_click_refresh begins a consecutive run from 2131821194 to 2131821206 on
   * foreground_service_channel_name, 13 fields.
   */
  public static final int footer_data_load_error_click_refresh = 2131821194;
  
  public static final int footer_list_load_error_later_retry = 2131821195;
  
  public static final int footer_list_no_net = 2131821196;
  
  public static final int footer_view_list_end = 2131821197;
  
  public static final int footer_view_loading = 2131821198;
  
  public static final int footer_view_more = 2131821199;
  
  public static final int footer_view_no_data = 2131821200;
  
  public static final int footer_view_systime_error = 2131821201;
  
  public static final int footer_view_warning_get_product_error_1 = 2131821202;
  
  public static final int footer_view_warning_get_product_nodata_up = 2131821203;
  
  public static final int footer_view_warning_get_product_nonet_down = 2131821204;
  
  public static final int footer_view_warning_get_product_nonet_up = 2131821205;
  
  public static final int foreground_service_channel_name = 2131821206;
  
  public static final int g = 2131821242;
  
  public static final int game_loading_tip = 2131821269;
  
  public static final int ghi = 2131821285;
  
  /**
   * gigaByteSpeed (2131821286) comes before gigabyteShort (2131821287) because, after "giga", 'B'
   * (66) sorts before 'b' (98). The kilo, mega, peta and tera pairs below follow the same rule.
   */
  public static final int gigaByteSpeed = 2131821286;
  
  public static final int gigabyteShort = 2131821287;
  
  public static final int h = 2131821299;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131821310;
  
  public static final int homepage_refreshgames = 2131821317;
  
  public static final int hours_ago = 2131821319;
  
  public static final int i = 2131821320;
  
  public static final int icon_content_description = 2131821322;
  
  public static final int ime_action_done = 2131821374;
  
  public static final int item_view_role_description = 2131821392;
  
  public static final int j = 2131821393;
  
  public static final int jkl = 2131821396;
  
  public static final int just_now = 2131821397;
  
  public static final int k = 2131821398;
  
  /**
   * ke_coin (2131821399) starts the longest run of steady values before the nx_ block: every
   * declaration through kilobyteShort (2131821450) rises by exactly one, 52 fields in all. Being a
   * prefix of the ke_coin_ names, ke_coin sorts first.
   */
  public static final int ke_coin = 2131821399;
  
  public static final int ke_coin_all_tickets = 2131821400;
  
  public static final int ke_coin_collapse_child = 2131821401;
  
  public static final int ke_coin_discount = 2131821402;
  
  public static final int ke_coin_discount_ticket = 2131821403;
  
  public static final int ke_coin_discount_ticket_name = 2131821404;
  
  public static final int ke_coin_effective_time = 2131821405;
  
  public static final int ke_coin_effective_time1 = 2131821406;
  
  /**
   * ke_coin_effective_time2 (2131821407) sits between ke_coin_effective_time1 (2131821406) and
   * ke_coin_effective_time_firsh_publish (2131821408), because '1' is 49, '2' is 50 and '_' is 95.
   */
  public static final int ke_coin_effective_time2 = 2131821407;
  
  public static final int ke_coin_effective_time_firsh_publish = 2131821408;
  
  public static final int ke_coin_go_all = 2131821409;
  
  public static final int ke_coin_install_pay_sdk = 2131821410;
  
  public static final int ke_coin_install_pay_sdk2 = 2131821411;
  
  public static final int ke_coin_install_user_center = 2131821412;
  
  public static final int ke_coin_login_expire = 2131821413;
  
  public static final int ke_coin_login_first = 2131821414;
  
  public static final int ke_coin_login_first2 = 2131821415;
  
  public static final int ke_coin_multi_time_desc = 2131821416;
  
  public static final int ke_coin_no_use_condition = 2131821417;
  
  public static final int ke_coin_normal_ticket_name = 2131821418;
  
  public static final int ke_coin_one_time_desc = 2131821419;
  
  public static final int ke_coin_open_child = 2131821420;
  
  public static final int ke_coin_origin_price = 2131821421;
  
  public static final int ke_coin_pay_fail = 2131821422;
  
  public static final int ke_coin_prize_sold_out = 2131821423;
  
  public static final int ke_coin_purchase_fail = 2131821424;
  
  public static final int ke_coin_purchase_fail_ok = 2131821425;
  
  public static final int ke_coin_purchase_success_tip = 2131821426;
  
  public static final int ke_coin_purchase_success_tip_with_terminator = 2131821427;
  
  public static final int ke_coin_remaining_use_limit = 2131821428;
  
  public static final int ke_coin_sale_price = 2131821429;
  
  public static final int ke_coin_show_detail = 2131821430;
  
  public static final int ke_coin_stock_purchase_limit = 2131821431;
  
  public static final int ke_coin_ticket = 2131821432;
  
  public static final int ke_coin_ticket_name = 2131821433;
  
  public static final int ke_coin_ticket_rule = 2131821434;
  
  public static final int ke_coin_total_ticket_num = 2131821435;
  
  public static final int ke_coin_total_use_limit = 2131821436;
  
  public static final int ke_coin_total_value = 2131821437;
  
  public static final int ke_coin_upgrade_pay_sdk = 2131821438;
  
  public static final int ke_coin_upper_limit = 2131821439;
  
  public static final int ke_coin_use_condition = 2131821440;
  
  public static final int ke_coin_use_limit = 2131821441;
  
  /**
   * keyboardview_keycode_alt (2131821442) follows ke_coin_use_limit (2131821441): after "ke", '_'
   * (95) sorts before 'y' (121). The seven keyboardview_keycode_ fields run from 2131821442 to
   * 2131821448.
   */
  public static final int keyboardview_keycode_alt = 2131821442;
  
  public static final int keyboardview_keycode_cancel = 2131821443;
  
  public static final int keyboardview_keycode_delete = 2131821444;
  
  public static final int keyboardview_keycode_done = 2131821445;
  
  public static final int keyboardview_keycode_enter = 2131821446;
  
  public static final int keyboardview_keycode_mode_change = 2131821447;
  
  public static final int keyboardview_keycode_shift = 2131821448;
  
  /**
   * kiloByteSpeed (2131821449) comes just before kilobyteShort (2131821450), by the same
   * uppercase-before-lowercase rule as the giga pair.
   */
  public static final int kiloByteSpeed = 2131821449;
  
  public static final int kilobyteShort = 2131821450;
  
  public static final int l = 2131821451;
  
  public static final int loading_text = 2131821459;
  
  public static final int lockscreen_access_pattern_area = 2131821461;
  
  public static final int lockscreen_access_pattern_cell_added_verbose = 2131821462;
  
  public static final int lockscreen_access_pattern_cleared = 2131821463;
  
  public static final int lockscreen_access_pattern_detected = 2131821464;
  
  public static final int lockscreen_access_pattern_start = 2131821465;
  
  public static final int m = 2131821474;
  
  /**
   * material_clock_display_divider opens a consecutive run of 20 values, from 2131821481 to
   * 2131821500 on material_timepicker_text_input_mode_description. Adding an offset works inside
   * this run but fails across it, because the next declaration jumps to 2131821505.
   */
  public static final int material_clock_display_divider = 2131821481;
  
  public static final int material_clock_toggle_content_description = 2131821482;
  
  public static final int material_hour_selection = 2131821483;
  
  public static final int material_hour_suffix = 2131821484;
  
  public static final int material_minute_selection = 2131821485;
  
  public static final int material_minute_suffix = 2131821486;
  
  public static final int material_motion_easing_accelerated = 2131821487;
  
  public static final int material_motion_easing_decelerated = 2131821488;
  
  public static final int material_motion_easing_emphasized = 2131821489;
  
  public static final int material_motion_easing_linear = 2131821490;
  
  public static final int material_motion_easing_standard = 2131821491;
  
  public static final int material_slider_range_end = 2131821492;
  
  public static final int material_slider_range_start = 2131821493;
  
  public static final int material_timepicker_am = 2131821494;
  
  public static final int material_timepicker_clock_mode_description = 2131821495;
  
  public static final int material_timepicker_hour = 2131821496;
  
  public static final int material_timepicker_minute = 2131821497;
  
  public static final int material_timepicker_pm = 2131821498;
  
  public static final int material_timepicker_select_time = 2131821499;
  
  public static final int material_timepicker_text_input_mode_description = 2131821500;
  
  public static final int md = 2131821505;
  
  public static final int mdw = 2131821506;
  
  /**
   * megaByteSpeed (2131821507) comes just before megabyteShort (2131821508). Both keep the
   * ascending order that the rest of the class follows.
   */
  public static final int megaByteSpeed = 2131821507;
  
  public static final int megabyteShort = 2131821508;
  
  public static final int minutes_ago = 2131821523;
  
  public static final int mno = 2131821524;
  
  public static final int mobile_network = 2131821526;
  
  public static final int months_ago = 2131821532;
  
  public static final int more_time_download = 2131821534;
  
  public static final int most_time_download = 2131821535;
  
  /**
   * mtrl_badge_numberless_content_description begins 35 consecutive values, up to
   * mtrl_picker_toggle_to_year_selection at 2131821574.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821540;
  
  public static final int mtrl_chip_close_icon_content_description = 2131821541;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131821542;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821543;
  
  public static final int mtrl_picker_a11y_next_month = 2131821544;
  
  public static final int mtrl_picker_a11y_prev_month = 2131821545;
  
  public static final int mtrl_picker_announce_current_selection = 2131821546;
  
  public static final int mtrl_picker_cancel = 2131821547;
  
  public static final int mtrl_picker_confirm = 2131821548;
  
  public static final int mtrl_picker_date_header_selected = 2131821549;
  
  public static final int mtrl_picker_date_header_title = 2131821550;
  
  public static final int mtrl_picker_date_header_unselected = 2131821551;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131821552;
  
  public static final int mtrl_picker_invalid_format = 2131821553;
  
  public static final int mtrl_picker_invalid_format_example = 2131821554;
  
  public static final int mtrl_picker_invalid_format_use = 2131821555;
  
  public static final int mtrl_picker_invalid_range = 2131821556;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131821557;
  
  public static final int mtrl_picker_out_of_range = 2131821558;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131821559;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131821560;
  
  public static final int mtrl_picker_range_header_selected = 2131821561;
  
  public static final int mtrl_picker_range_header_title = 2131821562;
  
  public static final int mtrl_picker_range_header_unselected = 2131821563;
  
  public static final int mtrl_picker_save = 2131821564;
  
  public static final int mtrl_picker_text_input_date_hint = 2131821565;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821566;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821567;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131821568;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131821569;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131821570;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821571;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131821572;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821573;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131821574;
  
  public static final int n = 2131821591;
  
  public static final int near_progress_init_value = 2131821592;
  
  public static final int network_status_tips_no_connect = 2131821597;
  
  /**
   * no_content_yet is a blank final given 2131821599 in the static block. That is after
   * network_status_tips_no_connect (2131821597), since "ne" sorts before "no", and before
   * no_network (2131821603), since "no_c" sorts before "no_n".
   */
  public static final int no_content_yet;
  
  public static final int no_network = 2131821603;
  
  public static final int no_network_connection = 2131821605;
  
  public static final int no_search_result = 2131821608;
  
  /**
   * none_voucher is a blank final given 2131821612. It sorts after no_search_result (2131821608)
   * because '_' (95) comes before 'n' (110), and before not_set (2131821613) because "non" comes
   * before "not".
   */
  public static final int none_voucher;
  
  public static final int not_set = 2131821613;
  
  /**
   * nx_allow_text opens the longest consecutive run in the class: 92 fields from 2131821615 to
   * nx_touchsearch_dot at 2131821706, each one above the last.
   */
  public static final int nx_allow_text = 2131821615;
  
  public static final int nx_bottom_recommended_header_title = 2131821616;
  
  public static final int nx_bottom_sheet_behavior = 2131821617;
  
  public static final int nx_fast_scroller_dots = 2131821618;
  
  public static final int nx_guide_behavior = 2131821619;
  
  public static final int nx_hour_abbreviation = 2131821620;
  
  public static final int nx_keyboard_view_access_close_button = 2131821621;
  
  public static final int nx_keyboard_view_access_detail_button = 2131821622;
  
  public static final int nx_keyboard_view_keycode_low_shift = 2131821623;
  
  public static final int nx_keyboard_view_top_text = 2131821624;
  
  public static final int nx_keyboardview_keycode_accentedsymbol = 2131821625;
  
  public static final int nx_keyboardview_keycode_andsymbol = 2131821626;
  
  public static final int nx_keyboardview_keycode_apostrophe = 2131821627;
  
  public static final int nx_keyboardview_keycode_asterisk = 2131821628;
  
  public static final int nx_keyboardview_keycode_atsymbol = 2131821629;
  
  public static final int nx_keyboardview_keycode_backslash = 2131821630;
  
  public static final int nx_keyboardview_keycode_capslock = 2131821631;
  
  public static final int nx_keyboardview_keycode_caret = 2131821632;
  
  public static final int nx_keyboardview_keycode_cents = 2131821633;
  
  public static final int nx_keyboardview_keycode_chapter = 2131821634;
  
  public static final int nx_keyboardview_keycode_colon = 2131821635;
  
  public static final int nx_keyboardview_keycode_comma = 2131821636;
  
  public static final int nx_keyboardview_keycode_dash = 2131821637;
  
  public static final int nx_keyboardview_keycode_dollar = 2131821638;
  
  public static final int nx_keyboardview_keycode_eight = 2131821639;
  
  public static final int nx_keyboardview_keycode_ellipsis = 2131821640;
  
  public static final int nx_keyboardview_keycode_equal = 2131821641;
  
  public static final int nx_keyboardview_keycode_euro = 2131821642;
  
  public static final int nx_keyboardview_keycode_exclamation = 2131821643;
  
  public static final int nx_keyboardview_keycode_five = 2131821644;
  
  public static final int nx_keyboardview_keycode_four = 2131821645;
  
  public static final int nx_keyboardview_keycode_greater = 2131821646;
  
  public static final int nx_keyboardview_keycode_initialcapitalization = 2131821647;
  
  public static final int nx_keyboardview_keycode_intervalnumber = 2131821648;
  
  public static final int nx_keyboardview_keycode_koreanwon = 2131821649;
  
  public static final int nx_keyboardview_keycode_leftbrace = 2131821650;
  
  public static final int nx_keyboardview_keycode_leftdoublequote = 2131821651;
  
  public static final int nx_keyboardview_keycode_leftdoubletitle = 2131821652;
  
  public static final int nx_keyboardview_keycode_leftparenthesis = 2131821653;
  
  public static final int nx_keyboardview_keycode_leftsinglequote = 2131821654;
  
  public static final int nx_keyboardview_keycode_leftsquarebracket = 2131821655;
  
  public static final int nx_keyboardview_keycode_lessthan = 2131821656;
  
  public static final int nx_keyboardview_keycode_letters = 2131821657;
  
  public static final int nx_keyboardview_keycode_minus = 2131821658;
  
  public static final int nx_keyboardview_keycode_moresymbols = 2131821659;
  
  public static final int nx_keyboardview_keycode_nine = 2131821660;
  
  public static final int nx_keyboardview_keycode_number = 2131821661;
  
  public static final int nx_keyboardview_keycode_one = 2131821662;
  
  public static final int nx_keyboardview_keycode_percentage = 2131821663;
  
  public static final int nx_keyboardview_keycode_philippinepeso = 2131821664;
  
  public static final int nx_keyboardview_keycode_plus = 2131821665;
  
  public static final int nx_keyboardview_keycode_poundsterling = 2131821666;
  
  public static final int nx_keyboardview_keycode_punctuation = 2131821667;
  
  public static final int nx_keyboardview_keycode_question = 2131821668;
  
  public static final int nx_keyboardview_keycode_quotation = 2131821669;
  
  public static final int nx_keyboardview_keycode_renminbi = 2131821670;
  
  public static final int nx_keyboardview_keycode_reverseexclamation = 2131821671;
  
  public static final int nx_keyboardview_keycode_reversequestion = 2131821672;
  
  public static final int nx_keyboardview_keycode_rightbrace = 2131821673;
  
  public static final int nx_keyboardview_keycode_rightdoublequote = 2131821674;
  
  public static final int nx_keyboardview_keycode_rightdoubletitle = 2131821675;
  
  public static final int nx_keyboardview_keycode_rightparenthesis = 2131821676;
  
  public static final int nx_keyboardview_keycode_rightsinglequote = 2131821677;
  
  public static final int nx_keyboardview_keycode_rightsquarebracket = 2131821678;
  
  public static final int nx_keyboardview_keycode_semicolon = 2131821679;
  
  public static final int nx_keyboardview_keycode_seven = 2131821680;
  
  public static final int nx_keyboardview_keycode_shift_to_uppercase = 2131821681;
  
  public static final int nx_keyboardview_keycode_six = 2131821682;
  
  public static final int nx_keyboardview_keycode_slash = 2131821683;
  
  public static final int nx_keyboardview_keycode_space = 2131821684;
  
  public static final int nx_keyboardview_keycode_symbol = 2131821685;
  
  public static final int nx_keyboardview_keycode_thousandminutes = 2131821686;
  
  public static final int nx_keyboardview_keycode_three = 2131821687;
  
  public static final int nx_keyboardview_keycode_two = 2131821688;
  
  public static final int nx_keyboardview_keycode_underline = 2131821689;
  
  public static final int nx_keyboardview_keycode_verticalline = 2131821690;
  
  public static final int nx_keyboardview_keycode_wavenumber = 2131821691;
  
  public static final int nx_keyboardview_keycode_well = 2131821692;
  
  public static final int nx_keyboardview_keycode_zero = 2131821693;
  
  public static final int nx_loading_button_dots = 2131821694;
  
  public static final int nx_loading_rotating_json = 2131821695;
  
  public static final int nx_minute_abbreviation = 2131821696;
  
  public static final int nx_number_keyboard_delete = 2131821697;
  
  public static final int nx_numeric_keyboard_sure = 2131821698;
  
  public static final int nx_password_keyboard_label_symbol_ok = 2131821699;
  
  public static final int nx_picker_talkback_tip = 2131821700;
  
  public static final int nx_red_dot_description = 2131821701;
  
  public static final int nx_search_view_cancel = 2131821702;
  
  public static final int nx_search_view_text = 2131821703;
  
  public static final int nx_side_pane_icon_content_desciption = 2131821704;
  
  public static final int nx_simple_lock_access_description = 2131821705;
  
  public static final int nx_touchsearch_dot = 2131821706;
  
  public static final int o = 2131821707;
  
  public static final int p = 2131821727;
  
  /**
   * package_download_fail (2131821728) follows a jump of 20 from the field before it.
   * page_view_error then starts a run from 2131821733 to 2131821739.
   */
  public static final int package_download_fail = 2131821728;
  
  public static final int page_view_error = 2131821733;
  
  public static final int page_view_error_setting = 2131821734;
  
  public static final int page_view_flight_mode = 2131821735;
  
  public static final int page_view_loading = 2131821736;
  
  public static final int page_view_network_unauto_connect = 2131821737;
  
  public static final int page_view_no_data = 2131821738;
  
  public static final int page_view_no_network = 2131821739;
  
  public static final int password_keyboard_label_alpha_key = 2131821742;
  
  public static final int password_toggle_content_description = 2131821743;
  
  public static final int path_password_eye = 2131821744;
  
  public static final int path_password_eye_mask_strike_through = 2131821745;
  
  public static final int path_password_eye_mask_visible = 2131821746;
  
  public static final int path_password_strike_through = 2131821747;
  
  /**
   * petaByteSpeed (2131821781) comes just before petabyteShort (2131821782), 34 above
   * path_password_strike_through (2131821747).
   */
  public static final int petaByteSpeed = 2131821781;
  
  public static final int petabyteShort = 2131821782;
  
  public static final int picker_talkback_tip = 2131821792;
  
  public static final int pqrs = 2131821800;
  
  public static final int preference_copied = 2131821801;
  
  public static final int preparing_game_activity_loading = 2131821802;
  
  public static final int q = 2131821820;
  
  public static final int quit = 2131821851;
  
  public static final int r = 2131821855;
  
  public static final int red_dot_description = 2131821880;
  
  public static final int refresh_tips_keep_drop_down = 2131821885;
  
  public static final int refresh_tips_loose_and_refresh = 2131821886;
  
  public static final int refresh_tips_refresh_success = 2131821887;
  
  public static final int refresh_tips_refreshing = 2131821888;
  
  public static final int retry = 2131821896;
  
  public static final int retry_new = 2131821897;
  
  public static final int s = 2131821901;
  
  public static final int search_menu_title = 2131821935;
  
  public static final int search_user_history = 2131821943;
  
  /**
   * select_country_code_empty_tip is a blank final given 2131821945 in the static block. It sits
   * between search_user_history (2131821943), since "sea" sorts before "sel", and setting
   * (2131821950), since "sel" sorts before "set".
   */
  public static final int select_country_code_empty_tip;
  
  public static final int setting = 2131821950;
  
  public static final int setting_service_number = 2131821977;
  
  public static final int star_character = 2131822005;
  
  public static final int status_bar_notification_info_overflow = 2131822008;
  
  /**
   * summary_collapsed_preference_list (2131822010) leads into the 16 consecutive support_abc_
   * values, 2131822011 to 2131822026.
   */
  public static final int summary_collapsed_preference_list = 2131822010;
  
  public static final int support_abc_action_bar_home_description = 2131822011;
  
  public static final int support_abc_action_bar_home_description_format = 2131822012;
  
  public static final int support_abc_action_bar_home_subtitle_description_format = 2131822013;
  
  public static final int support_abc_action_bar_up_description = 2131822014;
  
  public static final int support_abc_action_menu_overflow_description = 2131822015;
  
  public static final int support_abc_action_mode_done = 2131822016;
  
  public static final int support_abc_activity_chooser_view_see_all = 2131822017;
  
  public static final int support_abc_activitychooserview_choose_application = 2131822018;
  
  public static final int support_abc_search_hint = 2131822019;
  
  public static final int support_abc_searchview_description_clear = 2131822020;
  
  public static final int support_abc_searchview_description_search = 2131822021;
  
  public static final int support_abc_searchview_description_submit = 2131822022;
  
  public static final int support_abc_searchview_description_voice = 2131822023;
  
  public static final int support_abc_shareactionprovider_share_with = 2131822024;
  
  public static final int support_abc_shareactionprovider_share_with_application = 2131822025;
  
  public static final int support_abc_toolbar_collapse_description = 2131822026;
  
  /**
   * switch_loading (2131822028), switch_off (2131822029) and switch_on (2131822030) follow
   * character order: 'l' before 'o', then "of" before "on".
   */
  public static final int switch_loading = 2131822028;
  
  public static final int switch_off = 2131822029;
  
  public static final int switch_on = 2131822030;
  
  public static final int system_default_channel = 2131822031;
  
  public static final int t = 2131822033;
  
  public static final int teraByteSpeed = 2131822044;
  
  public static final int terabyteShort = 2131822045;
  
  /**
   * textOff (2131822046) comes before textOn (2131822047) because, after "textO", 'f' sorts before
   * 'n'.
   */
  public static final int textOff = 2131822046;
  
  public static final int textOn = 2131822047;
  
  public static final int theme1_loading_dialog_text_view = 2131822048;
  
  public static final int theme1_lunar_leap_string = 2131822049;
  
  public static final int theme1_touchsearch_dot = 2131822050;
  
  /**
   * tip_loading_error is a blank final given 2131822064, 14 above theme1_touchsearch_dot
   * (2131822050).
   */
  public static final int tip_loading_error;
  
  /**
   * tip_no_favorites gets 2131822078 and tip_no_game_record gets 2131822079 in the static block,
   * so 'f' sorts before 'g'. title_play_back at 2131822094 comes after them because "tip" sorts
   * before "tit".
   */
  public static final int tip_no_favorites;
  
  public static final int tip_no_game_record;
  
  public static final int title_play_back = 2131822094;
  
  public static final int title_play_video = 2131822095;
  
  public static final int tuv = 2131822104;
  
  /**
   * The txt_ fields keep name order but are not consecutive: txt_aquarius 2131822108, txt_aries
   * 2131822109, then txt_cancer 2131822112 and txt_capricorn 2131822113. Their position in this
   * list can't be worked out from their values.
   */
  public static final int txt_aquarius = 2131822108;
  
  public static final int txt_aries = 2131822109;
  
  public static final int txt_cancer = 2131822112;
  
  public static final int txt_capricorn = 2131822113;
  
  public static final int txt_gemini = 2131822118;
  
  public static final int txt_leo = 2131822120;
  
  public static final int txt_libra = 2131822121;
  
  public static final int txt_pisces = 2131822127;
  
  public static final int txt_sagittarius = 2131822129;
  
  public static final int txt_scorpio = 2131822130;
  
  public static final int txt_taurus = 2131822133;
  
  public static final int txt_virgo = 2131822134;
  
  public static final int u = 2131822135;
  
  public static final int uc_open_opendsdk_app_name = 2131822137;
  
  /**
   * upgrade_btn_try_again is a blank final given 2131822146, after uc_open_opendsdk_app_name
   * (2131822137). The next declaration jumps 71 to 2131822217.
   */
  public static final int upgrade_btn_try_again;
  
  public static final int v = 2131822217;
  
  /**
   * v7_preference_off (2131822218) and v7_preference_on (2131822219) come right after the shorter
   * name they start with, so a prefix again sorts first.
   */
  public static final int v7_preference_off = 2131822218;
  
  public static final int v7_preference_on = 2131822219;
  
  public static final int video_play_error = 2131822237;
  
  public static final int w = 2131822239;
  
  public static final int well_character = 2131822247;
  
  public static final int wxyz = 2131822286;
  
  public static final int x = 2131822287;
  
  public static final int y = 2131822288;
  
  public static final int years_ago = 2131822289;
  
  /**
   * ymd (2131822290), ymdw (2131822291), ymdwhm (2131822292) and ymdwshm (2131822293) run in
   * prefix order, with "ymdwh" sorting before "ymdws".
   */
  public static final int ymd = 2131822290;
  
  public static final int ymdw = 2131822291;
  
  public static final int ymdwhm = 2131822292;
  
  public static final int ymdwshm = 2131822293;
  
  /**
   * The highest value in the class is 2131822294, 1686 above the lowest. 575 fields spread over
   * those 1687 numbers, so most numbers in the range belong to no field here.
   */
  public static final int z = 2131822294;
  
  static {
    // This block runs once, when the class is initialized, and gives each of the 13 blank finals
    // its only value. Java rejects the class if any blank final is left unassigned or assigned
    // twice, so adding or removing one of these fields means changing this block too. No statement
    // reads another field, so the order of the assignments doesn't affect the results.
    common_tips_load_again = 2131820971;
    common_tips_no_internet = 2131820973;
    tip_no_favorites = 2131822078;
    tip_no_game_record = 2131822079;
    tip_loading_error = 2131822064;
    upgrade_btn_try_again = 2131822146;
    // These three are assigned in the order normal, fail, none, which differs from their
    // declaration order. That is harmless, because each value is a literal and nothing is read
    // before it is set.
    common_loading_tips_normal = 2131820949;
    common_loading_tips_fail = 2131820947;
    common_loading_tips_none = 2131820948;
    // dialog_auth_settting, no_content_yet, none_voucher and select_country_code_empty_tip get the
    // last four values here. Each still fits the class's ascending order at the place where it is
    // declared.
    dialog_auth_settting = 2131821019;
    no_content_yet = 2131821599;
    none_voucher = 2131821612;
    select_country_code_empty_tip = 2131821945;
  }
  
  /**
   * Being private, this constructor stops other classes from creating instances, so the fields can
   * only be reached statically.
   */
  private R$string() {}
}
