/*
 * Holds eighteen int constants for boolean entries in a final class that cannot be instantiated,
 * rising from 2131034112 to 2131034141, above every value in the other three tables.
 */
package com.oplus.play.module.video.component.export;

public final class R$bool {

    private R$bool() {
    }

    public static final int NX_list_status_white_enabled = 2131034112;

    /**
     * animatetab_transparent appears under NXtheme1_, cdo_ and theme1_, at 2131034113, 2131034117
     * and 2131034142.
     */
    public static final int NXtheme1_actionbar_animatetab_transparent = 2131034113;

    public static final int abc_action_bar_embed_tabs = 2131034114;

    public static final int abc_allow_stacked_button_bar = 2131034115;

    /**
     * actionMenuItemAllCaps is repeated under abc_, color_ and support_abc_, with values
     * 2131034116, 2131034118 and 2131034138.
     */
    public static final int abc_config_actionMenuItemAllCaps = 2131034116;

    public static final int cdo_actionbar_animatetab_transparent = 2131034117;

    public static final int color_config_actionMenuItemAllCaps = 2131034118;

    public static final int color_switch_show_text = 2131034119;

    public static final int config_materialPreferenceIconSpaceReserved = 2131034120;

    /**
     * The jump from 2131034120 to 2131034131 leaves ten numbers with no field.
     */
    public static final int mtrl_btn_textappearance_all_caps = 2131034131;

    public static final int support_abc_action_bar_embed_tabs = 2131034135;

    public static final int support_abc_action_bar_embed_tabs_pre_jb = 2131034136;

    public static final int support_abc_action_bar_expanded_action_views_exclusive = 2131034137;

    public static final int support_abc_config_actionMenuItemAllCaps = 2131034138;

    public static final int support_abc_config_allowActionMenuItemTextWithIcon = 2131034139;

    public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034140;

    public static final int support_abc_split_action_bar_is_narrow = 2131034141;

    public static final int theme1_actionbar_animatetab_transparent = 2131034142;
}
