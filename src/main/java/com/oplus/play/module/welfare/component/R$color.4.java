/*
 * Declares 320 integer constants, one per named color entry, each set from a fixed hexadecimal
 * literal. The class has no methods, instances or mutable state, so no call order applies. In this
 * listing the ids rise as the names go in ASCII order, so uppercase-led names such as nxBlue...
 * come before the underscore-led nx_... names. Because 'B' sorts before 'b', nxColorSkyBlue...
 * also comes before nxColorSkyblue....
 */
package com.oplus.play.module.welfare.component;

/**
 * Every field is a static final int set from a literal, which makes each one a compile-time
 * constant. Java copies the number straight into each class that reads it, so a value changed here
 * reaches readers only after they are recompiled too. The '$' is part of this top-level class's
 * own simple name, so references spell it R$color rather than treating it as a nested type.
 */
public final class R$color {

    /**
     * This first and lowest id is 0x7f060868, and the next name holds 0x7f060882, a step of 26.
     * Ids here are therefore not one apart throughout, and no id should be worked out by adding an
     * offset to another.
     */
    public static final int material_timepicker_modebutton_tint = 0x7f060868;

    /**
     * The mtrl_ entries form one unbroken run. Each next id is one higher, from 0x7f060882 here to
     * 0x7f0608b4 at mtrl_textinput_hovered_box_stroke_color, which is 0x32 (50) steps and 51
     * constants.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060882;

    public static final int mtrl_btn_ripple_color = 0x7f060883;

    public static final int mtrl_btn_stroke_color_selector = 0x7f060884;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060885;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060886;

    public static final int mtrl_btn_text_color_disabled = 0x7f060887;

    public static final int mtrl_btn_text_color_selector = 0x7f060888;

    public static final int mtrl_btn_transparent_bg_color = 0x7f060889;

    public static final int mtrl_calendar_item_stroke_color = 0x7f06088a;

    public static final int mtrl_calendar_selected_range = 0x7f06088b;

    public static final int mtrl_card_view_foreground = 0x7f06088c;

    public static final int mtrl_card_view_ripple = 0x7f06088d;

    public static final int mtrl_chip_background_color = 0x7f06088e;

    public static final int mtrl_chip_close_icon_tint = 0x7f06088f;

    public static final int mtrl_chip_surface_color = 0x7f060890;

    public static final int mtrl_chip_text_color = 0x7f060891;

    public static final int mtrl_choice_chip_background_color = 0x7f060892;

    public static final int mtrl_choice_chip_ripple_color = 0x7f060893;

    public static final int mtrl_choice_chip_text_color = 0x7f060894;

    public static final int mtrl_error = 0x7f060895;

    public static final int mtrl_fab_bg_color_selector = 0x7f060896;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f060897;

    public static final int mtrl_fab_ripple_color = 0x7f060898;

    public static final int mtrl_filled_background_color = 0x7f060899;

    public static final int mtrl_filled_icon_tint = 0x7f06089a;

    public static final int mtrl_filled_stroke_color = 0x7f06089b;

    public static final int mtrl_indicator_text_color = 0x7f06089c;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06089d;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06089e;

    public static final int mtrl_navigation_bar_item_tint = 0x7f06089f;

    public static final int mtrl_navigation_bar_ripple_color = 0x7f0608a0;

    public static final int mtrl_navigation_item_background_color = 0x7f0608a1;

    public static final int mtrl_navigation_item_icon_tint = 0x7f0608a2;

    public static final int mtrl_navigation_item_text_color = 0x7f0608a3;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0608a4;

    public static final int mtrl_on_surface_ripple_color = 0x7f0608a5;

    public static final int mtrl_outlined_icon_tint = 0x7f0608a6;

    public static final int mtrl_outlined_stroke_color = 0x7f0608a7;

    public static final int mtrl_popupmenu_overlay_color = 0x7f0608a8;

    public static final int mtrl_scrim_color = 0x7f0608a9;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f0608aa;

    public static final int mtrl_tabs_icon_color_selector = 0x7f0608ab;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0608ac;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0608ad;

    public static final int mtrl_tabs_ripple_color = 0x7f0608ae;

    public static final int mtrl_text_btn_text_color_selector = 0x7f0608af;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0608b0;

    public static final int mtrl_textinput_disabled_color = 0x7f0608b1;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0608b2;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0608b3;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0608b4;

    /**
     * The six my_ entries continue the run straight on from the mtrl_ block, covering 0x7f0608b5
     * to 0x7f0608ba.
     */
    public static final int my_divider_color = 0x7f0608b5;

    public static final int my_grade_experience_color = 0x7f0608b6;

    public static final int my_grade_guide_experience_text_color = 0x7f0608b7;

    public static final int my_grade_guide_grade_text_color = 0x7f0608b8;

    public static final int my_grade_guide_progress_grey_color = 0x7f0608b9;

    public static final int my_grade_progress_grey_color = 0x7f0608ba;

    /**
     * This id, 0x7f0608bc, is two above my_grade_progress_grey_color at 0x7f0608ba. No name in
     * this class holds 0x7f0608bb.
     */
    public static final int near_tab_large_dark_color = 0x7f0608bc;

    public static final int near_tab_large_light_color = 0x7f0608bd;

    /**
     * new_banner_title_white at 0x7f0608be is followed by notification_action_color_filter at
     * 0x7f0608c2. That leaves 0x7f0608bf through 0x7f0608c1 without a name in this class.
     */
    public static final int new_banner_title_white = 0x7f0608be;

    /**
     * From here to the last field, every next id is exactly one higher. The run goes from
     * 0x7f0608c2 to 0x7f0609c4, which is 0x102 steps and 259 constants, matching the 259
     * declarations that follow. Together with the 51 mtrl_ and 6 my_ entries, the 3 fields before
     * this one, and the first field, that gives 259 + 51 + 6 + 3 + 1 = 320 constants.
     */
    public static final int notification_action_color_filter = 0x7f0608c2;

    public static final int notification_icon_bg_color = 0x7f0608c3;

    public static final int notification_material_background_media_default_color = 0x7f0608c4;

    public static final int nxBlueNumberPickerFocusTextColor = 0x7f0608c5;

    /**
     * Each hue's SecondaryButtonBackground entry comes as a plain name plus Theme3 and Theme4
     * names, and each is its own id, here 0x7f0608c6, 0x7f0608c7 and 0x7f0608c8. Picking a theme
     * variant means picking a different constant, not adjusting a shared one.
     */
    public static final int nxBlueSecondaryButtonBackground = 0x7f0608c6;

    public static final int nxBlueSecondaryButtonBackgroundTheme3 = 0x7f0608c7;

    public static final int nxBlueSecondaryButtonBackgroundTheme4 = 0x7f0608c8;

    /**
     * Within the nxColor group, each hue repeats the same suffixes: Black, BlackTheme4,
     * SpecialColorTheme3, TintHalfControlNormal, and TintHalfControlNormal with Theme3 and Theme4.
     * Each combination gets a separate id.
     */
    public static final int nxColorBlueBlack = 0x7f0608c9;

    public static final int nxColorBlueBlackTheme4 = 0x7f0608ca;

    public static final int nxColorBlueSpecialColorTheme3 = 0x7f0608cb;

    public static final int nxColorBlueTintHalfControlNormal = 0x7f0608cc;

    /**
     * Blue is the only hue in this class with a TintHalfControlNormal5 entry. Code that builds
     * names from the shared suffixes finds no such field for the other hues.
     */
    public static final int nxColorBlueTintHalfControlNormal5 = 0x7f0608cd;

    public static final int nxColorBlueTintHalfControlNormalTheme3 = 0x7f0608ce;

    public static final int nxColorBlueTintHalfControlNormalTheme4 = 0x7f0608cf;

    public static final int nxColorGreenBlack = 0x7f0608d0;

    public static final int nxColorGreenBlackTheme4 = 0x7f0608d1;

    public static final int nxColorGreenSpecialColorTheme3 = 0x7f0608d2;

    public static final int nxColorGreenTintHalfControlNormal = 0x7f0608d3;

    public static final int nxColorGreenTintHalfControlNormalTheme3 = 0x7f0608d4;

    public static final int nxColorGreenTintHalfControlNormalTheme4 = 0x7f0608d5;

    public static final int nxColorOrangeBlack = 0x7f0608d6;

    public static final int nxColorOrangeBlackTheme4 = 0x7f0608d7;

    public static final int nxColorOrangeSpecialColorTheme3 = 0x7f0608d8;

    public static final int nxColorOrangeTintHalfControlNormal = 0x7f0608d9;

    public static final int nxColorOrangeTintHalfControlNormalTheme3 = 0x7f0608da;

    public static final int nxColorOrangeTintHalfControlNormalTheme4 = 0x7f0608db;

    public static final int nxColorPurpleBlack = 0x7f0608dc;

    public static final int nxColorPurpleBlackTheme4 = 0x7f0608dd;

    public static final int nxColorPurpleSpecialColorTheme3 = 0x7f0608de;

    public static final int nxColorPurpleTintHalfControlNormal = 0x7f0608df;

    public static final int nxColorPurpleTintHalfControlNormalTheme3 = 0x7f0608e0;

    public static final int nxColorPurpleTintHalfControlNormalTheme4 = 0x7f0608e1;

    public static final int nxColorRedBlack = 0x7f0608e2;

    public static final int nxColorRedBlackTheme4 = 0x7f0608e3;

    public static final int nxColorRedSpecialColorTheme3 = 0x7f0608e4;

    public static final int nxColorRedTintHalfControlNormal = 0x7f0608e5;

    public static final int nxColorRedTintHalfControlNormalTheme3 = 0x7f0608e6;

    public static final int nxColorRedTintHalfControlNormalTheme4 = 0x7f0608e7;

    /**
     * The SpecialColorTheme3 and TintHalfControlNormal names spell the hue SkyBlue, while the
     * Black names a few lines down spell it Skyblue. Identifiers must be matched with their exact
     * case.
     */
    public static final int nxColorSkyBlueSpecialColorTheme3 = 0x7f0608e8;

    public static final int nxColorSkyBlueTintHalfControlNormal = 0x7f0608e9;

    public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 0x7f0608ea;

    public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 0x7f0608eb;

    /**
     * This is the lowercase-b spelling. It sorts after every SkyBlue name, so its id, 0x7f0608ec,
     * follows 0x7f0608eb.
     */
    public static final int nxColorSkyblueBlack = 0x7f0608ec;

    public static final int nxColorSkyblueBlackTheme4 = 0x7f0608ed;

    public static final int nxColorYellowBlack = 0x7f0608ee;

    public static final int nxColorYellowBlackTheme4 = 0x7f0608ef;

    public static final int nxColorYellowSpecialColorTheme3 = 0x7f0608f0;

    public static final int nxColorYellowTintHalfControlNormal = 0x7f0608f1;

    public static final int nxColorYellowTintHalfControlNormalTheme3 = 0x7f0608f2;

    public static final int nxColorYellowTintHalfControlNormalTheme4 = 0x7f0608f3;

    /**
     * The NumberPickerFocusTextColor entries have no theme variants. Blue, Green, Purple, Red,
     * Skyblue and Yellow each have one, but Orange has none in this class.
     */
    public static final int nxGreenNumberPickerFocusTextColor = 0x7f0608f4;

    public static final int nxGreenSecondaryButtonBackground = 0x7f0608f5;

    public static final int nxGreenSecondaryButtonBackgroundTheme3 = 0x7f0608f6;

    public static final int nxGreenSecondaryButtonBackgroundTheme4 = 0x7f0608f7;

    /**
     * Unlike the button backgrounds, this entry's variants are Theme2 and Theme3, at 0x7f0608f9
     * and 0x7f0608fa, not Theme3 and Theme4.
     */
    public static final int nxNearAutoCompleteTextViewColor = 0x7f0608f8;

    public static final int nxNearAutoCompleteTextViewColorTheme2 = 0x7f0608f9;

    public static final int nxNearAutoCompleteTextViewColorTheme3 = 0x7f0608fa;

    public static final int nxOrangeSecondaryButtonBackground = 0x7f0608fb;

    public static final int nxOrangeSecondaryButtonBackgroundTheme3 = 0x7f0608fc;

    public static final int nxOrangeSecondaryButtonBackgroundTheme4 = 0x7f0608fd;

    public static final int nxPurpleNumberPickerFocusTextColor = 0x7f0608fe;

    public static final int nxPurpleSecondaryButtonBackground = 0x7f0608ff;

    public static final int nxPurpleSecondaryButtonBackgroundTheme3 = 0x7f060900;

    public static final int nxPurpleSecondaryButtonBackgroundTheme4 = 0x7f060901;

    public static final int nxRedNumberPickerFocusTextColor = 0x7f060902;

    public static final int nxRedSecondaryButtonBackground = 0x7f060903;

    public static final int nxRedSecondaryButtonBackgroundTheme3 = 0x7f060904;

    public static final int nxRedSecondaryButtonBackgroundTheme4 = 0x7f060905;

    public static final int nxSkyblueNumberPickerFocusTextColor = 0x7f060906;

    public static final int nxSkyblueSecondaryButtonBackground = 0x7f060907;

    public static final int nxSkyblueSecondaryButtonBackgroundTheme3 = 0x7f060908;

    public static final int nxSkyblueSecondaryButtonBackgroundTheme4 = 0x7f060909;

    public static final int nxYellowNumberPickerFocusTextColor = 0x7f06090a;

    public static final int nxYellowSecondaryButtonBackground = 0x7f06090b;

    public static final int nxYellowSecondaryButtonBackgroundTheme3 = 0x7f06090c;

    public static final int nxYellowSecondaryButtonBackgroundTheme4 = 0x7f06090d;

    /**
     * The plain and _dark forms of a name are separate constants with neighboring ids, here
     * 0x7f06090e and 0x7f06090f. Choosing between them is done by referring to one or the other.
     */
    public static final int nx_alert_dialog_background_tint = 0x7f06090e;

    public static final int nx_alert_dialog_background_tint_dark = 0x7f06090f;

    public static final int nx_alert_dialog_button_color_pressed = 0x7f060910;

    public static final int nx_alert_dialog_content_text_color = 0x7f060911;

    public static final int nx_alert_dialog_content_text_color_dark = 0x7f060912;

    public static final int nx_alert_dialog_title_text_color = 0x7f060913;

    public static final int nx_alert_dialog_title_text_color_dark = 0x7f060914;

    public static final int nx_appbar_default_bg = 0x7f060915;

    public static final int nx_arrow_next_color = 0x7f060916;

    public static final int nx_autocomplete_text_color = 0x7f060917;

    public static final int nx_blur_cover_color = 0x7f060918;

    public static final int nx_border = 0x7f060919;

    public static final int nx_borderless_button_padding_color = 0x7f06091a;

    public static final int nx_borderless_button_solid_color = 0x7f06091b;

    public static final int nx_bottom_alert_dialog_button_text_color = 0x7f06091c;

    public static final int nx_bottom_alert_dialog_button_text_color_dark = 0x7f06091d;

    public static final int nx_bottom_alert_dialog_button_text_color_selector = 0x7f06091e;

    public static final int nx_bottom_alert_dialog_button_warning_color = 0x7f06091f;

    public static final int nx_bottom_alert_dialog_message_text_color = 0x7f060920;

    public static final int nx_bottom_alert_dialog_message_text_color_dark = 0x7f060921;

    public static final int nx_bottom_alert_dialog_msg_text_color = 0x7f060922;

    public static final int nx_bottom_alert_dialog_summary_text_color = 0x7f060923;

    public static final int nx_bottom_alert_dialog_summary_text_color_selector = 0x7f060924;

    public static final int nx_bottom_assignment_alert_dialog_button_text_color = 0x7f060925;

    public static final int nx_bottom_assignment_alert_dialog_button_text_color_dark = 0x7f060926;

    public static final int nx_bottom_divider_color = 0x7f060927;

    public static final int nx_bottom_recommended_recycler_view_bg = 0x7f060928;

    public static final int nx_bottom_recommended_title_common = 0x7f060929;

    public static final int nx_bottom_recommended_title_head = 0x7f06092a;

    public static final int nx_bottom_sheet_bottom_btn_text_color = 0x7f06092b;

    public static final int nx_bottom_tool_navigation_item_selector_theme2 = 0x7f06092c;

    public static final int nx_btn2_theme2_gray_color = 0x7f06092d;

    public static final int nx_btn_bg_color = 0x7f06092e;

    public static final int nx_btn_borderless_text_color = 0x7f06092f;

    /**
     * These nx_btn_check_... names have matching nx_color_btn_check_... names further down, such
     * as 0x7f060930 here against 0x7f060961 for nx_color_btn_check_color_off_disabled. The two
     * sets are distinct constants and are not interchangeable by value.
     */
    public static final int nx_btn_check_color_off_disabled = 0x7f060930;

    public static final int nx_btn_check_color_off_normal = 0x7f060931;

    public static final int nx_btn_check_color_on_disabled = 0x7f060932;

    public static final int nx_btn_check_inner_color_on_disabled = 0x7f060933;

    public static final int nx_btn_check_inner_color_on_normal = 0x7f060934;

    public static final int nx_btn_color_control_highlight_default = 0x7f060935;

    public static final int nx_btn_color_control_highlight_light = 0x7f060936;

    public static final int nx_btn_colored_raised_text_material_default_theme2 = 0x7f060937;

    public static final int nx_btn_default_color_theme2 = 0x7f060938;

    public static final int nx_btn_eye_color_disabled = 0x7f060939;

    public static final int nx_btn_eye_color_normal = 0x7f06093a;

    public static final int nx_btn_eye_color_pressed = 0x7f06093b;

    public static final int nx_btn_eye_dark_color_normal = 0x7f06093c;

    public static final int nx_btn_eye_slash_color_left_top = 0x7f06093d;

    public static final int nx_btn_eye_slash_dark_color_left_top = 0x7f06093e;

    public static final int nx_btn_gray_color_theme2 = 0x7f06093f;

    /**
     * The part_check entries sit apart from the check entries because name order places
     * nx_btn_gray_color_theme2 between them. That leaves 0x7f060934 and 0x7f060941 thirteen apart
     * despite the similar names.
     */
    public static final int nx_btn_part_check_inner_color_on_disabled = 0x7f060940;

    public static final int nx_btn_part_check_inner_color_on_normal = 0x7f060941;

    public static final int nx_btn_radio_background_color = 0x7f060942;

    public static final int nx_btn_radio_color_on_disabled = 0x7f060943;

    public static final int nx_btn_text_color = 0x7f060944;

    public static final int nx_btn_theme2_delete_row_color = 0x7f060945;

    public static final int nx_center_alert_dialog_button_text_color = 0x7f060946;

    public static final int nx_center_alert_dialog_button_text_color_dark = 0x7f060947;

    public static final int nx_check_text_color = 0x7f060948;

    public static final int nx_chip_background_color = 0x7f060949;

    public static final int nx_chip_checked_background_color = 0x7f06094a;

    public static final int nx_chip_checked_text_color = 0x7f06094b;

    public static final int nx_chip_disabled_text_color = 0x7f06094c;

    public static final int nx_chip_text_color = 0x7f06094d;

    public static final int nx_chip_unchecked_background_color = 0x7f06094e;

    public static final int nx_chip_unchecked_text_color_choice = 0x7f06094f;

    public static final int nx_chip_unchecked_text_color_record = 0x7f060950;

    public static final int nx_collapsed_text_color = 0x7f060951;

    public static final int nx_color_additional_azure = 0x7f060952;

    public static final int nx_color_additional_blue = 0x7f060953;

    public static final int nx_color_additional_green = 0x7f060954;

    public static final int nx_color_additional_orange = 0x7f060955;

    public static final int nx_color_additional_purple = 0x7f060956;

    public static final int nx_color_additional_red = 0x7f060957;

    public static final int nx_color_additional_violet = 0x7f060958;

    public static final int nx_color_additional_yellow = 0x7f060959;

    public static final int nx_color_alert_dialog_content_text_color = 0x7f06095a;

    public static final int nx_color_background = 0x7f06095b;

    public static final int nx_color_background_with_card = 0x7f06095c;

    public static final int nx_color_bottom_tool_navigation_item_selector = 0x7f06095d;

    public static final int nx_color_btn_add_row_color = 0x7f06095e;

    public static final int nx_color_btn_background_color = 0x7f06095f;

    public static final int nx_color_btn_background_color_light = 0x7f060960;

    public static final int nx_color_btn_check_color_off_disabled = 0x7f060961;

    public static final int nx_color_btn_check_color_off_normal = 0x7f060962;

    public static final int nx_color_btn_check_color_on_disabled = 0x7f060963;

    public static final int nx_color_btn_check_inner_color_on_disabled = 0x7f060964;

    public static final int nx_color_btn_check_inner_color_on_normal = 0x7f060965;

    public static final int nx_color_btn_default_text_color = 0x7f060966;

    public static final int nx_color_btn_delete_row_color = 0x7f060967;

    public static final int nx_color_btn_drawable_color_disabled = 0x7f060968;

    public static final int nx_color_btn_eye_color = 0x7f060969;

    public static final int nx_color_btn_gray = 0x7f06096a;

    public static final int nx_color_btn_gray_color = 0x7f06096b;

    public static final int nx_color_btn_large_text_color = 0x7f06096c;

    public static final int nx_color_btn_large_text_color_light = 0x7f06096d;

    public static final int nx_color_btn_part_check_color_on_disabled = 0x7f06096e;

    public static final int nx_color_btn_part_check_inner_color_on_disabled = 0x7f06096f;

    public static final int nx_color_btn_part_check_inner_color_on_normal = 0x7f060970;

    public static final int nx_color_btn_radio_color_off = 0x7f060971;

    public static final int nx_color_btn_radio_color_off_disabled = 0x7f060972;

    public static final int nx_color_btn_radio_color_on = 0x7f060973;

    public static final int nx_color_btn_radio_color_on_disabled = 0x7f060974;

    public static final int nx_color_btn_stress_text_color = 0x7f060975;

    public static final int nx_color_btn_text_color = 0x7f060976;

    public static final int nx_color_btn_text_color_black = 0x7f060977;

    public static final int nx_color_card_background = 0x7f060978;

    public static final int nx_color_card_pressed = 0x7f060979;

    public static final int nx_color_clickable_text_color = 0x7f06097a;

    public static final int nx_color_control_highlight = 0x7f06097b;

    public static final int nx_color_controls = 0x7f06097c;

    public static final int nx_color_dialog_button_text_color = 0x7f06097d;

    /**
     * This name is kept exactly as declared. Its id, 0x7f06097e, is one above
     * nx_color_dialog_button_text_color.
     */
    public static final int nx_color_dialog_button_text_color_fouse = 0x7f06097e;

    public static final int nx_color_disabled_neutral = 0x7f06097f;

    public static final int nx_color_divider = 0x7f060980;

    public static final int nx_color_edit_text_delete_bg_color_pressed = 0x7f060981;

    public static final int nx_color_error = 0x7f060982;

    public static final int nx_color_focus_text_color = 0x7f060983;

    public static final int nx_color_full_page_statement_privacy_icon_color = 0x7f060984;

    public static final int nx_color_full_page_statement_privacy_icon_light_color = 0x7f060985;

    public static final int nx_color_hint_neutral = 0x7f060986;

    public static final int nx_color_keyboard_number_text_color = 0x7f060987;

    public static final int nx_color_link = 0x7f060988;

    public static final int nx_color_mask = 0x7f060989;

    public static final int nx_color_menu_icon_color = 0x7f06098a;

    public static final int nx_color_menu_text_color = 0x7f06098b;

    public static final int nx_color_navigation_default_tool_color = 0x7f06098c;

    public static final int nx_color_navigation_tab_click_color = 0x7f06098d;

    public static final int nx_color_numeric_keyboard_default_letter_color = 0x7f06098e;

    public static final int nx_color_numeric_keyboard_default_line_color = 0x7f06098f;

    public static final int nx_color_numeric_keyboard_letter_color = 0x7f060990;

    public static final int nx_color_numeric_keyboard_line_color = 0x7f060991;

    public static final int nx_color_numeric_keyboard_number_color = 0x7f060992;

    public static final int nx_color_numeric_keyboard_word_text_color = 0x7f060993;

    public static final int nx_color_numeric_keyboard_word_text_press_color = 0x7f060994;

    public static final int nx_color_numeric_word_text_normal_color = 0x7f060995;

    public static final int nx_color_numeric_word_text_press_color = 0x7f060996;

    public static final int nx_color_on_primary = 0x7f060997;

    public static final int nx_color_panel_drag_view_color = 0x7f060998;

    public static final int nx_color_panel_drag_view_color_dark = 0x7f060999;

    public static final int nx_color_panel_layout_with_shadow_tint = 0x7f06099a;

    public static final int nx_color_panel_layout_with_shadow_tint_dark = 0x7f06099b;

    public static final int nx_color_panel_navigation_bar_color_dark = 0x7f06099c;

    public static final int nx_color_panel_out_side_view_background = 0x7f06099d;

    public static final int nx_color_popup_list_window_text_color_selector = 0x7f06099e;

    public static final int nx_color_preference_assignment_text_color = 0x7f06099f;

    public static final int nx_color_preference_title_color = 0x7f0609a0;

    public static final int nx_color_preference_title_color_theme = 0x7f0609a1;

    public static final int nx_color_preference_title_color_theme2 = 0x7f0609a2;

    public static final int nx_color_press_background = 0x7f0609a3;

    /**
     * Because ids follow name order, the primary_on_popup_ and primary_text_ entries fall between
     * nx_color_primary_neutral and nx_color_primary_orange. As a result, nx_color_primary_blue is
     * 0x7f0609a4 while nx_color_primary_orange is 0x7f0609ad, nine ids later.
     */
    public static final int nx_color_primary_blue = 0x7f0609a4;

    public static final int nx_color_primary_green = 0x7f0609a5;

    public static final int nx_color_primary_neutral = 0x7f0609a6;

    /**
     * The on_popup entries cover blue, green, orange, purple, red and yellow, with no neutral
     * form. The same holds for the primary_text entries below.
     */
    public static final int nx_color_primary_on_popup_blue = 0x7f0609a7;

    public static final int nx_color_primary_on_popup_green = 0x7f0609a8;

    public static final int nx_color_primary_on_popup_orange = 0x7f0609a9;

    public static final int nx_color_primary_on_popup_purple = 0x7f0609aa;

    public static final int nx_color_primary_on_popup_red = 0x7f0609ab;

    public static final int nx_color_primary_on_popup_yellow = 0x7f0609ac;

    public static final int nx_color_primary_orange = 0x7f0609ad;

    public static final int nx_color_primary_purple = 0x7f0609ae;

    public static final int nx_color_primary_red = 0x7f0609af;

    public static final int nx_color_primary_text_blue = 0x7f0609b0;

    public static final int nx_color_primary_text_green = 0x7f0609b1;

    public static final int nx_color_primary_text_orange = 0x7f0609b2;

    public static final int nx_color_primary_text_purple = 0x7f0609b3;

    public static final int nx_color_primary_text_red = 0x7f0609b4;

    public static final int nx_color_primary_text_yellow = 0x7f0609b5;

    public static final int nx_color_primary_yellow = 0x7f0609b6;

    public static final int nx_color_search_icon_color = 0x7f0609b7;

    public static final int nx_color_search_view_hint_color_selector = 0x7f0609b8;

    public static final int nx_color_search_view_text_color = 0x7f0609b9;

    public static final int nx_color_searchview_hint_background = 0x7f0609ba;

    /**
     * The secondary entries cover seven names, one per hue plus neutral, in one block from
     * 0x7f0609bb to 0x7f0609c1.
     */
    public static final int nx_color_secondary_blue = 0x7f0609bb;

    public static final int nx_color_secondary_green = 0x7f0609bc;

    public static final int nx_color_secondary_neutral = 0x7f0609bd;

    public static final int nx_color_secondary_orange = 0x7f0609be;

    public static final int nx_color_secondary_purple = 0x7f0609bf;

    public static final int nx_color_secondary_red = 0x7f0609c0;

    public static final int nx_color_secondary_yellow = 0x7f0609c1;

    public static final int nx_color_security_keyboard_go_label_text_color = 0x7f0609c2;

    public static final int nx_color_security_keyboard_item_text_color = 0x7f0609c3;

    /**
     * This is the last and highest id, 0x7f0609c4. It is 0x15c (348) above the first, 0x7f060868,
     * so the range spans 349 values. With 320 constants, 29 values have no name: 25 after the
     * first field, 1 at 0x7f0608bb and 3 from 0x7f0608bf to 0x7f0608c1.
     */
    public static final int nx_color_seekbar_thumb_background_shadow = 0x7f0609c4;
}
