/*
 * Holds nothing but named int constants for entries in the packaged resource table; there are no
 * methods, no mutable state and no call order to respect. A caller hands a field to a Resources or
 * TypedArray lookup, and the value it gets back comes from the table, not from this class. The
 * fields use two literal styles, hex and decimal, with one shared numbering: 2131165184 is the
 * same int as 0x7f070000. Within each run, the entry index rises as names rise in character-code
 * order, so a name's place in the list and its number move together.
 */
package com.nearme.instant.core;

/**
 * Each field is an Android resource ID with the layout 0xPPTTEEEE. PP is 0x7f, the application
 * package. TT is 0x07, shared by every field here. EEEE is the entry index. Lookups such as
 * Resources.getDimension or getDimensionPixelSize only work if these numbers match the packaged
 * resource table, so a hand edit here makes lookups fail or return another entry's value.
 *
 * Every field is a static final int with a constant initializer, so Java inlines the value into
 * each class that reads it. A changed number here reaches a caller only after that caller is
 * recompiled. The same rule lets these names serve as switch case labels.
 */
public final class R$dimen {
    /**
     * Entry index 0x0000, the lowest here. In decimal it is 2131165184, the base to subtract when
     * turning any decimal field further down into its index. The top byte 0x7f leaves the int's
     * sign bit clear, so every ID in this class is positive and sorts the same whether compared as
     * signed or unsigned.
     */
    public static final int M1 = 0x7f070000;
    /**
     * M10 gets index 0x0001 while M2 gets 0x0007, because names are ordered by character, not by
     * the number inside them. "M1" is a prefix of "M10" and sorts first, and '1' sorts before '2'.
     * The digits in one of these names therefore never give its index.
     */
    public static final int M10 = 0x7f070001;
    public static final int M11 = 0x7f070002;
    public static final int M12 = 0x7f070003;
    public static final int M13 = 0x7f070004;
    public static final int M14 = 0x7f070005;
    public static final int M15 = 0x7f070006;
    /**
     * Index 0x0007, which is 2131165191 in decimal. It follows M15 at 0x0006 because "M15" and
     * "M2" first differ at their second character, where '1' is below '2'.
     */
    public static final int M2 = 0x7f070007;
    public static final int M3 = 0x7f070008;
    public static final int M4 = 0x7f070009;
    public static final int M5 = 0x7f07000a;
    public static final int M6 = 0x7f07000b;
    public static final int M7 = 0x7f07000c;
    public static final int M8 = 0x7f07000d;
    /**
     * Last of the fifteen M entries, which fill 0x0000 to 0x000e with no skipped index. The top
     * index is 14 rather than 15 because counting starts at zero.
     */
    public static final int M9 = 0x7f07000e;
    /**
     * Sorts before NXM0 because uppercase 'C' (0x43) is below 'M' (0x4d), and after M9 because 'N'
     * follows 'M'. The three NXColorGradientLinearLayout padding entries take 0x000f through
     * 0x0011.
     */
    public static final int NXColorGradientLinearLayout_padding_bottom = 0x7f07000f;
    public static final int NXColorGradientLinearLayout_padding_left = 0x7f070010;
    public static final int NXColorGradientLinearLayout_padding_right = 0x7f070011;
    /**
     * Index 0x0012, or 18. The NXM run has fourteen names, NXM0 to NXM13, filling 0x0012 to
     * 0x001f. It follows the same character order, so NXM10 to NXM13 land before NXM2.
     */
    public static final int NXM0 = 0x7f070012;
    public static final int NXM1 = 0x7f070013;
    public static final int NXM10 = 0x7f070014;
    public static final int NXM11 = 0x7f070015;
    public static final int NXM12 = 0x7f070016;
    public static final int NXM13 = 0x7f070017;
    /**
     * Index 0x0018, six places after NXM0, because NXM1, NXM10, NXM11, NXM12 and NXM13 all sort
     * ahead of it.
     */
    public static final int NXM2 = 0x7f070018;
    public static final int NXM3 = 0x7f070019;
    public static final int NXM4 = 0x7f07001a;
    public static final int NXM5 = 0x7f07001b;
    public static final int NXM6 = 0x7f07001c;
    public static final int NXM7 = 0x7f07001d;
    public static final int NXM8 = 0x7f07001e;
    public static final int NXM9 = 0x7f07001f;
    /**
     * A name that is a prefix of another sorts first, so this entry takes 0x0020 and the one
     * ending in 5 takes 0x0021. They are separate entries: reading one never yields the other's
     * value.
     */
    public static final int NXShapeColorTopTipsRadius = 0x7f070020;
    public static final int NXShapeColorTopTipsRadius5 = 0x7f070021;
    /**
     * The eleven NXTD names skip digits (01, 03, 05 and so on up to 19), yet they hold the
     * consecutive indices 0x0022 to 0x002c. The number in such a name tells nothing about its ID
     * or about how many entries come before it.
     */
    public static final int NXTD01 = 0x7f070022;
    public static final int NXTD03 = 0x7f070023;
    public static final int NXTD05 = 0x7f070024;
    public static final int NXTD06 = 0x7f070025;
    public static final int NXTD07 = 0x7f070026;
    public static final int NXTD08 = 0x7f070027;
    public static final int NXTD09 = 0x7f070028;
    public static final int NXTD10 = 0x7f070029;
    public static final int NXTD11 = 0x7f07002a;
    public static final int NXTD13 = 0x7f07002b;
    public static final int NXTD19 = 0x7f07002c;
    /**
     * The five NXTF entries fill 0x002d to 0x0031. Because these names all use two digits,
     * character order and numeric order agree.
     */
    public static final int NXTF02 = 0x7f07002d;
    public static final int NXTF03 = 0x7f07002e;
    public static final int NXTF07 = 0x7f07002f;
    public static final int NXTF09 = 0x7f070030;
    public static final int NXTF13 = 0x7f070031;
    /**
     * First lowercase name after the uppercase runs. 'a' is 0x61, above every uppercase letter, so
     * NXalert and the lowercase NX names after it follow NXTF13 and start at 0x0032.
     */
    public static final int NXalert_dialog_center_corner_theme2_radius = 0x7f070032;
    public static final int NXandroid_preference_switch_loading_margin_start = 0x7f070033;
    public static final int NXandroid_preference_switch_margin_left = 0x7f070034;
    public static final int NXandroid_preference_switch_margin_right = 0x7f070035;
    public static final int NXbar_height_theme2 = 0x7f070036;
    public static final int NXbar_width_theme2 = 0x7f070037;
    /**
     * Index 0x0038, with the _light variant next at 0x0039 under the prefix rule. A caller that
     * wants one of the two must pass the matching ID, since nothing in this class chooses between
     * them.
     */
    public static final int NXbtn_highlight_alpha_material = 0x7f070038;
    public static final int NXbtn_highlight_alpha_material_light = 0x7f070039;
    public static final int NXcircle_padding_theme2 = 0x7f07003a;
    /**
     * Index 0x003b. The unprefixed color_actionbar_menuitemview_item_spacing further down is
     * 2131165895, which is 0x7f0702c7 and a different entry. Reading or changing one has no effect
     * on the other, even though the names share a suffix.
     */
    public static final int NXcolor_actionbar_menuitemview_item_spacing = 0x7f07003b;
    public static final int NXcolor_actionbar_menuview_padding = 0x7f07003c;
    public static final int NXcolor_actionbar_stacked_tab_bar_height = 0x7f07003d;
    public static final int NXcolor_actionbar_tab_view_margin = 0x7f07003e;
    public static final int NXcolor_actionbar_tab_view_max_width = 0x7f07003f;
    public static final int NXcolor_alert_dialog_message_theme2_margin_left = 0x7f070040;
    public static final int NXcolor_alert_dialog_msg_theme2_margin_top = 0x7f070041;
    public static final int NXcolor_alert_dialog_title_theme2_margin_bottom = 0x7f070042;
    public static final int NXcolor_btn_drawable_expand_offset = 0x7f070043;
    public static final int NXcolor_btn_drawable_radius_large = 0x7f070044;
    public static final int NXcolor_btn_drawable_radius_small = 0x7f070045;
    /**
     * The large, medium and unsized stroke widths sit at 0x0046, 0x0047 and 0x0048. The letters
     * 'l', 'm' and 's' that follow "loading_" sort in that order.
     */
    public static final int NXcolor_circle_loading_large_strokewidth = 0x7f070046;
    public static final int NXcolor_circle_loading_medium_strokewidth = 0x7f070047;
    public static final int NXcolor_circle_loading_strokewidth = 0x7f070048;
    /**
     * The max-velocity name comes first because "max" starts with 'm' and "velocity" with 'v'. The
     * two entries hold 0x0049 and 0x004a.
     */
    public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity = 0x7f070049;
    public static final int NXcolor_itemtouchhelper_swipe_escape_velocity = 0x7f07004a;
    public static final int NXcolor_loading_btn_circle_radius = 0x7f07004b;
    public static final int NXcolor_loading_btn_circle_spacing = 0x7f07004c;
    /**
     * Default, large, medium and refresh sizes for the loading view run from 0x004d to 0x0055. The
     * color_loading_view names further down reuse these suffixes under other IDs, starting at
     * 2131166097, which is 0x7f070391.
     */
    public static final int NXcolor_loading_view_default_height = 0x7f07004d;
    public static final int NXcolor_loading_view_default_length = 0x7f07004e;
    public static final int NXcolor_loading_view_default_width = 0x7f07004f;
    public static final int NXcolor_loading_view_large_height = 0x7f070050;
    public static final int NXcolor_loading_view_large_width = 0x7f070051;
    public static final int NXcolor_loading_view_medium_height = 0x7f070052;
    public static final int NXcolor_loading_view_medium_width = 0x7f070053;
    public static final int NXcolor_loading_view_refresh_height = 0x7f070054;
    public static final int NXcolor_loading_view_refresh_width = 0x7f070055;
    public static final int NXcolor_navigation_icon_margin_top = 0x7f070056;
    public static final int NXcolor_navigation_icon_size = 0x7f070057;
    public static final int NXcolor_navigation_item_height = 0x7f070058;
    public static final int NXcolor_navigation_item_normalLable_margin_start = 0x7f070059;
    public static final int NXcolor_navigation_item_padding = 0x7f07005a;
    public static final int NXcolor_navigation_popup_horizontal_margin = 0x7f07005b;
    public static final int NXcolor_navigation_popup_item_min_width = 0x7f07005c;
    public static final int NXcolor_navigation_popup_item_used_space = 0x7f07005d;
    public static final int NXcolor_navigation_popup_max_height = 0x7f07005e;
    public static final int NXcolor_navigation_popup_text_size = 0x7f07005f;
    public static final int NXcolor_navigation_popup_vertical_margin = 0x7f070060;
    public static final int NXcolor_navigation_shadow_height = 0x7f070061;
    public static final int NXcolor_navigation_tip_text_size = 0x7f070062;
    public static final int NXcolor_preference_mark_margin_left = 0x7f070063;
    public static final int NXcolor_search_view_cancel_margin = 0x7f070064;
    /**
     * Most search-view names under this prefix come in pairs, a plain one and a _theme3 one, kept
     * side by side by the prefix rule: 0x0064 here, then 0x0065. The height and icon_size names
     * have only the plain entry. Code that picks a value by theme has to choose between the two
     * IDs itself.
     */
    public static final int NXcolor_search_view_cancel_margin_theme3 = 0x7f070065;
    public static final int NXcolor_search_view_cancel_text_size = 0x7f070066;
    public static final int NXcolor_search_view_cancel_text_size_theme3 = 0x7f070067;
    public static final int NXcolor_search_view_corner = 0x7f070068;
    public static final int NXcolor_search_view_corner_theme3 = 0x7f070069;
    public static final int NXcolor_search_view_cursor_width = 0x7f07006a;
    public static final int NXcolor_search_view_cursor_width_theme3 = 0x7f07006b;
    public static final int NXcolor_search_view_height = 0x7f07006c;
    public static final int NXcolor_search_view_hint_padding_end = 0x7f07006d;
    public static final int NXcolor_search_view_hint_padding_end_theme3 = 0x7f07006e;
    public static final int NXcolor_search_view_hint_padding_start = 0x7f07006f;
    public static final int NXcolor_search_view_hint_padding_start_theme3 = 0x7f070070;
    public static final int NXcolor_search_view_icon_size = 0x7f070071;
    public static final int NXcolor_search_view_input_text_size = 0x7f070072;
    public static final int NXcolor_search_view_input_text_size_theme3 = 0x7f070073;
    public static final int NXcolor_search_view_min_height = 0x7f070074;
    public static final int NXcolor_search_view_min_height_theme3 = 0x7f070075;
    public static final int NXcolor_search_view_search_icon_margin = 0x7f070076;
    public static final int NXcolor_search_view_search_icon_margin_theme3 = 0x7f070077;
    public static final int NXcolor_search_view_text_hint_size = 0x7f070078;
    public static final int NXcolor_search_view_text_hint_size_theme3 = 0x7f070079;
    public static final int NXcolor_slide_selector_item_height = 0x7f07007a;
    public static final int NXcolor_slide_view_item_padding = 0x7f07007b;
    public static final int NXcolor_slideview_group_round_radius = 0x7f07007c;
    public static final int NXcolor_slideview_menuitem_width = 0x7f07007d;
    public static final int NXcolor_slideview_text_padding = 0x7f07007e;
    public static final int NXcolor_slideview_textsize = 0x7f07007f;
    public static final int NXcolor_slideview_touch_slop = 0x7f070080;
    /**
     * The two max-width entries come before the min-width one because 'a' sorts below 'i'. They
     * hold 0x0081 and 0x0082, and the minimum holds 0x0083.
     */
    public static final int NXcolor_tabwidget_maxwidth_first_level = 0x7f070081;
    public static final int NXcolor_tabwidget_maxwidth_second_level = 0x7f070082;
    public static final int NXcolor_tabwidget_min_width = 0x7f070083;
    public static final int NXcolor_tool_navigation_edge_item_padding = 0x7f070084;
    public static final int NXcolor_tool_navigation_icon_margin_bottom = 0x7f070085;
    public static final int NXcolor_tool_navigation_icon_margin_top = 0x7f070086;
    public static final int NXcolor_tool_navigation_item_height = 0x7f070087;
    public static final int NXcolor_tool_navigation_item_icon_margin_horizontal = 0x7f070088;
    public static final int NXcolor_tool_navigation_item_min_width = 0x7f070089;
    /**
     * Index 0x008a. The next field below is 0x008c, not 0x008b.
     */
    public static final int NXcolor_tool_navigation_radius = 0x7f07008a;
    /**
     * This index is two above the one before it, and the indices shown here also skip 0x008e,
     * 0x0097 and 0x00eb. Counting the fields above a name therefore does not give its index. A new
     * ID has to come from the resource table, not from a number that merely looks free.
     */
    public static final int NXcoui_switch_padding_theme2 = 0x7f07008c;
    public static final int NXdesign_tab_text_size = 0x7f07008d;
    /**
     * Index 0x008f. The field above is 0x008d, so this is one of the skips.
     */
    public static final int NXitem_touch_helper_max_drag_scroll_per_frame = 0x7f07008f;
    /**
     * Index 0x0090. getDimensionPixelSize rounds the scaled value and turns any nonzero result
     * below one pixel into 1, while getDimension keeps the float. A scaled 0.4 therefore comes
     * back as 0.4 from the first and as 1 from the second.
     */
    public static final int NXlist_view_item_height = 0x7f070090;
    public static final int NXnear_alert_dialog_button_min_height = 0x7f070091;
    public static final int NXnear_alert_dialog_button_min_width = 0x7f070092;
    public static final int NXnear_alert_dialog_message_padding = 0x7f070093;
    public static final int NXouter_circle_stroke_width_theme2 = 0x7f070094;
    public static final int NXouter_circle_width_theme2 = 0x7f070095;
    /**
     * Index 0x0096. Passing an ID that the table lacks, or one whose entry is of a type the lookup
     * cannot read, makes Resources throw Resources.NotFoundException rather than return a default.
     */
    public static final int NXripple_radius = 0x7f070096;
    /**
     * Index 0x0098, one above the skipped 0x0097.
     */
    public static final int NXsupport_abc_action_bar_navigation_padding_start_material = 0x7f070098;
    /**
     * Index 0x0099. abc_disabled_alpha_material_light further down is 0x015c; a shared suffix does
     * not make the two one entry.
     */
    public static final int NXsupport_abc_disabled_alpha_material_light = 0x7f070099;
    public static final int NXsupport_abc_dropdownitem_icon_width = 0x7f07009a;
    /**
     * Index 0x009b, while abc_dropdownitem_text_padding_left is 0x015e. Code that can read either
     * one must name the one it means.
     */
    public static final int NXsupport_abc_dropdownitem_text_padding_left = 0x7f07009b;
    public static final int NXsupport_abc_dropdownitem_text_padding_right = 0x7f07009c;
    public static final int NXsupport_abc_panel_menu_list_width = 0x7f07009d;
    public static final int NXsupport_abc_search_view_preferred_width = 0x7f07009e;
    public static final int NXsupport_abc_text_size_button_material = 0x7f07009f;
    public static final int NXsupport_preference_categery_title_size = 0x7f0700a0;
    public static final int NXsupport_preference_category_layout_content_padding_end = 0x7f0700a1;
    public static final int NXsupport_preference_category_layout_divider_height = 0x7f0700a2;
    public static final int NXsupport_preference_category_layout_divider_margin_end = 0x7f0700a3;
    public static final int NXsupport_preference_category_layout_divider_margin_start = 0x7f0700a4;
    public static final int NXsupport_preference_category_layout_divider_parent_height = 0x7f0700a5;
    public static final int NXsupport_preference_detail_preference_padding_left = 0x7f0700a6;
    public static final int NXsupport_preference_detail_preference_padding_right = 0x7f0700a7;
    public static final int NXsupport_preference_detail_preference_padding_top = 0x7f0700a8;
    public static final int NXsupport_preference_dialog_edittext_margin_bottom = 0x7f0700a9;
    public static final int NXsupport_preference_dialog_edittext_margin_horizontal = 0x7f0700aa;
    public static final int NXsupport_preference_dialog_edittext_margin_top = 0x7f0700ab;
    public static final int NXsupport_preference_dialog_edittext_min_height = 0x7f0700ac;
    public static final int NXsupport_preference_dialog_edittext_toolbar_height = 0x7f0700ad;
    public static final int NXsupport_preference_dialog_edittext_tv_margin_bottom = 0x7f0700ae;
    public static final int NXsupport_preference_dialog_edittext_tv_margin_top = 0x7f0700af;
    public static final int NXsupport_preference_foot_preference_padding_botttom = 0x7f0700b0;
    public static final int NXsupport_preference_foot_preference_padding_top = 0x7f0700b1;
    public static final int NXsupport_preference_image_padding_start = 0x7f0700b2;
    public static final int NXsupport_preference_listview_margin_top = 0x7f0700b3;
    public static final int NXsupport_preference_title_size = 0x7f0700b4;
    /**
     * The theme-numbered NX names form unbroken runs. NXtheme1 spans 0x00b5 to 0x00cc, NXtheme2
     * spans 0x00cd to 0x00d4, and NXtheme3 spans 0x00d5 to 0x00dc.
     */
    public static final int NXtheme1_actionbar_animatetab_offset = 0x7f0700b5;
    public static final int NXtheme1_actionbar_animatetab_out_length = 0x7f0700b6;
    public static final int NXtheme1_actionbar_tab_textsize_selected = 0x7f0700b7;
    public static final int NXtheme1_btn_checkbox_paddingleft = 0x7f0700b8;
    /**
     * The large-button minimums take 0x00b9 and 0x00ba, ahead of the small ones at 0x00bb and
     * 0x00bc, because 'l' sorts below 's'.
     */
    public static final int NXtheme1_btn_large_height_min = 0x7f0700b9;
    public static final int NXtheme1_btn_large_width_min = 0x7f0700ba;
    public static final int NXtheme1_btn_small_height_min = 0x7f0700bb;
    public static final int NXtheme1_btn_small_width_min = 0x7f0700bc;
    public static final int NXtheme1_btn_text_size = 0x7f0700bd;
    public static final int NXtheme1_common_category_text_padding_bottom = 0x7f0700be;
    public static final int NXtheme1_common_category_text_padding_top = 0x7f0700bf;
    public static final int NXtheme1_compoundbutton_text_size = 0x7f0700c0;
    public static final int NXtheme1_dialog_button_height = 0x7f0700c1;
    public static final int NXtheme1_dialog_button_text_size = 0x7f0700c2;
    public static final int NXtheme1_list_popupwindow_horizontal_off = 0x7f0700c3;
    public static final int NXtheme1_list_popupwindow_vertical_off = 0x7f0700c4;
    public static final int NXtheme1_list_text_size_large = 0x7f0700c5;
    public static final int NXtheme1_list_text_size_small = 0x7f0700c6;
    public static final int NXtheme1_preference_category_text_height = 0x7f0700c7;
    public static final int NXtheme1_preference_category_text_padding_left = 0x7f0700c8;
    public static final int NXtheme1_preference_category_text_size = 0x7f0700c9;
    public static final int NXtheme1_preference_checkbox_margin_left = 0x7f0700ca;
    public static final int NXtheme1_preference_checkbox_margin_right = 0x7f0700cb;
    public static final int NXtheme1_preference_fragment_item_padding_side = 0x7f0700cc;
    public static final int NXtheme2_alert_dialog_button_panel_bottom = 0x7f0700cd;
    public static final int NXtheme2_alert_dialog_checkbox_margin_left = 0x7f0700ce;
    public static final int NXtheme2_alert_dialog_width = 0x7f0700cf;
    public static final int NXtheme2_contorl_icon_size_list = 0x7f0700d0;
    public static final int NXtheme2_contorl_text_primary_alpha = 0x7f0700d1;
    public static final int NXtheme2_loading_dialog_margin_top = 0x7f0700d2;
    public static final int NXtheme2_near_alert_dialog_button_margin = 0x7f0700d3;
    public static final int NXtheme2_security_alert_dialog_checkbox_height = 0x7f0700d4;
    public static final int NXtheme3_btn_checkbox_paddingleft = 0x7f0700d5;
    public static final int NXtheme3_dialog_button_height = 0x7f0700d6;
    public static final int NXtheme3_dialog_button_text_size = 0x7f0700d7;
    public static final int NXtheme3_preference_checkbox_margin_left = 0x7f0700d8;
    public static final int NXtheme3_preference_checkbox_margin_right = 0x7f0700d9;
    public static final int NXtheme3_preference_group_padding = 0x7f0700da;
    public static final int NXtheme3_preference_icon_margin_right = 0x7f0700db;
    public static final int NXtheme3_preference_text_margin_left = 0x7f0700dc;
    /**
     * Sorts after the NXtheme3 run because '_' (0x5f) is above '3' (0x33). Its index is 0x00dd.
     */
    public static final int NXtheme_list_item_divider_left_margin_theme3 = 0x7f0700dd;
    public static final int NXtheme_list_item_divider_right_margin_theme3 = 0x7f0700de;
    /**
     * 'i' follows 'h', so NXtitle comes after every NXtheme name. Its index is 0x00df.
     */
    public static final int NXtitle_text_size = 0x7f0700df;
    public static final int NXtool_tips_content_text_size = 0x7f0700e0;
    public static final int NXtool_tips_detail_floating_common_margin = 0x7f0700e1;
    public static final int NXtool_tips_dismiss_background_corner = 0x7f0700e2;
    public static final int NXtool_tips_dismiss_background_height = 0x7f0700e3;
    public static final int NXtool_tips_dismiss_background_width = 0x7f0700e4;
    public static final int NXtool_tips_icon_margin_start = 0x7f0700e5;
    public static final int NXtool_tips_max_width = 0x7f0700e6;
    public static final int NXtool_tips_view_margin_end = 0x7f0700e7;
    public static final int NXtool_tips_view_margin_start = 0x7f0700e8;
    public static final int NXtool_tips_view_margin_top = 0x7f0700e9;
    /**
     * NXtoolbar follows the NXtool_tips names because '_' (0x5f) sorts below 'b' (0x62). Its index
     * is 0x00ea, and the next field jumps to 0x00ec.
     */
    public static final int NXtoolbar_center_title_padding_left = 0x7f0700ea;
    public static final int NXtoolbar_normal_menu_padding = 0x7f0700ec;
    public static final int NXtoolbar_normal_menu_padding_left = 0x7f0700ed;
    public static final int NXtoolbar_normal_menu_padding_right = 0x7f0700ee;
    public static final int NXtoolbar_overflow_menu_padding = 0x7f0700ef;
    /**
     * TD01 is 0x00f0, and the run has no skipped index through TD34, so each index equals 0x00ef
     * plus the two-digit number. For example, TD10 gives 0x00ef + 10 = 0x00f9, which is the value
     * that field holds. This works only because every TD name is padded to two digits, so
     * character order matches numeric order.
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
    /**
     * 0x00ef + 34 = 0x0111, the last TD entry. TF01 takes the next index.
     */
    public static final int TD34 = 0x7f070111;
    /**
     * The same rule holds with base 0x0111. TF01 is 0x0112, and TF34 is 0x0111 + 34 = 0x0133.
     * Outside these two padded runs, the rule does not hold.
     */
    public static final int TF01 = 0x7f070112;
    public static final int TF02 = 0x7f070113;
    public static final int TF03 = 0x7f070114;
    public static final int TF04 = 0x7f070115;
    public static final int TF05 = 0x7f070116;
    public static final int TF06 = 0x7f070117;
    public static final int TF07 = 0x7f070118;
    public static final int TF08 = 0x7f070119;
    public static final int TF09 = 0x7f07011a;
    public static final int TF10 = 0x7f07011b;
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
     * Lowercase 'a' places the abc_ names after every uppercase TF name. They start at 0x0134, one
     * past TF34.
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
    /**
     * "major" sorts before "minor" because 'a' is below 'i'. The four fixed-size dialog entries
     * therefore take 0x0150 to 0x0153 in the order height major, height minor, width major, width
     * minor.
     */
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
     * dark comes before light because 'd' is below 'l', giving 0x015b and then 0x015c.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07015b;
    public static final int abc_disabled_alpha_material_light = 0x7f07015c;
    public static final int abc_dropdownitem_icon_width = 0x7f07015d;
    /**
     * Index 0x015e, one below the last abc_ entry. NXsupport_abc_dropdownitem_text_padding_left,
     * at 0x009b, is a different entry.
     */
    public static final int abc_dropdownitem_text_padding_left = 0x7f07015e;
    /**
     * This is the highest abc_ entry index, 0x015f. Because the fields are compile-time
     * constants, Java inlines them into every class that reads them. Code compiled against an
     * older copy keeps the old numbers until it is rebuilt as well, and then it resolves the wrong
     * resource.
     */
    public static final int abc_dropdownitem_text_padding_right = 0x7f07015f;

        /**
         * Decimal literals start here. 2131165888 minus the base 2131165184 is 704, which is
         * 0x02c0, so this is 0x7f0702c0. Between the runs, the numbering jumps from 0x015f to
         * 0x02c0. Writing final static instead of static final changes nothing; these are
         * compile-time constants just like the hex fields.
         */
        public final static int color_action_bar_navigation_padding_start_material=2131165888;
        public final static int color_actionbar_back_title_text_size=2131165889;
        public final static int color_actionbar_bottom_tab_offsetx=2131165890;
        public final static int color_actionbar_doubleline_height=2131165891;
        public final static int color_actionbar_hint_text_margin_top=2131165892;
        public final static int color_actionbar_hint_text_padding=2131165893;
        public final static int color_actionbar_hint_text_size=2131165894;
        /**
         * 2131165895, index 0x02c7. It sits seven lines below the first decimal field and seven
         * numbers above it, because this run skips no index.
         */
        public final static int color_actionbar_menuitemview_item_spacing=2131165895;
        public final static int color_actionbar_menuitemview_min_width=2131165896;
        public final static int color_actionbar_menuitemview_padding_horizontal=2131165897;
        public final static int color_actionbar_menuitemview_padding_vertical=2131165898;
        public final static int color_actionbar_menuview_padding=2131165899;
        public final static int color_actionbar_progressbar_margin_right=2131165900;
        public final static int color_actionbar_spinner_expandicon_margin=2131165901;
        /**
         * 2131165902 is 0x7f0702ce, while the NX name with the same suffix is 0x7f07003d. A switch
         * that lists both compiles, because no two IDs in this class are equal.
         */
        public final static int color_actionbar_stacked_tab_bar_height=2131165902;
        public final static int color_actionbar_subtitle_margin_bottom=2131165903;
        public final static int color_actionbar_tab_text_max_width=2131165904;
        public final static int color_actionbar_tab_view_margin=2131165905;
        public final static int color_actionbar_tab_view_max_width=2131165906;
        public final static int color_actionbar_tabscrollview_max_width=2131165907;
        public final static int color_actionbar_title_padding=2131165908;
        public final static int color_actionbar_title_with_subtitle_height=2131165909;
        public final static int color_alert_dialog_bg_padding_left=2131165910;
        public final static int color_alert_dialog_bg_radius=2131165911;
        public final static int color_alert_dialog_button_height=2131165912;
        public final static int color_alert_dialog_button_horizontal_padding=2131165913;
        public final static int color_alert_dialog_button_padding=2131165914;
        public final static int color_alert_dialog_button_padding_top=2131165915;
        public final static int color_alert_dialog_button_panel_padding_top=2131165916;
        public final static int color_alert_dialog_checkbox_margin_left=2131165917;
        public final static int color_alert_dialog_checkbox_margin_top=2131165918;
        public final static int color_alert_dialog_content_panel_padding_bottom=2131165919;
        public final static int color_alert_dialog_content_panel_padding_top=2131165920;
        public final static int color_alert_dialog_divider_margin_top=2131165921;
        public final static int color_alert_dialog_editext_margin=2131165922;
        public final static int color_alert_dialog_editext_padding_bottom=2131165923;
        public final static int color_alert_dialog_large_small_text_margin=2131165924;
        public final static int color_alert_dialog_large_text_margin=2131165925;
        public final static int color_alert_dialog_message_padding_left=2131165926;
        public final static int color_alert_dialog_message_theme2_margin_left=2131165927;
        public final static int color_alert_dialog_msg_theme2_margin_top=2131165928;
        public final static int color_alert_dialog_multi_button_padding=2131165929;
        public final static int color_alert_dialog_single_button_padding=2131165930;
        public final static int color_alert_dialog_small_text_margin=2131165931;
        public final static int color_alert_dialog_title_margin_bottom=2131165932;
        public final static int color_alert_dialog_title_margin_top=2131165933;
        public final static int color_alert_dialog_title_theme2_margin_bottom=2131165934;
        public final static int color_alert_dialog_top_panel_padding_bottom=2131165935;
        public final static int color_alert_dialog_top_panel_padding_top=2131165936;
        /**
         * 2131165937 minus the base is 753, which is 0x02f1.
         */
        public final static int color_blank_page_btn_margin_top=2131165937;
        public final static int color_blank_page_height=2131165938;
        public final static int color_blank_page_horizontal_padding=2131165939;
        public final static int color_bottom_bar_install_progress_width=2131165940;
        public final static int color_bottom_bar_left_small_button_margin_left=2131165941;
        public final static int color_bottom_bar_left_small_button_margin_right=2131165942;
        public final static int color_bottom_bar_multi_button_padding=2131165943;
        public final static int color_bottom_bar_multi_button_width=2131165944;
        public final static int color_bottom_bar_panel_height=2131165945;
        public final static int color_bottom_bar_panel_paddingleft=2131165946;
        public final static int color_bottom_bar_panel_paddingright=2131165947;
        public final static int color_bottom_bar_right_button_margin_left=2131165948;
        public final static int color_bottom_bar_right_small_button_margin_left=2131165949;
        public final static int color_bottom_bar_right_small_button_margin_right=2131165950;
        public final static int color_bottom_bar_single_button_padding=2131165951;
        /**
         * 2131165952 is 0x7f070300. It is 768 above the base, and 768 is 0x300.
         */
        public final static int color_bottom_bar_single_button_width=2131165952;
        public final static int color_bottom_bar_single_button_with_icon_padding=2131165953;
        public final static int color_bottom_bar_view_button_height=2131165954;
        public final static int color_bottom_bar_view_button_width=2131165955;
        public final static int color_bottom_bar_view_width=2131165956;
        public final static int color_bottom_menuview_max_icon_size=2131165957;
        public final static int color_bottom_menuview_max_text_width=2131165958;
        public final static int color_bottom_menuview_text_padding=2131165959;
        /**
         * 2131165960 is index 0x0308: the base plus 776, and 776 is 768 + 8.
         */
        public final static int color_btn_colorful_min_height=2131165960;
        public final static int color_btn_colorful_text_size=2131165961;
        public final static int color_btn_drawable_expand_offset=2131165962;
        public final static int color_btn_drawable_radius_large=2131165963;
        public final static int color_btn_drawable_radius_small=2131165964;
        /**
         * The order is large, medium, then the unsized name, as in the NX run. The three values,
         * 2131165965 to 2131165967, are indices 0x030d to 0x030f.
         */
        public final static int color_circle_loading_large_strokewidth=2131165965;
        public final static int color_circle_loading_medium_strokewidth=2131165966;
        public final static int color_circle_loading_strokewidth=2131165967;
        public final static int color_close_btn_padding_end=2131165968;
        public final static int color_close_btn_padding_start=2131165969;
        public final static int color_cloud_service_line_distance=2131165970;
        public final static int color_cloud_service_margin_top=2131165971;
        public final static int color_cloud_service_padding_top=2131165972;
        public final static int color_cloud_service_text_size=2131165973;
        /**
         * 2131165974 is index 0x0316. The _small variant follows at 0x0317 under the prefix rule.
         */
        public final static int color_corner_radius=2131165974;
        public final static int color_corner_radius_small=2131165975;
        public final static int color_datepicker_margin_right=2131165976;
        public final static int color_delete_alert_dialog_bottom_button_height=2131165977;
        public final static int color_delete_alert_dialog_button_height=2131165978;
        public final static int color_delete_alert_dialog_button_text_size=2131165979;
        public final static int color_delete_alert_dialog_divider_height=2131165980;
        public final static int color_dialog_buttonPanel_height=2131165981;
        public final static int color_dialog_context_text_size=2131165982;
        public final static int color_dialog_max_height=2131165983;
        public final static int color_dialog_max_height_landscape=2131165984;
        public final static int color_dialog_scrollview_height=2131165985;
        public final static int color_dialog_title_min_height=2131165986;
        public final static int color_dialog_title_text_size=2131165987;
        public final static int color_dialog_width=2131165988;
        public final static int color_division_subtitle_heigher=2131165989;
        public final static int color_division_subtitle_height=2131165990;
        public final static int color_division_view_text_margin_bottom=2131165991;
        public final static int color_division_view_text_margin_top=2131165992;
        public final static int color_dot_diameter=2131165993;
        public final static int color_dot_diameter_small=2131165994;
        public final static int color_dot_horizontal_offset=2131165995;
        public final static int color_ellipsis_diameter=2131165996;
        public final static int color_ellipsis_diameter_small=2131165997;
        public final static int color_empty_bottle_padding_top=2131165998;
        public final static int color_empty_text_margin_top=2131165999;
        public final static int color_empty_text_size=2131166000;
        public final static int color_font_cut_drawable_height=2131166001;
        public final static int color_font_progress_default_width=2131166002;
        /**
         * Unpadded numbers sort by character. color_font_size_1 is 2131166003 (0x0333), _10 is
         * 0x0334, and _2 is 2131166014 (0x033e), eleven places later, after _10 through _19. An ID
         * computed as a base plus the size number would therefore land on the wrong entry.
         */
        public final static int color_font_size_1=2131166003;
        public final static int color_font_size_10=2131166004;
        public final static int color_font_size_11=2131166005;
        public final static int color_font_size_12=2131166006;
        public final static int color_font_size_13=2131166007;
        public final static int color_font_size_14=2131166008;
        public final static int color_font_size_15=2131166009;
        public final static int color_font_size_16=2131166010;
        public final static int color_font_size_17=2131166011;
        public final static int color_font_size_18=2131166012;
        public final static int color_font_size_19=2131166013;
        public final static int color_font_size_2=2131166014;
        public final static int color_font_size_20=2131166015;
        public final static int color_font_size_21=2131166016;
        public final static int color_font_size_22=2131166017;
        public final static int color_font_size_23=2131166018;
        public final static int color_font_size_24=2131166019;
        public final static int color_font_size_3=2131166020;
        public final static int color_font_size_4=2131166021;
        public final static int color_font_size_5=2131166022;
        public final static int color_font_size_6=2131166023;
        public final static int color_font_size_7=2131166024;
        public final static int color_font_size_8=2131166025;
        /**
         * Last of the 24 font-size entries: 2131166026, or 0x034a, which is 0x0333 plus 23.
         */
        public final static int color_font_size_9=2131166026;
        public final static int color_font_size_progress_height=2131166027;
        public final static int color_height=2131166028;
        public final static int color_height_small=2131166029;
        /**
         * Uppercase 'L' (0x4c) sorts below every lowercase letter, so this Large name opens the
         * red-dot run at 2131166030 (0x034e). It comes well before the lowercase large_ names.
         */
        public final static int color_hint_red_dot_Large_oval_width=2131166030;
        public final static int color_hint_red_dot_circle_radius=2131166031;
        public final static int color_hint_red_dot_ellipsis_spacing=2131166032;
        public final static int color_hint_red_dot_large_circle_radius=2131166033;
        public final static int color_hint_red_dot_large_oval_diameter=2131166034;
        public final static int color_hint_red_dot_large_oval_rectangle_width=2131166035;
        public final static int color_hint_red_dot_large_text_size=2131166036;
        public final static int color_hint_red_dot_large_width=2131166037;
        public final static int color_hint_red_dot_larger_circle_radius=2131166038;
        public final static int color_hint_red_dot_max_rect_width=2131166039;
        public final static int color_hint_red_dot_medium_width=2131166040;
        public final static int color_hint_red_dot_middle_circle_radius=2131166041;
        public final static int color_hint_red_dot_min_point_radius=2131166042;
        public final static int color_hint_red_dot_min_rect_width=2131166043;
        public final static int color_hint_red_dot_navi_small_width=2131166044;
        public final static int color_hint_red_dot_normal_point_radius=2131166045;
        public final static int color_hint_red_dot_rect_height=2131166046;
        public final static int color_hint_red_dot_rect_radius=2131166047;
        public final static int color_hint_red_dot_small_circle_radius=2131166048;
        public final static int color_hint_red_dot_small_oval_diameter=2131166049;
        public final static int color_hint_red_dot_small_oval_rectangle_width=2131166050;
        public final static int color_hint_red_dot_small_oval_width=2131166051;
        public final static int color_hint_red_dot_small_text_size=2131166052;
        public final static int color_hint_red_dot_small_width=2131166053;
        public final static int color_hint_red_dot_text_size=2131166054;
        public final static int color_hint_red_dot_tv_size=2131166055;
        public final static int color_hint_text_size=2131166056;
        public final static int color_hint_text_size_small=2131166057;
        public final static int color_install_download_progress_circle_height=2131166058;
        public final static int color_install_download_progress_circle_round_border_radius=2131166059;
        public final static int color_install_download_progress_circle_width=2131166060;
        public final static int color_install_download_progress_default_circle_radius=2131166061;
        public final static int color_install_download_progress_height=2131166062;
        public final static int color_install_download_progress_height_large=2131166063;
        public final static int color_install_download_progress_round_border_radius=2131166064;
        public final static int color_install_download_progress_round_border_radius_small=2131166065;
        public final static int color_install_download_progress_textsize=2131166066;
        public final static int color_install_download_progress_textsize_large=2131166067;
        public final static int color_install_download_progress_width=2131166068;
        public final static int color_install_download_progress_width_in_foreign_language=2131166069;
        public final static int color_install_download_progress_width_large=2131166070;
        public final static int color_internet_label_button_gap=2131166071;
        public final static int color_internet_label_button_height=2131166072;
        public final static int color_internet_label_button_paddingleft=2131166073;
        public final static int color_internet_label_paddingleft=2131166074;
        public final static int color_internet_lable_textsize=2131166075;
        /**
         * 2131166076, or index 0x037c. It is a separate entry from the NX max-velocity name at
         * 0x0049.
         */
        public final static int color_itemtouchhelper_swipe_escape_max_velocity=2131166076;
        public final static int color_itemtouchhelper_swipe_escape_velocity=2131166077;
        public final static int color_large_btn_in_bar_bar_height=2131166078;
        public final static int color_large_btn_in_bar_btn_padding_side=2131166079;
        public final static int color_large_btn_in_bar_multi_btn_margin=2131166080;
        public final static int color_large_btn_in_bar_sigle_btn_width=2131166081;
        public final static int color_large_btn_in_bar_three_btn_width=2131166082;
        public final static int color_large_btn_in_bar_two_btn_width=2131166083;
        public final static int color_large_btn_in_content_horizontal_padding_top=2131166084;
        public final static int color_large_btn_in_content_horizontal_two_btn_width=2131166085;
        public final static int color_large_btn_in_content_multi_btn_margin=2131166086;
        public final static int color_large_btn_in_content_vertical_btn_width=2131166087;
        public final static int color_large_btn_in_content_vertical_margin=2131166088;
        public final static int color_large_btn_in_content_vertical_padding_top=2131166089;
        public final static int color_large_width=2131166090;
        public final static int color_large_width_small=2131166091;
        public final static int color_list_left_margin=2131166092;
        public final static int color_loading_cancelable_dialog_padding_bottom=2131166093;
        public final static int color_loading_dialog_min_width=2131166094;
        public final static int color_loading_dialog_padding_bottom=2131166095;
        public final static int color_loading_dialog_padding_top=2131166096;
        public final static int color_loading_view_default_height=2131166097;
        public final static int color_loading_view_default_length=2131166098;
        public final static int color_loading_view_default_width=2131166099;
        public final static int color_loading_view_large_height=2131166100;
        public final static int color_loading_view_large_width=2131166101;
        public final static int color_loading_view_medium_height=2131166102;
        public final static int color_loading_view_medium_width=2131166103;
        public final static int color_loading_view_refresh_height=2131166104;
        public final static int color_loading_view_refresh_width=2131166105;
        public final static int color_lock_pattern_view_max_translate_y=2131166106;
        public final static int color_medium_width=2131166107;
        public final static int color_medium_width_small=2131166108;
        /**
         * 2131166109 minus the base is 925, which is 0x039d.
         */
        public final static int color_navigation_extra_key_width=2131166109;
        public final static int color_navigation_icon_margin_top=2131166110;
        public final static int color_navigation_icon_size=2131166111;
        public final static int color_navigation_item_height=2131166112;
        public final static int color_navigation_item_normalLable_margin_start=2131166113;
        public final static int color_navigation_item_padding=2131166114;
        public final static int color_navigation_item_text_size=2131166115;
        public final static int color_navigation_key_width=2131166116;
        public final static int color_navigation_popup_horizontal_margin=2131166117;
        public final static int color_navigation_popup_item_min_width=2131166118;
        public final static int color_navigation_popup_item_used_space=2131166119;
        public final static int color_navigation_popup_max_height=2131166120;
        public final static int color_navigation_popup_text_size=2131166121;
        public final static int color_navigation_popup_vertical_margin=2131166122;
        public final static int color_navigation_shadow_height=2131166123;
        public final static int color_navigation_text_margin_top=2131166124;
        public final static int color_navigation_text_width=2131166125;
        public final static int color_navigation_tip_text_size=2131166126;
        public final static int color_no_content_distance_button=2131166127;
        public final static int color_no_content_distance_notes_message=2131166128;
        public final static int color_no_content_large_text_size=2131166129;
        public final static int color_no_content_padding_left=2131166130;
        public final static int color_no_content_padding_right=2131166131;
        public final static int color_no_content_small_text_size=2131166132;
        public final static int color_no_network_btn_height=2131166133;
        public final static int color_no_network_btn_margin_top=2131166134;
        public final static int color_no_network_btn_text_size=2131166135;
        public final static int color_no_network_btn_width=2131166136;
        public final static int color_no_network_distance_button=2131166137;
        public final static int color_no_network_max_height=2131166138;
        public final static int color_no_network_small_text_max_height=2131166139;
        public final static int color_no_network_small_text_size=2131166140;
        public final static int color_no_network_text_size=2131166141;
        public final static int color_numberpicker_changeindex_distance=2131166142;
        public final static int color_numberpicker_padding=2131166143;
        public final static int color_numberpicker_padding_min=2131166144;
        public final static int color_numberpicker_text_min_marginleft=2131166145;
        public final static int color_numberpicker_text_min_margintop=2131166146;
        public final static int color_option_dialog_illustrate_text_padding=2131166147;
        public final static int color_option_dialog_listview_min_height=2131166148;
        public final static int color_option_dialog_listview_padding=2131166149;
        public final static int color_option_dialog_listview_padding_bottom=2131166150;
        public final static int color_option_dialog_listview_padding_top=2131166151;
        public final static int color_option_dialog_listview_text2_padding_top=2131166152;
        public final static int color_option_dialog_text_margin=2131166153;
        /**
         * Dot size, spacing and stroke width take 2131166154 to 2131166156, which are indices
         * 0x03ca to 0x03cc.
         */
        public final static int color_page_indicator_dot_size=2131166154;
        public final static int color_page_indicator_dot_spacing=2131166155;
        public final static int color_page_indicator_dot_stroke_width=2131166156;
        public final static int color_plain_text_content_margin_top=2131166157;
        public final static int color_plain_text_padding_side=2131166158;
        public final static int color_plain_text_padding_top=2131166159;
        public final static int color_plain_text_title_margin_top=2131166160;
        public final static int color_popup_list_fading_edge_length=2131166161;
        public final static int color_popup_list_padding_vertical=2131166162;
        public final static int color_popup_list_window_content_radius=2131166163;
        public final static int color_popup_list_window_item_icon_margin_left=2131166164;
        public final static int color_popup_list_window_item_icon_margin_right=2131166165;
        public final static int color_popup_list_window_item_min_height=2131166166;
        public final static int color_popup_list_window_item_padding_top_and_bottom=2131166167;
        public final static int color_popup_list_window_item_title_margin_left=2131166168;
        public final static int color_popup_list_window_item_title_margin_right=2131166169;
        public final static int color_popup_list_window_item_title_margin_with_no_icon=2131166170;
        public final static int color_popup_list_window_item_title_text_size=2131166171;
        public final static int color_popup_list_window_max_width=2131166172;
        public final static int color_popup_list_window_min_width=2131166173;
        public final static int color_preference_mark_margin_left=2131166174;
        public final static int color_preference_status_text_max_width=2131166175;
        public final static int color_progress_dialog_text_size=2131166176;
        /**
         * "chinese" sorts before "english", so these two hold 2131166177 and 2131166178, which are
         * indices 0x03e1 and 0x03e2.
         */
        public final static int color_resolve_dialog_chinese_text_length=2131166177;
        public final static int color_resolve_dialog_english_text_length=2131166178;
        public final static int color_resolve_dialog_itembg_paddingright=2131166179;
        public final static int color_resolve_dialog_text_line_distance=2131166180;
        public final static int color_resolve_dialog_text_paddingbottom=2131166181;
        public final static int color_roundimageView_src_width=2131166182;
        public final static int color_roundimageview_default_radius=2131166183;
        public final static int color_sau_dialog_content_marginleft=2131166184;
        public final static int color_search_bar_height=2131166185;
        public final static int color_search_edit_frame_margin=2131166186;
        public final static int color_search_view_anim_margin_normal=2131166187;
        public final static int color_search_view_anim_margin_under_actionbar=2131166188;
        public final static int color_search_view_button_size=2131166189;
        public final static int color_search_view_cancel_btn_margin=2131166190;
        /**
         * 2131166191 is index 0x03ef. Unlike most NX search-view names, no _theme3 partner appears
         * in the color_ run.
         */
        public final static int color_search_view_cancel_margin=2131166191;
        public final static int color_search_view_cancel_text_size=2131166192;
        public final static int color_search_view_corner=2131166193;
        public final static int color_search_view_cursor_width=2131166194;
        public final static int color_search_view_hint_margin_left=2131166195;
        public final static int color_search_view_hint_padding_end=2131166196;
        public final static int color_search_view_hint_padding_start=2131166197;
        public final static int color_search_view_hint_text_paddding_right=2131166198;
        public final static int color_search_view_icon_width=2131166199;
        public final static int color_search_view_input_text_size=2131166200;
        public final static int color_search_view_limit_padding_right=2131166201;
        public final static int color_search_view_margin_left=2131166202;
        public final static int color_search_view_margin_right=2131166203;
        public final static int color_search_view_margin_top=2131166204;
        public final static int color_search_view_min_height=2131166205;
        public final static int color_search_view_search_icon_margin=2131166206;
        public final static int color_search_view_text_hint_size=2131166207;
        public final static int color_search_view_text_size=2131166208;
        public final static int color_search_view_up_margin_left=2131166209;
        /**
         * "alert_" sorts before "alertd" because '_' (0x5f) is below 'd' (0x64). This entry takes
         * 2131166210, index 0x0402, ahead of the names after it.
         */
        public final static int color_security_alert_dialog_content_panel_padding_bottom=2131166210;
        public final static int color_security_alertdailog_checkbox_margin_bottom=2131166211;
        public final static int color_security_alertdailog_checkbox_margin_left=2131166212;
        public final static int color_security_alertdailog_checkbox_margin_right=2131166213;
        public final static int color_security_alertdailog_message_padding_bottom=2131166214;
        public final static int color_security_alertdailog_message_padding_left=2131166215;
        public final static int color_security_alertdailog_message_padding_right=2131166216;
        public final static int color_security_alertdailog_message_padding_top=2131166217;
        /**
         * 2131166218 is index 0x040a. NXcolor_slide_selector_item_height holds 0x007a.
         */
        public final static int color_slide_selector_item_height=2131166218;
        public final static int color_slide_selector_item_offset=2131166219;
        public final static int color_slide_selector_item_padding=2131166220;
        public final static int color_slide_view_item_padding=2131166221;
        public final static int color_slideview_group_round_radius=2131166222;
        public final static int color_slideview_menuitem_width=2131166223;
        public final static int color_slideview_text_padding=2131166224;
        public final static int color_slideview_textsize=2131166225;
        public final static int color_slideview_touch_slop=2131166226;
        /**
         * The prefix rule again: color_small_width takes 2131166227, and the _small name after it
         * takes the next number.
         */
        public final static int color_small_width=2131166227;
        /**
         * Highest ID in the class: 2131166228 minus 2131165184 is 1044, which is 0x0414. The
         * decimal run has 341 fields, and 0x02c0 through 0x0414 spans exactly 341 values, so
         * unlike the hex run it skips no index. The entry index stays far below 0xffff, the
         * largest its 16 bits can hold.
         */
        public final static int color_small_width_small=2131166228;
}
