/*
 * Turns null boxed numbers into 0 and a null String into the empty string; non-null values pass
 * through unchanged.
 */
package com.heytap.common.util;

public final class NullSafe { public static final int intOrZero( Integer $this$orZero) {
        return $this$orZero != null ? $this$orZero : 0;
    }

    public static final long longOrZero( Long $this$orZero) {
        return $this$orZero != null ? $this$orZero : (long) 0;
    }

   public static final String orEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

}
