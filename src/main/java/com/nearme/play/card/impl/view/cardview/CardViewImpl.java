/*
 * Strategy for a card view's rounded, shadowed background. initStatic sets up shared state:
 * CardViewApi17Impl, for example, uses it to replace a static drawing helper. The other methods
 * take the CardViewDelegate of the card being styled, so one implementation can serve many cards.
 */
package com.nearme.play.card.impl.view.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;

interface CardViewImpl {

  void initStatic();

  /**
   * Receives the starting background colour, radius, elevations, shadow colours, edge-padding rect
   * and minimum size in a single call.
   */
  void initialize(CardViewDelegate cardView, Context context, ColorStateList backgroundColor,
      float radius, float elevation, float maxElevation,int startColor,int endColor,
      Rect rect, int minWidth,int minHeight);

  void setRadius(CardViewDelegate cardView, float radius);

  float getRadius(CardViewDelegate cardView);

  void setElevation(CardViewDelegate cardView, float elevation);

  float getElevation(CardViewDelegate cardView);

  void setMaxElevation(CardViewDelegate cardView, float maxElevation);

  float getMaxElevation(CardViewDelegate cardView);

  float getMinWidth(CardViewDelegate cardView);

  float getMinHeight(CardViewDelegate cardView);

  int[] getShowColors(CardViewDelegate cardView);

  /**
   * Recomputes padding through the delegate; onCompatPaddingChanged and
   * onPreventCornerOverlapChanged respond to changes in the two delegate flags.
   */
  void updatePadding(CardViewDelegate cardView);

  void onCompatPaddingChanged(CardViewDelegate cardView);

  void onPreventCornerOverlapChanged(CardViewDelegate cardView);

  /**
   * Takes the shadow start and end colours separately from initialize, so they can change later.
   */
  void setShadowColors(CardViewDelegate cardView, int startColor, int endColor);

  void setCardEdgeColor(CardViewDelegate cardView, int edgeColor);

  void setCardEdgeWidth(CardViewDelegate cardView, int edgeWidth);

  void setBackgroundColor(CardViewDelegate cardView, ColorStateList color);

  ColorStateList getBackgroundColor(CardViewDelegate cardView);

  /**
   * 设置View中Card的边缘padding
   */
  void setCardAndViewEdgePadding(CardViewDelegate cardView);
}
