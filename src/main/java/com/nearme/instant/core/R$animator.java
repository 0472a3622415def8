/*
 * Holds the int resource identifiers for animator entries, one constant per name, in name order
 * with strictly rising values. Every value carries the 0x7F02 prefix, so its type byte differs
 * from that of the animation IDs and none can equal one of them.
 */
package com.nearme.instant.core;

public final class R$animator {
    private R$animator() {
    }

    /**
     * 2130837504 is 0x7F020000, entry index 0, the lowest value in this class. The values jump
     * from 2130837507 to 2130837514, so they are not contiguous.
     */
    public static final int color_button_state_list_anim = 2130837504;
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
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
}
