package com.nearme.player.ui.show;

/**
 * Dimension resource identifiers.
 */
public final class R$dimen {
        /**
         * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x05 shared by
         * every field in this class, and a 16-bit entry index. M1 = 0x7f050000 is package 0x7f,
         * type 0x05, entry 0.
         */
        public static final int M1=0x7f050000;
        public static final int M10=0x7f050001;
        public static final int M11=0x7f050002;
        public static final int M12=0x7f050003;
        public static final int M13=0x7f050004;
        public static final int M14=0x7f050005;
        public static final int M15=0x7f050006;
        /**
         * Entry indices follow case-sensitive string order of the names, not numeric order. M10
         * through M15 sort before M2, so M2 gets entry 7 (0x7f050007), not entry 1.
         */
        public static final int M2=0x7f050007;
        public static final int M3=0x7f050008;
        public static final int M4=0x7f050009;
        public static final int M5=0x7f05000a;
        public static final int M6=0x7f05000b;
        public static final int M7=0x7f05000c;
        public static final int M8=0x7f05000d;
        public static final int M9=0x7f05000e;
        public static final int NXColorGradientLinearLayout_padding_bottom=0x7f05000f;
        public static final int NXColorGradientLinearLayout_padding_left=0x7f050010;
        public static final int NXColorGradientLinearLayout_padding_right=0x7f050011;
        /**
         * NXM0 through NXM13 use the same string ordering as M1 to M15. NXM10 to NXM13 come right
         * after NXM1, which puts NXM2 at 0x7f050018.
         */
        public static final int NXM0=0x7f050012;
        public static final int NXM1=0x7f050013;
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
        public static final int NXShapeColorTopTipsRadius=0x7f050020;
        public static final int NXShapeColorTopTipsRadius5=0x7f050021;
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
        public static final int NXTF02=0x7f05002d;
        public static final int NXTF03=0x7f05002e;
        public static final int NXTF07=0x7f05002f;
        public static final int NXTF09=0x7f050030;
        public static final int NXTF13=0x7f050031;
        /**
         * NXalert_dialog_center_corner_theme2_radius follows NXTF13 because uppercase letters sort
         * before lowercase ones in this ordering. All NX names with a capital after the prefix
         * come first, starting at entry 0x12.
         */
        public static final int NXalert_dialog_center_corner_theme2_radius=0x7f050032;
        public static final int NXandroid_preference_switch_loading_margin_start=0x7f050033;
        public static final int NXandroid_preference_switch_margin_left=0x7f050034;
        public static final int NXandroid_preference_switch_margin_right=0x7f050035;
        public static final int NXbar_height_theme2=0x7f050036;
        public static final int NXbar_width_theme2=0x7f050037;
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
         * Entry indices are not contiguous: NXcolor_tool_navigation_radius is 0x7f05008a and this
         * field is 0x7f05008c. Never compute one ID from a neighbour by adding an offset.
         */
        public static final int NXcoui_switch_padding_theme2=0x7f05008c;
        public static final int NXdesign_tab_text_size=0x7f05008d;
        /**
         * Another break in the sequence: NXdesign_tab_text_size is 0x7f05008d and this field is
         * 0x7f05008f.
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
         * The sequence breaks again here: NXripple_radius is 0x7f050096 and this field is
         * 0x7f050098.
         */
        public static final int NXsupport_abc_action_bar_navigation_padding_start_material=0x7f050098;
        public static final int NXsupport_abc_disabled_alpha_material_light=0x7f050099;
        public static final int NXsupport_abc_dropdownitem_icon_width=0x7f05009a;
        public static final int NXsupport_abc_dropdownitem_text_padding_left=0x7f05009b;
        public static final int NXsupport_abc_dropdownitem_text_padding_right=0x7f05009c;
        public static final int NXsupport_abc_panel_menu_list_width=0x7f05009d;
        public static final int NXsupport_abc_search_view_preferred_width=0x7f05009e;
        public static final int NXsupport_abc_text_size_button_material=0x7f05009f;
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
        public static final int NXtheme_list_item_divider_left_margin_theme3=0x7f0500dd;
        public static final int NXtheme_list_item_divider_right_margin_theme3=0x7f0500de;
        public static final int NXtitle_text_size=0x7f0500df;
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
         * The sequence breaks again here: NXtoolbar_center_title_padding_left is 0x7f0500ea and
         * this field is 0x7f0500ec.
         */
        public static final int NXtoolbar_normal_menu_padding=0x7f0500ec;
        public static final int NXtoolbar_normal_menu_padding_left=0x7f0500ed;
        public static final int NXtoolbar_normal_menu_padding_right=0x7f0500ee;
        public static final int NXtoolbar_overflow_menu_padding=0x7f0500ef;
        /**
         * TD01 to TD34 occupy 34 consecutive entries, 0xf0 through 0x111. The two-digit zero
         * padding keeps their string order the same as their numeric order, unlike M1 to M15.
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
         * TF01 to TF34 start at 0x112, directly after TD34, and end at 0x133 (0x112 + 33).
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
        public static final int TF34=0x7f050133;
        /**
         * The abc_ names take indices in the same 0x7f05 range as every other entry here. Their
         * IDs shift with the same build-time numbering and are looked up through the same
         * Resources object.
         */
        public static final int abc_action_bar_content_inset_material=0x7f050134;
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
        /**
         * Despite its name, abc_cascading_menus_min_smallest_width holds a dimension ID like every
         * other field in this class. Only the value stored in the resource table says what it
         * measures.
         */
        public static final int abc_cascading_menus_min_smallest_width=0x7f05014a;
        public static final int abc_config_prefDialogWidth=0x7f05014b;
        public static final int abc_control_corner_material=0x7f05014c;
        public static final int abc_control_inset_material=0x7f05014d;
        public static final int abc_control_padding_material=0x7f05014e;
        public static final int abc_dialog_corner_radius_material=0x7f05014f;
        /**
         * The four abc_dialog_fixed_* fields and the two abc_dialog_min_width_* fields are
         * separate IDs. A lookup on one never falls back to another.
         */
        public static final int abc_dialog_fixed_height_major=0x7f050150;
        public static final int abc_dialog_fixed_height_minor=0x7f050151;
        public static final int abc_dialog_fixed_width_major=0x7f050152;
        public static final int abc_dialog_fixed_width_minor=0x7f050153;
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f050154;
        public static final int abc_dialog_list_padding_top_no_title=0x7f050155;
        public static final int abc_dialog_min_width_major=0x7f050156;
        public static final int abc_dialog_min_width_minor=0x7f050157;
    }
