/*
 * Takes a logger, logs events by type, key, alignment and flags, and flushes on request.
 */
package app.core;

public interface LogSink {
    void setLogger(com.nearme.log.LogPrinter logger);

    void logEvent(String type, String key, byte alignment, int flags);

    void flush();
}
