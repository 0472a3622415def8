/*
 * Holds a resource id constant; the private constructor prevents instances.
 */
package com.nearme.log;

public final class R$string {
    public static final int app_name = 2131820708;

    private R$string() {
    }
}
