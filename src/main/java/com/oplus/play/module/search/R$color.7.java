/*
 * Maps each colour resource name to a fixed int id so callers can name a colour in code. The class
 * holds only static final int fields and a private constructor, so it is never instantiated;
 * callers read the fields directly. Names run in character-code order, and the ids rise strictly
 * with them, so no two fields share an id. Every field but one is set in its declaration; the
 * exception, qg_search_btn_color_disable, is set in the static initializer at the end, which
 * changes how other classes read it.
 */
package com.oplus.play.module.search;

/**
 * Generated colour resource identifiers.
 */
public final class R$color
{
    /**
     * The private constructor blocks instantiation, including by subclasses. It has no body
     * because the class holds no instance state.
     */
    private R$color() {}

    /**
     * Each field holds an id, not a colour value, so it must go through a resource lookup before
     * it can be drawn. Because the value is a constant expression, javac copies it into every
     * class that reads it. Changing a number here therefore has no effect on those classes until
     * they are recompiled.
     */
    public static final int nx_support_menu_text_color_select = 2131102467;
    /**
     * The ids climb in steps of one through the rest of this name block. Still, the code only
     * promises that ids are distinct and rising, so don't work out one field's id by adding an
     * offset to another's.
     */
    public static final int nx_support_switch_thumb_disabled_material_dark = 2131102468;
    public static final int nx_support_switch_thumb_disabled_material_light = 2131102469;
    public static final int nx_support_switch_thumb_material_dark = 2131102470;
    public static final int nx_support_switch_thumb_material_light = 2131102471;
    public static final int nx_support_switch_thumb_normal_material_dark = 2131102472;
    public static final int nx_support_switch_thumb_normal_material_light = 2131102473;
    public static final int nx_switch_outer_circle_disable_dark_color = 2131102474;
    /**
     * Names sort by character code, so underscores and digits decide the order as much as letters
     * do. Here nx_switch_outer_circle_disable_dark_color (2131102474) comes before
     * nx_switch_unchecked_bar_dark_color (2131102475) because 'o' sorts before 'u'.
     */
    public static final int nx_switch_unchecked_bar_dark_color = 2131102475;
    public static final int nx_switch_unchecked_bar_disabled_dark_color = 2131102476;
    public static final int nx_sym_keyboard_label_text_color_normal = 2131102477;
    public static final int nx_sym_keyboard_label_text_color_pressed = 2131102478;
    public static final int nx_tab_indicator_disable_color = 2131102479;
    public static final int nx_tab_layout_background = 2131102480;
    public static final int nx_tab_layout_indicator_background = 2131102481;
    public static final int nx_tab_layout_small_tab_text_color = 2131102482;
    public static final int nx_tab_text_color_normal = 2131102483;
    public static final int nx_tab_text_color_selected = 2131102484;
    public static final int nx_tab_text_color_theme4 = 2131102485;
    public static final int nx_tab_text_disable_color = 2131102486;
    public static final int nx_tab_text_hint_color = 2131102487;
    public static final int nx_tab_text_indicator_color = 2131102488;
    public static final int nx_tab_text_selected_color = 2131102489;
    public static final int nx_tab_tv_select_theme4 = 2131102490;
    public static final int nx_tab_tv_unselect_theme4 = 2131102491;
    public static final int nx_tablayout_indicator_background = 2131102492;
    public static final int nx_text_button_color = 2131102493;
    public static final int nx_text_button_color_disable = 2131102494;
    public static final int nx_text_button_dark_color = 2131102495;
    /**
     * nx_text_input_stroke_color_default (2131102496) sits before
     * nx_textinput_stroke_color_default (2131102504) because '_' (95) sorts before 'i' (105). Two
     * near-identical names can point at different ids, so check the exact spelling when picking
     * one.
     */
    public static final int nx_text_input_stroke_color_default = 2131102496;
    public static final int nx_text_input_stroke_color_disabled = 2131102497;
    public static final int nx_text_ripple_bg_color = 2131102498;
    public static final int nx_text_view_content_text_color = 2131102499;
    public static final int nx_text_view_default_disable = 2131102500;
    public static final int nx_text_view_default_normal = 2131102501;
    public static final int nx_text_view_default_selected = 2131102502;
    public static final int nx_text_view_title_text_color = 2131102503;
    public static final int nx_textinput_stroke_color_default = 2131102504;
    public static final int nx_textinput_stroke_color_default_dark = 2131102505;
    public static final int nx_textinput_stroke_color_disabled = 2131102506;
    public static final int nx_textinput_stroke_color_disabled_dark = 2131102507;
    public static final int nx_textview_content_text_color = 2131102508;
    public static final int nx_textview_default_disable = 2131102509;
    public static final int nx_textview_default_normal = 2131102510;
    public static final int nx_textview_default_selected = 2131102511;
    public static final int nx_textview_title_text_color = 2131102512;
    public static final int nx_theme2_btn_gray_color = 2131102513;
    public static final int nx_theme2_seekbar_progress_selector = 2131102514;
    public static final int nx_theme3_edit_text_color = 2131102515;
    public static final int nx_tint_selector = 2131102516;
    public static final int nx_tip_view_stroke_color = 2131102517;
    public static final int nx_title_color_theme2 = 2131102518;
    public static final int nx_title_text_color_black_alpha_100 = 2131102519;
    public static final int nx_title_text_color_large = 2131102520;
    public static final int nx_tool_navigation_item_bg = 2131102521;
    public static final int nx_tool_tips_background_color = 2131102522;
    public static final int nx_tool_tips_delete_icon_bg_color = 2131102523;
    public static final int nx_tool_tips_delete_icon_color = 2131102524;
    public static final int nx_tool_tips_text_color = 2131102525;
    public static final int nx_toolbar_background = 2131102526;
    public static final int nx_toolbar_divider_color = 2131102527;
    public static final int nx_toolbar_menu_bg_color = 2131102528;
    public static final int nx_toolbar_menu_icon_color = 2131102529;
    public static final int nx_toolbar_navigation_color = 2131102530;
    public static final int nx_toolbar_popup_window_color = 2131102531;
    public static final int nx_toolbar_popup_window_color_theme2 = 2131102532;
    public static final int nx_toolbar_subtitle_text_color = 2131102533;
    public static final int nx_toolbar_text_menu_bg_color = 2131102534;
    public static final int nx_toolbar_title_text_color = 2131102535;
    public static final int nx_touchsearch_popup_text_color = 2131102536;
    public static final int nx_touchsearch_popupwin_main_textcolor = 2131102537;
    public static final int nx_touchsearch_popupwin_sub_textcolor = 2131102538;
    public static final int nx_touchsearchview_key_text_color_unpressed = 2131102539;
    public static final int nx_touchsearchview_key_text_dark_color_unpressed = 2131102540;
    public static final int nx_touchsearchview_text_color = 2131102541;
    public static final int nx_unlock_keyboard_item_text_color = 2131102542;
    public static final int nx_unlock_keyboard_label_text_color = 2131102543;
    public static final int nx_unlock_keyboard_label_text_color_normal = 2131102544;
    public static final int nx_unlock_keyboard_label_text_color_pressed = 2131102545;
    public static final int nx_upload_or_download_paint_color = 2131102546;
    public static final int nx_window_background_color = 2131102547;
    public static final int nx_window_background_color_theme2 = 2131102548;
    /**
     * The ids are not contiguous. nx_window_background_color_theme2 is 2131102548 and
     * on_light_is_black is 2131102550, and no field in this class holds 2131102549.
     */
    public static final int on_light_is_black = 2131102550;
    public static final int op_btn_colored_raised_text_material_light = 2131102552;
    public static final int op_btn_colored_text_material_dark = 2131102553;
    public static final int op_btn_ripple_material_light = 2131102554;
    /**
     * oppo_green comes after the op_btn_ entries because "op_" sorts before "opp" ('_' is 95, 'p'
     * is 112). Its id, 2131102556, jumps by two from op_btn_ripple_material_light at 2131102554.
     */
    public static final int oppo_green = 2131102556;
    public static final int outer_circle_checked_disabled_color_theme2 = 2131102561;
    public static final int outer_circle_unchecked_color_theme2 = 2131102562;
    public static final int outer_circle_unchecked_disabled_color_theme2 = 2131102563;
    public static final int page_default_bg = 2131102564;
    public static final int page_view_error_setting = 2131102565;
    public static final int page_view_loading = 2131102566;
    public static final int page_view_no_data = 2131102567;
    public static final int people_play_bg = 2131102568;
    public static final int people_play_desc = 2131102569;
    public static final int people_play_tag = 2131102570;
    public static final int people_play_tag_bg = 2131102571;
    public static final int picker_box_bg = 2131102572;
    public static final int picker_box_border = 2131102573;
    /**
     * A larger gap opens here: picker_box_border is 2131102573 and
     * preference_fallback_accent_color is 2131102577, so three values in between have no field in
     * this class.
     */
    public static final int preference_fallback_accent_color = 2131102577;
    public static final int press_down_black = 2131102578;
    public static final int primary_dark_material_dark = 2131102579;
    public static final int primary_dark_material_light = 2131102580;
    public static final int primary_material_dark = 2131102581;
    public static final int primary_material_light = 2131102582;
    public static final int primary_text_default_material_dark = 2131102583;
    public static final int primary_text_default_material_light = 2131102584;
    public static final int primary_text_disabled_material_dark = 2131102585;
    public static final int primary_text_disabled_material_light = 2131102586;
    /**
     * progress_background (2131102595) follows primary_text_disabled_material_light (2131102586),
     * leaving eight unassigned values between them.
     */
    public static final int progress_background = 2131102595;
    /**
     * Mixed-case names sort by character code too, which puts all upper-case letters before '_'
     * and lower-case letters. So purpleBarCheckedDisabledColor sorts after progress_background
     * ('r' before 'u'), and qgWhite comes before qg_search_btn_color_disable.
     */
    public static final int purpleBarCheckedDisabledColor = 2131102598;
    public static final int purpleInnerCircleCheckedDisabledColor = 2131102599;
    public static final int qgWhite = 2131102602;
    /**
     * This field is blank final, so its value comes from the static block at the end rather than
     * from this line. Because it has no constant initializer, it is not a compile-time constant.
     * Other classes read it from this class at run time instead of inlining it, and the read runs
     * this class's static initialization first. It also cannot serve as a switch case label or an
     * annotation value, which the other fields can.
     */
    public static final int qg_search_btn_color_disable;
    /**
     * qg_theme_color (2131102614) is one above the id that the static block gives
     * qg_search_btn_color_disable (2131102613). The rising order therefore holds even for the
     * field set outside its declaration.
     */
    public static final int qg_theme_color = 2131102614;
    public static final int qg_video_buttonBgColorYellow = 2131102615;
    public static final int qg_video_buttonTextColorYellow = 2131102616;
    public static final int radiobutton_themeable_attribute_color = 2131102625;
    public static final int rank_first_h = 2131102626;
    public static final int rank_second_h = 2131102627;
    public static final int rank_third_color_v = 2131102628;
    public static final int rank_third_h = 2131102629;
    public static final int rank_two_color_v = 2131102630;
    /**
     * redBarCheckedDisabledColor precedes red_dot_color because 'B' (66) sorts before '_' (95).
     * The jump from 2131102630 to 2131102640 leaves nine values with no field here.
     */
    public static final int redBarCheckedDisabledColor = 2131102640;
    public static final int redInnerCircleCheckedDisabledColor = 2131102641;
    public static final int red_dot_color = 2131102642;
    public static final int red_fec192 = 2131102643;
    public static final int red_ff8573 = 2131102644;
    public static final int resolve_dialog_button_textcolor_normal = 2131102645;
    public static final int resolve_dialog_button_textcolor_select = 2131102646;
    public static final int resolve_dialog_dot_focus = 2131102647;
    public static final int resolve_dialog_dot_no_focus = 2131102648;
    public static final int resolve_dialog_item_textcolor = 2131102649;
    public static final int resolve_dialog_select = 2131102650;
    /**
     * resolve_dialog_select ends at 2131102650 and ripple_material_dark starts at 2131102653,
     * skipping two values.
     */
    public static final int ripple_material_dark = 2131102653;
    public static final int ripple_material_light = 2131102654;
    public static final int search_bg = 2131102660;
    public static final int search_divider = 2131102661;
    public static final int search_divider_color = 2131102662;
    public static final int search_hint_color = 2131102663;
    public static final int search_history_bg = 2131102664;
    public static final int search_mantle_color = 2131102665;
    public static final int search_rec_title_color = 2131102666;
    public static final int search_title_bg_color = 2131102667;
    /**
     * search_view_window_mask is 2131102669 while search_title_bg_color is 2131102667, so
     * 2131102668 has no field here even inside this one prefix group.
     */
    public static final int search_view_window_mask = 2131102669;
    public static final int secondary_text_default_material_dark = 2131102670;
    public static final int secondary_text_default_material_light = 2131102671;
    public static final int secondary_text_disabled_material_dark = 2131102672;
    public static final int secondary_text_disabled_material_light = 2131102673;
    public static final int skyblueBarCheckedDisabledColor = 2131102698;
    public static final int skyblueInnerCircleCheckedDisabledColor = 2131102699;
    public static final int splash_color = 2131102704;
    /**
     * After splash_color (2131102704) the ids jump to 2131102713. The support_ block that follows
     * then runs in steps of one up to 2131102774.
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
    /**
     * Names that differ only in a trailing _dark or _light come in adjacent pairs, dark first,
     * because 'd' sorts before 'l'. Here support_accent_material_dark is 2131102725 and its light
     * partner is 2131102726.
     */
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
     * switch_outer_circle_color (2131102775) continues straight on from
     * support_switch_thumb_normal_material_light (2131102774), because "sup" sorts before "swi".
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
    public static final int switch_unchecked_inner_circle_disabled_color = 2131102785;
    /**
     * tablayout_background (2131102792) comes after switch_unchecked_inner_circle_disabled_color
     * (2131102785), leaving six unassigned values.
     */
    public static final int tablayout_background = 2131102792;
    public static final int tablayout_indicator_background = 2131102793;
    public static final int tablayout_small_tabtext_color = 2131102794;
    public static final int tabtext_hintcolor = 2131102795;
    public static final int task_card_item_gold_des_color = 2131102796;
    public static final int task_card_item_progress_bg = 2131102797;
    /**
     * These two test_ entries are ordinary public fields like the rest. Nothing in this class
     * treats them differently or limits who may read them.
     */
    public static final int test_mtrl_calendar_day = 2131102800;
    public static final int test_mtrl_calendar_day_selected = 2131102801;
    /**
     * Within the theme1_ group, theme1_SpinnerItem_text_color comes first because 'S' (83) sorts
     * before every lower-case letter.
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
    public static final int theme1_list_seletor_color_enable = 2131102818;
    public static final int theme1_list_seletor_color_normal = 2131102819;
    public static final int theme1_list_seletor_color_pressed = 2131102820;
    public static final int theme1_list_separator_text_color = 2131102821;
    public static final int theme1_list_text_color_large = 2131102822;
    public static final int theme1_list_text_color_small = 2131102823;
    public static final int theme1_menu_text_color_selector = 2131102824;
    public static final int theme1_number_normal_text_color = 2131102825;
    public static final int theme1_preference_category_text_color = 2131102826;
    /**
     * theme1_primary_text_dark (2131102827) sorts before theme1_primary_text_disable_only
     * (2131102828) because "da" comes before "di".
     */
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
     * theme2CheckTextColor follows all the theme1_ entries ('1' before '2') and precedes
     * theme2_btn_gray_color because 'C' sorts before '_'.
     */
    public static final int theme2CheckTextColor = 2131102841;
    public static final int theme2HintTextColor = 2131102842;
    public static final int theme2_btn_gray_color = 2131102843;
    public static final int theme2_contorl_icon_color_active_dark = 2131102844;
    public static final int theme2_contorl_icon_color_active_default = 2131102845;
    public static final int theme2_contorl_icon_color_active_light = 2131102846;
    public static final int theme2_contorl_icon_color_inactive_dark = 2131102847;
    public static final int theme2_contorl_icon_color_inactive_default = 2131102848;
    public static final int theme2_contorl_icon_color_inactive_light = 2131102849;
    public static final int theme2_loading_dialog_button = 2131102850;
    public static final int theme2_progress_background = 2131102851;
    public static final int theme2_seekbar_background_color = 2131102852;
    public static final int theme2_seekbar_progress_selector = 2131102853;
    /**
     * theme3_ entries come before theme_color_ entries because the digit '3' (51) sorts before '_'
     * (95).
     */
    public static final int theme3_background_yellow = 2131102854;
    public static final int theme3_black = 2131102855;
    /**
     * theme3_black is 2131102855 and theme_color_back_alpha2 is 2131102857, so 2131102856 has no
     * field here.
     */
    public static final int theme_color_back_alpha2 = 2131102857;
    public static final int theme_color_back_alpha3 = 2131102858;
    public static final int theme_color_back_alpha5 = 2131102859;
    public static final int theme_color_back_alpha6 = 2131102860;
    public static final int theme_color_blue = 2131102861;
    public static final int theme_color_blue_deep = 2131102862;
    /**
     * theme_color_green (2131102864) skips 2131102863 after theme_color_blue_deep (2131102862).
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
     * Digit suffixes sort before an underscore suffix, which gives the order theme_color_orange2,
     * theme_color_orange3, then theme_color_orange_light.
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
     * From here the toolbar_ ids rise by two or three at a time, for example 2131102899,
     * 2131102901, 2131102903. Neighbouring names do not imply neighbouring ids.
     */
    public static final int toolbar_dividercolor = 2131102901;
    public static final int toolbar_menu_icon_color = 2131102903;
    public static final int toolbar_menu_icon_color_dark = 2131102904;
    public static final int toolbar_popupwindowbrckground = 2131102905;
    public static final int toolbar_popupwindowcolor = 2131102906;
    public static final int toolbar_subtitletextcolor = 2131102909;
    public static final int toolbar_titletextcolor = 2131102912;
    public static final int tooltip_background_dark = 2131102913;
    public static final int tooltip_background_light = 2131102914;
    public static final int translucent = 2131102915;
    public static final int transparent = 2131102916;
    public static final int two_leaf_grass_sub_title = 2131102918;
    public static final int updata_title_color = 2131102919;
    /**
     * videoCardBg (2131102936) follows updata_title_color (2131102919), which is the widest gap in
     * the class: sixteen values with no field here.
     */
    public static final int videoCardBg = 2131102936;
    public static final int videoCardBgPress = 2131102937;
    public static final int white = 2131102941;
    public static final int white66 = 2131102942;
    public static final int white99 = 2131102943;
    /**
     * white_90 comes after white99 and before whiteb3, because '9' (57) sorts before '_' (95) and
     * '_' sorts before 'b' (98).
     */
    public static final int white_90 = 2131102945;
    public static final int whiteb3 = 2131102947;
    public static final int window_bg_color = 2131102948;
    public static final int yellowBarCheckedDisabledColor = 2131102958;
    public static final int yellowInnerCircleCheckedDisabledColor = 2131102959;
    /**
     * Ordering by character code puts yellow_1AFD8326 before yellow_FD8326 ('1' before 'F'), and
     * both before yellow_fddd01 ('F' before 'f').
     */
    public static final int yellow_1AFD8326 = 2131102960;
    public static final int yellow_FD8326 = 2131102961;
    public static final int yellow_fddd01 = 2131102962;
    public static final int yellowffcb1b = 2131102965;
    /**
     * yellowffcd24 holds the highest id in the class, 2131102966, and is also last by name.
     */
    public static final int yellowffcd24 = 2131102966;

    /**
     * This block runs once, when the class is initialized on first active use, such as a read of
     * qg_search_btn_color_disable. The JVM finishes it before any thread can see that field, so no
     * reader gets the default 0.
     */
    static
    {
        // This is the only write to this blank final field. The compiler requires exactly one such
        // assignment on every path of static initialization, so removing it, or adding a second
        // one, fails compilation.
        qg_search_btn_color_disable = 2131102613;
    }
}
