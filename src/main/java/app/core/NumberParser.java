package app.core;

public class NumberParser {

    /**
     * transfer int for string, -1 on failure
     */
    public static int parseInt(String value) {
        // Null, non-numeric and overflowing input all give -1, which cannot be told apart from a
        // parsed "-1".
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * transfer long for string, -1 on failure
     */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return -1L;
        }
    }
}
