/*
 * Holds two transition resource ids, which are inflated with
 * TransitionInflater.inflateTransition(id).
 */
package com.oplus.play.module.welfare.component;

public final class R$transition {

        public static final int change_image_transition=0x7f140000;

        public static final int enter_exit=0x7f140001;

        private R$transition() {}
}
