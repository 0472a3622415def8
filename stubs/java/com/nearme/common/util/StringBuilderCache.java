// Stands in for the common library's StringBuilder cache: one builder per thread, handed out
// empty on every obtain().
package com.nearme.common.util;

public final class StringBuilderCache {

    private static final ThreadLocal<StringBuilder> CACHE = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder(256);
        }
    };

    private StringBuilderCache() {
    }

    public static StringBuilder obtain() {
        StringBuilder sb = CACHE.get();
        sb.setLength(0);
        return sb;
    }
}
