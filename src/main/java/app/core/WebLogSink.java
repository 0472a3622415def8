/*
 * Receives log messages at three levels, each tagged with a source string.
 */
package app.core;

public interface WebLogSink {

    void debug(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
