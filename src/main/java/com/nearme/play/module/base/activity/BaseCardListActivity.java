/*
 * Base activity for a screen that shows a card list driven by a CardPresenter. onSafeCreate sets
 * the layout, reads id and name from the launching intent, finds the list, loading and error
 * views, and lets the subclass create presenter in initPresenter. It then passes the intent and a
 * stat listener to the presenter and starts the initial load. The presenter follows the activity's
 * pause, resume and destroy, and on each resume it is registered as the current card list
 * controller. Stats use module "40" with the list id as the page.
 */
package com.nearme.play.module.base.activity;

import app.core.BuildUtils;
import app.core.CardPresenter;
import app.core.DisplayUtils;
import app.core.ResourceKey;
import app.core.StatReporter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.view.component.RecyclerListSwitchView;

public abstract class BaseCardListActivity extends BaseSubTabActivity {

    // 子类在此创建 presenter
    protected abstract void initPresenter();

    protected String listId;

    protected String listName;

    protected RecyclerListSwitchView listView;

    protected View loadingView;

    protected View errorView;

    protected CardPresenter presenter;

    protected String getListId() {
        return listId;
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        // setBackBtn and setFullScreen run before the list is looked up, so the layout from
        // getLayoutResId must already be set.
        setBackBtn();
        setFullScreen();

        listView = (RecyclerListSwitchView) findViewById(R.id.lv_game_list);
        loadingView = findViewById(R.id.common_loading_view);
        errorView = findViewById(R.id.common_error_view);
        if (BuildUtils.isAtLeastLollipop()) {
            listView.setNestedScrollingEnabled(true);
        }

        setupContentView(listView);
    }

    protected void initData() {
        Intent intent = getIntent();
        listId = intent.getStringExtra("id");
        listName = intent.getStringExtra("name");
        intent.getIntExtra("type", 0);
        if (!TextUtils.isEmpty(listName)) {
            setTitle(listName);
        }
        // 埋点统计
        StatCache.getInstance().setPage(String.valueOf(listId));
        StatCache.getInstance().setModule("40");
        StatCache.getInstance().setExperimentId(null);
    }

    @Override
    protected void onSafeCreate(Bundle bundle) {
        setContentView(getLayoutResId());
        initData();
        initView();
        initPresenter();
        // readRankIntent and setListener run before the null check below, so initPresenter must
        // leave presenter non-null.
        presenter.readRankIntent(getIntent());
        presenter.setListener(StatReporter.getInstance().getListener());
        if (null != presenter) {
            // The saved-state bundle goes to loadInitial, and the page is marked visible right
            // after.
            presenter.loadInitial(bundle);
            presenter.setPageVisible(true);
        }


    }

    @Override
    protected int getScrollViewResId() {
        return R.id.lv_game_list;
    }

    @Override
    protected void startPageDisplay() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        // Each resume registers this activity's presenter again, so the most recently resumed list
        // becomes the current controller.
        App.getApp().getServiceRegistry().setCurrentCardListController(presenter);
    }

    protected void addTopSpacing() {
        // Returns without change if called before initView has found the list.
        if (listView == null) {
            return;
        }
        View view =new View(listView.getContext());
        // Adds a full-width blank header 8 dp tall, converted to pixels with the list's resources.
        view.setLayoutParams(new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(listView.getContext().getResources(), 8.0F)));
        listView.addHeaderView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            // Nulling the field drops the presenter reference, and the null checks in onPause and
            // onResume then skip it.
            presenter = null;
        }
    }

    /**
     * A replacement layout must still contain R.id.lv_game_list, because initView uses that view
     * without a null check.
     */
    protected int getLayoutResId() {
        return R.layout.game_list_activity_layout;
    }


    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Reads the intent again and overwrites listId and listName, so this works even if called
        // before initData. For example, a missing id extra gives a ResourceKey with module "40"
        // and page "null".
        Intent intent = getIntent();
        listId = intent.getStringExtra("id");
        listName = intent.getStringExtra("name");
        intent.getIntExtra("type", 0);
        return new ResourceKey("40", String.valueOf(listId));
    }

}
