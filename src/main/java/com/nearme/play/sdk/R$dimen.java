package com.nearme.play.sdk;

/**
 * Dimension resource ID constants.
 */
public final class R$dimen {
    /**
     * Every value splits as 0xPPTTEEEE. PP is the package, 0x7f. TT is the type, 0x07 for every
     * field in this class. The low 16 bits are the entry. For example, M1 is entry 0x0000, NXM0 is
     * 0x0012 (18), TD01 is 0x00f0 (240), and the last field here is 0x0160 (352). These values
     * must equal the IDs in the packaged resource table. A value edited here alone makes a
     * Resources lookup throw Resources.NotFoundException or return a different dimension. The
     * fields are static final int constants, so Java copies each value into every class that reads
     * it at compile time. A changed value only reaches those classes when they are recompiled.
     */
    public static final int M1=0x7f070000;
    /**
     * Entries are numbered in the string order of their names, not numeric order. "M10" sorts
     * before "M2", so M10 is entry 1 and M2 is entry 7. Adding or renaming one resource can shift
     * the index of every field that sorts after it.
     */
    public static final int M10=0x7f070001;
    public static final int M11=0x7f070002;
    public static final int M12=0x7f070003;
    public static final int M13=0x7f070004;
    public static final int M14=0x7f070005;
    public static final int M15=0x7f070006;
    /**
     * M2 comes after M15 for the same reason. At the second character, '1' sorts before '2', so
     * M10 to M15 all come first.
     */
    public static final int M2=0x7f070007;
    public static final int M3=0x7f070008;
    public static final int M4=0x7f070009;
    public static final int M5=0x7f07000a;
    public static final int M6=0x7f07000b;
    public static final int M7=0x7f07000c;
    public static final int M8=0x7f07000d;
    public static final int M9=0x7f07000e;
    /**
     * Capital letters sort before lowercase ones. That is why NXColorGradientLinearLayout and the
     * NXM, NXShape and NXT fields come before NXalert and the other NX fields with a lowercase
     * letter. It also places the M, NX, TD and TF groups ahead of abc_.
     */
    public static final int NXColorGradientLinearLayout_padding_bottom=0x7f07000f;
    public static final int NXColorGradientLinearLayout_padding_left=0x7f070010;
    public static final int NXColorGradientLinearLayout_padding_right=0x7f070011;
    /**
     * As with M, NXM10 to NXM13 sit between NXM1 and NXM2. NXM0 is entry 0x12 and NXM9 is entry
     * 0x1f.
     */
    public static final int NXM0=0x7f070012;
    public static final int NXM1=0x7f070013;
    public static final int NXM10=0x7f070014;
    public static final int NXM11=0x7f070015;
    public static final int NXM12=0x7f070016;
    public static final int NXM13=0x7f070017;
    public static final int NXM2=0x7f070018;
    public static final int NXM3=0x7f070019;
    public static final int NXM4=0x7f07001a;
    public static final int NXM5=0x7f07001b;
    public static final int NXM6=0x7f07001c;
    public static final int NXM7=0x7f07001d;
    public static final int NXM8=0x7f07001e;
    public static final int NXM9=0x7f07001f;
    public static final int NXShapeColorTopTipsRadius=0x7f070020;
    public static final int NXShapeColorTopTipsRadius5=0x7f070021;
    public static final int NXTD01=0x7f070022;
    public static final int NXTD03=0x7f070023;
    public static final int NXTD05=0x7f070024;
    public static final int NXTD06=0x7f070025;
    public static final int NXTD07=0x7f070026;
    public static final int NXTD08=0x7f070027;
    public static final int NXTD09=0x7f070028;
    public static final int NXTD10=0x7f070029;
    public static final int NXTD11=0x7f07002a;
    public static final int NXTD13=0x7f07002b;
    public static final int NXTD19=0x7f07002c;
    public static final int NXTF02=0x7f07002d;
    public static final int NXTF03=0x7f07002e;
    public static final int NXTF07=0x7f07002f;
    public static final int NXTF09=0x7f070030;
    public static final int NXTF13=0x7f070031;
    /**
     * After NXTF13 the names continue with a lowercase letter after NX, which sorts after every
     * uppercase one. So this field takes the next index, 0x32.
     */
    public static final int NXalert_dialog_center_corner_theme2_radius=0x7f070032;
    public static final int NXandroid_preference_switch_loading_margin_start=0x7f070033;
    public static final int NXandroid_preference_switch_margin_left=0x7f070034;
    public static final int NXandroid_preference_switch_margin_right=0x7f070035;
    public static final int NXbar_height_theme2=0x7f070036;
    public static final int NXbar_width_theme2=0x7f070037;
    public static final int NXbtn_highlight_alpha_material=0x7f070038;
    public static final int NXbtn_highlight_alpha_material_light=0x7f070039;
    public static final int NXcircle_padding_theme2=0x7f07003a;
    public static final int NXcolor_actionbar_menuitemview_item_spacing=0x7f07003b;
    public static final int NXcolor_actionbar_menuview_padding=0x7f07003c;
    public static final int NXcolor_actionbar_stacked_tab_bar_height=0x7f07003d;
    public static final int NXcolor_actionbar_tab_view_margin=0x7f07003e;
    public static final int NXcolor_actionbar_tab_view_max_width=0x7f07003f;
    public static final int NXcolor_alert_dialog_message_theme2_margin_left=0x7f070040;
    public static final int NXcolor_alert_dialog_msg_theme2_margin_top=0x7f070041;
    public static final int NXcolor_alert_dialog_title_theme2_margin_bottom=0x7f070042;
    public static final int NXcolor_btn_drawable_expand_offset=0x7f070043;
    public static final int NXcolor_btn_drawable_radius_large=0x7f070044;
    public static final int NXcolor_btn_drawable_radius_small=0x7f070045;
    public static final int NXcolor_circle_loading_large_strokewidth=0x7f070046;
    public static final int NXcolor_circle_loading_medium_strokewidth=0x7f070047;
    public static final int NXcolor_circle_loading_strokewidth=0x7f070048;
    public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity=0x7f070049;
    public static final int NXcolor_itemtouchhelper_swipe_escape_velocity=0x7f07004a;
    public static final int NXcolor_loading_btn_circle_radius=0x7f07004b;
    public static final int NXcolor_loading_btn_circle_spacing=0x7f07004c;
    public static final int NXcolor_loading_view_default_height=0x7f07004d;
    public static final int NXcolor_loading_view_default_length=0x7f07004e;
    public static final int NXcolor_loading_view_default_width=0x7f07004f;
    public static final int NXcolor_loading_view_large_height=0x7f070050;
    public static final int NXcolor_loading_view_large_width=0x7f070051;
    public static final int NXcolor_loading_view_medium_height=0x7f070052;
    public static final int NXcolor_loading_view_medium_width=0x7f070053;
    public static final int NXcolor_loading_view_refresh_height=0x7f070054;
    public static final int NXcolor_loading_view_refresh_width=0x7f070055;
    public static final int NXcolor_navigation_icon_margin_top=0x7f070056;
    public static final int NXcolor_navigation_icon_size=0x7f070057;
    public static final int NXcolor_navigation_item_height=0x7f070058;
    public static final int NXcolor_navigation_item_normalLable_margin_start=0x7f070059;
    public static final int NXcolor_navigation_item_padding=0x7f07005a;
    public static final int NXcolor_navigation_popup_horizontal_margin=0x7f07005b;
    public static final int NXcolor_navigation_popup_item_min_width=0x7f07005c;
    public static final int NXcolor_navigation_popup_item_used_space=0x7f07005d;
    public static final int NXcolor_navigation_popup_max_height=0x7f07005e;
    public static final int NXcolor_navigation_popup_text_size=0x7f07005f;
    public static final int NXcolor_navigation_popup_vertical_margin=0x7f070060;
    public static final int NXcolor_navigation_shadow_height=0x7f070061;
    public static final int NXcolor_navigation_tip_text_size=0x7f070062;
    public static final int NXcolor_preference_mark_margin_left=0x7f070063;
    public static final int NXcolor_search_view_cancel_margin=0x7f070064;
    /**
     * A theme variant such as this _theme3 field has its own entry. Nothing in this class ties it
     * to its base name, so choosing the variant is up to the code that reads it.
     */
    public static final int NXcolor_search_view_cancel_margin_theme3=0x7f070065;
    public static final int NXcolor_search_view_cancel_text_size=0x7f070066;
    public static final int NXcolor_search_view_cancel_text_size_theme3=0x7f070067;
    public static final int NXcolor_search_view_corner=0x7f070068;
    public static final int NXcolor_search_view_corner_theme3=0x7f070069;
    public static final int NXcolor_search_view_cursor_width=0x7f07006a;
    public static final int NXcolor_search_view_cursor_width_theme3=0x7f07006b;
    public static final int NXcolor_search_view_height=0x7f07006c;
    public static final int NXcolor_search_view_hint_padding_end=0x7f07006d;
    public static final int NXcolor_search_view_hint_padding_end_theme3=0x7f07006e;
    public static final int NXcolor_search_view_hint_padding_start=0x7f07006f;
    public static final int NXcolor_search_view_hint_padding_start_theme3=0x7f070070;
    public static final int NXcolor_search_view_icon_size=0x7f070071;
    public static final int NXcolor_search_view_input_text_size=0x7f070072;
    public static final int NXcolor_search_view_input_text_size_theme3=0x7f070073;
    public static final int NXcolor_search_view_min_height=0x7f070074;
    public static final int NXcolor_search_view_min_height_theme3=0x7f070075;
    public static final int NXcolor_search_view_search_icon_margin=0x7f070076;
    public static final int NXcolor_search_view_search_icon_margin_theme3=0x7f070077;
    public static final int NXcolor_search_view_text_hint_size=0x7f070078;
    public static final int NXcolor_search_view_text_hint_size_theme3=0x7f070079;
    public static final int NXcolor_slide_selector_item_height=0x7f07007a;
    public static final int NXcolor_slide_view_item_padding=0x7f07007b;
    public static final int NXcolor_slideview_group_round_radius=0x7f07007c;
    public static final int NXcolor_slideview_menuitem_width=0x7f07007d;
    public static final int NXcolor_slideview_text_padding=0x7f07007e;
    public static final int NXcolor_slideview_textsize=0x7f07007f;
    public static final int NXcolor_slideview_touch_slop=0x7f070080;
    public static final int NXcolor_tabwidget_maxwidth_first_level=0x7f070081;
    public static final int NXcolor_tabwidget_maxwidth_second_level=0x7f070082;
    public static final int NXcolor_tabwidget_min_width=0x7f070083;
    public static final int NXcolor_tool_navigation_edge_item_padding=0x7f070084;
    public static final int NXcolor_tool_navigation_icon_margin_bottom=0x7f070085;
    public static final int NXcolor_tool_navigation_icon_margin_top=0x7f070086;
    public static final int NXcolor_tool_navigation_item_height=0x7f070087;
    public static final int NXcolor_tool_navigation_item_icon_margin_horizontal=0x7f070088;
    public static final int NXcolor_tool_navigation_item_min_width=0x7f070089;
    public static final int NXcolor_tool_navigation_radius=0x7f07008a;
    /**
     * The entry index jumps here from 0x8a to 0x8c, so the indices in this class are not
     * contiguous. Never derive one ID by adding an offset to another; reference the named field.
     */
    public static final int NXcoui_switch_padding_theme2=0x7f07008c;
    public static final int NXdesign_tab_text_size=0x7f07008d;
    /**
     * The index jumps again, from 0x8d to 0x8f. A loop over a numeric range of these values would
     * hit indices that have no field in this class.
     */
    public static final int NXitem_touch_helper_max_drag_scroll_per_frame=0x7f07008f;
    public static final int NXlist_view_item_height=0x7f070090;
    public static final int NXnear_alert_dialog_button_min_height=0x7f070091;
    public static final int NXnear_alert_dialog_button_min_width=0x7f070092;
    public static final int NXnear_alert_dialog_message_padding=0x7f070093;
    public static final int NXouter_circle_stroke_width_theme2=0x7f070094;
    public static final int NXouter_circle_width_theme2=0x7f070095;
    public static final int NXripple_radius=0x7f070096;
    /**
     * The index jumps from 0x96 to 0x98 here.
     */
    public static final int NXsupport_abc_action_bar_navigation_padding_start_material=0x7f070098;
    public static final int NXsupport_abc_disabled_alpha_material_light=0x7f070099;
    public static final int NXsupport_abc_dropdownitem_icon_width=0x7f07009a;
    public static final int NXsupport_abc_dropdownitem_text_padding_left=0x7f07009b;
    public static final int NXsupport_abc_dropdownitem_text_padding_right=0x7f07009c;
    public static final int NXsupport_abc_panel_menu_list_width=0x7f07009d;
    public static final int NXsupport_abc_search_view_preferred_width=0x7f07009e;
    public static final int NXsupport_abc_text_size_button_material=0x7f07009f;
    /**
     * Field names repeat the resource names exactly, spelling included. Renaming a field here does
     * not rename the resource, so the name must stay in step with the resource definition.
     */
    public static final int NXsupport_preference_categery_title_size=0x7f0700a0;
    public static final int NXsupport_preference_category_layout_content_padding_end=0x7f0700a1;
    public static final int NXsupport_preference_category_layout_divider_height=0x7f0700a2;
    public static final int NXsupport_preference_category_layout_divider_margin_end=0x7f0700a3;
    public static final int NXsupport_preference_category_layout_divider_margin_start=0x7f0700a4;
    public static final int NXsupport_preference_category_layout_divider_parent_height=0x7f0700a5;
    public static final int NXsupport_preference_detail_preference_padding_left=0x7f0700a6;
    public static final int NXsupport_preference_detail_preference_padding_right=0x7f0700a7;
    public static final int NXsupport_preference_detail_preference_padding_top=0x7f0700a8;
    public static final int NXsupport_preference_dialog_edittext_margin_bottom=0x7f0700a9;
    public static final int NXsupport_preference_dialog_edittext_margin_horizontal=0x7f0700aa;
    public static final int NXsupport_preference_dialog_edittext_margin_top=0x7f0700ab;
    public static final int NXsupport_preference_dialog_edittext_min_height=0x7f0700ac;
    public static final int NXsupport_preference_dialog_edittext_toolbar_height=0x7f0700ad;
    public static final int NXsupport_preference_dialog_edittext_tv_margin_bottom=0x7f0700ae;
    public static final int NXsupport_preference_dialog_edittext_tv_margin_top=0x7f0700af;
    public static final int NXsupport_preference_foot_preference_padding_botttom=0x7f0700b0;
    public static final int NXsupport_preference_foot_preference_padding_top=0x7f0700b1;
    public static final int NXsupport_preference_image_padding_start=0x7f0700b2;
    public static final int NXsupport_preference_listview_margin_top=0x7f0700b3;
    public static final int NXsupport_preference_title_size=0x7f0700b4;
    public static final int NXtheme1_actionbar_animatetab_offset=0x7f0700b5;
    public static final int NXtheme1_actionbar_animatetab_out_length=0x7f0700b6;
    public static final int NXtheme1_actionbar_tab_textsize_selected=0x7f0700b7;
    public static final int NXtheme1_btn_checkbox_paddingleft=0x7f0700b8;
    public static final int NXtheme1_btn_large_height_min=0x7f0700b9;
    public static final int NXtheme1_btn_large_width_min=0x7f0700ba;
    public static final int NXtheme1_btn_small_height_min=0x7f0700bb;
    public static final int NXtheme1_btn_small_width_min=0x7f0700bc;
    public static final int NXtheme1_btn_text_size=0x7f0700bd;
    public static final int NXtheme1_common_category_text_padding_bottom=0x7f0700be;
    public static final int NXtheme1_common_category_text_padding_top=0x7f0700bf;
    public static final int NXtheme1_compoundbutton_text_size=0x7f0700c0;
    public static final int NXtheme1_dialog_button_height=0x7f0700c1;
    public static final int NXtheme1_dialog_button_text_size=0x7f0700c2;
    public static final int NXtheme1_list_popupwindow_horizontal_off=0x7f0700c3;
    public static final int NXtheme1_list_popupwindow_vertical_off=0x7f0700c4;
    public static final int NXtheme1_list_text_size_large=0x7f0700c5;
    public static final int NXtheme1_list_text_size_small=0x7f0700c6;
    public static final int NXtheme1_preference_category_text_height=0x7f0700c7;
    public static final int NXtheme1_preference_category_text_padding_left=0x7f0700c8;
    public static final int NXtheme1_preference_category_text_size=0x7f0700c9;
    public static final int NXtheme1_preference_checkbox_margin_left=0x7f0700ca;
    public static final int NXtheme1_preference_checkbox_margin_right=0x7f0700cb;
    public static final int NXtheme1_preference_fragment_item_padding_side=0x7f0700cc;
    public static final int NXtheme2_alert_dialog_button_panel_bottom=0x7f0700cd;
    public static final int NXtheme2_alert_dialog_checkbox_margin_left=0x7f0700ce;
    public static final int NXtheme2_alert_dialog_width=0x7f0700cf;
    public static final int NXtheme2_contorl_icon_size_list=0x7f0700d0;
    public static final int NXtheme2_contorl_text_primary_alpha=0x7f0700d1;
    public static final int NXtheme2_loading_dialog_margin_top=0x7f0700d2;
    public static final int NXtheme2_near_alert_dialog_button_margin=0x7f0700d3;
    public static final int NXtheme2_security_alert_dialog_checkbox_height=0x7f0700d4;
    public static final int NXtheme3_btn_checkbox_paddingleft=0x7f0700d5;
    public static final int NXtheme3_dialog_button_height=0x7f0700d6;
    public static final int NXtheme3_dialog_button_text_size=0x7f0700d7;
    public static final int NXtheme3_preference_checkbox_margin_left=0x7f0700d8;
    public static final int NXtheme3_preference_checkbox_margin_right=0x7f0700d9;
    public static final int NXtheme3_preference_group_padding=0x7f0700da;
    public static final int NXtheme3_preference_icon_margin_right=0x7f0700db;
    public static final int NXtheme3_preference_text_margin_left=0x7f0700dc;
    public static final int NXtheme_list_item_divider_left_margin_theme3=0x7f0700dd;
    public static final int NXtheme_list_item_divider_right_margin_theme3=0x7f0700de;
    public static final int NXtitle_text_size=0x7f0700df;
    public static final int NXtool_tips_content_text_size=0x7f0700e0;
    public static final int NXtool_tips_detail_floating_common_margin=0x7f0700e1;
    public static final int NXtool_tips_dismiss_background_corner=0x7f0700e2;
    public static final int NXtool_tips_dismiss_background_height=0x7f0700e3;
    public static final int NXtool_tips_dismiss_background_width=0x7f0700e4;
    public static final int NXtool_tips_icon_margin_start=0x7f0700e5;
    public static final int NXtool_tips_max_width=0x7f0700e6;
    public static final int NXtool_tips_view_margin_end=0x7f0700e7;
    public static final int NXtool_tips_view_margin_start=0x7f0700e8;
    public static final int NXtool_tips_view_margin_top=0x7f0700e9;
    public static final int NXtoolbar_center_title_padding_left=0x7f0700ea;
    /**
     * The index jumps from 0xea to 0xec here.
     */
    public static final int NXtoolbar_normal_menu_padding=0x7f0700ec;
    public static final int NXtoolbar_normal_menu_padding_left=0x7f0700ed;
    public static final int NXtoolbar_normal_menu_padding_right=0x7f0700ee;
    public static final int NXtoolbar_overflow_menu_padding=0x7f0700ef;
    /**
     * TD01 to TD34 take the 34 entries from 0xf0 through 0x111 with no jumps. The suffix is always
     * two digits, zero-padded, so string order matches numeric order here. For example, TD17 is
     * 0xf0 + 16 = 0x100.
     */
    public static final int TD01=0x7f0700f0;
    public static final int TD02=0x7f0700f1;
    public static final int TD03=0x7f0700f2;
    public static final int TD04=0x7f0700f3;
    public static final int TD05=0x7f0700f4;
    public static final int TD06=0x7f0700f5;
    public static final int TD07=0x7f0700f6;
    public static final int TD08=0x7f0700f7;
    public static final int TD09=0x7f0700f8;
    public static final int TD10=0x7f0700f9;
    public static final int TD11=0x7f0700fa;
    public static final int TD12=0x7f0700fb;
    public static final int TD13=0x7f0700fc;
    public static final int TD14=0x7f0700fd;
    public static final int TD15=0x7f0700fe;
    public static final int TD16=0x7f0700ff;
    public static final int TD17=0x7f070100;
    public static final int TD18=0x7f070101;
    public static final int TD19=0x7f070102;
    public static final int TD20=0x7f070103;
    public static final int TD21=0x7f070104;
    public static final int TD22=0x7f070105;
    public static final int TD23=0x7f070106;
    public static final int TD24=0x7f070107;
    public static final int TD25=0x7f070108;
    public static final int TD26=0x7f070109;
    public static final int TD27=0x7f07010a;
    public static final int TD28=0x7f07010b;
    public static final int TD29=0x7f07010c;
    public static final int TD30=0x7f07010d;
    public static final int TD31=0x7f07010e;
    public static final int TD32=0x7f07010f;
    public static final int TD33=0x7f070110;
    public static final int TD34=0x7f070111;
    /**
     * TF01 starts right after TD34, so TFnn is 0x111 + nn. For example, TF34 is 0x111 + 0x22 =
     * 0x133.
     */
    public static final int TF01=0x7f070112;
    public static final int TF02=0x7f070113;
    public static final int TF03=0x7f070114;
    public static final int TF04=0x7f070115;
    public static final int TF05=0x7f070116;
    public static final int TF06=0x7f070117;
    public static final int TF07=0x7f070118;
    public static final int TF08=0x7f070119;
    public static final int TF09=0x7f07011a;
    public static final int TF10=0x7f07011b;
    public static final int TF11=0x7f07011c;
    public static final int TF12=0x7f07011d;
    public static final int TF13=0x7f07011e;
    public static final int TF14=0x7f07011f;
    public static final int TF15=0x7f070120;
    public static final int TF16=0x7f070121;
    public static final int TF17=0x7f070122;
    public static final int TF18=0x7f070123;
    public static final int TF19=0x7f070124;
    public static final int TF20=0x7f070125;
    public static final int TF21=0x7f070126;
    public static final int TF22=0x7f070127;
    public static final int TF23=0x7f070128;
    public static final int TF24=0x7f070129;
    public static final int TF25=0x7f07012a;
    public static final int TF26=0x7f07012b;
    public static final int TF27=0x7f07012c;
    public static final int TF28=0x7f07012d;
    public static final int TF29=0x7f07012e;
    public static final int TF30=0x7f07012f;
    public static final int TF31=0x7f070130;
    public static final int TF32=0x7f070131;
    public static final int TF33=0x7f070132;
    public static final int TF34=0x7f070133;
    /**
     * From here the names start with lowercase abc_, which sorts after every uppercase-initial
     * name above. This group therefore starts at 0x134, right after TF34.
     */
    public static final int abc_action_bar_content_inset_material=0x7f070134;
    public static final int abc_action_bar_content_inset_with_nav=0x7f070135;
    public static final int abc_action_bar_default_height_material=0x7f070136;
    public static final int abc_action_bar_default_padding_end_material=0x7f070137;
    public static final int abc_action_bar_default_padding_start_material=0x7f070138;
    public static final int abc_action_bar_elevation_material=0x7f070139;
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f07013a;
    public static final int abc_action_bar_overflow_padding_end_material=0x7f07013b;
    public static final int abc_action_bar_overflow_padding_start_material=0x7f07013c;
    public static final int abc_action_bar_stacked_max_height=0x7f07013d;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f07013e;
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07013f;
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f070140;
    public static final int abc_action_button_min_height_material=0x7f070141;
    public static final int abc_action_button_min_width_material=0x7f070142;
    public static final int abc_action_button_min_width_overflow_material=0x7f070143;
    public static final int abc_alert_dialog_button_bar_height=0x7f070144;
    public static final int abc_alert_dialog_button_dimen=0x7f070145;
    public static final int abc_button_inset_horizontal_material=0x7f070146;
    public static final int abc_button_inset_vertical_material=0x7f070147;
    public static final int abc_button_padding_horizontal_material=0x7f070148;
    public static final int abc_button_padding_vertical_material=0x7f070149;
    public static final int abc_cascading_menus_min_smallest_width=0x7f07014a;
    public static final int abc_config_prefDialogWidth=0x7f07014b;
    public static final int abc_control_corner_material=0x7f07014c;
    public static final int abc_control_inset_material=0x7f07014d;
    public static final int abc_control_padding_material=0x7f07014e;
    public static final int abc_dialog_corner_radius_material=0x7f07014f;
    public static final int abc_dialog_fixed_height_major=0x7f070150;
    public static final int abc_dialog_fixed_height_minor=0x7f070151;
    public static final int abc_dialog_fixed_width_major=0x7f070152;
    public static final int abc_dialog_fixed_width_minor=0x7f070153;
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070154;
    public static final int abc_dialog_list_padding_top_no_title=0x7f070155;
    public static final int abc_dialog_min_width_major=0x7f070156;
    public static final int abc_dialog_min_width_minor=0x7f070157;
    public static final int abc_dialog_padding_material=0x7f070158;
    public static final int abc_dialog_padding_top_material=0x7f070159;
    public static final int abc_dialog_title_divider_material=0x7f07015a;
    public static final int abc_disabled_alpha_material_dark=0x7f07015b;
    public static final int abc_disabled_alpha_material_light=0x7f07015c;
    public static final int abc_dropdownitem_icon_width=0x7f07015d;
    public static final int abc_dropdownitem_text_padding_left=0x7f07015e;
    public static final int abc_dropdownitem_text_padding_right=0x7f07015f;
    public static final int abc_edit_text_inset_bottom_material=0x7f070160;
}
