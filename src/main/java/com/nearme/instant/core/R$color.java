/*
 * Maps several hundred color names to fixed int values, one public static final int field per
 * name, in a final class with no methods and no instance state. Each initializer is an int
 * literal, so every field is a compile-time constant: javac copies the number into each class that
 * reads it, and such classes keep the old number until they are recompiled. Reading down the file,
 * the values strictly rise and no two fields share one. The ASCII order of the names follows that
 * same order, and the values are not contiguous.
 */
package com.nearme.instant.core;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but an instance would carry nothing. All data lives in static
 * fields that are read as R$color.name. The '$' is a legal identifier character, so Java source
 * can name this class directly. Reading one of these constant fields is inlined at the use site,
 * so it does not trigger initialization of R$color.
 */
public final class R$color {
	   /**
	    * This is the lowest value in the file, 2131101169. Every later field is larger, so
	    * comparing two of these ints orders them the same way as their names sort in ASCII. The
	    * mixed tab and space indentation has no effect on compilation.
	    */
	   public final static int colorGreenSecondaryButtonBackground = 2131101169;
       public final static int colorGreenTintControlDisabled  = 2131101170;

       public final static int colorGreenTintControlNormal  = 2131101171;

       public final static int colorGreenTintControlNormalPreferenceBg  = 2131101172;

       public final static int colorGreenTintControlPressed  = 2131101173;

       /**
        * The green group holds consecutive values from 2131101169 through 2131101175, one per
        * suffix. It runs SecondaryButtonBackground, TintControlDisabled, TintControlNormal,
        * TintControlNormalPreferenceBg, TintControlPressed, TintLightNormal, TintLightPressed. The
        * purple and red groups below repeat the same seven suffixes in the same order.
        */
       public final static int colorGreenTintLightNormal  = 2131101174;

       public final static int colorGreenTintLightPressed  = 2131101175;

       public final static int colorHintTextColor  = 2131101176;

       public final static int colorLoadingViewLargeColor  = 2131101177;

       public final static int colorLoadingViewMediumColor  = 2131101178;

       public final static int colorMessageTextColor  = 2131101179;

       /**
        * colorPrimary (2131101180) and colorPrimaryColor (2131101181) are separate fields with
        * different values. Swapping one for the other in a caller changes which number is passed.
        */
       public final static int colorPrimary  = 2131101180;

       public final static int colorPrimaryColor  = 2131101181;

       public final static int colorPrimaryDark  = 2131101182;

       public final static int colorPurpleSecondaryButtonBackground  = 2131101183;

       public final static int colorPurpleTintControlDisabled  = 2131101184;

       public final static int colorPurpleTintControlNormal  = 2131101185;

       public final static int colorPurpleTintControlNormalPreferenceBg  = 2131101186;

       public final static int colorPurpleTintControlPressed  = 2131101187;

       public final static int colorPurpleTintLightNormal  = 2131101188;

       public final static int colorPurpleTintLightPressed  = 2131101189;

       public final static int colorRedSecondaryButtonBackground  = 2131101190;

       public final static int colorRedTintControlDisabled  = 2131101191;

       public final static int colorRedTintControlNormal  = 2131101192;

       public final static int colorRedTintControlNormalPreferenceBg  = 2131101193;

       public final static int colorRedTintControlPressed  = 2131101194;

       public final static int colorRedTintLightNormal  = 2131101195;

       public final static int colorRedTintLightPressed  = 2131101196;

       /**
        * Java identifiers are case-sensitive, so this SkyBlue field and the Skyblue fields that
        * follow are distinct names. Uppercase 'B' (ASCII 66) sorts before lowercase 'b' (98),
        * which matches its value, 2131101197, being one below
        * colorSkyblueSecondaryButtonBackground at 2131101198.
        */
       public final static int colorSkyBlueTintControlNormalPreferenceBg  = 2131101197;

       public final static int colorSkyblueSecondaryButtonBackground  = 2131101198;

       public final static int colorSkyblueTintControlDisabled  = 2131101199;

       public final static int colorSkyblueTintControlNormal  = 2131101200;

       public final static int colorSkyblueTintControlPressed  = 2131101201;

       public final static int colorSkyblueTintLightNormal  = 2131101202;

       public final static int colorSkyblueTintLightPressed  = 2131101203;

       public final static int colorTabIndicatorDisableColor  = 2131101204;

       /**
        * colorTintControlDisabled, Normal and Pressed, plus colorTintLightNormal and Pressed,
        * carry no color word in their names. They take the consecutive values 2131101205 through
        * 2131101209, right after colorTabIndicatorDisableColor.
        */
       public final static int colorTintControlDisabled  = 2131101205;

       public final static int colorTintControlNormal  = 2131101206;

       public final static int colorTintControlPressed  = 2131101207;

       public final static int colorTintLightNormal  = 2131101208;

       public final static int colorTintLightPressed  = 2131101209;

       /**
        * The values jump from 2131101209 to 2131101211 here, so no field in this class holds
        * 2131101210. A lookup by value must not assume every number in the range maps to a name.
        * colorWhite still sorts before the color_ fields because 'W' (87) comes before '_' (95).
        */
       public final static int colorWhite  = 2131101211;

       public final static int colorYellowSecondaryButtonBackground  = 2131101213;

       public final static int colorYellowTintControlDisabled  = 2131101214;

       public final static int colorYellowTintControlNormal  = 2131101215;

       /**
        * The yellow group has eight fields where green, purple and red have seven. The extra one
        * is TintControlNormalFg, at 2131101216, between TintControlNormal and
        * TintControlNormalPreferenceBg.
        */
       public final static int colorYellowTintControlNormalFg  = 2131101216;

       public final static int colorYellowTintControlNormalPreferenceBg  = 2131101217;

       public final static int colorYellowTintControlPressed  = 2131101218;

       public final static int colorYellowTintLightNormal  = 2131101219;

       public final static int colorYellowTintLightPressed  = 2131101220;

       /**
        * Hex-like text in a name such as color_000000 is only part of the identifier. The field's
        * value is the literal 2131101221, and the characters in the name appear nowhere in it.
        * Code that parses names to get numbers would not get these values.
        */
       public final static int color_000000  = 2131101221;

       public final static int color_00000000  = 2131101222;

       public final static int color_08000000  = 2131101223;

       public final static int color_08FFFFFF  = 2131101224;

       public final static int color_0F000000  = 2131101225;

       /**
        * A gap follows: 2131101225 jumps to 2131101230, and later jumps such as 2131101230 to
        * 2131101232 and 2131101250 to 2131101257 skip more values. Only the numbers written here
        * are backed by a field of this class.
        */
       public final static int color_1AFFFFFF  = 2131101230;

       public final static int color_1F000000  = 2131101232;

       public final static int color_262626  = 2131101234;

       public final static int color_26FFFFFF  = 2131101235;

       public final static int color_2E2E2E  = 2131101237;

       public final static int color_33000000  = 2131101240;

       public final static int color_33FFFFFF  = 2131101242;

       public final static int color_383838  = 2131101243;

       public final static int color_404040  = 2131101246;

       public final static int color_494A4B  = 2131101247;

       public final static int color_4D000000  = 2131101248;

       public final static int color_4DFFFFFF  = 2131101250;

       public final static int color_8C000000  = 2131101257;

       public final static int color_8CFFFFFF  = 2131101258;

       public final static int color_D9000000  = 2131101262;

       public final static int color_E5E5E5  = 2131101263;

       public final static int color_E6E6E6  = 2131101264;

       public final static int color_F7F7F7  = 2131101266;

       public final static int color_FAFAFA  = 2131101267;

       public final static int color_FB6A35  = 2131101268;

       public final static int color_FD8326  = 2131101269;

       public final static int color_FDDD01  = 2131101270;

       public final static int color_FE7848  = 2131101271;

       public final static int color_FE7F51  = 2131101272;

       /**
        * color_FF000000 (2131101273) is a different field from color_000000 (2131101221). The same
        * holds for the pairs color_404040/color_FF404040, color_494A4B/color_FF494A4B,
        * color_F7F7F7/color_FFF7F7F7 and color_FDDD01/color_FFFDDD01. In each pair the longer name
        * sorts later and so has the higher value.
        */
       public final static int color_FF000000  = 2131101273;

       public final static int color_FF404040  = 2131101274;

       public final static int color_FF494A4B  = 2131101275;

       public final static int color_FFBBC0CB  = 2131101277;

       public final static int color_FFF7F7F7  = 2131101280;

       public final static int color_FFFDDD01  = 2131101281;

       public final static int color_FFFFFF  = 2131101282;

       /**
        * color_FFFFFF and color_FFFFFFFF are adjacent in both name order and value, 2131101282 and
        * 2131101283. This is the last of the hex-style names; the lowercase word names start on
        * the next field.
        */
       public final static int color_FFFFFFFF  = 2131101283;

       public final static int color_actionbar_back_title_text_color_normal  = 2131101284;

       public final static int color_actionbar_back_title_text_color_pressed  = 2131101285;

       public final static int color_actionbar_bottom_tool_tab_button_text_color_disabled  = 2131101286;

       public final static int color_actionbar_bottom_tool_tab_button_text_color_normal  = 2131101287;

       public final static int color_actionbar_bottom_tool_tab_button_text_color_pressed  = 2131101288;

       public final static int color_actionbar_bottom_tool_tab_color_disabled  = 2131101289;

       public final static int color_actionbar_bottom_tool_tab_color_normal  = 2131101290;

       public final static int color_actionbar_bottom_tool_tab_color_pressed  = 2131101291;

       public final static int color_actionbar_hint_text_color  = 2131101292;

       public final static int color_alert_dialog_button_pressed_color  = 2131101294;

       public final static int color_alert_dialog_content_text_color  = 2131101295;

       /**
        * color_appbar_default_bg and color_appbarlayout_default_bg differ by one character run and
        * hold consecutive values, 2131101296 and 2131101297. Callers must use the exact spelling
        * of the one they mean.
        */
       public final static int color_appbar_default_bg  = 2131101296;

       public final static int color_appbarlayout_default_bg  = 2131101297;

       public final static int color_blue  = 2131101307;

       public final static int color_border  = 2131101308;

       public final static int color_bottom_tool_navigation_item_selector  = 2131101309;

       public final static int color_btn_add_row_color  = 2131101311;

       public final static int color_btn_background_color  = 2131101312;

       public final static int color_btn_background_color_light  = 2131101313;

       public final static int color_btn_default_text_color  = 2131101314;

       public final static int color_btn_default_text_disabled_color  = 2131101315;

       public final static int color_btn_default_text_normal_color  = 2131101316;

       public final static int color_btn_default_text_pressed_color  = 2131101317;

       public final static int color_btn_delete_row_color  = 2131101318;

       public final static int color_btn_drawable_color_disabled  = 2131101319;

       /**
        * color_btn_gray (2131101320) and color_btn_gray_color (2131101321) are two fields, not
        * aliases. The same applies to color_search_view_bg and color_search_view_bg_color, and to
        * color_tool_navigation_item_bg and color_tool_navigation_item_bg_color.
        */
       public final static int color_btn_gray  = 2131101320;

       public final static int color_btn_gray_color  = 2131101321;

       public final static int color_btn_large_text_color  = 2131101322;

       public final static int color_btn_large_text_color_light  = 2131101323;

       public final static int color_btn_stress_text_color  = 2131101324;

       public final static int color_btn_stress_text_disabled_color  = 2131101325;

       public final static int color_btn_stress_text_normal_color  = 2131101326;

       public final static int color_btn_stress_text_pressed_color  = 2131101327;

       public final static int color_circle_loading_paintcolor  = 2131101337;

       public final static int color_circle_loading_paintcolor_inlist  = 2131101338;

       public final static int color_clickable_text_color  = 2131101339;

       public final static int color_clickable_text_color_disabled  = 2131101340;

       public final static int color_clickable_text_color_normal  = 2131101341;

       public final static int color_clickable_text_color_pressed  = 2131101342;

       public final static int color_cloud_service_text_color  = 2131101343;

       public final static int color_delete_alert_dialog_button_focused_color  = 2131101346;

       public final static int color_delete_alert_dialog_button_normal_color  = 2131101347;

       public final static int color_delete_alert_dialog_button_warning_color  = 2131101348;

       public final static int color_delete_alert_dialog_text_color  = 2131101349;

       public final static int color_dialog_button_text_color  = 2131101350;

       public final static int color_dialog_button_text_color_disable  = 2131101351;

       /**
        * Names are used exactly as spelled. A source reference with any other spelling fails to
        * compile rather than falling back to a similar field. This includes the fouse-spelled
        * dialog fields, color_select_prefernce_* and color_slide_secletor_item_bg.
        */
       public final static int color_dialog_button_text_color_fouse  = 2131101352;

       public final static int color_dialog_button_text_color_normal  = 2131101353;

       public final static int color_dialog_button_text_color_press  = 2131101354;

       public final static int color_dialog_button_text_fouse_color_normal  = 2131101355;

       public final static int color_divider_line_bg_color  = 2131101357;

       public final static int color_edit_text_color_hint  = 2131101363;

       public final static int color_empty_text_color  = 2131101364;

       public final static int color_focus_text_color  = 2131101373;

       public final static int color_hint_red_dot_bg_color  = 2131101377;

       public final static int color_hint_red_dot_text_color  = 2131101378;

       public final static int color_keyboard_number_text_color  = 2131101379;

       public final static int color_list_overscroll_background_color  = 2131101391;

       public final static int color_list_warning_color_disabled  = 2131101392;

       public final static int color_list_warning_color_normal  = 2131101393;

       public final static int color_list_warning_color_pressed  = 2131101394;

       /**
        * The doubled underscore is part of this identifier. Its value, 2131101395, sits between
        * color_list_warning_color_pressed at 2131101394 and color_loading_view_default_color at
        * 2131101396.
        */
       public final static int color_loading_view_backgroud_circle__default_color  = 2131101395;

       public final static int color_loading_view_default_color  = 2131101396;

       public final static int color_market_style_b7  = 2131101397;

       public final static int color_navigation_default_bg  = 2131101400;

       public final static int color_navigation_default_tool_color  = 2131101401;

       public final static int color_navigation_divider  = 2131101402;

       public final static int color_navigation_tab_click_color  = 2131101403;

       public final static int color_navigation_tool_disabled_color  = 2131101404;

       public final static int color_navigation_tool_normal_color  = 2131101405;

       public final static int color_navigation_tool_pressed_color  = 2131101406;

       /**
        * Because each field is a constant expression and no two share a value, any set of these
        * fields can serve together as case labels in one switch. Such a switch compiles without a
        * duplicate-label error.
        */
       public final static int color_no_content_text_color  = 2131101407;

       public final static int color_no_network_btn_text_color  = 2131101408;

       public final static int color_numeric_keyboard_default_letter_color  = 2131101409;

       public final static int color_numeric_keyboard_default_line_color  = 2131101410;

       public final static int color_numeric_keyboard_letter_color  = 2131101411;

       public final static int color_numeric_keyboard_line_color  = 2131101412;

       public final static int color_numeric_keyboard_number_color  = 2131101413;

       public final static int color_numeric_keyboard_word_text_color  = 2131101414;

       public final static int color_numeric_keyboard_word_text_press_color  = 2131101415;

       public final static int color_numeric_word_text_normal_color  = 2131101416;

       public final static int color_numeric_word_text_press_color  = 2131101417;

       public final static int color_popup_list_window_text_color_selector  = 2131101419;

       public final static int color_popup_list_window_text_disable_color  = 2131101420;

       public final static int color_popup_list_window_text_normal_color  = 2131101421;

       public final static int color_popup_list_window_text_pressed_color  = 2131101422;

       public final static int color_preference_bg_normal  = 2131101423;

       public final static int color_preference_bg_press  = 2131101424;

       public final static int color_preference_category_divider  = 2131101426;

       public final static int color_preference_category_focus  = 2131101427;

       public final static int color_preference_category_title  = 2131101428;

       public final static int color_preference_category_title_bg  = 2131101429;

       public final static int color_preference_focus_textcolor_disabled  = 2131101430;

       public final static int color_preference_focus_textcolor_normal  = 2131101431;

       public final static int color_preference_focus_textcolor_pressed  = 2131101432;

       public final static int color_preference_jump_icon_bg  = 2131101433;

       public final static int color_preference_jump_icon_disable_bg  = 2131101434;

       public final static int color_preference_light_dark  = 2131101435;

       public final static int color_preference_red  = 2131101436;

       public final static int color_preference_secondary_text_color  = 2131101437;

       public final static int color_preference_summary_text_color  = 2131101438;

       public final static int color_preference_title_color  = 2131101439;

       /**
        * The value skips 2131101440 here. From color_progress_background, 2131101441, the fields
        * then run without a gap up to color_window_bg at 2131101504, which makes this the longest
        * consecutive run in the class.
        */
       public final static int color_progress_background  = 2131101441;

       public final static int color_progress_dialog_content_text_color  = 2131101442;

       public final static int color_roundimageview_outcircle_color  = 2131101443;

       public final static int color_sau_dialog_appinfo_color  = 2131101444;

       public final static int color_sau_dialog_description_color  = 2131101445;

       public final static int color_search_cursor_v19_low_color  = 2131101446;

       public final static int color_search_cursor_v21_high_color  = 2131101447;

       public final static int color_search_icon_color  = 2131101448;

       public final static int color_search_src_text_hint_color_disabled  = 2131101449;

       public final static int color_search_src_text_hint_color_normal  = 2131101450;

       public final static int color_search_view_bg  = 2131101451;

       public final static int color_search_view_bg_color  = 2131101452;

       public final static int color_search_view_hint_color  = 2131101453;

       public final static int color_search_view_hint_color_selector  = 2131101454;

       public final static int color_search_view_input_text_color  = 2131101455;

       public final static int color_search_view_linear_divider  = 2131101456;

       public final static int color_search_view_normal_hint_color  = 2131101457;

       public final static int color_search_view_normal_hint_color_disable  = 2131101458;

       public final static int color_search_view_search_background  = 2131101459;

       public final static int color_search_view_text_color  = 2131101460;

       public final static int color_search_view_text_color_green  = 2131101461;

       public final static int color_searchview_change_anim_bg_color  = 2131101462;

       public final static int color_searchview_hint_background  = 2131101463;

       public final static int color_searchview_text_color_normal  = 2131101464;

       /**
        * Renaming any field breaks source callers at compile time. Already-compiled callers keep
        * the inlined number and are not affected by a rename. Changing a value has the opposite
        * effect: it silently diverges from compiled callers until they are rebuilt.
        */
       public final static int color_security_alertdialog_checkbox_color  = 2131101465;

       public final static int color_security_alertdialog_message_color  = 2131101466;

       public final static int color_seekbar_background_disable_color  = 2131101467;

       public final static int color_seekbar_background_normal_color  = 2131101468;

       public final static int color_seekbar_background_selector  = 2131101469;

       public final static int color_seekbar_progress_disable_color  = 2131101470;

       public final static int color_seekbar_progress_selector  = 2131101471;

       public final static int color_seekbar_thumb_color  = 2131101472;

       public final static int color_select_prefernce_default_tv_color  = 2131101473;

       public final static int color_select_prefernce_focus_tv_color  = 2131101474;

       public final static int color_slide_secletor_item_bg  = 2131101475;

       public final static int color_slide_selector_color_listview_bg  = 2131101476;

       public final static int color_slide_view_item_background_color  = 2131101477;

       public final static int color_slideview_backcolor  = 2131101478;

       public final static int color_slideview_copy_background  = 2131101479;

       public final static int color_slideview_delete_background  = 2131101480;

       public final static int color_slideview_delete_divider_color  = 2131101481;

       public final static int color_slideview_rename_background  = 2131101482;

       public final static int color_slideview_textcolor  = 2131101483;

       public final static int color_spiner_background_color  = 2131101484;

       public final static int color_status_bar_color  = 2131101485;

       public final static int color_support_menu_textcolor_normal  = 2131101486;

       public final static int color_support_menu_textcolor_select  = 2131101487;

       public final static int color_tab_large_default_color  = 2131101488;

       public final static int color_tab_large_resize_default_color  = 2131101489;

       public final static int color_tab_small_default_color  = 2131101490;

       public final static int color_tab_text_normal_color  = 2131101491;

       public final static int color_text_cursor_color1  = 2131101492;

       public final static int color_textinput_stroke_color_default  = 2131101493;

       public final static int color_textinput_stroke_color_disabled  = 2131101494;

       public final static int color_textinput_stroke_color_focus  = 2131101495;

       public final static int color_tint_list  = 2131101496;

       public final static int color_tint_selector  = 2131101497;

       public final static int color_tool_navigation_item_bg  = 2131101498;

       public final static int color_tool_navigation_item_bg_color  = 2131101499;

       public final static int color_toolbar_large_title_text_color  = 2131101500;

       public final static int color_toolbar_subtitle_text_color  = 2131101501;

       public final static int color_toolbar_title_text_color  = 2131101502;

       public final static int color_upload_or_download_paintcolor  = 2131101503;

       public final static int color_window_bg  = 2131101504;

       /**
        * The common_ prefix sorts after every color_ name ('m' follows 'l'), matching the jump
        * from 2131101504 to 2131101525. No field holds the twenty values in between.
        */
       public final static int common_google_signin_btn_text_dark  = 2131101525;

       public final static int common_google_signin_btn_text_dark_default  = 2131101526;

       public final static int common_google_signin_btn_text_dark_disabled  = 2131101527;

       public final static int common_google_signin_btn_text_dark_focused  = 2131101528;

       public final static int common_google_signin_btn_text_dark_pressed  = 2131101529;

       public final static int common_google_signin_btn_text_light  = 2131101530;

       public final static int common_google_signin_btn_text_light_default  = 2131101531;

       public final static int common_google_signin_btn_text_light_disabled  = 2131101532;

       public final static int common_google_signin_btn_text_light_focused  = 2131101533;

       public final static int common_google_signin_btn_text_light_pressed  = 2131101534;

       public final static int common_google_signin_btn_tint  = 2131101535;

       public final static int control_highlight_material  = 2131101540;

       public final static int custom_action_bar_vertical_divider  = 2131101542;

       public final static int custom_action_bar_vertical_divider_white  = 2131101543;

       public final static int custom_cardview_dark_background  = 2131101544;

       public final static int custom_cardview_default_card_edge_color  = 2131101545;

       public final static int custom_cardview_light_background  = 2131101546;

       public final static int custom_cardview_shadow_default_end_color  = 2131101547;

       public final static int custom_cardview_shadow_default_start_color  = 2131101548;

       /**
        * Values skip from 2131101548 to 2131101561 and then to 2131101568. Both
        * design_default_color_* and design_dark_default_color_* sets follow, with the dark set
        * first because "dark" sorts before "default".
        */
       public final static int default_blur_cover_color  = 2131101561;

       public final static int design_bottom_navigation_shadow_color  = 2131101568;

       public final static int design_box_stroke_color  = 2131101569;

       public final static int design_dark_default_color_background  = 2131101570;

       public final static int design_dark_default_color_error  = 2131101571;

       public final static int design_dark_default_color_on_background  = 2131101572;

       public final static int design_dark_default_color_on_error  = 2131101573;

       public final static int design_dark_default_color_on_primary  = 2131101574;

       public final static int design_dark_default_color_on_secondary  = 2131101575;

       public final static int design_dark_default_color_on_surface  = 2131101576;

       public final static int design_dark_default_color_primary  = 2131101577;

       public final static int design_dark_default_color_primary_dark  = 2131101578;

       public final static int design_dark_default_color_primary_variant  = 2131101579;

       public final static int design_dark_default_color_secondary  = 2131101580;

       public final static int design_dark_default_color_secondary_variant  = 2131101581;

       public final static int design_dark_default_color_surface  = 2131101582;

       /**
        * Each design_default_color_ field sits exactly thirteen above its
        * design_dark_default_color_ counterpart with the same suffix. For example, background is
        * 2131101583 against 2131101570.
        */
       public final static int design_default_color_background  = 2131101583;

       public final static int design_default_color_error  = 2131101584;

       public final static int design_default_color_on_background  = 2131101585;

       public final static int design_default_color_on_error  = 2131101586;

       public final static int design_default_color_on_primary  = 2131101587;

       public final static int design_default_color_on_secondary  = 2131101588;

       public final static int design_default_color_on_surface  = 2131101589;

       public final static int design_default_color_primary  = 2131101590;

       public final static int design_default_color_primary_dark  = 2131101591;

       public final static int design_default_color_primary_variant  = 2131101592;

       public final static int design_default_color_secondary  = 2131101593;

       public final static int design_default_color_secondary_variant  = 2131101594;

       public final static int design_default_color_surface  = 2131101595;

       public final static int design_error  = 2131101596;

       public final static int design_fab_shadow_end_color  = 2131101597;

       public final static int design_fab_shadow_mid_color  = 2131101598;

       public final static int design_fab_shadow_start_color  = 2131101599;

       public final static int design_fab_stroke_end_inner_color  = 2131101600;

       public final static int design_fab_stroke_end_outer_color  = 2131101601;

       public final static int design_fab_stroke_top_inner_color  = 2131101602;

       public final static int design_fab_stroke_top_outer_color  = 2131101603;

       public final static int design_icon_tint  = 2131101604;

       public final static int design_snackbar_background_color  = 2131101605;

       /**
        * The dim_foreground fields take 2131101610 through 2131101613 after a skip from
        * 2131101605. Each _dark field comes one below its _light counterpart because "dark" sorts
        * before "light".
        */
       public final static int dim_foreground_disabled_material_dark  = 2131101610;

       public final static int dim_foreground_disabled_material_light  = 2131101611;

       public final static int dim_foreground_material_dark  = 2131101612;

       public final static int dim_foreground_material_light  = 2131101613;

       public final static int ds_list_bg  = 2131101614;

       public final static int eg_ba_head_dialog_friend_sended_bg  = 2131101621;

       public final static int eg_ba_line_common  = 2131101622;

       public final static int eg_ba_os_head_dialog_line  = 2131101623;

       public final static int eg_ba_press_common  = 2131101624;

       public final static int eg_ba_text_common  = 2131101625;

       public final static int eg_sdk_os13_text_common_orange  = 2131101626;

       public final static int eg_sdk_os13_text_float_orange  = 2131101627;

       public final static int eg_sdk_os13_view_orange  = 2131101628;

       public final static int eg_sdk_quit_icon_border  = 2131101629;

       public final static int eg_sdk_text_quit  = 2131101630;

       public final static int empty_text_color  = 2131101631;

       public final static int engine_upgrade_button_color  = 2131101639;

       public final static int engine_upgrade_content_text_color  = 2131101640;

       public final static int engine_upgrade_text_color  = 2131101641;

       public final static int error_color_material_dark  = 2131101642;

       public final static int error_color_material_light  = 2131101643;

       public final static int expand_tab_view_grey_line  = 2131101645;

       public final static int expand_tab_view_normal_text  = 2131101646;

       public final static int express_rv_bg  = 2131101647;

       public final static int foreground_material_dark  = 2131101666;

       public final static int foreground_material_light  = 2131101667;

       /**
        * gray, at 2131101695, follows foreground_material_light at 2131101667, leaving 27 numbers
        * with no field here. greenBarCheckedDisabledColor then follows at 2131101699 because "gra"
        * sorts before "gre".
        */
       public final static int gray  = 2131101695;

       public final static int greenBarCheckedDisabledColor  = 2131101699;

       public final static int greenInnerCircleCheckedDisabledColor  = 2131101700;

       public final static int highlighted_text_material_dark  = 2131101702;

       public final static int highlighted_text_material_light  = 2131101703;

       /**
        * This is the widest jump in the class, from 2131101703 to 2131101745. It falls between
        * highlighted_text_material_light and inner_circle_color_theme2.
        */
       public final static int inner_circle_color_theme2  = 2131101745;

       public final static int inner_circle_unchecked_disabled_color_theme2  = 2131101746;

       public final static int item_tv_white  = 2131101749;

       public final static int ke_coin_ticket_desc_color  = 2131101750;

       public final static int market_color_circle_loading_paintcolor  = 2131101763;

       public final static int material_blue_grey_800  = 2131101767;

       public final static int material_blue_grey_900  = 2131101768;

       public final static int material_blue_grey_950  = 2131101769;

       public final static int material_cursor_color  = 2131101770;

       public final static int material_deep_teal_200  = 2131101771;

       /**
        * The material_* fields sort by their text, not by any number in the name. That is why
        * material_grey_50 (2131101775) comes after material_grey_300 (2131101774): '5' sorts after
        * '3'.
        */
       public final static int material_deep_teal_500  = 2131101772;

       public final static int material_grey_100  = 2131101773;

       public final static int material_grey_300  = 2131101774;

       public final static int material_grey_50  = 2131101775;

       /**
        * This is the highest value in the class, 2131101776. It is positive and below
        * Integer.MAX_VALUE (2147483647), so no field overflows int, and no field in the class
        * equals zero.
        */
       public final static int material_grey_600  = 2131101776;

}
