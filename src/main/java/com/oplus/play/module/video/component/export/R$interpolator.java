/*
 * Names interpolator resources as int identifiers. A caller hands one to an Android loader such as
 * AnimationUtils.loadInterpolator to get the easing curve object for an animation. The class
 * carries only these constants, while the curves live in the resource definitions the numbers
 * point to.
 */
package com.oplus.play.module.video.component.export;

/**
 * Final with a private constructor, so it serves only as a holder of static constants.
 */
public final class R$interpolator {
    private R$interpolator() {
    }

    /**
     * Identifiers here run from 2131427328 to 2131427369, one per field in declaration order.
     * Callers should still reference fields by name rather than by offset.
     */
    public final static int android_alert_dialog_enter = 2131427328;
    public final static int android_alert_dialog_exit = 2131427329;
    public final static int android_decelerate_quint = 2131427330;
    /**
     * The _0 and _1 suffixed fields are distinct resources with distinct identifiers, and loading
     * one never yields the other.
     */
    public final static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131427331;
    public final static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131427332;
    public final static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131427333;
    public final static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131427334;
    public final static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131427335;
    public final static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131427336;
    public final static int cdo_curve_ease = 2131427337;
    public final static int cdo_curve_easein = 2131427338;
    public final static int cdo_curve_easeout = 2131427339;
    public final static int cdo_curve_move_ease = 2131427340;
    public final static int cdo_curve_move_in = 2131427341;
    public final static int cdo_curve_move_out = 2131427342;
    public final static int cdo_curve_opacity_in = 2131427343;
    public final static int cdo_curve_opacity_inout = 2131427344;
    public final static int cdo_decelerate_cubic = 2131427345;
    public final static int cdo_multiselect_interpolator_bottom_in = 2131427346;
    public final static int cdo_multiselect_interpolator_bottom_out = 2131427347;
    public final static int cdo_overshoot_interpolator = 2131427348;
    public final static int cdo_path_dialog_enter_interpolator = 2131427349;
    public final static int cdo_push_up_interpolator = 2131427350;
    public final static int cdo_slide_interpolator = 2131427351;
    public final static int color_activity_close_slide = 2131427352;
    public final static int color_activity_open_slide = 2131427353;
    public final static int color_btn_interpolator = 2131427354;
    public final static int color_btn_interpolator_1 = 2131427355;
    public final static int color_multichoice_interpolator_fade_in = 2131427356;
    public final static int color_multichoice_interpolator_fade_out = 2131427357;
    public final static int color_multichoice_interpolator_left_in = 2131427358;
    public final static int color_multichoice_interpolator_left_out = 2131427359;
    public final static int color_multichoice_interpolator_right_in = 2131427360;
    public final static int color_multichoice_interpolator_right_out = 2131427361;
    public final static int color_task_scale_down = 2131427362;
    public final static int color_task_scale_up = 2131427363;
    public final static int color_task_slide = 2131427364;
    /**
     * fast_out_slow_in and mtrl_fast_out_slow_in hold different numbers, so they may resolve to
     * different curve definitions.
     */
    public final static int fast_out_slow_in = 2131427365;
    public final static int mtrl_fast_out_linear_in = 2131427366;
    public final static int mtrl_fast_out_slow_in = 2131427367;
    public final static int mtrl_linear = 2131427368;
    public final static int mtrl_linear_out_slow_in = 2131427369;
}
