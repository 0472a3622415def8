/*
 * Implements a FrameLayout card whose appearance lives in a background drawable managed by one
 * static delegate. The constructor reads styled attributes, picks a light or dark fallback color
 * from the theme's brightness, and then calls initialize. Public setters forward to the delegate
 * through the cardImpl host, and the host writes the results back into the view. Each padding side
 * is the explicit card-to-view edge padding if one is set, otherwise the drawable's shadow
 * padding, plus content padding. setPadding is redirected into the edge padding, and onMeasure
 * grows bounded specs to the drawable's minimum size.
 */
package com.nearme.play.common.widget.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nearme.uikit.R;

public class CustomCardView extends FrameLayout {

    /**
     * Read only when no cardBackgroundColor attribute is set, to judge the theme's brightness.
     */
    private static final int[] SYSTEM_BACKGROUND_ATTRS = {
            android.R.attr.colorBackground
    };

    /**
     * Shared by every card; per-card state lives in each card's background drawable, reached
     * through cardImpl.
     */
    private static final CardViewDelegate IMPL;
    static {
        IMPL = new RoundRectCardViewDelegate();
        IMPL.initStatic();
    }


    /**
     * Added on top of the shadow or edge padding in setShadowPadding. Here it is set only from XML
     * attributes in the constructor.
     */
    final Rect contentPadding = new Rect();
    /**
     * Integer.MIN_VALUE on a side means the shadow padding is used there instead. setPadding and
     * setPaddingRelative write here rather than into the View's padding.
     */
    private final Rect cardAndViewEdgePadding = new Rect();

    /**
     * The host handed to the delegate: it holds the background reference and routes size and
     * padding changes back into this view.
     */
    private final CardViewHost cardImpl = new CardViewHost() {
        private Drawable cardBackground;

        @Override
        public Rect getCardAndViewEdgePadding() {
            return cardAndViewEdgePadding;
        }

        @Override
        public Drawable getCardBackground() {
            return cardBackground;
        }

        @Override
        public boolean getPreventCornerOverlap() {
            return CustomCardView.this.getPreventCornerOverlap();
        }

        @Override
        public void setCardBackground(Drawable drawable) {
            this.cardBackground = drawable;
            // Installs the drawable as the view's real background so it draws behind the children.
            CustomCardView.this.setBackgroundDrawable(drawable);
        }

        @Override
        public void setMinWidthHeightInternal(int minWidth, int minHeight) {
            // Raises the View minimum only when the drawable needs more than the requested
            // minimum. For example, with minWidth 100 a drawable minimum of 40 changes nothing,
            // while 120 sets 120. It calls super so that the stored requested minimum is not
            // overwritten.
            if (minWidth > CustomCardView.this.minWidth) {
                CustomCardView.super.setMinimumWidth(minWidth);
            }
            if (minHeight > CustomCardView.this.minHeight) {
                CustomCardView.super.setMinimumHeight(minHeight);
            }
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            int leftPadding = pickPadding(left, cardAndViewEdgePadding.left);
            int rightPadding = pickPadding(right, cardAndViewEdgePadding.right);
            int topPadding = pickPadding(top, cardAndViewEdgePadding.top);
            int bottomPadding = pickPadding(bottom, cardAndViewEdgePadding.bottom);
            // Calls super because this class's setPadding override stores edge padding and would
            // recurse back here through the delegate. For example, shadow left 8, edge left unset
            // and content left 4 give 12; with edge left 0 the result is 4.
            CustomCardView.super.setPadding(leftPadding + contentPadding.left, topPadding + contentPadding.top,
                    rightPadding + contentPadding.right,
                    bottomPadding + contentPadding.bottom);
        }

        // An explicit card-to-view edge padding wins over the shadow padding
        private int pickPadding(int shadowPadding, int viewPadding) {
            return viewPadding != Integer.MIN_VALUE ? viewPadding : shadowPadding;
        }
    };

    private boolean useCompatPadding;

    private boolean preventCornerOverlap;

    /**
     * Minimums requested through XML or setMinimumWidth/Height; drawable-driven minimums never
     * lower them.
     */
    int minWidth;
    int minHeight;


    public CustomCardView(Context context) {
        this(context, null);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.customCardViewStyle);
    }

    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList backgroundColor;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCardView, defStyleAttr,
                R.style.CustomCardView);
        if (a.hasValue(R.styleable.CustomCardView_cardBackgroundColor)) {
            backgroundColor = a.getColorStateList(R.styleable.CustomCardView_cardBackgroundColor);
        } else {
            // There isn't one set, so we'll compute one based on the theme
            final TypedArray aa = getContext()
                    .obtainStyledAttributes(SYSTEM_BACKGROUND_ATTRS);
            final int themeColorBackground = aa.getColor(0, 0);
            aa.recycle();

            // If the theme colorBackground is light, use our own light color, otherwise dark
            final float[] hsv = new float[3];
            Color.colorToHSV(themeColorBackground, hsv);
            // hsv[2] is brightness in 0..1. A white background gives 1.0 and picks the light card
            // color, while black gives 0 and picks the dark one. A missing theme value reads as 0
            // and so picks dark.
            backgroundColor = ColorStateList.valueOf(hsv[2] > 0.5f
                    ? getResources().getColor(R.color.custom_cardview_light_background)
                    : getResources().getColor(R.color.custom_cardview_dark_background));
        }
        float radius = a.getDimension(R.styleable.CustomCardView_cardCornerRadius, 0);
        float elevation = a.getDimension(R.styleable.CustomCardView_cardElevation, 0);
        float maxElevation = a.getDimension(R.styleable.CustomCardView_cardMaxElevation, 0);
        useCompatPadding = a.getBoolean(R.styleable.CustomCardView_cardUseCompatPadding, false);
        // Corner-overlap prevention defaults to on, while compat padding defaults to off.
        preventCornerOverlap = a.getBoolean(R.styleable.CustomCardView_cardPreventCornerOverlap, true);
        int defaultPadding = a.getDimensionPixelSize(R.styleable.CustomCardView_contentPadding, 0);
        contentPadding.left = a.getDimensionPixelSize(R.styleable.CustomCardView_contentPaddingLeft,
                defaultPadding);
        contentPadding.top = a.getDimensionPixelSize(R.styleable.CustomCardView_contentPaddingTop,
                defaultPadding);
        contentPadding.right = a.getDimensionPixelSize(R.styleable.CustomCardView_contentPaddingRight,
                defaultPadding);
        contentPadding.bottom = a.getDimensionPixelSize(R.styleable.CustomCardView_contentPaddingBottom,
                defaultPadding);
        // The max elevation is raised to at least the elevation, so elevation 6 with max 4 gives
        // max 6.
        if (elevation > maxElevation) {
            maxElevation = elevation;
        }
        minWidth = a.getDimensionPixelSize(R.styleable.CustomCardView_android_minWidth, 0);
        minHeight = a.getDimensionPixelSize(R.styleable.CustomCardView_android_minHeight, 0);
        // Integer.MIN_VALUE and -1 are the values passed on when these attributes are absent.
        int edgeColor = a.getColor(R.styleable.CustomCardView_cardEdgeColor, Integer.MIN_VALUE);
        int edgeWidth = a.getDimensionPixelSize(R.styleable.CustomCardView_cardEdgeWidth, -1);
        // The shared value fills any side not set individually. If neither is given, the side
        // stays Integer.MIN_VALUE and falls back to shadow padding.
        int viewAndCardPadding = a.getDimensionPixelSize(R.styleable.CustomCardView_cardAndViewEdgePadding, Integer.MIN_VALUE);
        this.cardAndViewEdgePadding.left = a.getDimensionPixelSize(R.styleable.CustomCardView_cardAndViewEdgePaddingLeft,
                viewAndCardPadding);
        this.cardAndViewEdgePadding.top = a.getDimensionPixelSize(R.styleable.CustomCardView_cardAndViewEdgePaddingTop,
                viewAndCardPadding);
        this.cardAndViewEdgePadding.right = a.getDimensionPixelSize(R.styleable.CustomCardView_cardAndViewEdgePaddingRight,
                viewAndCardPadding);
        this.cardAndViewEdgePadding.bottom = a.getDimensionPixelSize(R.styleable.CustomCardView_cardAndViewEdgePaddingBottom,
                viewAndCardPadding);
        int shadowStartColor = a.getColor(R.styleable.CustomCardView_shadowStartColor, Integer.MIN_VALUE);
        int shadowEndColor = a.getColor(R.styleable.CustomCardView_shadowEndColor, Integer.MIN_VALUE);

        a.recycle();
        // Must come last. The delegate immediately calls back into cardImpl, which reads
        // preventCornerOverlap, cardAndViewEdgePadding, contentPadding, minWidth and minHeight,
        // all assigned above.
        IMPL.initialize(cardImpl, context, backgroundColor, radius,
                elevation, maxElevation, edgeColor, edgeWidth,cardAndViewEdgePadding, shadowStartColor, shadowEndColor);
    }

    public void setPaddingInternal(int left, int top, int right, int bottom) {
        cardAndViewEdgePadding.set(left, top, right, bottom);
        // Recomputes the real View padding from the new edge padding.
        IMPL.updateEdgePadding(cardImpl);
    }

    public void setPaddingRelativeInternal(int start, int top, int end, int bottom) {
        if (getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            cardAndViewEdgePadding.set(start, top, end, bottom);
        }
        else {
            // In RTL, start maps to right: start 10 and end 2 give left 2 and right 10.
            cardAndViewEdgePadding.set(end, top, start, bottom);
        }
        IMPL.updateEdgePadding(cardImpl);
    }

    public ColorStateList getCardBackgroundColor() {
        return IMPL.getCardBackgroundColor(cardImpl);
    }

    public float getCardElevation() {
        return IMPL.getCardElevation(cardImpl);
    }

    public int getContentPaddingBottom() {
        return contentPadding.bottom;
    }

    public int getContentPaddingLeft() {
        return contentPadding.left;
    }

    public int getContentPaddingRight() {
        return contentPadding.right;
    }

    public int getContentPaddingTop() {
        return contentPadding.top;
    }

    public float getMaxCardElevation() {
        return IMPL.getMaxCardElevation(cardImpl);
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public float getRadius() {
        return IMPL.getRadius(cardImpl);
    }

    public int[] getShadowColors() {
        return IMPL.getShadowColors(cardImpl);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int adjustedWidthMeasureSpec;
        // A bounded spec is raised to the drawable's minimum and keeps its mode. For example,
        // AT_MOST 30 with a minimum of 41.2 becomes AT_MOST 42. UNSPECIFIED specs pass through
        // unchanged.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            final int minWidth = (int) Math.ceil(IMPL.getMinWidth(cardImpl));
            adjustedWidthMeasureSpec = MeasureSpec
                    .makeMeasureSpec(Math.max(minWidth,
                            MeasureSpec.getSize(widthMeasureSpec)), widthMode);
        } else {
            adjustedWidthMeasureSpec = widthMeasureSpec;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int adjustedHeightMeasureSpec;
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            final int minHeight = (int) Math.ceil(IMPL.getMinHeight(cardImpl));
            adjustedHeightMeasureSpec = MeasureSpec
                    .makeMeasureSpec(Math.max(minHeight,
                            MeasureSpec.getSize(heightMeasureSpec)), heightMode);
        } else {
            adjustedHeightMeasureSpec = heightMeasureSpec;
        }
        super.onMeasure(adjustedWidthMeasureSpec, adjustedHeightMeasureSpec);
    }

    public void setCardBackgroundColor(int color) {
        IMPL.setCardBackgroundColor(cardImpl, ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList color) {
        IMPL.setCardBackgroundColor(cardImpl, color);
    }

    public void setCardEdgeColor(int color) {
        IMPL.setEdgeColor(cardImpl, color);
    }

    public void setCardEdgeWidth(int widthPx) {
        IMPL.setEdgeWidth(cardImpl, widthPx);
    }

    public void setCardElevation(float elevation) {
        IMPL.setCardElevation(cardImpl, elevation);
    }

    public void setMaxCardElevation(float maxElevation) {
        IMPL.setMaxCardElevation(cardImpl, maxElevation);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        // Recording the request keeps setMinWidthHeightInternal from replacing it with a smaller
        // drawable minimum.
        this.minHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        this.minWidth = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Plain padding becomes card-to-view edge padding, and the delegate then recomputes the
        // actual View padding.
        setPaddingInternal(left, top, right, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        setPaddingRelativeInternal(start, top, end, bottom);
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        // Only a real change reaches the delegate, which updates the drawable and recomputes
        // padding.
        if (preventCornerOverlap != this.preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
            IMPL.updatePreventCornerOverlap(cardImpl);
        }
    }

    public void setRadius(float radius) {
        IMPL.setRadius(cardImpl, radius);
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        if (this.useCompatPadding != useCompatPadding) {
            this.useCompatPadding = useCompatPadding;
            // The delegate's handler in BaseCardViewDelegate is empty, so only the stored flag
            // changes.
            IMPL.onCompatPaddingChanged(cardImpl);
        }
    }

}
