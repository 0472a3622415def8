/*
 * Base screen for a paged game list. Subclasses read their intent in initData, build the adapter
 * and a requester, and implement requestPage. This class owns the views, the PagingHelper and the
 * display of results. Each page request ends in onGameListResult, which, on the UI thread,
 * replaces or appends rows and ends paging when the list is marked finished. If nothing has loaded
 * yet, it shows the error view instead. That error view works as a retry button for the helper's
 * current page. Item clicks start a game through the installer with a listener that reports
 * progress to the adapter and filters errors using the foreground flag.
 */
package com.nearme.play.module.category;

import app.core.GameStartProcesser;
import app.core.BuildFlavor;
import app.core.BuildUtils;
import app.core.GameInfo;
import app.core.GameInstaller;
import app.core.GameItemDisplayData;
import app.core.GameLauncher;
import app.core.ItemBinder;
import app.core.GameStartProgressCallback;
import app.core.ReadyCondition;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.entity.GameListResult;
import com.nearme.play.common.stat.ExposureScrollTracker;
import com.nearme.play.common.stat.StatClickReporter;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.framework.util.paging.PageLoadCallback;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseSubTabActivity;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.view.helper.GameItemConverter;

import java.util.List;

public abstract class GameListActivity extends BaseSubTabActivity {

    private GameListAdapter adapter;
    /**
     * Set once the first non-empty page arrives; after that, failures no longer swap the list for
     * the error view.
     */
    private boolean hasLoaded;
    private QgListView listView;
    private View loadingView;
    private List<GameItemDisplayData> gameList;
    private PagingHelper pagingHelper;
    private View errorView;
    private NearAppBarLayout appBarLayout;
    /**
     * The paging helper calls this when the list needs another page; the autoRetry flag is
     * ignored.
     */
    private PageLoadCallback pagingListener = new PageLoadCallback() {
        @Override
        public void onLoadPage(int pageIndex, int pageSize, boolean autoRetry) {
            GameListActivity.this.requestPage(pageIndex, pageSize);
        }
    };

    /**
     * True between onResume and onPause; read by downloadErrorFilter.
     */
    private boolean isActive;

    private ReadyCondition downloadErrorFilter = new ReadyCondition() {
        @Override
        public boolean isReady() {
            // Download errors are ignored while the page is not in the foreground
            if (!isActive) {
                QGLog.debug("game_download", "页面不活跃，不处理下载错误结果");
                return true;
            } else {
                return false;
            }
        }
    };
    private ExposureScrollTracker statHelper;

    /**
     * Progress is matched to rows by package name inside the adapter.
     */
    private GameStartProgressCallback downloadCallback = new GameStartProgressCallback() {
        @Override
        public void onResult(String gamePackageName, int progress) {
            adapter.updateDownloadProgress(gamePackageName, progress);
        }
    };

    private GameStartProcesser downloadListener = new GameStartProcesser(downloadErrorFilter, downloadCallback);

    protected ItemBinder itemClickListener = new ItemBinder() {
        @Override
        public void bind(View view, GameInfo gameInfo) {
            // Blocks quick repeated taps on the same row before anything else runs.
            ViewClickHelper.disableClickTemporarily(view);
            // A game that is already downloading only gets a toast; the click is neither reported
            // nor started again.
            if (GameLauncher.isDownloading(gameInfo.getPkgName())) {
                Toast.makeText(GameListActivity.this, R.string.game_download_tips_downloading, Toast.LENGTH_SHORT).show();
                return;
            }

            StatClickReporter.reportFeedsClick(gameInfo, adapter);
            GameInstaller.startGameWithDialog(getActivity(), gameInfo, downloadListener);
        }
    };

    protected abstract void initRequester();

    protected abstract GameListAdapter createAdapter();

    protected abstract void requestPage(int pageIndex, int pageSize);

    private void bindRetryClick() {
        // Switches back to the loading state before the request, so the old error is not left
        // showing while the page is fetched.
        this.errorView.setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            this.reloadPage();
        });
    }

    private void reloadPage() {
        // Asks again for the page the helper is on, so a retry after a failed later page repeats
        // that page instead of starting over.
        this.requestPage(this.pagingHelper.getPage(), this.pagingHelper.getPageSize());
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(21)
    private void initView() {

        setBackBtn();
        setFullScreen();
        this.listView = findViewById(R.id.lv_game_list);
        this.loadingView = findViewById(R.id.common_loading_view);
        this.errorView = findViewById(R.id.common_error_view);
        appBarLayout = findViewById(R.id.appbar_layout);
        adapter = createAdapter();


        this.listView.setAdapter(adapter);
        // Created here, so onPause and onResume rely on initView having already run.
        statHelper = new ExposureScrollTracker(listView, adapter);
        if (BuildUtils.supportsNestedScrolling()) {
            listView.setNestedScrollingEnabled(true);
        }
        setupContentView(listView);
    }

    protected QgListView getListView() {
        return listView;
    }

    protected void onGameListResult(final StatTuple<GameListResult> result) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                QGLog.debug("PagingHelper", "onReturnGameListResp");

                // A null tuple, a null value, a null list and an empty list all take the failure
                // branch below.
                GameListResult gameList = result != null ? result.getValue() : null;
                if (gameList != null && gameList.getGameList() != null && gameList.getGameList().size() > 0) {
                    QGLog.debug("PagingHelper", "loadPageSuccess");
                    pagingHelper.showSuccess();
                    hasLoaded = true;
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    GameListActivity.this.gameList = GameItemConverter.convertRounds(gameList.getGameList());
                    for (GameItemDisplayData gameItem : GameListActivity.this.gameList) {
                        // Every row carries the tag of the response it came from.
                        gameItem.setTag(result.getTag());
                    }
                    // The initial page replaces the adapter contents, so a retried first page does
                    // not duplicate rows; later pages append.
                    if (pagingHelper.isAtInitialPage()) {
                        adapter.replaceItems(GameListActivity.this.gameList);
                    } else {
                        adapter.addItems(GameListActivity.this.gameList);
                    }

                    // While the list is not marked as ended, the helper stays ready to request the
                    // next page.
                    if (gameList.isEnd()) {
                        pagingHelper.finishLoading();
                    }
                } else {
                    QGLog.debug("PagingHelper", "loadPageFail");
                    pagingHelper.showLoadFailed();
                    if (!hasLoaded) {
                        // The error view appears only when no page has loaded yet, and only after
                        // 500 ms. A failed later page leaves the loaded rows in place and relies
                        // on the helper's failed state.
                        errorView.postDelayed(() -> {
                            errorView.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                            listView.setVisibility(View.GONE);

                        }, 500);
                    }

                }
            }
        });
    }

    @Override
    protected int getScrollViewResId() {
        return R.id.lv_game_list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pagingHelper != null) {
            pagingHelper.removeFooter();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
        statHelper.onPageVisibilityChanged(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        statHelper.onPageVisibilityChanged(true);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.game_list_activity_layout);
        // Order matters: initData sets the fields that createAdapter in initView and requestPage
        // read, and initRequester must run before the first reloadPage.
        this.initData();
        this.initView();
        this.initRequester();
        this.bindRetryClick();
        // Needs the list view from initView; reloadPage then reads this helper's page and page
        // size for the first request.
        pagingHelper = new PagingHelper.Builder(getListView(), pagingListener).build();
        reloadPage();

        if (BuildFlavor.isTestEnv()){
            App.getApp().getTestHostInfo().attach(this);
        }
    }

    private Activity getActivity() {
        return GameListActivity.this;
    }

    protected abstract void initData();
}
