/*
 * Holds int handles for animation resources, one public static final constant per resource name,
 * so other code can pass a name-checked number to the Android resource APIs instead of a string.
 * The class keeps no state beyond these constants, and its private constructor leaves static field
 * access as the only way to use it. Every field is a compile-time constant, so the Java compiler
 * copies the values into each class that reads them. A change here reaches those classes only
 * after they are recompiled.
 */
package com.nearme.uikit;

/**
 * Final, with only static members, so nothing can subclass it or hold per-instance state.
 */
public final class R$anim {
  /**
   * Values rise in the same order as the names down the whole class, but the run is not
   * contiguous, so no handle may be computed from another by adding an offset.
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
   * Gap example: abc_tooltip_exit is 2130772164 and this entry is 2130772169, so four numbers
   * between them belong to no constant here.
   */
  public static final int android_alert_dialog_enter = 2130772169;

  public static final int android_alert_dialog_exit = 2130772170;

  public static final int android_decelerate_quint = 2130772171;

  public static final int android_grow_fade_in = 2130772172;

  public static final int android_shrink_fade_out = 2130772173;

  /**
   * Another jump, from 2130772173 to 2130772191, opens the cdo_ group.
   */
  public static final int cdo_bottom_dialog_enter = 2130772191;

  public static final int cdo_bottom_dialog_exit = 2130772192;

  public static final int cdo_center_dialog_enter = 2130772193;

  public static final int cdo_center_dialog_exit = 2130772194;

  public static final int cdo_close_slide_enter = 2130772195;

  public static final int cdo_close_slide_exit = 2130772196;

  public static final int cdo_custom_view_enter = 2130772197;

  /**
   * Many cdo_ names have a theme1_ twin with the same suffix but a different number. For example,
   * cdo_fade_in_fast is 2130772198 and theme1_fade_in_fast is 2130772399, so the two sets are
   * separate resources and one cannot stand in for the other.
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
   * The _activitydialog variants are numbered apart from their plain forms, for example 2130772212
   * here and 2130772213, so each variant must be named explicitly.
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

  public static final int color_activity_close_slide = 2130772223;

  public static final int color_activity_open_slide = 2130772224;

  /**
   * Constants with a numeric suffix in one group are consecutive. For example,
   * color_btn_radio_on_to_off_anim_1 to _6 run from 2130772233 to 2130772238.
   */
  public static final int color_btn_eye_off_anim_1 = 2130772225;

  public static final int color_btn_eye_off_anim_2 = 2130772226;

  public static final int color_btn_eye_on_anim_1 = 2130772227;

  public static final int color_btn_eye_on_anim_2 = 2130772228;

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
   * The number of steps differs by transition: part_to_selected has two entries while
   * part_to_unselected has five, so code that walks these must not assume a fixed count.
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

  /**
   * unselected_to_selected steps 1 to 5 span 2130772258 to 2130772262 and have no gap inside the
   * group.
   */
  public static final int color_checkbox_unselected_to_selected_animator1 = 2130772258;

  public static final int color_checkbox_unselected_to_selected_animator2 = 2130772259;

  public static final int color_checkbox_unselected_to_selected_animator3 = 2130772260;

  public static final int color_checkbox_unselected_to_selected_animator4 = 2130772261;

  public static final int color_checkbox_unselected_to_selected_animator5 = 2130772262;

  public static final int color_task_scale_down = 2130772263;

  public static final int color_task_scale_up = 2130772264;

  public static final int color_task_slide = 2130772265;

  /**
   * The numbering jumps from 2130772265 to 2130772290 here.
   */
  public static final int loading_view_content_enter = 2130772290;

  public static final int loading_view_content_exit = 2130772291;

  /**
   * Another jump follows, from 2130772291 to 2130772372.
   */
  public static final int page_view_content_enter = 2130772372;

  public static final int page_view_content_exit = 2130772373;

  public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 2130772382;

  public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 2130772383;

  /**
   * support_abc_ entries are distinct from the abc_ entries with the same suffix. For example,
   * support_abc_popup_enter is 2130772387 and abc_popup_enter is 2130772156.
   */
  public static final int support_abc_grow_fade_in_from_bottom = 2130772386;

  public static final int support_abc_popup_enter = 2130772387;

  public static final int support_abc_popup_exit = 2130772388;

  public static final int support_abc_shrink_fade_out_from_bottom = 2130772389;

  public static final int theme1_bottom_dialog_enter = 2130772390;

  public static final int theme1_bottom_dialog_exit = 2130772391;

  public static final int theme1_center_dialog_enter = 2130772392;

  public static final int theme1_center_dialog_exit = 2130772393;

  public static final int theme1_close_slide_enter = 2130772394;

  public static final int theme1_close_slide_exit = 2130772395;

  /**
   * Not every entry is part of an enter/exit pair; this one, theme1_curve_opacity_inout and
   * theme1_slide_interpolator stand alone.
   */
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

  /**
   * theme1_ has this activitydialog form but no plain push_up_enter, unlike the cdo_ group, so not
   * every cdo_ name has a theme1_ twin.
   */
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
   * Largest value in the class, 2130772415.
   */
  public static final int theme1_zoom_fade_exit = 2130772415;

  /**
   * Private and empty so no instance can be made from outside; there is no factory either, so
   * constants are reached only as R$anim fields.
   */
  private R$anim() {}
}
