/*
 * Holds one mipmap id, entry 6 of type 0x0e, which loads as a Drawable.
 */
package com.oplus.play.module.welfare.component;

public final class R$mipmap {

        public static final int list_divider=0x7f0e0006;

        private R$mipmap() {}
}
