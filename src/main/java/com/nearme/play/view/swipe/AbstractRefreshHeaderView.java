/*
 * Base header for RefreshLayout. RefreshLayout feeds it drag states through onStateChanged, reads
 * getState to tell whether a refresh is running (state 3), and hands it the HeaderRefreshListener
 * to call. Subclasses must write state themselves, because this base never updates it.
 */
package com.nearme.play.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新控件头部实现基类
 */
public abstract class AbstractRefreshHeaderView extends FrameLayout {
    protected int state = 0;
    protected RefreshLayout.HeaderRefreshListener headerListener;

    public AbstractRefreshHeaderView(Context context) {
        super(context);
        // Each constructor calls this, so an override runs before the subclass constructor body
        // and its field initializers; reporting state 0 gives every header its initial look.
        initView();
    }

    protected void initView() {
        onStateChanged(0, 0);
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnHeaderRefreshListener(RefreshLayout.HeaderRefreshListener listener) {
        this.headerListener = listener;
    }

    /**
     * @param newState 状态: 0 初始, 1 拖动中, 2 已拉过头部高度, 3 松手后刷新
     * @param moveY    拖动中控件顶部的位置
     */
    public abstract void onStateChanged(int newState, int moveY);

    public AbstractRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbstractRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
