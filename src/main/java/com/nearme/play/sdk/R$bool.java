/*
 * Maps bool resource names to int IDs under type byte 0x04, using constants on a class with a
 * private constructor and no state or methods. Each field is an ID, not a flag: comparing it with
 * 0 or 1 says nothing about the setting. The actual boolean comes from a resource lookup such as
 * Resources.getBoolean called with this ID.
 */
package com.nearme.play.sdk;

public final class R$bool {
    /**
     * NX_list_status_white_enabled sorts before the NXtheme1_ name because the underscore comes
     * before lowercase letters, which gives it entry 0.
     */
    public static final int NX_list_status_white_enabled = 0x7f040000;
    public static final int NXtheme1_actionbar_animatetab_transparent = 0x7f040001;
    public static final int abc_action_bar_embed_tabs = 0x7f040002;
    public static final int abc_allow_stacked_button_bar = 0x7f040003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040004;
    public static final int cdo_actionbar_animatetab_transparent = 0x7f040005;
    public static final int color_config_actionMenuItemAllCaps = 0x7f040006;
    public static final int color_switch_show_text = 0x7f040007;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7f040008;
    public static final int enable_system_alarm_service_default = 0x7f040009;
    /**
     * Entry 0x0a is skipped between the previous field at 0x09 and this one at 0x0b. It is the
     * only skip in this class, so 31 fields span indexes 0 to 31 (0x1f).
     */
    public static final int enable_system_job_service_default = 0x7f04000b;
    public static final int is_dialog_preference_immersive = 0x7f04000c;
    public static final int is_ignore_nav_height_in_panel_ime_adjust = 0x7f04000d;
    public static final int is_near_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f04000e;
    public static final int is_nx_bottom_sheet_dialog_in_big_screen = 0x7f04000f;
    public static final int is_nx_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f040010;
    public static final int is_seek_bar_support_progress_highlight = 0x7f040011;
    public static final int is_support_compat = 0x7f040012;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040013;
    public static final int nx_config_actionMenuItemAllCaps = 0x7f040014;
    public static final int nx_support_elegant_text_height = 0x7f040015;
    public static final int nx_switch_theme_enable = 0x7f040016;
    public static final int support_abc_action_bar_embed_tabs = 0x7f040017;
    public static final int support_abc_action_bar_embed_tabs_pre_jb = 0x7f040018;
    public static final int support_abc_action_bar_expanded_action_views_exclusive = 0x7f040019;
    public static final int support_abc_config_actionMenuItemAllCaps = 0x7f04001a;
    public static final int support_abc_config_allowActionMenuItemTextWithIcon = 0x7f04001b;
    public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f04001c;
    public static final int support_abc_split_action_bar_is_narrow = 0x7f04001d;
    public static final int theme1_actionbar_animatetab_transparent = 0x7f04001e;
    public static final int workmanager_test_configuration = 0x7f04001f;

    private R$bool() {
    }
}
