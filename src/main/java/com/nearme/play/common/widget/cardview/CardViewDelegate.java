/*
 * Defines the contract between the card view and its drawing delegate. Every per-card call takes
 * the host, whose background drawable holds that card's state, so one delegate instance can serve
 * all cards. initStatic runs once for the whole process, and initialize must run for each host
 * before any other call on it.
 */
package com.nearme.play.common.widget.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;

interface CardViewDelegate {

    void updatePreventCornerOverlap(CardViewHost host);

    void updateEdgePadding(CardViewHost host);

    int[] getShadowColors(CardViewHost cardViewHost);

    float getRadius(CardViewHost cardViewHost);

    void setEdgeColor(CardViewHost cardViewHost, int edgeColor);

    float getMinWidth(CardViewHost cardViewHost);

    void setEdgeWidth(CardViewHost cardViewHost, int edgeWidth);

    void setRadius(CardViewHost cardViewHost, float radius);

    /**
     * CustomCardView passes Integer.MIN_VALUE for absent edge and shadow colors and -1 for an
     * absent edge width. edgePadding is the card's own Rect object, not a fresh one.
     */
    void initialize(CardViewHost cardViewHost, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation, int edgeColor, int edgeWidth,
            Rect edgePadding, int shadowStartColor, int shadowEndColor);

    void initStatic();

    float getCardElevation(CardViewHost host);

    void onCompatPaddingChanged(CardViewHost host);

    ColorStateList getCardBackgroundColor(CardViewHost host);

    void setCardElevation(CardViewHost host, float elevation);

    void setCardBackgroundColor(CardViewHost host,ColorStateList color);

    float getMaxCardElevation(CardViewHost host);

    void setMaxCardElevation(CardViewHost host, float maxElevation);

    float getMinHeight(CardViewHost host);
}
