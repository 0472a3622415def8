/*
 * Maps array resource names to int ids for Android array lookups, and every value carries type
 * byte 0x03.
 */
package com.nearme.splash;

public final class R$array {
        /**
         * Many NX-prefixed names have an unprefixed twin with its own id: NXcolor_lunar_mounth is
         * 0x7f030000 and color_lunar_mounth is 0x7f03001d. Spellings such as mounth and solor are
         * part of the identifiers, and callers must use them as written to compile.
         */
        public static final int NXcolor_lunar_mounth = 0x7f030000;
        public static final int NXcolor_number_keyboard_letters = 0x7f030001;
        public static final int NXcolor_solor_mounth = 0x7f030002;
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
        public static final int normal_touchsearch_keys = 0x7f030024;
        public static final int special_touchsearch_keys = 0x7f030026;
        public static final int theme1_time_picker_ampm = 0x7f030027;
        public static final int union_touchsearch_keys = 0x7f030028;

        private R$array() {
        }
}
