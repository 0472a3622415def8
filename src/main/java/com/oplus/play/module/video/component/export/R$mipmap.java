/*
 * Holds one mipmap resource identifier, resolved to its image through a resource lookup.
 */
package com.oplus.play.module.video.component.export;

public final class R$mipmap {
    private R$mipmap() {
    }

    public final static int list_divider = 2131623942;
}
