/*
 * Callback contract that receives a Throwable along with a tag string.
 */
package app.core;

/**
 * Unexpected exception handler
 */
public interface UnexpectedExceptionHandler {
    void onUnexpectedException(String tag, Throwable throwable);
}
