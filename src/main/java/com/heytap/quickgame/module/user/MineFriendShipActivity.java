/*
 * An Android screen with three tabbed pages (friends, follow, fans) in a ViewPager, opening on the
 * index passed in the "page_index" extra. onCreate builds the fragments, then looks up the views,
 * then creates the pager adapter over the fragment list, so the list is full before setAdapter.
 * Each onResume clears FriendEventBus, starts a PeoplePlayDataFetcher request and calls
 * setFirstLoad(true) on every fragment. onSuccess turns the response into FansTagInfo items and
 * hands one list to the friend and follow fragments through ItemsCallback. Selecting a page,
 * whether by tab or swipe, reports a per-tab stat event.
 */
package com.heytap.quickgame.module.user;

import app.core.ItemsCallback;
import app.core.FansFragment;
import app.core.FollowFragment;
import app.core.FriendFragment;
import app.core.ResourceKey;
import app.core.FansTagInfo;
import app.core.FriendEventBus;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfo;
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfoRsp;
import com.heytap.quickgame.R;
import com.heytap.quickgame.common.util.StatReporter;
import com.heytap.quickgame.module.peopleplay.PeoplePlayDataFetcher;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

public class MineFriendShipActivity extends BaseStatActivity implements PeoplePlayDataFetcher.Callback2 {

    private static String logTag = "cgp-MainTwoActivity";

    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Order here fixes the tab positions 0, 1 and 2 that getPageTitle and reportTabClick rely on.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter = null;
    private int currentPageIndex = 0;
    protected IMViewModel viewModel;
    private FriendFragment friendFragment;
    private FollowFragment followFragment;
    private FansFragment followerFragment;
    /**
     * Static, so it is shared by every instance; onPause sets it to false.
     */
    public static boolean isDisplay = true;

    private PeoplePlayDataFetcher friendPresenter;
    /**
     * These two fields alias the friend and follow fragments as recommendation receivers; the fans
     * fragment is not registered, so it gets no list from onSuccess.
     */
    private ItemsCallback friendAdapter;
    private ItemsCallback followAdapter;

    /**
     * pageIndex is read back in onCreate as the page the pager opens on.
     */
    public static void start(int pageIndex, Context context) {
        Intent intent = new Intent(context, MineFriendShipActivity.class);
        intent.putExtra("page_index", pageIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // The layout must be in place before initViews looks up view_pagers and tab_title.
        setContentView(R.layout.mine_friendship_layout);
    }

    private void initViews() {
        viewPager = findViewById(R.id.view_pagers);
        tabLayout = findViewById(R.id.tab_title);
        setTitle(R.string.center_friends);
    }

    /**
     * Positions 0 to 2 map to the labels friend, follow and follower; any other position reports
     * nothing.
     */
    private void reportTabClick(int pos) {
        switch (pos) {
            case 0:
                StatReporter.reportEvent(StatConstant.StatEvent.OVERSEA_TAB_CLICK, "friend", "521");
                break;
            case 1:
                StatReporter.reportEvent(StatConstant.StatEvent.OVERSEA_TAB_CLICK, "follow", "521");
                break;
            case 2:
                StatReporter.reportEvent(StatConstant.StatEvent.OVERSEA_TAB_CLICK, "follower", "521");
                break;
            default:
                break;
        }
    }

    private void initFragments() {
        friendFragment = new FriendFragment();
        followFragment = new FollowFragment();
        followerFragment = new FansFragment();

        friendAdapter = friendFragment;
        followAdapter = followFragment;

        fragments.add(friendFragment);
        fragments.add(followFragment);
        fragments.add(followerFragment);
    }

    private void loadRecommendUsers() {
        // Runs on every resume, so a new fetcher and a new request are made each time, with this
        // activity as the callback.
        friendPresenter = new PeoplePlayDataFetcher(this);
        friendPresenter.requestPeoplePlayList(0, 15);
    }

    @Override
    public void onSuccess(RecommendUserInfoRsp result, List<? extends PeoplePlayDataFetcher.RecommendUserItem> dataList) {
        // The items are built from result alone; dataList is not read.
        List<FansTagInfo> recommendFriends = new ArrayList<>();

        for (RecommendUserInfo userInfo : result.getRecommendUserInfos()) {
            FansTagInfo item = new FansTagInfo(userInfo.getUid(), userInfo.getAvatar(),
                    userInfo.getSex(), userInfo.getNickname(), 3);
            item.setConstellation(userInfo.getConstellation());
            item.setOid(userInfo.getOid());
            item.setOnlineStatus(userInfo.getOnlineStatus());
            item.setRole(userInfo.getRole());
            item.setOnlineStatus(userInfo.getOnlineStatus());
            item.setCity(userInfo.getCity());
            item.setDeliveryId(userInfo.getDeliveryId());
            item.setSrcKey(userInfo.getSrcKey());

            // Distance is kept only when it parses to a positive number: "1.5" is set, "0" is not,
            // and a non-numeric value throws, is caught, and leaves the item without a distance.
            try {
                if (userInfo.getDistance() != null
                        && Double.parseDouble(userInfo.getDistance()) > 0) {
                    item.setDistance(userInfo.getDistance());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            item.setMatchTags(userInfo.getMatchTags());
            // Only the first recent game's name is kept.
            if (userInfo.getRecentPlayGames() != null && userInfo.getRecentPlayGames().size() > 0) {
                item.setRecentGameName(userInfo.getRecentPlayGames().get(0).getName());
            }

            // Skip users with role 2 or 3; at most 10 recommendations
            if (userInfo.getRole() != 2) {
                if (userInfo.getRole() != 3) {
                    // The cap is checked as items are added, so with 12 eligible users only the
                    // first 10 in response order are kept.
                    if (recommendFriends.size() < 10) {
                        recommendFriends.add(item);
                    }
                }
            }
        }
        // The header goes in only for a non-empty list, so at most 11 entries are delivered; an
        // empty response delivers an empty list with no header.
        if (recommendFriends.size() > 0) {
            // Header card for the recommendation list
            recommendFriends.add(0, new FansTagInfo(4));
        }

        // Both receivers get the same list instance.
        if (friendAdapter != null) {
            friendAdapter.onItemsLoaded(recommendFriends);
        }
        if (followAdapter != null) {
            followAdapter.onItemsLoaded(recommendFriends);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to the first page when the extra is missing.
            currentPageIndex = intent.getIntExtra("page_index", 0);
            QGLog.info(logTag, "currentItem == " + currentPageIndex);
        }
        initFragments();
        initViews();
        viewModel = ViewModelHelper.getViewModel(this, IMViewModel.class);
        // The sender stays attached until onDestroy detaches it.
        ImMessageSender.getInstance().attach(this, viewModel);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Flag 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        pagerAdapter = new FragmentPagerAdapter(fragmentManager, 1) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built in initFragments, so the fragment fields and the
                // pages are the same objects.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Resources resources = getResources();
                switch (position) {
                    case 0:
                        return resources.getString(R.string.me_text);
                    case 1:
                        return resources.getString(R.string.tab_icon_find_activity);
                    case 2:
                        return resources.getString(R.string.me_profile_icon_follow_someone);
                    default:
                        // Positions past 2 fall back to the base title.
                        return super.getPageTitle(position);
                }
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPageIndex);
        // The page-change listener is only added below, so the opening page is reported here by
        // hand.
        reportTabClick(currentPageIndex);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages all fragments
        // stay created.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager makes one tab per adapter page, titled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for tab taps as well, since onTabSelected moves the pager.
                reportTabClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // "521" matches the page code sent with each tab-click event.
        return new ResourceKey("50", "521");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImMessageSender.getInstance().detachView();
        // The bus is cleared here as well as on every resume.
        FriendEventBus.getInstance().clear();
        if (viewModel != null) {
            // The store is cleared only when a view model was obtained in onCreate.
            ViewModelHelper.clearViewModelStore(this);
            viewModel = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isDisplay = false;
        QGLog.info(logTag, "onPause() isDisplay = " + isDisplay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QGLog.info(logTag, "onResume() isDisplay = " + isDisplay);
        // Each return to the screen clears the bus, requests fresh recommendations and marks every
        // fragment for a first load.
        FriendEventBus.getInstance().clear();
        loadRecommendUsers();
        if (friendFragment != null) {
            friendFragment.setFirstLoad(true);
        }
        if (followFragment != null) {
            followFragment.setFirstLoad(true);
        }
        if (followerFragment != null) {
            followerFragment.setFirstLoad(true);
        }
        QGLog.info(logTag, "onResume()");
    }
}
