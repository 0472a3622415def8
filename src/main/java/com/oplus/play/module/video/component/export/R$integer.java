/*
 * Holds integer resource identifiers as named int constants for durations, counts, line limits and
 * similar integer values. Callers pass them to an Android lookup such as Resources.getInteger to
 * get the actual values defined in the app's resources. The class has no state or behaviour: a
 * caller reads a field and hands the number on. Every field is static final with a literal
 * initializer, so Java copies the number into each calling class when that class is compiled. A
 * changed value here therefore reaches a caller only once that caller is recompiled too.
 */
package com.oplus.play.module.video.component.export;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and is used
 * only through its static fields.
 */
public final class R$integer {
    /**
     * Only this class could call this constructor, and nothing here does, so no instance ever
     * exists.
     */
    private R$integer() {
    }

    /**
     * Values climb by one in declaration order within runs but jump in places, for example from
     * 2131361795 to 2131361802 and from 2131361840 to 2131361844. No code should compute one
     * identifier from a neighbour's.
     */
    public final static int NXblur_color_saturation = 2131361792;
    public final static int NXblur_down_scale_factors = 2131361793;
    public final static int NXblur_radius = 2131361794;
    public final static int NXcolorAppBarElevationAnimDuration = 2131361795;
    /**
     * The unprefixed support_abc_config_activityDefaultDur further down has its own identifier,
     * 2131361893. Each prefixed variant is therefore a separate resource, and swapping the field a
     * caller uses changes which value is read.
     */
    public final static int NXsupport_abc_config_activityDefaultDur = 2131361802;
    public final static int NXsupport_abc_config_activityShortDur = 2131361803;
    public final static int NXtheme1_animation_time_flashing = 2131361804;
    public final static int NXtheme1_animation_time_loop = 2131361805;
    public final static int NXtheme1_animation_time_moment = 2131361806;
    public final static int NXtheme1_animation_time_move = 2131361807;
    public final static int NXtheme1_animation_time_move_fast = 2131361808;
    public final static int NXtheme1_animation_time_move_slow = 2131361809;
    public final static int NXtheme1_animation_time_move_veryfast = 2131361810;
    public final static int NXtheme1_animation_time_move_veryslow = 2131361811;
    public final static int NXtheme2_selector_button_frame_druation = 2131361812;
    /**
     * abc_config_activityDefaultDur and the NX- and support_-prefixed fields of the same stem each
     * hold a different number, so they are not interchangeable.
     */
    public final static int abc_config_activityDefaultDur = 2131361813;
    public final static int abc_config_activityShortDur = 2131361814;
    public final static int app_bar_elevation_anim_duration = 2131361815;
    public final static int bottom_sheet_slide_duration = 2131361816;
    public final static int cancel_button_image_alpha = 2131361817;
    public final static int cdo_actionbar_duration = 2131361818;
    public final static int cdo_actionmode_fade_duration = 2131361819;
    public final static int cdo_animation_time_flashing = 2131361820;
    public final static int cdo_animation_time_loop = 2131361821;
    public final static int cdo_animation_time_moment = 2131361822;
    public final static int cdo_animation_time_move = 2131361823;
    public final static int cdo_animation_time_move_fast = 2131361824;
    public final static int cdo_animation_time_move_slow = 2131361825;
    public final static int cdo_animation_time_move_veryfast = 2131361826;
    public final static int cdo_animation_time_move_veryslow = 2131361827;
    public final static int cdo_multiselect_delay = 2131361828;
    public final static int cdo_multiselect_duration_remove = 2131361829;
    public final static int cdo_optionmenubar_duration = 2131361830;
    /**
     * The identifier 2131361831 is not itself a line limit. It must go through a resource lookup
     * to yield the count, and using the raw field where a count is expected would give a huge
     * number.
     */
    public final static int cdo_preference_summary_max_lines = 2131361831;
    public final static int cdo_preference_title_max_lines = 2131361832;
    public final static int cdo_touchsearch_popupwin_default_top_mincoordinate = 2131361833;
    public final static int colorAppBarElevationAnimDuration = 2131361834;
    public final static int color_alert_dialog_button_feedback_end_duration = 2131361835;
    public final static int color_alert_dialog_button_feedback_start_duration = 2131361836;
    public final static int color_multichoice_duration = 2131361837;
    public final static int config_tooltipAnimTime = 2131361838;
    public final static int design_snackbar_text_max_lines = 2131361839;
    public final static int design_tab_indicator_anim_duration_ms = 2131361840;
    public final static int hide_password_duration = 2131361844;
    /**
     * This also names a count stored in resources. The character limit comes from the lookup, not
     * from this constant.
     */
    public final static int mtrl_badge_max_character_count = 2131361858;
    public final static int mtrl_btn_anim_delay_ms = 2131361859;
    public final static int mtrl_btn_anim_duration_ms = 2131361860;
    public final static int mtrl_calendar_header_orientation = 2131361861;
    public final static int mtrl_calendar_selection_text_lines = 2131361862;
    public final static int mtrl_calendar_year_selector_span = 2131361863;
    public final static int mtrl_card_anim_delay_ms = 2131361864;
    public final static int mtrl_card_anim_duration_ms = 2131361865;
    public final static int mtrl_chip_anim_duration = 2131361866;
    public final static int mtrl_tab_indicator_anim_duration_ms = 2131361867;
    /**
     * The nx_color_ and nx_ floating button label fields share a stem but hold 2131361868 and
     * 2131361871, so each one resolves on its own.
     */
    public final static int nx_color_floating_button_item_label_label_text_max_line = 2131361868;
    public final static int nx_dialog_button_feedback_end_duration = 2131361869;
    public final static int nx_dialog_button_feedback_start_duration = 2131361870;
    public final static int nx_floating_button_item_label_label_text_max_line = 2131361871;
    public final static int nx_snack_bar_action_text_max_lines = 2131361883;
    public final static int nx_toolbar_minimum_height_value = 2131361884;
    public final static int nx_toolbar_multi_minimum_height_value = 2131361885;
    public final static int nx_toolbar_padding_top_value = 2131361886;
    public final static int nx_touchsearch_popupwin_default_top_mincoordinate = 2131361887;
    /**
     * show_password_duration and hide_password_duration are separate entries, so the two timings
     * can differ and must be looked up individually.
     */
    public final static int show_password_duration = 2131361891;
    public final static int status_bar_notification_info_maxnum = 2131361892;
    public final static int support_abc_config_activityDefaultDur = 2131361893;
    public final static int support_abc_config_activityShortDur = 2131361894;
    public final static int support_abc_max_action_buttons = 2131361895;
    public final static int support_cancel_button_image_alpha = 2131361896;
    public final static int support_status_bar_notification_info_maxnum = 2131361897;
    public final static int theme1_animation_time_flashing = 2131361898;
    public final static int theme1_animation_time_loop = 2131361899;
    public final static int theme1_animation_time_moment = 2131361900;
    public final static int theme1_animation_time_move = 2131361901;
    public final static int theme1_animation_time_move_fast = 2131361902;
    public final static int theme1_animation_time_move_slow = 2131361903;
    public final static int theme1_animation_time_move_veryfast = 2131361904;
    public final static int theme1_animation_time_move_veryslow = 2131361905;
    public final static int theme1_touchsearch_popupwin_default_top_mincoordinate = 2131361906;
    /**
     * Callers reference this field by its exact name, spelling included. Renaming it breaks every
     * caller that uses it.
     */
    public final static int theme2_selector_button_frame_druation = 2131361907;
}
