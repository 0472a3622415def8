/*
 * Exposes fixed string values. Each is produced on every call by passing a literal through
 * XorCipher.xorWithKey with key 8, and nothing is cached. value7 to value9, value13 and value14 go
 * through decode, which applies the same key to its argument, so both routes give the same result
 * for the same input.
 */
package app.core;

public class ObfuscatedStrings {
    public static String value1() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value2() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value3() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value4() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value5() {
        return XorCipher.xorWithKey("", 8);
    }

    /**
     * Public, so callers can apply the same key-8 transform to strings of their own.
     */
    public static String decode(String value) {
        return XorCipher.xorWithKey(value, 8);
    }

    public static String value7() {
        return decode("");
    }

    public static String value8() {
        return decode("");
    }

    public static String value9() {
        return decode("");
    }

    public static String value10() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value11() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value12() {
        return XorCipher.xorWithKey("", 8);
    }

    public static String value13() {
        return decode("");
    }


    public static String value14() {
        return decode("");
    }
}
