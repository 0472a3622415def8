/*
 * Maps color names to integer resource ids, one public static final int per name, and has no
 * behavior, changing state or call order. Nearly all the fields carry their value in the
 * declaration. Three are blank finals that the static block at the end assigns, so they are read
 * from this class at run time. Fields are listed by name in character-code order, and their ids
 * rise with that order.
 */
package com.nearme.module;

/**
 * Declared final and given only a private constructor, so the class cannot be subclassed or
 * instantiated and serves only as a holder of static fields.
 */
public final class R$color
{

    /**
     * Empty and private; nothing in the class needs an instance, since every member is static.
     */
    private R$color()
    {
    }

    /**
     * C01 to C12 take the consecutive ids 2131099648 to 2131099659. C13 then jumps to 2131099661,
     * and C21 jumps from C20's 2131099668 to 2131099674. An id must therefore never be computed by
     * adding an offset to a neighbor; read the field by name.
     */
    public static final int C01 = 2131099648;
    /**
     * Each initialized field here is a constant variable, so the Java compiler copies its number
     * into any class that reads it. If a value in this file changes and those classes are not
     * recompiled, they keep using the old number.
     */
    public static final int C02 = 2131099649;
    public static final int C03 = 2131099650;
    public static final int C04 = 2131099651;
    public static final int C05 = 2131099652;
    public static final int C06 = 2131099653;
    public static final int C07 = 2131099654;
    public static final int C08 = 2131099655;
    public static final int C09 = 2131099656;
    public static final int C10 = 2131099657;
    public static final int C11 = 2131099658;
    public static final int C12 = 2131099659;
    /**
     * C13 to C20 form their own run of eight, 2131099661 to 2131099668; nothing in this class
     * holds 2131099660.
     */
    public static final int C13 = 2131099661;
    public static final int C14 = 2131099662;
    public static final int C15 = 2131099663;
    public static final int C16 = 2131099664;
    public static final int C17 = 2131099665;
    public static final int C18 = 2131099666;
    public static final int C19 = 2131099667;
    public static final int C20 = 2131099668;
    /**
     * C21 to C28 are eight consecutive ids, 2131099674 to 2131099681; the five numbers after C20's
     * 2131099668 are skipped.
     */
    public static final int C21 = 2131099674;
    public static final int C22 = 2131099675;
    public static final int C23 = 2131099676;
    public static final int C24 = 2131099677;
    public static final int C25 = 2131099678;
    public static final int C26 = 2131099679;
    public static final int C27 = 2131099680;
    public static final int C28 = 2131099681;
    /**
     * CG01 to CG13 are thirteen consecutive ids, 2131099682 to 2131099694, starting one above
     * C28's 2131099681. They sort after the C0 and C1 names because the character G has a higher
     * code than any digit.
     */
    public static final int CG01 = 2131099682;
    public static final int CG02 = 2131099683;
    public static final int CG03 = 2131099684;
    public static final int CG04 = 2131099685;
    public static final int CG05 = 2131099686;
    public static final int CG06 = 2131099687;
    public static final int CG07 = 2131099688;
    public static final int CG08 = 2131099689;
    public static final int CG09 = 2131099690;
    public static final int CG10 = 2131099691;
    public static final int CG11 = 2131099692;
    public static final int CG12 = 2131099693;
    public static final int CG13 = 2131099694;
    /**
     * The lowercase names start here because every uppercase letter sorts before every lowercase
     * one. Their ids jump from CG13's 2131099694 to 2131100874, a gap of 1180.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131100874;
    public static final int abc_background_cache_hint_selector_material_light = 2131100875;
    public static final int abc_btn_colored_borderless_text_material = 2131100876;
    public static final int abc_btn_colored_text_material = 2131100877;
    public static final int abc_color_highlight_material = 2131100878;
    /**
     * abc_color_highlight_material is 2131100878 and this field is 2131100881, so two numbers are
     * skipped even inside a run with a shared prefix.
     */
    public static final int abc_hint_foreground_material_dark = 2131100881;
    public static final int abc_hint_foreground_material_light = 2131100882;
    public static final int abc_primary_text_disable_only_material_dark = 2131100883;
    public static final int abc_primary_text_disable_only_material_light = 2131100884;
    public static final int abc_primary_text_material_dark = 2131100885;
    public static final int abc_primary_text_material_light = 2131100886;
    public static final int abc_search_url_text = 2131100887;
    public static final int abc_search_url_text_normal = 2131100888;
    public static final int abc_search_url_text_pressed = 2131100889;
    public static final int abc_search_url_text_selected = 2131100890;
    public static final int abc_secondary_text_material_dark = 2131100891;
    public static final int abc_secondary_text_material_light = 2131100892;
    public static final int abc_tint_btn_checkable = 2131100893;
    public static final int abc_tint_default = 2131100894;
    public static final int abc_tint_edittext = 2131100895;
    public static final int abc_tint_seek_thumb = 2131100896;
    public static final int abc_tint_spinner = 2131100897;
    public static final int abc_tint_switch_track = 2131100898;
    public static final int accent_material_dark = 2131100899;
    public static final int accent_material_light = 2131100900;
    public static final int background_floating_material_dark = 2131100906;
    public static final int background_floating_material_light = 2131100907;
    public static final int background_material_dark = 2131100908;
    public static final int background_material_light = 2131100909;
    public static final int banner_top_bar_cdosite_color = 2131100911;
    public static final int banner_top_bar_end_color = 2131100912;
    public static final int bar_checked_disabled_color = 2131100913;
    public static final int bar_checked_enabled_color = 2131100914;
    public static final int bar_unchecked_color_theme2 = 2131100915;
    public static final int bar_unchecked_disabled_color = 2131100916;
    public static final int bar_unchecked_disabled_color_theme2 = 2131100917;
    public static final int bar_unchecked_enabled_color = 2131100918;
    /**
     * The name blueBarCheckedDisabledColor sorts after bar_unchecked_enabled_color because the
     * comparison is made on its second character, l against a. Its id, 2131100961, is 43 above the
     * previous field's 2131100918.
     */
    public static final int blueBarCheckedDisabledColor = 2131100961;
    public static final int blueInnerCircleCheckedDisabledColor = 2131100962;
    /**
     * Has no initializer, so it is a blank final. The static block must assign it exactly once,
     * and does so with 2131100966, which falls between blueInnerCircleCheckedDisabledColor's
     * 2131100962 and bottom_space_color's 2131100971. Because it is not a constant expression, it
     * cannot be used as a switch case label or as an annotation value, unlike the fields around
     * it.
     */
    public static final int blur_cover_color;
    public static final int bottom_space_color = 2131100971;
    public static final int bright_foreground_disabled_material_dark = 2131100972;
    public static final int bright_foreground_disabled_material_light = 2131100973;
    public static final int bright_foreground_inverse_material_dark = 2131100974;
    public static final int bright_foreground_inverse_material_light = 2131100975;
    public static final int bright_foreground_material_dark = 2131100976;
    public static final int bright_foreground_material_light = 2131100977;
    /**
     * The field btn2_theme2_gray_color sorts before the btn_ names because the digit 2 has a lower
     * character code than the underscore. Its id, 2131100982, is accordingly below
     * btn_colorControlHighlight_default's 2131100986.
     */
    public static final int btn2_theme2_gray_color = 2131100982;
    public static final int btn_colorControlHighlight_default = 2131100986;
    public static final int btn_colorControlHighlight_light = 2131100987;
    public static final int btn_colored_raised_text_material_default_theme2 = 2131100988;
    public static final int btn_default_color_theme2 = 2131100989;
    public static final int btn_gray_color_theme2 = 2131100990;
    public static final int btn_theme2_delete_row_color = 2131100992;
    public static final int button_material_dark = 2131100998;
    public static final int button_material_light = 2131100999;
    public static final int card_comm_desc = 2131101003;
    public static final int card_comm_title = 2131101004;
    public static final int card_common_desc_alpha2 = 2131101005;
    public static final int card_common_desc_alpha3 = 2131101006;
    public static final int card_common_desc_alpha5 = 2131101007;
    public static final int card_default_divider = 2131101008;
    public static final int card_default_white = 2131101009;
    public static final int card_green_graph = 2131101010;
    public static final int card_green_text = 2131101011;
    /**
     * card_red_warn is 2131101016, five above card_green_text's 2131101011.
     */
    public static final int card_red_warn = 2131101016;
    /**
     * The cardview_ names follow the card_ ones because an underscore has a lower code than v. The
     * ids continue from 2131101019 to 2131101022, after which the cdo_ run starts 38 higher.
     */
    public static final int cardview_dark_background = 2131101019;
    public static final int cardview_light_background = 2131101020;
    public static final int cardview_shadow_end_color = 2131101021;
    public static final int cardview_shadow_start_color = 2131101022;
    /**
     * The cdo_ run is 85 consecutive ids, from 2131101060 here to cdo_window_background_color's
     * 2131101144. The capital S puts cdo_SpinnerItem_text_color first, ahead of
     * cdo_action_bar_menu_text_color_disabled.
     */
    public static final int cdo_SpinnerItem_text_color = 2131101060;
    public static final int cdo_action_bar_menu_text_color_disabled = 2131101061;
    public static final int cdo_action_bar_menu_text_color_normal = 2131101062;
    public static final int cdo_action_bar_menu_text_color_pressed = 2131101063;
    public static final int cdo_action_bar_subtitle_text_color = 2131101064;
    public static final int cdo_action_bar_title_text_color = 2131101065;
    public static final int cdo_actionbar_bottom_tab_text_color = 2131101066;
    public static final int cdo_actionbar_bottom_tab_text_color_normal = 2131101067;
    public static final int cdo_actionbar_bottom_tab_text_color_pressed = 2131101068;
    public static final int cdo_actionbar_divider = 2131101069;
    public static final int cdo_actionbar_menu_text_color_selector = 2131101070;
    public static final int cdo_actionbar_tab_text_color = 2131101071;
    public static final int cdo_actionbar_tab_text_color_selected = 2131101072;
    public static final int cdo_actionbar_tab_text_color_unselected = 2131101073;
    public static final int cdo_alert_dialog_content_text_color = 2131101074;
    public static final int cdo_alert_dialog_title_text_color = 2131101075;
    public static final int cdo_autocomplete_text_color = 2131101076;
    public static final int cdo_btn_default_text_color = 2131101077;
    public static final int cdo_colorScrollingTabViewFocusLineColor = 2131101078;
    public static final int cdo_colorScrollingTabViewNormalLineColor = 2131101079;
    public static final int cdo_compoundbutton_text_color = 2131101080;
    public static final int cdo_compoundbutton_textcolor_disable = 2131101081;
    public static final int cdo_compoundbutton_textcolor_nomal = 2131101082;
    public static final int cdo_dialog_button_divider_color = 2131101083;
    public static final int cdo_dialog_button_text_color = 2131101084;
    public static final int cdo_dialog_button_text_color_disable = 2131101085;
    public static final int cdo_dialog_button_text_color_normal = 2131101086;
    public static final int cdo_dialog_button_text_color_pressed = 2131101087;
    public static final int cdo_dialog_content_text_color_large = 2131101088;
    public static final int cdo_dialog_content_text_color_small = 2131101089;
    public static final int cdo_dialog_title_text_color = 2131101090;
    public static final int cdo_edit_text_color = 2131101091;
    public static final int cdo_edit_text_color_black = 2131101092;
    public static final int cdo_edit_text_color_normal = 2131101093;
    public static final int cdo_edittext_default_highlighted = 2131101094;
    public static final int cdo_list_large_text_color_normal = 2131101095;
    public static final int cdo_list_large_text_color_selected = 2131101096;
    public static final int cdo_list_seletor_color_pressed = 2131101097;
    public static final int cdo_list_separator_text_color = 2131101098;
    public static final int cdo_list_small_text_color_normal = 2131101099;
    public static final int cdo_list_small_text_color_selected = 2131101100;
    public static final int cdo_list_text_color_disabled = 2131101101;
    public static final int cdo_list_text_color_large = 2131101102;
    public static final int cdo_list_text_color_small = 2131101103;
    public static final int cdo_number_normal_text_color = 2131101104;
    public static final int cdo_numberpicker_gradient_white_color = 2131101105;
    public static final int cdo_numberpicker_text_color = 2131101106;
    public static final int cdo_numberpicker_text_color_little = 2131101107;
    public static final int cdo_pager_title_highligth_text_color = 2131101108;
    public static final int cdo_pager_title_text_color = 2131101109;
    public static final int cdo_preference_category_text_color = 2131101110;
    public static final int cdo_primary_text_dark = 2131101111;
    public static final int cdo_primary_text_disable_only = 2131101112;
    public static final int cdo_progress_dialog_content_text_color = 2131101113;
    public static final int cdo_searchview_text_color_normal = 2131101114;
    public static final int cdo_searchview_text_hint_color_disable = 2131101115;
    public static final int cdo_searchview_text_hint_color_normal = 2131101116;
    public static final int cdo_status_bar_color = 2131101117;
    public static final int cdo_subtitle_text_color_inverse = 2131101118;
    public static final int cdo_tab_color = 2131101119;
    public static final int cdo_tab_indicator_holo_text = 2131101120;
    public static final int cdo_tab_indicator_textcolor_normal = 2131101121;
    public static final int cdo_tab_indicator_textcolor_select = 2131101122;
    public static final int cdo_text_color_disable = 2131101123;
    public static final int cdo_text_color_disabled = 2131101124;
    public static final int cdo_text_cursor_color = 2131101125;
    public static final int cdo_textview_content_text_color = 2131101126;
    public static final int cdo_textview_default_disable = 2131101127;
    public static final int cdo_textview_default_normal = 2131101128;
    public static final int cdo_textview_default_selected = 2131101129;
    public static final int cdo_textview_title_text_color = 2131101130;
    public static final int cdo_timepicker_text_color = 2131101131;
    public static final int cdo_title_button_text_color = 2131101132;
    public static final int cdo_title_text_color_inverse = 2131101133;
    public static final int cdo_title_text_color_large = 2131101134;
    public static final int cdo_title_text_color_small = 2131101135;
    public static final int cdo_touchsearch_popupwin_main_textcolor = 2131101136;
    public static final int cdo_touchsearch_popupwin_sub_textcolor = 2131101137;
    public static final int cdo_touchsearchview_key_text_unpressed_color = 2131101138;
    public static final int cdo_touchsearchview_text_color = 2131101139;
    public static final int cdo_touchsearchview_text_disabled_color = 2131101140;
    public static final int cdo_touchsearchview_text_normal_color = 2131101141;
    public static final int cdo_touchsearchview_text_pressed_color = 2131101142;
    public static final int cdo_transparence = 2131101143;
    public static final int cdo_window_background_color = 2131101144;
    public static final int circle_fill_color = 2131101149;
    public static final int circle_stroke_color = 2131101150;
    /**
     * colorAccent through colorYellowTintLightPressed all come before the color_ names because
     * each uppercase letter after the word color has a lower code than the underscore.
     */
    public static final int colorAccent = 2131101155;
    public static final int colorBlueSecondaryButtonBackground = 2131101156;
    public static final int colorBlueTintControlDisabled = 2131101157;
    public static final int colorBlueTintControlNormal = 2131101158;
    public static final int colorBlueTintControlNormalPreferenceBg = 2131101159;
    public static final int colorBlueTintControlPressed = 2131101160;
    public static final int colorBlueTintLightNormal = 2131101161;
    public static final int colorBlueTintLightPressed = 2131101162;
    public static final int colorColorSwitchBarChecked = 2131101163;
    public static final int colorColorSwitchBarUnchecked = 2131101164;
    public static final int colorColorSwitchCircleFill = 2131101165;
    public static final int colorColorSwitchCircleStroke = 2131101166;
    public static final int colorControlHighlight = 2131101167;
    public static final int colorDeleteTextColor = 2131101168;
    public static final int colorGreenSecondaryButtonBackground = 2131101169;
    public static final int colorGreenTintControlDisabled = 2131101170;
    public static final int colorGreenTintControlNormal = 2131101171;
    public static final int colorGreenTintControlNormalPreferenceBg = 2131101172;
    public static final int colorGreenTintControlPressed = 2131101173;
    public static final int colorGreenTintLightNormal = 2131101174;
    public static final int colorGreenTintLightPressed = 2131101175;
    public static final int colorHintTextColor = 2131101176;
    public static final int colorLoadingViewLargeColor = 2131101177;
    public static final int colorLoadingViewMediumColor = 2131101178;
    public static final int colorMessageTextColor = 2131101179;
    /**
     * colorPrimary is 2131101180, and colorPrimaryDark is 2131101182. The id between them,
     * 2131101181, belongs to colorPrimaryColor, which is assigned in the static block.
     */
    public static final int colorPrimary = 2131101180;
    /**
     * A blank final. Reading it from another class makes the JVM initialize R$color first if it
     * has not been initialized yet, because only constant variables are exempt from that trigger.
     * The static block supplies 2131101181.
     */
    public static final int colorPrimaryColor;
    public static final int colorPrimaryDark = 2131101182;
    public static final int colorPurpleSecondaryButtonBackground = 2131101183;
    public static final int colorPurpleTintControlDisabled = 2131101184;
    public static final int colorPurpleTintControlNormal = 2131101185;
    public static final int colorPurpleTintControlNormalPreferenceBg = 2131101186;
    public static final int colorPurpleTintControlPressed = 2131101187;
    public static final int colorPurpleTintLightNormal = 2131101188;
    public static final int colorPurpleTintLightPressed = 2131101189;
    public static final int colorRedSecondaryButtonBackground = 2131101190;
    public static final int colorRedTintControlDisabled = 2131101191;
    public static final int colorRedTintControlNormal = 2131101192;
    public static final int colorRedTintControlNormalPreferenceBg = 2131101193;
    public static final int colorRedTintControlPressed = 2131101194;
    public static final int colorRedTintLightNormal = 2131101195;
    public static final int colorRedTintLightPressed = 2131101196;
    /**
     * colorSkyBlueTintControlNormalPreferenceBg sorts before colorSkyblueSecondaryButtonBackground
     * because uppercase B has a lower code than lowercase b. Their ids follow that order,
     * 2131101197 then 2131101198.
     */
    public static final int colorSkyBlueTintControlNormalPreferenceBg = 2131101197;
    public static final int colorSkyblueSecondaryButtonBackground = 2131101198;
    public static final int colorSkyblueTintControlDisabled = 2131101199;
    public static final int colorSkyblueTintControlNormal = 2131101200;
    public static final int colorSkyblueTintControlPressed = 2131101201;
    public static final int colorSkyblueTintLightNormal = 2131101202;
    public static final int colorSkyblueTintLightPressed = 2131101203;
    public static final int colorTabIndicatorDisableColor = 2131101204;
    public static final int colorTintControlDisabled = 2131101205;
    public static final int colorTintControlNormal = 2131101206;
    public static final int colorTintControlPressed = 2131101207;
    public static final int colorTintLightNormal = 2131101208;
    public static final int colorTintLightPressed = 2131101209;
    /**
     * colorWhite is 2131101211, and colorYellowSecondaryButtonBackground jumps to 2131101213.
     */
    public static final int colorWhite = 2131101211;
    public static final int colorYellowSecondaryButtonBackground = 2131101213;
    public static final int colorYellowTintControlDisabled = 2131101214;
    public static final int colorYellowTintControlNormal = 2131101215;
    public static final int colorYellowTintControlNormalFg = 2131101216;
    public static final int colorYellowTintControlNormalPreferenceBg = 2131101217;
    public static final int colorYellowTintControlPressed = 2131101218;
    public static final int colorYellowTintLightNormal = 2131101219;
    public static final int colorYellowTintLightPressed = 2131101220;
    /**
     * The color_ run starts at 2131101284, which is 64 above colorYellowTintLightPressed's
     * 2131101220.
     */
    public static final int color_actionbar_back_title_text_color_normal = 2131101284;
    public static final int color_actionbar_back_title_text_color_pressed = 2131101285;
    public static final int color_actionbar_bottom_tool_tab_button_text_color_disabled = 2131101286;
    public static final int color_actionbar_bottom_tool_tab_button_text_color_normal = 2131101287;
    public static final int color_actionbar_bottom_tool_tab_button_text_color_pressed = 2131101288;
    public static final int color_actionbar_bottom_tool_tab_color_disabled = 2131101289;
    public static final int color_actionbar_bottom_tool_tab_color_normal = 2131101290;
    public static final int color_actionbar_bottom_tool_tab_color_pressed = 2131101291;
    public static final int color_actionbar_hint_text_color = 2131101292;
    public static final int color_alert_dialog_button_pressed_color = 2131101294;
    public static final int color_alert_dialog_content_text_color = 2131101295;
    public static final int color_appbar_default_bg = 2131101296;
    public static final int color_appbarlayout_default_bg = 2131101297;
    /**
     * color_blue is 2131101307, ten above color_appbarlayout_default_bg's 2131101297.
     */
    public static final int color_blue = 2131101307;
    public static final int color_border = 2131101308;
    public static final int color_bottom_tool_navigation_item_selector = 2131101309;
    public static final int color_btn_add_row_color = 2131101311;
    public static final int color_btn_background_color = 2131101312;
    public static final int color_btn_background_color_light = 2131101313;
    public static final int color_btn_default_text_color = 2131101314;
    public static final int color_btn_default_text_disabled_color = 2131101315;
    public static final int color_btn_default_text_normal_color = 2131101316;
    public static final int color_btn_default_text_pressed_color = 2131101317;
    public static final int color_btn_delete_row_color = 2131101318;
    public static final int color_btn_drawable_color_disabled = 2131101319;
    public static final int color_btn_gray = 2131101320;
    public static final int color_btn_gray_color = 2131101321;
    public static final int color_btn_large_text_color = 2131101322;
    public static final int color_btn_large_text_color_light = 2131101323;
    public static final int color_btn_stress_text_color = 2131101324;
    public static final int color_btn_stress_text_disabled_color = 2131101325;
    public static final int color_btn_stress_text_normal_color = 2131101326;
    public static final int color_btn_stress_text_pressed_color = 2131101327;
    /**
     * color_circle_loading_paintcolor is 2131101337, ten above
     * color_btn_stress_text_pressed_color's 2131101327.
     */
    public static final int color_circle_loading_paintcolor = 2131101337;
    public static final int color_circle_loading_paintcolor_inlist = 2131101338;
    public static final int color_clickable_text_color = 2131101339;
    public static final int color_clickable_text_color_disabled = 2131101340;
    public static final int color_clickable_text_color_normal = 2131101341;
    public static final int color_clickable_text_color_pressed = 2131101342;
    public static final int color_cloud_service_text_color = 2131101343;
    public static final int color_delete_alert_dialog_button_focused_color = 2131101346;
    public static final int color_delete_alert_dialog_button_normal_color = 2131101347;
    public static final int color_delete_alert_dialog_button_warning_color = 2131101348;
    public static final int color_delete_alert_dialog_text_color = 2131101349;
    public static final int color_dialog_button_text_color = 2131101350;
    public static final int color_dialog_button_text_color_disable = 2131101351;
    public static final int color_dialog_button_text_color_fouse = 2131101352;
    public static final int color_dialog_button_text_color_normal = 2131101353;
    public static final int color_dialog_button_text_color_press = 2131101354;
    public static final int color_dialog_button_text_fouse_color_normal = 2131101355;
    /**
     * color_divider_line_bg_color is 2131101357; the field before it is 2131101355, so one number
     * is skipped.
     */
    public static final int color_divider_line_bg_color = 2131101357;
    public static final int color_edit_text_color_hint = 2131101363;
    public static final int color_empty_text_color = 2131101364;
    public static final int color_focus_text_color = 2131101373;
    public static final int color_hint_red_dot_bg_color = 2131101377;
    public static final int color_hint_red_dot_text_color = 2131101378;
    public static final int color_keyboard_number_text_color = 2131101379;
    public static final int color_list_overscroll_background_color = 2131101391;
    public static final int color_list_warning_color_disabled = 2131101392;
    public static final int color_list_warning_color_normal = 2131101393;
    public static final int color_list_warning_color_pressed = 2131101394;
    public static final int color_loading_view_backgroud_circle__default_color = 2131101395;
    public static final int color_loading_view_default_color = 2131101396;
    public static final int color_market_style_b7 = 2131101397;
    public static final int color_navigation_default_bg = 2131101400;
    public static final int color_navigation_default_tool_color = 2131101401;
    public static final int color_navigation_divider = 2131101402;
    public static final int color_navigation_tab_click_color = 2131101403;
    public static final int color_navigation_tool_disabled_color = 2131101404;
    public static final int color_navigation_tool_normal_color = 2131101405;
    public static final int color_navigation_tool_pressed_color = 2131101406;
    public static final int color_no_content_text_color = 2131101407;
    public static final int color_no_network_btn_text_color = 2131101408;
    public static final int color_numeric_keyboard_default_letter_color = 2131101409;
    public static final int color_numeric_keyboard_default_line_color = 2131101410;
    public static final int color_numeric_keyboard_letter_color = 2131101411;
    public static final int color_numeric_keyboard_line_color = 2131101412;
    public static final int color_numeric_keyboard_number_color = 2131101413;
    public static final int color_numeric_keyboard_word_text_color = 2131101414;
    public static final int color_numeric_keyboard_word_text_press_color = 2131101415;
    public static final int color_numeric_word_text_normal_color = 2131101416;
    public static final int color_numeric_word_text_press_color = 2131101417;
    public static final int color_popup_list_window_text_color_selector = 2131101419;
    public static final int color_popup_list_window_text_disable_color = 2131101420;
    public static final int color_popup_list_window_text_normal_color = 2131101421;
    public static final int color_popup_list_window_text_pressed_color = 2131101422;
    /**
     * color_preference_bg_press is 2131101424, and color_preference_category_divider is
     * 2131101426, so 2131101425 is skipped.
     */
    public static final int color_preference_bg_normal = 2131101423;
    public static final int color_preference_bg_press = 2131101424;
    public static final int color_preference_category_divider = 2131101426;
    public static final int color_preference_category_focus = 2131101427;
    public static final int color_preference_category_title = 2131101428;
    public static final int color_preference_category_title_bg = 2131101429;
    public static final int color_preference_focus_textcolor_disabled = 2131101430;
    public static final int color_preference_focus_textcolor_normal = 2131101431;
    public static final int color_preference_focus_textcolor_pressed = 2131101432;
    public static final int color_preference_jump_icon_bg = 2131101433;
    public static final int color_preference_jump_icon_disable_bg = 2131101434;
    public static final int color_preference_light_dark = 2131101435;
    public static final int color_preference_red = 2131101436;
    public static final int color_preference_secondary_text_color = 2131101437;
    public static final int color_preference_summary_text_color = 2131101438;
    public static final int color_preference_title_color = 2131101439;
    /**
     * color_progress_background is 2131101441, two above color_preference_title_color's
     * 2131101439.
     */
    public static final int color_progress_background = 2131101441;
    public static final int color_progress_dialog_content_text_color = 2131101442;
    public static final int color_roundimageview_outcircle_color = 2131101443;
    public static final int color_sau_dialog_appinfo_color = 2131101444;
    public static final int color_sau_dialog_description_color = 2131101445;
    public static final int color_search_cursor_v19_low_color = 2131101446;
    public static final int color_search_cursor_v21_high_color = 2131101447;
    public static final int color_search_icon_color = 2131101448;
    public static final int color_search_src_text_hint_color_disabled = 2131101449;
    public static final int color_search_src_text_hint_color_normal = 2131101450;
    public static final int color_search_view_bg = 2131101451;
    public static final int color_search_view_bg_color = 2131101452;
    public static final int color_search_view_hint_color = 2131101453;
    public static final int color_search_view_hint_color_selector = 2131101454;
    public static final int color_search_view_input_text_color = 2131101455;
    public static final int color_search_view_linear_divider = 2131101456;
    public static final int color_search_view_normal_hint_color = 2131101457;
    public static final int color_search_view_normal_hint_color_disable = 2131101458;
    public static final int color_search_view_search_background = 2131101459;
    public static final int color_search_view_text_color = 2131101460;
    public static final int color_search_view_text_color_green = 2131101461;
    public static final int color_searchview_change_anim_bg_color = 2131101462;
    public static final int color_searchview_hint_background = 2131101463;
    public static final int color_searchview_text_color_normal = 2131101464;
    public static final int color_security_alertdialog_checkbox_color = 2131101465;
    public static final int color_security_alertdialog_message_color = 2131101466;
    /**
     * The six color_seekbar_ fields are consecutive, 2131101467 to 2131101472.
     */
    public static final int color_seekbar_background_disable_color = 2131101467;
    public static final int color_seekbar_background_normal_color = 2131101468;
    public static final int color_seekbar_background_selector = 2131101469;
    public static final int color_seekbar_progress_disable_color = 2131101470;
    public static final int color_seekbar_progress_selector = 2131101471;
    public static final int color_seekbar_thumb_color = 2131101472;
    public static final int color_select_prefernce_default_tv_color = 2131101473;
    public static final int color_select_prefernce_focus_tv_color = 2131101474;
    public static final int color_slide_secletor_item_bg = 2131101475;
    public static final int color_slide_selector_color_listview_bg = 2131101476;
    public static final int color_slide_view_item_background_color = 2131101477;
    public static final int color_slideview_backcolor = 2131101478;
    public static final int color_slideview_copy_background = 2131101479;
    public static final int color_slideview_delete_background = 2131101480;
    public static final int color_slideview_delete_divider_color = 2131101481;
    public static final int color_slideview_rename_background = 2131101482;
    public static final int color_slideview_textcolor = 2131101483;
    public static final int color_spiner_background_color = 2131101484;
    /**
     * A blank final, set to 2131101485 in the static block. That value falls between
     * color_spiner_background_color's 2131101484 and color_support_menu_textcolor_normal's
     * 2131101486, so numeric order holds across the split between declaration and assignment.
     */
    public static final int color_status_bar_color;
    public static final int color_support_menu_textcolor_normal = 2131101486;
    public static final int color_support_menu_textcolor_select = 2131101487;
    public static final int color_tab_large_default_color = 2131101488;
    public static final int color_tab_large_resize_default_color = 2131101489;
    public static final int color_tab_small_default_color = 2131101490;
    public static final int color_tab_text_normal_color = 2131101491;
    public static final int color_text_cursor_color1 = 2131101492;
    public static final int color_textinput_stroke_color_default = 2131101493;
    public static final int color_textinput_stroke_color_disabled = 2131101494;
    public static final int color_textinput_stroke_color_focus = 2131101495;
    public static final int color_tint_list = 2131101496;
    public static final int color_tint_selector = 2131101497;
    public static final int color_tool_navigation_item_bg = 2131101498;
    public static final int color_tool_navigation_item_bg_color = 2131101499;
    public static final int color_toolbar_large_title_text_color = 2131101500;
    public static final int color_toolbar_subtitle_text_color = 2131101501;
    public static final int color_toolbar_title_text_color = 2131101502;
    public static final int color_upload_or_download_paintcolor = 2131101503;
    public static final int color_window_bg = 2131101504;
    /**
     * control_highlight_material is 2131101540, 36 above color_window_bg's 2131101504.
     */
    public static final int control_highlight_material = 2131101540;
    public static final int custom_action_bar_vertical_divider = 2131101542;
    public static final int custom_action_bar_vertical_divider_white = 2131101543;
    public static final int custom_cardview_dark_background = 2131101544;
    public static final int custom_cardview_default_card_edge_color = 2131101545;
    public static final int custom_cardview_light_background = 2131101546;
    public static final int custom_cardview_shadow_default_end_color = 2131101547;
    public static final int custom_cardview_shadow_default_start_color = 2131101548;
    /**
     * default_blur_cover_color is its own id, 2131101561. It is different from blur_cover_color's
     * 2131100966, so the two names cannot be swapped for each other.
     */
    public static final int default_blur_cover_color = 2131101561;
    public static final int design_snackbar_background_color = 2131101605;
    public static final int dim_foreground_disabled_material_dark = 2131101610;
    public static final int dim_foreground_disabled_material_light = 2131101611;
    public static final int dim_foreground_material_dark = 2131101612;
    public static final int dim_foreground_material_light = 2131101613;
    public static final int ds_list_bg = 2131101614;
    /**
     * empty_text_color is 2131101631, 17 above ds_list_bg's 2131101614.
     */
    public static final int empty_text_color = 2131101631;
    public static final int error_color_material_dark = 2131101642;
    public static final int error_color_material_light = 2131101643;
    public static final int expand_tab_view_grey_line = 2131101645;
    public static final int expand_tab_view_normal_text = 2131101646;
    public static final int foreground_material_dark = 2131101666;
    public static final int foreground_material_light = 2131101667;
    public static final int greenBarCheckedDisabledColor = 2131101699;
    public static final int greenInnerCircleCheckedDisabledColor = 2131101700;
    public static final int highlighted_text_material_dark = 2131101702;
    public static final int highlighted_text_material_light = 2131101703;
    public static final int inner_circle_color_theme2 = 2131101745;
    public static final int inner_circle_unchecked_disabled_color_theme2 = 2131101746;
    public static final int item_tv_white = 2131101749;
    public static final int ke_coin_ticket_desc_color = 2131101750;
    public static final int market_color_circle_loading_paintcolor = 2131101763;
    public static final int material_blue_grey_800 = 2131101767;
    public static final int material_blue_grey_900 = 2131101768;
    public static final int material_blue_grey_950 = 2131101769;
    /**
     * material_deep_teal_200 is 2131101771, and material_blue_grey_950 is 2131101769, so one
     * number is skipped.
     */
    public static final int material_deep_teal_200 = 2131101771;
    public static final int material_deep_teal_500 = 2131101772;
    public static final int material_grey_100 = 2131101773;
    public static final int material_grey_300 = 2131101774;
    /**
     * material_grey_50 comes after material_grey_300 because names are compared character by
     * character, 5 against 3, not by numeric value. Its id, 2131101775, follows that listing.
     */
    public static final int material_grey_50 = 2131101775;
    public static final int material_grey_600 = 2131101776;
    public static final int material_grey_800 = 2131101777;
    public static final int material_grey_850 = 2131101778;
    public static final int material_grey_900 = 2131101779;
    /**
     * near_tab_large_dark_color is 2131101884, 105 above material_grey_900's 2131101779.
     */
    public static final int near_tab_large_dark_color = 2131101884;
    public static final int near_tab_large_light_color = 2131101885;
    public static final int notification_action_color_filter = 2131101890;
    public static final int notification_icon_bg_color = 2131101891;
    /**
     * The op_ fields start at 2131102552, 661 above notification_icon_bg_color's 2131101891.
     */
    public static final int op_btn_colored_raised_text_material_light = 2131102552;
    public static final int op_btn_colored_text_material_dark = 2131102553;
    public static final int op_btn_ripple_material_light = 2131102554;
    public static final int outer_circle_checked_disabled_color_theme2 = 2131102561;
    public static final int outer_circle_unchecked_color_theme2 = 2131102562;
    public static final int outer_circle_unchecked_disabled_color_theme2 = 2131102563;
    public static final int page_default_bg = 2131102564;
    public static final int page_view_error_setting = 2131102565;
    public static final int page_view_loading = 2131102566;
    public static final int page_view_no_data = 2131102567;
    public static final int picker_box_bg = 2131102572;
    public static final int picker_box_border = 2131102573;
    public static final int preference_fallback_accent_color = 2131102577;
    public static final int primary_dark_material_dark = 2131102579;
    public static final int primary_dark_material_light = 2131102580;
    public static final int primary_material_dark = 2131102581;
    public static final int primary_material_light = 2131102582;
    public static final int primary_text_default_material_dark = 2131102583;
    public static final int primary_text_default_material_light = 2131102584;
    public static final int primary_text_disabled_material_dark = 2131102585;
    public static final int primary_text_disabled_material_light = 2131102586;
    public static final int progress_background = 2131102595;
    public static final int purpleBarCheckedDisabledColor = 2131102598;
    public static final int purpleInnerCircleCheckedDisabledColor = 2131102599;
    /**
     * redBarCheckedDisabledColor is 2131102640, 41 above purpleInnerCircleCheckedDisabledColor's
     * 2131102599.
     */
    public static final int redBarCheckedDisabledColor = 2131102640;
    public static final int redInnerCircleCheckedDisabledColor = 2131102641;
    public static final int red_dot_color = 2131102642;
    public static final int resolve_dialog_button_textcolor_normal = 2131102645;
    public static final int resolve_dialog_button_textcolor_select = 2131102646;
    public static final int resolve_dialog_dot_focus = 2131102647;
    public static final int resolve_dialog_dot_no_focus = 2131102648;
    public static final int resolve_dialog_item_textcolor = 2131102649;
    public static final int resolve_dialog_select = 2131102650;
    public static final int ripple_material_dark = 2131102653;
    public static final int ripple_material_light = 2131102654;
    public static final int search_view_window_mask = 2131102669;
    public static final int secondary_text_default_material_dark = 2131102670;
    public static final int secondary_text_default_material_light = 2131102671;
    public static final int secondary_text_disabled_material_dark = 2131102672;
    public static final int secondary_text_disabled_material_light = 2131102673;
    public static final int skyblueBarCheckedDisabledColor = 2131102698;
    public static final int skyblueInnerCircleCheckedDisabledColor = 2131102699;
    /**
     * From this field through switch_unchecked_bar_disabled_color there are 72 consecutive ids,
     * 2131102713 to 2131102784, so the support_ run and the switch_ run join with no gap.
     */
    public static final int support_abc_background_cache_hint_selector_material_light = 2131102713;
    public static final int support_abc_input_method_navigation_guard = 2131102714;
    public static final int support_abc_primary_text_disable_only_material_dark = 2131102715;
    public static final int support_abc_primary_text_disable_only_material_light = 2131102716;
    public static final int support_abc_primary_text_material_dark = 2131102717;
    public static final int support_abc_primary_text_material_light = 2131102718;
    public static final int support_abc_search_url_text = 2131102719;
    public static final int support_abc_search_url_text_normal = 2131102720;
    public static final int support_abc_search_url_text_pressed = 2131102721;
    public static final int support_abc_search_url_text_selected = 2131102722;
    public static final int support_abc_secondary_text_material_dark = 2131102723;
    public static final int support_abc_secondary_text_material_light = 2131102724;
    public static final int support_accent_material_dark = 2131102725;
    public static final int support_accent_material_light = 2131102726;
    public static final int support_background_floating_material_dark = 2131102727;
    public static final int support_background_floating_material_light = 2131102728;
    public static final int support_background_material_dark = 2131102729;
    public static final int support_background_material_light = 2131102730;
    public static final int support_bright_foreground_disabled_material_dark = 2131102731;
    public static final int support_bright_foreground_disabled_material_light = 2131102732;
    public static final int support_bright_foreground_material_dark = 2131102733;
    public static final int support_bright_foreground_material_light = 2131102734;
    public static final int support_button_material_dark = 2131102735;
    public static final int support_button_material_light = 2131102736;
    public static final int support_circle_bg_light = 2131102737;
    public static final int support_circle_imageview_fill_shadow_color = 2131102738;
    public static final int support_circle_imageview_key_shadow_color = 2131102739;
    public static final int support_circle_imageview_shadow_color = 2131102740;
    public static final int support_drawerlayout_scrim_color = 2131102741;
    public static final int support_highlighted_text_material_dark = 2131102742;
    public static final int support_highlighted_text_material_light = 2131102743;
    public static final int support_hint_foreground_material_dark = 2131102744;
    public static final int support_hint_foreground_material_light = 2131102745;
    public static final int support_link_text_material_dark = 2131102746;
    public static final int support_link_text_material_light = 2131102747;
    public static final int support_material_deep_teal_200 = 2131102748;
    public static final int support_material_deep_teal_500 = 2131102749;
    public static final int support_primary_dark_material_dark = 2131102750;
    public static final int support_primary_dark_material_light = 2131102751;
    public static final int support_primary_material_dark = 2131102752;
    public static final int support_primary_material_light = 2131102753;
    public static final int support_primary_text_default_material_dark = 2131102754;
    public static final int support_primary_text_default_material_light = 2131102755;
    public static final int support_primary_text_disabled_material_dark = 2131102756;
    public static final int support_primary_text_disabled_material_light = 2131102757;
    public static final int support_ripple_material_dark = 2131102758;
    public static final int support_ripple_material_light = 2131102759;
    public static final int support_secondary_text_default_material_dark = 2131102760;
    public static final int support_secondary_text_default_material_light = 2131102761;
    public static final int support_secondary_text_disabled_material_dark = 2131102762;
    public static final int support_secondary_text_disabled_material_light = 2131102763;
    public static final int support_sliding_panel_deault_fade_color = 2131102764;
    public static final int support_swipe_progressbar_color1 = 2131102765;
    public static final int support_swipe_progressbar_color2 = 2131102766;
    public static final int support_swipe_progressbar_color3 = 2131102767;
    public static final int support_swipe_progressbar_color4 = 2131102768;
    public static final int support_switch_thumb_disabled_material_dark = 2131102769;
    public static final int support_switch_thumb_disabled_material_light = 2131102770;
    public static final int support_switch_thumb_material_dark = 2131102771;
    public static final int support_switch_thumb_material_light = 2131102772;
    public static final int support_switch_thumb_normal_material_dark = 2131102773;
    public static final int support_switch_thumb_normal_material_light = 2131102774;
    /**
     * switch_outer_circle_color is 2131102775, exactly one above
     * support_switch_thumb_normal_material_light's 2131102774.
     */
    public static final int switch_outer_circle_color = 2131102775;
    public static final int switch_outer_circle_disable_color = 2131102776;
    public static final int switch_thumb_disabled_material_dark = 2131102777;
    public static final int switch_thumb_disabled_material_light = 2131102778;
    public static final int switch_thumb_material_dark = 2131102779;
    public static final int switch_thumb_material_light = 2131102780;
    public static final int switch_thumb_normal_material_dark = 2131102781;
    public static final int switch_thumb_normal_material_light = 2131102782;
    public static final int switch_unchecked_bar_color = 2131102783;
    public static final int switch_unchecked_bar_disabled_color = 2131102784;
    /**
     * tablayout_background is 2131102792, eight above switch_unchecked_bar_disabled_color's
     * 2131102784.
     */
    public static final int tablayout_background = 2131102792;
    public static final int tablayout_indicator_background = 2131102793;
    public static final int tablayout_small_tabtext_color = 2131102794;
    /**
     * The theme1_ run starts at 2131102804, ten above tablayout_small_tabtext_color's 2131102794.
     */
    public static final int theme1_SpinnerItem_text_color = 2131102804;
    public static final int theme1_alert_dialog_content_text_color = 2131102805;
    public static final int theme1_alert_dialog_title_text_color = 2131102806;
    public static final int theme1_autocomplete_text_color = 2131102807;
    public static final int theme1_compoundbutton_text_color = 2131102808;
    public static final int theme1_compoundbutton_textcolor_disable = 2131102809;
    public static final int theme1_compoundbutton_textcolor_nomal = 2131102810;
    public static final int theme1_dialog_button_divider_color = 2131102811;
    public static final int theme1_dialog_button_text_color_bottom = 2131102812;
    public static final int theme1_dialog_button_text_color_center = 2131102813;
    public static final int theme1_dialog_content_text_color_large = 2131102814;
    public static final int theme1_dialog_content_text_color_small = 2131102815;
    public static final int theme1_dialog_title_text_color = 2131102816;
    public static final int theme1_edit_text_color = 2131102817;
    /**
     * theme1_list_seletor_color_pressed is 2131102820, and theme1_edit_text_color is 2131102817,
     * so two numbers are skipped.
     */
    public static final int theme1_list_seletor_color_pressed = 2131102820;
    public static final int theme1_list_separator_text_color = 2131102821;
    public static final int theme1_list_text_color_large = 2131102822;
    public static final int theme1_list_text_color_small = 2131102823;
    public static final int theme1_menu_text_color_selector = 2131102824;
    public static final int theme1_number_normal_text_color = 2131102825;
    public static final int theme1_preference_category_text_color = 2131102826;
    public static final int theme1_primary_text_dark = 2131102827;
    public static final int theme1_primary_text_disable_only = 2131102828;
    public static final int theme1_textview_content_text_color = 2131102829;
    public static final int theme1_textview_default_disable = 2131102830;
    public static final int theme1_textview_default_normal = 2131102831;
    public static final int theme1_textview_default_selected = 2131102832;
    public static final int theme1_textview_title_text_color = 2131102833;
    public static final int theme1_title_text_color_large = 2131102834;
    public static final int theme1_touchsearch_popupwin_main_textcolor = 2131102835;
    public static final int theme1_touchsearch_popupwin_sub_textcolor = 2131102836;
    public static final int theme1_touchsearchview_key_text_unpressed_color = 2131102837;
    public static final int theme1_touchsearchview_text_color = 2131102838;
    public static final int theme1_transparence = 2131102839;
    public static final int theme1_window_background_color = 2131102840;
    /**
     * theme2CheckTextColor is 2131102841, exactly one above theme1_window_background_color's
     * 2131102840. It comes before theme2_btn_gray_color because uppercase C has a lower code than
     * the underscore.
     */
    public static final int theme2CheckTextColor = 2131102841;
    public static final int theme2HintTextColor = 2131102842;
    public static final int theme2_btn_gray_color = 2131102843;
    public static final int theme2_loading_dialog_button = 2131102850;
    public static final int theme2_progress_background = 2131102851;
    public static final int theme2_seekbar_background_color = 2131102852;
    public static final int theme2_seekbar_progress_selector = 2131102853;
    /**
     * The theme_ names follow the theme1 and theme2 names because both digits have lower codes
     * than the underscore.
     */
    public static final int theme_color_back_alpha2 = 2131102857;
    public static final int theme_color_back_alpha3 = 2131102858;
    public static final int theme_color_back_alpha5 = 2131102859;
    public static final int theme_color_back_alpha6 = 2131102860;
    public static final int theme_color_blue = 2131102861;
    public static final int theme_color_blue_deep = 2131102862;
    /**
     * theme_color_green is 2131102864, and theme_color_blue_deep is 2131102862, so 2131102863 is
     * skipped.
     */
    public static final int theme_color_green = 2131102864;
    public static final int theme_color_green_bright = 2131102865;
    public static final int theme_color_green_light = 2131102866;
    public static final int theme_color_green_light_bright = 2131102867;
    public static final int theme_color_grey = 2131102868;
    public static final int theme_color_grey_light = 2131102869;
    public static final int theme_color_grey_light2 = 2131102870;
    public static final int theme_color_grey_light3 = 2131102871;
    public static final int theme_color_grey_light4 = 2131102872;
    public static final int theme_color_magenta = 2131102873;
    public static final int theme_color_magenta_deep = 2131102874;
    public static final int theme_color_magenta_light = 2131102875;
    public static final int theme_color_orange = 2131102876;
    /**
     * theme_color_orange2 and theme_color_orange3 come before theme_color_orange_light because
     * digits have lower codes than the underscore. The ids run 2131102877, 2131102878, then
     * 2131102879.
     */
    public static final int theme_color_orange2 = 2131102877;
    public static final int theme_color_orange3 = 2131102878;
    public static final int theme_color_orange_light = 2131102879;
    public static final int theme_color_orange_light_bright = 2131102880;
    public static final int theme_color_pink = 2131102881;
    public static final int theme_color_pink_light = 2131102882;
    public static final int theme_color_purple = 2131102883;
    public static final int theme_color_purple2 = 2131102884;
    public static final int theme_color_red = 2131102885;
    public static final int theme_color_text_light = 2131102886;
    public static final int theme_color_text_normal = 2131102887;
    public static final int theme_color_white_alpha2 = 2131102888;
    public static final int theme_color_white_alpha3 = 2131102889;
    public static final int theme_color_white_alpha5 = 2131102890;
    public static final int theme_color_white_alpha6 = 2131102891;
    public static final int theme_color_white_normal = 2131102892;
    public static final int theme_default_icon_color_fa = 2131102893;
    public static final int title_text_color_black_alpha_100 = 2131102897;
    public static final int tool_tips_dismiss_background_color = 2131102898;
    public static final int toolbar_background = 2131102899;
    /**
     * toolbar_dividercolor is 2131102901, two above toolbar_background's 2131102899.
     */
    public static final int toolbar_dividercolor = 2131102901;
    public static final int toolbar_popupwindowbrckground = 2131102905;
    public static final int toolbar_popupwindowcolor = 2131102906;
    public static final int toolbar_subtitletextcolor = 2131102909;
    public static final int toolbar_titletextcolor = 2131102912;
    public static final int tooltip_background_dark = 2131102913;
    public static final int tooltip_background_light = 2131102914;
    /**
     * window_bg_color is 2131102948, 34 above tooltip_background_light's 2131102914.
     */
    public static final int window_bg_color = 2131102948;
    public static final int yellowBarCheckedDisabledColor = 2131102958;
    /**
     * The highest id in the listing, 2131102959, one above yellowBarCheckedDisabledColor's
     * 2131102958.
     */
    public static final int yellowInnerCircleCheckedDisabledColor = 2131102959;

    // Assigned at class initialization so these ids are not inlined as compile-time constants
    static
    {
        // Each of the three blank finals must be definitely assigned exactly once in this block.
        // Deleting any of these lines leaves its field unassigned, which javac rejects. None of
        // the assignments reads another field, so their order does not affect the result.
        blur_cover_color = 2131100966;
        // 2131101181 sits exactly between colorPrimary's 2131101180 and colorPrimaryDark's
        // 2131101182.
        colorPrimaryColor = 2131101181;
        // 2131101485 is set here, one above color_spiner_background_color's 2131101484.
        color_status_bar_color = 2131101485;
    }
}
