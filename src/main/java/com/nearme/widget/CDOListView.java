/*
 * Extends ListView with nested scrolling, an optional software layer on some older platforms, and
 * flags that steer touch handling. isInterupt gates interception. setHashInnerViewPager makes
 * interception follow the drag direction, so a horizontal pager inside the list keeps sideways
 * drags. setInteruptToucht makes the list consume every touch without acting on it. Scroll
 * listeners are kept so the getters can return them, and a scrolling flag is stored for IScroll
 * callers.
 */
package com.nearme.widget;

import app.core.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nearme.common.util.DeviceUtil;
import com.nearme.widget.base.IGetScrollListener;
import com.nearme.widget.base.IScroll;
import com.nearme.widget.util.SystemUtil;

public class CDOListView extends ListView implements IScroll, IGetScrollListener{

    private AbsListView.OnScrollListener mOnScrollListener;

    private View.OnScrollChangeListener mOnScrollChangeListener;

    private boolean isScrolling = false;
    private boolean isInterupt = true;
    private boolean hasInnerViewPager = false;
    private float downX;
    private float downY;

    public CDOListView(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CDOListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CDOListView(Context context) {
        super(context);
        init();
    }

    private void enableNestedScroll() {
        // setNestedScrollingEnabled on View exists only from Lollipop, so older releases go
        // through ViewUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setNestedScrollingEnabled(true);
        } else {
            ViewUtils.setNestedScrollingEnabled(this, true);
        }
    }

    protected void init() {
        this.setSoftTypeForLowAndroid();
        enableNestedScroll();
    }

    /**
     * 允许拦截时按 innerViewpagerTouchEvent 决定是否拦截，出错时不拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isInterupt) {
            boolean bool = false;
            try {
                bool = innerViewpagerTouchEvent(ev);
            } catch (Exception localException) {
            }
            return bool;
        }
        return false;
    }

    public boolean getIsInterupt() {
        return this.isInterupt;
    }

    /**
     * 根据 MotionEvent 事件具体选择拦截事件
     * <P>
     * 若 ActionEvent.getAction() 为 MotionEvent.ACTION_DOWN 则初始化起点坐标值 <br/>
     * 若 ActionEvent.getAction() 为 MotionEvent.ACTION_MOVE 则根据坐标的位移量做事件拦截
     */
    private boolean innerViewpagerTouchEvent(MotionEvent ev) {
        // Without an inner pager, interception follows the plain ListView rules.
        if(hasInnerViewPager){
            final float x = ev.getX();
            final float y = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Records the start point, then the break passes the down event to ListView as
                    // well so it can begin tracking the gesture.
                    downX = x;
                    downY = y;
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    // Intercepts only mostly vertical drags. Down at (100,100) and a move to
                    // (110,140) give dx 10 and dy 40, so the list takes the drag; a move to
                    // (150,110) is left to the pager.
                    final float dx = x - downX;
                    final float dy = y - downY;
                    // 接受嵌套viewpager时，当前View的滑动事件
                    return Math.abs(dx) < Math.abs(dy) ? true : false;
                }
                // Up, cancel and all other actions fall through to the default interception.
                default:
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Swallows IndexOutOfBoundsException thrown while drawing children.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启软件绘制
     */
    protected void setSoftTypeForLowAndroid() {
        // Applies only on API 11 to 18 when the platform is 1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (SystemUtil.getPlatForm() == 1 ) {
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // True only in the middle of the list, where it can scroll both up and down. There the
        // vertical over-scroll limit becomes 0, while at either end the caller's limit applies.
        final boolean canScrollVertical = canScrollVertically(deltaY) && canScrollVertically(-deltaY);
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, canScrollVertical ? 0 : maxOverScrollY, isTouchEvent);
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // On devices that report no over-scroll support, any requested mode is replaced by
        // OVER_SCROLL_NEVER.
        if (!DeviceUtil.isOverScrollSupported()) {
            super.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            super.setOverScrollMode(overScrollMode);
        }
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        super.setOnScrollListener(onScrollListener);
        // Kept so that getOnScrollListener can hand it back through IGetScrollListener.
        this.mOnScrollListener = onScrollListener;
    }

    @Override
    public AbsListView.OnScrollListener getOnScrollListener() {
        return this.mOnScrollListener;
    }

    @Override
    public void setOnScrollChangeListener(View.OnScrollChangeListener onScrollChangeListener) {
        super.setOnScrollChangeListener(onScrollChangeListener);
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    @Override
    public View.OnScrollChangeListener getOnScrollChangeListener() {
        return this.mOnScrollChangeListener;
    }

    public void setIsInterupt(boolean paramBoolean) {
        this.isInterupt = paramBoolean;
    }

    @Override
    public void setScrolling(boolean isScrolling) {
        this.isScrolling = isScrolling;
    }

    @Override
    public boolean getScrolling() {
        return this.isScrolling;
    }
    /**
     * Separate from isInterupt: this flag affects onTouchEvent, not onInterceptTouchEvent.
     */
    private boolean isInteruptTouchEvent = false;

    public void setInteruptToucht(boolean flag){
        isInteruptTouchEvent = flag;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the flag is set, every touch is consumed here, so the list neither scrolls nor
        // handles clicks.
        if(isInteruptTouchEvent){
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setHashInnerViewPager(){
        // One-way: nothing in this class clears the flag once it is set.
        hasInnerViewPager = true;
    }
}
