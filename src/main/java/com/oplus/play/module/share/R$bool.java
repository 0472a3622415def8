/*
 * Holds boolean-entry identifiers as int constants from 0x7f050000 through 0x7f05001e, rising in
 * name order so each is unique. They use the 0x7f05 upper half, which no other class shown here
 * uses, and callers get each value copied in when they compile.
 */
package com.oplus.play.module.share;

public final class R$bool {
    /**
     * NX_list_status_white_enabled comes before NXtheme1_ because an underscore precedes lowercase
     * letters in character order, which gives it the smallest value, 0x7f050000.
     */
    public static final int NX_list_status_white_enabled = 0x7f050000;
    public static final int NXtheme1_actionbar_animatetab_transparent = 0x7f050001;
    public static final int abc_action_bar_embed_tabs = 0x7f050002;
    public static final int abc_allow_stacked_button_bar = 0x7f050003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050004;
    public static final int cdo_actionbar_animatetab_transparent = 0x7f050005;
    public static final int color_config_actionMenuItemAllCaps = 0x7f050006;
    public static final int color_switch_show_text = 0x7f050007;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7f050008;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050013;
    /**
     * The support_abc_ names hold values separate from the abc_ names with the same suffix, for
     * example 0x7f050017 against 0x7f050002.
     */
    public static final int support_abc_action_bar_embed_tabs = 0x7f050017;
    public static final int support_abc_action_bar_embed_tabs_pre_jb = 0x7f050018;
    public static final int support_abc_action_bar_expanded_action_views_exclusive = 0x7f050019;
    public static final int support_abc_config_actionMenuItemAllCaps = 0x7f05001a;
    public static final int support_abc_config_allowActionMenuItemTextWithIcon = 0x7f05001b;
    public static final int support_abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f05001c;
    public static final int support_abc_split_action_bar_is_narrow = 0x7f05001d;
    public static final int theme1_actionbar_animatetab_transparent = 0x7f05001e;
    /**
     * Private and empty, so the class is never instantiated.
     */
    private R$bool() {
    }
}
