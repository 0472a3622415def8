/*
 * Immutable video settings built through a Builder: URL, alternate URL, start position, quality
 * and loop flag. build copies the builder's values into final fields and turns the Quality enum
 * into a 1-based number.
 */
package com.nearme.player.ui.manager;

public class VideoConfig {
    final String url;
    final long position;
    final String alternateUrl;
    final int quality;
    final boolean loop;

    public String getAlternateUrl() {
        return alternateUrl;
    }

    public boolean isLoop() {
        return loop;
    }

    public long getPosition() {
        return position;
    }

    public int getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }

    private VideoConfig(Builder b) {
        this.url = b.url;
        this.position = b.position;
        this.alternateUrl = b.alternateUrl;
        // SPEEDY, MID and HIGH map to 1, 2 and 3. setQuality must be called before build, because
        // an unset quality makes ordinal() throw NullPointerException.
        this.quality = b.quality.ordinal() + 1;
        this.loop = b.loop;
    }

    public static class Builder {
        private String url;
        private long position;
        private String alternateUrl;
        private Quality quality;
        private boolean loop;

        /**
         * Each call creates a new config from the builder's current values, so the builder can be
         * reused.
         */
        public VideoConfig build() {
            return new VideoConfig(this);
        }

        public Builder setAlternateUrl(String alternateUrl) {
            this.alternateUrl = alternateUrl;
            return this;
        }

        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setQuality(Quality quality) {
            this.quality = quality;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Declaration order fixes the numeric quality, so reordering the constants changes the stored
     * values.
     */
    public static enum Quality {
        SPEEDY,MID,HIGH
    }
}
