/*
 * Holds int keys for color entries in an Android resource table. The class has no methods and no
 * mutable state, so there is no call order to keep. A caller resolves an ID through Android's
 * resource lookup to get the stored color or color state list. The int itself is an ID, not an
 * ARGB color value. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. All 354 IDs share the high bits 0x7f06 and rise down the listing, with gaps
 * between some runs.
 */
package com.nearme.play.app_common;

/**
 * Generated color resource ID constants.
 */
public final class R$color {

    /**
     * This is the lowest ID in the class, 0x7f060739. Its low 16 bits, 0x0739, give entry 1849.
     * Passing this int straight to a drawing call that expects a color would paint with the ID's
     * bits, not with the stored color.
     */
    public static final int color_tint_selector = 0x7f060739;

    /**
     * This is the lowest ID plus one: 0x7f060739 + 1 = 0x7f06073a. The adjacency only reflects
     * listing order. Nothing guarantees it, so code must name each constant rather than add
     * offsets to a neighbour.
     */
    public static final int color_tool_navigation_item_bg = 0x7f06073a;

    public static final int color_tool_navigation_item_bg_color = 0x7f06073b;

    public static final int color_toolbar_large_title_text_color = 0x7f06073c;

    public static final int color_toolbar_subtitle_text_color = 0x7f06073d;

    public static final int color_toolbar_title_text_color = 0x7f06073e;

    public static final int color_upload_or_download_paintcolor = 0x7f06073f;

    /**
     * This ID, 0x7f060740, ends the first contiguous run of 8 fields (0x739 through 0x740). The
     * next field jumps to 0x752.
     */
    public static final int color_window_bg = 0x7f060740;

    /**
     * The jump from 0x7f060740 to 0x7f060752 is 0x12, which is 18. That leaves 17 values in
     * between that no field here uses. This is why an ID can't be computed from its position in
     * the listing.
     */
    public static final int comment_card_bg_default = 0x7f060752;

    public static final int comment_card_play_bg_default = 0x7f060753;

    /**
     * The next field is 0x7f060760. The step from 0x754 to 0x760 is 12, so 11 values are skipped.
     * A lookup of a skipped value has no field here to name it.
     */
    public static final int common_bg_color = 0x7f060754;

    /**
     * This starts the longest contiguous run in the class: 85 fields from 0x760 through 0x7b4. As
     * a check, 0x7b4 - 0x760 = 0x54 = 84, and 84 + 1 = 85.
     */
    public static final int common_small_button_alpha_bg = 0x7f060760;

    public static final int common_small_button_alpha_text = 0x7f060761;

    public static final int common_small_button_bg = 0x7f060762;

    public static final int common_small_button_text = 0x7f060763;

    public static final int control_highlight_material = 0x7f060764;

    public static final int cover_game_item = 0x7f060765;

    public static final int custom_action_bar_vertical_divider = 0x7f060766;

    public static final int custom_action_bar_vertical_divider_white = 0x7f060767;

    public static final int custom_cardview_dark_background = 0x7f060768;

    public static final int custom_cardview_default_card_edge_color = 0x7f060769;

    public static final int custom_cardview_light_background = 0x7f06076a;

    public static final int custom_cardview_shadow_default_end_color = 0x7f06076b;

    public static final int custom_cardview_shadow_default_start_color = 0x7f06076c;

    /**
     * Nine consecutive IDs run from 0x7f06076d to 0x7f060775. The low byte carries from 0x6f to
     * 0x70 partway through by plain hex addition, so adjacent fields need not share their last two
     * hex digits.
     */
    public static final int daily_arena_congratulations_coin_color = 0x7f06076d;

    public static final int daily_arena_congratulations_negative_color = 0x7f06076e;

    public static final int daily_arena_congratulations_positive_color = 0x7f06076f;

    public static final int daily_arena_congratulations_tips1_color = 0x7f060770;

    public static final int daily_arena_congratulations_tips2_color = 0x7f060771;

    public static final int daily_arena_congratulations_title_color = 0x7f060772;

    public static final int daily_arena_dialog_bg_color = 0x7f060773;

    public static final int daily_arena_tips_color = 0x7f060774;

    public static final int daily_arena_tips_positive_color = 0x7f060775;

    public static final int daily_game_arena_bg = 0x7f060776;

    public static final int dark_black_to_white = 0x7f060777;

    public static final int dark_press_down_color = 0x7f060778;

    public static final int default_blur_cover_color = 0x7f060779;

    public static final int default_card_bg = 0x7f06077a;

    public static final int default_fill_color = 0x7f06077b;

    public static final int default_icon_color = 0x7f06077c;

    public static final int default_icon_color_fa = 0x7f06077d;

    public static final int default_icon_dark_color = 0x7f06077e;

    public static final int default_shadow_color = 0x7f06077f;

    public static final int design_bottom_navigation_shadow_color = 0x7f060780;

    public static final int design_box_stroke_color = 0x7f060781;

    /**
     * These 13 fields hold consecutive IDs 0x782 through 0x78e. The matching names without the
     * extra word start 13 entries later. For example, 0x7f060782 + 0x0d = 0x7f06078f for the
     * background pair. The offset equals the size of the block between them, so it shifts whenever
     * that block changes.
     */
    public static final int design_dark_default_color_background = 0x7f060782;

    public static final int design_dark_default_color_error = 0x7f060783;

    public static final int design_dark_default_color_on_background = 0x7f060784;

    public static final int design_dark_default_color_on_error = 0x7f060785;

    public static final int design_dark_default_color_on_primary = 0x7f060786;

    public static final int design_dark_default_color_on_secondary = 0x7f060787;

    public static final int design_dark_default_color_on_surface = 0x7f060788;

    public static final int design_dark_default_color_primary = 0x7f060789;

    public static final int design_dark_default_color_primary_dark = 0x7f06078a;

    public static final int design_dark_default_color_primary_variant = 0x7f06078b;

    public static final int design_dark_default_color_secondary = 0x7f06078c;

    public static final int design_dark_default_color_secondary_variant = 0x7f06078d;

    public static final int design_dark_default_color_surface = 0x7f06078e;

    /**
     * Here 0x7f06078f sits exactly 13 above the dark background ID, 0x7f060782. The two are
     * separate keys, and any choice between them is made by the caller, not by this class.
     */
    public static final int design_default_color_background = 0x7f06078f;

    public static final int design_default_color_error = 0x7f060790;

    public static final int design_default_color_on_background = 0x7f060791;

    public static final int design_default_color_on_error = 0x7f060792;

    public static final int design_default_color_on_primary = 0x7f060793;

    public static final int design_default_color_on_secondary = 0x7f060794;

    public static final int design_default_color_on_surface = 0x7f060795;

    public static final int design_default_color_primary = 0x7f060796;

    public static final int design_default_color_primary_dark = 0x7f060797;

    public static final int design_default_color_primary_variant = 0x7f060798;

    public static final int design_default_color_secondary = 0x7f060799;

    public static final int design_default_color_secondary_variant = 0x7f06079a;

    public static final int design_default_color_surface = 0x7f06079b;

    /**
     * This ID, 0x7f06079c, follows the last default-color field, 0x79b, with no gap. The run
     * continues unbroken through 0x7b4.
     */
    public static final int design_error = 0x7f06079c;

    public static final int design_fab_shadow_end_color = 0x7f06079d;

    public static final int design_fab_shadow_mid_color = 0x7f06079e;

    public static final int design_fab_shadow_start_color = 0x7f06079f;

    public static final int design_fab_stroke_end_inner_color = 0x7f0607a0;

    public static final int design_fab_stroke_end_outer_color = 0x7f0607a1;

    public static final int design_fab_stroke_top_inner_color = 0x7f0607a2;

    public static final int design_fab_stroke_top_outer_color = 0x7f0607a3;

    public static final int design_icon_tint = 0x7f0607a4;

    public static final int design_snackbar_background_color = 0x7f0607a5;

    public static final int detail_unable_dl_cover_negative = 0x7f0607a6;

    public static final int dialog_task_bottom_decs_color = 0x7f0607a7;

    public static final int dialog_task_bottom_gold_color = 0x7f0607a8;

    public static final int dialog_task_bottom_line_color = 0x7f0607a9;

    /**
     * Four IDs here run from 0x7aa to 0x7ad. Each pair differs only by its last word and by 1 in
     * value, yet each is its own table entry.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0607aa;

    public static final int dim_foreground_disabled_material_light = 0x7f0607ab;

    public static final int dim_foreground_material_dark = 0x7f0607ac;

    public static final int dim_foreground_material_light = 0x7f0607ad;

    public static final int ds_list_bg = 0x7f0607ae;

    public static final int dynamic_tab_color = 0x7f0607af;

    public static final int dynamic_tab_indicator_color = 0x7f0607b0;

    public static final int dynamic_tab_selected_color = 0x7f0607b1;

    public static final int edit_text_color = 0x7f0607b2;

    public static final int edittext_hintcolor = 0x7f0607b3;

    public static final int edittext_hintcolor_press = 0x7f0607b4;

    /**
     * After 0x7f0607b4 the next ID is 0x7f0607bf, a step of 11, so 10 values go unused by this
     * class.
     */
    public static final int empty_text_color = 0x7f0607bf;

    public static final int end_game_bg_add_friend = 0x7f0607c0;

    public static final int end_game_bg_had_add_friend = 0x7f0607c1;

    public static final int end_game_bg_send_add_friend = 0x7f0607c2;

    public static final int end_game_score = 0x7f0607c3;

    public static final int end_game_text_add_friend = 0x7f0607c4;

    public static final int end_game_text_had_add_friend = 0x7f0607c5;

    public static final int end_game_text_send_add_friend = 0x7f0607c6;

    /**
     * From 0x7c6 to 0x7ca is a step of 4, leaving 3 values with no field here. The dark and light
     * pair that follows differs by 1.
     */
    public static final int error_color_material_dark = 0x7f0607ca;

    public static final int error_color_material_light = 0x7f0607cb;

    public static final int error_image_text = 0x7f0607cc;

    public static final int expand_tab_view_grey_line = 0x7f0607cd;

    public static final int expand_tab_view_normal_text = 0x7f0607ce;

    /**
     * The step from 0x7ce to 0x7d7 is 9, so 8 values are skipped. A run of 14 contiguous IDs
     * starts here and ends at 0x7e4.
     */
    public static final int fightColor1e = 0x7f0607d7;

    public static final int fightColor1s = 0x7f0607d8;

    public static final int firefly_comp_render_game_describe = 0x7f0607d9;

    public static final int firefly_comp_render_next_content = 0x7f0607da;

    public static final int firefly_game_desc = 0x7f0607db;

    public static final int firefly_past_review_item_bg_color = 0x7f0607dc;

    public static final int firefly_past_review_item_game_name_color = 0x7f0607dd;

    public static final int firefly_past_review_item_game_play_num_color = 0x7f0607de;

    public static final int font_primary_color = 0x7f0607df;

    public static final int font_second_color = 0x7f0607e0;

    public static final int foot_view_txt_color = 0x7f0607e1;

    public static final int foreground_material_dark = 0x7f0607e2;

    public static final int foreground_material_light = 0x7f0607e3;

    public static final int friend_main_yellow = 0x7f0607e4;

    /**
     * From 0x7e4 to 0x7ea, 5 values are skipped before a run of 6 fields ending at 0x7ef.
     */
    public static final int full_screen_text_black = 0x7f0607ea;

    public static final int game_black_btn = 0x7f0607eb;

    public static final int game_history_item_line_bg_color = 0x7f0607ec;

    public static final int game_list_title_more_item_desc = 0x7f0607ed;

    public static final int game_tool_bar_main_text_color = 0x7f0607ee;

    public static final int game_tool_bar_sub_text_color = 0x7f0607ef;

    /**
     * Only 0x7f0607f0 is skipped between 0x7ef and this field. Two more values, 0x7f5 and 0x7f6,
     * are skipped after 0x7f4.
     */
    public static final int gold_assignment_bg_color_black = 0x7f0607f1;

    public static final int gold_assignment_bg_color_black_cn = 0x7f0607f2;

    public static final int gold_assignment_bg_color_white = 0x7f0607f3;

    public static final int gold_assignment_coin_bg = 0x7f0607f4;

    public static final int gold_assignment_my_grade_bg = 0x7f0607f7;

    public static final int gold_assignment_text_color_black = 0x7f0607f8;

    public static final int gold_assignment_text_color_white = 0x7f0607f9;

    /**
     * The value 0x7fa is unused here. The run that starts at 0x7fb crosses from 0x7ff to 0x800 in
     * decimal terms: entry 2047 is followed by 2048.
     */
    public static final int gold_operation_detail_color = 0x7f0607fb;

    public static final int gold_operation_detail_text_color = 0x7f0607fc;

    public static final int gradient_notransparent = 0x7f0607fd;

    public static final int gradient_transparent = 0x7f0607fe;

    /**
     * This ID, 0x7f0607ff, is followed by 0x7f060800. Adding 1 carries through two hex digits,
     * which is ordinary integer arithmetic.
     */
    public static final int gray = 0x7f0607ff;

    public static final int gray_929292_10 = 0x7f060800;

    /**
     * Whatever the name spells, the value is the ID 0x7f060801. Hex-looking text in a name is not
     * read as a color by any code here.
     */
    public static final int gray_E5E5E5 = 0x7f060801;

    public static final int gray_f7f7f7 = 0x7f060802;

    public static final int greenBarCheckedDisabledColor = 0x7f060803;

    public static final int greenInnerCircleCheckedDisabledColor = 0x7f060804;

    /**
     * Value 0x805 is skipped between 0x804 and this field. Value 0x80b is skipped before 0x80c
     * further down.
     */
    public static final int highlighted_text_material_dark = 0x7f060806;

    public static final int highlighted_text_material_light = 0x7f060807;

    public static final int history_text_color = 0x7f060808;

    public static final int horizontal_divider = 0x7f060809;

    public static final int horizontal_vertical = 0x7f06080a;

    /**
     * This starts a run of 39 contiguous IDs, 0x80c through 0x832, since 0x832 - 0x80c = 0x26 =
     * 38, and 38 + 1 = 39.
     */
    public static final int im_add_friend_bar_btn_applied_bg_color = 0x7f06080c;

    public static final int im_add_friend_bar_btn_applied_text_color = 0x7f06080d;

    public static final int im_add_friend_bar_btn_bg_color = 0x7f06080e;

    public static final int im_add_friend_bar_title_color = 0x7f06080f;

    public static final int im_assistant_img_default = 0x7f060810;

    public static final int im_battle_game_message_close_text_color = 0x7f060811;

    public static final int im_battle_game_message_text_color = 0x7f060812;

    public static final int im_battle_message_btn_text_color = 0x7f060813;

    public static final int im_bg_color = 0x7f060814;

    public static final int im_content_black = 0x7f060815;

    public static final int im_content_white = 0x7f060816;

    public static final int im_friend_bar_don_btn_color = 0x7f060817;

    public static final int im_friend_bar_don_text_color = 0x7f060818;

    public static final int im_friend_header_sub_title_color = 0x7f060819;

    public static final int im_friend_info_head_btn_color = 0x7f06081a;

    public static final int im_friend_info_head_divider_color = 0x7f06081b;

    public static final int im_item_play_game_mask_color = 0x7f06081c;

    public static final int im_main_send_btn_color = 0x7f06081d;

    public static final int im_main_send_btn_text_color = 0x7f06081e;

    /**
     * These four IDs, 0x81f to 0x822, are consecutive. The numeric suffixes in the names have no
     * arithmetic link to the values.
     */
    public static final int im_message_healing_icon_bg_50 = 0x7f06081f;

    public static final int im_message_healing_icon_bg_70 = 0x7f060820;

    public static final int im_message_healing_icon_bg_80 = 0x7f060821;

    public static final int im_message_healing_icon_bg_90 = 0x7f060822;

    public static final int im_message_healing_play_content_color = 0x7f060823;

    public static final int im_message_list_bg_color = 0x7f060824;

    public static final int im_message_recommend_bg_color = 0x7f060825;

    public static final int im_one_more_game_text_color = 0x7f060826;

    public static final int im_panel_divider_color = 0x7f060827;

    public static final int im_qg_page_toolbar_bg = 0x7f060828;

    public static final int im_recommend_game_dark_mode_bg = 0x7f060829;

    public static final int im_recommend_game_title_color = 0x7f06082a;

    public static final int im_recommend_game_title_dark_mode_color = 0x7f06082b;

    public static final int im_send_message_bar_bg = 0x7f06082c;

    public static final int im_sub_text_color = 0x7f06082d;

    public static final int im_title_add_friend_btn_bg = 0x7f06082e;

    public static final int im_title_no_online_state_color = 0x7f06082f;

    public static final int im_title_online_state_color = 0x7f060830;

    public static final int inner_circle_color_theme2 = 0x7f060831;

    public static final int inner_circle_unchecked_disabled_color_theme2 = 0x7f060832;

    /**
     * The step from 0x832 to 0x835 skips 2 values. The next jumps, 0x837 to 0x83c and 0x83c to
     * 0x83f, skip 4 and 2.
     */
    public static final int item_tv_white = 0x7f060835;

    public static final int ke_coin_ticket_desc_color = 0x7f060836;

    public static final int light_press_down_color = 0x7f060837;

    public static final int main_item_text_selector = 0x7f06083c;

    public static final int main_tab_focus = 0x7f06083f;

    public static final int main_tab_navigation_table_default_color = 0x7f060840;

    public static final int main_tab_normal = 0x7f060841;

    public static final int main_tab_text_color_selector = 0x7f060842;

    public static final int market_color_circle_loading_paintcolor = 0x7f060843;

    /**
     * Three consecutive IDs run from 0x844 to 0x846. Numbers in a name don't map to offsets, so
     * the step of 1 between them comes only from their listing order.
     */
    public static final int matchColor1 = 0x7f060844;

    public static final int matchColor2 = 0x7f060845;

    public static final int matchColor3 = 0x7f060846;

    public static final int material_blue_grey_800 = 0x7f060847;

    public static final int material_blue_grey_900 = 0x7f060848;

    public static final int material_blue_grey_950 = 0x7f060849;

    public static final int material_cursor_color = 0x7f06084a;

    public static final int material_deep_teal_200 = 0x7f06084b;

    public static final int material_deep_teal_500 = 0x7f06084c;

    /**
     * IDs rise with the listing, and the listing follows character order, not the numbers inside
     * names. So the name ending in 100 gets 0x84d, the one ending in 300 gets 0x84e, and the one
     * ending in 50 gets 0x84f, after both.
     */
    public static final int material_grey_100 = 0x7f06084d;

    public static final int material_grey_300 = 0x7f06084e;

    public static final int material_grey_50 = 0x7f06084f;

    public static final int material_grey_600 = 0x7f060850;

    public static final int material_grey_800 = 0x7f060851;

    public static final int material_grey_850 = 0x7f060852;

    public static final int material_grey_900 = 0x7f060853;

    public static final int material_on_background_disabled = 0x7f060854;

    public static final int material_on_background_emphasis_high_type = 0x7f060855;

    public static final int material_on_background_emphasis_medium = 0x7f060856;

    public static final int material_on_primary_disabled = 0x7f060857;

    public static final int material_on_primary_emphasis_high_type = 0x7f060858;

    public static final int material_on_primary_emphasis_medium = 0x7f060859;

    public static final int material_on_surface_disabled = 0x7f06085a;

    public static final int material_on_surface_emphasis_high_type = 0x7f06085b;

    public static final int material_on_surface_emphasis_medium = 0x7f06085c;

    public static final int material_on_surface_stroke = 0x7f06085d;

    public static final int material_slider_active_tick_marks_color = 0x7f06085e;

    public static final int material_slider_active_track_color = 0x7f06085f;

    public static final int material_slider_halo_color = 0x7f060860;

    public static final int material_slider_inactive_tick_marks_color = 0x7f060861;

    public static final int material_slider_inactive_track_color = 0x7f060862;

    public static final int material_slider_thumb_color = 0x7f060863;

    public static final int material_timepicker_button_background = 0x7f060864;

    public static final int material_timepicker_button_stroke = 0x7f060865;

    public static final int material_timepicker_clock_text_color = 0x7f060866;

    public static final int material_timepicker_clockface = 0x7f060867;

    public static final int material_timepicker_modebutton_tint = 0x7f060868;

    public static final int menu_list_top_header_des_color = 0x7f060869;

    public static final int message_cancel_topping_bg = 0x7f06086a;

    public static final int message_fragment_footer_title_color = 0x7f06086b;

    public static final int message_fragment_item_press_down_black = 0x7f06086c;

    public static final int message_fragment_item_press_down_white = 0x7f06086d;

    public static final int message_fragment_item_sub_color = 0x7f06086e;

    public static final int message_fragment_item_time_color = 0x7f06086f;

    public static final int message_topping_bg = 0x7f060870;

    /**
     * Value 0x874 is skipped between 0x873 and the next field, and 0x876 is skipped after 0x875.
     * This sub-run is not contiguous.
     */
    public static final int mine_assignment_module_bg = 0x7f060871;

    public static final int mine_collecion_card_bg = 0x7f060872;

    public static final int mine_collecion_module_bg = 0x7f060873;

    public static final int mine_friend_module_bg = 0x7f060875;

    public static final int mine_game_rank_module_bg = 0x7f060877;

    public static final int mine_property_icon_bg = 0x7f060878;

    public static final int mine_tab_about_game_content = 0x7f060879;

    public static final int mine_tab_about_game_text = 0x7f06087a;

    public static final int mine_tab_border_inside_color = 0x7f06087b;

    public static final int mine_tab_settings_and_message_entrance = 0x7f06087c;

    public static final int mine_tab_settings_and_message_entrance_line = 0x7f06087d;

    public static final int mine_tab_text_color = 0x7f06087e;

    /**
     * From 0x87e to 0x882, 3 values are skipped. The run that follows is contiguous up to 0x8b6.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060882;

    public static final int mtrl_btn_ripple_color = 0x7f060883;

    public static final int mtrl_btn_stroke_color_selector = 0x7f060884;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060885;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060886;

    public static final int mtrl_btn_text_color_disabled = 0x7f060887;

    public static final int mtrl_btn_text_color_selector = 0x7f060888;

    public static final int mtrl_btn_transparent_bg_color = 0x7f060889;

    public static final int mtrl_calendar_item_stroke_color = 0x7f06088a;

    public static final int mtrl_calendar_selected_range = 0x7f06088b;

    public static final int mtrl_card_view_foreground = 0x7f06088c;

    public static final int mtrl_card_view_ripple = 0x7f06088d;

    public static final int mtrl_chip_background_color = 0x7f06088e;

    public static final int mtrl_chip_close_icon_tint = 0x7f06088f;

    public static final int mtrl_chip_surface_color = 0x7f060890;

    public static final int mtrl_chip_text_color = 0x7f060891;

    public static final int mtrl_choice_chip_background_color = 0x7f060892;

    public static final int mtrl_choice_chip_ripple_color = 0x7f060893;

    public static final int mtrl_choice_chip_text_color = 0x7f060894;

    public static final int mtrl_error = 0x7f060895;

    public static final int mtrl_fab_bg_color_selector = 0x7f060896;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f060897;

    public static final int mtrl_fab_ripple_color = 0x7f060898;

    public static final int mtrl_filled_background_color = 0x7f060899;

    public static final int mtrl_filled_icon_tint = 0x7f06089a;

    public static final int mtrl_filled_stroke_color = 0x7f06089b;

    public static final int mtrl_indicator_text_color = 0x7f06089c;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06089d;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06089e;

    public static final int mtrl_navigation_bar_item_tint = 0x7f06089f;

    public static final int mtrl_navigation_bar_ripple_color = 0x7f0608a0;

    public static final int mtrl_navigation_item_background_color = 0x7f0608a1;

    public static final int mtrl_navigation_item_icon_tint = 0x7f0608a2;

    public static final int mtrl_navigation_item_text_color = 0x7f0608a3;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0608a4;

    public static final int mtrl_on_surface_ripple_color = 0x7f0608a5;

    public static final int mtrl_outlined_icon_tint = 0x7f0608a6;

    public static final int mtrl_outlined_stroke_color = 0x7f0608a7;

    public static final int mtrl_popupmenu_overlay_color = 0x7f0608a8;

    public static final int mtrl_scrim_color = 0x7f0608a9;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f0608aa;

    public static final int mtrl_tabs_icon_color_selector = 0x7f0608ab;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0608ac;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0608ad;

    public static final int mtrl_tabs_ripple_color = 0x7f0608ae;

    public static final int mtrl_text_btn_text_color_selector = 0x7f0608af;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0608b0;

    public static final int mtrl_textinput_disabled_color = 0x7f0608b1;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0608b2;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0608b3;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0608b4;

    public static final int my_divider_color = 0x7f0608b5;

    public static final int my_grade_experience_color = 0x7f0608b6;

    /**
     * The step from 0x8b6 to 0x8ba skips 3 values. Value 0x8bf is skipped a few fields later,
     * before 0x8c0.
     */
    public static final int my_grade_progress_grey_color = 0x7f0608ba;

    public static final int navigation_bar_color = 0x7f0608bb;

    public static final int near_tab_large_dark_color = 0x7f0608bc;

    public static final int near_tab_large_light_color = 0x7f0608bd;

    public static final int new_banner_title_white = 0x7f0608be;

    public static final int notice_board_bg = 0x7f0608c0;

    public static final int notice_text_color = 0x7f0608c1;

    public static final int notification_action_color_filter = 0x7f0608c2;

    public static final int notification_icon_bg_color = 0x7f0608c3;

    public static final int notification_material_background_media_default_color = 0x7f0608c4;

    /**
     * These fields use IDs from 0x8c5 onward with no gap, up to the last field. A rename that
     * changes the listing order would shift every ID after the changed point.
     */
    public static final int nxBlueNumberPickerFocusTextColor = 0x7f0608c5;

    public static final int nxBlueSecondaryButtonBackground = 0x7f0608c6;

    public static final int nxBlueSecondaryButtonBackgroundTheme3 = 0x7f0608c7;

    public static final int nxBlueSecondaryButtonBackgroundTheme4 = 0x7f0608c8;

    public static final int nxColorBlueBlack = 0x7f0608c9;

    public static final int nxColorBlueBlackTheme4 = 0x7f0608ca;

    public static final int nxColorBlueSpecialColorTheme3 = 0x7f0608cb;

    public static final int nxColorBlueTintHalfControlNormal = 0x7f0608cc;

    public static final int nxColorBlueTintHalfControlNormal5 = 0x7f0608cd;

    public static final int nxColorBlueTintHalfControlNormalTheme3 = 0x7f0608ce;

    public static final int nxColorBlueTintHalfControlNormalTheme4 = 0x7f0608cf;

    public static final int nxColorGreenBlack = 0x7f0608d0;

    public static final int nxColorGreenBlackTheme4 = 0x7f0608d1;

    public static final int nxColorGreenSpecialColorTheme3 = 0x7f0608d2;

    public static final int nxColorGreenTintHalfControlNormal = 0x7f0608d3;

    public static final int nxColorGreenTintHalfControlNormalTheme3 = 0x7f0608d4;

    public static final int nxColorGreenTintHalfControlNormalTheme4 = 0x7f0608d5;

    public static final int nxColorOrangeBlack = 0x7f0608d6;

    public static final int nxColorOrangeBlackTheme4 = 0x7f0608d7;

    public static final int nxColorOrangeSpecialColorTheme3 = 0x7f0608d8;

    public static final int nxColorOrangeTintHalfControlNormal = 0x7f0608d9;

    public static final int nxColorOrangeTintHalfControlNormalTheme3 = 0x7f0608da;

    public static final int nxColorOrangeTintHalfControlNormalTheme4 = 0x7f0608db;

    public static final int nxColorPurpleBlack = 0x7f0608dc;

    public static final int nxColorPurpleBlackTheme4 = 0x7f0608dd;

    public static final int nxColorPurpleSpecialColorTheme3 = 0x7f0608de;

    public static final int nxColorPurpleTintHalfControlNormal = 0x7f0608df;

    public static final int nxColorPurpleTintHalfControlNormalTheme3 = 0x7f0608e0;

    public static final int nxColorPurpleTintHalfControlNormalTheme4 = 0x7f0608e1;

    public static final int nxColorRedBlack = 0x7f0608e2;

    public static final int nxColorRedBlackTheme4 = 0x7f0608e3;

    public static final int nxColorRedSpecialColorTheme3 = 0x7f0608e4;

    public static final int nxColorRedTintHalfControlNormal = 0x7f0608e5;

    public static final int nxColorRedTintHalfControlNormalTheme3 = 0x7f0608e6;

    /**
     * This is the highest ID, 0x7f0608e7, entry 2279. From 1849 to 2279 there are 431 possible
     * values. With 354 fields, 77 of them are unused by this class. Since each value is a
     * compile-time constant copied into readers, a changed ID reaches other classes only when they
     * are recompiled.
     */
    public static final int nxColorRedTintHalfControlNormalTheme4 = 0x7f0608e7;
}
