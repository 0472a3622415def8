/*
 * Wraps a horizontal QgRecyclerView, inflated from a card layout, as a full-width row of an outer
 * RecyclerView, and decides per gesture whether the parent may take the touch. dispatchTouchEvent
 * records the down point and blocks parent interception at first. On each move it lets the parent
 * intercept until the drag is judged horizontal. The horizontalScrolling flag it sets is shared
 * with onTouchEvent, which returns it as the consume result.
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

public class HorizontalTitleAndScrollView extends FrameLayout {
    private QgRecyclerView recyclerView;
    private int itemSpace = 10;
    /**
     * Set once a move counts as horizontal and held until up or cancel, so later vertical drift in
     * the same gesture does not hand it to the parent.
     */
    private boolean horizontalScrolling = false;

    public HorizontalTitleAndScrollView(Context context) {
        super(context);
        initView();
    }

    private void initView (){
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.card_horizontal_title_and_scroll_layout, null, false);

        super.addView(rootView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new QgLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setRecyclerPadding(int left, int top, int right, int bottom, boolean isclipToPadding) {
        recyclerView.setPadding(left, top, right, bottom);
        recyclerView.setClipToPadding(isclipToPadding);
    }

    /**
     * Down position of the current gesture in this view's coordinates, compared with every later
     * move.
     */
    float downX;
    float downY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                //父类禁止左右滑动隔断
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal means the x distance is at least 4/3 of the y distance from the down
                // point: dx 40 with dy 30 passes because 30 * 4 / 3 = 40, while dx 30 with dy 30
                // needs 40 and fails.
                if(!horizontalScrolling && Math.abs(ev.getX() - downX) >= 0 && Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY) * 4 / 3) {
                    horizontalScrolling = true;
                }
                // Repeated on every move: until the drag counts as horizontal this passes false,
                // so a vertically scrolling parent may take the gesture, and when it does this
                // view gets ACTION_CANCEL and the flag resets.
                getParent().requestDisallowInterceptTouchEvent(horizontalScrolling);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalScrolling = false;
                break;
        }

        // The bookkeeping above runs before the normal dispatch and never changes which child
        // receives the event.
        return super.dispatchTouchEvent(ev);
    }

    public QgRecyclerView getRecyclerView() {
        return recyclerView;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Consumes events only while a horizontal drag is in progress.
        return horizontalScrolling;
    }

    public void setGridLayoutMode(int spanCount) {
        // In horizontal orientation spanCount sets the number of rows, and this replaces the
        // linear manager from initView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // Each call stacks one more decoration on the list.
        recyclerView.addItemDecoration(new SpacesItemDecoration(itemSpace));
    }

    class SpacesItemDecoration extends QgRecyclerView.QgItemDecoration {
        private int spaceDp;

        public SpacesItemDecoration(int space) {
            this.spaceDp = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, QgRecyclerView parent, RecyclerView.State state) {
            // Only the right side gets a gap, computed through DensityUtils.dip2px from the stored
            // value.
            outRect.right = DensityUtils.dip2px(view.getResources(), spaceDp);
        }
    }

    public HorizontalTitleAndScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalTitleAndScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
