/*
 * Walks the value one char at a time. Each char that could end or break a quoted JavaScript
 * literal becomes its escape sequence, and every other char is copied as is.
 */
package app.core;

/**
 * Escapes a value so it can stand inside a double-quoted JavaScript string literal.
 */
public final class JsEscaper {

    private JsEscaper() {
    }

    public static String escape(String value) {
        // A null value throws NullPointerException here. The 16 spare chars leave room for a few
        // escapes before the builder grows.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                // U+2028 and U+2029 end a line in older JavaScript source, so left raw they would
                // break the literal.
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
