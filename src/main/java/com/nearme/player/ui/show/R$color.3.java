/*
 * Holds a table of named int constants, one per colour entry, which other code reads by field name
 * instead of writing the number itself. The class has no methods and no per-instance state.
 */
package com.nearme.player.ui.show;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would add nothing, because every field is static, so callers write R$color.fieldName
 * directly.
 */
public final class R$color {
    /**
     * Each field is static final int with a constant initializer, so the Java compiler copies the
     * value into every class that reads it. If a number here changes and those readers are not
     * recompiled, they keep the old value.
     */
    public final static int NXcolor_borderless_button_padding_color_normal = 2131100724;
    /**
     * This value is exactly one more than the field above, 2131100724 then 2131100725. That
     * one-step spacing does not hold all through the list, so code should name the field it needs
     * rather than add an offset to a neighbour's value.
     */
    public final static int NXcolor_borderless_button_solid_color_disabled = 2131100725;
    public final static int NXcolor_borderless_button_solid_color_normal = 2131100726;
    public final static int NXcolor_borderless_button_text_color = 2131100727;
    public final static int NXcolor_borderless_button_text_color_disabled = 2131100728;
    public final static int NXcolor_btn_default_text_disabled_color = 2131100729;
    public final static int NXcolor_btn_default_text_normal_color = 2131100730;
    public final static int NXcolor_btn_default_text_pressed_color = 2131100731;
    public final static int NXcolor_btn_drawable_color_disabled = 2131100732;
    /**
     * The three NXcolor_btn_stress_text entries, ending in _disabled_color, _normal_color and
     * _pressed_color, hold consecutive values 2131100733 to 2131100735. Nothing in this class
     * links them as a set, so any pairing of a state with its id happens wherever these fields are
     * read.
     */
    public final static int NXcolor_btn_stress_text_disabled_color = 2131100733;
    public final static int NXcolor_btn_stress_text_normal_color = 2131100734;
    public final static int NXcolor_btn_stress_text_pressed_color = 2131100735;
    public final static int NXcolor_btn_text_color_disabled = 2131100736;
    public final static int NXcolor_btn_text_color_normal = 2131100737;
    public final static int NXcolor_btn_text_color_pressed = 2131100738;
    /**
     * Names are used exactly as spelled here, including forms such as backgroud. Any reference
     * must match that spelling, or the Java compiler rejects it as an unknown field.
     */
    public final static int NXcolor_loading_view_backgroud_circle_default_color = 2131100739;
    public final static int NXcolor_loading_view_default_color = 2131100740;
    /**
     * The navigation entries split into a background, a divider and a tool colour for each of
     * disabled, normal and pressed. That gives five ids from 2131100741 to 2131100745, each one a
     * separate constant.
     */
    public final static int NXcolor_navigation_default_bg = 2131100741;
    public final static int NXcolor_navigation_divider = 2131100742;
    public final static int NXcolor_navigation_tool_disabled_color = 2131100743;
    public final static int NXcolor_navigation_tool_normal_color = 2131100744;
    public final static int NXcolor_navigation_tool_pressed_color = 2131100745;
    /**
     * The preference and category entries come in adjacent pairs, such as bg_normal 2131100746 and
     * bg_press 2131100747. Choosing between them by state is left to the reader of the field.
     */
    public final static int NXcolor_preference_bg_normal = 2131100746;
    public final static int NXcolor_preference_bg_press = 2131100747;
    public final static int NXcolor_preference_category_divider = 2131100748;
    public final static int NXcolor_preference_category_title = 2131100749;
    /**
     * Fields appear in character order of their names, and the values rise as the list goes down.
     * A new entry inserted in name order would need a value between its neighbours to keep that
     * pattern.
     */
    public final static int NXcolor_sau_dialog_appinfo_color = 2131100750;
    public final static int NXcolor_search_view_bg_color = 2131100751;
    /**
     * A name ending in _theme3 sits right after its plain counterpart. For example,
     * NXcolor_search_view_bg_color is 2131100751 and the _theme3 form is 2131100752. They are
     * distinct ids, so the caller decides which theme form to read.
     */
    public final static int NXcolor_search_view_bg_color_theme3 = 2131100752;
    public final static int NXcolor_search_view_hint_color = 2131100753;
    public final static int NXcolor_search_view_hint_color_theme3 = 2131100754;
    public final static int NXcolor_search_view_input_text_color = 2131100755;
    public final static int NXcolor_search_view_input_text_color_theme3 = 2131100756;
    public final static int NXcolor_search_view_normal_hint_color = 2131100757;
    public final static int NXcolor_search_view_normal_hint_color_disable = 2131100758;
    public final static int NXcolor_search_view_normal_hint_color_disable_theme3 = 2131100759;
    public final static int NXcolor_search_view_normal_hint_color_theme3 = 2131100760;
    public final static int NXcolor_search_view_search_background = 2131100761;
    public final static int NXcolor_search_view_search_background_theme3 = 2131100762;
    /**
     * The two select_prefernce entries differ only by default and focus, 2131100763 and
     * 2131100764. References must keep the prefernce spelling shown.
     */
    public final static int NXcolor_select_prefernce_default_tv_color = 2131100763;
    public final static int NXcolor_select_prefernce_focus_tv_color = 2131100764;
    /**
     * The slideview entries cover a back colour, copy, delete and rename backgrounds, a delete
     * divider and a text colour. Their values run without a break from 2131100766 to 2131100771.
     */
    public final static int NXcolor_slide_selector_color_listview_bg = 2131100765;
    public final static int NXcolor_slideview_backcolor = 2131100766;
    public final static int NXcolor_slideview_copy_background = 2131100767;
    public final static int NXcolor_slideview_delete_background = 2131100768;
    public final static int NXcolor_slideview_delete_divider_color = 2131100769;
    public final static int NXcolor_slideview_rename_background = 2131100770;
    public final static int NXcolor_slideview_textcolor = 2131100771;
    /**
     * The toolbar and tab entries from here up to the title text colour hold consecutive values
     * 2131100772 to 2131100777.
     */
    public final static int NXcolor_tab_text_normal_color = 2131100772;
    public final static int NXcolor_tool_navigation_item_bg_color = 2131100773;
    public final static int NXcolor_toolbar_item_bg_color = 2131100774;
    public final static int NXcolor_toolbar_large_title_text_color = 2131100775;
    public final static int NXcolor_toolbar_subtitle_text_color = 2131100776;
    public final static int NXcolor_toolbar_title_text_color = 2131100777;
    /**
     * NXds_list_bg is 2131100778. It falls between the NXcolor_ and NXgreen names because 'd'
     * sorts between 'c' and 'g'.
     */
    public final static int NXds_list_bg = 2131100778;
    /**
     * Each colour family from green through yellow has six ids. These are Bar and InnerCircle
     * CheckedDisabled colours, each in a plain, Theme3 and Theme4 form, and for green they run
     * 2131100779 to 2131100784. The blue family further down has only the two plain forms, so code
     * that picks a Theme3 or Theme4 variant by family cannot assume one exists for blue.
     */
    public final static int NXgreenBarCheckedDisabledColor = 2131100779;
    public final static int NXgreenBarCheckedDisabledColorTheme3 = 2131100780;
    public final static int NXgreenBarCheckedDisabledColorTheme4 = 2131100781;
    public final static int NXgreenInnerCircleCheckedDisabledColor = 2131100782;
    public final static int NXgreenInnerCircleCheckedDisabledColorTheme3 = 2131100783;
    public final static int NXgreenInnerCircleCheckedDisabledColorTheme4 = 2131100784;
    /**
     * The three nearbutton entries are disable colours only: a background, a text colour and a
     * white text colour. No enabled counterpart with this prefix appears in the class.
     */
    public final static int NXnearbutton_disable_background = 2131100785;
    public final static int NXnearbutton_disable_textcolor = 2131100786;
    public final static int NXnearbutton_white_disable_textcolor = 2131100787;
    public final static int NXorangeBarCheckedDisabledColor = 2131100788;
    public final static int NXorangeBarCheckedDisabledColorTheme3 = 2131100789;
    public final static int NXorangeBarCheckedDisabledColorTheme4 = 2131100790;
    public final static int NXorangeInnerCircleCheckedDisabledColor = 2131100791;
    public final static int NXorangeInnerCircleCheckedDisabledColorTheme3 = 2131100792;
    public final static int NXorangeInnerCircleCheckedDisabledColorTheme4 = 2131100793;
    public final static int NXpurpleBarCheckedDisabledColor = 2131100794;
    public final static int NXpurpleBarCheckedDisabledColorTheme3 = 2131100795;
    public final static int NXpurpleBarCheckedDisabledColorTheme4 = 2131100796;
    public final static int NXpurpleInnerCircleCheckedDisabledColor = 2131100797;
    public final static int NXpurpleInnerCircleCheckedDisabledColorTheme3 = 2131100798;
    public final static int NXpurpleInnerCircleCheckedDisabledColorTheme4 = 2131100799;
    public final static int NXredBarCheckedDisabledColor = 2131100800;
    public final static int NXredBarCheckedDisabledColorTheme3 = 2131100801;
    public final static int NXredBarCheckedDisabledColorTheme4 = 2131100802;
    public final static int NXredInnerCircleCheckedDisabledColor = 2131100803;
    public final static int NXredInnerCircleCheckedDisabledColorTheme3 = 2131100804;
    public final static int NXredInnerCircleCheckedDisabledColorTheme4 = 2131100805;
    public final static int NXskyblueBarCheckedDisabledColor = 2131100806;
    public final static int NXskyblueBarCheckedDisabledColorTheme3 = 2131100807;
    public final static int NXskyblueBarCheckedDisabledColorTheme4 = 2131100808;
    public final static int NXskyblueInnerCircleCheckedDisabledColor = 2131100809;
    public final static int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 2131100810;
    public final static int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 2131100811;
    /**
     * Many NXsupport names come in _dark and _light pairs with adjacent values, such as 2131100813
     * and 2131100814. Some exist only in _light form, like this one and
     * NXsupport_primary_dark_material_light, so a caller cannot rely on a matching _dark partner.
     */
    public final static int NXsupport_background_material_light = 2131100812;
    public final static int NXsupport_bright_foreground_disabled_material_dark = 2131100813;
    public final static int NXsupport_bright_foreground_disabled_material_light = 2131100814;
    public final static int NXsupport_bright_foreground_material_dark = 2131100815;
    public final static int NXsupport_bright_foreground_material_light = 2131100816;
    public final static int NXsupport_button_material_dark = 2131100817;
    public final static int NXsupport_button_material_light = 2131100818;
    public final static int NXsupport_highlighted_text_material_light = 2131100819;
    public final static int NXsupport_hint_foreground_material_dark = 2131100820;
    public final static int NXsupport_hint_foreground_material_light = 2131100821;
    public final static int NXsupport_link_text_material_light = 2131100822;
    /**
     * NXsupport_material_deep_teal_500 has no dark or light suffix. Its value, 2131100823, sits
     * between the link_text and primary_dark entries in name order.
     */
    public final static int NXsupport_material_deep_teal_500 = 2131100823;
    public final static int NXsupport_primary_dark_material_light = 2131100824;
    public final static int NXsupport_primary_text_default_material_dark = 2131100825;
    public final static int NXsupport_primary_text_default_material_light = 2131100826;
    public final static int NXsupport_primary_text_disabled_material_dark = 2131100827;
    public final static int NXsupport_primary_text_disabled_material_light = 2131100828;
    /**
     * The ripple pair and the secondary_text pairs below again alternate dark then light. For
     * example, ripple_material_dark is 2131100829 and ripple_material_light is 2131100830.
     */
    public final static int NXsupport_ripple_material_dark = 2131100829;
    public final static int NXsupport_ripple_material_light = 2131100830;
    public final static int NXsupport_secondary_text_default_material_dark = 2131100831;
    public final static int NXsupport_secondary_text_default_material_light = 2131100832;
    public final static int NXsupport_secondary_text_disabled_material_dark = 2131100833;
    public final static int NXsupport_secondary_text_disabled_material_light = 2131100834;
    /**
     * The NXswitch entries use suffixes such as _theme2, _theme3 and _dark_color_theme2, and not
     * every name has every variant. Themed lookup therefore has to name each field explicitly, not
     * build a name from parts.
     */
    public final static int NXswitch_bar_disabled_color_theme2 = 2131100835;
    public final static int NXswitch_bar_unchecked_color_theme2 = 2131100836;
    public final static int NXswitch_checked_bar_color_theme2 = 2131100837;
    public final static int NXswitch_inner_circle_color_theme2 = 2131100838;
    public final static int NXswitch_inner_uncheck_disable_color_theme2 = 2131100839;
    /**
     * NXswitch_outer_circle_color and its _theme2 form are 2131100840 and 2131100841. The disable
     * variants that follow pair with _theme3 or _dark_color_theme2 instead, so the set of suffixes
     * changes even within one stem.
     */
    public final static int NXswitch_outer_circle_color = 2131100840;
    public final static int NXswitch_outer_circle_color_theme2 = 2131100841;
    public final static int NXswitch_outer_circle_disable_color = 2131100842;
    public final static int NXswitch_outer_circle_disable_color_theme3 = 2131100843;
    public final static int NXswitch_outer_circle_disable_dark_color_theme2 = 2131100844;
    public final static int NXswitch_outer_disable_color_theme2 = 2131100845;
    public final static int NXswitch_outer_unchecked_color_theme2 = 2131100846;
    /**
     * The unchecked_bar group has a plain, a _theme3 and a _dark_color_theme2 form, both for the
     * normal colour (2131100847 to 2131100849) and for the disabled colour (2131100850 to
     * 2131100852).
     */
    public final static int NXswitch_unchecked_bar_color = 2131100847;
    public final static int NXswitch_unchecked_bar_color_theme3 = 2131100848;
    public final static int NXswitch_unchecked_bar_dark_color_theme2 = 2131100849;
    public final static int NXswitch_unchecked_bar_disabled_color = 2131100850;
    public final static int NXswitch_unchecked_bar_disabled_color_theme3 = 2131100851;
    public final static int NXswitch_unchecked_bar_disabled_dark_color_theme2 = 2131100852;
    public final static int NXswitch_unchecked_inner_circle_disabled_color = 2131100853;
    public final static int NXswitch_unchecked_inner_circle_disabled_dark_color = 2131100854;
    /**
     * Here the theme number is a prefix, NXtheme1_ to NXtheme3_, rather than a suffix as in the
     * switch and colour-family entries above. Both naming forms coexist, so a theme-specific id
     * must be located under either pattern.
     */
    public final static int NXtheme1_compoundbutton_textcolor_disable = 2131100855;
    public final static int NXtheme1_compoundbutton_textcolor_nomal = 2131100856;
    public final static int NXtheme1_dialog_button_divider_color = 2131100857;
    public final static int NXtheme1_list_seletor_color_disable = 2131100858;
    public final static int NXtheme1_list_seletor_color_pressed = 2131100859;
    public final static int NXtheme1_preference_category_text_color = 2131100860;
    public final static int NXtheme1_title_text_color_large = 2131100861;
    /**
     * The NXtheme2_ entries concern list selectors only, pressed in a popup window and selected.
     * NXtheme3_ has a single dialog divider entry, 2131100864, matching the NXtheme1_ divider at
     * 2131100857.
     */
    public final static int NXtheme2_list_popupwindow_seletor_color_pressed = 2131100862;
    public final static int NXtheme2_list_seletor_color_selected = 2131100863;
    public final static int NXtheme3_dialog_button_divider_color = 2131100864;
    /**
     * NXtoolbar_popupwindowbrckground follows NXtool_tips_dismiss_background_color because '_'
     * sorts before 'b', so "NXtool_" comes before "NXtoolb".
     */
    public final static int NXtool_tips_dismiss_background_color = 2131100865;
    public final static int NXtoolbar_popupwindowbrckground = 2131100866;
    /**
     * Yellow, the last colour family, repeats the six-field layout at 2131100867 to 2131100872.
     * This is the final NX-prefixed entry.
     */
    public final static int NXyellowBarCheckedDisabledColor = 2131100867;
    public final static int NXyellowBarCheckedDisabledColorTheme3 = 2131100868;
    public final static int NXyellowBarCheckedDisabledColorTheme4 = 2131100869;
    public final static int NXyellowInnerCircleCheckedDisabledColor = 2131100870;
    public final static int NXyellowInnerCircleCheckedDisabledColorTheme3 = 2131100871;
    public final static int NXyellowInnerCircleCheckedDisabledColorTheme4 = 2131100872;
    /**
     * All NX names come before abc_ ones because uppercase letters sort before lowercase. The
     * value steps from 2131100872 to 2131100874 here, a difference of two, so neighbouring fields
     * are not always consecutive.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131100874;
    public final static int abc_background_cache_hint_selector_material_light = 2131100875;
    /**
     * The abc_btn, abc_color, abc_decor, abc_hint and abc_primary entries hold plain and _light or
     * _dark forms side by side. For example, abc_decor_view_status_guard is 2131100879 and its
     * _light form is 2131100880.
     */
    public final static int abc_btn_colored_borderless_text_material = 2131100876;
    public final static int abc_btn_colored_text_material = 2131100877;
    public final static int abc_color_highlight_material = 2131100878;
    public final static int abc_decor_view_status_guard = 2131100879;
    public final static int abc_decor_view_status_guard_light = 2131100880;
    public final static int abc_hint_foreground_material_dark = 2131100881;
    public final static int abc_hint_foreground_material_light = 2131100882;
    /**
     * abc_primary_text_disable_only_material comes before abc_primary_text_material because "d"
     * sorts before "m". The values follow, with 2131100883 and 2131100884 ahead of 2131100885 and
     * 2131100886.
     */
    public final static int abc_primary_text_disable_only_material_dark = 2131100883;
    public final static int abc_primary_text_disable_only_material_light = 2131100884;
    public final static int abc_primary_text_material_dark = 2131100885;
    public final static int abc_primary_text_material_light = 2131100886;
    /**
     * abc_search_url_text is followed by its _normal, _pressed and _selected forms at 2131100888
     * to 2131100890. The unsuffixed name holds the lowest of the four values.
     */
    public final static int abc_search_url_text = 2131100887;
    public final static int abc_search_url_text_normal = 2131100888;
    public final static int abc_search_url_text_pressed = 2131100889;
    public final static int abc_search_url_text_selected = 2131100890;
    public final static int abc_secondary_text_material_dark = 2131100891;
    public final static int abc_secondary_text_material_light = 2131100892;
    /**
     * The six abc_tint entries, from btn_checkable to switch_track, hold consecutive values
     * 2131100893 to 2131100898.
     */
    public final static int abc_tint_btn_checkable = 2131100893;
    public final static int abc_tint_default = 2131100894;
    public final static int abc_tint_edittext = 2131100895;
    public final static int abc_tint_seek_thumb = 2131100896;
    public final static int abc_tint_spinner = 2131100897;
    public final static int abc_tint_switch_track = 2131100898;
    public final static int accent_material_dark = 2131100899;
    public final static int accent_material_light = 2131100900;
    /**
     * The two androidx_core entries end at 2131100902. The next field starts at 2131100906, a
     * difference of four.
     */
    public final static int androidx_core_ripple_material_light = 2131100901;
    public final static int androidx_core_secondary_text_default_material_light = 2131100902;
    /**
     * The background entries come as floating and plain pairs, each with a dark form followed by a
     * light one.
     */
    public final static int background_floating_material_dark = 2131100906;
    public final static int background_floating_material_light = 2131100907;
    public final static int background_material_dark = 2131100908;
    public final static int background_material_light = 2131100909;
    /**
     * The banner_top_bar end colour is 2131100912 and sorts after cdosite, one above it.
     */
    public final static int banner_top_bar_cdosite_color = 2131100911;
    public final static int banner_top_bar_end_color = 2131100912;
    /**
     * Unprefixed bar_ entries cover checked and unchecked, enabled and disabled. Only the
     * unchecked colours also have a _theme2 form, at 2131100915 and 2131100917.
     */
    public final static int bar_checked_disabled_color = 2131100913;
    public final static int bar_checked_enabled_color = 2131100914;
    public final static int bar_unchecked_color_theme2 = 2131100915;
    public final static int bar_unchecked_disabled_color = 2131100916;
    public final static int bar_unchecked_disabled_color_theme2 = 2131100917;
    public final static int bar_unchecked_enabled_color = 2131100918;
    /**
     * The blue family jumps from 2131100918 to 2131100961 and has only the plain Bar and
     * InnerCircle forms, unlike the six-field families above.
     */
    public final static int blueBarCheckedDisabledColor = 2131100961;
    public final static int blueInnerCircleCheckedDisabledColor = 2131100962;
    public final static int blur_cover_color = 2131100966;
    public final static int bottom_space_color = 2131100971;
    /**
     * The bright_foreground entries come in three dark-then-light pairs: disabled, inverse and
     * plain. They span 2131100972 to 2131100977.
     */
    public final static int bright_foreground_disabled_material_dark = 2131100972;
    public final static int bright_foreground_disabled_material_light = 2131100973;
    public final static int bright_foreground_inverse_material_dark = 2131100974;
    public final static int bright_foreground_inverse_material_light = 2131100975;
    public final static int bright_foreground_material_dark = 2131100976;
    public final static int bright_foreground_material_light = 2131100977;
    /**
     * btn2_theme2_gray_color sorts before the btn_ entries because the digit '2' precedes '_' in
     * character order.
     */
    public final static int btn2_theme2_gray_color = 2131100982;
    /**
     * btn_colorControlHighlight_default and _light precede btn_colored_raised because uppercase
     * 'C' sorts before lowercase 'e'.
     */
    public final static int btn_colorControlHighlight_default = 2131100986;
    public final static int btn_colorControlHighlight_light = 2131100987;
    public final static int btn_colored_raised_text_material_default_theme2 = 2131100988;
    public final static int btn_default_color_theme2 = 2131100989;
    public final static int btn_gray_color_theme2 = 2131100990;
    public final static int btn_theme2_delete_row_color = 2131100992;
    public final static int button_material_dark = 2131100998;
    public final static int button_material_light = 2131100999;
    /**
     * calendar_picker_day_hint_color is the only calendar entry, at 2131101001.
     */
    public final static int calendar_picker_day_hint_color = 2131101001;
    public final static int card_comm_desc = 2131101003;
    public final static int card_comm_title = 2131101004;
    /**
     * The alpha2, alpha3 and alpha5 entries hold consecutive values 2131101005 to 2131101007. The
     * number in each name is part of the name only, and no code here relates it to the value.
     */
    public final static int card_common_desc_alpha2 = 2131101005;
    public final static int card_common_desc_alpha3 = 2131101006;
    public final static int card_common_desc_alpha5 = 2131101007;
    public final static int card_default_divider = 2131101008;
    public final static int card_default_white = 2131101009;
    public final static int card_green_graph = 2131101010;
    public final static int card_green_text = 2131101011;
    /**
     * card_red_warn is 2131101016, five above card_green_text at 2131101011, so values within the
     * card_ prefix are not contiguous.
     */
    public final static int card_red_warn = 2131101016;
    public final static int cardview_dark_background = 2131101019;
    public final static int cardview_light_background = 2131101020;
    /**
     * The cardview shadow entries sort end before start by name, so the end colour is 2131101021
     * and the start colour 2131101022.
     */
    public final static int cardview_shadow_end_color = 2131101021;
    public final static int cardview_shadow_start_color = 2131101022;
    /**
     * cdo_SpinnerItem_text_color comes first among the cdo_ names because uppercase 'S' sorts
     * before lowercase 'a'. Its value, 2131101060, is the lowest of the cdo_ entries.
     */
    public final static int cdo_SpinnerItem_text_color = 2131101060;
    /**
     * cdo_action_bar names precede cdo_actionbar names because '_' sorts before 'b'. Both
     * spellings are separate fields, so references must use the exact one.
     */
    public final static int cdo_action_bar_menu_text_color_disabled = 2131101061;
    public final static int cdo_action_bar_menu_text_color_normal = 2131101062;
    public final static int cdo_action_bar_menu_text_color_pressed = 2131101063;
    public final static int cdo_action_bar_subtitle_text_color = 2131101064;
    public final static int cdo_action_bar_title_text_color = 2131101065;
    public final static int cdo_actionbar_bottom_tab_text_color = 2131101066;
    public final static int cdo_actionbar_bottom_tab_text_color_normal = 2131101067;
    public final static int cdo_actionbar_bottom_tab_text_color_pressed = 2131101068;
    public final static int cdo_actionbar_divider = 2131101069;
    /**
     * The unsuffixed selector and tab_text_color names are separate ids from the _selected and
     * _unselected forms that follow at 2131101072 and 2131101073.
     */
    public final static int cdo_actionbar_menu_text_color_selector = 2131101070;
    public final static int cdo_actionbar_tab_text_color = 2131101071;
    public final static int cdo_actionbar_tab_text_color_selected = 2131101072;
    public final static int cdo_actionbar_tab_text_color_unselected = 2131101073;
    public final static int cdo_alert_dialog_content_text_color = 2131101074;
    public final static int cdo_alert_dialog_title_text_color = 2131101075;
    public final static int cdo_autocomplete_text_color = 2131101076;
    public final static int cdo_btn_default_text_color = 2131101077;
    /**
     * cdo_colorScrollingTabViewFocusLineColor and NormalLineColor use camel case, unlike most cdo_
     * names. Either way, a field name must be written exactly as declared.
     */
    public final static int cdo_colorScrollingTabViewFocusLineColor = 2131101078;
    public final static int cdo_colorScrollingTabViewNormalLineColor = 2131101079;
    public final static int cdo_compoundbutton_text_color = 2131101080;
    public final static int cdo_compoundbutton_textcolor_disable = 2131101081;
    public final static int cdo_compoundbutton_textcolor_nomal = 2131101082;
    public final static int cdo_dialog_button_divider_color = 2131101083;
    /**
     * cdo_dialog_button_text_color is followed by _disable, _normal and _pressed forms at
     * 2131101085 to 2131101087. Each is its own constant.
     */
    public final static int cdo_dialog_button_text_color = 2131101084;
    public final static int cdo_dialog_button_text_color_disable = 2131101085;
    public final static int cdo_dialog_button_text_color_normal = 2131101086;
    public final static int cdo_dialog_button_text_color_pressed = 2131101087;
    public final static int cdo_dialog_content_text_color_large = 2131101088;
    public final static int cdo_dialog_content_text_color_small = 2131101089;
    public final static int cdo_dialog_title_text_color = 2131101090;
    /**
     * cdo_edit_text_color and its _black and _normal forms, at 2131101091 to 2131101093, precede
     * cdo_edittext_default_highlighted, since "edit_" sorts before "editt".
     */
    public final static int cdo_edit_text_color = 2131101091;
    public final static int cdo_edit_text_color_black = 2131101092;
    public final static int cdo_edit_text_color_normal = 2131101093;
    public final static int cdo_edittext_default_highlighted = 2131101094;
    /**
     * The cdo_list entries mix large and small text colours with normal, selected and disabled
     * forms across 2131101095 to 2131101103. A caller must name each state explicitly.
     */
    public final static int cdo_list_large_text_color_normal = 2131101095;
    public final static int cdo_list_large_text_color_selected = 2131101096;
    public final static int cdo_list_seletor_color_pressed = 2131101097;
    public final static int cdo_list_separator_text_color = 2131101098;
    public final static int cdo_list_small_text_color_normal = 2131101099;
    public final static int cdo_list_small_text_color_selected = 2131101100;
    public final static int cdo_list_text_color_disabled = 2131101101;
    public final static int cdo_list_text_color_large = 2131101102;
    public final static int cdo_list_text_color_small = 2131101103;
    /**
     * The number and numberpicker entries run from 2131101104 to 2131101107. The _little text
     * colour comes directly after the plain numberpicker text colour.
     */
    public final static int cdo_number_normal_text_color = 2131101104;
    public final static int cdo_numberpicker_gradient_white_color = 2131101105;
    public final static int cdo_numberpicker_text_color = 2131101106;
    public final static int cdo_numberpicker_text_color_little = 2131101107;
    public final static int cdo_pager_title_highligth_text_color = 2131101108;
    public final static int cdo_pager_title_text_color = 2131101109;
    public final static int cdo_preference_category_text_color = 2131101110;
    /**
     * cdo_primary_text_dark and cdo_primary_text_disable_only sit next to each other at 2131101111
     * and 2131101112, because "dark" sorts before "disable".
     */
    public final static int cdo_primary_text_dark = 2131101111;
    public final static int cdo_primary_text_disable_only = 2131101112;
    public final static int cdo_progress_dialog_content_text_color = 2131101113;
    /**
     * The searchview entries hold one text colour and two hint colours, disable then normal, from
     * 2131101114 to 2131101116.
     */
    public final static int cdo_searchview_text_color_normal = 2131101114;
    public final static int cdo_searchview_text_hint_color_disable = 2131101115;
    public final static int cdo_searchview_text_hint_color_normal = 2131101116;
    public final static int cdo_status_bar_color = 2131101117;
    public final static int cdo_subtitle_text_color_inverse = 2131101118;
    public final static int cdo_tab_color = 2131101119;
    public final static int cdo_tab_indicator_holo_text = 2131101120;
    public final static int cdo_tab_indicator_textcolor_normal = 2131101121;
    public final static int cdo_tab_indicator_textcolor_select = 2131101122;
    /**
     * cdo_text_color_disable and cdo_text_color_disabled are two distinct fields, 2131101123 and
     * 2131101124. Referring to one by the other's spelling picks a different id.
     */
    public final static int cdo_text_color_disable = 2131101123;
    public final static int cdo_text_color_disabled = 2131101124;
    public final static int cdo_text_cursor_color = 2131101125;
    /**
     * The cdo_textview entries follow cdo_text_cursor_color because '_' sorts before 'v'. Their
     * default colours run disable, normal, selected at 2131101127 to 2131101129.
     */
    public final static int cdo_textview_content_text_color = 2131101126;
    public final static int cdo_textview_default_disable = 2131101127;
    public final static int cdo_textview_default_normal = 2131101128;
    public final static int cdo_textview_default_selected = 2131101129;
    public final static int cdo_textview_title_text_color = 2131101130;
    public final static int cdo_timepicker_text_color = 2131101131;
    /**
     * The title entries cover a button colour, an inverse colour, and large and small text
     * colours, with consecutive values 2131101132 to 2131101135.
     */
    public final static int cdo_title_button_text_color = 2131101132;
    public final static int cdo_title_text_color_inverse = 2131101133;
    public final static int cdo_title_text_color_large = 2131101134;
    public final static int cdo_title_text_color_small = 2131101135;
    /**
     * This field holds the highest value in the class, 2131101136. A new name that sorts after it
     * would keep the rising pattern only with a larger value.
     */
    public final static int cdo_touchsearch_popupwin_main_textcolor = 2131101136;
}
