/*
 * Holds plural string ids under type 0x0f; Resources.getQuantityString(id, count) reads each one
 * and picks the form that matches count for the current locale.
 */
package com.oplus.play.module.welfare.component;

public final class R$plurals {

        public static final int daily_game_arena_taunt=0x7f0f0001;

        public static final int mtrl_badge_content_description=0x7f0f0005;

        public static final int nx_red_dot_with_number_description=0x7f0f0007;

        public static final int red_dot_with_number_description=0x7f0f0008;

        private R$plurals() {}
}
