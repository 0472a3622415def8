/*
 * Shows a row or column of equal cells that represent a rating, where each cell is a plain View
 * whose background is the full, half or empty drawable, chosen from the current progress. The cell
 * count follows the maximum progress. createChildView builds the cells once, then reuses them or
 * trims them from the end when the count changes. Setters for progress, drawables, count and
 * spacing post one coalesced message to a Handler, which later runs refreshView. Backgrounds
 * therefore appear only after the first such setter call, not at construction.
 */
package com.nearme.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nearme.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * des：评分控件进度条
 */
public class CommentScoreProgressBar extends LinearLayout {
    /**
     * 绘制评分进度的子项
     */
    private List<View> mChildrenView;
    /**
     * 最大进度
     */
    private int mMaxProgress;
    /**
     * 满分drawable
     */
    private Drawable mProgressDrawable;
    /**
     * 半分drawable
     */
    private Drawable mSecondaryDrawable;
    /**
     * 背景drawable
     */
    private Drawable mBackgroundDrawable;
    /**
     * 当前进度
     */
    private float mCurrentProgress;
    /**
     * 间距
     */
    private int mSpacing;
    /**
     * 子控件宽度
     */
    private int mChildWidth;
    /**
     * 子控件高度
     */
    private int mChildHeight;
    /**
     * ui刷新MSG
     */
    private final int MSG_REFRESH_VIEW = 0;
    /**
     * ui刷新handler
     */
    private UIRefreshHandler mUiRefreshHandler;

    public CommentScoreProgressBar(Context context) {
        this(context, null);
    }

    public CommentScoreProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes. There are five cells by default, each drawable is null when its
     * attribute is absent, and spacing and cell size default to 0 pixels. init must run after
     * these reads, because createChildView sizes the cells from them.
     */
    public CommentScoreProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentScoreProgressBar);
        mMaxProgress = typedArray.getInt(R.styleable.CommentScoreProgressBar_maxProgress, 5);
        mProgressDrawable = typedArray.getDrawable(R.styleable.CommentScoreProgressBar_passProgressDrawable);
        mSecondaryDrawable = typedArray.getDrawable(R.styleable.CommentScoreProgressBar_secondaryProgressDrawable);
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.CommentScoreProgressBar_backgroundDrawable);
        
        mSpacing = typedArray.getDimensionPixelOffset(R.styleable.CommentScoreProgressBar_itemSpacing, 0);
        mChildWidth = typedArray.getDimensionPixelOffset(R.styleable.CommentScoreProgressBar_itemWidth, 0);
        mChildHeight = typedArray.getDimensionPixelOffset(R.styleable.CommentScoreProgressBar_itemHeight, 0);
        
        typedArray.recycle();
        init();
    }
    
    private void createChildView() {
        if (mChildrenView == null) {
            mChildrenView = new ArrayList<>();
        }
        // Adds cells to, or removes them from, the end of the list until the count equals
        // mMaxProgress. Example: going from 5 to 3 gives a difference of -2, so the last two cells
        // are dropped. Going from 3 to 5 adds two new cells at the current width and height.
        int oldSize = mChildrenView.size();
        int itemCountDifference = mMaxProgress - oldSize;
        for (int i = 0; i < Math.abs(itemCountDifference); i++) {
            if (itemCountDifference > 0) {
                View view = new View(getContext());
                view.setLayoutParams(new LayoutParams(mChildWidth, mChildHeight));
                mChildrenView.add(view);
            } else {
                mChildrenView.remove(mChildrenView.size() - 1);
            }
        }
        // Children are cleared and re-added so the layout order matches the list and every cell
        // picks up its fresh margin.
        removeAllViews();
        for (int j = 0; j < mChildrenView.size(); j++) {
            View view = mChildrenView.get(j);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // The first cell gets no leading gap, so n cells have n-1 gaps. The gap goes on the
            // left or the top depending on orientation.
            if (j != 0) {
                if (getOrientation() == HORIZONTAL) {
                    layoutParams.leftMargin = mSpacing;
                    // setMarginStart exists only from API 17 on, and it keeps the gap on the
                    // leading side in right-to-left layouts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        layoutParams.setMarginStart(mSpacing);
                    }
                } else {
                    layoutParams.topMargin = mSpacing;
                }
            }
            view.setLayoutParams(layoutParams);
            addView(view);
        }
    }
    private void init() {
        // Built with no Looper argument, the handler binds to the constructing thread's looper,
        // and it must exist before any setter posts a refresh.
        mUiRefreshHandler = new UIRefreshHandler();
        createChildView();
    }

    /**
     * Only resizes the existing cells and posts no refresh, so count, spacing and backgrounds stay
     * as they are.
     */
    private void refreshChildSize() {
        for (int i = 0; i < mChildrenView.size(); i++) {
            View view = mChildrenView.get(i);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.width = mChildWidth;
            layoutParams.height = mChildHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    private void sendUIRefreshMSG() {
        // Removing any pending message first collapses several setter calls into one refreshView
        // run.
        mUiRefreshHandler.removeMessages(MSG_REFRESH_VIEW);
        mUiRefreshHandler.sendEmptyMessage(MSG_REFRESH_VIEW);
    }
    
    public int getSpacing() {
        return mSpacing;
    }

    /**
     * 更新界面
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void refreshView() {
        // The integer part gives the number of full cells, and a fraction strictly above 0.5 makes
        // the next cell half. Example: with five cells, 3.7 gives full, full, full, half, empty,
        // while 3.5 gives three full and two empty. Progress above the cell count fills every
        // cell, and negative progress leaves all cells empty.
        float progress = mCurrentProgress;
        int passChildIndex = (int) progress;
        boolean halveProgress = (progress - passChildIndex) > 0.5f;
        for (int i = 0; i < mChildrenView.size(); i++) {
            View view = mChildrenView.get(i);
            if (i < passChildIndex) {
                view.setBackground(mProgressDrawable);
            } else if (halveProgress) {
                view.setBackground(mSecondaryDrawable);
                // Clearing the flag keeps any later cell from also being drawn half.
                halveProgress = false;
            } else {
                view.setBackground(mBackgroundDrawable);
            }
        }
    }
    /**
     * 设置当前进度
     */
    public void setCurrentProgress(float currentProgress) {
        mCurrentProgress = currentProgress;
        sendUIRefreshMSG();
    }
    /**
     * 设置绘制的样式
     */
    public void setDrawableStyle(DrawableStyle drawableStyle) {
        mProgressDrawable = drawableStyle.getProgressDrawable();
        mSecondaryDrawable = drawableStyle.getSecondaryDrawable();
        mBackgroundDrawable = drawableStyle.getBackgroundDrawable();
        sendUIRefreshMSG();
    }

    /**
     * 设置子控件的尺寸
     */
    public void setItemSize(int childWidth, int childHeight) {
        mChildWidth = childWidth;
        mChildHeight = childHeight;
        refreshChildSize();
    }
    /**
     * 设置最大进度
     */
    public void setMaxProgress(int maxProgress) {
        // A negative count is clamped to 0, which removes every cell.
        mMaxProgress = maxProgress < 0 ? 0 : maxProgress;
        createChildView();
        sendUIRefreshMSG();
    }
    /**
     * 设置子控件之间的间距
     */
    public void setSpacing(int spacing) {
        mSpacing = spacing;
        // Rebuilding the cells is how the new margins get applied.
        createChildView();
        sendUIRefreshMSG();
    }
    /**
     * 绘制样式
     */
    public static class DrawableStyle {
        private Drawable progressDrawable;

        private Drawable secondaryDrawable;

        private Drawable backgroundDrawable;

        public Drawable getBackgroundDrawable() {
            return backgroundDrawable;
        }

        public Drawable getProgressDrawable() {
            return progressDrawable;
        }

        public Drawable getSecondaryDrawable() {
            return secondaryDrawable;
        }

        public void setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        public void setProgressDrawable(Drawable progressDrawable) {
            this.progressDrawable = progressDrawable;
        }

        public void setSecondaryDrawable(Drawable secondaryDrawable) {
            this.secondaryDrawable = secondaryDrawable;
        }
    }

    private class UIRefreshHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Only refresh messages trigger refreshView, and any other message code is ignored.
            if (msg.what == MSG_REFRESH_VIEW) {
                refreshView();
            }
        }
    }

}
