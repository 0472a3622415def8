// Stands in for the maker's log core: sets up the state and starts the writer thread that puts the
// queued lines into files under the configured directory.
package com.nearme.log.core;

import java.io.File;

public class LogCore {
    public LogState state;
    private ProtocolListener listener;

    public void init(CoreConfig config) {
        if (config == null || config.logDir == null || config.logDir.isEmpty()) {
            throw new IllegalArgumentException("log directory missing");
        }
        File dir = new File(config.logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        LogState s = new LogState();
        s.path = dir.getAbsolutePath();
        s.maxQueueSize = config.maxQueueSize;
        s.worker = new LogWorker(s, config, this);
        state = s;
        s.worker.start();
    }

    public void setStatusListener(ProtocolListener listener) {
        this.listener = listener;
    }

    void report(String step, int code) {
        ProtocolListener l = listener;
        if (l != null) {
            l.onProtocolStatus(step, code);
        }
    }
}
