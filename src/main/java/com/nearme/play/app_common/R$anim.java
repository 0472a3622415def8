/*
 * Maps each animation and interpolator name to a fixed int id in the Android R-class convention,
 * one public static final field per entry, and holds no other state or logic. The values rise
 * strictly in the alphabetical order of the names, from 2130772153 for abc_fade_in to 2130772415
 * for theme1_zoom_fade_exit, and no two fields share a value. Each field is a constant variable,
 * so the Java compiler copies its number into any class that reads it. A changed value therefore
 * reaches a caller only when that caller is compiled again against this class.
 */
package com.nearme.play.app_common;

/**
 * Final and given only a private constructor, so the class serves purely as a namespace of
 * constants and cannot be subclassed or instantiated from outside.
 */
public final class R$anim {

    /**
     * Every value in this class lies in 2130772153..2130772415. That range does not overlap
     * R$animator (2130837504 and up) or R$array (2130903040 and up) in this package, so for these
     * three classes a raw number seen in a log or debugger already tells which class it belongs
     * to. The largest value, 2130772415, is below Integer.MAX_VALUE (2147483647), so every id here
     * is a positive int.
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
    public static final int abc_tooltip_enter = 2130772163;
    public static final int abc_tooltip_exit = 2130772164;
    /**
     * The add_liked_ entries run consecutively from 2130772165 to 2130772168. An interpolator
     * entry, add_liked_interpolator, sits in the same table and sequence as the fade and slide
     * entries, so the int alone cannot tell a caller which kind of resource it names; only the
     * name does.
     */
    public static final int add_liked_fade_in = 2130772165;
    public static final int add_liked_fade_out = 2130772166;
    public static final int add_liked_interpolator = 2130772167;
    public static final int add_liked_slide = 2130772168;
    public static final int android_alert_dialog_enter = 2130772169;
    public static final int android_alert_dialog_exit = 2130772170;
    /**
     * android_decelerate_quint (2130772171) and nx_android_decelerate_quint (2130772297) are
     * separate fields with separate values. Exchanging one name for the other therefore changes
     * which resource is referenced, even though the names differ only by prefix.
     */
    public static final int android_decelerate_quint = 2130772171;
    public static final int android_grow_fade_in = 2130772172;
    public static final int android_shrink_fade_out = 2130772173;
    public static final int anim_no = 2130772174;
    public static final int battle_invite_msg_appear = 2130772175;
    public static final int battle_invite_msg_appear_interpolator = 2130772176;
    public static final int battle_invite_msg_disappear = 2130772177;
    public static final int battle_invite_msg_disappear_interpolator = 2130772178;
    /**
     * The btn_checkbox_ group has six entries, three for each direction. Both directions contain
     * an icon_null member. The to_checked side has a box_outer entry where the to_unchecked side
     * has a check_path entry, so the two directions are not exact mirrors of each other.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772179;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772180;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772181;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772182;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772183;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772184;
    /**
     * The btn_radio_ entries form two sets of three, to_off and to_on, with matching suffixes.
     * Each set is consecutive: 2130772185..2130772187 and 2130772188..2130772190.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772185;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772186;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772187;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772188;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772189;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772190;
    /**
     * The cdo_ entries reuse many suffixes that also appear with nx_ and theme1_ prefixes, each
     * with its own value. For example, cdo_fade_in_fast is 2130772198, nx_fade_in_fast is
     * 2130772347 and theme1_fade_in_fast is 2130772399. Changing the prefix in a reference selects
     * a different resource; the names are not aliases for one another.
     */
    public static final int cdo_bottom_dialog_enter = 2130772191;
    public static final int cdo_bottom_dialog_exit = 2130772192;
    public static final int cdo_center_dialog_enter = 2130772193;
    public static final int cdo_center_dialog_exit = 2130772194;
    public static final int cdo_close_slide_enter = 2130772195;
    public static final int cdo_close_slide_exit = 2130772196;
    public static final int cdo_custom_view_enter = 2130772197;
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
    public static final int color_activity_close_slide = 2130772223;
    public static final int color_activity_open_slide = 2130772224;
    public static final int color_btn_eye_off_anim_1 = 2130772225;
    public static final int color_btn_eye_off_anim_2 = 2130772226;
    public static final int color_btn_eye_on_anim_1 = 2130772227;
    public static final int color_btn_eye_on_anim_2 = 2130772228;
    /**
     * The numbered steps of the two radio directions differ in count. off_to_on runs 1 to 4 at
     * 2130772229..2130772232, while on_to_off runs 1 to 6 at 2130772233..2130772238. A step number
     * that exists in one direction may therefore have no field in the other.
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
     * Step counts differ across the color_checkbox_ transitions. part_to_selected and
     * selected_to_part each have two numbered animators. part_to_unselected,
     * selected_to_unselected, unselected_to_part and unselected_to_selected each have five. Code
     * that pairs steps across transitions cannot assume one count for all of them.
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
    public static final int color_task_scale_down = 2130772263;
    public static final int color_task_scale_up = 2130772264;
    public static final int color_task_slide = 2130772265;
    public static final int common_alert_dialog_in = 2130772266;
    public static final int common_alert_dialog_out = 2130772267;
    /**
     * Values are not contiguous across the whole class. common_alert_dialog_out is 2130772267 and
     * this field is 2130772272, a jump of five. Further jumps follow: 2130772278 to 2130772280,
     * 2130772287 to 2130772290, and 2130772377 to 2130772382. Because of these jumps, adding an
     * offset to one id is not a reliable way to reach another.
     */
    public static final int design_bottom_sheet_slide_in = 2130772272;
    public static final int design_bottom_sheet_slide_out = 2130772273;
    public static final int design_snackbar_in = 2130772274;
    public static final int design_snackbar_out = 2130772275;
    public static final int fade_in = 2130772276;
    public static final int fade_out = 2130772277;
    public static final int fragment_enter_interpolator = 2130772278;
    public static final int fragment_slide_left_enter = 2130772280;
    public static final int fragment_slide_left_exit = 2130772281;
    public static final int fragment_slide_right_enter = 2130772282;
    public static final int fragment_slide_right_exit = 2130772283;
    public static final int game_tool_bar_dialog_horizontal_in = 2130772284;
    public static final int game_tool_bar_dialog_horizontal_out = 2130772285;
    public static final int game_tool_bar_dialog_vertical_in = 2130772286;
    public static final int game_tool_bar_dialog_vertical_out = 2130772287;
    public static final int loading_view_content_enter = 2130772290;
    public static final int loading_view_content_exit = 2130772291;
    public static final int mtrl_bottom_sheet_slide_in = 2130772292;
    public static final int mtrl_bottom_sheet_slide_out = 2130772293;
    public static final int mtrl_card_lowers_interpolator = 2130772294;
    /**
     * The nx_ block, 2130772295..2130772371, repeats many suffixes from the unprefixed, color_,
     * cdo_ and theme1_ groups, each under its own value. Within the block, interpolator entries
     * such as nx_close_slide_enter_alpha_interpolator are interleaved with the slide and dialog
     * animations in the same alphabetical order as everywhere else.
     */
    public static final int nx_android_alert_dialog_enter = 2130772295;
    public static final int nx_android_alert_dialog_exit = 2130772296;
    public static final int nx_android_decelerate_quint = 2130772297;
    public static final int nx_android_grow_fade_in = 2130772298;
    public static final int nx_android_shrink_fade_out = 2130772299;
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
     * These nx_color_checkbox_ fields have the same step counts per transition as the
     * color_checkbox_ fields above: two for part_to_selected and selected_to_part, and five for
     * each of the other four transitions. They hold separate values throughout, for example
     * 2130772317 here against 2130772239 for color_checkbox_part_to_selected_animator1.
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
    public static final int nx_popup_list_enter = 2130772356;
    public static final int nx_popup_list_exit = 2130772357;
    public static final int nx_push_down_exit = 2130772358;
    public static final int nx_push_down_exit_activitydialog = 2130772359;
    public static final int nx_push_up_enter_activitydialog = 2130772360;
    public static final int nx_push_up_interpolator = 2130772361;
    /**
     * The two nx_seekbar_thumb_ fields share their full suffixes with the unprefixed
     * seekbar_thumb_ pair further down (2130772382 and 2130772383), yet keep distinct values.
     * Referencing one name in place of the other switches resources.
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
    public static final int page_view_content_enter = 2130772372;
    public static final int page_view_content_exit = 2130772373;
    public static final int push_left_in = 2130772374;
    public static final int push_left_out = 2130772375;
    public static final int push_right_in = 2130772376;
    public static final int push_right_out = 2130772377;
    /**
     * This field follows push_right_out (2130772377) with a jump of five. It also opens the
     * unprefixed seekbar pair that matches the nx_seekbar_thumb_ fields above by suffix.
     */
    public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 2130772382;
    public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 2130772383;
    public static final int slide_left_exit = 2130772384;
    public static final int slide_right_enter = 2130772385;
    public static final int support_abc_grow_fade_in_from_bottom = 2130772386;
    public static final int support_abc_popup_enter = 2130772387;
    public static final int support_abc_popup_exit = 2130772388;
    public static final int support_abc_shrink_fade_out_from_bottom = 2130772389;
    /**
     * The theme1_ block is the last in the class and spans 2130772390..2130772415 with no jumps.
     * Because names sort alphabetically, a new entry whose name sorts among these would take a
     * value here, and every later value would move up.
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
    public static final int theme1_zoom_fade_exit = 2130772415;

    /**
     * Having only this private constructor stops instantiation from outside the class. All access
     * is through the static fields, which need no instance.
     */
    private R$anim() {}
}
