/*
 * Immutable holder for a message, annotated non-null, supplied at construction.
 */
package app.core;

import androidx.annotation.NonNull;

public class ErrorInfo {

    private final String message;

    public ErrorInfo(int errorCode, @NonNull String message) {
        this.message = message;
    }
}
