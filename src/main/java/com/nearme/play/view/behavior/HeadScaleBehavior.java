/*
 * Scales the app bar header in step with how far the scrolling content has moved up into the
 * header's height. The first qualifying vertical nested scroll stores the app bar, its measured
 * height and the scroll target in onStartNestedScroll, then attaches a scroll listener to the
 * target. Each scroll callback, while mScaleEnable is true, runs onListScroll, which turns the
 * on-screen Y of the content into a ratio from 0 to 1 and passes it to the app bar's
 * dispatchScaleRange.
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

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.log.QGLog;

public class HeadScaleBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {
    private final static String TAG = "HeadScaleBehavior";

    /**
     * Nested-scroll target stored on the first qualifying scroll; onListScroll reads its position
     * on every callback.
     */
    private View mScrollView;
    private View mChild;
    /**
     * Last offset sent to the app bar, used to skip repeated identical updates; it starts at 0, so
     * a resting list sends nothing.
     */
    private int mCurrentOffset;
    /**
     * Measured app bar height, used both as the upper bound for the offset and as the divisor for
     * the ratio.
     */
    private int mMaxHeight = 0;
    private NearAppBarLayout mAppBarLayout;
    /**
     * In this class it is read only by the capture condition in onStartNestedScroll.
     */
    private int mTotalScaleRange = 0;
    private View searchView;

    // 允许自定义是否可以伸缩
    private boolean mScaleEnable = true;

    public HeadScaleBehavior() {
        super();
    }

    public HeadScaleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the first visible child of the target, or the target itself when it is not a
     * ViewGroup or has no visible child.
     */
    private void onListScroll() {
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup scrollViewGroup = (ViewGroup) mScrollView;
            if (scrollViewGroup.getChildCount() > 0) {
                for (int i = 0; i < scrollViewGroup.getChildCount(); i++) {
                    if (scrollViewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = scrollViewGroup.getChildAt(i);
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
        int offset = 0;
        // With mMaxHeight 300: a child at Y 120 gives offset 180 and ratio 0.6; Y -10 gives 300
        // and ratio 1.0; Y 400 gives 0.
        if (location[1] < 0) {
            offset = mMaxHeight;
        } else if (location[1] <= mMaxHeight) {
            offset = mMaxHeight - location[1];
        }

        if (mCurrentOffset == offset) {
            return;
        }
        mCurrentOffset = offset;
        float scaleRange = ((float) Math.abs(offset)/mMaxHeight);
        QGLog.d(TAG, "scaleRange = "+scaleRange);
        mAppBarLayout.dispatchScaleRange(scaleRange);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!mScaleEnable) {
            return;
        }
        onListScroll();
    }

    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final NearAppBarLayout child,
            View directTargetChild, final View target, int nestedScrollAxes, int type) {
        // Reacts only to vertical scrolls, only when the app bar has scaleable children, and only
        // when the space above the target is no larger than the app bar.
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 &&
                child.hasScaleableChildren() &&
                (coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight())) {
            // Runs until both values are positive, so after that the listener is not attached
            // again.
            if (mMaxHeight <= 0 || mTotalScaleRange <= 0) {
                mMaxHeight = child.getMeasuredHeight();
                mTotalScaleRange = child.getTotalScaleRange();
                mAppBarLayout = child;
                mScrollView = target;

                // setOnScrollChangeListener needs API 23; below that, only AbsListView targets get
                // updates, through onScroll.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(final View v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
                            if (!mScaleEnable) {
                                return;
                            }
                            onListScroll();
                        }
                    });

                } else {
                    if (target instanceof AbsListView) {
                        ((AbsListView) target).setOnScrollListener(this);
                    }
                }
            }

        }
        // Never accepts the nested scroll; the method is used only to set up the listener.
        return false;
    }
}
