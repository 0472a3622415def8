/*
 * Holds the int resource identifiers for boolean entries, one constant per name; reading the
 * actual true or false value takes a resource lookup with the ID. The values share the prefix
 * 0x7F05 and rise strictly in name order, with the uppercase NX names first. The fields are
 * compile-time constants, so callers hold copies of these numbers.
 */
package com.nearme.instant.core;

public final class R$bool {
    private R$bool() {
    }

    /**
     * 2131034112 is 0x7F050000: type byte 0x05 and entry index 0.
     */
    public static final int NX_list_status_white_enabled = 2131034112;
    public static final int NXtheme1_actionbar_animatetab_transparent = 2131034113;
    public static final int abc_action_bar_embed_tabs = 2131034114;
    public static final int abc_allow_stacked_button_bar = 2131034115;
    public static final int abc_config_actionMenuItemAllCaps = 2131034116;
    public static final int cdo_actionbar_animatetab_transparent = 2131034117;
    public static final int color_config_actionMenuItemAllCaps = 2131034118;
    public static final int color_switch_show_text = 2131034119;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034120;
    public static final int enable_system_alarm_service_default = 2131034121;
    /**
     * enable_system_job_service_default follows enable_system_alarm_service_default at a distance
     * of two, 2131034121 to 2131034123, so neighbouring IDs are not always one apart.
     */
    public static final int enable_system_job_service_default = 2131034123;
    public static final int is_dialog_preference_immersive = 2131034124;
    public static final int is_ignore_nav_height_in_panel_ime_adjust = 2131034125;
    public static final int is_near_bottom_sheet_ime_adjust_in_constraint_layout = 2131034126;
    public static final int is_nx_bottom_sheet_dialog_in_big_screen = 2131034127;
    public static final int is_nx_bottom_sheet_ime_adjust_in_constraint_layout = 2131034128;
    public static final int is_seek_bar_support_progress_highlight = 2131034129;
    public static final int is_support_compat = 2131034130;
    public static final int mtrl_btn_textappearance_all_caps = 2131034131;
    public static final int nx_config_actionMenuItemAllCaps = 2131034132;
    public static final int nx_support_elegant_text_height = 2131034133;
    public static final int nx_switch_theme_enable = 2131034134;
    public static final int support_abc_action_bar_embed_tabs = 2131034135;
    public static final int support_abc_action_bar_embed_tabs_pre_jb = 2131034136;
    public static final int support_abc_action_bar_expanded_action_views_exclusive = 2131034137;
    public static final int support_abc_config_actionMenuItemAllCaps = 2131034138;
    public static final int support_abc_config_allowActionMenuItemTextWithIcon = 2131034139;
    public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034140;
    public static final int support_abc_split_action_bar_is_narrow = 2131034141;
    public static final int theme1_actionbar_animatetab_transparent = 2131034142;
    /**
     * workmanager_test_configuration ends the class at 2131034143, which is entry index 31.
     */
    public static final int workmanager_test_configuration = 2131034143;
}
