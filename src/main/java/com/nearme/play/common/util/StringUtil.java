/*
 * Encodes numeric strings as the first value followed by the differences between neighbours,
 * joined with underscores, and merges two such values.
 */
package com.nearme.play.common.util;

import android.text.TextUtils;

public class StringUtil {
    /**
     * For example, "100","150","170" gives "100_50_20". Unparsable entries count as 0. A zero term
     * appends a null String, which StringBuilder writes as "null", so "100","100" gives
     * "100_null". No arguments give an empty string, and the trailing separator is removed at the
     * end.
     */
    public static String encodeTimeDiffs(String... args) {
        StringBuilder format = new StringBuilder();

        try {
            if (args == null || args.length == 0) {
                return format.toString();
            } else {
                format.append(toNullableString(parseLongOrZero(args[0])));
                format.append("_");

                for (int i = 1; i < args.length; ++i) {
                    format.append(toNullableString(parseLongOrZero(args[i]) - parseLongOrZero(args[i - 1])));
                    format.append("_");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        format.deleteCharAt(format.length() - 1);

        return format.toString();
    }

    /**
     * Returns whichever of a and b is non-empty, or null if both are empty. When both are present
     * it returns the difference encoding of the pair; for example, "5","8" gives "5_3".
     */
    public static String combineValues(String a, String b) {
        String result = null;
        if (TextUtils.isEmpty(a)) {
            if (TextUtils.isEmpty(b)) {
                result = null;
            } else {
                result = b;
            }
        } else if (TextUtils.isEmpty(b)) {
            result = a;
        } else {
            result = encodeTimeDiffs(a, b);
            if (TextUtils.isEmpty(result)) {
                result = null;
            }
        }

        return result;
    }

    private static String toNullableString(long number) {
        return number == 0L ? null : String.valueOf(number);
    }

    private static long parseLongOrZero(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
