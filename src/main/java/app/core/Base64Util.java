package app.core;

import android.util.Base64;

/**
 * Base64 in its URL- and file-name-safe form ("-" and "_" instead of "+" and "/"), on one line.
 */
public class Base64Util {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, FLAGS);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, FLAGS);
    }
}
