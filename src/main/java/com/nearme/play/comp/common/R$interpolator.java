/*
 * Holds identifiers for interpolator resources, the timing curves that animations load by ID, for
 * example through AnimationUtils.loadInterpolator(context, id) or an android:interpolator
 * reference in XML. As with the other resource classes, each constant is only a lookup key into
 * the packaged resource table and is copied into callers at compile time, so the class carries no
 * state and the curve definitions themselves live in the resources.
 */
package com.nearme.play.comp.common;

/**
 * Final with a private constructor, so it only groups the constants.
 */
public final class R$interpolator {

    /**
     * Values run without gaps from 0x7f0b0000 to 0x7f0b0029 in the names' sorted order, so a
     * curve's number shows where its name falls alphabetically and nothing about its shape.
     */
    public static final int android_alert_dialog_enter = 0x7f0b0000;
    public static final int android_alert_dialog_exit = 0x7f0b0001;
    public static final int android_decelerate_quint = 0x7f0b0002;
    /**
     * The _0 and _1 suffixes on the btn_checkbox_ and btn_radio_ names mark separate interpolator
     * resources; code must name the one it wants, since the suffix is not an index that can be
     * computed at run time.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0b0003;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0b0004;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0b0005;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0b0006;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0b0007;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0b0008;
    public static final int cdo_curve_ease = 0x7f0b0009;
    public static final int cdo_curve_easein = 0x7f0b000a;
    public static final int cdo_curve_easeout = 0x7f0b000b;
    public static final int cdo_curve_move_ease = 0x7f0b000c;
    public static final int cdo_curve_move_in = 0x7f0b000d;
    public static final int cdo_curve_move_out = 0x7f0b000e;
    public static final int cdo_curve_opacity_in = 0x7f0b000f;
    public static final int cdo_curve_opacity_inout = 0x7f0b0010;
    public static final int cdo_decelerate_cubic = 0x7f0b0011;
    public static final int cdo_multiselect_interpolator_bottom_in = 0x7f0b0012;
    public static final int cdo_multiselect_interpolator_bottom_out = 0x7f0b0013;
    public static final int cdo_overshoot_interpolator = 0x7f0b0014;
    public static final int cdo_path_dialog_enter_interpolator = 0x7f0b0015;
    public static final int cdo_push_up_interpolator = 0x7f0b0016;
    public static final int cdo_slide_interpolator = 0x7f0b0017;
    public static final int color_activity_close_slide = 0x7f0b0018;
    public static final int color_activity_open_slide = 0x7f0b0019;
    public static final int color_btn_interpolator = 0x7f0b001a;
    public static final int color_btn_interpolator_1 = 0x7f0b001b;
    public static final int color_multichoice_interpolator_fade_in = 0x7f0b001c;
    public static final int color_multichoice_interpolator_fade_out = 0x7f0b001d;
    public static final int color_multichoice_interpolator_left_in = 0x7f0b001e;
    public static final int color_multichoice_interpolator_left_out = 0x7f0b001f;
    public static final int color_multichoice_interpolator_right_in = 0x7f0b0020;
    public static final int color_multichoice_interpolator_right_out = 0x7f0b0021;
    public static final int color_task_scale_down = 0x7f0b0022;
    public static final int color_task_scale_up = 0x7f0b0023;
    public static final int color_task_slide = 0x7f0b0024;
    public static final int fast_out_slow_in = 0x7f0b0025;
    public static final int mtrl_fast_out_linear_in = 0x7f0b0026;
    public static final int mtrl_fast_out_slow_in = 0x7f0b0027;
    public static final int mtrl_linear = 0x7f0b0028;
    public static final int mtrl_linear_out_slow_in = 0x7f0b0029;

    private R$interpolator() {
    }
}
