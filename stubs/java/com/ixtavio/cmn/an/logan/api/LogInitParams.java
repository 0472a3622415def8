// Stands in for the maker's ad-SDK log settings: console and file levels (android.util.Log
// levels, -1 = off), days files are kept, the base tag and the package.
package com.ixtavio.cmn.an.logan.api;

import android.content.Context;

public class LogInitParams {
    public final int consoleLogLevel;
    public final int fileLogLevel;
    public final int fileExpireDays;
    public final String baseTag;
    public final String pkgName;
    public final Context context;

    private LogInitParams(Builder b, Context context) {
        this.consoleLogLevel = b.consoleLogLevel;
        this.fileLogLevel = b.fileLogLevel;
        this.fileExpireDays = b.fileExpireDays;
        this.baseTag = b.baseTag;
        this.pkgName = b.pkgName;
        this.context = context;
    }

    public static class Builder {
        private int consoleLogLevel = 3;
        private int fileLogLevel = -1;
        private int fileExpireDays = 7;
        private String baseTag = "";
        private String pkgName = "";

        public Builder setConsoleLogLevel(int level) {
            this.consoleLogLevel = level;
            return this;
        }

        public Builder setFileLogLevel(int level) {
            this.fileLogLevel = level;
            return this;
        }

        public Builder setFileExpireDays(int days) {
            this.fileExpireDays = days;
            return this;
        }

        public Builder setBaseTag(String tag) {
            this.baseTag = tag;
            return this;
        }

        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public LogInitParams build(Context context) {
            return new LogInitParams(this, context);
        }
    }
}
