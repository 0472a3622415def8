/*
 * Fades the divider line of a NearAppBarLayout in and out as content scrolls beneath it. The
 * constructor reads spacing dimensions and, when given both views, calls initNestedScroll. That
 * method records the bar's geometry and divider once, refreshes the bar's bottom screen Y, and
 * registers a listener chosen by the scroll view's type. RecyclerViews feed onScrolled, which
 * tracks total scrolled distance; on API 23 and up, other views use scroll-change events;
 * AbsListView callbacks go to onScroll. In every path the divider is shown once content has moved
 * under the bar and hidden at the top.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.comp.common.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.component.RecyclerListSwitchView;

public class ToolbarBehavior extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {
    private View mDivider;
    private int dividerBottom;//app bar 底部在屏幕上的Y坐标
    private int mNewOffset;
    private int mMaxWidth;
    private int mMaxHeight;
    private int mAlphaMinHeight;
    /**
     * Running sum of RecyclerView dy values since this object was created; it is never reset.
     */
    private int totalScrollDistance;
    private int[] mLocation = new int[2];

    private int mCurrentOffset;
    private int mMarginLeftRight;
    private int mStandardScroll;
    private int mLocationY;
    private View mChild;
    private View mScrollView;
    private int mMinHeight;
    private ViewGroup.LayoutParams mDividerParams;


    /**
     * mMinHeight is set to 0 here; initNestedScroll runs only when both appBarLayout and root are
     * non-null.
     */
    public ToolbarBehavior(Context context, NearAppBarLayout appBarLayout, View root) {
        Resources resources = context.getResources();
        mMarginLeftRight = resources.getDimensionPixelOffset(R.dimen.NXcommon_margin);
        mStandardScroll = resources.getDimensionPixelOffset(R.dimen.NXstandard_scroll_height);
        mMinHeight = 0;
        if (root != null && appBarLayout != null) {
            initNestedScroll(appBarLayout, root);
        }
    }

    /**
     * Uses the screen Y of the first visible child, or of the scroll view itself when none is
     * found, to drive the divider's alpha.
     */
    private void onListScroll(boolean isOrange) {
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup listViewGroup = (ViewGroup) mScrollView;
            if (listViewGroup.getChildCount() > 0) {
                for (int i = 0; i < listViewGroup.getChildCount(); i++) {
                    if (listViewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = listViewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }

        mChild.getLocationOnScreen(mLocation);
        //mLocation[1] 控件相当于屏幕Y坐标
        mLocationY = mLocation[1];
        QGLog.debug("lxc", "maxHeight=" + mMaxHeight + " mAlphaMinHeight=" + mAlphaMinHeight + " mLocationY=" + mLocationY);
        mNewOffset = 0;
        if (isOrange) {
            if (mDivider != null) {
                if (!NearManager.isTheme2()) {
                    // Example with mStandardScroll 100 and mMaxHeight 300, so mAlphaMinHeight is
                    // 250: Y 280 gives offset 20 and alpha 20 / 50 = 0.4; Y below 250 gives 50 and
                    // alpha 1; Y above 300 gives 0.
                    if (mLocationY < mAlphaMinHeight) {
                        mNewOffset = mStandardScroll / 2;
                    } else if (mLocationY > mMaxHeight) {
                        mNewOffset = 0;
                    } else {
                        mNewOffset = mMaxHeight - mLocationY;
                    }
                    mCurrentOffset = mNewOffset;
                    // mStandardScroll / 2 is integer division, matching the offset cap set above.
                    float percent = (float) Math.abs(mCurrentOffset) / (mStandardScroll / 2);
                    mDivider.setAlpha(percent);

                }
            }
        } else {
            mDivider.setAlpha(1);
        }
    }

    public void initNestedScroll(NearAppBarLayout appBarLayout, final View scrollView) {
        // The bar's geometry and divider are recorded only on the first call; later calls refresh
        // only dividerBottom and register another listener.
        if (mMaxHeight <= 0) {
            mMaxHeight = appBarLayout.getMeasuredHeight() + appBarLayout.getTop();
            // The fade band is the half-scroll distance ending at the bar's bottom.
            mAlphaMinHeight = mMaxHeight - mStandardScroll / 2;
            mScrollView = scrollView;
            mDivider = appBarLayout.findViewById(R.id.divider_line);
            if (mDivider != null) {
                mDividerParams = mDivider.getLayoutParams();
            }
            mMaxWidth = appBarLayout.getMeasuredWidth();
        }
        int[] location = new int[2];
        appBarLayout.getLocationOnScreen(location);
        dividerBottom = location[1] + appBarLayout.getMeasuredHeight();

        // RecyclerListSwitchView is tested before RecyclerView so that its own addOnScrollListener
        // is used.
        if (scrollView instanceof RecyclerListSwitchView) {
            ((RecyclerListSwitchView) scrollView).addOnScrollListener(this);
        } else if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).addOnScrollListener(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (mDivider == null) {
                        return;
                    }
                    // Any vertical scroll offset shows the divider; returning to 0 hides it.
                    if (scrollY > 0) {
                        mDivider.setAlpha(1.0f);
                    } else {
                        mDivider.setAlpha(0f);
                    }
                }
            });
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A negative first visible position is treated as invalid and leaves the divider
        // untouched.
        if (firstVisibleItem < 0) {
            return;
        }
        if (mDivider != null) {
            // Once the first item has scrolled off, content is surely under the bar.
            if (firstVisibleItem > 0) {
                mDivider.setAlpha(1.0f);
            } else if (view.getChildCount() > 0) {
                view.getChildAt(0).getLocationOnScreen(mLocation);
                // The first child's top lying above the bar's bottom means it has slid beneath the
                // bar.
                if (dividerBottom > mLocation[1]) {
                    mDivider.setAlpha(1.0f);
                } else {
                    mDivider.setAlpha(0f);
                }
            } else {
                mDivider.setAlpha(0f);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //onScroll()滚动距离   totalScrollDistance滚动总距离
        totalScrollDistance += dy;
        QGLog.debug("lrh", "dy=" + totalScrollDistance);
        if (mDivider == null) {
            return;
        }
        // Example: scrolling down 30 and then back up 30 brings the total to 0 and hides the
        // divider again.
        if (totalScrollDistance > 0) {
            mDivider.setAlpha(1.0f);
        } else {
            mDivider.setAlpha(0f);
        }
    }
}
