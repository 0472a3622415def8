/*
 * Holds ids of XML resources, which Resources.getXml opens as an XmlResourceParser. The ids skip
 * some low values, such as 0x7f150009, so they cannot be computed by adding offsets to a base.
 */
package com.oplus.play.module.search;

public final class R$xml {
    public static final int nx_password_kbd_numeric=0x7f150005;
    public static final int nx_password_kbd_qwerty=0x7f150006;
    public static final int nx_password_kbd_special_symbols=0x7f150007;
    public static final int nx_password_kbd_symbols=0x7f150008;
    public static final int standalone_badge=0x7f15000a;
    public static final int standalone_badge_gravity_bottom_end=0x7f15000b;
    public static final int standalone_badge_gravity_bottom_start=0x7f15000c;
    public static final int standalone_badge_gravity_top_start=0x7f15000d;
    public static final int standalone_badge_offset=0x7f15000e;

    private R$xml() {}

}
