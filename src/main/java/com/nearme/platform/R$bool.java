/*
 * Holds named int constants for boolean entries, one per name, in alphabetical order with strictly
 * rising values; as literal-initialised static finals they are inlined into callers at compile
 * time, and the private constructor blocks instances.
 */
package com.nearme.platform;

public final class R$bool {
    private R$bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034114;
    public static final int abc_allow_stacked_button_bar = 2131034115;
    public static final int abc_config_actionMenuItemAllCaps = 2131034116;
    public static final int cdo_actionbar_animatetab_transparent = 2131034117;
    public static final int color_config_actionMenuItemAllCaps = 2131034118;
    public static final int color_switch_show_text = 2131034119;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034120;
    /**
     * Values jump from 2131034120 to 2131034135 here; the support_ entries then run consecutively
     * through 2131034141.
     */
    public static final int support_abc_action_bar_embed_tabs = 2131034135;
    public static final int support_abc_action_bar_embed_tabs_pre_jb = 2131034136;
    public static final int support_abc_action_bar_expanded_action_views_exclusive = 2131034137;
    public static final int support_abc_config_actionMenuItemAllCaps = 2131034138;
    public static final int support_abc_config_allowActionMenuItemTextWithIcon = 2131034139;
    public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034140;
    public static final int support_abc_split_action_bar_is_narrow = 2131034141;
    public static final int theme1_actionbar_animatetab_transparent = 2131034142;
}
