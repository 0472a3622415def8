/*
 * A horizontal row container with 16dp padding at the start and end, 8dp at the top and none at
 * the bottom. The pixel values are computed from the first instance's resources and cached in
 * static fields. paddingTop acts as the marker that they are ready, and every later instance
 * reuses them.
 */
package com.nearme.play.module.category.V2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nearme.play.imageloader.DensityUtils;

public class HotRankRowView extends LinearLayout {

    private static int paddingStart = -1;
    private static int paddingEnd = -1;
    private static int paddingTop = -1;

    public HotRankRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyPadding();
    }

    public HotRankRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPadding();
    }

    public HotRankRowView(Context context) {
        super(context);
        applyPadding();
    }

    private void applyPadding() {
        // paddingTop stays -1 until the first instance fills all three statics. Later views skip
        // the conversion and reuse the values.
        if (paddingTop < 0) {
            paddingStart = DensityUtils.dip2px(getResources(), 16);
            paddingEnd = paddingStart;
            paddingTop = DensityUtils.dip2px(getResources(), 8);
            float bestDensity = getResources().getDisplayMetrics().density;
            int bestWidth = DensityUtils.getScreenWidth(getResources());
        }
        // Applied on every construction because orientation and padding belong to each view, while
        // only the numbers are shared.
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(paddingStart, paddingTop, paddingEnd, 0);
    }
}
