/*
 * Holds the int resource identifiers for the app's animation entries, with one public static final
 * field per name, so code can refer to an entry by field name instead of by a raw number. Each
 * value follows the Android resource ID layout 0xPPTTEEEE: a package byte, then a type byte, then
 * a 16-bit entry index. Every value here starts with 0x7F01, so all of them share one package and
 * one type. Fields appear in name order, and their values rise strictly with that order, which
 * keeps every ID distinct. The class holds no state and has no methods beyond a private
 * constructor.
 */
package com.nearme.instant.core;

/**
 * The class is final and never instantiated, so it serves only as a namespace. Each field is a
 * compile-time constant, so Java copies the number into every class that reads it, and a changed
 * value only reaches callers that are recompiled against it.
 */
public final class R$anim {
    /**
     * Private so that no instance can be made; nothing in the class calls it.
     */
    private R$anim() {
    }

    /**
     * 2130772153 is 0x7F0100B9: 0x7F is the package byte, 0x01 is the type byte shared by every
     * field in this class, and 0xB9 (185) is the entry index.
     */
    public static final int abc_fade_in = 2130772153;
    public static final int abc_fade_out = 2130772154;
    public static final int abc_grow_fade_in_from_bottom = 2130772155;
    public static final int abc_popup_enter = 2130772156;
    public static final int abc_popup_exit = 2130772157;
    public static final int abc_shrink_fade_out_from_bottom = 2130772158;
    public static final int abc_slide_in_bottom = 2130772159;
    public static final int abc_slide_in_top = 2130772160;
    public static final int abc_slide_out_bottom = 2130772161;
    public static final int abc_slide_out_top = 2130772162;
    /**
     * The abc_ entries run in steps of one from 2130772153 to 2130772164, so twelve names take
     * twelve consecutive entry indexes.
     */
    public static final int abc_tooltip_enter = 2130772163;
    public static final int abc_tooltip_exit = 2130772164;
    /**
     * IDs are not contiguous across the class: after abc_tooltip_exit at 2130772164 the next value
     * is 2130772169, so code must not derive one ID from another by adding an offset.
     */
    public static final int android_alert_dialog_enter = 2130772169;
    public static final int android_alert_dialog_exit = 2130772170;
    public static final int android_decelerate_quint = 2130772171;
    public static final int android_grow_fade_in = 2130772172;
    public static final int android_shrink_fade_out = 2130772173;
    /**
     * The six btn_checkbox_ IDs are consecutive from 2130772179 to 2130772184, and the btn_radio_
     * ones continue straight on to 2130772190, in name order rather than in any order of use.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772179;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772180;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772181;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772182;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772183;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772184;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772185;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772186;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772187;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772188;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772189;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772190;
    /**
     * From here to cdo_zoom_fade_exit the cdo_ names take 32 consecutive IDs, 2130772191 through
     * 2130772222, which are entry indexes 0xDF through 0xFE.
     */
    public static final int cdo_bottom_dialog_enter = 2130772191;
    public static final int cdo_bottom_dialog_exit = 2130772192;
    public static final int cdo_center_dialog_enter = 2130772193;
    public static final int cdo_center_dialog_exit = 2130772194;
    public static final int cdo_close_slide_enter = 2130772195;
    public static final int cdo_close_slide_exit = 2130772196;
    public static final int cdo_custom_view_enter = 2130772197;
    /**
     * A shared suffix across prefixes does not mean a shared ID: cdo_fade_in_fast is 2130772198,
     * while nx_fade_in_fast and theme1_fade_in_fast hold their own values further down.
     */
    public static final int cdo_fade_in_fast = 2130772198;
    public static final int cdo_fade_out_fast = 2130772199;
    public static final int cdo_grow_fade_in_from_bottom = 2130772200;
    public static final int cdo_home_as_up_enter = 2130772201;
    public static final int cdo_multiselect_bottom_enter = 2130772202;
    public static final int cdo_multiselect_bottom_exit = 2130772203;
    public static final int cdo_multiselect_fade_in = 2130772204;
    public static final int cdo_multiselect_fade_out = 2130772205;
    public static final int cdo_multiselect_left_enter = 2130772206;
    public static final int cdo_multiselect_left_exit = 2130772207;
    public static final int cdo_multiselect_right_enter = 2130772208;
    public static final int cdo_multiselect_right_exit = 2130772209;
    public static final int cdo_open_slide_enter = 2130772210;
    public static final int cdo_open_slide_exit = 2130772211;
    public static final int cdo_push_down_exit = 2130772212;
    /**
     * Each _activitydialog variant sits right after its plain name because sorting is by full
     * name, so each pair differs by one, here 2130772212 and 2130772213.
     */
    public static final int cdo_push_down_exit_activitydialog = 2130772213;
    public static final int cdo_push_up_enter = 2130772214;
    public static final int cdo_push_up_enter_activitydialog = 2130772215;
    public static final int cdo_shrink_fade_out_from_bottom = 2130772216;
    public static final int cdo_task_close_slide_enter = 2130772217;
    public static final int cdo_task_close_slide_exit = 2130772218;
    public static final int cdo_task_open_slide_enter = 2130772219;
    public static final int cdo_task_open_slide_exit = 2130772220;
    public static final int cdo_zoom_fade_enter = 2130772221;
    public static final int cdo_zoom_fade_exit = 2130772222;
    /**
     * color_activity_close_slide at 2130772223 is entry 0xFF, and the next field reaches 0x100.
     * The entry index is a full 16 bits wide, so the value keeps rising by one with no carry into
     * the type byte.
     */
    public static final int color_activity_close_slide = 2130772223;
    public static final int color_activity_open_slide = 2130772224;
    public static final int color_btn_eye_off_anim_1 = 2130772225;
    public static final int color_btn_eye_off_anim_2 = 2130772226;
    public static final int color_btn_eye_on_anim_1 = 2130772227;
    public static final int color_btn_eye_on_anim_2 = 2130772228;
    /**
     * Numbered suffixes sort as text, but here the single digits run 1 to 4 and the IDs rise with
     * them, from 2130772229 to 2130772232, so suffix order and ID order agree within each group.
     */
    public static final int color_btn_radio_off_to_on_anim_1 = 2130772229;
    public static final int color_btn_radio_off_to_on_anim_2 = 2130772230;
    public static final int color_btn_radio_off_to_on_anim_3 = 2130772231;
    public static final int color_btn_radio_off_to_on_anim_4 = 2130772232;
    public static final int color_btn_radio_on_to_off_anim_1 = 2130772233;
    public static final int color_btn_radio_on_to_off_anim_2 = 2130772234;
    public static final int color_btn_radio_on_to_off_anim_3 = 2130772235;
    public static final int color_btn_radio_on_to_off_anim_4 = 2130772236;
    public static final int color_btn_radio_on_to_off_anim_5 = 2130772237;
    public static final int color_btn_radio_on_to_off_anim_6 = 2130772238;
    /**
     * Each checkbox transition has its own run. part_to_selected and selected_to_part have two IDs
     * each, and the other four transitions have five each, for 24 consecutive values from
     * 2130772239 to 2130772262.
     */
    public static final int color_checkbox_part_to_selected_animator1 = 2130772239;
    public static final int color_checkbox_part_to_selected_animator2 = 2130772240;
    public static final int color_checkbox_part_to_unselected_animator1 = 2130772241;
    public static final int color_checkbox_part_to_unselected_animator2 = 2130772242;
    public static final int color_checkbox_part_to_unselected_animator3 = 2130772243;
    public static final int color_checkbox_part_to_unselected_animator4 = 2130772244;
    public static final int color_checkbox_part_to_unselected_animator5 = 2130772245;
    public static final int color_checkbox_selected_to_part_animator1 = 2130772246;
    public static final int color_checkbox_selected_to_part_animator2 = 2130772247;
    public static final int color_checkbox_selected_to_unselected_animator1 = 2130772248;
    public static final int color_checkbox_selected_to_unselected_animator2 = 2130772249;
    public static final int color_checkbox_selected_to_unselected_animator3 = 2130772250;
    public static final int color_checkbox_selected_to_unselected_animator4 = 2130772251;
    public static final int color_checkbox_selected_to_unselected_animator5 = 2130772252;
    public static final int color_checkbox_unselected_to_part_animator1 = 2130772253;
    public static final int color_checkbox_unselected_to_part_animator2 = 2130772254;
    public static final int color_checkbox_unselected_to_part_animator3 = 2130772255;
    public static final int color_checkbox_unselected_to_part_animator4 = 2130772256;
    public static final int color_checkbox_unselected_to_part_animator5 = 2130772257;
    public static final int color_checkbox_unselected_to_selected_animator1 = 2130772258;
    public static final int color_checkbox_unselected_to_selected_animator2 = 2130772259;
    public static final int color_checkbox_unselected_to_selected_animator3 = 2130772260;
    public static final int color_checkbox_unselected_to_selected_animator4 = 2130772261;
    public static final int color_checkbox_unselected_to_selected_animator5 = 2130772262;
    /**
     * The three color_task_ IDs, 2130772263 to 2130772265, continue directly after the checkbox
     * run ends at 2130772262.
     */
    public static final int color_task_scale_down = 2130772263;
    public static final int color_task_scale_up = 2130772264;
    public static final int color_task_slide = 2130772265;
    /**
     * The common_, core_ and design_ entries continue without a break from 2130772266 to
     * 2130772275.
     */
    public static final int common_alert_dialog_in = 2130772266;
    public static final int common_alert_dialog_out = 2130772267;
    public static final int core_activity_close_enter = 2130772268;
    public static final int core_activity_close_exit = 2130772269;
    public static final int core_activity_open_enter = 2130772270;
    public static final int core_activity_open_exit = 2130772271;
    public static final int design_bottom_sheet_slide_in = 2130772272;
    public static final int design_bottom_sheet_slide_out = 2130772273;
    public static final int design_snackbar_in = 2130772274;
    public static final int design_snackbar_out = 2130772275;
    /**
     * Another jump: design_snackbar_out is 2130772275 and game_tool_bar_dialog_horizontal_in is
     * 2130772284, so neighbouring fields can differ by more than one.
     */
    public static final int game_tool_bar_dialog_horizontal_in = 2130772284;
    public static final int game_tool_bar_dialog_horizontal_out = 2130772285;
    public static final int game_tool_bar_dialog_vertical_in = 2130772286;
    public static final int game_tool_bar_dialog_vertical_out = 2130772287;
    public static final int game_toolbar_anim_speaker_point_show = 2130772288;
    public static final int game_toolbar_anim_speaker_point_twinkle = 2130772289;
    /**
     * An ID is not a position in this class. loading_view_content_enter is 2130772290, entry index
     * 322, yet it is only the 121st field declared here, so lookups must use the exact value.
     */
    public static final int loading_view_content_enter = 2130772290;
    public static final int loading_view_content_exit = 2130772291;
    public static final int mtrl_bottom_sheet_slide_in = 2130772292;
    public static final int mtrl_bottom_sheet_slide_out = 2130772293;
    public static final int mtrl_card_lowers_interpolator = 2130772294;
    /**
     * The nx_ names take 77 consecutive IDs, from 2130772295 to 2130772371, still strictly in name
     * order.
     */
    public static final int nx_android_alert_dialog_enter = 2130772295;
    public static final int nx_android_alert_dialog_exit = 2130772296;
    public static final int nx_android_decelerate_quint = 2130772297;
    public static final int nx_android_grow_fade_in = 2130772298;
    public static final int nx_android_shrink_fade_out = 2130772299;
    /**
     * nx_bottom_dialog_enter_auto_show_keyboard and its _interpolator sit at +1 and +2 from
     * nx_bottom_dialog_enter, since a longer name with the same prefix sorts after the shorter
     * one.
     */
    public static final int nx_bottom_dialog_enter = 2130772300;
    public static final int nx_bottom_dialog_enter_auto_show_keyboard = 2130772301;
    public static final int nx_bottom_dialog_enter_auto_show_keyboard_interpolator = 2130772302;
    public static final int nx_bottom_dialog_exit = 2130772303;
    public static final int nx_bottom_dialog_exit_auto_show_keyboard = 2130772304;
    public static final int nx_bottom_dialog_exit_auto_show_keyboard_interpolator = 2130772305;
    public static final int nx_calendar_picker_fade_in_material = 2130772306;
    public static final int nx_calendar_picker_fade_out_material = 2130772307;
    public static final int nx_center_dialog_enter = 2130772308;
    public static final int nx_center_dialog_exit = 2130772309;
    public static final int nx_close_slide_enter = 2130772310;
    public static final int nx_close_slide_enter_alpha_interpolator = 2130772311;
    public static final int nx_close_slide_enter_translate_interpolator = 2130772312;
    public static final int nx_close_slide_exit = 2130772313;
    public static final int nx_close_slide_exit_alpha_interpolator = 2130772314;
    public static final int nx_color_activity_close_slide = 2130772315;
    public static final int nx_color_activity_open_slide = 2130772316;
    /**
     * The nx_color_ checkbox set repeats the color_ set name for name with 24 IDs, from 2130772317
     * to 2130772340. No value is shared, so the two sets remain separate entries.
     */
    public static final int nx_color_checkbox_part_to_selected_animator1 = 2130772317;
    public static final int nx_color_checkbox_part_to_selected_animator2 = 2130772318;
    public static final int nx_color_checkbox_part_to_unselected_animator1 = 2130772319;
    public static final int nx_color_checkbox_part_to_unselected_animator2 = 2130772320;
    public static final int nx_color_checkbox_part_to_unselected_animator3 = 2130772321;
    public static final int nx_color_checkbox_part_to_unselected_animator4 = 2130772322;
    public static final int nx_color_checkbox_part_to_unselected_animator5 = 2130772323;
    public static final int nx_color_checkbox_selected_to_part_animator1 = 2130772324;
    public static final int nx_color_checkbox_selected_to_part_animator2 = 2130772325;
    public static final int nx_color_checkbox_selected_to_unselected_animator1 = 2130772326;
    public static final int nx_color_checkbox_selected_to_unselected_animator2 = 2130772327;
    public static final int nx_color_checkbox_selected_to_unselected_animator3 = 2130772328;
    public static final int nx_color_checkbox_selected_to_unselected_animator4 = 2130772329;
    public static final int nx_color_checkbox_selected_to_unselected_animator5 = 2130772330;
    public static final int nx_color_checkbox_unselected_to_part_animator1 = 2130772331;
    public static final int nx_color_checkbox_unselected_to_part_animator2 = 2130772332;
    public static final int nx_color_checkbox_unselected_to_part_animator3 = 2130772333;
    public static final int nx_color_checkbox_unselected_to_part_animator4 = 2130772334;
    public static final int nx_color_checkbox_unselected_to_part_animator5 = 2130772335;
    public static final int nx_color_checkbox_unselected_to_selected_animator1 = 2130772336;
    public static final int nx_color_checkbox_unselected_to_selected_animator2 = 2130772337;
    public static final int nx_color_checkbox_unselected_to_selected_animator3 = 2130772338;
    public static final int nx_color_checkbox_unselected_to_selected_animator4 = 2130772339;
    public static final int nx_color_checkbox_unselected_to_selected_animator5 = 2130772340;
    public static final int nx_color_task_scale_down = 2130772341;
    public static final int nx_color_task_scale_up = 2130772342;
    public static final int nx_color_task_slide = 2130772343;
    /**
     * nx_curve_ease at 2130772344 and theme1_curve_ease at 2130772396 differ only by prefix yet
     * are 52 apart, so swapping the prefix in code selects a different entry.
     */
    public static final int nx_curve_ease = 2130772344;
    public static final int nx_curve_opacity_inout = 2130772345;
    public static final int nx_decelerate_cubic = 2130772346;
    public static final int nx_fade_in_fast = 2130772347;
    public static final int nx_fade_out_fast = 2130772348;
    public static final int nx_fade_out_interpolator = 2130772349;
    public static final int nx_grow_fade_in_from_bottom = 2130772350;
    public static final int nx_interpolator_panel = 2130772351;
    public static final int nx_open_slide_alpha_interpolator = 2130772352;
    public static final int nx_open_slide_enter = 2130772353;
    public static final int nx_open_slide_exit = 2130772354;
    public static final int nx_open_slide_translate_interpolator = 2130772355;
    /**
     * The nx_popup_list_ pair, 2130772356 and 2130772357, has no counterpart under another prefix
     * in this class.
     */
    public static final int nx_popup_list_enter = 2130772356;
    public static final int nx_popup_list_exit = 2130772357;
    public static final int nx_push_down_exit = 2130772358;
    public static final int nx_push_down_exit_activitydialog = 2130772359;
    public static final int nx_push_up_enter_activitydialog = 2130772360;
    public static final int nx_push_up_interpolator = 2130772361;
    /**
     * The nx_seekbar thumb pair at 2130772362 and 2130772363 and the unprefixed seekbar pair at
     * 2130772382 and 2130772383 share names apart from the prefix but are distinct entries.
     */
    public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 2130772362;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 2130772363;
    public static final int nx_shrink_fade_out_from_bottom = 2130772364;
    public static final int nx_slide_interpolator = 2130772365;
    public static final int nx_task_close_slide_enter = 2130772366;
    public static final int nx_task_close_slide_exit = 2130772367;
    public static final int nx_task_open_slide_enter = 2130772368;
    public static final int nx_task_open_slide_exit = 2130772369;
    public static final int nx_zoom_fade_enter = 2130772370;
    public static final int nx_zoom_fade_exit = 2130772371;
    /**
     * page_view_content_enter and page_view_content_exit follow nx_zoom_fade_exit directly, at
     * 2130772372 and 2130772373.
     */
    public static final int page_view_content_enter = 2130772372;
    public static final int page_view_content_exit = 2130772373;
    public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 2130772382;
    public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 2130772383;
    /**
     * The support_abc_ names are separate entries from the abc_ ones above:
     * support_abc_popup_enter is 2130772387, while abc_popup_enter is 2130772156.
     */
    public static final int support_abc_grow_fade_in_from_bottom = 2130772386;
    public static final int support_abc_popup_enter = 2130772387;
    public static final int support_abc_popup_exit = 2130772388;
    public static final int support_abc_shrink_fade_out_from_bottom = 2130772389;
    /**
     * The theme1_ names take 26 consecutive IDs, from 2130772390 to 2130772415. Many share
     * suffixes with cdo_ and nx_ names but have values of their own.
     */
    public static final int theme1_bottom_dialog_enter = 2130772390;
    public static final int theme1_bottom_dialog_exit = 2130772391;
    public static final int theme1_center_dialog_enter = 2130772392;
    public static final int theme1_center_dialog_exit = 2130772393;
    public static final int theme1_close_slide_enter = 2130772394;
    public static final int theme1_close_slide_exit = 2130772395;
    public static final int theme1_curve_ease = 2130772396;
    public static final int theme1_curve_opacity_inout = 2130772397;
    public static final int theme1_decelerate_cubic = 2130772398;
    public static final int theme1_fade_in_fast = 2130772399;
    public static final int theme1_fade_out_fast = 2130772400;
    public static final int theme1_grow_fade_in_from_bottom = 2130772401;
    public static final int theme1_open_slide_enter = 2130772402;
    public static final int theme1_open_slide_exit = 2130772403;
    public static final int theme1_push_down_exit = 2130772404;
    public static final int theme1_push_down_exit_activitydialog = 2130772405;
    public static final int theme1_push_up_enter_activitydialog = 2130772406;
    public static final int theme1_push_up_interpolator = 2130772407;
    public static final int theme1_shrink_fade_out_from_bottom = 2130772408;
    public static final int theme1_slide_interpolator = 2130772409;
    public static final int theme1_task_close_slide_enter = 2130772410;
    public static final int theme1_task_close_slide_exit = 2130772411;
    public static final int theme1_task_open_slide_enter = 2130772412;
    public static final int theme1_task_open_slide_exit = 2130772413;
    public static final int theme1_zoom_fade_enter = 2130772414;
    /**
     * The last and largest value in this class is 2130772415, which is 0x7F0101BF with entry index
     * 447, and every field stays inside the 0x7F01 prefix.
     */
    public static final int theme1_zoom_fade_exit = 2130772415;
}
