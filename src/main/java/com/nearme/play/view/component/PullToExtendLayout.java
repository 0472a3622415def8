/*
 * Vertical container that hides its first child, a header, above the top edge and lets a downward
 * drag on the list reveal it. onFinishInflate requires exactly two children, the second a
 * RecyclerView, and the header is pushed out of sight by a negative top padding equal to its
 * height. dispatchTouchEvent watches each move. When the list is at its first item or the header
 * is already partly out, it scrolls this layout by the finger delta through expandHeaderView and
 * sets the handled flag, so onInterceptTouchEvent takes the gesture from the list.
 * mHeaderViewVisibleHeight and the scroll offset move together, clamped between zero and the
 * header's height.
 */
package com.nearme.play.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.log.QGLog;

public class PullToExtendLayout extends LinearLayout {
    private static final String TAG = "HeaderLayout";

    /**
     * Minimum move in pixels before a drag counts while the header is fully open; read from
     * ViewConfiguration in init.
     */
    private int mTouchSlop;
    /**
     * RecyclerView 的列表。
     */
    private RecyclerView mRecyclerView;
    /**
     * 记录当前手指触摸移动的y坐标，用于滑动事件的处理。
     */
    private float mLastPointY;
    /**
     * 查看当前用户是否在拖拽Header View。
     */
    private boolean mIsHandledTouchEvent = false;
    /**
     * Header View。
     */
    private View mHeaderView;
    /**
     * Header View当前展开的高度。
     */
    private int mHeaderViewVisibleHeight = 0;

    /**
     * Header View和屏幕距离的比例[0,1]。
     */
    private float mOffsetRatio = 1;

    /**
     * Header View的高度。
     */
    private int mHeaderViewHeight;
    /**
     * Reset at the start of every dispatchTouchEvent and set only when a move expands the header,
     * so interception lasts for that single event.
     */
    private boolean handled = false;

    private HeaderDragHelper mHeaderDragHelper;


    public PullToExtendLayout(Context context) {
        this(context, null);
    }

    private void expandHeaderView(float moveY) {
        // The cast drops the fraction, so a move under one pixel changes nothing.
        int header_buffer = (int) moveY;
        if (getChildCount() < 2) {
            QGLog.error(TAG, "HeaderLayout should have at least two child views.");
            return;
        }
        final View headerView = getChildAt(0);
        final int top = headerView.getHeight();

        // Clamps the step so the visible height stays within [0, header height]. Example: header
        // 200, visible 150 and moveY 80 give a step of 50, visible 200 and scrollBy(0, -50); moveY
        // -180 gives a step of -150 and visible 0.
        if (mHeaderViewVisibleHeight + header_buffer >= top) {
            header_buffer = top - mHeaderViewVisibleHeight;
        }

        if (mHeaderViewVisibleHeight + header_buffer <= 0) {
            header_buffer = 0 - mHeaderViewVisibleHeight;
        }

        mHeaderViewVisibleHeight += header_buffer;
        // A negative scroll offset shifts the children down, which reveals the header from above.
        scrollBy(0, -header_buffer);
    }

    public PullToExtendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToExtendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 设置不支持滑动的关键，能够保证子View的RecyclerView只能通过父布局HeaderLayout进行滑动
        final ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // A fixed small height for now; onSizeChanged later sets it to this layout's full height.
        layoutParams.height = 10;
        mRecyclerView.setLayoutParams(layoutParams);
        // The header's height is only known after the first layout, so the padding is computed
        // then and the listener removes itself to run just once.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        refreshLoadingViewSize();
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

    private boolean isHeaderViewCompletelyExpanded() {
        if (getChildCount() < 2) {
            QGLog.error(TAG, "HeaderLayout should have at least two child views.");
            // 子View数异常，不拦截
            return false;
        }
        final View headerView = getChildAt(0);
        final int height = headerView.getHeight();

        // True once the visible height reaches the header's measured height.
        return height <= mHeaderViewVisibleHeight;
    }

    private boolean isHeaderViewExpanded() {
        return mHeaderViewVisibleHeight > 0;
    }

    private boolean isReadyForPullDown(float moveY) {
        // A negative offset means the header is partly shown, so any move, up or down, goes to the
        // header.
        if (getScrollY() < 0) {
            return true;
        } else {
            final View firstChild = mRecyclerView.getChildAt(0);
            if (mRecyclerView.getChildAdapterPosition(firstChild) == 0) {
                // 只有处于初始位置且手指向下滑动时才继续判断
                if (getScrollY() >= 0 && (getScrollY() != 0 || !(moveY > 0))) {
                    return false;
                }

                // 子View（RecyclerView）第一项完全可见
                return firstChild.getTop() >= mRecyclerView.getTop();
            }
        }

        return false;
    }

    private void pullHeaderLayout(float moveY) {
        int hiddenHeadHeight = getScrollY();

        // A move up that would pass the rest position snaps to 0 instead. Example: offset -30 and
        // moveY -50 give 20, which is at least 0, so scrollTo(0, 0).
        if (moveY < 0 && hiddenHeadHeight - moveY >= 0) {
            // 如果HeaderLayout滚动到初始位置，不能再向后退
            scrollTo(0, 0);
            return;
        }

        scrollBy(0, -(int) moveY);
    }

    private void refreshLoadingViewSize() {
        mHeaderViewHeight = mHeaderView.getHeight();

        // A negative top padding equal to the header height places the header just above the
        // visible area.
        setPadding(getPaddingLeft(), -mHeaderViewHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        handled = false;
        switch (e.getAction()) {
            // 按下时，保存按下时的Y坐标
            case MotionEvent.ACTION_DOWN :
                mLastPointY = e.getY();
                handled = false;
                break;

            // 当手指移动时，根据当前的滚动值来判定是否展开HeaderView
            case MotionEvent.ACTION_MOVE :
                // 计算移动差值dy
                float dy = e.getY() - mLastPointY;
                float of = Math.abs(dy);

                // With the header shown, it spans y from 0 to the absolute offset, so moves whose
                // current point is inside it are ignored.
                if (e.getY() <= Math.abs(getScrollY())) {
                    break;
                }
                // Header已完全展开时，移动距离不超过touchSlop则不认为拖动已经开始
                if (Math.abs(getScrollY()) == mHeaderViewHeight
                        && of <= mTouchSlop) {
                    break;
                }
                // Header展开过程中判断是否拦截事件
                mLastPointY = e.getY();

                // mLastPointY is advanced only after both checks above pass, so skipped moves add
                // up into the next dy. Setting handled makes onInterceptTouchEvent take this event
                // from the list.
                if (isReadyForPullDown(dy)) {
                    expandHeaderView(dy);
                    handled = true;
                }
                break;

            // 事件结束，修改标识
            case MotionEvent.ACTION_CANCEL :
                handled = false;
                break;
            case MotionEvent.ACTION_UP :
                handled = false;
                break;
            default :
                break;

        }
        // The event is always passed on, so children still receive it unless onInterceptTouchEvent
        // intercepts.
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalStateException("布局异常，子View数只能是两个");
        }

        mHeaderView = getChildAt(0);
        if (getChildAt(1) instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) getChildAt(1);
        } else {
            throw new IllegalStateException("第二个子View必须是RecyclerView");
        }

        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // init reads mRecyclerView, so it must run after the child checks.
        init(getContext());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handled || super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshLoadingViewSize();

        // We need to update the list height when our size changes
        refreshRecyclerViewSize(w, h);

        // requestLayout is posted rather than called directly, because onSizeChanged runs during a
        // layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touch events are dispatched to child first and then if not handled
        // they are routed to this;
        if (getScrollY() == 0) {
            // Only at the rest offset does the list also receive the events that reach this
            // layout.
            mRecyclerView.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    protected void refreshRecyclerViewSize(int width, int height) {
        final ViewGroup.LayoutParams lp = mRecyclerView.getLayoutParams();
        // Skips the relayout when the height already matches, since onSizeChanged can run
        // repeatedly.
        if (lp.height != height) {
            lp.height = height;
            mRecyclerView.requestLayout();
        }
    }

    public void setHeaderDragHelper(HeaderDragHelper headerDragHelper) {
        this.mHeaderDragHelper = headerDragHelper;
    }

    public interface HeaderDragHelper {
        /**
         * 如果view已经滚动到顶部，返回true。 注意它可能没有完全折叠，
         * 但是表示用户可以继续在该方向上拖动该视图以展开HeaderView。
         *
         * @return true 如果view已经滚动到顶部。
         */
        boolean isViewScrollToTop();
    }
}
