// Stands in for the UI kit's row of a card list: a clickable row whose background is rounded by
// its place in the group (0 alone, 1 first, 2 middle, 3 last).
package com.heytap.nearx.uikit.widget.cardlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NearCardListSelectedItemLayout extends LinearLayout {
    private static final float RADIUS_DP = 12f;

    public NearCardListSelectedItemLayout(Context context) {
        this(context, null);
    }

    public NearCardListSelectedItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearCardListSelectedItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setPositionInGroup(0);
    }

    public void setPositionInGroup(int position) {
        float r = RADIUS_DP * getResources().getDisplayMetrics().density;
        float top = position == 0 || position == 1 ? r : 0;
        float bottom = position == 0 || position == 3 ? r : 0;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        setBackground(background);
    }
}
