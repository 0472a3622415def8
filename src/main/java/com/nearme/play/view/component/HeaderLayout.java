/*
 * Places a header view, an optional hint view and a RecyclerView in a vertical column, and lets
 * the user pull the header down from above the list. After the first layout, init gives the
 * container a negative top padding equal to the header height, which hides the header. The header
 * is revealed by scrolling the container to negative Y, and mHeaderViewVisibleHeight tracks that
 * amount. onInterceptTouchEvent decides for each gesture whether this view or the RecyclerView
 * gets the moves, and onTouchEvent follows the finger through expandHeaderView. On release,
 * handleHeaderViewAutoSliding snaps the header fully open or closed through SmoothScrollRunnable,
 * and each scroll change made by this class notifies OnHeaderViewExpandListener.
 */
package com.nearme.play.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.log.QGLog;

/**
 * 头部自定义LinearLayout，需要搭配 RecyclerView使用
 */
public class HeaderLayout extends LinearLayout {
    private static final String TAG = "HeaderLayout";

    private static final int SMOOTH_SCROLL_DURATION = 200;
    private View mHintView;
    private View mHeaderView;
    private RecyclerView mRecyclerView;

    /**
     * Set from the first global layout; zero before that.
     */
    private int mHeaderViewHeight; // headerView高度
    /**
     * Half the header height; a downward release with at least this much showing opens the header
     * fully.
     */
    private int mHeaderViewAutoExpandMinHeight; // headerView允许自动完全展开的最小高度
    private SmoothScrollRunnable mSmoothScrollRunnable;
    private int mTouchSlop; // touch滑动的最小间距
    /**
     * Once true, every later event of the gesture is intercepted until up or cancel.
     */
    private boolean mIsHandledTouchEvent = false; // 是否由HeaderLayout接管touch事件
    /**
     * Direction of the last move handled in onTouchEvent, read on release to choose open or close.
     */
    private boolean mIsDragToTop = false; // 是否往上拖拽HeaderView

    private float mLastPointX;
    private float mLastPointY;
    /**
     * Pointer id from the last ACTION_DOWN seen in onInterceptTouchEvent; dispatchTouchEvent
     * compares other pointers against it.
     */
    private int mFirstPointerId; // 第一个触摸点的id

    /**
     * 表示是否touch事件被RecyclerView接管
     */
    private boolean mIsTouchEventDeliverToRecyclerView = false;
    /**
     * 表示是否touch事件被HeaderView接管
     */
    private boolean mIsTouchEventDeliverToHeaderView = false;

    /**
     * Changes only when the visible height is exactly zero or exactly the header height, so in
     * between it keeps its last value.
     */
    private boolean mIsHeaderViewCompletelyExpanded = false;  // headerView是否完全展开

    /**
     * The negative of the container's scroll Y, from 0 (hidden) up to the header height.
     */
    private int mHeaderViewVisibleHeight = 0; // headerView可见高度

    private float mOffsetRatio = 1.0f;


    private OnHeaderViewExpandListener mHeaderViewExpandListener; // headerView展开收起监听

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 拉动过程中，判断是否可以继续扩大HeaderView
     *
     * @param touchDiffY y轴方向差
     * @return 是否可以继续扩大HeaderView，true can，false can not
     */
    private boolean canHeaderViewExpand(float touchDiffY) {
        // 手指下滑
        if (touchDiffY >= 0) {
            // Downward moves may grow the header only while the list shows its first item fully
            // and the header is not yet fully shown; upward moves may shrink it whenever any part
            // is visible.
            if (isRecyclerViewScrollToTop()) {
                if (!isHeaderViewExpanded()) {
                    return true;
                }

                if (!isHeaderViewCompletelyExpanded()) {
                    return true;
                }
            }
            // 手指上拉
        } else if (touchDiffY < 0 && isHeaderViewExpanded()) {
            return true;
        }
        return false;
    }

    /**
     * 拉动过程中，扩大HeaderView
     *
     * @param offsetY y轴方向差
     */
    private void expandHeaderView(float offsetY) {

        // The step is clamped so the visible height stays between 0 and the header height: with
        // 100 of 300 visible, a step of 250 becomes 200 and a step of -150 becomes -100.
        int offset = (int) (offsetY);
        // 向下拉
        if ((mHeaderViewVisibleHeight + offset) >= mHeaderView.getHeight()) {
            offset = mHeaderView.getHeight() - mHeaderViewVisibleHeight;
        }

        if ((mHeaderViewVisibleHeight + offset) <= 0) {
            offset = 0 - mHeaderViewVisibleHeight;
        }

        // Scrolling by the negated step moves the content down for a positive step, which reveals
        // that many pixels of header.
        setScrollBy(0, -offset);
    }

    /**
     * 触发自动扩大或收起headerView
     * @param touchDiffY  y方向touch差
     */
    private void handleHeaderViewAutoSliding(float touchDiffY) {
        // Acts only if some header is visible: with a 300 px header, a downward release at 180 px
        // opens to 300; at 120 px, or after a last move that was upward, the header closes to 0.
        if (isHeaderViewExpanded()) {
            // 向下拖动
            if (!mIsDragToTop) {
                if (mHeaderViewVisibleHeight >= mHeaderViewAutoExpandMinHeight) {
                    // 完全展开
                    smoothScrollTo(-mHeaderViewHeight);
                } else {
                    // 收起
                    smoothScrollTo(0);
                }
            } else {
                smoothScrollTo(0);
            }
        }
    }


    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void init(Context context) {
        // The distance a finger must travel before onInterceptTouchEvent counts a move as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once, after the first layout, because the header height is unknown before
                // that; it reads mHeaderView, so the header must already be assigned.
                mHeaderViewHeight = mHeaderView.getHeight();
                mHeaderViewAutoExpandMinHeight = (int) (mHeaderViewHeight * 0.5);
                // A negative top padding equal to the header height places the header just above
                // the visible area.
                setPadding(HeaderLayout.this.getPaddingLeft(), -mHeaderViewHeight, HeaderLayout.this.getPaddingRight(), HeaderLayout.this.getPaddingBottom());
                HeaderLayout.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private boolean isHeaderViewCompletelyExpanded() {
        // The header counts as full once the visible part reaches its current height.
        if (this.mHeaderView.getHeight() <= mHeaderViewVisibleHeight) {
            return true;
        }
        return false;
    }

    private boolean isHeaderViewExpanded() {
        if (mHeaderViewVisibleHeight > 0) {
            return true;
        }
        return false;
    }

    private boolean isRecyclerViewScrollToTop() {
        boolean result = false;
        // For linear and grid managers, the list is at the top when its first item is fully
        // visible; any other manager gives false, so a downward pull never grows the header.
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            result = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition() == 0;
        } else if (manager instanceof GridLayoutManager) {
            result = ((GridLayoutManager) manager).findFirstCompletelyVisibleItemPosition() == 0;
        }
        return result;
    }

    /**
     * 改变容器滚动距离，可理解为HeaderView的形变程度
     *
     * @param x 容器x方向
     * @param y 容器y方向
     */
    private void setScrollBy(int x, int y) {
        this.scrollBy(x, y);
        // Scroll Y and visible height move in opposite directions, so scrolling by -50 adds 50
        // visible pixels.
        mHeaderViewVisibleHeight = mHeaderViewVisibleHeight + (-y);
        if (mHeaderViewExpandListener != null) {
            // The listener gets the completion flag as it was before this step, because the flag
            // is updated afterwards.
            mHeaderViewExpandListener.onExpand(y, mHeaderViewVisibleHeight, mIsHeaderViewCompletelyExpanded);
        }

        if (mHeaderViewVisibleHeight == mHeaderViewHeight) {
            mIsHeaderViewCompletelyExpanded = true;
        } else if (mHeaderViewVisibleHeight == 0) {
            mIsHeaderViewCompletelyExpanded = false;
        }
    }

    /**
     * 改变容器滚动距离，可理解为HeaderView的形变程度
     *
     * @param x 容器x方向
     * @param y 容器y方向
     */
    private void setScrollTo(int x, int y) {
        this.scrollTo(x, y);
        // Sets the visible height directly from the target scroll; scroll -300 means 300 pixels
        // are showing.
        mHeaderViewVisibleHeight = -y;
        if (mHeaderViewExpandListener != null) {
            mHeaderViewExpandListener.onExpand(y, mHeaderViewVisibleHeight, mIsHeaderViewCompletelyExpanded);
        }

        if (mHeaderViewVisibleHeight == mHeaderViewHeight) {
            mIsHeaderViewCompletelyExpanded = true;
        } else if (mHeaderViewVisibleHeight == 0) {
            mIsHeaderViewCompletelyExpanded = false;
        }
    }

    /**
     * 平滑滚动到指定位置
     *
     * @param scrollValue y方向需要滚动到的位置
     */
    private void smoothScrollTo(int scrollValue) {
        smoothScrollTo(scrollValue, getSmoothScrollDuration(), 0);
    }

    /**
     * Protected so a subclass can change the 200 ms snap duration.
     */
    protected long getSmoothScrollDuration() {
        return SMOOTH_SCROLL_DURATION;
    }

    /**
     * 平滑滚动到指定位置
     *
     * @param scrollValue y方向需要滚动到的位置
     * @param duration    时间
     * @param delayMillis 延时
     */
    private void smoothScrollTo(int scrollValue, long duration, long delayMillis) {
        // The previous animation is stopped first so two runnables never write the scroll position
        // at once.
        if (null != mSmoothScrollRunnable) {
            mSmoothScrollRunnable.stop();
        }

        int oldScrollValue = this.getScrollY();
        // Nothing is posted when the view is already at the target, and mSmoothScrollRunnable then
        // keeps the stopped earlier instance.
        boolean post = oldScrollValue != scrollValue;
        if (post) {
            mSmoothScrollRunnable = new SmoothScrollRunnable(oldScrollValue, scrollValue, duration);
        }
        if (post) {
            if (delayMillis > 0L) {
                this.postDelayed(mSmoothScrollRunnable, delayMillis);
            } else {
                this.post(mSmoothScrollRunnable);
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        // An event from a pointer other than the first is dropped when the header is showing, the
        // touch lies below its visible part, and a sideways drag inside the header has taken the
        // gesture; otherwise it is dispatched normally.
        if (event.getPointerId(event.getActionIndex()) != mFirstPointerId) {
            final int index = event.getActionIndex();
            final float touchY = event.getY(index);
            if (isHeaderViewExpanded() && touchY > mHeaderViewVisibleHeight) {
                if (mIsTouchEventDeliverToHeaderView) {
                    return false;
                }
            }
            QGLog.debug(TAG, "[dispatchTouchEvent] couldn't intercept touch event.touchY:" + touchY + ",mHeaderViewVisibleHeight:" + mHeaderViewVisibleHeight);
        }


        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                QGLog.debug(TAG, "[dispatchTouchEvent] SET mIsTouchEventDeliverToHeaderView False");
                // The hand-over to the header lasts only until the gesture ends.
                mIsTouchEventDeliverToHeaderView = false;
                break;
            default:

                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void hide() {
        // Hides the header at once, without animation, and reports a visible height of 0 to the
        // listener.
        setScrollTo(0, 0);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childrenCount = this.getChildCount();

        // 设置HeaderView、RecyclerView
        if (childrenCount == 2) {
            mHeaderView = this.getChildAt(0);
            if (this.getChildAt(1) instanceof RecyclerView) {
                mRecyclerView = (RecyclerView) this.getChildAt(1);
            } else {
                throw new IllegalStateException("第二个子View必须是RecyclerView");
            }
        } else if (childrenCount == 3) {
            mHeaderView = this.getChildAt(0);
            mHintView = this.getChildAt(1);
            if (this.getChildAt(2) instanceof RecyclerView) {
                mRecyclerView = (RecyclerView) this.getChildAt(2);
            } else {
                throw new IllegalStateException("当子View数量为3个时，第三个子View必须是RecyclerView");
            }
        } else {
            throw new IllegalStateException("布局异常，子View数只能是两个或者三个");
        }
        // Turns off the list's own over-scroll effect so a pull at the top drives the header
        // instead.
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);


        // Only logs the down and pointer-down events the list sees, and returns false, so the
        // list's own handling is unchanged.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                final int action = motionEvent.getActionMasked();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        QGLog.debug(TAG, "[onInterceptTouchEvent] RecyclerView MotionEvent.ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        QGLog.debug(TAG, "[onInterceptTouchEvent] RecyclerView MotionEvent.ACTION_POINTER_DOWN");
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // init runs last because its layout callback reads mHeaderView.
        this.init(getContext());
    }

    /**
     * 是否拦截touch事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            QGLog.debug(TAG, "[onInterceptTouchEvent] MotionEvent.ACTION_POINTER_DOWN");
        }
        switch (action) {
            // Up or cancel ends the gesture: the claim is released and the event is not
            // intercepted.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                QGLog.debug(TAG, "[onInterceptTouchEvent] IF Condition 1");
                mIsHandledTouchEvent = false;
                return false;
            default:
        }

        // 已经确定拦截时，直接拦截后续事件
        if (action != MotionEvent.ACTION_DOWN) {
            // Once this view has claimed a gesture, every following event comes straight to it.
            if (mIsHandledTouchEvent) {
                QGLog.debug(TAG, "[onInterceptTouchEvent] IF Condition 2");
                return true;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE:

                // Differences are measured from the last saved point, which moves only when this
                // view claims the gesture, so travel adds up from the down point until a decision
                // is made.
                float diffY = ev.getY() - mLastPointY;
                final float absDiffY = Math.abs(diffY);
                float diffX = ev.getX() - mLastPointX;
                final float absDiffX = Math.abs(diffX);
                QGLog.debug(TAG, "[onInterceptTouchEvent MotionEvent.ACTION_MOVE] absDiffY:" + absDiffY + ",ev.getY():" + ev.getY() + ",mLastPointY:" + mLastPointY + ",absDiffX:" + absDiffX + ",ev.getX():" + ev.getX() + ",mLastPointX:" + mLastPointX);
                // 手指上拉
                if (diffY < 0 && absDiffY > mTouchSlop) {
                    // 如果HeaderView未展开，直接由子View（RecyclerView）处理move及up事件
                    if (!isHeaderViewExpanded()) {
                        // With the header hidden, an upward drag is left to the list.
                        mIsHandledTouchEvent = false;
                    } else {
                        // 记录手指最后滑动位置，滑动事件交由本View处理
                        mLastPointY = ev.getY();
                        mLastPointX = ev.getX();
                        mIsHandledTouchEvent = true;
                    }

                }

                // 手指下拉
                if (diffY > 0 && absDiffY > mTouchSlop) {
                    // 如果RecyclerView处于滑动到最顶部状态，需要解决滑动手势冲突
                    if (isRecyclerViewScrollToTop()) {
                        // A downward drag while the list is at its top is claimed so it can pull
                        // the header out; otherwise the list scrolls.
                        QGLog.debug(TAG, "[onInterceptTouchEvent MotionEvent.ACTION_MOVE] RecyclerView ScrollTo Top");
                        // 记录手指最后滑动位置，滑动事件交由本View处理
                        mLastPointY = ev.getY();
                        mLastPointX = ev.getX();
                        mIsHandledTouchEvent = true;

                    } else {
                        // 交由RecyclerView处理
                        QGLog.debug(TAG, "[onInterceptTouchEvent MotionEvent.ACTION_MOVE] RecyclerView Doesn't ScrollTo Top");
                        mIsHandledTouchEvent = false;

                    }
                }

                // 如果在HeaderView区域内横向滑动，则将后续事件整个分发给HeaderView，直到手指抬起
                if (isHeaderViewExpanded() && ev.getY() < mHeaderViewVisibleHeight) {
                    // A mostly sideways drag inside the visible header hands the rest of the
                    // gesture to the header and drops any claim; with a touch slop of 8 px, 30 px
                    // sideways against 10 px vertical qualifies.
                    if (absDiffX >= absDiffY && absDiffX > mTouchSlop) {
                        QGLog.debug(TAG, "[onInterceptTouchEvent] MotionEvent.ACTION_MOVE SET mIsTouchEventDeliverToHeaderView True");
                        mIsTouchEventDeliverToHeaderView = true;
                        mIsHandledTouchEvent = false;

                    }
                }

                break;

            case MotionEvent.ACTION_DOWN:
                QGLog.debug(TAG, "[onInterceptTouchEvent MotionEvent.ACTION_DOWN]");
                // Remembers the gesture's first pointer for the filter in dispatchTouchEvent.
                mFirstPointerId = ev.getPointerId(0);

                mLastPointY = ev.getY();
                mLastPointX = ev.getX();
                // Each new gesture starts unclaimed, with no hand-over to the header.
                mIsHandledTouchEvent = false;
                mIsTouchEventDeliverToHeaderView = false;

                break;

            default:
                break;
        }
        return mIsHandledTouchEvent;

    }

    /**
     * 手势处理逻辑，滑动事件
     * ACTION_DOWN，ACTION_MOVE，ACTION_UP
     *
     * @param event 事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        QGLog.debug(TAG, "[onTouchEvent]");
        boolean handled = false;

        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_UP]");
                // When this view owned the gesture, the release is also forwarded to the list, the
                // claim is cleared and the header snaps open or closed from the visible height and
                // the last direction.
                float diffY = event.getY() - mLastPointY;
                // 如果事件是交给本View处理的
                if (mIsHandledTouchEvent) {
                    // 将mIsHandledTouchEvent置位，等待下次滑动事件处理
                    mRecyclerView.onTouchEvent(event);
                    mIsHandledTouchEvent = false;
                    handleHeaderViewAutoSliding(diffY);
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_DOWN]");
                // 记录手指最后滑动位置，滑动事件交由本View处理
                mLastPointY = event.getY();
                mLastPointX = event.getX();
                // Returning true on down lets the framework send the rest of the gesture here when
                // no child took it.
                mIsHandledTouchEvent = true;
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the previous event, because the last point is updated at the end
                // of each call, so the header follows the finger pixel for pixel.
                float diff = event.getY() - mLastPointY;

                if (diff < 0) {
                    mIsDragToTop = true;
                } else {
                    mIsDragToTop = false;
                }
                // 判断当前状态是否能展开HeaderView
                if (this.canHeaderViewExpand(diff)) {
                    QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_MOVE] expand HeaderView");
                    // 拉伸HeaderView
                    expandHeaderView(diff);
                    handled = true;
                } else {
                    QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_MOVE] can not expand HeaderView.");
                    // 如果HeaderView未展开，则直接让RecyclerView 处理touch事件
                    if (!isHeaderViewExpanded()) {
                        QGLog.debug(TAG, "[onTouchEvent MotionEvent.ACTION_MOVE] deliver touch event to RecyclerView");
                        // With the header hidden and unable to grow, the move goes to the list so
                        // it can scroll within the same gesture.
                        handled = this.mRecyclerView.onTouchEvent(event);
                    }
                }
                break;
            default:
                break;
        }

        // 手指最后滑动位置
        mLastPointY = event.getY();

        // 手指最后滑动位置
        mLastPointX = event.getX();
        return handled;
    }

    public void setOnHeaderViewExpandListener(OnHeaderViewExpandListener listener) {
        mHeaderViewExpandListener = listener;
    }

    /**
     * 当前view部分被隐藏时的状态监听接口，比如部分view被收起，部分被展开时用于回调
     */
    public interface OnHeaderViewExpandListener {
        /**
         * 回调方法
         *
         * @param hx                y方向的滚动值
         * @param hy                HeaderView的可见高度
         * @param isOnTopCompletely 表示HeaderView是否处于完全展开状态
         */
        void onExpand(int hx, int hy, boolean isOnTopCompletely);
    }

    /**
     * 平滑动画缓动处理，用于手指抬起后的处理
     */
    final class SmoothScrollRunnable implements Runnable {
        private final Interpolator mInterpolator;
        private final int mScrollToY;
        private final int mScrollFromY;
        private final long mDuration;
        /**
         * Cleared by stop so a frame that is already running does not post itself again.
         */
        private boolean mContinueRunning = true;
        /**
         * -1 means the first frame has not run; that frame only records the time and moves
         * nothing.
         */
        private long mStartTime = -1;
        private int mCurrentY = -1;

        public SmoothScrollRunnable(int fromY, int toY, long duration) {
            mScrollFromY = fromY;
            mScrollToY = toY;
            mDuration = duration;
            mInterpolator = new DecelerateInterpolator();
        }

        @Override
        public void run() {
            // A duration of zero or less jumps straight to the target.
            if (mDuration <= 0) {
                setScrollTo(0, mScrollToY);
                return;
            }
            if (mStartTime == -1) {
                mStartTime = System.currentTimeMillis();
            } else {
                // Elapsed time as thousandths of the duration, clamped to 0..1000; going from 0 to
                // -300 over 200 ms, at 100 ms this is 500, the decelerate curve gives 0.75, deltaY
                // is 225 and the scroll becomes -225.
                long normalizedTime = (1000 * (System.currentTimeMillis() - mStartTime)) / mDuration;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                final int deltaY = Math.round((mScrollFromY - mScrollToY) * mInterpolator.getInterpolation(normalizedTime / 1000f));
                mCurrentY = mScrollFromY - deltaY;
                setScrollTo(0, mCurrentY);
            }
            // If we're not at the target Y, keep going...
            if (mContinueRunning && mScrollToY != mCurrentY) {
                // Frames repeat about every 16 ms; at 1000 the curve gives 1, so the last frame
                // lands exactly on the target and ends the loop.
                HeaderLayout.this.postDelayed(this, 16);
            }
        }

        public void stop() {
            mContinueRunning = false;
            // Also removes any pending post of this runnable from the view's queue.
            HeaderLayout.this.removeCallbacks(this);
        }
    }

}
