/*
 * Holds the one animator-type resource ID; the private constructor prevents instances.
 */
package com.nearme.framework;

public final class R$animator {
    
    public static final int color_button_state_list_anim = 0x7f020000 ;

    private R$animator() {}
}
