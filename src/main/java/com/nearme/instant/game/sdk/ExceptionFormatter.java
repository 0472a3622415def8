/*
 * Wraps a message as JSON-like text, so boom becomes {exception:"boom"}.
 */
package com.nearme.instant.game.sdk;

public class ExceptionFormatter {
    public static String formatException(String message) {
        StringBuilder sb = new StringBuilder(30);
        sb.append("{exception:");
        sb.append("\"").append(message).append("\"");
        sb.append("}");
        return sb.toString();
    }
}
