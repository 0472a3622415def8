// Stands in for the maker's log-core settings: where log files go, their name prefix, how many days
// of files are kept (the callers call it the log level), the size at which a file rolls over and
// how many lines may wait for the writer. The encryption key and iv are kept but this stand-in
// writes plain text.
package com.nearme.log.core;

public class CoreConfig {
    public final String cacheDir;
    public final String logDir;
    public final String namePrefix;
    public final int keepDays;
    public final long maxFileSize;
    public final int maxQueueSize;
    public final byte[] encryptKey;
    public final byte[] encryptIv;

    private CoreConfig(CoreConfigBuilder b) {
        this.cacheDir = b.cacheDir;
        this.logDir = b.logDir;
        this.namePrefix = b.namePrefix == null ? "" : b.namePrefix;
        this.keepDays = b.keepDays;
        this.maxFileSize = b.maxFileSize;
        this.maxQueueSize = b.maxQueueSize;
        this.encryptKey = b.encryptKey;
        this.encryptIv = b.encryptIv;
    }

    public static class CoreConfigBuilder {
        public String cacheDir;
        public String logDir;
        public String namePrefix;
        public byte[] encryptKey;
        public byte[] encryptIv;
        public long maxFileSize = 10L * 1024 * 1024;
        public int maxQueueSize = 500;
        private int keepDays = 7;

        /** Days of log files kept; values below 1 keep the default of 7. */
        public CoreConfigBuilder setLogLevel(int days) {
            if (days > 0) {
                this.keepDays = days;
            }
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
