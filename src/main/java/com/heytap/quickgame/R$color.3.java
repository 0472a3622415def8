/*
 * Maps colour names to fixed int identifiers, one public static final int per name, with no
 * methods, no instance state and nothing that changes at run time. The 374 values run without a
 * gap from 0x7F060764 to 0x7F0608D9, each field exactly one above the field before it. Names
 * appear in ascending character-code order, and the numbers rise with them, so a name's position
 * in the list fixes its value. Other code reads these fields directly as constants, and no call
 * order or setup is needed before use.
 */
package com.heytap.quickgame;

/**
 * Colour resource identifiers.
 */
public final class R$color {
    /**
     * The first identifier, split in the usual Android resource-ID layout: 0x7F is the top byte,
     * 0x06 the next byte, and 0x0764 the low 16 bits, which is entry 1892 in decimal. As a Java
     * int it is 2131101540. That is positive because it is below 0x80000000, so comparisons and
     * arithmetic on these values never meet a sign flip.
     */
    public static final int control_highlight_material = 0x7F060764;
    /**
     * Every field is static final with a literal initializer, so Java treats it as a compile-time
     * constant and copies the number into any class that uses it. Changing a value here reaches
     * other classes only once they are compiled again. Reflection and a fresh build are the only
     * ways code sees the edit.
     */
    public static final int cover_game_item = 0x7F060765;
    public static final int custom_action_bar_vertical_divider = 0x7F060766;
    public static final int custom_action_bar_vertical_divider_white = 0x7F060767;
    public static final int custom_cardview_dark_background = 0x7F060768;
    public static final int custom_cardview_default_card_edge_color = 0x7F060769;
    public static final int custom_cardview_light_background = 0x7F06076A;
    public static final int custom_cardview_shadow_default_end_color = 0x7F06076B;
    public static final int custom_cardview_shadow_default_start_color = 0x7F06076C;
    /**
     * The daily_ names take the ten IDs 0x7F06076D through 0x7F060776. daily_game_arena_bg comes
     * after every daily_arena_ name because, at the first difference, 'a' sorts before 'g'.
     */
    public static final int daily_arena_congratulations_coin_color = 0x7F06076D;
    public static final int daily_arena_congratulations_negative_color = 0x7F06076E;
    public static final int daily_arena_congratulations_positive_color = 0x7F06076F;
    public static final int daily_arena_congratulations_tips1_color = 0x7F060770;
    public static final int daily_arena_congratulations_tips2_color = 0x7F060771;
    public static final int daily_arena_congratulations_title_color = 0x7F060772;
    public static final int daily_arena_dialog_bg_color = 0x7F060773;
    public static final int daily_arena_tips_color = 0x7F060774;
    public static final int daily_arena_tips_positive_color = 0x7F060775;
    public static final int daily_game_arena_bg = 0x7F060776;
    /**
     * dark_black_to_white sits at 0x7F060777, right after the last daily_ entry. The step of one
     * holds across name groups as well as inside them, so no group starts on a rounded number.
     */
    public static final int dark_black_to_white = 0x7F060777;
    public static final int dark_press_down_color = 0x7F060778;
    public static final int default_blur_cover_color = 0x7F060779;
    public static final int default_card_bg = 0x7F06077A;
    public static final int default_fill_color = 0x7F06077B;
    public static final int default_icon_color = 0x7F06077C;
    public static final int default_icon_color_fa = 0x7F06077D;
    public static final int default_icon_dark_color = 0x7F06077E;
    public static final int default_shadow_color = 0x7F06077F;
    /**
     * The design_ names fill 38 IDs, 0x7F060780 through 0x7F0607A5.
     * design_bottom_navigation_shadow_color comes before design_box_stroke_color because "bot" and
     * "box" first differ at 't' versus 'x'.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7F060780;
    public static final int design_box_stroke_color = 0x7F060781;
    /**
     * The thirteen design_dark_default_ names, 0x7F060782 to 0x7F06078E, come before the thirteen
     * design_default_ names, 0x7F06078F to 0x7F06079B. The two prefixes first differ at 'a' versus
     * 'e'. Shared wording later in a name does not keep entries together.
     */
    public static final int design_dark_default_color_background = 0x7F060782;
    public static final int design_dark_default_color_error = 0x7F060783;
    public static final int design_dark_default_color_on_background = 0x7F060784;
    public static final int design_dark_default_color_on_error = 0x7F060785;
    public static final int design_dark_default_color_on_primary = 0x7F060786;
    public static final int design_dark_default_color_on_secondary = 0x7F060787;
    public static final int design_dark_default_color_on_surface = 0x7F060788;
    public static final int design_dark_default_color_primary = 0x7F060789;
    public static final int design_dark_default_color_primary_dark = 0x7F06078A;
    public static final int design_dark_default_color_primary_variant = 0x7F06078B;
    public static final int design_dark_default_color_secondary = 0x7F06078C;
    public static final int design_dark_default_color_secondary_variant = 0x7F06078D;
    public static final int design_dark_default_color_surface = 0x7F06078E;
    public static final int design_default_color_background = 0x7F06078F;
    public static final int design_default_color_error = 0x7F060790;
    public static final int design_default_color_on_background = 0x7F060791;
    public static final int design_default_color_on_error = 0x7F060792;
    public static final int design_default_color_on_primary = 0x7F060793;
    public static final int design_default_color_on_secondary = 0x7F060794;
    public static final int design_default_color_on_surface = 0x7F060795;
    public static final int design_default_color_primary = 0x7F060796;
    public static final int design_default_color_primary_dark = 0x7F060797;
    public static final int design_default_color_primary_variant = 0x7F060798;
    public static final int design_default_color_secondary = 0x7F060799;
    public static final int design_default_color_secondary_variant = 0x7F06079A;
    public static final int design_default_color_surface = 0x7F06079B;
    public static final int design_error = 0x7F06079C;
    public static final int design_fab_shadow_end_color = 0x7F06079D;
    public static final int design_fab_shadow_mid_color = 0x7F06079E;
    public static final int design_fab_shadow_start_color = 0x7F06079F;
    public static final int design_fab_stroke_end_inner_color = 0x7F0607A0;
    public static final int design_fab_stroke_end_outer_color = 0x7F0607A1;
    public static final int design_fab_stroke_top_inner_color = 0x7F0607A2;
    public static final int design_fab_stroke_top_outer_color = 0x7F0607A3;
    public static final int design_icon_tint = 0x7F0607A4;
    public static final int design_snackbar_background_color = 0x7F0607A5;
    public static final int detail_unable_dl_cover_negative = 0x7F0607A6;
    public static final int dialog_task_bottom_decs_color = 0x7F0607A7;
    public static final int dialog_task_bottom_gold_color = 0x7F0607A8;
    public static final int dialog_task_bottom_line_color = 0x7F0607A9;
    /**
     * dim_foreground_disabled_material_dark (0x7F0607AA) comes before dim_foreground_material_dark
     * (0x7F0607AC). Order follows the whole name character by character, and 'd' sorts before 'm'
     * at the first difference, so the two "disabled" entries land between the plain ones' prefix
     * and the plain ones.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7F0607AA;
    public static final int dim_foreground_disabled_material_light = 0x7F0607AB;
    public static final int dim_foreground_material_dark = 0x7F0607AC;
    public static final int dim_foreground_material_light = 0x7F0607AD;
    public static final int ds_list_bg = 0x7F0607AE;
    public static final int dynamic_tab_color = 0x7F0607AF;
    public static final int dynamic_tab_indicator_color = 0x7F0607B0;
    public static final int dynamic_tab_selected_color = 0x7F0607B1;
    /**
     * edit_text_color (0x7F0607B2) comes before edittext_hintcolor (0x7F0607B3). The underscore is
     * character code 0x5F and 't' is 0x74, so an underscore at the same position sorts first.
     */
    public static final int edit_text_color = 0x7F0607B2;
    public static final int edittext_hintcolor = 0x7F0607B3;
    public static final int edittext_hintcolor_press = 0x7F0607B4;
    /**
     * The eg_ names take ten IDs, 0x7F0607B5 through 0x7F0607BE. The eg_ba_ entries come before
     * the eg_sdk_ entries because 'b' is below 's'.
     */
    public static final int eg_ba_head_dialog_friend_sended_bg = 0x7F0607B5;
    public static final int eg_ba_line_common = 0x7F0607B6;
    public static final int eg_ba_os_head_dialog_line = 0x7F0607B7;
    public static final int eg_ba_press_common = 0x7F0607B8;
    public static final int eg_ba_text_common = 0x7F0607B9;
    public static final int eg_sdk_os13_text_common_orange = 0x7F0607BA;
    public static final int eg_sdk_os13_text_float_orange = 0x7F0607BB;
    public static final int eg_sdk_os13_view_orange = 0x7F0607BC;
    public static final int eg_sdk_quit_icon_border = 0x7F0607BD;
    public static final int eg_sdk_text_quit = 0x7F0607BE;
    /**
     * empty_text_color is 0x7F0607BF and is not part of the eg_ run. It follows eg_sdk_text_quit
     * because 'g' is below 'm' at the second character.
     */
    public static final int empty_text_color = 0x7F0607BF;
    public static final int end_game_bg_add_friend = 0x7F0607C0;
    public static final int end_game_bg_had_add_friend = 0x7F0607C1;
    public static final int end_game_bg_send_add_friend = 0x7F0607C2;
    public static final int end_game_score = 0x7F0607C3;
    public static final int end_game_text_add_friend = 0x7F0607C4;
    public static final int end_game_text_had_add_friend = 0x7F0607C5;
    public static final int end_game_text_send_add_friend = 0x7F0607C6;
    public static final int engine_upgrade_button_color = 0x7F0607C7;
    public static final int engine_upgrade_content_text_color = 0x7F0607C8;
    public static final int engine_upgrade_text_color = 0x7F0607C9;
    public static final int error_color_material_dark = 0x7F0607CA;
    public static final int error_color_material_light = 0x7F0607CB;
    public static final int error_image_text = 0x7F0607CC;
    public static final int expand_tab_view_grey_line = 0x7F0607CD;
    public static final int expand_tab_view_normal_text = 0x7F0607CE;
    public static final int express_rv_bg = 0x7F0607CF;
    public static final int feedback_dialog_bg_night = 0x7F0607D0;
    public static final int feedback_dialog_separator_line_light = 0x7F0607D1;
    public static final int feedback_dialog_separator_line_night = 0x7F0607D2;
    public static final int feedback_green = 0x7F0607D3;
    public static final int feedback_light_hint_color = 0x7F0607D4;
    public static final int feedback_night_bg_color = 0x7F0607D5;
    public static final int feedback_night_hint_color = 0x7F0607D6;
    /**
     * fightColor1e and fightColor1s mix upper and lower case and stay exactly as written. They
     * come before the firefly_ names because 'g' is below 'r' at the third character. 1e takes
     * 0x7F0607D7 and 1s takes 0x7F0607D8.
     */
    public static final int fightColor1e = 0x7F0607D7;
    public static final int fightColor1s = 0x7F0607D8;
    public static final int firefly_comp_render_game_describe = 0x7F0607D9;
    public static final int firefly_comp_render_next_content = 0x7F0607DA;
    public static final int firefly_game_desc = 0x7F0607DB;
    public static final int firefly_past_review_item_bg_color = 0x7F0607DC;
    public static final int firefly_past_review_item_game_name_color = 0x7F0607DD;
    public static final int firefly_past_review_item_game_play_num_color = 0x7F0607DE;
    public static final int font_primary_color = 0x7F0607DF;
    public static final int font_second_color = 0x7F0607E0;
    public static final int foot_view_txt_color = 0x7F0607E1;
    public static final int foreground_material_dark = 0x7F0607E2;
    public static final int foreground_material_light = 0x7F0607E3;
    public static final int friend_main_yellow = 0x7F0607E4;
    public static final int friend_sign_black_to_white = 0x7F0607E5;
    /**
     * Among the friendship_ names, the three friendship_follow_ entries at 0x7F0607E6 to
     * 0x7F0607E8 come before friendship_following_bg_disable at 0x7F0607E9. After "follow", '_' is
     * below 'i'.
     */
    public static final int friendship_follow_bg_enable = 0x7F0607E6;
    public static final int friendship_follow_txt_disable = 0x7F0607E7;
    public static final int friendship_follow_txt_enable = 0x7F0607E8;
    public static final int friendship_following_bg_disable = 0x7F0607E9;
    public static final int full_screen_text_black = 0x7F0607EA;
    public static final int game_black_btn = 0x7F0607EB;
    public static final int game_history_item_line_bg_color = 0x7F0607EC;
    public static final int game_list_title_more_item_desc = 0x7F0607ED;
    public static final int game_tool_bar_main_text_color = 0x7F0607EE;
    public static final int game_tool_bar_sub_text_color = 0x7F0607EF;
    /**
     * The gold_assignment_ names take eleven IDs, 0x7F0607F0 through 0x7F0607FA.
     * gold_assignment_bg_color_12 sorts before gold_assignment_bg_color_black because the digit
     * '1' is below the letter 'b'.
     */
    public static final int gold_assignment_bg_color_12 = 0x7F0607F0;
    public static final int gold_assignment_bg_color_black = 0x7F0607F1;
    public static final int gold_assignment_bg_color_black_cn = 0x7F0607F2;
    public static final int gold_assignment_bg_color_white = 0x7F0607F3;
    public static final int gold_assignment_coin_bg = 0x7F0607F4;
    public static final int gold_assignment_coin_bg_12 = 0x7F0607F5;
    public static final int gold_assignment_line_bg = 0x7F0607F6;
    public static final int gold_assignment_my_grade_bg = 0x7F0607F7;
    public static final int gold_assignment_text_color_black = 0x7F0607F8;
    public static final int gold_assignment_text_color_white = 0x7F0607F9;
    public static final int gold_assignment_title_color_12 = 0x7F0607FA;
    public static final int gold_operation_detail_color = 0x7F0607FB;
    public static final int gold_operation_detail_text_color = 0x7F0607FC;
    public static final int gradient_notransparent = 0x7F0607FD;
    public static final int gradient_transparent = 0x7F0607FE;
    /**
     * gray sits at 0x7F0607FF, entry 2047, and the next field is 0x7F060800, entry 2048. The carry
     * stays inside the low 16 bits, so the top two bytes keep their values, 0x7F and 0x06, past
     * this point.
     */
    public static final int gray = 0x7F0607FF;
    /**
     * The three names that follow gray show character-code order. gray_929292_10 (0x7F060800)
     * starts with a digit, gray_E5E5E5 (0x7F060801) with an upper-case letter, and gray_f7f7f7
     * (0x7F060802) with a lower-case letter. Digits sort below capitals, and capitals below small
     * letters.
     */
    public static final int gray_929292_10 = 0x7F060800;
    public static final int gray_E5E5E5 = 0x7F060801;
    public static final int gray_f7f7f7 = 0x7F060802;
    /**
     * greenBarCheckedDisabledColor (0x7F060803) comes before greenInnerCircleCheckedDisabledColor
     * (0x7F060804) because 'B' is below 'I'. Both follow the gray names because 'a' is below 'e'
     * at the third character.
     */
    public static final int greenBarCheckedDisabledColor = 0x7F060803;
    public static final int greenInnerCircleCheckedDisabledColor = 0x7F060804;
    public static final int head_bord_in_bg = 0x7F060805;
    public static final int highlighted_text_material_dark = 0x7F060806;
    public static final int highlighted_text_material_light = 0x7F060807;
    public static final int history_text_color = 0x7F060808;
    public static final int horizontal_divider = 0x7F060809;
    public static final int horizontal_vertical = 0x7F06080A;
    public static final int ic_launcher_background = 0x7F06080B;
    /**
     * The im_ names fill 37 IDs, 0x7F06080C through 0x7F060830. The two applied entries come
     * before im_add_friend_bar_btn_bg_color because, after "btn_", 'a' is below 'b'.
     */
    public static final int im_add_friend_bar_btn_applied_bg_color = 0x7F06080C;
    public static final int im_add_friend_bar_btn_applied_text_color = 0x7F06080D;
    public static final int im_add_friend_bar_btn_bg_color = 0x7F06080E;
    public static final int im_add_friend_bar_title_color = 0x7F06080F;
    public static final int im_assistant_img_default = 0x7F060810;
    public static final int im_battle_game_message_close_text_color = 0x7F060811;
    public static final int im_battle_game_message_text_color = 0x7F060812;
    public static final int im_battle_message_btn_text_color = 0x7F060813;
    public static final int im_bg_color = 0x7F060814;
    public static final int im_content_black = 0x7F060815;
    public static final int im_content_white = 0x7F060816;
    public static final int im_friend_bar_don_btn_color = 0x7F060817;
    public static final int im_friend_bar_don_text_color = 0x7F060818;
    public static final int im_friend_header_sub_title_color = 0x7F060819;
    public static final int im_friend_info_head_btn_color = 0x7F06081A;
    public static final int im_friend_info_head_divider_color = 0x7F06081B;
    public static final int im_item_play_game_mask_color = 0x7F06081C;
    public static final int im_main_send_btn_color = 0x7F06081D;
    public static final int im_main_send_btn_text_color = 0x7F06081E;
    /**
     * im_message_healing_icon_bg_50, _70, _80 and _90 take 0x7F06081F to 0x7F060822. The suffixes
     * are ordered as text. Here that agrees with numeric order only because every suffix has two
     * digits.
     */
    public static final int im_message_healing_icon_bg_50 = 0x7F06081F;
    public static final int im_message_healing_icon_bg_70 = 0x7F060820;
    public static final int im_message_healing_icon_bg_80 = 0x7F060821;
    public static final int im_message_healing_icon_bg_90 = 0x7F060822;
    public static final int im_message_healing_play_content_color = 0x7F060823;
    public static final int im_message_list_bg_color = 0x7F060824;
    public static final int im_message_recommend_bg_color = 0x7F060825;
    public static final int im_one_more_game_text_color = 0x7F060826;
    public static final int im_panel_divider_color = 0x7F060827;
    public static final int im_qg_page_toolbar_bg = 0x7F060828;
    public static final int im_recommend_game_dark_mode_bg = 0x7F060829;
    /**
     * im_recommend_game_title_color (0x7F06082A) comes before
     * im_recommend_game_title_dark_mode_color (0x7F06082B) because 'c' is below 'd' right after
     * "title_".
     */
    public static final int im_recommend_game_title_color = 0x7F06082A;
    public static final int im_recommend_game_title_dark_mode_color = 0x7F06082B;
    public static final int im_send_message_bar_bg = 0x7F06082C;
    public static final int im_sub_text_color = 0x7F06082D;
    public static final int im_title_add_friend_btn_bg = 0x7F06082E;
    public static final int im_title_no_online_state_color = 0x7F06082F;
    public static final int im_title_online_state_color = 0x7F060830;
    public static final int inner_circle_color_theme2 = 0x7F060831;
    public static final int inner_circle_unchecked_disabled_color_theme2 = 0x7F060832;
    public static final int input_divider_color = 0x7F060833;
    public static final int input_hint_color = 0x7F060834;
    public static final int item_tv_white = 0x7F060835;
    public static final int ke_coin_ticket_desc_color = 0x7F060836;
    public static final int light_press_down_color = 0x7F060837;
    public static final int loading_dialog_text = 0x7F060838;
    public static final int loading_dialog_text_night = 0x7F060839;
    public static final int login_desc_color = 0x7F06083A;
    public static final int login_title_color = 0x7F06083B;
    /**
     * The main_ names run from 0x7F06083C to 0x7F060842. main_tab_navigation_table_default_color
     * comes before main_tab_normal because 'a' is below 'o' at the letter after the shared "n".
     */
    public static final int main_item_text_selector = 0x7F06083C;
    public static final int main_search_hint = 0x7F06083D;
    public static final int main_tab_above_line_color = 0x7F06083E;
    public static final int main_tab_focus = 0x7F06083F;
    public static final int main_tab_navigation_table_default_color = 0x7F060840;
    public static final int main_tab_normal = 0x7F060841;
    public static final int main_tab_text_color_selector = 0x7F060842;
    public static final int market_color_circle_loading_paintcolor = 0x7F060843;
    /**
     * matchColor1, matchColor2 and matchColor3 take 0x7F060844 to 0x7F060846. They come before
     * every material_ name because "matc" and "mate" first differ at 'c' versus 'e'.
     */
    public static final int matchColor1 = 0x7F060844;
    public static final int matchColor2 = 0x7F060845;
    public static final int matchColor3 = 0x7F060846;
    /**
     * The material_ names fill 34 IDs, 0x7F060847 through 0x7F060868. Inside the run, entries are
     * grouped only by how far their names match character for character.
     */
    public static final int material_blue_grey_800 = 0x7F060847;
    public static final int material_blue_grey_900 = 0x7F060848;
    public static final int material_blue_grey_950 = 0x7F060849;
    public static final int material_cursor_color = 0x7F06084A;
    public static final int material_deep_teal_200 = 0x7F06084B;
    public static final int material_deep_teal_500 = 0x7F06084C;
    /**
     * material_grey_100, 300, 50 and 600 take 0x7F06084D, 0x7F06084E, 0x7F06084F and 0x7F060850.
     * Sorting is by text, not by number, so "50" lands between "300" and "600". That is because
     * '5' is above '3' and below '6'.
     */
    public static final int material_grey_100 = 0x7F06084D;
    public static final int material_grey_300 = 0x7F06084E;
    public static final int material_grey_50 = 0x7F06084F;
    public static final int material_grey_600 = 0x7F060850;
    public static final int material_grey_800 = 0x7F060851;
    public static final int material_grey_850 = 0x7F060852;
    public static final int material_grey_900 = 0x7F060853;
    public static final int material_on_background_disabled = 0x7F060854;
    public static final int material_on_background_emphasis_high_type = 0x7F060855;
    public static final int material_on_background_emphasis_medium = 0x7F060856;
    public static final int material_on_primary_disabled = 0x7F060857;
    public static final int material_on_primary_emphasis_high_type = 0x7F060858;
    public static final int material_on_primary_emphasis_medium = 0x7F060859;
    public static final int material_on_surface_disabled = 0x7F06085A;
    public static final int material_on_surface_emphasis_high_type = 0x7F06085B;
    public static final int material_on_surface_emphasis_medium = 0x7F06085C;
    public static final int material_on_surface_stroke = 0x7F06085D;
    public static final int material_slider_active_tick_marks_color = 0x7F06085E;
    public static final int material_slider_active_track_color = 0x7F06085F;
    public static final int material_slider_halo_color = 0x7F060860;
    public static final int material_slider_inactive_tick_marks_color = 0x7F060861;
    public static final int material_slider_inactive_track_color = 0x7F060862;
    public static final int material_slider_thumb_color = 0x7F060863;
    public static final int material_timepicker_button_background = 0x7F060864;
    public static final int material_timepicker_button_stroke = 0x7F060865;
    /**
     * material_timepicker_clock_text_color (0x7F060866) comes before material_timepicker_clockface
     * (0x7F060867). After "clock", '_' is below 'f'.
     */
    public static final int material_timepicker_clock_text_color = 0x7F060866;
    public static final int material_timepicker_clockface = 0x7F060867;
    public static final int material_timepicker_modebutton_tint = 0x7F060868;
    public static final int menu_list_top_header_des_color = 0x7F060869;
    /**
     * The message_ names take 0x7F06086A through 0x7F060870. The topping entry is last because 't'
     * is above 'c' and 'f'.
     */
    public static final int message_cancel_topping_bg = 0x7F06086A;
    public static final int message_fragment_footer_title_color = 0x7F06086B;
    public static final int message_fragment_item_press_down_black = 0x7F06086C;
    public static final int message_fragment_item_press_down_white = 0x7F06086D;
    public static final int message_fragment_item_sub_color = 0x7F06086E;
    public static final int message_fragment_item_time_color = 0x7F06086F;
    public static final int message_topping_bg = 0x7F060870;
    /**
     * The mine_ names fill fourteen IDs, 0x7F060871 through 0x7F06087E. mine_friend_module_bg
     * comes before mine_friendships_bg because '_' is below 's' after "friend".
     */
    public static final int mine_assignment_module_bg = 0x7F060871;
    /**
     * mine_collecion_card_bg and mine_collecion_module_bg come before mine_color_press_status.
     * "colle" and "colo" first differ at 'l' versus 'o'. The spelling in the names stays as
     * written.
     */
    public static final int mine_collecion_card_bg = 0x7F060872;
    public static final int mine_collecion_module_bg = 0x7F060873;
    public static final int mine_color_press_status = 0x7F060874;
    public static final int mine_friend_module_bg = 0x7F060875;
    public static final int mine_friendships_bg = 0x7F060876;
    public static final int mine_game_rank_module_bg = 0x7F060877;
    public static final int mine_property_icon_bg = 0x7F060878;
    public static final int mine_tab_about_game_content = 0x7F060879;
    public static final int mine_tab_about_game_text = 0x7F06087A;
    public static final int mine_tab_border_inside_color = 0x7F06087B;
    public static final int mine_tab_settings_and_message_entrance = 0x7F06087C;
    public static final int mine_tab_settings_and_message_entrance_line = 0x7F06087D;
    public static final int mine_tab_text_color = 0x7F06087E;
    public static final int more_dialog_bg = 0x7F06087F;
    public static final int more_dialog_line = 0x7F060880;
    public static final int more_dialog_text = 0x7F060881;
    /**
     * The mtrl_ names make the longest run here: 51 IDs, 0x7F060882 through 0x7F0608B4.
     * mtrl_btn_text_btn_bg_color_selector comes after mtrl_btn_stroke_color_selector because 's'
     * is below 't'.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7F060882;
    public static final int mtrl_btn_ripple_color = 0x7F060883;
    public static final int mtrl_btn_stroke_color_selector = 0x7F060884;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F060885;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7F060886;
    public static final int mtrl_btn_text_color_disabled = 0x7F060887;
    public static final int mtrl_btn_text_color_selector = 0x7F060888;
    public static final int mtrl_btn_transparent_bg_color = 0x7F060889;
    /**
     * mtrl_calendar_ entries (0x7F06088A, 0x7F06088B) come before mtrl_card_view_ entries
     * (0x7F06088C, 0x7F06088D) because "cal" and "car" first differ at 'l' versus 'r'.
     */
    public static final int mtrl_calendar_item_stroke_color = 0x7F06088A;
    public static final int mtrl_calendar_selected_range = 0x7F06088B;
    public static final int mtrl_card_view_foreground = 0x7F06088C;
    public static final int mtrl_card_view_ripple = 0x7F06088D;
    public static final int mtrl_chip_background_color = 0x7F06088E;
    public static final int mtrl_chip_close_icon_tint = 0x7F06088F;
    public static final int mtrl_chip_surface_color = 0x7F060890;
    public static final int mtrl_chip_text_color = 0x7F060891;
    public static final int mtrl_choice_chip_background_color = 0x7F060892;
    public static final int mtrl_choice_chip_ripple_color = 0x7F060893;
    public static final int mtrl_choice_chip_text_color = 0x7F060894;
    public static final int mtrl_error = 0x7F060895;
    public static final int mtrl_fab_bg_color_selector = 0x7F060896;
    public static final int mtrl_fab_icon_text_color_selector = 0x7F060897;
    public static final int mtrl_fab_ripple_color = 0x7F060898;
    public static final int mtrl_filled_background_color = 0x7F060899;
    public static final int mtrl_filled_icon_tint = 0x7F06089A;
    public static final int mtrl_filled_stroke_color = 0x7F06089B;
    public static final int mtrl_indicator_text_color = 0x7F06089C;
    /**
     * The navigation names split by the word after "mtrl_navigation_". The bar_ entries,
     * 0x7F06089D to 0x7F0608A0, come before the item_ entries, 0x7F0608A1 to 0x7F0608A3, because
     * 'b' is below 'i'.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F06089D;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F06089E;
    public static final int mtrl_navigation_bar_item_tint = 0x7F06089F;
    public static final int mtrl_navigation_bar_ripple_color = 0x7F0608A0;
    public static final int mtrl_navigation_item_background_color = 0x7F0608A1;
    public static final int mtrl_navigation_item_icon_tint = 0x7F0608A2;
    public static final int mtrl_navigation_item_text_color = 0x7F0608A3;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F0608A4;
    public static final int mtrl_on_surface_ripple_color = 0x7F0608A5;
    public static final int mtrl_outlined_icon_tint = 0x7F0608A6;
    public static final int mtrl_outlined_stroke_color = 0x7F0608A7;
    public static final int mtrl_popupmenu_overlay_color = 0x7F0608A8;
    public static final int mtrl_scrim_color = 0x7F0608A9;
    public static final int mtrl_tabs_colored_ripple_color = 0x7F0608AA;
    public static final int mtrl_tabs_icon_color_selector = 0x7F0608AB;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F0608AC;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F0608AD;
    public static final int mtrl_tabs_ripple_color = 0x7F0608AE;
    /**
     * mtrl_text_btn_text_color_selector (0x7F0608AF) comes before every mtrl_textinput_ name,
     * which start at 0x7F0608B0. After "text", '_' is below 'i'.
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7F0608AF;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7F0608B0;
    public static final int mtrl_textinput_disabled_color = 0x7F0608B1;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F0608B2;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F0608B3;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F0608B4;
    /**
     * The my_ names run from 0x7F0608B5 to 0x7F0608BA. They follow the whole mtrl_ block because
     * 't' is below 'y' at the second character.
     */
    public static final int my_divider_color = 0x7F0608B5;
    public static final int my_grade_experience_color = 0x7F0608B6;
    public static final int my_grade_guide_experience_text_color = 0x7F0608B7;
    public static final int my_grade_guide_grade_text_color = 0x7F0608B8;
    public static final int my_grade_guide_progress_grey_color = 0x7F0608B9;
    public static final int my_grade_progress_grey_color = 0x7F0608BA;
    /**
     * navigation_bar_color (0x7F0608BB) comes before near_tab_large_dark_color (0x7F0608BC)
     * because 'a' is below 'e' at the second character.
     */
    public static final int navigation_bar_color = 0x7F0608BB;
    public static final int near_tab_large_dark_color = 0x7F0608BC;
    public static final int near_tab_large_light_color = 0x7F0608BD;
    public static final int new_banner_title_white = 0x7F0608BE;
    public static final int normal_white = 0x7F0608BF;
    public static final int notice_board_bg = 0x7F0608C0;
    public static final int notice_text_color = 0x7F0608C1;
    /**
     * The notification_ names take 0x7F0608C2 to 0x7F0608C4. They follow the notice_ entries
     * because, after "noti", 'c' is below 'f'.
     */
    public static final int notification_action_color_filter = 0x7F0608C2;
    public static final int notification_icon_bg_color = 0x7F0608C3;
    public static final int notification_material_background_media_default_color = 0x7F0608C4;
    /**
     * The nx names start at 0x7F0608C5 and run to the end of the class, 21 IDs. nxBlue names come
     * before nxColor names because 'B' is below 'C'.
     */
    public static final int nxBlueNumberPickerFocusTextColor = 0x7F0608C5;
    public static final int nxBlueSecondaryButtonBackground = 0x7F0608C6;
    public static final int nxBlueSecondaryButtonBackgroundTheme3 = 0x7F0608C7;
    public static final int nxBlueSecondaryButtonBackgroundTheme4 = 0x7F0608C8;
    public static final int nxColorBlueBlack = 0x7F0608C9;
    public static final int nxColorBlueBlackTheme4 = 0x7F0608CA;
    public static final int nxColorBlueSpecialColorTheme3 = 0x7F0608CB;
    public static final int nxColorBlueTintHalfControlNormal = 0x7F0608CC;
    /**
     * nxColorBlueTintHalfControlNormal5 (0x7F0608CD) comes before
     * nxColorBlueTintHalfControlNormalTheme3 (0x7F0608CE). The digit '5' is below the capital 'T',
     * and the plain ...Normal name comes first of all because it is a prefix of both.
     */
    public static final int nxColorBlueTintHalfControlNormal5 = 0x7F0608CD;
    public static final int nxColorBlueTintHalfControlNormalTheme3 = 0x7F0608CE;
    public static final int nxColorBlueTintHalfControlNormalTheme4 = 0x7F0608CF;
    public static final int nxColorGreenBlack = 0x7F0608D0;
    public static final int nxColorGreenBlackTheme4 = 0x7F0608D1;
    public static final int nxColorGreenSpecialColorTheme3 = 0x7F0608D2;
    public static final int nxColorGreenTintHalfControlNormal = 0x7F0608D3;
    public static final int nxColorGreenTintHalfControlNormalTheme3 = 0x7F0608D4;
    public static final int nxColorGreenTintHalfControlNormalTheme4 = 0x7F0608D5;
    public static final int nxColorOrangeBlack = 0x7F0608D6;
    public static final int nxColorOrangeBlackTheme4 = 0x7F0608D7;
    public static final int nxColorOrangeSpecialColorTheme3 = 0x7F0608D8;
    /**
     * The last identifier, 0x7F0608D9, is entry 2265, or 2131101913 as an int. That is 373 above
     * the first entry, 1892, so the class holds 374 constants with no value used twice.
     */
    public static final int nxColorOrangeTintHalfControlNormal = 0x7F0608D9;
}
