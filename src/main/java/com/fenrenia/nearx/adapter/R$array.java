/*
 * Holds int IDs for array resources as compile-time constants, to pass to calls such as
 * Resources.getStringArray. Values start with 0x7f03 and ascend with gaps; for example, 0x7f030022
 * and 0x7f030023 fall between color_week_day_short and normal_touchsearch_keys.
 */
package com.fenrenia.nearx.adapter;

public final class R$array {
    public static final int cdo_time_picker_ampm = 0x7f03001c;
    public static final int color_lunar_mounth = 0x7f03001d;
    public static final int color_number_keyboard_letters = 0x7f03001e;
    public static final int color_solor_mounth = 0x7f03001f;
    public static final int color_week_day_long = 0x7f030020;
    public static final int color_week_day_short = 0x7f030021;
    public static final int normal_touchsearch_keys = 0x7f030024;
    public static final int special_touchsearch_keys = 0x7f030026;
    public static final int theme1_time_picker_ampm = 0x7f030027;
    public static final int union_touchsearch_keys = 0x7f030028;

    private R$array() {}
}
