// Stands in for the maker's log-core state: the log directory, the queue of entries waiting for
// the writer thread and that thread.
package com.nearme.log.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LogState {
    public String path;
    public int maxQueueSize;
    public final ConcurrentLinkedQueue<LogEntry> queue = new ConcurrentLinkedQueue<>();
    public LogWorker worker;
}
