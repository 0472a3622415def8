/*
 * On each onListScroll call, reads the on-screen Y of the scroll view's first visible child. It
 * turns that child's distance above mListFirstChildInitY into header effects: the large title
 * fades and slides up, the divider widens and fades in, and the toolbar title fades in. The views,
 * their layout params and the Y thresholds are fields that must be set before onListScroll runs.
 * init only loads dimension offsets, and only the XML constructor calls it. mCurrentOffset is
 * overwritten in each step, so step order matters.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.nearme.play.app_common.R;

/**
 * 列表顶部头用的滚动view基础类
 */
public class HeadBaseScroll extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    private static final String TAG = "HeadScaleListBh";
    protected NearAppBarLayout mAppBarLayout;
    /**
     * 列表布局内的滚动view
     */
    protected View mScrollView;
    /**
     * 控件滑动区域内所有孩子项
     */
    protected View mChild;
    /**
     * 应用上下文
     */
    protected Context mContext;
    /**
     * 当前滑动偏移量，该值为当前滑动控件以初始状态滑动后的偏移量
     */
    protected int mCurrentOffset;
    /**
     * 基础控件初始Y轴坐标值
     */
    protected int mOriginLocationY;
    /**
     * 滑动区域内第一个可以滑动的子项在初始状态Y轴坐标
     */
    protected int mListFirstChildInitY = 0;
    /**
     * 滑动区域内第一个可以滑动的子项在控件整个滑动过程中移动到的终了Y轴坐标
     */
    public int mListFirstChildEndY = 0;
    /**
     * 整个布局可滑动区域的宽度，包含基础控件以及基础控件以下的列表区域
     */
    protected int mTotalScaleRange = 0;
    /**
     * 可滑动区域中间标准高度
     */
    protected int mStandardScroll;
    /**
     * 基础控件中间位置锁定高度
     */
    protected int mMiddleLocationY;
    /**
     * 是否可缩放
     */
    protected boolean mScaleEnable = true;
    protected SpringSystem mSpringSystem = SpringSystem.create();
    protected Spring mSpring = mSpringSystem.createSpring();
    /**
     * 不同ViewPager页面相同滚动布局控件，正向拖拽和反向拖拽的标记
     * 临时标记，不作为正式使用坐标位置
     */
    protected int mTempLocationY = 0;
    /**
     * 每一次滚动标记，每一次滚动松开标记
     */
    protected int mScrollFlag = -1;
    protected int mPreScrollFlag = -1;
    protected int[] mLocation = new int[2];
    protected int[] mListViewLocation = new int[2];
    /**
     * 中间字体
     */
    protected TextView mTextView;
    /**
     * 左上部标题
     */
    protected NearToolbar mToolbar;
    protected LinearLayout.LayoutParams mLargeTitleParams;
    /**
     * 线条区域，取决于滚动的高度
     */
    public int mDividerInitWidth;
    protected View mDividerLine;
    protected ViewGroup.LayoutParams mDividerParams;
    protected int mDividerLineMargin;
    protected Resources mResources;
    private int mDividerAlphaChangeOffset;
    private float mDividerAlphaRange;
    protected int mDividerWidthChangeInitY;
    private float mDividerWidthRange;
    private int mTitleAlphaChangeOffset;
    private float mTitleAlphaRange;
    private int mToolbarStartChangeOffset;
    private float mToolbarTitleAlphaRange;
    private int mTitleMarginChangeOffset;
    protected int mTitleMarginChangEndY;
    private float mTitleMarginTopRange;
    protected int mToolbarChangeInitY;
    protected int mToolbarChangeOffset;
    protected int mTitleInitLocationY;
    protected int mTitleInitHeight;
    protected int mTitlePaddingTop;
    protected int mLargeTitleHeight;
    /**
     * 分类页滑动区域顶部留白
     */
    protected int mListFirstChildPadding;

    /**
     * Skips init, so every resource-derived offset stays 0.
     */
    public HeadBaseScroll() {
    }

    /**
     * 当前控件初始化
     *
     * @param context 上下文
     */
    private void init(Context context) {
        mResources = context.getResources();
        mContext = context;
        mListFirstChildPadding = mResources.getDimensionPixelOffset(R.dimen.category_top_padding);
        mTitleAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.title_alpha_rang_min_count_height);//标题变化区间
        mDividerAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.line_alpha_range_change_offset);//线条变化区间
        mToolbarStartChangeOffset = mResources.getDimensionPixelOffset(R.dimen.toolbar_title_start_change_offset);//左上角标题开始变化位移
        mTitleMarginChangeOffset = mResources.getDimensionPixelOffset(R.dimen.title_margin_top_change_offset);//标题位移区间
        mDividerLineMargin = this.mContext.getResources().getDimensionPixelOffset(R.dimen.common_margin) * 2;//线条两边各一个标准间距
        mStandardScroll = this.mContext.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
    }

    public void onListScroll() {
        // Reset on each call so that a child which has since become hidden is not reused.
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) mScrollView;
            if (container.getChildCount() > 0) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = container.getChildAt(i);
                        break;
                    }
                }
            }
        }
        // Falls back to the scroll view itself when it is not a ViewGroup or has no visible child.
        if (mChild == null) {
            mChild = mScrollView;
        }
        int[] childLocations = new int[2];
        mChild.getLocationOnScreen(childLocations);
        int childTop = childLocations[1];
        //可滑动的标题高度变化
        int titleAlphaY = childTop >= (mListFirstChildInitY - mTitleAlphaChangeOffset) ? ((childTop > mListFirstChildInitY) ? 0 : (mListFirstChildInitY - childTop)) : mTitleAlphaChangeOffset;
        mCurrentOffset = titleAlphaY;
        if (childTop > (mListFirstChildInitY - mTitleAlphaChangeOffset)) {
            // Alpha is 1 minus offset over range, so the childTop of 250 above gives alpha 0.5.
            mTitleAlphaRange = ((float) Math.abs(titleAlphaY) / mTitleAlphaChangeOffset);
            mTextView.setAlpha(1.0f - mTitleAlphaRange);
        } else {
            mTextView.setAlpha(0.0f);
        }

        //分割线宽度变化
        int dividerLineWidthY = childTop < mListFirstChildEndY ? (mDividerWidthChangeInitY - mListFirstChildEndY) : ((childTop > mDividerWidthChangeInitY) ? 0 : (mDividerWidthChangeInitY - childTop));
        mCurrentOffset = dividerLineWidthY;
        if (childTop >= mListFirstChildEndY) {
            mDividerWidthRange = ((float) Math.abs(dividerLineWidthY) / (mDividerWidthChangeInitY - mListFirstChildEndY));
            mDividerParams.width = (int) (mDividerInitWidth + mDividerLineMargin * mDividerWidthRange);

        } else {
            // Past the end position the divider keeps its full width.
            mDividerParams.width = mDividerInitWidth + mDividerLineMargin;
        }
        mDividerLine.setLayoutParams(mDividerParams);

        //大标题变化
        int largeTitleY = childTop < mTitleMarginChangEndY ? mTitleMarginChangeOffset : ((childTop > mListFirstChildInitY) ? 0 : (mListFirstChildInitY - childTop));
        mCurrentOffset = Math.abs(largeTitleY);
        if (childTop > mTitleMarginChangEndY) {
            mTitleMarginTopRange = (float) (mCurrentOffset) / mTitleMarginChangeOffset;
            // A negative top margin slides the title up by that fraction of its height. Example:
            // height 60, offset 50 and range 100 give a margin of -30. Before layout, getHeight is
            // 0 and the margin stays 0.
            mLargeTitleParams.topMargin = (int) (-1 * mTextView.getHeight() * mTitleMarginTopRange);
            mTextView.setLayoutParams(mLargeTitleParams);
        } else {
            mLargeTitleParams.topMargin = -1 * mTextView.getHeight();
            mTextView.setLayoutParams(mLargeTitleParams);
        }

        //toolbar标题变化
        if (childTop > mToolbarChangeInitY) {
            mToolbar.setTitleTextColor(Color.argb(0, 0, 0, 0));
        } else {
            // Uses the large-title offset from above. Example: offset 80, start 40 and range 80
            // give 0.5, so alpha 127 on black text.
            mToolbarTitleAlphaRange = ((float) (mCurrentOffset - mToolbarStartChangeOffset) / mToolbarChangeOffset);
            mToolbar.setTitleTextColor(Color.argb((int) (mToolbarTitleAlphaRange * 255), 0, 0, 0));
        }

        //线条变化
        if (childTop >= (mListFirstChildInitY - mDividerAlphaChangeOffset)) {
            // Also driven by the large-title offset; above the threshold the line fades in, below
            // it the line is fully opaque.
            mDividerAlphaRange = (float) (mCurrentOffset) / mDividerAlphaChangeOffset;
            mDividerLine.setAlpha(mDividerAlphaRange);
        } else {
            mDividerLine.setAlpha(1);
        }

    }

    /**
     * 设置此滚动控件是否可以滚动，即是否可变化头项的头项缩小及其所有子项状态
     *
     * @param enable true:可滚动、false:不可滚动
     */
    public void setScaleEnable(boolean enable) {
        mScaleEnable = enable;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Delegates unchanged to the base Behavior.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * The constructor used when the behavior is declared in XML; it is the only path that loads
     * the dimension offsets.
     */
    public HeadBaseScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
