/*
 * Holds ids of transition resources, which TransitionInflater can load by these int ids.
 */
package com.oplus.play.module.search;

public final class R$transition {
    public static final int change_image_transition=0x7f140000;
    public static final int enter_exit=0x7f140001;

    private R$transition() {}

}
