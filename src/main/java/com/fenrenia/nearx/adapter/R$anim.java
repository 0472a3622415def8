/*
 * Holds int IDs for animation resources as compile-time constants, so code can pass a name such as
 * abc_fade_in to an Android call that takes an animation resource ID, like
 * AnimationUtils.loadAnimation, instead of a raw number. The class has no state or behaviour
 * beyond these fields and cannot be instantiated. Every value starts with 0x7f01, and the fields
 * appear in strictly ascending value order with no value repeated.
 */
package com.fenrenia.nearx.adapter;

/**
 * Each field is a static final int set from a literal, so javac copies the value into every class
 * that reads it. Changing a number here has no effect on already compiled callers until they are
 * rebuilt. The fields can also serve as switch case labels.
 */
public final class R$anim {
    /**
     * Within a run the values climb by one per field: abc_fade_in is 0x7f0100b9 and the last abc_
     * field, abc_tooltip_exit, is 0x7f0100c4, giving twelve consecutive values for twelve fields.
     */
    public static final int abc_fade_in = 0x7f0100b9;
    public static final int abc_fade_out = 0x7f0100ba;
    public static final int abc_grow_fade_in_from_bottom = 0x7f0100bb;
    public static final int abc_popup_enter = 0x7f0100bc;
    public static final int abc_popup_exit = 0x7f0100bd;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f0100be;
    public static final int abc_slide_in_bottom = 0x7f0100bf;
    public static final int abc_slide_in_top = 0x7f0100c0;
    public static final int abc_slide_out_bottom = 0x7f0100c1;
    public static final int abc_slide_out_top = 0x7f0100c2;
    public static final int abc_tooltip_enter = 0x7f0100c3;
    public static final int abc_tooltip_exit = 0x7f0100c4;
    /**
     * Runs do not join up across the class: abc_tooltip_exit ends at 0x7f0100c4 and this field
     * starts at 0x7f0100c9, so 0x7f0100c5 to 0x7f0100c8 belong to no field here, and arithmetic on
     * IDs across such a gap lands on an unnamed value.
     */
    public static final int android_alert_dialog_enter = 0x7f0100c9;
    public static final int android_alert_dialog_exit = 0x7f0100ca;
    public static final int android_decelerate_quint = 0x7f0100cb;
    public static final int android_grow_fade_in = 0x7f0100cc;
    public static final int android_shrink_fade_out = 0x7f0100cd;
    /**
     * Another gap comes before this run, from 0x7f0100cd to 0x7f0100df. Fields with the same
     * suffix under different prefixes, such as cdo_bottom_dialog_enter here and
     * theme1_bottom_dialog_enter at 0x7f0101a6, are distinct IDs, so the name a caller references
     * decides which set it loads.
     */
    public static final int cdo_bottom_dialog_enter = 0x7f0100df;
    public static final int cdo_bottom_dialog_exit = 0x7f0100e0;
    public static final int cdo_center_dialog_enter = 0x7f0100e1;
    public static final int cdo_center_dialog_exit = 0x7f0100e2;
    public static final int cdo_close_slide_enter = 0x7f0100e3;
    public static final int cdo_close_slide_exit = 0x7f0100e4;
    public static final int cdo_custom_view_enter = 0x7f0100e5;
    public static final int cdo_fade_in_fast = 0x7f0100e6;
    public static final int cdo_fade_out_fast = 0x7f0100e7;
    public static final int cdo_grow_fade_in_from_bottom = 0x7f0100e8;
    public static final int cdo_home_as_up_enter = 0x7f0100e9;
    public static final int cdo_multiselect_bottom_enter = 0x7f0100ea;
    public static final int cdo_multiselect_bottom_exit = 0x7f0100eb;
    public static final int cdo_multiselect_fade_in = 0x7f0100ec;
    public static final int cdo_multiselect_fade_out = 0x7f0100ed;
    public static final int cdo_multiselect_left_enter = 0x7f0100ee;
    public static final int cdo_multiselect_left_exit = 0x7f0100ef;
    public static final int cdo_multiselect_right_enter = 0x7f0100f0;
    public static final int cdo_multiselect_right_exit = 0x7f0100f1;
    public static final int cdo_open_slide_enter = 0x7f0100f2;
    public static final int cdo_open_slide_exit = 0x7f0100f3;
    public static final int cdo_push_down_exit = 0x7f0100f4;
    public static final int cdo_push_down_exit_activitydialog = 0x7f0100f5;
    public static final int cdo_push_up_enter = 0x7f0100f6;
    public static final int cdo_push_up_enter_activitydialog = 0x7f0100f7;
    public static final int cdo_shrink_fade_out_from_bottom = 0x7f0100f8;
    public static final int cdo_task_close_slide_enter = 0x7f0100f9;
    public static final int cdo_task_close_slide_exit = 0x7f0100fa;
    public static final int cdo_task_open_slide_enter = 0x7f0100fb;
    public static final int cdo_task_open_slide_exit = 0x7f0100fc;
    public static final int cdo_zoom_fade_enter = 0x7f0100fd;
    public static final int cdo_zoom_fade_exit = 0x7f0100fe;
    public static final int color_activity_close_slide = 0x7f0100ff;
    public static final int color_activity_open_slide = 0x7f010100;
    /**
     * The eye button IDs form two numbered pairs, off and on, with consecutive values 0x7f010101
     * to 0x7f010104, and the number suffix follows value order.
     */
    public static final int color_btn_eye_off_anim_1 = 0x7f010101;
    public static final int color_btn_eye_off_anim_2 = 0x7f010102;
    public static final int color_btn_eye_on_anim_1 = 0x7f010103;
    public static final int color_btn_eye_on_anim_2 = 0x7f010104;
    /**
     * The radio button runs differ in length: four off-to-on IDs (0x7f010105 to 0x7f010108) and
     * six on-to-off IDs (0x7f010109 to 0x7f01010e), so a loop over one direction cannot reuse the
     * other direction's count.
     */
    public static final int color_btn_radio_off_to_on_anim_1 = 0x7f010105;
    public static final int color_btn_radio_off_to_on_anim_2 = 0x7f010106;
    public static final int color_btn_radio_off_to_on_anim_3 = 0x7f010107;
    public static final int color_btn_radio_off_to_on_anim_4 = 0x7f010108;
    public static final int color_btn_radio_on_to_off_anim_1 = 0x7f010109;
    public static final int color_btn_radio_on_to_off_anim_2 = 0x7f01010a;
    public static final int color_btn_radio_on_to_off_anim_3 = 0x7f01010b;
    public static final int color_btn_radio_on_to_off_anim_4 = 0x7f01010c;
    public static final int color_btn_radio_on_to_off_anim_5 = 0x7f01010d;
    public static final int color_btn_radio_on_to_off_anim_6 = 0x7f01010e;
    /**
     * Each transition between part, selected and unselected gets a numbered run. part_to_selected
     * and selected_to_part have two fields each, and the other four transitions have five each,
     * giving 24 consecutive values from 0x7f01010f to 0x7f010126.
     */
    public static final int color_checkbox_part_to_selected_animator1 = 0x7f01010f;
    public static final int color_checkbox_part_to_selected_animator2 = 0x7f010110;
    public static final int color_checkbox_part_to_unselected_animator1 = 0x7f010111;
    public static final int color_checkbox_part_to_unselected_animator2 = 0x7f010112;
    public static final int color_checkbox_part_to_unselected_animator3 = 0x7f010113;
    public static final int color_checkbox_part_to_unselected_animator4 = 0x7f010114;
    public static final int color_checkbox_part_to_unselected_animator5 = 0x7f010115;
    public static final int color_checkbox_selected_to_part_animator1 = 0x7f010116;
    public static final int color_checkbox_selected_to_part_animator2 = 0x7f010117;
    public static final int color_checkbox_selected_to_unselected_animator1 = 0x7f010118;
    public static final int color_checkbox_selected_to_unselected_animator2 = 0x7f010119;
    public static final int color_checkbox_selected_to_unselected_animator3 = 0x7f01011a;
    public static final int color_checkbox_selected_to_unselected_animator4 = 0x7f01011b;
    public static final int color_checkbox_selected_to_unselected_animator5 = 0x7f01011c;
    public static final int color_checkbox_unselected_to_part_animator1 = 0x7f01011d;
    public static final int color_checkbox_unselected_to_part_animator2 = 0x7f01011e;
    public static final int color_checkbox_unselected_to_part_animator3 = 0x7f01011f;
    public static final int color_checkbox_unselected_to_part_animator4 = 0x7f010120;
    public static final int color_checkbox_unselected_to_part_animator5 = 0x7f010121;
    public static final int color_checkbox_unselected_to_selected_animator1 = 0x7f010122;
    public static final int color_checkbox_unselected_to_selected_animator2 = 0x7f010123;
    public static final int color_checkbox_unselected_to_selected_animator3 = 0x7f010124;
    public static final int color_checkbox_unselected_to_selected_animator4 = 0x7f010125;
    public static final int color_checkbox_unselected_to_selected_animator5 = 0x7f010126;
    public static final int color_task_scale_down = 0x7f010127;
    public static final int color_task_scale_up = 0x7f010128;
    public static final int color_task_slide = 0x7f010129;
    /**
     * The largest gap in the class sits before this field: color_task_slide is 0x7f010129 and this
     * one is 0x7f01019e, which leaves 116 unnamed values between them.
     */
    public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7f01019e;
    public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7f01019f;
    public static final int support_abc_grow_fade_in_from_bottom = 0x7f0101a2;
    public static final int support_abc_popup_enter = 0x7f0101a3;
    public static final int support_abc_popup_exit = 0x7f0101a4;
    public static final int support_abc_shrink_fade_out_from_bottom = 0x7f0101a5;
    public static final int theme1_bottom_dialog_enter = 0x7f0101a6;
    public static final int theme1_bottom_dialog_exit = 0x7f0101a7;
    public static final int theme1_center_dialog_enter = 0x7f0101a8;
    public static final int theme1_center_dialog_exit = 0x7f0101a9;
    public static final int theme1_close_slide_enter = 0x7f0101aa;
    public static final int theme1_close_slide_exit = 0x7f0101ab;
    /**
     * These theme1_ names, like the two interpolator fields further down, carry no enter or exit
     * suffix. They share one ID space with the enter and exit animations, so the name is the only
     * clue to how each is meant to be used.
     */
    public static final int theme1_curve_ease = 0x7f0101ac;
    public static final int theme1_curve_opacity_inout = 0x7f0101ad;
    public static final int theme1_decelerate_cubic = 0x7f0101ae;
    public static final int theme1_fade_in_fast = 0x7f0101af;
    public static final int theme1_fade_out_fast = 0x7f0101b0;
    public static final int theme1_grow_fade_in_from_bottom = 0x7f0101b1;
    public static final int theme1_open_slide_enter = 0x7f0101b2;
    public static final int theme1_open_slide_exit = 0x7f0101b3;
    public static final int theme1_push_down_exit = 0x7f0101b4;
    public static final int theme1_push_down_exit_activitydialog = 0x7f0101b5;
    public static final int theme1_push_up_enter_activitydialog = 0x7f0101b6;
    public static final int theme1_push_up_interpolator = 0x7f0101b7;
    public static final int theme1_shrink_fade_out_from_bottom = 0x7f0101b8;
    public static final int theme1_slide_interpolator = 0x7f0101b9;
    public static final int theme1_task_close_slide_enter = 0x7f0101ba;
    public static final int theme1_task_close_slide_exit = 0x7f0101bb;
    public static final int theme1_task_open_slide_enter = 0x7f0101bc;
    public static final int theme1_task_open_slide_exit = 0x7f0101bd;
    public static final int theme1_zoom_fade_enter = 0x7f0101be;
    public static final int theme1_zoom_fade_exit = 0x7f0101bf;

    /**
     * The private constructor stops instantiation, so the fields are reached only through the
     * class name.
     */
    private R$anim() {}
}
