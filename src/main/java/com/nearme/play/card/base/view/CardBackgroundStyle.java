/*
 * Holds card background values that only the nested Builder can create: corner radius, fill
 * colour, shadow colour, shadow width and x/y offset. Each Builder setter stores into the builder
 * and returns it so calls chain. Each alias setter forwards to one main setter, so whichever name
 * is used, the last call for a field wins. build copies the builder's current values into a new
 * style that has no setters.
 */
package com.nearme.play.card.base.view;

/**
 * How a card's background is drawn: a rounded rectangle in a fill colour with a shadow (or a
 * stroke) of a colour and a width around it, moved by an offset. Built with Builder; the cards
 * name the same settings in several ways, so the builder takes each under those names.
 */
public class CardBackgroundStyle {
    private final int radius;
    private final int backgroundColor;
    private final int shadowColor;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;

    /**
     * Copies each value once, so a builder that is changed after build never alters a style it
     * already made.
     */
    private CardBackgroundStyle(Builder builder) {
        this.radius = builder.radius;
        this.backgroundColor = builder.backgroundColor;
        this.shadowColor = builder.shadowColor;
        this.shadowRadius = builder.shadowRadius;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
    }

    /** Corner radius in px. */
    public int getRadius() {
        return radius;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /** Width of the shadow (or stroke) around the rectangle in px. */
    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /**
     * Every field starts at 0. A value never set gives square corners, a fully transparent colour
     * (ARGB 0), no shadow width and no offset.
     */
    public static class Builder {
        private int radius;
        private int backgroundColor;
        private int shadowColor;
        private int shadowRadius;
        private int offsetX;
        private int offsetY;

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * setCornerRadius, setRoundRadius and setShapeRadius all go through setRadius, so
         * setRadius(8).setCornerRadius(12) leaves 12.
         */
        public Builder setCornerRadius(int radius) {
            return setRadius(radius);
        }

        public Builder setRoundRadius(int radius) {
            return setRadius(radius);
        }

        public Builder setShapeRadius(int radius) {
            return setRadius(radius);
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            return setBackgroundColor(color);
        }

        public Builder setFillColor(int color) {
            return setBackgroundColor(color);
        }

        public Builder setShadowColor(int color) {
            this.shadowColor = color;
            return this;
        }

        public Builder setStrokeColor(int color) {
            return setShadowColor(color);
        }

        public Builder setBorderColor(int color) {
            return setShadowColor(color);
        }

        /**
         * The six setters below all end here, so setStrokeWidth(2) then setBorderWidth(4) gives a
         * shadowRadius of 4.
         */
        public Builder setShadowRadius(int width) {
            this.shadowRadius = width;
            return this;
        }

        public Builder setShadowWidth(int width) {
            return setShadowRadius(width);
        }

        public Builder setShadowSize(int width) {
            return setShadowRadius(width);
        }

        public Builder setStrokeWidth(int width) {
            return setShadowRadius(width);
        }

        public Builder setBorderWidth(int width) {
            return setShadowRadius(width);
        }

        public Builder setRadiusPadding(int width) {
            return setShadowRadius(width);
        }

        public Builder setCornerSize(int width) {
            return setShadowRadius(width);
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        /**
         * setShadowDx and setShadowDy forward to the plain offset setters, which store negative
         * values as given.
         */
        public Builder setShadowDx(int offsetX) {
            return setOffsetX(offsetX);
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setShadowDy(int offsetY) {
            return setOffsetY(offsetY);
        }

        /**
         * Each call makes a new style from the builder's current values, so one builder can make
         * several styles in turn.
         */
        public CardBackgroundStyle build() {
            return new CardBackgroundStyle(this);
        }
    }
}
