/*
 * Same anchoring as HeadBaseScroll, but onListScroll shrinks the toolbar's title view down to 0.72
 * of its size instead of fading a large title. It also widens the divider the same way, and
 * applies no alpha changes. Views, layout params and Y thresholds are fields the caller sets;
 * init, which only the XML constructor calls, loads the title-range and margin dimensions.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.nearx.uikit.utils.NearViewUtil;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.nearme.play.app_common.R;

/**
 * 列表顶部头用的滚动view基础类 - 缩小字体
 */
public class HeadBaseScrollScale extends CoordinatorLayout.Behavior<NearAppBarLayout> {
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
     * 是否可缩放
     */
    protected boolean mScaleEnable = true;
    protected int[] mLocation = new int[2];
    /**
     * 中间字体
     */
    protected TextView mTextView;
    /**
     * 左上部标题
     */
    protected NearToolbar mToolbar;
    /**
     * 线条区域，取决于滚动的高度
     */
    public int mDividerInitWidth;
    protected View mDividerLine;
    protected ViewGroup.LayoutParams mDividerParams;
    protected int mDividerLineMargin;
    protected Resources mResources;
    private int mTitleAlphaChangeOffset;
    private float mTitleAlphaRange;
    protected int mDividerWidthChangeInitY;
    private float mDividerWidthRange;
    /**
     * 分类页滑动区域顶部留白
     */
    protected int mListFirstChildPadding;

    /**
     * Skips init, so the title range and divider margin stay 0.
     */
    public HeadBaseScrollScale() {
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
        // Uses the scale-specific title range dimension, not the alpha one used by HeadBaseScroll.
        mTitleAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.title_scale_rang_min_count_height);//标题变化区间
        mDividerLineMargin = this.mContext.getResources().getDimensionPixelOffset(R.dimen.common_margin) * 2;//线条两边各一个标准间距
        mStandardScroll = this.mContext.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
    }

    /**
     * Same anchoring as HeadBaseScroll, but it scales the toolbar title instead of fading a large
     * title. mScrollView, mToolbar, the divider line and its params must be set before this is
     * called.
     */
    public void onListScroll() {
        // Reset each call so that a child which has since become hidden is not reused.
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
        // Falls back to the scroll view when no visible child is found.
        if (mChild == null) {
            mChild = mScrollView;
        }
        int[] childLocations = new int[2];
        mChild.getLocationOnScreen(childLocations);
        int childTop = childLocations[1];
        //可滑动的标题高度变化
        int titleAlphaY = childTop >= (mListFirstChildInitY - mTitleAlphaChangeOffset) ? ((childTop > mListFirstChildInitY) ? 0 : (mListFirstChildInitY - childTop)) : mTitleAlphaChangeOffset;
        mCurrentOffset = titleAlphaY;
        // May be null; scaling is then skipped, but the divider is still updated.
        View toolbarTitleView = mToolbar.getTitleView();

        if (toolbarTitleView != null) {
            // The pivot sits at the title's leading top corner, left in LTR and right in RTL, so
            // the shrinking text stays anchored at its start edge.
            if (!NearViewUtil.isRtl(mToolbar)) {
                toolbarTitleView.setPivotX(0);
                toolbarTitleView.setPivotY(0);
            } else {
                toolbarTitleView.setPivotX(toolbarTitleView.getWidth());
                toolbarTitleView.setPivotY(0);
            }
            // Beyond this range the scale is held at its minimum.
            if (childTop > mListFirstChildInitY - mTitleAlphaChangeOffset) {
                //标题最多缩小到0.72倍
                mTitleAlphaRange = ((float) Math.abs(mCurrentOffset) / mTitleAlphaChangeOffset);
                // Example: with a range of 100, an offset of 20 gives scale 0.8, and any offset of
                // 28 or more is held at 0.72.
                if (mTitleAlphaRange > 0.28F) {
                    mTitleAlphaRange = 0.28F;
                }
            } else {
                mTitleAlphaRange = 0.28F;
            }
            // The same factor on both axes keeps the text's proportions.
            toolbarTitleView.setScaleX(1 - mTitleAlphaRange);
            toolbarTitleView.setScaleY(1 - mTitleAlphaRange);
        }

        //分割线宽度变化
        int dividerLineWidthY = childTop < mListFirstChildEndY ? (mDividerWidthChangeInitY - mListFirstChildEndY) : ((childTop > mDividerWidthChangeInitY) ? 0 : (mDividerWidthChangeInitY - childTop));
        mCurrentOffset = dividerLineWidthY;
        if (childTop >= mListFirstChildEndY) {
            mDividerWidthRange = ((float) Math.abs(dividerLineWidthY) / (mDividerWidthChangeInitY - mListFirstChildEndY));
            mDividerParams.width = (int) (mDividerInitWidth + mDividerLineMargin * mDividerWidthRange);
        } else {
            mDividerParams.width = mDividerInitWidth + mDividerLineMargin;
        }
        mDividerLine.setLayoutParams(mDividerParams);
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

    public HeadBaseScrollScale(Context context, AttributeSet attrs) {
        // The constructor used from XML; it is the only path that calls init.
        super(context, attrs);
        init(context);
    }
}
