/*
 * Holds animator identifiers as int constants from 0x7f020000 through 0x7f02001a, rising in name
 * order so that no two share a value. The 0x7f02 upper half keeps them apart from the 0x7f01 anim
 * values, and as constant variables they are copied into callers when those compile.
 */
package com.oplus.play.module.share;

public final class R$animator {
    /**
     * The first value, 0x7f020000, is 2130837504 in decimal.
     */
    public static final int color_button_state_list_anim = 0x7f020000;
    public static final int design_appbar_state_list_animator = 0x7f020001;
    public static final int design_fab_hide_motion_spec = 0x7f020002;
    public static final int design_fab_show_motion_spec = 0x7f020003;
    public static final int fragment_close_enter = 0x7f020004;
    public static final int fragment_close_exit = 0x7f020005;
    public static final int fragment_fade_enter = 0x7f020006;
    public static final int fragment_fade_exit = 0x7f020007;
    public static final int fragment_open_enter = 0x7f020008;
    public static final int fragment_open_exit = 0x7f020009;
    public static final int mtrl_btn_state_list_anim = 0x7f02000e;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000f;
    public static final int mtrl_card_state_list_anim = 0x7f020010;
    public static final int mtrl_chip_state_list_anim = 0x7f020011;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020014;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020015;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020016;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020017;
    public static final int mtrl_fab_show_motion_spec = 0x7f020018;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020019;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001a;
    /**
     * Private and empty, so the class is never instantiated and serves only its static fields.
     */
    private R$animator() {
    }
}
