/*
 * Drives a tab divider's height and side margins from how far a list has scrolled under a
 * NearAppBarLayout. The first qualifying vertical nested scroll records the app bar's height and
 * screen top and the scrolling target, then hooks a scroll listener onto that target. Each scroll
 * event reads the screen Y of the target's first visible child and turns it into an offset between
 * 0 and the bar height. The offset becomes a 0..1 fraction that interpolates the divider between
 * its origin and target dimensions. Calling reset clears the recorded geometry so the next nested
 * scroll records it again.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app_common.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgListView;

public class SubTabBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {
    private static final String TAG = "SubTabBehavior";

    private int mTargetHeight;

    private int mOriginHeight;

    private int mTargetIndicatorBackgroundHeight;

    private int mOriginIndicatorBackgroundHeight;

    private int mTargetIndicatorBackgroundPaddingLeft;

    private int mOriginIndicatorBackgroundPaddingLeft;

    private int mTargetIndicatorBackgroundPaddingRight;

    private int mOriginIndicatorBackgroundPaddingRight;

    /**
     * Screen Y of the app bar's top edge, recorded together with mMaxHeight; list positions are
     * measured against it.
     */
    private int mTitleTop;

    /**
     * Last offset applied to the divider, kept so that a scroll event producing the same offset
     * skips the layout pass.
     */
    private int mCurrentOffset;

    private NearAppBarLayout mAppBarLayout;
    private View mScrollView;
    private View mChild;
    /**
     * This and mTotalScaleRange stay 0 until a nested scroll records them; while either is not
     * positive, scroll events are ignored and the next nested scroll records them again.
     */
    private int mMaxHeight = 0;
    private int mTotalScaleRange = 0;

    private View mDivider;

    public SubTabBehavior() {
        super();
    }

    public SubTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        QGLog.debug(TAG, "init");
        Resources res = context.getResources();
        mOriginHeight = getOriginHeight(res);
        mTargetHeight = getTargetHeight(res);
        mOriginIndicatorBackgroundPaddingLeft = getOriginIndicatorBackgroundPaddingLeft(res);
        mTargetIndicatorBackgroundPaddingLeft = getTargetIndicatorBackgroundPaddingLeft(res);
        mOriginIndicatorBackgroundPaddingRight = getOriginIndicatorBackgroundPaddingRight(res);
        mTargetIndicatorBackgroundPaddingRight = getTargetIndicatorBackgroundPaddingRight(res);
        mOriginIndicatorBackgroundHeight = getOriginIndicatorBackgroundHeight(res);
        mTargetIndicatorBackgroundHeight = getTargetIndicatorBackgroundHeight(res);
    }

    /**
     * Maps the content's screen position to an offset from 0 to mMaxHeight. Example with mTitleTop
     * 100 and mMaxHeight 200: y 250 gives 200 + 100 - 250 = 50, so percent is 0.25; y 350 gives 0;
     * y 50 gives 200, so percent is 1.
     */
    private void onListScroll() {
        if (mMaxHeight <= 0 || mTotalScaleRange <= 0) {
            return;
        }
        // Falls back to the scroll view itself when it is not a ViewGroup or has no visible child.
        mChild = null;
        if (mScrollView instanceof ViewGroup && ((ViewGroup) mScrollView).getChildCount() > 0) {
            ViewGroup listViewGroup = (ViewGroup) mScrollView;
            for (int i = 0; i < listViewGroup.getChildCount(); i++) {
                if (listViewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                    mChild = listViewGroup.getChildAt(i);
                    break;
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }

        int[] location1 = new int[2];
        mChild.getLocationOnScreen(location1);
        int y = location1[1];
        int newOffset = 0;
        // Content above the bar top counts as fully scrolled; content below mTitleTop + mMaxHeight
        // leaves newOffset at 0.
        if (y < mTitleTop) {
            newOffset = mMaxHeight;
        } else if (y <= mTitleTop + mMaxHeight) {
            newOffset = mMaxHeight + mTitleTop - y;
        }
        if (mCurrentOffset == newOffset) {
            return;
        }
        mCurrentOffset = newOffset;
        // newOffset is never negative here, so the fraction stays within 0..1.
        float percent = (float)Math.abs(newOffset) / mMaxHeight;
        changeTabDivider(percent);
    }

    /**
     * On API 23 and up, setOnScrollChangeListener replaces any scroll-change listener already set
     * on the view.
     */
    private void bindListener(View scrollView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onListScroll();
                }
            });
        } else {
            // On older APIs only QgListView and AbsListView get a listener; those route through
            // onScroll, and other views get none.
            if (scrollView instanceof QgListView) {
                ((QgListView) scrollView).addOnScrollListener(this);
            } else if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).setOnScrollListener(this);
            }
        }
    }

    /**
     * Linear interpolation from origin to target. Example: origin margin 24, target 0, percent
     * 0.25 gives 24 + (0 - 24) * 0.25 = 18. The divider's layout params must be
     * MarginLayoutParams, or the cast fails.
     */
    private void changeTabDivider(float percent) {
        if (mDivider != null) {
            int paddingLeft = (int) (mOriginIndicatorBackgroundPaddingLeft + (mTargetIndicatorBackgroundPaddingLeft - mOriginIndicatorBackgroundPaddingLeft) * percent);
            int paddingRight = (int) (mOriginIndicatorBackgroundPaddingRight + (mTargetIndicatorBackgroundPaddingRight - mOriginIndicatorBackgroundPaddingRight) * percent);
            int height = (int) (mOriginIndicatorBackgroundHeight + (mTargetIndicatorBackgroundHeight - mOriginIndicatorBackgroundHeight) * percent);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mDivider.getLayoutParams();
            params.height = height;
            params.leftMargin = paddingLeft;
            params.rightMargin = paddingRight;
            mDivider.setLayoutParams(params);
        }
    }

    protected int getOriginHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_height);
    }

    protected int getTargetHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_height);
    }

    protected int getTargetTabImageSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_image_size);
    }

    protected int getOriginTabImageSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_image_size);
    }

    protected int getTargetIndicatorBackgroundPaddingLeft(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_padding);
    }

    protected int getTargetIndicatorBackgroundPaddingRight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_padding);
    }

    protected int getOriginIndicatorBackgroundPaddingLeft(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_padding);
    }

    protected int getOriginIndicatorBackgroundPaddingRight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_padding);
    }

    protected int getOriginIndicatorBackgroundHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_divider_height);
    }

    protected int getTargetIndicatorBackgroundHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_divider_height);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Sets the divider back to its origin dimensions and makes the next qualifying nested scroll
     * record the geometry again.
     */
    public void reset() {
        mMaxHeight = 0;
        mTotalScaleRange = 0;
        mCurrentOffset = 0;
        changeTabDivider(0);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // The divider is looked up once from the coordinator and cached.
        if (mDivider == null) {
            mDivider = coordinatorLayout.findViewById(R.id.tab_divider);
        }
        // Only vertical scrolls qualify, and only when the app bar has scaleable children and the
        // space left beside the scrolling child is no taller than the app bar.
        boolean scroll = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && (child).hasScaleableChildren()
                && coordinatorLayout.getHeight() - directTargetChild.getHeight()
                <= (child).getHeight();
        // Recording and listener binding happen only while the stored geometry is unset, so
        // repeated nested scrolls do not add more listeners.
        if (scroll && (mMaxHeight <= 0 || mTotalScaleRange <= 0)) {
            mMaxHeight = child.getMeasuredHeight();
            int[] location1 = new int[2];
            child.getLocationOnScreen(location1);
            mTitleTop = location1[1];
            mTotalScaleRange = (child).getTotalScaleRange();
            mAppBarLayout = child;
            mScrollView = target;
            bindListener(target);
        }

        // Always declines the nested scroll; the behavior reacts only through the listener bound
        // above.
        return false;
    }
}
