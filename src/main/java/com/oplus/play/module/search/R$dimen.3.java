/*
 * Holds integer identifiers for dimension resources as constants: one public static final int per
 * resource name, with no methods and no mutable state. Callers read a field such as common_margin
 * to name a dimension by number instead of by string. The names run in character-sort order and
 * the values rise with them, from 0x7f070438 to 0x7f070617, with some jumps. Each field is a
 * constant expression, so javac copies its value into every class that reads it. A changed value
 * therefore reaches only callers that are recompiled against this class.
 */
package com.oplus.play.module.search;

// Dimension resource IDs.
public final class R$dimen {

    /**
     * The first three names differ only after "maxwidth_" or at "min", and their values
     * 0x7f070438, 0x7f070439 and 0x7f07043a follow that same character order. A new name placed
     * out of order still compiles, but it breaks the name-to-value ordering that the rest of the
     * list keeps.
     */
    public static final int color_tabwidget_maxwidth_first_level=0x7f070438;
    public static final int color_tabwidget_maxwidth_second_level=0x7f070439;
    public static final int color_tabwidget_min_width=0x7f07043a;
    /**
     * In decimal, 0x7f07043b is 2131166267. Every value in this class starts with the byte 0x7f,
     * which is below 0x80, so the int sign bit is clear. Each constant is a positive number below
     * Integer.MAX_VALUE (2147483647), and widening it to long or comparing it with zero gives no
     * surprise.
     */
    public static final int color_text_cursor_width=0x7f07043b;
    public static final int color_textinput_corner_radius=0x7f07043c;
    /**
     * color_textinput_hint_text_size holds 0x7f07043d, while coui_textinput_hint_text_size further
     * down holds 0x7f07047a. The two names differ only in their prefix, so a caller that picks the
     * wrong prefix gets the other resource with no compile error.
     */
    public static final int color_textinput_hint_text_size=0x7f07043d;
    public static final int color_textinput_label_cutout_padding=0x7f07043e;
    public static final int color_textinput_line_padding_middle=0x7f07043f;
    /**
     * line_padding_top (0x7f070440) sorts before rect_padding_middle (0x7f070441) because "l"
     * precedes "r". The order is decided at the first differing character, not by matching
     * suffixes such as "_middle" or "_top".
     */
    public static final int color_textinput_line_padding_top=0x7f070440;
    public static final int color_textinput_rect_padding_middle=0x7f070441;
    public static final int color_textinput_rect_padding_top=0x7f070442;
    public static final int color_textinput_stroke_width=0x7f070443;
    public static final int color_time_picker_ampm_width=0x7f070444;
    public static final int color_time_picker_date_width=0x7f070445;
    public static final int color_time_picker_focus_text_height=0x7f070446;
    public static final int color_time_picker_height=0x7f070447;
    public static final int color_time_picker_hour_min_width=0x7f070448;
    public static final int color_time_picker_normal_text_height=0x7f070449;
    /**
     * paddingSide (0x7f07044a) comes after normal_text_height because "p" follows "n". The capital
     * S inside the name only matters when two names match up to that point, as with
     * fabOffsetEndMode further down.
     */
    public static final int color_time_picker_paddingSide=0x7f07044a;
    public static final int color_tool_navigation_edge_item_padding=0x7f07044b;
    public static final int color_tool_navigation_icon_margin_top=0x7f07044c;
    public static final int color_tool_navigation_item_height=0x7f07044d;
    public static final int color_tool_navigation_item_icon_margin_horizontal=0x7f07044e;
    public static final int color_tool_navigation_item_min_width=0x7f07044f;
    public static final int color_toolbar_subtitle_text_size=0x7f070450;
    public static final int color_toolbar_title_text_size=0x7f070451;
    public static final int color_update_alert_dialog_padding_left=0x7f070452;
    public static final int color_upload_or_download_strokewidth=0x7f070453;
    /**
     * The value jumps from 0x7f070453 on the line above to 0x7f070464 here, a step of 17.
     * Neighbouring fields are not always neighbouring numbers, so no ID should be computed by
     * adding an offset to another field.
     */
    public static final int common_game_button_height=0x7f070464;
    public static final int common_game_button_width=0x7f070465;
    public static final int common_margin=0x7f070466;
    /**
     * common_margin ends at 0x7f070466 and this field starts at 0x7f070469, a step of 3. "common"
     * and "compat" split at "mm" versus "mp", and the lower letter keeps the lower value.
     */
    public static final int compat_button_inset_horizontal_material=0x7f070469;
    public static final int compat_button_inset_vertical_material=0x7f07046a;
    public static final int compat_button_padding_horizontal_material=0x7f07046b;
    public static final int compat_button_padding_vertical_material=0x7f07046c;
    public static final int compat_control_corner_material=0x7f07046d;
    /**
     * max_height (0x7f07046e) precedes max_width (0x7f07046f) only because "h" sorts before "w".
     * Any rule that pairs height and width fields by position holds here but cannot be assumed
     * elsewhere in the list.
     */
    public static final int compat_notification_large_icon_max_height=0x7f07046e;
    public static final int compat_notification_large_icon_max_width=0x7f07046f;
    public static final int content_header_container_height=0x7f070470;
    public static final int content_header_menu_container_height=0x7f070471;
    public static final int content_header_menu_mirror_height=0x7f070472;
    /**
     * "coui" follows "content" because "u" comes after "n" at the third character. The value steps
     * by 2, from 0x7f070472 to 0x7f070474, so this block does not begin one past the previous
     * field.
     */
    public static final int coui_edit_text_shake_amplitude=0x7f070474;
    public static final int coui_input_edit_text_has_title_preference_padding_bottom=0x7f070475;
    public static final int coui_input_edit_text_padding_end=0x7f070476;
    public static final int coui_input_preference_button_layout_margin_bottom=0x7f070477;
    public static final int coui_input_preference_button_margin_start=0x7f070478;
    public static final int coui_input_preference_title_max_width=0x7f070479;
    /**
     * This is the coui_textinput counterpart of color_textinput_hint_text_size. Code that switches
     * between the two families must swap each field by name, because the values share no fixed
     * offset: 0x7f07047a minus 0x7f07043d is 61, and that difference does not repeat for the other
     * pairs.
     */
    public static final int coui_textinput_hint_text_size=0x7f07047a;
    public static final int coui_textinput_label_cutout_padding=0x7f07047b;
    public static final int coui_textinput_line_padding_middle=0x7f07047c;
    public static final int coui_textinput_line_padding_top=0x7f07047d;
    public static final int coui_textinput_rect_padding_middle=0x7f07047e;
    public static final int custom_actionbar_divider_edge_margin=0x7f07047f;
    public static final int custom_actionbar_divider_max_height=0x7f070480;
    public static final int custom_actionbar_divider_min_height=0x7f070481;
    public static final int custom_actionbar_layout_height=0x7f070482;
    public static final int custom_cardview_compat_inset_shadow=0x7f070483;
    public static final int custom_cardview_default_card_edge_width=0x7f070484;
    public static final int custom_cardview_default_elevation=0x7f070485;
    public static final int custom_cardview_default_radius=0x7f070486;
    /**
     * default_corner_radius, default_dimension, default_shadow_radius and default_statusbar_height
     * take four consecutive values, 0x7f070487 to 0x7f07048a. "dimension" falls between "corner"
     * and "shadow" purely by first letter.
     */
    public static final int default_corner_radius=0x7f070487;
    public static final int default_dimension=0x7f070488;
    public static final int default_shadow_radius=0x7f070489;
    public static final int default_statusbar_height=0x7f07048a;
    /**
     * The value steps by 3 here, from 0x7f07048a to 0x7f07048d. "design" sorts after "default"
     * because "s" follows "f" at the third character.
     */
    public static final int design_appbar_elevation=0x7f07048d;
    /**
     * active_item_max_width (0x7f07048e) comes before active_item_min_width (0x7f07048f) since "a"
     * sorts before "i" in max and min. The same max-then-min order recurs for item_max_width and
     * item_min_width two fields below.
     */
    public static final int design_bottom_navigation_active_item_max_width=0x7f07048e;
    public static final int design_bottom_navigation_active_item_min_width=0x7f07048f;
    public static final int design_bottom_navigation_active_text_size=0x7f070490;
    public static final int design_bottom_navigation_elevation=0x7f070491;
    public static final int design_bottom_navigation_height=0x7f070492;
    public static final int design_bottom_navigation_icon_size=0x7f070493;
    public static final int design_bottom_navigation_item_max_width=0x7f070494;
    public static final int design_bottom_navigation_item_min_width=0x7f070495;
    public static final int design_bottom_navigation_label_padding=0x7f070496;
    public static final int design_bottom_navigation_margin=0x7f070497;
    public static final int design_bottom_navigation_shadow_height=0x7f070498;
    public static final int design_bottom_navigation_text_size=0x7f070499;
    public static final int design_bottom_sheet_elevation=0x7f07049a;
    public static final int design_bottom_sheet_modal_elevation=0x7f07049b;
    public static final int design_bottom_sheet_peek_height_min=0x7f07049c;
    public static final int design_fab_border_width=0x7f07049d;
    public static final int design_fab_elevation=0x7f07049e;
    public static final int design_fab_image_size=0x7f07049f;
    /**
     * fab_size_mini (0x7f0704a0) precedes fab_size_normal (0x7f0704a1) by first letter. Swapping
     * these two names between fields would swap which resource each caller gets, without any
     * compile error.
     */
    public static final int design_fab_size_mini=0x7f0704a0;
    public static final int design_fab_size_normal=0x7f0704a1;
    public static final int design_fab_translation_z_hovered_focused=0x7f0704a2;
    public static final int design_fab_translation_z_pressed=0x7f0704a3;
    public static final int design_navigation_elevation=0x7f0704a4;
    public static final int design_navigation_icon_padding=0x7f0704a5;
    public static final int design_navigation_icon_size=0x7f0704a6;
    public static final int design_navigation_item_horizontal_padding=0x7f0704a7;
    public static final int design_navigation_item_icon_padding=0x7f0704a8;
    public static final int design_navigation_max_width=0x7f0704a9;
    public static final int design_navigation_padding_bottom=0x7f0704aa;
    public static final int design_navigation_separator_vertical_padding=0x7f0704ab;
    public static final int design_snackbar_action_inline_max_width=0x7f0704ac;
    public static final int design_snackbar_action_text_color_alpha=0x7f0704ad;
    public static final int design_snackbar_background_corner_radius=0x7f0704ae;
    public static final int design_snackbar_elevation=0x7f0704af;
    public static final int design_snackbar_extra_spacing_horizontal=0x7f0704b0;
    public static final int design_snackbar_max_width=0x7f0704b1;
    public static final int design_snackbar_min_width=0x7f0704b2;
    public static final int design_snackbar_padding_horizontal=0x7f0704b3;
    /**
     * padding_vertical (0x7f0704b4) comes one before padding_vertical_2lines (0x7f0704b5) because
     * a name that is a prefix of another sorts first. The same holds for design_tab_text_size
     * (0x7f0704b9) and its _2line variant (0x7f0704ba).
     */
    public static final int design_snackbar_padding_vertical=0x7f0704b4;
    public static final int design_snackbar_padding_vertical_2lines=0x7f0704b5;
    public static final int design_snackbar_text_size=0x7f0704b6;
    public static final int design_tab_max_width=0x7f0704b7;
    public static final int design_tab_scrollable_min_width=0x7f0704b8;
    public static final int design_tab_text_size=0x7f0704b9;
    public static final int design_tab_text_size_2line=0x7f0704ba;
    public static final int design_textinput_caption_translate_y=0x7f0704bb;
    public static final int detail_floating_arrow_overflow=0x7f0704bc;
    public static final int detail_floating_content_text_size=0x7f0704bd;
    public static final int detail_floating_min_width=0x7f0704be;
    public static final int detail_floating_text_margin=0x7f0704bf;
    public static final int detail_floating_viewport_offset_bottom=0x7f0704c0;
    /**
     * The value steps from 0x7f0704c0 to 0x7f0704c2, a step of 2. The names say alpha, but the
     * field only holds an int in the same range as every other entry here.
     */
    public static final int disabled_alpha_material_dark=0x7f0704c2;
    public static final int disabled_alpha_material_light=0x7f0704c3;
    /**
     * The value jumps by 11, from 0x7f0704c3 to 0x7f0704ce, between "disabled" and "empty".
     */
    public static final int empty_picture_padding_top=0x7f0704ce;
    public static final int empty_text_margin_top=0x7f0704cf;
    public static final int empty_text_size=0x7f0704d0;
    /**
     * The value steps by 3, from 0x7f0704d0 to 0x7f0704d3, as the names move from "empty" to
     * "expand".
     */
    public static final int expand_tab_focus_line_height=0x7f0704d3;
    public static final int expand_tab_text_padding=0x7f0704d4;
    public static final int expand_tab_view_padding=0x7f0704d5;
    public static final int fastscroll_default_thickness=0x7f0704d6;
    public static final int fastscroll_margin=0x7f0704d7;
    public static final int fastscroll_minimum_range=0x7f0704d8;
    /**
     * The value steps by 2, from 0x7f0704d8 to 0x7f0704da. footer_loading_view_height on the next
     * line then jumps by 30 to 0x7f0704f8, the second-largest step in the class.
     */
    public static final int first_app_icon_size=0x7f0704da;
    public static final int footer_loading_view_height=0x7f0704f8;
    public static final int footer_view_list_content_left_margin=0x7f0704f9;
    public static final int footer_view_list_icon_left_margin=0x7f0704fa;
    /**
     * This jump is the largest in the class: 37, from 0x7f0704fa to 0x7f07051f. The column fields
     * that follow also show plain character sorting. "10_percent" (0x7f070520) comes before
     * "1_percent" (0x7f070523) because the second character "0" (0x30) is below "_" (0x5F). So a
     * column number cannot be turned into an ID by adding it to the 0 entry.
     */
    public static final int grid_guide_coulmn_0_percent=0x7f07051f;
    public static final int grid_guide_coulmn_10_percent=0x7f070520;
    public static final int grid_guide_coulmn_11_percent=0x7f070521;
    public static final int grid_guide_coulmn_12_percent=0x7f070522;
    public static final int grid_guide_coulmn_1_percent=0x7f070523;
    public static final int grid_guide_coulmn_2_percent=0x7f070524;
    public static final int grid_guide_coulmn_3_percent=0x7f070525;
    public static final int grid_guide_coulmn_4_percent=0x7f070526;
    public static final int grid_guide_coulmn_5_percent=0x7f070527;
    public static final int grid_guide_coulmn_6_percent=0x7f070528;
    public static final int grid_guide_coulmn_7_percent=0x7f070529;
    public static final int grid_guide_coulmn_8_percent=0x7f07052a;
    public static final int grid_guide_coulmn_9_percent=0x7f07052b;
    /**
     * card_margin_end and card_margin_start take 0x7f07052c and 0x7f07052d, before the default_
     * pair at 0x7f07052e and 0x7f07052f. Within each pair, end precedes start by first letter.
     */
    public static final int grid_guide_coulmn_card_margin_end=0x7f07052c;
    public static final int grid_guide_coulmn_card_margin_start=0x7f07052d;
    public static final int grid_guide_coulmn_default_margin_end=0x7f07052e;
    public static final int grid_guide_coulmn_default_margin_start=0x7f07052f;
    public static final int grid_guide_coulmn_gap=0x7f070530;
    public static final int grid_guide_coulmn_preference_percent=0x7f070531;
    public static final int highlight_alpha_material_colored=0x7f070532;
    public static final int highlight_alpha_material_dark=0x7f070533;
    public static final int highlight_alpha_material_light=0x7f070534;
    public static final int hint_alpha_material_dark=0x7f070535;
    public static final int hint_alpha_material_light=0x7f070536;
    public static final int hint_pressed_alpha_material_dark=0x7f070537;
    public static final int hint_pressed_alpha_material_light=0x7f070538;
    /**
     * The value jumps by 27, from 0x7f070538 to 0x7f070553. inner_circle_width and
     * inner_circle_width_theme2 then follow the prefix-first rule: the shorter name gets the lower
     * value.
     */
    public static final int inner_circle_width=0x7f070553;
    public static final int inner_circle_width_theme2=0x7f070554;
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f070555;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f070556;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f070557;
    /**
     * These ten ke_coin_ticket fields occupy the unbroken run 0x7f070558 to 0x7f070561. Within it,
     * num_area_height, num_area_width, num_size and num_width follow character order, not any
     * grouping by the thing measured.
     */
    public static final int ke_coin_ticket_content_margin_bottom=0x7f070558;
    public static final int ke_coin_ticket_content_margin_left_right=0x7f070559;
    public static final int ke_coin_ticket_content_margin_top=0x7f07055a;
    public static final int ke_coin_ticket_desc_size=0x7f07055b;
    public static final int ke_coin_ticket_expire_icon_size=0x7f07055c;
    public static final int ke_coin_ticket_name_size=0x7f07055d;
    public static final int ke_coin_ticket_num_area_height=0x7f07055e;
    public static final int ke_coin_ticket_num_area_width=0x7f07055f;
    public static final int ke_coin_ticket_num_size=0x7f070560;
    public static final int ke_coin_ticket_num_width=0x7f070561;
    /**
     * The value steps by 4, from 0x7f070561 to 0x7f070565, where the names move from "ke" to
     * "list".
     */
    public static final int list_item_left_padding=0x7f070565;
    public static final int list_item_right_padding=0x7f070566;
    public static final int list_to_ex_top_padding=0x7f070567;
    public static final int list_view_item_height=0x7f070568;
    public static final int load_view_text=0x7f070569;
    public static final int loading_large_height=0x7f07056a;
    public static final int loading_large_width=0x7f07056b;
    public static final int loading_medium_height=0x7f07056c;
    public static final int loading_medium_width=0x7f07056d;
    public static final int loading_small_height=0x7f07056e;
    public static final int loading_small_width=0x7f07056f;
    public static final int loading_textPaddingTop=0x7f070570;
    public static final int lock_pattern_dot_line_width=0x7f070571;
    public static final int lock_pattern_dot_size=0x7f070572;
    /**
     * The value jumps by 15, from 0x7f070572 to 0x7f070581, between the lock_pattern fields and
     * the market fields.
     */
    public static final int market_color_circle_loading_strokewidth=0x7f070581;
    public static final int market_color_loading_view_default_height=0x7f070582;
    public static final int market_color_loading_view_default_length=0x7f070583;
    public static final int market_color_loading_view_default_width=0x7f070584;
    public static final int market_color_loading_view_large_height=0x7f070585;
    public static final int market_color_loading_view_large_width=0x7f070586;
    public static final int market_color_loading_view_medium_height=0x7f070587;
    public static final int market_color_loading_view_medium_width=0x7f070588;
    public static final int market_color_loading_view_refresh_height=0x7f070589;
    public static final int market_color_loading_view_refresh_width=0x7f07058a;
    public static final int market_load_view_text=0x7f07058b;
    public static final int market_loading_textPaddingTop=0x7f07058c;
    /**
     * The value steps by 5, from 0x7f07058c to 0x7f070591. The "market" names sort before
     * "material" because "k" precedes "t" at the fourth character.
     */
    public static final int material_bottom_sheet_max_width=0x7f070591;
    public static final int material_clock_display_padding=0x7f070592;
    public static final int material_clock_face_margin_top=0x7f070593;
    public static final int material_clock_hand_center_dot_radius=0x7f070594;
    public static final int material_clock_hand_padding=0x7f070595;
    public static final int material_clock_hand_stroke_width=0x7f070596;
    public static final int material_clock_number_text_size=0x7f070597;
    public static final int material_clock_period_toggle_height=0x7f070598;
    public static final int material_clock_period_toggle_margin_left=0x7f070599;
    public static final int material_clock_period_toggle_width=0x7f07059a;
    public static final int material_clock_size=0x7f07059b;
    public static final int material_cursor_inset_bottom=0x7f07059c;
    public static final int material_cursor_inset_top=0x7f07059d;
    public static final int material_cursor_width=0x7f07059e;
    public static final int material_emphasis_disabled=0x7f07059f;
    public static final int material_emphasis_high_type=0x7f0705a0;
    public static final int material_emphasis_medium=0x7f0705a1;
    /**
     * font_1_3 entries precede font_2_0 entries, since "1" is below "2". material_filled_edittext
     * also sorts ahead of material_font, because "i" comes before "o" at the second letter of that
     * word.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom=0x7f0705a2;
    public static final int material_filled_edittext_font_1_3_padding_top=0x7f0705a3;
    public static final int material_filled_edittext_font_2_0_padding_bottom=0x7f0705a4;
    public static final int material_filled_edittext_font_2_0_padding_top=0x7f0705a5;
    public static final int material_font_1_3_box_collapsed_padding_top=0x7f0705a6;
    public static final int material_font_2_0_box_collapsed_padding_top=0x7f0705a7;
    public static final int material_helper_text_default_padding_top=0x7f0705a8;
    public static final int material_helper_text_font_1_3_padding_horizontal=0x7f0705a9;
    public static final int material_helper_text_font_1_3_padding_top=0x7f0705aa;
    public static final int material_input_text_to_prefix_suffix_padding=0x7f0705ab;
    public static final int material_text_view_test_line_height=0x7f0705ac;
    public static final int material_text_view_test_line_height_override=0x7f0705ad;
    public static final int material_textinput_default_width=0x7f0705ae;
    public static final int material_textinput_max_width=0x7f0705af;
    public static final int material_textinput_min_width=0x7f0705b0;
    public static final int material_time_picker_minimum_screen_height=0x7f0705b1;
    public static final int material_time_picker_minimum_screen_width=0x7f0705b2;
    public static final int material_timepicker_dialog_buttons_margin_top=0x7f0705b3;
    /**
     * The value steps by 4, from 0x7f0705b3 to 0x7f0705b7. From here to the end of the class,
     * every value is exactly one more than the line above.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom=0x7f0705b7;
    public static final int mtrl_alert_dialog_background_inset_end=0x7f0705b8;
    public static final int mtrl_alert_dialog_background_inset_start=0x7f0705b9;
    public static final int mtrl_alert_dialog_background_inset_top=0x7f0705ba;
    public static final int mtrl_alert_dialog_picker_background_inset=0x7f0705bb;
    public static final int mtrl_badge_horizontal_edge_offset=0x7f0705bc;
    public static final int mtrl_badge_long_text_horizontal_padding=0x7f0705bd;
    public static final int mtrl_badge_radius=0x7f0705be;
    public static final int mtrl_badge_text_horizontal_edge_offset=0x7f0705bf;
    public static final int mtrl_badge_text_size=0x7f0705c0;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=0x7f0705c1;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=0x7f0705c2;
    public static final int mtrl_badge_with_text_radius=0x7f0705c3;
    /**
     * fabOffsetEndMode (0x7f0705c4) precedes fab_bottom_margin (0x7f0705c5). Uppercase "O" (0x4F)
     * sorts below "_" (0x5F), so case changes where a mixed-case name lands in the sequence.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f0705c4;
    public static final int mtrl_bottomappbar_fab_bottom_margin=0x7f0705c5;
    public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f0705c6;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0705c7;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f0705c8;
    public static final int mtrl_bottomappbar_height=0x7f0705c9;
    public static final int mtrl_btn_corner_radius=0x7f0705ca;
    public static final int mtrl_btn_dialog_btn_min_width=0x7f0705cb;
    public static final int mtrl_btn_disabled_elevation=0x7f0705cc;
    /**
     * disabled_elevation (0x7f0705cc) precedes disabled_z (0x7f0705cd), and the _z fields sit
     * among the other btn fields by letter rather than being grouped together.
     */
    public static final int mtrl_btn_disabled_z=0x7f0705cd;
    public static final int mtrl_btn_elevation=0x7f0705ce;
    public static final int mtrl_btn_focused_z=0x7f0705cf;
    public static final int mtrl_btn_hovered_z=0x7f0705d0;
    public static final int mtrl_btn_icon_btn_padding_left=0x7f0705d1;
    public static final int mtrl_btn_icon_padding=0x7f0705d2;
    public static final int mtrl_btn_inset=0x7f0705d3;
    public static final int mtrl_btn_letter_spacing=0x7f0705d4;
    public static final int mtrl_btn_max_width=0x7f0705d5;
    public static final int mtrl_btn_padding_bottom=0x7f0705d6;
    public static final int mtrl_btn_padding_left=0x7f0705d7;
    public static final int mtrl_btn_padding_right=0x7f0705d8;
    public static final int mtrl_btn_padding_top=0x7f0705d9;
    public static final int mtrl_btn_pressed_z=0x7f0705da;
    public static final int mtrl_btn_snackbar_margin_horizontal=0x7f0705db;
    public static final int mtrl_btn_stroke_size=0x7f0705dc;
    public static final int mtrl_btn_text_btn_icon_padding=0x7f0705dd;
    public static final int mtrl_btn_text_btn_padding_left=0x7f0705de;
    public static final int mtrl_btn_text_btn_padding_right=0x7f0705df;
    public static final int mtrl_btn_text_size=0x7f0705e0;
    public static final int mtrl_btn_z=0x7f0705e1;
    public static final int mtrl_calendar_action_confirm_button_min_width=0x7f0705e2;
    public static final int mtrl_calendar_action_height=0x7f0705e3;
    public static final int mtrl_calendar_action_padding=0x7f0705e4;
    public static final int mtrl_calendar_bottom_padding=0x7f0705e5;
    public static final int mtrl_calendar_content_padding=0x7f0705e6;
    public static final int mtrl_calendar_day_corner=0x7f0705e7;
    public static final int mtrl_calendar_day_height=0x7f0705e8;
    public static final int mtrl_calendar_day_horizontal_padding=0x7f0705e9;
    public static final int mtrl_calendar_day_today_stroke=0x7f0705ea;
    public static final int mtrl_calendar_day_vertical_padding=0x7f0705eb;
    public static final int mtrl_calendar_day_width=0x7f0705ec;
    public static final int mtrl_calendar_days_of_week_height=0x7f0705ed;
    public static final int mtrl_calendar_dialog_background_inset=0x7f0705ee;
    public static final int mtrl_calendar_header_content_padding=0x7f0705ef;
    public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f0705f0;
    public static final int mtrl_calendar_header_divider_thickness=0x7f0705f1;
    public static final int mtrl_calendar_header_height=0x7f0705f2;
    public static final int mtrl_calendar_header_height_fullscreen=0x7f0705f3;
    public static final int mtrl_calendar_header_selection_line_height=0x7f0705f4;
    public static final int mtrl_calendar_header_text_padding=0x7f0705f5;
    public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f0705f6;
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
    public static final int mtrl_card_dragged_z=0x7f07060f;
    public static final int mtrl_card_elevation=0x7f070610;
    public static final int mtrl_card_spacing=0x7f070611;
    public static final int mtrl_chip_pressed_translation_z=0x7f070612;
    public static final int mtrl_chip_text_size=0x7f070613;
    public static final int mtrl_edittext_rectangle_top_offset=0x7f070614;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f070615;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f070616;
    /**
     * This last value is 0x7f070617. The 330 fields from 0x7f070438 onward cover 480 consecutive
     * values, and the 150 difference is exactly the sum of the jumps noted above. The count of
     * fields therefore cannot be turned into an ID offset.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f070617;

}
