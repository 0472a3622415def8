/*
 * Holds the single animator resource id, 0x7f020000, for lookup by name.
 */
package com.nearme.splash;

public final class R$animator {
        public static final int color_button_state_list_anim = 0x7f020000;

        private R$animator() {
        }
}
