/*
 * Holds the integer IDs that Android code passes to Resources to read dimension values, one public
 * static final int per name, with no methods and no instance state. A caller reads a field and
 * hands it to a lookup such as getDimensionPixelSize. That lookup resolves it against the packaged
 * resource table for the current configuration and returns a size in pixels. The entry numbers
 * rise in the same order as the field names sorted by character code, with names that start with
 * uppercase letters first, so a name's position in that order fixes its number. The number is the
 * only link between a call site and its value, so any two fields are unrelated to the runtime
 * however alike their names look.
 */
package com.nearme.play.sdk;

/**
 * Dimension resource ID constants.
 *
 * Integer IDs of dimension resources, each read at runtime through Resources (getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset). Every field is a static final int, so Java
 * copies the number into each class that refers to it when that class is built. Changing a value
 * here leaves already built callers holding the old number until they are rebuilt. Each value must
 * stay unique, because two fields with the same number would resolve to one resource.
 */
public final class R$dimen {
    /**
     * Every value splits as 0xPPTTEEEE. PP is the package, 0x7f. TT is the type, 0x07 for every
     * field in this class. The low 16 bits are the entry. For example, M1 is entry 0x0000, NXM0 is
     * 0x0012 (18), TD01 is 0x00f0 (240), and the last abc_ field is 0x0160 (352). These values
     * must equal the IDs in the packaged resource table. A value edited here alone makes a
     * Resources lookup throw Resources.NotFoundException or return a different dimension. The
     * fields are static final int constants, so Java copies each value into every class that reads
     * it at compile time. A changed value only reaches those classes when they are recompiled.
     */
    public static final int M1=0x7f070000;
    /**
     * M10 is entry 0x0001 and M2 is 0x0007. The numbers follow the character order of the names,
     * where "M10" sorts before "M2", so the digits in a name are not its entry. M1 through M15
     * fill entries 0x0000 to 0x000e, fifteen in a row.
     */
    public static final int M10=0x7f070001;
    public static final int M11=0x7f070002;
    public static final int M12=0x7f070003;
    public static final int M13=0x7f070004;
    public static final int M14=0x7f070005;
    public static final int M15=0x7f070006;
    public static final int M2=0x7f070007;
    public static final int M3=0x7f070008;
    public static final int M4=0x7f070009;
    public static final int M5=0x7f07000a;
    public static final int M6=0x7f07000b;
    public static final int M7=0x7f07000c;
    public static final int M8=0x7f07000d;
    public static final int M9=0x7f07000e;
    /**
     * The three NXColorGradientLinearLayout_ fields sit at 0x000f to 0x0011, between M9 and NXM0.
     * The first letter after "NX" is 'C' here and 'M' there, and 'C' comes first. The three
     * _padding_ entries are separate lookups, so a caller that pads all sides reads each one.
     */
    public static final int NXColorGradientLinearLayout_padding_bottom=0x7f07000f;
    public static final int NXColorGradientLinearLayout_padding_left=0x7f070010;
    public static final int NXColorGradientLinearLayout_padding_right=0x7f070011;
    /**
     * NXM0 through NXM13 run from 0x0012 to 0x001f, fourteen entries. As with M, NXM10 (0x0014)
     * comes before NXM2 (0x0018) in character order. NXM1 (0x0013) and M1 (0x0000) are different
     * IDs, so they can resolve to different sizes even though the names differ only by the prefix.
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
    /**
     * NXShapeColorTopTipsRadius (0x0020) and the same name with a trailing 5 (0x0021) are separate
     * IDs. Passing one where the other is meant compiles and runs without error, but reads the
     * other entry's size, because both are plain ints of the same resource type.
     */
    public static final int NXShapeColorTopTipsRadius=0x7f070020;
    public static final int NXShapeColorTopTipsRadius5=0x7f070021;
    /**
     * NXTD01 to NXTD19 hold eleven entries, 0x0022 to 0x002c, so the number in a name does not
     * count entries: NXTD19 is the eleventh, at 0x002c. The two-digit suffixes keep this group in
     * numeric order, unlike the M fields. Because each value is a compile-time constant, it can
     * label a switch case, and javac rejects a switch in which two labels share one number.
     */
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
    /**
     * The NXTF fields follow at 0x002d to 0x0031, five entries, right after NXTD19. They are
     * separate from TF02 to TF13 further down, so NXTF02 (0x002d) and TF02 (0x0113) name different
     * entries.
     */
    public static final int NXTF02=0x7f07002d;
    public static final int NXTF03=0x7f07002e;
    public static final int NXTF07=0x7f07002f;
    public static final int NXTF09=0x7f070030;
    public static final int NXTF13=0x7f070031;
    /**
     * Every name from here to NXtoolbar_overflow_menu_padding has a lowercase letter after "NX".
     * Lowercase letters sort after every uppercase one, so
     * NXalert_dialog_center_corner_theme2_radius (0x0032) comes directly after NXTF13 (0x0031).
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
    /**
     * How a caller reads an ID decides the number it gets back. For a stored value of 10dp on a
     * screen with density 2.75, getDimension returns 27.5f, getDimensionPixelOffset truncates to
     * 27, and getDimensionPixelSize rounds to 28. getDimensionPixelSize also returns at least 1
     * for a non-zero value that would otherwise round to 0, and getDimensionPixelOffset does not.
     */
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
    /**
     * The plain NXcolor_circle_loading_strokewidth (0x0048) comes after its _large_ (0x0046) and
     * _medium_ (0x0047) forms. After the shared "loading_", 's' sorts after both 'l' and 'm', so
     * the entry order here says nothing about which stroke is wider.
     */
    public static final int NXcolor_circle_loading_large_strokewidth=0x7f070046;
    public static final int NXcolor_circle_loading_medium_strokewidth=0x7f070047;
    public static final int NXcolor_circle_loading_strokewidth=0x7f070048;
    /**
     * Resources returns both of these swipe entries already scaled by the unit of the stored
     * value, so one entry gives different numbers on screens of different density. A caller that
     * caches the result has to read it again after a configuration change, or it keeps a size
     * worked out for the old screen.
     */
    public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity=0x7f070049;
    public static final int NXcolor_itemtouchhelper_swipe_escape_velocity=0x7f07004a;
    public static final int NXcolor_loading_btn_circle_radius=0x7f07004b;
    public static final int NXcolor_loading_btn_circle_spacing=0x7f07004c;
    /**
     * The nine NXcolor_loading_view_ entries run from 0x004d to 0x0055. Each height and width is
     * its own ID, so sizing a view takes two lookups, and nothing in this class links one to the
     * other.
     */
    public static final int NXcolor_loading_view_default_height=0x7f07004d;
    public static final int NXcolor_loading_view_default_length=0x7f07004e;
    public static final int NXcolor_loading_view_default_width=0x7f07004f;
    public static final int NXcolor_loading_view_large_height=0x7f070050;
    public static final int NXcolor_loading_view_large_width=0x7f070051;
    public static final int NXcolor_loading_view_medium_height=0x7f070052;
    public static final int NXcolor_loading_view_medium_width=0x7f070053;
    public static final int NXcolor_loading_view_refresh_height=0x7f070054;
    public static final int NXcolor_loading_view_refresh_width=0x7f070055;
    /**
     * The thirteen NXcolor_navigation_ entries fill 0x0056 to 0x0062.
     * NXcolor_navigation_item_normalLable_margin_start (0x0059) comes after item_height (0x0058),
     * because 'n' after "item_" outranks 'h' before the uppercase 'L' is ever compared.
     */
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
    /**
     * Where a search view name has a _theme3 twin, the twin follows one entry higher, because a
     * name that is a prefix of another sorts first: cancel_margin is 0x0064 and
     * cancel_margin_theme3 is 0x0065. The runtime treats the two as unrelated IDs, so the caller
     * alone decides which one a view reads.
     */
    public static final int NXcolor_search_view_cancel_margin=0x7f070064;
    public static final int NXcolor_search_view_cancel_margin_theme3=0x7f070065;
    public static final int NXcolor_search_view_cancel_text_size=0x7f070066;
    public static final int NXcolor_search_view_cancel_text_size_theme3=0x7f070067;
    public static final int NXcolor_search_view_corner=0x7f070068;
    public static final int NXcolor_search_view_corner_theme3=0x7f070069;
    public static final int NXcolor_search_view_cursor_width=0x7f07006a;
    public static final int NXcolor_search_view_cursor_width_theme3=0x7f07006b;
    /**
     * NXcolor_search_view_height (0x006c) and NXcolor_search_view_icon_size (0x0071) have no
     * _theme3 twin, so in this group the next entry is not always the twin of the one before. The
     * 22 search view entries run from 0x0064 to 0x0079.
     */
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
    /**
     * maxwidth_first_level (0x0081), maxwidth_second_level (0x0082) and min_width (0x0083) are
     * three independent entries. Nothing in these IDs guarantees that either maximum is larger
     * than the minimum, because the values live only in the resource table. A caller that clamps a
     * width between them should read all three.
     */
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
     * NXcoui_switch_padding_theme2 is 0x008c, while the field above it is 0x008a, so entries in
     * this class do not always step by one. The same happens at
     * NXitem_touch_helper_max_drag_scroll_per_frame (0x008f after 0x008d) and
     * NXsupport_abc_action_bar_navigation_padding_start_material (0x0098 after 0x0096). A new
     * field's number cannot be taken as the previous value plus one; it must come from the
     * packaged table.
     */
    public static final int NXcoui_switch_padding_theme2=0x7f07008c;
    public static final int NXdesign_tab_text_size=0x7f07008d;
    public static final int NXitem_touch_helper_max_drag_scroll_per_frame=0x7f07008f;
    public static final int NXlist_view_item_height=0x7f070090;
    public static final int NXnear_alert_dialog_button_min_height=0x7f070091;
    public static final int NXnear_alert_dialog_button_min_width=0x7f070092;
    public static final int NXnear_alert_dialog_message_padding=0x7f070093;
    public static final int NXouter_circle_stroke_width_theme2=0x7f070094;
    public static final int NXouter_circle_width_theme2=0x7f070095;
    public static final int NXripple_radius=0x7f070096;
    /**
     * The NXsupport_abc_ fields, 0x0098 to 0x009f, are separate from the abc_ fields below.
     * NXsupport_abc_dropdownitem_icon_width is 0x009a and abc_dropdownitem_icon_width is 0x015d,
     * 195 entries apart, so the prefix alone decides which stored value a lookup returns.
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
     * The NXsupport_preference_ group fills 0x00a0 to 0x00b4, twenty-one entries in a row. Names
     * are used exactly as spelled, because the field name is what call sites compile against and
     * the number is what reaches Resources.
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
    /**
     * The NXtheme1_ fields fill 0x00b5 to 0x00cc, twenty-four entries.
     * NXtheme1_btn_checkbox_paddingleft (0x00b8) and NXtheme3_btn_checkbox_paddingleft (0x00d5)
     * differ only in one digit and sit 29 entries apart. A slip in that digit still compiles and
     * quietly reads the other size.
     */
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
    /**
     * Several IDs here name a dialog button height: this one (0x00c1),
     * NXtheme3_dialog_button_height (0x00d6), nx_alert_dialog_button_height (0x06a5),
     * nx_dialog_button_height (0x0717) and nx_dialog_button_height_theme2 (0x0718). Each is its
     * own entry and can hold its own value, so using one in place of another changes the layout
     * without any error.
     */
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
    /**
     * NXtheme2_ fields take 0x00cd to 0x00d4 and NXtheme3_ fields take 0x00d5 to 0x00dc, eight
     * each. They are ordered by the digit after "theme", so all theme2 names come before all
     * theme3 names, whatever follows.
     */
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
    /**
     * NXtheme_list_item_divider_left_margin_theme3 (0x00dd) comes after every NXtheme3_ field,
     * because '_' is 0x5f and '3' is 0x33. The suffix _theme3 at the end plays no part in that
     * order.
     */
    public static final int NXtheme_list_item_divider_left_margin_theme3=0x7f0700dd;
    public static final int NXtheme_list_item_divider_right_margin_theme3=0x7f0700de;
    /**
     * When an entry such as this one stores its value in sp, getDimension multiplies by the font
     * scale as well as the density. The pixel result then changes with the user's text size
     * setting, so a text size is best read again after a configuration change rather than kept
     * from an earlier read.
     */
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
     * NXtoolbar_normal_menu_padding (0x00ec) comes before its _left (0x00ed) and _right (0x00ee)
     * forms, because a name that is a prefix of another sorts first. It also sits two entries
     * after NXtoolbar_center_title_padding_left (0x00ea).
     */
    public static final int NXtoolbar_normal_menu_padding=0x7f0700ec;
    public static final int NXtoolbar_normal_menu_padding_left=0x7f0700ed;
    public static final int NXtoolbar_normal_menu_padding_right=0x7f0700ee;
    public static final int NXtoolbar_overflow_menu_padding=0x7f0700ef;
    /**
     * TD01 through TD34 fill 0x00f0 to 0x0111 with no step skipped, so for TDnn the entry is
     * 0x00f0 + nn - 1. For example, TD20 gives 0x00f0 + 19 = 0x0103, which matches its field. The
     * zero-padded suffixes are what keep this rule true, since without them TD10 would sort before
     * TD2.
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
    /**
     * TD16 is 0x7f0700ff and TD17 is 0x7f070100, so the carry stays inside the 16-bit entry and
     * the type byte 0x07 does not change. An ID must be kept as a full int: casting TD17 to short
     * keeps only 0x0100 (256), which no longer names this resource.
     */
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
     * TF01 through TF34 fill 0x0112 to 0x0133 in a row, so TFnn is 0x0111 + nn. For example, TF10
     * gives 0x011b, which matches its field. A TF field and a TD field with the same number are
     * always 34 entries apart, as TF01 (0x0112) minus TD01 (0x00f0) shows.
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
     * The abc_ block starts at 0x0134, directly after TF34 (0x0133), because every name that
     * starts with a lowercase letter sorts after every name that starts with an uppercase one. It
     * runs to 0x0160, forty-five entries in a row.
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
    /**
     * Comparing two IDs only tells which name sorts first. abc_cascading_menus_min_smallest_width
     * (0x014a) being one higher than abc_button_padding_vertical_material (0x0149) says nothing
     * about their sizes. Read both through Resources to compare what they hold.
     */
    public static final int abc_cascading_menus_min_smallest_width=0x7f07014a;
    public static final int abc_config_prefDialogWidth=0x7f07014b;
    public static final int abc_control_corner_material=0x7f07014c;
    public static final int abc_control_inset_material=0x7f07014d;
    public static final int abc_control_padding_material=0x7f07014e;
    public static final int abc_dialog_corner_radius_material=0x7f07014f;
    /**
     * Resources.getResourceEntryName(id) maps a number such as 0x7f070150 back to the entry name
     * in the packaged table. That helps when a log or an exception message shows only the number,
     * as Resources.NotFoundException does.
     */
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
    /**
     * Reading a dimension ID with a getter for another type does not convert the value.
     * Resources.getColor on this ID, for instance, throws Resources.NotFoundException, because the
     * stored entry has dimension type, so each field here is read only through the dimension
     * getters.
     */
    public static final int abc_disabled_alpha_material_dark=0x7f07015b;
    public static final int abc_disabled_alpha_material_light=0x7f07015c;
    public static final int abc_dropdownitem_icon_width=0x7f07015d;
    public static final int abc_dropdownitem_text_padding_left=0x7f07015e;
    public static final int abc_dropdownitem_text_padding_right=0x7f07015f;
    public static final int abc_edit_text_inset_bottom_material=0x7f070160;

	/**
	 * 0x7f0705f7 is 2131166711 in decimal, and its entry 0x05f7 is 1527. Like every value in this
	 * class it is a positive int, because the top byte 0x7f is below 0x80. Code that sorts or
	 * compares these IDs as signed ints therefore orders them the same way as unsigned.
	 */
	public static final int mtrl_calendar_header_toggle_margin_top=0x7f0705f7;
	public static final int mtrl_calendar_landscape_header_width=0x7f0705f8;
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f0705f9;
	public static final int mtrl_calendar_month_horizontal_padding=0x7f0705fa;
	public static final int mtrl_calendar_month_vertical_padding=0x7f0705fb;
	public static final int mtrl_calendar_navigation_bottom_padding=0x7f0705fc;
	public static final int mtrl_calendar_navigation_height=0x7f0705fd;
	public static final int mtrl_calendar_navigation_top_padding=0x7f0705fe;
	public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f0705ff;
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f070600;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f070601;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f070602;
	public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f070603;
	public static final int mtrl_calendar_text_input_padding_top=0x7f070604;
	public static final int mtrl_calendar_title_baseline_to_top=0x7f070605;
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f070606;
	public static final int mtrl_calendar_year_corner=0x7f070607;
	public static final int mtrl_calendar_year_height=0x7f070608;
	public static final int mtrl_calendar_year_horizontal_padding=0x7f070609;
	public static final int mtrl_calendar_year_vertical_padding=0x7f07060a;
	public static final int mtrl_calendar_year_width=0x7f07060b;
	public static final int mtrl_card_checked_icon_margin=0x7f07060c;
	public static final int mtrl_card_checked_icon_size=0x7f07060d;
	public static final int mtrl_card_corner_radius=0x7f07060e;
	/**
	 * mtrl_card_dragged_z (0x060f) and mtrl_card_elevation (0x0610) are read like every other
	 * entry here. A caller that passes the result of getDimension on to a view gets pixels for the
	 * current density, not the number written in the resource file.
	 */
	public static final int mtrl_card_dragged_z=0x7f07060f;
	public static final int mtrl_card_elevation=0x7f070610;
	public static final int mtrl_card_spacing=0x7f070611;
	public static final int mtrl_chip_pressed_translation_z=0x7f070612;
	public static final int mtrl_chip_text_size=0x7f070613;
	public static final int mtrl_edittext_rectangle_top_offset=0x7f070614;
	public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f070615;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f070616;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f070617;
	/**
	 * The seventeen mtrl_extended_fab_ entries run from 0x0618 to 0x0628. _end_padding (0x061d)
	 * comes before _end_padding_icon (0x061e), and _start_padding (0x0623) before
	 * _start_padding_icon (0x0624), because a shorter name that is a prefix of a longer one always
	 * sorts first.
	 */
	public static final int mtrl_extended_fab_bottom_padding=0x7f070618;
	public static final int mtrl_extended_fab_corner_radius=0x7f070619;
	public static final int mtrl_extended_fab_disabled_elevation=0x7f07061a;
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
	 * mtrl_fab_elevation (0x0629) comes after the whole mtrl_extended_fab_ group, because 'e'
	 * sorts before 'f' after "mtrl_". This puts the plain and extended button entries in two
	 * separate runs of numbers.
	 */
	public static final int mtrl_fab_elevation=0x7f070629;
	public static final int mtrl_fab_min_touch_target=0x7f07062a;
	public static final int mtrl_fab_translation_z_hovered_focused=0x7f07062b;
	public static final int mtrl_fab_translation_z_pressed=0x7f07062c;
	/**
	 * mtrl_large_touch_target (0x0631) lies between the high ripple entries (0x062d to 0x0630) and
	 * the low ripple entries (0x0632 to 0x0635). "large" sorts after "high" and before "low", so
	 * numbers close together here do not mean the entries belong together.
	 */
	public static final int mtrl_high_ripple_default_alpha=0x7f07062d;
	public static final int mtrl_high_ripple_focused_alpha=0x7f07062e;
	public static final int mtrl_high_ripple_hovered_alpha=0x7f07062f;
	public static final int mtrl_high_ripple_pressed_alpha=0x7f070630;
	public static final int mtrl_large_touch_target=0x7f070631;
	public static final int mtrl_low_ripple_default_alpha=0x7f070632;
	public static final int mtrl_low_ripple_focused_alpha=0x7f070633;
	public static final int mtrl_low_ripple_hovered_alpha=0x7f070634;
	public static final int mtrl_low_ripple_pressed_alpha=0x7f070635;
	/**
	 * mtrl_min_touch_target_size (0x0636), mtrl_fab_min_touch_target (0x062a) and
	 * mtrl_large_touch_target (0x0631) are three separate entries. A caller that enforces a touch
	 * area has to name the one it means, because nothing here ties them to one another.
	 */
	public static final int mtrl_min_touch_target_size=0x7f070636;
	public static final int mtrl_navigation_bar_item_default_icon_size=0x7f070637;
	public static final int mtrl_navigation_bar_item_default_margin=0x7f070638;
	public static final int mtrl_navigation_elevation=0x7f070639;
	public static final int mtrl_navigation_item_horizontal_padding=0x7f07063a;
	public static final int mtrl_navigation_item_icon_padding=0x7f07063b;
	public static final int mtrl_navigation_item_icon_size=0x7f07063c;
	public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f07063d;
	public static final int mtrl_navigation_item_shape_vertical_margin=0x7f07063e;
	/**
	 * The mtrl_navigation_rail_ entries (0x063f to 0x0647) follow the mtrl_navigation_item_ ones,
	 * because 'r' sorts after 'i'. compact_width (0x0640) and default_width (0x0641) are
	 * neighbours only because of that name order.
	 */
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
	 * mtrl_progress_circular_size (0x064d) comes before _size_extra_small (0x064e), _size_medium
	 * (0x064f) and _size_small (0x0650). The suffixes sort alphabetically, not by size, so
	 * stepping through these IDs in numeric order does not visit sizes from small to large. The
	 * same holds for the _inset_ entries above.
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
	/**
	 * The ten mtrl_slider_ entries fill 0x0659 to 0x0662. The thumb, track and halo sizes are read
	 * one by one, so a caller that sums them, such as a track height plus two thumb radii, does
	 * the arithmetic on looked-up pixels, not on these IDs.
	 */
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
	/**
	 * mtrl_textinput_box_stroke_width_default (0x066d) and _focused (0x066e) are separate entries.
	 * A view that switches stroke on focus has to read both and keep both results, because one
	 * lookup never returns the other's value.
	 */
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
	 * The camel-case mtrl_tooltip_ names still sort by character code: arrowSize (0x0674),
	 * cornerSize (0x0675), minHeight (0x0676), minWidth (0x0677), padding (0x0678). minHeight
	 * comes before minWidth because 'H' (0x48) is below 'W' (0x57).
	 */
	public static final int mtrl_tooltip_arrowSize=0x7f070674;
	public static final int mtrl_tooltip_cornerSize=0x7f070675;
	public static final int mtrl_tooltip_minHeight=0x7f070676;
	public static final int mtrl_tooltip_minWidth=0x7f070677;
	public static final int mtrl_tooltip_padding=0x7f070678;
	public static final int mtrl_transition_shared_axis_slide_distance=0x7f070679;
	/**
	 * near_alert_dialog_button_min_height is 0x0685 and NXnear_alert_dialog_button_min_height is
	 * 0x0091, 1524 entries apart. The same holds for the _min_width and _message_padding pairs.
	 * The suffixes match, but each prefix names its own stored value.
	 */
	public static final int near_alert_dialog_button_min_height=0x7f070685;
	public static final int near_alert_dialog_button_min_width=0x7f070686;
	public static final int near_alert_dialog_message_padding=0x7f070687;
	/**
	 * The fifteen notification_ entries fill 0x0688 to 0x0696. notification_large_icon_height
	 * (0x068c) and _width (0x068d) are separate lookups, and a caller building a bitmap from them
	 * gets whatever pixel sizes the current configuration holds.
	 */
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
	public static final int notification_top_pad_large_text=0x7f070696;
	/**
	 * number_keyboard_number_size (0x0697) follows notification_top_pad_large_text (0x0696),
	 * because "nu" sorts after "no".
	 */
	public static final int number_keyboard_number_size=0x7f070697;
	/**
	 * nxToolTipsCancelButtonInsects (0x0698) comes before nx_action_bar_menu_max_width (0x0699).
	 * 'T' (0x54) is below '_' (0x5f), which is the same rule that placed all the NX names ahead of
	 * the lowercase ones at the top of the class.
	 */
	public static final int nxToolTipsCancelButtonInsects=0x7f070698;
	/**
	 * All nx_action_ names (0x0699 to 0x069e) come before the nx_actionbar_ names (0x069f to
	 * 0x06a1), because '_' (0x5f) is below 'b' (0x62). nx_actionbar_menuitemview_item_spacing
	 * (0x06a0) and NXcolor_actionbar_menuitemview_item_spacing (0x003b) are separate entries.
	 */
	public static final int nx_action_bar_menu_max_width=0x7f070699;
	public static final int nx_action_bar_navigation_padding_end_material=0x7f07069a;
	public static final int nx_action_bar_navigation_padding_start_material=0x7f07069b;
	public static final int nx_action_menu_item_min_width=0x7f07069c;
	public static final int nx_action_menu_item_view_margin_end=0x7f07069d;
	public static final int nx_action_menu_text_extra_padding=0x7f07069e;
	public static final int nx_actionbar_menu_item_width=0x7f07069f;
	public static final int nx_actionbar_menuitemview_item_spacing=0x7f0706a0;
	public static final int nx_actionbar_menuview_padding=0x7f0706a1;
	/**
	 * The nx_alert_dialog_ block runs from 0x06a2 to 0x06bb, twenty-six entries in a row.
	 * nx_alert_dialog_central_max_height (0x06aa) and nx_dialog_central_max_height (0x071e) differ
	 * only by "alert_" and are separate lookups.
	 */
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
	/**
	 * The twenty-two nx_appbar_ entries fill 0x06bc to 0x06d1. The collapsed and expanded title
	 * text sizes (0x06c7, 0x06cd) are two lookups. Code that animates between them reads both, and
	 * any size between them is computed by the caller, not taken from this table.
	 */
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
	public static final int nx_appbar_title_margin_start=0x7f0706d0;
	public static final int nx_appbar_title_toolbar_height=0x7f0706d1;
	public static final int nx_autocomplete_text_size=0x7f0706d2;
	/**
	 * nx_bar_height (0x06d3) and NXbar_height_theme2 (0x0036) are separate entries, as are
	 * nx_bar_width (0x06d4) and NXbar_width_theme2 (0x0037). Each prefix reads its own value.
	 */
	public static final int nx_bar_height=0x7f0706d3;
	public static final int nx_bar_width=0x7f0706d4;
	public static final int nx_bottom_dialog_scroll_fading_edge_length=0x7f0706d5;
	public static final int nx_bottom_dialog_scroll_padding_bottom=0x7f0706d6;
	public static final int nx_bottom_dialog_scroll_padding_top=0x7f0706d7;
	/**
	 * nx_bottom_sheet_bg_top_corner_radius (0x06d9) and the same name ending in 5 (0x06da) are
	 * neighbours because one name is a prefix of the other. This is the same pattern as
	 * NXShapeColorTopTipsRadius and its 5 form.
	 */
	public static final int nx_bottom_sheet_bg_bottom_corner_radius=0x7f0706d8;
	public static final int nx_bottom_sheet_bg_top_corner_radius=0x7f0706d9;
	public static final int nx_bottom_sheet_bg_top_corner_radius5=0x7f0706da;
	public static final int nx_bottom_sheet_ime_half_threshold=0x7f0706db;
	/**
	 * The four nx_bottom_sheet_margin_bottom entries, plain, _default, _if_need and
	 * _with_navigationbar (0x06dc to 0x06df), are independent lookups. Picking one is left to the
	 * caller, and nothing here makes one fall back to another.
	 */
	public static final int nx_bottom_sheet_margin_bottom=0x7f0706dc;
	public static final int nx_bottom_sheet_margin_bottom_default=0x7f0706dd;
	public static final int nx_bottom_sheet_margin_bottom_if_need=0x7f0706de;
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
	/**
	 * The fifteen nx_color_full_page_statement_ entries fill 0x06ef to 0x06fd. Sizes such as the
	 * icon size (0x06f5) and the scroll maximum height (0x06f9) each come from their own entry and
	 * carry no link to one another.
	 */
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
         * nx_common_category_text_padding_bottom is 0x0701, two above
         * nx_color_loading_dialog_padding_top (0x06ff). It is a separate entry from
         * NXtheme1_common_category_text_padding_bottom (0x00be), and the same holds for the _top
         * pair below it.
         */
        public static final int nx_common_category_text_padding_bottom = 0x7f070701;
        public static final int nx_common_category_text_padding_top = 0x7f070702;
	/**
	 * nx_corner_radius (0x0703), nx_dialog_background_corner_radius (0x0711),
	 * nx_dialog_center_corner_radius (0x071d) and nx_alert_dialog_bottom_corner_radius (0x06a2)
	 * are four separate entries. Changing the stored value behind one leaves the others as they
	 * were.
	 */
	public static final int nx_corner_radius=0x7f070703;
	public static final int nx_corner_radius_small=0x7f070704;
	/**
	 * nx_datepicker_height (0x0705) is followed by the day, month and year widths (0x0706 to
	 * 0x0708). "day", "month" and "year" happen to sort in that order, so these entries follow the
	 * names, not any order of the fields on screen.
	 */
	public static final int nx_datepicker_height=0x7f070705;
	public static final int nx_datepicker_width_day=0x7f070706;
	public static final int nx_datepicker_width_month=0x7f070707;
	public static final int nx_datepicker_width_year=0x7f070708;
	/**
	 * nx_delete_alert_dialog_ names (0x0709, 0x070a) sort before nx_delete_dialog_ names (0x070b
	 * to 0x0710), because 'a' is below 'd'. nx_delete_alert_dialog_button_height (0x0709) and
	 * nx_delete_dialog_button_height (0x070c) are three entries apart and easy to mix up.
	 */
	public static final int nx_delete_alert_dialog_button_height=0x7f070709;
	public static final int nx_delete_alert_dialog_divider_height=0x7f07070a;
	public static final int nx_delete_dialog_bottom_button_height=0x7f07070b;
	/** DeleteDialog button height
         */
        public static final int nx_delete_dialog_button_height = 0x7f07070c;
	public static final int nx_delete_dialog_button_text_size=0x7f07070d;
	public static final int nx_delete_dialog_divider_height=0x7f07070e;
	/**
	 * nx_delete_dialog_list_item_double_height_more (0x070f) sorts before
	 * nx_delete_dialog_list_item_single_height (0x0710), because 'd' is below 's'. A caller sizing
	 * list rows reads whichever one matches the row kind it is drawing.
	 */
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
	 * nx_dialog_button_height_theme2 (0x0718) follows nx_dialog_button_height (0x0717) because of
	 * the shared prefix. The runtime does not choose between them, so the call site decides which
	 * of the two dialog button heights is used.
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
	/**
	 * nx_dialog_layout_max_width (0x072b) and _big_screen (0x072c) are two IDs. Resources already
	 * returns the value for the current configuration for each one. With separate IDs it is the
	 * caller, not the runtime, that picks which entry applies.
	 */
	public static final int nx_dialog_layout_margin_horizontal=0x7f07072a;
	public static final int nx_dialog_layout_max_width=0x7f07072b;
	public static final int nx_dialog_layout_max_width_big_screen=0x7f07072c;
	public static final int nx_dialog_margin_horizontal_theme2=0x7f07072d;
	public static final int nx_dialog_margin_vertical_theme2=0x7f07072e;
	/**
	 * nx_dialog_max_height (0x072f) and _landscape (0x0730) work the same way as the width pair
	 * above: each lookup returns its own entry's value for the current configuration, and the code
	 * that reads them chooses by orientation.
	 */
	public static final int nx_dialog_max_height=0x7f07072f;
	public static final int nx_dialog_max_height_landscape=0x7f070730;
	public static final int nx_dialog_max_width=0x7f070731;
	public static final int nx_dialog_max_width_in_bottom_free=0x7f070732;
	public static final int nx_dialog_message_long_padding_bottom=0x7f070733;
	public static final int nx_dialog_message_padding_left=0x7f070734;
	/** Dialog padding bottom.
         */
        public static final int nx_dialog_padding_bottom = 0x7f070735;
        /**
         * nx_dialog_scroll_first_item_padding (0x0736) directly follows nx_dialog_padding_bottom
         * (0x0735), because "s" sorts after "p" after "nx_dialog_".
         */
        public static final int nx_dialog_scroll_first_item_padding = 0x7f070736;
	public static final int nx_dialog_scroll_item_left_right_padding_normal=0x7f070737;
	/**
	 * This entry, 0x0738 or 1848, is the highest number in the class; in decimal the ID is
	 * 2131167032. The 16-bit entry part can go up to 0xffff, so there is room above it without
	 * touching the type byte.
	 */
	public static final int nx_dialog_scroll_item_padding_bottom=0x7f070738;
}
