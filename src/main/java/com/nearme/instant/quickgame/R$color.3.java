/*
 * Holds one table of colour resource identifiers as public static final int fields, with no
 * methods, no state and no initialisation logic. Other code reads a constant by name and hands the
 * integer to whatever lookup needs a colour identifier; nothing in this class resolves the colour
 * itself. The names run in ascending character order, with the uppercase NX names before the
 * lowercase ones, and the values climb with them. A name's place in the list and its value
 * therefore go together, from 0x7f060455 at the top to 0x7f0605f2 at the bottom.
 */
package com.nearme.instant.quickgame;

// Generated resource class holding colour resource identifiers, each a constant integer that
// refers to a colour resource.
public final class R$color {
    /**
     * Each field is a compile-time int constant, so the Java compiler copies its value into every
     * class that reads it. A changed value here does not reach already-compiled readers until they
     * are rebuilt as well. This entry and the next three form one family (a base name, a disable
     * form and two theme3 forms) spread over the four consecutive values 0x7f060455 to 0x7f060458.
     */
    public static final int NXcolor_search_view_normal_hint_color = 0x7f060455;
    /**
     * Being compile-time constants, these fields can also appear as case labels in a switch over
     * an identifier. Any two fields in this class hold different values, so such a switch never
     * meets a duplicate label from this table.
     */
    public static final int NXcolor_search_view_normal_hint_color_disable = 0x7f060456;
    public static final int NXcolor_search_view_normal_hint_color_disable_theme3 = 0x7f060457;
    public static final int NXcolor_search_view_normal_hint_color_theme3 = 0x7f060458;
    public static final int NXcolor_search_view_search_background = 0x7f060459;
    public static final int NXcolor_search_view_search_background_theme3 = 0x7f06045a;
    /**
     * Names such as prefernce here and seletor further down are the identifiers exactly as
     * declared. A reference must match that spelling character for character, because Java
     * resolves fields by exact name and this class offers no alias.
     */
    public static final int NXcolor_select_prefernce_default_tv_color = 0x7f06045b;
    public static final int NXcolor_select_prefernce_focus_tv_color = 0x7f06045c;
    /**
     * The slideview entries from here to NXslideview_textcolor run in a block of consecutive
     * values, 0x7f06045d through 0x7f060463. Consecutive values in a block are still not a
     * contract, so no code should step from one id to the next by arithmetic.
     */
    public static final int NXcolor_slide_selector_color_listview_bg = 0x7f06045d;
    public static final int NXcolor_slideview_backcolor = 0x7f06045e;
    public static final int NXcolor_slideview_copy_background = 0x7f06045f;
    public static final int NXcolor_slideview_delete_background = 0x7f060460;
    public static final int NXcolor_slideview_delete_divider_color = 0x7f060461;
    public static final int NXcolor_slideview_rename_background = 0x7f060462;
    public static final int NXcolor_slideview_textcolor = 0x7f060463;
    public static final int NXcolor_tab_text_normal_color = 0x7f060464;
    public static final int NXcolor_tool_navigation_item_bg_color = 0x7f060465;
    public static final int NXcolor_toolbar_item_bg_color = 0x7f060466;
    public static final int NXcolor_toolbar_large_title_text_color = 0x7f060467;
    public static final int NXcolor_toolbar_subtitle_text_color = 0x7f060468;
    public static final int NXcolor_toolbar_title_text_color = 0x7f060469;
    public static final int NXds_list_bg = 0x7f06046a;
    /**
     * Each coloured switch family (green, orange, purple, red, skyblue, yellow) has a base name
     * plus Theme3 and Theme4 names, each with its own id. For green the three are 0x7f06046b,
     * 0x7f06046c and 0x7f06046d. Picking a theme means picking a different constant, because
     * nothing in this class maps a base id to its themed counterparts.
     */
    public static final int NXgreenBarCheckedDisabledColor = 0x7f06046b;
    public static final int NXgreenBarCheckedDisabledColorTheme3 = 0x7f06046c;
    public static final int NXgreenBarCheckedDisabledColorTheme4 = 0x7f06046d;
    /**
     * The InnerCircle trio follows its Bar trio directly: green Bar ends at 0x7f06046d and green
     * InnerCircle starts at 0x7f06046e. Each colour name therefore takes six consecutive values,
     * from 0x7f06046b to 0x7f060470 for green.
     */
    public static final int NXgreenInnerCircleCheckedDisabledColor = 0x7f06046e;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme3 = 0x7f06046f;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme4 = 0x7f060470;
    public static final int NXnearbutton_disable_background = 0x7f060471;
    public static final int NXnearbutton_disable_textcolor = 0x7f060472;
    public static final int NXnearbutton_white_disable_textcolor = 0x7f060473;
    public static final int NXorangeBarCheckedDisabledColor = 0x7f060474;
    public static final int NXorangeBarCheckedDisabledColorTheme3 = 0x7f060475;
    public static final int NXorangeBarCheckedDisabledColorTheme4 = 0x7f060476;
    public static final int NXorangeInnerCircleCheckedDisabledColor = 0x7f060477;
    public static final int NXorangeInnerCircleCheckedDisabledColorTheme3 = 0x7f060478;
    public static final int NXorangeInnerCircleCheckedDisabledColorTheme4 = 0x7f060479;
    public static final int NXpurpleBarCheckedDisabledColor = 0x7f06047a;
    public static final int NXpurpleBarCheckedDisabledColorTheme3 = 0x7f06047b;
    public static final int NXpurpleBarCheckedDisabledColorTheme4 = 0x7f06047c;
    public static final int NXpurpleInnerCircleCheckedDisabledColor = 0x7f06047d;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme3 = 0x7f06047e;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme4 = 0x7f06047f;
    public static final int NXredBarCheckedDisabledColor = 0x7f060480;
    public static final int NXredBarCheckedDisabledColorTheme3 = 0x7f060481;
    public static final int NXredBarCheckedDisabledColorTheme4 = 0x7f060482;
    public static final int NXredInnerCircleCheckedDisabledColor = 0x7f060483;
    public static final int NXredInnerCircleCheckedDisabledColorTheme3 = 0x7f060484;
    public static final int NXredInnerCircleCheckedDisabledColorTheme4 = 0x7f060485;
    public static final int NXskyblueBarCheckedDisabledColor = 0x7f060486;
    public static final int NXskyblueBarCheckedDisabledColorTheme3 = 0x7f060487;
    public static final int NXskyblueBarCheckedDisabledColorTheme4 = 0x7f060488;
    public static final int NXskyblueInnerCircleCheckedDisabledColor = 0x7f060489;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 0x7f06048a;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 0x7f06048b;
    /**
     * These NXsupport_ names resemble unprefixed names further down but hold different values. For
     * example, NXsupport_background_material_light is 0x7f06048c while background_material_light
     * is 0x7f0604ed. The two are distinct identifiers and cannot stand in for each other.
     */
    public static final int NXsupport_background_material_light = 0x7f06048c;
    public static final int NXsupport_bright_foreground_disabled_material_dark = 0x7f06048d;
    public static final int NXsupport_bright_foreground_disabled_material_light = 0x7f06048e;
    public static final int NXsupport_bright_foreground_material_dark = 0x7f06048f;
    public static final int NXsupport_bright_foreground_material_light = 0x7f060490;
    public static final int NXsupport_button_material_dark = 0x7f060491;
    public static final int NXsupport_button_material_light = 0x7f060492;
    public static final int NXsupport_highlighted_text_material_light = 0x7f060493;
    public static final int NXsupport_hint_foreground_material_dark = 0x7f060494;
    public static final int NXsupport_hint_foreground_material_light = 0x7f060495;
    public static final int NXsupport_link_text_material_light = 0x7f060496;
    public static final int NXsupport_material_deep_teal_500 = 0x7f060497;
    public static final int NXsupport_primary_dark_material_light = 0x7f060498;
    public static final int NXsupport_primary_text_default_material_dark = 0x7f060499;
    public static final int NXsupport_primary_text_default_material_light = 0x7f06049a;
    public static final int NXsupport_primary_text_disabled_material_dark = 0x7f06049b;
    public static final int NXsupport_primary_text_disabled_material_light = 0x7f06049c;
    public static final int NXsupport_ripple_material_dark = 0x7f06049d;
    public static final int NXsupport_ripple_material_light = 0x7f06049e;
    public static final int NXsupport_secondary_text_default_material_dark = 0x7f06049f;
    public static final int NXsupport_secondary_text_default_material_light = 0x7f0604a0;
    public static final int NXsupport_secondary_text_disabled_material_dark = 0x7f0604a1;
    public static final int NXsupport_secondary_text_disabled_material_light = 0x7f0604a2;
    /**
     * The NXswitch entries mix suffixes (theme2, theme3, dark, disabled) in no fixed pattern, so
     * each combination exists only where a field is declared. For example, there is a
     * NXswitch_outer_circle_disable_color_theme3 but no matching theme2 form of that exact name.
     */
    public static final int NXswitch_bar_disabled_color_theme2 = 0x7f0604a3;
    public static final int NXswitch_bar_unchecked_color_theme2 = 0x7f0604a4;
    public static final int NXswitch_checked_bar_color_theme2 = 0x7f0604a5;
    public static final int NXswitch_inner_circle_color_theme2 = 0x7f0604a6;
    public static final int NXswitch_inner_uncheck_disable_color_theme2 = 0x7f0604a7;
    public static final int NXswitch_outer_circle_color = 0x7f0604a8;
    public static final int NXswitch_outer_circle_color_theme2 = 0x7f0604a9;
    public static final int NXswitch_outer_circle_disable_color = 0x7f0604aa;
    public static final int NXswitch_outer_circle_disable_color_theme3 = 0x7f0604ab;
    public static final int NXswitch_outer_circle_disable_dark_color_theme2 = 0x7f0604ac;
    public static final int NXswitch_outer_disable_color_theme2 = 0x7f0604ad;
    public static final int NXswitch_outer_unchecked_color_theme2 = 0x7f0604ae;
    public static final int NXswitch_unchecked_bar_color = 0x7f0604af;
    public static final int NXswitch_unchecked_bar_color_theme3 = 0x7f0604b0;
    public static final int NXswitch_unchecked_bar_dark_color_theme2 = 0x7f0604b1;
    public static final int NXswitch_unchecked_bar_disabled_color = 0x7f0604b2;
    public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 0x7f0604b3;
    public static final int NXswitch_unchecked_bar_disabled_dark_color_theme2 = 0x7f0604b4;
    public static final int NXswitch_unchecked_inner_circle_disabled_color = 0x7f0604b5;
    public static final int NXswitch_unchecked_inner_circle_disabled_dark_color = 0x7f0604b6;
    /**
     * The spelling nomal in this name, and in cdo_compoundbutton_textcolor_nomal further down, is
     * part of the identifier. The two fields also hold different ids, 0x7f0604b8 and 0x7f06059a,
     * despite their matching suffix.
     */
    public static final int NXtheme1_compoundbutton_textcolor_disable = 0x7f0604b7;
    public static final int NXtheme1_compoundbutton_textcolor_nomal = 0x7f0604b8;
    public static final int NXtheme1_dialog_button_divider_color = 0x7f0604b9;
    public static final int NXtheme1_list_seletor_color_disable = 0x7f0604ba;
    public static final int NXtheme1_list_seletor_color_pressed = 0x7f0604bb;
    public static final int NXtheme1_preference_category_text_color = 0x7f0604bc;
    public static final int NXtheme1_title_text_color_large = 0x7f0604bd;
    public static final int NXtheme2_list_popupwindow_seletor_color_pressed = 0x7f0604be;
    public static final int NXtheme2_list_seletor_color_selected = 0x7f0604bf;
    public static final int NXtheme3_dialog_button_divider_color = 0x7f0604c0;
    public static final int NXtool_tips_dismiss_background_color = 0x7f0604c1;
    /**
     * This name must be written with the spelling brckground exactly as declared. It sorts after
     * NXtool_tips_dismiss_background_color because the underscore in NXtool_ has a lower character
     * code than the b in NXtoolb.
     */
    public static final int NXtoolbar_popupwindowbrckground = 0x7f0604c2;
    /**
     * The yellow family closes the uppercase NX block, ending at 0x7f0604c8 on its last
     * InnerCircle Theme4 entry.
     */
    public static final int NXyellowBarCheckedDisabledColor = 0x7f0604c3;
    public static final int NXyellowBarCheckedDisabledColorTheme3 = 0x7f0604c4;
    public static final int NXyellowBarCheckedDisabledColorTheme4 = 0x7f0604c5;
    public static final int NXyellowInnerCircleCheckedDisabledColor = 0x7f0604c6;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 0x7f0604c7;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 0x7f0604c8;
    /**
     * Values are not contiguous across the class. The last NX value is 0x7f0604c8, but this first
     * lowercase entry is 0x7f0604ca, so 0x7f0604c9 is held by no field in this class. Code must
     * not compute an identifier by adding an offset to a neighbour.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0604ca;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0604cb;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0604cc;
    public static final int abc_btn_colored_text_material = 0x7f0604cd;
    public static final int abc_color_highlight_material = 0x7f0604ce;
    public static final int abc_decor_view_status_guard = 0x7f0604cf;
    public static final int abc_decor_view_status_guard_light = 0x7f0604d0;
    public static final int abc_hint_foreground_material_dark = 0x7f0604d1;
    public static final int abc_hint_foreground_material_light = 0x7f0604d2;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0604d3;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0604d4;
    public static final int abc_primary_text_material_dark = 0x7f0604d5;
    public static final int abc_primary_text_material_light = 0x7f0604d6;
    /**
     * The four abc_search_url_text entries (the plain name, normal, pressed and selected) take
     * 0x7f0604d7 to 0x7f0604da, one id each. Any pairing of these states into a single colour
     * would be made outside this class.
     */
    public static final int abc_search_url_text = 0x7f0604d7;
    public static final int abc_search_url_text_normal = 0x7f0604d8;
    public static final int abc_search_url_text_pressed = 0x7f0604d9;
    public static final int abc_search_url_text_selected = 0x7f0604da;
    public static final int abc_secondary_text_material_dark = 0x7f0604db;
    public static final int abc_secondary_text_material_light = 0x7f0604dc;
    public static final int abc_tint_btn_checkable = 0x7f0604dd;
    public static final int abc_tint_default = 0x7f0604de;
    public static final int abc_tint_edittext = 0x7f0604df;
    public static final int abc_tint_seek_thumb = 0x7f0604e0;
    public static final int abc_tint_spinner = 0x7f0604e1;
    public static final int abc_tint_switch_track = 0x7f0604e2;
    public static final int accent_material_dark = 0x7f0604e3;
    public static final int accent_material_light = 0x7f0604e4;
    public static final int androidx_core_ripple_material_light = 0x7f0604e5;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f0604e6;
    /**
     * Another break in the numbering: androidx_core_secondary_text_default_material_light above is
     * 0x7f0604e6, and this entry jumps to 0x7f0604ea.
     */
    public static final int background_floating_material_dark = 0x7f0604ea;
    public static final int background_floating_material_light = 0x7f0604eb;
    public static final int background_material_dark = 0x7f0604ec;
    public static final int background_material_light = 0x7f0604ed;
    /**
     * The value steps from 0x7f0604ed to 0x7f0604ef here, skipping one. The spelling cdosite is
     * part of the field name as declared.
     */
    public static final int banner_top_bar_cdosite_color = 0x7f0604ef;
    public static final int banner_top_bar_end_color = 0x7f0604f0;
    public static final int bar_checked_disabled_color = 0x7f0604f1;
    public static final int bar_checked_enabled_color = 0x7f0604f2;
    public static final int bar_unchecked_color_theme2 = 0x7f0604f3;
    public static final int bar_unchecked_disabled_color = 0x7f0604f4;
    public static final int bar_unchecked_disabled_color_theme2 = 0x7f0604f5;
    public static final int bar_unchecked_enabled_color = 0x7f0604f6;
    public static final int battle_quit_dialog_add_friend_normal = 0x7f0604f7;
    /**
     * Both sended fields must be referenced with that exact spelling. The plain name and the _bg
     * name are separate ids, 0x7f0604f8 and 0x7f0604f9.
     */
    public static final int battle_quit_dialog_add_friend_sended = 0x7f0604f8;
    public static final int battle_quit_dialog_add_friend_sended_bg = 0x7f0604f9;
    public static final int battle_quit_dialog_bg = 0x7f0604fa;
    public static final int battle_quit_dialog_cancel = 0x7f0604fb;
    public static final int battle_quit_dialog_center_line = 0x7f0604fc;
    public static final int battle_quit_dialog_sign = 0x7f0604fd;
    public static final int battle_quit_dialog_sure = 0x7f0604fe;
    public static final int battle_quit_dialog_title = 0x7f0604ff;
    public static final int battle_quit_dialog_uid = 0x7f060500;
    public static final int battle_quit_dialog_xz_and_city = 0x7f060501;
    public static final int battle_quit_dialog_xz_and_city_bg = 0x7f060502;
    public static final int battle_user_dialog_fans = 0x7f060503;
    public static final int battle_user_dialog_follow = 0x7f060504;
    public static final int battle_user_dialog_name = 0x7f060505;
    public static final int bg_page = 0x7f060506;
    /**
     * Values around here are sparse: bg_page is 0x7f060506, black is 0x7f060508, and the next
     * field jumps to 0x7f060521. That is a step of 0x19, or 25, with no field of this class in
     * between.
     */
    public static final int black = 0x7f060508;
    public static final int blueBarCheckedDisabledColor = 0x7f060521;
    public static final int blueInnerCircleCheckedDisabledColor = 0x7f060522;
    /**
     * The next two steps are also uneven, 0x7f060522 to 0x7f060526 and then 0x7f060526 to
     * 0x7f06052b. Counting declared fields therefore says nothing about where a value lies.
     */
    public static final int blur_cover_color = 0x7f060526;
    public static final int bottom_space_color = 0x7f06052b;
    public static final int bright_foreground_disabled_material_dark = 0x7f06052c;
    public static final int bright_foreground_disabled_material_light = 0x7f06052d;
    public static final int bright_foreground_inverse_material_dark = 0x7f06052e;
    public static final int bright_foreground_inverse_material_light = 0x7f06052f;
    public static final int bright_foreground_material_dark = 0x7f060530;
    public static final int bright_foreground_material_light = 0x7f060531;
    public static final int browser_actions_bg_grey = 0x7f060532;
    public static final int browser_actions_divider_color = 0x7f060533;
    public static final int browser_actions_text_color = 0x7f060534;
    public static final int browser_actions_title_color = 0x7f060535;
    /**
     * btn2_ sorts before btn_ because the character 2 has a lower code than the underscore. It
     * also holds the lower value, 0x7f060536 against 0x7f06053a.
     */
    public static final int btn2_theme2_gray_color = 0x7f060536;
    /**
     * This name embeds colorControlHighlight, but its id (0x7f06053a) is not that of the
     * standalone colorControlHighlight field further down (0x7f0605ef).
     */
    public static final int btn_colorControlHighlight_default = 0x7f06053a;
    public static final int btn_colorControlHighlight_light = 0x7f06053b;
    public static final int btn_colored_raised_text_material_default_theme2 = 0x7f06053c;
    public static final int btn_default_color_theme2 = 0x7f06053d;
    public static final int btn_gray_color_theme2 = 0x7f06053e;
    public static final int btn_theme2_delete_row_color = 0x7f060540;
    public static final int button_material_dark = 0x7f060546;
    public static final int button_material_light = 0x7f060547;
    public static final int button_pressed_blue = 0x7f060548;
    public static final int calendar_picker_day_hint_color = 0x7f060549;
    public static final int card_comm_desc = 0x7f06054b;
    public static final int card_comm_title = 0x7f06054c;
    public static final int card_common_desc_alpha2 = 0x7f06054d;
    public static final int card_common_desc_alpha3 = 0x7f06054e;
    public static final int card_common_desc_alpha5 = 0x7f06054f;
    public static final int card_default_divider = 0x7f060550;
    public static final int card_default_white = 0x7f060551;
    public static final int card_green_graph = 0x7f060552;
    public static final int card_green_text = 0x7f060553;
    /**
     * card_red_warn sits at 0x7f060558, five above card_green_text at 0x7f060553. The cardview
     * entries that follow resume at 0x7f06055b.
     */
    public static final int card_red_warn = 0x7f060558;
    public static final int cardview_dark_background = 0x7f06055b;
    public static final int cardview_light_background = 0x7f06055c;
    public static final int cardview_shadow_end_color = 0x7f06055d;
    public static final int cardview_shadow_start_color = 0x7f06055e;
    /**
     * The step from 0x7f06055e to 0x7f060584 is the widest in this class, 0x26 or 38.
     * cdo_SpinnerItem heads the cdo_ group because the uppercase S sorts before every lowercase
     * letter that follows cdo_ in the other names.
     */
    public static final int cdo_SpinnerItem_text_color = 0x7f060584;
    public static final int cdo_action_bar_menu_text_color_disabled = 0x7f060585;
    /**
     * Each action bar menu text state (disabled, normal, pressed) is its own field. A reader that
     * wants all three must name all three, because the ids 0x7f060585 to 0x7f060587 are not
     * grouped by any structure here.
     */
    public static final int cdo_action_bar_menu_text_color_normal = 0x7f060586;
    public static final int cdo_action_bar_menu_text_color_pressed = 0x7f060587;
    public static final int cdo_action_bar_subtitle_text_color = 0x7f060588;
    public static final int cdo_action_bar_title_text_color = 0x7f060589;
    public static final int cdo_actionbar_bottom_tab_text_color = 0x7f06058a;
    public static final int cdo_actionbar_bottom_tab_text_color_normal = 0x7f06058b;
    public static final int cdo_actionbar_bottom_tab_text_color_pressed = 0x7f06058c;
    public static final int cdo_actionbar_divider = 0x7f06058d;
    /**
     * The _selector in this name is text within the identifier only. The field is still a single
     * int, 0x7f06058e, exactly like its neighbours.
     */
    public static final int cdo_actionbar_menu_text_color_selector = 0x7f06058e;
    public static final int cdo_actionbar_tab_text_color = 0x7f06058f;
    public static final int cdo_actionbar_tab_text_color_selected = 0x7f060590;
    public static final int cdo_actionbar_tab_text_color_unselected = 0x7f060591;
    public static final int cdo_alert_dialog_content_text_color = 0x7f060592;
    public static final int cdo_alert_dialog_title_text_color = 0x7f060593;
    public static final int cdo_autocomplete_text_color = 0x7f060594;
    public static final int cdo_btn_default_text_color = 0x7f060595;
    public static final int cdo_colorScrollingTabViewFocusLineColor = 0x7f060596;
    public static final int cdo_colorScrollingTabViewNormalLineColor = 0x7f060597;
    public static final int cdo_compoundbutton_text_color = 0x7f060598;
    public static final int cdo_compoundbutton_textcolor_disable = 0x7f060599;
    public static final int cdo_compoundbutton_textcolor_nomal = 0x7f06059a;
    public static final int cdo_dialog_button_divider_color = 0x7f06059b;
    public static final int cdo_dialog_button_text_color = 0x7f06059c;
    public static final int cdo_dialog_button_text_color_disable = 0x7f06059d;
    public static final int cdo_dialog_button_text_color_normal = 0x7f06059e;
    public static final int cdo_dialog_button_text_color_pressed = 0x7f06059f;
    public static final int cdo_dialog_content_text_color_large = 0x7f0605a0;
    public static final int cdo_dialog_content_text_color_small = 0x7f0605a1;
    public static final int cdo_dialog_title_text_color = 0x7f0605a2;
    public static final int cdo_edit_text_color = 0x7f0605a3;
    public static final int cdo_edit_text_color_black = 0x7f0605a4;
    public static final int cdo_edit_text_color_normal = 0x7f0605a5;
    public static final int cdo_edittext_default_highlighted = 0x7f0605a6;
    public static final int cdo_list_large_text_color_normal = 0x7f0605a7;
    public static final int cdo_list_large_text_color_selected = 0x7f0605a8;
    /**
     * The spelling seletor here matches the NXtheme1 and NXtheme2 seletor entries above. All three
     * must be written as declared.
     */
    public static final int cdo_list_seletor_color_pressed = 0x7f0605a9;
    public static final int cdo_list_separator_text_color = 0x7f0605aa;
    public static final int cdo_list_small_text_color_normal = 0x7f0605ab;
    public static final int cdo_list_small_text_color_selected = 0x7f0605ac;
    public static final int cdo_list_text_color_disabled = 0x7f0605ad;
    public static final int cdo_list_text_color_large = 0x7f0605ae;
    public static final int cdo_list_text_color_small = 0x7f0605af;
    public static final int cdo_number_normal_text_color = 0x7f0605b0;
    public static final int cdo_numberpicker_gradient_white_color = 0x7f0605b1;
    public static final int cdo_numberpicker_text_color = 0x7f0605b2;
    public static final int cdo_numberpicker_text_color_little = 0x7f0605b3;
    /**
     * The spelling highligth is part of this identifier. Its plain counterpart,
     * cdo_pager_title_text_color, is the next value, 0x7f0605b5.
     */
    public static final int cdo_pager_title_highligth_text_color = 0x7f0605b4;
    public static final int cdo_pager_title_text_color = 0x7f0605b5;
    public static final int cdo_preference_category_text_color = 0x7f0605b6;
    public static final int cdo_primary_text_dark = 0x7f0605b7;
    public static final int cdo_primary_text_disable_only = 0x7f0605b8;
    public static final int cdo_progress_dialog_content_text_color = 0x7f0605b9;
    public static final int cdo_searchview_text_color_normal = 0x7f0605ba;
    public static final int cdo_searchview_text_hint_color_disable = 0x7f0605bb;
    public static final int cdo_searchview_text_hint_color_normal = 0x7f0605bc;
    public static final int cdo_status_bar_color = 0x7f0605bd;
    public static final int cdo_subtitle_text_color_inverse = 0x7f0605be;
    public static final int cdo_tab_color = 0x7f0605bf;
    public static final int cdo_tab_indicator_holo_text = 0x7f0605c0;
    public static final int cdo_tab_indicator_textcolor_normal = 0x7f0605c1;
    public static final int cdo_tab_indicator_textcolor_select = 0x7f0605c2;
    /**
     * This field and the next differ only by a final d and hold adjacent values, 0x7f0605c3 and
     * 0x7f0605c4. Choosing the wrong one compiles without complaint and simply yields the other
     * colour id.
     */
    public static final int cdo_text_color_disable = 0x7f0605c3;
    public static final int cdo_text_color_disabled = 0x7f0605c4;
    public static final int cdo_text_cursor_color = 0x7f0605c5;
    public static final int cdo_textview_content_text_color = 0x7f0605c6;
    public static final int cdo_textview_default_disable = 0x7f0605c7;
    public static final int cdo_textview_default_normal = 0x7f0605c8;
    public static final int cdo_textview_default_selected = 0x7f0605c9;
    public static final int cdo_textview_title_text_color = 0x7f0605ca;
    public static final int cdo_timepicker_text_color = 0x7f0605cb;
    public static final int cdo_title_button_text_color = 0x7f0605cc;
    public static final int cdo_title_text_color_inverse = 0x7f0605cd;
    public static final int cdo_title_text_color_large = 0x7f0605ce;
    public static final int cdo_title_text_color_small = 0x7f0605cf;
    public static final int cdo_touchsearch_popupwin_main_textcolor = 0x7f0605d0;
    public static final int cdo_touchsearch_popupwin_sub_textcolor = 0x7f0605d1;
    public static final int cdo_touchsearchview_key_text_unpressed_color = 0x7f0605d2;
    public static final int cdo_touchsearchview_text_color = 0x7f0605d3;
    public static final int cdo_touchsearchview_text_disabled_color = 0x7f0605d4;
    public static final int cdo_touchsearchview_text_normal_color = 0x7f0605d5;
    public static final int cdo_touchsearchview_text_pressed_color = 0x7f0605d6;
    /**
     * The spelling transparence is the identifier as declared, with value 0x7f0605d7.
     */
    public static final int cdo_transparence = 0x7f0605d7;
    public static final int cdo_window_background_color = 0x7f0605d8;
    /**
     * The numbering breaks again: cdo_window_background_color ends the cdo_ group at 0x7f0605d8,
     * and this entry follows at 0x7f0605dc.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f0605dc;
    public static final int circle_fill_color = 0x7f0605dd;
    public static final int circle_stroke_color = 0x7f0605de;
    /**
     * The color-prefixed names begin here at 0x7f0605e3, after a step up from circle_stroke_color
     * at 0x7f0605de. Within this group, camel-case order still puts colorAccent before colorBlue
     * because A has a lower code than B.
     */
    public static final int colorAccent = 0x7f0605e3;
    public static final int colorBlueSecondaryButtonBackground = 0x7f0605e4;
    public static final int colorBlueTintControlDisabled = 0x7f0605e5;
    public static final int colorBlueTintControlNormal = 0x7f0605e6;
    public static final int colorBlueTintControlNormalPreferenceBg = 0x7f0605e7;
    public static final int colorBlueTintControlPressed = 0x7f0605e8;
    public static final int colorBlueTintLightNormal = 0x7f0605e9;
    public static final int colorBlueTintLightPressed = 0x7f0605ea;
    /**
     * The doubled Color in these switch names belongs to each identifier. The four ids, 0x7f0605eb
     * to 0x7f0605ee, are separate from the NXswitch entries above.
     */
    public static final int colorColorSwitchBarChecked = 0x7f0605eb;
    public static final int colorColorSwitchBarUnchecked = 0x7f0605ec;
    public static final int colorColorSwitchCircleFill = 0x7f0605ed;
    public static final int colorColorSwitchCircleStroke = 0x7f0605ee;
    /**
     * This standalone name holds 0x7f0605ef, unrelated to the two btn_colorControlHighlight fields
     * at 0x7f06053a and 0x7f06053b.
     */
    public static final int colorControlHighlight = 0x7f0605ef;
    public static final int colorDeleteTextColor = 0x7f0605f0;
    public static final int colorGreenSecondaryButtonBackground = 0x7f0605f1;
    /**
     * This is the highest value in the class, 0x7f0605f2. The green tint entries start one step
     * earlier with colorGreenSecondaryButtonBackground at 0x7f0605f1.
     */
    public static final int colorGreenTintControlDisabled = 0x7f0605f2;
}
