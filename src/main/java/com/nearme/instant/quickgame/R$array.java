/*
 * Maps each array name to an int ID from 0x7f030000 to 0x7f030028, all under the upper half
 * 0x7f03, so none equals an ID in the anim, animator or bool constants. Each field is an int, not
 * the array itself, so code that wants the entries has to look them up by this ID. Names sort with
 * capitals first, which is why every NX-prefixed name comes before cdo_ and color_.
 */
package com.nearme.instant.quickgame;

public final class R$array {
        public static final int NXcolor_lunar_mounth = 0x7f030000;
        public static final int NXcolor_number_keyboard_letters = 0x7f030001;
        public static final int NXcolor_solor_mounth = 0x7f030002;
        /**
         * The NXcolor_theme_arrays_ entries come in first, second, third and fourth sets, each in
         * plain, _compat, _compat_theme3 and _theme3 forms, plus single, single_theme3 and
         * single_theme5. Alphabetical order interleaves them, so fourth (0x7f030007) sorts before
         * second (0x7f03000b), and third comes last.
         */
        public static final int NXcolor_theme_arrays_first = 0x7f030003;
        public static final int NXcolor_theme_arrays_first_compat = 0x7f030004;
        public static final int NXcolor_theme_arrays_first_compat_theme3 = 0x7f030005;
        public static final int NXcolor_theme_arrays_first_theme3 = 0x7f030006;
        public static final int NXcolor_theme_arrays_fourth = 0x7f030007;
        public static final int NXcolor_theme_arrays_fourth_compat = 0x7f030008;
        public static final int NXcolor_theme_arrays_fourth_compat_theme3 = 0x7f030009;
        public static final int NXcolor_theme_arrays_fourth_theme3 = 0x7f03000a;
        public static final int NXcolor_theme_arrays_second = 0x7f03000b;
        public static final int NXcolor_theme_arrays_second_compat = 0x7f03000c;
        public static final int NXcolor_theme_arrays_second_compat_theme3 = 0x7f03000d;
        public static final int NXcolor_theme_arrays_second_theme3 = 0x7f03000e;
        public static final int NXcolor_theme_arrays_single = 0x7f03000f;
        public static final int NXcolor_theme_arrays_single_theme3 = 0x7f030010;
        public static final int NXcolor_theme_arrays_single_theme5 = 0x7f030011;
        public static final int NXcolor_theme_arrays_third = 0x7f030012;
        public static final int NXcolor_theme_arrays_third_compat = 0x7f030013;
        public static final int NXcolor_theme_arrays_third_compat_theme3 = 0x7f030014;
        public static final int NXcolor_theme_arrays_third_theme3 = 0x7f030015;
        public static final int NXcolor_week_day_long = 0x7f030016;
        public static final int NXcolor_week_day_short = 0x7f030017;
        public static final int NXnormal_touchsearch_keys = 0x7f030018;
        public static final int NXspecial_touchsearch_keys = 0x7f030019;
        public static final int NXtheme1_time_picker_ampm = 0x7f03001a;
        public static final int NXunion_touchsearch_keys = 0x7f03001b;
        public static final int cdo_time_picker_ampm = 0x7f03001c;
        public static final int color_lunar_mounth = 0x7f03001d;
        public static final int color_number_keyboard_letters = 0x7f03001e;
        public static final int color_solor_mounth = 0x7f03001f;
        public static final int color_week_day_long = 0x7f030020;
        public static final int color_week_day_short = 0x7f030021;
        /**
         * The sequence jumps from 0x7f030021 to 0x7f030024 here, so adjacent names do not imply
         * adjacent IDs.
         */
        public static final int normal_touchsearch_keys = 0x7f030024;
        public static final int nx_security_numeric_keyboard_special_symbol = 0x7f030025;
        public static final int special_touchsearch_keys = 0x7f030026;
        public static final int theme1_time_picker_ampm = 0x7f030027;
        public static final int union_touchsearch_keys = 0x7f030028;

        private R$array() {}
    }
