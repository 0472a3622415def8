package app.core;

import android.text.Spannable;

/** Utilities for {@link Spannable}. */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Adds a span to a {@link Spannable}'s range, first removing any existing spans that share the
     * same type, range and flags.
     *
     * @param spannable the spannable to add the span to.
     * @param span the span to add.
     * @param start the start index to add the span to.
     * @param end the end index to add the span to.
     * @param flags the span's flags.
     */
    public static void replaceSpan(Spannable spannable, Object span, int start, int end, int flags) {
        // Remove existing spans of the same type, range and flags.
        Class clazz = span.getClass();
        // getSpans also returns spans whose class extends this span's class. Only spans with
        // exactly this start, end and flags are removed; overlapping ones stay.
        for (Object oldSpan : spannable.getSpans(start, end, clazz)) {
            if (spannable.getSpanStart(oldSpan) == start
                    && spannable.getSpanEnd(oldSpan) == end
                    && spannable.getSpanFlags(oldSpan) == flags) {
                spannable.removeSpan(oldSpan);
            }
        }
        spannable.setSpan(span, start, end, flags);
    }
}
