/*
 * Holds one process-wide mutable name in a static field, null until some code assigns it.
 */
package app.core;

public final class ProcessNameHolder {
    public static String name;
}
