/*
 * Stands in for the ad SDK's splash ad options, built with SplashAdParams.Builder.
 */
package com.heytap.msp.mobad.api.params;

import android.view.View;

public class SplashAdParams {

    public final View bottomArea;
    public final long fetchTimeout;
    public final String title;
    public final String desc;
    public final boolean showPreLoadPage;

    private SplashAdParams(Builder builder) {
        this.bottomArea = builder.bottomArea;
        this.fetchTimeout = builder.fetchTimeout;
        this.title = builder.title;
        this.desc = builder.desc;
        this.showPreLoadPage = builder.showPreLoadPage;
    }

    public static class Builder {
        private View bottomArea;
        private long fetchTimeout;
        private String title;
        private String desc;
        private boolean showPreLoadPage;

        /**
         * A view the host shows under the ad, e.g. its logo and a progress bar.
         */
        public Builder setBottomArea(View bottomArea) {
            this.bottomArea = bottomArea;
            return this;
        }

        /**
         * How long, in milliseconds, the ad may take to arrive.
         */
        public Builder setFetchTimeout(long fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            this.showPreLoadPage = showPreLoadPage;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
