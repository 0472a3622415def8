/*
 * Holds one mipmap resource identifier, resolved at run time like a drawable.
 */
package com.nearme.play.comp.common;

public final class R$mipmap {

    public static final int list_divider = 0x7f0e0006;

    private R$mipmap() {
    }
}
