// Stands in for the UI kit's blur settings (uikit blur package): blur radius, how much the source
// is shrunk before blurring, the colour drawn over the result and its saturation.
package com.heytap.nearx.uikit.internal.utils.blur;

/**
 * Immutable blur settings made by its Builder. The Builder defaults to radius 8, shrink factor 10,
 * no overlay colour and saturation 1, and it raises any shrink factor below 1 to 1.
 */
public class NearBlurConfig {
    private final int radius;
    private final int downScaleFactor;
    private final int overlayColor;
    private final float saturation;

    private NearBlurConfig(Builder builder) {
        this.radius = builder.radius;
        this.downScaleFactor = builder.downScaleFactor;
        this.overlayColor = builder.overlayColor;
        this.saturation = builder.saturation;
    }

    public int radius() {
        return radius;
    }

    public int downScaleFactor() {
        return downScaleFactor;
    }

    public int overlayColor() {
        return overlayColor;
    }

    public float nearSaturation() {
        return saturation;
    }

    public static class Builder {
        private int radius = 8;
        private int downScaleFactor = 10;
        private int overlayColor = 0;
        private float saturation = 1f;

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder downScaleFactor(int downScaleFactor) {
            this.downScaleFactor = Math.max(1, downScaleFactor);
            return this;
        }

        public Builder overlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }

        public Builder nearSaturation(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public NearBlurConfig build() {
            return new NearBlurConfig(this);
        }
    }
}
