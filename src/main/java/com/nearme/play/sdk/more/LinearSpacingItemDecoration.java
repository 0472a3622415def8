/*
 * Gives every item half the spacing on each side, so neighbours are one spacing apart and the
 * first and last items keep half a spacing at the outer edges; all three branches set the same
 * values.
 */
package com.nearme.play.sdk.more;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向，等间距
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public LinearSpacingItemDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int firstItem = 0;
        int lastItem = parent.getAdapter().getItemCount() - 1;

        if (itemPosition == firstItem) {//头item
            // Integer halving drops an odd remainder, so spacing 15 gives 7 per side and a gap of
            // 14 between items.
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        } else if (itemPosition == lastItem) {//尾
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        } else {//中间item
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
    }
}
