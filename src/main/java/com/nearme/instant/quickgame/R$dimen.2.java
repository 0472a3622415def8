/*
 * Maps dimension-resource names to fixed int ids, so code can name a dimension by a Java
 * identifier and pass the id to Android's Resources lookups such as getDimension or
 * getDimensionPixelSize. The class holds only constants, with no methods, mutable state or
 * required call order. Every id shares the upper bytes 0x7f07, and the ids rise in step with the
 * field names sorted in ASCII order. The sequence has gaps, so an id must always be read from its
 * own field and never computed from a neighbour's value.
 */
package com.nearme.instant.quickgame;

/**
 * Every member is a public static final int with a literal initializer, so each one is a
 * compile-time constant. Java copies the number itself into any class that reads it, so changing a
 * value here reaches callers only after they are recompiled. Being constants, they can also serve
 * as case labels in a switch. The class is final and declares no constructor, so the default
 * constructor exists but the class cannot be subclassed.
 */
public final class R$dimen {
        /**
         * 0x7f070415 is the lowest id in the class. The color_ names that start here are
         * contiguous: 63 fields run from 0x7f070415 to 0x7f070453, a difference of 0x3E (62).
         */
        public static final int color_spinner_popupwindow_max_height = 0x7f070415;
        public static final int color_split_menu_view_max_rect_width = 0x7f070416;
        public static final int color_split_menu_view_min_point_radius = 0x7f070417;
        public static final int color_split_menu_view_min_rect_width = 0x7f070418;
        /**
         * The four color_split_menu_view_ ids are ordered max, min, normal because names sort
         * character by character. Among the two min_ names, "point" comes before "rect", which
         * gives 0x7f070417 and 0x7f070418.
         */
        public static final int color_split_menu_view_normal_point_radius = 0x7f070419;
        public static final int color_subtitle_view_height = 0x7f07041a;
        public static final int color_subtitle_view_left_text_width = 0x7f07041b;
        public static final int color_subtitle_view_margin_left = 0x7f07041c;
        public static final int color_subtitle_view_margin_right = 0x7f07041d;
        public static final int color_subtitle_view_right_text_width = 0x7f07041e;
        public static final int color_subtitle_view_text_margin_bottom = 0x7f07041f;
        public static final int color_subtitle_view_text_size = 0x7f070420;
        /**
         * This name differs from color_subtitle_view_margin_left (0x7f07041c) only by an
         * underscore, yet it is a separate id, 0x7f070421, not an alias. It sorts after the whole
         * color_subtitle_view_ group because '_' (0x5F) comes before 'v' (0x76), so the lookalike
         * names are five ids apart.
         */
        public static final int color_subtitleview_margin_left = 0x7f070421;
        public static final int color_subtitleview_text_bottom = 0x7f070422;
        public static final int color_support_menu_item_height = 0x7f070423;
        public static final int color_support_menu_item_textsize = 0x7f070424;
        public static final int color_support_menu_item_width = 0x7f070425;
        public static final int color_support_menu_padding_bottom = 0x7f070426;
        public static final int color_support_menu_padding_left = 0x7f070427;
        public static final int color_support_menu_padding_right = 0x7f070428;
        public static final int color_support_menu_padding_top = 0x7f070429;
        /**
         * The names here mix _max_length with padding and width entries. Each is still just an id,
         * and the type of value stored under it is not visible in this class.
         */
        public static final int color_support_menu_text_max_length = 0x7f07042a;
        public static final int color_support_menu_text_padding_side = 0x7f07042b;
        public static final int color_support_menu_text_padding_top = 0x7f07042c;
        public static final int color_support_menu_view_padding_bottom = 0x7f07042d;
        public static final int color_support_menu_width = 0x7f07042e;
        public static final int color_switch_bar_height = 0x7f07042f;
        public static final int color_switch_bar_width = 0x7f070430;
        /**
         * color_switch_circle_stroke_width (0x7f070431) comes before color_switch_circle_width
         * (0x7f070432) because 's' sorts before 'w' at the first differing character.
         */
        public static final int color_switch_circle_stroke_width = 0x7f070431;
        public static final int color_switch_circle_width = 0x7f070432;
        public static final int color_switch_min_width = 0x7f070433;
        public static final int color_switch_padding = 0x7f070434;
        /**
         * The theme2 variant is a separate id right after its base name (0x7f070434 then
         * 0x7f070435). A name with a suffix always sorts directly after the same name without it,
         * unless another name falls between them.
         */
        public static final int color_switch_padding_theme2 = 0x7f070435;
        public static final int color_tablayout_default_resize_height = 0x7f070436;
        public static final int color_tablayout_indicator_padding = 0x7f070437;
        public static final int color_tabwidget_maxwidth_first_level = 0x7f070438;
        public static final int color_tabwidget_maxwidth_second_level = 0x7f070439;
        public static final int color_tabwidget_min_width = 0x7f07043a;
        /**
         * color_text_cursor_width precedes the color_textinput_ group because '_' (0x5F) sorts
         * before 'i' (0x69). "text_" therefore comes before "texti".
         */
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
         * Mixed-case names such as color_time_picker_paddingSide keep their case in the
         * identifier. Renaming one to another spelling changes the Java field that callers must
         * use.
         */
        public static final int color_time_picker_ampm_width = 0x7f070444;
        public static final int color_time_picker_date_width = 0x7f070445;
        public static final int color_time_picker_focus_text_height = 0x7f070446;
        public static final int color_time_picker_height = 0x7f070447;
        public static final int color_time_picker_hour_min_width = 0x7f070448;
        public static final int color_time_picker_normal_text_height = 0x7f070449;
        public static final int color_time_picker_paddingSide = 0x7f07044a;
        /**
         * color_tool_navigation_ sorts before color_toolbar_ for the same reason: '_' comes before
         * 'b'.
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
         * The numbering jumps from 0x7f070453 to 0x7f070469. That is a step of 0x16 (22), so 21
         * values in between name no field here. This is why adding an offset to one id to reach
         * another gives a wrong result.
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
        public static final int core_text_size_14 = 0x7f070473;
        /**
         * coui_ names follow core_ because 'r' (0x72) sorts before 'u' (0x75) at the third
         * character.
         */
        public static final int coui_edit_text_shake_amplitude = 0x7f070474;
        public static final int coui_input_edit_text_has_title_preference_padding_bottom = 0x7f070475;
        public static final int coui_input_edit_text_padding_end = 0x7f070476;
        public static final int coui_input_preference_button_layout_margin_bottom = 0x7f070477;
        public static final int coui_input_preference_button_margin_start = 0x7f070478;
        public static final int coui_input_preference_title_max_width = 0x7f070479;
        /**
         * These coui_textinput_ ids share name endings with the color_textinput_ group (for
         * example hint_text_size: 0x7f07043d there, 0x7f07047a here). They are distinct ids, and
         * looking up one never yields the other.
         */
        public static final int coui_textinput_hint_text_size = 0x7f07047a;
        public static final int coui_textinput_label_cutout_padding = 0x7f07047b;
        public static final int coui_textinput_line_padding_middle = 0x7f07047c;
        public static final int coui_textinput_line_padding_top = 0x7f07047d;
        public static final int coui_textinput_rect_padding_middle = 0x7f07047e;
        public static final int custom_actionbar_divider_edge_margin = 0x7f07047f;
        public static final int custom_actionbar_divider_max_height = 0x7f070480;
        public static final int custom_actionbar_divider_min_height = 0x7f070481;
        public static final int custom_actionbar_layout_height = 0x7f070482;
        public static final int custom_cardview_compat_inset_shadow = 0x7f070483;
        public static final int custom_cardview_default_card_edge_width = 0x7f070484;
        public static final int custom_cardview_default_elevation = 0x7f070485;
        public static final int custom_cardview_default_radius = 0x7f070486;
        /**
         * Small gaps appear from here on: default_dimension is 0x7f070488 after 0x7f070486, and
         * default_statusbar_height is 0x7f07048a rather than 0x7f070489.
         */
        public static final int default_dimension = 0x7f070488;
        public static final int default_statusbar_height = 0x7f07048a;
        /**
         * design_appbar_elevation is 0x7f07048d, three above the previous field, because
         * 0x7f07048b and 0x7f07048c name nothing in this class.
         */
        public static final int design_appbar_elevation = 0x7f07048d;
        /**
         * Inside the design_bottom_navigation_ block, active_item_max_width and
         * active_item_min_width come before active_text_size, and each item_ name sorts after
         * icon_size. Order follows the letters, not any grouping by meaning.
         */
        public static final int design_bottom_navigation_active_item_max_width = 0x7f07048e;
        public static final int design_bottom_navigation_active_item_min_width = 0x7f07048f;
        public static final int design_bottom_navigation_active_text_size = 0x7f070490;
        public static final int design_bottom_navigation_elevation = 0x7f070491;
        public static final int design_bottom_navigation_height = 0x7f070492;
        public static final int design_bottom_navigation_icon_size = 0x7f070493;
        public static final int design_bottom_navigation_item_max_width = 0x7f070494;
        public static final int design_bottom_navigation_item_min_width = 0x7f070495;
        public static final int design_bottom_navigation_label_padding = 0x7f070496;
        public static final int design_bottom_navigation_margin = 0x7f070497;
        public static final int design_bottom_navigation_shadow_height = 0x7f070498;
        public static final int design_bottom_navigation_text_size = 0x7f070499;
        public static final int design_bottom_sheet_elevation = 0x7f07049a;
        public static final int design_bottom_sheet_modal_elevation = 0x7f07049b;
        public static final int design_bottom_sheet_peek_height_min = 0x7f07049c;
        public static final int design_fab_border_width = 0x7f07049d;
        public static final int design_fab_elevation = 0x7f07049e;
        public static final int design_fab_image_size = 0x7f07049f;
        /**
         * design_fab_size_mini (0x7f0704a0) and design_fab_size_normal (0x7f0704a1) are adjacent
         * only because no other name sorts between them.
         */
        public static final int design_fab_size_mini = 0x7f0704a0;
        public static final int design_fab_size_normal = 0x7f0704a1;
        public static final int design_fab_translation_z_hovered_focused = 0x7f0704a2;
        public static final int design_fab_translation_z_pressed = 0x7f0704a3;
        public static final int design_navigation_elevation = 0x7f0704a4;
        public static final int design_navigation_icon_padding = 0x7f0704a5;
        public static final int design_navigation_icon_size = 0x7f0704a6;
        public static final int design_navigation_item_horizontal_padding = 0x7f0704a7;
        public static final int design_navigation_item_icon_padding = 0x7f0704a8;
        public static final int design_navigation_max_width = 0x7f0704a9;
        public static final int design_navigation_padding_bottom = 0x7f0704aa;
        public static final int design_navigation_separator_vertical_padding = 0x7f0704ab;
        public static final int design_snackbar_action_inline_max_width = 0x7f0704ac;
        public static final int design_snackbar_action_text_color_alpha = 0x7f0704ad;
        public static final int design_snackbar_background_corner_radius = 0x7f0704ae;
        public static final int design_snackbar_elevation = 0x7f0704af;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0704b0;
        public static final int design_snackbar_max_width = 0x7f0704b1;
        public static final int design_snackbar_min_width = 0x7f0704b2;
        public static final int design_snackbar_padding_horizontal = 0x7f0704b3;
        public static final int design_snackbar_padding_vertical = 0x7f0704b4;
        /**
         * The _2lines variant follows its base name, padding_vertical (0x7f0704b4), with the next
         * id, 0x7f0704b5.
         */
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0704b5;
        public static final int design_snackbar_text_size = 0x7f0704b6;
        public static final int design_tab_max_width = 0x7f0704b7;
        public static final int design_tab_scrollable_min_width = 0x7f0704b8;
        public static final int design_tab_text_size = 0x7f0704b9;
        /**
         * design_tab_text_size_2line follows design_tab_text_size in the same way, giving
         * 0x7f0704b9 and then 0x7f0704ba.
         */
        public static final int design_tab_text_size_2line = 0x7f0704ba;
        public static final int design_textinput_caption_translate_y = 0x7f0704bb;
        public static final int detail_floating_arrow_overflow = 0x7f0704bc;
        public static final int detail_floating_content_text_size = 0x7f0704bd;
        public static final int detail_floating_min_width = 0x7f0704be;
        public static final int detail_floating_text_margin = 0x7f0704bf;
        public static final int detail_floating_viewport_offset_bottom = 0x7f0704c0;
        public static final int dialog_corner_radius = 0x7f0704c1;
        public static final int disabled_alpha_material_dark = 0x7f0704c2;
        public static final int disabled_alpha_material_light = 0x7f0704c3;
        /**
         * dp_28 and dp_52 have consecutive ids (0x7f0704c5, 0x7f0704c6). The numbers inside the
         * names have no arithmetic link to the ids or to each other.
         */
        public static final int dp_28 = 0x7f0704c5;
        public static final int dp_52 = 0x7f0704c6;
        /**
         * The id steps from 0x7f0704c6 to 0x7f0704ce, a gap of 8, before the empty_ names.
         */
        public static final int empty_picture_padding_top = 0x7f0704ce;
        public static final int empty_text_margin_top = 0x7f0704cf;
        public static final int empty_text_size = 0x7f0704d0;
        public static final int expand_tab_focus_line_height = 0x7f0704d3;
        public static final int expand_tab_text_padding = 0x7f0704d4;
        public static final int expand_tab_view_padding = 0x7f0704d5;
        public static final int fastscroll_default_thickness = 0x7f0704d6;
        public static final int fastscroll_margin = 0x7f0704d7;
        public static final int fastscroll_minimum_range = 0x7f0704d8;
        /**
         * Another wide gap: 0x7f0704d8 to 0x7f0704f8 is 0x20 (32) apart.
         */
        public static final int footer_loading_view_height = 0x7f0704f8;
        public static final int footer_view_list_content_left_margin = 0x7f0704f9;
        public static final int footer_view_list_icon_left_margin = 0x7f0704fa;
        /**
         * After 0x7f0704fa the ids resume at 0x7f070505 for the game_toolbar_ names.
         */
        public static final int game_toolbar_btn_horizontal_margin = 0x7f070505;
        public static final int game_toolbar_btn_size = 0x7f070506;
        public static final int game_toolbar_btn_vertical_margin = 0x7f070507;
        public static final int game_toolbar_dialog_item_height = 0x7f070508;
        public static final int game_toolbar_height = 0x7f070509;
        /**
         * The dp-suffixed names sort as text, not as numbers, so the order is 24dp, 32dp, 4dp,
         * 5dp. For example, "24" sorts before "4" because '2' comes before '4'.
         */
        public static final int game_toolbar_height_24dp = 0x7f07050a;
        public static final int game_toolbar_height_32dp = 0x7f07050b;
        public static final int game_toolbar_height_4dp = 0x7f07050c;
        public static final int game_toolbar_height_5dp = 0x7f07050d;
        /**
         * margin_24dp sorts before margin_2dp because, after the shared '2', '4' (0x34) comes
         * before 'd' (0x64).
         */
        public static final int game_toolbar_margin_24dp = 0x7f07050e;
        public static final int game_toolbar_margin_2dp = 0x7f07050f;
        public static final int game_toolbar_margin_3dp = 0x7f070510;
        public static final int game_toolbar_margin_5dp = 0x7f070511;
        /**
         * Each width_Ndp id is exactly 8 above its height_Ndp partner (0x7f07050a and 0x7f070512
         * for 24dp). That holds only because eight names sort between the two sets, so code must
         * not depend on that offset.
         */
        public static final int game_toolbar_width_24dp = 0x7f070512;
        public static final int game_toolbar_width_32dp = 0x7f070513;
        public static final int game_toolbar_width_4dp = 0x7f070514;
        public static final int game_toolbar_width_5dp = 0x7f070515;
        /**
         * The grid_guide_coulmn_ percent names run 0, 10, 11, 12, 1, 2, … 9 in id order.
         * "10_percent" sorts before "1_percent" because '0' (0x30) comes before '_' (0x5F). As a
         * result, 1_percent is 0x7f070523, not 0x7f070520, and a column index cannot be turned
         * into an id by adding it to the 0_percent id.
         */
        public static final int grid_guide_coulmn_0_percent = 0x7f07051f;
        public static final int grid_guide_coulmn_10_percent = 0x7f070520;
        public static final int grid_guide_coulmn_11_percent = 0x7f070521;
        public static final int grid_guide_coulmn_12_percent = 0x7f070522;
        public static final int grid_guide_coulmn_1_percent = 0x7f070523;
        public static final int grid_guide_coulmn_2_percent = 0x7f070524;
        public static final int grid_guide_coulmn_3_percent = 0x7f070525;
        public static final int grid_guide_coulmn_4_percent = 0x7f070526;
        public static final int grid_guide_coulmn_5_percent = 0x7f070527;
        public static final int grid_guide_coulmn_6_percent = 0x7f070528;
        public static final int grid_guide_coulmn_7_percent = 0x7f070529;
        public static final int grid_guide_coulmn_8_percent = 0x7f07052a;
        public static final int grid_guide_coulmn_9_percent = 0x7f07052b;
        /**
         * The card_ and default_ margin names follow 9_percent because lowercase letters sort
         * after digits.
         */
        public static final int grid_guide_coulmn_card_margin_end = 0x7f07052c;
        public static final int grid_guide_coulmn_card_margin_start = 0x7f07052d;
        public static final int grid_guide_coulmn_default_margin_end = 0x7f07052e;
        public static final int grid_guide_coulmn_default_margin_start = 0x7f07052f;
        public static final int grid_guide_coulmn_gap = 0x7f070530;
        public static final int grid_guide_coulmn_preference_percent = 0x7f070531;
        /**
         * The highlight_ and hint_ names, each with _dark/_light variants, are ids like all the
         * others. This class shows only the ids, not what kind of value each one refers to.
         */
        public static final int highlight_alpha_material_colored = 0x7f070532;
        public static final int highlight_alpha_material_dark = 0x7f070533;
        public static final int highlight_alpha_material_light = 0x7f070534;
        public static final int hint_alpha_material_dark = 0x7f070535;
        public static final int hint_alpha_material_light = 0x7f070536;
        /**
         * hint_pressed_ names follow hint_alpha_ because 'p' sorts after 'a'.
         */
        public static final int hint_pressed_alpha_material_dark = 0x7f070537;
        public static final int hint_pressed_alpha_material_light = 0x7f070538;
        /**
         * The id jumps from 0x7f070538 to 0x7f070553, a step of 0x1B (27).
         */
        public static final int inner_circle_width = 0x7f070553;
        public static final int inner_circle_width_theme2 = 0x7f070554;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070555;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070556;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070557;
        /**
         * The ten ke_coin_ticket_ ids form one unbroken run from 0x7f070558 to 0x7f070561.
         */
        public static final int ke_coin_ticket_content_margin_bottom = 0x7f070558;
        public static final int ke_coin_ticket_content_margin_left_right = 0x7f070559;
        public static final int ke_coin_ticket_content_margin_top = 0x7f07055a;
        public static final int ke_coin_ticket_desc_size = 0x7f07055b;
        public static final int ke_coin_ticket_expire_icon_size = 0x7f07055c;
        public static final int ke_coin_ticket_name_size = 0x7f07055d;
        public static final int ke_coin_ticket_num_area_height = 0x7f07055e;
        public static final int ke_coin_ticket_num_area_width = 0x7f07055f;
        public static final int ke_coin_ticket_num_size = 0x7f070560;
        public static final int ke_coin_ticket_num_width = 0x7f070561;
        /**
         * The list_ ids are not contiguous: 0x7f070565, 0x7f070566, then 0x7f070568.
         */
        public static final int list_item_left_padding = 0x7f070565;
        public static final int list_item_right_padding = 0x7f070566;
        public static final int list_view_item_height = 0x7f070568;
        /**
         * load_view_text sorts before the loading_ names because '_' (0x5F) comes before 'i'
         * (0x69).
         */
        public static final int load_view_text = 0x7f070569;
        /**
         * For each size, the height id is one below the width id (large 0x7f07056a and
         * 0x7f07056b). The sizes run large, medium, small in alphabetical order, not in order of
         * size.
         */
        public static final int loading_large_height = 0x7f07056a;
        public static final int loading_large_width = 0x7f07056b;
        public static final int loading_medium_height = 0x7f07056c;
        public static final int loading_medium_width = 0x7f07056d;
        public static final int loading_small_height = 0x7f07056e;
        public static final int loading_small_width = 0x7f07056f;
        public static final int loading_textPaddingTop = 0x7f070570;
        /**
         * Two lock_pattern_ ids follow. After 0x7f070572 the numbering jumps to 0x7f070581, a step
         * of 15.
         */
        public static final int lock_pattern_dot_line_width = 0x7f070571;
        public static final int lock_pattern_dot_size = 0x7f070572;
        /**
         * The market_ names repeat endings used by the loading_ names (load_view_text at
         * 0x7f070569, market_load_view_text at 0x7f07058b), but each is its own id.
         */
        public static final int market_color_circle_loading_strokewidth = 0x7f070581;
        public static final int market_color_loading_view_default_height = 0x7f070582;
        public static final int market_color_loading_view_default_length = 0x7f070583;
        public static final int market_color_loading_view_default_width = 0x7f070584;
        public static final int market_color_loading_view_large_height = 0x7f070585;
        public static final int market_color_loading_view_large_width = 0x7f070586;
        public static final int market_color_loading_view_medium_height = 0x7f070587;
        public static final int market_color_loading_view_medium_width = 0x7f070588;
        /**
         * market_color_loading_view_refresh_ sorts after medium_ because 'r' comes after 'm'.
         */
        public static final int market_color_loading_view_refresh_height = 0x7f070589;
        public static final int market_color_loading_view_refresh_width = 0x7f07058a;
        public static final int market_load_view_text = 0x7f07058b;
        public static final int market_loading_textPaddingTop = 0x7f07058c;
        /**
         * The material_ block starts at 0x7f070591, after a gap from 0x7f07058c.
         */
        public static final int material_bottom_sheet_max_width = 0x7f070591;
        public static final int material_clock_display_padding = 0x7f070592;
        public static final int material_clock_face_margin_top = 0x7f070593;
        public static final int material_clock_hand_center_dot_radius = 0x7f070594;
        public static final int material_clock_hand_padding = 0x7f070595;
        public static final int material_clock_hand_stroke_width = 0x7f070596;
        public static final int material_clock_number_text_size = 0x7f070597;
        public static final int material_clock_period_toggle_height = 0x7f070598;
        public static final int material_clock_period_toggle_margin_left = 0x7f070599;
        public static final int material_clock_period_toggle_width = 0x7f07059a;
        public static final int material_clock_size = 0x7f07059b;
        public static final int material_cursor_inset_bottom = 0x7f07059c;
        public static final int material_cursor_inset_top = 0x7f07059d;
        public static final int material_cursor_width = 0x7f07059e;
        /**
         * The three material_emphasis_ ids are ordered disabled, high_type, medium, which is
         * alphabetical.
         */
        public static final int material_emphasis_disabled = 0x7f07059f;
        public static final int material_emphasis_high_type = 0x7f0705a0;
        public static final int material_emphasis_medium = 0x7f0705a1;
        /**
         * The font_1_3 and font_2_0 names pair up by text, and 1_3 sorts before 2_0 because '1'
         * comes before '2'.
         */
        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0705a2;
        public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0705a3;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0705a4;
        public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0705a5;
        public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0705a6;
        public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0705a7;
        public static final int material_helper_text_default_padding_top = 0x7f0705a8;
        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0705a9;
        public static final int material_helper_text_font_1_3_padding_top = 0x7f0705aa;
        public static final int material_input_text_to_prefix_suffix_padding = 0x7f0705ab;
        /**
         * material_text_view_ sorts before material_textinput_ because '_' comes before 'i'. The
         * _override name follows its base, 0x7f0705ac then 0x7f0705ad.
         */
        public static final int material_text_view_test_line_height = 0x7f0705ac;
        public static final int material_text_view_test_line_height_override = 0x7f0705ad;
        public static final int material_textinput_default_width = 0x7f0705ae;
        public static final int material_textinput_max_width = 0x7f0705af;
        public static final int material_textinput_min_width = 0x7f0705b0;
        /**
         * material_time_picker_ names come before material_timepicker_ since "time_" sorts before
         * "timep".
         */
        public static final int material_time_picker_minimum_screen_height = 0x7f0705b1;
        public static final int material_time_picker_minimum_screen_width = 0x7f0705b2;
        public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0705b3;
        /**
         * The mtrl_ block begins at 0x7f0705b7, four above 0x7f0705b3.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0705b7;
        public static final int mtrl_alert_dialog_background_inset_end = 0x7f0705b8;
        public static final int mtrl_alert_dialog_background_inset_start = 0x7f0705b9;
        public static final int mtrl_alert_dialog_background_inset_top = 0x7f0705ba;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0705bb;
        public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705bc;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705bd;
        public static final int mtrl_badge_radius = 0x7f0705be;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705bf;
        public static final int mtrl_badge_text_size = 0x7f0705c0;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0705c1;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0705c2;
        public static final int mtrl_badge_with_text_radius = 0x7f0705c3;
        /**
         * mtrl_bottomappbar_fabOffsetEndMode (0x7f0705c4) sorts before the fab_ names because the
         * ordering is case-sensitive and 'O' (0x4F) comes before '_' (0x5F).
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705c4;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705c5;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705c6;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705c7;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705c8;
        public static final int mtrl_bottomappbar_height = 0x7f0705c9;
        public static final int mtrl_btn_corner_radius = 0x7f0705ca;
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705cb;
        /**
         * The _disabled_elevation and _disabled_z ids are adjacent, with elevation first because
         * 'e' sorts before 'z'.
         */
        public static final int mtrl_btn_disabled_elevation = 0x7f0705cc;
        public static final int mtrl_btn_disabled_z = 0x7f0705cd;
        public static final int mtrl_btn_elevation = 0x7f0705ce;
        public static final int mtrl_btn_focused_z = 0x7f0705cf;
        public static final int mtrl_btn_hovered_z = 0x7f0705d0;
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705d1;
        public static final int mtrl_btn_icon_padding = 0x7f0705d2;
        public static final int mtrl_btn_inset = 0x7f0705d3;
        public static final int mtrl_btn_letter_spacing = 0x7f0705d4;
        public static final int mtrl_btn_max_width = 0x7f0705d5;
        public static final int mtrl_btn_padding_bottom = 0x7f0705d6;
        public static final int mtrl_btn_padding_left = 0x7f0705d7;
        public static final int mtrl_btn_padding_right = 0x7f0705d8;
        public static final int mtrl_btn_padding_top = 0x7f0705d9;
        /**
         * mtrl_btn_pressed_z sits between the padding_ names and snackbar_ because it is placed by
         * spelling, not grouped with the other _z ids.
         */
        public static final int mtrl_btn_pressed_z = 0x7f0705da;
        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0705db;
        public static final int mtrl_btn_stroke_size = 0x7f0705dc;
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705dd;
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0705de;
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0705df;
        public static final int mtrl_btn_text_size = 0x7f0705e0;
        /**
         * mtrl_btn_z is the last mtrl_btn_ id (0x7f0705e1) because 'z' sorts after every other
         * letter that follows "mtrl_btn_" here.
         */
        public static final int mtrl_btn_z = 0x7f0705e1;
        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0705e2;
        public static final int mtrl_calendar_action_height = 0x7f0705e3;
        public static final int mtrl_calendar_action_padding = 0x7f0705e4;
        public static final int mtrl_calendar_bottom_padding = 0x7f0705e5;
        public static final int mtrl_calendar_content_padding = 0x7f0705e6;
        public static final int mtrl_calendar_day_corner = 0x7f0705e7;
        public static final int mtrl_calendar_day_height = 0x7f0705e8;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705e9;
        public static final int mtrl_calendar_day_today_stroke = 0x7f0705ea;
        public static final int mtrl_calendar_day_vertical_padding = 0x7f0705eb;
        public static final int mtrl_calendar_day_width = 0x7f0705ec;
        /**
         * mtrl_calendar_days_of_week_height follows every day_ name, since '_' (0x5F) sorts before
         * 's' (0x73).
         */
        public static final int mtrl_calendar_days_of_week_height = 0x7f0705ed;
        public static final int mtrl_calendar_dialog_background_inset = 0x7f0705ee;
        public static final int mtrl_calendar_header_content_padding = 0x7f0705ef;
        /**
         * Each _fullscreen variant directly follows its base name: header_content_padding is
         * 0x7f0705ef and its _fullscreen variant 0x7f0705f0.
         */
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705f0;
        public static final int mtrl_calendar_header_divider_thickness = 0x7f0705f1;
        public static final int mtrl_calendar_header_height = 0x7f0705f2;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705f3;
        public static final int mtrl_calendar_header_selection_line_height = 0x7f0705f4;
        /**
         * 0x7f0705f5 is the highest id here. From 0x7f070415 it spans 481 values, but the class
         * declares 345 fields, so not every value in the range belongs to a field in this class.
         */
        public static final int mtrl_calendar_header_text_padding = 0x7f0705f5;
}
