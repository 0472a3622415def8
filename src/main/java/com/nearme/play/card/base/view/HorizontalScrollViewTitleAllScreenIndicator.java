/*
 * Hosts a horizontally scrolling QgRecyclerView inflated from a card layout, sized to fill the
 * width of an outer RecyclerView row while wrapping its height. Callers take the list through
 * getRecyclerView to attach an adapter. They may swap the default linear layout for a horizontal
 * grid and add a right-hand gap after each item. With consumeTouch at its default false, touches
 * that no child consumes are not claimed by this frame.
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

public class HorizontalScrollViewTitleAllScreenIndicator extends FrameLayout {
    private QgRecyclerView recyclerView;


    private int itemSpace = 10;

    private boolean consumeTouch = false;

    public HorizontalScrollViewTitleAllScreenIndicator(Context context) {
        super(context);
        initView();
    }

    private void initView (){
        // Inflated without a parent, so the root's own layout params are dropped; the next line
        // gives it full-size params inside this frame.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.card_horizontal_title_all_screen_indicator_scroll_layout, null, false);

        super.addView(rootView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RecyclerView.LayoutParams let this view sit directly as an item of an outer
        // RecyclerView, matching its width and wrapping its height.
        super.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new QgLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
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
        // The superclass result is ignored: returning consumeTouch, false unless changed, leaves a
        // down event that no child took for the parent.
        return consumeTouch;
    }

    public void setGridLayoutMode(int spanCount) {
        // On a horizontal grid spanCount is the number of rows, so 2 gives two rows scrolling
        // sideways together; this replaces the linear manager set in initView, and
        // GridLayoutManager rejects a span count below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // Each call adds another decoration and leaves earlier ones in place.
        recyclerView.addItemDecoration(new SpacesItemDecoration(itemSpace));
    }

    class SpacesItemDecoration extends QgRecyclerView.QgItemDecoration {
        private int spaceDp;

        public SpacesItemDecoration(int space) {
            this.spaceDp = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, QgRecyclerView parent, RecyclerView.State state) {
            // Only the right edge gets a gap; the stored value goes through DensityUtils.dip2px
            // with the view's resources before use.
            outRect.right = DensityUtils.dip2px(view.getResources(), spaceDp);
        }
    }

    public HorizontalScrollViewTitleAllScreenIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalScrollViewTitleAllScreenIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
