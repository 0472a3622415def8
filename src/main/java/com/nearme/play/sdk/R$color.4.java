/*
 * Holds a flat table of named integer constants, one per color entry, that other code can refer to
 * by name instead of by number. There are no methods and no mutable state: each field is a public
 * static final int set from a constant expression, so Java copies its value into every class that
 * uses it at compile time, and a caller compiled against an old number keeps that number until it
 * is rebuilt. Declaration order follows the ASCII order of the names, and the values rise with it,
 * mostly by one, with a few skipped ranges noted below.
 */
package com.nearme.play.sdk;

/**
 * Declared final, so it cannot be subclassed, and with no declared constructor, so only the
 * implicit public no-argument constructor exists and yields an object with no state; all use goes
 * through the static fields. The dollar sign is an ordinary identifier character here, so the
 * class name is R$color exactly as written.
 */
public final class R$color {
        /**
         * Every value assigned in this class shares the same upper 16 bits, 0x7f06, so entries
         * differ only in their lower 16 bits; comparing two constants therefore comes down to
         * comparing those lower parts, for example 0x0851 here against 0x0852 on the next line.
         */
        public static final int material_grey_800=0x7f060851;
        /**
         * The material_ entries run from 0x7f060851 through 0x7f060868 with no gap: 24 fields, and
         * 0x868 minus 0x851 is 0x17, which is 23, plus one for the first entry.
         */
        public static final int material_grey_850=0x7f060852;
        public static final int material_grey_900=0x7f060853;
        /**
         * Names that share a stem keep their variants next to each other in alphabetical order,
         * here disabled, emphasis_high_type and emphasis_medium, and the same triple repeats for
         * on_primary and on_surface. Each is still its own number, so replacing one variant with
         * another compiles without complaint and only shows up at run time.
         */
        public static final int material_on_background_disabled=0x7f060854;
        public static final int material_on_background_emphasis_high_type=0x7f060855;
        public static final int material_on_background_emphasis_medium=0x7f060856;
        public static final int material_on_primary_disabled=0x7f060857;
        public static final int material_on_primary_emphasis_high_type=0x7f060858;
        public static final int material_on_primary_emphasis_medium=0x7f060859;
        public static final int material_on_surface_disabled=0x7f06085a;
        public static final int material_on_surface_emphasis_high_type=0x7f06085b;
        public static final int material_on_surface_emphasis_medium=0x7f06085c;
        public static final int material_on_surface_stroke=0x7f06085d;
        /**
         * The six slider entries are consecutive, from 0x7f06085e through 0x7f060863, and follow
         * ASCII order: active_ before halo_ before inactive_ before thumb_.
         */
        public static final int material_slider_active_tick_marks_color=0x7f06085e;
        public static final int material_slider_active_track_color=0x7f06085f;
        public static final int material_slider_halo_color=0x7f060860;
        public static final int material_slider_inactive_tick_marks_color=0x7f060861;
        public static final int material_slider_inactive_track_color=0x7f060862;
        public static final int material_slider_thumb_color=0x7f060863;
        /**
         * The five timepicker entries, 0x7f060864 through 0x7f060868, close the contiguous
         * material_ run; 0x7f060868 is the highest value before the skip that follows.
         */
        public static final int material_timepicker_button_background=0x7f060864;
        public static final int material_timepicker_button_stroke=0x7f060865;
        public static final int material_timepicker_clock_text_color=0x7f060866;
        public static final int material_timepicker_clockface=0x7f060867;
        public static final int material_timepicker_modebutton_tint=0x7f060868;
        public static final int more_dialog_bg;
        /**
         * more_dialog_line is 0x7f060880, which is 0x18 (24) above the last material_ value, so
         * the 23 numbers from 0x7f060869 through 0x7f06087f are held by no field in this class. A
         * lookup by one of those numbers matches nothing here.
         */
        public static final int more_dialog_line=0x7f060880;
        public static final int more_dialog_text=0x7f060881;
        /**
         * The mtrl_ entries run without a gap from 0x7f060882 through 0x7f0608b4, 51 fields,
         * because 0x8b4 minus 0x882 is 0x32, which is 50, plus one. They follow directly after
         * more_dialog_text at 0x7f060881.
         */
        public static final int mtrl_btn_bg_color_selector=0x7f060882;
        public static final int mtrl_btn_ripple_color=0x7f060883;
        public static final int mtrl_btn_stroke_color_selector=0x7f060884;
        public static final int mtrl_btn_text_btn_bg_color_selector=0x7f060885;
        public static final int mtrl_btn_text_btn_ripple_color=0x7f060886;
        public static final int mtrl_btn_text_color_disabled=0x7f060887;
        public static final int mtrl_btn_text_color_selector=0x7f060888;
        public static final int mtrl_btn_transparent_bg_color=0x7f060889;
        /**
         * Within the mtrl_ run, every entry for one widget prefix is adjacent (btn, calendar,
         * card_view, chip, choice_chip, fab, and so on), because the names sort by prefix first.
         * Any field inserted by name order would have to fit between two neighbours whose numbers
         * differ by exactly one.
         */
        public static final int mtrl_calendar_item_stroke_color=0x7f06088a;
        public static final int mtrl_calendar_selected_range=0x7f06088b;
        public static final int mtrl_card_view_foreground=0x7f06088c;
        public static final int mtrl_card_view_ripple=0x7f06088d;
        public static final int mtrl_chip_background_color=0x7f06088e;
        public static final int mtrl_chip_close_icon_tint=0x7f06088f;
        public static final int mtrl_chip_surface_color=0x7f060890;
        public static final int mtrl_chip_text_color=0x7f060891;
        public static final int mtrl_choice_chip_background_color=0x7f060892;
        public static final int mtrl_choice_chip_ripple_color=0x7f060893;
        public static final int mtrl_choice_chip_text_color=0x7f060894;
        /**
         * mtrl_error sorts after mtrl_choice_ and before mtrl_fab_ because 'e' falls between 'c'
         * and 'f'; its value 0x7f060895 sits in the same place in the number sequence.
         */
        public static final int mtrl_error=0x7f060895;
        public static final int mtrl_fab_bg_color_selector=0x7f060896;
        public static final int mtrl_fab_icon_text_color_selector=0x7f060897;
        public static final int mtrl_fab_ripple_color=0x7f060898;
        public static final int mtrl_filled_background_color=0x7f060899;
        public static final int mtrl_filled_icon_tint=0x7f06089a;
        public static final int mtrl_filled_stroke_color=0x7f06089b;
        public static final int mtrl_indicator_text_color=0x7f06089c;
        /**
         * The navigation_bar entries come in colored and plain pairs, and the colored ones sort
         * first because "colored" comes before "item" and "ripple" in ASCII; each of the four has
         * its own number, 0x7f06089d through 0x7f0608a0.
         */
        public static final int mtrl_navigation_bar_colored_item_tint=0x7f06089d;
        public static final int mtrl_navigation_bar_colored_ripple_color=0x7f06089e;
        public static final int mtrl_navigation_bar_item_tint=0x7f06089f;
        public static final int mtrl_navigation_bar_ripple_color=0x7f0608a0;
        public static final int mtrl_navigation_item_background_color=0x7f0608a1;
        public static final int mtrl_navigation_item_icon_tint=0x7f0608a2;
        public static final int mtrl_navigation_item_text_color=0x7f0608a3;
        public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f0608a4;
        public static final int mtrl_on_surface_ripple_color=0x7f0608a5;
        public static final int mtrl_outlined_icon_tint=0x7f0608a6;
        public static final int mtrl_outlined_stroke_color=0x7f0608a7;
        public static final int mtrl_popupmenu_overlay_color=0x7f0608a8;
        public static final int mtrl_scrim_color=0x7f0608a9;
        /**
         * The tabs entries include icon_color_selector and icon_color_selector_colored one number
         * apart, 0x7f0608ab and 0x7f0608ac; the longer name sorts second because a name sorts
         * before any longer name that begins with it.
         */
        public static final int mtrl_tabs_colored_ripple_color=0x7f0608aa;
        public static final int mtrl_tabs_icon_color_selector=0x7f0608ab;
        public static final int mtrl_tabs_icon_color_selector_colored=0x7f0608ac;
        public static final int mtrl_tabs_legacy_text_color_selector=0x7f0608ad;
        public static final int mtrl_tabs_ripple_color=0x7f0608ae;
        public static final int mtrl_text_btn_text_color_selector=0x7f0608af;
        public static final int mtrl_textinput_default_box_stroke_color=0x7f0608b0;
        public static final int mtrl_textinput_disabled_color=0x7f0608b1;
        public static final int mtrl_textinput_filled_box_default_background_color=0x7f0608b2;
        public static final int mtrl_textinput_focused_box_stroke_color=0x7f0608b3;
        public static final int mtrl_textinput_hovered_box_stroke_color=0x7f0608b4;
        /**
         * near_tab_large_dark_color is 0x7f0608bc, which is 8 above the last mtrl_ value
         * 0x7f0608b4, so the 7 numbers 0x7f0608b5 through 0x7f0608bb are held by no field here.
         * The dark and light pair are adjacent at 0x7f0608bc and 0x7f0608bd.
         */
        public static final int near_tab_large_dark_color=0x7f0608bc;
        public static final int near_tab_large_light_color=0x7f0608bd;
        /**
         * notification_action_color_filter is 0x7f0608c2, skipping the 4 numbers 0x7f0608be
         * through 0x7f0608c1 after the near_tab pair. From here to the last field the run has no
         * gap: 233 fields, since 0x9aa minus 0x8c2 is 0xe8, which is 232, plus one.
         */
        public static final int notification_action_color_filter=0x7f0608c2;
        public static final int notification_icon_bg_color=0x7f0608c3;
        public static final int notification_material_background_media_default_color=0x7f0608c4;
        /**
         * The camelCase nx names sort before the nx_ snake_case names because uppercase letters
         * such as 'B' (0x42) and 'C' (0x43) come before the underscore (0x5f) in ASCII. The
         * numbers follow the same order, so sorting these fields by name or by value gives the
         * same sequence.
         */
        public static final int nxBlueNumberPickerFocusTextColor=0x7f0608c5;
        /**
         * Secondary button backgrounds come in a base form plus Theme3 and Theme4 variants, three
         * numbers per hue. Blue's three sit here at 0x7f0608c6 through 0x7f0608c8, ahead of all
         * nxColor entries, because "nxBlue" sorts before "nxColor".
         */
        public static final int nxBlueSecondaryButtonBackground=0x7f0608c6;
        public static final int nxBlueSecondaryButtonBackgroundTheme3=0x7f0608c7;
        public static final int nxBlueSecondaryButtonBackgroundTheme4=0x7f0608c8;
        /**
         * Each nxColor hue block holds Black, BlackTheme4, SpecialColorTheme3 and three
         * TintHalfControlNormal variants, six numbers in all. Blue has a seventh,
         * TintHalfControlNormal5 at 0x7f0608cd, so its block spans 0x7f0608c9 through 0x7f0608cf
         * while Green's spans 0x7f0608d0 through 0x7f0608d5.
         */
        public static final int nxColorBlueBlack=0x7f0608c9;
        public static final int nxColorBlueBlackTheme4=0x7f0608ca;
        public static final int nxColorBlueSpecialColorTheme3=0x7f0608cb;
        public static final int nxColorBlueTintHalfControlNormal=0x7f0608cc;
        public static final int nxColorBlueTintHalfControlNormal5=0x7f0608cd;
        public static final int nxColorBlueTintHalfControlNormalTheme3=0x7f0608ce;
        public static final int nxColorBlueTintHalfControlNormalTheme4=0x7f0608cf;
        public static final int nxColorGreenBlack=0x7f0608d0;
        public static final int nxColorGreenBlackTheme4=0x7f0608d1;
        public static final int nxColorGreenSpecialColorTheme3=0x7f0608d2;
        public static final int nxColorGreenTintHalfControlNormal=0x7f0608d3;
        public static final int nxColorGreenTintHalfControlNormalTheme3=0x7f0608d4;
        public static final int nxColorGreenTintHalfControlNormalTheme4=0x7f0608d5;
        public static final int nxColorOrangeBlack=0x7f0608d6;
        public static final int nxColorOrangeBlackTheme4=0x7f0608d7;
        public static final int nxColorOrangeSpecialColorTheme3=0x7f0608d8;
        public static final int nxColorOrangeTintHalfControlNormal=0x7f0608d9;
        public static final int nxColorOrangeTintHalfControlNormalTheme3=0x7f0608da;
        public static final int nxColorOrangeTintHalfControlNormalTheme4=0x7f0608db;
        public static final int nxColorPurpleBlack=0x7f0608dc;
        public static final int nxColorPurpleBlackTheme4=0x7f0608dd;
        public static final int nxColorPurpleSpecialColorTheme3=0x7f0608de;
        public static final int nxColorPurpleTintHalfControlNormal=0x7f0608df;
        public static final int nxColorPurpleTintHalfControlNormalTheme3=0x7f0608e0;
        public static final int nxColorPurpleTintHalfControlNormalTheme4=0x7f0608e1;
        public static final int nxColorRedBlack=0x7f0608e2;
        public static final int nxColorRedBlackTheme4=0x7f0608e3;
        public static final int nxColorRedSpecialColorTheme3=0x7f0608e4;
        public static final int nxColorRedTintHalfControlNormal=0x7f0608e5;
        public static final int nxColorRedTintHalfControlNormalTheme3=0x7f0608e6;
        public static final int nxColorRedTintHalfControlNormalTheme4=0x7f0608e7;
        /**
         * Two spellings of this hue appear, SkyBlue and Skyblue. Because 'B' sorts before 'b', the
         * SkyBlue special and tint entries (0x7f0608e8 through 0x7f0608eb) come before the Skyblue
         * Black pair (0x7f0608ec and 0x7f0608ed). That reverses the Black-first order of the other
         * hue blocks, and code must use the exact spelling of each field.
         */
        public static final int nxColorSkyBlueSpecialColorTheme3=0x7f0608e8;
        public static final int nxColorSkyBlueTintHalfControlNormal=0x7f0608e9;
        public static final int nxColorSkyBlueTintHalfControlNormalTheme3=0x7f0608ea;
        public static final int nxColorSkyBlueTintHalfControlNormalTheme4=0x7f0608eb;
        public static final int nxColorSkyblueBlack=0x7f0608ec;
        public static final int nxColorSkyblueBlackTheme4=0x7f0608ed;
        public static final int nxColorYellowBlack=0x7f0608ee;
        public static final int nxColorYellowBlackTheme4=0x7f0608ef;
        public static final int nxColorYellowSpecialColorTheme3=0x7f0608f0;
        public static final int nxColorYellowTintHalfControlNormal=0x7f0608f1;
        public static final int nxColorYellowTintHalfControlNormalTheme3=0x7f0608f2;
        public static final int nxColorYellowTintHalfControlNormalTheme4=0x7f0608f3;
        /**
         * The remaining per-hue number picker and secondary button entries follow the nxColor
         * blocks, since 'G', 'O', 'P', 'R', 'S' and 'Y' all sort after 'C'. Most hues have four
         * numbers here: a NumberPickerFocusTextColor and three SecondaryButtonBackground variants,
         * for example Green at 0x7f0608f4 through 0x7f0608f7.
         */
        public static final int nxGreenNumberPickerFocusTextColor=0x7f0608f4;
        public static final int nxGreenSecondaryButtonBackground=0x7f0608f5;
        public static final int nxGreenSecondaryButtonBackgroundTheme3=0x7f0608f6;
        public static final int nxGreenSecondaryButtonBackgroundTheme4=0x7f0608f7;
        /**
         * nxNearAutoCompleteTextViewColor has a base form plus Theme2 and Theme3 variants,
         * 0x7f0608f8 through 0x7f0608fa, and no Theme4 form among these fields.
         */
        public static final int nxNearAutoCompleteTextViewColor=0x7f0608f8;
        public static final int nxNearAutoCompleteTextViewColorTheme2=0x7f0608f9;
        public static final int nxNearAutoCompleteTextViewColorTheme3=0x7f0608fa;
        /**
         * Orange has no NumberPickerFocusTextColor entry here, so its block is three numbers,
         * 0x7f0608fb through 0x7f0608fd, and Purple starts right after it at 0x7f0608fe.
         */
        public static final int nxOrangeSecondaryButtonBackground=0x7f0608fb;
        public static final int nxOrangeSecondaryButtonBackgroundTheme3=0x7f0608fc;
        public static final int nxOrangeSecondaryButtonBackgroundTheme4=0x7f0608fd;
        public static final int nxPurpleNumberPickerFocusTextColor=0x7f0608fe;
        public static final int nxPurpleSecondaryButtonBackground=0x7f0608ff;
        public static final int nxPurpleSecondaryButtonBackgroundTheme3=0x7f060900;
        public static final int nxPurpleSecondaryButtonBackgroundTheme4=0x7f060901;
        public static final int nxRedNumberPickerFocusTextColor=0x7f060902;
        public static final int nxRedSecondaryButtonBackground=0x7f060903;
        public static final int nxRedSecondaryButtonBackgroundTheme3=0x7f060904;
        public static final int nxRedSecondaryButtonBackgroundTheme4=0x7f060905;
        public static final int nxSkyblueNumberPickerFocusTextColor=0x7f060906;
        public static final int nxSkyblueSecondaryButtonBackground=0x7f060907;
        public static final int nxSkyblueSecondaryButtonBackgroundTheme3=0x7f060908;
        public static final int nxSkyblueSecondaryButtonBackgroundTheme4=0x7f060909;
        /**
         * Yellow's block ends at 0x7f06090d, the last camelCase entry; the snake_case nx_ entries
         * continue from the next number.
         */
        public static final int nxYellowNumberPickerFocusTextColor=0x7f06090a;
        public static final int nxYellowSecondaryButtonBackground=0x7f06090b;
        public static final int nxYellowSecondaryButtonBackgroundTheme3=0x7f06090c;
        public static final int nxYellowSecondaryButtonBackgroundTheme4=0x7f06090d;
        /**
         * Snake_case nx_ entries begin at 0x7f06090e. A base name and its _dark form land one
         * number apart, base first, because a name sorts before any longer name that begins with
         * it; for example, background_tint is 0x7f06090e and background_tint_dark is 0x7f06090f.
         */
        public static final int nx_alert_dialog_background_tint=0x7f06090e;
        public static final int nx_alert_dialog_background_tint_dark=0x7f06090f;
        public static final int nx_alert_dialog_button_color_pressed=0x7f060910;
        public static final int nx_alert_dialog_content_text_color=0x7f060911;
        public static final int nx_alert_dialog_content_text_color_dark=0x7f060912;
        public static final int nx_alert_dialog_title_text_color=0x7f060913;
        public static final int nx_alert_dialog_title_text_color_dark=0x7f060914;
        public static final int nx_appbar_default_bg=0x7f060915;
        public static final int nx_arrow_next_color=0x7f060916;
        public static final int nx_autocomplete_text_color=0x7f060917;
        public static final int nx_blur_cover_color=0x7f060918;
        public static final int nx_border=0x7f060919;
        public static final int nx_borderless_button_padding_color=0x7f06091a;
        public static final int nx_borderless_button_solid_color=0x7f06091b;
        /**
         * The bottom alert dialog entries include plain, _dark and _selector forms of the button
         * text color at 0x7f06091c, 0x7f06091d and 0x7f06091e. These are three separate numbers,
         * so referring to the wrong one still compiles.
         */
        public static final int nx_bottom_alert_dialog_button_text_color=0x7f06091c;
        public static final int nx_bottom_alert_dialog_button_text_color_dark=0x7f06091d;
        public static final int nx_bottom_alert_dialog_button_text_color_selector=0x7f06091e;
        public static final int nx_bottom_alert_dialog_button_warning_color=0x7f06091f;
        public static final int nx_bottom_alert_dialog_message_text_color=0x7f060920;
        public static final int nx_bottom_alert_dialog_message_text_color_dark=0x7f060921;
        public static final int nx_bottom_alert_dialog_msg_text_color=0x7f060922;
        public static final int nx_bottom_alert_dialog_summary_text_color=0x7f060923;
        public static final int nx_bottom_alert_dialog_summary_text_color_selector=0x7f060924;
        public static final int nx_bottom_assignment_alert_dialog_button_text_color=0x7f060925;
        public static final int nx_bottom_assignment_alert_dialog_button_text_color_dark=0x7f060926;
        public static final int nx_bottom_divider_color=0x7f060927;
        public static final int nx_bottom_recommended_recycler_view_bg=0x7f060928;
        public static final int nx_bottom_recommended_title_common=0x7f060929;
        public static final int nx_bottom_recommended_title_head=0x7f06092a;
        public static final int nx_bottom_sheet_bottom_btn_text_color=0x7f06092b;
        public static final int nx_bottom_tool_navigation_item_selector_theme2=0x7f06092c;
        public static final int nx_btn2_theme2_gray_color=0x7f06092d;
        public static final int nx_btn_bg_color=0x7f06092e;
        public static final int nx_btn_borderless_text_color=0x7f06092f;
        /**
         * Entries under nx_btn_ and under nx_color_btn_ with matching suffixes are distinct
         * constants. For example, nx_btn_check_color_off_disabled is 0x7f060930 while
         * nx_color_btn_check_color_off_disabled is 0x7f060961, and swapping one for the other
         * compiles without error.
         */
        public static final int nx_btn_check_color_off_disabled=0x7f060930;
        public static final int nx_btn_check_color_off_normal=0x7f060931;
        public static final int nx_btn_check_color_on_disabled=0x7f060932;
        public static final int nx_btn_check_inner_color_on_disabled=0x7f060933;
        public static final int nx_btn_check_inner_color_on_normal=0x7f060934;
        public static final int nx_btn_color_control_highlight_default=0x7f060935;
        public static final int nx_btn_color_control_highlight_light=0x7f060936;
        public static final int nx_btn_colored_raised_text_material_default_theme2=0x7f060937;
        public static final int nx_btn_default_color_theme2=0x7f060938;
        public static final int nx_btn_eye_color_disabled=0x7f060939;
        public static final int nx_btn_eye_color_normal=0x7f06093a;
        public static final int nx_btn_eye_color_pressed=0x7f06093b;
        public static final int nx_btn_eye_dark_color_normal=0x7f06093c;
        public static final int nx_btn_eye_slash_color_left_top=0x7f06093d;
        public static final int nx_btn_eye_slash_dark_color_left_top=0x7f06093e;
        public static final int nx_btn_gray_color_theme2=0x7f06093f;
        /**
         * The nx_btn_ set has only the two part_check_inner entries, while the nx_color_btn_ set
         * further down also has part_check_color_on_disabled at 0x7f06096e. The two sets do not
         * match entry for entry.
         */
        public static final int nx_btn_part_check_inner_color_on_disabled=0x7f060940;
        public static final int nx_btn_part_check_inner_color_on_normal=0x7f060941;
        public static final int nx_btn_radio_background_color=0x7f060942;
        public static final int nx_btn_radio_color_on_disabled=0x7f060943;
        public static final int nx_btn_text_color=0x7f060944;
        public static final int nx_btn_theme2_delete_row_color=0x7f060945;
        public static final int nx_center_alert_dialog_button_text_color=0x7f060946;
        public static final int nx_center_alert_dialog_button_text_color_dark=0x7f060947;
        public static final int nx_check_text_color=0x7f060948;
        public static final int nx_chip_background_color=0x7f060949;
        public static final int nx_chip_checked_background_color=0x7f06094a;
        public static final int nx_chip_checked_text_color=0x7f06094b;
        public static final int nx_chip_disabled_text_color=0x7f06094c;
        public static final int nx_chip_text_color=0x7f06094d;
        public static final int nx_chip_unchecked_background_color=0x7f06094e;
        public static final int nx_chip_unchecked_text_color_choice=0x7f06094f;
        public static final int nx_chip_unchecked_text_color_record=0x7f060950;
        public static final int nx_collapsed_text_color=0x7f060951;
        /**
         * The eight additional hues run consecutively from 0x7f060952 (azure) through 0x7f060959
         * (yellow), in alphabetical order of the hue name.
         */
        public static final int nx_color_additional_azure=0x7f060952;
        public static final int nx_color_additional_blue=0x7f060953;
        public static final int nx_color_additional_green=0x7f060954;
        public static final int nx_color_additional_orange=0x7f060955;
        public static final int nx_color_additional_purple=0x7f060956;
        public static final int nx_color_additional_red=0x7f060957;
        public static final int nx_color_additional_violet=0x7f060958;
        public static final int nx_color_additional_yellow=0x7f060959;
        public static final int nx_color_alert_dialog_content_text_color=0x7f06095a;
        public static final int nx_color_background=0x7f06095b;
        public static final int nx_color_background_with_card=0x7f06095c;
        public static final int nx_color_bottom_tool_navigation_item_selector=0x7f06095d;
        public static final int nx_color_btn_add_row_color=0x7f06095e;
        public static final int nx_color_btn_background_color=0x7f06095f;
        public static final int nx_color_btn_background_color_light=0x7f060960;
        /**
         * The radio entries under nx_color_btn_ cover off, off_disabled, on and on_disabled at
         * 0x7f060971 through 0x7f060974, while the nx_btn_ set above has only
         * radio_background_color and radio_color_on_disabled.
         */
        public static final int nx_color_btn_check_color_off_disabled=0x7f060961;
        public static final int nx_color_btn_check_color_off_normal=0x7f060962;
        public static final int nx_color_btn_check_color_on_disabled=0x7f060963;
        public static final int nx_color_btn_check_inner_color_on_disabled=0x7f060964;
        public static final int nx_color_btn_check_inner_color_on_normal=0x7f060965;
        public static final int nx_color_btn_default_text_color=0x7f060966;
        public static final int nx_color_btn_delete_row_color=0x7f060967;
        public static final int nx_color_btn_drawable_color_disabled=0x7f060968;
        public static final int nx_color_btn_eye_color=0x7f060969;
        public static final int nx_color_btn_gray=0x7f06096a;
        public static final int nx_color_btn_gray_color=0x7f06096b;
        public static final int nx_color_btn_large_text_color=0x7f06096c;
        public static final int nx_color_btn_large_text_color_light=0x7f06096d;
        public static final int nx_color_btn_part_check_color_on_disabled=0x7f06096e;
        public static final int nx_color_btn_part_check_inner_color_on_disabled=0x7f06096f;
        public static final int nx_color_btn_part_check_inner_color_on_normal=0x7f060970;
        public static final int nx_color_btn_radio_color_off=0x7f060971;
        public static final int nx_color_btn_radio_color_off_disabled=0x7f060972;
        public static final int nx_color_btn_radio_color_on=0x7f060973;
        public static final int nx_color_btn_radio_color_on_disabled=0x7f060974;
        public static final int nx_color_btn_stress_text_color=0x7f060975;
        public static final int nx_color_btn_text_color=0x7f060976;
        public static final int nx_color_btn_text_color_black=0x7f060977;
        public static final int nx_color_card_background=0x7f060978;
        public static final int nx_color_card_pressed=0x7f060979;
        public static final int nx_color_clickable_text_color=0x7f06097a;
        public static final int nx_color_control_highlight=0x7f06097b;
        public static final int nx_color_controls=0x7f06097c;
        public static final int nx_color_dialog_button_text_color=0x7f06097d;
        public static final int nx_color_dialog_button_text_color_fouse=0x7f06097e;
        public static final int nx_color_disabled_neutral=0x7f06097f;
        public static final int nx_color_divider=0x7f060980;
        public static final int nx_color_edit_text_delete_bg_color_pressed=0x7f060981;
        public static final int nx_color_error=0x7f060982;
        public static final int nx_color_focus_text_color=0x7f060983;
        public static final int nx_color_full_page_statement_privacy_icon_color=0x7f060984;
        public static final int nx_color_full_page_statement_privacy_icon_light_color=0x7f060985;
        public static final int nx_color_hint_neutral=0x7f060986;
        public static final int nx_color_keyboard_number_text_color=0x7f060987;
        public static final int nx_color_link=0x7f060988;
        public static final int nx_color_mask=0x7f060989;
        public static final int nx_color_menu_icon_color=0x7f06098a;
        public static final int nx_color_menu_text_color=0x7f06098b;
        public static final int nx_color_navigation_default_tool_color=0x7f06098c;
        public static final int nx_color_navigation_tab_click_color=0x7f06098d;
        /**
         * The numeric keyboard entries, 0x7f06098e through 0x7f060994, are followed directly by
         * the two nx_color_numeric_word_ entries at 0x7f060995 and 0x7f060996. These sort after
         * "numeric_keyboard" because 'w' comes after 'k'.
         */
        public static final int nx_color_numeric_keyboard_default_letter_color=0x7f06098e;
        public static final int nx_color_numeric_keyboard_default_line_color=0x7f06098f;
        public static final int nx_color_numeric_keyboard_letter_color=0x7f060990;
        public static final int nx_color_numeric_keyboard_line_color=0x7f060991;
        public static final int nx_color_numeric_keyboard_number_color=0x7f060992;
        public static final int nx_color_numeric_keyboard_word_text_color=0x7f060993;
        public static final int nx_color_numeric_keyboard_word_text_press_color=0x7f060994;
        public static final int nx_color_numeric_word_text_normal_color=0x7f060995;
        public static final int nx_color_numeric_word_text_press_color=0x7f060996;
        public static final int nx_color_on_primary=0x7f060997;
        /**
         * The panel entries again pair base and _dark forms at adjacent numbers, such as
         * drag_view_color at 0x7f060998 and its dark form at 0x7f060999. The navigation_bar entry
         * has only a _dark form here.
         */
        public static final int nx_color_panel_drag_view_color=0x7f060998;
        public static final int nx_color_panel_drag_view_color_dark=0x7f060999;
        public static final int nx_color_panel_layout_with_shadow_tint=0x7f06099a;
        public static final int nx_color_panel_layout_with_shadow_tint_dark=0x7f06099b;
        public static final int nx_color_panel_navigation_bar_color_dark=0x7f06099c;
        public static final int nx_color_panel_out_side_view_background=0x7f06099d;
        public static final int nx_color_popup_list_window_text_color_selector=0x7f06099e;
        public static final int nx_color_preference_assignment_text_color=0x7f06099f;
        public static final int nx_color_preference_title_color=0x7f0609a0;
        /**
         * The preference title color has a base form plus _theme and _theme2 forms, 0x7f0609a0
         * through 0x7f0609a2; "_theme" sorts before "_theme2" because it is a prefix of it.
         */
        public static final int nx_color_preference_title_color_theme=0x7f0609a1;
        public static final int nx_color_preference_title_color_theme2=0x7f0609a2;
        public static final int nx_color_press_background=0x7f0609a3;
        /**
         * The primary hue entries are followed by the on_popup forms of the same hues, 0x7f0609a7
         * onward. The final field, on_popup_purple at 0x7f0609aa, holds the largest value assigned
         * in this class.
         */
        public static final int nx_color_primary_blue=0x7f0609a4;
        public static final int nx_color_primary_green=0x7f0609a5;
        public static final int nx_color_primary_neutral=0x7f0609a6;
        public static final int nx_color_primary_on_popup_blue=0x7f0609a7;
        public static final int nx_color_primary_on_popup_green=0x7f0609a8;
        public static final int nx_color_primary_on_popup_orange=0x7f0609a9;
        public static final int nx_color_primary_on_popup_purple=0x7f0609aa;
}
