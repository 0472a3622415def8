/*
 * Holds the generated integer resource id for the app name string; the private constructor blocks
 * instantiation.
 */
package com.heytap.httpdns;

public final class R$string {
    public static final int app_name = 0x7f1100a4;

    private R$string() {
    }
}
