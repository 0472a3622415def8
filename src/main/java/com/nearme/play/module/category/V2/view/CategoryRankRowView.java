/*
 * A horizontal row container with 16dp padding at the start and end and none at the top or bottom.
 * It is neither clickable nor focusable. The pixel padding is computed from the first instance's
 * resources and cached in static fields, which every later instance reuses.
 */
package com.nearme.play.module.category.V2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nearme.play.imageloader.DensityUtils;

public class CategoryRankRowView extends LinearLayout {

    /**
     * A value of -1 means not computed yet. After the first view sets them, these statics are
     * shared by every instance.
     */
    private static int paddingStart = -1;
    private static int paddingEnd = -1;

    public CategoryRankRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyPadding();
    }

    public CategoryRankRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPadding();
    }

    public CategoryRankRowView(Context context) {
        super(context);
        applyPadding();
    }

    private void applyPadding() {
        if (paddingStart < 0) {
            paddingStart = DensityUtils.dip2px(getResources(), 16);
            paddingEnd = paddingStart;
            float bestDensity = getResources().getDisplayMetrics().density;
            int bestWidth = DensityUtils.getScreenWidth(getResources());
        }
        // Applied on each construction because these are per-view settings, unlike the cached
        // padding.
        setClickable(false);
        setFocusable(false);
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(paddingStart, 0, paddingEnd, 0);
    }
}
