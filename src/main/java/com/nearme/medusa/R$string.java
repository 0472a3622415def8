/*
 * Holds an integer resource identifier for the application name string.
 */
package com.nearme.medusa;

public final class R$string {

    public static final int app_name = 2131820708;

    private R$string() {
    }
}
