// Stands in for the UI kit's blur settings (theme1 blur package): blur radius, how much the
// source is shrunk before blurring, the colour drawn over the result and its saturation.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

public class ColorBlurConfig {
    private final int radius;
    private final int downScaleFactor;
    private final int overlayColor;
    private final float colorSaturation;

    private ColorBlurConfig(Builder builder) {
        this.radius = builder.radius;
        this.downScaleFactor = builder.downScaleFactor;
        this.overlayColor = builder.overlayColor;
        this.colorSaturation = builder.colorSaturation;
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

    public float colorSatuation() {
        return colorSaturation;
    }

    public static class Builder {
        private int radius = 8;
        private int downScaleFactor = 10;
        private int overlayColor = 0;
        private float colorSaturation = 1f;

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

        public Builder colorSaturation(float colorSaturation) {
            this.colorSaturation = colorSaturation;
            return this;
        }

        public ColorBlurConfig build() {
            return new ColorBlurConfig(this);
        }
    }
}
