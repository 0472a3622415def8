/*
 * Hosts tab pages in a ViewPager, with an optional tab strip inside an app bar, and ties page
 * changes, list scrolling and app bar visibility together. setPageItems builds the
 * FragmentTabAdapter once and later only swaps its items. onPageSelected saves the divider state
 * of the page being left, forwards the change to an optional external listener and moves this
 * fragment's scroll listener onto the new page's list when that page is a CardListView. onScroll
 * on that list shows or hides the tab divider, and ListScrollEvent posts on the event bus fade the
 * app bar on the first page while the drag state set by setScrollState is dragging.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.module.util.LogHelper;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ListScrollEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.widget.GroupViewPager;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.view.component.TabLayout;
import com.nearme.widget.util.UIUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseTabViewPagerFragment<T> extends BaseQgFragment
        implements ViewPager.OnPageChangeListener, AbsListView.OnScrollListener {

    private static final String TAG = BaseTabViewPagerFragment.class.getSimpleName();
    protected Activity activity;
    private FragmentTabAdapter pagerAdapter;
    protected GroupViewPager viewPager;
    private TabLayout tabLayout;
    protected NearAppBarLayout appBarLayout;
    private ViewPager.OnPageChangeListener pageChangeListener;
    protected int currentPage = 0;
    protected int previousPage = 0;
    private View tabDivider;
    private int pageScrollState;
    protected int scrollOffset;
    public boolean tabBarHidden = false;
    /**
     * Scroll distance in pixels, 176dp converted for this device, below which onAppBarScroll hides
     * the app bar; over the next app-bar-height pixels the bar fades in.
     */
    private final int appBarThreshold = UIUtil.dip2px(App.getApp(), 176.0f);
    /**
     * -1 until onScroll first sees a child, then the screen y of the list's first child, used as
     * the baseline for deciding whether the list has moved up.
     */
    private int initialListTop = -1;
    /**
     * Reused x,y buffer for getLocationOnScreen, so scrolling allocates no arrays.
     */
    private int[] screenLocation = new int[2];
    /**
     * Divider visibility per page index, written in onPageSelected and read back when that page's
     * list attaches.
     */
    private HashMap<Integer, Boolean> tabVisibility = new HashMap<>();
    private QgListView listView;

    /**
     * Also turns paging off so the pager can't be swiped while the bar is hidden; showAppBar
     * undoes all three steps.
     */
    private void hideAppBar() {
        appBarLayout.setAlpha(0.0f);
        appBarLayout.setVisibility(View.GONE);
        viewPager.setDisableScroll(true);
    }

    /**
     * Only CardListView pages are bound; the callback runs when that page's list is attached and
     * makes it the tracked list, while other page types leave listView as it was.
     */
    private void bindListView(int position) {
        if (pagerAdapter != null) {
            Fragment tabItem = pagerAdapter.getItem(position);
            if (tabItem instanceof CardListView) {
                ((CardListView) tabItem).setListViewCallback(new ListViewCallback() {
                    @Override
                    public void onListViewAttached(QgListView listView) {
                        BaseTabViewPagerFragment.this.listView = listView;
                        BaseTabViewPagerFragment.this.listView.addOnScrollListener(BaseTabViewPagerFragment.this);
                        // restore the divider state remembered for this page
                        Boolean visible = tabVisibility.get(position);
                        // A page with no saved entry starts with the divider hidden.
                        if (visible != null && visible) {
                            tabDivider.setAlpha(1);
                        } else {
                            tabDivider.setAlpha(0);
                        }
                    }
                });

            }

        }
    }

    private boolean hasMultiplePages() {
        // Counts the pager's child views rather than adapter items.
        return viewPager != null && viewPager.getChildCount() > 1;
    }

    private void setTabBarHidden(boolean hide) {
    }

    private void setupTabs() {
        // Clearing after setupWithViewPager drops any tab-selected listeners already present, so
        // repeated calls from refreshTabs leave exactly one listener for the pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addQgTabSelectedListener(viewPager);
    }

    private void showAppBar() {
        appBarLayout.setAlpha(1.0f);
        appBarLayout.setVisibility(View.VISIBLE);
        viewPager.setDisableScroll(false);

    }

    public void setCurrentPage(int page) {
        if (viewPager != null) {
            viewPager.setCurrentItem(page, true);
        }
        // Stored even before the pager exists, so getCurrentFragment and onActivityResult can use
        // it then.
        currentPage = page;
    }

    protected void setScrollState(int scrollState) {
        // Records the drag state read by onAppBarScroll and onPageSelected; starting a drag on the
        // first page hides the app bar at once.
        pageScrollState = scrollState;
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            if (currentPage == 0) {
                hideAppBar();
            }

        }
    }


    public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * 设置页面所有数据
     */
    @SuppressLint("WrongConstant")
    public void setPageItems(List<FragmentTabAdapter.TabItem2> tabEntries) {
        // A null or empty list hides the tab strip and leaves any existing adapter untouched.
        if (tabEntries != null && tabEntries.size() > 0) {
            if (tabLayout != null) {
                tabLayout.setPageItemList(tabEntries);
            }

            // The first non-empty list creates the adapter and wires the pager and tabs; later
            // lists only replace items and notify, so wiring happens once.
            if (pagerAdapter == null) {
                pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), tabEntries, viewPager);
                // A limit equal to the tab count keeps every page alive, e.g. with 5 tabs all 5
                // fragments stay once loaded.
                viewPager.setOffscreenPageLimit(tabEntries.size());
                viewPager.setOnPageChangeListener(this);
                viewPager.setAdapter(pagerAdapter);
                if (tabLayout != null) {
                    setupTabs();
                }
            } else {
                pagerAdapter.setTabItems(tabEntries);
                pagerAdapter.notifyDataSetChanged();
            }
            int titleHeight = UIUtil.dip2px(getContext(), 24.7f);
            if (tabLayout != null) {
                // One tab hides the whole app bar; more than four tabs scroll, and two to four
                // share a fixed width.
                if (tabEntries.size() == 1) {
                    appBarLayout.setVisibility(View.GONE);
                } else if (tabEntries.size() > 4) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                }
            }
        } else {
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
            }
            setTabBarHidden(true);
        }


    }

    /**
     * While dragging on page 0, alpha ramps linearly across the band from threshold to threshold
     * plus bar height: with a 528px threshold and a 150px bar, distance 603 gives (603-528)/150 =
     * 0.5. Below the band the bar is hidden and paging disabled; above it the bar is fully shown.
     */
    protected void onAppBarScroll(int distanceToTop) {
        if (!hasMultiplePages()) {
            return;
        }

        if (pageScrollState == ViewPager.SCROLL_STATE_DRAGGING && currentPage == 0) {
            int height = appBarLayout.getHeight();
            if (distanceToTop >= appBarThreshold
                    && distanceToTop <= (appBarThreshold + height)) {
                appBarLayout.setVisibility(View.VISIBLE);
                appBarLayout.setAlpha((distanceToTop - appBarThreshold) * 1.0f / height);
                viewPager.setDisableScroll(false);

            } else {
                if (distanceToTop < appBarThreshold) {
                    hideAppBar();
                } else {
                    showAppBar();
                }
            }
        }
    }

    /**
     * Does nothing until setPageItems has created the adapter and the view has a tab layout.
     */
    public void refreshTabs() {
        if (viewPager == null || pagerAdapter == null || tabLayout == null) {
            return;
        }
        setupTabs();
    }

    @Override
    public void onFragmentSelect() {
        LogHelper.logInfo("cl", "BaseViewPager: onFragmentSelect");
        super.onFragmentSelect();
    }

    @Override
    public void dispatchVisible() {
        super.dispatchVisible();
        // Binds the visible page's list the first time no list is tracked, covering the page shown
        // before any onPageSelected call.
        if (listView == null && viewPager != null) {
            bindListView(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pagerAdapter != null) {
            // Only the current page's fragment receives the result.
            pagerAdapter.getItem(currentPage).onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Paired with the unregister in onDestroy, so bus events reach this fragment for its whole
        // lifetime, not just while its view exists.
        EventBusUtil.registerSafely(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dynamic_viewpager_fragment, container, false);
        // tabBarHidden must be set before this runs to take effect.
        if (!tabBarHidden) {
            ViewStub tabStub = view.findViewById(R.id.app_bar_layout_stub);
            tabStub.inflate();
        }

        viewPager = view.findViewById(R.id.view_id_viewpager);
        tabDivider = view.findViewById(R.id.tab_divider);
        tabLayout = view.findViewById(R.id.tab_layout);
        QGLog.debug("BaseGroupFragment", "this.mTabBarInvisible -------->" + tabBarHidden);
        // With the tab bar hidden, the pager loses its top padding and paging is turned off.
        if (tabBarHidden) {
            viewPager.setPadding(viewPager.getPaddingLeft(), 0,
                    viewPager.getPaddingRight(), viewPager.getPaddingBottom());
        }
        if (tabBarHidden) {
            viewPager.setDisableScroll(true);
        }

        if (tabLayout != null) {
            // Scrollable is the starting mode until setPageItems picks one by tab count.
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            ViewGroup.LayoutParams lp = tabLayout.getLayoutParams();
            if (lp != null) {
                int height = lp.height;
            }
        }
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The background is styled only when arguments exist and the tab bar is shown:
            // transparent when blurring is enabled, otherwise the page-with-card color.
            if (!tabBarHidden) {
                if (UIUtil.isBlurringEnable()) {
                    appBarLayout.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    int color = getContext().getResources().getColor(R.color.bg_page_with_card);
                    appBarLayout.setBackgroundColor(color);
                }
                arguments.getInt("key_content_margin_top");
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread, as the view changes in onAppBarScroll need; the event's
     * position is used as the distance to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListScrollInfoEvent(ListScrollEvent event) {
        onAppBarScroll(event.getPosition());
        scrollOffset = event.getScrollOffset();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only forwarded; this fragment's own drag state comes from setScrollState, not from here.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Saves the divider state of the page being left, while currentPage still names it.
        tabVisibility.put(currentPage, tabDivider.getAlpha() != 0f);
        if (currentPage != position) {
            previousPage = currentPage;
            currentPage = position;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
            // A page change during a drag brings the app bar fully back, undoing the hide done
            // when the drag began on page 0.
            if (pageScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                showAppBar();
            }
        }
        // The listener moves from the old list to the new page's list even when the position is
        // unchanged.
        if (listView != null) {
            listView.removeOnScrollListener(BaseTabViewPagerFragment.this);
        }

        bindListView(position);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (firstVisibleItem < 0 || view.getChildCount() == 0) {
            return;
        }
        // remember where the first child started out on screen
        if (initialListTop == -1) {
            View child = view.getChildAt(0);
            child.getLocationOnScreen(screenLocation);
            initialListTop = screenLocation[1];
        }
        if (tabDivider != null) {
            if (firstVisibleItem > 0) {
                tabDivider.setAlpha(1);
            } else {
                if (view.getChildCount() > 0) {
                    View child = view.getChildAt(0);
                    child.getLocationOnScreen(screenLocation);
                    if (initialListTop - screenLocation[1] > 0) {
                        tabDivider.setAlpha(1);
                    } else {
                        tabDivider.setAlpha(0);
                    }
                } else {
                    tabDivider.setAlpha(0);
                }
            }
        }


    }

    @Override
    public Activity getContext() {
        return activity;
    }

    /**
     * Resolves by currentPage, which can differ from the pager's own item returned by
     * getCurrentItemIndex, e.g. when setCurrentPage ran before the pager existed.
     */
    public Fragment getCurrentFragment() {
        if (pagerAdapter == null) {
            return null;
        } else {
            return pagerAdapter.getItem(currentPage);
        }
    }

    public int getCurrentItemIndex() {
        // -1 until onCreateView has found the pager.
        return viewPager != null ? viewPager.getCurrentItem() : -1;
    }

    public FragmentTabAdapter getPagerAdapter() {
        return pagerAdapter;
    }
}
