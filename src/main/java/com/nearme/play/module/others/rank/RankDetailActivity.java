/*
 * Shows ranking tabs for the game named by the pkgName extra. If the package is missing, it
 * finishes at once. Otherwise it registers for EventBus, uses the game's name as the title when
 * the game is known, and builds two or three RankDetailFragment tabs. The tab count, titles and
 * fragments are served from parallel lists by the overridden getters. Each selected tab sends a
 * page-enter statistic, and a GameStartEvent closes the screen.
 */
package com.nearme.play.module.others.rank;

import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.ResourceKey;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameStartEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseSmallTabActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankDetailActivity extends BaseSmallTabActivity {
    private String pkgName;
    private ArrayList<RankDetailFragment> fragments;
    private ArrayList<String> tabTitles;

    public RankDetailActivity() {
        // Capacity 3 matches the most tabs initTabs can add.
        fragments = new ArrayList<>(3);
        tabTitles = new ArrayList<>(3);
    }

    private void initTabs() {
        User user = ServiceLocatorHolder.get(UserService.class).getUser();

        // Region stays empty unless a user with a location is present, and an empty region hides
        // the regional tab.
        String region = "";
        if (user != null) {
            if (user.getLocation() != null) {
                region = user.getLocation();
            }
        }
        QGLog.debug("RankDetailActivity", "region=" + region);

        // Fragments and titles are added in pairs, so one position refers to both.
        fragments.add(RankDetailFragment.newInstance(pkgName, "2", ""));
        tabTitles.add(getResources().getString(R.string.rank_day));

        fragments.add(RankDetailFragment.newInstance(pkgName, "3", ""));
        tabTitles.add(getResources().getString(R.string.rank_total));

        // The regional fragment gets the region; the other two get an empty string.
        if (!TextUtils.isEmpty(region)) {
            fragments.add(RankDetailFragment.newInstance(pkgName, "1", region));
            tabTitles.add(getResources().getString(R.string.rank_region));
        }
        // Both lists must be complete here, since the tab getters read them by position.
        super.setupTabs();

        // Sends the page-enter statistic for the first tab.
        onPageSelected(0);
    }

    public static void start(Context context, String pkgName) {
        Intent intent = new Intent(context, RankDetailActivity.class);
        intent.putExtra("pkgName", pkgName);
        context.startActivity(intent);
    }

    @Override
    protected int getTabCount() {
        return fragments.size();
    }

    @Override
    protected String getTabTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    protected Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("60", "601");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameStartEvent(GameStartEvent event) {
        finish();
    }

    @Override
    protected void onPageSelected(int position) {
        // Positions 0, 1 and 2 map to pages 601, 602 and 603; any other position sends nothing.
        // Without a region, only 601 and 602 can occur.
        String pageId = null;
        QGLog.debug("RankDetailActivity", "onPageSelected " + position);
        switch (position) {
            case 0:
                pageId = "601";
                break;
            case 1:
                pageId = "602";
                break;
            case 2:
                pageId = "603";
                break;
        }
        if (pageId != null) {
            StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.PAGE_CLICK_ENTER, StatManager.getStatType(true));
            event.putValue("module_id", "60");
            event.putValue("page_id", pageId);
            event.send();
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        pkgName = getIntent().getStringExtra("pkgName");

        QGLog.debug("RankDetailActivity", "pkgName=" + pkgName);
        // An empty package finishes before EventBus registration and tab setup.
        if (TextUtils.isEmpty(pkgName)) {
            finish();
            return;
        }

        EventBusUtil.registerSafely(this);

        // Without game info the title stays unchanged.
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(pkgName);
        if (gameInfo != null) {
            setTitle(gameInfo.getName());
        }

        initTabs();

        setBackBtn();
    }
}
