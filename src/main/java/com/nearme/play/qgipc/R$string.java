/*
 * Holds the integer resource id for the app_name string; the private constructor blocks instances.
 */
package com.nearme.play.qgipc;

public final class R$string {
    public static final int app_name = 2131820708;

    private R$string() {
    }
}
