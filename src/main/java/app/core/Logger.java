package app.core;

/**
 * A sink for tagged log lines, as TagLogger writes them; forward says whether the line should also
 * go on to the next sink.
 */
public interface Logger {
    void write(String tag, String message, boolean forward);
}
