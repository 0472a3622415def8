/*
 * Static helpers for building SQL text. appendPlaceholders writes count question marks separated
 * by commas, so 3 gives ?,?,? and a count of zero or less appends nothing.
 */
package app.core;

public class SqlHelper {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private SqlHelper() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
