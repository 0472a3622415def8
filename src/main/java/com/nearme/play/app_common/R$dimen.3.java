/*
 * Holds 298 integer constants, each naming one dimension resource of the app's common module by a
 * fixed ID, so that other code can pass an ID to Android's resource lookup instead of writing a
 * literal size. Nothing here computes or keeps state: every field is a public static final int set
 * once from a hex literal, and the class has no methods. The IDs rise by exactly one from each
 * field to the next, from 0x7f0707cd to 0x7f0708f6, and the names run in character-code order, so
 * a field's position in the list and its numeric value move together.
 */
package com.nearme.play.app_common;

/**
 * Final and made only of static constant fields, so nothing is gained by creating or extending it,
 * and code reads each value as R$dimen.name. Each field is a constant variable with a literal
 * initializer, so Java copies its value into every class that reads it when that class is
 * compiled; a changed value reaches those callers only after they are compiled again.
 */
public final class R$dimen {
    /**
     * The first ID of the run is 0x7f0707cd. There are 298 fields, each one above the last, so the
     * final field lands at 0x7f0707cd + 297 = 0x7f0707cd + 0x129 = 0x7f0708f6.
     */
    public static final int nx_list_popupwindow_horizontal_off=0x7f0707cd;
    public static final int nx_list_popupwindow_vertical_off=0x7f0707ce;
    public static final int nx_list_to_ex_bottom_padding=0x7f0707cf;
    public static final int nx_list_to_ex_top_padding=0x7f0707d0;
    public static final int nx_listview_divider_inset_left=0x7f0707d1;
    public static final int nx_listview_scrollchoice_left_offset=0x7f0707d2;
    public static final int nx_listview_scrollchoice_right_offset=0x7f0707d3;
    /**
     * Each field holds only an ID. The size it refers to is looked up at runtime from that ID and
     * is not stored in this class, so a name such as max_width or min_width is not checked or
     * enforced by anything here.
     */
    public static final int nx_loading_alert_dialog_max_width=0x7f0707d4;
    public static final int nx_loading_cancelable_dialog_padding_bottom=0x7f0707d5;
    public static final int nx_loading_dialog_min_width=0x7f0707d6;
    public static final int nx_loading_dialog_padding_bottom=0x7f0707d7;
    public static final int nx_loading_dialog_padding_top=0x7f0707d8;
    public static final int nx_loading_dialog_progress_height=0x7f0707d9;
    public static final int nx_loading_dialog_progress_width=0x7f0707da;
    /**
     * The large, medium, min and small loading entries are separate IDs, 0x7f0707db through
     * 0x7f0707e2. A caller picking a size by name gets a different integer for each, and none can
     * be derived from another except by position in this list.
     */
    public static final int nx_loading_large_height=0x7f0707db;
    public static final int nx_loading_large_width=0x7f0707dc;
    public static final int nx_loading_medium_height=0x7f0707dd;
    public static final int nx_loading_medium_width=0x7f0707de;
    public static final int nx_loading_min_height=0x7f0707df;
    public static final int nx_loading_min_width=0x7f0707e0;
    public static final int nx_loading_small_height=0x7f0707e1;
    public static final int nx_loading_small_width=0x7f0707e2;
    /**
     * Names mentioning alpha or dark alpha still map to plain integer IDs like every other field,
     * here 0x7f0707e3 and 0x7f0707e4. Whatever those resources contain is resolved outside this
     * class.
     */
    public static final int nx_lock_pattern_outer_circle_max_alpha=0x7f0707e3;
    public static final int nx_lock_pattern_outer_circle_max_dark_alpha=0x7f0707e4;
    public static final int nx_lock_pattern_view_height=0x7f0707e5;
    public static final int nx_lock_pattern_view_width=0x7f0707e6;
    public static final int nx_max_end_value_height=0x7f0707e7;
    public static final int nx_max_end_value_width=0x7f0707e8;
    public static final int nx_medium_width=0x7f0707e9;
    public static final int nx_medium_width_small=0x7f0707ea;
    public static final int nx_min_end_value_size=0x7f0707eb;
    /**
     * This name sorts before nx_number_keyboard_finish_text_size because uppercase 'P' is
     * character code 80, below '_' at 95. It is not the same entry as
     * nx_number_picker_width_bigger: this one is 0x7f0707ec and that one is 0x7f0707f8, so callers
     * must spell the name exactly.
     */
    public static final int nx_numberPicker_width_bigger=0x7f0707ec;
    public static final int nx_numberPicker_width_biggest=0x7f0707ed;
    public static final int nx_number_keyboard_finish_text_size=0x7f0707ee;
    /**
     * The nx_number_picker_ entries with underscores form one run, 0x7f0707ef through 0x7f0707fb.
     * That run sits between nx_number_keyboard_ and nx_numberpicker_ because '_' (95) sorts below
     * lowercase 'p' (112).
     */
    public static final int nx_number_picker_button_height=0x7f0707ef;
    public static final int nx_number_picker_button_width=0x7f0707f0;
    public static final int nx_number_picker_change_index_distance=0x7f0707f1;
    public static final int nx_number_picker_height=0x7f0707f2;
    public static final int nx_number_picker_text_margin_start=0x7f0707f3;
    public static final int nx_number_picker_text_width=0x7f0707f4;
    public static final int nx_number_picker_unit_min_width=0x7f0707f5;
    public static final int nx_number_picker_view_max_width=0x7f0707f6;
    public static final int nx_number_picker_width_big=0x7f0707f7;
    public static final int nx_number_picker_width_bigger=0x7f0707f8;
    public static final int nx_number_picker_width_middle=0x7f0707f9;
    public static final int nx_number_picker_width_small=0x7f0707fa;
    public static final int nx_number_picker_y_off_set=0x7f0707fb;
    /**
     * The nx_numberpicker_ entries without an underscore are a separate set. For example,
     * nx_numberpicker_width_big is 0x7f070806, while nx_number_picker_width_big is 0x7f0707f7, so
     * two similar names give two different IDs.
     */
    public static final int nx_numberpicker_height=0x7f0707fc;
    public static final int nx_numberpicker_ignore_bar_height=0x7f0707fd;
    public static final int nx_numberpicker_ignore_bar_spacing=0x7f0707fe;
    public static final int nx_numberpicker_ignore_bar_width=0x7f0707ff;
    /**
     * The sequence carries a hex digit here: the previous field is 0x7f0707ff and this one is
     * 0x7f070800. The step is still exactly one.
     */
    public static final int nx_numberpicker_padding=0x7f070800;
    public static final int nx_numberpicker_padding_top=0x7f070801;
    public static final int nx_numberpicker_textSize_big=0x7f070802;
    public static final int nx_numberpicker_textSize_middle=0x7f070803;
    public static final int nx_numberpicker_textSize_small=0x7f070804;
    public static final int nx_numberpicker_unit_textSize=0x7f070805;
    public static final int nx_numberpicker_width_big=0x7f070806;
    public static final int nx_numberpicker_width_middle=0x7f070807;
    /**
     * The numeric keyboard entries, 0x7f070808 through 0x7f070810, sort after all the number
     * picker names because "nume" follows "numb". Each name is a case-sensitive Java identifier
     * and has to be used as written.
     */
    public static final int nx_numeric_keyboard_circle_diametor=0x7f070808;
    public static final int nx_numeric_keyboard_dark_circle_max_alpha=0x7f070809;
    public static final int nx_numeric_keyboard_dark_circle_max_dark_alpha=0x7f07080a;
    public static final int nx_numeric_keyboard_height=0x7f07080b;
    public static final int nx_numeric_keyboard_level_space=0x7f07080c;
    public static final int nx_numeric_keyboard_line_height=0x7f07080d;
    public static final int nx_numeric_keyboard_line_width=0x7f07080e;
    public static final int nx_numeric_keyboard_max_translate_y=0x7f07080f;
    public static final int nx_numeric_keyboard_vertical_space=0x7f070810;
    /**
     * The next two fields differ only in list_view versus listview. They are distinct IDs,
     * 0x7f070812 and 0x7f070813, and '_' (95) sorting below 'v' (118) puts the list_view form
     * first.
     */
    public static final int nx_option_dialog_list_view_padding=0x7f070811;
    public static final int nx_option_dialog_list_view_text2_padding_top=0x7f070812;
    public static final int nx_option_dialog_listview_text2_padding_top=0x7f070813;
    public static final int nx_outer_circle_stroke_width=0x7f070814;
    public static final int nx_outer_circle_width=0x7f070815;
    public static final int nx_overflow_button_padding_horizontal=0x7f070816;
    /**
     * The page indicator and panel entries run on with no gap, 0x7f070817 through 0x7f070823.
     * Adding or removing a name inside such a run would change the IDs of every name after it in
     * this listing.
     */
    public static final int nx_page_indicator_dot_size=0x7f070817;
    public static final int nx_page_indicator_dot_spacing=0x7f070818;
    public static final int nx_page_indicator_dot_stroke_width=0x7f070819;
    public static final int nx_panel_bottom_bar_padding_bottom=0x7f07081a;
    public static final int nx_panel_bottom_bar_padding_top=0x7f07081b;
    public static final int nx_panel_bottom_button_vertical_padding=0x7f07081c;
    public static final int nx_panel_drag_view_height=0x7f07081d;
    public static final int nx_panel_drag_view_width=0x7f07081e;
    public static final int nx_panel_full_screen_padding_top=0x7f07081f;
    public static final int nx_panel_max_height=0x7f070820;
    public static final int nx_panel_min_padding_top=0x7f070821;
    public static final int nx_panel_normal_padding_top=0x7f070822;
    public static final int nx_panel_pull_up_max_offset=0x7f070823;
    /**
     * The password keyboard names mix snake case with camel-case parts such as keyHeight and
     * verticalGap. Java identifiers are case-sensitive, so a reference must match that exact
     * casing or it will not compile.
     */
    public static final int nx_password_kbd_popup_window_height=0x7f070824;
    public static final int nx_password_kbd_popup_window_width=0x7f070825;
    public static final int nx_password_kbd_qwerty_bottom_verticalGap=0x7f070826;
    public static final int nx_password_kbd_qwerty_end_keyHeight=0x7f070827;
    public static final int nx_password_kbd_qwerty_keyHeight=0x7f070828;
    public static final int nx_password_kbd_qwerty_middle_verticalGap=0x7f070829;
    public static final int nx_password_kbd_qwerty_security_key_text_size=0x7f07082a;
    public static final int nx_password_kbd_qwerty_space_keyWidth=0x7f07082b;
    public static final int nx_password_kbd_qwerty_top_keyWidth=0x7f07082c;
    public static final int nx_password_kbd_qwerty_top_verticalGap=0x7f07082d;
    public static final int nx_password_kbd_skip_symbols_key_labelSize=0x7f07082e;
    public static final int nx_password_kbd_symbols_bottom_verticalGap=0x7f07082f;
    public static final int nx_password_kbd_symbols_center_dot=0x7f070830;
    public static final int nx_password_kbd_symbols_special_symbols_textSize=0x7f070831;
    /**
     * nx_password_kbd_ entries come before nx_password_keyboard_ entries because "kb" sorts ahead
     * of "ke". The two prefixes are separate sets of IDs, not aliases of each other.
     */
    public static final int nx_password_keyboard_change_keyWidth=0x7f070832;
    public static final int nx_password_keyboard_number_keyWidth=0x7f070833;
    public static final int nx_password_keyboard_qwerty_left_bottom_horizontalGap=0x7f070834;
    public static final int nx_password_keyboard_qwerty_left_horizontalGap=0x7f070835;
    public static final int nx_password_keyboard_qwerty_left_special_horizontalGap=0x7f070836;
    public static final int nx_password_keyboard_qwerty_middle_horizontalGap=0x7f070837;
    public static final int nx_password_keyboard_qwerty_middle_special_horizontalGap=0x7f070838;
    public static final int nx_password_keyboard_qwerty_symbol_currency_width=0x7f070839;
    public static final int nx_password_keyboard_qwerty_symbol_special_width=0x7f07083a;
    public static final int nx_password_keyboard_symbol_keyWidth=0x7f07083b;
    /**
     * The long lastbutone names are ordinary fields like the rest. Their IDs are 0x7f07083c and
     * 0x7f07083d, and they follow the one-per-field step.
     */
    public static final int nx_password_keyboard_symbols_lastbutone_middle_special_horizontalGap=0x7f07083c;
    public static final int nx_password_keyboard_symbols_lastbutone_startorlast_special_horizontalGap=0x7f07083d;
    public static final int nx_password_keyboard_symbols_middle_special_horizontalGap=0x7f07083e;
    public static final int nx_password_keyboard_width=0x7f07083f;
    public static final int nx_password_numeric_keyboard_line_width=0x7f070840;
    public static final int nx_plain_text_content_margin_top=0x7f070841;
    public static final int nx_plain_text_padding_side=0x7f070842;
    public static final int nx_plain_text_padding_top=0x7f070843;
    public static final int nx_plain_text_title_margin_top=0x7f070844;
    /**
     * nx_pop_tips_ sorts ahead of nx_popup_ because '_' (95) is below 'u' (117). The popup list
     * window run then continues unbroken from 0x7f070847 to 0x7f070859.
     */
    public static final int nx_pop_tips_view_hide_bottom_margin=0x7f070845;
    public static final int nx_pop_tips_view_hide_top_margin=0x7f070846;
    public static final int nx_popup_list_fading_edge_length=0x7f070847;
    public static final int nx_popup_list_padding_vertical=0x7f070848;
    public static final int nx_popup_list_window_checkbox_height=0x7f070849;
    public static final int nx_popup_list_window_checkbox_width=0x7f07084a;
    public static final int nx_popup_list_window_content_min_width_with_checkbox=0x7f07084b;
    public static final int nx_popup_list_window_content_radius=0x7f07084c;
    public static final int nx_popup_list_window_item_icon_margin_left=0x7f07084d;
    public static final int nx_popup_list_window_item_icon_margin_right=0x7f07084e;
    public static final int nx_popup_list_window_item_min_height=0x7f07084f;
    public static final int nx_popup_list_window_item_padding_top_and_bottom=0x7f070850;
    public static final int nx_popup_list_window_item_title_margin_left=0x7f070851;
    public static final int nx_popup_list_window_item_title_margin_right=0x7f070852;
    public static final int nx_popup_list_window_item_title_margin_with_no_icon=0x7f070853;
    public static final int nx_popup_list_window_item_title_text_size=0x7f070854;
    public static final int nx_popup_list_window_max_width=0x7f070855;
    public static final int nx_popup_list_window_min_width=0x7f070856;
    public static final int nx_popup_list_window_radius=0x7f070857;
    public static final int nx_popup_list_window_red_dot_margin_end=0x7f070858;
    public static final int nx_popup_list_window_red_dot_margin_start=0x7f070859;
    /**
     * The preference entries take 0x7f07085a through 0x7f070872, which is 25 consecutive IDs. The
     * theme1 and theme2 variants of margin and padding are four separate fields, not one field
     * with a parameter.
     */
    public static final int nx_preference_card_margin_horizontal=0x7f07085a;
    public static final int nx_preference_card_radius=0x7f07085b;
    public static final int nx_preference_category_text_height=0x7f07085c;
    public static final int nx_preference_category_text_padding_left=0x7f07085d;
    public static final int nx_preference_checkbox_margin_left=0x7f07085e;
    public static final int nx_preference_checkbox_margin_right=0x7f07085f;
    public static final int nx_preference_divider_height=0x7f070860;
    public static final int nx_preference_divider_margin_end=0x7f070861;
    public static final int nx_preference_divider_margin_horizontal=0x7f070862;
    public static final int nx_preference_divider_width=0x7f070863;
    public static final int nx_preference_divider_width_change_offset=0x7f070864;
    public static final int nx_preference_divider_width_start_count_offset=0x7f070865;
    public static final int nx_preference_fragment_item_padding_side=0x7f070866;
    public static final int nx_preference_group_padding=0x7f070867;
    public static final int nx_preference_icon_margin_bottom=0x7f070868;
    public static final int nx_preference_icon_margin_right=0x7f070869;
    public static final int nx_preference_icon_margin_top=0x7f07086a;
    public static final int nx_preference_line_alpha_range_change_offset=0x7f07086b;
    /**
     * margin_theme1 (0x7f07086c) and margin_theme2 (0x7f07086d) are two independent IDs. Choosing
     * between them is up to the calling code; this class only supplies the numbers.
     */
    public static final int nx_preference_margin_theme1=0x7f07086c;
    public static final int nx_preference_margin_theme2=0x7f07086d;
    public static final int nx_preference_mark_margin_left=0x7f07086e;
    public static final int nx_preference_padding_theme1=0x7f07086f;
    public static final int nx_preference_padding_theme2=0x7f070870;
    public static final int nx_preference_status_text_max_width=0x7f070871;
    public static final int nx_preference_text_margin_left=0x7f070872;
    /**
     * The progress dialog padding IDs are distinct from the loading dialog padding IDs earlier in
     * the list, 0x7f0707d5 through 0x7f0707d8, even where the name endings match.
     */
    public static final int nx_progress_cancelable_dialog_padding_bottom=0x7f070873;
    public static final int nx_progress_dialog_padding_bottom=0x7f070874;
    public static final int nx_progress_dialog_padding_top=0x7f070875;
    public static final int nx_qwerty_middle_row_left_horizontalGap=0x7f070876;
    /**
     * The nx_recommended_ entries fill 0x7f070877 through 0x7f070887. nx_recommended_preference_
     * comes before nx_recommended_recyclerView_ because 'p' sorts ahead of 'r'.
     */
    public static final int nx_recommended_preference_list_card_radius=0x7f070877;
    public static final int nx_recommended_preference_list_item_common_margin_start=0x7f070878;
    public static final int nx_recommended_preference_list_item_common_margin_vertical=0x7f070879;
    public static final int nx_recommended_preference_list_item_head_bottom_margin=0x7f07087a;
    public static final int nx_recommended_preference_list_item_height_common=0x7f07087b;
    public static final int nx_recommended_preference_list_item_height_head=0x7f07087c;
    public static final int nx_recommended_preference_list_item_text_size_common=0x7f07087d;
    public static final int nx_recommended_preference_list_item_text_size_head=0x7f07087e;
    public static final int nx_recommended_recyclerView_margin_end=0x7f07087f;
    public static final int nx_recommended_recyclerView_margin_start=0x7f070880;
    public static final int nx_recommended_recyclerView_padding_bottom=0x7f070881;
    public static final int nx_recommended_recyclerView_padding_end=0x7f070882;
    public static final int nx_recommended_recyclerView_padding_start=0x7f070883;
    public static final int nx_recommended_recyclerView_padding_top=0x7f070884;
    public static final int nx_recommended_text_ripple_bg_padding_horizontal=0x7f070885;
    public static final int nx_recommended_text_ripple_bg_padding_vertical=0x7f070886;
    public static final int nx_recommended_text_ripple_bg_radius=0x7f070887;
    /**
     * Each ID starts with the byte 0x7f, so the sign bit of the 32-bit int is clear and every
     * value is positive. That includes fields whose names say negative, such as this run's
     * nx_responsive_ui_gutter_negative at 0x7f07088b.
     */
    public static final int nx_responsive_ui_gutter=0x7f070888;
    public static final int nx_responsive_ui_gutter_half=0x7f070889;
    public static final int nx_responsive_ui_gutter_half_negative=0x7f07088a;
    public static final int nx_responsive_ui_gutter_negative=0x7f07088b;
    public static final int nx_responsive_ui_margin_large=0x7f07088c;
    public static final int nx_responsive_ui_margin_large_half=0x7f07088d;
    /**
     * The negative and half variants of the margins are separate IDs, 0x7f07088e through
     * 0x7f070893. Nothing in this class makes one value follow from another; the relation between
     * them lives only in the resource values these IDs refer to.
     */
    public static final int nx_responsive_ui_margin_negative=0x7f07088e;
    public static final int nx_responsive_ui_margin_negative_half=0x7f07088f;
    public static final int nx_responsive_ui_margin_small=0x7f070890;
    public static final int nx_responsive_ui_margin_small_half=0x7f070891;
    public static final int nx_responsive_ui_margin_small_negative=0x7f070892;
    public static final int nx_responsive_ui_margin_small_negative_half=0x7f070893;
    /**
     * nx_roundimageView_src_width sorts ahead of nx_roundimageview_default_radius because
     * uppercase 'V' (86) is below lowercase 'v' (118). They are two unrelated IDs, 0x7f070894 and
     * 0x7f070895.
     */
    public static final int nx_roundimageView_src_width=0x7f070894;
    public static final int nx_roundimageview_default_radius=0x7f070895;
    /**
     * The nx_search_ entries come first, then nx_search_view_, then nx_searchview_, since '_'
     * sorts below 'v'. Because of this, similar names end up far apart in the list.
     */
    public static final int nx_search_cancel_button_bg_padding_horizontal=0x7f070896;
    public static final int nx_search_cancel_button_bg_padding_vertical=0x7f070897;
    public static final int nx_search_cancel_button_bg_radius=0x7f070898;
    public static final int nx_search_linear_divider_width=0x7f070899;
    public static final int nx_search_view_anim_margin_normal=0x7f07089a;
    public static final int nx_search_view_auto_complete_padding_end=0x7f07089b;
    public static final int nx_search_view_cancel_btn_margin=0x7f07089c;
    public static final int nx_search_view_cancel_divider_margin_start=0x7f07089d;
    public static final int nx_search_view_cancel_margin=0x7f07089e;
    public static final int nx_search_view_cancel_margin_end=0x7f07089f;
    /**
     * nx_search_view_cancel_text_size (0x7f0708a0), nx_search_view_text_size (0x7f0708af) and
     * nx_searchview_text_size (0x7f0708b2) are three different IDs. Switching a reference from one
     * to another changes which resource is read.
     */
    public static final int nx_search_view_cancel_text_size=0x7f0708a0;
    public static final int nx_search_view_corner=0x7f0708a1;
    public static final int nx_search_view_cursor_width=0x7f0708a2;
    public static final int nx_search_view_height=0x7f0708a3;
    public static final int nx_search_view_hint_padding_end=0x7f0708a4;
    public static final int nx_search_view_hint_padding_start=0x7f0708a5;
    public static final int nx_search_view_hint_text_paddding_right=0x7f0708a6;
    public static final int nx_search_view_icon_size=0x7f0708a7;
    public static final int nx_search_view_input_text_size=0x7f0708a8;
    public static final int nx_search_view_limit_padding_right=0x7f0708a9;
    public static final int nx_search_view_margin_left=0x7f0708aa;
    public static final int nx_search_view_margin_right=0x7f0708ab;
    public static final int nx_search_view_min_height=0x7f0708ac;
    public static final int nx_search_view_search_icon_margin=0x7f0708ad;
    public static final int nx_search_view_text_hint_size=0x7f0708ae;
    public static final int nx_search_view_text_size=0x7f0708af;
    /**
     * This radius is a different ID from nx_search_cancel_button_bg_radius at 0x7f070898, although
     * the words after the prefix match.
     */
    public static final int nx_searchview_cancel_button_bg_radius=0x7f0708b0;
    public static final int nx_searchview_text_hint_size=0x7f0708b1;
    public static final int nx_searchview_text_size=0x7f0708b2;
    /**
     * nx_section_ sorts ahead of nx_security_ because 't' comes before 'u'. nx_security_ in turn
     * sorts ahead of nx_seekbar_ because 'c' comes before 'e'.
     */
    public static final int nx_section_seekbar_progress_padding_horizontal=0x7f0708b3;
    public static final int nx_section_seekbar_tick_mark_radius=0x7f0708b4;
    public static final int nx_security_alert_dialog_checkbox_text_size=0x7f0708b5;
    public static final int nx_security_alert_dialog_statement_text_size=0x7f0708b6;
    public static final int nx_security_dialog_content_panel_padding_bottom=0x7f0708b7;
    public static final int nx_security_keyboard_end_label_text_size=0x7f0708b8;
    public static final int nx_security_keyboard_lower_letter_text_size=0x7f0708b9;
    public static final int nx_security_keyboard_space_label_text_size=0x7f0708ba;
    public static final int nx_security_numeric_keyboard_special_symbol_offset=0x7f0708bb;
    public static final int nx_security_numeric_keyboard_special_text_size=0x7f0708bc;
    /**
     * The security password entries run from 0x7f0708bd to 0x7f0708cc. Near-identical names such
     * as delete_dimen_keyWidth (0x7f0708c0) and delete_keyWidth (0x7f0708c1) are separate entries.
     */
    public static final int nx_security_password_key_radius=0x7f0708bd;
    public static final int nx_security_password_numeric_bottom_verticalGap=0x7f0708be;
    public static final int nx_security_password_numeric_change_keyWidth=0x7f0708bf;
    public static final int nx_security_password_numeric_delete_dimen_keyWidth=0x7f0708c0;
    public static final int nx_security_password_numeric_delete_keyWidth=0x7f0708c1;
    public static final int nx_security_password_numeric_keyHeight=0x7f0708c2;
    public static final int nx_security_password_numeric_left_horizontalGap=0x7f0708c3;
    public static final int nx_security_password_numeric_middle_horizontalGap=0x7f0708c4;
    public static final int nx_security_password_numeric_middle_keyWidth=0x7f0708c5;
    public static final int nx_security_password_numeric_middle_verticalGap=0x7f0708c6;
    /**
     * special_height sorts ahead of special_horizontalGap because 'e' comes before 'o'. The IDs
     * follow that order, 0x7f0708c7 then 0x7f0708c8.
     */
    public static final int nx_security_password_numeric_special_height=0x7f0708c7;
    public static final int nx_security_password_numeric_special_horizontalGap=0x7f0708c8;
    public static final int nx_security_password_numeric_top_verticalGap=0x7f0708c9;
    public static final int nx_security_password_pop_key_radius=0x7f0708ca;
    public static final int nx_security_password_popupwindow_vertical_offset=0x7f0708cb;
    public static final int nx_security_password_special_item_radius=0x7f0708cc;
    /**
     * A name with factor in it still gives a plain resource ID, 0x7f0708cd, like its neighbours.
     * The class holds no factor value itself.
     */
    public static final int nx_seekbar_amplification_factor=0x7f0708cd;
    public static final int nx_seekbar_background_radius=0x7f0708ce;
    public static final int nx_seekbar_popup_text_height=0x7f0708cf;
    public static final int nx_seekbar_popup_text_margin_bottom=0x7f0708d0;
    public static final int nx_seekbar_popup_text_size_small=0x7f0708d1;
    public static final int nx_seekbar_progress_padding_horizontal=0x7f0708d2;
    public static final int nx_seekbar_progress_pressed_padding_horizontal=0x7f0708d3;
    public static final int nx_seekbar_progress_radius=0x7f0708d4;
    public static final int nx_seekbar_progress_scale_radius=0x7f0708d5;
    public static final int nx_seekbar_thumb_in_scale_radius=0x7f0708d6;
    public static final int nx_seekbar_thumb_out_radius=0x7f0708d7;
    public static final int nx_seekbar_view_max_width=0x7f0708d8;
    public static final int nx_seekbar_view_min_height=0x7f0708d9;
    /**
     * nx_selected_ comes after every nx_seekbar_ name because "sel" sorts after "see". That puts
     * these three IDs at 0x7f0708da through 0x7f0708dc.
     */
    public static final int nx_selected_background_horizontal_padding=0x7f0708da;
    public static final int nx_selected_background_radius=0x7f0708db;
    public static final int nx_selected_offset=0x7f0708dc;
    public static final int nx_side_pane_layout_icon_margin_start=0x7f0708dd;
    public static final int nx_side_pane_layout_icon_margin_top=0x7f0708de;
    public static final int nx_side_pane_layout_icon_padding=0x7f0708df;
    public static final int nx_side_pane_layout_icon_size=0x7f0708e0;
    public static final int nx_side_pane_layout_toolbar_margin_start=0x7f0708e1;
    public static final int nx_single_input_edit_text_has_title_padding_bottom=0x7f0708e2;
    public static final int nx_single_input_edit_text_has_title_padding_top=0x7f0708e3;
    public static final int nx_single_input_edit_text_padding_vertical=0x7f0708e4;
    public static final int nx_single_input_title_padding_top=0x7f0708e5;
    /**
     * nx_slide_view_item_padding and nx_sliding_pane_width are unrelated IDs, 0x7f0708e6 and
     * 0x7f0708e7. "slide" sorts first because 'e' is below 'i'.
     */
    public static final int nx_slide_view_item_padding=0x7f0708e6;
    public static final int nx_sliding_pane_width=0x7f0708e7;
    public static final int nx_small_width=0x7f0708e8;
    public static final int nx_small_width_small=0x7f0708e9;
    /**
     * The snack bar entries close the list, 0x7f0708ea through 0x7f0708f6. The action, background
     * and child names sort in that order by their first differing letter.
     */
    public static final int nx_snack_bar_action_margin_horizontal=0x7f0708ea;
    public static final int nx_snack_bar_action_margin_top_horizontal=0x7f0708eb;
    public static final int nx_snack_bar_action_margin_vertical=0x7f0708ec;
    public static final int nx_snack_bar_action_max_width=0x7f0708ed;
    public static final int nx_snack_bar_action_multi_line_content_long_interval=0x7f0708ee;
    public static final int nx_snack_bar_action_multi_line_interval=0x7f0708ef;
    public static final int nx_snack_bar_background_radius=0x7f0708f0;
    public static final int nx_snack_bar_child_margin_horizontal=0x7f0708f1;
    public static final int nx_snack_bar_child_margin_vertical=0x7f0708f2;
    public static final int nx_snack_bar_content_action_min_margin=0x7f0708f3;
    /**
     * context_margin_start_with_icon follows content_action_min_margin because the names first
     * differ at "conte" plus 'x' versus 'n', and 'n' is lower.
     */
    public static final int nx_snack_bar_context_margin_start_with_icon=0x7f0708f4;
    public static final int nx_snack_bar_icon_height=0x7f0708f5;
    /**
     * The last field, at 0x7f0708f6, ends the range that began at 0x7f0707cd. With one ID per
     * field and no gaps, the 298 fields account for every value in between.
     */
    public static final int nx_snack_bar_icon_margin_top_horizontal=0x7f0708f6;
}
