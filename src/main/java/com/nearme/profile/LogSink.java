/*
 * Receives each log line as a tag and a message text.
 */
package com.nearme.profile;

public interface LogSink {
    void log(String head ,String message);
}
