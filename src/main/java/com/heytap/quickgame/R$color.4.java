/*
 * Maps color resource names to fixed int identifiers through one final class that holds only
 * public static final int fields, with no methods, shared state or required call order. Each value
 * follows the Android resource identifier layout: 0x7f as the top byte, 0x06 as the next byte, and
 * a 16-bit entry index in the low bits. The entry indexes rise by one per field, from 0x08da to
 * 0x0a24. The fields are listed in ASCII order of their names, so upper-case forms such as nxColor
 * come before underscored forms such as nx_alert. The ints carry no behaviour of their own and
 * serve only as lookup keys.
 */
package com.heytap.quickgame;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would add nothing because every member is static. Each
 * field is a constant variable under Java rules, being static, final, of type int and set from a
 * literal. Such values are copied into any class that reads them when that class is compiled, so
 * editing a value here has no effect on already compiled callers until they are rebuilt against
 * this class.
 */
public final class R$color {
    /**
     * This is the lowest identifier in the class. Split by bytes, 0x7f0608da gives 0x7f at the
     * top, 0x06 next and 0x08da (2266) as the entry index. Each following field adds one to that
     * index, so line order and numeric order agree. A value changed by hand can end up equal to a
     * neighbour's value, and two fields sharing one int would name the same resource.
     */
    public static final int nxColorOrangeTintHalfControlNormalTheme3 = 0x7f0608da;
    public static final int nxColorOrangeTintHalfControlNormalTheme4 = 0x7f0608db;
    /**
     * For Purple, Red and Yellow the names run in the same pattern: a Black name with a Theme4
     * twin, then SpecialColorTheme3, then a TintHalfControlNormal name with Theme3 and Theme4
     * twins. The twins are distinct ints, for example 0x7f0608dc and 0x7f0608dd here. Code that
     * picks a theme must therefore choose the field directly, because nothing in this class maps a
     * base name to its themed variant.
     */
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
     * The SkyBlue and Skyblue spellings both appear, and sort order keeps them apart. Comparing
     * 'B' (0x42) with 'b' (0x62) puts all four SkyBlue names before nxColorSkyblueBlack at
     * 0x7f0608ec. Java identifiers are case-sensitive and no alias joins the two spellings, so
     * references must match each field's exact casing.
     */
    public static final int nxColorSkyBlueSpecialColorTheme3 = 0x7f0608e8;
    public static final int nxColorSkyBlueTintHalfControlNormal = 0x7f0608e9;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 0x7f0608ea;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 0x7f0608eb;
    public static final int nxColorSkyblueBlack = 0x7f0608ec;
    public static final int nxColorSkyblueBlackTheme4 = 0x7f0608ed;
    public static final int nxColorYellowBlack = 0x7f0608ee;
    public static final int nxColorYellowBlackTheme4 = 0x7f0608ef;
    public static final int nxColorYellowSpecialColorTheme3 = 0x7f0608f0;
    public static final int nxColorYellowTintHalfControlNormal = 0x7f0608f1;
    public static final int nxColorYellowTintHalfControlNormalTheme3 = 0x7f0608f2;
    public static final int nxColorYellowTintHalfControlNormalTheme4 = 0x7f0608f3;
    /**
     * The nxGreen names follow every nxColor name because 'G' (0x47) sorts after 'C' (0x43), and
     * the same rule orders nxNear, nxOrange, nxPurple, nxRed, nxSkyblue and nxYellow below. Green,
     * Purple, Red, Skyblue and Yellow each have a NumberPickerFocusTextColor name followed by a
     * SecondaryButtonBackground name and its Theme3 and Theme4 twins. Orange has only the three
     * SecondaryButtonBackground names.
     */
    public static final int nxGreenNumberPickerFocusTextColor = 0x7f0608f4;
    public static final int nxGreenSecondaryButtonBackground = 0x7f0608f5;
    public static final int nxGreenSecondaryButtonBackgroundTheme3 = 0x7f0608f6;
    public static final int nxGreenSecondaryButtonBackgroundTheme4 = 0x7f0608f7;
    /**
     * This trio uses Theme2 and Theme3 suffixes where the hue groups use Theme3 and Theme4.
     * Because the suffix numbers do not line up across groups, a field name cannot be built by
     * appending a fixed theme number to a base name.
     */
    public static final int nxNearAutoCompleteTextViewColor = 0x7f0608f8;
    public static final int nxNearAutoCompleteTextViewColorTheme2 = 0x7f0608f9;
    public static final int nxNearAutoCompleteTextViewColorTheme3 = 0x7f0608fa;
    public static final int nxOrangeSecondaryButtonBackground = 0x7f0608fb;
    public static final int nxOrangeSecondaryButtonBackgroundTheme3 = 0x7f0608fc;
    public static final int nxOrangeSecondaryButtonBackgroundTheme4 = 0x7f0608fd;
    public static final int nxPurpleNumberPickerFocusTextColor = 0x7f0608fe;
    public static final int nxPurpleSecondaryButtonBackground = 0x7f0608ff;
    /**
     * The index carries here from 0x08ff to 0x0900. The values are plain ints, so this is an
     * ordinary increment with no special meaning at the byte boundary.
     */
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
     * Underscored names start here. The underscore (0x5F) sorts after every upper-case letter,
     * including 'Y' (0x59) in nxYellow, and before every lower-case letter. So nx_alert directly
     * follows nxYellowSecondaryButtonBackgroundTheme4, and its value continues the run at
     * 0x7f06090e.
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
    /**
     * Names ending in _selector use the same int range as plain color names. Nothing in the int
     * tells a single color apart from a state-dependent list, so whoever resolves it must already
     * know which kind of resource it names.
     */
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
    /**
     * nx_btn2 comes before nx_btn_bg because the digit '2' (0x32) sorts below the underscore
     * (0x5F).
     */
    public static final int nx_btn2_theme2_gray_color = 0x7f06092d;
    public static final int nx_btn_bg_color = 0x7f06092e;
    public static final int nx_btn_borderless_text_color = 0x7f06092f;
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
    /**
     * The eight nx_color_additional hues run consecutively from 0x7f060952 to 0x7f060959. That
     * span is 0x59 minus 0x52 plus one, which is 8 identifiers, one per field.
     */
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
    /**
     * nx_color_control_highlight comes before nx_color_controls because the underscore (0x5F)
     * sorts below 's' (0x73). It is a different identifier from nx_control_highlight_material
     * further down; similar names in this class never imply shared values.
     */
    public static final int nx_color_control_highlight = 0x7f06097b;
    public static final int nx_color_controls = 0x7f06097c;
    public static final int nx_color_dialog_button_text_color = 0x7f06097d;
    /**
     * nx_color_dialog_button_text_color_fouse is used exactly as spelled, and every reference must
     * match it letter for letter. Renaming the field changes only the Java name, not the int it
     * carries.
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
     * The primary hues are interleaved with the primary_on_popup and primary_text groups purely by
     * spelling. For example, nx_color_primary_on_popup_blue (0x7f0609a7) falls between
     * primary_neutral and primary_orange because "on" sorts before "or".
     */
    public static final int nx_color_primary_blue = 0x7f0609a4;
    public static final int nx_color_primary_green = 0x7f0609a5;
    public static final int nx_color_primary_neutral = 0x7f0609a6;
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
    /**
     * nx_color_searchview_hint_background follows the nx_color_search_view names because '_'
     * (0x5F) sorts before 'v' (0x76).
     */
    public static final int nx_color_searchview_hint_background = 0x7f0609ba;
    public static final int nx_color_secondary_blue = 0x7f0609bb;
    public static final int nx_color_secondary_green = 0x7f0609bc;
    public static final int nx_color_secondary_neutral = 0x7f0609bd;
    public static final int nx_color_secondary_orange = 0x7f0609be;
    public static final int nx_color_secondary_purple = 0x7f0609bf;
    public static final int nx_color_secondary_red = 0x7f0609c0;
    public static final int nx_color_secondary_yellow = 0x7f0609c1;
    public static final int nx_color_security_keyboard_go_label_text_color = 0x7f0609c2;
    public static final int nx_color_security_keyboard_item_text_color = 0x7f0609c3;
    public static final int nx_color_seekbar_thumb_background_shadow = 0x7f0609c4;
    public static final int nx_color_shape_btn_check_fill_color_off_disabled = 0x7f0609c5;
    public static final int nx_color_shape_btn_check_fill_color_off_normal = 0x7f0609c6;
    public static final int nx_color_shape_btn_check_stroke_color_off_disabled = 0x7f0609c7;
    public static final int nx_color_shape_btn_check_stroke_color_off_normal = 0x7f0609c8;
    public static final int nx_color_slide_secletor_item_bg = 0x7f0609c9;
    public static final int nx_color_success = 0x7f0609ca;
    public static final int nx_color_surface = 0x7f0609cb;
    /**
     * surface, surface_top and surface_with_card take three consecutive values, 0x7f0609cb to
     * 0x7f0609cd. The shorter name comes first because a prefix sorts before any longer name that
     * extends it.
     */
    public static final int nx_color_surface_top = 0x7f0609cc;
    public static final int nx_color_surface_with_card = 0x7f0609cd;
    public static final int nx_color_sym_keyboard_label_text_color = 0x7f0609ce;
    public static final int nx_color_tab_large_default_color = 0x7f0609cf;
    public static final int nx_color_tab_large_resize_default_color = 0x7f0609d0;
    public static final int nx_color_tab_layout_base_color = 0x7f0609d1;
    public static final int nx_color_tab_small_default_color = 0x7f0609d2;
    public static final int nx_color_tab_text_normal_color = 0x7f0609d3;
    public static final int nx_color_text_ripple_bg_color = 0x7f0609d4;
    public static final int nx_color_tint_list = 0x7f0609d5;
    public static final int nx_color_tips = 0x7f0609d6;
    /**
     * nx_color_transparent and nx_color_white hold resource identifiers, not ARGB colors. The
     * value 0x7f0609d7 is a table key, so it must not be used directly as a packed color int.
     */
    public static final int nx_color_transparent = 0x7f0609d7;
    public static final int nx_color_white = 0x7f0609d8;
    /**
     * The nx_common group starts with the background name, followed by seven names ending in
     * light_color, from 0x7f0609da to 0x7f0609e0. Their positions come from alphabetical order
     * alone, not from any light or dark pairing.
     */
    public static final int nx_common_background_color = 0x7f0609d9;
    public static final int nx_common_disabled_light_color = 0x7f0609da;
    public static final int nx_common_hint_light_color = 0x7f0609db;
    public static final int nx_common_link_light_color = 0x7f0609dc;
    public static final int nx_common_primary_light_color = 0x7f0609dd;
    public static final int nx_common_secondary_light_color = 0x7f0609de;
    public static final int nx_common_tips_light_color = 0x7f0609df;
    public static final int nx_common_warning_light_color = 0x7f0609e0;
    public static final int nx_compoundbutton_text_color = 0x7f0609e1;
    public static final int nx_control_highlight_material = 0x7f0609e2;
    /**
     * The nx_control_icon names form active and inactive sets of dark, default and light: six
     * values from 0x7f0609e3 to 0x7f0609e8. Active comes before inactive because 'a' sorts before
     * 'i'.
     */
    public static final int nx_control_icon_color_active_dark = 0x7f0609e3;
    public static final int nx_control_icon_color_active_default = 0x7f0609e4;
    public static final int nx_control_icon_color_active_light = 0x7f0609e5;
    public static final int nx_control_icon_color_inactive_dark = 0x7f0609e6;
    public static final int nx_control_icon_color_inactive_default = 0x7f0609e7;
    public static final int nx_control_icon_color_inactive_light = 0x7f0609e8;
    /**
     * nx_deaulft_color_tint_list sorts before nx_default_image_bg because, after the shared "de",
     * 'a' comes before 'f'. Its spelling is used as written.
     */
    public static final int nx_deaulft_color_tint_list = 0x7f0609e9;
    public static final int nx_default_image_bg = 0x7f0609ea;
    public static final int nx_default_image_stroke_bg = 0x7f0609eb;
    public static final int nx_delete_alert_dialog_button_focused_color = 0x7f0609ec;
    public static final int nx_delete_dialog_button_warning_color = 0x7f0609ed;
    public static final int nx_delete_dialog_text_color = 0x7f0609ee;
    public static final int nx_delete_text_color = 0x7f0609ef;
    public static final int nx_detail_floating_text_color = 0x7f0609f0;
    public static final int nx_detail_floating_text_color_dark = 0x7f0609f1;
    public static final int nx_dialog_bg_theme2 = 0x7f0609f2;
    public static final int nx_dialog_bottom_space_color = 0x7f0609f3;
    public static final int nx_dialog_button_divider_color = 0x7f0609f4;
    public static final int nx_dialog_button_layout_text_color_center = 0x7f0609f5;
    public static final int nx_dialog_button_pressed_color = 0x7f0609f6;
    public static final int nx_dialog_button_text_color_bottom = 0x7f0609f7;
    public static final int nx_dialog_button_text_color_center = 0x7f0609f8;
    public static final int nx_dialog_content_text_color = 0x7f0609f9;
    public static final int nx_dialog_content_text_color_large = 0x7f0609fa;
    public static final int nx_dialog_content_text_color_small = 0x7f0609fb;
    public static final int nx_dialog_tip_color_theme2 = 0x7f0609fc;
    public static final int nx_dialog_title_color_theme2 = 0x7f0609fd;
    public static final int nx_dialog_title_text_color = 0x7f0609fe;
    /**
     * nx_dividerColor mixes camel case into an underscored name. 'C' (0x43) sorts below '_', so it
     * comes before nx_divider_background_color, and the index crosses from 0x09ff to 0x0a00
     * between the two.
     */
    public static final int nx_dividerColor = 0x7f0609ff;
    public static final int nx_divider_background_color = 0x7f060a00;
    public static final int nx_divider_line_bg_color = 0x7f060a01;
    public static final int nx_edit_hint_color_theme2 = 0x7f060a02;
    public static final int nx_edit_text_color = 0x7f060a03;
    public static final int nx_edit_text_color_disabled = 0x7f060a04;
    public static final int nx_edit_text_color_focused = 0x7f060a05;
    public static final int nx_edit_text_color_focused_black = 0x7f060a06;
    public static final int nx_edit_text_color_hint = 0x7f060a07;
    public static final int nx_edit_text_color_hint_black = 0x7f060a08;
    public static final int nx_edit_text_color_unfocused = 0x7f060a09;
    public static final int nx_edit_text_color_unfocused_black = 0x7f060a0a;
    public static final int nx_edit_text_delete_bg_color_normal = 0x7f060a0b;
    public static final int nx_edit_text_delete_bg_color_normal_dark = 0x7f060a0c;
    public static final int nx_edit_text_delete_bg_color_pressed_dark = 0x7f060a0d;
    public static final int nx_edit_text_delete_icon_color_normal = 0x7f060a0e;
    public static final int nx_edit_text_delete_icon_color_pressed = 0x7f060a0f;
    public static final int nx_edit_text_hint_color = 0x7f060a10;
    public static final int nx_edit_text_hint_color_press = 0x7f060a11;
    public static final int nx_edit_text_title_text_color = 0x7f060a12;
    /**
     * nx_edittext_color comes after every nx_edit_text name because '_' (0x5F) sorts below 't'
     * (0x74).
     */
    public static final int nx_edittext_color = 0x7f060a13;
    public static final int nx_error_color_default = 0x7f060a14;
    public static final int nx_fast_scroller_message_text_color = 0x7f060a15;
    public static final int nx_floating_button_label_background_color = 0x7f060a16;
    public static final int nx_floating_button_label_broader_color = 0x7f060a17;
    public static final int nx_floating_button_label_ripple_color = 0x7f060a18;
    public static final int nx_floating_button_label_text_color = 0x7f060a19;
    public static final int nx_floating_button_label_text_color_disable = 0x7f060a1a;
    public static final int nx_floating_button_label_text_color_enable = 0x7f060a1b;
    public static final int nx_floating_button_text_color_selector = 0x7f060a1c;
    public static final int nx_full_page_statement_divider_line_color = 0x7f060a1d;
    public static final int nx_full_page_statement_divider_line_dark_color = 0x7f060a1e;
    public static final int nx_full_page_statement_privacy_icon_color = 0x7f060a1f;
    public static final int nx_full_page_statement_privacy_icon_light_color = 0x7f060a20;
    public static final int nx_full_page_statement_privacy_icon_light_dark_color = 0x7f060a21;
    public static final int nx_full_page_statement_text_color = 0x7f060a22;
    public static final int nx_full_page_statement_text_dark_color = 0x7f060a23;
    /**
     * This is the last and highest identifier. From 0x08da to 0x0a24 is 0x14a, which is 330, so
     * counting the first value the run holds 331 values, one for each declared field, with no gaps
     * or repeats. The next value in sequence would be 0x7f060a25.
     */
    public static final int nx_hint_red_dot_bg_color = 0x7f060a24;

}
