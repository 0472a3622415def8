/*
 * Gives several hundred dimension names fixed int ids as public static final fields of one final
 * class that cannot be instantiated, so other code can name a dimension by field instead of by raw
 * number. Nothing here computes anything; the only executable code is the static initializer near
 * the end, which assigns the fields declared without an initializer. Fields with an inline value
 * are compile-time constants that javac copies into each class that reads them. The block-assigned
 * ones are read at run time, and the first read of one initializes this class. Within each name
 * group, values mostly climb in the text sort order of the names, not in declaration order.
 */
package com.nearme.uikit;

/**
 * Final and given only a private constructor, so it can be neither subclassed nor instantiated,
 * and members are reached through the class name. The dollar sign is an ordinary identifier
 * character in Java, so this is a top-level type whose name really is R$dimen; code in another
 * package must import it or write com.nearme.uikit.R$dimen in full.
 */
public final class R$dimen {

    /**
     * The theme1_ run starts at 0x7f070aa2 and its values climb as the names sort as text:
     * theme1_action_bar_menu_max_width gets 0x7f070aa2 and theme1_actionbar_animatetab_offset gets
     * 0x7f070aa3, because right after "action" the '_' (0x5F) sorts before 'b' (0x62). These carry
     * inline values, so a class compiled against one of them keeps the old number in its own
     * bytecode until it is itself recompiled after an edit here.
     */
    public static final int theme1_action_bar_menu_max_width = 0x7f070aa2;
    public static final int theme1_actionbar_animatetab_offset = 0x7f070aa3;
    public static final int theme1_actionbar_animatetab_out_length = 0x7f070aa4;
    public static final int theme1_actionbar_tab_textsize_selected = 0x7f070aa5;
    public static final int theme1_autocomplete_text_size = 0x7f070aa6;
    public static final int theme1_btn_checkbox_paddingleft = 0x7f070aa7;
    public static final int theme1_btn_large_height_min = 0x7f070aa8;
    public static final int theme1_btn_large_width_min = 0x7f070aa9;
    public static final int theme1_btn_small_height_min = 0x7f070aaa;
    public static final int theme1_btn_small_width_min = 0x7f070aab;
    public static final int theme1_btn_text_size = 0x7f070aac;
    public static final int theme1_common_category_text_padding_bottom = 0x7f070aad;
    public static final int theme1_common_category_text_padding_top = 0x7f070aae;
    public static final int theme1_compoundbutton_text_size = 0x7f070aaf;
    /**
     * The datepicker sizes sort day, month, year, so theme1_datepicker_width_day, _month and _year
     * hold 0x7f070ab1, 0x7f070ab2 and 0x7f070ab3, right after theme1_datepicker_height at
     * 0x7f070ab0.
     */
    public static final int theme1_datepicker_height = 0x7f070ab0;
    public static final int theme1_datepicker_width_day = 0x7f070ab1;
    public static final int theme1_datepicker_width_month = 0x7f070ab2;
    public static final int theme1_datepicker_width_year = 0x7f070ab3;
    public static final int theme1_dialog_button_height = 0x7f070ab4;
    public static final int theme1_dialog_button_text_size = 0x7f070ab5;
    public static final int theme1_dialog_content_text_size_large = 0x7f070ab6;
    public static final int theme1_dialog_content_text_size_small = 0x7f070ab7;
    public static final int theme1_dialog_title_min_height = 0x7f070ab8;
    public static final int theme1_dialog_title_text_size = 0x7f070ab9;
    public static final int theme1_edit_text_drawable_padding = 0x7f070aba;
    public static final int theme1_edit_text_height_min = 0x7f070abb;
    public static final int theme1_edittext_text_size = 0x7f070abc;
    public static final int theme1_list_item_divider_left_margin = 0x7f070abd;
    public static final int theme1_list_item_divider_right_margin = 0x7f070abe;
    public static final int theme1_list_item_normal_height = 0x7f070abf;
    public static final int theme1_list_popupwindow_horizontal_off = 0x7f070ac0;
    public static final int theme1_list_popupwindow_vertical_off = 0x7f070ac1;
    public static final int theme1_list_text_size_large = 0x7f070ac2;
    public static final int theme1_list_text_size_small = 0x7f070ac3;
    public static final int theme1_listview_scrollchoice_left_offset = 0x7f070ac4;
    public static final int theme1_listview_scrollchoice_right_offset = 0x7f070ac5;
    /**
     * Upper case sorts before lower case by character code, so theme1_numberPicker_width_bigger
     * and _biggest (0x7f070ac6, 0x7f070ac7) come ahead of the lower-case numberpic names below.
     * theme1_numberpicer_y_off_set (0x7f070ac8) in turn precedes theme1_numberpicker_button_height
     * (0x7f070ac9) because 'e' sorts before 'k'.
     */
    public static final int theme1_numberPicker_width_bigger = 0x7f070ac6;
    public static final int theme1_numberPicker_width_biggest = 0x7f070ac7;
    public static final int theme1_numberpicer_y_off_set = 0x7f070ac8;
    public static final int theme1_numberpicker_button_height = 0x7f070ac9;
    public static final int theme1_numberpicker_button_width = 0x7f070aca;
    public static final int theme1_numberpicker_height = 0x7f070acb;
    public static final int theme1_numberpicker_padding = 0x7f070acd;
    public static final int theme1_numberpicker_textSize_big = 0x7f070ace;
    public static final int theme1_numberpicker_textSize_middle = 0x7f070acf;
    public static final int theme1_numberpicker_textSize_small = 0x7f070ad0;
    public static final int theme1_numberpicker_width_big = 0x7f070ad1;
    public static final int theme1_numberpicker_width_middle = 0x7f070ad2;
    public static final int theme1_preference_category_text_height = 0x7f070ad3;
    public static final int theme1_preference_category_text_padding_left = 0x7f070ad4;
    public static final int theme1_preference_category_text_size = 0x7f070ad5;
    public static final int theme1_preference_checkbox_margin_left = 0x7f070ad6;
    public static final int theme1_preference_checkbox_margin_right = 0x7f070ad7;
    public static final int theme1_preference_fragment_item_padding_side = 0x7f070ad8;
    public static final int theme1_preference_group_padding = 0x7f070ad9;
    public static final int theme1_preference_icon_margin_bottom = 0x7f070ada;
    public static final int theme1_preference_icon_margin_right = 0x7f070adb;
    public static final int theme1_preference_icon_margin_top = 0x7f070adc;
    public static final int theme1_preference_text_margin_left = 0x7f070add;
    /**
     * theme1_searchview_text_hint_size (0x7f070ade) comes before theme1_searchview_text_size
     * (0x7f070adf) since 'h' sorts before 's' after "text_".
     */
    public static final int theme1_searchview_text_hint_size = 0x7f070ade;
    public static final int theme1_searchview_text_size = 0x7f070adf;
    public static final int theme1_textview_content_text_size = 0x7f070ae0;
    public static final int theme1_textview_text_size = 0x7f070ae1;
    public static final int theme1_timepicker_height = 0x7f070ae2;
    public static final int theme1_timepicker_text_size = 0x7f070ae3;
    public static final int theme1_title_bar_height = 0x7f070ae4;
    public static final int theme1_title_text_size = 0x7f070ae5;
    /**
     * Within theme1_touchsearch_, the popupwin names take 0x7f070ae9 through 0x7f070aef, and
     * theme1_touchsearch_right_margin comes last at 0x7f070af0, since 'p' sorts before 'r'. Among
     * the popupwin names, margin, right_margin, sub_height and top_margin run 0x7f070aec to
     * 0x7f070aef in that letter order.
     */
    public static final int theme1_touchsearch_background_width = 0x7f070ae6;
    public static final int theme1_touchsearch_char_offset = 0x7f070ae7;
    public static final int theme1_touchsearch_key_textsize = 0x7f070ae8;
    public static final int theme1_touchsearch_popupwin_default_height = 0x7f070ae9;
    public static final int theme1_touchsearch_popupwin_default_textsize = 0x7f070aea;
    public static final int theme1_touchsearch_popupwin_default_width = 0x7f070aeb;
    public static final int theme1_touchsearch_popupwin_margin = 0x7f070aec;
    public static final int theme1_touchsearch_popupwin_right_margin = 0x7f070aed;
    public static final int theme1_touchsearch_popupwin_sub_height = 0x7f070aee;
    public static final int theme1_touchsearch_popupwin_top_margin = 0x7f070aef;
    public static final int theme1_touchsearch_right_margin = 0x7f070af0;
    /**
     * The theme2_ names carry on directly from the last theme1_ value:
     * theme1_touchsearch_right_margin is 0x7f070af0 and theme2_alert_dialog_button_panel_bottom is
     * 0x7f070af1, with '2' sorting after '1'. theme2_near_alert_dialog_button_min_height and
     * _min_width here are ids separate from near_alert_dialog_button_min_height and _min_width
     * further down (0x7f070685, 0x7f070686), so changing one pair leaves the other as it was.
     */
    public static final int theme2_alert_dialog_button_panel_bottom = 0x7f070af1;
    public static final int theme2_alert_dialog_checkbox_margin_left = 0x7f070af2;
    public static final int theme2_alert_dialog_width = 0x7f070af3;
    public static final int theme2_contorl_icon_size_list = 0x7f070af4;
    public static final int theme2_contorl_text_primary_alpha = 0x7f070af5;
    public static final int theme2_loading_dialog_margin_top = 0x7f070af6;
    public static final int theme2_near_alert_dialog_button_margin = 0x7f070af7;
    public static final int theme2_near_alert_dialog_button_min_height = 0x7f070af8;
    public static final int theme2_near_alert_dialog_button_min_width = 0x7f070af9;
    public static final int theme2_security_alert_dialog_checkbox_height = 0x7f070afa;
    /**
     * Declared blank and assigned 0x7f070afb in the static block, the value between
     * theme2_security_alert_dialog_checkbox_height (0x7f070afa) and theme_icon_size_1
     * (0x7f070afc); theme_ sorts after theme2_ because '_' has a higher character code than '2'.
     * Not being a compile-time constant, it cannot serve as a switch case label or an annotation
     * value, unlike theme_icon_size_1 to _5 below.
     */
    public static final int theme_icon_size_0;
    public static final int theme_icon_size_1 = 0x7f070afc;
    public static final int theme_icon_size_1_smaller = 0x7f070afd;
    public static final int theme_icon_size_2 = 0x7f070afe;
    public static final int theme_icon_size_3 = 0x7f070aff;
    public static final int theme_icon_size_4 = 0x7f070b00;
    public static final int theme_icon_size_5 = 0x7f070b01;
    /**
     * Each _fixed name directly follows its shorter base name, because a name that is a prefix of
     * another sorts first: theme_normal_btn_text_size is 0x7f070b02 and
     * theme_normal_btn_text_size_fixed is 0x7f070b03, and the two title pairs below repeat the
     * pattern up to 0x7f070b07.
     */
    public static final int theme_normal_btn_text_size = 0x7f070b02;
    public static final int theme_normal_btn_text_size_fixed = 0x7f070b03;
    public static final int theme_normal_title_size = 0x7f070b04;
    public static final int theme_normal_title_size_fixed = 0x7f070b05;
    public static final int theme_small_title_size = 0x7f070b06;
    public static final int theme_small_title_size_fixed = 0x7f070b07;


    //M
    public static final int M1 = 0x7f070000;
    /**
     * M1 above holds 0x7f070000, and the next values go by the text order of the names rather than
     * by their numbers. M10 to M15 take 0x7f070001 to 0x7f070006 because "M1" followed by any
     * digit still sorts before "M2". M2 is therefore 0x7f070007 and M9 ends at 0x7f07000e, so the
     * number in a name is no offset to add.
     */
    public static final int M10 = 0x7f070001;
    public static final int M11 = 0x7f070002;
    public static final int M12 = 0x7f070003;
    public static final int M13 = 0x7f070004;
    public static final int M14 = 0x7f070005;
    public static final int M15 = 0x7f070006;
    public static final int M2 = 0x7f070007;
    /**
     * Declared blank and set to 0x7f070008 in the static block, the slot between M2 (0x7f070007)
     * and M4 (0x7f070009). Unlike those neighbours, its value is not copied into other classes at
     * compile time. Each read goes to this field at run time, and the first such read initializes
     * this class, running the static block.
     */
    public static final int M3;
    public static final int M4 = 0x7f070009;
    public static final int M5 = 0x7f07000a;
    public static final int M6 = 0x7f07000b;
    /**
     * Also blank, set to 0x7f07000c in the static block between M6 (0x7f07000b) and M8
     * (0x7f07000d); the same run-time read and class initialization apply as for M3.
     */
    public static final int M7;
    public static final int M8 = 0x7f07000d;
    public static final int M9 = 0x7f07000e;
    //TF
    public static final int TF01 = 0x7f070112;
    /**
     * TF01 above is 0x7f070112, and because the suffixes are two zero-padded digits, text order
     * matches number order, so TFnn equals 0x7f070111 plus nn. For example, TF34 is 0x7f070111 +
     * 0x22 = 0x7f070133. TF02 itself is blank and gets 0x7f070113 from the static block.
     */
    public static final int TF02;
    public static final int TF03 = 0x7f070114;
    public static final int TF04 = 0x7f070115;
    public static final int TF05 = 0x7f070116;
    public static final int TF06 = 0x7f070117;
    /**
     * TF07 and TF08 are blank and take 0x7f070118 and 0x7f070119 from the static block, just as
     * 0x7f070111 plus 7 and plus 8 give; TF10 below likewise gets 0x7f07011b. A switch case label
     * naming any of these four will not compile, while the other TF fields are constant
     * expressions usable there.
     */
    public static final int TF07;
    public static final int TF08;
    public static final int TF09 = 0x7f07011a;
    public static final int TF10;
    public static final int TF11 = 0x7f07011c;
    public static final int TF12 = 0x7f07011d;
    public static final int TF13 = 0x7f07011e;
    public static final int TF14 = 0x7f07011f;
    public static final int TF15 = 0x7f070120;
    public static final int TF16 = 0x7f070121;
    public static final int TF17 = 0x7f070122;
    public static final int TF18 = 0x7f070123;
    public static final int TF19 = 0x7f070124;
    public static final int TF20 = 0x7f070125;
    public static final int TF21 = 0x7f070126;
    public static final int TF22 = 0x7f070127;
    public static final int TF23 = 0x7f070128;
    public static final int TF24 = 0x7f070129;
    public static final int TF25 = 0x7f07012a;
    public static final int TF26 = 0x7f07012b;
    public static final int TF27 = 0x7f07012c;
    public static final int TF28 = 0x7f07012d;
    public static final int TF29 = 0x7f07012e;
    public static final int TF30 = 0x7f07012f;
    public static final int TF31 = 0x7f070130;
    public static final int TF32 = 0x7f070131;
    public static final int TF33 = 0x7f070132;
    public static final int TF34 = 0x7f070133;

    /**
     * The TD run follows the same pattern one step lower: TDnn equals 0x7f0700ef plus nn, so TD01
     * is 0x7f0700f0 and TD34 is 0x7f0700ef + 0x22 = 0x7f070111, one below TF01's 0x7f070112. 'D'
     * sorts before 'F', which is why TD holds the lower range although it is declared after TF.
     * All 34 TD fields carry inline values.
     */
    public static final int TD01 = 0x7f0700f0;
    public static final int TD02 = 0x7f0700f1;
    public static final int TD03 = 0x7f0700f2;
    public static final int TD04 = 0x7f0700f3;
    public static final int TD05 = 0x7f0700f4;
    public static final int TD06 = 0x7f0700f5;
    public static final int TD07 = 0x7f0700f6;
    public static final int TD08 = 0x7f0700f7;
    public static final int TD09 = 0x7f0700f8;
    public static final int TD10 = 0x7f0700f9;
    public static final int TD11 = 0x7f0700fa;
    public static final int TD12 = 0x7f0700fb;
    public static final int TD13 = 0x7f0700fc;
    public static final int TD14 = 0x7f0700fd;
    public static final int TD15 = 0x7f0700fe;
    public static final int TD16 = 0x7f0700ff;
    public static final int TD17 = 0x7f070100;
    public static final int TD18 = 0x7f070101;
    public static final int TD19 = 0x7f070102;
    public static final int TD20 = 0x7f070103;
    public static final int TD21 = 0x7f070104;
    public static final int TD22 = 0x7f070105;
    public static final int TD23 = 0x7f070106;
    public static final int TD24 = 0x7f070107;
    public static final int TD25 = 0x7f070108;
    public static final int TD26 = 0x7f070109;
    public static final int TD27 = 0x7f07010a;
    public static final int TD28 = 0x7f07010b;
    public static final int TD29 = 0x7f07010c;
    public static final int TD30 = 0x7f07010d;
    public static final int TD31 = 0x7f07010e;
    public static final int TD32 = 0x7f07010f;
    public static final int TD33 = 0x7f070110;
    public static final int TD34 = 0x7f070111;


    /**
     * This block holds the later part of the color_ names, from color_search_bar_height
     * (0x7f0703e9) to color_upload_or_download_strokewidth (0x7f070453). The earlier color_ names
     * sit near the end of the class, and the two meet in value:
     * color_sau_dialog_content_marginleft there is 0x7f0703e8, one below color_search_bar_height,
     * since 'a' sorts before 'e'. Where a field is declared has no effect on its value.
     */
    public static final int color_search_bar_height = 0x7f0703e9;
    public static final int color_search_edit_frame_margin = 0x7f0703ea;
    public static final int color_search_view_anim_margin_normal = 0x7f0703eb;
    public static final int color_search_view_anim_margin_under_actionbar = 0x7f0703ec;
    public static final int color_search_view_button_size = 0x7f0703ed;
    public static final int color_search_view_cancel_btn_margin = 0x7f0703ee;
    public static final int color_search_view_cancel_margin = 0x7f0703ef;
    public static final int color_search_view_cancel_text_size = 0x7f0703f0;
    public static final int color_search_view_corner = 0x7f0703f1;
    public static final int color_search_view_cursor_width = 0x7f0703f2;
    public static final int color_search_view_hint_margin_left = 0x7f0703f3;
    public static final int color_search_view_hint_padding_end = 0x7f0703f4;
    public static final int color_search_view_hint_padding_start = 0x7f0703f5;
    public static final int color_search_view_hint_text_paddding_right = 0x7f0703f6;
    public static final int color_search_view_icon_width = 0x7f0703f7;
    public static final int color_search_view_input_text_size = 0x7f0703f8;
    public static final int color_search_view_limit_padding_right = 0x7f0703f9;
    public static final int color_search_view_margin_left = 0x7f0703fa;
    public static final int color_search_view_margin_right = 0x7f0703fb;
    public static final int color_search_view_margin_top = 0x7f0703fc;
    public static final int color_search_view_min_height = 0x7f0703fd;
    public static final int color_search_view_search_icon_margin = 0x7f0703fe;
    public static final int color_search_view_text_hint_size = 0x7f0703ff;
    public static final int color_search_view_text_size = 0x7f070400;
    public static final int color_search_view_up_margin_left = 0x7f070401;
    public static final int color_security_alert_dialog_content_panel_padding_bottom = 0x7f070402;
    public static final int color_security_alertdailog_checkbox_margin_bottom = 0x7f070403;
    public static final int color_security_alertdailog_checkbox_margin_left = 0x7f070404;
    public static final int color_security_alertdailog_checkbox_margin_right = 0x7f070405;
    public static final int color_security_alertdailog_message_padding_bottom = 0x7f070406;
    public static final int color_security_alertdailog_message_padding_left = 0x7f070407;
    public static final int color_security_alertdailog_message_padding_right = 0x7f070408;
    public static final int color_security_alertdailog_message_padding_top = 0x7f070409;
    /**
     * The color_slide_ names (0x7f07040a to 0x7f07040d) come before the color_slideview_ ones
     * (from 0x7f07040e) because '_' sorts before 'v', and within color_slide_ the selector entries
     * precede view_item_padding as 's' sorts before 'v'.
     */
    public static final int color_slide_selector_item_height = 0x7f07040a;
    public static final int color_slide_selector_item_offset = 0x7f07040b;
    public static final int color_slide_selector_item_padding = 0x7f07040c;
    public static final int color_slide_view_item_padding = 0x7f07040d;
    public static final int color_slideview_group_round_radius = 0x7f07040e;
    public static final int color_slideview_menuitem_width = 0x7f07040f;
    public static final int color_slideview_text_padding = 0x7f070410;
    public static final int color_slideview_textsize = 0x7f070411;
    public static final int color_slideview_touch_slop = 0x7f070412;
    public static final int color_small_width = 0x7f070413;
    public static final int color_small_width_small = 0x7f070414;
    public static final int color_spinner_popupwindow_max_height = 0x7f070415;
    public static final int color_split_menu_view_max_rect_width = 0x7f070416;
    public static final int color_split_menu_view_min_point_radius = 0x7f070417;
    public static final int color_split_menu_view_min_rect_width = 0x7f070418;
    public static final int color_split_menu_view_normal_point_radius = 0x7f070419;
    /**
     * color_subtitle_view_ names run 0x7f07041a to 0x7f070420, and the two color_subtitleview_
     * names follow at 0x7f070421 and 0x7f070422, again '_' before 'v'.
     */
    public static final int color_subtitle_view_height = 0x7f07041a;
    public static final int color_subtitle_view_left_text_width = 0x7f07041b;
    public static final int color_subtitle_view_margin_left = 0x7f07041c;
    public static final int color_subtitle_view_margin_right = 0x7f07041d;
    public static final int color_subtitle_view_right_text_width = 0x7f07041e;
    public static final int color_subtitle_view_text_margin_bottom = 0x7f07041f;
    public static final int color_subtitle_view_text_size = 0x7f070420;
    public static final int color_subtitleview_margin_left = 0x7f070421;
    public static final int color_subtitleview_text_bottom = 0x7f070422;
    public static final int color_support_menu_item_height = 0x7f070423;
    public static final int color_support_menu_item_textsize = 0x7f070424;
    public static final int color_support_menu_item_width = 0x7f070425;
    public static final int color_support_menu_padding_bottom = 0x7f070426;
    public static final int color_support_menu_padding_left = 0x7f070427;
    public static final int color_support_menu_padding_right = 0x7f070428;
    public static final int color_support_menu_padding_top = 0x7f070429;
    public static final int color_support_menu_text_max_length = 0x7f07042a;
    public static final int color_support_menu_text_padding_side = 0x7f07042b;
    public static final int color_support_menu_text_padding_top = 0x7f07042c;
    public static final int color_support_menu_view_padding_bottom = 0x7f07042d;
    public static final int color_support_menu_width = 0x7f07042e;
    public static final int color_switch_bar_height = 0x7f07042f;
    public static final int color_switch_bar_width = 0x7f070430;
    public static final int color_switch_circle_stroke_width = 0x7f070431;
    public static final int color_switch_circle_width = 0x7f070432;
    public static final int color_switch_min_width = 0x7f070433;
    /**
     * color_switch_padding_theme2 (0x7f070435) directly follows color_switch_padding (0x7f070434)
     * by the prefix rule; the same base-then-suffix placement shows in bar_height and
     * bar_height_theme2 or circle_padding and circle_padding_theme2.
     */
    public static final int color_switch_padding = 0x7f070434;
    public static final int color_switch_padding_theme2 = 0x7f070435;
    public static final int color_tablayout_default_resize_height = 0x7f070436;
    public static final int color_tablayout_indicator_padding = 0x7f070437;
    public static final int color_tabwidget_maxwidth_first_level = 0x7f070438;
    public static final int color_tabwidget_maxwidth_second_level = 0x7f070439;
    public static final int color_tabwidget_min_width = 0x7f07043a;
    public static final int color_text_cursor_width = 0x7f07043b;
    public static final int color_textinput_corner_radius = 0x7f07043c;
    public static final int color_textinput_hint_text_size = 0x7f07043d;
    public static final int color_textinput_label_cutout_padding = 0x7f07043e;
    public static final int color_textinput_line_padding_middle = 0x7f07043f;
    public static final int color_textinput_line_padding_top = 0x7f070440;
    public static final int color_textinput_rect_padding_middle = 0x7f070441;
    public static final int color_textinput_rect_padding_top = 0x7f070442;
    public static final int color_textinput_stroke_width = 0x7f070443;
    /**
     * The color_time_picker_ values follow letter order, so color_time_picker_height (0x7f070447)
     * precedes color_time_picker_hour_min_width (0x7f070448), with 'e' sorting before 'o'.
     */
    public static final int color_time_picker_ampm_width = 0x7f070444;
    public static final int color_time_picker_date_width = 0x7f070445;
    public static final int color_time_picker_focus_text_height = 0x7f070446;
    public static final int color_time_picker_height = 0x7f070447;
    public static final int color_time_picker_hour_min_width = 0x7f070448;
    public static final int color_time_picker_normal_text_height = 0x7f070449;
    public static final int color_time_picker_paddingSide = 0x7f07044a;
    /**
     * The five color_tool_navigation_ names (0x7f07044b to 0x7f07044f) come before
     * color_toolbar_subtitle_text_size (0x7f070450) because '_' sorts before 'b' after "tool".
     */
    public static final int color_tool_navigation_edge_item_padding = 0x7f07044b;
    public static final int color_tool_navigation_icon_margin_top = 0x7f07044c;
    public static final int color_tool_navigation_item_height = 0x7f07044d;
    public static final int color_tool_navigation_item_icon_margin_horizontal = 0x7f07044e;
    public static final int color_tool_navigation_item_min_width = 0x7f07044f;
    public static final int color_toolbar_subtitle_text_size = 0x7f070450;
    public static final int color_toolbar_title_text_size = 0x7f070451;
    public static final int color_update_alert_dialog_padding_left = 0x7f070452;
    public static final int color_upload_or_download_strokewidth = 0x7f070453;


    /**
     * The three custom_actionbar_divider_ fields are blank and get 0x7f07047f, 0x7f070480 and
     * 0x7f070481 in the static block, just below custom_actionbar_layout_height (0x7f070482)
     * further down, as 'd' sorts before 'l'. Each must be assigned exactly once in that block;
     * removing or duplicating an assignment is a compile error under Java's definite-assignment
     * rules for blank finals.
     */
    public static final int custom_actionbar_divider_edge_margin;
    public static final int custom_actionbar_divider_max_height;
    public static final int custom_actionbar_divider_min_height;

    /**
     * The abc_ names begin at 0x7f070134, right after TF34's 0x7f070133, because upper-case 'T'
     * sorts before lower-case 'a'. Inside the run, abc_action_bar_content_inset_material
     * (0x7f070134) precedes abc_action_bar_content_inset_with_nav (0x7f070135) since 'm' sorts
     * before 'w'.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070134;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070135;
    public static final int abc_action_bar_default_height_material = 0x7f070136;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070137;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070138;
    public static final int abc_action_bar_elevation_material = 0x7f070139;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07013a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07013b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07013c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07013d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07013e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07013f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070140;
    public static final int abc_action_button_min_height_material = 0x7f070141;
    public static final int abc_action_button_min_width_material = 0x7f070142;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070143;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070144;
    public static final int abc_alert_dialog_button_dimen = 0x7f070145;
    public static final int abc_button_inset_horizontal_material = 0x7f070146;
    public static final int abc_button_inset_vertical_material = 0x7f070147;
    public static final int abc_button_padding_horizontal_material = 0x7f070148;
    public static final int abc_button_padding_vertical_material = 0x7f070149;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07014a;
    public static final int abc_config_prefDialogWidth = 0x7f07014b;
    public static final int abc_control_corner_material = 0x7f07014c;
    public static final int abc_control_inset_material = 0x7f07014d;
    public static final int abc_control_padding_material = 0x7f07014e;
    public static final int abc_dialog_corner_radius_material = 0x7f07014f;
    public static final int abc_dialog_fixed_height_major = 0x7f070150;
    public static final int abc_dialog_fixed_height_minor = 0x7f070151;
    public static final int abc_dialog_fixed_width_major = 0x7f070152;
    public static final int abc_dialog_fixed_width_minor = 0x7f070153;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070154;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070155;
    public static final int abc_dialog_min_width_major = 0x7f070156;
    public static final int abc_dialog_min_width_minor = 0x7f070157;
    public static final int abc_dialog_padding_material = 0x7f070158;
    public static final int abc_dialog_padding_top_material = 0x7f070159;
    public static final int abc_dialog_title_divider_material = 0x7f07015a;
    /**
     * The _dark and _light variants take consecutive values in that order, 'd' before 'l'; the
     * same pairing holds for the disabled_alpha_ and support_disabled_alpha_ fields below, which
     * are separate ids.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07015b;
    public static final int abc_disabled_alpha_material_light = 0x7f07015c;
    public static final int abc_dropdownitem_icon_width = 0x7f07015d;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07015e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07015f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070160;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070161;
    public static final int abc_edit_text_inset_top_material = 0x7f070162;
    public static final int abc_floating_window_z = 0x7f070163;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070167;
    public static final int abc_panel_menu_list_width = 0x7f070168;
    public static final int abc_progress_bar_height_material = 0x7f070169;
    public static final int abc_search_view_preferred_height = 0x7f07016a;
    public static final int abc_search_view_preferred_width = 0x7f07016b;
    public static final int abc_seekbar_track_background_height_material = 0x7f07016c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07016d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07016e;
    public static final int abc_switch_padding = 0x7f07016f;
    public static final int abc_text_size_body_1_material = 0x7f070170;
    public static final int abc_text_size_body_2_material = 0x7f070171;
    public static final int abc_text_size_button_material = 0x7f070172;
    public static final int abc_text_size_caption_material = 0x7f070173;
    public static final int abc_text_size_display_1_material = 0x7f070174;
    public static final int abc_text_size_display_2_material = 0x7f070175;
    public static final int abc_text_size_display_3_material = 0x7f070176;
    public static final int abc_text_size_display_4_material = 0x7f070177;
    public static final int abc_text_size_headline_material = 0x7f070178;
    public static final int abc_text_size_large_material = 0x7f070179;
    public static final int abc_text_size_medium_material = 0x7f07017a;
    /**
     * abc_text_size_menu_header_material (0x7f07017b) comes before abc_text_size_menu_material
     * (0x7f07017c) because 'h' sorts before 'm'. Each _toolbar name directly follows its shorter
     * base, as title_material (0x7f070180) and title_material_toolbar (0x7f070181) show.
     */
    public static final int abc_text_size_menu_header_material = 0x7f07017b;
    public static final int abc_text_size_menu_material = 0x7f07017c;
    public static final int abc_text_size_small_material = 0x7f07017d;
    public static final int abc_text_size_subhead_material = 0x7f07017e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07017f;
    public static final int abc_text_size_title_material = 0x7f070180;
    public static final int abc_text_size_title_material_toolbar = 0x7f070181;

    /**
     * These alert_dialog_ fields are declared out of value order, but their values follow name
     * order. center_corner_radius is 0x7f070183, center_corner_theme2_radius 0x7f070184,
     * central_max_height 0x7f070185, item_padding_top 0x7f070188, item_width_with_summary
     * 0x7f070189, then this one at 0x7f07018a and padding_bottom at 0x7f07018b. Since every field
     * has its own literal, moving declarations around changes no value.
     */
    public static final int alert_dialog_message_extremly_long_padding_bottom = 0x7f07018a;
    public static final int alert_dialog_padding_bottom = 0x7f07018b;
    public static final int alert_dialog_item_width_with_summary = 0x7f070189;
    public static final int alert_dialog_center_corner_theme2_radius = 0x7f070184;
    public static final int alert_dialog_central_max_height = 0x7f070185;
    public static final int alert_dialog_center_corner_radius = 0x7f070183;
    public static final int alert_dialog_item_padding_top = 0x7f070188;
    /**
     * The android_ fields are declared in falling value order.
     * preference_switch_loading_margin_start (0x7f070190) sorts first, then switch_margin_left and
     * _right, with android_status_bar_height last at 0x7f070193 because "preference" sorts before
     * "status".
     */
    public static final int android_status_bar_height = 0x7f070193;
    public static final int android_preference_switch_margin_right = 0x7f070192;
    public static final int android_preference_switch_margin_left = 0x7f070191;
    public static final int android_preference_switch_loading_margin_start = 0x7f070190;
    /**
     * banner_height_default (0x7f070196) sorts before the bar_ names, 'n' before 'r'. Within bar_,
     * each _theme2 name follows its base: bar_height is 0x7f070197, bar_height_theme2 is
     * 0x7f070198 and bar_width is 0x7f070199.
     */
    public static final int banner_height_default = 0x7f070196;
    public static final int bar_height = 0x7f070197;
    public static final int bar_height_theme2 = 0x7f070198;
    public static final int bar_width = 0x7f070199;
    public static final int bar_width_theme2 = 0x7f07019a;
    public static final int btn_highlight_alpha_material = 0x7f0701e7;
    public static final int btn_highlight_alpha_material_light = 0x7f0701e8;
    public static final int cardview_compat_inset_shadow = 0x7f0701ff;
    public static final int cardview_default_elevation = 0x7f070200;
    public static final int cardview_default_radius = 0x7f070201;
    /**
     * The cdo_actionbar_ names (from 0x7f07020e) sort after the cdo_action_bar_ ones declared
     * further down (0x7f070206 to 0x7f07020d), because right after "action" the '_' sorts before
     * 'b', the same split seen in theme1_.
     */
    public static final int cdo_actionbar_animatetab_offset = 0x7f07020e;
    public static final int cdo_actionbar_animatetab_out_length = 0x7f07020f;
    public static final int cdo_actionbar_button_padding_right = 0x7f070215;
    public static final int cdo_actionbar_switch_padding_right = 0x7f070216;

    /**
     * The tab entries below are declared in falling value order, but sorted by name they run
     * upward. background_height is 0x7f070217, different_size 0x7f070218 and
     * double_lines_different_size 0x7f070219, with 'i' before 'o'. The two double_lines_ margins
     * follow at 0x7f07021a and 0x7f07021b, then tab_icon_item_marginTop at 0x7f07021c and
     * tab_text_item_marginTop at 0x7f07021d.
     */
    public static final int cdo_actionbar_tab_double_lines_text_item_marginTop = 0x7f07021b;
    public static final int cdo_actionbar_tab_double_lines_icon_item_marginTop = 0x7f07021a;
    public static final int cdo_actionbar_tab_double_lines_different_size = 0x7f070219;
    public static final int cdo_actionbar_tab_different_size = 0x7f070218;
    public static final int cdo_actionbar_tab_text_item_marginTop = 0x7f07021d;
    public static final int cdo_actionbar_tab_icon_item_marginTop = 0x7f07021c;
    public static final int cdo_actionbar_tab_background_height = 0x7f070217;
    public static final int cdo_actionbar_tab_text_padding_right = 0x7f07021f;
    public static final int cdo_actionbar_tab_text_padding_left = 0x7f07021e;
    public static final int cdo_actionbar_tab_textsize = 0x7f070220;
    public static final int cdo_actionbar_tab_textsize_selected = 0x7f070221;
    public static final int cdo_actionbar_tab_view_min_width = 0x7f070222;
    /**
     * padding_start is declared first yet holds 0x7f070224, one above padding_end's 0x7f070223,
     * because "end" sorts before "start".
     */
    public static final int cdo_actionbar_tab_view_padding_start = 0x7f070224;
    public static final int cdo_actionbar_tab_view_padding_end = 0x7f070223;
    public static final int cdo_actionbar_title_padding_left = 0x7f070225;
    /**
     * cdo_actionbar_bottom_tab_button_textsize (0x7f070213) sorts after its _large_, _middle_ and
     * _small_ siblings (0x7f070210 to 0x7f070212) because 't' comes after 'l', 'm' and 's'.
     * cdo_actionbar_bottom_tab_textsize (0x7f070214) follows them all, as "textsize" sorts after
     * "button".
     */
    public static final int cdo_actionbar_bottom_tab_textsize = 0x7f070214;
    public static final int cdo_actionbar_bottom_tab_button_textsize = 0x7f070213;
    public static final int cdo_actionbar_bottom_tab_button_large_textsize = 0x7f070210;
    public static final int cdo_actionbar_bottom_tab_button_middle_textsize = 0x7f070211;
    public static final int cdo_actionbar_bottom_tab_button_small_textsize = 0x7f070212;
    /**
     * Blank, and given 0x7f070207 by the static block, between action_mode_title_text_size
     * (0x7f070206) and icon_vertical_padding (0x7f070208). It is the one cdo_action_bar_ field
     * that is not a compile-time constant, so reading it triggers class initialization while its
     * neighbours are inlined by javac.
     */
    public static final int cdo_action_bar_default_height;
    public static final int cdo_action_bar_icon_vertical_padding = 0x7f070208;
    public static final int cdo_action_bar_action_mode_title_text_size = 0x7f070206;
    public static final int cdo_action_bar_title_text_size = 0x7f07020d;
    public static final int cdo_action_bar_subtitle_top_margin = 0x7f07020b;
    public static final int cdo_action_bar_subtitle_text_size = 0x7f07020a;
    public static final int cdo_action_bar_title_max_width = 0x7f07020c;
    public static final int cdo_action_bar_menu_max_width = 0x7f070209;
    public static final int cdo_autocomplete_text_size = 0x7f070226;
    /**
     * cdo_btn_text_size (0x7f07022c) and cdo_btn_text_size_small (0x7f07022d) sit at the top of
     * the cdo_btn_ run, after cdo_btn_checkbox_paddingleft (0x7f070227) and the four large and
     * small minimums (0x7f070228 to 0x7f07022b).
     */
    public static final int cdo_btn_text_size = 0x7f07022c;
    public static final int cdo_btn_large_height_min = 0x7f070228;
    public static final int cdo_btn_large_width_min = 0x7f070229;
    public static final int cdo_btn_small_height_min = 0x7f07022a;
    public static final int cdo_btn_small_width_min = 0x7f07022b;
    public static final int cdo_btn_text_size_small = 0x7f07022d;
    public static final int cdo_btn_checkbox_paddingleft = 0x7f070227;
    public static final int cdo_colorScrollingTabViewHeight = 0x7f07022f;
    /**
     * Blank, given 0x7f07022e by the static block, one below cdo_colorScrollingTabViewHeight
     * (0x7f07022f) since "Focus" sorts before "Height". Both cdo_colorS names come after cdo_btn_
     * ('b' before 'c') and before cdo_common_ ('l' before 'm').
     */
    public static final int cdo_colorScrollingTabViewFocusLineHeight;
    public static final int cdo_common_category_text_padding_top = 0x7f070231;
    public static final int cdo_common_category_text_padding_bottom = 0x7f070230;
    public static final int cdo_compoundbutton_text_size = 0x7f070232;
    public static final int cdo_datepicker_button_height = 0x7f070233;
    public static final int cdo_datepicker_height = 0x7f070234;
    public static final int cdo_datepicker_paddingSide = 0x7f070235;
    public static final int cdo_datepicker_width = 0x7f070236;
    public static final int cdo_datepicker_width_day = 0x7f070237;
    public static final int cdo_datepicker_width_month = 0x7f070238;
    public static final int cdo_datepicker_width_year = 0x7f070239;
    /**
     * The cdo_dialog_ values follow letter order regardless of declaration. buttonPanel_height
     * leads at 0x7f07023a, as 'P' sorts before '_', then button_height at 0x7f07023b. The two
     * customview_ paddings take 0x7f07023f and 0x7f070240, hint_text_size 0x7f070241 and
     * max_height 0x7f070242, with title_min_height and title_text_size last.
     */
    public static final int cdo_dialog_title_min_height = 0x7f070243;
    public static final int cdo_dialog_title_text_size = 0x7f070244;
    public static final int cdo_dialog_content_text_size_large = 0x7f07023d;
    public static final int cdo_dialog_content_text_size_small = 0x7f07023e;
    public static final int cdo_dialog_button_height = 0x7f07023b;
    public static final int cdo_dialog_button_text_size = 0x7f07023c;
    public static final int cdo_dialog_hint_text_size = 0x7f070241;
    public static final int cdo_dialog_customview_padding_right = 0x7f070240;
    public static final int cdo_dialog_customview_padding_left = 0x7f07023f;
    public static final int cdo_dialog_buttonPanel_height = 0x7f07023a;
    public static final int cdo_dialog_max_height = 0x7f070242;
    public static final int cdo_edit_text_drawable_padding = 0x7f070245;
    public static final int cdo_edit_text_height_min = 0x7f070246;
    public static final int cdo_edittext_text_size = 0x7f070247;
    public static final int cdo_homeback_margin_left = 0x7f070248;
    /**
     * Although declared above the list_item_ names, the two listview_ offsets hold the higher
     * values 0x7f070268 and 0x7f070269, because "list_" sorts before "listv".
     */
    public static final int cdo_listview_scrollchoice_left_offset = 0x7f070268;
    public static final int cdo_listview_scrollchoice_right_offset = 0x7f070269;
    public static final int cdo_list_item_content_and_icon_margin = 0x7f070249;
    public static final int cdo_list_item_normal_height = 0x7f070258;
    public static final int cdo_list_item_divider_left_margin = 0x7f07024a;
    public static final int cdo_list_item_divider_right_margin = 0x7f07024b;
    public static final int cdo_list_item_margin_between_widget_and_title = 0x7f070257;
    public static final int cdo_list_item_text_left_margin = 0x7f070262;
    public static final int cdo_list_item_text_right_margin = 0x7f070263;
    public static final int cdo_list_item_text_category_height = 0x7f07025f;
    public static final int cdo_list_item_text_category_left_margin = 0x7f070260;
    public static final int cdo_list_item_text_category_padding_bottom = 0x7f070261;
    /**
     * cdo_list_item_small_icon_left_margin (0x7f07025d) is followed by
     * cdo_list_item_small_icons_margin (0x7f07025e) because '_' sorts before 's'. The
     * small_icon_between_text and small_icon_category_ names below take the lower values
     * 0x7f070259 to 0x7f07025c, as 'b' and 'c' sort before 'l'.
     */
    public static final int cdo_list_item_small_icon_left_margin = 0x7f07025d;
    public static final int cdo_list_item_small_icons_margin = 0x7f07025e;
    public static final int cdo_list_item_small_icon_between_text_margin = 0x7f070259;
    public static final int cdo_list_item_small_icon_category_height = 0x7f07025a;
    public static final int cdo_list_item_small_icon_category_left_margin = 0x7f07025b;
    public static final int cdo_list_item_small_icon_category_padding_bottom = 0x7f07025c;
    public static final int cdo_list_item_large_icon_left_margin = 0x7f070254;
    public static final int cdo_list_item_large_icon_padding_bottom = 0x7f070255;
    public static final int cdo_list_item_large_icon_padding_top = 0x7f070256;
    public static final int cdo_list_item_large_icon_between_text_margin = 0x7f070250;
    public static final int cdo_list_item_large_icon_category_height = 0x7f070251;
    public static final int cdo_list_item_large_icon_category_left_margin = 0x7f070252;
    public static final int cdo_list_item_large_icon_category_padding_bottom = 0x7f070253;
    public static final int cdo_list_item_jump_margin_right = 0x7f07024f;

    /**
     * Among the function_ names, function_both_side_icon_between_text_margin (0x7f07024c) sorts
     * before function_icon_both_side_margin_left (0x7f07024d), 'b' before 'i'.
     * function_icon_margin_right (0x7f07024e) follows, then jump_margin_right at 0x7f07024f.
     */
    public static final int cdo_list_item_function_icon_both_side_margin_left = 0x7f07024d;

    public static final int cdo_list_item_function_both_side_icon_between_text_margin = 0x7f07024c;

    public static final int cdo_list_item_function_icon_margin_right = 0x7f07024e;

    public static final int cdo_list_popupwindow_horizontal_off = 0x7f070264;
    public static final int cdo_list_popupwindow_vertical_off = 0x7f070265;
    public static final int cdo_list_text_size_large = 0x7f070266;
    public static final int cdo_list_text_size_small = 0x7f070267;

    /**
     * cdo_numberPicker_width_bigger and _biggest (0x7f07026a, 0x7f07026b) lead because 'P' sorts
     * before 'p'. Within the lower-case names, textSize_gradual_small (0x7f070271) falls between
     * textSize_big (0x7f070270) and textSize_middle (0x7f070272).
     */
    public static final int cdo_numberPicker_width_bigger = 0x7f07026a;
    public static final int cdo_numberPicker_width_biggest = 0x7f07026b;
    public static final int cdo_numberpicer_y_off_set = 0x7f07026c;
    public static final int cdo_numberpicker_button_height = 0x7f07026d;
    public static final int cdo_numberpicker_button_width = 0x7f07026e;
    public static final int cdo_numberpicker_height = 0x7f07026f;
    public static final int cdo_numberpicker_textSize_big = 0x7f070270;
    public static final int cdo_numberpicker_textSize_middle = 0x7f070272;
    public static final int cdo_numberpicker_textSize_small = 0x7f070273;
    public static final int cdo_numberpicker_textSize_gradual_small = 0x7f070271;
    public static final int cdo_numberpicker_width_big = 0x7f070274;
    public static final int cdo_numberpicker_width_large = 0x7f070275;
    public static final int cdo_numberpicker_width_middle = 0x7f070276;
    public static final int cdo_numberpicker_width_small = 0x7f070277;
    public static final int cdo_pop_guide_indicator_height = 0x7f070278;
    public static final int cdo_pop_guide_indicator_width = 0x7f070279;
    public static final int cdo_preference_button_margin_left = 0x7f07027a;
    /**
     * cdo_preference_category_text_size is declared first but holds 0x7f070280, the highest of the
     * category group. category_min_height (0x7f07027b) sorts before category_text_, and
     * text_padding_top (0x7f07027f) sorts before text_size, 'p' before 's'.
     */
    public static final int cdo_preference_category_text_size = 0x7f070280;
    public static final int cdo_preference_category_min_height = 0x7f07027b;
    public static final int cdo_preference_category_text_height = 0x7f07027c;
    public static final int cdo_preference_category_text_padding_bottom = 0x7f07027d;
    public static final int cdo_preference_category_text_padding_left = 0x7f07027e;
    public static final int cdo_preference_category_text_padding_top = 0x7f07027f;
    public static final int cdo_preference_checkbox_margin_left = 0x7f070281;
    public static final int cdo_preference_checkbox_margin_right = 0x7f070282;
    public static final int cdo_preference_detail_margin_bottom = 0x7f070283;
    public static final int cdo_preference_detail_margin_top = 0x7f070284;
    /**
     * foot_notation_margin_top (0x7f070285) comes before fragment_item_padding_side (0x7f070286),
     * 'o' before 'r'. fragment_padding_side (0x7f070287) follows, and the four framelayout_border_
     * values (0x7f070288 to 0x7f07028b) come after all fragment_ names, 'g' before 'm'.
     */
    public static final int cdo_preference_fragment_item_padding_side = 0x7f070286;
    public static final int cdo_preference_foot_notation_margin_top = 0x7f070285;
    public static final int cdo_preference_framelayout_border_bottom = 0x7f070288;
    public static final int cdo_preference_framelayout_border_left = 0x7f070289;
    public static final int cdo_preference_framelayout_border_right = 0x7f07028a;
    public static final int cdo_preference_framelayout_border_top = 0x7f07028b;
    public static final int cdo_preference_fragment_padding_side = 0x7f070287;
    public static final int cdo_preference_group_padding = 0x7f07028c;
    public static final int cdo_preference_icon_margin_bottom = 0x7f07028d;
    public static final int cdo_preference_icon_margin_left = 0x7f07028e;
    public static final int cdo_preference_icon_margin_right = 0x7f07028f;
    public static final int cdo_preference_icon_margin_top = 0x7f070290;
    public static final int cdo_preference_text_margin_left = 0x7f070294;
    public static final int cdo_preference_text_margin_right = 0x7f070295;
    public static final int cdo_preference_title_margin_right = 0x7f070296;
    /**
     * widget_padding_right is declared above the toggle_ and switch_ names but sorts last of them
     * at 0x7f070299. switch_margin_left, switch_margin_right and switch_padding_right hold
     * 0x7f070291 to 0x7f070293, text_margin_ and title_margin_right 0x7f070294 to 0x7f070296, and
     * the toggle_ pair 0x7f070297 and 0x7f070298.
     */
    public static final int cdo_preference_widget_padding_right = 0x7f070299;
    public static final int cdo_preference_toggle_margin_left = 0x7f070297;
    public static final int cdo_preference_toggle_margin_right = 0x7f070298;
    public static final int cdo_preference_switch_margin_left = 0x7f070291;
    public static final int cdo_preference_switch_margin_right = 0x7f070292;
    public static final int cdo_preference_switch_padding_right = 0x7f070293;
    /**
     * cdo_switchpreference_paddingleft (0x7f0702a1) lies outside the cdo_preference_ range, after
     * cdo_spinner_progress_dialog_height (0x7f0702a0) as 'w' sorts after 'p', and just before
     * cdo_tabwidget_textsize (0x7f0702a2).
     */
    public static final int cdo_switchpreference_paddingleft = 0x7f0702a1;
    public static final int cdo_progress_dialog_text_size = 0x7f07029a;
    public static final int cdo_search_margin_left = 0x7f07029b;
    public static final int cdo_search_margin_right = 0x7f07029c;
    public static final int cdo_searchview_text_size = 0x7f07029e;
    public static final int cdo_searchview_text_hint_size = 0x7f07029d;
    public static final int cdo_searchview_voice_padding_right = 0x7f07029f;
    public static final int cdo_spinner_progress_dialog_height = 0x7f0702a0;
    public static final int cdo_tabwidget_textsize = 0x7f0702a2;
    /**
     * cdo_textview_content_text_size (0x7f0702a3) sorts before cdo_textview_cursorOffset
     * (0x7f0702a4), 'o' before 'u', and cdo_textview_text_size takes 0x7f0702a5.
     */
    public static final int cdo_textview_cursorOffset = 0x7f0702a4;
    public static final int cdo_textview_content_text_size = 0x7f0702a3;
    public static final int cdo_textview_text_size = 0x7f0702a5;
    /**
     * cdo_time_picker_text_marginleft (0x7f0702a6) precedes the cdo_timepicker_ names starting at
     * 0x7f0702a7, because '_' sorts before 'p' after "time".
     */
    public static final int cdo_time_picker_text_marginleft = 0x7f0702a6;
    public static final int cdo_timepicker_height = 0x7f0702a7;
    public static final int cdo_timepicker_text_size = 0x7f0702a8;
    public static final int cdo_timepicker_width = 0x7f0702a9;
    public static final int cdo_title_bar_height = 0x7f0702aa;
    public static final int cdo_title_text_size = 0x7f0702ab;
    public static final int cdo_touchsearch_background_width = 0x7f0702ac;
    public static final int cdo_touchsearch_char_offset = 0x7f0702ad;
    public static final int cdo_touchsearch_key_textsize = 0x7f0702ae;
    public static final int cdo_touchsearch_popupwin_default_height = 0x7f0702af;
    public static final int cdo_touchsearch_popupwin_default_textsize = 0x7f0702b0;
    public static final int cdo_touchsearch_popupwin_default_width = 0x7f0702b1;
    public static final int cdo_touchsearch_popupwin_key_textsize = 0x7f0702b2;
    public static final int cdo_touchsearch_popupwin_margin = 0x7f0702b3;
    public static final int cdo_touchsearch_popupwin_right_margin = 0x7f0702b4;
    public static final int cdo_touchsearch_popupwin_sub_height = 0x7f0702b5;
    public static final int cdo_touchsearch_popupwin_top_margin = 0x7f0702b6;
    public static final int cdo_touchsearch_radius = 0x7f0702b7;
    public static final int cdo_touchsearch_right_margin = 0x7f0702b8;

    /**
     * circle_padding (0x7f0702bb) and circle_padding_theme2 (0x7f0702bc) sort before
     * colorDesignTabMaxWidth (0x7f0702be) and the color_ names, 'i' before 'o'.
     */
    public static final int circle_padding = 0x7f0702bb;

    public static final int circle_padding_theme2 = 0x7f0702bc;

    /**
     * The compat_ values start at 0x7f070469, above the whole color_ range because "col" sorts
     * before "com", and run through 0x7f07046f; content_header_ follows at 0x7f070470.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070469;

    public static final int compat_button_inset_vertical_material = 0x7f07046a;

    public static final int compat_button_padding_horizontal_material = 0x7f07046b;

    public static final int compat_button_padding_vertical_material = 0x7f07046c;

    public static final int compat_control_corner_material = 0x7f07046d;

    public static final int compat_notification_large_icon_max_height = 0x7f07046e;

    public static final int compat_notification_large_icon_max_width = 0x7f07046f;

    public static final int content_header_container_height = 0x7f070470;

    public static final int content_header_menu_container_height = 0x7f070471;

    public static final int content_header_menu_mirror_height = 0x7f070472;

    /**
     * custom_actionbar_layout_height (0x7f070482) is the first inline value after the three
     * block-assigned custom_actionbar_divider_ ids (0x7f07047f to 0x7f070481).
     */
    public static final int custom_actionbar_layout_height = 0x7f070482;

    /**
     * Blank, like custom_cardview_default_card_edge_width below. The static block gives them
     * 0x7f070483 and 0x7f070484, ahead of the inline custom_cardview_default_elevation
     * (0x7f070485), since "card_edge" sorts before "elevation".
     */
    public static final int custom_cardview_compat_inset_shadow;

    public static final int custom_cardview_default_card_edge_width;

    public static final int custom_cardview_default_elevation = 0x7f070485;

    public static final int custom_cardview_default_radius = 0x7f070486;

    /**
     * The three expand_tab_ fields are blank and declared in the reverse of their value order.
     * focus_line_height gets 0x7f0704d3, text_padding 0x7f0704d4 and view_padding 0x7f0704d5 in
     * the static block. They sit after the empty_ names (up to 0x7f0704d0, 'm' before 'x') and
     * before fastscroll_default_thickness (0x7f0704d6).
     */
    public static final int expand_tab_view_padding;

    public static final int expand_tab_text_padding;

    public static final int expand_tab_focus_line_height;

    /**
     * design_tab_ below holds lower values (from 0x7f0704b8) than these disabled_alpha_ fields
     * (0x7f0704c2, 0x7f0704c3), since "de" sorts before "di".
     */
    public static final int disabled_alpha_material_dark = 0x7f0704c2;

    public static final int disabled_alpha_material_light = 0x7f0704c3;

    public static final int design_tab_scrollable_min_width = 0x7f0704b8;

    public static final int design_tab_text_size = 0x7f0704b9;

    public static final int design_tab_text_size_2line = 0x7f0704ba;

    public static final int fastscroll_default_thickness = 0x7f0704d6;

    public static final int fastscroll_margin = 0x7f0704d7;

    public static final int fastscroll_minimum_range = 0x7f0704d8;

    /**
     * Blank, given 0x7f0704f8 in the static block, directly below the inline
     * footer_view_list_content_left_margin (0x7f0704f9) because "loading" sorts before "view".
     */
    public static final int footer_loading_view_height;

    public static final int footer_view_list_content_left_margin = 0x7f0704f9;

    public static final int footer_view_list_icon_left_margin = 0x7f0704fa;

    /**
     * default_statusbar_height takes 0x7f07048a, after the custom_cardview_ ids (up to 0x7f070486)
     * and before design_tab_scrollable_min_width (0x7f0704b8), as "def" sorts before "des".
     */
    public static final int default_statusbar_height = 0x7f07048a;

    public static final int empty_picture_padding_top = 0x7f0704ce;

    public static final int empty_text_margin_top = 0x7f0704cf;
    public static final int empty_text_size = 0x7f0704d0;

    /**
     * The _light entries are declared first but hold the higher value of each pair, as "dark"
     * sorts before "light". highlight_alpha_material_ below (0x7f070532 to 0x7f070534) precedes
     * every hint_ value, 'g' before 'n'.
     */
    public static final int hint_alpha_material_light = 0x7f070536;
    public static final int hint_alpha_material_dark = 0x7f070535;
    public static final int hint_pressed_alpha_material_light = 0x7f070538;
    public static final int hint_pressed_alpha_material_dark = 0x7f070537;

    public static final int highlight_alpha_material_colored = 0x7f070532;

    public static final int highlight_alpha_material_dark = 0x7f070533;

    public static final int highlight_alpha_material_light = 0x7f070534;

    /**
     * inner_circle_width and its _theme2 variant (0x7f070553, 0x7f070554) sort before the
     * item_touch_helper_ names starting at 0x7f070555, 'n' before 't'.
     */
    public static final int inner_circle_width = 0x7f070553;
    public static final int inner_circle_width_theme2 = 0x7f070554;

    /**
     * Here max_drag_scroll_per_frame (0x7f070555) leads and swipe_escape_max_velocity (0x7f070556)
     * precedes swipe_escape_velocity (0x7f070557), 'm' before 'v'. The similarly named
     * color_itemtouchhelper_ fields are separate ids.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070555;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070556;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070557;

    /**
     * The ke_coin_ticket_ values run by name, not by declaration. content_margin_bottom is
     * 0x7f070558, left_right 0x7f070559 and top 0x7f07055a, then desc_size, expire_icon_size and
     * name_size (0x7f07055b to 0x7f07055d). The num_ names come last: area_height, area_width,
     * num_size, num_width at 0x7f07055e to 0x7f070561.
     */
    public static final int ke_coin_ticket_content_margin_top = 0x7f07055a;

    public static final int ke_coin_ticket_content_margin_left_right = 0x7f070559;

    public static final int ke_coin_ticket_content_margin_bottom = 0x7f070558;

    public static final int ke_coin_ticket_name_size = 0x7f07055d;

    public static final int ke_coin_ticket_desc_size = 0x7f07055b;

    public static final int ke_coin_ticket_num_size = 0x7f070560;

    public static final int ke_coin_ticket_num_width = 0x7f070561;

    public static final int ke_coin_ticket_num_area_width = 0x7f07055f;

    public static final int ke_coin_ticket_num_area_height = 0x7f07055e;

    public static final int ke_coin_ticket_expire_icon_size = 0x7f07055c;

    /**
     * list_item_left_padding and list_item_right_padding (0x7f070565, 0x7f070566) sort before
     * list_view_item_height (0x7f070568), 'i' before 'v'.
     */
    public static final int list_item_left_padding = 0x7f070565;

    public static final int list_item_right_padding = 0x7f070566;

    public static final int list_view_item_height = 0x7f070568;

    /**
     * The loading_ sizes run 0x7f07056a to 0x7f070570 in large, medium, small order.
     * load_view_text further down sorts ahead of them all at 0x7f070569, since "load_" has '_'
     * where these have 'i'.
     */
    public static final int loading_large_height = 0x7f07056a;

    public static final int loading_large_width = 0x7f07056b;

    public static final int loading_medium_height = 0x7f07056c;

    public static final int loading_medium_width = 0x7f07056d;

    public static final int loading_small_height = 0x7f07056e;

    public static final int loading_small_width = 0x7f07056f;

    public static final int loading_textPaddingTop = 0x7f070570;

    /**
     * colorDesignTabMaxWidth (0x7f0702be) sorts before every color_ name because 'D' (0x44) has a
     * lower character code than '_' (0x5F). That is why
     * color_action_bar_navigation_padding_end_material near the end of the class is exactly one
     * above, at 0x7f0702bf.
     */
    public static final int colorDesignTabMaxWidth = 0x7f0702be;

    public static final int load_view_text = 0x7f070569;

    /**
     * Among the market_ names, market_color_circle_loading_strokewidth (0x7f070581) is lowest,
     * then the market_color_loading_view_ sizes (0x7f070582 to 0x7f07058a). market_load_view_text
     * (0x7f07058b) and market_loading_textPaddingTop (0x7f07058c) come last, '_' before 'i'.
     */
    public static final int market_loading_textPaddingTop = 0x7f07058c;

    public static final int market_load_view_text = 0x7f07058b;

    /**
     * The loading view sizes sort default, large, medium, refresh: default_height, _length and
     * _width take 0x7f070582 to 0x7f070584. Large takes 0x7f070585 and 0x7f070586, medium
     * 0x7f070587 and 0x7f070588, and refresh 0x7f070589 and 0x7f07058a, each height before its
     * width.
     */
    public static final int market_color_loading_view_default_height = 0x7f070582;

    public static final int market_color_loading_view_default_length = 0x7f070583;

    public static final int market_color_loading_view_default_width = 0x7f070584;

    public static final int market_color_loading_view_medium_height = 0x7f070587;

    public static final int market_color_loading_view_medium_width = 0x7f070588;

    public static final int market_color_loading_view_large_height = 0x7f070585;

    public static final int market_color_loading_view_large_width = 0x7f070586;

    public static final int market_color_loading_view_refresh_height = 0x7f070589;

    public static final int market_color_loading_view_refresh_width = 0x7f07058a;

    public static final int market_color_circle_loading_strokewidth = 0x7f070581;

    /**
     * min_width is declared before min_height but holds the higher value, 0x7f070686 against
     * 0x7f070685, as 'h' sorts before 'w'. near_alert_dialog_message_padding follows at
     * 0x7f070687.
     */
    public static final int near_alert_dialog_button_min_width = 0x7f070686;

    public static final int near_alert_dialog_button_min_height = 0x7f070685;

    public static final int near_alert_dialog_message_padding = 0x7f070687;

    public static final int notification_action_icon_size = 0x7f070688;

    public static final int notification_action_text_size = 0x7f070689;

    public static final int notification_big_circle_margin = 0x7f07068a;

    public static final int notification_large_icon_width = 0x7f07068d;

    public static final int notification_large_icon_height = 0x7f07068c;

    public static final int notification_main_column_padding_top = 0x7f07068e;

    public static final int notification_media_narrow_margin = 0x7f07068f;

    public static final int notification_right_icon_size = 0x7f070690;

    public static final int notification_right_side_padding_top = 0x7f070691;

    public static final int notification_small_icon_background_padding = 0x7f070692;

    public static final int notification_small_icon_size_as_large = 0x7f070693;

    public static final int notification_subtext_size = 0x7f070694;

    public static final int notification_top_pad = 0x7f070695;

    public static final int notification_top_pad_large_text = 0x7f070696;

    /**
     * notification_content_margin_start is declared last in its group but holds 0x7f07068b,
     * between notification_big_circle_margin (0x7f07068a) and notification_large_icon_height
     * (0x7f07068c), since "big" < "content" < "large".
     */
    public static final int notification_content_margin_start = 0x7f07068b;

    /**
     * The outer_circle_ fields pair each width with its _theme2 variant in consecutive values:
     * stroke_width 0x7f07099d and 0x7f07099e, then width 0x7f07099f and 0x7f0709a0.
     */
    public static final int outer_circle_stroke_width = 0x7f07099d;

    public static final int outer_circle_stroke_width_theme2 = 0x7f07099e;

    public static final int outer_circle_width = 0x7f07099f;

    public static final int outer_circle_width_theme2 = 0x7f0709a0;

    /**
     * page_point_bottom_margin_offset (0x7f0709a3) directly follows page_point_bottom_margin
     * (0x7f0709a2). page_point_normal_wight (0x7f0709a7) sits between page_point_normal_height and
     * page_point_width, each name sorted as written.
     */
    public static final int page_point_bottom_margin = 0x7f0709a2;

    public static final int page_point_bottom_margin_offset = 0x7f0709a3;

    public static final int page_point_height = 0x7f0709a4;

    public static final int page_point_internal_space = 0x7f0709a5;

    public static final int page_point_normal_height = 0x7f0709a6;

    public static final int page_point_normal_wight = 0x7f0709a7;

    public static final int page_point_width = 0x7f0709a8;

    public static final int preference_category_padding_top_theme2 = 0x7f0709b1;

    public static final int preference_icon_minWidth = 0x7f0709b3;

    /**
     * The nineteen resolve_dialog_ fields are declared in the same order as their values, which
     * step by one from 0x7f0709be to 0x7f0709d0. menu_icon_text_distance (0x7f0709c8) precedes
     * menu_item_height (0x7f0709c9) since 'c' sorts before 't'.
     */
    public static final int resolve_dialog_button_height = 0x7f0709be;

    public static final int resolve_dialog_button_width = 0x7f0709bf;

    public static final int resolve_dialog_dot_margin_bottom = 0x7f0709c0;

    public static final int resolve_dialog_dot_radius = 0x7f0709c1;

    public static final int resolve_dialog_dot_view_height = 0x7f0709c2;

    public static final int resolve_dialog_icon_height = 0x7f0709c3;

    public static final int resolve_dialog_icon_width = 0x7f0709c4;

    public static final int resolve_dialog_item_height = 0x7f0709c5;

    public static final int resolve_dialog_item_textsize = 0x7f0709c6;

    public static final int resolve_dialog_left_padding = 0x7f0709c7;

    public static final int resolve_dialog_menu_icon_text_distance = 0x7f0709c8;

    public static final int resolve_dialog_menu_item_height = 0x7f0709c9;

    public static final int resolve_dialog_menu_item_width = 0x7f0709ca;

    public static final int resolve_dialog_menu_padding_left = 0x7f0709cb;

    public static final int resolve_dialog_menu_padding_top = 0x7f0709cc;

    public static final int resolve_dialog_menu_view_height = 0x7f0709cd;

    public static final int resolve_dialog_select_height = 0x7f0709ce;

    public static final int resolve_dialog_select_width = 0x7f0709cf;

    public static final int resolve_dialog_top_padding = 0x7f0709d0;

    /**
     * ripple_radius (0x7f0709df) sorts just before the round_radius_ names, 'i' before 'o', so
     * round_radius_10_dp is 0x7f0709e0.
     */
    public static final int ripple_radius = 0x7f0709df;

    /**
     * The round_radius_ values follow the text order of the names, not the size of the numbers in
     * them. 10_dp is 0x7f0709e0, 11_33_dp 0x7f0709e1, and 11_dp 0x7f0709e2, since '3' sorts before
     * 'd'. 19_dp (0x7f0709e8) comes before 4_33_dp (0x7f0709e9) because '1' sorts before '4'.
     */
    public static final int round_radius_14_20_dp = 0x7f0709e4;

    public static final int round_radius_14_66_dp = 0x7f0709e5;

    public static final int round_radius_14_dp = 0x7f0709e6;

    public static final int round_radius_18_33_dp = 0x7f0709e7;


    /**
     * 7_dp takes 0x7f0709ec, between 6_66_dp (0x7f0709eb) and 9_dp (0x7f0709ed), the last
     * round_radius_ value.
     */
    public static final int round_radius_7_dp = 0x7f0709ec;

    public static final int round_radius_12_66_dp = 0x7f0709e3;

    public static final int round_radius_10_dp = 0x7f0709e0;

    public static final int round_radius_11_dp = 0x7f0709e2;

    public static final int round_radius_11_33_dp = 0x7f0709e1;

    public static final int round_radius_4_33_dp = 0x7f0709e9;

    public static final int round_radius_6_66_dp = 0x7f0709eb;

    public static final int round_radius_9_dp = 0x7f0709ed;

    public static final int round_radius_5_dp = 0x7f0709ea;

    public static final int round_radius_19_dp = 0x7f0709e8;

    /**
     * The support_abc_ names start at 0x7f070a08 and are ids separate from the abc_ names with
     * matching suffixes; a change to an abc_ value does not carry over to its support_abc_
     * namesake.
     */
    public static final int support_abc_action_bar_content_inset_material = 0x7f070a08;

    public static final int support_abc_action_bar_default_height_material = 0x7f070a09;

    public static final int support_abc_action_bar_default_padding_material = 0x7f070a0a;

    /**
     * support_abc_action_bar_icon_vertical_padding (0x7f070a0b) directly precedes its _material
     * variant (0x7f070a0c) by the prefix rule.
     */
    public static final int support_abc_action_bar_icon_vertical_padding = 0x7f070a0b;

    public static final int support_abc_action_bar_icon_vertical_padding_material = 0x7f070a0c;

    public static final int support_abc_action_bar_navigation_padding_start_material = 0x7f070a0d;

    public static final int support_abc_action_bar_overflow_padding_end_material = 0x7f070a0e;

    public static final int support_abc_action_bar_overflow_padding_start_material = 0x7f070a0f;

    public static final int support_abc_action_bar_progress_bar_size = 0x7f070a10;

    public static final int support_abc_action_bar_stacked_max_height = 0x7f070a11;

    public static final int support_abc_action_bar_stacked_tab_max_width = 0x7f070a12;

    public static final int support_abc_action_bar_subtitle_bottom_margin_material = 0x7f070a13;

    public static final int support_abc_action_bar_subtitle_top_margin_material = 0x7f070a14;

    public static final int support_abc_action_button_min_height_material = 0x7f070a15;

    public static final int support_abc_action_button_min_width_material = 0x7f070a16;

    public static final int support_abc_action_button_min_width_overflow_material = 0x7f070a17;

    public static final int support_abc_alert_dialog_button_bar_height = 0x7f070a18;

    public static final int support_abc_button_inset_horizontal_material = 0x7f070a19;

    public static final int support_abc_button_inset_vertical_material = 0x7f070a1a;

    public static final int support_abc_button_padding_horizontal_material = 0x7f070a1b;

    public static final int support_abc_button_padding_vertical_material = 0x7f070a1c;

    public static final int support_abc_config_prefDialogWidth = 0x7f070a1d;

    public static final int support_abc_control_corner_material = 0x7f070a1e;

    public static final int support_abc_control_inset_material = 0x7f070a1f;

    public static final int support_abc_control_padding_material = 0x7f070a20;

    public static final int support_abc_dialog_list_padding_vertical_material = 0x7f070a21;

    public static final int support_abc_dialog_min_width_major = 0x7f070a22;

    public static final int support_abc_dialog_min_width_minor = 0x7f070a23;

    public static final int support_abc_dialog_padding_material = 0x7f070a24;

    public static final int support_abc_dialog_padding_top_material = 0x7f070a25;

    public static final int support_abc_disabled_alpha_material_dark = 0x7f070a26;

    public static final int support_abc_disabled_alpha_material_light = 0x7f070a27;

    public static final int support_abc_dropdownitem_icon_width = 0x7f070a28;

    public static final int support_abc_dropdownitem_text_padding_left = 0x7f070a29;

    public static final int support_abc_dropdownitem_text_padding_right = 0x7f070a2a;

    public static final int support_abc_edit_text_inset_bottom_material = 0x7f070a2b;

    public static final int support_abc_edit_text_inset_horizontal_material = 0x7f070a2c;

    public static final int support_abc_edit_text_inset_top_material = 0x7f070a2d;

    public static final int support_abc_floating_window_z = 0x7f070a2e;

    public static final int support_abc_list_item_padding_horizontal_material = 0x7f070a2f;

    public static final int support_abc_panel_menu_list_width = 0x7f070a30;

    public static final int support_abc_search_view_preferred_width = 0x7f070a31;

    public static final int support_abc_search_view_text_min_width = 0x7f070a32;

    public static final int support_abc_switch_padding = 0x7f070a33;

    public static final int support_abc_text_size_body_1_material = 0x7f070a34;

    public static final int support_abc_text_size_body_2_material = 0x7f070a35;

    public static final int support_abc_text_size_button_material = 0x7f070a36;

    public static final int support_abc_text_size_caption_material = 0x7f070a37;

    public static final int support_abc_text_size_display_1_material = 0x7f070a38;

    public static final int support_abc_text_size_display_2_material = 0x7f070a39;

    public static final int support_abc_text_size_display_3_material = 0x7f070a3a;

    public static final int support_abc_text_size_display_4_material = 0x7f070a3b;

    public static final int support_abc_text_size_headline_material = 0x7f070a3c;

    public static final int support_abc_text_size_large_material = 0x7f070a3d;

    public static final int support_abc_text_size_medium_material = 0x7f070a3e;

    public static final int support_abc_text_size_menu_material = 0x7f070a3f;

    public static final int support_abc_text_size_small_material = 0x7f070a40;

    public static final int support_abc_text_size_subhead_material = 0x7f070a41;

    public static final int support_abc_text_size_subtitle_material_toolbar = 0x7f070a42;

    public static final int support_abc_text_size_title_material = 0x7f070a43;

    public static final int support_abc_text_size_title_material_toolbar = 0x7f070a44;

    /**
     * The support_dialog_fixed_ sizes sort height before width and major before minor, holding
     * 0x7f070a45 to 0x7f070a48. support_disabled_alpha_ then follows at 0x7f070a49 and 0x7f070a4a,
     * "dia" before "dis".
     */
    public static final int support_dialog_fixed_height_major = 0x7f070a45;

    public static final int support_dialog_fixed_height_minor = 0x7f070a46;

    public static final int support_dialog_fixed_width_major = 0x7f070a47;

    public static final int support_dialog_fixed_width_minor = 0x7f070a48;

    public static final int support_disabled_alpha_material_dark = 0x7f070a49;

    public static final int support_disabled_alpha_material_light = 0x7f070a4a;

    /**
     * support_notification_large_icon_height (0x7f070a4b) precedes _width (0x7f070a4c), and
     * support_notification_subtext_size takes 0x7f070a4d, just below the support_preference_
     * range.
     */
    public static final int support_notification_large_icon_height = 0x7f070a4b;

    public static final int support_notification_large_icon_width = 0x7f070a4c;

    public static final int support_notification_subtext_size = 0x7f070a4d;

    /**
     * support_preference_categery_title_size (0x7f070a4e) sorts ahead of every
     * support_preference_category_ name because its sixth letter 'e' sorts before 'o', which makes
     * it the lowest support_preference_ value.
     */
    public static final int support_preference_categery_title_size = 0x7f070a4e;

    public static final int support_preference_category_layout_divider_height = 0x7f070a52;

    public static final int support_preference_category_layout_divider_margin_end = 0x7f070a53;

    public static final int support_preference_category_layout_divider_margin_start = 0x7f070a54;

    public static final int support_preference_category_layout_divider_parent_height = 0x7f070a55;

    public static final int support_preference_category_layout_img_margin_start = 0x7f070a56;

    public static final int support_preference_category_layout_title_icon_height = 0x7f070a57;

    public static final int support_preference_category_layout_title_icon_width = 0x7f070a58;

    public static final int support_preference_category_layout_title_margin_end = 0x7f070a59;

    public static final int support_preference_category_layout_title_margin_start = 0x7f070a5a;

    public static final int support_preference_category_layout_tv_edit = 0x7f070a5b;

    public static final int support_preference_category_layout_tv_title = 0x7f070a5c;

    /**
     * content_padding_top is declared above bottom and end but holds 0x7f070a51, after
     * content_padding_bottom (0x7f070a4f) and content_padding_end (0x7f070a50). The
     * category_layout_divider_ values start right after it at 0x7f070a52.
     */
    public static final int support_preference_category_layout_content_padding_top = 0x7f070a51;

    public static final int support_preference_category_layout_content_padding_bottom = 0x7f070a4f;

    public static final int support_preference_category_layout_content_padding_end = 0x7f070a50;

    public static final int support_preference_category_padding_top = 0x7f070a5d;

    /**
     * The dialog_edittext_ margins (0x7f070a62 to 0x7f070a64) sort after the detail_preference_
     * paddings (0x7f070a5e to 0x7f070a61) declared below them, "de" before "di". Within the
     * detail_ group, bottom, left, right, top take consecutive values.
     */
    public static final int support_preference_dialog_edittext_margin_left = 0x7f070a62;

    public static final int support_preference_dialog_edittext_margin_right = 0x7f070a63;

    public static final int support_preference_detail_preference_padding_top = 0x7f070a61;

    public static final int support_preference_detail_preference_padding_left = 0x7f070a5f;

    public static final int support_preference_detail_preference_padding_right = 0x7f070a60;

    public static final int support_preference_detail_preference_padding_bottom = 0x7f070a5e;

    public static final int support_preference_dialog_edittext_tv_margin_bottom = 0x7f070a64;

    /**
     * The four checkTextView paddings take consecutive values in letter order: bottom 0x7f070a6b,
     * left 0x7f070a6c, right 0x7f070a6d, top 0x7f070a6e. support_preference_line_space
     * (0x7f070a6a) precedes them, "lin" before "lis".
     */
    public static final int support_preference_listview_item_checkTextView_padding_left = 0x7f070a6c;

    public static final int support_preference_listview_item_checkTextView_padding_right = 0x7f070a6d;

    public static final int support_preference_line_space = 0x7f070a6a;

    public static final int support_preference_margin_between_line = 0x7f070a70;

    public static final int support_preference_input_preference_margin_right = 0x7f070a69;

    /**
     * support_preference_titel_padding_start is 0x7f070a77 and titel_padding_end 0x7f070a76. Both
     * sort before support_preference_title_size (0x7f070a78) because after "tit" the 'e' sorts
     * before 'l'.
     */
    public static final int support_preference_titel_padding_start = 0x7f070a77;

    public static final int support_preference_titel_padding_end = 0x7f070a76;

    public static final int support_preference_image_padding_start = 0x7f070a67;

    public static final int support_preference_listview_margin_top = 0x7f070a6f;

    public static final int support_preference_mark_checkbox_margin_end = 0x7f070a71;

    /**
     * support_preference_image_padding_start (0x7f070a67) precedes the input_preference_ names,
     * 'm' before 'n'. Among those, button1_padding_right (0x7f070a68) comes before margin_right
     * (0x7f070a69), 'b' before 'm'.
     */
    public static final int support_preference_input_preference_button1_padding_right = 0x7f070a68;

    public static final int support_preference_listview_item_checkTextView_padding_bottom = 0x7f070a6b;

    public static final int support_preference_listview_item_checkTextView_padding_top = 0x7f070a6e;

    public static final int support_preference_summary_size = 0x7f070a73;

    public static final int support_preference_title_size = 0x7f070a78;

    public static final int support_preference_min_height = 0x7f070a72;

    public static final int support_preference_foot_preference_padding_top = 0x7f070a66;

    public static final int support_preference_foot_preference_padding_botttom = 0x7f070a65;

    /**
     * summary_size (0x7f070a73) precedes the text_content_ paddings, 's' before 't';
     * text_content_padding_bottom is 0x7f070a74 and text_content_padding_top 0x7f070a75, though
     * declared in the other order.
     */
    public static final int support_preference_text_content_padding_top = 0x7f070a75;

    public static final int support_preference_text_content_padding_bottom = 0x7f070a74;

    /**
     * The widget_focus_jump_ names end the support_preference_ range. margin_start is 0x7f070a79,
     * padding_bottom 0x7f070a7a, padding_top 0x7f070a7b, and tv 0x7f070a7c.
     */
    public static final int support_preference_widget_focus_jump_margin_start = 0x7f070a79;

    public static final int support_preference_widget_focus_jump_padding_top = 0x7f070a7b;

    public static final int support_preference_widget_focus_jump_padding_bottom = 0x7f070a7a;

    public static final int support_preference_widget_focus_jump_tv = 0x7f070a7c;

    /**
     * tab_line_height (0x7f070a7d) sorts before tab_line_width (0x7f070a7e). Both come before
     * every tablayout_ value, starting at tablayout_background_padding (0x7f070a7f), since '_'
     * sorts before 'l' after "tab".
     */
    public static final int tab_line_width = 0x7f070a7e;

    public static final int tab_line_height = 0x7f070a7d;

    public static final int tablayout_background_padding = 0x7f070a7f;

    /**
     * The tablayout_ values run 0x7f070a80 to 0x7f070a91 in name order, while the declarations
     * below are in a different order. fixed_tab_horizontal_padding (0x7f070a81) precedes the
     * large_ names (0x7f070a82 to 0x7f070a85), and scrollable_tab_horizontal_padding (0x7f070a8b)
     * follows normal_text_view_height (0x7f070a8a).
     */
    public static final int tablayout_fade_edge_length = 0x7f070a80;
    public static final int tablayout_fixed_tab_horizontal_padding = 0x7f070a81;
    public static final int tablayout_scrollable_tab_horizontal_padding = 0x7f070a8b;
    public static final int tablayout_large_tab_max_width = 0x7f070a84;
    public static final int tablayout_large_text_size = 0x7f070a85;
    public static final int tablayout_middle_text_size = 0x7f070a88;
    public static final int tablayout_middle_indicator_background_height = 0x7f070a87;
    public static final int tablayout_selected_indicator_height = 0x7f070a8c;
    public static final int tablayout_long_text_view_height = 0x7f070a86;
    public static final int tablayout_large_layout_height = 0x7f070a82;
    public static final int tablayout_small_tab_max_width = 0x7f070a8f;
    public static final int tablayout_small_text_size = 0x7f070a91;
    /**
     * small_tabtext_size (0x7f070a90) sits between small_tab_max_width (0x7f070a8f) and
     * small_text_size (0x7f070a91): "tab_" sorts before "tabt", and "tab" before "tex".
     */
    public static final int tablayout_small_tabtext_size = 0x7f070a90;
    public static final int tablayout_small_layout_height = 0x7f070a8d;
    public static final int tablayout_normal_text_view_height = 0x7f070a8a;
    public static final int tablayout_large_min_divider = 0x7f070a83;
    public static final int tablayout_min_margin = 0x7f070a89;
    public static final int tablayout_small_min_divider = 0x7f070a8e;
    /**
     * title_text_size (0x7f070b0c) precedes toolBarHeight (0x7f070b0d) and toolBarHeightLarge
     * (0x7f070b0e). Those in turn precede the tool_tips_ names starting at 0x7f070b0f, since
     * upper-case 'B' sorts before '_'.
     */
    public static final int title_text_size = 0x7f070b0c;
    public static final int toolBarHeight = 0x7f070b0d;
    public static final int toolBarHeightLarge = 0x7f070b0e;
    public static final int tool_tips_content_text_size = 0x7f070b0f;

    public static final int tool_tips_dismiss_background_corner = 0x7f070b10;

    public static final int tool_tips_dismiss_background_height = 0x7f070b11;

    public static final int tool_tips_dismiss_background_width = 0x7f070b12;

    public static final int tool_tips_max_width = 0x7f070b13;

    /**
     * toolbar_normal_menu_padding (0x7f070b1e) and toolbar_overflow_menu_padding (0x7f070b21) sort
     * after tool_tips_ ('_' before 'b') and before the tooltip_ names, while touch_item_min_height
     * (0x7f070b30) ends this run, "too" before "tou".
     */
    public static final int toolbar_normal_menu_padding = 0x7f070b1e;

    public static final int toolbar_overflow_menu_padding = 0x7f070b21;

    /**
     * The tooltip_ names run 0x7f070b24 to 0x7f070b2b in declaration order, and they are separate
     * from the tool_tips_ ids above. precise_anchor_extra_offset (0x7f070b27) precedes
     * precise_anchor_threshold (0x7f070b28), 'e' before 't'.
     */
    public static final int tooltip_corner_radius = 0x7f070b24;

    public static final int tooltip_horizontal_padding = 0x7f070b25;

    public static final int tooltip_margin = 0x7f070b26;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f070b27;

    public static final int tooltip_precise_anchor_threshold = 0x7f070b28;

    public static final int tooltip_vertical_padding = 0x7f070b29;

    public static final int tooltip_y_offset_non_touch = 0x7f070b2a;

    public static final int tooltip_y_offset_touch = 0x7f070b2b;

    public static final int touch_item_min_height = 0x7f070b30;

    /**
     * color_navigation_shadow_height is declared apart from its group but holds 0x7f0703ab. That
     * places it between color_navigation_popup_vertical_margin (0x7f0703aa) and
     * color_navigation_text_margin_top (0x7f0703ac) in the list below.
     */
    public static final int color_navigation_shadow_height = 0x7f0703ab;

    /**
     * color_dot_diameter (0x7f070329) follows color_division_view_text_margin_top (0x7f070328) and
     * precedes color_dot_diameter_small (0x7f07032a), the two being declared far apart.
     */
    public static final int color_dot_diameter = 0x7f070329;

    /**
     * The color_large_btn_in_bar_ values sort bar_height (0x7f07037e), btn_padding_side,
     * multi_btn_margin, sigle_btn_width (0x7f070381), three_btn_width (0x7f070382) and
     * two_btn_width (0x7f070383), "th" before "tw".
     */
    public static final int color_large_btn_in_bar_bar_height = 0x7f07037e;

    public static final int color_large_btn_in_bar_btn_padding_side = 0x7f07037f;

    public static final int color_large_btn_in_bar_multi_btn_margin = 0x7f070380;

    public static final int color_large_btn_in_bar_sigle_btn_width = 0x7f070381;

    public static final int color_large_btn_in_bar_two_btn_width = 0x7f070383;

    public static final int color_large_btn_in_bar_three_btn_width = 0x7f070382;

    /**
     * The color_large_btn_in_content_ names follow the in_bar_ ones ('b' before 'c') and take
     * 0x7f070384 to 0x7f070389. The horizontal_ pair comes first, then multi_btn_margin, then the
     * three vertical_ entries.
     */
    public static final int color_large_btn_in_content_horizontal_padding_top = 0x7f070384;

    public static final int color_large_btn_in_content_horizontal_two_btn_width = 0x7f070385;

    public static final int color_large_btn_in_content_multi_btn_margin = 0x7f070386;

    public static final int color_large_btn_in_content_vertical_btn_width = 0x7f070387;

    public static final int color_large_btn_in_content_vertical_margin = 0x7f070388;

    public static final int color_large_btn_in_content_vertical_padding_top = 0x7f070389;

    /**
     * Each _small name directly follows its base: color_large_width is 0x7f07038a and
     * color_large_width_small 0x7f07038b. color_medium_width and its _small variant hold
     * 0x7f07039b and 0x7f07039c, and color_height and color_height_small 0x7f07034c and
     * 0x7f07034d.
     */
    public static final int color_large_width = 0x7f07038a;

    public static final int color_medium_width = 0x7f07039b;

    public static final int color_large_width_small = 0x7f07038b;

    public static final int color_medium_width_small = 0x7f07039c;

    public static final int color_height = 0x7f07034c;

    public static final int color_height_small = 0x7f07034d;

    /**
     * color_blank_page_height (0x7f0702f2) sits between color_blank_page_btn_margin_top
     * (0x7f0702f1) and color_blank_page_horizontal_padding (0x7f0702f3), both declared further
     * down, since "btn" < "height" < "horizontal".
     */
    public static final int color_blank_page_height = 0x7f0702f2;

    /**
     * The color_cloud_service_ values run line_distance 0x7f070312, margin_top 0x7f070313,
     * padding_top 0x7f070314, text_size 0x7f070315. They sit right after
     * color_close_btn_padding_start (0x7f070311), "clos" before "clou".
     */
    public static final int color_cloud_service_margin_top = 0x7f070313;

    public static final int color_cloud_service_padding_top = 0x7f070314;

    public static final int color_cloud_service_text_size = 0x7f070315;

    public static final int color_cloud_service_line_distance = 0x7f070312;

    /**
     * color_dot_diameter_small (0x7f07032a) precedes color_dot_horizontal_offset (0x7f07032b), 'd'
     * before 'h'. The two color_ellipsis_diameter entries follow at 0x7f07032c and 0x7f07032d,
     * "dot" before "ell".
     */
    public static final int color_dot_diameter_small = 0x7f07032a;

    public static final int color_ellipsis_diameter = 0x7f07032c;

    public static final int color_ellipsis_diameter_small = 0x7f07032d;
    /**
     * color_list_left_margin takes 0x7f07038c, just after color_large_width_small (0x7f07038b) and
     * before color_loading_cancelable_dialog_padding_bottom (0x7f07038d), "la" < "li" < "lo".
     */
    public static final int color_list_left_margin = 0x7f07038c;

    /**
     * The earliest color_ values start here at 0x7f0702bf, and the list runs upward to
     * color_sau_dialog_content_marginleft (0x7f0703e8). color_action_bar_ names precede
     * color_actionbar_ ones for the same '_' before 'b' reason as in theme1_ and cdo_.
     */
    public static final int color_action_bar_navigation_padding_end_material = 0x7f0702bf;
    public static final int color_action_bar_navigation_padding_start_material = 0x7f0702c0;
    public static final int color_actionbar_back_title_text_size = 0x7f0702c1;
    public static final int color_actionbar_bottom_tab_offsetx = 0x7f0702c2;
    public static final int color_actionbar_doubleline_height = 0x7f0702c3;
    public static final int color_actionbar_hint_text_margin_top = 0x7f0702c4;
    public static final int color_actionbar_hint_text_padding = 0x7f0702c5;
    public static final int color_actionbar_hint_text_size = 0x7f0702c6;
    public static final int color_actionbar_menuitemview_item_spacing = 0x7f0702c7;
    public static final int color_actionbar_menuitemview_min_width = 0x7f0702c8;
    public static final int color_actionbar_menuitemview_padding_horizontal = 0x7f0702c9;
    public static final int color_actionbar_menuitemview_padding_vertical = 0x7f0702ca;
    public static final int color_actionbar_menuview_padding = 0x7f0702cb;
    public static final int color_actionbar_progressbar_margin_right = 0x7f0702cc;
    public static final int color_actionbar_spinner_expandicon_margin = 0x7f0702cd;
    public static final int color_actionbar_stacked_tab_bar_height = 0x7f0702ce;
    public static final int color_actionbar_subtitle_margin_bottom = 0x7f0702cf;
    public static final int color_actionbar_tab_text_max_width = 0x7f0702d0;
    public static final int color_actionbar_tab_view_margin = 0x7f0702d1;
    public static final int color_actionbar_tab_view_max_width = 0x7f0702d2;
    public static final int color_actionbar_tabscrollview_max_width = 0x7f0702d3;
    public static final int color_actionbar_title_padding = 0x7f0702d4;
    public static final int color_actionbar_title_with_subtitle_height = 0x7f0702d5;
    /**
     * color_alert_dialog_msg_theme2_margin_top (0x7f0702e8) falls between
     * message_theme2_margin_left (0x7f0702e7) and multi_button_padding (0x7f0702e9), since 'e'
     * sorts before 's' and 's' before 'u'.
     */
    public static final int color_alert_dialog_bg_padding_left = 0x7f0702d6;
    public static final int color_alert_dialog_bg_radius = 0x7f0702d7;
    public static final int color_alert_dialog_button_height = 0x7f0702d8;
    public static final int color_alert_dialog_button_horizontal_padding = 0x7f0702d9;
    public static final int color_alert_dialog_button_padding = 0x7f0702da;
    public static final int color_alert_dialog_button_padding_top = 0x7f0702db;
    public static final int color_alert_dialog_button_panel_padding_top = 0x7f0702dc;
    public static final int color_alert_dialog_checkbox_margin_left = 0x7f0702dd;
    public static final int color_alert_dialog_checkbox_margin_top = 0x7f0702de;
    public static final int color_alert_dialog_content_panel_padding_bottom = 0x7f0702df;
    public static final int color_alert_dialog_content_panel_padding_top = 0x7f0702e0;
    public static final int color_alert_dialog_divider_margin_top = 0x7f0702e1;
    public static final int color_alert_dialog_editext_margin = 0x7f0702e2;
    public static final int color_alert_dialog_editext_padding_bottom = 0x7f0702e3;
    public static final int color_alert_dialog_large_small_text_margin = 0x7f0702e4;
    public static final int color_alert_dialog_large_text_margin = 0x7f0702e5;
    public static final int color_alert_dialog_message_padding_left = 0x7f0702e6;
    public static final int color_alert_dialog_message_theme2_margin_left = 0x7f0702e7;
    public static final int color_alert_dialog_msg_theme2_margin_top = 0x7f0702e8;
    public static final int color_alert_dialog_multi_button_padding = 0x7f0702e9;
    public static final int color_alert_dialog_single_button_padding = 0x7f0702ea;
    public static final int color_alert_dialog_small_text_margin = 0x7f0702eb;
    public static final int color_alert_dialog_title_margin_bottom = 0x7f0702ec;
    public static final int color_alert_dialog_title_margin_top = 0x7f0702ed;
    public static final int color_alert_dialog_title_theme2_margin_bottom = 0x7f0702ee;
    public static final int color_alert_dialog_top_panel_padding_bottom = 0x7f0702ef;
    public static final int color_alert_dialog_top_panel_padding_top = 0x7f0702f0;
    public static final int color_blank_page_btn_margin_top = 0x7f0702f1;
    public static final int color_blank_page_horizontal_padding = 0x7f0702f3;
    /**
     * Among the color_bottom_bar_ names, single_button_padding (0x7f0702ff) precedes
     * single_button_width (0x7f070300), which precedes single_button_with_icon_padding
     * (0x7f070301), since in "widt" against "with" the 'd' sorts before 't'.
     */
    public static final int color_bottom_bar_install_progress_width = 0x7f0702f4;
    public static final int color_bottom_bar_left_small_button_margin_left = 0x7f0702f5;
    public static final int color_bottom_bar_left_small_button_margin_right = 0x7f0702f6;
    public static final int color_bottom_bar_multi_button_padding = 0x7f0702f7;
    public static final int color_bottom_bar_multi_button_width = 0x7f0702f8;
    public static final int color_bottom_bar_panel_height = 0x7f0702f9;
    public static final int color_bottom_bar_panel_paddingleft = 0x7f0702fa;
    public static final int color_bottom_bar_panel_paddingright = 0x7f0702fb;
    public static final int color_bottom_bar_right_button_margin_left = 0x7f0702fc;
    public static final int color_bottom_bar_right_small_button_margin_left = 0x7f0702fd;
    public static final int color_bottom_bar_right_small_button_margin_right = 0x7f0702fe;
    public static final int color_bottom_bar_single_button_padding = 0x7f0702ff;
    public static final int color_bottom_bar_single_button_width = 0x7f070300;
    public static final int color_bottom_bar_single_button_with_icon_padding = 0x7f070301;
    public static final int color_bottom_bar_view_button_height = 0x7f070302;
    public static final int color_bottom_bar_view_button_width = 0x7f070303;
    public static final int color_bottom_bar_view_width = 0x7f070304;
    public static final int color_bottom_menuview_max_icon_size = 0x7f070305;
    public static final int color_bottom_menuview_max_text_width = 0x7f070306;
    public static final int color_bottom_menuview_text_padding = 0x7f070307;
    public static final int color_btn_colorful_min_height = 0x7f070308;
    public static final int color_btn_colorful_text_size = 0x7f070309;
    public static final int color_btn_drawable_expand_offset = 0x7f07030a;
    public static final int color_btn_drawable_radius_large = 0x7f07030b;
    public static final int color_btn_drawable_radius_small = 0x7f07030c;
    /**
     * The circle loading stroke widths run large (0x7f07030d), medium (0x7f07030e), then the plain
     * color_circle_loading_strokewidth (0x7f07030f). The two color_close_btn_ paddings follow, end
     * before start.
     */
    public static final int color_circle_loading_large_strokewidth = 0x7f07030d;
    public static final int color_circle_loading_medium_strokewidth = 0x7f07030e;
    public static final int color_circle_loading_strokewidth = 0x7f07030f;
    public static final int color_close_btn_padding_end = 0x7f070310;
    public static final int color_close_btn_padding_start = 0x7f070311;
    public static final int color_corner_radius = 0x7f070316;
    public static final int color_corner_radius_small = 0x7f070317;
    public static final int color_datepicker_margin_right = 0x7f070318;
    public static final int color_delete_alert_dialog_bottom_button_height = 0x7f070319;
    public static final int color_delete_alert_dialog_button_height = 0x7f07031a;
    public static final int color_delete_alert_dialog_button_text_size = 0x7f07031b;
    public static final int color_delete_alert_dialog_divider_height = 0x7f07031c;
    public static final int color_dialog_buttonPanel_height = 0x7f07031d;
    public static final int color_dialog_context_text_size = 0x7f07031e;
    /**
     * color_dialog_max_height_landscape (0x7f070320) directly follows color_dialog_max_height
     * (0x7f07031f) by the prefix rule. color_dialog_buttonPanel_height (0x7f07031d) leads the
     * color_dialog_ names since "b" sorts before "c".
     */
    public static final int color_dialog_max_height = 0x7f07031f;
    public static final int color_dialog_max_height_landscape = 0x7f070320;
    public static final int color_dialog_scrollview_height = 0x7f070321;
    public static final int color_dialog_title_min_height = 0x7f070322;
    public static final int color_dialog_title_text_size = 0x7f070323;
    public static final int color_dialog_width = 0x7f070324;
    /**
     * color_division_subtitle_heigher (0x7f070325) precedes color_division_subtitle_height
     * (0x7f070326) because, after "heigh", 'e' sorts before 't'.
     */
    public static final int color_division_subtitle_heigher = 0x7f070325;
    public static final int color_division_subtitle_height = 0x7f070326;
    public static final int color_division_view_text_margin_bottom = 0x7f070327;
    public static final int color_division_view_text_margin_top = 0x7f070328;
    public static final int color_dot_horizontal_offset = 0x7f07032b;
    /**
     * color_empty_bottle_padding_top (0x7f07032e) and the two color_empty_text_ sizes precede the
     * color_font_ names. Within color_font_, font_cut_drawable_height (0x7f070331) and
     * font_progress_default_width (0x7f070332) come before font_size_1 (0x7f070333).
     */
    public static final int color_empty_bottle_padding_top = 0x7f07032e;
    public static final int color_empty_text_margin_top = 0x7f07032f;
    public static final int color_empty_text_size = 0x7f070330;
    public static final int color_font_cut_drawable_height = 0x7f070331;
    public static final int color_font_progress_default_width = 0x7f070332;
    /**
     * As with M1 to M15, the color_font_size_ values follow text order: _1 is 0x7f070333 and _10
     * to _19 take 0x7f070334 to 0x7f07033d. So _2 is 0x7f07033e rather than 0x7f070334, and _10 is
     * not one above _9.
     */
    public static final int color_font_size_1 = 0x7f070333;
    public static final int color_font_size_10 = 0x7f070334;
    public static final int color_font_size_11 = 0x7f070335;
    public static final int color_font_size_12 = 0x7f070336;
    public static final int color_font_size_13 = 0x7f070337;
    public static final int color_font_size_14 = 0x7f070338;
    public static final int color_font_size_15 = 0x7f070339;
    public static final int color_font_size_16 = 0x7f07033a;
    public static final int color_font_size_17 = 0x7f07033b;
    public static final int color_font_size_18 = 0x7f07033c;
    public static final int color_font_size_19 = 0x7f07033d;
    /**
     * color_font_size_2 (0x7f07033e) follows _19 and precedes _20 to _24 (0x7f07033f to
     * 0x7f070343). _3 then begins at 0x7f070344 and _9 ends at 0x7f07034a.
     * color_font_size_progress_height comes after at 0x7f07034b, as 'p' sorts after every digit.
     */
    public static final int color_font_size_2 = 0x7f07033e;
    public static final int color_font_size_20 = 0x7f07033f;
    public static final int color_font_size_21 = 0x7f070340;
    public static final int color_font_size_22 = 0x7f070341;
    public static final int color_font_size_23 = 0x7f070342;
    public static final int color_font_size_24 = 0x7f070343;
    public static final int color_font_size_3 = 0x7f070344;
    public static final int color_font_size_4 = 0x7f070345;
    public static final int color_font_size_5 = 0x7f070346;
    public static final int color_font_size_6 = 0x7f070347;
    public static final int color_font_size_7 = 0x7f070348;
    public static final int color_font_size_8 = 0x7f070349;
    public static final int color_font_size_9 = 0x7f07034a;
    public static final int color_font_size_progress_height = 0x7f07034b;
    /**
     * color_hint_red_dot_Large_oval_width (0x7f07034e) leads the red dot group because upper-case
     * 'L' sorts before every lower-case letter. Lower down, large_width (0x7f070355) precedes
     * larger_circle_radius (0x7f070356) because '_' sorts before 'r'.
     */
    public static final int color_hint_red_dot_Large_oval_width = 0x7f07034e;
    public static final int color_hint_red_dot_circle_radius = 0x7f07034f;
    public static final int color_hint_red_dot_ellipsis_spacing = 0x7f070350;
    public static final int color_hint_red_dot_large_circle_radius = 0x7f070351;
    public static final int color_hint_red_dot_large_oval_diameter = 0x7f070352;
    public static final int color_hint_red_dot_large_oval_rectangle_width = 0x7f070353;
    public static final int color_hint_red_dot_large_text_size = 0x7f070354;
    public static final int color_hint_red_dot_large_width = 0x7f070355;
    public static final int color_hint_red_dot_larger_circle_radius = 0x7f070356;
    public static final int color_hint_red_dot_max_rect_width = 0x7f070357;
    public static final int color_hint_red_dot_medium_width = 0x7f070358;
    public static final int color_hint_red_dot_middle_circle_radius = 0x7f070359;
    public static final int color_hint_red_dot_min_point_radius = 0x7f07035a;
    public static final int color_hint_red_dot_min_rect_width = 0x7f07035b;
    public static final int color_hint_red_dot_navi_small_width = 0x7f07035c;
    public static final int color_hint_red_dot_normal_point_radius = 0x7f07035d;
    public static final int color_hint_red_dot_rect_height = 0x7f07035e;
    public static final int color_hint_red_dot_rect_radius = 0x7f07035f;
    public static final int color_hint_red_dot_small_circle_radius = 0x7f070360;
    public static final int color_hint_red_dot_small_oval_diameter = 0x7f070361;
    public static final int color_hint_red_dot_small_oval_rectangle_width = 0x7f070362;
    public static final int color_hint_red_dot_small_oval_width = 0x7f070363;
    public static final int color_hint_red_dot_small_text_size = 0x7f070364;
    public static final int color_hint_red_dot_small_width = 0x7f070365;
    public static final int color_hint_red_dot_text_size = 0x7f070366;
    public static final int color_hint_red_dot_tv_size = 0x7f070367;
    public static final int color_hint_text_size = 0x7f070368;
    public static final int color_hint_text_size_small = 0x7f070369;
    /**
     * The install_download_progress_ names sort circle_ first (0x7f07036a to 0x7f07036c), then
     * default_circle_radius, height and height_large (0x7f07036e, 0x7f07036f). The round_border_
     * pair and textsize pair follow, and the width entries run 0x7f070374 to 0x7f070376.
     */
    public static final int color_install_download_progress_circle_height = 0x7f07036a;
    public static final int color_install_download_progress_circle_round_border_radius = 0x7f07036b;
    public static final int color_install_download_progress_circle_width = 0x7f07036c;
    public static final int color_install_download_progress_default_circle_radius = 0x7f07036d;
    public static final int color_install_download_progress_height = 0x7f07036e;
    public static final int color_install_download_progress_height_large = 0x7f07036f;
    public static final int color_install_download_progress_round_border_radius = 0x7f070370;
    public static final int color_install_download_progress_round_border_radius_small = 0x7f070371;
    public static final int color_install_download_progress_textsize = 0x7f070372;
    public static final int color_install_download_progress_textsize_large = 0x7f070373;
    public static final int color_install_download_progress_width = 0x7f070374;
    /**
     * width_in_foreign_language (0x7f070375) falls between width (0x7f070374) and width_large
     * (0x7f070376), since after "width_" the 'i' sorts before 'l'.
     */
    public static final int color_install_download_progress_width_in_foreign_language = 0x7f070375;
    public static final int color_install_download_progress_width_large = 0x7f070376;
    public static final int color_internet_label_button_gap = 0x7f070377;
    public static final int color_internet_label_button_height = 0x7f070378;
    public static final int color_internet_label_button_paddingleft = 0x7f070379;
    public static final int color_internet_label_paddingleft = 0x7f07037a;
    public static final int color_internet_lable_textsize = 0x7f07037b;
    /**
     * The two color_itemtouchhelper_ velocities (0x7f07037c, 0x7f07037d) come just before
     * color_large_btn_in_bar_bar_height (0x7f07037e), 'i' before 'l'.
     */
    public static final int color_itemtouchhelper_swipe_escape_max_velocity = 0x7f07037c;
    public static final int color_itemtouchhelper_swipe_escape_velocity = 0x7f07037d;
    /**
     * The color_loading_ values run 0x7f07038d to 0x7f070399. cancelable_dialog_padding_bottom
     * comes first, then the loading_dialog_ entries, then the loading_view_ sizes in default,
     * large, medium, refresh order.
     */
    public static final int color_loading_cancelable_dialog_padding_bottom = 0x7f07038d;
    public static final int color_loading_dialog_min_width = 0x7f07038e;
    public static final int color_loading_dialog_padding_bottom = 0x7f07038f;
    public static final int color_loading_dialog_padding_top = 0x7f070390;
    public static final int color_loading_view_default_height = 0x7f070391;
    public static final int color_loading_view_default_length = 0x7f070392;
    public static final int color_loading_view_default_width = 0x7f070393;
    public static final int color_loading_view_large_height = 0x7f070394;
    public static final int color_loading_view_large_width = 0x7f070395;
    public static final int color_loading_view_medium_height = 0x7f070396;
    public static final int color_loading_view_medium_width = 0x7f070397;
    public static final int color_loading_view_refresh_height = 0x7f070398;
    public static final int color_loading_view_refresh_width = 0x7f070399;
    /**
     * The color_navigation_ names hold 0x7f07039d to 0x7f0703ae in name order.
     * item_normalLable_margin_start (0x7f0703a1) sits between item_height and item_padding, 'h' <
     * 'n' < 'p'. The popup_ entries run 0x7f0703a5 to 0x7f0703aa before shadow_height.
     */
    public static final int color_navigation_extra_key_width = 0x7f07039d;
    public static final int color_navigation_icon_margin_top = 0x7f07039e;
    public static final int color_navigation_icon_size = 0x7f07039f;
    public static final int color_navigation_item_height = 0x7f0703a0;
    public static final int color_navigation_item_normalLable_margin_start = 0x7f0703a1;
    public static final int color_navigation_item_padding = 0x7f0703a2;
    public static final int color_navigation_item_text_size = 0x7f0703a3;
    public static final int color_navigation_key_width = 0x7f0703a4;
    public static final int color_navigation_popup_horizontal_margin = 0x7f0703a5;
    public static final int color_navigation_popup_item_min_width = 0x7f0703a6;
    public static final int color_navigation_popup_item_used_space = 0x7f0703a7;
    public static final int color_navigation_popup_max_height = 0x7f0703a8;
    public static final int color_navigation_popup_text_size = 0x7f0703a9;
    public static final int color_navigation_popup_vertical_margin = 0x7f0703aa;
    public static final int color_navigation_text_margin_top = 0x7f0703ac;
    public static final int color_navigation_text_width = 0x7f0703ad;
    public static final int color_navigation_tip_text_size = 0x7f0703ae;
    /**
     * color_no_content_ values (0x7f0703af to 0x7f0703b4) precede color_no_network_ ones
     * (0x7f0703b5 to 0x7f0703bd), 'c' before 'n'.
     */
    public static final int color_no_content_distance_button = 0x7f0703af;
    public static final int color_no_content_distance_notes_message = 0x7f0703b0;
    public static final int color_no_content_large_text_size = 0x7f0703b1;
    public static final int color_no_content_padding_left = 0x7f0703b2;
    public static final int color_no_content_padding_right = 0x7f0703b3;
    public static final int color_no_content_small_text_size = 0x7f0703b4;
    public static final int color_no_network_btn_height = 0x7f0703b5;
    public static final int color_no_network_btn_margin_top = 0x7f0703b6;
    public static final int color_no_network_btn_text_size = 0x7f0703b7;
    public static final int color_no_network_btn_width = 0x7f0703b8;
    public static final int color_no_network_distance_button = 0x7f0703b9;
    public static final int color_no_network_max_height = 0x7f0703ba;
    public static final int color_no_network_small_text_max_height = 0x7f0703bb;
    public static final int color_no_network_small_text_size = 0x7f0703bc;
    public static final int color_no_network_text_size = 0x7f0703bd;
    /**
     * color_numberpicker_padding_min (0x7f0703c0) directly follows color_numberpicker_padding
     * (0x7f0703bf) by the prefix rule, and the two text_min_ margins take 0x7f0703c1 and
     * 0x7f0703c2, left before top.
     */
    public static final int color_numberpicker_changeindex_distance = 0x7f0703be;
    public static final int color_numberpicker_padding = 0x7f0703bf;
    public static final int color_numberpicker_padding_min = 0x7f0703c0;
    public static final int color_numberpicker_text_min_marginleft = 0x7f0703c1;
    public static final int color_numberpicker_text_min_margintop = 0x7f0703c2;
    public static final int color_option_dialog_illustrate_text_padding = 0x7f0703c3;
    public static final int color_option_dialog_listview_min_height = 0x7f0703c4;
    public static final int color_option_dialog_listview_padding = 0x7f0703c5;
    public static final int color_option_dialog_listview_padding_bottom = 0x7f0703c6;
    public static final int color_option_dialog_listview_padding_top = 0x7f0703c7;
    public static final int color_option_dialog_listview_text2_padding_top = 0x7f0703c8;
    public static final int color_option_dialog_text_margin = 0x7f0703c9;
    public static final int color_page_indicator_dot_size = 0x7f0703ca;
    public static final int color_page_indicator_dot_spacing = 0x7f0703cb;
    public static final int color_page_indicator_dot_stroke_width = 0x7f0703cc;
    public static final int color_plain_text_content_margin_top = 0x7f0703cd;
    public static final int color_plain_text_padding_side = 0x7f0703ce;
    public static final int color_plain_text_padding_top = 0x7f0703cf;
    public static final int color_plain_text_title_margin_top = 0x7f0703d0;
    /**
     * The color_popup_list_ values follow name order: fading_edge_length and padding_vertical come
     * before the window_ entries. Within window_item_, title_margin_right (0x7f0703d9) precedes
     * title_margin_with_no_icon (0x7f0703da), 'r' before 'w'. window_max_width and
     * window_min_width end the run at 0x7f0703dc and 0x7f0703dd.
     */
    public static final int color_popup_list_fading_edge_length = 0x7f0703d1;
    public static final int color_popup_list_padding_vertical = 0x7f0703d2;
    public static final int color_popup_list_window_content_radius = 0x7f0703d3;
    public static final int color_popup_list_window_item_icon_margin_left = 0x7f0703d4;
    public static final int color_popup_list_window_item_icon_margin_right = 0x7f0703d5;
    public static final int color_popup_list_window_item_min_height = 0x7f0703d6;
    public static final int color_popup_list_window_item_padding_top_and_bottom = 0x7f0703d7;
    public static final int color_popup_list_window_item_title_margin_left = 0x7f0703d8;
    public static final int color_popup_list_window_item_title_margin_right = 0x7f0703d9;
    public static final int color_popup_list_window_item_title_margin_with_no_icon = 0x7f0703da;
    public static final int color_popup_list_window_item_title_text_size = 0x7f0703db;
    public static final int color_popup_list_window_max_width = 0x7f0703dc;
    public static final int color_popup_list_window_min_width = 0x7f0703dd;
    /**
     * color_preference_mark_margin_left (0x7f0703de) and color_preference_status_text_max_width
     * (0x7f0703df) come before color_progress_dialog_text_size (0x7f0703e0), "pre" before "pro".
     */
    public static final int color_preference_mark_margin_left = 0x7f0703de;
    public static final int color_preference_status_text_max_width = 0x7f0703df;
    public static final int color_progress_dialog_text_size = 0x7f0703e0;
    /**
     * The color_resolve_dialog_ values take 0x7f0703e1 to 0x7f0703e5, chinese before english, then
     * itembg_paddingright and the two text_ entries.
     */
    public static final int color_resolve_dialog_chinese_text_length = 0x7f0703e1;
    public static final int color_resolve_dialog_english_text_length = 0x7f0703e2;
    public static final int color_resolve_dialog_itembg_paddingright = 0x7f0703e3;
    public static final int color_resolve_dialog_text_line_distance = 0x7f0703e4;
    public static final int color_resolve_dialog_text_paddingbottom = 0x7f0703e5;
    /**
     * color_roundimageView_src_width (0x7f0703e6) precedes color_roundimageview_default_radius
     * (0x7f0703e7) because upper-case 'V' sorts before lower-case 'v'.
     */
    public static final int color_roundimageView_src_width = 0x7f0703e6;
    public static final int color_roundimageview_default_radius = 0x7f0703e7;
    /**
     * At 0x7f0703e8, this value sits one below color_search_bar_height near the top of the class,
     * joining the two color_ lists into one unbroken value range.
     */
    public static final int color_sau_dialog_content_marginleft = 0x7f0703e8;

    // These values are assigned here rather than inline, so they are not compile-time constants.
    static {
        // The block runs once, when the class is initialized, after every inline constant already
        // holds its value; its statements read no fields, so their order among themselves does not
        // matter. Java's definite-assignment rules require each of the 18 blank finals declared
        // above to be assigned exactly once here. Deleting a line, assigning the same field twice,
        // or assigning a field that already has an inline value all fail to compile.
        M3 = 0x7f070008;
        M7 = 0x7f07000c;
        TF02 = 0x7f070113;
        TF07 = 0x7f070118;
        TF08 = 0x7f070119;
        TF10 = 0x7f07011b;
        // cdo_action_bar_default_height and cdo_colorScrollingTabViewFocusLineHeight get
        // 0x7f070207 and 0x7f07022e here. Each is one below an inline neighbour:
        // cdo_action_bar_icon_vertical_padding is 0x7f070208 and cdo_colorScrollingTabViewHeight
        // is 0x7f07022f.
        cdo_action_bar_default_height = 0x7f070207;
        cdo_colorScrollingTabViewFocusLineHeight = 0x7f07022e;
        custom_actionbar_divider_edge_margin = 0x7f07047f;
        custom_actionbar_divider_max_height = 0x7f070480;
        custom_actionbar_divider_min_height = 0x7f070481;
        custom_cardview_compat_inset_shadow = 0x7f070483;
        custom_cardview_default_card_edge_width = 0x7f070484;
        // The expand_tab_ assignments run in the reverse of their declaration order: focus_line
        // 0x7f0704d3, text_padding 0x7f0704d4, view_padding 0x7f0704d5. Since each value is a
        // literal, reordering these statements would change nothing.
        expand_tab_focus_line_height = 0x7f0704d3;
        expand_tab_text_padding = 0x7f0704d4;
        expand_tab_view_padding = 0x7f0704d5;
        footer_loading_view_height = 0x7f0704f8;
        // theme_icon_size_0 is assigned last although 0x7f070afb is the largest value set in this
        // block. No statement here reads a field, so placement within the block has no effect on
        // any result.
        theme_icon_size_0 = 0x7f070afb;
    }

    /**
     * The only constructor, and private, so new R$dimen() compiles nowhere outside this class, and
     * nothing inside calls it. Together with the final modifier, this keeps the type a holder of
     * static fields only.
     */
    private R$dimen() {}
}
