/*
 * Holds one named int constant; the private constructor blocks instances.
 */
package com.nearme.platform;

public final class R$animator {
    private R$animator() {}

    public static final int color_button_state_list_anim = 2130837504;
}
