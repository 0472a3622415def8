/*
 * Supplies the empty string literal as a shared default value.
 */
package com.nearme.play.common.util;

public class StringDefaults {
    public static String getEmptyString() {
        return "";
    }
}
