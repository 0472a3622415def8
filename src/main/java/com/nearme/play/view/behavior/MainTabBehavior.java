/*
 * Animates a NearTabLayout inside a NearAppBarLayout between an origin look and a target look as a
 * list scrolls beneath it. The two-argument constructor reads each origin/target pair through
 * overridable getters. updateOffset turns a pixel offset into a range from 0 to 1. changeTabLayout
 * then interpolates indicator ratio, text size, text alpha, divider geometry and tab height
 * linearly by that range. onListScroll derives the offset from where the list's first visible
 * child sits in the window, and onStartNestedScroll attaches a listener that shows or hides the
 * divider.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearTabLayout;
import com.nearme.play.app_common.R;
import com.nearme.play.log.QGLog;

public class MainTabBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    private static final String TAG = "MainTabBehavior";
    private NearTabLayout mTabLayout;
    private int mOriginHeight;
    private int mOriginTextAlpha;
    private int mTaretTextAlpha;
    private int mOriginTabImageSize;
    private int mTargetTabImageSize;
    private float mOriginTabTextSize;
    private float mTargetTabTextSize;
    private int mTargetHeight;
    private int mOriginIndicatorBackgroundPaddingLeft;
    private int mTargetIndicatorBackgroundPaddingLeft;
    private int mOriginIndicatorBackgroundPaddingRight;
    private int mTargetIndicatorBackgroundPaddingRight;
    private int mOriginIndicatorBackgroundHeight;
    private int mTargetIndicatorBackgroundHeight;
    private int mTabSelectColor;
    private int mTabTextAlpha;
    private View mDivider;
    private ImageView mTabImage;
    /**
     * Offset last applied by onListScroll. An equal new offset is skipped, and a value of 0 while
     * the list sits at the top makes onStartNestedScroll decline the scroll.
     */
    private int mCurrentOffset;
    private int mMaxHeight;
    private NearAppBarLayout mAppBarLayout;
    private View mScrollView;
    private int mTitleTop;
    /**
     * Correction subtracted from the tracked y; onListScroll moves it toward zero whenever the
     * corrected value leaves the range 0..mMaxHeight.
     */
    private int mFixOffset = 0;
    private View mChild;
    /**
     * While true, onListScroll returns before measuring anything.
     */
    private boolean mTouchHandle = false;
    private boolean mHandleScroll = false;
    private Direction mScrollDirection;
    /**
     * Last list position used by onListScroll, in pixels below mTitleTop; -1 means nothing is
     * recorded yet, so the next reading is taken as is.
     */
    int y = -1;

    /**
     * Scroll direction passed to onListScroll; it decides whether a new reading may only lower y,
     * only raise it, or replace it.
     */
    enum Direction {
        Up, Down, None
    }

    public MainTabBehavior() {
    }

    /**
     * Subclasses return false to leave the indicator width ratio untouched while everything else
     * still animates.
     */
    protected boolean shouldChangeRatio() {
        return true;
    }

    /**
     * Used when the behavior is declared in layout XML; the no-argument constructor skips init,
     * leaving every origin and target value at zero.
     */
    public MainTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        final Resources res = context.getResources();
        mOriginTabTextSize = getOriginTabTextSize(res);
        mTargetTabTextSize = getTargetTabTextSize(res);

        mOriginHeight = getOriginHeight(res);
        mTargetHeight = getTargetHeight(res);

        mOriginIndicatorBackgroundPaddingLeft = getOriginIndicatorBackgroundPaddingLeft(res);
        mTargetIndicatorBackgroundPaddingLeft = getTargetIndicatorBackgroundPaddingLeft(res);
        mOriginIndicatorBackgroundPaddingRight = getOriginIndicatorBackgroundPaddingRight(res);
        mTargetIndicatorBackgroundPaddingRight = getTargetIndicatorBackgroundPaddingRight(res);
        mOriginIndicatorBackgroundHeight = getOriginIndicatorBackgroundHeight(res);
        mTargetIndicatorBackgroundHeight = getTargetIndicatorBackgroundHeight(res);

        mTabSelectColor = getTabSelectColor(res);

        mOriginTextAlpha = getOriginTextAlpha(res);
        mTaretTextAlpha = getTargetTextAlpha(res);

        mOriginTabImageSize = getOriginTabImageSize(res);
        mTargetTabImageSize = getTargetTabImageSize(res);
    }

    private void changeTabLayout(float range) {
        if (shouldChangeRatio()) {
            // Ratios under 0.1 snap to 0, so range 0.05 gives an indicator ratio of 0 while 0.1
            // passes through unchanged.
            float adjustRange = range < 0.1 ? 0 : range;
            mTabLayout.setIndicatorWidthRatio(adjustRange);
        }

        float textSize = mOriginTabTextSize + (mTargetTabTextSize - mOriginTabTextSize) * range;
        QGLog.debug(TAG,"mOriginTabTextSize:"+mOriginTabTextSize+" mTargetTabTextSize:"+mTargetTabTextSize);
        QGLog.debug(TAG,"size:"+textSize+" range:"+range);

        // With the default alphas 255 and 128, range 0.5 gives 255 - 127 * 0.5 = 191.5, truncated
        // to 191.
        mTabTextAlpha = (int) (mOriginTextAlpha + (mTaretTextAlpha - mOriginTextAlpha) * range);

        updateTabTextColorsAndSize(textSize);

        mTabLayout.setIndicatorBackgroundHeight(0);
        mTabLayout.requestLayout();

        // The divider's interpolated height, or 0 when there is no divider, is added to the tab
        // layout height below.
        int dividerHeight = changeTabDivider(range);

        // set current height
        final ViewGroup.LayoutParams lp = mTabLayout.getLayoutParams();
        lp.height = (int) (mOriginHeight + (mTargetHeight - mOriginHeight) * range) + dividerHeight;
    }

    /**
     * Unselected tabs use black at mTabTextAlpha, so changeTabLayout computes that alpha before
     * calling this; selected tabs use mTabSelectColor.
     */
    private void updateTabTextColorsAndSize(float textSize) {
        mTabLayout.setTabTextSize(textSize);
        mTabLayout.setTabTextColors(Color.argb(mTabTextAlpha, 0, 0, 0),
                mTabSelectColor);

        mTabLayout.getTabTextColors();

        for (int i = 0; i < mTabLayout.getTabCount(); ++i) {
            mTabLayout.getTabAt(i);
        }
    }

    /**
     * Interpolates the divider's height and side margins by range and returns the height, or
     * returns 0 without touching anything when no divider has been found yet.
     */
    private int changeTabDivider(float range) {
        if (null != mDivider) {
            final int iconLeftMargin = (int) (mOriginIndicatorBackgroundPaddingLeft
                    + (mTargetIndicatorBackgroundPaddingLeft - mOriginIndicatorBackgroundPaddingLeft)
                    * range);
            final int iconRightMargin = (int) (mOriginIndicatorBackgroundPaddingRight
                    + (mTargetIndicatorBackgroundPaddingRight
                    - mOriginIndicatorBackgroundPaddingRight) * range);
            final int iconSize = (int) (mOriginIndicatorBackgroundHeight
                    + (mTargetIndicatorBackgroundHeight - mOriginIndicatorBackgroundHeight)
                    * range);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDivider.getLayoutParams();
            lp.height = iconSize;
            lp.leftMargin = iconLeftMargin;
            lp.rightMargin = iconRightMargin;
            // A negative top margin equal to its own height pulls the divider up over the space
            // above it instead of pushing following content down.
            lp.topMargin = -iconSize;
            mDivider.setLayoutParams(lp);
            return iconSize;
        }
        return 0;
    }

    /**
     * These getters are called only from init, which runs inside the constructor, so a subclass
     * override must not depend on subclass fields that are assigned after the super constructor
     * returns.
     */
    protected int getOriginHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_height);
    }

    protected float getOriginTabTextSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_taxt_size);
    }

    protected int getOriginIndicatorBackgroundHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_divider_height);
    }

    /**
     * Left and right paddings read the same dimension, so the divider insets are symmetric unless
     * a subclass overrides one side.
     */
    protected int getOriginIndicatorBackgroundPaddingLeft(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_padding);
    }

    protected int getOriginIndicatorBackgroundPaddingRight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_padding);
    }

    /**
     * Alphas are fixed numbers rather than resources: fully opaque at range 0 and about half at
     * range 1.
     */
    protected int getOriginTextAlpha(Resources res) {
        return 255;
    }

    protected int getTargetTextAlpha(Resources res) {
        return 128;
    }

    protected float getTargetTabTextSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_taxt_size);
    }

    protected int getOriginTabImageSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_origin_image_size);
    }

    protected int getTargetTabImageSize(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_image_size);
    }

    protected int getTargetHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_height);
    }

    protected int getTargetIndicatorBackgroundHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_divider_height);
    }

    protected int getTargetIndicatorBackgroundPaddingLeft(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_padding);
    }

    protected int getTargetIndicatorBackgroundPaddingRight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.main_tabbar_target_padding);
    }

    protected int getTabSelectColor(Resources res) {
        return res.getColor(R.color.NXcolorPrimaryColor);
    }

    /**
     * Without a known scroll view this reports true. Otherwise it is true while the list's first
     * visible child sits above the app bar's measured bottom, measured from mTitleTop.
     */
    private boolean canChildScrollUp(NearAppBarLayout child) {
        if (mScrollView == null) {
            return true;
        } else {
            return getViewPositionY(mScrollView) < (child.getMeasuredHeight());
        }
    }

    /**
     * Measures the first VISIBLE child of the view, or the view itself when it has none, and
     * returns its window y minus mTitleTop.
     */
    private int getViewPositionY(View targetView) {
        View mChild = null;
        if (targetView instanceof ViewGroup) {
            ViewGroup scrollView = (ViewGroup) targetView;
            if (scrollView.getChildCount() > 0) {
                for (int i = 0; i < scrollView.getChildCount(); i++) {
                    if (scrollView.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = scrollView.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = targetView;
        }

        int[] location = new int[2];
        mChild.getLocationInWindow(location);
        return location[1] - mTitleTop;
    }

    /**
     * Runs at the start of each nested scroll. It caches the divider once, records the target as
     * the current scroll view and replaces that target's scroll listener.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       NearAppBarLayout child, View directTargetChild, View target,
                                       int nestedScrollAxes, int type) {
        QGLog.debug(TAG,"onStartNestedScroll======>");
        if (mDivider == null) {
            mDivider = child.findViewById(R.id.tab_divider);
        }
        mScrollView = target;

        // OnScrollChangeListener exists only from API 23, so on older versions no divider listener
        // is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            target.setOnScrollChangeListener(
                    new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                                   int oldScrollY) {
                            QGLog.debug(TAG,"onScrollChange scrollY :" + scrollY + " oldScrollY :" + oldScrollY);
                            if (target instanceof AbsListView) {
                                AbsListView absListView = (AbsListView) target;
                                // The divider shows once the first item is scrolled off, or once
                                // the first child's top has moved above the list's top padding;
                                // otherwise it is hidden.
                                if (absListView.getChildCount() > 0
                                        && absListView.getFirstVisiblePosition() > 0) {
                                    mDivider.setVisibility(View.VISIBLE);
                                } else {
                                    if (absListView.getChildAt(0) != null
                                            && absListView.getChildAt(0).getTop() < absListView.getPaddingTop()) {
                                        mDivider.setVisibility(View.VISIBLE);
                                    } else {
                                        mDivider.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
        } else {
            if (target instanceof AbsListView) {
                AbsListView absListView = (AbsListView) target;
            }
        }

        // The scroll is declined only when the list's first child sits at or below the app bar's
        // bottom and the tab is at offset 0.
        if (!canChildScrollUp(child) && mCurrentOffset == 0) {
            mHandleScroll = false;
        } else {
            mHandleScroll = true;
        }
        return mHandleScroll;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, NearAppBarLayout child, int layoutDirection) {
        // Keeps the app bar that checkBlurConfig configures; the parent still lays it out.
        mAppBarLayout = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Leaves consumed untouched, so the target always scrolls the full dy itself.
     */
    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final NearAppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * Needs onLayoutChild to have run first, since it uses the stored app bar. A visible page
     * whose indicator top plus mAlphaYThreshold lies above mListPaddingTop gets the alpha blur
     * config, and one at or below it gets the no-alpha config. A hidden page or missing indicator
     * gets the alpha config.
     */
    public void checkBlurConfig(final boolean isVisibleToUser, final View indicatorView){
        if(isVisibleToUser && indicatorView != null){
            if (indicatorView.getTop() + mAlphaYThreshold <  mListPaddingTop) {
                mAppBarLayout.setBlurViewConfig(BlurConfigHelper.sBlurConfigAlpha);
            } else {
                mAppBarLayout.setBlurViewConfig(BlurConfigHelper.sBlurConfigNoAlpha);
            }
        } else{
            mAppBarLayout.setBlurViewConfig(BlurConfigHelper.sBlurConfigAlpha);
        }
    }

    private int mListPaddingTop = 0;

    private int mAlphaYThreshold = 0;

    /**
     * Converts the list's current position into a tab offset and applies it, using the same
     * first-visible-child measurement as getViewPositionY but clamped at 0.
     */
    private void onListScroll(Direction dy) {
        QGLog.debug(TAG,"onListScroll======>");
        if (mTouchHandle) {
            return;
        }
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup scrollView = (ViewGroup) mScrollView;
            if (scrollView.getChildCount() > 0) {
                for (int i = 0; i < scrollView.getChildCount(); i++) {
                    if (scrollView.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = scrollView.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) mChild = mScrollView;
        int[] location = new int[2];
        mChild.getLocationInWindow(location);

        // Within one direction y only moves one way, Up keeping the smallest reading and Down the
        // largest, so readings that jitter back do not make the tab bounce; None takes the reading
        // directly.
        if (dy == Direction.Up) {
            int tmpY = Math.max(location[1] - mTitleTop, 0);
            QGLog.debug(TAG,"Up tmpY:"+tmpY);
            if (y == -1 || tmpY < y) {
                y = tmpY;
            }
        } else if (dy == Direction.Down) {
            int tmpY = Math.max(location[1] - mTitleTop, 0);
            QGLog.debug(TAG,"Down tmpY:"+tmpY);
            if (y == -1 || tmpY >= y) {
                y = tmpY;
            }
        } else {
            y = Math.max(location[1] - mTitleTop, 0);
        }

        QGLog.debug(TAG,"location[1]:" + location[1] + " mTitleTop:" + mTitleTop + " y:" + y + " mFixOffset:" + mFixOffset);
        // With mMaxHeight 100, y 30 and mFixOffset 0, fixY is 30 and offset becomes 70, so
        // updateOffset gets range 0.7.
        int fixY = y - mFixOffset;
        int offset = 0;
        if (fixY < 0) {
            if (mFixOffset > 0) {
                mFixOffset = Math.max(mFixOffset + fixY, 0);
            } else if (mFixOffset < 0) {
                mFixOffset = Math.min(mFixOffset - fixY, 0);
            }
            // Above the bar the tab is held fully at its target look, range 1.
            offset = mMaxHeight;
        } else if (fixY > mMaxHeight) {
            if (mFixOffset < 0) {
                mFixOffset = Math.min(mFixOffset + fixY - mMaxHeight, 0);
            }
        }  else {
            offset = mMaxHeight - fixY;
        }

        if (mCurrentOffset == offset) {
            return;
        }

        mCurrentOffset = offset;
        QGLog.debug(TAG,"updateOffset onListScroll fixY:"+fixY);
        updateOffset(offset);
    }

    /**
     * Math.abs makes a negative offset animate like its positive counterpart; mMaxHeight must be
     * positive, otherwise the float division yields NaN or infinity rather than a range.
     */
    private void updateOffset(int offset) {

        float mScaleRange = (float) Math.abs(offset) / (float) mMaxHeight;
        QGLog.debug(TAG,"offset:"+offset + "mMaxHeight:"+mMaxHeight);
        QGLog.debug(TAG,"mScaleRange:"+mScaleRange);
        changeTabLayout(mScaleRange);
    }

}
