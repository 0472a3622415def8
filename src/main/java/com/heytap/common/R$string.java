/*
 * Holds the app_name string resource id as a constant; the private constructor blocks instances.
 */
package com.heytap.common;

public final class R$string {
    public static final int app_name = 2131820708;
    private R$string() {
    }
}
