/*
 * Holds one animator resource ID constant, 0x7f020000, for Android calls that take an animator
 * resource.
 */
package com.fenrenia.nearx.adapter;

public final class R$animator {
    public static final int color_button_state_list_anim = 0x7f020000;

    private R$animator() {}
}
