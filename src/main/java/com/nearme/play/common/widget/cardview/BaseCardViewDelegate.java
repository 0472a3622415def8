/*
 * Keeps all card state in a RoundRectDrawable that initialize creates and installs as the host's
 * background, and every other method reads or writes through that drawable. Setters that can
 * change the card's size (radius, max elevation, corner overlap and edge padding) then call
 * updateCardPadding, which pushes the drawable's padding and minimum size back into the host. Edge
 * color, edge width, elevation and background color only change the drawable. initialize must run
 * before any other per-host call, because each call casts the host's stored background.
 */
package com.nearme.play.common.widget.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;

class BaseCardViewDelegate implements CardViewDelegate {

    private RoundRectDrawable createRoundRectDrawable(Context context, ColorStateList backgroundColor,
            float radius, float elevation, float maxElevation, int edgeColor, int edgeWidth,
            Rect edgePadding, int shadowStartColor, int shadowEndColor) {
        return new RoundRectDrawable(context.getResources(), backgroundColor, radius,
                elevation, maxElevation, edgeColor, edgeWidth, edgePadding, shadowStartColor,
                shadowEndColor);
    }

    /**
     * The host must already hold a RoundRectDrawable. A null background fails at the following
     * method call, and any other Drawable type fails this cast.
     */
    private RoundRectDrawable getRoundRectDrawable(CardViewHost host) {
        return ((RoundRectDrawable) host.getCardBackground());
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void updatePreventCornerOverlap(CardViewHost host) {
        getRoundRectDrawable(host).setPreventCornerOverlap(host.getPreventCornerOverlap());
        // Host padding and minimum size are recomputed after the drawable changes, so the view
        // follows the new setting.
        updateCardPadding(host);
    }

    @Override
    public void updateEdgePadding(CardViewHost host) {
        getRoundRectDrawable(host).setEdgePadding(host.getCardAndViewEdgePadding());
        updateCardPadding(host);
    }

    @Override
    public int[] getShadowColors(CardViewHost host) {
        return getRoundRectDrawable(host).getShadowColors();
    }

    @Override
    public float getRadius(CardViewHost host) {
        return getRoundRectDrawable(host).getRadius();
    }

    @Override
    public void setEdgeColor(CardViewHost host, int edgeColor) {
        // Only the drawable changes here; padding and minimum size are not recomputed, unlike in
        // setRadius.
        getRoundRectDrawable(host).setEdgeColor(edgeColor);
    }

    @Override
    public float getMinWidth(CardViewHost host) {
        return getRoundRectDrawable(host).getMinWidth();
    }

    @Override
    public void setEdgeWidth(CardViewHost host, int edgeWidth) {
        getRoundRectDrawable(host).setEdgeWidth(edgeWidth);
    }

    @Override
    public void setRadius(CardViewHost host, float radius) {
        getRoundRectDrawable(host).setRadius(radius);
        updateCardPadding(host);
    }

    @Override
    public void initialize(CardViewHost host, Context context, ColorStateList backgroundColor,
            float radius, float elevation, float maxElevation, int edgeColor, int edgeWidth,
            Rect edgePadding, int shadowStartColor, int shadowEndColor) {
        RoundRectDrawable background = createRoundRectDrawable(context, backgroundColor, radius,
                elevation, maxElevation, edgeColor, edgeWidth, edgePadding, shadowStartColor, shadowEndColor);
        // The overlap flag is read from the host rather than passed in. The drawable must be
        // installed on the host before updateCardPadding, which reads it back through
        // getRoundRectDrawable.
        background.setPreventCornerOverlap(host.getPreventCornerOverlap());
        host.setCardBackground(background);
        updateCardPadding(host);
    }

    @Override
    public float getCardElevation(CardViewHost host) {
        return getRoundRectDrawable(host).getCardElevation();
    }

    @Override
    public ColorStateList getCardBackgroundColor(CardViewHost host) {
        return getRoundRectDrawable(host).getCardBackgroundColor();
    }

    @Override
    public void setCardElevation(CardViewHost host, float elevation) {
        // Unlike setMaxCardElevation, this does not refresh the host padding.
        getRoundRectDrawable(host).setCardElevation(elevation);
    }

    @Override
    public void setCardBackgroundColor(CardViewHost host,ColorStateList color) {
        getRoundRectDrawable(host).setCardBackgroundColor(color);
    }

    @Override
    public float getMaxCardElevation(CardViewHost host) {
        return getRoundRectDrawable(host).getMaxCardElevation();
    }

    @Override
    public void setMaxCardElevation(CardViewHost host, float maxElevation) {
        getRoundRectDrawable(host).setMaxCardElevation(maxElevation);
        updateCardPadding(host);
    }

    @Override
    public float getMinHeight(CardViewHost host) {
        return getRoundRectDrawable(host).getMinHeight();
    }

    @Override
    public void onCompatPaddingChanged(CardViewHost host) {
    }

    /**
     * Copies the drawable's padding into a fresh Rect and rounds its minimum size up, so a minimum
     * width of 20.3 becomes 21. It hands both values to the host. The host may keep a larger
     * requested minimum, and it may replace each padding side with an explicit edge padding before
     * adding content padding.
     */
    public void updateCardPadding(CardViewHost host) {
        Rect viewPadding = new Rect();
        getRoundRectDrawable(host).getPadding(viewPadding);
        host.setMinWidthHeightInternal((int) Math.ceil(getMinWidth(host)), (int) Math.ceil(getMinHeight(host)));
        host.setShadowPadding(viewPadding.left,viewPadding.top,viewPadding.right,viewPadding.bottom);
    }
}
