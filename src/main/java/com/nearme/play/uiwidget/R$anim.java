/*
 * Holds the integer IDs of the animation resources in this package, one public static final int
 * per resource name, so code can name an animation by constant instead of looking it up by string.
 * Nothing here runs. The class only carries values, and the Android resource system turns each
 * value into an actual animation at run time. The IDs rise in step with the alphabetical order of
 * the names throughout the class, so the file order and the numeric order agree.
 */
package com.nearme.play.uiwidget;

/**
 * Declared final and given a private constructor, so it serves only as a namespace for constants
 * and is never instantiated or subclassed.
 */
public final class R$anim {
  /**
   * Each value follows Android's 0xPPTTEEEE resource ID layout. Here 0x7f is the package byte,
   * 0x01 is the type byte shared by every constant in this class, and 0x00b9 is the entry index;
   * abc_fade_out on the next line has entry 0x00ba, one higher. Because these are static final int
   * compile-time constants, Java copies the number into any class that reads it, so a changed
   * value reaches callers only when they are recompiled.
   */
  public static final int abc_fade_in=0x7f0100b9;
  public static final int abc_fade_out=0x7f0100ba;
  public static final int abc_grow_fade_in_from_bottom=0x7f0100bb;
  public static final int abc_popup_enter=0x7f0100bc;
  public static final int abc_popup_exit=0x7f0100bd;
  public static final int abc_shrink_fade_out_from_bottom=0x7f0100be;
  public static final int abc_slide_in_bottom=0x7f0100bf;
  public static final int abc_slide_in_top=0x7f0100c0;
  public static final int abc_slide_out_bottom=0x7f0100c1;
  public static final int abc_slide_out_top=0x7f0100c2;
  public static final int abc_tooltip_enter=0x7f0100c3;
  public static final int abc_tooltip_exit=0x7f0100c4;
  /**
   * Entry indexes jump here from 0x00c4 to 0x00cb, and again between later groups. Code must not
   * derive one animation ID from another by adding offsets; it has to name the constant.
   */
  public static final int android_decelerate_quint=0x7f0100cb;
  public static final int android_grow_fade_in=0x7f0100cc;
  public static final int android_shrink_fade_out=0x7f0100cd;
  /**
   * The twelve checkbox and radio-button IDs, 0x7f0100d3 through 0x7f0100de, are consecutive, one
   * per line.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f0100d3;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f0100d4;
  public static final int btn_checkbox_to_checked_icon_null_animation=0x7f0100d5;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f0100d6;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f0100d7;
  public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f0100d8;
  public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f0100d9;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f0100da;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f0100db;
  public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f0100dc;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f0100dd;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f0100de;
  /**
   * The design_ and mtrl_ groups resume at entries 0x0130 and 0x0144. Being compile-time
   * constants, these IDs can appear in switch case labels.
   */
  public static final int design_bottom_sheet_slide_in=0x7f010130;
  public static final int design_bottom_sheet_slide_out=0x7f010131;
  public static final int design_snackbar_in=0x7f010132;
  public static final int design_snackbar_out=0x7f010133;
  public static final int mtrl_bottom_sheet_slide_in=0x7f010144;
  public static final int mtrl_bottom_sheet_slide_out=0x7f010145;
  public static final int mtrl_card_lowers_interpolator=0x7f010146;
  /**
   * From here to the end, the nx_ IDs run without gaps from 0x7f010147 to 0x7f010193, which is 77
   * entries on 77 lines.
   */
  public static final int nx_android_alert_dialog_enter=0x7f010147;
  public static final int nx_android_alert_dialog_exit=0x7f010148;
  public static final int nx_android_decelerate_quint=0x7f010149;
  public static final int nx_android_grow_fade_in=0x7f01014a;
  public static final int nx_android_shrink_fade_out=0x7f01014b;
  public static final int nx_bottom_dialog_enter=0x7f01014c;
  public static final int nx_bottom_dialog_enter_auto_show_keyboard=0x7f01014d;
  public static final int nx_bottom_dialog_enter_auto_show_keyboard_interpolator=0x7f01014e;
  public static final int nx_bottom_dialog_exit=0x7f01014f;
  public static final int nx_bottom_dialog_exit_auto_show_keyboard=0x7f010150;
  public static final int nx_bottom_dialog_exit_auto_show_keyboard_interpolator=0x7f010151;
  public static final int nx_calendar_picker_fade_in_material=0x7f010152;
  public static final int nx_calendar_picker_fade_out_material=0x7f010153;
  public static final int nx_center_dialog_enter=0x7f010154;
  public static final int nx_center_dialog_exit=0x7f010155;
  public static final int nx_close_slide_enter=0x7f010156;
  public static final int nx_close_slide_enter_alpha_interpolator=0x7f010157;
  public static final int nx_close_slide_enter_translate_interpolator=0x7f010158;
  public static final int nx_close_slide_exit=0x7f010159;
  public static final int nx_close_slide_exit_alpha_interpolator=0x7f01015a;
  public static final int nx_color_activity_close_slide=0x7f01015b;
  public static final int nx_color_activity_open_slide=0x7f01015c;
  /**
   * The numbered checkbox animators stop at 2 for part_to_selected and selected_to_part, but reach
   * 5 for the other four transitions. Any lookup that builds names from the numeric suffix has to
   * respect each transition's own count.
   */
  public static final int nx_color_checkbox_part_to_selected_animator1=0x7f01015d;
  public static final int nx_color_checkbox_part_to_selected_animator2=0x7f01015e;
  public static final int nx_color_checkbox_part_to_unselected_animator1=0x7f01015f;
  public static final int nx_color_checkbox_part_to_unselected_animator2=0x7f010160;
  public static final int nx_color_checkbox_part_to_unselected_animator3=0x7f010161;
  public static final int nx_color_checkbox_part_to_unselected_animator4=0x7f010162;
  public static final int nx_color_checkbox_part_to_unselected_animator5=0x7f010163;
  public static final int nx_color_checkbox_selected_to_part_animator1=0x7f010164;
  public static final int nx_color_checkbox_selected_to_part_animator2=0x7f010165;
  public static final int nx_color_checkbox_selected_to_unselected_animator1=0x7f010166;
  public static final int nx_color_checkbox_selected_to_unselected_animator2=0x7f010167;
  public static final int nx_color_checkbox_selected_to_unselected_animator3=0x7f010168;
  public static final int nx_color_checkbox_selected_to_unselected_animator4=0x7f010169;
  public static final int nx_color_checkbox_selected_to_unselected_animator5=0x7f01016a;
  public static final int nx_color_checkbox_unselected_to_part_animator1=0x7f01016b;
  public static final int nx_color_checkbox_unselected_to_part_animator2=0x7f01016c;
  public static final int nx_color_checkbox_unselected_to_part_animator3=0x7f01016d;
  public static final int nx_color_checkbox_unselected_to_part_animator4=0x7f01016e;
  public static final int nx_color_checkbox_unselected_to_part_animator5=0x7f01016f;
  public static final int nx_color_checkbox_unselected_to_selected_animator1=0x7f010170;
  public static final int nx_color_checkbox_unselected_to_selected_animator2=0x7f010171;
  public static final int nx_color_checkbox_unselected_to_selected_animator3=0x7f010172;
  public static final int nx_color_checkbox_unselected_to_selected_animator4=0x7f010173;
  public static final int nx_color_checkbox_unselected_to_selected_animator5=0x7f010174;
  public static final int nx_color_task_scale_down=0x7f010175;
  public static final int nx_color_task_scale_up=0x7f010176;
  public static final int nx_color_task_slide=0x7f010177;
  public static final int nx_curve_ease=0x7f010178;
  public static final int nx_curve_opacity_inout=0x7f010179;
  public static final int nx_decelerate_cubic=0x7f01017a;
  public static final int nx_fade_in_fast=0x7f01017b;
  public static final int nx_fade_out_fast=0x7f01017c;
  public static final int nx_fade_out_interpolator=0x7f01017d;
  public static final int nx_grow_fade_in_from_bottom=0x7f01017e;
  public static final int nx_interpolator_panel=0x7f01017f;
  public static final int nx_open_slide_alpha_interpolator=0x7f010180;
  public static final int nx_open_slide_enter=0x7f010181;
  public static final int nx_open_slide_exit=0x7f010182;
  public static final int nx_open_slide_translate_interpolator=0x7f010183;
  public static final int nx_popup_list_enter=0x7f010184;
  public static final int nx_popup_list_exit=0x7f010185;
  public static final int nx_push_down_exit=0x7f010186;
  public static final int nx_push_down_exit_activitydialog=0x7f010187;
  public static final int nx_push_up_enter_activitydialog=0x7f010188;
  public static final int nx_push_up_interpolator=0x7f010189;
  /**
   * The theme2 suffix exists only in the name. The ID itself encodes nothing about a theme, only
   * the entry's position in the type's table.
   */
  public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2=0x7f01018a;
  public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2=0x7f01018b;
  public static final int nx_shrink_fade_out_from_bottom=0x7f01018c;
  public static final int nx_slide_interpolator=0x7f01018d;
  public static final int nx_task_close_slide_enter=0x7f01018e;
  public static final int nx_task_close_slide_exit=0x7f01018f;
  public static final int nx_task_open_slide_enter=0x7f010190;
  public static final int nx_task_open_slide_exit=0x7f010191;
  public static final int nx_zoom_fade_enter=0x7f010192;
  public static final int nx_zoom_fade_exit=0x7f010193;
  /**
   * With no instances possible, access goes through the static fields; for example,
   * R$anim.nx_fade_in_fast evaluates to 0x7f01017b.
   */
  private R$anim() {}
}
