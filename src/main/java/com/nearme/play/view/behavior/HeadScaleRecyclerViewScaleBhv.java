/*
 * On the first qualifying vertical nested scroll, fills the inherited toolbar, divider and
 * Y-threshold fields from the app bar and its NearRecyclerView target. It then registers a
 * RecyclerView scroll listener that forwards every scroll to the inherited onListScroll. The
 * scroll is never accepted.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.nearme.play.app_common.R;

/**
 * NearRecyclerView variant that fills the HeadBaseScrollScale fields on the first qualifying
 * vertical nested scroll.
 */
public class HeadScaleRecyclerViewScaleBhv extends HeadBaseScrollScale {
    private static final String TAG = "HeadScaleRecyclerView";

    public HeadScaleRecyclerViewScaleBhv (final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadScaleRecyclerViewScaleBhv() {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final NearAppBarLayout child,
                                       View directTargetChild, final View target, int nestedScrollAxes, int type) {
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 &&
                child.hasScaleableChildren() &&
                (coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight())) {
            // Runs until both values are positive, so the scroll listener is registered once that
            // state is reached.
            if (mListFirstChildInitY <= 0 || mTotalScaleRange <= 0) {
                mTotalScaleRange = child.getTotalScaleRange();

                mContext = coordinatorLayout.getContext();
                mAppBarLayout = child;
                mToolbar = child.findViewById(R.id.toolbar);
                mScrollView = target;

                mDividerLine = mAppBarLayout.findViewById(R.id.tab_divider);
                // The divider is optional here; its layout params are read only when it exists.
                if (mDividerLine != null) {
                    mDividerParams = mDividerLine.getLayoutParams();
                }
                mDividerInitWidth = mResources.getDisplayMetrics().widthPixels - mDividerLineMargin;

                // With an app bar height of 200 and a padding of 16, this is 216; if
                // mStandardScroll is 100, the end Y becomes 166 (integer halving).
                mListFirstChildInitY = child.getMeasuredHeight() + mListFirstChildPadding;

                mOriginLocationY = mListFirstChildInitY;
                mListFirstChildEndY = mListFirstChildInitY - mStandardScroll / 2;

                mDividerWidthChangeInitY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.line_width_range_count_height);

                ((NearRecyclerView) mScrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        HeadScaleRecyclerViewScaleBhv.this.onListScroll();
                    }
                });
            }
        }
        return false;
    }
}
