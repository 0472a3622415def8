/*
 * Maps color-entry names to fixed int values and does nothing else. The class has no methods, no
 * state that changes and no required call order, so a caller names a field, such as R$color.black,
 * to get its int. The 359 fields hold values from 0x7f060480 up to 0x7f0605e6. The values climb
 * one step per field as the names advance in character-code order, so a name's place in the
 * listing and its number move together.
 */
package com.heytap.quickgame;

/**
 * The dollar sign is an ordinary Java identifier character, so R$color is a top-level class in
 * this package, not a nested class, and source refers to it as R$color. Being final, it cannot be
 * subclassed. With no constructor declared, Java gives it an implicit public no-argument one, but
 * an instance adds nothing because every declared field is static.
 */
public final class R$color {
    /**
     * Each field is a static final int set from a constant literal, so Java treats it as a
     * compile-time constant and copies the number into any class that reads it. If this value,
     * 0x7f060480, were changed, classes compiled earlier would keep the old number until they are
     * recompiled. Constancy is also what lets such a field serve as a switch case label.
     */
    public static final int NXredBarCheckedDisabledColor=0x7f060480;
    public static final int NXredBarCheckedDisabledColorTheme3=0x7f060481;
    public static final int NXredBarCheckedDisabledColorTheme4=0x7f060482;
    public static final int NXredInnerCircleCheckedDisabledColor=0x7f060483;
    public static final int NXredInnerCircleCheckedDisabledColorTheme3=0x7f060484;
    public static final int NXredInnerCircleCheckedDisabledColorTheme4=0x7f060485;
    public static final int NXskyblueBarCheckedDisabledColor=0x7f060486;
    public static final int NXskyblueBarCheckedDisabledColorTheme3=0x7f060487;
    public static final int NXskyblueBarCheckedDisabledColorTheme4=0x7f060488;
    public static final int NXskyblueInnerCircleCheckedDisabledColor=0x7f060489;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3=0x7f06048a;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4=0x7f06048b;
    /**
     * The support names come after the skyblue ones because the names sort by character code.
     * NXskyblueInnerCircleCheckedDisabledColorTheme4 takes 0x7f06048b, and
     * NXsupport_background_material_light takes the next value, 0x7f06048c, since 'k' comes before
     * 'u' after the shared NXs prefix.
     */
    public static final int NXsupport_background_material_light=0x7f06048c;
    public static final int NXsupport_bright_foreground_disabled_material_dark=0x7f06048d;
    public static final int NXsupport_bright_foreground_disabled_material_light=0x7f06048e;
    public static final int NXsupport_bright_foreground_material_dark=0x7f06048f;
    public static final int NXsupport_bright_foreground_material_light=0x7f060490;
    public static final int NXsupport_button_material_dark=0x7f060491;
    public static final int NXsupport_button_material_light=0x7f060492;
    public static final int NXsupport_highlighted_text_material_light=0x7f060493;
    public static final int NXsupport_hint_foreground_material_dark=0x7f060494;
    public static final int NXsupport_hint_foreground_material_light=0x7f060495;
    public static final int NXsupport_link_text_material_light=0x7f060496;
    public static final int NXsupport_material_deep_teal_500=0x7f060497;
    public static final int NXsupport_primary_dark_material_light=0x7f060498;
    public static final int NXsupport_primary_text_default_material_dark=0x7f060499;
    public static final int NXsupport_primary_text_default_material_light=0x7f06049a;
    public static final int NXsupport_primary_text_disabled_material_dark=0x7f06049b;
    public static final int NXsupport_primary_text_disabled_material_light=0x7f06049c;
    public static final int NXsupport_ripple_material_dark=0x7f06049d;
    public static final int NXsupport_ripple_material_light=0x7f06049e;
    public static final int NXsupport_secondary_text_default_material_dark=0x7f06049f;
    public static final int NXsupport_secondary_text_default_material_light=0x7f0604a0;
    public static final int NXsupport_secondary_text_disabled_material_dark=0x7f0604a1;
    public static final int NXsupport_secondary_text_disabled_material_light=0x7f0604a2;
    /**
     * Worked example of the position rule: this field sits 35 places after
     * NXredBarCheckedDisabledColor, which counts as position zero. 0x7f060480 plus 35, which is
     * 0x23, gives 0x7f0604a3, as written here, so a value can be checked against its place in the
     * listing.
     */
    public static final int NXswitch_bar_disabled_color_theme2=0x7f0604a3;
    public static final int NXswitch_bar_unchecked_color_theme2=0x7f0604a4;
    public static final int NXswitch_checked_bar_color_theme2=0x7f0604a5;
    public static final int NXswitch_inner_circle_color_theme2=0x7f0604a6;
    public static final int NXswitch_inner_uncheck_disable_color_theme2=0x7f0604a7;
    public static final int NXswitch_outer_circle_color=0x7f0604a8;
    public static final int NXswitch_outer_circle_color_theme2=0x7f0604a9;
    public static final int NXswitch_outer_circle_disable_color=0x7f0604aa;
    public static final int NXswitch_outer_circle_disable_color_theme3=0x7f0604ab;
    public static final int NXswitch_outer_circle_disable_dark_color_theme2=0x7f0604ac;
    public static final int NXswitch_outer_disable_color_theme2=0x7f0604ad;
    public static final int NXswitch_outer_unchecked_color_theme2=0x7f0604ae;
    public static final int NXswitch_unchecked_bar_color=0x7f0604af;
    public static final int NXswitch_unchecked_bar_color_theme3=0x7f0604b0;
    public static final int NXswitch_unchecked_bar_dark_color_theme2=0x7f0604b1;
    public static final int NXswitch_unchecked_bar_disabled_color=0x7f0604b2;
    public static final int NXswitch_unchecked_bar_disabled_color_theme3=0x7f0604b3;
    public static final int NXswitch_unchecked_bar_disabled_dark_color_theme2=0x7f0604b4;
    public static final int NXswitch_unchecked_inner_circle_disabled_color=0x7f0604b5;
    public static final int NXswitch_unchecked_inner_circle_disabled_dark_color=0x7f0604b6;
    /**
     * Within the NXtheme names, the digit after theme decides the order. The NXtheme1 entries fill
     * 0x7f0604b7 to 0x7f0604bd, ahead of the two NXtheme2 entries and the single NXtheme3 entry at
     * 0x7f0604c0.
     */
    public static final int NXtheme1_compoundbutton_textcolor_disable=0x7f0604b7;
    public static final int NXtheme1_compoundbutton_textcolor_nomal=0x7f0604b8;
    public static final int NXtheme1_dialog_button_divider_color=0x7f0604b9;
    public static final int NXtheme1_list_seletor_color_disable=0x7f0604ba;
    public static final int NXtheme1_list_seletor_color_pressed=0x7f0604bb;
    public static final int NXtheme1_preference_category_text_color=0x7f0604bc;
    public static final int NXtheme1_title_text_color_large=0x7f0604bd;
    public static final int NXtheme2_list_popupwindow_seletor_color_pressed=0x7f0604be;
    public static final int NXtheme2_list_seletor_color_selected=0x7f0604bf;
    public static final int NXtheme3_dialog_button_divider_color=0x7f0604c0;
    public static final int NXtool_tips_dismiss_background_color=0x7f0604c1;
    public static final int NXtoolbar_popupwindowbrckground=0x7f0604c2;
    /**
     * The NXyellow entries close the NX block, from 0x7f0604c3 through 0x7f0604c8. Like the red
     * and skyblue groups, they come in plain, Theme3 and Theme4 forms. The plain name sorts first
     * because a name that is a prefix of a longer one comes before it.
     */
    public static final int NXyellowBarCheckedDisabledColor=0x7f0604c3;
    public static final int NXyellowBarCheckedDisabledColorTheme3=0x7f0604c4;
    public static final int NXyellowBarCheckedDisabledColorTheme4=0x7f0604c5;
    public static final int NXyellowInnerCircleCheckedDisabledColor=0x7f0604c6;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme3=0x7f0604c7;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme4=0x7f0604c8;
    /**
     * ToolbarTitleTextColor sits between the NX names and the abc_ names because uppercase letters
     * have lower character codes than lowercase ones: 'N' is below 'T', which is below 'a'. Its
     * value, 0x7f0604c9, is one below that of abc_background_cache_hint_selector_material_dark at
     * 0x7f0604ca.
     */
    public static final int ToolbarTitleTextColor=0x7f0604c9;
    /**
     * Paired _dark and _light names are distinct fields with adjacent values, here 0x7f0604ca and
     * 0x7f0604cb. A caller picks the variant by name, since nothing in this class chooses one from
     * the other.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0604ca;
    public static final int abc_background_cache_hint_selector_material_light=0x7f0604cb;
    public static final int abc_btn_colored_borderless_text_material=0x7f0604cc;
    public static final int abc_btn_colored_text_material=0x7f0604cd;
    public static final int abc_color_highlight_material=0x7f0604ce;
    public static final int abc_decor_view_status_guard=0x7f0604cf;
    public static final int abc_decor_view_status_guard_light=0x7f0604d0;
    public static final int abc_hint_foreground_material_dark=0x7f0604d1;
    public static final int abc_hint_foreground_material_light=0x7f0604d2;
    public static final int abc_primary_text_disable_only_material_dark=0x7f0604d3;
    public static final int abc_primary_text_disable_only_material_light=0x7f0604d4;
    public static final int abc_primary_text_material_dark=0x7f0604d5;
    public static final int abc_primary_text_material_light=0x7f0604d6;
    public static final int abc_search_url_text=0x7f0604d7;
    public static final int abc_search_url_text_normal=0x7f0604d8;
    public static final int abc_search_url_text_pressed=0x7f0604d9;
    public static final int abc_search_url_text_selected=0x7f0604da;
    public static final int abc_secondary_text_material_dark=0x7f0604db;
    public static final int abc_secondary_text_material_light=0x7f0604dc;
    public static final int abc_tint_btn_checkable=0x7f0604dd;
    public static final int abc_tint_default=0x7f0604de;
    public static final int abc_tint_edittext=0x7f0604df;
    public static final int abc_tint_seek_thumb=0x7f0604e0;
    public static final int abc_tint_spinner=0x7f0604e1;
    public static final int abc_tint_switch_track=0x7f0604e2;
    /**
     * The androidx_core_ names after these two accent fields are separate constants from the
     * similarly worded NXsupport_ names. For example, androidx_core_ripple_material_light holds
     * 0x7f0604e5, while NXsupport_ripple_material_light holds 0x7f06049e.
     */
    public static final int accent_material_dark=0x7f0604e3;
    public static final int accent_material_light=0x7f0604e4;
    public static final int androidx_core_ripple_material_light=0x7f0604e5;
    public static final int androidx_core_secondary_text_default_material_light=0x7f0604e6;
    public static final int assignment_bg_color_12=0x7f0604e7;
    public static final int assignment_sign_in_item_bg=0x7f0604e8;
    public static final int assignment_sign_in_item_signed=0x7f0604e9;
    public static final int background_floating_material_dark=0x7f0604ea;
    public static final int background_floating_material_light=0x7f0604eb;
    public static final int background_material_dark=0x7f0604ec;
    public static final int background_material_light=0x7f0604ed;
    /**
     * balck (0x7f0604ee) and black (0x7f060508) are separate fields with different values, so the
     * exact spelling a caller writes decides which int it receives.
     */
    public static final int balck=0x7f0604ee;
    public static final int banner_top_bar_cdosite_color=0x7f0604ef;
    public static final int banner_top_bar_end_color=0x7f0604f0;
    public static final int bar_checked_disabled_color=0x7f0604f1;
    public static final int bar_checked_enabled_color=0x7f0604f2;
    public static final int bar_unchecked_color_theme2=0x7f0604f3;
    public static final int bar_unchecked_disabled_color=0x7f0604f4;
    public static final int bar_unchecked_disabled_color_theme2=0x7f0604f5;
    public static final int bar_unchecked_enabled_color=0x7f0604f6;
    public static final int battle_quit_dialog_add_friend_normal=0x7f0604f7;
    public static final int battle_quit_dialog_add_friend_sended=0x7f0604f8;
    public static final int battle_quit_dialog_add_friend_sended_bg=0x7f0604f9;
    public static final int battle_quit_dialog_bg=0x7f0604fa;
    public static final int battle_quit_dialog_cancel=0x7f0604fb;
    public static final int battle_quit_dialog_center_line=0x7f0604fc;
    public static final int battle_quit_dialog_sign=0x7f0604fd;
    public static final int battle_quit_dialog_sure=0x7f0604fe;
    public static final int battle_quit_dialog_title=0x7f0604ff;
    public static final int battle_quit_dialog_uid=0x7f060500;
    public static final int battle_quit_dialog_xz_and_city=0x7f060501;
    public static final int battle_quit_dialog_xz_and_city_bg=0x7f060502;
    public static final int battle_user_dialog_fans=0x7f060503;
    public static final int battle_user_dialog_follow=0x7f060504;
    public static final int battle_user_dialog_name=0x7f060505;
    public static final int bg_page=0x7f060506;
    public static final int bg_page_with_card=0x7f060507;
    /**
     * Names that begin with black sort digits before the underscore and the underscore before
     * lowercase letters. So black08, black80 and black99 come first, then black_04 through
     * black_without_after_image, and blackb3 comes last at 0x7f060520.
     */
    public static final int black=0x7f060508;
    public static final int black08=0x7f060509;
    public static final int black80=0x7f06050a;
    public static final int black99=0x7f06050b;
    public static final int black_04=0x7f06050c;
    public static final int black_05=0x7f06050d;
    public static final int black_10=0x7f06050e;
    public static final int black_16=0x7f06050f;
    public static final int black_26=0x7f060510;
    public static final int black_2E=0x7f060511;
    public static final int black_30=0x7f060512;
    public static final int black_494a4b=0x7f060513;
    public static final int black_55=0x7f060514;
    public static final int black_8=0x7f060515;
    public static final int black_85=0x7f060516;
    public static final int black_999999=0x7f060517;
    public static final int black_alpha_10=0x7f060518;
    public static final int black_alpha_20=0x7f060519;
    public static final int black_alpha_30=0x7f06051a;
    public static final int black_alpha_50=0x7f06051b;
    public static final int black_alpha_85=0x7f06051c;
    public static final int black_bg=0x7f06051d;
    public static final int black_to_white=0x7f06051e;
    public static final int black_without_after_image=0x7f06051f;
    public static final int blackb3=0x7f060520;
    /**
     * Mixed-case names sort by raw character codes, not without regard to case.
     * blueBarCheckedDisabledColor (0x7f060521) and blueInnerCircleCheckedDisabledColor
     * (0x7f060522) come before blue_519EFF because 'B' and 'I' have lower codes than '_'.
     */
    public static final int blueBarCheckedDisabledColor=0x7f060521;
    public static final int blueInnerCircleCheckedDisabledColor=0x7f060522;
    public static final int blue_519EFF=0x7f060523;
    public static final int blue_b1d8ff=0x7f060524;
    public static final int blue_b9cffe=0x7f060525;
    public static final int blur_cover_color=0x7f060526;
    public static final int border_bg=0x7f060527;
    public static final int border_bg_user=0x7f060528;
    public static final int border_color=0x7f060529;
    public static final int bottom_bg=0x7f06052a;
    public static final int bottom_space_color=0x7f06052b;
    public static final int bright_foreground_disabled_material_dark=0x7f06052c;
    public static final int bright_foreground_disabled_material_light=0x7f06052d;
    public static final int bright_foreground_inverse_material_dark=0x7f06052e;
    public static final int bright_foreground_inverse_material_light=0x7f06052f;
    public static final int bright_foreground_material_dark=0x7f060530;
    public static final int bright_foreground_material_light=0x7f060531;
    public static final int browser_actions_bg_grey=0x7f060532;
    public static final int browser_actions_divider_color=0x7f060533;
    public static final int browser_actions_text_color=0x7f060534;
    public static final int browser_actions_title_color=0x7f060535;
    /**
     * btn2_theme2_gray_color, at 0x7f060536, is the first btn name because the digit '2' sorts
     * below '_'. Among the btn_ names, btn_colorControlHighlight_default and
     * btn_colorControlHighlight_light come before btn_colored_raised_text_material_default_theme2
     * because 'C' sorts below 'e'.
     */
    public static final int btn2_theme2_gray_color=0x7f060536;
    public static final int btn_bg_color=0x7f060537;
    public static final int btn_check_off_hook_normal=0x7f060538;
    public static final int btn_check_off_normal=0x7f060539;
    public static final int btn_colorControlHighlight_default=0x7f06053a;
    public static final int btn_colorControlHighlight_light=0x7f06053b;
    public static final int btn_colored_raised_text_material_default_theme2=0x7f06053c;
    public static final int btn_default_color_theme2=0x7f06053d;
    public static final int btn_gray_color_theme2=0x7f06053e;
    public static final int btn_text_color=0x7f06053f;
    public static final int btn_theme2_delete_row_color=0x7f060540;
    /**
     * buttonBgColorPink through buttonTextColorYellow take 0x7f060541 to 0x7f060545. They come
     * before button_material_dark because the uppercase letter that follows button has a lower
     * code than '_'.
     */
    public static final int buttonBgColorPink=0x7f060541;
    public static final int buttonBgColorYellow=0x7f060542;
    public static final int buttonTextColorGreen=0x7f060543;
    public static final int buttonTextColorPink=0x7f060544;
    public static final int buttonTextColorYellow=0x7f060545;
    public static final int button_material_dark=0x7f060546;
    public static final int button_material_light=0x7f060547;
    public static final int button_pressed_blue=0x7f060548;
    public static final int calendar_picker_day_hint_color=0x7f060549;
    public static final int card_bg_color=0x7f06054a;
    public static final int card_comm_desc=0x7f06054b;
    public static final int card_comm_title=0x7f06054c;
    /**
     * card_comm_desc and card_comm_title come before card_common_desc_alpha2 because, at the fifth
     * character after card_, '_' (code 95) sorts below 'o' (code 111).
     */
    public static final int card_common_desc_alpha2=0x7f06054d;
    public static final int card_common_desc_alpha3=0x7f06054e;
    public static final int card_common_desc_alpha5=0x7f06054f;
    public static final int card_default_divider=0x7f060550;
    public static final int card_default_white=0x7f060551;
    public static final int card_green_graph=0x7f060552;
    public static final int card_green_text=0x7f060553;
    public static final int card_name_color=0x7f060554;
    public static final int card_place_holder_img_color=0x7f060555;
    public static final int card_rank_bg_color=0x7f060556;
    public static final int card_rank_default_color=0x7f060557;
    public static final int card_red_warn=0x7f060558;
    public static final int card_vertical_item_name_color=0x7f060559;
    public static final int card_white_bg=0x7f06055a;
    /**
     * The cardview_ names follow the card_ names because '_' (95) is lower than 'v' (118).
     * card_white_bg holds 0x7f06055a, and cardview_dark_background holds the next value,
     * 0x7f06055b.
     */
    public static final int cardview_dark_background=0x7f06055b;
    public static final int cardview_light_background=0x7f06055c;
    public static final int cardview_shadow_end_color=0x7f06055d;
    public static final int cardview_shadow_start_color=0x7f06055e;
    /**
     * A color's base, gradient end, gradient start and more-bg names hold consecutive values,
     * ordered by the word after the color. For blue that is base 0x7f06055f, gradient end
     * 0x7f060560, gradient start 0x7f060561 and more-bg 0x7f060562, because "end" sorts before
     * "start".
     */
    public static final int category_blue_base_color=0x7f06055f;
    public static final int category_blue_gradient_end_color=0x7f060560;
    public static final int category_blue_gradient_start_color=0x7f060561;
    public static final int category_blue_more_bg_color=0x7f060562;
    public static final int category_content_play_btn_bg=0x7f060563;
    public static final int category_darkblue_base_color=0x7f060564;
    public static final int category_darkblue_gradient_end_color=0x7f060565;
    public static final int category_darkblue_gradient_start_color=0x7f060566;
    public static final int category_darkblue_more_bg_color=0x7f060567;
    public static final int category_green_base_color=0x7f060568;
    public static final int category_green_gradient_end_color=0x7f060569;
    public static final int category_green_gradient_start_color=0x7f06056a;
    public static final int category_green_more_bg_color=0x7f06056b;
    public static final int category_item_sub_title_color=0x7f06056c;
    public static final int category_orange_base_color=0x7f06056d;
    public static final int category_orange_gradient_end_color=0x7f06056e;
    public static final int category_orange_gradient_start_color=0x7f06056f;
    public static final int category_orange_more_bg_color=0x7f060570;
    public static final int category_pink_base_color=0x7f060571;
    public static final int category_pink_gradient_end_color=0x7f060572;
    public static final int category_pink_gradient_start_color=0x7f060573;
    public static final int category_pink_more_bg_color=0x7f060574;
    public static final int category_purple_base_color=0x7f060575;
    public static final int category_purple_gradient_end_color=0x7f060576;
    public static final int category_purple_more_bg_color=0x7f060577;
    public static final int category_second_test=0x7f060578;
    public static final int category_second_title_bg_color=0x7f060579;
    public static final int category_second_title_click_color=0x7f06057a;
    public static final int category_second_title_color=0x7f06057b;
    public static final int category_second_title_content_color=0x7f06057c;
    public static final int category_title_container_bg=0x7f06057d;
    public static final int category_top_line_view_bg=0x7f06057e;
    public static final int category_top_second_line_view_bg=0x7f06057f;
    public static final int category_yellow_base_color=0x7f060580;
    public static final int category_yellow_gradient_end_color=0x7f060581;
    public static final int category_yellow_gradient_start_color=0x7f060582;
    public static final int category_yellow_more_bg_color=0x7f060583;
    /**
     * cdo_SpinnerItem_text_color opens the cdo_ names at 0x7f060584 because an uppercase S sorts
     * before every lowercase letter. In the same way, the cdo_action_bar_menu_text_color names
     * come before the cdo_actionbar names, since '_' sorts below 'b'.
     */
    public static final int cdo_SpinnerItem_text_color=0x7f060584;
    public static final int cdo_action_bar_menu_text_color_disabled=0x7f060585;
    public static final int cdo_action_bar_menu_text_color_normal=0x7f060586;
    public static final int cdo_action_bar_menu_text_color_pressed=0x7f060587;
    public static final int cdo_action_bar_subtitle_text_color=0x7f060588;
    public static final int cdo_action_bar_title_text_color=0x7f060589;
    public static final int cdo_actionbar_bottom_tab_text_color=0x7f06058a;
    public static final int cdo_actionbar_bottom_tab_text_color_normal=0x7f06058b;
    public static final int cdo_actionbar_bottom_tab_text_color_pressed=0x7f06058c;
    public static final int cdo_actionbar_divider=0x7f06058d;
    public static final int cdo_actionbar_menu_text_color_selector=0x7f06058e;
    public static final int cdo_actionbar_tab_text_color=0x7f06058f;
    public static final int cdo_actionbar_tab_text_color_selected=0x7f060590;
    public static final int cdo_actionbar_tab_text_color_unselected=0x7f060591;
    public static final int cdo_alert_dialog_content_text_color=0x7f060592;
    public static final int cdo_alert_dialog_title_text_color=0x7f060593;
    public static final int cdo_autocomplete_text_color=0x7f060594;
    public static final int cdo_btn_default_text_color=0x7f060595;
    /**
     * cdo_colorScrollingTabViewFocusLineColor (0x7f060596) comes before
     * cdo_colorScrollingTabViewNormalLineColor (0x7f060597) because 'F' sorts below 'N'. Both come
     * before cdo_compoundbutton_text_color because 'l' is lower than 'm'.
     */
    public static final int cdo_colorScrollingTabViewFocusLineColor=0x7f060596;
    public static final int cdo_colorScrollingTabViewNormalLineColor=0x7f060597;
    public static final int cdo_compoundbutton_text_color=0x7f060598;
    public static final int cdo_compoundbutton_textcolor_disable=0x7f060599;
    public static final int cdo_compoundbutton_textcolor_nomal=0x7f06059a;
    public static final int cdo_dialog_button_divider_color=0x7f06059b;
    public static final int cdo_dialog_button_text_color=0x7f06059c;
    public static final int cdo_dialog_button_text_color_disable=0x7f06059d;
    public static final int cdo_dialog_button_text_color_normal=0x7f06059e;
    public static final int cdo_dialog_button_text_color_pressed=0x7f06059f;
    public static final int cdo_dialog_content_text_color_large=0x7f0605a0;
    public static final int cdo_dialog_content_text_color_small=0x7f0605a1;
    public static final int cdo_dialog_title_text_color=0x7f0605a2;
    public static final int cdo_edit_text_color=0x7f0605a3;
    public static final int cdo_edit_text_color_black=0x7f0605a4;
    public static final int cdo_edit_text_color_normal=0x7f0605a5;
    public static final int cdo_edittext_default_highlighted=0x7f0605a6;
    public static final int cdo_list_large_text_color_normal=0x7f0605a7;
    public static final int cdo_list_large_text_color_selected=0x7f0605a8;
    public static final int cdo_list_seletor_color_pressed=0x7f0605a9;
    public static final int cdo_list_separator_text_color=0x7f0605aa;
    public static final int cdo_list_small_text_color_normal=0x7f0605ab;
    public static final int cdo_list_small_text_color_selected=0x7f0605ac;
    public static final int cdo_list_text_color_disabled=0x7f0605ad;
    public static final int cdo_list_text_color_large=0x7f0605ae;
    public static final int cdo_list_text_color_small=0x7f0605af;
    public static final int cdo_number_normal_text_color=0x7f0605b0;
    public static final int cdo_numberpicker_gradient_white_color=0x7f0605b1;
    public static final int cdo_numberpicker_text_color=0x7f0605b2;
    public static final int cdo_numberpicker_text_color_little=0x7f0605b3;
    public static final int cdo_pager_title_highligth_text_color=0x7f0605b4;
    public static final int cdo_pager_title_text_color=0x7f0605b5;
    public static final int cdo_preference_category_text_color=0x7f0605b6;
    public static final int cdo_primary_text_dark=0x7f0605b7;
    public static final int cdo_primary_text_disable_only=0x7f0605b8;
    public static final int cdo_progress_dialog_content_text_color=0x7f0605b9;
    public static final int cdo_searchview_text_color_normal=0x7f0605ba;
    public static final int cdo_searchview_text_hint_color_disable=0x7f0605bb;
    public static final int cdo_searchview_text_hint_color_normal=0x7f0605bc;
    public static final int cdo_status_bar_color=0x7f0605bd;
    public static final int cdo_subtitle_text_color_inverse=0x7f0605be;
    public static final int cdo_tab_color=0x7f0605bf;
    public static final int cdo_tab_indicator_holo_text=0x7f0605c0;
    public static final int cdo_tab_indicator_textcolor_normal=0x7f0605c1;
    public static final int cdo_tab_indicator_textcolor_select=0x7f0605c2;
    /**
     * cdo_text_color_disable, at 0x7f0605c3, comes before cdo_text_color_disabled, at 0x7f0605c4,
     * because a name that is a prefix of another sorts first. The two are distinct constants, so
     * the exact name chosen decides the int received.
     */
    public static final int cdo_text_color_disable=0x7f0605c3;
    public static final int cdo_text_color_disabled=0x7f0605c4;
    public static final int cdo_text_cursor_color=0x7f0605c5;
    public static final int cdo_textview_content_text_color=0x7f0605c6;
    public static final int cdo_textview_default_disable=0x7f0605c7;
    public static final int cdo_textview_default_normal=0x7f0605c8;
    public static final int cdo_textview_default_selected=0x7f0605c9;
    public static final int cdo_textview_title_text_color=0x7f0605ca;
    public static final int cdo_timepicker_text_color=0x7f0605cb;
    public static final int cdo_title_button_text_color=0x7f0605cc;
    public static final int cdo_title_text_color_inverse=0x7f0605cd;
    public static final int cdo_title_text_color_large=0x7f0605ce;
    public static final int cdo_title_text_color_small=0x7f0605cf;
    public static final int cdo_touchsearch_popupwin_main_textcolor=0x7f0605d0;
    public static final int cdo_touchsearch_popupwin_sub_textcolor=0x7f0605d1;
    public static final int cdo_touchsearchview_key_text_unpressed_color=0x7f0605d2;
    public static final int cdo_touchsearchview_text_color=0x7f0605d3;
    public static final int cdo_touchsearchview_text_disabled_color=0x7f0605d4;
    public static final int cdo_touchsearchview_text_normal_color=0x7f0605d5;
    public static final int cdo_touchsearchview_text_pressed_color=0x7f0605d6;
    public static final int cdo_transparence=0x7f0605d7;
    public static final int cdo_window_background_color=0x7f0605d8;
    /**
     * The three chain_task names with the _12 suffix hold consecutive values, 0x7f0605d9 to
     * 0x7f0605db. They run in the order progress_txt, sub_title, title, set by the letter right
     * after chain_task_.
     */
    public static final int chain_task_progress_txt_color_12=0x7f0605d9;
    public static final int chain_task_sub_title_color_12=0x7f0605da;
    public static final int chain_task_title_color_12=0x7f0605db;
    public static final int checkbox_themeable_attribute_color=0x7f0605dc;
    public static final int circle_fill_color=0x7f0605dd;
    public static final int circle_stroke_color=0x7f0605de;
    public static final int coin_bg=0x7f0605df;
    public static final int collect_divider=0x7f0605e0;
    public static final int collection_title=0x7f0605e1;
    /**
     * color26000000 comes before colorAccent because the digit '2' sorts below 'A'. Its value,
     * 0x7f0605e2, fits its place in the order like the fields around it.
     */
    public static final int color26000000=0x7f0605e2;
    public static final int colorAccent=0x7f0605e3;
    public static final int colorBlueSecondaryButtonBackground=0x7f0605e4;
    public static final int colorBlueTintControlDisabled=0x7f0605e5;
    /**
     * The last field holds 0x7f0605e6. It sits at position 358 counting from zero, and 0x7f060480
     * plus 358, which is 0x166, gives 0x7f0605e6, which matches the 359 fields declared in the
     * class.
     */
    public static final int colorBlueTintControlNormal=0x7f0605e6;
}
