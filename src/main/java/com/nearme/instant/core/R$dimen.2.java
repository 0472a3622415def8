package com.nearme.instant.core;

/**
 * Every field is a static final int with a constant initializer, so Java inlines the value into
 * each class that reads it. A changed number here reaches a caller only after that caller is
 * recompiled. The same rule lets these names serve as switch case labels.
 */
public final class R$dimen {
        /**
         * The ids run up by exactly one per line, in declaration order. The first is 2131165888
         * and the last is 2131166228, which gives 2131166228 - 2131165888 + 1 = 341 names. No two
         * names share a value. Each value is a key for looking up a size, not the size itself: a
         * text size of 2131165889 in any unit would be meaningless, so do not use these numbers in
         * arithmetic on lengths.
         */
        public final static int color_action_bar_navigation_padding_start_material=2131165888;
        public final static int color_actionbar_back_title_text_size=2131165889;
        public final static int color_actionbar_bottom_tab_offsetx=2131165890;
        public final static int color_actionbar_doubleline_height=2131165891;
        public final static int color_actionbar_hint_text_margin_top=2131165892;
        public final static int color_actionbar_hint_text_padding=2131165893;
        public final static int color_actionbar_hint_text_size=2131165894;
        public final static int color_actionbar_menuitemview_item_spacing=2131165895;
        public final static int color_actionbar_menuitemview_min_width=2131165896;
        public final static int color_actionbar_menuitemview_padding_horizontal=2131165897;
        public final static int color_actionbar_menuitemview_padding_vertical=2131165898;
        public final static int color_actionbar_menuview_padding=2131165899;
        public final static int color_actionbar_progressbar_margin_right=2131165900;
        public final static int color_actionbar_spinner_expandicon_margin=2131165901;
        public final static int color_actionbar_stacked_tab_bar_height=2131165902;
        public final static int color_actionbar_subtitle_margin_bottom=2131165903;
        public final static int color_actionbar_tab_text_max_width=2131165904;
        public final static int color_actionbar_tab_view_margin=2131165905;
        public final static int color_actionbar_tab_view_max_width=2131165906;
        public final static int color_actionbar_tabscrollview_max_width=2131165907;
        public final static int color_actionbar_title_padding=2131165908;
        public final static int color_actionbar_title_with_subtitle_height=2131165909;
        /**
         * The color_alert_dialog_ names form one unbroken run from 2131165910 to 2131165936, 27
         * ids, because they share that prefix. color_delete_alert_dialog_ and
         * color_security_alert_dialog_ names start with other letters after "color_", so they sit
         * elsewhere in the list.
         */
        public final static int color_alert_dialog_bg_padding_left=2131165910;
        public final static int color_alert_dialog_bg_radius=2131165911;
        public final static int color_alert_dialog_button_height=2131165912;
        public final static int color_alert_dialog_button_horizontal_padding=2131165913;
        public final static int color_alert_dialog_button_padding=2131165914;
        public final static int color_alert_dialog_button_padding_top=2131165915;
        public final static int color_alert_dialog_button_panel_padding_top=2131165916;
        public final static int color_alert_dialog_checkbox_margin_left=2131165917;
        public final static int color_alert_dialog_checkbox_margin_top=2131165918;
        public final static int color_alert_dialog_content_panel_padding_bottom=2131165919;
        public final static int color_alert_dialog_content_panel_padding_top=2131165920;
        public final static int color_alert_dialog_divider_margin_top=2131165921;
        public final static int color_alert_dialog_editext_margin=2131165922;
        public final static int color_alert_dialog_editext_padding_bottom=2131165923;
        public final static int color_alert_dialog_large_small_text_margin=2131165924;
        public final static int color_alert_dialog_large_text_margin=2131165925;
        public final static int color_alert_dialog_message_padding_left=2131165926;
        public final static int color_alert_dialog_message_theme2_margin_left=2131165927;
        public final static int color_alert_dialog_msg_theme2_margin_top=2131165928;
        public final static int color_alert_dialog_multi_button_padding=2131165929;
        public final static int color_alert_dialog_single_button_padding=2131165930;
        public final static int color_alert_dialog_small_text_margin=2131165931;
        public final static int color_alert_dialog_title_margin_bottom=2131165932;
        public final static int color_alert_dialog_title_margin_top=2131165933;
        public final static int color_alert_dialog_title_theme2_margin_bottom=2131165934;
        public final static int color_alert_dialog_top_panel_padding_bottom=2131165935;
        public final static int color_alert_dialog_top_panel_padding_top=2131165936;
        public final static int color_blank_page_btn_margin_top=2131165937;
        public final static int color_blank_page_height=2131165938;
        public final static int color_blank_page_horizontal_padding=2131165939;
        /**
         * The color_bottom_bar_ names fill 2131165940 through 2131165956. Paired left and right
         * names, such as the small-button margins, are not adjacent ids. Their order depends on
         * the full name, so one id cannot be derived from its partner's.
         */
        public final static int color_bottom_bar_install_progress_width=2131165940;
        public final static int color_bottom_bar_left_small_button_margin_left=2131165941;
        public final static int color_bottom_bar_left_small_button_margin_right=2131165942;
        public final static int color_bottom_bar_multi_button_padding=2131165943;
        public final static int color_bottom_bar_multi_button_width=2131165944;
        public final static int color_bottom_bar_panel_height=2131165945;
        public final static int color_bottom_bar_panel_paddingleft=2131165946;
        public final static int color_bottom_bar_panel_paddingright=2131165947;
        public final static int color_bottom_bar_right_button_margin_left=2131165948;
        public final static int color_bottom_bar_right_small_button_margin_left=2131165949;
        public final static int color_bottom_bar_right_small_button_margin_right=2131165950;
        public final static int color_bottom_bar_single_button_padding=2131165951;
        public final static int color_bottom_bar_single_button_width=2131165952;
        public final static int color_bottom_bar_single_button_with_icon_padding=2131165953;
        public final static int color_bottom_bar_view_button_height=2131165954;
        public final static int color_bottom_bar_view_button_width=2131165955;
        public final static int color_bottom_bar_view_width=2131165956;
        public final static int color_bottom_menuview_max_icon_size=2131165957;
        public final static int color_bottom_menuview_max_text_width=2131165958;
        public final static int color_bottom_menuview_text_padding=2131165959;
        public final static int color_btn_colorful_min_height=2131165960;
        public final static int color_btn_colorful_text_size=2131165961;
        public final static int color_btn_drawable_expand_offset=2131165962;
        public final static int color_btn_drawable_radius_large=2131165963;
        public final static int color_btn_drawable_radius_small=2131165964;
        public final static int color_circle_loading_large_strokewidth=2131165965;
        public final static int color_circle_loading_medium_strokewidth=2131165966;
        public final static int color_circle_loading_strokewidth=2131165967;
        public final static int color_close_btn_padding_end=2131165968;
        public final static int color_close_btn_padding_start=2131165969;
        public final static int color_cloud_service_line_distance=2131165970;
        public final static int color_cloud_service_margin_top=2131165971;
        public final static int color_cloud_service_padding_top=2131165972;
        public final static int color_cloud_service_text_size=2131165973;
        public final static int color_corner_radius=2131165974;
        public final static int color_corner_radius_small=2131165975;
        public final static int color_datepicker_margin_right=2131165976;
        public final static int color_delete_alert_dialog_bottom_button_height=2131165977;
        public final static int color_delete_alert_dialog_button_height=2131165978;
        public final static int color_delete_alert_dialog_button_text_size=2131165979;
        public final static int color_delete_alert_dialog_divider_height=2131165980;
        public final static int color_dialog_buttonPanel_height=2131165981;
        public final static int color_dialog_context_text_size=2131165982;
        public final static int color_dialog_max_height=2131165983;
        public final static int color_dialog_max_height_landscape=2131165984;
        public final static int color_dialog_scrollview_height=2131165985;
        public final static int color_dialog_title_min_height=2131165986;
        public final static int color_dialog_title_text_size=2131165987;
        public final static int color_dialog_width=2131165988;
        public final static int color_division_subtitle_heigher=2131165989;
        public final static int color_division_subtitle_height=2131165990;
        public final static int color_division_view_text_margin_bottom=2131165991;
        public final static int color_division_view_text_margin_top=2131165992;
        public final static int color_dot_diameter=2131165993;
        public final static int color_dot_diameter_small=2131165994;
        public final static int color_dot_horizontal_offset=2131165995;
        public final static int color_ellipsis_diameter=2131165996;
        public final static int color_ellipsis_diameter_small=2131165997;
        public final static int color_empty_bottle_padding_top=2131165998;
        public final static int color_empty_text_margin_top=2131165999;
        public final static int color_empty_text_size=2131166000;
        public final static int color_font_cut_drawable_height=2131166001;
        public final static int color_font_progress_default_width=2131166002;
        /**
         * The font sizes are ordered as strings, so the sequence runs 1, 10 to 19, 2, 20 to 24,
         * then 3 to 9. The id cannot be computed from the size number. color_font_size_1 is
         * 2131166003 and color_font_size_10 is 2131166004, but color_font_size_2 is 2131166014 and
         * color_font_size_3 is 2131166020.
         */
        public final static int color_font_size_1=2131166003;
        public final static int color_font_size_10=2131166004;
        public final static int color_font_size_11=2131166005;
        public final static int color_font_size_12=2131166006;
        public final static int color_font_size_13=2131166007;
        public final static int color_font_size_14=2131166008;
        public final static int color_font_size_15=2131166009;
        public final static int color_font_size_16=2131166010;
        public final static int color_font_size_17=2131166011;
        public final static int color_font_size_18=2131166012;
        public final static int color_font_size_19=2131166013;
        public final static int color_font_size_2=2131166014;
        public final static int color_font_size_20=2131166015;
        public final static int color_font_size_21=2131166016;
        public final static int color_font_size_22=2131166017;
        public final static int color_font_size_23=2131166018;
        public final static int color_font_size_24=2131166019;
        public final static int color_font_size_3=2131166020;
        public final static int color_font_size_4=2131166021;
        public final static int color_font_size_5=2131166022;
        public final static int color_font_size_6=2131166023;
        public final static int color_font_size_7=2131166024;
        public final static int color_font_size_8=2131166025;
        public final static int color_font_size_9=2131166026;
        public final static int color_font_size_progress_height=2131166027;
        public final static int color_height=2131166028;
        public final static int color_height_small=2131166029;
        /**
         * This name has a capital "L" and sorts before color_hint_red_dot_circle_radius, because
         * uppercase letters (76 for 'L') come before lowercase ones (99 for 'c'). It is separate
         * from color_hint_red_dot_large_oval_diameter, which has a lowercase "l" and holds
         * 2131166034, not 2131166030. Looking it up requires the exact casing.
         */
        public final static int color_hint_red_dot_Large_oval_width=2131166030;
        public final static int color_hint_red_dot_circle_radius=2131166031;
        public final static int color_hint_red_dot_ellipsis_spacing=2131166032;
        public final static int color_hint_red_dot_large_circle_radius=2131166033;
        public final static int color_hint_red_dot_large_oval_diameter=2131166034;
        public final static int color_hint_red_dot_large_oval_rectangle_width=2131166035;
        public final static int color_hint_red_dot_large_text_size=2131166036;
        public final static int color_hint_red_dot_large_width=2131166037;
        public final static int color_hint_red_dot_larger_circle_radius=2131166038;
        public final static int color_hint_red_dot_max_rect_width=2131166039;
        public final static int color_hint_red_dot_medium_width=2131166040;
        public final static int color_hint_red_dot_middle_circle_radius=2131166041;
        public final static int color_hint_red_dot_min_point_radius=2131166042;
        public final static int color_hint_red_dot_min_rect_width=2131166043;
        public final static int color_hint_red_dot_navi_small_width=2131166044;
        public final static int color_hint_red_dot_normal_point_radius=2131166045;
        public final static int color_hint_red_dot_rect_height=2131166046;
        public final static int color_hint_red_dot_rect_radius=2131166047;
        public final static int color_hint_red_dot_small_circle_radius=2131166048;
        public final static int color_hint_red_dot_small_oval_diameter=2131166049;
        public final static int color_hint_red_dot_small_oval_rectangle_width=2131166050;
        public final static int color_hint_red_dot_small_oval_width=2131166051;
        public final static int color_hint_red_dot_small_text_size=2131166052;
        public final static int color_hint_red_dot_small_width=2131166053;
        public final static int color_hint_red_dot_text_size=2131166054;
        public final static int color_hint_red_dot_tv_size=2131166055;
        public final static int color_hint_text_size=2131166056;
        /**
         * The _small variants here and at color_dot_diameter_small, color_large_width_small,
         * color_medium_width_small and color_small_width_small always follow their base name
         * directly. For example, color_hint_text_size is 2131166056 and color_hint_text_size_small
         * is 2131166057. That follows only because no other name falls between them in character
         * order.
         */
        public final static int color_hint_text_size_small=2131166057;
        public final static int color_install_download_progress_circle_height=2131166058;
        public final static int color_install_download_progress_circle_round_border_radius=2131166059;
        public final static int color_install_download_progress_circle_width=2131166060;
        public final static int color_install_download_progress_default_circle_radius=2131166061;
        public final static int color_install_download_progress_height=2131166062;
        public final static int color_install_download_progress_height_large=2131166063;
        public final static int color_install_download_progress_round_border_radius=2131166064;
        public final static int color_install_download_progress_round_border_radius_small=2131166065;
        public final static int color_install_download_progress_textsize=2131166066;
        public final static int color_install_download_progress_textsize_large=2131166067;
        public final static int color_install_download_progress_width=2131166068;
        public final static int color_install_download_progress_width_in_foreign_language=2131166069;
        public final static int color_install_download_progress_width_large=2131166070;
        public final static int color_internet_label_button_gap=2131166071;
        public final static int color_internet_label_button_height=2131166072;
        public final static int color_internet_label_button_paddingleft=2131166073;
        public final static int color_internet_label_paddingleft=2131166074;
        public final static int color_internet_lable_textsize=2131166075;
        /**
         * The two swipe-escape entries are ordered max_velocity before velocity, since 'm' sorts
         * below 'v'. The larger-sounding name has the smaller id, 2131166076 against 2131166077.
         */
        public final static int color_itemtouchhelper_swipe_escape_max_velocity=2131166076;
        public final static int color_itemtouchhelper_swipe_escape_velocity=2131166077;
        public final static int color_large_btn_in_bar_bar_height=2131166078;
        public final static int color_large_btn_in_bar_btn_padding_side=2131166079;
        public final static int color_large_btn_in_bar_multi_btn_margin=2131166080;
        public final static int color_large_btn_in_bar_sigle_btn_width=2131166081;
        public final static int color_large_btn_in_bar_three_btn_width=2131166082;
        public final static int color_large_btn_in_bar_two_btn_width=2131166083;
        public final static int color_large_btn_in_content_horizontal_padding_top=2131166084;
        public final static int color_large_btn_in_content_horizontal_two_btn_width=2131166085;
        public final static int color_large_btn_in_content_multi_btn_margin=2131166086;
        public final static int color_large_btn_in_content_vertical_btn_width=2131166087;
        public final static int color_large_btn_in_content_vertical_margin=2131166088;
        public final static int color_large_btn_in_content_vertical_padding_top=2131166089;
        public final static int color_large_width=2131166090;
        public final static int color_large_width_small=2131166091;
        public final static int color_list_left_margin=2131166092;
        public final static int color_loading_cancelable_dialog_padding_bottom=2131166093;
        public final static int color_loading_dialog_min_width=2131166094;
        public final static int color_loading_dialog_padding_bottom=2131166095;
        public final static int color_loading_dialog_padding_top=2131166096;
        public final static int color_loading_view_default_height=2131166097;
        public final static int color_loading_view_default_length=2131166098;
        public final static int color_loading_view_default_width=2131166099;
        public final static int color_loading_view_large_height=2131166100;
        public final static int color_loading_view_large_width=2131166101;
        public final static int color_loading_view_medium_height=2131166102;
        public final static int color_loading_view_medium_width=2131166103;
        public final static int color_loading_view_refresh_height=2131166104;
        public final static int color_loading_view_refresh_width=2131166105;
        public final static int color_lock_pattern_view_max_translate_y=2131166106;
        public final static int color_medium_width=2131166107;
        public final static int color_medium_width_small=2131166108;
        public final static int color_navigation_extra_key_width=2131166109;
        public final static int color_navigation_icon_margin_top=2131166110;
        public final static int color_navigation_icon_size=2131166111;
        public final static int color_navigation_item_height=2131166112;
        public final static int color_navigation_item_normalLable_margin_start=2131166113;
        public final static int color_navigation_item_padding=2131166114;
        public final static int color_navigation_item_text_size=2131166115;
        public final static int color_navigation_key_width=2131166116;
        public final static int color_navigation_popup_horizontal_margin=2131166117;
        public final static int color_navigation_popup_item_min_width=2131166118;
        public final static int color_navigation_popup_item_used_space=2131166119;
        public final static int color_navigation_popup_max_height=2131166120;
        public final static int color_navigation_popup_text_size=2131166121;
        public final static int color_navigation_popup_vertical_margin=2131166122;
        public final static int color_navigation_shadow_height=2131166123;
        public final static int color_navigation_text_margin_top=2131166124;
        public final static int color_navigation_text_width=2131166125;
        public final static int color_navigation_tip_text_size=2131166126;
        public final static int color_no_content_distance_button=2131166127;
        public final static int color_no_content_distance_notes_message=2131166128;
        public final static int color_no_content_large_text_size=2131166129;
        public final static int color_no_content_padding_left=2131166130;
        public final static int color_no_content_padding_right=2131166131;
        public final static int color_no_content_small_text_size=2131166132;
        public final static int color_no_network_btn_height=2131166133;
        public final static int color_no_network_btn_margin_top=2131166134;
        public final static int color_no_network_btn_text_size=2131166135;
        public final static int color_no_network_btn_width=2131166136;
        public final static int color_no_network_distance_button=2131166137;
        public final static int color_no_network_max_height=2131166138;
        public final static int color_no_network_small_text_max_height=2131166139;
        public final static int color_no_network_small_text_size=2131166140;
        public final static int color_no_network_text_size=2131166141;
        public final static int color_numberpicker_changeindex_distance=2131166142;
        public final static int color_numberpicker_padding=2131166143;
        public final static int color_numberpicker_padding_min=2131166144;
        public final static int color_numberpicker_text_min_marginleft=2131166145;
        public final static int color_numberpicker_text_min_margintop=2131166146;
        public final static int color_option_dialog_illustrate_text_padding=2131166147;
        public final static int color_option_dialog_listview_min_height=2131166148;
        public final static int color_option_dialog_listview_padding=2131166149;
        public final static int color_option_dialog_listview_padding_bottom=2131166150;
        public final static int color_option_dialog_listview_padding_top=2131166151;
        public final static int color_option_dialog_listview_text2_padding_top=2131166152;
        public final static int color_option_dialog_text_margin=2131166153;
        public final static int color_page_indicator_dot_size=2131166154;
        public final static int color_page_indicator_dot_spacing=2131166155;
        public final static int color_page_indicator_dot_stroke_width=2131166156;
        public final static int color_plain_text_content_margin_top=2131166157;
        public final static int color_plain_text_padding_side=2131166158;
        public final static int color_plain_text_padding_top=2131166159;
        public final static int color_plain_text_title_margin_top=2131166160;
        public final static int color_popup_list_fading_edge_length=2131166161;
        public final static int color_popup_list_padding_vertical=2131166162;
        public final static int color_popup_list_window_content_radius=2131166163;
        public final static int color_popup_list_window_item_icon_margin_left=2131166164;
        public final static int color_popup_list_window_item_icon_margin_right=2131166165;
        public final static int color_popup_list_window_item_min_height=2131166166;
        public final static int color_popup_list_window_item_padding_top_and_bottom=2131166167;
        public final static int color_popup_list_window_item_title_margin_left=2131166168;
        public final static int color_popup_list_window_item_title_margin_right=2131166169;
        public final static int color_popup_list_window_item_title_margin_with_no_icon=2131166170;
        public final static int color_popup_list_window_item_title_text_size=2131166171;
        public final static int color_popup_list_window_max_width=2131166172;
        public final static int color_popup_list_window_min_width=2131166173;
        public final static int color_preference_mark_margin_left=2131166174;
        public final static int color_preference_status_text_max_width=2131166175;
        public final static int color_progress_dialog_text_size=2131166176;
        /**
         * The chinese_text_length and english_text_length entries are kept as two distinct ids,
         * 2131166177 and 2131166178. Code choosing between them has to pick the name. It cannot
         * offset from one to reach the other unless the one-step spacing shown here holds.
         */
        public final static int color_resolve_dialog_chinese_text_length=2131166177;
        public final static int color_resolve_dialog_english_text_length=2131166178;
        public final static int color_resolve_dialog_itembg_paddingright=2131166179;
        public final static int color_resolve_dialog_text_line_distance=2131166180;
        public final static int color_resolve_dialog_text_paddingbottom=2131166181;
        /**
         * color_roundimageView_src_width, with a capital "V", and
         * color_roundimageview_default_radius are two distinct names. The capital sorts first, so
         * the pair reads src_width before default_radius. Each must be referenced with its own
         * casing.
         */
        public final static int color_roundimageView_src_width=2131166182;
        public final static int color_roundimageview_default_radius=2131166183;
        public final static int color_sau_dialog_content_marginleft=2131166184;
        public final static int color_search_bar_height=2131166185;
        public final static int color_search_edit_frame_margin=2131166186;
        public final static int color_search_view_anim_margin_normal=2131166187;
        public final static int color_search_view_anim_margin_under_actionbar=2131166188;
        public final static int color_search_view_button_size=2131166189;
        public final static int color_search_view_cancel_btn_margin=2131166190;
        public final static int color_search_view_cancel_margin=2131166191;
        public final static int color_search_view_cancel_text_size=2131166192;
        public final static int color_search_view_corner=2131166193;
        public final static int color_search_view_cursor_width=2131166194;
        public final static int color_search_view_hint_margin_left=2131166195;
        public final static int color_search_view_hint_padding_end=2131166196;
        public final static int color_search_view_hint_padding_start=2131166197;
        public final static int color_search_view_hint_text_paddding_right=2131166198;
        public final static int color_search_view_icon_width=2131166199;
        public final static int color_search_view_input_text_size=2131166200;
        public final static int color_search_view_limit_padding_right=2131166201;
        public final static int color_search_view_margin_left=2131166202;
        public final static int color_search_view_margin_right=2131166203;
        public final static int color_search_view_margin_top=2131166204;
        public final static int color_search_view_min_height=2131166205;
        public final static int color_search_view_search_icon_margin=2131166206;
        public final static int color_search_view_text_hint_size=2131166207;
        public final static int color_search_view_text_size=2131166208;
        public final static int color_search_view_up_margin_left=2131166209;
        /**
         * color_security_alert_dialog_ and color_security_alertdailog_ are different prefixes, so
         * they do not form one group. The first holds only 2131166210. The second holds 2131166211
         * through 2131166217, and '_' (95) sorting below 'd' (100) decides the order. Callers must
         * use the spelling shown on each name.
         */
        public final static int color_security_alert_dialog_content_panel_padding_bottom=2131166210;
        public final static int color_security_alertdailog_checkbox_margin_bottom=2131166211;
        public final static int color_security_alertdailog_checkbox_margin_left=2131166212;
        public final static int color_security_alertdailog_checkbox_margin_right=2131166213;
        public final static int color_security_alertdailog_message_padding_bottom=2131166214;
        public final static int color_security_alertdailog_message_padding_left=2131166215;
        public final static int color_security_alertdailog_message_padding_right=2131166216;
        public final static int color_security_alertdailog_message_padding_top=2131166217;
        public final static int color_slide_selector_item_height=2131166218;
        public final static int color_slide_selector_item_offset=2131166219;
        public final static int color_slide_selector_item_padding=2131166220;
        /**
         * color_slide_view_item_padding and the color_slideview_ names are separate families. '_'
         * sorts before 'v', so this one name comes ahead of the seven color_slideview_ entries,
         * 2131166222 through 2131166228.
         */
        public final static int color_slide_view_item_padding=2131166221;
        public final static int color_slideview_group_round_radius=2131166222;
        public final static int color_slideview_menuitem_width=2131166223;
        public final static int color_slideview_text_padding=2131166224;
        public final static int color_slideview_textsize=2131166225;
        public final static int color_slideview_touch_slop=2131166226;
        public final static int color_small_width=2131166227;
        /**
         * The last id, 2131166228, is well below the int limit of 2147483647. The values stay
         * positive and fit without overflow. The whole block spans 341 consecutive numbers with no
         * gaps.
         */
        public final static int color_small_width_small=2131166228;
    }
