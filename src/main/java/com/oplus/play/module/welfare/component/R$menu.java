/*
 * Holds the single menu resource id, which MenuInflater.inflate takes to build a Menu.
 */
package com.oplus.play.module.welfare.component;

public final class R$menu {

        public static final int edit_text_preference_dialog_menu=0x7f0d0000;

        private R$menu() {}
}
