/*
 * Holds int IDs for boolean resources as compile-time constants, to pass to Resources.getBoolean,
 * which returns the true or false value set for the current configuration.
 */
package com.fenrenia.nearx.adapter;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050002;
    public static final int abc_allow_stacked_button_bar = 0x7f050003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050004;
    public static final int cdo_actionbar_animatetab_transparent = 0x7f050005;
    public static final int color_config_actionMenuItemAllCaps = 0x7f050006;
    public static final int color_switch_show_text = 0x7f050007;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7f050008;
    /**
     * Values start with 0x7f05 and ascend. The jump from
     * config_materialPreferenceIconSpaceReserved at 0x7f050008 to this field at 0x7f050017 leaves
     * fourteen unnamed values, so neighbouring fields need not have neighbouring IDs.
     */
    public static final int support_abc_action_bar_embed_tabs = 0x7f050017;
    public static final int support_abc_action_bar_embed_tabs_pre_jb = 0x7f050018;
    public static final int support_abc_action_bar_expanded_action_views_exclusive = 0x7f050019;
    public static final int support_abc_config_actionMenuItemAllCaps = 0x7f05001a;
    public static final int support_abc_config_allowActionMenuItemTextWithIcon = 0x7f05001b;
    public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f05001c;
    public static final int support_abc_split_action_bar_is_narrow = 0x7f05001d;
    public static final int theme1_actionbar_animatetab_transparent = 0x7f05001e;

    private R$bool() {}
}
