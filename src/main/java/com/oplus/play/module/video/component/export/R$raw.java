/*
 * Holds raw resource identifiers, each opened as an unprocessed byte stream through
 * Resources.openRawResource, so any decoding of the bytes is left to the caller.
 */
package com.oplus.play.module.video.component.export;

public final class R$raw {
    private R$raw() {
    }

    public final static int color_numberpicker_click = 2131755008;
    public final static int color_switch_sound_off = 2131755009;
    public final static int color_switch_sound_on = 2131755010;
    public final static int h5_theme_template = 2131755011;
    public final static int numberpicker_click = 2131755012;
    public final static int nx_tool_tips_icon = 2131755013;
}
