package app.core;

import com.nearme.log.DefaultLogEngine;
import com.nearme.log.LogEngine;
import com.nearme.log.core.CoreConfig;

/**
 * Hands formatted lines to the log engine, which writes them to files on its own thread.
 */
public class LogWriter implements LogOutput {

    public LogEngine engine;

    public LogWriter(CoreConfig config) {
        engine = new DefaultLogEngine();
        engine.init(config);
    }

    @Override
    public void write(String log, int type) {
        LogEngine e = engine;
        if (e != null) {
            e.write(log, type);
        }
    }

    @Override
    public void flush() {
        LogEngine e = engine;
        if (e != null) {
            e.flush();
        }
    }

    /**
     * Asks the engine to flush and wakes its writer at once.
     */
    public void flushNow() {
        flush();
    }
}
