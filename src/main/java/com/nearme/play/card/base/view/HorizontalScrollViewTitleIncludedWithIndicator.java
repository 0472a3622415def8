/*
 * Hosts a horizontally scrolling QgRecyclerView inflated from its own card layout, sized to fill
 * the width of an outer RecyclerView row while wrapping its height. Callers reach the list through
 * getRecyclerView to attach an adapter. They can change its padding and clipping, swap the linear
 * layout for a horizontal grid, or add a right-hand gap after each item. With consumeTouch at its
 * default false, touches no child consumes are left for the parent.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class HorizontalScrollViewTitleIncludedWithIndicator extends FrameLayout {
    private QgRecyclerView recyclerView;


    private int itemSpace = 10;

    private boolean consumeTouch = false;

    public HorizontalScrollViewTitleIncludedWithIndicator(Context context) {
        super(context);
        initView();
    }

    private void initView (){
        // Inflated without a parent, so the root's own layout params are dropped; the next line
        // gives it full-size params inside this frame.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.card_horizontal_title_included_with_indicator_scroll_layout, null, false);

        super.addView(rootView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RecyclerView.LayoutParams let this view be placed directly as an item of an outer
        // RecyclerView, full width and wrapping height.
        super.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new QgLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setRecyclerPadding(int left, int top, int right, int bottom, boolean isclipToPadding) {
        // Values are in pixels and apply to the inner list, not to this frame.
        recyclerView.setPadding(left, top, right, bottom);
        // With clipToPadding false, items draw into the padding while scrolling, so a left padding
        // of 16 offsets the first item at rest but lets items pass under that edge as the list
        // moves.
        recyclerView.setClipToPadding(isclipToPadding);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public QgRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returns consumeTouch instead of the superclass result, so while it is false a down event
        // no child took goes back to the parent.
        return consumeTouch;
    }

    public void setGridLayoutMode(int spanCount) {
        // In horizontal orientation spanCount is the number of rows; this replaces the linear
        // manager from initView, and a span count below 1 is rejected by GridLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // Each call adds another decoration rather than replacing an earlier one.
        recyclerView.addItemDecoration(new SpacesItemDecoration(itemSpace));
    }

    class SpacesItemDecoration extends QgRecyclerView.QgItemDecoration {
        private int spaceDp;

        public SpacesItemDecoration(int space) {
            this.spaceDp = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, QgRecyclerView parent, RecyclerView.State state) {
            // Only the right offset is set, after passing the stored value through
            // DensityUtils.dip2px with the view's resources.
            outRect.right = DensityUtils.dip2px(view.getResources(), spaceDp);
        }
    }

    public HorizontalScrollViewTitleIncludedWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalScrollViewTitleIncludedWithIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
