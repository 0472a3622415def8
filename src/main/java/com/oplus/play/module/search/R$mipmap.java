/*
 * Holds the int id of one mipmap image resource, list_divider.
 */
package com.oplus.play.module.search;

public final class R$mipmap {
    public static final int list_divider=0x7f0e0006;

    private R$mipmap() {}

}
