/*
 * Holds one plurals resource identifier, resolved through a quantity-aware lookup such as
 * getQuantityString.
 */
package com.oplus.play.module.video.component.export;

public final class R$plurals {
    private R$plurals() {
    }

    public final static int mtrl_badge_content_description = 2131689477;
}
