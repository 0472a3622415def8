/*
 * Holds ids of XML resources under type 0x15; Resources.getXml(id) returns an XmlResourceParser
 * over the compiled file, which the caller must close when done.
 */
package com.oplus.play.module.welfare.component;

public final class R$xml {

        public static final int file_paths=0x7f150000;

        /**
         * file_paths is entry 0 and this field is entry 5, so indices skip here, and each id must
         * be taken by name rather than computed from a neighbour.
         */
        public static final int nx_password_kbd_numeric=0x7f150005;

        public static final int nx_password_kbd_qwerty=0x7f150006;

        public static final int nx_password_kbd_special_symbols=0x7f150007;

        public static final int nx_password_kbd_symbols=0x7f150008;

        public static final int provider_paths=0x7f150009;

        public static final int standalone_badge=0x7f15000a;

        public static final int standalone_badge_gravity_bottom_end=0x7f15000b;

        public static final int standalone_badge_gravity_bottom_start=0x7f15000c;

        public static final int standalone_badge_gravity_top_start=0x7f15000d;

        public static final int standalone_badge_offset=0x7f15000e;

        private R$xml() {}
}
