/*
 * Describes a shape's four corners and four edges: each corner has a treatment (ShapeRenderer) and
 * a size (RectScorer, scored against bounds), and each edge has an EdgeTreatment. Models come from
 * Builder, either fresh, copied from an existing model through toBuilder, or filled from theme
 * attributes by fromAttributes and fromStyleResource, where per-corner values fall back to shared
 * ones. The with methods copy this model into a builder, change its sizes and build a new model,
 * leaving this one as it was.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ShapeAppearanceModel {
    public static final RectScorer HALF_CORNER_SIZE = new PercentCornerSize(0.5f);
    /**
     * Package-private, so code in this package reads them directly; the private constructor fills
     * them from a Builder.
     */
    ShapeRenderer bottomLeftCorner;
    RectScorer bottomLeftCornerSize;
    EdgeTreatment bottomLeftEdge;
    ShapeRenderer bottomRightCorner;
    RectScorer bottomRightCornerSize;
    EdgeTreatment bottomRightEdge;
    ShapeRenderer topLeftCorner;
    RectScorer topLeftCornerSize;
    EdgeTreatment topLeftEdge;
    ShapeRenderer topRightCorner;
    RectScorer topRightCornerSize;
    EdgeTreatment topRightEdge;

    /**
     * Used by withTransformedCornerSizes, which calls it once per corner with that corner's
     * current size.
     */
    public interface CornerSizeTransform {
        RectScorer transformCornerSize(RectScorer cornerSize);
    }

    /**
     * Reads the ShapeAppearance attributes of one style into a new Builder, choosing corner family
     * and size per corner.
     */
    private static Builder fromStyleResourceInternal(Context context, int resId, int defaultOverlayResId, RectScorer defaultCornerSize) {
        // A nonzero overlay makes the base style the theme of a wrapper context, and the overlay
        // becomes the style that is read against it; zero reads the base style directly.
        if (defaultOverlayResId != 0) {
            context = new ContextThemeWrapper(context, resId);
            resId = defaultOverlayResId;
        }
        // The TypedArray must be recycled, and the finally block does it even if a read throws.
        TypedArray array = context.obtainStyledAttributes(resId, R.styleable.ShapeAppearance);
        Builder builder;
        try {
            // Family defaults to 0 when unset, and each corner falls back to the shared family:
            // cornerFamily 1 with only cornerFamilyTopLeft set to 0 gives top-left 0 and the other
            // three corners 1.
            int cornerFamily = array.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = array.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = array.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = array.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = array.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes use the same chain: the per-corner size, else the shared cornerSize, else the
            // caller's default.
            RectScorer cornerSize = getCornerSize(array, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            RectScorer cornerSize2 = getCornerSize(array, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            RectScorer cornerSize3 = getCornerSize(array, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            RectScorer cornerSize4 = getCornerSize(array, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            RectScorer cornerSize5 = getCornerSize(array, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            builder = new Builder();
            // Each corner setter applies the treatment before the size, so the size read from the
            // style wins over any size the treatment carries.
            builder.setTopLeftCorner(cornerFamilyTopLeft, cornerSize2);
            builder.setTopRightCorner(cornerFamilyTopRight, cornerSize3);
            builder.setBottomRightCorner(cornerFamilyBottomRight, cornerSize4);
            builder.setBottomLeftCorner(cornerFamilyBottomLeft, cornerSize5);
        } finally {
            array.recycle();
        }
        return builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The default corner size here is 0 for corners the style leaves unset.
     */
    public static Builder fromStyleResource(Context context, int attrsResId, int styleResId) {
        return fromStyleResourceWithDefault(context, attrsResId, styleResId, 0);
    }

    private static Builder fromStyleResourceWithDefault(Context context, int attrsResId, int styleResId, int defaultCornerSizeDimens) {
        return fromStyleResourceInternal(context, attrsResId, styleResId, new AbsoluteCornerSize(defaultCornerSizeDimens));
    }

    public static Builder fromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return fromAttributesWithDefault(context, attrs, defStyleAttr, defStyleRes, 0);
    }

    public static Builder fromAttributesWithDefault(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultCornerSizeDimens) {
        return fromAttributesInternal(context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(defaultCornerSizeDimens));
    }

    /**
     * Resolves the shapeAppearance and shapeAppearanceOverlay references (0 when absent) through
     * the XML attributes, default style attribute and default style resource. The array is
     * recycled before the styles themselves are read.
     */
    public static Builder fromAttributesInternal(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, RectScorer defaultCornerSize) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        attributes.recycle();
        return fromStyleResourceInternal(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * A missing attribute, or a value that is neither a dimension nor a fraction, returns the
     * default. A dimension becomes whole pixels with the display metrics (4dp at density 2 gives
     * 8). A fraction is read with base and parent base 1, so 50% gives 0.5.
     */
    private static RectScorer getCornerSize(TypedArray array, int index, RectScorer defaultValue) {
        TypedValue value = array.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        int type = value.type;
        // 5 and 6 are TypedValue's dimension and fraction types, matching the conversion used in
        // each branch.
        if (type == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics()));
        }
        return type == 6 ? new PercentCornerSize(value.getFraction(1.0f, 1.0f)) : defaultValue;
    }

    public EdgeTreatment getBottomRightEdge() {
        return this.bottomRightEdge;
    }

    public ShapeRenderer getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public RectScorer getBottomLeftCornerSize() {
        return this.bottomLeftCornerSize;
    }

    public ShapeRenderer getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public RectScorer getBottomRightCornerSize() {
        return this.bottomRightCornerSize;
    }

    public EdgeTreatment getBottomLeftEdge() {
        return this.bottomLeftEdge;
    }

    public EdgeTreatment getTopRightEdge() {
        return this.topRightEdge;
    }

    public EdgeTreatment getTopLeftEdge() {
        return this.topLeftEdge;
    }

    public ShapeRenderer getTopLeftCorner() {
        return this.topLeftCorner;
    }

    public RectScorer getTopLeftCornerSize() {
        return this.topLeftCornerSize;
    }

    public ShapeRenderer getTopRightCorner() {
        return this.topRightCorner;
    }

    public RectScorer getTopRightCornerSize() {
        return this.topRightCornerSize;
    }

    /**
     * Because sizes are scored against the given bounds and compared with float equality, the
     * answer can change with the bounds when corners mix kinds of size.
     */
    public boolean isRoundRect(RectF bounds) {
        // Uses getClass().equals rather than instanceof, so any EdgeTreatment subclass on any edge
        // makes the shape not a round rect.
        boolean hasDefaultEdges = this.bottomLeftEdge.getClass().equals(EdgeTreatment.class) && this.topRightEdge.getClass().equals(EdgeTreatment.class) && this.topLeftEdge.getClass().equals(EdgeTreatment.class) && this.bottomRightEdge.getClass().equals(EdgeTreatment.class);
        float cornerSize = this.topLeftCornerSize.score(bounds);
        boolean hasEqualCornerSizes = this.topRightCornerSize.score(bounds) == cornerSize && this.bottomLeftCornerSize.score(bounds) == cornerSize && this.bottomRightCornerSize.score(bounds) == cornerSize;
        // Every corner must be a CornerShape; one cut corner or other treatment is enough to
        // return false.
        boolean hasRoundedCorners = (this.topLeftCorner instanceof CornerShape) && (this.topRightCorner instanceof CornerShape) && (this.bottomRightCorner instanceof CornerShape) && (this.bottomLeftCorner instanceof CornerShape);
        if (!hasDefaultEdges || !hasEqualCornerSizes || !hasRoundedCorners) {
            return false;
        }
        return true;
    }

    /**
     * The builder copies references, so a model built from it shares treatment and size objects
     * with this one.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Replaces all four sizes with absolute sizes of the given value and keeps the treatments and
     * edges.
     */
    public ShapeAppearanceModel withUniformCornerSize(float size) {
        Builder builder = toBuilder();
        builder.setAllCornerSizes(size);
        return builder.build();
    }

    /**
     * A single RectScorer instance becomes the size of all four corners of the result.
     */
    public ShapeAppearanceModel withCornerSize(RectScorer cornerSize) {
        Builder builder = toBuilder();
        builder.setAllCornerSizesFrom(cornerSize);
        return builder.build();
    }

    /**
     * Each corner's size is passed through the transformer separately, in the order top-left,
     * top-right, bottom-left, bottom-right, and treatments and edges are carried over.
     */
    public ShapeAppearanceModel withTransformedCornerSizes(CornerSizeTransform transformer) {
        Builder builder = toBuilder();
        builder.setTopLeftCornerSize(transformer.transformCornerSize(getTopLeftCornerSize()));
        builder.setTopRightCornerSize(transformer.transformCornerSize(getTopRightCornerSize()));
        builder.setBottomLeftCornerSize(transformer.transformCornerSize(getBottomLeftCornerSize()));
        builder.setBottomRightCornerSize(transformer.transformCornerSize(getBottomRightCornerSize()));
        return builder.build();
    }

    /**
     * Later setter calls on the same builder only reassign builder fields, so a model already
     * built keeps its values; the size and treatment objects themselves are shared, not copied.
     */
    private ShapeAppearanceModel(Builder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topLeftEdge = builder.topLeftEdge;
        this.topRightEdge = builder.topRightEdge;
        this.bottomRightEdge = builder.bottomRightEdge;
        this.bottomLeftEdge = builder.bottomLeftEdge;
    }

    /**
     * Same defaults as Builder(): each corner gets its own ElevationHelper.createDefaultDelegate()
     * result and an absolute size of 0, and each edge gets its own createLollipopDelegate()
     * result.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = ElevationHelper.createDefaultDelegate();
        this.topRightCorner = ElevationHelper.createDefaultDelegate();
        this.bottomRightCorner = ElevationHelper.createDefaultDelegate();
        this.bottomLeftCorner = ElevationHelper.createDefaultDelegate();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = ElevationHelper.createLollipopDelegate();
        this.topRightEdge = ElevationHelper.createLollipopDelegate();
        this.bottomRightEdge = ElevationHelper.createLollipopDelegate();
        this.bottomLeftEdge = ElevationHelper.createLollipopDelegate();
    }

    /**
     * Mutable collector for the twelve values. Setters return this for chaining, and build may be
     * called repeatedly, each call making a new model from the current values.
     */
    public static final class Builder {
        private ShapeRenderer bottomLeftCorner;
        private RectScorer bottomLeftCornerSize;
        private EdgeTreatment bottomLeftEdge;
        private ShapeRenderer bottomRightCorner;
        private RectScorer bottomRightCornerSize;
        private EdgeTreatment bottomRightEdge;
        /**
         * Top-left defaults come from field initializers and the rest from the constructor; either
         * constructor leaves all twelve fields set.
         */
        private ShapeRenderer topLeftCorner = ElevationHelper.createDefaultDelegate();
        private RectScorer topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        private EdgeTreatment topLeftEdge;
        private ShapeRenderer topRightCorner;
        private RectScorer topRightCornerSize;
        private EdgeTreatment topRightEdge;

        public Builder() {
            this.topRightCorner = ElevationHelper.createDefaultDelegate();
            this.bottomRightCorner = ElevationHelper.createDefaultDelegate();
            this.bottomLeftCorner = ElevationHelper.createDefaultDelegate();
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topLeftEdge = ElevationHelper.createLollipopDelegate();
            this.topRightEdge = ElevationHelper.createLollipopDelegate();
            this.bottomRightEdge = ElevationHelper.createLollipopDelegate();
            this.bottomLeftEdge = ElevationHelper.createLollipopDelegate();
        }

        /**
         * Defaults are assigned first and then every one of the twelve fields is overwritten from
         * source, so the builder ends up holding exactly source's references.
         */
        public Builder(ShapeAppearanceModel source) {
            this.topLeftCorner = ElevationHelper.createDefaultDelegate();
            this.topRightCorner = ElevationHelper.createDefaultDelegate();
            this.bottomRightCorner = ElevationHelper.createDefaultDelegate();
            this.bottomLeftCorner = ElevationHelper.createDefaultDelegate();
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topLeftEdge = ElevationHelper.createLollipopDelegate();
            this.topRightEdge = ElevationHelper.createLollipopDelegate();
            this.bottomRightEdge = ElevationHelper.createLollipopDelegate();
            this.bottomLeftEdge = ElevationHelper.createLollipopDelegate();
            this.topLeftCorner = source.topLeftCorner;
            this.topRightCorner = source.topRightCorner;
            this.bottomRightCorner = source.bottomRightCorner;
            this.bottomLeftCorner = source.bottomLeftCorner;
            this.topLeftCornerSize = source.topLeftCornerSize;
            this.topRightCornerSize = source.topRightCornerSize;
            this.bottomRightCornerSize = source.bottomRightCornerSize;
            this.bottomLeftCornerSize = source.bottomLeftCornerSize;
            this.topLeftEdge = source.topLeftEdge;
            this.topRightEdge = source.topRightEdge;
            this.bottomRightEdge = source.bottomRightEdge;
            this.bottomLeftEdge = source.bottomLeftEdge;
        }

        // Returns the size a corner treatment carries, or -1 if it carries none.
        private static float edgeSizeOrNegative(ShapeRenderer cornerTreatment) {
            // -1 is the sentinel the treatment setters check before touching the size, so only
            // CornerShape and CutCornerShape ever change a size through them.
            if (cornerTreatment instanceof CornerShape) {
                return ((CornerShape) cornerTreatment).cornerRadiusFraction;
            }
            if (cornerTreatment instanceof CutCornerShape) {
                return ((CutCornerShape) cornerTreatment).size;
            }
            return -1.0f;
        }

        /**
         * setTopLeftCornerTreatment may set an absolute size taken from the treatment, and the
         * explicit cornerSize that follows replaces it, so this order matters.
         */
        public Builder setTopLeftCorner(int cornerFamily, RectScorer cornerSize) {
            setTopLeftCornerTreatment(ElevationHelper.createDelegate(cornerFamily));
            setTopLeftCornerSize(cornerSize);
            return this;
        }

        /**
         * A CutCornerShape of size 6 also sets an absolute top-left size of 6, while a treatment
         * of any other kind leaves the previous size in place.
         */
        public Builder setTopLeftCornerTreatment(ShapeRenderer topLeftCorner2) {
            this.topLeftCorner = topLeftCorner2;
            float edgeSize = edgeSizeOrNegative(topLeftCorner2);
            if (edgeSize != -1.0f) {
                setTopLeftCornerSizeValue(edgeSize);
            }
            return this;
        }

        /**
         * Wraps the float in a new AbsoluteCornerSize, whereas setTopLeftCornerSize stores the
         * given RectScorer as it is.
         */
        public Builder setTopLeftCornerSizeValue(float topLeftCornerSize2) {
            this.topLeftCornerSize = new AbsoluteCornerSize(topLeftCornerSize2);
            return this;
        }

        public Builder setTopLeftCornerSize(RectScorer topLeftCornerSize2) {
            this.topLeftCornerSize = topLeftCornerSize2;
            return this;
        }

        /**
         * Same order as setTopLeftCorner: the treatment first, then the explicit size that
         * overrides any size the treatment set.
         */
        public Builder setTopRightCorner(int cornerFamily, RectScorer cornerSize) {
            setTopRightCornerTreatment(ElevationHelper.createDelegate(cornerFamily));
            setTopRightCornerSize(cornerSize);
            return this;
        }

        /**
         * The size changes here only for a CornerShape or CutCornerShape.
         */
        public Builder setTopRightCornerTreatment(ShapeRenderer topRightCorner2) {
            this.topRightCorner = topRightCorner2;
            float edgeSize = edgeSizeOrNegative(topRightCorner2);
            if (edgeSize != -1.0f) {
                setTopRightCornerSizeValue(edgeSize);
            }
            return this;
        }

        public Builder setTopRightCornerSizeValue(float topRightCornerSize2) {
            this.topRightCornerSize = new AbsoluteCornerSize(topRightCornerSize2);
            return this;
        }

        public Builder setTopRightCornerSize(RectScorer topRightCornerSize2) {
            this.topRightCornerSize = topRightCornerSize2;
            return this;
        }

        /**
         * Each call makes a fresh model from the builder's current references.
         */
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * Gives every corner its own AbsoluteCornerSize of the same value; treatments are not
         * touched.
         */
        public Builder setAllCornerSizes(float cornerSize) {
            setTopLeftCornerSizeValue(cornerSize);
            setTopRightCornerSizeValue(cornerSize);
            setBottomRightCornerSizeValue(cornerSize);
            setBottomLeftCornerSizeValue(cornerSize);
            return this;
        }

        /**
         * All four corners receive the same RectScorer instance.
         */
        public Builder setAllCornerSizesFrom(RectScorer cornerSize) {
            setTopLeftCornerSize(cornerSize);
            setTopRightCornerSize(cornerSize);
            setBottomLeftCornerSize(cornerSize);
            setBottomRightCornerSize(cornerSize);
            return this;
        }

        /**
         * The treatment setters may first set sizes from the treatment, and setAllCornerSizes then
         * replaces all four with the given value.
         */
        public Builder setAllCorners(int cornerFamily, float cornerSize) {
            setAllCornerTreatments(ElevationHelper.createDelegate(cornerFamily));
            setAllCornerSizes(cornerSize);
            return this;
        }

        /**
         * One treatment instance is shared by all four corners; sizes change only when it is a
         * CornerShape or CutCornerShape.
         */
        public Builder setAllCornerTreatments(ShapeRenderer cornerTreatment) {
            setTopLeftCornerTreatment(cornerTreatment);
            setTopRightCornerTreatment(cornerTreatment);
            setBottomRightCornerTreatment(cornerTreatment);
            setBottomLeftCornerTreatment(cornerTreatment);
            return this;
        }

        public Builder setTopLeftEdge(EdgeTreatment topLeftEdge2) {
            this.topLeftEdge = topLeftEdge2;
            return this;
        }

        public Builder setBottomRightEdge(EdgeTreatment bottomRightEdge2) {
            this.bottomRightEdge = bottomRightEdge2;
            return this;
        }

        /**
         * Treatment first, then the explicit size overriding any size the treatment set.
         */
        public Builder setBottomLeftCorner(int cornerFamily, RectScorer cornerSize) {
            setBottomLeftCornerTreatment(ElevationHelper.createDelegate(cornerFamily));
            setBottomLeftCornerSize(cornerSize);
            return this;
        }

        /**
         * The size changes here only for a CornerShape or CutCornerShape.
         */
        public Builder setBottomLeftCornerTreatment(ShapeRenderer bottomLeftCorner2) {
            this.bottomLeftCorner = bottomLeftCorner2;
            float edgeSize = edgeSizeOrNegative(bottomLeftCorner2);
            if (edgeSize != -1.0f) {
                setBottomLeftCornerSizeValue(edgeSize);
            }
            return this;
        }

        public Builder setBottomLeftCornerSizeValue(float bottomLeftCornerSize2) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftCornerSize2);
            return this;
        }

        public Builder setBottomLeftCornerSize(RectScorer bottomLeftCornerSize2) {
            this.bottomLeftCornerSize = bottomLeftCornerSize2;
            return this;
        }

        /**
         * Treatment first, then the explicit size overriding any size the treatment set.
         */
        public Builder setBottomRightCorner(int cornerFamily, RectScorer cornerSize) {
            setBottomRightCornerTreatment(ElevationHelper.createDelegate(cornerFamily));
            setBottomRightCornerSize(cornerSize);
            return this;
        }

        /**
         * The size changes here only for a CornerShape or CutCornerShape.
         */
        public Builder setBottomRightCornerTreatment(ShapeRenderer bottomRightCorner2) {
            this.bottomRightCorner = bottomRightCorner2;
            float edgeSize = edgeSizeOrNegative(bottomRightCorner2);
            if (edgeSize != -1.0f) {
                setBottomRightCornerSizeValue(edgeSize);
            }
            return this;
        }

        public Builder setBottomRightCornerSizeValue(float bottomRightCornerSize2) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightCornerSize2);
            return this;
        }

        public Builder setBottomRightCornerSize(RectScorer bottomRightCornerSize2) {
            this.bottomRightCornerSize = bottomRightCornerSize2;
            return this;
        }
    }
}
