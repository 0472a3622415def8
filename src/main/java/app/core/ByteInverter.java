/*
 * Returns a new array with each byte bitwise complemented, e.g. 0x0F becomes 0xF0; null or empty
 * input gives null.
 */
package app.core;

public class ByteInverter {
    public static byte[] invert(byte[] source) {
        if (source != null && source.length > 0) {
            byte[] inverted = new byte[source.length];
            for (int i = 0; i < source.length; i++) {
                inverted[i] = (byte) ~source[i];
            }
            return inverted;
        }
        return null;
    }
}
