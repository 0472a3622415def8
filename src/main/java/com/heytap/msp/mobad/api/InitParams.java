/*
 * Collects the ad SDK's start-up options. Builder gathers values through chained setters, and
 * build() copies them into a new InitParams whose fields are public and final. Only package name,
 * version name and code, login time, debug flag, region and instantInteractor have setters. Every
 * other field keeps the builder's default, which is null, false or 0, except vipStatus, which
 * starts as UNKNOWN. A builder can be reused: each build() takes a snapshot of its current values,
 * and later setter calls do not change instances already built.
 */
package com.heytap.msp.mobad.api;

/**
 * Options of MobAdManager.init, built with InitParams.Builder. The host app is described by its
 * package name and version; instantInteractor is required, the rest is optional.
 */
public class InitParams {

    public final String packageName;
    public final String versionName;
    public final int versionCode;
    public final long userLoginTimestamp;
    public final String extra;
    public final Builder.Region region;
    public final boolean debug;
    public final boolean appOUIDStatus;
    public final boolean touristMode;
    public final String token;
    public final Builder.VIPStatus vipStatus;
    public final ClassifyByAgeProvider classifyByAgeProvider;
    public final IInstantInteractor instantInteractor;
    public final int advanceMode;
    public final IAddDesktopInteraction addDesktopInteraction;
    public final String enterSource;
    public final String adTraceData;

    /**
     * Private, so Builder.build() is the only way to get an instance. Every field is copied
     * straight across, so what the builder holds is what the SDK sees.
     */
    private InitParams(Builder builder) {
        this.packageName = builder.packageName;
        this.versionName = builder.versionName;
        this.versionCode = builder.versionCode;
        this.userLoginTimestamp = builder.userLoginTimestamp;
        this.extra = builder.extra;
        this.region = builder.region;
        this.debug = builder.debug;
        this.appOUIDStatus = builder.appOUIDStatus;
        this.touristMode = builder.touristMode;
        this.token = builder.token;
        this.vipStatus = builder.vipStatus;
        this.classifyByAgeProvider = builder.classifyByAgeProvider;
        this.instantInteractor = builder.instantInteractor;
        this.advanceMode = builder.advanceMode;
        this.addDesktopInteraction = builder.addDesktopInteraction;
        this.enterSource = builder.enterSource;
        this.adTraceData = builder.adTraceData;
    }

    /**
     * Tells the SDK the age class of the user, asked each time it is needed.
     */
    public interface ClassifyByAgeProvider {
        String getClassifyByAge();
    }

    public static class Builder {
        private String packageName;
        private String versionName;
        private int versionCode;
        private long userLoginTimestamp;
        private String extra;
        private Region region;
        private boolean debug;
        private boolean appOUIDStatus;
        private boolean touristMode;
        private String token;
        /**
         * The one field with a non-null default, so vipStatus.getValue() on a built InitParams
         * gives 0 even though no setter exists for it.
         */
        private VIPStatus vipStatus = VIPStatus.UNKNOWN;
        private ClassifyByAgeProvider classifyByAgeProvider;
        private IInstantInteractor instantInteractor;
        private int advanceMode;
        private IAddDesktopInteraction addDesktopInteraction;
        private String enterSource;
        private String adTraceData;

        /**
         * Sets the three app fields together; calling it again replaces all three.
         */
        public Builder setAppInfo(String packageName, String versionName, int versionCode) {
            this.packageName = packageName;
            this.versionName = versionName;
            this.versionCode = versionCode;
            return this;
        }

        public Builder setUserLoginTimestamp(long userLoginTimestamp) {
            this.userLoginTimestamp = userLoginTimestamp;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Left null when never set.
         */
        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setIInstantInteractor(IInstantInteractor instantInteractor) {
            this.instantInteractor = instantInteractor;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's current values.
         */
        public InitParams build() {
            return new InitParams(this);
        }

        /**
         * The region the ads are served for.
         */
        public enum Region {
            CN,
            ID,
            IN,
            MY,
            PH,
            TW,
            VN,
            TH
        }

        /**
         * Membership state of the user, passed to the SDK as its value.
         */
        public enum VIPStatus {
            /**
             * UNKNOWN, with value 0, is the only status declared.
             */
            UNKNOWN(0);

            private final int value;

            VIPStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
