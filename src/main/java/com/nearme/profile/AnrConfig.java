/*
 * Holds one process-wide set of watchdog settings: the block threshold in milliseconds (7000 by
 * default), the heap percentage for the memory check (100 by default), flags for statistics
 * reporting and main-Looper message logging, and the log sink that the other classes write
 * through.
 */
package com.nearme.profile;

public class AnrConfig {

    private static AnrConfig instance;

    private boolean messageLogging = false;
    private boolean enabled = false;
    private long threshold = 7000;
    /**
     * The default sink discards everything, so logging calls work before any sink is set.
     */
    private LogSink logger = new LogSink() {
        @Override
        public void log(String head, String message) {

        }
    };

    private int oomThreshold = 100;

    private AnrConfig(){

    }

    public static AnrConfig getInstance(){
        if(instance == null){
            synchronized (AnrConfig.class){
                if(instance == null){
                    instance = new AnrConfig();
                }
            }
        }
        return instance;
    }

    public long getThreshold() {
        return threshold;
    }


    public LogSink getLogger(){
        return logger;
    }

    public int getOomThreshold(){
        return oomThreshold;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMessageLogging() {
        return messageLogging;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    /**
     * A null sink is ignored and the current one kept, so getLogger never returns null.
     */
    public void setLogger(LogSink logger) {
        if(logger != null){
            this.logger = logger;
        }
    }

    public void setMessageLogging(boolean messageLogging) {
        this.messageLogging = messageLogging;
    }
}
