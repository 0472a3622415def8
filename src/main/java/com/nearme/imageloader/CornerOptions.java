/*
 * Holds the corner-rounding settings for an image: a radius, a top radius, a shape code, four edge
 * values and three flags. Values come in only through CornerOptionsBuilder, which sets only radius
 * and shape, so the other fields keep the defaults declared in both classes. equals and hashCode
 * cover every field and compare floats by bit pattern. toString packs every field into a compact
 * string, and LoadImageOptions builds that string into its cache key.
 */
package com.nearme.imageloader;

/**
 * 圆角,描边,以及边边角角的设置
 */
public final class CornerOptions implements Cloneable {

    float radius;

    float radiusTop;

    int shape;

    float left;

    float top;

    float right;

    float bottom;

    /**
     * The constructor overwrites these initial values from the builder, whose own defaults are the
     * same.
     */
    boolean antiAliasMicro = true;

    boolean antiAliasCenter = false;

    boolean enableStroke = true;

    /**
     * Copies every field out of the builder, so later builder calls do not change an instance that
     * is already built.
     */
    private CornerOptions(CornerOptionsBuilder builder) {
        this.radius = builder.radius;
        this.radiusTop = builder.radiusTop;
        this.shape = builder.shape;
        this.left = builder.left;
        this.top = builder.top;
        this.right = builder.right;
        this.bottom = builder.bottom;
        this.antiAliasMicro = builder.antiAliasMicro;
        this.antiAliasCenter = builder.antiAliasCenter;
        this.enableStroke = builder.enableStroke;
    }

    /**
     * Only radius (in the constructor) and shape can be set. radiusTop and the four edge values
     * stay 0, and the three flags keep their defaults.
     */
    public static class CornerOptionsBuilder {
        private float radius, radiusTop;

        private int shape;

        private boolean antiAliasMicro = true;

        private boolean antiAliasCenter = false;

        private boolean enableStroke = true;

        private float left;
        private float top;
        private float right;
        private float bottom;

        /**
         * 圆角如果小于0,默认使用14
         *
         * @param radius 半径
         */
        public CornerOptionsBuilder(float radius) {
            // A negative radius becomes 14, so -3 gives 14 while 0 stays 0. A NaN fails the < 0
            // test and is kept as it is.
            this.radius = (radius < 0) ? 14.0F : radius;
        }

        /**
         * Each call returns a new instance, so one builder can produce several equal options.
         */
        public CornerOptions build() {
            return new CornerOptions(this);
        }

        /**
         * @param shape 圆角形状
         */
        public CornerOptionsBuilder setShape(int shape) {
            this.shape = shape;
            return this;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Every field is primitive, so the shallow copy from Object.clone shares no state with its
        // source.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof CornerOptions) {
            CornerOptions mCornerOptions = (CornerOptions) obj;
            // Floats are compared by bit pattern rather than ==. As a result, 0.0f and -0.0f are
            // not equal, and NaN equals NaN. This matches hashCode, which hashes the same bits.
            result = Float.floatToIntBits(this.radius) == Float.floatToIntBits(mCornerOptions.radius)
                && Float.floatToIntBits(this.radiusTop) == Float.floatToIntBits(mCornerOptions.radiusTop)
                    && Float.floatToIntBits(this.left) == Float.floatToIntBits(mCornerOptions.left)
                    && Float.floatToIntBits(this.top) == Float.floatToIntBits(mCornerOptions.top)
                    && Float.floatToIntBits(this.right) == Float.floatToIntBits(mCornerOptions.right)
                    && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(mCornerOptions.bottom)
                    && this.shape == mCornerOptions.shape && this.antiAliasMicro == mCornerOptions.antiAliasMicro
                    && this.antiAliasCenter == mCornerOptions.antiAliasCenter
                    && this.enableStroke == mCornerOptions.enableStroke;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        // Uses the same fields and bit patterns as equals, combined with the usual multiply-by-31
        // chain.
        hashCode = 31 * hashCode + Float.floatToIntBits(radius);
        hashCode = 31 * hashCode + Float.floatToIntBits(radiusTop);
        hashCode = 31 * hashCode + Float.floatToIntBits(left);
        hashCode = 31 * hashCode + Float.floatToIntBits(top);
        hashCode = 31 * hashCode + Float.floatToIntBits(right);
        hashCode = 31 * hashCode + Float.floatToIntBits(bottom);
        hashCode = 31 * hashCode + shape;
        hashCode = 31 * hashCode + (antiAliasMicro ? 1 : 0);
        hashCode = 31 * hashCode + (antiAliasCenter ? 1 : 0);
        hashCode = 31 * hashCode + (enableStroke ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // Writes every field into the string. The short letter tags between values keep adjacent
        // numbers apart when LoadImageOptions.buildCacheKey embeds this in its key.
        return "RCO[r" + radius + "rt" + radiusTop + "s" + shape + "l" + left + "t" + top + "r" + right + "b" + bottom +
            "alMc" + (antiAliasMicro ? "1" : "0") + "alCc" + (antiAliasCenter ? "1" : "0") +
            "eS" + (enableStroke ? "1" : "0") + "]";
    }

}
