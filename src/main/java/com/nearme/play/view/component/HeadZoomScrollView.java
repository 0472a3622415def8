/*
 * Makes a vertical ScrollView stretch a header view when the user drags past an edge, and bounce
 * the content when the drag goes the other way. onFinishInflate takes the first child of the
 * content ViewGroup as the zoom view. onLayout records the content's resting bounds in mRect.
 * dispatchTouchEvent reads the zoom view's measured size on the first touch after it is measured.
 * At the top or bottom, a downward drag enlarges the zoom view through setZoom and an upward drag
 * shifts the content up. On release, replyView animates the zoom back to its measured width, or a
 * translate animation returns the content to mRect.
 */
package com.nearme.play.view.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 头布局放大ScrollView
 */
public class HeadZoomScrollView extends ScrollView {

    private View zoomView;
    private ViewGroup mContentView;
    /**
     * Resting bounds of the content view, refreshed on every layout and used to put it back after
     * an upward pull.
     */
    private Rect mRect = new Rect();
    /**
     * Point from which the pull distance is measured; it follows the finger while neither edge is
     * reached.
     */
    private float y = 0;
    private boolean rebound = false; //回弹
    private int zoomViewWidth = 0;
    private int zoomViewHeight = 0;
    private boolean mScaling = false;
    /**
     * Turns finger travel into pixels of zoom or shift, so a 100 px drag gives 48 px.
     */
    private float mScaleRatio = 0.48f;
    /**
     * Upper limit on zoomed width divided by measured width.
     */
    private float mScaleTimes = 2f;
    /**
     * Milliseconds of return animation per pixel of extra width.
     */
    private float mReplyRatio = 0.5f;
    /**
     * Both are zero at the start of a gesture, which the dispatch code reads as no previous point.
     */
    private float lastX, lastY;

    private OnScrollListener onScrollListener;


    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isScrollToBottom() {
        // The bottom counts as reached when the content height fits within the visible height plus
        // the scroll offset; with no content view this is false.
        return mContentView != null && mContentView.getHeight() <= this.getHeight() + this.getScrollY();
    }

    private boolean isScrollToTop() {
        return this.getScrollY() == 0;
    }


    private void replyView() {
        // Extra width now applied; the animation runs it down to zero and its length scales with
        // it, so 100 extra pixels at ratio 0.5 take 50 ms.
        final float distance = zoomView.getMeasuredWidth() - zoomViewWidth;
        // 设置动画
        ValueAnimator anim = ObjectAnimator.ofFloat(distance, 0.0F);
        anim.setDuration((long) (distance * mReplyRatio));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                float cVal = (Float) arg0.getAnimatedValue();
                setZoom(cVal);
            }
        });
        anim.start();
    }

    /**
     * do zoom 更新view hieght 和 width 根据moveX - 要增加的大小
     */
    private void setZoom(float moveX) {
        // Sizes beyond mScaleTimes are ignored and the last accepted size stays; with width 400
        // and limit 2, moveX 500 gives 2.25 and is dropped.
        if ((float) ((zoomViewWidth + moveX) / ((double) zoomViewWidth * 1.0)) > mScaleTimes) {
            return;
        }

        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.width = (int) (zoomViewWidth + moveX);
        // Height grows in the same proportion as width: moveX 100 on a 400-wide view gives width
        // 500 and 1.25 times the height.
        lp.height = (int) (zoomViewHeight * ((zoomViewWidth + moveX) / zoomViewWidth));

        ((ViewGroup.MarginLayoutParams) lp).setMargins(-(lp.width - zoomViewWidth) / 2, 0,
                -(lp.width - zoomViewWidth) / 2, 0);
        // Negative side margins of half the extra width keep the enlarged view centred, e.g. -50
        // on each side for 100 extra pixels.
        zoomView.setLayoutParams(lp);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The measured size is read here because it is not known at inflation; it is read again
        // only while either value is zero or less.
        if (zoomView != null && (zoomViewWidth <= 0 || zoomViewHeight <= 0)) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();

        }

        float dx = 0, dy = 0;
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastX = 0;
            lastY = 0;
        } else {
            // A product of zero means no previous point, so the first event gives dx and dy of
            // zero and is never treated as horizontal.
            if (lastX * lastY != 0) {
                dx = Math.abs(ev.getX() - lastX);
                dy = Math.abs(ev.getY() - lastY);
            }
            lastX = ev.getX();
            lastY = ev.getY();
        }

        // Mostly horizontal moves, and views not yet measured, skip the zoom logic.
        if (zoomView == null || zoomViewWidth <= 0 || zoomViewHeight <= 0 || dy < dx) {
            return super.dispatchTouchEvent(ev);
        }


        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:

                // A zoom in progress takes priority over a rebound.
                if (mScaling) {
                    mScaling = false;
                    replyView();
                } else if (rebound) {

                    if (mContentView != null) {
                        //回弹效果动画
                        TranslateAnimation ta = new TranslateAnimation(0, 0, mContentView.getTop(), mRect.top);
                        ta.setDuration(450);

                        mContentView.startAnimation(ta);
                        mContentView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                        rebound = false;
                    }


                }
                break;

            case MotionEvent.ACTION_DOWN:
                // 手指按下的Y坐标位置
                y = (int) ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                if (isScrollToTop() || isScrollToBottom()) {

                    // Distance since the reference point, scaled: 100 px down gives 48 and 100 px
                    // up gives -48.
                    int diff = (int) ((ev.getY() - y) * mScaleRatio);

                    if (diff < 0) {
                        //进行回滚，回滚mContentView
                        if (mContentView != null) {
                            // The offset is applied to the resting bounds each time, not added to
                            // the last offset.
                            mContentView.layout(mRect.left, mRect.top + diff, mRect.right, mRect.bottom + diff);
                            rebound = true;
                        }
                    } else {
                        mScaling = true;
                        setZoom(diff);
                    }
                } else {
                    // Away from both edges the reference follows the finger, so a pull counts only
                    // from where an edge is reached.
                    y = (int) ev.getY();
                }
                break;


            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.setOverScrollMode(OVER_SCROLL_NEVER);
        //首先拿到mContentView
        if (getChildAt(0) != null && getChildAt(0) instanceof ViewGroup) {
            // If a zoom view is already set, mContentView is not assigned here.
            if (zoomView == null) {
                mContentView = (ViewGroup) getChildAt(0);
                if (mContentView.getChildCount() > 0) {
                    zoomView = mContentView.getChildAt(0);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (mContentView == null) {
            return;
        }

        //记录mContentView的位置
        mRect.set(mContentView.getLeft(), mContentView.getTop(), mContentView.getRight(), mContentView.getBottom());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setmReplyRatio(float mReplyRatio) {
        this.mReplyRatio = mReplyRatio;
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.mScaleRatio = mScaleRatio;
    }

    public void setmScaleTimes(int mScaleTimes) {
        this.mScaleTimes = mScaleTimes;
    }


    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
