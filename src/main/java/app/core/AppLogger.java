/*
 * Tagged logging contract; every level takes a tag and message.
 */
package app.core;

public interface AppLogger {
    void debug(String tag, String message);

    void error(String tag, String message);

    void info(String tag, String message);
}
