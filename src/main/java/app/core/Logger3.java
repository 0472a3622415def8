package app.core;

/**
 * Logging contract with four levels, each taking a tag and message.
 */
public interface Logger3 {

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
