// Stands in for the maker's log-core LogRecord: one line handed to the log writer, with when and
// on which thread it was written.
package com.nearme.log.core;

public class LogRecord {
    public String log;
    public long time;
    public int type;
    public long threadId;
    public String threadName;
}
