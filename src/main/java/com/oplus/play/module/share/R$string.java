/*
 * Maps string resource names to Android integer resource IDs, one public static final int per
 * name, so other code can pass a field such as share_success to framework calls that take a string
 * resource ID, for example Context.getString or TextView.setText. No method does any work: a
 * caller reads a field and hands the number to the framework, which looks it up in the app's
 * resource table at run time. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it when that class is compiled, and a changed value only reaches callers
 * that are compiled again. The names run in ASCII order and the values rise with them, with gaps
 * in places.
 */
package com.oplus.play.module.share;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside and acts purely as a holder of constants. Reading one of these
 * constant fields does not trigger class initialisation, because the value is already in the
 * reading class's own bytecode. Renaming or removing a field makes every caller fail to compile,
 * so a mismatch shows up at build time rather than as a wrong string on screen.
 */
public final class R$string {
    /**
     * Within a run of adjacent names the values step by one: this entry is 2131820608 and
     * NXcolor_allow_text is 2131820609. A number only has meaning together with the resource table
     * packaged with this class. Passing an ID that the table lacks to Resources.getString makes
     * the framework throw Resources.NotFoundException, so an ID copied from another module or
     * build is not a substitute for the field.
     */
    public static final int NXcolor_actionbar_back_title_default_text = 2131820608;
    public static final int NXcolor_allow_text = 2131820609;
    /**
     * This ID, 2131820610, is not the same as color_day's 2131820846 further down, even though the
     * names share a suffix. The prefixed and unprefixed entries are separate resources, so
     * swapping one field for the other changes which resource is loaded.
     */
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
     * The relative-time names NXdays_ago, NXhours_ago, NXminutes_ago, NXmonths_ago and NXyears_ago
     * have unprefixed counterparts later in the list. For instance, days_ago is 2131821011, while
     * this one is 2131820637. Code that formats elapsed time with several of these units needs to
     * take all of them from the same set, or its output will draw on two different groups of
     * resources.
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
     * This name starts with an underscore, so it sorts after the uppercase NX names and before the
     * lowercase ones, because '_' (95) falls between 'Z' (90) and 'a' (97) in ASCII. Its value is
     * 2131820648, and the next entry is 2131820651, a jump of three. So an ID cannot be found by
     * adding one to a neighbour's value.
     */
    public static final int _playing_online = 2131820648;
    /**
     * These abc_ entries each have a support_abc_ twin with a different number. For example,
     * abc_action_bar_home_description is 2131820651 and support_abc_action_bar_home_description is
     * 2131822011. Referencing the wrong twin compiles without complaint but loads the other
     * resource.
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
     * From abc_toolbar_collapse_description at 2131820677 to this entry at 2131820708 the values
     * jump by 31. The app_name variants that follow run from 2131820709 to 2131820714 with no
     * gaps. To choose among them from a runtime key, such as a target app code, a caller needs an
     * explicit mapping from key to field, because Java offers no way to index these constants by
     * position.
     */
    public static final int app_name = 2131820708;
    public static final int app_name_facebook = 2131820709;
    public static final int app_name_heyfun = 2131820710;
    public static final int app_name_messager = 2131820711;
    public static final int app_name_other = 2131820712;
    public static final int app_name_telegram = 2131820713;
    public static final int app_name_whatsapp = 2131820714;
    public static final int app_not_support_msg_type = 2131820715;
    public static final int appbar_scrolling_view_behavior = 2131820721;
    public static final int assignment_no_network = 2131820747;
    public static final int bottom_sheet_behavior = 2131820774;
    /**
     * Several cancel labels are distinct resources: this one is 2131820785, engine_share_cancel is
     * 2131821137, engine_share_dialog_cancel is 2131821144, game_btn_cancel is 2131821245 and
     * mtrl_picker_cancel is 2131821547. Switching a button from one to another changes which
     * resource it shows, even where the names suggest the same word.
     */
    public static final int cancel = 2131820785;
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
    public static final int cdo_id = 2131820812;
    public static final int cdo_loading_dialog_text_view = 2131820813;
    /**
     * cdo_lunar_leap_11 and cdo_lunar_leap_12 are two separate fields, 2131820814 and 2131820815,
     * not an indexed series. Picking one from a number computed at run time needs either an
     * explicit switch or a lookup by name string through Resources.getIdentifier, and that lookup
     * returns 0 when the name does not exist.
     */
    public static final int cdo_lunar_leap_11 = 2131820814;
    public static final int cdo_lunar_leap_12 = 2131820815;
    public static final int cdo_lunar_leap_string = 2131820816;
    public static final int cdo_picker_day = 2131820817;
    public static final int cdo_picker_year = 2131820818;
    public static final int cdo_preference_category_tv_edit = 2131820819;
    public static final int cdo_touchsearch_dot = 2131820820;
    public static final int cdo_whichApplication = 2131820821;
    public static final int challenge_barrage = 2131820822;
    public static final int challenge_game = 2131820823;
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
    public static final int colorAppbarScrollingViewBehavior = 2131820841;
    /**
     * The color_ entries from here to color_year cover 2131820842 to 2131820898, but they jump
     * from color_resolver_more at 2131820862 to color_sau_dialog_description_head at 2131820873. A
     * loop over that numeric span would hit IDs that match none of these names.
     * colorAppbarScrollingViewBehavior sorts just before this entry because 'A' (65) comes before
     * '_' (95).
     */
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
     * The block of twenty-three entries starting here runs without gaps from 2131820899 to
     * 2131820921, and the next entry jumps to 2131820928. The fields only supply IDs, so any code
     * that displays these strings must still pass them to a framework call itself.
     */
    public static final int com_facebook_device_auth_instructions = 2131820899;
    public static final int com_facebook_image_download_unknown_error = 2131820900;
    public static final int com_facebook_internet_permission_error_message = 2131820901;
    public static final int com_facebook_internet_permission_error_title = 2131820902;
    public static final int com_facebook_like_button_liked = 2131820903;
    public static final int com_facebook_like_button_not_liked = 2131820904;
    public static final int com_facebook_loading = 2131820905;
    public static final int com_facebook_loginview_cancel_action = 2131820906;
    public static final int com_facebook_loginview_log_in_button = 2131820907;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820908;
    public static final int com_facebook_loginview_log_in_button_long = 2131820909;
    public static final int com_facebook_loginview_log_out_action = 2131820910;
    public static final int com_facebook_loginview_log_out_button = 2131820911;
    public static final int com_facebook_loginview_logged_in_as = 2131820912;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820913;
    public static final int com_facebook_send_button_text = 2131820914;
    public static final int com_facebook_share_button_text = 2131820915;
    public static final int com_facebook_smart_device_instructions = 2131820916;
    public static final int com_facebook_smart_device_instructions_or = 2131820917;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820918;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820919;
    public static final int com_facebook_smart_login_confirmation_title = 2131820920;
    public static final int com_facebook_tooltip_default = 2131820921;
    public static final int common_cert_not_exist_error = 2131820928;
    public static final int common_have_no_data = 2131820945;
    /**
     * Several loading texts are separate resources: common_loading is 2131820946,
     * common_tips_loading is 2131820972, footer_view_loading is 2131821198, loading_text is
     * 2131821459 and page_view_loading is 2131821736. Each screen's choice of field decides which
     * of them appears.
     */
    public static final int common_loading = 2131820946;
    public static final int common_loading_tips_fail = 2131820947;
    public static final int common_loading_tips_none = 2131820948;
    public static final int common_loading_tips_normal = 2131820949;
    public static final int common_no_data = 2131820952;
    public static final int common_systime_error = 2131820964;
    public static final int common_tips_load_again = 2131820971;
    public static final int common_tips_loading = 2131820972;
    public static final int common_tips_no_internet = 2131820973;
    public static final int common_tips_recent_play = 2131820974;
    public static final int common_user_cert_error = 2131820977;
    /**
     * The four common_warning_get_product_ entries (error_1, nodata_up, nonet_down, nonet_up)
     * appear in the same order as the footer_view_warning_get_product_ entries. Both blocks have
     * no gaps, so each pair differs by exactly 224: 2131821202 minus 2131820978 is 224. That
     * spacing holds only for these four pairs. common_systime_error at 2131820964 and
     * footer_view_systime_error at 2131821201 differ by 237.
     */
    public static final int common_warning_get_product_error_1 = 2131820978;
    public static final int common_warning_get_product_nodata_up = 2131820979;
    public static final int common_warning_get_product_nonet_down = 2131820980;
    public static final int common_warning_get_product_nonet_up = 2131820981;
    public static final int confirm_quit_game = 2131820984;
    public static final int content_description_back = 2131820985;
    public static final int content_description_search = 2131820986;
    public static final int continue_play = 2131820987;
    public static final int copy = 2131820988;
    public static final int daily_game_arena_challenge = 2131821004;
    public static final int daily_game_arena_remaing_end = 2131821005;
    public static final int daily_game_arena_remaing_time = 2131821006;
    public static final int daily_game_arena_tag_challenge_success = 2131821007;
    public static final int daily_game_arena_tag_friend = 2131821008;
    public static final int daily_game_arena_taunt_success = 2131821009;
    public static final int daily_game_arena_title = 2131821010;
    public static final int days_ago = 2131821011;
    public static final int dialog_auth_settting = 2131821019;
    public static final int dialog_net_error_title = 2131821033;
    public static final int ellipsis = 2131821068;
    public static final int empty_page_textview = 2131821069;
    /**
     * The engine_share_ results are separate from the share_ results further down. For example,
     * engine_share_success is 2131821149 while share_success is 2131821998, engine_share_failed is
     * 2131821147 while share_failed is 2131821988, and engine_share_to is 2131821150 while
     * share_to is 2131821999. Code reporting a share outcome needs the field from the same family
     * as the prompt it showed.
     */
    public static final int engine_share_cancel = 2131821137;
    public static final int engine_share_choose_more_friend = 2131821138;
    public static final int engine_share_choose_one_friend = 2131821139;
    public static final int engine_share_close = 2131821140;
    public static final int engine_share_complete = 2131821141;
    public static final int engine_share_complete_more = 2131821142;
    public static final int engine_share_dialog = 2131821143;
    public static final int engine_share_dialog_cancel = 2131821144;
    public static final int engine_share_dialog_input = 2131821145;
    public static final int engine_share_dialog_send = 2131821146;
    public static final int engine_share_failed = 2131821147;
    public static final int engine_share_multiple_choice = 2131821148;
    public static final int engine_share_success = 2131821149;
    public static final int engine_share_to = 2131821150;
    public static final int error_icon_content_description = 2131821160;
    public static final int expand_button_title = 2131821164;
    public static final int exposed_dropdown_menu_content_description = 2131821166;
    public static final int fab_transformation_scrim_behavior = 2131821168;
    public static final int fab_transformation_sheet_behavior = 2131821169;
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
    public static final int game_btn_cancel = 2131821245;
    public static final int heyfun_friends = 2131821307;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821310;
    public static final int hint_version_downgrade = 2131821315;
    public static final int homepage_refreshgames = 2131821317;
    public static final int hours_ago = 2131821319;
    public static final int icon_content_description = 2131821322;
    public static final int just_now = 2131821397;
    /**
     * The ke_coin_ block has no gaps and spans 43 entries, from 2131821399 to 2131821441. Inside
     * it, ke_coin_effective_time, effective_time1, effective_time2 and
     * effective_time_firsh_publish take 2131821405 to 2131821408 in that order, because the digits
     * '1' (49) and '2' (50) sort before '_' (95). Names with numeric suffixes are still
     * independent fields rather than array slots.
     */
    public static final int ke_coin = 2131821399;
    public static final int ke_coin_all_tickets = 2131821400;
    public static final int ke_coin_collapse_child = 2131821401;
    public static final int ke_coin_discount = 2131821402;
    public static final int ke_coin_discount_ticket = 2131821403;
    public static final int ke_coin_discount_ticket_name = 2131821404;
    public static final int ke_coin_effective_time = 2131821405;
    public static final int ke_coin_effective_time1 = 2131821406;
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
    public static final int loading_text = 2131821459;
    /**
     * The five lockscreen_access_pattern_ entries take consecutive values from 2131821461 to
     * 2131821465, with an eighteen-value jump from loading_text at 2131821459 to the next entry
     * but one.
     */
    public static final int lockscreen_access_pattern_area = 2131821461;
    public static final int lockscreen_access_pattern_cell_added_verbose = 2131821462;
    public static final int lockscreen_access_pattern_cleared = 2131821463;
    public static final int lockscreen_access_pattern_detected = 2131821464;
    public static final int lockscreen_access_pattern_start = 2131821465;
    public static final int md = 2131821505;
    public static final int mdw = 2131821506;
    public static final int minutes_ago = 2131821523;
    public static final int mobile_network = 2131821526;
    public static final int months_ago = 2131821532;
    public static final int more_time_download = 2131821534;
    public static final int most_time_download = 2131821535;
    /**
     * Among the mtrl_ entries, mtrl_chip_close_icon_content_description is 2131821541 and
     * mtrl_exceed_max_badge_number_suffix is 2131821543, so the values skip one there. From that
     * point the entries run without gaps to mtrl_picker_toggle_to_year_selection at 2131821574.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821540;
    public static final int mtrl_chip_close_icon_content_description = 2131821541;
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
    public static final int myVoucher_acquire = 2131821575;
    public static final int myVoucher_copySucceeded = 2131821576;
    /**
     * This entry is 2131821592, while NXnear_progress_init_value near the top is 2131820643. They
     * are two distinct resources with the same suffix, so a progress view's initial text depends
     * on which of the two fields it is given.
     */
    public static final int near_progress_init_value = 2131821592;
    public static final int network_status_tips_no_connect = 2131821597;
    public static final int no_content_yet = 2131821599;
    public static final int no_install_application = 2131821602;
    public static final int no_network = 2131821603;
    public static final int no_network_connection = 2131821605;
    public static final int no_search_result = 2131821608;
    public static final int not_set = 2131821613;
    public static final int nx_bottom_recommended_header_title = 2131821616;
    public static final int nx_loading_button_dots = 2131821694;
    public static final int nx_picker_talkback_tip = 2131821700;
    public static final int nx_red_dot_description = 2131821701;
    public static final int nx_touchsearch_dot = 2131821706;
    public static final int page_view_error = 2131821733;
    public static final int page_view_error_setting = 2131821734;
    public static final int page_view_flight_mode = 2131821735;
    public static final int page_view_loading = 2131821736;
    public static final int page_view_network_unauto_connect = 2131821737;
    public static final int page_view_no_data = 2131821738;
    public static final int page_view_no_network = 2131821739;
    public static final int password_toggle_content_description = 2131821743;
    public static final int path_password_eye = 2131821744;
    public static final int path_password_eye_mask_strike_through = 2131821745;
    public static final int path_password_eye_mask_visible = 2131821746;
    public static final int path_password_strike_through = 2131821747;
    public static final int people_is_mystery = 2131821748;
    public static final int preference_copied = 2131821801;
    public static final int preparing_game_activity_loading = 2131821802;
    public static final int quit = 2131821851;
    /**
     * The four refresh_tips_ entries run from 2131821885 to 2131821888.
     * refresh_tips_refresh_success comes before refresh_tips_refreshing because '_' (95) sorts
     * before 'i' (105), so their order in this list reflects ASCII order and nothing else.
     */
    public static final int refresh_tips_keep_drop_down = 2131821885;
    public static final int refresh_tips_loose_and_refresh = 2131821886;
    public static final int refresh_tips_refresh_success = 2131821887;
    public static final int refresh_tips_refreshing = 2131821888;
    /**
     * retry is 2131821896 and retry_new is 2131821897, so the two neighbours are separate
     * resources. upgrade_btn_try_again, at 2131822146, is a third resource for a similar action.
     */
    public static final int retry = 2131821896;
    public static final int retry_new = 2131821897;
    public static final int search_menu_title = 2131821935;
    public static final int search_user_history = 2131821943;
    public static final int setting = 2131821950;
    public static final int setting_service_number = 2131821977;
    /**
     * The share_ block has sixteen entries with no gaps, from 2131821984 to 2131821999. The
     * engine_share_ block near the middle of the list is entirely separate, and no value is shared
     * between the two.
     */
    public static final int share_contest_hint = 2131821984;
    public static final int share_contest_result_hint = 2131821985;
    public static final int share_copy_link_success = 2131821986;
    public static final int share_count_is_max = 2131821987;
    public static final int share_failed = 2131821988;
    public static final int share_game_hint = 2131821989;
    public static final int share_game_subtitle = 2131821990;
    public static final int share_invitation = 2131821991;
    public static final int share_link_describe = 2131821992;
    public static final int share_link_play = 2131821993;
    public static final int share_link_players = 2131821994;
    public static final int share_out_of_range = 2131821995;
    public static final int share_select_out_of_range = 2131821996;
    public static final int share_select_understand = 2131821997;
    public static final int share_success = 2131821998;
    public static final int share_to = 2131821999;
    public static final int status_bar_notification_info_overflow = 2131822008;
    public static final int summary_collapsed_preference_list = 2131822010;
    /**
     * The support_abc_ set does not match the abc_ set one for one. It adds the two _format
     * entries and has no searchview_description_query, whereas abc_searchview_description_query is
     * 2131820671. The toolbar collapse description comes in three forms with three IDs:
     * NXsupport_abc_ at 2131820644, abc_ at 2131820677 and support_abc_ at 2131822026.
     */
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
    public static final int system_default_channel = 2131822031;
    /**
     * textOff (2131822046) and textOn (2131822047) are a different pair from v7_preference_off
     * (2131822218) and v7_preference_on (2131822219). In each pair the off entry comes first,
     * because 'f' sorts before 'n' and "off" sorts before "on".
     */
    public static final int textOff = 2131822046;
    public static final int textOn = 2131822047;
    public static final int theme1_loading_dialog_text_view = 2131822048;
    public static final int theme1_lunar_leap_string = 2131822049;
    public static final int theme1_touchsearch_dot = 2131822050;
    public static final int tip_loading_error = 2131822064;
    public static final int tip_save_fail_time_out = 2131822084;
    public static final int title_play_back = 2131822094;
    public static final int title_play_video = 2131822095;
    /**
     * The twelve txt_ sign names are listed alphabetically, and their values have gaps.
     * txt_aquarius is 2131822108, txt_aries is 2131822109 and txt_cancer is 2131822112. Neither a
     * field's position nor the distance between values gives a usable index, so converting a
     * computed sign number to a field needs an explicit table.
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
    public static final int uc_open_opendsdk_app_name = 2131822137;
    public static final int upgrade_btn_try_again = 2131822146;
    public static final int v7_preference_off = 2131822218;
    public static final int v7_preference_on = 2131822219;
    public static final int video_play_error = 2131822237;
    /**
     * This entry is 2131822289, while NXyears_ago is 2131820647, so the two are distinct
     * resources, as with the other relative-time pairs.
     */
    public static final int years_ago = 2131822289;
    public static final int ymd = 2131822290;
    public static final int ymdw = 2131822291;

    /**
     * There is nothing to set up because the class has no instance fields, and being private this
     * constructor cannot be called from other classes.
     */
    private R$string() {
    }
}
