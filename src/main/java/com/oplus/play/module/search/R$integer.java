package com.oplus.play.module.search;

/**
 * Holds the IDs of this module's integer resources, not the integers themselves. Read the real
 * value at runtime, for example with Resources.getInteger, so it can differ by configuration. The
 * IDs are produced by the resource build and can shift between builds, so don't store them or
 * compare them across builds. These are compile-time constants, so javac copies them into calling
 * classes. Changing one here without recompiling the callers leaves them pointing at the old ID.
 */
public final class R$integer {

    /**
     * Blur color saturation value
     */
    public static final int NXblur_color_saturation=0x7f0a0000;

    /**
     * Blur down scale factors value
     */
    public static final int NXblur_down_scale_factors=0x7f0a0001;

    /**
     * Blur radius value
     */
    public static final int NXblur_radius=0x7f0a0002;

    /**
     * The animation duration of " AppBarLayout " to be used when the elevation is changed.
     */
    public static final int NXcolorAppBarElevationAnimDuration=0x7f0a0003;
    /**
     * The six identifier entries are separate resources with their own IDs. Their order in the
     * names says nothing about their values, which come only from the resource files.
     */
    public static final int NXcolorFifthIdentifier=0x7f0a0004;
    public static final int NXcolorFirstIdentifier=0x7f0a0005;
    public static final int NXcolorFourthIdentifier=0x7f0a0006;
    public static final int NXcolorSecondIdentifier=0x7f0a0007;
    public static final int NXcolorSixthIdentifier=0x7f0a0008;
    public static final int NXcolorThirdIdentifier=0x7f0a0009;
    /**
     * The NX, unprefixed and support activity durations each have their own ID. Overriding one
     * resource leaves the other two unchanged.
     */
    public static final int NXsupport_abc_config_activityDefaultDur=0x7f0a000a;
    public static final int NXsupport_abc_config_activityShortDur=0x7f0a000b;
    /**
     * The NXtheme1, theme1 and cdo animation-time sets are separate resources. Tuning one set
     * doesn't affect the others, even where the suffixes match.
     */
    public static final int NXtheme1_animation_time_flashing=0x7f0a000c;
    public static final int NXtheme1_animation_time_loop=0x7f0a000d;
    public static final int NXtheme1_animation_time_moment=0x7f0a000e;
    public static final int NXtheme1_animation_time_move=0x7f0a000f;
    public static final int NXtheme1_animation_time_move_fast=0x7f0a0010;
    public static final int NXtheme1_animation_time_move_slow=0x7f0a0011;
    public static final int NXtheme1_animation_time_move_veryfast=0x7f0a0012;
    public static final int NXtheme1_animation_time_move_veryslow=0x7f0a0013;

    /**
     * 按钮阴影耗时
     */
    public static final int NXtheme2_selector_button_frame_druation=0x7f0a0014;
    public static final int abc_config_activityDefaultDur=0x7f0a0015;
    public static final int abc_config_activityShortDur=0x7f0a0016;

    /**
     * The animation duration to be used when the elevation is changed.
     */
    public static final int app_bar_elevation_anim_duration=0x7f0a0017;
    public static final int bottom_sheet_slide_duration=0x7f0a0018;
    public static final int cancel_button_image_alpha=0x7f0a0019;

    /**
     * The Duration oa Actionbar show or hide.
     */
    public static final int cdo_actionbar_duration=0x7f0a001a;

    /**
     * The Duration Actionbar fade in update, or Actionbar fade out update.
     */
    public static final int cdo_actionmode_fade_duration=0x7f0a001b;
    public static final int cdo_animation_time_flashing=0x7f0a001c;
    public static final int cdo_animation_time_loop=0x7f0a001d;
    public static final int cdo_animation_time_moment=0x7f0a001e;
    public static final int cdo_animation_time_move=0x7f0a001f;
    public static final int cdo_animation_time_move_fast=0x7f0a0020;
    public static final int cdo_animation_time_move_slow=0x7f0a0021;
    public static final int cdo_animation_time_move_veryfast=0x7f0a0022;
    public static final int cdo_animation_time_move_veryslow=0x7f0a0023;

    /**
     * Multi Select Menu Animator Delay.
     */
    public static final int cdo_multiselect_delay=0x7f0a0024;

    /**
     * Multi Select Menu Animator Duration.
     */
    public static final int cdo_multiselect_duration_remove=0x7f0a0025;
    public static final int cdo_optionmenubar_duration=0x7f0a0026;
    public static final int cdo_preference_summary_max_lines=0x7f0a0027;
    public static final int cdo_preference_title_max_lines=0x7f0a0028;

    /**
     * The Minimum value of touch search popupwindow.
     */
    public static final int cdo_touchsearch_popupwin_default_top_mincoordinate=0x7f0a0029;

    /**
     * The animation duration of " AppBarLayout " to be used when the elevation is changed.
     */
    public static final int colorAppBarElevationAnimDuration=0x7f0a002a;

    /**
     * The duration of the animation that needs to be used if the button needs to show the end feedback animation.
     */
    public static final int color_alert_dialog_button_feedback_end_duration=0x7f0a002b;

    /**
     * The duration of the animation that needs to be used if the button needs to show the start feedback animation.
     */
    public static final int color_alert_dialog_button_feedback_start_duration=0x7f0a002c;
    public static final int color_multichoice_duration=0x7f0a002d;
    public static final int config_tooltipAnimTime=0x7f0a002e;

    /**
     * Max lines of the design snackbar text.
     */
    public static final int design_snackbar_text_max_lines=0x7f0a002f;

    /**
     * Duration used to animate tab indicators.
     */
    public static final int design_tab_indicator_anim_duration_ms=0x7f0a0030;
    /**
     * The field name matches the resource name exactly. Renaming the resource renames this field
     * and breaks every reference to it.
     */
    public static final int grid_guide_coulmn_bottom_sheet_dialog=0x7f0a0032;

    /**
     * Col for detail Preference.
     */
    public static final int grid_guide_coulmn_preference=0x7f0a0033;
    public static final int hide_password_duration=0x7f0a0034;
    /**
     * The numeric suffix is part of the resource name, not its value. Read the column count or
     * width through Resources, because a name like column_12 doesn't guarantee the value 12.
     */
    public static final int inner_responsive_ui_column_12=0x7f0a0035;
    public static final int inner_responsive_ui_column_2=0x7f0a0036;
    public static final int inner_responsive_ui_column_4=0x7f0a0037;
    public static final int inner_responsive_ui_column_8=0x7f0a0038;
    public static final int inner_responsive_ui_extend_hierarchy_parent_width_300=0x7f0a0039;
    public static final int inner_responsive_ui_extend_hierarchy_parent_width_360=0x7f0a003a;

    /**
     * This value represents the duration of material motion.
     */
    public static final int material_motion_duration_long_1=0x7f0a003b;

    /**
     * This value represents the duration of material motion.
     */
    public static final int material_motion_duration_long_2=0x7f0a003c;

    /**
     * This value represents the duration of material motion.
     */
    public static final int material_motion_duration_medium_1=0x7f0a003d;

    /**
     * This value represents the duration of material motion.
     */
    public static final int material_motion_duration_medium_2=0x7f0a003e;

    /**
     * This value represents the duration of material motion.
     */
    public static final int material_motion_duration_short_1=0x7f0a003f;

    /**
     * This value represents the duration of material motion.
     */
    public static final int material_motion_duration_short_2=0x7f0a0040;

    /**
     * This value represents the default motion path.
     */
    public static final int material_motion_path=0x7f0a0041;

    /**
     * Max character count for the badge content.
     */
    public static final int mtrl_badge_max_character_count=0x7f0a0042;

    /**
     * The delay duration to be used before showing new ripples inside a MaterialButton with a rounded background.
     */
    public static final int mtrl_btn_anim_delay_ms=0x7f0a0043;

    /**
     * The duration to be used for :
     * <ul>
     * <li>expanding and fading out ripples inside MaterialButton with a rounded background.
     * </ul>
     */
    public static final int mtrl_btn_anim_duration_ms=0x7f0a0044;

    /**
     * Calendar header toggle button orientation.
     */
    public static final int mtrl_calendar_header_orientation=0x7f0a0045;

    /**
     * The number of text lines to show for the selected date in the header view of the TextInputDateFormat picker.
     */
    public static final int mtrl_calendar_selection_text_lines=0x7f0a0046;

    /**
     * The number of grid columns of the Year Selector.
     */
    public static final int mtrl_calendar_year_selector_span=0x7f0a0047;

    /**
     * The delay duration to be used before showing new ripples inside a MaterialCardView.
     */
    public static final int mtrl_card_anim_delay_ms=0x7f0a0048;

    /**
     * The duration to be used for:
     * <ul>
     * <li>expanding and fading out ripples inside MaterialCardView.
     * <li>animating the alpha property of element for its checked state.
     * </ul>
     */
    public static final int mtrl_card_anim_duration_ms=0x7f0a0049;
    public static final int mtrl_chip_anim_duration=0x7f0a004a;

    /**
     * Duration used to animate tab indicators.
     */
    public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0a004b;
    /**
     * The nx-prefixed and NX-prefixed label line limits are distinct resources, so both must be
     * kept in step if they are meant to match.
     */
    public static final int nx_color_floating_button_item_label_label_text_max_line=0x7f0a004c;

    /**
     * The duration of the animation that needs to be used if the button needs to show the end feedback animation.
     */
    public static final int nx_dialog_button_feedback_end_duration=0x7f0a004d;

    /**
     * The duration of the animation that needs to be used if the button needs to show the start feedback animation.
     */
    public static final int nx_dialog_button_feedback_start_duration=0x7f0a004e;
    public static final int nx_floating_button_item_label_label_text_max_line=0x7f0a004f;
    public static final int nx_inner_responsive_ui_column_12=0x7f0a0050;
    public static final int nx_inner_responsive_ui_column_2=0x7f0a0051;
    public static final int nx_inner_responsive_ui_column_4=0x7f0a0052;
    public static final int nx_inner_responsive_ui_column_8=0x7f0a0053;
    public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_300=0x7f0a0054;
    public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_360=0x7f0a0055;
    public static final int nx_keyboard_type_security=0x7f0a0056;
    public static final int nx_keyboard_type_unlock=0x7f0a0057;
    /**
     * The column count and the child and parent weights are read separately. Any ratio between the
     * weights comes from the resource values at runtime, not from these IDs.
     */
    public static final int nx_responsive_ui_column_count=0x7f0a0058;
    public static final int nx_responsive_ui_extend_hierarchy_child_weight=0x7f0a0059;
    public static final int nx_responsive_ui_extend_hierarchy_parent_weight=0x7f0a005a;

    /**
     * Return the maximum number of lines when NearSnackBar action's text layout.
     */
    public static final int nx_snack_bar_action_text_max_lines=0x7f0a005b;

    /**
     * Return the minimum value of toolbar height.
     */
    public static final int nx_toolbar_minimum_height_value=0x7f0a005c;

    /**
     * Return the minimum value of toolbar height with multiline.
     */
    public static final int nx_toolbar_multi_minimum_height_value=0x7f0a005d;

    /**
     * Return the top padding value of the content view when the toolbar is in multiline mode.
     */
    public static final int nx_toolbar_padding_top_value=0x7f0a005e;

    /**
     * The Minimum value of touch search popupwindow.
     */
    public static final int nx_touchsearch_popupwin_default_top_mincoordinate=0x7f0a005f;
    /**
     * These share names with the nx entries above but are different resources with different IDs.
     * Code must pick the one its layouts actually use.
     */
    public static final int responsive_ui_column_count=0x7f0a0060;
    public static final int responsive_ui_extend_hierarchy_child_weight=0x7f0a0061;
    public static final int responsive_ui_extend_hierarchy_parent_weight=0x7f0a0062;

    /**
     * The animation duration of show password.
     */
    public static final int show_password_duration=0x7f0a0063;

    /**
     * Max number of notifications to show in Status Bar.
     */
    public static final int status_bar_notification_info_maxnum=0x7f0a0064;
    public static final int support_abc_config_activityDefaultDur=0x7f0a0065;
    public static final int support_abc_config_activityShortDur=0x7f0a0066;
    public static final int support_abc_max_action_buttons=0x7f0a0067;
    public static final int support_cancel_button_image_alpha=0x7f0a0068;

    /**
     * Max number of notifications to show.
     */
    public static final int support_status_bar_notification_info_maxnum=0x7f0a0069;
    public static final int theme1_animation_time_flashing=0x7f0a006a;
    public static final int theme1_animation_time_loop=0x7f0a006b;
    public static final int theme1_animation_time_moment=0x7f0a006c;
    public static final int theme1_animation_time_move=0x7f0a006d;
    public static final int theme1_animation_time_move_fast=0x7f0a006e;
    public static final int theme1_animation_time_move_slow=0x7f0a006f;
    public static final int theme1_animation_time_move_veryfast=0x7f0a0070;
    public static final int theme1_animation_time_move_veryslow=0x7f0a0071;

    /**
     * The Minimum value of touch search popupwindow.
     */
    public static final int theme1_touchsearch_popupwin_default_top_mincoordinate=0x7f0a0072;

    /**
     * 按钮阴影耗时
     */
    public static final int theme2_selector_button_frame_druation=0x7f0a0073;

    /**
     * The private constructor stops instances, because the class only carries static IDs.
     */
    private R$integer() {}

}
