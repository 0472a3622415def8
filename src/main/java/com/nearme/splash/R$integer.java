/*
 * Maps integer resource names to the ids used to read them, with one public static final int per
 * resource, each beginning 0x7f0a. The numbers here are ids, not the integers themselves:
 * cdo_animation_time_move is 0x7f0a001f, and the value it names is known only after a resource
 * lookup with that id.
 */
package com.nearme.splash;

public final class R$integer {
        public static final int NXblur_color_saturation = 0x7f0a0000;
        public static final int NXblur_down_scale_factors = 0x7f0a0001;
        public static final int NXblur_radius = 0x7f0a0002;
        public static final int NXcolorAppBarElevationAnimDuration = 0x7f0a0003;
        public static final int NXsupport_abc_config_activityDefaultDur = 0x7f0a000a;
        public static final int NXsupport_abc_config_activityShortDur = 0x7f0a000b;
        /**
         * The NXtheme1_, cdo_ and theme1_ animation_time series each have the same eight suffixes,
         * from flashing to move_veryslow, on eight consecutive ids. NXtheme1_ spans 0x7f0a000c to
         * 0x7f0a0013, cdo_ spans 0x7f0a001c to 0x7f0a0023, and theme1_ spans 0x7f0a0062 to
         * 0x7f0a0069, so equal suffixes never share an id.
         */
        public static final int NXtheme1_animation_time_flashing = 0x7f0a000c;
        public static final int NXtheme1_animation_time_loop = 0x7f0a000d;
        public static final int NXtheme1_animation_time_moment = 0x7f0a000e;
        public static final int NXtheme1_animation_time_move = 0x7f0a000f;
        public static final int NXtheme1_animation_time_move_fast = 0x7f0a0010;
        public static final int NXtheme1_animation_time_move_slow = 0x7f0a0011;
        public static final int NXtheme1_animation_time_move_veryfast = 0x7f0a0012;
        public static final int NXtheme1_animation_time_move_veryslow = 0x7f0a0013;
        /**
         * The spelling druation here and in theme2_selector_button_frame_druation is part of the
         * identifier, and callers must use it as written.
         */
        public static final int NXtheme2_selector_button_frame_druation = 0x7f0a0014;
        public static final int abc_config_activityDefaultDur = 0x7f0a0015;
        public static final int abc_config_activityShortDur = 0x7f0a0016;
        /**
         * cancel_button_image_alpha (0x7f0a0019) and support_cancel_button_image_alpha
         * (0x7f0a0060) are separate integer resources. Reading one does not give the other.
         */
        public static final int cancel_button_image_alpha = 0x7f0a0019;
        public static final int cdo_actionbar_duration = 0x7f0a001a;
        public static final int cdo_actionmode_fade_duration = 0x7f0a001b;
        public static final int cdo_animation_time_flashing = 0x7f0a001c;
        public static final int cdo_animation_time_loop = 0x7f0a001d;
        public static final int cdo_animation_time_moment = 0x7f0a001e;
        public static final int cdo_animation_time_move = 0x7f0a001f;
        public static final int cdo_animation_time_move_fast = 0x7f0a0020;
        public static final int cdo_animation_time_move_slow = 0x7f0a0021;
        public static final int cdo_animation_time_move_veryfast = 0x7f0a0022;
        public static final int cdo_animation_time_move_veryslow = 0x7f0a0023;
        public static final int cdo_multiselect_delay = 0x7f0a0024;
        public static final int cdo_multiselect_duration_remove = 0x7f0a0025;
        public static final int cdo_optionmenubar_duration = 0x7f0a0026;
        public static final int cdo_preference_summary_max_lines = 0x7f0a0027;
        public static final int cdo_preference_title_max_lines = 0x7f0a0028;
        public static final int cdo_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a0029;
        public static final int colorAppBarElevationAnimDuration = 0x7f0a002a;
        public static final int color_alert_dialog_button_feedback_end_duration = 0x7f0a002b;
        public static final int color_alert_dialog_button_feedback_start_duration = 0x7f0a002c;
        public static final int color_multichoice_duration = 0x7f0a002d;
        public static final int config_tooltipAnimTime = 0x7f0a002e;
        public static final int nx_dialog_button_feedback_end_duration = 0x7f0a0045;
        public static final int nx_dialog_button_feedback_start_duration = 0x7f0a0046;
        /**
         * The nx_toolbar_ fields carry type byte 0x0a like the rest of this class, so they name
         * integer resources even though their names speak of heights and padding.
         */
        public static final int nx_toolbar_minimum_height_value = 0x7f0a0054;
        public static final int nx_toolbar_multi_minimum_height_value = 0x7f0a0055;
        public static final int nx_toolbar_padding_top_value = 0x7f0a0056;
        public static final int nx_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a0057;
        public static final int status_bar_notification_info_maxnum = 0x7f0a005c;
        public static final int support_abc_config_activityDefaultDur = 0x7f0a005d;
        public static final int support_abc_config_activityShortDur = 0x7f0a005e;
        public static final int support_abc_max_action_buttons = 0x7f0a005f;
        public static final int support_cancel_button_image_alpha = 0x7f0a0060;
        public static final int support_status_bar_notification_info_maxnum = 0x7f0a0061;
        public static final int theme1_animation_time_flashing = 0x7f0a0062;
        public static final int theme1_animation_time_loop = 0x7f0a0063;
        public static final int theme1_animation_time_moment = 0x7f0a0064;
        public static final int theme1_animation_time_move = 0x7f0a0065;
        public static final int theme1_animation_time_move_fast = 0x7f0a0066;
        public static final int theme1_animation_time_move_slow = 0x7f0a0067;
        public static final int theme1_animation_time_move_veryfast = 0x7f0a0068;
        public static final int theme1_animation_time_move_veryslow = 0x7f0a0069;
        public static final int theme1_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a006a;
        public static final int theme2_selector_button_frame_druation = 0x7f0a006b;
        /**
         * Despite the word boolean in its name, this field carries type byte 0x0a like every other
         * field here, so it names an integer resource, not a bool one.
         */
        public static final int uc_theme_statusbar_icon_tint_boolean = 0x7f0a006c;

        private R$integer() {
        }
}
