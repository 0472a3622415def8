// Stands in for the maker's log-core queue item: a line to write or a request to flush.
package com.nearme.log.core;

public class LogEntry {
    public enum Action { WRITE, FLUSH }

    public Action action;
    public LogRecord record;
}
