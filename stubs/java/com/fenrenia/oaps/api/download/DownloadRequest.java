// Stands in for the store download API's request: the package to download, its version and app
// name, and extra tracking values.
package com.fenrenia.oaps.api.download;

import java.util.HashMap;
import java.util.Map;

public class DownloadRequest {

    private final String pkgName;
    private final String versionCode;
    private final String appName;
    private final Map<String, String> extras;

    private DownloadRequest(Builder builder) {
        this.pkgName = builder.pkgName;
        this.versionCode = builder.versionCode;
        this.appName = builder.appName;
        this.extras = new HashMap<>(builder.extras);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String pkgName;
        private String versionCode;
        private String appName;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public Builder setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
