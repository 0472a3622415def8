/*
 * Holds the app's network settings as fixed values, made through the nested Builder and read
 * through getters. Each setter stores one value and returns the Builder for chaining; build copies
 * the values into a new NetConfig whose fields cannot change afterwards. NetworkEnv keeps the
 * instance given at start and builds a default one, with no setter called, until then.
 */
package com.nearme.network;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;

/**
 * The network settings of the app, built once at start and kept by NetworkEnv.
 */
public class NetConfig {

    /**
     * Only read by getAppVersion; a config built without a context gives a null app version.
     */
    private final Context context;
    private final String appId;
    private final String packageName;
    private final String region;
    private final String host;
    private final boolean debug;
    private final int env;
    private final String contentType;
    private final boolean publicDnsEnabled;
    private final boolean trustEnabled;
    private final boolean useConscrypt;
    private final boolean disableTls13;
    private final boolean httpsCheck;

    /**
     * Copies every value from the builder, so later builder calls do not change a config already
     * built.
     */
    private NetConfig(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
        this.packageName = builder.packageName;
        this.region = builder.region;
        this.host = builder.host;
        this.debug = builder.debug;
        this.env = builder.env;
        this.contentType = builder.contentType;
        this.publicDnsEnabled = builder.publicDnsEnabled;
        this.trustEnabled = builder.trustEnabled;
        this.useConscrypt = builder.useConscrypt;
        this.disableTls13 = builder.disableTls13;
        this.httpsCheck = builder.httpsCheck;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRegion() {
        return region;
    }

    /** The server base the app's requests go to. */
    public String getHost() {
        return host;
    }

    public int getEnv() {
        return env;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Returns the same value as isDebug.
     */
    public boolean isDebugMode() {
        return debug;
    }

    /** The content type of the app's requests and responses (protostuff). */
    public String getAppToken() {
        return contentType;
    }

    /** Whether host names may also be resolved through public DNS servers. */
    public boolean isPublicDnsEnabled() {
        return publicDnsEnabled;
    }

    /** Whether user-installed CA certificates are trusted besides the platform's. */
    public boolean isTrustEnabled() {
        return trustEnabled;
    }

    /** The app's version name, read from the context. */
    public String getAppVersion() {
        // A null context gives null without calling AppContextHolder; otherwise the version name
        // is read again on each call rather than stored.
        return context == null ? null : AppContextHolder.getAppVersionName(context);
    }

    /** Whether TLS goes through Conscrypt, where it is available. */
    public boolean isUseConscrypt() {
        return useConscrypt;
    }

    /** Whether connections are kept to TLS 1.2 and below. */
    public boolean isDisableTls13() {
        return disableTls13;
    }

    /** Whether https answers are checked further (logged by the engine). */
    public boolean isHttpsCheck() {
        return httpsCheck;
    }

    /**
     * Defaults of an untouched Builder: region "", the protostuff content type, env 0, every flag
     * false, and null for context, appId, packageName and host.
     */
    public static class Builder {
        private Context context;
        private String appId;
        private String packageName;
        /**
         * Starts as "" rather than null, so a config built without setRegion still has a non-null
         * region.
         */
        private String region = "";
        private String host;
        private boolean debug;
        private int env;
        /**
         * No setter changes this value, so every config carries this content type, returned by
         * getAppToken.
         */
        private String contentType = "application/x2-protostuff; charset=UTF-8";
        private boolean publicDnsEnabled;
        private boolean trustEnabled;
        private boolean useConscrypt;
        private boolean disableTls13;
        private boolean httpsCheck;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setEnv(int env) {
            this.env = env;
            return this;
        }

        public Builder setPublicDnsEnabled(boolean publicDnsEnabled) {
            this.publicDnsEnabled = publicDnsEnabled;
            return this;
        }

        public Builder setTrustEnabled(boolean trustEnabled) {
            this.trustEnabled = trustEnabled;
            return this;
        }

        public Builder setUseConscrypt(boolean useConscrypt) {
            this.useConscrypt = useConscrypt;
            return this;
        }

        public Builder setDisableTls13(boolean disableTls13) {
            this.disableTls13 = disableTls13;
            return this;
        }

        public Builder setHttpsCheck(boolean httpsCheck) {
            this.httpsCheck = httpsCheck;
            return this;
        }

        /**
         * No value is checked, so a missing appId or host stays null in the config. Each call
         * makes a new instance from the builder's current values, so one builder can yield several
         * configs.
         */
        public NetConfig build() {
            return new NetConfig(this);
        }
    }
}
