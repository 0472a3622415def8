/*
 * Builds the bottom navigation from TabManager's tab data. Each tab gets a fragment bundle with
 * its top padding, page mode and page items whose names are mapped to short local strings.
 * initTabs must run first, because it sets up the navigation view, the name map and mTabHostList,
 * which the other methods read. A selection request runs wrapSetSelectedItemId on the UI thread,
 * then onNavigationItemSelected notifies the current fragment, moves the selected id into
 * mLastSelectedTab and, when the tab icons are Lottie JSON, plays the switch animation. EventBus
 * unread events put a badge on the tab that holds page 102.
 */
package com.heytap.quickgame.module.main;

import app.core.AnimationCallback;
import app.core.FriendManager;
import app.core.MessageBusinessApi;
import app.core.ServiceLocatorHolder;
import app.core.StatusBarUtils;
import app.core.TabArguments;
import app.core.TabGroupFragment;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.heytap.nearx.uikit.widget.NearBottomNavigationView;
import com.nearme.play.app.App;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.event.RedPointUpdateEvent;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.PageItem;
import com.nearme.play.module.base.tab.TabData;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.main.BaseMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMainTabHostActivity extends BaseMainActivity implements NearBottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * The group id used for every menu item added in fillTabHost.
     */
    private static final int GROUP_ID = 0x2775;

    private final String TAG = "BaseMainTabHostActivity";

    private CDOColorNavigationView mNavigationView;
    /**
     * A copy of the tab data made by initTabs. isTabExist, preLoadTab and showTabIconAnim look
     * tabs up here by id or position.
     */
    private final List<TabData> mTabHostList = new ArrayList<>();
    //当前的页面id
    protected int mSelectedTab = 1;
    /**
     * A sub-page position waiting for the next fragment selection. invokeCurrentFragmentSelect
     * consumes it and sets it back to -1.
     */
    private int mSubTabId;

    /**
     * 上一个tab的id：-1表示无上个页面
     */
    protected int mLastSelectedTab = -1;
    /**
     * True only while every tab icon can be shown as Lottie JSON. It is decided by the first tab's
     * data and turned back off when any icon view is missing.
     */
    protected boolean mIsTabIconDynamicValid = false;
    private List<MenuItem> mMenuList = new ArrayList<MenuItem>();

    /**
     * Cache-key prefixes keep the two Lottie compositions of each tab apart. For example, tab 3
     * uses "tab_3" for its selected icon and "tab_press_3" for its unselected icon.
     */
    private final String TAB_LOTTIE_CACHE = "tab_";
    private final String TAB_PRESS_LOTTIE_CACHE = "tab_press_";


    /**
     * Maps a full tab title string to the resource id of its short title. getTabName reads it, and
     * initTabNameHashMap fills it.
     */
    private Map<String, Integer> tabNameHashMap = new HashMap<>();

    /**
     * Top padding is the status bar height, plus the search bar height if shown, plus a title bar
     * height. The title bar uses main_title_bar_height for tabs with more than one page and 21dp
     * otherwise. Example: a 60 px status bar and a 120 px search bar on a one-page tab give 180 px
     * plus 21dp. searchBarHeight is the same value without the title bar.
     */
    private void fillTabHost(TabData mainTab, int tabIndex, TabArguments tabArguments, MainTabConfig tabConfig) {
        String showTabTag = String.valueOf(mainTab.getId());
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(App.getApp());
        int searchBarHeight = StatusBarUtils.getStatusBarHeight(App.getApp());
        int titleBarHeight = 0;
        if (mainTab.isSearchBarVisible()) {
            statusBarHeight += getResources().getDimensionPixelSize(R.dimen.game_search_bar_height);
            searchBarHeight += getResources().getDimensionPixelSize(R.dimen.game_search_bar_height);
        }
        titleBarHeight = mainTab.getPageCount() > 1 ? getResources().getDimensionPixelSize(R.dimen.main_title_bar_height) : DensityUtils.dip2px(getResources(), 21.0F);
        statusBarHeight = statusBarHeight + titleBarHeight;
        QGLog.debug(TAG, "mainTab.isSearchBarVisible()-------->" + mainTab.isSearchBarVisible()
                + ", paddingTop = " + statusBarHeight);
        tabArguments.setIsTab(true);
        tabArguments.setTabTag(showTabTag);
        tabArguments.setTabId(mainTab.getId() + "");
        tabArguments.setShowTitle(false);
        tabArguments.setPaddingTop(statusBarHeight);
        tabArguments.setSearchBarHeight(searchBarHeight);
        tabArguments.setPageMode(mainTab.getTabType());
        tabArguments.setPageLevel(mainTab.getPageCount());
        ArrayList<PageItem> list = mainTab.getPages();
        // Page titles come from each page's server name each time, so calling this again does not
        // map a title twice.
        for (PageItem pageItem : list) {
            //string转换逻辑
            String name = pageItem.getSeverName();
            pageItem.setName(getTabName(name));
        }
        if (list != null) {
            tabArguments.setPageItems(list);
        }
        // The tab's id string is both the fragment tag and the menu item id, which lets
        // onNavigationItemSelected and getCurrentFragment move between the two.
        mNavigationView.addTab(showTabTag, mainTab.getTabClass(), tabArguments.getBundle());
        MenuItem item = mNavigationView.getMenu()
                .add(GROUP_ID, mainTab.getId(), mainTab.getTabIndex(), mainTab.getName()).setCheckable(true);
        mMenuList.add(item);
        // Static icons are indexed by the tab's position in the list. When dynamic icons are valid
        // they are left unset here and loadDynamicTabIcon draws them.
        if (!mIsTabIconDynamicValid) {
            item.setIcon(tabConfig.getTabIcons()[tabIndex]);
        }
    }

    private Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    private View getTabIconTipsViewByPos(int tabPos) {
        // Takes the navigation view's first child as the row of tab item views and indexes it by
        // position, so tabPos must be a position, not a tab id.
        return ((ViewGroup) mNavigationView.getChildAt(0)).getChildAt(tabPos).findViewById(R.id.tips);
    }

    private LottieAnimationView getTabIconViewByPos(int tabPos) {
        return ((LottieAnimationView) ((ViewGroup) mNavigationView.getChildAt(0)).getChildAt(tabPos).findViewById(R.id.iv_icon));
    }

    /**
     * Null or empty input returns "". A name equal to a key in tabNameHashMap returns that key's
     * short resource string, and any other name is returned unchanged.
     */
    private String getTabName(String name) {
        String severName = name;
        if (TextUtils.isEmpty(severName)) {
            severName = "";
        } else {
            Iterator iter = tabNameHashMap.keySet().iterator();
            while (iter.hasNext()) {
                String tabName = (String) iter.next();
                if (tabName.equals(severName)) {
                    severName = getResources().getString(tabNameHashMap.get(tabName));
                    break;
                }
            }
        }
        return severName;
    }

    private void initTabHostView(View container) {
        mNavigationView = (CDOColorNavigationView) container.findViewById(R.id.tab_host);
        mNavigationView.setup(this, getSupportFragmentManager(), R.id.content);
        mNavigationView.setOnTabChangeListener(this);
        mNavigationView.setFragmentInstantiateListener(new CDOColorNavigationView.FragmentInstantiateListener() {
            @Override
            public void onFragmentInstantiate(Fragment fragment, String tag) {

            }
        });
    }

    /**
     * Keys are resolved from resources when this runs, so a name can only be matched in the
     * current locale.
     */
    private void initTabNameHashMap() {
        tabNameHashMap.clear();
        String gamePage = getResources().getString(R.string.tab_game_page);
        String videoPage = getResources().getString(R.string.tab_video_page);
        String interactPage = getResources().getString(R.string.tab_interact_page);
        String mePage = getResources().getString(R.string.tab_me_page);
        String gamePlayer = getResources().getString(R.string.tab_game_play);
        String gameFeeds = getResources().getString(R.string.tab_video);

        tabNameHashMap.put(gamePage, R.string.small_tab_game);
        tabNameHashMap.put(videoPage, R.string.small_tab_video);
        tabNameHashMap.put(interactPage, R.string.small_tab_interact);
        tabNameHashMap.put(mePage, R.string.small_tab_me);
        tabNameHashMap.put(gamePlayer, R.string.tab_play_game);
        tabNameHashMap.put(gameFeeds, R.string.small_tab_game_card);
    }

    /**
     * For each tab the icon is drawn from the tab-icon JSON if that tab is selected, and from the
     * press JSON if not. If any tab has no icon view, the loop stops and every menu item falls
     * back to its static icon. Tabs before the missing one keep the Lottie composition already set
     * on them.
     */
    private void loadDynamicTabIcon(List<TabData> tabDatas, MainTabConfig tabConfig) {
        if (mIsTabIconDynamicValid) {


            boolean isDynamicIconValueValid = true;
            for (int i = 0, size = tabDatas.size(); i < size; i++) {
                TabData mainTabData = tabDatas.get(i);
                LottieAnimationView tabIconView = getTabIconViewByPos(i);
                if (tabIconView == null) {
                    isDynamicIconValueValid = false;
                    break;
                }
                tabIconView.setVisibility(View.VISIBLE);
                View tipView = getTabIconTipsViewByPos(i);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
                // Places the badge to the right of the Lottie icon so the two do not overlap.
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_icon);
                tipView.setLayoutParams(layoutParams);

                LottieResult<LottieComposition> composition;
                if (mSelectedTab == mainTabData.getId()) {//显示选中资源
                    // fromJsonStringSync parses on the calling thread, and the cache key lets
                    // later calls reuse the parsed composition.
                    composition = LottieCompositionFactory.fromJsonStringSync(mainTabData.getTabIconJson(), TAB_LOTTIE_CACHE + mainTabData.getId());
                } else {//显示未选中资源
                    composition = LottieCompositionFactory.fromJsonStringSync(mainTabData.getTabIconPressJson(), TAB_PRESS_LOTTIE_CACHE + mainTabData.getId());
                }
                tabIconView.setComposition(composition.getValue());
            }


            if (!isDynamicIconValueValid) {
                //动态icon数据不合法，使用默认icon数据
                mIsTabIconDynamicValid = false;
                QGLog.debug(TAG, "mMenuList.size() = " + mMenuList.size());
                for (int i = 0; i < mMenuList.size(); i++) {
                    mMenuList.get(i).setIcon(tabConfig.getTabIcons()[i]);
                }
            }
        }
    }


    /**
     * tabId is used as a menu index here, not a tab id. A null drawable or an index outside 0 to
     * size-1 is ignored.
     */
    protected void changeTabIcon(int tabId, Drawable drawable) {
        if (drawable != null) {
            if (tabId >= 0 && tabId < mNavigationView.getMenu().size()) {
                if (drawable != null) {
                    mNavigationView.getMenu().getItem(tabId).setIcon(drawable);
                }
            }
        }
    }

    public Fragment getCurrentFragment() {
        if (mNavigationView != null) {
            return getFragmentByTag(mNavigationView.getCurrentTabTag());
        }
        return null;
    }

    protected CDOColorNavigationView getNavigationView() {
        return mNavigationView;
    }

    /**
     * If TabManager has no tab data, this returns before any tab is added, and mTabHostList and
     * the selection stay as they were.
     */
    protected void initTabs(View contentView) {
        initTabHostView(contentView);
        initTabNameHashMap();
        List<TabData> tabDatas = TabManager.Companion.getInstanceLazy().getTabData();
        if (tabDatas == null) {
            return;
        }
        mTabHostList.clear();
        mTabHostList.addAll(tabDatas);
        List<TabData> tabs = mTabHostList;
        MainTabConfig tabConfig = new MainTabConfig();
        for (int tabIndex = 0; tabIndex < tabs.size(); tabIndex++) {
            TabData mainTab = tabs.get(tabIndex);

            mainTab.setName(getTabName(mainTab.getName()));

            // Only the first tab decides whether dynamic icons are used and which tab starts
            // selected.
            if (tabIndex == 0) {
                mIsTabIconDynamicValid = mainTab.isTabIconJsonValid();
                mSelectedTab = mainTab.getId();
            }
            // Each tab gets its own Bundle, so arguments are never shared between tab fragments.
            Bundle bundle = new Bundle();
            TabArguments tabArguments = new TabArguments(bundle);
            fillTabHost(mainTab, tabIndex, tabArguments, tabConfig);

        }
        if (mIsTabIconDynamicValid) {
            loadDynamicTabIcon(tabDatas, tabConfig);
        }

    }

    /**
     * The current fragment must implement AnimationCallback. TabGroupFragment also receives the
     * tab's bundle and any pending sub-page position before onFragmentSelect runs.
     */
    public void invokeCurrentFragmentSelect(String tabId) {
        AnimationCallback curFragment = (AnimationCallback) getCurrentFragment();
        if (curFragment == null) {
            return;
        }
        if (curFragment instanceof TabGroupFragment) {
            Bundle bundle = mNavigationView.getTabBundle(tabId);
            ((TabGroupFragment) curFragment).setPendingArguments(bundle);
            // Resetting to -1 means a sub-page position requested through selectedTab applies to
            // one selection only.
            if (mSubTabId != -1) {
                ((TabGroupFragment) curFragment).setPendingPosition(mSubTabId);
                mSubTabId = -1;
            }
        }
        curFragment.onFragmentSelect();
    }

    protected boolean isTabExist(int tabId) {
        for (TabData tab : mTabHostList) {
            if (tabId == tab.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        String currentTabTag = String.valueOf(item.getItemId());
        invokeCurrentFragmentSelect(currentTabTag);
        // The first selection has no previous tab (-1), so no switch animation plays for it.
        boolean isFirst = mLastSelectedTab == -1 ? true : false;
        //当前页面id
        mLastSelectedTab = mSelectedTab;
        mSelectedTab = item.getItemId();
        //动态icon切换动画
        if (!isFirst && mIsTabIconDynamicValid) {
            showTabIconAnim();
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPointUpdateEvent(RedPointUpdateEvent event) {
        if (event == null) {
            return;
        }
        // Defaults to position 2. When page 102 appears under several tabs, the last matching tab
        // wins.
        int postion = 2;

        List<TabData> mDatas = TabManager.Companion.getInstanceLazy().getTabData();
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                ArrayList<PageItem> datas = mDatas.get(i).getPages();
                if (datas != null && datas.size() > 0) {
                    for (int j = 0; j < datas.size(); j++) {
                        PageItem data = datas.get(j);
                        if (data.getId() == 102) {
                            postion = i;
                        }
                    }
                }
            }
        }
        showRedPoint(postion, event.getUnreadCount());
    }


    private void setStatModel(int tabId) {
        StatCache.getInstance().setModule(String.valueOf(tabId));
    }

    /**
     * The badge count comes from the message and friend services, not from the event. type only
     * appears in the friend-only case and the empty case.
     */
    private void showRedPoint(int postion, int type) {
        int messageCount = ServiceLocatorHolder.get(MessageBusinessApi.class).getUnreadCount();
        int friendCount = ServiceLocatorHolder.get(FriendManager.class).getNewFriendCount();

        // New friends alone show a badge using the event's count and a 14dp first size.
        if (friendCount > 0 && messageCount <= 0) {
            mNavigationView.setTipsView(postion, type, 2, DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), -8.0F), DensityUtils.dip2px(getResources(), 4.0F), DensityUtils.dip2px(getResources(), 8.0F), DensityUtils.dip2px(getResources(), 7.0F));
        }

        // The first size grows with the digit count: 14dp below 10, 18dp up to 99, 24dp up to 999.
        // Above that the view is given 10000 with a 20dp size, for example 1500 unread passes
        // 10000.
        if (messageCount > 0) {
            if (messageCount < 10) {
                mNavigationView.setTipsView(postion, messageCount, 2, DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), -8.0F), DensityUtils.dip2px(getResources(), 4.0F), DensityUtils.dip2px(getResources(), 10.0F), DensityUtils.dip2px(getResources(), 7.0F));
            } else if (messageCount <= 99) {
                mNavigationView.setTipsView(postion, messageCount, 2, DensityUtils.dip2px(getResources(), 18.0F), DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), -8.0F), DensityUtils.dip2px(getResources(), 4.0F), DensityUtils.dip2px(getResources(), 10.0F), DensityUtils.dip2px(getResources(), 7.0F));
            } else if (messageCount <= 999) {
                mNavigationView.setTipsView(postion, messageCount, 2, DensityUtils.dip2px(getResources(), 24.0F), DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), -8.0F), DensityUtils.dip2px(getResources(), 4.0F), DensityUtils.dip2px(getResources(), 10.0F), DensityUtils.dip2px(getResources(), 7.0F));
            } else {
                mNavigationView.setTipsView(postion, 10000, 2, DensityUtils.dip2px(getResources(), 20.0F), DensityUtils.dip2px(getResources(), 14.0F), DensityUtils.dip2px(getResources(), -8.0F), DensityUtils.dip2px(getResources(), 4.0F), DensityUtils.dip2px(getResources(), 10.0F), DensityUtils.dip2px(getResources(), 7.0F));

            }
        }
        // With no messages and no new friends, the tips view is called with mode 3 instead of 2.
        if (messageCount + friendCount == 0) {
            mNavigationView.setTipsView(postion, type, 3);
        }

    }

    /**
     * 播放上一个Tab与当前Tab图标的切换动画
     */
    private void showTabIconAnim() {

        QGLog.debug(TAG, "-------------------->showTabIconAnim");
        TabData lastMainTabData = null;
        TabData currMainTabData = null;
        int lastPos = 0;
        int currPos = 0;

        // Reselecting the same tab plays no animation.
        if (mLastSelectedTab == mSelectedTab) {
            return;
        }

        // A tab id that is not found leaves its position at 0 and its data null.
        for (int i = 0; i < mTabHostList.size(); i++) {
            TabData item = mTabHostList.get(i);

            if (mLastSelectedTab == item.getId()) {
                lastPos = i;
                lastMainTabData = item;
            } else if (mSelectedTab == item.getId()) {
                currPos = i;
                currMainTabData = item;
            }
        }

        LottieAnimationView lastIconView = getTabIconViewByPos(lastPos);
        LottieAnimationView currIconView = getTabIconViewByPos(currPos);

        if (lastIconView != null) {
            // An icon still animating from an earlier switch is stopped and reset to its starting
            // composition before the new run begins.
            if (lastIconView.isAnimating()) {
                LottieResult<LottieComposition> composition = LottieCompositionFactory.fromJsonStringSync(lastMainTabData.getTabIconJson(), TAB_LOTTIE_CACHE + lastMainTabData.getId());
                lastIconView.cancelAnimation();
                lastIconView.setProgress(0f);
                lastIconView.setComposition(composition.getValue());
            }
            // Playback starts at frame 15 for both icons.
            lastIconView.setMinFrame(15);
            lastIconView.playAnimation();
            TabData lastMainTabDataRef = lastMainTabData;
            // Earlier listeners are removed so repeated switches do not stack end handlers on the
            // same view.
            lastIconView.removeAllAnimatorListeners();
            lastIconView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    QGLog.debug(TAG, "-------------------->lastIcon  onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    QGLog.debug(TAG, "-------------------->lastIcon  onAnimationEnd");
                    // When the animation ends, the previous tab settles on its press composition,
                    // which is the unselected look used in loadDynamicTabIcon.
                    LottieResult<LottieComposition> composition = LottieCompositionFactory.fromJsonStringSync(lastMainTabDataRef.getTabIconPressJson(), TAB_PRESS_LOTTIE_CACHE + lastMainTabDataRef.getId());
                    lastIconView.cancelAnimation();
                    lastIconView.setComposition(composition.getValue());
                    lastIconView.setProgress(0f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        if (currIconView != null) {
            if (currIconView.isAnimating()) {
                LottieResult<LottieComposition> composition = LottieCompositionFactory.fromJsonStringSync(currMainTabData.getTabIconPressJson(), TAB_PRESS_LOTTIE_CACHE + currMainTabData.getId());
                currIconView.cancelAnimation();
                currIconView.setProgress(0f);
                currIconView.setComposition(composition.getValue());
            }
            currIconView.setMinFrame(15);
            currIconView.playAnimation();
            TabData currMainTabDataRef = currMainTabData;
            currIconView.removeAllAnimatorListeners();
            currIconView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    QGLog.debug(TAG, "-------------------->currIcon  onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    QGLog.debug(TAG, "-------------------->currIcon  onAnimationEnd");
                    // When the animation ends, the new tab settles on its tab-icon composition,
                    // which is the selected look used in loadDynamicTabIcon.
                    LottieResult<LottieComposition> composition = LottieCompositionFactory.fromJsonStringSync(currMainTabDataRef.getTabIconJson(), TAB_LOTTIE_CACHE + currMainTabDataRef.getId());
                    currIconView.cancelAnimation();
                    currIconView.setComposition(composition.getValue());
                    currIconView.setProgress(0f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        }

    }

    /**
     * Takes a list position and turns it into the tab's id string, which the navigation view uses
     * as the tag. Out-of-range positions, or a call before initTabs, do nothing.
     */
    public void preLoadTab(final int tabPosition) {
        if (tabPosition >= 0 && tabPosition < mTabHostList.size() &&
                mNavigationView != null) {
            mNavigationView.preLoadTab(mTabHostList.get(tabPosition).getId() + "");
        }
    }

    public void selectedTab(final int pageId) {
        selectedTab(pageId, -1);
    }

    /**
     * Unknown ids are ignored. The selection is posted to the UI thread so this can be called from
     * any thread, and subPageId -1 means no sub-page.
     */
    public void selectedTab(final int pageId, int subPageId) {
        if (isTabExist(pageId)) {
            mSubTabId = subPageId;
            runOnUiThread(() -> mNavigationView.wrapSetSelectedItemId(pageId));
        }
    }


    /**
     * Selects like the two-argument form but leaves any pending sub-page position unchanged.
     */
    public void selectedTab(final int tabId, boolean animate) {
        if (isTabExist(tabId)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mNavigationView.wrapSetSelectedItemId(tabId);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the selected tab id as the stat module whenever it is positive.
        if (mSelectedTab > 0) {
            setStatModel(mSelectedTab);
        }
    }

    /**
     * Sends the click event with the module currently in StatCache, which is the value last stored
     * by setStatModel, not tabId.
     */
    public void onTabChange(int tabId) {
        if (mSelectedTab == tabId) {
            return;
        }

        mSelectedTab = tabId;

        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.DIALOG_CLICK_MODULE, StatManager.getStatType(true));
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.send();

    }

    private void tabClickExpose(int tabId) {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Tab names are mapped again from TabManager's data after restoration. Only the tab whose
        // id equals the first tab id gets its page names mapped again.
        List<TabData> mDatas = TabManager.Companion.getInstanceLazy().getTabData();
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                TabData data = mDatas.get(i);
                data.setName(getTabName(data.getName()));
                if (mDatas.get(i).getId() == TabManager.Companion.getInstanceLazy().getFirstTabId()) {
                    ArrayList<PageItem> datas = mDatas.get(i).getPages();
                    for (PageItem pageItem : datas) {
                        //string转换逻辑
                        String name = pageItem.getSeverName();
                        pageItem.setName(getTabName(name));
                    }
                }
            }
        }
    }
}
