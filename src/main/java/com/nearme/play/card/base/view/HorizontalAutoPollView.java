/*
 * Wraps an AutoPollRecyclerView inflated from a layout resource, gives it a horizontal linear
 * layout manager, and starts its auto-scrolling when the view is built. dispatchTouchEvent decides
 * on each move whether the drag is mostly sideways. If it is, the parent is kept from
 * intercepting; otherwise the parent may take the gesture. onTouchEvent consumes events only in
 * the sideways case. The remaining methods forward start, stop, callback, padding, grid mode and
 * item spacing to the inner list.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.card.base.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class HorizontalAutoPollView extends FrameLayout {

    private AutoPollRecyclerView recyclerView;

    private int itemSpace = 10;
    /**
     * 是否正在水平滚动,水平滚动禁止父控件拦截,反之,则又给父View拦截.
     */
    private boolean horizontalScrolling = false;

    int lastX, lastY;

    public HorizontalAutoPollView(Context context) {
        super(context);
        initView();

    }

    public HorizontalAutoPollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalAutoPollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with no root, so the layout root's own layout params are dropped in favour of
        // the MATCH_PARENT params given to addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.card_horizontal_auto_poll_layout, null, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The view's own params are RecyclerView params, with full width and wrap-content height.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The layout must hold an AutoPollRecyclerView with id recycler_view; any other type there
        // makes this assignment throw ClassCastException.
        recyclerView = view.findViewById(R.id.recycler_view);
        QgLinearLayoutManager layoutManager = new QgLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Polling starts here, so the first scroll comes one TIME_AUTO_POLL period (10 s by
        // default) after construction unless stopAutoPoll is called.
        recyclerView.start();
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        final int mTouchSlop = configuration.getScaledTouchSlop();
    }

    public boolean isAutoPolling(){
        if (recyclerView!=null){
            return recyclerView.isRunning();
        }
        return false;
    }

    public void setRecyclerPadding(int left, int top, int right, int bottom, boolean clipToPadding) {
        recyclerView.setPadding(left, top, right, bottom);
        recyclerView.setClipToPadding(clipToPadding);
    }

    public void startAutoPoll() {
        if (recyclerView != null) {
            recyclerView.start();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                // Claims the gesture at once, so the parent cannot take it before the direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // Deltas are measured from the down point, since lastX and lastY change only on
                // ACTION_DOWN. With a down at (100,100), a move to (130,110) gives dx 30 > dy 10:
                // sideways, so the parent is blocked. A later move to (105,140) gives dx 5 < dy
                // 40, so the parent may intercept. Equal deltas count as vertical.
                int dx = x - lastX;
                int dy = y - lastY;
                if (Math.abs(dx) > Math.abs(dy)) {
                    horizontalScrolling = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    horizontalScrolling = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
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

    public void stopAutoPoll() {
        if (recyclerView != null) {
            recyclerView.stop();
        }
    }

    public AutoPollRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true only while a sideways drag is in progress, so other touches fall through to
        // the parent.
        super.onTouchEvent(event);
        return horizontalScrolling;
    }

    public void setAutoPollCallBack(AutoPollRecyclerView.AutoPollCallBack autoPollCallBack) {
        if (recyclerView != null) {
            recyclerView.setAutoPollCallBack(autoPollCallBack);
        }
    }

    /**
     * row becomes the span count, which in a horizontal grid is the number of rows; this replaces
     * the linear manager set in initView.
     */
    public void setGridLayoutMode(int row) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), row);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Each call adds one more decoration to the list; itemSpace is in dp.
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
            // Only the right edge gets space, converted from dp with the item's resources; the
            // last item gets it too, so a gap also follows the final item.
            outRect.right = DensityUtils.dpToPx(view.getResources(), spaceDp);
        }
    }

}
