/*
 * Holds ids of raw resource files under type 0x10; Resources.openRawResource(id) returns an
 * InputStream over the file's bytes, which the caller must close.
 */
package com.oplus.play.module.welfare.component;

public final class R$raw {

        public static final int color_numberpicker_click=0x7f100000;

        public static final int color_switch_sound_off=0x7f100001;

        public static final int color_switch_sound_on=0x7f100002;

        public static final int h5_theme_template=0x7f100003;

        public static final int numberpicker_click=0x7f100004;

        public static final int nx_tool_tips_icon=0x7f100005;

        private R$raw() {}
}
