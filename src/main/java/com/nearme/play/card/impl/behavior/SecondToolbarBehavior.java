/*
 * Drives a collapsing toolbar effect from where the content under a NearAppBarLayout sits on
 * screen. When a vertical nested scroll starts and the content fits within the bar's height,
 * onStartNestedScroll stores the bar's measured size, its divider and the scroll target, then
 * hooks a scroll listener onto the target. Each scroll runs onListScroll, which maps the Y of the
 * first visible content child onto ramps. Normally the divider fades in and widens to full width;
 * when ConfigUtil.isBP() is true, the bar's elevation rises instead.
 */
package com.nearme.play.card.impl.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.card.impl.R;

public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout>
        implements AbsListView.OnScrollListener {

    private View mChild;
    private View mDivider;
    private ViewGroup.LayoutParams mDividerParams;
    private int mLocationY;
    private int mStandardScroll;
    private int mMinHeight;
    private int mMaxHeight;
    private int mAlphaMinHeight;
    private int mCurrentOffset;
    private int mNewOffset;
    private int[] mLocation = new int[2];
    private int mMarginLeftRight;
    private View mScrollView;
    private int mMaxWidth;
    private NearAppBarLayout mAppBarLayout;
    private Context mContext;

    public SecondToolbarBehavior() {
        super();
    }

    /**
     * Only this constructor runs init; an instance built with the no-argument constructor keeps
     * the margin and the standard scroll at 0.
     */
    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mMarginLeftRight =
                context.getResources().getDimensionPixelOffset(R.dimen.common_margin);
        this.mStandardScroll =
                context.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
        // The width ramp's upper end is set once the bar has been measured.
        this.mMinHeight = (0);
    }

    private void onListScroll() {
        this.mChild = null;
        // Tracks the first visible child of the target, falling back to the target itself when it
        // has no visible child or is not a ViewGroup.
        if (this.mScrollView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.mScrollView;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        this.mChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (this.mChild == null) {
            this.mChild = this.mScrollView;
        }
        this.mChild.getLocationOnScreen(this.mLocation);
        this.mLocationY = this.mLocation[1];
        this.mNewOffset = 0;
        float alpha;
        if (this.mDivider != null && !ConfigUtil.isBP()) {
            // Fade ramp: the offset grows from 0 at y = mMaxHeight to half the standard scroll at
            // mAlphaMinHeight, so alpha runs from 0 to 1. With mMaxHeight 200 and mStandardScroll
            // 100, mAlphaMinHeight is 150, and y = 175 gives offset 25 and alpha 0.5.
            if (this.mLocationY < this.mAlphaMinHeight) {
                this.mNewOffset = (this.mStandardScroll / 2);
            } else {
                if (this.mLocationY > this.mMaxHeight) {
                    this.mNewOffset = 0;
                } else {
                    this.mNewOffset = (this.mMaxHeight - this.mLocationY);
                }
            }
            this.mCurrentOffset = this.mNewOffset;
            alpha = (float) Math.abs(this.mCurrentOffset) / (float) (this.mStandardScroll / 2);
            this.mDivider.setAlpha(alpha);
        }
        if (this.mDivider != null && !ConfigUtil.isBP()) {
            // The width ramp covers the next half standard scroll of lower Y values, from 0 at
            // mMaxHeight - mStandardScroll/2 to its cap at mMinHeight. With the same numbers, y =
            // 125 gives offset 150 - 125 = 25 and alpha 0.5.
            if (this.mLocationY < this.mMinHeight) {
                this.mNewOffset = this.mStandardScroll - this.mStandardScroll / 2;
            } else {
                if (this.mLocationY > this.mMaxHeight - this.mStandardScroll / 2) {
                    this.mNewOffset = 0;
                } else {
                    this.mNewOffset =
                            this.mMaxHeight
                                    - this.mStandardScroll / 2
                                    - this.mLocationY;
                }
            }
            this.mCurrentOffset = this.mNewOffset;
            // The divisor is the same value the offset is capped at, so alpha reaches exactly 1
            // even when the scroll is odd: 101 caps at 51 and divides by 51.
            alpha = (float) Math.abs(this.mCurrentOffset) / (this.mStandardScroll - this.mStandardScroll / 2);
            // Alpha 0 insets the divider by the margin on both sides, and alpha 1 gives the bar's
            // full width. With mMaxWidth 1080, a margin of 48 and alpha 0.5, the width is 1080 -
            // 48 = 1032.
            this.mDividerParams.width =
                    (int)
                            (this.mMaxWidth - 2 * this.mMarginLeftRight * (1 - alpha));
            this.mDivider.setLayoutParams(this.mDividerParams);
        }
        // On this path the divider is left alone, and the fade ramp drives elevation from 0 up to
        // 8 pixels, set only on API 21 and above where setElevation exists.
        if (ConfigUtil.isBP()) {
            if (this.mLocationY < this.mAlphaMinHeight) {
                this.mNewOffset = (this.mStandardScroll / 2);
            } else {
                if (this.mLocationY > this.mMaxHeight) {
                    this.mNewOffset = 0;
                } else {
                    this.mNewOffset = (this.mMaxHeight - this.mLocationY);
                }
            }
            this.mCurrentOffset = this.mNewOffset;
            alpha = (float) Math.abs(this.mCurrentOffset) / (float) (this.mStandardScroll / 2);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.mAppBarLayout.setElevation(alpha * 8.0F);
            }
        }
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            int height = coordinatorLayout.getHeight() - directTargetChild.getHeight();
            if (height <= child.getHeight()) {

                // Values are captured only while mMaxHeight is not positive; a bar that measures 0
                // tall leaves it at 0, so capture repeats on the next qualifying scroll start.
                if (mMaxHeight <= 0) {
                    mContext = coordinatorLayout.getContext();
                    this.mMaxHeight = child.getMeasuredHeight();
                    this.mAlphaMinHeight =
                            this.mMaxHeight - this.mStandardScroll / 2;
                    this.mMinHeight = this.mMaxHeight - this.mStandardScroll;
                    this.mScrollView = target;

                    mDivider = child.findViewById(R.id.divider_line);
                    if (mDivider != null) {
                        this.mDividerParams = mDivider.getLayoutParams();
                    }
                    this.mMaxWidth = child.getMeasuredWidth();
                    this.mAppBarLayout = child;
                }
            } else {
                return false;
            }

            // A new listener is set on every qualifying scroll start, replacing the target's
            // previous one. Before API 23, only AbsListView targets report scrolling, through this
            // class's onScroll.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        SecondToolbarBehavior.this.onListScroll();
                    }
                });
            } else if (target instanceof AbsListView) {
                AbsListView abslist = (AbsListView) target;
                abslist.setOnScrollListener(this);
            }

        }
        // Returning false on every path means this behavior receives none of the following nested
        // scroll callbacks; the registered listener drives all updates instead.
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }
}
