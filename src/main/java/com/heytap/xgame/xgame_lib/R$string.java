/*
 * Holds one public int constant per text entry, grouped by name prefix, as an uninstantiable,
 * non-extendable holder that callers read only through static field access. The values rise
 * strictly from the first field to the last, so no two names share a value, and they follow the
 * names' case-sensitive character order rather than any grouping by feature. Inside a shared
 * prefix the values are often consecutive, but the sequence has gaps between groups. Every field
 * is a compile-time constant, so referencing code gets a copy of the number rather than a live
 * link to this class.
 */
package com.heytap.xgame.xgame_lib;

/**
 * Declared final and given only a private constructor, so the type acts purely as a namespace.
 * Code gets an int key from it, never text; turning the key into a string is the job of whatever
 * lookup the caller hands it to.
 */
public final class R$string {
    /**
     * The 40 NX-prefixed fields run without a gap from 2131820608 here to 2131820647 at
     * NXyears_ago. They sort ahead of every lowercase name because uppercase letters come first in
     * character order. Any field added in this range would shift the later values, and each caller
     * compiled against the old numbers would keep them.
     */
    public static final int NXcolor_actionbar_back_title_default_text = 2131820608;
    /**
     * Paired names such as NXcolor_allow_text and color_allow_text (2131820609 against 2131820843)
     * are separate constants with separate values. Passing one where the other is expected still
     * compiles, because both are plain ints, but the two keys are different.
     */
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
     * The relative-time names in this prefix are not consecutive. NXdays_ago is 2131820637,
     * NXfragment_is_loading takes 2131820638 and NXhours_ago is 2131820639, so a value cannot be
     * reached by adding a fixed step to another member of the family.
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
    public static final int a = 2131820649;
    public static final int abc = 2131820650;
    /**
     * The 27 abc_ names run without a gap from 2131820651 to 2131820677 at
     * abc_toolbar_collapse_description. abc itself, one step earlier at 2131820650, sorts first
     * because a shorter name that is a prefix of a longer one comes ahead of it. The support_abc_
     * names further down carry their own unrelated values.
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
     * From here the sequence jumps by larger steps, for example 2131820677 to 2131820695 and then
     * to 2131820708. Code should treat each value as an opaque key and never infer a neighbour's
     * value by arithmetic.
     */
    public static final int androidx_startup = 2131820695;
    public static final int app_name = 2131820708;
    public static final int appbar_scrolling_view_behavior = 2131820721;
    public static final int b = 2131820757;
    public static final int bottom_sheet_behavior = 2131820774;
    public static final int bottomsheet_action_expand_halfway = 2131820775;
    /**
     * byteShort (2131820776) and byteSpeed (2131820777) are adjacent only because their names sort
     * next to each other. The matching kilo, mega, giga, tera and peta entries are scattered by
     * spelling: kilobyteShort is 2131821450 and megabyteShort is 2131821508, 58 apart. Stepping
     * through units therefore needs an explicit table of these fields, not offsets.
     */
    public static final int byteShort = 2131820776;
    public static final int byteSpeed = 2131820777;
    public static final int c = 2131820778;
    /**
     * The five calendar_picker_ fields occupy 2131820780 through 2131820784, followed directly by
     * cancel at 2131820785. The value 2131820779 between c and this group has no field here.
     */
    public static final int calendar_picker_day_of_week_typeface = 2131820780;
    public static final int calendar_picker_day_typeface = 2131820781;
    public static final int calendar_picker_month_typeface = 2131820782;
    public static final int calendar_picker_next_content = 2131820783;
    public static final int calendar_picker_prev_content = 2131820784;
    public static final int cancel = 2131820785;
    /**
     * The ten cdo_ names run from 2131820812 to 2131820821 with no gap. In cdo_lunar_leap_11 and
     * cdo_lunar_leap_12, digits sort before the underscore of cdo_lunar_leap_string, which fixes
     * the order 2131820814, 2131820815, 2131820816.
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
     * The three character_counter_ entries and chip_text fill 2131820832 to 2131820835.
     * clear_text_end_icon_content_description then jumps to 2131820839.
     */
    public static final int character_counter_content_description = 2131820832;
    public static final int character_counter_overflowed_content_description = 2131820833;
    public static final int character_counter_pattern = 2131820834;
    public static final int chip_text = 2131820835;
    public static final int clear_text_end_icon_content_description = 2131820839;
    /**
     * colorAppbarScrollingViewBehavior (2131820841) comes just before
     * color_actionbar_back_title_default_text (2131820842) because the uppercase A sorts ahead of
     * the underscore. A name that differs only in such a character may land on either side of a
     * family.
     */
    public static final int colorAppbarScrollingViewBehavior = 2131820841;
    /**
     * The color_ fields split into two consecutive runs: 2131820842 to 2131820862 ending at
     * color_resolver_more, then 2131820873 onward. The ten values in between have no field in this
     * class.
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
    /**
     * The second color_ run covers 26 names from 2131820873 to 2131820898 at color_year. Its
     * entries mirror the NXcolor_ ones by suffix, but no fixed offset links the two families:
     * NXcolor_sau_dialog_description_head is 2131820618 and this one is 2131820873.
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
     * common_cert_not_exist_error (2131820928) is followed by a skipped 2131820929. The
     * common_google_play_services_ run starts at 2131820930.
     */
    public static final int common_cert_not_exist_error = 2131820928;
    /**
     * The 15 common_google_play_services_ names hold consecutive values 2131820930 to 2131820944.
     * They use the same flat naming as the app's own entries, so only the prefix separates them
     * from the rest.
     */
    public static final int common_google_play_services_enable_button = 2131820930;
    public static final int common_google_play_services_enable_text = 2131820931;
    public static final int common_google_play_services_enable_title = 2131820932;
    public static final int common_google_play_services_install_button = 2131820933;
    public static final int common_google_play_services_install_text = 2131820934;
    public static final int common_google_play_services_install_title = 2131820935;
    public static final int common_google_play_services_notification_channel_name = 2131820936;
    public static final int common_google_play_services_notification_ticker = 2131820937;
    public static final int common_google_play_services_unknown_issue = 2131820938;
    public static final int common_google_play_services_unsupported_text = 2131820939;
    public static final int common_google_play_services_update_button = 2131820940;
    public static final int common_google_play_services_update_text = 2131820941;
    public static final int common_google_play_services_update_title = 2131820942;
    public static final int common_google_play_services_updating_text = 2131820943;
    public static final int common_google_play_services_wear_update_text = 2131820944;
    /**
     * The remaining common_ entries are sparse, for example common_loading at 2131820946 and
     * common_no_data at 2131820952. The four common_warning_get_product_ entries are consecutive,
     * from 2131820978 to 2131820981.
     */
    public static final int common_loading = 2131820946;
    public static final int common_no_data = 2131820952;
    public static final int common_open_on_phone = 2131820953;
    public static final int common_signin_button_text = 2131820954;
    public static final int common_signin_button_text_long = 2131820955;
    /**
     * common_systime_error and footer_view_systime_error (2131821201) are separate constants, as
     * are the common_warning_ and footer_view_warning_ pairs. Code that shows the same message in
     * both places must pick the field that belongs to the context it renders in.
     */
    public static final int common_systime_error = 2131820964;
    public static final int common_user_cert_error = 2131820977;
    public static final int common_warning_get_product_error_1 = 2131820978;
    public static final int common_warning_get_product_nodata_up = 2131820979;
    public static final int common_warning_get_product_nonet_down = 2131820980;
    public static final int common_warning_get_product_nonet_up = 2131820981;
    /**
     * confirm_quit_game through create_shortcuts_on_android_o fill 2131820984 to 2131820993,
     * except 2131820987, which sits between content_description_search and copy.
     */
    public static final int confirm_quit_game = 2131820984;
    public static final int content_description_back = 2131820985;
    public static final int content_description_search = 2131820986;
    public static final int copy = 2131820988;
    public static final int copy_toast_msg = 2131820989;
    public static final int core_label_quick_game = 2131820990;
    public static final int create_shortcut = 2131820991;
    public static final int create_shortcut_msg = 2131820992;
    public static final int create_shortcuts_on_android_o = 2131820993;
    public static final int d = 2131820996;
    /**
     * days_ago is 2131821011 while NXdays_ago is 2131820637. The lowercase family is as scattered
     * as the NX one: hours_ago is 2131821319, minutes_ago 2131821523 and years_ago 2131822289.
     */
    public static final int days_ago = 2131821011;
    public static final int def = 2131821012;
    /**
     * The dialog_auth_ and dialog_button_ names form one consecutive block, 2131821015 through
     * 2131821023. dialog_auth_settting is matched by its exact spelling, so a caller must use that
     * spelling to compile.
     */
    public static final int dialog_auth_allow_hint = 2131821015;
    public static final int dialog_auth_camera = 2131821016;
    public static final int dialog_auth_location = 2131821017;
    public static final int dialog_auth_record = 2131821018;
    public static final int dialog_auth_settting = 2131821019;
    public static final int dialog_auth_userinfo = 2131821020;
    public static final int dialog_auth_write_save_album = 2131821021;
    public static final int dialog_button_cancel = 2131821022;
    public static final int dialog_button_continue = 2131821023;
    /**
     * The eight dialog_msg_ssl_ fields hold 2131821025 through 2131821032. The title field for the
     * same family comes later at 2131821037, so its value is not adjacent to the messages.
     */
    public static final int dialog_msg_ssl_cert_authority_not_trusted = 2131821025;
    public static final int dialog_msg_ssl_cert_date_invalid = 2131821026;
    public static final int dialog_msg_ssl_cert_error = 2131821027;
    public static final int dialog_msg_ssl_cert_error_continue_tip = 2131821028;
    public static final int dialog_msg_ssl_cert_generic_error = 2131821029;
    public static final int dialog_msg_ssl_cert_has_expired = 2131821030;
    public static final int dialog_msg_ssl_cert_hostname_mismatch = 2131821031;
    public static final int dialog_msg_ssl_cert_not_yet_valid = 2131821032;
    public static final int dialog_title_ssl_cert_error = 2131821037;
    /**
     * The eight dlg_shortcut_ names fill 2131821039 to 2131821046. dlg_shortcut_message,
     * ..._on_count, ..._on_exit and ..._on_timing are separate keys, and choosing between them
     * happens in calling code, not here.
     */
    public static final int dlg_shortcut_cancel = 2131821039;
    public static final int dlg_shortcut_message = 2131821040;
    public static final int dlg_shortcut_message_on_count = 2131821041;
    public static final int dlg_shortcut_message_on_exit = 2131821042;
    public static final int dlg_shortcut_message_on_timing = 2131821043;
    public static final int dlg_shortcut_ok = 2131821044;
    public static final int dlg_shortcut_silent = 2131821045;
    public static final int dlg_shortcut_title = 2131821046;
    public static final int e = 2131821048;
    /**
     * ellipsis (2131821068) and empty_page_textview (2131821069) are adjacent. empty_page_textview
     * is a different key from color_empty_page_textview at 2131820847.
     */
    public static final int ellipsis = 2131821068;
    public static final int empty_page_textview = 2131821069;
    /**
     * The 17 engine_battle_text_ fields are consecutive from 2131821095 to 2131821111, and
     * engine_init_fail follows at 2131821112. engine_battle_text_ellipsis and
     * engine_battle_text_cancel are distinct from the top-level ellipsis and cancel constants.
     */
    public static final int engine_battle_text_age = 2131821095;
    public static final int engine_battle_text_attention = 2131821096;
    public static final int engine_battle_text_cancel = 2131821097;
    public static final int engine_battle_text_ellipsis = 2131821098;
    public static final int engine_battle_text_exit = 2131821099;
    public static final int engine_battle_text_exit_and_fail = 2131821100;
    public static final int engine_battle_text_exit_content = 2131821101;
    public static final int engine_battle_text_fans = 2131821102;
    public static final int engine_battle_text_follow = 2131821103;
    public static final int engine_battle_text_followed = 2131821104;
    public static final int engine_battle_text_friend_added = 2131821105;
    public static final int engine_battle_text_friend_request = 2131821106;
    public static final int engine_battle_text_friend_request_sended = 2131821107;
    public static final int engine_battle_text_game_continue = 2131821108;
    public static final int engine_battle_text_game_loading = 2131821109;
    public static final int engine_battle_text_platform_id = 2131821110;
    public static final int engine_battle_text_sign_default = 2131821111;
    public static final int engine_init_fail = 2131821112;
    /**
     * The 22 engine_sdk_text_ names run from 2131821115 to 2131821136 without a break; 2131821113
     * and 2131821114 before them have no field. Adding a name in this family that sorts between
     * two existing ones would move every value after it.
     */
    public static final int engine_sdk_text_add_to_desktop = 2131821115;
    public static final int engine_sdk_text_back = 2131821116;
    public static final int engine_sdk_text_cancel = 2131821117;
    public static final int engine_sdk_text_copy = 2131821118;
    public static final int engine_sdk_text_exit = 2131821119;
    public static final int engine_sdk_text_facebook = 2131821120;
    public static final int engine_sdk_text_game_exit_message = 2131821121;
    public static final int engine_sdk_text_game_exit_title = 2131821122;
    public static final int engine_sdk_text_good_game_recommend = 2131821123;
    public static final int engine_sdk_text_heyfun = 2131821124;
    public static final int engine_sdk_text_loading = 2131821125;
    public static final int engine_sdk_text_messager = 2131821126;
    public static final int engine_sdk_text_open_microphone_permission = 2131821127;
    public static final int engine_sdk_text_open_microphone_permission_content = 2131821128;
    public static final int engine_sdk_text_platform_name = 2131821129;
    public static final int engine_sdk_text_remote_mic_remind = 2131821130;
    public static final int engine_sdk_text_restart = 2131821131;
    public static final int engine_sdk_text_settings = 2131821132;
    public static final int engine_sdk_text_share_other = 2131821133;
    public static final int engine_sdk_text_share_to = 2131821134;
    public static final int engine_sdk_text_telegram = 2131821135;
    public static final int engine_sdk_text_whatsapp = 2131821136;
    /**
     * The five engine_text_ entries hold 2131821151 through 2131821155. They are separate from the
     * engine_sdk_text_ and engine_battle_text_ groups above despite the shared engine_ start.
     */
    public static final int engine_text_engine_need_update = 2131821151;
    public static final int engine_text_game_not_publish = 2131821152;
    public static final int engine_text_game_reload = 2131821153;
    public static final int engine_text_game_resource_error = 2131821154;
    public static final int engine_text_upgrade = 2131821155;
    /**
     * The next entries are sparse, for example error_app_noavailable 2131821157,
     * error_icon_content_description 2131821160 and expand_button_title 2131821164.
     */
    public static final int error_app_noavailable = 2131821157;
    public static final int error_icon_content_description = 2131821160;
    public static final int expand_button_title = 2131821164;
    public static final int exposed_dropdown_menu_content_description = 2131821166;
    public static final int f = 2131821167;
    /**
     * The two fab_transformation_ fields sit at 2131821168 and 2131821169, right after f at
     * 2131821167. fail_message follows at 2131821173.
     */
    public static final int fab_transformation_scrim_behavior = 2131821168;
    public static final int fab_transformation_sheet_behavior = 2131821169;
    public static final int fail_message = 2131821173;
    /**
     * The three fallback_menu_item_ fields are consecutive, 2131821175 to 2131821177.
     */
    public static final int fallback_menu_item_copy_link = 2131821175;
    public static final int fallback_menu_item_open_in_browser = 2131821176;
    public static final int fallback_menu_item_share_link = 2131821177;
    /**
     * The 12 footer_ entries fill 2131821194 to 2131821205, and foreground_service_channel_name
     * takes the next value, 2131821206. The footer_view_warning_ names repeat the suffixes of the
     * common_warning_ names but use their own values.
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
    /**
     * game_already_running through game_unavaliable fall into three runs: 2131821243, then
     * 2131821247 to 2131821251, then 2131821273 and 2131821275 to 2131821277. game_unavaliable is
     * referenced by that exact spelling.
     */
    public static final int game_already_running = 2131821243;
    public static final int game_dlg_auth = 2131821247;
    public static final int game_dlg_cancel_hint = 2131821248;
    public static final int game_dlg_grant_hint = 2131821249;
    public static final int game_dlg_negative_hint = 2131821250;
    public static final int game_dlg_positive_hint = 2131821251;
    public static final int game_short_exist = 2131821273;
    public static final int game_start_fail = 2131821275;
    public static final int game_sub_pkg = 2131821276;
    public static final int game_unavaliable = 2131821277;
    public static final int get_icon_bitmap_failed = 2131821282;
    public static final int ghi = 2131821285;
    /**
     * gigaByteSpeed (2131821286) sorts before gigabyteShort (2131821287) because uppercase B
     * precedes lowercase b. The speed and short-form entries for one unit therefore sit side by
     * side, while the units themselves are far apart.
     */
    public static final int gigaByteSpeed = 2131821286;
    public static final int gigabyteShort = 2131821287;
    public static final int h = 2131821299;
    /**
     * heyfun_permission_request_hint (2131821308) is separate from statement_of_permission_request
     * and from the permission_ and qg_permission_ fields. Each permission-related text in this
     * class has its own unrelated value.
     */
    public static final int heyfun_permission_request_hint = 2131821308;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821310;
    public static final int hours_ago = 2131821319;
    public static final int i = 2131821320;
    public static final int icon_content_description = 2131821322;
    /**
     * ime_action_done (2131821374) and qg_ime_done (2131821822) are distinct keys, as are
     * item_view_role_description and icon_content_description.
     */
    public static final int ime_action_done = 2131821374;
    public static final int item_view_role_description = 2131821392;
    public static final int j = 2131821393;
    public static final int jkl = 2131821396;
    public static final int just_now = 2131821397;
    public static final int k = 2131821398;
    /**
     * The 43 ke_coin names are consecutive from 2131821399 to 2131821441, and keyboardview_
     * continues at 2131821442. In ke_coin_effective_time, ...time1, ...time2 and
     * ...time_firsh_publish, digits sort before the underscore, giving 2131821405, 2131821406,
     * 2131821407, 2131821408.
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
    /**
     * ke_coin_purchase_success_tip_with_terminator (2131821427) directly follows
     * ke_coin_purchase_success_tip (2131821426), because an added suffix sorts after the shorter
     * name.
     */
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
     * The seven keyboardview_keycode_ names occupy 2131821442 to 2131821448. They differ from the
     * nx_keyboardview_keycode_ family, which begins at 2131821625.
     */
    public static final int keyboardview_keycode_alt = 2131821442;
    public static final int keyboardview_keycode_cancel = 2131821443;
    public static final int keyboardview_keycode_delete = 2131821444;
    public static final int keyboardview_keycode_done = 2131821445;
    public static final int keyboardview_keycode_enter = 2131821446;
    public static final int keyboardview_keycode_mode_change = 2131821447;
    public static final int keyboardview_keycode_shift = 2131821448;
    /**
     * kiloByteSpeed (2131821449) and kilobyteShort (2131821450) again pair a speed and a short
     * form through the uppercase-before-lowercase rule.
     */
    public static final int kiloByteSpeed = 2131821449;
    public static final int kilobyteShort = 2131821450;
    public static final int l = 2131821451;
    /**
     * loading_slogan (2131821458) and the five lockscreen_access_pattern_ fields (2131821461 to
     * 2131821465) are not adjacent; 2131821459 and 2131821460 have no field.
     */
    public static final int loading_slogan = 2131821458;
    public static final int lockscreen_access_pattern_area = 2131821461;
    public static final int lockscreen_access_pattern_cell_added_verbose = 2131821462;
    public static final int lockscreen_access_pattern_cleared = 2131821463;
    public static final int lockscreen_access_pattern_detected = 2131821464;
    public static final int lockscreen_access_pattern_start = 2131821465;
    public static final int m = 2131821474;
    /**
     * The 20 material_ names run from 2131821481 to 2131821500. The five material_motion_easing_
     * entries (2131821487 to 2131821491) are ordinary int keys like the others, whatever their
     * content.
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
     * megaByteSpeed (2131821507) and megabyteShort (2131821508) close this stretch. minutes_ago
     * jumps to 2131821523.
     */
    public static final int megaByteSpeed = 2131821507;
    public static final int megabyteShort = 2131821508;
    public static final int minutes_ago = 2131821523;
    public static final int mno = 2131821524;
    public static final int months_ago = 2131821532;
    /**
     * more_time_download (2131821534) and most_time_download (2131821535) differ only in the
     * letters r and s, which sets their order.
     */
    public static final int more_time_download = 2131821534;
    public static final int most_time_download = 2131821535;
    /**
     * The mtrl_ block is consecutive from 2131821540 to 2131821574: four badge and chip entries,
     * then 31 mtrl_picker_ names. Picking the wrong one of these adjacent keys still yields valid
     * text, just the wrong text, so names matter more than values here.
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
    /**
     * near_progress_init_value (2131821592) is separate from NXnear_progress_init_value
     * (2131820643).
     */
    public static final int near_progress_init_value = 2131821592;
    public static final int no_network_connection = 2131821605;
    /**
     * not_set and notification_creating_shortcut_for hold 2131821613 and 2131821614. The nx_ names
     * then run on from 2131821615.
     */
    public static final int not_set = 2131821613;
    public static final int notification_creating_shortcut_for = 2131821614;
    /**
     * The nx_ family runs from 2131821615 to 2131821706 with no break, 92 fields, and continues
     * into o (2131821707) and the offline_ names up to 2131821714. Keeping it sorted by name is
     * what makes the values contiguous.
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
    /**
     * The 69 nx_keyboardview_keycode_ fields span 2131821625 to 2131821693 in name order, so digit
     * keys appear by their spelled names (eight, five, four, ...) rather than by number. Mapping a
     * key to a label needs an explicit lookup, not arithmetic on these values.
     */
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
    /**
     * After the keycode run, nx_loading_button_dots through nx_touchsearch_dot continue at
     * 2131821694 to 2131821706. nx_search_view_cancel and color_search_view_cancel (2131820885)
     * stay separate keys.
     */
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
    /**
     * The seven offline_ fields fill 2131821708 to 2131821714. The offline_opt_in_ entries sort
     * after offline_notification_ because n comes before o.
     */
    public static final int offline_notification_text = 2131821708;
    public static final int offline_notification_title = 2131821709;
    public static final int offline_opt_in_confirm = 2131821710;
    public static final int offline_opt_in_confirmation = 2131821711;
    public static final int offline_opt_in_decline = 2131821712;
    public static final int offline_opt_in_message = 2131821713;
    public static final int offline_opt_in_title = 2131821714;
    /**
     * The three opos_mob entries hold 2131821722 to 2131821724. opos_mob_permission_title is a
     * separate key from permission_dialog_message and the qg_permission_ fields.
     */
    public static final int opos_mob_permission_title = 2131821722;
    public static final int opos_mob_privacy_title = 2131821723;
    public static final int opos_mobad_game_box_title_text = 2131821724;
    public static final int p = 2131821727;
    /**
     * package_download_fail and package_install_fail are adjacent, at 2131821728 and 2131821729.
     */
    public static final int package_download_fail = 2131821728;
    public static final int package_install_fail = 2131821729;
    /**
     * The seven page_view_ names take consecutive values from 2131821733 to 2131821739.
     * page_view_no_network, no_network_connection (2131821605) and color_no_network_textview
     * (2131820858) are three distinct keys.
     */
    public static final int page_view_error = 2131821733;
    public static final int page_view_error_setting = 2131821734;
    public static final int page_view_flight_mode = 2131821735;
    public static final int page_view_loading = 2131821736;
    public static final int page_view_network_unauto_connect = 2131821737;
    public static final int page_view_no_data = 2131821738;
    public static final int page_view_no_network = 2131821739;
    /**
     * password_ and path_password_ entries fill 2131821742 to 2131821747. The path_password_ names
     * are int keys like the rest; nothing in this class shows how their content is used.
     */
    public static final int password_keyboard_label_alpha_key = 2131821742;
    public static final int password_toggle_content_description = 2131821743;
    public static final int path_password_eye = 2131821744;
    public static final int path_password_eye_mask_strike_through = 2131821745;
    public static final int path_password_eye_mask_visible = 2131821746;
    public static final int path_password_strike_through = 2131821747;
    /**
     * The permission_ fields are not consecutive: 2131821749, 2131821752, 2131821754, 2131821757,
     * 2131821762 and so on up to 2131821780. Neighbouring names can still be many values apart.
     */
    public static final int permission_camera = 2131821749;
    public static final int permission_desc_hint_ = 2131821752;
    public static final int permission_dialog_agree = 2131821754;
    public static final int permission_dialog_message = 2131821757;
    public static final int permission_dialog_quit = 2131821762;
    public static final int permission_locate = 2131821765;
    public static final int permission_location = 2131821768;
    public static final int permission_record = 2131821773;
    public static final int permission_storage = 2131821775;
    public static final int permission_userinfo = 2131821778;
    public static final int permission_voice = 2131821779;
    public static final int permission_write_photos_album = 2131821780;
    /**
     * petaByteSpeed (2131821781) and petabyteShort (2131821782) end the byte-unit families.
     * terabyte entries come later at 2131822044 and 2131822045 because t sorts after p.
     */
    public static final int petaByteSpeed = 2131821781;
    public static final int petabyteShort = 2131821782;
    public static final int picker_talkback_tip = 2131821792;
    public static final int platform_need_update = 2131821793;
    public static final int pqrs = 2131821800;
    public static final int preference_copied = 2131821801;
    public static final int preparing_game_activity_loading = 2131821802;
    public static final int q = 2131821820;
    /**
     * The qg_ fields form two runs: 2131821821 to 2131821826 for brightness and the qg_ime_ names,
     * then 2131821832 to 2131821846 from qg_merge_failed to qg_volume.
     */
    public static final int qg_brightness = 2131821821;
    public static final int qg_ime_done = 2131821822;
    public static final int qg_ime_go = 2131821823;
    public static final int qg_ime_next = 2131821824;
    public static final int qg_ime_search = 2131821825;
    public static final int qg_ime_send = 2131821826;
    public static final int qg_merge_failed = 2131821832;
    public static final int qg_permission_allow = 2131821833;
    public static final int qg_permission_camera = 2131821834;
    public static final int qg_permission_cancel = 2131821835;
    public static final int qg_permission_deny = 2131821836;
    public static final int qg_permission_desc = 2131821837;
    public static final int qg_permission_go_setting = 2131821838;
    public static final int qg_permission_location = 2131821839;
    public static final int qg_permission_needs_permission = 2131821840;
    public static final int qg_permission_read_write = 2131821841;
    public static final int qg_permission_request = 2131821842;
    public static final int qg_permission_require = 2131821843;
    public static final int qg_permission_user_info = 2131821844;
    public static final int qg_permission_voice = 2131821845;
    public static final int qg_volume = 2131821846;
    /**
     * quick_app_name (2131821847), quickgame_app_name (2131821849) and app_name (2131820708) are
     * three separate keys. A caller must choose the one that names the right entry.
     */
    public static final int quick_app_name = 2131821847;
    public static final int quickgame_app_name = 2131821849;
    public static final int quickgame_label_quick_game = 2131821850;
    public static final int quit = 2131821851;
    public static final int r = 2131821855;
    public static final int red_dot_description = 2131821880;
    /**
     * The four refresh_tips_ entries are consecutive, 2131821885 to 2131821888.
     */
    public static final int refresh_tips_keep_drop_down = 2131821885;
    public static final int refresh_tips_loose_and_refresh = 2131821886;
    public static final int refresh_tips_refresh_success = 2131821887;
    public static final int refresh_tips_refreshing = 2131821888;
    public static final int s = 2131821901;
    public static final int s1 = 2131821902;
    public static final int s2 = 2131821903;
    public static final int s3 = 2131821904;
    public static final int s4 = 2131821905;
    public static final int s5 = 2131821906;
    public static final int s6 = 2131821907;
    public static final int s7 = 2131821908;
    /**
     * search_menu_title (2131821935) sits well above the s1 to s7 run that ends at 2131821908.
     * sp_file_account follows at 2131822004.
     */
    public static final int search_menu_title = 2131821935;
    public static final int sp_file_account = 2131822004;
    public static final int star_character = 2131822005;
    /**
     * start_failed_please_restart through summary_collapsed_preference_list use 2131822006 to
     * 2131822010, skipping 2131822009.
     */
    public static final int start_failed_please_restart = 2131822006;
    public static final int statement_of_permission_request = 2131822007;
    public static final int status_bar_notification_info_overflow = 2131822008;
    public static final int summary_collapsed_preference_list = 2131822010;
    /**
     * The 16 support_abc_ names run from 2131822011 to 2131822026. They are not aliases of the
     * abc_ constants: support_abc_search_hint is 2131822019, while abc_search_hint is 2131820669.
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
    /**
     * switch_loading, switch_off and switch_on hold 2131822028 to 2131822030. textOff and textOn
     * (2131822046, 2131822047) and v7_preference_off/on are separate key pairs.
     */
    public static final int switch_loading = 2131822028;
    public static final int switch_off = 2131822029;
    public static final int switch_on = 2131822030;
    public static final int t = 2131822033;
    /**
     * teraByteSpeed (2131822044) and terabyteShort (2131822045) follow the same pairing as the
     * other byte units.
     */
    public static final int teraByteSpeed = 2131822044;
    public static final int terabyteShort = 2131822045;
    public static final int textOff = 2131822046;
    public static final int textOn = 2131822047;
    /**
     * The three theme1_ fields hold 2131822048 to 2131822050. theme1_lunar_leap_string is distinct
     * from NXtheme1_lunar_leap_string (2131820646) and cdo_lunar_leap_string (2131820816).
     */
    public static final int theme1_loading_dialog_text_view = 2131822048;
    public static final int theme1_lunar_leap_string = 2131822049;
    public static final int theme1_touchsearch_dot = 2131822050;
    public static final int tuv = 2131822104;
    public static final int u = 2131822135;
    /**
     * The upgrade-related fields are sparse: 2131822142, 2131822143, 2131822148, 2131822149,
     * 2131822155, 2131822156, 2131822169, 2131822170. None can be derived from a neighbour.
     */
    public static final int update_skip = 2131822142;
    public static final int upgrade = 2131822143;
    public static final int upgrade_desc = 2131822148;
    public static final int upgrade_dialog_download_fail = 2131822149;
    public static final int upgrade_error_md5 = 2131822155;
    public static final int upgrade_no_enough_space = 2131822156;
    public static final int upgraded_desc = 2131822169;
    public static final int upgrading_desc = 2131822170;
    public static final int v = 2131822217;
    /**
     * v7_preference_off (2131822218) sorts after v (2131822217) because a longer name that starts
     * with a shorter one comes after it.
     */
    public static final int v7_preference_off = 2131822218;
    public static final int v7_preference_on = 2131822219;
    public static final int w = 2131822239;
    /**
     * well_character (2131822247) and star_character (2131822005) are separate keys, and both are
     * distinct from the nx_keyboardview_keycode_ entries.
     */
    public static final int well_character = 2131822247;
    public static final int wxyz = 2131822286;
    public static final int x = 2131822287;
    public static final int y = 2131822288;
    /**
     * years_ago (2131822289) falls between y and ymd, because e sorts before m. The relative-time
     * names are therefore spread from 2131821011 to 2131822289.
     */
    public static final int years_ago = 2131822289;
    /**
     * ymd, ymdw, ymdwhm and ymdwshm take 2131822290 to 2131822293 by name length and spelling: h
     * sorts before s, so ymdwhm comes ahead of ymdwshm. The final field, z, ends the sequence at
     * 2131822294.
     */
    public static final int ymd = 2131822290;
    public static final int ymdw = 2131822291;
    public static final int ymdwhm = 2131822292;
    public static final int ymdwshm = 2131822293;
    public static final int z = 2131822294;

    /**
     * A private, empty constructor means no code outside this class can create an instance, so the
     * fields are reachable only as static constants. Because every field is a compile-time
     * constant, editing a value here does not change callers that were already compiled; they keep
     * the old number until they are rebuilt.
     */
    private R$string() {
    }
}
