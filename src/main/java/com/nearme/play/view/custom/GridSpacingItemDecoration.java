/*
 * Gives grid items in a QgRecyclerView offsets that spread spacing evenly across columns, with or
 * without outer edges. The column is the adapter position modulo spanCount, and the first row is
 * found by position < spanCount. Integer division truncates uneven splits.
 */
package com.nearme.play.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class GridSpacingItemDecoration extends QgRecyclerView.QgItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, QgRecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Each inner gap sums to spacing: spanCount 3 and spacing 30 give left/right 30/10,
            // 20/20 and 10/30 for columns 0 to 2.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Outer edges get nothing: spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0, so
            // each inner gap is 20+10=30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
