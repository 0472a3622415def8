/*
 * Pull-to-refresh container that positions a header (child 0) and a ListView (child 1) by hand
 * instead of by RelativeLayout rules. dispatchTouchEvent turns vertical finger movement into
 * pullDownY or pullUpY, damped by dragRate, and requestLayout makes onLayout shift both children
 * by that offset. The same method walks the INIT → RELEASE_TO_REFRESH → REFRESHING states, whose
 * header visuals setState applies. On release or cancel, a Timer thread posts a message every 5 ms
 * to updateHandler, which shrinks the offset each tick until it is zero, or parks it at
 * refreshDistance while refreshing. The refresh listener runs 500 ms after release, and
 * refreshFinish lets the header retract.
 */
package com.nearme.play.view.swipe;

import app.core.DisplayUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.nearme.play.app_common.R;
import com.nearme.play.log.QGLog;

import java.util.Timer;
import java.util.TimerTask;

public class PullToRefreshLayout extends RelativeLayout {

    private static final String TAG = "PullToRefreshLayout";

    // 初始状态
    private static final int INIT = 0;
    // 释放刷新
    private static final int RELEASE_TO_REFRESH = 1;
    // 正在刷新
    private static final int REFRESHING = 2;
    // 释放加载
    private static final int RELEASE_TO_LOAD = 3;
    // 正在加载
    private static final int LOADING = 4;
    // 操作完毕
    private static final int DONE = 5;
    // 当前状态
    private int state = INIT;
    // 刷新回调接口
    private OnRefreshListener refreshListener;
    // 按下Y坐标
    private float downY;
    /**
     * Child 0, taken on the first onLayout together with listView; both are null before that.
     */
    private View headerView;

    // 下拉的距离。注意：pullDownY和pullUpY不可能同时不为0
    public float pullDownY = 0;
    // 上拉的距离
    private float pullUpY = 0;

    // 释放刷新的距离
    private float refreshDistance = 200;

    // 随着手指的移动而滚动的阻尼。值越小越灵活。
    private float dragRate = 2;

    // 操作箭头动画
    private LottieAnimationView pullIcon;

    // 刷新中动画
    private LottieAnimationView refreshIcon;

    private TextView stateText;

    private ListView listView;
    // 是否已判定为横向滑动
    boolean horizontalDrag;
    private View iconContainer;

    // 用来存储上一个事件的x,y
    float lastX, lastY;
    // 用来存储x,y轴滑动的总距离
    float totalDx, totalDy;
    // 第一个触点ID
    private int activePointer;

    // 回滚速度
    public float scrollStep = 8;

    // 是否已加载过一次layout，这里onLayout中的初始化只需加载一次
    private boolean initialized = false;
    // 上一个事件点Y坐标
    private float lastTouchY;

    /**
     * Cleared when a drag reverses past zero, so one gesture switches from pulling down to pulling
     * up only through these flags; ACTION_DOWN, and any move matching neither direction, set both
     * back to true.
     */
    private boolean canPullDown = true;
    private boolean canPullUp = true;
    private View contentView;

    public PullToRefreshLayout(Context context) {
        super(context);
        // Must run in the constructor body: by then field initializers such as updateHandler have
        // run, so the timer gets a non-null handler.
        initTimer(context);
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshView);
    }

    /**
     * Only INIT, REFRESHING and RELEASE_TO_REFRESH change visuals; other states are just recorded.
     * It uses the views found by initViews, so the first onLayout must have run.
     */
    private void setState(int state) {
        this.state = state;
        switch (state) {
            case INIT:
                stateText.setText(R.string.pull_to_refresh);
                iconContainer.setVisibility(VISIBLE);
                pullIcon.cancelAnimation();
                pullIcon.setProgress(0);
                pullIcon.setVisibility(View.VISIBLE);
                refreshIcon.setProgress(0);
                refreshIcon.cancelAnimation();
                refreshIcon.setVisibility(View.GONE);
                break;
            case REFRESHING:
                pullIcon.cancelAnimation();
                refreshIcon.setVisibility(View.VISIBLE);
                pullIcon.setVisibility(View.INVISIBLE);
                refreshIcon.playAnimation();
                stateText.setText(R.string.refreshing);

                break;
            case RELEASE_TO_REFRESH:
                stateText.setText(R.string.release_to_refresh);
                pullIcon.setProgress(0.5F);
                break;
            default:
                break;
        }
    }

    // 定时器，通过发送和处理消息控制头部回滚速度，实现下拉回滚。
    class RefreshTimer {


        /**
         * Nulled in onDetachedFromWindow after cancel(); a cancelled Timer rejects new tasks,
         * which is why schedule builds a new one.
         */
        private Timer timer;
        private Handler handler;
        /**
         * Non-null while a spring-back is ticking; onDetachedFromWindow reads it to decide whether
         * to resume on reattach.
         */
        private RefreshTask task;

        public RefreshTimer(Handler handler) {
            this.handler = handler;
            timer = new Timer();
        }

        public void cancelTask() {
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        /**
         * Replaces any running task, so only one ticks at a time, and starts it at once with
         * period ms between runs; nothing is scheduled while timerPaused is true.
         */
        public void schedule(long period) {
            if (timerPaused) {
                return;
            }
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (timer == null) {
                timer = new Timer();
            }
            task = new RefreshTask(handler);
            timer.schedule(task, 0, period);
        }

        class RefreshTask extends TimerTask {

            private Handler handler;

            public RefreshTask(Handler handler) {
                this.handler = handler;
            }

            @Override
            public void run() {
                // Runs on the Timer's own thread and only sends an empty message, so the view
                // changes happen in updateHandler on the looper thread that created it.
                handler.obtainMessage().sendToTarget();
            }
        }

    }

    private RefreshTimer refreshTimer;

    private void startTimer() {
        // One tick every 5 ms; since scrollStep is at least 8 px per tick, the header returns at
        // 1.6 px per millisecond or faster.
        refreshTimer.schedule(5);
    }

    private void initTimer(Context context) {
        refreshTimer = new RefreshTimer(updateHandler);
    }

    private void initViews() {
        pullIcon = headerView.findViewById(R.id.pull_icon);
        // Dark mode is checked once here, so both animation assets are fixed for the life of the
        // view.
        final boolean darkMode = DisplayUtils.isDarkMode(pullIcon.getContext());
        pullIcon.setAnimation(darkMode ? "refresh_pull_dark.json" : "refresh_pull.json");
        stateText = headerView.findViewById(R.id.state_tv);

        refreshIcon = headerView.findViewById(R.id.refreshing_icon);
        refreshIcon.setAnimation(darkMode ? "refresh_refreshing_dark.json" : "refresh_refreshing.json");
        refreshIcon.setRepeatCount(LottieDrawable.INFINITE);

        iconContainer = headerView.findViewById(R.id.fl_icon);
        // Looked up from this layout rather than headerView; it starts transparent and is faded in
        // by updatePullProgress and updateHandler.
        contentView = findViewById(R.id.rl_header_content);
        contentView.setAlpha(0);
    }

    private void resetFlags() {
        canPullDown = true;
        canPullUp = true;
    }

    /**
     * Scrubs the pull arrow from 70% of refreshDistance up to its 0.5 midpoint, and fades
     * contentView in past 50%. With refreshDistance = 300 px, pullDownY = 255 gives p = 0.6·45/90
     * = 0.3, and p reaches 0.5 at 285. With alphaFadeDistance = 90 px, alpha is (pullDownY −
     * 150)/90 and is capped at 1 from 240 on.
     */
    private void updatePullProgress() {
        float p;
        float arrowStartY = refreshDistance * 0.7F;
        if (pullDownY > arrowStartY) {
            if (pullIcon != null) {
                p = Math.min(0.6F * (pullDownY - arrowStartY) / (refreshDistance - arrowStartY), 0.5F);
                QGLog.debug(TAG, "pullDownY=" + pullDownY + " p=" + p + " refreshDist=" + refreshDistance);
                pullIcon.setProgress(p);
            }
        }
        if (contentView != null) {
            float f = refreshDistance * 0.5F;
            if (pullDownY > f) {
                contentView.setAlpha(Math.min((pullDownY - f) / alphaFadeDistance, 1));
            } else {
                contentView.setAlpha(0);
            }
            QGLog.debug(TAG, "alpha=" + contentView.getAlpha());
        }
    }


    /**
     * 30 dp; getResources() already works here because field initializers run after the super
     * constructor.
     */
    private float alphaFadeDistance = DisplayUtils.dpToPx(getResources(), 30);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = downY = event.getY();
                // Stops any spring-back, so the header stays under the finger where it is.
                refreshTimer.cancelTask();
                activePointer = 0;
                resetFlags();
                totalDx = totalDy = 0;
                lastX = event.getX();
                lastY = event.getY();
                this.horizontalDrag = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A pointer change can shift getY(), which reads pointer index 0; -1 makes the
                // next MOVE only resync lastTouchY instead of adding that jump to the pull.
                activePointer = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    break;
                }
                float x = event.getX();
                float y = event.getY();
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // Totals are absolute sums since ACTION_DOWN; once horizontal travel exceeds
                // vertical, the rest of the gesture goes to the children untouched.
                if (totalDx > totalDy) {
                    this.horizontalDrag = true;
                    break;
                }

                if (activePointer != 0) {
                    activePointer = 0;
                } else {
                    // A pull-down continues while any offset exists, but only starts at the list
                    // top, with down-pulls allowed and no load running; the pull-up branch mirrors
                    // this at the bottom.
                    if (pullDownY > 0 || (isAtTop() && canPullDown && state != LOADING)) {
                        // Finger travel is divided by dragRate, so at dragRate 4 a 40 px move
                        // shifts the header 10 px.
                        pullDownY = pullDownY + (event.getY() - lastTouchY) / dragRate;
                        // Crossing zero upward ends the pull-down and lets the same gesture
                        // continue as a pull-up.
                        if (pullDownY < 0) {
                            pullDownY = 0;
                            canPullDown = false;
                            canPullUp = true;
                        }

                        if (pullDownY > getMeasuredHeight()) {
                            pullDownY = getMeasuredHeight();
                        }
                        // Moving the header mid-refresh sets holding, which stops updateHandler
                        // from parking it at refreshDistance.
                        if (state == REFRESHING) {
                            // 正在刷新的时候触摸移动
                            holding = true;
                        }
                        updatePullProgress();
                    } else if (pullUpY < 0 || (isAtBottom() && canPullUp && state != REFRESHING)) {
                        pullUpY = pullUpY + (event.getY() - lastTouchY) / dragRate;
                        if (pullUpY > 0) {
                            // 标识已滚动到底端且是向上滚动
                            pullUpY = 0;
                            canPullDown = true;
                            canPullUp = false;
                        }

                        if (pullUpY < -getMeasuredHeight()) {
                            pullUpY = -getMeasuredHeight();
                        }
                        if (state == LOADING) {
                            // 正在加载的时候触摸移动
                            holding = true;
                        }
                    } else {
                        resetFlags();
                    }
                }
                // Updated on every vertical move, skipped or not. The dragRate recomputed next is
                // 2 + 2·tan(π/2 · d/h), where d is the total offset and h this view's height: 2 at
                // rest, 4 at d = h/2, and growing without bound toward d = h.
                lastTouchY = event.getY();
                // 根据下拉距离改变比例
                dragRate = (float) (2
                        + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownY + Math.abs(pullUpY))));
                // onLayout reads the offsets, so each moved step needs a new layout pass.
                if (pullDownY > 0 || pullUpY < 0) {
                    // 正在移动时
                    requestLayout();
                }

                // 下拉距离回到释放刷新距离以内
                if (pullDownY > 0 && pullDownY <= refreshDistance && (state == RELEASE_TO_REFRESH ||
                        state == DONE)) {
                    // 从松开刷新状态变到下拉刷新状态
                    setState(INIT);

                }
                // 下拉到达释放刷新
                if (pullDownY >= refreshDistance && state == INIT) {
                    // 刚到达释放刷新状态
                    setState(RELEASE_TO_REFRESH);
                }

                // 拖动超过一定距离后取消子控件的触摸事件
                if (pullDownY + Math.abs(pullUpY) > 8) {
                    // Rewriting the event before super.dispatchTouchEvent sends children a cancel
                    // instead of this move. This ends list scrolling and presses once the offset
                    // exceeds 8 px.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture springs back like a release but never starts a refresh.
                startTimer();
                break;
            case MotionEvent.ACTION_UP:
                if (pullDownY > refreshDistance) {
                    // Only a release beyond refreshDistance clears holding; a held header released
                    // nearer retracts all the way while still REFRESHING.
                    holding = false;
                }
                if (state == RELEASE_TO_REFRESH) {
                    // 刷新状态
                    setState(REFRESHING);
                    if (refreshListener != null) {
                        // The listener runs 500 ms later on the UI thread, after the refreshing
                        // animation has started.
                        refreshIcon.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshListener.onRefresh(PullToRefreshLayout.this);
                            }
                        }, 500);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    // 加载状态
                    setState(LOADING);
                }
                // Also runs for REFRESHING; updateHandler then stops the header at refreshDistance
                // instead of zero.
                startTimer();
                break;
        }
        // 事件分发交给父类
        super.dispatchTouchEvent(event);
        // Always claims the event, but super.dispatchTouchEvent has already passed it, possibly
        // rewritten as a cancel, to the children.
        return true;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are cast by index, so child 1 must be a ListView; refreshDistance becomes 100
        // dp here, replacing the 200 px default.
        if (!initialized) {
            headerView = getChildAt(0);
            listView = (ListView) getChildAt(1);
            initialized = true;
            initViews();
            refreshDistance = DisplayUtils.dpToPx(getResources(), 100);
        }
        // 改变子控件的布局，这里直接用(pullDownY + pullUpY)作为偏移量，这样就可以不对当前状态作区分
        headerView.layout(0, (int) (pullDownY + pullUpY) - headerView.getMeasuredHeight(),
                headerView.getMeasuredWidth(), (int) (pullDownY + pullUpY));
        // super.onLayout is not called, so only these two children are placed; with an offset of
        // 120 the header spans from 120 minus its height to 120, and the list starts at 120.
        listView.layout(0, (int) (pullDownY + pullUpY), listView.getMeasuredWidth(),
                (int) (pullDownY + pullUpY) + listView.getMeasuredHeight());
    }

    // 回弹中被移出窗口时，重新加入后继续回弹
    private boolean resumeTimer;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeTimer) {
            resumeTimer = false;
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Records whether a spring-back was ticking, then stops the task and the Timer thread;
        // onAttachedToWindow restarts it.
        resumeTimer = refreshTimer.task != null;
        refreshTimer.cancelTask();
        if (refreshTimer.timer != null) {
            refreshTimer.timer.cancel();
            refreshTimer.timer = null;
        }
    }

    // 处理定时器消息，控制回滚
    Handler updateHandler = new Handler() {
        // scrollStep = 8 + 5·tan(π/2 · d/h) gives 8 px per tick at rest and 13 at d = h/2, so a
        // longer pull returns faster.
        @Override
        public void handleMessage(Message msg) {
            // 回弹速度随下拉距离增大而增大的公式
            scrollStep = (float) (8 + 5 * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownY + Math.abs(pullUpY))));
            // While refreshing and not held, ticks are cancelled once pullDownY is at or below
            // refreshDistance, so the header stays parked at the refresh position.
            if (!holding && state == REFRESHING) {
                // 保持正在刷新状态
                if (pullDownY <= refreshDistance) {
                    pullDownY = refreshDistance;
                    refreshTimer.cancelTask();
                }
            }
            if (pullDownY > 0)
                pullDownY -= scrollStep;
            else if (pullUpY < 0)
                pullUpY += scrollStep;
            if (pullUpY > 0) {
                pullUpY = 0;
            }
            // 已完成回弹
            if (pullDownY < 0) {
                // Spring-back is done: clamp to zero, reset visuals unless a refresh or load is
                // running, and stop ticking.
                pullDownY = 0;
                pullIcon.cancelAnimation();
                if (state != REFRESHING && state != LOADING) {
                    setState(INIT);
                }
                // 停止隐藏头部的定时器
                refreshTimer.cancelTask();
                requestLayout();
            }

            // 刷新布局,会自动调用onLayout
            requestLayout();
            // 没有拖动时,停止定时器
            if (pullDownY + Math.abs(pullUpY) == 0)
                refreshTimer.cancelTask();

            // 当没有拉过中线之前，alpha=0，否则随高度渐增
            float f = refreshDistance * 0.5f;
            // This fade spans f rather than alphaFadeDistance: with refreshDistance = 300 px,
            // pullDownY = 225 gives (225 − 150)/150 = 0.5.
            if (contentView != null) {
                if (pullDownY > f) {
                    contentView.setAlpha((pullDownY - f) / f);
                } else {
                    contentView.setAlpha(0);
                }
            }
        }

    };
    private boolean holding = false;

    /**
     * 判断是否滑动到顶部
     *
     * @return true if at top, else false
     */
    public boolean isAtTop() {
        // An empty list counts as at top; any exception, such as before the first layout sets
        // listView, is printed and read as not at top.
        try {
            if (listView.getCount() == 0)
                return true;
            else if (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= 0)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否滑动到底部
     *
     * @return true if at bottom, else false
     */
    public boolean isAtBottom() {
        boolean ret = false;
        try {
            if (listView.getCount() == 0) {
                ret = true;
            } else if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
                // The bottom counts as reached only if the adapter's last item is on screen and
                // its view ends within this layout's height; the child index is the last visible
                // position minus the first.
                ret = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition()) != null
                        && listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition())
                        .getBottom() <= getMeasuredHeight();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Checked by RefreshTimer.schedule; while true, no spring-back task starts.
     */
    private boolean timerPaused = false;

    /**
     * 刷新加载回调接口
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Called by the listener when its refresh ends: leaves REFRESHING and springs the header back.
     */
    public void refreshFinish() {
        // Leaving REFRESHING lets updateHandler retract the header past refreshDistance to zero.
        setState(INIT);
        startTimer();
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimer(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTimer(context);
    }

}
