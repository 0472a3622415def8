/*
 * Maps each animator resource name to a fixed int id, in the same constant-only form as R$anim,
 * with values rising in name order from 2130837504 to 2130837530. The fields are constant
 * variables that callers compile in, and the class has no state or behaviour beyond them.
 */
package com.nearme.play.app_common;

public final class R$animator {

    public static final int color_button_state_list_anim = 2130837504;
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
    /**
     * The values jump from 2130837507 (design_fab_show_motion_spec) to 2130837514 here. The ids
     * are therefore not a dense sequence, and counting from the first id does not reach a given
     * entry.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130837514;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837515;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837516;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837517;
    public static final int mtrl_btn_state_list_anim = 2130837518;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837519;
    public static final int mtrl_card_state_list_anim = 2130837520;
    public static final int mtrl_chip_state_list_anim = 2130837521;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837522;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837523;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837524;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837525;
    public static final int mtrl_extended_fab_state_list_animator = 2130837526;
    public static final int mtrl_fab_hide_motion_spec = 2130837527;
    public static final int mtrl_fab_show_motion_spec = 2130837528;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837529;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837530;

    /**
     * The private constructor blocks instantiation, so the class can only be used through its
     * static fields.
     */
    private R$animator() {}
}
