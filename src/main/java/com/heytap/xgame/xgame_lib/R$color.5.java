/*
 * Holds a set of named int constants, each an identifier for a color resource, and no other state
 * or behavior. Code elsewhere reads a field by name and passes its number wherever a color
 * resource id is expected. Lookup by name is the only contract: values are neither sorted by name
 * nor contiguous, so no arithmetic between fields is meaningful. Each field is a static final int
 * with a literal initializer, which makes it a compile-time constant that javac copies into every
 * class reading it.
 */
package com.heytap.xgame.xgame_lib;

/**
 * Declares no constructor and no instance fields, so an instance would carry nothing and every use
 * goes through the static fields. Because each field is a compile-time constant, a caller compiled
 * against one value keeps that number in its own bytecode after the value here changes, until that
 * caller is recompiled. The values are pairwise distinct, which means they can serve together as
 * case labels in one switch statement without a duplicate-label error. For example,
 * material_grey_900 (2131101779) and nxYellowSecondaryButtonBackgroundTheme4 (2131101965) can sit
 * in the same switch.
 */
public final class R$color {
    /**
     * The run from this field through material_timepicker_modebutton_tint climbs by exactly one
     * per line, from 2131101779 to 2131101800. That is 22 fields for 22 lines. The next field,
     * mtrl_btn_bg_color_selector, jumps to 2131101826, so consecutive declarations do not imply
     * consecutive values.
     */
    public static final int material_grey_900 = 2131101779;
    public static final int material_on_background_disabled = 2131101780;
    public static final int material_on_background_emphasis_high_type = 2131101781;
    public static final int material_on_background_emphasis_medium = 2131101782;
    public static final int material_on_primary_disabled = 2131101783;
    public static final int material_on_primary_emphasis_high_type = 2131101784;
    public static final int material_on_primary_emphasis_medium = 2131101785;
    public static final int material_on_surface_disabled = 2131101786;
    public static final int material_on_surface_emphasis_high_type = 2131101787;
    public static final int material_on_surface_emphasis_medium = 2131101788;
    public static final int material_on_surface_stroke = 2131101789;
    /**
     * The five slider fields and the thumb field are separate ids with no link between them in
     * this class. A caller that wants the active and inactive track colors must read both
     * material_slider_active_track_color and material_slider_inactive_track_color by name.
     */
    public static final int material_slider_active_tick_marks_color = 2131101790;
    public static final int material_slider_active_track_color = 2131101791;
    public static final int material_slider_halo_color = 2131101792;
    public static final int material_slider_inactive_tick_marks_color = 2131101793;
    public static final int material_slider_inactive_track_color = 2131101794;
    public static final int material_slider_thumb_color = 2131101795;
    public static final int material_timepicker_button_background = 2131101796;
    public static final int material_timepicker_button_stroke = 2131101797;
    public static final int material_timepicker_clock_text_color = 2131101798;
    public static final int material_timepicker_clockface = 2131101799;
    public static final int material_timepicker_modebutton_tint = 2131101800;
    /**
     * This group runs from 2131101826 up to mtrl_textinput_hovered_box_stroke_color at 2131101876,
     * one step per line. The three more_dialog fields that follow hold lower values, 2131101823 to
     * 2131101825. They fall between material_timepicker_modebutton_tint (2131101800) and this
     * field, so textual order and numeric order disagree here.
     */
    public static final int mtrl_btn_bg_color_selector = 2131101826;
    public static final int mtrl_btn_ripple_color = 2131101827;
    public static final int mtrl_btn_stroke_color_selector = 2131101828;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131101829;
    public static final int mtrl_btn_text_btn_ripple_color = 2131101830;
    public static final int mtrl_btn_text_color_disabled = 2131101831;
    public static final int mtrl_btn_text_color_selector = 2131101832;
    public static final int mtrl_btn_transparent_bg_color = 2131101833;
    public static final int mtrl_calendar_item_stroke_color = 2131101834;
    public static final int mtrl_calendar_selected_range = 2131101835;
    public static final int mtrl_card_view_foreground = 2131101836;
    public static final int mtrl_card_view_ripple = 2131101837;
    public static final int mtrl_chip_background_color = 2131101838;
    public static final int mtrl_chip_close_icon_tint = 2131101839;
    public static final int mtrl_chip_surface_color = 2131101840;
    public static final int mtrl_chip_text_color = 2131101841;
    public static final int mtrl_choice_chip_background_color = 2131101842;
    public static final int mtrl_choice_chip_ripple_color = 2131101843;
    public static final int mtrl_choice_chip_text_color = 2131101844;
    /**
     * Several fields in this group end in selector, ripple or tint, but here they are plain ints
     * like the rest. Whatever a caller gets back for one of them comes from the resource it names,
     * not from anything held in this class.
     */
    public static final int mtrl_error = 2131101845;
    public static final int mtrl_fab_bg_color_selector = 2131101846;
    public static final int mtrl_fab_icon_text_color_selector = 2131101847;
    public static final int mtrl_fab_ripple_color = 2131101848;
    public static final int mtrl_filled_background_color = 2131101849;
    public static final int mtrl_filled_icon_tint = 2131101850;
    public static final int mtrl_filled_stroke_color = 2131101851;
    public static final int mtrl_indicator_text_color = 2131101852;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131101853;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131101854;
    public static final int mtrl_navigation_bar_item_tint = 2131101855;
    public static final int mtrl_navigation_bar_ripple_color = 2131101856;
    public static final int mtrl_navigation_item_background_color = 2131101857;
    public static final int mtrl_navigation_item_icon_tint = 2131101858;
    public static final int mtrl_navigation_item_text_color = 2131101859;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131101860;
    public static final int mtrl_on_surface_ripple_color = 2131101861;
    public static final int mtrl_outlined_icon_tint = 2131101862;
    public static final int mtrl_outlined_stroke_color = 2131101863;
    public static final int mtrl_popupmenu_overlay_color = 2131101864;
    public static final int mtrl_scrim_color = 2131101865;
    public static final int mtrl_tabs_colored_ripple_color = 2131101866;
    public static final int mtrl_tabs_icon_color_selector = 2131101867;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131101868;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131101869;
    public static final int mtrl_tabs_ripple_color = 2131101870;
    public static final int mtrl_text_btn_text_color_selector = 2131101871;
    public static final int mtrl_textinput_default_box_stroke_color = 2131101872;
    public static final int mtrl_textinput_disabled_color = 2131101873;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131101874;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131101875;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131101876;
    /**
     * These three ids sit numerically just before the mtrl group even though they are declared
     * after it. Code that assumes a field's value is larger than the one on the previous line
     * would break here: 2131101823 follows 2131101876.
     */
    public static final int more_dialog_bg = 2131101823;
    public static final int more_dialog_line = 2131101824;
    public static final int more_dialog_text = 2131101825;
    /**
     * The light and dark variants are two adjacent but independent ids, 2131101884 and 2131101885.
     * Picking one for the current appearance is up to the caller; nothing here switches between
     * them.
     */
    public static final int near_tab_large_dark_color = 2131101884;
    public static final int near_tab_large_light_color = 2131101885;
    /**
     * Values 2131101890 to 2131101892 follow the near_tab pair at 2131101885 with a gap of five.
     * Reading this as one range with the neighbors above would reach ids that no field in this
     * class declares.
     */
    public static final int notification_action_color_filter = 2131101890;
    public static final int notification_icon_bg_color = 2131101891;
    public static final int notification_material_background_media_default_color = 2131101892;
    /**
     * This is the start of the largest one-per-line run, 159 fields from 2131101966 here to
     * nx_color_primary_on_popup_yellow at 2131102124. Many names come in base and _dark pairs,
     * such as this field and nx_alert_dialog_background_tint_dark one value higher. Each pair is
     * just two separate ids, and the caller chooses which one to use.
     */
    public static final int nx_alert_dialog_background_tint = 2131101966;
    public static final int nx_alert_dialog_background_tint_dark = 2131101967;
    public static final int nx_alert_dialog_button_color_pressed = 2131101968;
    public static final int nx_alert_dialog_content_text_color = 2131101969;
    public static final int nx_alert_dialog_content_text_color_dark = 2131101970;
    public static final int nx_alert_dialog_title_text_color = 2131101971;
    public static final int nx_alert_dialog_title_text_color_dark = 2131101972;
    public static final int nx_appbar_default_bg = 2131101973;
    public static final int nx_arrow_next_color = 2131101974;
    public static final int nx_autocomplete_text_color = 2131101975;
    public static final int nx_blur_cover_color = 2131101976;
    public static final int nx_border = 2131101977;
    public static final int nx_borderless_button_padding_color = 2131101978;
    public static final int nx_borderless_button_solid_color = 2131101979;
    /**
     * The plain, _dark and _selector forms of the bottom alert dialog button text color are three
     * distinct ids, 2131101980, 2131101981 and 2131101982. Swapping one for another changes which
     * resource is resolved, not how it is resolved.
     */
    public static final int nx_bottom_alert_dialog_button_text_color = 2131101980;
    public static final int nx_bottom_alert_dialog_button_text_color_dark = 2131101981;
    public static final int nx_bottom_alert_dialog_button_text_color_selector = 2131101982;
    public static final int nx_bottom_alert_dialog_button_warning_color = 2131101983;
    public static final int nx_bottom_alert_dialog_message_text_color = 2131101984;
    public static final int nx_bottom_alert_dialog_message_text_color_dark = 2131101985;
    public static final int nx_bottom_alert_dialog_msg_text_color = 2131101986;
    public static final int nx_bottom_alert_dialog_summary_text_color = 2131101987;
    public static final int nx_bottom_alert_dialog_summary_text_color_selector = 2131101988;
    public static final int nx_bottom_assignment_alert_dialog_button_text_color = 2131101989;
    public static final int nx_bottom_assignment_alert_dialog_button_text_color_dark = 2131101990;
    public static final int nx_bottom_divider_color = 2131101991;
    public static final int nx_bottom_recommended_recycler_view_bg = 2131101992;
    public static final int nx_bottom_recommended_title_common = 2131101993;
    public static final int nx_bottom_recommended_title_head = 2131101994;
    public static final int nx_bottom_sheet_bottom_btn_text_color = 2131101995;
    public static final int nx_bottom_tool_navigation_item_selector_theme2 = 2131101996;
    public static final int nx_btn2_theme2_gray_color = 2131101997;
    public static final int nx_btn_bg_color = 2131101998;
    public static final int nx_btn_borderless_text_color = 2131101999;
    /**
     * Fields with the nx_btn_ prefix and their nx_color_btn_ counterparts, such as
     * nx_btn_check_color_off_disabled (2131102000) and nx_color_btn_check_color_off_disabled
     * (2131102049), carry different values. Code written against one prefix does not pick up the
     * other.
     */
    public static final int nx_btn_check_color_off_disabled = 2131102000;
    public static final int nx_btn_check_color_off_normal = 2131102001;
    public static final int nx_btn_check_color_on_disabled = 2131102002;
    public static final int nx_btn_check_inner_color_on_disabled = 2131102003;
    public static final int nx_btn_check_inner_color_on_normal = 2131102004;
    public static final int nx_btn_color_control_highlight_default = 2131102005;
    public static final int nx_btn_color_control_highlight_light = 2131102006;
    public static final int nx_btn_colored_raised_text_material_default_theme2 = 2131102007;
    public static final int nx_btn_default_color_theme2 = 2131102008;
    public static final int nx_btn_eye_color_disabled = 2131102009;
    public static final int nx_btn_eye_color_normal = 2131102010;
    public static final int nx_btn_eye_color_pressed = 2131102011;
    public static final int nx_btn_eye_dark_color_normal = 2131102012;
    public static final int nx_btn_eye_slash_color_left_top = 2131102013;
    public static final int nx_btn_eye_slash_dark_color_left_top = 2131102014;
    public static final int nx_btn_gray_color_theme2 = 2131102015;
    public static final int nx_btn_part_check_inner_color_on_disabled = 2131102016;
    public static final int nx_btn_part_check_inner_color_on_normal = 2131102017;
    public static final int nx_btn_radio_background_color = 2131102018;
    public static final int nx_btn_radio_color_on_disabled = 2131102019;
    public static final int nx_btn_text_color = 2131102020;
    public static final int nx_btn_theme2_delete_row_color = 2131102021;
    public static final int nx_center_alert_dialog_button_text_color = 2131102022;
    public static final int nx_center_alert_dialog_button_text_color_dark = 2131102023;
    public static final int nx_check_text_color = 2131102024;
    public static final int nx_chip_background_color = 2131102025;
    public static final int nx_chip_checked_background_color = 2131102026;
    public static final int nx_chip_checked_text_color = 2131102027;
    public static final int nx_chip_disabled_text_color = 2131102028;
    public static final int nx_chip_text_color = 2131102029;
    public static final int nx_chip_unchecked_background_color = 2131102030;
    public static final int nx_chip_unchecked_text_color_choice = 2131102031;
    public static final int nx_chip_unchecked_text_color_record = 2131102032;
    public static final int nx_collapsed_text_color = 2131102033;
    /**
     * The eight additional colors run from 2131102034 (azure) to 2131102041 (yellow) in the same
     * order as their names. As everywhere in this class, that ordering is a property of these
     * literals and not a rule other code may rely on.
     */
    public static final int nx_color_additional_azure = 2131102034;
    public static final int nx_color_additional_blue = 2131102035;
    public static final int nx_color_additional_green = 2131102036;
    public static final int nx_color_additional_orange = 2131102037;
    public static final int nx_color_additional_purple = 2131102038;
    public static final int nx_color_additional_red = 2131102039;
    public static final int nx_color_additional_violet = 2131102040;
    public static final int nx_color_additional_yellow = 2131102041;
    public static final int nx_color_alert_dialog_content_text_color = 2131102042;
    public static final int nx_color_background = 2131102043;
    public static final int nx_color_background_with_card = 2131102044;
    public static final int nx_color_bottom_tool_navigation_item_selector = 2131102045;
    public static final int nx_color_btn_add_row_color = 2131102046;
    public static final int nx_color_btn_background_color = 2131102047;
    public static final int nx_color_btn_background_color_light = 2131102048;
    public static final int nx_color_btn_check_color_off_disabled = 2131102049;
    public static final int nx_color_btn_check_color_off_normal = 2131102050;
    public static final int nx_color_btn_check_color_on_disabled = 2131102051;
    public static final int nx_color_btn_check_inner_color_on_disabled = 2131102052;
    public static final int nx_color_btn_check_inner_color_on_normal = 2131102053;
    public static final int nx_color_btn_default_text_color = 2131102054;
    public static final int nx_color_btn_delete_row_color = 2131102055;
    public static final int nx_color_btn_drawable_color_disabled = 2131102056;
    public static final int nx_color_btn_eye_color = 2131102057;
    public static final int nx_color_btn_gray = 2131102058;
    public static final int nx_color_btn_gray_color = 2131102059;
    public static final int nx_color_btn_large_text_color = 2131102060;
    public static final int nx_color_btn_large_text_color_light = 2131102061;
    public static final int nx_color_btn_part_check_color_on_disabled = 2131102062;
    public static final int nx_color_btn_part_check_inner_color_on_disabled = 2131102063;
    public static final int nx_color_btn_part_check_inner_color_on_normal = 2131102064;
    public static final int nx_color_btn_radio_color_off = 2131102065;
    public static final int nx_color_btn_radio_color_off_disabled = 2131102066;
    public static final int nx_color_btn_radio_color_on = 2131102067;
    public static final int nx_color_btn_radio_color_on_disabled = 2131102068;
    public static final int nx_color_btn_stress_text_color = 2131102069;
    public static final int nx_color_btn_text_color = 2131102070;
    public static final int nx_color_btn_text_color_black = 2131102071;
    public static final int nx_color_card_background = 2131102072;
    public static final int nx_color_card_pressed = 2131102073;
    public static final int nx_color_clickable_text_color = 2131102074;
    public static final int nx_color_control_highlight = 2131102075;
    public static final int nx_color_controls = 2131102076;
    public static final int nx_color_dialog_button_text_color = 2131102077;
    /**
     * The spelling fouse is part of the field's name as declared, and callers must use it exactly
     * as written to compile.
     */
    public static final int nx_color_dialog_button_text_color_fouse = 2131102078;
    public static final int nx_color_disabled_neutral = 2131102079;
    public static final int nx_color_divider = 2131102080;
    public static final int nx_color_edit_text_delete_bg_color_pressed = 2131102081;
    public static final int nx_color_error = 2131102082;
    public static final int nx_color_focus_text_color = 2131102083;
    public static final int nx_color_full_page_statement_privacy_icon_color = 2131102084;
    public static final int nx_color_full_page_statement_privacy_icon_light_color = 2131102085;
    public static final int nx_color_hint_neutral = 2131102086;
    public static final int nx_color_keyboard_number_text_color = 2131102087;
    public static final int nx_color_link = 2131102088;
    public static final int nx_color_mask = 2131102089;
    public static final int nx_color_menu_icon_color = 2131102090;
    public static final int nx_color_menu_text_color = 2131102091;
    public static final int nx_color_navigation_default_tool_color = 2131102092;
    public static final int nx_color_navigation_tab_click_color = 2131102093;
    public static final int nx_color_numeric_keyboard_default_letter_color = 2131102094;
    public static final int nx_color_numeric_keyboard_default_line_color = 2131102095;
    public static final int nx_color_numeric_keyboard_letter_color = 2131102096;
    public static final int nx_color_numeric_keyboard_line_color = 2131102097;
    public static final int nx_color_numeric_keyboard_number_color = 2131102098;
    public static final int nx_color_numeric_keyboard_word_text_color = 2131102099;
    public static final int nx_color_numeric_keyboard_word_text_press_color = 2131102100;
    public static final int nx_color_numeric_word_text_normal_color = 2131102101;
    public static final int nx_color_numeric_word_text_press_color = 2131102102;
    public static final int nx_color_on_primary = 2131102103;
    public static final int nx_color_panel_drag_view_color = 2131102104;
    public static final int nx_color_panel_drag_view_color_dark = 2131102105;
    public static final int nx_color_panel_layout_with_shadow_tint = 2131102106;
    public static final int nx_color_panel_layout_with_shadow_tint_dark = 2131102107;
    public static final int nx_color_panel_navigation_bar_color_dark = 2131102108;
    public static final int nx_color_panel_out_side_view_background = 2131102109;
    public static final int nx_color_popup_list_window_text_color_selector = 2131102110;
    public static final int nx_color_preference_assignment_text_color = 2131102111;
    public static final int nx_color_preference_title_color = 2131102112;
    public static final int nx_color_preference_title_color_theme = 2131102113;
    public static final int nx_color_preference_title_color_theme2 = 2131102114;
    public static final int nx_color_press_background = 2131102115;
    /**
     * The primary and primary_on_popup color families are separate blocks of ids. Going from a
     * primary color to its on-popup counterpart requires reading the other field by name, not
     * adding an offset.
     */
    public static final int nx_color_primary_blue = 2131102116;
    public static final int nx_color_primary_green = 2131102117;
    public static final int nx_color_primary_neutral = 2131102118;
    public static final int nx_color_primary_on_popup_blue = 2131102119;
    public static final int nx_color_primary_on_popup_green = 2131102120;
    public static final int nx_color_primary_on_popup_orange = 2131102121;
    public static final int nx_color_primary_on_popup_purple = 2131102122;
    public static final int nx_color_primary_on_popup_red = 2131102123;
    /**
     * This field holds the highest value in the class, 2131102124. The camelCase fields declared
     * after it all hold lower values, from 2131101893 to 2131101965.
     */
    public static final int nx_color_primary_on_popup_yellow = 2131102124;
    /**
     * The camelCase group runs 73 fields, one step per line from 2131101893 to 2131101965. It sits
     * numerically between the notification fields (ending 2131101892) and
     * nx_alert_dialog_background_tint (2131101966), though it is declared last. The names are
     * listed case-insensitively, with nx_ before nxB, while the values follow a different order.
     * Both facts show that a field's position in this listing says nothing about its number.
     */
    public static final int nxBlueNumberPickerFocusTextColor = 2131101893;
    public static final int nxBlueSecondaryButtonBackground = 2131101894;
    public static final int nxBlueSecondaryButtonBackgroundTheme3 = 2131101895;
    public static final int nxBlueSecondaryButtonBackgroundTheme4 = 2131101896;
    public static final int nxColorBlueBlack = 2131101897;
    public static final int nxColorBlueBlackTheme4 = 2131101898;
    public static final int nxColorBlueSpecialColorTheme3 = 2131101899;
    /**
     * Names ending in Theme3, Theme4 or a digit, such as nxColorBlueTintHalfControlNormal5
     * (2131101901), are separate ids from their unsuffixed base, here 2131101900. Choosing the
     * themed variant is the caller's job; this class offers each as its own constant.
     */
    public static final int nxColorBlueTintHalfControlNormal = 2131101900;
    public static final int nxColorBlueTintHalfControlNormal5 = 2131101901;
    public static final int nxColorBlueTintHalfControlNormalTheme3 = 2131101902;
    public static final int nxColorBlueTintHalfControlNormalTheme4 = 2131101903;
    public static final int nxColorGreenBlack = 2131101904;
    public static final int nxColorGreenBlackTheme4 = 2131101905;
    public static final int nxColorGreenSpecialColorTheme3 = 2131101906;
    public static final int nxColorGreenTintHalfControlNormal = 2131101907;
    public static final int nxColorGreenTintHalfControlNormalTheme3 = 2131101908;
    public static final int nxColorGreenTintHalfControlNormalTheme4 = 2131101909;
    public static final int nxColorOrangeBlack = 2131101910;
    public static final int nxColorOrangeBlackTheme4 = 2131101911;
    public static final int nxColorOrangeSpecialColorTheme3 = 2131101912;
    public static final int nxColorOrangeTintHalfControlNormal = 2131101913;
    public static final int nxColorOrangeTintHalfControlNormalTheme3 = 2131101914;
    public static final int nxColorOrangeTintHalfControlNormalTheme4 = 2131101915;
    public static final int nxColorPurpleBlack = 2131101916;
    public static final int nxColorPurpleBlackTheme4 = 2131101917;
    public static final int nxColorPurpleSpecialColorTheme3 = 2131101918;
    public static final int nxColorPurpleTintHalfControlNormal = 2131101919;
    public static final int nxColorPurpleTintHalfControlNormalTheme3 = 2131101920;
    public static final int nxColorPurpleTintHalfControlNormalTheme4 = 2131101921;
    public static final int nxColorRedBlack = 2131101922;
    public static final int nxColorRedBlackTheme4 = 2131101923;
    public static final int nxColorRedSpecialColorTheme3 = 2131101924;
    public static final int nxColorRedTintHalfControlNormal = 2131101925;
    public static final int nxColorRedTintHalfControlNormalTheme3 = 2131101926;
    public static final int nxColorRedTintHalfControlNormalTheme4 = 2131101927;
    /**
     * The SkyBlue and Skyblue spellings both appear as declared. For example,
     * nxColorSkyBlueSpecialColorTheme3 is 2131101928 and nxColorSkyblueBlack is 2131101932, so a
     * caller must match the exact case of each name it reads.
     */
    public static final int nxColorSkyBlueSpecialColorTheme3 = 2131101928;
    public static final int nxColorSkyBlueTintHalfControlNormal = 2131101929;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 2131101930;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 2131101931;
    public static final int nxColorSkyblueBlack = 2131101932;
    public static final int nxColorSkyblueBlackTheme4 = 2131101933;
    public static final int nxColorYellowBlack = 2131101934;
    public static final int nxColorYellowBlackTheme4 = 2131101935;
    public static final int nxColorYellowSpecialColorTheme3 = 2131101936;
    public static final int nxColorYellowTintHalfControlNormal = 2131101937;
    public static final int nxColorYellowTintHalfControlNormalTheme3 = 2131101938;
    public static final int nxColorYellowTintHalfControlNormalTheme4 = 2131101939;
    public static final int nxGreenNumberPickerFocusTextColor = 2131101940;
    public static final int nxGreenSecondaryButtonBackground = 2131101941;
    public static final int nxGreenSecondaryButtonBackgroundTheme3 = 2131101942;
    public static final int nxGreenSecondaryButtonBackgroundTheme4 = 2131101943;
    public static final int nxNearAutoCompleteTextViewColor = 2131101944;
    public static final int nxNearAutoCompleteTextViewColorTheme2 = 2131101945;
    public static final int nxNearAutoCompleteTextViewColorTheme3 = 2131101946;
    public static final int nxOrangeSecondaryButtonBackground = 2131101947;
    public static final int nxOrangeSecondaryButtonBackgroundTheme3 = 2131101948;
    public static final int nxOrangeSecondaryButtonBackgroundTheme4 = 2131101949;
    public static final int nxPurpleNumberPickerFocusTextColor = 2131101950;
    public static final int nxPurpleSecondaryButtonBackground = 2131101951;
    public static final int nxPurpleSecondaryButtonBackgroundTheme3 = 2131101952;
    public static final int nxPurpleSecondaryButtonBackgroundTheme4 = 2131101953;
    public static final int nxRedNumberPickerFocusTextColor = 2131101954;
    public static final int nxRedSecondaryButtonBackground = 2131101955;
    public static final int nxRedSecondaryButtonBackgroundTheme3 = 2131101956;
    public static final int nxRedSecondaryButtonBackgroundTheme4 = 2131101957;
    public static final int nxSkyblueNumberPickerFocusTextColor = 2131101958;
    public static final int nxSkyblueSecondaryButtonBackground = 2131101959;
    public static final int nxSkyblueSecondaryButtonBackgroundTheme3 = 2131101960;
    public static final int nxSkyblueSecondaryButtonBackgroundTheme4 = 2131101961;
    public static final int nxYellowNumberPickerFocusTextColor = 2131101962;
    public static final int nxYellowSecondaryButtonBackground = 2131101963;
    public static final int nxYellowSecondaryButtonBackgroundTheme3 = 2131101964;
    /**
     * This last field holds 2131101965, the top of the camelCase run, not the largest value in the
     * class. That largest value belongs to nx_color_primary_on_popup_yellow at 2131102124.
     */
    public static final int nxYellowSecondaryButtonBackgroundTheme4 = 2131101965;
}
