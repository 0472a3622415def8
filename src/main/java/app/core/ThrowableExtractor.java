/*
 * Static helper that returns the throwable a ThrowableHolder holds; passing a null holder throws.
 */
package app.core;

public final class ThrowableExtractor {

    private ThrowableExtractor() {}

    public static Throwable unwrapThrowable(ThrowableHolder throwable) {
        return throwable.getThrowable();
    }
}
