/*
 * Fades in and then widens the tab divider of a NearAppBarLayout as the content below scrolls up.
 * The first qualifying vertical nested-scroll start caches the app bar's measured size, the
 * divider and the scrolling view. Every qualifying start then sets a scroll listener that calls
 * onListScroll, while the behavior declines the nested scroll itself. onListScroll maps the screen
 * y of the scrolling view's first visible child onto two consecutive halves of
 * standard_scroll_height, alpha first and width second. It does nothing when there is no divider
 * or NearManager.isTheme2() is true.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app_common.R;

public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {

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

    /**
     * Reused for every position read, so scrolling does not allocate.
     */
    private int[] mLocation = new int[2];
    private ViewGroup.LayoutParams mDividerParams;

    /**
     * Skips init, which leaves the margin and the standard scroll at 0.
     */
    public SecondToolbarBehavior() {
    }

    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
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
        // Qualifies on vertical scrolls where the coordinator height minus the content's height is
        // at most the app bar's height.
        boolean flag = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 // 纵向滚动
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        if (flag) {
            if (mMaxHeight <= 0) {
                mContext = coordinatorLayout.getContext();
                mMaxHeight = child.getMeasuredHeight();
                // Alpha completes at mMaxHeight - S/2 and width at mMaxHeight - S. For example,
                // height 300 and scroll 100 give 250 and 200. These are screen y values, compared
                // directly with the child's position.
                mAlphaMinHeight = mMaxHeight - mStandardScroll / 2;
                mMinHeight = mMaxHeight - mStandardScroll;
                mScrollView = target;
                mDivider = child.findViewById(R.id.tab_divider);
                if (mDivider != null) {
                    mDividerParams = mDivider.getLayoutParams();
                }
                mMaxWidth = child.getMeasuredWidth();
                mAppBarLayout = child;
            }
            // Runs on every qualifying start, not just the first, and replaces the previous
            // listener on API 23+. onListScroll still measures the mScrollView captured first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 对于6.0以上系统监听scrollView用OnScrollChangeListener
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll();
                    }
                });
            } else {
                if (target instanceof AbsListView) {
                    ((AbsListView) target).setOnScrollListener(this);
                }
            }
        }
        // Returning false means CoordinatorLayout sends no further nested-scroll events here; the
        // listener alone drives the updates.
        return false;
    }

    /**
     * Reads the screen y of the first VISIBLE child, or of the view itself when none is visible.
     * There is no unchanged-offset shortcut, so the alpha and layout params are reapplied on every
     * callback.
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
        mChild.getLocationOnScreen(mLocation);
        mLocationY = mLocation[1];
        mNewOffset = 0;
        if (mDivider != null && !NearManager.isTheme2()) {
            // Clamps the offset to 0..S/2. With mMaxHeight 300 and S 100, y 275 gives 25 and alpha
            // 0.5, any y below 250 gives alpha 1, and any y above 300 gives alpha 0.
            if (mLocationY < mAlphaMinHeight) {
                mNewOffset = mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float scaleRatio = (float) Math.abs(mCurrentOffset) / (float) (mStandardScroll / 2);
            mDivider.setAlpha(scaleRatio);
        }

        // Width stage, over y from mMaxHeight minus half the standard scroll up to mMinHeight. It uses the
        // other half (mStandardScroll - mStandardScroll / 2) so that odd values still add up.
        // mDividerParams is set whenever mDivider is.
        if (mDivider != null && !NearManager.isTheme2()) {
            if (mLocationY < mMinHeight) {
                mNewOffset = mStandardScroll - mStandardScroll / 2;
            } else if (mLocationY > mMaxHeight - mStandardScroll / 2) {
                mNewOffset = 0;
            } else {
                mNewOffset = mMaxHeight - mStandardScroll / 2 - mLocationY;
            }
            mCurrentOffset = mNewOffset;
            float scaleRatio = (float) Math.abs(mCurrentOffset) / (float) (mStandardScroll - mStandardScroll / 2);
            // The width grows from mMaxWidth minus both margins at ratio 0 to the full mMaxWidth
            // at ratio 1. With 1080 and margin 24, ratio 0.5 gives 1080 - 48 * 0.5 = 1056.
            mDividerParams.width = (int) (mMaxWidth - mMarginLeftRight * 2 * (1 - scaleRatio));
            mDivider.setLayoutParams(mDividerParams);
        }
    }

    /**
     * Left empty; before API 23, onScroll covers the AbsListView updates.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }
}
