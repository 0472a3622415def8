/*
 * Pull-to-refresh container that drags the ListView (child 1) with a ViewDragHelper and keeps the
 * header (child 0) just above the list's top. Touches reach the helper only when refresh is
 * enabled and the list sits exactly at its top. onViewPositionChanged maps each move to header
 * states 0–3. onViewReleased settles the list at 0 or at the header height, and settling there
 * reports state 3, which starts the header's refresh. From then on every touch is consumed until
 * finishRefresh slides the list back; computeScroll keeps each slide running.
 */
package com.nearme.play.view.swipe;

import androidx.customview.widget.ViewDragHelper;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * 顶部下拉刷新控件
 */
public class RefreshLayout extends ViewGroup {

    private ViewDragHelper dragHelper;
    /**
     * False from capture to release; onViewPositionChanged uses it to tell finger drags from the
     * helper's own settling.
     */
    private boolean isIdle = true;
    private boolean refreshEnabled = false;

    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return listView == child;

        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            //只能顶部下拉,并且最多拖到头部高度加50
            if (listView.getFirstVisiblePosition() == 0 && top > 0) {
                // The cap holds only while the finger drags: with headerHeight 150 the list stops
                // at 200.
                if (top >= headerHeight + 50 && !isIdle) {
                    return headerHeight + 50;
                }
                return top;
            }

            // Any upward drag, or one away from the list top, keeps the list at 0.
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // Kept above zero even at top 0, because the helper does not start a vertical drag
            // when the range is 0.
            return child.getTop() + 1;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Released above the header height (say top 180 with headerHeight 150), the list
            // settles upward to 150 and each step reports state 3. Released at 100, it returns to
            // 0 and reports state 0 on arrival.
            isIdle = true;

            // 未拉过头部高度时回到初始位置，否则停在头部高度
            if (listView.getTop() < headerHeight) {
                dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
            } else {
                dragHelper.smoothSlideViewTo(releasedChild, 0, headerHeight);

            }
            // computeScroll advances the slide one frame at a time.
            ViewCompat.postInvalidateOnAnimation(RefreshLayout.this);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            isIdle = false;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Keeps the header's bottom edge on the list's top.
            headerView.layout(left, top - headerView.getMeasuredHeight(), headerView.getMeasuredWidth() + left, top);

            // Dragging upward, and settling while below the header height, change no state.
            if (top == 0f) {
                //初始状态
                headerView.onStateChanged(0, 0);
            } else if (top < headerHeight && dy > 0 && !isIdle) {
                //拖动状态
                headerView.onStateChanged(1, top);
            } else if (top > headerHeight && dy > 0 && !isIdle) {
                //松手开始刷新
                headerView.onStateChanged(2, 0);
            } else if (top >= headerHeight && dy < 0 && isIdle) {
                //松手回弹
                headerView.onStateChanged(3, 0);
            }

        }
    };
    private ListView listView;
    private AbstractRefreshHeaderView headerView;
    private int headerHeight;

    private final void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    public RefreshLayout(Context context) {
        super(context);
        initDragHelper();
    }

    /**
     * 判断是否可以下拉刷新
     * child count > 0
     * 判断listView的第一个可见位置
     * 判断listView第一个子控件的top位置
     *
     * @return 当前界面是否需要处理事件
     */
    private boolean isListAtTop() {
        // The first child's top must be exactly 0, so a list scrolled even 1 px into its first row
        // cannot be pulled, and neither can an empty list.
        return listView.getChildCount() > 0
                && listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() == 0;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the settling view one step and returns true until the slide ends;
        // the invalidation calls back here on the next frame.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 停止刷新,回弹完成后回到准备状态
     */
    public void finishRefresh() {
        if (isRefreshing()) {
            // Reporting state 0 first makes isRefreshing false, so touches reach the list again.
            // The second smoothSlideViewTo retargets the helper to the list, and the header
            // follows through onViewPositionChanged.
            headerView.onStateChanged(0, 0);
            dragHelper.smoothSlideViewTo(headerView, 0, 0);
            dragHelper.smoothSlideViewTo(listView, 0, 0);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }


    public boolean isRefreshing() {
        // True from the moment the settle reports state 3, before the header's listener fires.
        return headerView.getState() == 3;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are cast by index, so the layout must put an AbstractRefreshHeaderView first
        // and a ListView second; both stay null when the view is built without inflation.
        headerView = (AbstractRefreshHeaderView) getChildAt(0);
        listView = (ListView) getChildAt(1);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a refresh all touches are taken here, so the list cannot scroll or be tapped
        // until finishRefresh.
        if (isRefreshing()) {
            return true;
        }
        if (refreshEnabled && isListAtTop()) {
            //判断是否可以下拉,如果可以则拦截触摸事件
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Keeps the list's current pull offset, so a relayout during a drag or refresh holds it.
        int listTop = listView.getTop();
        listView.layout(0, listTop, r - l, listTop + b - t);
        // The header sits just above the list's top edge, out of view until pulled. headerHeight
        // stays 0 until the first layout.
        headerView.layout(0, listTop - getChildAt(0).getMeasuredHeight(), r - l, listTop);
        headerHeight = getChildAt(0).getMeasuredHeight();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children receive this view's own specs, so the list measures to the full container size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return true;
        }

        // Returning true keeps the rest of the gesture coming here, which the helper needs to
        // track the drag.
        if (refreshEnabled && isListAtTop()) {
            dragHelper.processTouchEvent(event);
            return true;
        }
        return false;
    }


    /**
     * @param refreshEnabled 是否允许下拉刷新
     */
    public void setEnableRefresh(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    /**
     * 设置下拉刷新接口
     *
     * @param listener 刷新接口
     */
    public void setOnHeaderRefreshListener(HeaderRefreshListener listener) {
        // Needs the headerView set in onFinishInflate; DefaultRefreshHeaderView calls the listener
        // when its release animation ends in state 3.
        headerView.setOnHeaderRefreshListener(listener);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public interface HeaderRefreshListener {
        void onRefresh();

    }

}
