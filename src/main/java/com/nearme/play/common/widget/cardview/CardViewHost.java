/*
 * Callbacks the delegate uses to reach back into a card view: reading its padding, background and
 * overlap flag, and setting background, minimum size and padding.
 */
package com.nearme.play.common.widget.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

interface CardViewHost {

    Rect getCardAndViewEdgePadding();

    Drawable getCardBackground();

    boolean getPreventCornerOverlap();

    void setCardBackground(Drawable background);

    void setMinWidthHeightInternal(int width, int height);

    void setShadowPadding(int left, int top, int right, int bottom);
}
