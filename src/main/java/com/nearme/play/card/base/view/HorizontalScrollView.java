/*
 * A FrameLayout, not the platform HorizontalScrollView, that wraps a QgRecyclerView inflated from
 * a layout resource with a horizontal linear layout manager. It works like HorizontalAutoPollView
 * without the auto-scrolling. dispatchTouchEvent compares each move with the down point and keeps
 * the parent from intercepting while the drag is more sideways than vertical, handing the gesture
 * back otherwise. Padding, grid mode and item spacing are forwarded to the inner list.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class HorizontalScrollView extends FrameLayout {

    private QgRecyclerView recyclerView;

    private int itemSpace = 10;
    /**
     * 是否正在水平滚动,水平滚动禁止父控件拦截,反之,则又给父View拦截.
     */
    private boolean horizontalScrolling = false;


    float downX, downY;


    public HorizontalScrollView(Context context) {
        super(context);
        initView();

    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a root, so the MATCH_PARENT params passed to addView apply instead of
        // the layout root's own.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.card_horizontal_scroll_layout, null, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The layout must contain a QgRecyclerView, or a subclass of it, with id recycler_view.
        recyclerView = view.findViewById(R.id.recycler_view);
        QgLinearLayoutManager layoutManager = new QgLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setRecyclerPadding(int left,int top,int right,int bottom,boolean clipToPadding){
        recyclerView.setPadding(left, top, right, bottom);
        recyclerView.setClipToPadding(clipToPadding);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:

                // The coordinates are truncated to whole pixels before being stored as floats; a
                // down at 100.7 is kept as 100.0.
                downX = (int) ev.getX();
                downY = (int) ev.getY();

                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();

                // Compared against the down point, not the previous move. A down at (200,300)
                // followed by a move to (260,320) gives 60 > 20, so the parent is kept out. Equal
                // distances count as vertical.
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    horizontalScrolling = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    horizontalScrolling = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            // Cancel and up clear the sideways flag and give the parent back the right to
            // intercept.
            case MotionEvent.ACTION_CANCEL:
                horizontalScrolling = false;

                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                horizontalScrolling = false;

                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.dispatchTouchEvent(ev);

    }

    public QgRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still runs so FrameLayout sees the event, but the return value is whether a
        // sideways drag is in progress.
        super.onTouchEvent(event);
        return horizontalScrolling;
    }

    /**
     * row is the span count, which a horizontal grid uses as its number of rows; this replaces the
     * linear manager from initView.
     */
    public void setGridLayoutMode(int row) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), row);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Adds a further decoration on each call; itemSpace is in dp.
     */
    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        SpacesItemDecoration decoration = new SpacesItemDecoration(itemSpace);
        recyclerView.addItemDecoration(decoration);

    }

    class SpacesItemDecoration extends QgRecyclerView.QgItemDecoration {

        private int spaceDp;

        public SpacesItemDecoration(int spaceDp) {
            this.spaceDp = spaceDp;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, QgRecyclerView parent, RecyclerView.State state) {
            // Spacing goes on the right of every item, the last one included; spaceDp is converted
            // to pixels with the item's resources.
            outRect.right = DensityUtils.dpToPx(view.getResources(), spaceDp);
        }
    }

}
