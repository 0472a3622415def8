/*
 * Holds 340 public static final int constants, one per dimension name, with no state and no
 * methods: callers read a field by name and pass the int on wherever an identifier is expected.
 * The names are sorted by character code, and the values follow that order, starting at 0x7f0702e6
 * and rising by exactly one per field up to 0x7f070439. So 0x439 minus 0x2e6 gives 0x153, or 339
 * steps, between the first and last field. Related names sit together only because they share a
 * prefix; no value links one group to another.
 */
package com.nearme.play.comp.common;

/**
 * Generated dimension resource identifiers.
 */
public final class R$dimen {

	/**
	 * First field and lowest value in the run. Every later field equals this value plus its
	 * position, so the tenth field, color_alert_dialog_top_panel_padding_bottom, is 0x7f0702e6
	 * plus 9, which is 0x7f0702ef. Each field is a static final int set from a literal, so Java
	 * treats it as a compile-time constant and copies the number into every class that reads it. A
	 * changed value therefore reaches those classes only after they are recompiled.
	 */
	public static final int color_alert_dialog_message_padding_left = 0x7f0702e6;

	/**
	 * The theme2 fields sit beside the plain ones only because of the name sort. No value ties
	 * this field to color_alert_dialog_message_padding_left just above it, so code that wants
	 * either variant must name the one it needs.
	 */
	public static final int color_alert_dialog_message_theme2_margin_left = 0x7f0702e7;

	public static final int color_alert_dialog_msg_theme2_margin_top = 0x7f0702e8;

	public static final int color_alert_dialog_multi_button_padding = 0x7f0702e9;

	public static final int color_alert_dialog_single_button_padding = 0x7f0702ea;

	public static final int color_alert_dialog_small_text_margin = 0x7f0702eb;

	/**
	 * The title margin fields take consecutive values: bottom at 0x7f0702ec, then top at
	 * 0x7f0702ed. This follows from "bottom" sorting before "top", not from any layout order.
	 */
	public static final int color_alert_dialog_title_margin_bottom = 0x7f0702ec;

	public static final int color_alert_dialog_title_margin_top = 0x7f0702ed;

	public static final int color_alert_dialog_title_theme2_margin_bottom = 0x7f0702ee;

	public static final int color_alert_dialog_top_panel_padding_bottom = 0x7f0702ef;

	public static final int color_alert_dialog_top_panel_padding_top = 0x7f0702f0;

	/**
	 * The blank page group starts at 0x7f0702f1, directly after the last alert dialog value
	 * 0x7f0702f0. No number is left unused between groups, so the values alone give no sign of
	 * where one prefix ends and the next begins.
	 */
	public static final int color_blank_page_btn_margin_top = 0x7f0702f1;

	public static final int color_blank_page_height = 0x7f0702f2;

	public static final int color_blank_page_horizontal_padding = 0x7f0702f3;

	/**
	 * The bottom bar group runs from 0x7f0702f4 to 0x7f070304, a difference of 0x10. That gives 17
	 * fields, which matches the names from install_progress_width to view_width.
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

	/**
	 * The button fields come before the circle loading fields because "btn" sorts before "circle".
	 * They take values 0x7f070308 to 0x7f07030c, five constants, each usable as a case label in a
	 * switch since it is a constant expression.
	 */
	public static final int color_btn_colorful_min_height = 0x7f070308;

	public static final int color_btn_colorful_text_size = 0x7f070309;

	public static final int color_btn_drawable_expand_offset = 0x7f07030a;

	public static final int color_btn_drawable_radius_large = 0x7f07030b;

	public static final int color_btn_drawable_radius_small = 0x7f07030c;

	public static final int color_circle_loading_large_strokewidth = 0x7f07030d;

	public static final int color_circle_loading_medium_strokewidth = 0x7f07030e;

	public static final int color_circle_loading_strokewidth = 0x7f07030f;

	public static final int color_close_btn_padding_end = 0x7f070310;

	public static final int color_close_btn_padding_start = 0x7f070311;

	public static final int color_cloud_service_line_distance = 0x7f070312;

	public static final int color_cloud_service_margin_top = 0x7f070313;

	public static final int color_cloud_service_padding_top = 0x7f070314;

	public static final int color_cloud_service_text_size = 0x7f070315;

	/**
	 * color_corner_radius at 0x7f070316 precedes color_corner_radius_small at 0x7f070317. A name
	 * that is a prefix of another always sorts first, so each plain field here sits one value
	 * below its longer variant.
	 */
	public static final int color_corner_radius = 0x7f070316;

	public static final int color_corner_radius_small = 0x7f070317;

	public static final int color_datepicker_margin_right = 0x7f070318;

	public static final int color_delete_alert_dialog_bottom_button_height = 0x7f070319;

	public static final int color_delete_alert_dialog_button_height = 0x7f07031a;

	public static final int color_delete_alert_dialog_button_text_size = 0x7f07031b;

	public static final int color_delete_alert_dialog_divider_height = 0x7f07031c;

	/**
	 * Mixed case inside a name follows the same character-code sort as everywhere else. Here
	 * "dialog" follows "delete" because 'i' comes after 'e', so the value is 0x7f07031d, one past
	 * the delete dialog divider at 0x7f07031c.
	 */
	public static final int color_dialog_buttonPanel_height = 0x7f07031d;

	public static final int color_dialog_context_text_size = 0x7f07031e;

	public static final int color_dialog_max_height = 0x7f07031f;

	public static final int color_dialog_max_height_landscape = 0x7f070320;

	public static final int color_dialog_scrollview_height = 0x7f070321;

	public static final int color_dialog_title_min_height = 0x7f070322;

	public static final int color_dialog_title_text_size = 0x7f070323;

	public static final int color_dialog_width = 0x7f070324;

	public static final int color_division_subtitle_heigher = 0x7f070325;

	public static final int color_division_subtitle_height = 0x7f070326;

	public static final int color_division_view_text_margin_bottom = 0x7f070327;

	public static final int color_division_view_text_margin_top = 0x7f070328;

	public static final int color_dot_diameter = 0x7f070329;

	public static final int color_dot_diameter_small = 0x7f07032a;

	public static final int color_dot_horizontal_offset = 0x7f07032b;

	public static final int color_ellipsis_diameter = 0x7f07032c;

	public static final int color_ellipsis_diameter_small = 0x7f07032d;

	public static final int color_empty_bottle_padding_top = 0x7f07032e;

	public static final int color_empty_text_margin_top = 0x7f07032f;

	public static final int color_empty_text_size = 0x7f070330;

	public static final int color_font_cut_drawable_height = 0x7f070331;

	public static final int color_font_progress_default_width = 0x7f070332;

	/**
	 * The font size fields run in character order, not numeric order. color_font_size_1 at
	 * 0x7f070333 is followed by _10 to _19, and color_font_size_2 only appears at 0x7f07033e. Code
	 * must not derive a size's field by adding an offset: 0x7f070333 plus 1 gives
	 * color_font_size_10, not color_font_size_2.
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
	 * After _19 at 0x7f07033d comes _2, then _20 to _24 at 0x7f07033f to 0x7f070343, then _3 to _9
	 * at 0x7f070344 to 0x7f07034a. That is 0x17 plus one, or 24 font size constants in all, with
	 * no gaps.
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

	/**
	 * color_font_size_progress_height follows color_font_size_9 because 'p' sorts after every
	 * digit. It takes 0x7f07034b even though it does not continue the numbered series.
	 */
	public static final int color_font_size_progress_height = 0x7f07034b;

	public static final int color_height = 0x7f07034c;

	public static final int color_height_small = 0x7f07034d;

	/**
	 * The capital L in this name sorts before every lowercase letter by character code. So this
	 * field takes the first hint red dot value, 0x7f07034e, ahead of
	 * color_hint_red_dot_circle_radius at 0x7f07034f. Java names are case sensitive, so the
	 * lowercase "large" fields from 0x7f070351 onward are separate constants.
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

	/**
	 * The hint red dot group runs from 0x7f07034e to 0x7f070367, a span of 0x19, so it holds 26
	 * fields. rect_height, rect_radius and the other fields sharing a prefix land on adjacent
	 * values only through sorting.
	 */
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
	 * The install download progress group spans 0x7f07036a to 0x7f070376, 13 fields. Because
	 * "circle" sorts before "default" and "height", the circle fields interleave with the default
	 * circle radius before the plain height field.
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

	public static final int color_install_download_progress_width_in_foreign_language = 0x7f070375;

	public static final int color_install_download_progress_width_large = 0x7f070376;

	public static final int color_internet_label_button_gap = 0x7f070377;

	public static final int color_internet_label_button_height = 0x7f070378;

	public static final int color_internet_label_button_paddingleft = 0x7f070379;

	public static final int color_internet_label_paddingleft = 0x7f07037a;

	public static final int color_internet_lable_textsize = 0x7f07037b;

	/**
	 * Though the name speaks of a velocity, the field holds only the int 0x7f07037c. Any speed
	 * comes from whatever this int is passed to, and the max variant at 0x7f07037c sorts before
	 * the plain one at 0x7f07037d.
	 */
	public static final int color_itemtouchhelper_swipe_escape_max_velocity = 0x7f07037c;

	public static final int color_itemtouchhelper_swipe_escape_velocity = 0x7f07037d;

	/**
	 * The large button fields cover 0x7f07037e to 0x7f070389, 12 constants. Those with "in_bar"
	 * come before those with "in_content" because 'b' sorts before 'c'.
	 */
	public static final int color_large_btn_in_bar_bar_height = 0x7f07037e;

	public static final int color_large_btn_in_bar_btn_padding_side = 0x7f07037f;

	public static final int color_large_btn_in_bar_multi_btn_margin = 0x7f070380;

	public static final int color_large_btn_in_bar_sigle_btn_width = 0x7f070381;

	public static final int color_large_btn_in_bar_three_btn_width = 0x7f070382;

	public static final int color_large_btn_in_bar_two_btn_width = 0x7f070383;

	public static final int color_large_btn_in_content_horizontal_padding_top = 0x7f070384;

	public static final int color_large_btn_in_content_horizontal_two_btn_width = 0x7f070385;

	public static final int color_large_btn_in_content_multi_btn_margin = 0x7f070386;

	public static final int color_large_btn_in_content_vertical_btn_width = 0x7f070387;

	public static final int color_large_btn_in_content_vertical_margin = 0x7f070388;

	public static final int color_large_btn_in_content_vertical_padding_top = 0x7f070389;

	public static final int color_large_width = 0x7f07038a;

	public static final int color_large_width_small = 0x7f07038b;

	public static final int color_list_left_margin = 0x7f07038c;

	public static final int color_loading_cancelable_dialog_padding_bottom = 0x7f07038d;

	public static final int color_loading_dialog_min_width = 0x7f07038e;

	public static final int color_loading_dialog_padding_bottom = 0x7f07038f;

	public static final int color_loading_dialog_padding_top = 0x7f070390;

	/**
	 * The loading view sizes cover 0x7f070391 to 0x7f070399, nine fields. Within them, default,
	 * large, medium and refresh follow alphabetical order, so each height sits one value below its
	 * matching width.
	 */
	public static final int color_loading_view_default_height = 0x7f070391;

	public static final int color_loading_view_default_length = 0x7f070392;

	public static final int color_loading_view_default_width = 0x7f070393;

	public static final int color_loading_view_large_height = 0x7f070394;

	public static final int color_loading_view_large_width = 0x7f070395;

	public static final int color_loading_view_medium_height = 0x7f070396;

	public static final int color_loading_view_medium_width = 0x7f070397;

	public static final int color_loading_view_refresh_height = 0x7f070398;

	public static final int color_loading_view_refresh_width = 0x7f070399;

	public static final int color_lock_pattern_view_max_translate_y = 0x7f07039a;

	public static final int color_medium_width = 0x7f07039b;

	public static final int color_medium_width_small = 0x7f07039c;

	/**
	 * The navigation group spans 0x7f07039d to 0x7f0703ae, 18 fields. popup entries fall between
	 * padding and shadow by name.
	 */
	public static final int color_navigation_extra_key_width = 0x7f07039d;

	public static final int color_navigation_icon_margin_top = 0x7f07039e;

	public static final int color_navigation_icon_size = 0x7f07039f;

	public static final int color_navigation_item_height = 0x7f0703a0;

	/**
	 * The uppercase letter here sits after "normal", so it does not change the field's place.
	 * "item_normalLable" already sorts between "item_height" and "item_padding" on its earlier
	 * letters, giving 0x7f0703a1.
	 */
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

	public static final int color_navigation_shadow_height = 0x7f0703ab;

	public static final int color_navigation_text_margin_top = 0x7f0703ac;

	public static final int color_navigation_text_width = 0x7f0703ad;

	public static final int color_navigation_tip_text_size = 0x7f0703ae;

	public static final int color_no_content_distance_button = 0x7f0703af;

	public static final int color_no_content_distance_notes_message = 0x7f0703b0;

	public static final int color_no_content_large_text_size = 0x7f0703b1;

	public static final int color_no_content_padding_left = 0x7f0703b2;

	public static final int color_no_content_padding_right = 0x7f0703b3;

	public static final int color_no_content_small_text_size = 0x7f0703b4;

	/**
	 * The no network fields run from 0x7f0703b5 to 0x7f0703bd. The btn fields come first because
	 * "btn" sorts before "distance", "max", "small" and "text".
	 */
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
	 * The number picker fields take 0x7f0703be to 0x7f0703c2. padding_min follows padding at the
	 * next value, the same pattern as other prefix pairs.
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

	/**
	 * The page indicator fields are three consecutive values, 0x7f0703ca to 0x7f0703cc: size,
	 * spacing, stroke_width.
	 */
	public static final int color_page_indicator_dot_size = 0x7f0703ca;

	public static final int color_page_indicator_dot_spacing = 0x7f0703cb;

	public static final int color_page_indicator_dot_stroke_width = 0x7f0703cc;

	public static final int color_plain_text_content_margin_top = 0x7f0703cd;

	public static final int color_plain_text_padding_side = 0x7f0703ce;

	public static final int color_plain_text_padding_top = 0x7f0703cf;

	public static final int color_plain_text_title_margin_top = 0x7f0703d0;

	/**
	 * The popup list group spans 0x7f0703d1 to 0x7f0703dd, 13 fields. The window max_width and
	 * min_width close it because "max" and "min" sort after "item".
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

	public static final int color_preference_mark_margin_left = 0x7f0703de;

	public static final int color_preference_status_text_max_width = 0x7f0703df;

	public static final int color_progress_dialog_text_size = 0x7f0703e0;

	public static final int color_resolve_dialog_chinese_text_length = 0x7f0703e1;

	public static final int color_resolve_dialog_english_text_length = 0x7f0703e2;

	public static final int color_resolve_dialog_itembg_paddingright = 0x7f0703e3;

	public static final int color_resolve_dialog_text_line_distance = 0x7f0703e4;

	public static final int color_resolve_dialog_text_paddingbottom = 0x7f0703e5;

	/**
	 * Capital V sorts before lowercase v, so color_roundimageView_src_width takes 0x7f0703e6.
	 * color_roundimageview_default_radius follows at 0x7f0703e7, even though "default" would sort
	 * before "src".
	 */
	public static final int color_roundimageView_src_width = 0x7f0703e6;

	public static final int color_roundimageview_default_radius = 0x7f0703e7;

	public static final int color_sau_dialog_content_marginleft = 0x7f0703e8;

	/**
	 * The search group spans 0x7f0703e9 to 0x7f070401, 25 fields. color_search_bar_height and
	 * color_search_edit_frame_margin come before every search_view field by name.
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

	/**
	 * The security dialog fields cover 0x7f070402 to 0x7f070409, eight constants. The single
	 * alert_dialog name sorts before the seven alertdailog names, because '_' has a lower
	 * character code than 'd'.
	 */
	public static final int color_security_alert_dialog_content_panel_padding_bottom = 0x7f070402;

	public static final int color_security_alertdailog_checkbox_margin_bottom = 0x7f070403;

	public static final int color_security_alertdailog_checkbox_margin_left = 0x7f070404;

	public static final int color_security_alertdailog_checkbox_margin_right = 0x7f070405;

	public static final int color_security_alertdailog_message_padding_bottom = 0x7f070406;

	public static final int color_security_alertdailog_message_padding_left = 0x7f070407;

	public static final int color_security_alertdailog_message_padding_right = 0x7f070408;

	public static final int color_security_alertdailog_message_padding_top = 0x7f070409;

	/**
	 * The slide selector and slide view fields run from 0x7f07040a. Names with "slide_" come
	 * before "slideview", since '_' sorts before 'v'.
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

	/**
	 * The split menu view fields take 0x7f070416 to 0x7f070419: max_rect, min_point, min_rect and
	 * normal_point, in sorted order.
	 */
	public static final int color_split_menu_view_max_rect_width = 0x7f070416;

	public static final int color_split_menu_view_min_point_radius = 0x7f070417;

	public static final int color_split_menu_view_min_rect_width = 0x7f070418;

	public static final int color_split_menu_view_normal_point_radius = 0x7f070419;

	/**
	 * "subtitle_view" sorts before "subtitleview" because '_' has a lower character code than 'v'.
	 * The seven underscored fields take 0x7f07041a to 0x7f070420, and the two others follow at
	 * 0x7f070421 and 0x7f070422.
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

	/**
	 * The support menu group spans 0x7f070423 to 0x7f07042e, 12 fields. color_support_menu_width
	 * comes last because 'w' sorts after "item", "padding", "text" and "view".
	 */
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

	/**
	 * The switch fields take 0x7f07042f to 0x7f070435, seven constants. padding_theme2 follows
	 * padding at the next value.
	 */
	public static final int color_switch_bar_height = 0x7f07042f;

	public static final int color_switch_bar_width = 0x7f070430;

	public static final int color_switch_circle_stroke_width = 0x7f070431;

	public static final int color_switch_circle_width = 0x7f070432;

	public static final int color_switch_min_width = 0x7f070433;

	public static final int color_switch_padding = 0x7f070434;

	public static final int color_switch_padding_theme2 = 0x7f070435;

	/**
	 * The tab fields close the run. tablayout sorts before tabwidget, giving 0x7f070436 and
	 * 0x7f070437 before the widget widths.
	 */
	public static final int color_tablayout_default_resize_height = 0x7f070436;

	public static final int color_tablayout_indicator_padding = 0x7f070437;

	public static final int color_tabwidget_maxwidth_first_level = 0x7f070438;

	/**
	 * Last field and highest value, 0x7f070439. It is the 340th constant, which matches 0x7f0702e6
	 * plus 339.
	 */
	public static final int color_tabwidget_maxwidth_second_level = 0x7f070439;
}
