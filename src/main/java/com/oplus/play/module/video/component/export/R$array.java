/*
 * Holds int constants for array entries in a final class whose private constructor leaves only
 * static reads. Many names come in pairs that differ by an NX prefix or a _theme3 suffix, and each
 * field of a pair has its own value. Values climb with gaps, so none can be derived from another.
 */
package com.oplus.play.module.video.component.export;

public final class R$array {

    private R$array() {
    }

    public static final int NXcolor_lunar_mounth = 2130903040;

    public static final int NXcolor_number_keyboard_letters = 2130903041;

    public static final int NXcolor_solor_mounth = 2130903042;

    /**
     * first, second, third and fourth each have a _theme3 twin three numbers later, e.g.
     * 2130903043 and 2130903046, while single and single_theme3 are adjacent at 2130903055 and
     * 2130903056.
     */
    public static final int NXcolor_theme_arrays_first = 2130903043;

    public static final int NXcolor_theme_arrays_first_theme3 = 2130903046;

    public static final int NXcolor_theme_arrays_fourth = 2130903047;

    public static final int NXcolor_theme_arrays_fourth_theme3 = 2130903050;

    public static final int NXcolor_theme_arrays_second = 2130903051;

    public static final int NXcolor_theme_arrays_second_theme3 = 2130903054;

    public static final int NXcolor_theme_arrays_single = 2130903055;

    public static final int NXcolor_theme_arrays_single_theme3 = 2130903056;

    public static final int NXcolor_theme_arrays_third = 2130903058;

    public static final int NXcolor_theme_arrays_third_theme3 = 2130903061;

    public static final int NXcolor_week_day_long = 2130903062;

    public static final int NXcolor_week_day_short = 2130903063;

    public static final int NXnormal_touchsearch_keys = 2130903064;

    public static final int NXspecial_touchsearch_keys = 2130903065;

    /**
     * time_picker_ampm exists under three prefixes, NXtheme1_, cdo_ and theme1_, at 2130903066,
     * 2130903068 and 2130903079.
     */
    public static final int NXtheme1_time_picker_ampm = 2130903066;

    public static final int NXunion_touchsearch_keys = 2130903067;

    public static final int cdo_time_picker_ampm = 2130903068;

    public static final int color_lunar_mounth = 2130903069;

    public static final int color_number_keyboard_letters = 2130903070;

    public static final int color_solor_mounth = 2130903071;

    public static final int color_week_day_long = 2130903072;

    public static final int color_week_day_short = 2130903073;

    /**
     * normal_touchsearch_keys at 2130903076 follows color_week_day_short at 2130903073 with two
     * numbers skipped, and special_touchsearch_keys skips one more.
     */
    public static final int normal_touchsearch_keys = 2130903076;

    public static final int special_touchsearch_keys = 2130903078;

    public static final int theme1_time_picker_ampm = 2130903079;

    public static final int union_touchsearch_keys = 2130903080;
}
