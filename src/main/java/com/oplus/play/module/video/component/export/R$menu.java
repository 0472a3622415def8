/*
 * Holds the int identifier of one menu resource, for passing to a menu inflater.
 */
package com.oplus.play.module.video.component.export;

public final class R$menu {
    private R$menu() {
    }

    public final static int edit_text_preference_dialog_menu = 2131558400;
}
