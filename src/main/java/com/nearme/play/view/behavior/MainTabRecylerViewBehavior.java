/*
 * Shows the app bar's tab divider only while a RecyclerView that scrolls beneath it is away from
 * its top. It takes no other part in nested scrolling.
 */
package com.nearme.play.view.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app_common.R;
import com.nearme.play.log.QGLog;

public class MainTabRecylerViewBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    private static final String TAG = "MainTabBehavior";
    private View mDivider;
    private View mScrollView;
    /**
     * Only ever false here, so onStartNestedScroll declines every nested scroll and the later
     * nested-scroll callbacks never reach this behavior.
     */
    private boolean mHandleScroll = false;

    public MainTabRecylerViewBehavior() {
    }

    public MainTabRecylerViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        context.getResources();
    }

    /**
     * Each call replaces the target's scroll listener, so the most recent target drives the
     * divider; the divider view is looked up once and reused.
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            target.setOnScrollChangeListener(
                    new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                                   int oldScrollY) {
                            QGLog.debug(TAG,"onScrollChange scrollY :" + scrollY + " oldScrollY :" + oldScrollY);
                            if (target instanceof RecyclerView) {
                                RecyclerView absListView = (RecyclerView) target;
                                // canScrollVertically(-1) is true whenever the list is not at its
                                // top, so the divider shows exactly while content has scrolled
                                // under the tab bar.
                                boolean can = absListView.canScrollVertically(-1);
                                if(can){
                                    mDivider.setVisibility(View.VISIBLE);
                                } else {
                                    mDivider.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }

        return mHandleScroll;
    }
}
