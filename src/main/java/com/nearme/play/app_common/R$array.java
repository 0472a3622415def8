/*
 * Maps each array resource name to a fixed int id, one constant per name, with values rising from
 * 2130903040 to 2130903081 in name order, uppercase-led NX names first. Like the sibling R
 * classes, it holds no state and offers only compile-time constants, which referencing classes
 * copy in when they are compiled. The range is disjoint from R$anim and R$animator, and within the
 * class every value is unique and consecutive, with no jumps between neighbours. Unique constant
 * values can serve as case labels in a single switch without clashing.
 */
package com.nearme.play.app_common;

public final class R$array {

    /**
     * NXcolor_ names precede the lowercase color_ names because they are ordered by character
     * code, where uppercase letters sort first. Names such as NXcolor_lunar_mounth and
     * color_lunar_mounth are separate fields with separate values, 2130903040 and 2130903069.
     */
    public static final int NXcolor_lunar_mounth = 2130903040;
    public static final int NXcolor_number_keyboard_letters = 2130903041;
    public static final int NXcolor_solor_mounth = 2130903042;
    /**
     * The theme array fields combine an ordinal (first, second, third, fourth) with optional
     * compat and theme3 suffixes, giving four fields per ordinal. For first these are
     * 2130903043..2130903046.
     */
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
     * The single variant does not follow the per-ordinal pattern. It has a plain, a theme3 and a
     * theme5 field and no compat field, so code that builds field choices from the ordinal scheme
     * cannot assume the same suffixes exist for single.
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
    /**
     * From this field onward the names are lowercase-led. Their values continue directly after
     * NXunion_touchsearch_keys (2130903067) with no jump.
     */
    public static final int cdo_time_picker_ampm = 2130903068;
    public static final int color_lunar_mounth = 2130903069;
    public static final int color_number_keyboard_letters = 2130903070;
    public static final int color_solor_mounth = 2130903071;
    public static final int color_week_day_long = 2130903072;
    public static final int color_week_day_short = 2130903073;
    public static final int dialog_options_pick_picture = 2130903074;
    public static final int edit_user_modify_sex = 2130903075;
    public static final int normal_touchsearch_keys = 2130903076;
    public static final int nx_security_numeric_keyboard_special_symbol = 2130903077;
    public static final int special_touchsearch_keys = 2130903078;
    public static final int theme1_time_picker_ampm = 2130903079;
    public static final int union_touchsearch_keys = 2130903080;
    public static final int user_alert = 2130903081;

    /**
     * The private constructor keeps the class from being instantiated, leaving the static
     * constants as its only use.
     */
    private R$array() {}
}
