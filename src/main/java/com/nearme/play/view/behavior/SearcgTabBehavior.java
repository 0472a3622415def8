/*
 * Scales the tab divider inside a NearAppBarLayout as the page below it scrolls. On the first
 * qualifying vertical nested-scroll start it caches the app bar's measured height and screen top
 * and hooks a scroll listener on the scrolling view, then declines the nested scroll itself. Each
 * scroll callback reads the screen y of the first visible child of that view and turns how far it
 * has moved past the app bar into a ratio from 0 to 1. That ratio interpolates the divider's
 * height and side margins between origin and target dimension resources, which only the
 * two-argument constructor loads.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app_common.R;

public class SearcgTabBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {

    private static final String TAG = "SubTabBehavior";

    private NearAppBarLayout mAppBarLayout;
    private View mDivider;
    /**
     * Pixel sizes loaded by init; each Origin value applies at scale ratio 0 and each Target value
     * at ratio 1.
     */
    private int mOriginHeight;
    private int mTargetHeight;

    private int mOriginIndicatorBackgroundPaddingLeft;
    private int mTargetIndicatorBackgroundPaddingLeft;

    private int mOriginIndicatorBackgroundPaddingRight;
    private int mTargetIndicatorBackgroundPaddingRight;

    private int mOriginIndicatorBackgroundHeight;
    private int mTargetIndicatorBackgroundHeight;

    private View mScrollView;
    private View mChild;

    /**
     * Cached on the first qualifying nested-scroll start. While either is 0 or less, the next
     * start captures them again, along with the title top and the views.
     */
    private int mMaxHeight = 0;
    private int mTotalScaleRange = 0;
    /**
     * Last applied offset, in the range 0..mMaxHeight. It starts at 0, so a scroll position that
     * also maps to 0 leaves the divider's inflated layout untouched.
     */
    private int mCurrentOffset;

    /**
     * Screen y of the app bar at capture time; the content's screen y is measured against it.
     */
    private int mTitleTop;

    /**
     * Skips init, so every origin and target dimension stays 0.
     */
    public SearcgTabBehavior() {
    }

    public SearcgTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Interpolates each value linearly from origin to target by scaleRatio and truncates to int.
     * For example, origin margin 24, target 0 and ratio 0.25 give 24 + (0 - 24) * 0.25 = 18. The
     * divider's layout params must be MarginLayoutParams for the cast to hold.
     */
    private void changeTabDivider(float scaleRatio) {
        if (mDivider != null) {
            int paddingLeft = (int) (mOriginIndicatorBackgroundPaddingLeft + (mTargetIndicatorBackgroundPaddingLeft - mOriginIndicatorBackgroundPaddingLeft) * scaleRatio);
            int paddingRight = (int) (mOriginIndicatorBackgroundPaddingRight + (mTargetIndicatorBackgroundPaddingRight - mOriginIndicatorBackgroundPaddingRight) * scaleRatio);
            int dividerHeight = (int) (mOriginIndicatorBackgroundHeight + (mTargetIndicatorBackgroundHeight - mOriginIndicatorBackgroundHeight) * scaleRatio);

            ViewGroup.MarginLayoutParams linearParmas = (ViewGroup.MarginLayoutParams) mDivider.getLayoutParams();
            linearParmas.height = dividerHeight;
            linearParmas.leftMargin = paddingLeft;
            linearParmas.rightMargin = paddingRight;
            mDivider.setLayoutParams(linearParmas);
        }
    }

    /**
     * Left and right read the same resources by default, but each goes through its own protected
     * getter so a subclass can override one side alone.
     */
    private void init(Context context) {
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

    protected int getOriginHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_height);
    }

    protected int getTargetHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_height);
    }

    protected int getOriginIndicatorBackgroundPaddingLeft(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_padding);
    }

    protected int getTargetIndicatorBackgroundPaddingLeft(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_padding);
    }

    protected int getOriginIndicatorBackgroundPaddingRight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_padding);
    }

    protected int getTargetIndicatorBackgroundPaddingRight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_padding);
    }

    protected int getOriginIndicatorBackgroundHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_divider_height);
    }

    protected int getTargetIndicatorBackgroundHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_divider_height);
    }

    protected int getOriginTabImageSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_image_size);
    }

    protected int getTargetTabImageSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_image_size);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Looked up across the whole coordinator by id. If no such view exists, scrolling changes
        // nothing.
        if (mDivider == null) {
            mDivider = coordinatorLayout.findViewById(R.id.tab_divider);
        }
        // Qualifies only for vertical scrolls, on an app bar with scalable children, with content
        // tall enough that the space left above it is at most the app bar's height.
        boolean flag = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 // 纵向滚动
                && child.hasScaleableChildren()
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        if (flag) {
            if (mMaxHeight <= 0 || mTotalScaleRange <= 0) {
                mMaxHeight = child.getMeasuredHeight();
                int[] location = new int[2];
                child.getLocationOnScreen(location);
                mTitleTop = location[1];
                mTotalScaleRange = child.getTotalScaleRange();
                mAppBarLayout = child;
                mScrollView = target;
                // Registration happens only inside the first-capture branch, so later starts reuse
                // the same listener. View.setOnScrollChangeListener replaces any listener the
                // target already had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 对于6.0以上系统监听scrollView用OnScrollChangeListener
                    target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            onListScroll();
                        }
                    });
                } else {
                    // Before API 23 only AbsListView targets get callbacks, through this class's
                    // onScroll; other targets are not tracked.
                    if (target instanceof AbsListView) {
                        ((AbsListView) target).setOnScrollListener(this);
                    }
                }
            }

        }
        // Returning false keeps CoordinatorLayout from sending further nested-scroll events here,
        // so updates come only from the scroll listener.
        return false;
    }

    /**
     * Uses the first VISIBLE child of the scrolling view as the reference. It falls back to the
     * view itself when that view is not a ViewGroup or has no visible child.
     */
    private void onListScroll() {
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) mScrollView);
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }
        int[] location = new int[2];
        mChild.getLocationOnScreen(location);
        int y = location[1];
        int newOffset = 0;
        // Clamps the offset to 0..mMaxHeight. With mTitleTop 100 and mMaxHeight 200, y 250 gives
        // 100 + 200 - 250 = 50, y 80 gives 200 and y 320 gives 0.
        if (y < mTitleTop) {
            newOffset = mMaxHeight;
        } else if (y > mTitleTop + mMaxHeight) {
            newOffset = 0;
        } else {
            newOffset = 0 + (mTitleTop + mMaxHeight - y);
        }

        // Skips the relayout when the position maps to the same offset as last time.
        if (mCurrentOffset == newOffset) {
            return;
        }
        mCurrentOffset = newOffset;
        // The ratio is the offset over mMaxHeight, so the example's 50 gives 0.25 and a full 200
        // gives 1.
        float scaleRatio = Math.abs(mCurrentOffset) / (float) mMaxHeight;
        changeTabDivider(scaleRatio);
    }

    /**
     * Left empty; state changes alone never move the divider, since onScroll handles that.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }
}
