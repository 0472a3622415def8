/*
 * Holds one menu resource identifier, for use with MenuInflater.inflate.
 */
package com.nearme.play.comp.common;

public final class R$menu {

    public static final int edit_text_preference_dialog_menu = 0x7f0d0000;

    private R$menu() {
    }
}
