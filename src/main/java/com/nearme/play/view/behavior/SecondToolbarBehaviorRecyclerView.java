/*
 * Fades and widens the tab divider of a NearAppBarLayout based on the position of a
 * NearRecyclerView's first visible child. The first qualifying vertical nested-scroll start caches
 * sizes, the divider and the scrolling view, and adds a RecyclerView scroll listener. The behavior
 * then declines the nested scroll, so every update comes from that listener calling onListScroll.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.NearManager;
import com.nearme.play.app_common.R;

/**
 * Same divider fade and widening as SecondToolbarBehavior, but driven by RecyclerView scroll
 * callbacks.
 */
public class SecondToolbarBehaviorRecyclerView extends CoordinatorLayout.Behavior<NearAppBarLayout> {

    private NearAppBarLayout mAppBarLayout;

    private View mDivider;

    private View mScrollView;
    private View mChild;

    private int mMaxHeight;
    private int mNewOffset;
    private int mLocationY;

    private int mCurrentOffset;
    private int mMinHeight;
    private int mAlphaMinHeight;

    private int mMarginLeftRight;
    private Context mContext;
    private int mMaxWidth;
    private int mStandardScroll;

    private int[] mLocation = new int[2];
    private ViewGroup.LayoutParams mDividerParams;

    /**
     * Skips init, which leaves the margin and the standard scroll at 0.
     */
    public SecondToolbarBehaviorRecyclerView() {
    }

    public SecondToolbarBehaviorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mMarginLeftRight = context.getResources().getDimensionPixelOffset(R.dimen.common_margin);
        mStandardScroll = context.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
        mMinHeight = 0;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Qualifies for vertical scrolls whose content leaves no more than the app bar's height
        // above it.
        boolean flag = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 // 纵向滚动
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        if (flag) {
            if (mMaxHeight <= 0) {
                mContext = coordinatorLayout.getContext();
                mMaxHeight = child.getMeasuredHeight();
                // Screen-y thresholds: alpha ends at mMaxHeight - S/2 and width at mMaxHeight - S.
                mAlphaMinHeight = mMaxHeight - mStandardScroll / 2;
                mMinHeight = mMaxHeight - mStandardScroll;
                mScrollView = target;
                mDivider = child.findViewById(R.id.tab_divider);
                if (mDivider != null) {
                    mDividerParams = mDivider.getLayoutParams();
                }
                mMaxWidth = child.getMeasuredWidth();
                mAppBarLayout = child;

            ((NearRecyclerView)mScrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Recomputes on every state change as well as on each scrolled frame. At state
                    // 0, RecyclerView's idle state, it also writes the divider's screen position
                    // into the shared mLocation array.
                    onListScroll();
                    if (newState == 0 && mDivider != null)
                        mDivider.getLocationOnScreen(mLocation);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onListScroll();
                }
            });
            }
        }
        // Returning false keeps further nested-scroll events away, so updates flow only through
        // the listener.
        return false;
    }

    /**
     * Same two stages as SecondToolbarBehavior. Alpha runs over y from mMaxHeight down to
     * mMaxHeight minus half mStandardScroll. Width then runs from that point down to mMaxHeight
     * minus mStandardScroll. For example, 300 and 100 with y 225 give alpha 1 and width ratio 0.5.
     */
    private void onListScroll() {
        // The reference view is the first VISIBLE child, or the RecyclerView itself when no child
        // is visible.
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
        mChild.getLocationOnScreen(mLocation);
        mLocationY = mLocation[1];
        mNewOffset = 0;
        // Both stages are skipped when there is no divider or NearManager.isTheme2() is true, so
        // the divider keeps its last alpha and width.
        if (mDivider != null && !NearManager.isTheme2()) {
            if (mLocationY < mAlphaMinHeight) {
                mNewOffset = mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            // Divides by S/2, the length of the alpha range. For example, S 100 and offset 25 give
            // alpha 0.5.
            float scaleRatio = (float) Math.abs(mCurrentOffset) / (float) (mStandardScroll / 2);
            mDivider.setAlpha(scaleRatio);
        }

        if (mDivider != null && !NearManager.isTheme2()) {
            if (mLocationY < mMinHeight) {
                // Uses S - S/2 so the two halves sum to S when S is odd; for example, 101 splits
                // into 50 and 51.
                mNewOffset = mStandardScroll - mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight - mStandardScroll / 2) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mStandardScroll / 2 - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float scaleRatio = (float) Math.abs(mCurrentOffset) / (float) (mStandardScroll - mStandardScroll / 2);
            // At ratio 0 the divider is mMaxWidth minus both margins, and at ratio 1 it takes the
            // full width. With 1080, margin 24 and ratio 0.5, the width is 1056.
            mDividerParams.width = (int) (mMaxWidth - mMarginLeftRight * 2 * (1 - scaleRatio));
            mDivider.setLayoutParams(mDividerParams);
        }
    }

}
