/*
 * Maps each named resource of one type to its integer Android resource id, as public static final
 * int constants. Every id has the form 0x7F07xxxx: the top byte 0x7F is the app's own package, the
 * next byte 0x07 is the type that all these fields share, and the low 16 bits are the entry index.
 * The 335 constants fill each entry index from 0x0000 to 0x014E exactly once. The indices rise in
 * ASCII order of the field names, not in declaration order. The class holds no other state, has no
 * methods and needs no call order.
 */
package com.heytap.quickgame;

/**
 * Final, with no declared constructor, so Java supplies a public no-argument one, but an instance
 * carries nothing; read the fields statically. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it. A changed value here reaches a reader only
 * after that reader is recompiled. Until then the reader keeps the old number and looks up
 * whatever entry now sits at that index.
 */
public final class R$dimen
{
        /**
         * M1 holds entry index 0x0000, the lowest id in the class. The M run is sorted as strings,
         * not as numbers: "M1" < "M10" < ... < "M15" < "M2", so the indices do not follow the
         * declaration order below.
         */
        public static final int M1=0x7F070000;
        /**
         * M2 is 0x0007, not 0x0001, because M10 through M15 sort between "M1" and "M2" and take
         * indices 0x0001 to 0x0006. From here each step adds one, up to M9 at 0x000E. The id
         * therefore cannot be worked out from the number in the name.
         */
        public static final int M2=0x7F070007;
        public static final int M3=0x7F070008;
        public static final int M4=0x7F070009;
        public static final int M5=0x7F07000A;
        public static final int M6=0x7F07000B;
        public static final int M7=0x7F07000C;
        public static final int M8=0x7F07000D;
        public static final int M9=0x7F07000E;
        /**
         * Declared after M9 but sorted before M2, so M10 drops back to index 0x0001. M10 to M15
         * run 0x0001 to 0x0006, which closes the gap left between M1 and M2.
         */
        public static final int M10=0x7F070001;
        public static final int M11=0x7F070002;
        public static final int M12=0x7F070003;
        public static final int M13=0x7F070004;
        public static final int M14=0x7F070005;
        public static final int M15=0x7F070006;
        /**
         * TD01 starts at 0x00F0. That is one past NXtoolbar_overflow_menu_padding (0x00EF),
         * because 'T' sorts after 'N'. The two-digit suffix makes string order match numeric order
         * here, so TDn = 0x7F0700F0 + (n - 1). For example, TD10 = 0xF0 + 9 = 0x7F0700F9 and TD34
         * = 0xF0 + 33 = 0x7F070111.
         */
        public static final int TD01=0x7F0700F0;
        public static final int TD02=0x7F0700F1;
        public static final int TD03=0x7F0700F2;
        public static final int TD04=0x7F0700F3;
        public static final int TD05=0x7F0700F4;
        public static final int TD06=0x7F0700F5;
        public static final int TD07=0x7F0700F6;
        public static final int TD08=0x7F0700F7;
        public static final int TD09=0x7F0700F8;
        public static final int TD10=0x7F0700F9;
        public static final int TD11=0x7F0700FA;
        public static final int TD12=0x7F0700FB;
        public static final int TD13=0x7F0700FC;
        public static final int TD14=0x7F0700FD;
        public static final int TD15=0x7F0700FE;
        public static final int TD16=0x7F0700FF;
        public static final int TD17=0x7F070100;
        public static final int TD18=0x7F070101;
        public static final int TD19=0x7F070102;
        /**
         * TD20 is 0xF0 + 19 = 0x103. This shows the run crossing from a two-hex-digit index (0xFF
         * at TD16) into a three-digit one with no gap.
         */
        public static final int TD20=0x7F070103;
        public static final int TD21=0x7F070104;
        public static final int TD22=0x7F070105;
        public static final int TD23=0x7F070106;
        public static final int TD24=0x7F070107;
        public static final int TD25=0x7F070108;
        public static final int TD26=0x7F070109;
        public static final int TD27=0x7F07010A;
        public static final int TD28=0x7F07010B;
        public static final int TD29=0x7F07010C;
        public static final int TD30=0x7F07010D;
        public static final int TD31=0x7F07010E;
        public static final int TD32=0x7F07010F;
        public static final int TD33=0x7F070110;
        public static final int TD34=0x7F070111;
        /**
         * TF01 continues straight after TD34 (0x111) at 0x112, since "TD" sorts before "TF". As
         * with TD, TFn = 0x7F070112 + (n - 1). For example, TF20 = 0x112 + 19 = 0x7F070125, and
         * TF34 ends the run at 0x7F070133.
         */
        public static final int TF01=0x7F070112;
        public static final int TF02=0x7F070113;
        public static final int TF03=0x7F070114;
        public static final int TF04=0x7F070115;
        public static final int TF05=0x7F070116;
        public static final int TF06=0x7F070117;
        public static final int TF07=0x7F070118;
        public static final int TF08=0x7F070119;
        public static final int TF09=0x7F07011A;
        public static final int TF10=0x7F07011B;
        public static final int TF11=0x7F07011C;
        public static final int TF12=0x7F07011D;
        public static final int TF13=0x7F07011E;
        public static final int TF14=0x7F07011F;
        public static final int TF15=0x7F070120;
        public static final int TF16=0x7F070121;
        public static final int TF17=0x7F070122;
        public static final int TF18=0x7F070123;
        public static final int TF19=0x7F070124;
        public static final int TF20=0x7F070125;
        public static final int TF21=0x7F070126;
        public static final int TF22=0x7F070127;
        public static final int TF23=0x7F070128;
        public static final int TF24=0x7F070129;
        public static final int TF25=0x7F07012A;
        public static final int TF26=0x7F07012B;
        public static final int TF27=0x7F07012C;
        public static final int TF28=0x7F07012D;
        public static final int TF29=0x7F07012E;
        public static final int TF30=0x7F07012F;
        public static final int TF31=0x7F070130;
        public static final int TF32=0x7F070131;
        public static final int TF33=0x7F070132;
        public static final int TF34=0x7F070133;
        /**
         * The lowercase abc_ names come after every uppercase-led name, because ASCII puts all
         * capital letters before small ones. They take the 27 indices 0x134 to 0x14E, one per
         * line, in alphabetical order of the names.
         */
        public static final int abc_action_bar_content_inset_material=0x7F070134;
        public static final int abc_action_bar_content_inset_with_nav=0x7F070135;
        public static final int abc_action_bar_default_height_material=0x7F070136;
        public static final int abc_action_bar_default_padding_end_material=0x7F070137;
        public static final int abc_action_bar_default_padding_start_material=0x7F070138;
        public static final int abc_action_bar_elevation_material=0x7F070139;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7F07013A;
        public static final int abc_action_bar_overflow_padding_end_material=0x7F07013B;
        public static final int abc_action_bar_overflow_padding_start_material=0x7F07013C;
        public static final int abc_action_bar_stacked_max_height=0x7F07013D;
        public static final int abc_action_bar_stacked_tab_max_width=0x7F07013E;
        /**
         * subtitle_bottom (0x13F) precedes subtitle_top (0x140) only because "b" sorts before "t".
         * Neighbouring ids say nothing about any link between the two values.
         */
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7F07013F;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7F070140;
        public static final int abc_action_button_min_height_material=0x7F070141;
        public static final int abc_action_button_min_width_material=0x7F070142;
        /**
         * A name that extends another sorts right after it. So
         * abc_action_button_min_width_overflow_material (0x143) follows
         * abc_action_button_min_width_material (0x142), because "_m" < "_o" at the first differing
         * character.
         */
        public static final int abc_action_button_min_width_overflow_material=0x7F070143;
        public static final int abc_alert_dialog_button_bar_height=0x7F070144;
        public static final int abc_alert_dialog_button_dimen=0x7F070145;
        public static final int abc_button_inset_horizontal_material=0x7F070146;
        public static final int abc_button_inset_vertical_material=0x7F070147;
        public static final int abc_button_padding_horizontal_material=0x7F070148;
        public static final int abc_button_padding_vertical_material=0x7F070149;
        public static final int abc_cascading_menus_min_smallest_width=0x7F07014A;
        public static final int abc_config_prefDialogWidth=0x7F07014B;
        public static final int abc_control_corner_material=0x7F07014C;
        public static final int abc_control_inset_material=0x7F07014D;
        /**
         * 0x7F07014E is the highest id in the class. Every index from 0x0000 up to it is used
         * once, so any added field needs an index outside this range to stay unique.
         */
        public static final int abc_control_padding_material=0x7F07014E;

        /**
         * The NX names are declared after the abc block, yet their ids are lower: 0x000F to
         * 0x00EF. This range lies between M9 (0x000E) and TD01 (0x00F0), since "M" < "NX" < "T".
         * Position in the source is no guide to the id. The three padding fields here take 0x0F to
         * 0x11 in bottom, left, right order.
         */
        public static final int NXColorGradientLinearLayout_padding_bottom=0x7F07000F;
        public static final int NXColorGradientLinearLayout_padding_left=0x7F070010;
        public static final int NXColorGradientLinearLayout_padding_right=0x7F070011;
        /**
         * NXM0 and NXM1 take 0x12 and 0x13. NXM2 then jumps to 0x18, because NXM10 to NXM13 sort
         * between "NXM1" and "NXM2" and take 0x14 to 0x17.
         */
        public static final int NXM0=0x7F070012;
        public static final int NXM1=0x7F070013;
        public static final int NXM2=0x7F070018;
        public static final int NXM3=0x7F070019;
        public static final int NXM4=0x7F07001A;
        public static final int NXM5=0x7F07001B;
        public static final int NXM6=0x7F07001C;
        public static final int NXM7=0x7F07001D;
        public static final int NXM8=0x7F07001E;
        public static final int NXM9=0x7F07001F;
        /**
         * NXM11 to NXM13 (0x15 to 0x17) and NXM10 (0x14) are declared out of id order. Together
         * they fill 0x14 to 0x17, so the NXM run covers 0x12 to 0x1F with no gap and no repeat.
         */
        public static final int NXM11=0x7F070015;
        public static final int NXM12=0x7F070016;
        public static final int NXM13=0x7F070017;
        public static final int NXM10=0x7F070014;
        /**
         * NXShapeColorTopTipsRadius (0x20) follows NXM9 (0x1F), since "S" > "M". The "5" variant
         * takes the next index because it only extends the same name.
         */
        public static final int NXShapeColorTopTipsRadius=0x7F070020;
        public static final int NXShapeColorTopTipsRadius5=0x7F070021;
        /**
         * The NXTD suffixes skip numbers (01, 03, 05, ... 19), but the ids stay consecutive from
         * 0x22 to 0x2C. So the suffix is not an offset: for example, NXTD03 is 0x23, not 0x24.
         */
        public static final int NXTD01=0x7F070022;
        public static final int NXTD03=0x7F070023;
        public static final int NXTD05=0x7F070024;
        public static final int NXTD06=0x7F070025;
        public static final int NXTD07=0x7F070026;
        public static final int NXTD08=0x7F070027;
        public static final int NXTD09=0x7F070028;
        public static final int NXTD10=0x7F070029;
        public static final int NXTD11=0x7F07002A;
        public static final int NXTD13=0x7F07002B;
        public static final int NXTD19=0x7F07002C;
        /**
         * Like NXTD, the NXTF suffixes 02, 03, 07, 09 and 13 map to the consecutive ids 0x2D to
         * 0x31. Missing suffixes leave no holes in the index range.
         */
        public static final int NXTF02=0x7F07002D;
        public static final int NXTF03=0x7F07002E;
        public static final int NXTF07=0x7F07002F;
        public static final int NXTF09=0x7F070030;
        public static final int NXTF13=0x7F070031;
        /**
         * The first lowercase-led NX name takes 0x32, right after NXTF13 (0x31), because uppercase
         * letters sort before lowercase ones. From here to 0xEF each line adds exactly one to the
         * index.
         */
        public static final int NXalert_dialog_center_corner_theme2_radius=0x7F070032;
        public static final int NXandroid_preference_switch_loading_margin_start=0x7F070033;
        public static final int NXandroid_preference_switch_margin_left=0x7F070034;
        public static final int NXandroid_preference_switch_margin_right=0x7F070035;
        public static final int NXbar_height_theme2=0x7F070036;
        public static final int NXbar_width_theme2=0x7F070037;
        /**
         * The "_light" variant sorts right after its shorter base name, since a prefix comes
         * first. It therefore takes the next index: 0x38 for the base, 0x39 for the variant.
         */
        public static final int NXbtn_highlight_alpha_material=0x7F070038;
        public static final int NXbtn_highlight_alpha_material_light=0x7F070039;
        public static final int NXcircle_padding_theme2=0x7F07003A;
        /**
         * The NXcolor_ group spans 0x3B to 0x8A. Within it, sub-groups such as loading_view,
         * navigation, search_view and slideview stay together only because they share a name
         * prefix.
         */
        public static final int NXcolor_actionbar_menuitemview_item_spacing=0x7F07003B;
        public static final int NXcolor_actionbar_menuview_padding=0x7F07003C;
        public static final int NXcolor_actionbar_stacked_tab_bar_height=0x7F07003D;
        public static final int NXcolor_actionbar_tab_view_margin=0x7F07003E;
        public static final int NXcolor_actionbar_tab_view_max_width=0x7F07003F;
        public static final int NXcolor_alert_dialog_message_theme2_margin_left=0x7F070040;
        public static final int NXcolor_alert_dialog_msg_theme2_margin_top=0x7F070041;
        public static final int NXcolor_alert_dialog_title_theme2_margin_bottom=0x7F070042;
        public static final int NXcolor_btn_drawable_expand_offset=0x7F070043;
        public static final int NXcolor_btn_drawable_radius_large=0x7F070044;
        public static final int NXcolor_btn_drawable_radius_small=0x7F070045;
        public static final int NXcolor_circle_loading_large_strokewidth=0x7F070046;
        public static final int NXcolor_circle_loading_medium_strokewidth=0x7F070047;
        public static final int NXcolor_circle_loading_strokewidth=0x7F070048;
        public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity=0x7F070049;
        public static final int NXcolor_itemtouchhelper_swipe_escape_velocity=0x7F07004A;
        public static final int NXcolor_loading_btn_circle_radius=0x7F07004B;
        public static final int NXcolor_loading_btn_circle_spacing=0x7F07004C;
        public static final int NXcolor_loading_view_default_height=0x7F07004D;
        public static final int NXcolor_loading_view_default_length=0x7F07004E;
        public static final int NXcolor_loading_view_default_width=0x7F07004F;
        public static final int NXcolor_loading_view_large_height=0x7F070050;
        public static final int NXcolor_loading_view_large_width=0x7F070051;
        public static final int NXcolor_loading_view_medium_height=0x7F070052;
        public static final int NXcolor_loading_view_medium_width=0x7F070053;
        public static final int NXcolor_loading_view_refresh_height=0x7F070054;
        public static final int NXcolor_loading_view_refresh_width=0x7F070055;
        public static final int NXcolor_navigation_icon_margin_top=0x7F070056;
        public static final int NXcolor_navigation_icon_size=0x7F070057;
        public static final int NXcolor_navigation_item_height=0x7F070058;
        public static final int NXcolor_navigation_item_normalLable_margin_start=0x7F070059;
        public static final int NXcolor_navigation_item_padding=0x7F07005A;
        public static final int NXcolor_navigation_popup_horizontal_margin=0x7F07005B;
        public static final int NXcolor_navigation_popup_item_min_width=0x7F07005C;
        public static final int NXcolor_navigation_popup_item_used_space=0x7F07005D;
        public static final int NXcolor_navigation_popup_max_height=0x7F07005E;
        public static final int NXcolor_navigation_popup_text_size=0x7F07005F;
        public static final int NXcolor_navigation_popup_vertical_margin=0x7F070060;
        public static final int NXcolor_navigation_shadow_height=0x7F070061;
        public static final int NXcolor_navigation_tip_text_size=0x7F070062;
        public static final int NXcolor_preference_mark_margin_left=0x7F070063;
        public static final int NXcolor_search_view_cancel_margin=0x7F070064;
        /**
         * Each _theme3 search_view name sits right after its base name and takes the next index.
         * For example, cancel_margin is 0x64 and cancel_margin_theme3 is 0x65. So a base id and
         * its variant id differ by one, and that follows from the sort alone.
         */
        public static final int NXcolor_search_view_cancel_margin_theme3=0x7F070065;
        public static final int NXcolor_search_view_cancel_text_size=0x7F070066;
        public static final int NXcolor_search_view_cancel_text_size_theme3=0x7F070067;
        public static final int NXcolor_search_view_corner=0x7F070068;
        public static final int NXcolor_search_view_corner_theme3=0x7F070069;
        public static final int NXcolor_search_view_cursor_width=0x7F07006A;
        public static final int NXcolor_search_view_cursor_width_theme3=0x7F07006B;
        public static final int NXcolor_search_view_height=0x7F07006C;
        public static final int NXcolor_search_view_hint_padding_end=0x7F07006D;
        public static final int NXcolor_search_view_hint_padding_end_theme3=0x7F07006E;
        public static final int NXcolor_search_view_hint_padding_start=0x7F07006F;
        public static final int NXcolor_search_view_hint_padding_start_theme3=0x7F070070;
        public static final int NXcolor_search_view_icon_size=0x7F070071;
        public static final int NXcolor_search_view_input_text_size=0x7F070072;
        public static final int NXcolor_search_view_input_text_size_theme3=0x7F070073;
        /**
         * NXcolor_search_view_min_height (0x74) sorts after input_text_size_theme3 (0x73), because
         * "m" > "i". It sorts before search_icon_margin (0x76), because "m" < "s". These
         * neighbouring ids come from spelling, not from layout.
         */
        public static final int NXcolor_search_view_min_height=0x7F070074;
        public static final int NXcolor_search_view_min_height_theme3=0x7F070075;
        public static final int NXcolor_search_view_search_icon_margin=0x7F070076;
        public static final int NXcolor_search_view_search_icon_margin_theme3=0x7F070077;
        public static final int NXcolor_search_view_text_hint_size=0x7F070078;
        public static final int NXcolor_search_view_text_hint_size_theme3=0x7F070079;
        public static final int NXcolor_slide_selector_item_height=0x7F07007A;
        public static final int NXcolor_slide_view_item_padding=0x7F07007B;
        public static final int NXcolor_slideview_group_round_radius=0x7F07007C;
        public static final int NXcolor_slideview_menuitem_width=0x7F07007D;
        public static final int NXcolor_slideview_text_padding=0x7F07007E;
        public static final int NXcolor_slideview_textsize=0x7F07007F;
        public static final int NXcolor_slideview_touch_slop=0x7F070080;
        public static final int NXcolor_tabwidget_maxwidth_first_level=0x7F070081;
        public static final int NXcolor_tabwidget_maxwidth_second_level=0x7F070082;
        public static final int NXcolor_tabwidget_min_width=0x7F070083;
        public static final int NXcolor_tool_navigation_edge_item_padding=0x7F070084;
        public static final int NXcolor_tool_navigation_icon_margin_bottom=0x7F070085;
        public static final int NXcolor_tool_navigation_icon_margin_top=0x7F070086;
        public static final int NXcolor_tool_navigation_item_height=0x7F070087;
        public static final int NXcolor_tool_navigation_item_icon_margin_horizontal=0x7F070088;
        public static final int NXcolor_tool_navigation_item_min_width=0x7F070089;
        public static final int NXcolor_tool_navigation_radius=0x7F07008A;
        /**
         * NXcommon_margin (0x8B) follows the whole NXcolor_ group, since "com" > "col". It comes
         * before NXcoui_switch_padding_theme2 (0x8C), because "m" < "u" at the fourth letter.
         */
        public static final int NXcommon_margin=0x7F07008B;
        public static final int NXcoui_switch_padding_theme2=0x7F07008C;
        public static final int NXdesign_tab_text_size=0x7F07008D;
        public static final int NXdivider_background_height=0x7F07008E;
        public static final int NXitem_touch_helper_max_drag_scroll_per_frame=0x7F07008F;
        public static final int NXlist_view_item_height=0x7F070090;
        public static final int NXnear_alert_dialog_button_min_height=0x7F070091;
        public static final int NXnear_alert_dialog_button_min_width=0x7F070092;
        public static final int NXnear_alert_dialog_message_padding=0x7F070093;
        public static final int NXouter_circle_stroke_width_theme2=0x7F070094;
        public static final int NXouter_circle_width_theme2=0x7F070095;
        public static final int NXripple_radius=0x7F070096;
        public static final int NXstandard_scroll_height=0x7F070097;
        /**
         * The NXsupport_ group spans 0x98 to 0xB4. Its preference_ entries (0xA0 to 0xB4) come
         * last because "p" follows "a" in the earlier abc_ entries.
         */
        public static final int NXsupport_abc_action_bar_navigation_padding_start_material=0x7F070098;
        public static final int NXsupport_abc_disabled_alpha_material_light=0x7F070099;
        public static final int NXsupport_abc_dropdownitem_icon_width=0x7F07009A;
        public static final int NXsupport_abc_dropdownitem_text_padding_left=0x7F07009B;
        public static final int NXsupport_abc_dropdownitem_text_padding_right=0x7F07009C;
        public static final int NXsupport_abc_panel_menu_list_width=0x7F07009D;
        public static final int NXsupport_abc_search_view_preferred_width=0x7F07009E;
        public static final int NXsupport_abc_text_size_button_material=0x7F07009F;
        public static final int NXsupport_preference_categery_title_size=0x7F0700A0;
        public static final int NXsupport_preference_category_layout_content_padding_end=0x7F0700A1;
        public static final int NXsupport_preference_category_layout_divider_height=0x7F0700A2;
        public static final int NXsupport_preference_category_layout_divider_margin_end=0x7F0700A3;
        public static final int NXsupport_preference_category_layout_divider_margin_start=0x7F0700A4;
        public static final int NXsupport_preference_category_layout_divider_parent_height=0x7F0700A5;
        public static final int NXsupport_preference_detail_preference_padding_left=0x7F0700A6;
        public static final int NXsupport_preference_detail_preference_padding_right=0x7F0700A7;
        public static final int NXsupport_preference_detail_preference_padding_top=0x7F0700A8;
        public static final int NXsupport_preference_dialog_edittext_margin_bottom=0x7F0700A9;
        public static final int NXsupport_preference_dialog_edittext_margin_horizontal=0x7F0700AA;
        public static final int NXsupport_preference_dialog_edittext_margin_top=0x7F0700AB;
        public static final int NXsupport_preference_dialog_edittext_min_height=0x7F0700AC;
        public static final int NXsupport_preference_dialog_edittext_toolbar_height=0x7F0700AD;
        public static final int NXsupport_preference_dialog_edittext_tv_margin_bottom=0x7F0700AE;
        public static final int NXsupport_preference_dialog_edittext_tv_margin_top=0x7F0700AF;
        public static final int NXsupport_preference_foot_preference_padding_botttom=0x7F0700B0;
        public static final int NXsupport_preference_foot_preference_padding_top=0x7F0700B1;
        public static final int NXsupport_preference_image_padding_start=0x7F0700B2;
        public static final int NXsupport_preference_listview_margin_top=0x7F0700B3;
        public static final int NXsupport_preference_title_size=0x7F0700B4;
        /**
         * The NXtheme1_ fields take 0xB5 to 0xCC, NXtheme2_ takes 0xCD to 0xD4, and NXtheme3_
         * takes 0xD5 to 0xDC. The digit right after "theme" decides the group order.
         */
        public static final int NXtheme1_actionbar_animatetab_offset=0x7F0700B5;
        public static final int NXtheme1_actionbar_animatetab_out_length=0x7F0700B6;
        public static final int NXtheme1_actionbar_tab_textsize_selected=0x7F0700B7;
        public static final int NXtheme1_btn_checkbox_paddingleft=0x7F0700B8;
        public static final int NXtheme1_btn_large_height_min=0x7F0700B9;
        public static final int NXtheme1_btn_large_width_min=0x7F0700BA;
        public static final int NXtheme1_btn_small_height_min=0x7F0700BB;
        public static final int NXtheme1_btn_small_width_min=0x7F0700BC;
        public static final int NXtheme1_btn_text_size=0x7F0700BD;
        public static final int NXtheme1_common_category_text_padding_bottom=0x7F0700BE;
        public static final int NXtheme1_common_category_text_padding_top=0x7F0700BF;
        public static final int NXtheme1_compoundbutton_text_size=0x7F0700C0;
        public static final int NXtheme1_dialog_button_height=0x7F0700C1;
        public static final int NXtheme1_dialog_button_text_size=0x7F0700C2;
        public static final int NXtheme1_list_popupwindow_horizontal_off=0x7F0700C3;
        public static final int NXtheme1_list_popupwindow_vertical_off=0x7F0700C4;
        public static final int NXtheme1_list_text_size_large=0x7F0700C5;
        public static final int NXtheme1_list_text_size_small=0x7F0700C6;
        public static final int NXtheme1_preference_category_text_height=0x7F0700C7;
        public static final int NXtheme1_preference_category_text_padding_left=0x7F0700C8;
        public static final int NXtheme1_preference_category_text_size=0x7F0700C9;
        public static final int NXtheme1_preference_checkbox_margin_left=0x7F0700CA;
        public static final int NXtheme1_preference_checkbox_margin_right=0x7F0700CB;
        public static final int NXtheme1_preference_fragment_item_padding_side=0x7F0700CC;
        public static final int NXtheme2_alert_dialog_button_panel_bottom=0x7F0700CD;
        public static final int NXtheme2_alert_dialog_checkbox_margin_left=0x7F0700CE;
        public static final int NXtheme2_alert_dialog_width=0x7F0700CF;
        public static final int NXtheme2_contorl_icon_size_list=0x7F0700D0;
        public static final int NXtheme2_contorl_text_primary_alpha=0x7F0700D1;
        public static final int NXtheme2_loading_dialog_margin_top=0x7F0700D2;
        public static final int NXtheme2_near_alert_dialog_button_margin=0x7F0700D3;
        public static final int NXtheme2_security_alert_dialog_checkbox_height=0x7F0700D4;
        public static final int NXtheme3_btn_checkbox_paddingleft=0x7F0700D5;
        public static final int NXtheme3_dialog_button_height=0x7F0700D6;
        public static final int NXtheme3_dialog_button_text_size=0x7F0700D7;
        public static final int NXtheme3_preference_checkbox_margin_left=0x7F0700D8;
        public static final int NXtheme3_preference_checkbox_margin_right=0x7F0700D9;
        public static final int NXtheme3_preference_group_padding=0x7F0700DA;
        public static final int NXtheme3_preference_icon_margin_right=0x7F0700DB;
        public static final int NXtheme3_preference_text_margin_left=0x7F0700DC;
        /**
         * NXtheme_list_item_* (0xDD, 0xDE) sorts after every NXtheme1/2/3 name. The character
         * after "theme" is "_" (0x5F), which is above the digits "1" to "3" (0x31 to 0x33).
         */
        public static final int NXtheme_list_item_divider_left_margin_theme3=0x7F0700DD;
        public static final int NXtheme_list_item_divider_right_margin_theme3=0x7F0700DE;
        public static final int NXtitle_text_size=0x7F0700DF;
        /**
         * NXtool_tips_* (0xE0 to 0xE9) comes before NXtoolbar_* (0xEA to 0xEF). After "NXtool",
         * "_" (0x5F) sorts before "b" (0x62).
         */
        public static final int NXtool_tips_content_text_size=0x7F0700E0;
        public static final int NXtool_tips_detail_floating_common_margin=0x7F0700E1;
        public static final int NXtool_tips_dismiss_background_corner=0x7F0700E2;
        public static final int NXtool_tips_dismiss_background_height=0x7F0700E3;
        public static final int NXtool_tips_dismiss_background_width=0x7F0700E4;
        public static final int NXtool_tips_icon_margin_start=0x7F0700E5;
        public static final int NXtool_tips_max_width=0x7F0700E6;
        public static final int NXtool_tips_view_margin_end=0x7F0700E7;
        public static final int NXtool_tips_view_margin_start=0x7F0700E8;
        public static final int NXtool_tips_view_margin_top=0x7F0700E9;
        public static final int NXtoolbar_center_title_padding_left=0x7F0700EA;
        public static final int NXtoolbar_margin_top=0x7F0700EB;
        public static final int NXtoolbar_normal_menu_padding=0x7F0700EC;
        public static final int NXtoolbar_normal_menu_padding_left=0x7F0700ED;
        public static final int NXtoolbar_normal_menu_padding_right=0x7F0700EE;
        /**
         * NXtoolbar_overflow_menu_padding holds 0xEF, the last NX index. TD01 at 0xF0 continues
         * from it, so the NX block ends with no gap before the TD run.
         */
        public static final int NXtoolbar_overflow_menu_padding=0x7F0700EF;
}
