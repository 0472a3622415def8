/*
 * Widens a short to int without sign, so -1 becomes 65535.
 */
package app.core;

public class UnsignedUtil {
    public static int toUnsignedInt(short value) {
        return value & 65535;
    }
}
