/*
 * Holds array identifiers as int constants from 0x7f030000 through 0x7f030028, ascending in
 * character order of the names, so each value is unique. The 0x7f03 upper half keeps them apart
 * from the anim, animator and bool values, and each constant is copied into its callers when they
 * compile.
 */
package com.oplus.play.module.share;

public final class R$array {
    /**
     * Uppercase NX names sort ahead of lowercase ones in character order, and they lead the list
     * with the smallest values, starting at 0x7f030000.
     */
    public static final int NXcolor_lunar_mounth = 0x7f030000;
    public static final int NXcolor_number_keyboard_letters = 0x7f030001;
    public static final int NXcolor_solor_mounth = 0x7f030002;
    public static final int NXcolor_theme_arrays_first = 0x7f030003;
    /**
     * A base name and its _theme3 variant are separate fields, here 0x7f030003 for first and
     * 0x7f030006 for first_theme3, so choosing one or the other changes the identifier.
     */
    public static final int NXcolor_theme_arrays_first_theme3 = 0x7f030006;
    public static final int NXcolor_theme_arrays_fourth = 0x7f030007;
    public static final int NXcolor_theme_arrays_fourth_theme3 = 0x7f03000a;
    public static final int NXcolor_theme_arrays_second = 0x7f03000b;
    public static final int NXcolor_theme_arrays_second_theme3 = 0x7f03000e;
    public static final int NXcolor_theme_arrays_single = 0x7f03000f;
    public static final int NXcolor_theme_arrays_single_theme3 = 0x7f030010;
    public static final int NXcolor_theme_arrays_third = 0x7f030012;
    public static final int NXcolor_theme_arrays_third_theme3 = 0x7f030015;
    public static final int NXcolor_week_day_long = 0x7f030016;
    public static final int NXcolor_week_day_short = 0x7f030017;
    public static final int NXnormal_touchsearch_keys = 0x7f030018;
    public static final int NXspecial_touchsearch_keys = 0x7f030019;
    public static final int NXtheme1_time_picker_ampm = 0x7f03001a;
    public static final int NXunion_touchsearch_keys = 0x7f03001b;
    /**
     * The lowercase names begin at 0x7f03001c, just after the last NX entry at 0x7f03001b.
     */
    public static final int cdo_time_picker_ampm = 0x7f03001c;
    public static final int color_lunar_mounth = 0x7f03001d;
    public static final int color_number_keyboard_letters = 0x7f03001e;
    public static final int color_solor_mounth = 0x7f03001f;
    public static final int color_week_day_long = 0x7f030020;
    public static final int color_week_day_short = 0x7f030021;
    public static final int normal_touchsearch_keys = 0x7f030024;
    public static final int special_touchsearch_keys = 0x7f030026;
    public static final int theme1_time_picker_ampm = 0x7f030027;
    /**
     * Largest value in the class: 0x7f030028, or 2130903080 in decimal.
     */
    public static final int union_touchsearch_keys = 0x7f030028;
    private R$array() {
    }
}
