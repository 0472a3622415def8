/*
 * Gives each dimension resource of the package a fixed int ID that Android code passes to a
 * Resources getter, which then reads the value configured for the current device from the packaged
 * resource table. The class has no methods and no instance state, and callers read its fields
 * statically as R$dimen.NAME. The fields form two runs with different type bytes, 0x05 and then
 * 0x07, and inside each run the IDs rise as the names rise in character-code order. Every field is
 * a constant variable, so reading one is folded into the caller and does not even initialize this
 * class.
 */
package com.nearme.player.ui.show;

/**
 * Dimension resource identifiers.
 *
 * Holds the integer IDs of dimension resources. Each field is a handle to pass to a lookup such as
 * Resources.getDimensionPixelSize, not a size itself. Every field is a static final int set from a
 * constant, so javac copies the value into each class that reads it. A changed value here only
 * reaches those callers after they are recompiled as well.
 */
public final class R$dimen {
        /**
         * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x05 shared by
         * every field before mtrl_, and a 16-bit entry index. M1 = 0x7f050000 is package 0x7f,
         * type 0x05, entry 0.
         */
        public static final int M1=0x7f050000;
        /**
         * Names sort by character code, not by numeric suffix, so M10 to M15 take entries 1 to 6
         * right after M1, and M2 only comes at entry 7 (0x7f050007). Code that steps through
         * suffixes 1, 2, 3 and expects rising IDs would instead get 0x7f050000, 0x7f050007,
         * 0x7f050008. Take each ID from its named field rather than computing it from a suffix.
         */
        public static final int M10=0x7f050001;
        /**
         * The class name contains a dollar sign, which Java allows in identifiers, so callers
         * write R$dimen.M11 in source. Under the language's binary naming, a nested class dimen
         * inside a class R of this same package would also compile to the binary name R$dimen, so
         * the two cannot exist side by side in one package.
         */
        public static final int M11=0x7f050002;
        public static final int M12=0x7f050003;
        public static final int M13=0x7f050004;
        public static final int M14=0x7f050005;
        public static final int M15=0x7f050006;
        /**
         * M2 lands at entry 7 because the seven names M1 and M10 to M15 all sort before it: at the
         * second character '1' (0x31) is smaller than '2' (0x32), and the shorter M1 comes before
         * M10 because a prefix sorts first. By the same rule M3 to M9 take entries 8 to 14, that
         * is 0x08 to 0x0e.
         */
        public static final int M2=0x7f050007;
        public static final int M3=0x7f050008;
        public static final int M4=0x7f050009;
        public static final int M5=0x7f05000a;
        public static final int M6=0x7f05000b;
        public static final int M7=0x7f05000c;
        public static final int M8=0x7f05000d;
        public static final int M9=0x7f05000e;
        /**
         * Uppercase letters have smaller codes than lowercase ones, so
         * NXColorGradientLinearLayout_ (capital C, 0x43) sorts ahead of NXM0 (capital M, 0x4d) and
         * far ahead of NXalert_ (lowercase a, 0x61). The sort is case-sensitive, which is why this
         * name sits at entry 0x0f and not next to the NXcolor_ names at 0x3b and later.
         */
        public static final int NXColorGradientLinearLayout_padding_bottom=0x7f05000f;
        public static final int NXColorGradientLinearLayout_padding_left=0x7f050010;
        public static final int NXColorGradientLinearLayout_padding_right=0x7f050011;
        /**
         * NXM0 takes entry 0x12, that is 18, directly after the three padding entries 0x0f to
         * 0x11. Its suffix 0 has nothing to do with entry 0; entries count from the start of the
         * 0x05 run, where M1 holds index 0.
         */
        public static final int NXM0=0x7f050012;
        public static final int NXM1=0x7f050013;
        /**
         * NXM10 follows NXM1 at 0x14 for the same string reason as M10 above: NXM10 to NXM13 take
         * 0x14 to 0x17, and NXM2 to NXM9 only begin at 0x18. In this group the numeric order of
         * the suffixes and the order of the IDs disagree.
         */
        public static final int NXM10=0x7f050014;
        public static final int NXM11=0x7f050015;
        public static final int NXM12=0x7f050016;
        public static final int NXM13=0x7f050017;
        public static final int NXM2=0x7f050018;
        public static final int NXM3=0x7f050019;
        public static final int NXM4=0x7f05001a;
        public static final int NXM5=0x7f05001b;
        public static final int NXM6=0x7f05001c;
        public static final int NXM7=0x7f05001d;
        public static final int NXM8=0x7f05001e;
        public static final int NXM9=0x7f05001f;
        /**
         * A name that is a prefix of another sorts first, so NXShapeColorTopTipsRadius gets 0x20
         * and NXShapeColorTopTipsRadius5 gets 0x21. They are separate entries in the table; the
         * trailing 5 is simply part of the second name and picks a different entry, whose value
         * need not relate to this one.
         */
        public static final int NXShapeColorTopTipsRadius=0x7f050020;
        public static final int NXShapeColorTopTipsRadius5=0x7f050021;
        /**
         * The numeric suffixes in this group skip numbers (01, 03, 05, 06 and so on), while the
         * entry indices run without a break from 0x22 to 0x2c. An entry therefore cannot be
         * derived from a suffix: NXTD05 is 0x24, not 0x22 plus 4. The two-digit zero padding is
         * what keeps these names in numeric order under the string sort.
         */
        public static final int NXTD01=0x7f050022;
        public static final int NXTD03=0x7f050023;
        public static final int NXTD05=0x7f050024;
        public static final int NXTD06=0x7f050025;
        public static final int NXTD07=0x7f050026;
        public static final int NXTD08=0x7f050027;
        public static final int NXTD09=0x7f050028;
        public static final int NXTD10=0x7f050029;
        public static final int NXTD11=0x7f05002a;
        public static final int NXTD13=0x7f05002b;
        public static final int NXTD19=0x7f05002c;
        /**
         * The NXTF names follow the last NXTD name because 'F' (0x46) sorts after 'D' (0x44);
         * NXTF02 continues the run at 0x2d, one past NXTD19 at 0x2c.
         */
        public static final int NXTF02=0x7f05002d;
        public static final int NXTF03=0x7f05002e;
        public static final int NXTF07=0x7f05002f;
        public static final int NXTF09=0x7f050030;
        public static final int NXTF13=0x7f050031;
        /**
         * This is the first NX name whose third letter is lowercase, so it comes after every NX
         * name with an uppercase third letter: 'a' is 0x61 while 'T' is 0x54. Its entry 0x32 is
         * 50.
         */
        public static final int NXalert_dialog_center_corner_theme2_radius=0x7f050032;
        public static final int NXandroid_preference_switch_loading_margin_start=0x7f050033;
        public static final int NXandroid_preference_switch_margin_left=0x7f050034;
        public static final int NXandroid_preference_switch_margin_right=0x7f050035;
        public static final int NXbar_height_theme2=0x7f050036;
        public static final int NXbar_width_theme2=0x7f050037;
        /**
         * The ID does not record how its resource is declared in the table. A getter such as
         * getDimensionPixelSize only fits when the entry holds a dimension, and a name containing
         * alpha does not by itself say which getter the entry accepts, so check the resource
         * declaration before choosing the call.
         */
        public static final int NXbtn_highlight_alpha_material=0x7f050038;
        public static final int NXbtn_highlight_alpha_material_light=0x7f050039;
        public static final int NXcircle_padding_theme2=0x7f05003a;
        public static final int NXcolor_actionbar_menuitemview_item_spacing=0x7f05003b;
        public static final int NXcolor_actionbar_menuview_padding=0x7f05003c;
        public static final int NXcolor_actionbar_stacked_tab_bar_height=0x7f05003d;
        public static final int NXcolor_actionbar_tab_view_margin=0x7f05003e;
        public static final int NXcolor_actionbar_tab_view_max_width=0x7f05003f;
        public static final int NXcolor_alert_dialog_message_theme2_margin_left=0x7f050040;
        public static final int NXcolor_alert_dialog_msg_theme2_margin_top=0x7f050041;
        public static final int NXcolor_alert_dialog_title_theme2_margin_bottom=0x7f050042;
        public static final int NXcolor_btn_drawable_expand_offset=0x7f050043;
        public static final int NXcolor_btn_drawable_radius_large=0x7f050044;
        public static final int NXcolor_btn_drawable_radius_small=0x7f050045;
        public static final int NXcolor_circle_loading_large_strokewidth=0x7f050046;
        public static final int NXcolor_circle_loading_medium_strokewidth=0x7f050047;
        public static final int NXcolor_circle_loading_strokewidth=0x7f050048;
        public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity=0x7f050049;
        public static final int NXcolor_itemtouchhelper_swipe_escape_velocity=0x7f05004a;
        public static final int NXcolor_loading_btn_circle_radius=0x7f05004b;
        public static final int NXcolor_loading_btn_circle_spacing=0x7f05004c;
        /**
         * For an entry that is a dimension, the common Resources getters round differently: for a
         * value that scales to 10.6 px, getDimension returns 10.6f, getDimensionPixelOffset
         * truncates to 10, and getDimensionPixelSize rounds to 11 and keeps any nonzero value at
         * least 1 px. Mixing these getters for the same height or width can leave two views one
         * pixel apart.
         */
        public static final int NXcolor_loading_view_default_height=0x7f05004d;
        public static final int NXcolor_loading_view_default_length=0x7f05004e;
        public static final int NXcolor_loading_view_default_width=0x7f05004f;
        public static final int NXcolor_loading_view_large_height=0x7f050050;
        public static final int NXcolor_loading_view_large_width=0x7f050051;
        public static final int NXcolor_loading_view_medium_height=0x7f050052;
        public static final int NXcolor_loading_view_medium_width=0x7f050053;
        public static final int NXcolor_loading_view_refresh_height=0x7f050054;
        public static final int NXcolor_loading_view_refresh_width=0x7f050055;
        public static final int NXcolor_navigation_icon_margin_top=0x7f050056;
        public static final int NXcolor_navigation_icon_size=0x7f050057;
        public static final int NXcolor_navigation_item_height=0x7f050058;
        public static final int NXcolor_navigation_item_normalLable_margin_start=0x7f050059;
        public static final int NXcolor_navigation_item_padding=0x7f05005a;
        public static final int NXcolor_navigation_popup_horizontal_margin=0x7f05005b;
        public static final int NXcolor_navigation_popup_item_min_width=0x7f05005c;
        public static final int NXcolor_navigation_popup_item_used_space=0x7f05005d;
        public static final int NXcolor_navigation_popup_max_height=0x7f05005e;
        /**
         * If an entry is declared in sp, the getters scale it by the user's font scale as well as
         * by density, so the pixel size read through the same ID can change when that setting
         * changes. A pixel value read this way is passed to TextView.setTextSize together with
         * TypedValue.COMPLEX_UNIT_PX, since the one-argument form treats its argument as sp.
         */
        public static final int NXcolor_navigation_popup_text_size=0x7f05005f;
        public static final int NXcolor_navigation_popup_vertical_margin=0x7f050060;
        public static final int NXcolor_navigation_shadow_height=0x7f050061;
        public static final int NXcolor_navigation_tip_text_size=0x7f050062;
        public static final int NXcolor_preference_mark_margin_left=0x7f050063;
        public static final int NXcolor_search_view_cancel_margin=0x7f050064;
        public static final int NXcolor_search_view_cancel_margin_theme3=0x7f050065;
        public static final int NXcolor_search_view_cancel_text_size=0x7f050066;
        public static final int NXcolor_search_view_cancel_text_size_theme3=0x7f050067;
        public static final int NXcolor_search_view_corner=0x7f050068;
        public static final int NXcolor_search_view_corner_theme3=0x7f050069;
        public static final int NXcolor_search_view_cursor_width=0x7f05006a;
        public static final int NXcolor_search_view_cursor_width_theme3=0x7f05006b;
        public static final int NXcolor_search_view_height=0x7f05006c;
        public static final int NXcolor_search_view_hint_padding_end=0x7f05006d;
        public static final int NXcolor_search_view_hint_padding_end_theme3=0x7f05006e;
        public static final int NXcolor_search_view_hint_padding_start=0x7f05006f;
        public static final int NXcolor_search_view_hint_padding_start_theme3=0x7f050070;
        public static final int NXcolor_search_view_icon_size=0x7f050071;
        public static final int NXcolor_search_view_input_text_size=0x7f050072;
        public static final int NXcolor_search_view_input_text_size_theme3=0x7f050073;
        public static final int NXcolor_search_view_min_height=0x7f050074;
        public static final int NXcolor_search_view_min_height_theme3=0x7f050075;
        public static final int NXcolor_search_view_search_icon_margin=0x7f050076;
        public static final int NXcolor_search_view_search_icon_margin_theme3=0x7f050077;
        public static final int NXcolor_search_view_text_hint_size=0x7f050078;
        public static final int NXcolor_search_view_text_hint_size_theme3=0x7f050079;
        public static final int NXcolor_slide_selector_item_height=0x7f05007a;
        public static final int NXcolor_slide_view_item_padding=0x7f05007b;
        /**
         * slide_selector and slide_view sort ahead of slideview because '_' (0x5f) is smaller than
         * 'v' (0x76). That is why NXcolor_slide_view_item_padding at 0x7b comes before this field
         * at 0x7c, even though the words look alike.
         */
        public static final int NXcolor_slideview_group_round_radius=0x7f05007c;
        public static final int NXcolor_slideview_menuitem_width=0x7f05007d;
        public static final int NXcolor_slideview_text_padding=0x7f05007e;
        public static final int NXcolor_slideview_textsize=0x7f05007f;
        public static final int NXcolor_slideview_touch_slop=0x7f050080;
        public static final int NXcolor_tabwidget_maxwidth_first_level=0x7f050081;
        public static final int NXcolor_tabwidget_maxwidth_second_level=0x7f050082;
        public static final int NXcolor_tabwidget_min_width=0x7f050083;
        public static final int NXcolor_tool_navigation_edge_item_padding=0x7f050084;
        public static final int NXcolor_tool_navigation_icon_margin_bottom=0x7f050085;
        public static final int NXcolor_tool_navigation_icon_margin_top=0x7f050086;
        public static final int NXcolor_tool_navigation_item_height=0x7f050087;
        public static final int NXcolor_tool_navigation_item_icon_margin_horizontal=0x7f050088;
        public static final int NXcolor_tool_navigation_item_min_width=0x7f050089;
        public static final int NXcolor_tool_navigation_radius=0x7f05008a;
        /**
         * The entry steps from 0x8a straight to 0x8c here, so counting fields from M1 no longer
         * gives the ID: counting M1 as 0 reaches 139 at this field, but its entry is 0x8c, 140.
         * Only the literal value in each field is authoritative.
         */
        public static final int NXcoui_switch_padding_theme2=0x7f05008c;
        public static final int NXdesign_tab_text_size=0x7f05008d;
        /**
         * Another step of two, from 0x8d to 0x8f, so from this field on the field count trails the
         * entry index by two: this is field 141 counted from zero, entry 0x8f, 143.
         */
        public static final int NXitem_touch_helper_max_drag_scroll_per_frame=0x7f05008f;
        public static final int NXlist_view_item_height=0x7f050090;
        public static final int NXnear_alert_dialog_button_min_height=0x7f050091;
        public static final int NXnear_alert_dialog_button_min_width=0x7f050092;
        public static final int NXnear_alert_dialog_message_padding=0x7f050093;
        public static final int NXouter_circle_stroke_width_theme2=0x7f050094;
        public static final int NXouter_circle_width_theme2=0x7f050095;
        public static final int NXripple_radius=0x7f050096;
        /**
         * The entry jumps from 0x96 to 0x98; together with the earlier steps, the field position
         * now trails the entry index by three (field 149, entry 152).
         */
        public static final int NXsupport_abc_action_bar_navigation_padding_start_material=0x7f050098;
        public static final int NXsupport_abc_disabled_alpha_material_light=0x7f050099;
        public static final int NXsupport_abc_dropdownitem_icon_width=0x7f05009a;
        public static final int NXsupport_abc_dropdownitem_text_padding_left=0x7f05009b;
        public static final int NXsupport_abc_dropdownitem_text_padding_right=0x7f05009c;
        public static final int NXsupport_abc_panel_menu_list_width=0x7f05009d;
        public static final int NXsupport_abc_search_view_preferred_width=0x7f05009e;
        public static final int NXsupport_abc_text_size_button_material=0x7f05009f;
        /**
         * categery sorts before category because 'e' (0x65) precedes 'o' (0x6f) within the second
         * word. Callers must use each name exactly as spelled, since only these spellings exist as
         * fields in this class.
         */
        public static final int NXsupport_preference_categery_title_size=0x7f0500a0;
        public static final int NXsupport_preference_category_layout_content_padding_end=0x7f0500a1;
        public static final int NXsupport_preference_category_layout_divider_height=0x7f0500a2;
        public static final int NXsupport_preference_category_layout_divider_margin_end=0x7f0500a3;
        public static final int NXsupport_preference_category_layout_divider_margin_start=0x7f0500a4;
        public static final int NXsupport_preference_category_layout_divider_parent_height=0x7f0500a5;
        public static final int NXsupport_preference_detail_preference_padding_left=0x7f0500a6;
        public static final int NXsupport_preference_detail_preference_padding_right=0x7f0500a7;
        public static final int NXsupport_preference_detail_preference_padding_top=0x7f0500a8;
        public static final int NXsupport_preference_dialog_edittext_margin_bottom=0x7f0500a9;
        public static final int NXsupport_preference_dialog_edittext_margin_horizontal=0x7f0500aa;
        public static final int NXsupport_preference_dialog_edittext_margin_top=0x7f0500ab;
        public static final int NXsupport_preference_dialog_edittext_min_height=0x7f0500ac;
        public static final int NXsupport_preference_dialog_edittext_toolbar_height=0x7f0500ad;
        public static final int NXsupport_preference_dialog_edittext_tv_margin_bottom=0x7f0500ae;
        public static final int NXsupport_preference_dialog_edittext_tv_margin_top=0x7f0500af;
        public static final int NXsupport_preference_foot_preference_padding_botttom=0x7f0500b0;
        public static final int NXsupport_preference_foot_preference_padding_top=0x7f0500b1;
        public static final int NXsupport_preference_image_padding_start=0x7f0500b2;
        public static final int NXsupport_preference_listview_margin_top=0x7f0500b3;
        public static final int NXsupport_preference_title_size=0x7f0500b4;
        /**
         * Digits sort before letters and before '_', so the theme-numbered names run in blocks:
         * NXtheme1_ from 0xb5 to 0xcc, NXtheme2_ from 0xcd to 0xd4 and NXtheme3_ from 0xd5 to
         * 0xdc, each block ordered internally by the rest of the name.
         */
        public static final int NXtheme1_actionbar_animatetab_offset=0x7f0500b5;
        public static final int NXtheme1_actionbar_animatetab_out_length=0x7f0500b6;
        public static final int NXtheme1_actionbar_tab_textsize_selected=0x7f0500b7;
        public static final int NXtheme1_btn_checkbox_paddingleft=0x7f0500b8;
        public static final int NXtheme1_btn_large_height_min=0x7f0500b9;
        public static final int NXtheme1_btn_large_width_min=0x7f0500ba;
        public static final int NXtheme1_btn_small_height_min=0x7f0500bb;
        public static final int NXtheme1_btn_small_width_min=0x7f0500bc;
        public static final int NXtheme1_btn_text_size=0x7f0500bd;
        public static final int NXtheme1_common_category_text_padding_bottom=0x7f0500be;
        public static final int NXtheme1_common_category_text_padding_top=0x7f0500bf;
        public static final int NXtheme1_compoundbutton_text_size=0x7f0500c0;
        public static final int NXtheme1_dialog_button_height=0x7f0500c1;
        public static final int NXtheme1_dialog_button_text_size=0x7f0500c2;
        public static final int NXtheme1_list_popupwindow_horizontal_off=0x7f0500c3;
        public static final int NXtheme1_list_popupwindow_vertical_off=0x7f0500c4;
        public static final int NXtheme1_list_text_size_large=0x7f0500c5;
        public static final int NXtheme1_list_text_size_small=0x7f0500c6;
        public static final int NXtheme1_preference_category_text_height=0x7f0500c7;
        public static final int NXtheme1_preference_category_text_padding_left=0x7f0500c8;
        public static final int NXtheme1_preference_category_text_size=0x7f0500c9;
        public static final int NXtheme1_preference_checkbox_margin_left=0x7f0500ca;
        public static final int NXtheme1_preference_checkbox_margin_right=0x7f0500cb;
        public static final int NXtheme1_preference_fragment_item_padding_side=0x7f0500cc;
        public static final int NXtheme2_alert_dialog_button_panel_bottom=0x7f0500cd;
        public static final int NXtheme2_alert_dialog_checkbox_margin_left=0x7f0500ce;
        public static final int NXtheme2_alert_dialog_width=0x7f0500cf;
        public static final int NXtheme2_contorl_icon_size_list=0x7f0500d0;
        public static final int NXtheme2_contorl_text_primary_alpha=0x7f0500d1;
        public static final int NXtheme2_loading_dialog_margin_top=0x7f0500d2;
        public static final int NXtheme2_near_alert_dialog_button_margin=0x7f0500d3;
        public static final int NXtheme2_security_alert_dialog_checkbox_height=0x7f0500d4;
        public static final int NXtheme3_btn_checkbox_paddingleft=0x7f0500d5;
        public static final int NXtheme3_dialog_button_height=0x7f0500d6;
        public static final int NXtheme3_dialog_button_text_size=0x7f0500d7;
        public static final int NXtheme3_preference_checkbox_margin_left=0x7f0500d8;
        public static final int NXtheme3_preference_checkbox_margin_right=0x7f0500d9;
        public static final int NXtheme3_preference_group_padding=0x7f0500da;
        public static final int NXtheme3_preference_icon_margin_right=0x7f0500db;
        public static final int NXtheme3_preference_text_margin_left=0x7f0500dc;
        /**
         * NXtheme_list_item_ names come only after all NXtheme3_ names because '_' is 0x5f against
         * '3' at 0x33; this field takes 0xdd, the entry right after
         * NXtheme3_preference_text_margin_left at 0xdc.
         */
        public static final int NXtheme_list_item_divider_left_margin_theme3=0x7f0500dd;
        public static final int NXtheme_list_item_divider_right_margin_theme3=0x7f0500de;
        /**
         * Decoding this ID with shifts: 0x7f0500df >>> 24 is 0x7f, (0x7f0500df >>> 16) & 0xff is
         * 0x05, and 0x7f0500df & 0xffff is 0xdf, entry 223. Masking with 0xffff rather than
         * casting to short keeps entries from 0x8000 upward non-negative.
         */
        public static final int NXtitle_text_size=0x7f0500df;
        /**
         * NXtool_tips_ names sort before NXtoolbar_ because '_' (0x5f) is below 'b' (0x62), even
         * though toolbar reads as the shorter word; the tips run covers 0xe0 to 0xe9.
         */
        public static final int NXtool_tips_content_text_size=0x7f0500e0;
        public static final int NXtool_tips_detail_floating_common_margin=0x7f0500e1;
        public static final int NXtool_tips_dismiss_background_corner=0x7f0500e2;
        public static final int NXtool_tips_dismiss_background_height=0x7f0500e3;
        public static final int NXtool_tips_dismiss_background_width=0x7f0500e4;
        public static final int NXtool_tips_icon_margin_start=0x7f0500e5;
        public static final int NXtool_tips_max_width=0x7f0500e6;
        public static final int NXtool_tips_view_margin_end=0x7f0500e7;
        public static final int NXtool_tips_view_margin_start=0x7f0500e8;
        public static final int NXtool_tips_view_margin_top=0x7f0500e9;
        public static final int NXtoolbar_center_title_padding_left=0x7f0500ea;
        /**
         * The entry moves from 0xea to 0xec before this field, raising the gap between field
         * position and entry index to four: this is field 232 counted from zero, but entry 0xec,
         * 236.
         */
        public static final int NXtoolbar_normal_menu_padding=0x7f0500ec;
        public static final int NXtoolbar_normal_menu_padding_left=0x7f0500ed;
        public static final int NXtoolbar_normal_menu_padding_right=0x7f0500ee;
        public static final int NXtoolbar_overflow_menu_padding=0x7f0500ef;
        /**
         * TD01 starts after every NX name because 'N' (0x4e) precedes 'T' (0x54), and it takes
         * entry 0xf0, 240. TD01 and NXTD01 are separate fields with separate IDs, 0x7f0500f0 and
         * 0x7f050022, so one cannot stand in for the other.
         */
        public static final int TD01=0x7f0500f0;
        public static final int TD02=0x7f0500f1;
        public static final int TD03=0x7f0500f2;
        public static final int TD04=0x7f0500f3;
        public static final int TD05=0x7f0500f4;
        public static final int TD06=0x7f0500f5;
        public static final int TD07=0x7f0500f6;
        public static final int TD08=0x7f0500f7;
        public static final int TD09=0x7f0500f8;
        public static final int TD10=0x7f0500f9;
        public static final int TD11=0x7f0500fa;
        public static final int TD12=0x7f0500fb;
        public static final int TD13=0x7f0500fc;
        public static final int TD14=0x7f0500fd;
        public static final int TD15=0x7f0500fe;
        public static final int TD16=0x7f0500ff;
        /**
         * Going from 0xff to 0x100 is a carry inside the 16-bit entry field: TD16 is entry 255,
         * TD17 is entry 256, and the type byte stays 0x05. Code that kept the entry in a byte
         * would wrap 256 to 0 and collide with M1.
         */
        public static final int TD17=0x7f050100;
        public static final int TD18=0x7f050101;
        public static final int TD19=0x7f050102;
        public static final int TD20=0x7f050103;
        public static final int TD21=0x7f050104;
        public static final int TD22=0x7f050105;
        public static final int TD23=0x7f050106;
        public static final int TD24=0x7f050107;
        public static final int TD25=0x7f050108;
        public static final int TD26=0x7f050109;
        public static final int TD27=0x7f05010a;
        public static final int TD28=0x7f05010b;
        public static final int TD29=0x7f05010c;
        public static final int TD30=0x7f05010d;
        public static final int TD31=0x7f05010e;
        public static final int TD32=0x7f05010f;
        public static final int TD33=0x7f050110;
        public static final int TD34=0x7f050111;
        /**
         * TF01 picks up at 0x112, one past TD34 at 0x111, since 'F' sorts after 'D'. The 34 TD
         * names span 0xf0 to 0x111 and the 34 TF names span 0x112 to 0x133.
         */
        public static final int TF01=0x7f050112;
        public static final int TF02=0x7f050113;
        public static final int TF03=0x7f050114;
        public static final int TF04=0x7f050115;
        public static final int TF05=0x7f050116;
        public static final int TF06=0x7f050117;
        public static final int TF07=0x7f050118;
        public static final int TF08=0x7f050119;
        public static final int TF09=0x7f05011a;
        public static final int TF10=0x7f05011b;
        public static final int TF11=0x7f05011c;
        public static final int TF12=0x7f05011d;
        public static final int TF13=0x7f05011e;
        public static final int TF14=0x7f05011f;
        public static final int TF15=0x7f050120;
        public static final int TF16=0x7f050121;
        public static final int TF17=0x7f050122;
        public static final int TF18=0x7f050123;
        public static final int TF19=0x7f050124;
        public static final int TF20=0x7f050125;
        public static final int TF21=0x7f050126;
        public static final int TF22=0x7f050127;
        public static final int TF23=0x7f050128;
        public static final int TF24=0x7f050129;
        public static final int TF25=0x7f05012a;
        public static final int TF26=0x7f05012b;
        public static final int TF27=0x7f05012c;
        public static final int TF28=0x7f05012d;
        public static final int TF29=0x7f05012e;
        public static final int TF30=0x7f05012f;
        public static final int TF31=0x7f050130;
        public static final int TF32=0x7f050131;
        public static final int TF33=0x7f050132;
        /**
         * Because each field is a constant variable, any of them can serve as a case label in a
         * switch over a resource ID, and two labels with the same value would not compile. No two
         * fields here share a value, since each run strictly rises and the two runs differ in the
         * type byte.
         */
        public static final int TF34=0x7f050133;
        /**
         * The abc_ names take indices in the same 0x7f05 range as every other entry above. Their
         * IDs shift with the same build-time numbering and are looked up through the same
         * Resources object.
         */
        public static final int abc_action_bar_content_inset_material=0x7f050134;
        /**
         * content_inset_material precedes content_inset_with_nav because 'm' sorts before 'w'. The
         * abc_ group starts at 0x134, right after TF34, because its lowercase 'a' comes after
         * every uppercase first letter used above.
         */
        public static final int abc_action_bar_content_inset_with_nav=0x7f050135;
        public static final int abc_action_bar_default_height_material=0x7f050136;
        public static final int abc_action_bar_default_padding_end_material=0x7f050137;
        public static final int abc_action_bar_default_padding_start_material=0x7f050138;
        public static final int abc_action_bar_elevation_material=0x7f050139;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f05013a;
        public static final int abc_action_bar_overflow_padding_end_material=0x7f05013b;
        public static final int abc_action_bar_overflow_padding_start_material=0x7f05013c;
        public static final int abc_action_bar_stacked_max_height=0x7f05013d;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f05013e;
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f05013f;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f050140;
        public static final int abc_action_button_min_height_material=0x7f050141;
        public static final int abc_action_button_min_width_material=0x7f050142;
        public static final int abc_action_button_min_width_overflow_material=0x7f050143;
        public static final int abc_alert_dialog_button_bar_height=0x7f050144;
        public static final int abc_alert_dialog_button_dimen=0x7f050145;
        public static final int abc_button_inset_horizontal_material=0x7f050146;
        public static final int abc_button_inset_vertical_material=0x7f050147;
        public static final int abc_button_padding_horizontal_material=0x7f050148;
        public static final int abc_button_padding_vertical_material=0x7f050149;
        public static final int abc_cascading_menus_min_smallest_width=0x7f05014a;
        /**
         * Mixed case inside a name only matters against names that share the same prefix;
         * abc_config_prefDialogWidth falls between abc_cascading_ and abc_control_ by the third
         * letter of its second word, at 0x14b.
         */
        public static final int abc_config_prefDialogWidth=0x7f05014b;
        public static final int abc_control_corner_material=0x7f05014c;
        public static final int abc_control_inset_material=0x7f05014d;
        public static final int abc_control_padding_material=0x7f05014e;
        public static final int abc_dialog_corner_radius_material=0x7f05014f;
        public static final int abc_dialog_fixed_height_major=0x7f050150;
        public static final int abc_dialog_fixed_height_minor=0x7f050151;
        public static final int abc_dialog_fixed_width_major=0x7f050152;
        public static final int abc_dialog_fixed_width_minor=0x7f050153;
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f050154;
        public static final int abc_dialog_list_padding_top_no_title=0x7f050155;
        public static final int abc_dialog_min_width_major=0x7f050156;
        /**
         * This is the highest 0x05 entry in the class, 0x157 or 343. With the four single-step
         * gaps seen earlier, the 0x05 run holds 340 fields spread over 344 entry numbers.
         */
        public static final int abc_dialog_min_width_minor=0x7f050157;

    /**
     * In the Android resource ID layout, the top byte 0x7f is the application package, the next
     * byte (0x07 for every field below) is the resource type, and the low 16 bits are the
     * entry index. IDs rise by one per field in the sorted order of the names, e.g. 0x7f07061a,
     * then 0x7f07061b. Each value must match the entry in the compiled resource table, or a lookup
     * returns a different resource or fails.
     */
    public static final int mtrl_extended_fab_disabled_elevation=0x7f07061a;
    /**
     * The type byte is numbered by the build, and this class uses both 0x05 and 0x07, so code must
     * not test (id >>> 16) & 0xff against a fixed number to decide what kind of resource an ID
     * names; Resources.getResourceTypeName(id) asks the table instead. This entry is 0x61b, 1563,
     * one after the run's first entry at 1562, so this run does not begin at entry 0.
     */
    public static final int mtrl_extended_fab_disabled_translation_z=0x7f07061b;
    public static final int mtrl_extended_fab_elevation=0x7f07061c;
    public static final int mtrl_extended_fab_end_padding=0x7f07061d;
    public static final int mtrl_extended_fab_end_padding_icon=0x7f07061e;
    public static final int mtrl_extended_fab_icon_size=0x7f07061f;
    public static final int mtrl_extended_fab_icon_text_spacing=0x7f070620;
    public static final int mtrl_extended_fab_min_height=0x7f070621;
    public static final int mtrl_extended_fab_min_width=0x7f070622;
    public static final int mtrl_extended_fab_start_padding=0x7f070623;
    public static final int mtrl_extended_fab_start_padding_icon=0x7f070624;
    public static final int mtrl_extended_fab_top_padding=0x7f070625;
    public static final int mtrl_extended_fab_translation_z_base=0x7f070626;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f070627;
    public static final int mtrl_extended_fab_translation_z_pressed=0x7f070628;
    /**
     * All mtrl_extended_fab_ names sort before mtrl_fab_ because 'e' precedes 'f';
     * mtrl_fab_elevation continues at 0x629, directly after
     * mtrl_extended_fab_translation_z_pressed at 0x628.
     */
    public static final int mtrl_fab_elevation=0x7f070629;
    public static final int mtrl_fab_min_touch_target=0x7f07062a;
    public static final int mtrl_fab_translation_z_hovered_focused=0x7f07062b;
    public static final int mtrl_fab_translation_z_pressed=0x7f07062c;
    public static final int mtrl_high_ripple_default_alpha=0x7f07062d;
    public static final int mtrl_high_ripple_focused_alpha=0x7f07062e;
    public static final int mtrl_high_ripple_hovered_alpha=0x7f07062f;
    public static final int mtrl_high_ripple_pressed_alpha=0x7f070630;
    /**
     * mtrl_high_, mtrl_large_ and mtrl_low_ sort by the first letter of their second word (h, then
     * la, then lo), which places this touch-target entry at 0x631, between the two ripple groups
     * at 0x62d to 0x630 and 0x632 to 0x635.
     */
    public static final int mtrl_large_touch_target=0x7f070631;
    public static final int mtrl_low_ripple_default_alpha=0x7f070632;
    public static final int mtrl_low_ripple_focused_alpha=0x7f070633;
    public static final int mtrl_low_ripple_hovered_alpha=0x7f070634;
    public static final int mtrl_low_ripple_pressed_alpha=0x7f070635;
    public static final int mtrl_min_touch_target_size=0x7f070636;
    public static final int mtrl_navigation_bar_item_default_icon_size=0x7f070637;
    public static final int mtrl_navigation_bar_item_default_margin=0x7f070638;
    public static final int mtrl_navigation_elevation=0x7f070639;
    public static final int mtrl_navigation_item_horizontal_padding=0x7f07063a;
    public static final int mtrl_navigation_item_icon_padding=0x7f07063b;
    public static final int mtrl_navigation_item_icon_size=0x7f07063c;
    public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f07063d;
    public static final int mtrl_navigation_item_shape_vertical_margin=0x7f07063e;
    public static final int mtrl_navigation_rail_active_text_size=0x7f07063f;
    public static final int mtrl_navigation_rail_compact_width=0x7f070640;
    public static final int mtrl_navigation_rail_default_width=0x7f070641;
    public static final int mtrl_navigation_rail_elevation=0x7f070642;
    public static final int mtrl_navigation_rail_icon_margin=0x7f070643;
    public static final int mtrl_navigation_rail_icon_size=0x7f070644;
    public static final int mtrl_navigation_rail_margin=0x7f070645;
    public static final int mtrl_navigation_rail_text_bottom_margin=0x7f070646;
    public static final int mtrl_navigation_rail_text_size=0x7f070647;
    /**
     * Suffix words sort as plain text, so inset, inset_extra_small, inset_medium and inset_small
     * run from 0x648 to 0x64b: the bare name first as a prefix, then extra before medium before
     * small alphabetically, not by size. The size and track_thickness groups below follow the same
     * pattern.
     */
    public static final int mtrl_progress_circular_inset=0x7f070648;
    public static final int mtrl_progress_circular_inset_extra_small=0x7f070649;
    public static final int mtrl_progress_circular_inset_medium=0x7f07064a;
    public static final int mtrl_progress_circular_inset_small=0x7f07064b;
    public static final int mtrl_progress_circular_radius=0x7f07064c;
    public static final int mtrl_progress_circular_size=0x7f07064d;
    public static final int mtrl_progress_circular_size_extra_small=0x7f07064e;
    public static final int mtrl_progress_circular_size_medium=0x7f07064f;
    public static final int mtrl_progress_circular_size_small=0x7f070650;
    public static final int mtrl_progress_circular_track_thickness_extra_small=0x7f070651;
    public static final int mtrl_progress_circular_track_thickness_medium=0x7f070652;
    public static final int mtrl_progress_circular_track_thickness_small=0x7f070653;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=0x7f070654;
    public static final int mtrl_progress_track_thickness=0x7f070655;
    public static final int mtrl_shape_corner_size_large_component=0x7f070656;
    public static final int mtrl_shape_corner_size_medium_component=0x7f070657;
    public static final int mtrl_shape_corner_size_small_component=0x7f070658;
    public static final int mtrl_slider_halo_radius=0x7f070659;
    public static final int mtrl_slider_label_padding=0x7f07065a;
    public static final int mtrl_slider_label_radius=0x7f07065b;
    public static final int mtrl_slider_label_square_side=0x7f07065c;
    public static final int mtrl_slider_thumb_elevation=0x7f07065d;
    public static final int mtrl_slider_thumb_radius=0x7f07065e;
    public static final int mtrl_slider_track_height=0x7f07065f;
    public static final int mtrl_slider_track_side_padding=0x7f070660;
    public static final int mtrl_slider_track_top=0x7f070661;
    public static final int mtrl_slider_widget_height=0x7f070662;
    public static final int mtrl_snackbar_action_text_color_alpha=0x7f070663;
    public static final int mtrl_snackbar_background_corner_radius=0x7f070664;
    public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f070665;
    public static final int mtrl_snackbar_margin=0x7f070666;
    public static final int mtrl_snackbar_message_margin_horizontal=0x7f070667;
    public static final int mtrl_snackbar_padding_horizontal=0x7f070668;
    public static final int mtrl_switch_thumb_elevation=0x7f070669;
    public static final int mtrl_textinput_box_corner_radius_medium=0x7f07066a;
    public static final int mtrl_textinput_box_corner_radius_small=0x7f07066b;
    public static final int mtrl_textinput_box_label_cutout_padding=0x7f07066c;
    public static final int mtrl_textinput_box_stroke_width_default=0x7f07066d;
    public static final int mtrl_textinput_box_stroke_width_focused=0x7f07066e;
    public static final int mtrl_textinput_counter_margin_start=0x7f07066f;
    public static final int mtrl_textinput_end_icon_margin_start=0x7f070670;
    public static final int mtrl_textinput_outline_box_expanded_padding=0x7f070671;
    public static final int mtrl_textinput_start_icon_margin_end=0x7f070672;
    public static final int mtrl_toolbar_default_height=0x7f070673;
    /**
     * Uppercase letters inside mixed-case names also compare by code: minHeight ('H', 0x48)
     * precedes minWidth ('W', 0x57), and arrowSize precedes cornerSize on their first letters. The
     * tooltip entries run from 0x674 to 0x678.
     */
    public static final int mtrl_tooltip_arrowSize=0x7f070674;
    public static final int mtrl_tooltip_cornerSize=0x7f070675;
    public static final int mtrl_tooltip_minHeight=0x7f070676;
    public static final int mtrl_tooltip_minWidth=0x7f070677;
    public static final int mtrl_tooltip_padding=0x7f070678;
    /**
     * This is the last mtrl_ entry, 0x679; the next field, near_alert_dialog_button_min_height, is
     * 0x685, a step of twelve, so a field's position in this class cannot be turned into its ID.
     */
    public static final int mtrl_transition_shared_axis_slide_distance=0x7f070679;
    /**
     * This field and NXnear_alert_dialog_button_min_height (0x7f050091) differ only in their
     * prefix and name two distinct entries in different runs. Passing one where the other is meant
     * compiles cleanly and reads the other entry's value.
     */
    public static final int near_alert_dialog_button_min_height=0x7f070685;
    public static final int near_alert_dialog_button_min_width=0x7f070686;
    public static final int near_alert_dialog_message_padding=0x7f070687;
    public static final int notification_action_icon_size=0x7f070688;
    public static final int notification_action_text_size=0x7f070689;
    public static final int notification_big_circle_margin=0x7f07068a;
    public static final int notification_content_margin_start=0x7f07068b;
    public static final int notification_large_icon_height=0x7f07068c;
    public static final int notification_large_icon_width=0x7f07068d;
    public static final int notification_main_column_padding_top=0x7f07068e;
    public static final int notification_media_narrow_margin=0x7f07068f;
    public static final int notification_right_icon_size=0x7f070690;
    public static final int notification_right_side_padding_top=0x7f070691;
    public static final int notification_small_icon_background_padding=0x7f070692;
    public static final int notification_small_icon_size_as_large=0x7f070693;
    public static final int notification_subtext_size=0x7f070694;
    public static final int notification_top_pad=0x7f070695;
    /**
     * notification_top_pad is a prefix of notification_top_pad_large_text, so it sorts first:
     * 0x695 and then 0x696. The same rule puts notification_action_icon_size ahead of
     * notification_action_text_size, where 'i' precedes 't'.
     */
    public static final int notification_top_pad_large_text=0x7f070696;
    public static final int number_keyboard_number_size=0x7f070697;
    /**
     * 'T' (0x54) is below '_' (0x5f), so nxToolTipsCancelButtonInsects sorts ahead of every nx_
     * name even though both start with the same two letters; it takes 0x698.
     */
    public static final int nxToolTipsCancelButtonInsects=0x7f070698;
    public static final int nx_action_bar_menu_max_width=0x7f070699;
    public static final int nx_action_bar_navigation_padding_end_material=0x7f07069a;
    public static final int nx_action_bar_navigation_padding_start_material=0x7f07069b;
    public static final int nx_action_menu_item_min_width=0x7f07069c;
    public static final int nx_action_menu_item_view_margin_end=0x7f07069d;
    public static final int nx_action_menu_text_extra_padding=0x7f07069e;
    /**
     * nx_action_ names precede nx_actionbar_ because '_' (0x5f) is below 'b' (0x62). Each name is
     * its own entry, so nx_actionbar_menuview_padding at 0x7f0706a1 and
     * NXcolor_actionbar_menuview_padding at 0x7f05003c are unrelated by ID.
     */
    public static final int nx_actionbar_menu_item_width=0x7f07069f;
    public static final int nx_actionbar_menuitemview_item_spacing=0x7f0706a0;
    public static final int nx_actionbar_menuview_padding=0x7f0706a1;
    public static final int nx_alert_dialog_bottom_corner_radius=0x7f0706a2;
    public static final int nx_alert_dialog_builder_message_text_size=0x7f0706a3;
    public static final int nx_alert_dialog_builder_title_scroll_max_height=0x7f0706a4;
    public static final int nx_alert_dialog_button_height=0x7f0706a5;
    public static final int nx_alert_dialog_button_horizontal_padding=0x7f0706a6;
    public static final int nx_alert_dialog_button_padding_bottom=0x7f0706a7;
    public static final int nx_alert_dialog_button_padding_top=0x7f0706a8;
    public static final int nx_alert_dialog_button_vertical_padding=0x7f0706a9;
    public static final int nx_alert_dialog_central_max_height=0x7f0706aa;
    public static final int nx_alert_dialog_checkbox_margin_left=0x7f0706ab;
    public static final int nx_alert_dialog_content_panel_padding_top=0x7f0706ac;
    public static final int nx_alert_dialog_divider_margin_top=0x7f0706ad;
    public static final int nx_alert_dialog_horizontal_button_divider_vertical_margin=0x7f0706ae;
    public static final int nx_alert_dialog_item_padding_offset=0x7f0706af;
    public static final int nx_alert_dialog_list_item_min_height=0x7f0706b0;
    public static final int nx_alert_dialog_list_item_padding_bottom=0x7f0706b1;
    public static final int nx_alert_dialog_list_item_padding_left=0x7f0706b2;
    public static final int nx_alert_dialog_list_item_padding_right=0x7f0706b3;
    public static final int nx_alert_dialog_list_item_padding_top=0x7f0706b4;
    public static final int nx_alert_dialog_list_last_item_padding_offset=0x7f0706b5;
    public static final int nx_alert_dialog_message_padding_left=0x7f0706b6;
    public static final int nx_alert_dialog_summary_text_size=0x7f0706b7;
    public static final int nx_alert_dialog_title_margin_bottom=0x7f0706b8;
    public static final int nx_alert_dialog_title_margin_top=0x7f0706b9;
    public static final int nx_alert_dialog_vertical_button_divider_horizontal_margin=0x7f0706ba;
    public static final int nx_alert_dialog_vertical_button_divider_vertical_margin=0x7f0706bb;
    public static final int nx_appbar_divider_collapsed_margin_horizontal=0x7f0706bc;
    public static final int nx_appbar_divider_expanded_margin_horizontal=0x7f0706bd;
    public static final int nx_appbar_divider_height=0x7f0706be;
    public static final int nx_appbar_end_padding_bottom=0x7f0706bf;
    public static final int nx_appbar_start_padding_bottom=0x7f0706c0;
    public static final int nx_appbar_subtitle_collapsed_margin_top=0x7f0706c1;
    public static final int nx_appbar_subtitle_text_size=0x7f0706c2;
    public static final int nx_appbar_title_collapsed_margin_bottom=0x7f0706c3;
    public static final int nx_appbar_title_collapsed_margin_end=0x7f0706c4;
    public static final int nx_appbar_title_collapsed_margin_start=0x7f0706c5;
    public static final int nx_appbar_title_collapsed_margin_top=0x7f0706c6;
    public static final int nx_appbar_title_collapsed_text_size=0x7f0706c7;
    public static final int nx_appbar_title_expanded_height=0x7f0706c8;
    public static final int nx_appbar_title_expanded_margin_bottom=0x7f0706c9;
    public static final int nx_appbar_title_expanded_margin_end=0x7f0706ca;
    public static final int nx_appbar_title_expanded_margin_start=0x7f0706cb;
    public static final int nx_appbar_title_expanded_margin_top=0x7f0706cc;
    public static final int nx_appbar_title_expanded_text_size=0x7f0706cd;
    public static final int nx_appbar_title_icon_margin=0x7f0706ce;
    public static final int nx_appbar_title_icon_size=0x7f0706cf;
    /**
     * The appbar title names order by the word after title_: collapsed, expanded, icon, margin,
     * toolbar. That puts this field at 0x6d0, after the icon pair at 0x6ce and 0x6cf and before
     * nx_appbar_title_toolbar_height at 0x6d1.
     */
    public static final int nx_appbar_title_margin_start=0x7f0706d0;
    public static final int nx_appbar_title_toolbar_height=0x7f0706d1;
    public static final int nx_autocomplete_text_size=0x7f0706d2;
    public static final int nx_bar_height=0x7f0706d3;
    public static final int nx_bar_width=0x7f0706d4;
    public static final int nx_bottom_dialog_scroll_fading_edge_length=0x7f0706d5;
    public static final int nx_bottom_dialog_scroll_padding_bottom=0x7f0706d6;
    public static final int nx_bottom_dialog_scroll_padding_top=0x7f0706d7;
    public static final int nx_bottom_sheet_bg_bottom_corner_radius=0x7f0706d8;
    public static final int nx_bottom_sheet_bg_top_corner_radius=0x7f0706d9;
    public static final int nx_bottom_sheet_bg_top_corner_radius5=0x7f0706da;
    public static final int nx_bottom_sheet_ime_half_threshold=0x7f0706db;
    public static final int nx_bottom_sheet_margin_bottom=0x7f0706dc;
    public static final int nx_bottom_sheet_margin_bottom_default=0x7f0706dd;
    public static final int nx_bottom_sheet_margin_bottom_if_need=0x7f0706de;
    /**
     * nx_bottom_sheet_margin_bottom precedes its _default, _if_need and _with_navigationbar
     * variants by the prefix rule, and margin_vertical comes last because 'v' follows 'b'; the
     * five entries run from 0x6dc to 0x6e0.
     */
    public static final int nx_bottom_sheet_margin_bottom_with_navigationbar=0x7f0706df;
    public static final int nx_bottom_sheet_margin_vertical_without_status_bar=0x7f0706e0;
    public static final int nx_btn_checkbox_padding_left=0x7f0706e1;
    public static final int nx_button_alert_dialog_builder_message_text_size=0x7f0706e2;
    public static final int nx_button_fill_alpha=0x7f0706e3;
    public static final int nx_card_list_item_left_padding=0x7f0706e4;
    public static final int nx_card_list_item_right_padding=0x7f0706e5;
    public static final int nx_category_preference_default_padding=0x7f0706e6;
    public static final int nx_center_dialog_scroll_fading_edge_length=0x7f0706e7;
    public static final int nx_center_dialog_scroll_padding_bottom=0x7f0706e8;
    public static final int nx_center_dialog_scroll_padding_top=0x7f0706e9;
    public static final int nx_circle_padding=0x7f0706ea;
    public static final int nx_color_actionbar_menu_item_padding=0x7f0706eb;
    public static final int nx_color_dialog_title_min_height=0x7f0706ec;
    public static final int nx_color_enlarge_container_height=0x7f0706ed;
    public static final int nx_color_enlarge_container_width=0x7f0706ee;
    public static final int nx_color_full_page_statement_button_margin=0x7f0706ef;
    public static final int nx_color_full_page_statement_button_text_size=0x7f0706f0;
    public static final int nx_color_full_page_statement_button_width=0x7f0706f1;
    public static final int nx_color_full_page_statement_content_margin=0x7f0706f2;
    public static final int nx_color_full_page_statement_content_padding=0x7f0706f3;
    public static final int nx_color_full_page_statement_icon_margin_bottom=0x7f0706f4;
    public static final int nx_color_full_page_statement_icon_size=0x7f0706f5;
    public static final int nx_color_full_page_statement_margin_bottom=0x7f0706f6;
    public static final int nx_color_full_page_statement_margin_top=0x7f0706f7;
    public static final int nx_color_full_page_statement_scroll_fade_length=0x7f0706f8;
    public static final int nx_color_full_page_statement_scroll_max_height=0x7f0706f9;
    public static final int nx_color_full_page_statement_scroll_padding=0x7f0706fa;
    public static final int nx_color_full_page_statement_text_button_height=0x7f0706fb;
    public static final int nx_color_full_page_statement_text_button_padding=0x7f0706fc;
    public static final int nx_color_full_page_statement_text_size=0x7f0706fd;
    public static final int nx_color_loading_cancelable_dialog_padding_bottom=0x7f0706fe;
    public static final int nx_color_loading_dialog_padding_top=0x7f0706ff;
    /**
     * The entry moves from 0x6ff to 0x701 between nx_color_loading_dialog_padding_top and this
     * field. nx_color_ sorts before nx_common_ because at the third letter of the second word 'l'
     * precedes 'm'.
     */
    public static final int nx_common_category_text_padding_bottom=0x7f070701;
    public static final int nx_common_category_text_padding_top=0x7f070702;
    public static final int nx_corner_radius=0x7f070703;
    public static final int nx_corner_radius_small=0x7f070704;
    public static final int nx_datepicker_height=0x7f070705;
    public static final int nx_datepicker_width_day=0x7f070706;
    public static final int nx_datepicker_width_month=0x7f070707;
    public static final int nx_datepicker_width_year=0x7f070708;
    public static final int nx_delete_alert_dialog_button_height=0x7f070709;
    public static final int nx_delete_alert_dialog_divider_height=0x7f07070a;
    public static final int nx_delete_dialog_bottom_button_height=0x7f07070b;
    public static final int nx_delete_dialog_button_height=0x7f07070c;
    public static final int nx_delete_dialog_button_text_size=0x7f07070d;
    public static final int nx_delete_dialog_divider_height=0x7f07070e;
    public static final int nx_delete_dialog_list_item_double_height_more=0x7f07070f;
    public static final int nx_delete_dialog_list_item_single_height=0x7f070710;
    public static final int nx_dialog_background_corner_radius=0x7f070711;
    public static final int nx_dialog_bg_padding_left=0x7f070712;
    public static final int nx_dialog_bg_radius=0x7f070713;
    public static final int nx_dialog_builder_button_content_divider_margin_bottom=0x7f070714;
    public static final int nx_dialog_builder_button_content_divider_margin_horizontal=0x7f070715;
    public static final int nx_dialog_builder_button_content_divider_margin_top=0x7f070716;
    public static final int nx_dialog_button_height=0x7f070717;
    /**
     * The suffix _theme2 extends nx_dialog_button_height, so the suffixed name sorts right after
     * the bare one: 0x717 for the plain name and 0x718 for this one. They are separate entries and
     * can hold different values.
     */
    public static final int nx_dialog_button_height_theme2=0x7f070718;
    public static final int nx_dialog_button_horizontal_padding=0x7f070719;
    public static final int nx_dialog_button_padding=0x7f07071a;
    public static final int nx_dialog_button_padding_top=0x7f07071b;
    public static final int nx_dialog_button_text_size=0x7f07071c;
    public static final int nx_dialog_center_corner_radius=0x7f07071d;
    public static final int nx_dialog_central_max_height=0x7f07071e;
    public static final int nx_dialog_checkbox_margin_left=0x7f07071f;
    public static final int nx_dialog_child_margin_theme2=0x7f070720;
    public static final int nx_dialog_content_panel_padding_bottom=0x7f070721;
    public static final int nx_dialog_content_panel_padding_top=0x7f070722;
    public static final int nx_dialog_content_text_size_large=0x7f070723;
    public static final int nx_dialog_content_text_size_small=0x7f070724;
    public static final int nx_dialog_divider_margin_top=0x7f070725;
    public static final int nx_dialog_edit_text_padding_bottom=0x7f070726;
    public static final int nx_dialog_icon_width_theme2=0x7f070727;
    public static final int nx_dialog_item_padding_top=0x7f070728;
    public static final int nx_dialog_item_width_with_summary=0x7f070729;
    public static final int nx_dialog_layout_margin_horizontal=0x7f07072a;
    public static final int nx_dialog_layout_max_width=0x7f07072b;
    public static final int nx_dialog_layout_max_width_big_screen=0x7f07072c;
    public static final int nx_dialog_margin_horizontal_theme2=0x7f07072d;
    public static final int nx_dialog_margin_vertical_theme2=0x7f07072e;
    /**
     * nx_dialog_margin_ sorts before nx_dialog_max_ at the third letter ('r' 0x72 before 'x'
     * 0x78), which is why the two theme2 margins at 0x72d and 0x72e come between the layout widths
     * and this max_height at 0x72f.
     */
    public static final int nx_dialog_max_height=0x7f07072f;
    public static final int nx_dialog_max_height_landscape=0x7f070730;
    public static final int nx_dialog_max_width=0x7f070731;
    public static final int nx_dialog_max_width_in_bottom_free=0x7f070732;
    public static final int nx_dialog_message_long_padding_bottom=0x7f070733;
    public static final int nx_dialog_message_padding_left=0x7f070734;
    public static final int nx_dialog_padding_bottom=0x7f070735;
    public static final int nx_dialog_scroll_first_item_padding=0x7f070736;
    public static final int nx_dialog_scroll_item_left_right_padding_normal=0x7f070737;
    public static final int nx_dialog_scroll_item_padding_bottom=0x7f070738;
    public static final int nx_dialog_scroll_item_padding_horizontal=0x7f070739;
    public static final int nx_dialog_scroll_item_padding_normal=0x7f07073a;
    public static final int nx_dialog_scroll_item_padding_top=0x7f07073b;
    public static final int nx_dialog_scroll_item_padding_vertical=0x7f07073c;
    public static final int nx_dialog_scroll_item_padding_wide=0x7f07073d;
    /**
     * scroll_item_ names sort before scrollview because '_' (0x5f) is below 'v' (0x76), so all
     * eight scroll_item_ entries from 0x737 to 0x73d come first and this field follows at 0x73e.
     */
    public static final int nx_dialog_scrollview_height=0x7f07073e;
    public static final int nx_dialog_single_button_padding=0x7f07073f;
    public static final int nx_dialog_title_margin_bottom=0x7f070740;
    public static final int nx_dialog_title_margin_top=0x7f070741;
    public static final int nx_dialog_title_min_height=0x7f070742;
    public static final int nx_dialog_title_text_size=0x7f070743;
    public static final int nx_dialog_width=0x7f070744;
    public static final int nx_dot_diameter=0x7f070745;
    public static final int nx_dot_diameter_large=0x7f070746;
    public static final int nx_dot_diameter_small=0x7f070747;
    public static final int nx_dot_horizontal_offset=0x7f070748;
    public static final int nx_dot_stroke_width=0x7f070749;
    public static final int nx_edit_text_drawable_padding=0x7f07074a;
    public static final int nx_edit_text_height_min=0x7f07074b;
    public static final int nx_edit_text_shake_amplitude=0x7f07074c;
    public static final int nx_edit_text_text_size=0x7f07074d;
    /**
     * nx_edit_text_text_size (0x74d) and nx_edittext_text_size (0x74e) differ only by one
     * underscore and are separate entries; '_' (0x5f) sorts below 't' (0x74), which fixes their
     * order. A caller must pick the exact spelling it needs.
     */
    public static final int nx_edittext_text_size=0x7f07074e;
    public static final int nx_ellipsis_diameter=0x7f07074f;
    public static final int nx_ellipsis_diameter_small=0x7f070750;
    public static final int nx_fast_scroller_bar_background_scale_x_offset=0x7f070751;
    public static final int nx_fast_scroller_bar_thumb_translate_x=0x7f070752;
    public static final int nx_fast_scroller_default_height=0x7f070753;
    public static final int nx_fast_scroller_default_vertical_margin_end=0x7f070754;
    public static final int nx_fast_scroller_default_width=0x7f070755;
    public static final int nx_fast_scroller_margin=0x7f070756;
    /**
     * This is the highest ID in the class, 0x7f070757, entry 1879. Every ID has top byte 0x7f, so
     * the sign bit is clear and all values are positive ints. Sorting or comparing them as int
     * therefore keeps the whole 0x05 run ahead of the 0x07 run.
     */
    public static final int nx_fast_scroller_max_message_width=0x7f070757;
    }
