/*
 * Maps dimension resource names to fixed int identifiers, following Android's generated R$dimen
 * convention, so code can name a dimension instead of quoting a number. The class has only public
 * static final int fields and no methods, so nothing runs and no state changes at runtime. Names
 * are sorted by character code, and the values rise in the same order, mostly by one per entry,
 * with a few gaps. Every value is a compile-time constant, so any caller compiled against these
 * fields carries the numbers inside its own bytecode.
 */
package com.oplus.play.module.welfare.component;

/**
 * Declared final with only static members, so it serves purely as a namespace of constants and
 * needs no instance or subclass. Each field is a static final int with a literal initializer, so
 * javac inlines its value at every use site and also accepts it as a switch case label. Editing a
 * number here therefore does not change classes already compiled against the old value. All users
 * must be rebuilt together, or their lookups will name a different resource or none.
 */
public final class R$dimen {
    /**
     * First field and lowest value in the class. Each following field takes the next integer
     * unless a gap intervenes: 0x7f070159 + 1 gives 0x7f07015a for the field below. All fields
     * share the upper half 0x7f07. The largest value, 0x7f0702e7, is still below Integer.MAX_VALUE
     * (0x7fffffff), so every identifier is a positive int.
     */
    public static final int abc_dialog_padding_top_material = 0x7f070159;
    public static final int abc_dialog_title_divider_material = 0x7f07015a;
    /**
     * The dark and light variants are two unrelated identifiers, 0x7f07015b and 0x7f07015c.
     * Nothing here links one to the other, so code that switches between them must name the exact
     * field it wants.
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
    /**
     * These three heights are ordered by the spelling of their full names, not by size. After
     * "abc_list_item_height_", 'l' sorts before 'm' and "material" before "small", giving
     * 0x7f070164, 0x7f070165 and 0x7f070166. The class stores only identifiers, so no ordering of
     * the resolved sizes is implied.
     */
    public static final int abc_list_item_height_large_material = 0x7f070164;
    public static final int abc_list_item_height_material = 0x7f070165;
    public static final int abc_list_item_height_small_material = 0x7f070166;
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
    /**
     * Single-digit suffixes sort in numeric order, so display_1 through display_4 take the
     * consecutive values 0x7f070174 to 0x7f070177.
     */
    public static final int abc_text_size_display_1_material = 0x7f070174;
    public static final int abc_text_size_display_2_material = 0x7f070175;
    public static final int abc_text_size_display_3_material = 0x7f070176;
    public static final int abc_text_size_display_4_material = 0x7f070177;
    public static final int abc_text_size_headline_material = 0x7f070178;
    public static final int abc_text_size_large_material = 0x7f070179;
    public static final int abc_text_size_medium_material = 0x7f07017a;
    public static final int abc_text_size_menu_header_material = 0x7f07017b;
    public static final int abc_text_size_menu_material = 0x7f07017c;
    public static final int abc_text_size_small_material = 0x7f07017d;
    public static final int abc_text_size_subhead_material = 0x7f07017e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07017f;
    public static final int abc_text_size_title_material = 0x7f070180;
    /**
     * A name that is a prefix of another sorts first. So abc_text_size_title_material takes
     * 0x7f070180, and this longer name takes the next value, 0x7f070181.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f070181;
    /**
     * The sort runs across prefix groups without a break. After the last abc_ name at 0x7f070181,
     * action_bar_size is next alphabetically and takes 0x7f070182.
     */
    public static final int action_bar_size = 0x7f070182;
    public static final int alert_dialog_center_corner_radius = 0x7f070183;
    /**
     * The theme2 variant sits right after its base name only because "corner_radius" sorts before
     * "corner_theme2_radius" ('r' < 't'). The two identifiers, 0x7f070183 and 0x7f070184, are
     * independent of each other.
     */
    public static final int alert_dialog_center_corner_theme2_radius = 0x7f070184;
    /**
     * This and the two screen-specific fields below are three separate identifiers. Nothing in
     * this class chooses among them, so whichever field a caller names is the one resolved.
     */
    public static final int alert_dialog_central_max_height = 0x7f070185;
    public static final int alert_dialog_central_max_height_big_screen = 0x7f070186;
    public static final int alert_dialog_central_max_height_normal_screen = 0x7f070187;
    public static final int alert_dialog_item_padding_top = 0x7f070188;
    public static final int alert_dialog_item_width_with_summary = 0x7f070189;
    public static final int alert_dialog_message_extremly_long_padding_bottom = 0x7f07018a;
    public static final int alert_dialog_padding_bottom = 0x7f07018b;
    public static final int alert_dialog_single_list_padding_left = 0x7f07018c;
    public static final int alert_dialog_single_list_padding_right = 0x7f07018d;
    public static final int alert_dialog_single_list_padding_vertical = 0x7f07018e;
    public static final int alert_dialog_single_list_text_margin_end = 0x7f07018f;
    public static final int android_preference_switch_loading_margin_start = 0x7f070190;
    public static final int android_preference_switch_margin_left = 0x7f070191;
    public static final int android_preference_switch_margin_right = 0x7f070192;
    public static final int android_status_bar_height = 0x7f070193;
    /**
     * app_icon_size precedes appcompat_dialog_background_inset because, after "app", '_' (0x5f)
     * sorts below 'c' (0x63).
     */
    public static final int app_icon_size = 0x7f070194;
    public static final int appcompat_dialog_background_inset = 0x7f070195;
    public static final int banner_height_default = 0x7f070196;
    public static final int bar_height = 0x7f070197;
    public static final int bar_height_theme2 = 0x7f070198;
    public static final int bar_width = 0x7f070199;
    public static final int bar_width_theme2 = 0x7f07019a;
    /**
     * The sequence jumps here. The previous field is 0x7f07019a and this one is 0x7f0701df, a
     * difference of 0x45 (69). So 68 values in between belong to no field in this class, and
     * adding an offset to one field's value does not reliably yield another field's value.
     */
    public static final int bottom_choice_dialog_message_margin_end = 0x7f0701df;
    public static final int bottom_choice_dialog_message_margin_start = 0x7f0701e0;
    public static final int bottom_dialog_scroll_fading_edge_length = 0x7f0701e1;
    public static final int bottom_dialog_scroll_padding_top = 0x7f0701e2;
    /**
     * A single value, 0x7f0701e3, is skipped between bottom_dialog_scroll_padding_top (0x7f0701e2)
     * and this field (0x7f0701e4).
     */
    public static final int bottom_sheet_layout_percent = 0x7f0701e4;
    /**
     * Another gap: the step from 0x7f0701e4 to 0x7f0701e7 skips two values, 0x7f0701e5 and
     * 0x7f0701e6.
     */
    public static final int btn_highlight_alpha_material = 0x7f0701e7;
    public static final int btn_highlight_alpha_material_light = 0x7f0701e8;
    public static final int button_background_radius = 0x7f0701e9;
    public static final int calendar_picker_current_day_radius = 0x7f0701ea;
    public static final int calendar_picker_current_day_stroke_radius = 0x7f0701eb;
    public static final int calendar_picker_day_height = 0x7f0701ec;
    public static final int calendar_picker_day_min_col_padding = 0x7f0701ed;
    /**
     * The day_of_week_ names fall between day_min_col_padding and day_text_size because 'o' sorts
     * between 'm' and 't'. As a result, related day and day-of-week fields interleave rather than
     * forming separate blocks.
     */
    public static final int calendar_picker_day_of_week_height = 0x7f0701ee;
    public static final int calendar_picker_day_of_week_text_size = 0x7f0701ef;
    public static final int calendar_picker_day_text_size = 0x7f0701f0;
    public static final int calendar_picker_day_width = 0x7f0701f1;
    public static final int calendar_picker_list_year_activated_label_size = 0x7f0701f2;
    public static final int calendar_picker_list_year_label_size = 0x7f0701f3;
    /**
     * max_width sorts before min_width ('a' < 'i') and gets the lower identifier, 0x7f0701f4
     * against 0x7f0701f5. As plain identifiers, they carry no guarantee about how the resolved
     * minimum compares with the maximum.
     */
    public static final int calendar_picker_max_width = 0x7f0701f4;
    public static final int calendar_picker_min_width = 0x7f0701f5;
    public static final int calendar_picker_month_height = 0x7f0701f6;
    public static final int calendar_picker_month_padding_start = 0x7f0701f7;
    public static final int calendar_picker_month_text_size = 0x7f0701f8;
    public static final int calendar_picker_padding_horizontal = 0x7f0701f9;
    public static final int calendar_picker_padding_top = 0x7f0701fa;
    public static final int calendar_picker_textinput_margin_left = 0x7f0701fb;
    public static final int card_common_margin_size = 0x7f0701fc;
    public static final int card_common_vertical_margin_size = 0x7f0701fd;
    public static final int card_one_new_banner_margin = 0x7f0701fe;
    /**
     * The cardview_ names follow every card_ name because, after "card", '_' (0x5f) sorts below
     * 'v'.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0701ff;
    public static final int cardview_default_elevation = 0x7f070200;
    public static final int cardview_default_radius = 0x7f070201;
    /**
     * A third gap: 0x7f070201 is followed by 0x7f070206, skipping the four values 0x7f070202 to
     * 0x7f070205.
     */
    public static final int cdo_action_bar_action_mode_title_text_size = 0x7f070206;
    public static final int cdo_action_bar_default_height = 0x7f070207;
    public static final int cdo_action_bar_icon_vertical_padding = 0x7f070208;
    public static final int cdo_action_bar_menu_max_width = 0x7f070209;
    public static final int cdo_action_bar_subtitle_text_size = 0x7f07020a;
    public static final int cdo_action_bar_subtitle_top_margin = 0x7f07020b;
    public static final int cdo_action_bar_title_max_width = 0x7f07020c;
    public static final int cdo_action_bar_title_text_size = 0x7f07020d;
    /**
     * The cdo_actionbar_ block comes after the whole cdo_action_bar_ block because, after
     * "cdo_action", '_' (0x5f) sorts below 'b' (0x62). Similar-looking names therefore end up far
     * apart.
     */
    public static final int cdo_actionbar_animatetab_offset = 0x7f07020e;
    public static final int cdo_actionbar_animatetab_out_length = 0x7f07020f;
    public static final int cdo_actionbar_bottom_tab_button_large_textsize = 0x7f070210;
    public static final int cdo_actionbar_bottom_tab_button_middle_textsize = 0x7f070211;
    public static final int cdo_actionbar_bottom_tab_button_small_textsize = 0x7f070212;
    public static final int cdo_actionbar_bottom_tab_button_textsize = 0x7f070213;
    public static final int cdo_actionbar_bottom_tab_textsize = 0x7f070214;
    public static final int cdo_actionbar_button_padding_right = 0x7f070215;
    public static final int cdo_actionbar_switch_padding_right = 0x7f070216;
    public static final int cdo_actionbar_tab_background_height = 0x7f070217;
    public static final int cdo_actionbar_tab_different_size = 0x7f070218;
    public static final int cdo_actionbar_tab_double_lines_different_size = 0x7f070219;
    public static final int cdo_actionbar_tab_double_lines_icon_item_marginTop = 0x7f07021a;
    public static final int cdo_actionbar_tab_double_lines_text_item_marginTop = 0x7f07021b;
    public static final int cdo_actionbar_tab_icon_item_marginTop = 0x7f07021c;
    public static final int cdo_actionbar_tab_text_item_marginTop = 0x7f07021d;
    public static final int cdo_actionbar_tab_text_padding_left = 0x7f07021e;
    public static final int cdo_actionbar_tab_text_padding_right = 0x7f07021f;
    public static final int cdo_actionbar_tab_textsize = 0x7f070220;
    public static final int cdo_actionbar_tab_textsize_selected = 0x7f070221;
    public static final int cdo_actionbar_tab_view_min_width = 0x7f070222;
    public static final int cdo_actionbar_tab_view_padding_end = 0x7f070223;
    public static final int cdo_actionbar_tab_view_padding_start = 0x7f070224;
    public static final int cdo_actionbar_title_padding_left = 0x7f070225;
    public static final int cdo_autocomplete_text_size = 0x7f070226;
    public static final int cdo_btn_checkbox_paddingleft = 0x7f070227;
    /**
     * The large and small button minimums pair up by size word first, then height before width.
     * That gives large height 0x7f070228, large width 0x7f070229, small height 0x7f07022a and
     * small width 0x7f07022b.
     */
    public static final int cdo_btn_large_height_min = 0x7f070228;
    public static final int cdo_btn_large_width_min = 0x7f070229;
    public static final int cdo_btn_small_height_min = 0x7f07022a;
    public static final int cdo_btn_small_width_min = 0x7f07022b;
    public static final int cdo_btn_text_size = 0x7f07022c;
    public static final int cdo_btn_text_size_small = 0x7f07022d;
    /**
     * Mixed-case names sort by character code. This field (0x7f07022e) precedes
     * cdo_colorScrollingTabViewHeight because 'F' < 'H', and both precede cdo_common_ because 'l'
     * < 'm'.
     */
    public static final int cdo_colorScrollingTabViewFocusLineHeight = 0x7f07022e;
    public static final int cdo_colorScrollingTabViewHeight = 0x7f07022f;
    public static final int cdo_common_category_text_padding_bottom = 0x7f070230;
    public static final int cdo_common_category_text_padding_top = 0x7f070231;
    public static final int cdo_compoundbutton_text_size = 0x7f070232;
    public static final int cdo_datepicker_button_height = 0x7f070233;
    public static final int cdo_datepicker_height = 0x7f070234;
    public static final int cdo_datepicker_paddingSide = 0x7f070235;
    public static final int cdo_datepicker_width = 0x7f070236;
    public static final int cdo_datepicker_width_day = 0x7f070237;
    public static final int cdo_datepicker_width_month = 0x7f070238;
    public static final int cdo_datepicker_width_year = 0x7f070239;
    /**
     * Upper-case letters sort below the underscore. 'P' is 0x50 and '_' is 0x5f, so
     * cdo_dialog_buttonPanel_height takes 0x7f07023a before cdo_dialog_button_height takes
     * 0x7f07023b.
     */
    public static final int cdo_dialog_buttonPanel_height = 0x7f07023a;
    public static final int cdo_dialog_button_height = 0x7f07023b;
    public static final int cdo_dialog_button_text_size = 0x7f07023c;
    public static final int cdo_dialog_content_text_size_large = 0x7f07023d;
    public static final int cdo_dialog_content_text_size_small = 0x7f07023e;
    public static final int cdo_dialog_customview_padding_left = 0x7f07023f;
    public static final int cdo_dialog_customview_padding_right = 0x7f070240;
    public static final int cdo_dialog_hint_text_size = 0x7f070241;
    public static final int cdo_dialog_max_height = 0x7f070242;
    public static final int cdo_dialog_title_min_height = 0x7f070243;
    public static final int cdo_dialog_title_text_size = 0x7f070244;
    public static final int cdo_edit_text_drawable_padding = 0x7f070245;
    public static final int cdo_edit_text_height_min = 0x7f070246;
    public static final int cdo_edittext_text_size = 0x7f070247;
    public static final int cdo_homeback_margin_left = 0x7f070248;
    public static final int cdo_list_item_content_and_icon_margin = 0x7f070249;
    public static final int cdo_list_item_divider_left_margin = 0x7f07024a;
    public static final int cdo_list_item_divider_right_margin = 0x7f07024b;
    public static final int cdo_list_item_function_both_side_icon_between_text_margin = 0x7f07024c;
    public static final int cdo_list_item_function_icon_both_side_margin_left = 0x7f07024d;
    public static final int cdo_list_item_function_icon_margin_right = 0x7f07024e;
    public static final int cdo_list_item_jump_margin_right = 0x7f07024f;
    public static final int cdo_list_item_large_icon_between_text_margin = 0x7f070250;
    public static final int cdo_list_item_large_icon_category_height = 0x7f070251;
    public static final int cdo_list_item_large_icon_category_left_margin = 0x7f070252;
    public static final int cdo_list_item_large_icon_category_padding_bottom = 0x7f070253;
    public static final int cdo_list_item_large_icon_left_margin = 0x7f070254;
    public static final int cdo_list_item_large_icon_padding_bottom = 0x7f070255;
    public static final int cdo_list_item_large_icon_padding_top = 0x7f070256;
    public static final int cdo_list_item_margin_between_widget_and_title = 0x7f070257;
    public static final int cdo_list_item_normal_height = 0x7f070258;
    public static final int cdo_list_item_small_icon_between_text_margin = 0x7f070259;
    public static final int cdo_list_item_small_icon_category_height = 0x7f07025a;
    public static final int cdo_list_item_small_icon_category_left_margin = 0x7f07025b;
    public static final int cdo_list_item_small_icon_category_padding_bottom = 0x7f07025c;
    public static final int cdo_list_item_small_icon_left_margin = 0x7f07025d;
    public static final int cdo_list_item_small_icons_margin = 0x7f07025e;
    public static final int cdo_list_item_text_category_height = 0x7f07025f;
    public static final int cdo_list_item_text_category_left_margin = 0x7f070260;
    public static final int cdo_list_item_text_category_padding_bottom = 0x7f070261;
    public static final int cdo_list_item_text_left_margin = 0x7f070262;
    public static final int cdo_list_item_text_right_margin = 0x7f070263;
    public static final int cdo_list_popupwindow_horizontal_off = 0x7f070264;
    public static final int cdo_list_popupwindow_vertical_off = 0x7f070265;
    public static final int cdo_list_text_size_large = 0x7f070266;
    public static final int cdo_list_text_size_small = 0x7f070267;
    public static final int cdo_listview_scrollchoice_left_offset = 0x7f070268;
    public static final int cdo_listview_scrollchoice_right_offset = 0x7f070269;
    /**
     * This field and the one below sort ahead of every lower-case cdo_numberpicker name because
     * 'P' (0x50) is below 'p' (0x70). Between the pair itself, "bigger" precedes "biggest" since
     * 'r' < 's'.
     */
    public static final int cdo_numberPicker_width_bigger = 0x7f07026a;
    public static final int cdo_numberPicker_width_biggest = 0x7f07026b;
    /**
     * This name lands before the cdo_numberpicker_ block because, after "cdo_numberpic", 'e' sorts
     * below 'k'. Its value, 0x7f07026c, is simply the next one in that order.
     */
    public static final int cdo_numberpicer_y_off_set = 0x7f07026c;
    public static final int cdo_numberpicker_button_height = 0x7f07026d;
    public static final int cdo_numberpicker_button_width = 0x7f07026e;
    public static final int cdo_numberpicker_height = 0x7f07026f;
    public static final int cdo_numberpicker_textSize_big = 0x7f070270;
    public static final int cdo_numberpicker_textSize_gradual_small = 0x7f070271;
    public static final int cdo_numberpicker_textSize_middle = 0x7f070272;
    public static final int cdo_numberpicker_textSize_small = 0x7f070273;
    /**
     * The picker widths big, large, middle and small take 0x7f070274 to 0x7f070277 in alphabetical
     * order. That order says nothing about the sizes the identifiers resolve to.
     */
    public static final int cdo_numberpicker_width_big = 0x7f070274;
    public static final int cdo_numberpicker_width_large = 0x7f070275;
    public static final int cdo_numberpicker_width_middle = 0x7f070276;
    public static final int cdo_numberpicker_width_small = 0x7f070277;
    public static final int cdo_pop_guide_indicator_height = 0x7f070278;
    public static final int cdo_pop_guide_indicator_width = 0x7f070279;
    public static final int cdo_preference_button_margin_left = 0x7f07027a;
    public static final int cdo_preference_category_min_height = 0x7f07027b;
    public static final int cdo_preference_category_text_height = 0x7f07027c;
    public static final int cdo_preference_category_text_padding_bottom = 0x7f07027d;
    public static final int cdo_preference_category_text_padding_left = 0x7f07027e;
    public static final int cdo_preference_category_text_padding_top = 0x7f07027f;
    public static final int cdo_preference_category_text_size = 0x7f070280;
    public static final int cdo_preference_checkbox_margin_left = 0x7f070281;
    public static final int cdo_preference_checkbox_margin_right = 0x7f070282;
    public static final int cdo_preference_detail_margin_bottom = 0x7f070283;
    public static final int cdo_preference_detail_margin_top = 0x7f070284;
    public static final int cdo_preference_foot_notation_margin_top = 0x7f070285;
    public static final int cdo_preference_fragment_item_padding_side = 0x7f070286;
    public static final int cdo_preference_fragment_padding_side = 0x7f070287;
    public static final int cdo_preference_framelayout_border_bottom = 0x7f070288;
    public static final int cdo_preference_framelayout_border_left = 0x7f070289;
    public static final int cdo_preference_framelayout_border_right = 0x7f07028a;
    public static final int cdo_preference_framelayout_border_top = 0x7f07028b;
    public static final int cdo_preference_group_padding = 0x7f07028c;
    public static final int cdo_preference_icon_margin_bottom = 0x7f07028d;
    public static final int cdo_preference_icon_margin_left = 0x7f07028e;
    public static final int cdo_preference_icon_margin_right = 0x7f07028f;
    public static final int cdo_preference_icon_margin_top = 0x7f070290;
    /**
     * This field and android_preference_switch_margin_left (0x7f070191) are different identifiers
     * with similar names. One cannot stand in for the other; each resolves only its own entry.
     */
    public static final int cdo_preference_switch_margin_left = 0x7f070291;
    public static final int cdo_preference_switch_margin_right = 0x7f070292;
    public static final int cdo_preference_switch_padding_right = 0x7f070293;
    public static final int cdo_preference_text_margin_left = 0x7f070294;
    public static final int cdo_preference_text_margin_right = 0x7f070295;
    public static final int cdo_preference_title_margin_right = 0x7f070296;
    public static final int cdo_preference_toggle_margin_left = 0x7f070297;
    public static final int cdo_preference_toggle_margin_right = 0x7f070298;
    public static final int cdo_preference_widget_padding_right = 0x7f070299;
    public static final int cdo_progress_dialog_text_size = 0x7f07029a;
    public static final int cdo_search_margin_left = 0x7f07029b;
    public static final int cdo_search_margin_right = 0x7f07029c;
    public static final int cdo_searchview_text_hint_size = 0x7f07029d;
    public static final int cdo_searchview_text_size = 0x7f07029e;
    public static final int cdo_searchview_voice_padding_right = 0x7f07029f;
    public static final int cdo_spinner_progress_dialog_height = 0x7f0702a0;
    public static final int cdo_switchpreference_paddingleft = 0x7f0702a1;
    public static final int cdo_tabwidget_textsize = 0x7f0702a2;
    public static final int cdo_textview_content_text_size = 0x7f0702a3;
    public static final int cdo_textview_cursorOffset = 0x7f0702a4;
    public static final int cdo_textview_text_size = 0x7f0702a5;
    public static final int cdo_time_picker_text_marginleft = 0x7f0702a6;
    public static final int cdo_timepicker_height = 0x7f0702a7;
    public static final int cdo_timepicker_text_size = 0x7f0702a8;
    public static final int cdo_timepicker_width = 0x7f0702a9;
    public static final int cdo_title_bar_height = 0x7f0702aa;
    public static final int cdo_title_text_size = 0x7f0702ab;
    /**
     * The touchsearch fields form one contiguous run, 0x7f0702ac through 0x7f0702b8, ordered by
     * the text after "cdo_touchsearch_". The popupwin_ names therefore sit between key_textsize
     * and radius.
     */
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
     * After the last cdo_ field at 0x7f0702b8, center_dialog_ continues at 0x7f0702b9, since "cdo"
     * sorts before "cen" ('d' < 'e').
     */
    public static final int center_dialog_scroll_padding_bottom = 0x7f0702b9;
    public static final int center_dialog_scroll_padding_top = 0x7f0702ba;
    public static final int circle_padding = 0x7f0702bb;
    /**
     * The theme2 variant follows circle_padding because a name that is a prefix of another sorts
     * first. The values are the adjacent 0x7f0702bb and 0x7f0702bc.
     */
    public static final int circle_padding_theme2 = 0x7f0702bc;
    public static final int clock_face_margin_start = 0x7f0702bd;
    /**
     * This name sorts after clock_face_margin_start because "cl" < "co". It also sorts before
     * every color_ name because 'D' (0x44) is below '_' (0x5f).
     */
    public static final int colorDesignTabMaxWidth = 0x7f0702be;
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
     * The color_alert_dialog_ run starts at 0x7f0702d6, right after
     * color_actionbar_title_with_subtitle_height at 0x7f0702d5, since "color_ac" sorts before
     * "color_al".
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
    /**
     * Last and highest value. The range 0x7f070159 to 0x7f0702e7 spans 0x2e7 − 0x159 + 1 = 399
     * values; removing the 68 + 1 + 2 + 4 = 75 skipped ones leaves the 324 fields declared here.
     * All values are distinct, and giving a new field an existing value would make two names
     * resolve the same resource.
     */
    public static final int color_alert_dialog_message_theme2_margin_left = 0x7f0702e7;
}
