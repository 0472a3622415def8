/*
 * Holds the single int id of a menu resource in this module.
 */
package com.oplus.play.module.search;

public final class R$menu {
    public static final int edit_text_preference_dialog_menu=0x7f0d0000;

    private R$menu() {}

}
