/*
 * Fetches a module's page list and shows the pages as tabs inside one DynamicTabFragment hosted in
 * a ViewPager. onSafeCreate reads moduleId, pageId and title from the intent, shows the loading
 * view and asks a RankingListLoader for page 0. The loader answers through onLoadData or
 * onLoadFailure. On success the pages become PageItems in a TabArguments bundle, and the fragment
 * switches between them itself. On failure the error view appears, and a tap on it sends the same
 * request again after 300 ms. Stats page info comes from whichever page the fragment is showing.
 */
package com.heytap.quickgame.module.dynamictab;

import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.TabArguments;
import app.core.UrlConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heytap.instant.game.web.proto.module.ModuleItemRsp;
import com.heytap.instant.game.web.proto.module.ModulePageRsp;
import com.nearme.play.app.App;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.base.tab.PageItem;

import java.util.ArrayList;
import java.util.List;

public class DynamicTabActivity extends BaseStatActivity implements RankingListLoader.LoadCallback {

    private static final String TAG = DynamicTabActivity.class.getSimpleName();

    private ViewPager pager;
    /**
     * The pager's only page. setupPager creates it, and until then onCreateStatPageInfo returns
     * null.
     */
    private DynamicTabFragment fragment;

    private RankingListLoader loader;

    /**
     * Both come from the intent and form the request; pageId also chooses the tab that is selected
     * first.
     */
    String moduleId;
    String pageId;
    String title;


    private LinearLayout loadingView;
    private LinearLayout errorView;
    /**
     * Backs the adapter's count and items. setupPager appends to it.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter = null;
    private int currentIndex = 0;

    /**
     * Stays 0 in this class, so the first request and every retry ask for the same page.
     */
    private int pageNo = 0;

    @Override
    protected boolean hasCardContent() {
        return true;
    }

    /**
     * Runs after initViews, so the views exist by the time either callback touches them.
     */
    private void initData() {
        pageNo = 0;
        loader = new RankingListLoader(this);
        loader.loadRankingPage(moduleId, pageId, pageNo, UrlConfig.getModuleItemUrl());
    }

    private void initViews() {
        loadingView = (LinearLayout) findViewById(R.id.loading_wrapper);
        loadingView.setVisibility(View.VISIBLE);
        errorView = (LinearLayout) findViewById(R.id.no_network_wrapper);
        errorView.setVisibility(View.GONE);
        pager = (ViewPager) findViewById(R.id.vp_dynamic_pager);
        pager.setVisibility(View.GONE);

        // A retry hides the error, shows loading and delays the request by 300 ms through
        // retryRunnable. onDestroy removes a retry that is still waiting.
        errorView.setOnClickListener(v -> {
            loadingView.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            handler.postDelayed(retryRunnable, 300);
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * retryRunnable runs on that thread.
     */
    Handler handler = new Handler();

    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            loader.loadRankingPage(moduleId, pageId, pageNo, UrlConfig.getModuleItemUrl());
        }
    };

    /**
     * The adapter takes its count and items straight from fragments. The bundle carries the tab
     * setup built in onLoadData.
     */
    private void setupPager(Bundle bundle) {
        fragment = new DynamicTabFragment(moduleId);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        FragmentManager fm = getSupportFragmentManager();

        // In androidx, behavior value 1 means only the visible fragment is moved to the resumed
        // state.
        pagerAdapter = new FragmentPagerAdapter(fm, 1) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


        };
        pager.setAdapter(pagerAdapter);

        pager.setOffscreenPageLimit(2);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onLoadData(ModuleItemRsp moduleItemRsp) {
        loadingView.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);

        TabArguments builder = new TabArguments(new Bundle());
        ArrayList<PageItem> pageItems = new ArrayList<>();
        int tabBackgroundResId = 0;

        // 默认值选中Tab序列
        int defaultSelectPos = 0;
        List<ModulePageRsp> modulePageRsps = moduleItemRsp.getModulePageRsps();
        QGLog.info(TAG, "moduleItemRsp = " + moduleItemRsp.toString());
        for (ModulePageRsp modulePageRsp : modulePageRsps) {
            QGLog.info(TAG, "pageId = " + modulePageRsp.getPageId() + ", name = " + modulePageRsp.getName());
        }
        // With one page, that page's name becomes the title and the tab background height is 0.
        // With several pages, the module name becomes the title and the height is the pager's top
        // padding minus 2 dp. Example: a 48 px padding, with 2 dp converting to 6 px, gives 42 px.
        if (modulePageRsps.size() == 1) {
            tabBackgroundResId = 0;
            setTitle(modulePageRsps.get(0).getName());
        } else {
            tabBackgroundResId = getResources().getDimensionPixelSize(R.dimen.view_pager_padding_top) - DensityUtils.dip2px(App.getApp().getResources(), 2.0F);
            setTitle(moduleItemRsp.getModuleName());
        }
        for (int i = 0; i < modulePageRsps.size(); i++) {
            ModulePageRsp modulePageRsp = modulePageRsps.get(i);
            QGLog.info(TAG, "pageId = " + modulePageRsp.getPageId() + ", name = " + modulePageRsp.getName());
            // The last page whose id equals the intent's pageId becomes the default tab; with no
            // match, index 0 stays selected. Example: pageId "12" and page ids 10, 12, 15 select
            // index 1.
            if (modulePageRsp.getPageId() != null && modulePageRsp.getPageId() == Integer.parseInt(pageId)) {
                defaultSelectPos = i;
            }
            // The page id is passed both as a number and as a string, and the name fills two
            // slots.
            PageItem pageitem = new PageItem(modulePageRsp.getPageId(), modulePageRsp.getName(),
                    modulePageRsp.getIcon(), modulePageRsp.getIconPress(), modulePageRsp.getDarkIcon(),
                    modulePageRsp.getDarkIconPress(), "" + modulePageRsp.getPageId(), modulePageRsp.getPageType(), modulePageRsp.getSort(),
                    modulePageRsp.getName(), null);
            pageItems.add(pageitem);
        }
        builder.setShowTabLayout(true);
        builder.setModuleId(moduleId);
        builder.setStatModuleId(moduleId);
        builder.setShowDivider(false);
        builder.setTabBackgroundHeight(tabBackgroundResId);
        builder.setTabStyle(0);
        builder.setDefaultSelectedIndex(defaultSelectPos);
        builder.setScene(2);
        builder.setPageItems(pageItems);
        QGLog.info(TAG, "onLoadData getBundle = " + builder.getBundle());
        // The pager only gets an adapter here, so it has none until a load succeeds.
        setupPager(builder.getBundle());
    }

    /**
     * Leaves only the error view visible; its click listener starts the retry.
     */
    @Override
    public void onLoadFailure(ResponseError error) {
        QGLog.error(TAG, "onLoadFailure");
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
    }

    /**
     * Returns null while the pager is unbuilt or the current page is not a StatPageProvider.
     * Otherwise it forwards the current page's info.
     */
    @Override
    public ResourceKey onCreateStatPageInfo() {
        if (fragment == null || fragment.getPagerAdapter() == null) {
            QGLog.error(TAG, "onCreateStatPageInfo dynamicTabBaseFragment is null.");
            return null;
        }

        Fragment currentFragment = fragment.getCurrentFragment();
        if (currentFragment instanceof StatPageProvider) {
            return ((StatPageProvider) currentFragment).onCreateStatPageInfo();
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        // Removes a retry still inside its 300 ms delay so it does not run after the activity is
        // gone.
        handler.removeCallbacks(retryRunnable);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QGLog.info(TAG, "onPause()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        QGLog.info(TAG, "onResume()");
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_dynamic_tab);
        Intent intent = getIntent();
        if (intent != null) {
            currentIndex = intent.getIntExtra("page_index", 0);
            moduleId = intent.getStringExtra("moduleId");
            pageId = intent.getStringExtra("pageId");
            title = intent.getStringExtra("title");
            QGLog.info(TAG, "currentItem == " + currentIndex + " moduleId = " + moduleId + " pageId = " + pageId + " title = " + title);
        }
        initViews();
        initData();

    }

}
