/*
 * Callbacks a card view exposes to CardViewImpl, letting it read padding and corner settings and
 * push back background, shadow padding and minimum size.
 */
package com.nearme.play.card.impl.view.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

interface CardViewDelegate {

  Drawable getCardBackground();

  View getCardView();

  //是否可以填充
  boolean getUseCompatPadding();

  //是否阻止拐角重叠
  boolean getPreventCornerOverlap();

  Rect getCardAndViewEdgePadding();

  void setShadowPadding(int left, int top, int right, int bottom);

  void setCardBackground(Drawable drawable);

  void setMinWidthHeightInternal(int width, int height);
}
