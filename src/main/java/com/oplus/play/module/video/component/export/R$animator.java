/*
 * Holds fifteen static final int constants for animator entries in a final class with a private
 * constructor. The values rise from 2130837504 to 2130837530 with gaps, all above every value in
 * the anim table.
 */
package com.oplus.play.module.video.component.export;

public final class R$animator {

    private R$animator() {
    }

    public static final int color_button_state_list_anim = 2130837504;

    public static final int design_appbar_state_list_animator = 2130837505;

    public static final int design_fab_hide_motion_spec = 2130837506;

    public static final int design_fab_show_motion_spec = 2130837507;

    /**
     * design_fab_show_motion_spec is 2130837507 and mtrl_btn_state_list_anim is 2130837518, so ten
     * numbers are skipped; mtrl_chip_state_list_anim at 2130837521 to
     * mtrl_extended_fab_hide_motion_spec at 2130837524 skips two more.
     */
    public static final int mtrl_btn_state_list_anim = 2130837518;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837519;

    public static final int mtrl_card_state_list_anim = 2130837520;

    public static final int mtrl_chip_state_list_anim = 2130837521;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837524;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837525;

    public static final int mtrl_extended_fab_state_list_animator = 2130837526;

    public static final int mtrl_fab_hide_motion_spec = 2130837527;

    public static final int mtrl_fab_show_motion_spec = 2130837528;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837529;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837530;
}
