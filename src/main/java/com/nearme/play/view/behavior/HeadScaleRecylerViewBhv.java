/*
 * Extends the recycler-view header behaviour with large-title geometry and a spring snap. The
 * first qualifying vertical nested scroll reads the title, divider and app bar sizes and derives Y
 * thresholds into inherited fields. It then registers a listener that forwards scrolls to
 * onListScroll. When the list goes idle mid-transition, the listener starts mSpring.
 * ReboundListener then scrolls the list step by step until the list's second child reaches either
 * the expanded or the collapsed Y.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.nearme.play.app_common.R;

public class HeadScaleRecylerViewBhv extends HeadBaseScroll {
    private static final String TAG = "HeadScaleRecyclerView";
    /**
     * Turns spring progress into scrollBy deltas; it is registered only by the attribute
     * constructor, so the no-arg constructor leaves spring updates unconnected to the list.
     */
    private ReboundListener mReboundListener;

    public HeadScaleRecylerViewBhv(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mReboundListener = new ReboundListener();
        mSpring.addListener(mReboundListener);
    }

    public HeadScaleRecylerViewBhv() {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final NearAppBarLayout child,
                                       View directTargetChild, final View target, int nestedScrollAxes, int type) {
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 &&
                child.hasScaleableChildren() &&
                (coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight())) {
            // Runs until both values are positive; after that, the geometry is fixed and the
            // listener is not added again.
            if (mListFirstChildInitY <= 0 || mTotalScaleRange <= 0) {
                mTotalScaleRange = child.getTotalScaleRange();

                mContext = coordinatorLayout.getContext();
                mAppBarLayout = child;
                mToolbar = child.findViewById(R.id.toolbar);
                mScrollView = target;

                mTextView = child.findViewById(R.id.toolbar_title);
                // Requires toolbar_title inside a LinearLayout and a tab_divider to exist; unlike
                // the other variant, neither lookup is null-checked.
                mLargeTitleParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                mDividerLine = mAppBarLayout.findViewById(R.id.tab_divider);
                mDividerParams = mDividerLine.getLayoutParams();
                mDividerInitWidth = mResources.getDisplayMetrics().widthPixels - mDividerLineMargin;
                // Example with app bar 300, title 60, divider 2 and padding 16: the
                // negative-margin case gives a first-child Y of 376 and a title Y of 298;
                // otherwise they are 316 and 238.
                if (mLargeTitleParams.topMargin == -mTextView.getHeight()) {//大标题上margin为负的标题高度
                    mListFirstChildInitY = child.getMeasuredHeight() + mTextView.getHeight() + mListFirstChildPadding;
                    mTitleInitLocationY = child.getMeasuredHeight() - mDividerLine.getHeight();
                } else {
                    mListFirstChildInitY = child.getMeasuredHeight() + mListFirstChildPadding;
                    mTitleInitLocationY = child.getMeasuredHeight() - mDividerLine.getHeight() - mTextView.getHeight();
                }

                mOriginLocationY = mListFirstChildInitY;
                mListFirstChildEndY = mListFirstChildInitY - mStandardScroll / 2;
                mToolbarChangeInitY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.toolbar_title_start_change_offset);
                mTitleMarginChangEndY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.title_margin_top_change_offset);
                // Distance between the toolbar-change start and the title-margin end, both
                // measured up from the first child's initial Y.
                mToolbarChangeOffset = mToolbarChangeInitY - mTitleMarginChangEndY;
                mDividerWidthChangeInitY = mListFirstChildInitY - mResources.getDimensionPixelOffset(R.dimen.line_width_range_count_height);
                // Midpoint of the title band, which decides the snap direction; with a title Y of
                // 238 and height 60 it is 268.
                mMiddleLocationY = mTitleInitLocationY + mTextView.getHeight() / 2;
                mTitlePaddingTop = mTextView.getPaddingTop();
                mTitleInitHeight = mTextView.getMeasuredHeight();
                mLargeTitleHeight = mTextView.getMeasuredHeight();

                if (mScrollView instanceof NearRecyclerView) {

                    ((NearRecyclerView) mScrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            HeadScaleRecylerViewBhv.this.onListScroll();
                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            // Reads the second child of the list, so the snap is skipped unless at
                            // least two children are laid out.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && ((ViewGroup) mScrollView).getChildAt(1) != null) {
                                mDividerLine.getLocationOnScreen(mLocation);
                                ((ViewGroup) mScrollView).getChildAt(1).getLocationOnScreen(mListViewLocation);
                                // Divider in the lower half of the title band: the spring's end
                                // value is the child's distance from mOriginLocationY, so the list
                                // scrolls back until that child sits there again.
                                if (mLocation[1] < mTitleInitLocationY + mTextView.getHeight() && mLocation[1] >= mMiddleLocationY) {
                                    // Zeroing both values makes ReboundListener's first delta
                                    // start from 0.
                                    mTempLocationY = 0;
                                    mSpring.setCurrentValue(0);
                                    mSpring.setEndValue(mListViewLocation[1] - mOriginLocationY);
                                } else if (mListViewLocation[1] > mListFirstChildEndY && mLocation[1] < mMiddleLocationY && mLocation[1] >= mTitleInitLocationY) {
                                    mTempLocationY = 0;
                                    mSpring.setCurrentValue(0);
                                    mSpring.setEndValue(mListViewLocation[1] - mListFirstChildEndY);
                                }
                            }
                        }
                    });
                }
            }
        }
        // Never accepts the nested scroll; setup is its only effect.
        return false;
    }

    private class ReboundListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            // Scrolls by the spring's gain since the last step, kept in mTempLocationY. For values
            // 12.7 then 30: 12, then 18, totalling 30.
            mScrollView.scrollBy(0, (int) (spring.getCurrentValue() - mTempLocationY));
            mTempLocationY = (int) mSpring.getCurrentValue();
        }

    }
}
