/*
 * Spaces grid cells so columns keep equal width and outer edges get no gap. With 3 columns and
 * spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10 and 20/0, so each cell loses
 * 20 and neighbours sit 30 apart. Rows after the first get topSpacing above.
 */
package com.nearme.play.sdk.more;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不均等间距网格逻辑，边缘不留
 */
public class EdgelessGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;

    public EdgelessGridSpacingItemDecoration(int spanCount, int spacing, int topSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        //为0代表在第一列, 若spanCount为3, 当row = 1代表是第二列
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {//第一行之外才留顶部间距
            outRect.top = topSpacing;
        }
    }
}
