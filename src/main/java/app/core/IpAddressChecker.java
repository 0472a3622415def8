package app.core;

import okhttp3.internal.Util;

/**
 * Tells IP literals from host names, and writes addresses as hex keys.
 */
public final class IpAddressChecker {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private IpAddressChecker() {
    }

    /** Whether the text is an IPv4 or IPv6 literal, e.g. "10.0.0.2". */
    public static boolean isIpAddress(String host) {
        return host != null && Util.verifyAsIpAddress(host);
    }

    /** The bytes as lower-case hex, e.g. {10, 0, 0, 2} gives "0a000002". */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }
}
