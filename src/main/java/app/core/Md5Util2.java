/*
 * Computes lowercase hex MD5 digests of strings using one shared MessageDigest, which the static
 * initializer creates once. md5 skips empty input, hashes the string's bytes under a lock, and the
 * hex helpers write two characters per digest byte.
 */
package app.core;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Util2 {
    private static MessageDigest digest = null;

    private static final char[] HEX_DIGITS = new char[]{
        '0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'
    };

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // no-op
        }
    }

    private Md5Util2() {}

    private static void appendHexByte(byte b, StringBuffer sb) {
        // The mask strips the sign bits that appear when the byte is widened to int, so both
        // indices stay within 0 to 15; for the byte 0xA7 this appends 'a' then '7'.
        char hi = HEX_DIGITS[(b & 0xf0) >> 4];
        char lo = HEX_DIGITS[b & 0x0f];
        sb.append(hi);
        sb.append(lo);
    }

    private static String toHex(byte[] hashed) {
        return toHexRange(hashed, 0, hashed.length);
    }

    private static String toHexRange(byte[] b, int offset, int length) {
        StringBuffer sb = new StringBuffer(length * 2);
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            appendHexByte(b[i], sb);
        }
        return sb.toString();
    }

    public static String md5(String input) {
        // Null or empty input returns an empty string without touching the digest.
        if (TextUtils.isEmpty(input)) {
            return "";
        } else {
            return md5Bytes(input.getBytes());
        }
    }

    /**
     * digest() also resets the shared digest for the next call. The lock stops concurrent calls
     * from mixing their bytes into one hash.
     */
    private static synchronized String md5Bytes(byte[] bytes) {
        digest.update(bytes);
        byte[] hashed = digest.digest();
        return toHex(hashed);
    }
}
