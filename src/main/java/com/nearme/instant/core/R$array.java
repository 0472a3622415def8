/*
 * Holds the int resource identifiers for array entries; an ID names an entry and carries none of
 * its contents. The values share the prefix 0x7F03 and rise strictly with name order, in which the
 * uppercase NX names sort before the lowercase ones. The class is a final namespace with a private
 * constructor.
 */
package com.nearme.instant.core;

public final class R$array {
    private R$array() {
    }

    /**
     * 2130903040 is 0x7F030000, entry index 0; NXcolor_theme_arrays_first is 2130903043, index 3.
     */
    public static final int NXcolor_lunar_mounth = 2130903040;
    public static final int NXcolor_number_keyboard_letters = 2130903041;
    public static final int NXcolor_solor_mounth = 2130903042;
    public static final int NXcolor_theme_arrays_first = 2130903043;
    public static final int NXcolor_theme_arrays_first_compat = 2130903044;
    public static final int NXcolor_theme_arrays_first_compat_theme3 = 2130903045;
    public static final int NXcolor_theme_arrays_first_theme3 = 2130903046;
    public static final int NXcolor_theme_arrays_fourth = 2130903047;
    public static final int NXcolor_theme_arrays_fourth_compat = 2130903048;
    public static final int NXcolor_theme_arrays_fourth_compat_theme3 = 2130903049;
    public static final int NXcolor_theme_arrays_fourth_theme3 = 2130903050;
    public static final int NXcolor_theme_arrays_second = 2130903051;
    public static final int NXcolor_theme_arrays_second_compat = 2130903052;
    public static final int NXcolor_theme_arrays_second_compat_theme3 = 2130903053;
    public static final int NXcolor_theme_arrays_second_theme3 = 2130903054;
    /**
     * The single set has three variants, base, theme3 and theme5, at 2130903055 to 2130903057. The
     * first through fourth sets have four each, built from the compat and theme3 combinations.
     */
    public static final int NXcolor_theme_arrays_single = 2130903055;
    public static final int NXcolor_theme_arrays_single_theme3 = 2130903056;
    public static final int NXcolor_theme_arrays_single_theme5 = 2130903057;
    public static final int NXcolor_theme_arrays_third = 2130903058;
    public static final int NXcolor_theme_arrays_third_compat = 2130903059;
    public static final int NXcolor_theme_arrays_third_compat_theme3 = 2130903060;
    public static final int NXcolor_theme_arrays_third_theme3 = 2130903061;
    public static final int NXcolor_week_day_long = 2130903062;
    public static final int NXcolor_week_day_short = 2130903063;
    public static final int NXnormal_touchsearch_keys = 2130903064;
    public static final int NXspecial_touchsearch_keys = 2130903065;
    public static final int NXtheme1_time_picker_ampm = 2130903066;
    public static final int NXunion_touchsearch_keys = 2130903067;
    public static final int cdo_time_picker_ampm = 2130903068;
    /**
     * NXcolor_lunar_mounth and color_lunar_mounth differ only by prefix but hold different IDs,
     * 2130903040 and 2130903069, so they are separate entries.
     */
    public static final int color_lunar_mounth = 2130903069;
    public static final int color_number_keyboard_letters = 2130903070;
    public static final int color_solor_mounth = 2130903071;
    public static final int color_week_day_long = 2130903072;
    public static final int color_week_day_short = 2130903073;
    /**
     * After color_week_day_short at 2130903073 the next value is 2130903076, so these IDs are not
     * contiguous either.
     */
    public static final int normal_touchsearch_keys = 2130903076;
    public static final int nx_security_numeric_keyboard_special_symbol = 2130903077;
    public static final int special_touchsearch_keys = 2130903078;
    public static final int theme1_time_picker_ampm = 2130903079;
    public static final int union_touchsearch_keys = 2130903080;
}
