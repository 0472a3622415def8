/*
 * Drives a scrolling card list: it builds the adapter, exposure reporter and paging helper around
 * a list view, asks a PageRequester for pages, and shows the results or error states on the main
 * thread. Paging callbacks, the retry button, refresh, refreshNow and the auto-refresh timer all
 * go through requestPage, which checks the network first. Results come back through renderView or
 * renderViewWithLocal. These use the flags hasLocalCache and hasRefreshed, plus the helper's
 * current page, to choose between replacing and appending adapter data. Lifecycle methods pass
 * visibility to the exposure reporter and video control to the adapter.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.nearme.play.app.BaseApp;
import com.nearme.play.app.StatReporter;
import com.nearme.play.card.impl.adapter.QgCardAdapter;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.router.JumpContants$ActionEnum;
import com.nearme.play.common.stat.ExposureReporter;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.comp.common.R;
import com.nearme.play.feature.onlinestatus.UserOnlineStatus;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameTaskInfo;
import com.nearme.play.module.base.cards.preload.CardListReqType;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.view.component.RecyclerListSwitchView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CardPresenter implements CardCallback, TaskSupplier {
    protected QgCardAdapter adapter;
    public Context context;
    protected PagingHelper pagingHelper;
    private Activity activity;
    /**
     * Set when a full-screen load starts; checkNetworkAndLoad consumes it so the full-screen
     * loading view shows once, and only while no cards have been rendered.
     */
    private boolean needsReload;
    private CardListListener listener;
    private PageRequester pageRequester;
    /**
     * Set by both render methods and never cleared here; once true, errors go to the paging footer
     * instead of the full-screen error view.
     */
    private boolean hasRenderedCards;
    private RecyclerListSwitchView listView;
    private LoadErrorViewHelper loadErrorViewHelper;
    /**
     * Set from outside through setLoadPending and cleared by each request that passes the network
     * check; refreshIfNeeded acts only while it is true.
     */
    private boolean loadPending;
    private CounterPair rankParams;
    private com.nearme.play.framework.util.paging.PageLoadCallback pagingCallback;
    private ExposureReporter exposureHelper;
    /**
     * Time in milliseconds of the last refresh that refresh accepted, used for its five-second
     * throttle; starting at 0 lets the first call through.
     */
    private long lastRefreshTime;
    /**
     * True after renderViewWithLocal has shown cached cards, so the next network result replaces
     * them instead of appending.
     */
    private boolean hasLocalCache;
    /**
     * True from a refresh request until its result renders or fails, which forces renderView to
     * replace the data.
     */
    private boolean hasRefreshed;
    private Handler mainHandler;
    private TimerTask refreshTask;
    private Timer timer;
    /**
     * Static, so it is shared by every CardPresenter; stopAutoRefresh sets it, and
     * startAutoRefresh then builds a new Timer because a cancelled java.util.Timer refuses new
     * tasks.
     */
    private static boolean timerCancelled = false;
    /**
     * Static, so a click handled by any presenter counts toward the same one-second window.
     */
    private static long lastClickTime;
    // True when called again within one second of the previous call
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        long sinceLastClick = now - lastClickTime;
        // Stored before the result is returned, so every call restarts the window; for example,
        // taps at 10000 and 10800 ms give 800 < 1000, and the second tap returns true.
        lastClickTime = now;
        if (sinceLastClick < 1000) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * The list from the last successful render only; updateOnlineStatus scans this list, not all
     * adapter data.
     */
    private List<CardDto> cardList;
    public View contentView;
    private View errorContainer;
    private View loadingView;
    /**
     * The order matters: the adapter must exist before the exposure reporter and paging helper are
     * built on it. pageSize configures only the paging helper, while refresh paths use
     * CommonConfigUtil.getCardPageSize().
     */
    public CardPresenter(Context context, RecyclerListSwitchView listView, View loadingView, final View errorContainer, CardPresenter.PageRequester pageRequester, int pageSize) {
        // Render and refresh work is posted through this handler, so the list and adapter are
        // changed on the main thread whatever thread calls in.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.rankParams = new CounterPair();
        this.pagingCallback = new com.nearme.play.framework.util.paging.PageLoadCallback() {
            @Override
            public void onLoadPage(int page, int pageSize, boolean scrolleble) {
                // OVER_SCROLL_NEVER while a page loads. Rendering or an error sets it
                // back to OVER_SCROLL_ALWAYS.
                CardPresenter.this.listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                CardPresenter.this.requestPage(page, pageSize, CardListReqType.Normal);
            }
        };
        this.lastRefreshTime = 0;
        this.hasLocalCache = false;
        this.hasRefreshed = false;
        this.timer = new Timer();
        this.context = context;
        this.listView = listView;
        this.loadingView = loadingView;
        this.errorContainer = errorContainer;
        this.pageRequester = pageRequester;
        // The error views attach to errorContainer's parent, which must be a ViewGroup. Retry
        // reloads the paging helper's current page rather than page zero.
        this.loadErrorViewHelper = new LoadErrorViewHelper(((ViewGroup)errorContainer.getParent()), new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With needsReload set and the list hidden, checkNetworkAndLoad shows the
                // full-screen loading view while the retry runs.
                CardPresenter.this.needsReload = true;
                CardPresenter.this.listView.setVisibility(View.GONE);
                CardPresenter.this.loadErrorViewHelper.showNone();
                CardPresenter.this.requestPage(CardPresenter.this.pagingHelper.getPage(), CardPresenter.this.pagingHelper.getPageSize(), CardListReqType.Normal);
            }
        });
        this.needsReload = true;
        // activity is still unset here, so getActivity falls back to ActivityStack's main
        // activity.
        this.listView.setup(this.getActivity());
        // These values go to QgCardConfig's shared instance, not to this presenter's adapter
        // alone.
        QgCardConfig.getInstance().setDevMode(BaseApp.getBaseApp().isTestHost());
        QgCardConfig.getInstance().setQucikGameLabelSwitch(BaseApp.getBaseApp().getTestHostInfo().isQuickGameLabelEnabled());
        // createAdapter is public and overridable; the adapter it returns is stored and also
        // registered as a scroll listener.
        this.listView.addOnScrollListener(this.adapter = this.createAdapter(context, listView));
        this.adapter.setCallBack(this);
        // Only the exact string "1" turns the switch on; null or any other value leaves it off.
        this.adapter.setRankAutoColorSwitch("1".equals(CommonConfigUtil.getRankAutoColorSwitch()));
        this.listView.setAdapter(this.adapter);
        // The presenter is passed as the TaskSupplier, so the reporter reaches the listener
        // through getTask.
        this.exposureHelper = new ExposureReporter("卡片列表", this.listView, this);
        this.adapter.setICardExpose(this.exposureHelper);
        PagingHelper.Builder builder = new PagingHelper.Builder(this.getListView(), this.pagingCallback);
        // Pages are counted from zero, with page 0 as the initial page.
        builder.setPage(0);
        builder.setInitialPage(0);
        builder.setPageSize(pageSize);
        this.pagingHelper = builder.build();
    }

    /**
     * When the network check fails, no request is made and loadPending keeps its value.
     */
    private void requestPage(int page, int pageSize, CardListReqType reqType) {
        if(this.checkNetworkAndLoad()) {
            this.loadPending = false;
            this.pageRequester.loadPage(page, pageSize, reqType);
        }
    }

    /**
     * For each GameTaskInfo, compares its extra string with every status uid and stores 1 for
     * Online or 0 otherwise in versionCode. If several statuses match one uid, the last one wins.
     * A single notifyDataSetChanged runs at the end, and only if something matched. The caller has
     * already rejected a null status list.
     */
    private void applyOnlineStatus(List<ResourceDto> cardItemDtos, List<UserOnlineStatus> onlineStatusList) {
        if(cardItemDtos != null && cardItemDtos.size() > 0) {
            boolean needRefresh = false;
            Iterator itemIterator = cardItemDtos.iterator();

            while(itemIterator.hasNext()) {
                ResourceDto item = (ResourceDto)itemIterator.next();
                if(item instanceof GameTaskInfo) {
                    GameTaskInfo info = (GameTaskInfo)item;
                    String uid = info.getExtra();
                    Iterator statusIterator = onlineStatusList.iterator();

                    while(statusIterator.hasNext()) {
                        UserOnlineStatus onlineStatus = (UserOnlineStatus)statusIterator.next();
                        // TextUtils.equals treats two nulls as equal, so a null extra matches a
                        // status whose uid is null.
                        if(onlineStatus != null && TextUtils.equals(uid, onlineStatus.uid)) {
                            info.setVersionCode(onlineStatus.onlineStatus == OnlineStatusEnum.Online?1:0);
                            needRefresh = true;
                        }
                    }
                }
            }

            if(needRefresh) {
                this.adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onMoreClick(View view, String jumpUrl, CardDto cardGroupDto) {
        if(!NetworkUtil2.isNetworkConnected(this.context)) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.common_tips_no_internet), Toast.LENGTH_SHORT).show();
        } else if(!isDoubleClick()) {
            if(TextUtils.isEmpty(jumpUrl)) {
                return;
            }

            CardJumpRecorder.getInstance().setLastCard(cardGroupDto);
            this.openRoute(jumpUrl);
            boolean isPlayerPage = !TextUtils.isEmpty(jumpUrl) && jumpUrl.contains(JumpContants$ActionEnum.PEOPLE_PLAY_LIST.path());
            // "more_player" when the URL holds the people-play-list path, otherwise "more".
            String recPos = isPlayerPage?"more_player":"more";
            StatAgent statAgent = com.nearme.play.common.stat.StatManager.getInstance().add(StatConstant.StatEvent.OVERSEA_RES_CLICK, com.nearme.play.common.stat.StatManager.getStatType(true));
            statAgent.putValue("page_id", cardGroupDto.getPageId() + "");
            statAgent.putValue("mod_id", StatCache.getInstance().getModule());
            statAgent.putValue("target_id", null);
            statAgent.putValue("card_id", cardGroupDto.getCardId() + "");
            statAgent.putValue("card_pos", cardGroupDto.getCardIndex() + "");
            statAgent.putValue("cont_type", "button");
            statAgent.putValue("cont_id", null);
            statAgent.putValue("trace_id", cardGroupDto.getJumpUrl());
            statAgent.putValue("cont_desc", recPos);
            statAgent.putValue("ods_id", cardGroupDto.getOdsId());
            // Overwrites cont_desc, so a URL holding the game-zone path reports "more_pk" even if
            // it also matched the player path.
            if(!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains(JumpContants$ActionEnum.GAME_ZONE_LIST.path())) {
                statAgent.putValue("cont_desc", "more_pk");
            }

            StatReporter statReporter = BaseApp.getBaseApp().getServiceRegistry();
            StatAgent exposureAgent = com.nearme.play.common.stat.StatManager.getInstance().add(StatConstant.StatEvent.COMMON_DIALOG_CLICK_COMMON, com.nearme.play.common.stat.StatManager.getStatType(true));
            exposureAgent.putValue("page_id", cardGroupDto.getPageId() + "");
            exposureAgent.putValue("module_id", StatCache.getInstance().getModule());
            exposureAgent.putValue("type", "0");
            exposureAgent.putValue("kind", "22");
            exposureAgent.putValue("card_id", cardGroupDto.getCardId() + "");
            exposureAgent.putValue("card_pos", cardGroupDto.getCardIndex() + "");
            exposureAgent.putValue("ods_id", cardGroupDto.getOdsId());
            statReporter.mergeStatData(exposureAgent, statAgent);
        }

    }

    public void loadInitial(Bundle bundle) {
        this.loadFirstPage(bundle);
    }

    /**
     * Only cards whose page index is 1033 are scanned; a null or empty list of statuses or cards
     * does nothing.
     */
    public void updateOnlineStatus(List<UserOnlineStatus> onlineStatusList) {
        if(onlineStatusList != null && onlineStatusList.size() > 0) {
            if(this.cardList != null && this.cardList.size() > 0) {
                Iterator cardIterator = this.cardList.iterator();

                while(cardIterator.hasNext()) {
                    CardDto dto = (CardDto)cardIterator.next();
                    if(dto != null && 1033 == dto.getPageIndex()) {
                        List<ResourceDto> cardItemDtos = dto.getItems();
                        this.applyOnlineStatus(cardItemDtos, onlineStatusList);
                    }
                }

            }
        }
    }

    /**
     * intentExtras is not read; this always asks for page 0 with the helper's page size.
     */
    public void loadFirstPage(Bundle intentExtras) {
        this.requestPage(0, this.pagingHelper.getPageSize(), CardListReqType.Normal);
    }

    public void pauseVideo() {
        if(this.adapter != null) {
            this.adapter.pauseVideo();
        }

    }

    /**
     * No pending load does nothing. Logged in, it always refreshes. Logged out, it refreshes only
     * if the adapter holds one of the video-type cards that hasVideoCard checks for.
     */
    public void refreshIfNeeded() {
        if(this.loadPending) {
            if(!BaseApp.getBaseApp().isLoggedIn()) {
                if(this.hasVideoCard()) {
                    this.refreshNow();
                }
            } else {
                this.refreshNow();
            }
        }

    }

    public void refresh() {
        long curTime = System.currentTimeMillis();
        // Example: lastRefreshTime 9000 and a call at 12000 gives 3000 < 5000, so the call is
        // dropped; a call at 15000 is accepted and becomes the new stamp.
        if(curTime - this.lastRefreshTime < 5000L) {
            QGLog.debug("qg_card_list", " refresh aborted by short dur time");
        } else {
            // Stamped before the post runs, so a second call in the window is dropped even if the
            // first post has not run yet.
            this.lastRefreshTime = curTime;
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CardPresenter.this.hasRefreshed = true;
                    // Resetting first puts the helper back at its initial page and sets
                    // needsReload, so the result replaces the old data.
                    CardPresenter.this.resetPaging();
                    CardPresenter.this.requestPage(0, CommonConfigUtil.getCardPageSize(), CardListReqType.Refresh);
                    QGLog.debug("qg_card_list", " refresh ");
                }
            });
        }

    }

    /**
     * Same work as refresh, but with no throttle and without updating lastRefreshTime.
     */
    public void refreshNow() {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CardPresenter.this.hasRefreshed = true;
                CardPresenter.this.resetPaging();
                CardPresenter.this.requestPage(0, CommonConfigUtil.getCardPageSize(), CardListReqType.Refresh);
                QGLog.debug("qg_card_list", " refresh ");
            }
        });
    }

    /**
     * synchronized covers only the posting; the rendering runs later on the main thread. A null or
     * empty result goes to showErrorWithIcon, which picks footer or full-screen display by
     * hasRenderedCards.
     */
    public synchronized void renderView(final CardListResult result, final CardListReqType reqType) {
        QGLog.error("qg_card_list", "--------------->renderView");
        this.mainHandler.post(() -> {

            if (result != null && result.getCardList() != null && result.getCardList().size() > 0) {
                CardPresenter.this.loadErrorViewHelper.showNone();
                CardPresenter.this.pagingHelper.showSuccess();
                CardPresenter.this.hasRenderedCards = true;
                CardPresenter.this.listView.setVisibility(View.VISIBLE);
                CardPresenter.this.cardList = result.getCardList();
                QGLog.debug("qg_card_list", "  renderView hasLoadLocalCache =  " + CardPresenter.this.hasLocalCache + " hasDoRefresh = " + CardPresenter.this.hasRefreshed + ", isFirstPage = " + CardPresenter.this.pagingHelper.isAtInitialPage());
                // Appends only past the initial page with no cached data and no refresh pending;
                // for example, a normal load of page 2 appends, while a refresh result or the
                // first network page after cache replaces.
                if (!CardPresenter.this.pagingHelper.isAtInitialPage() && !CardPresenter.this.hasLocalCache && !CardPresenter.this.hasRefreshed) {
                    CardPresenter.this.adapter.addDataList(CardPresenter.this.cardList);
                    QGLog.debug("qg_card_list", "  mAdapter.addDataList ");
                } else {
                    CardPresenter.this.adapter.setDataList(CardPresenter.this.cardList);
                    // Cleared after the replace so later pages append.
                    CardPresenter.this.hasLocalCache = false;
                    if (reqType == CardListReqType.Refresh) {
                        QGLog.debug("qg_card_list", "  --------------->CardListReqType.Refresh! ");
                        CardPresenter.this.pagingHelper.resetPaging();
                    }

                    CardPresenter.this.hasRefreshed = false;
                    QGLog.debug("qg_card_list", "  mAdapter.setDataList ");
                }

                // An end result stops the helper from asking for more pages.
                if (result.isEnd()) {
                    CardPresenter.this.pagingHelper.finishLoading();
                }

                QGLog.debug("qg_card_list", "render View  success is End = " + result.isEnd());
            } else {
                CardPresenter.this.showErrorWithIcon(context.getResources().getString(R.string.no_content_yet), R.drawable.ic_no_content);
            }

            CardPresenter.this.listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        });
    }

    /**
     * Reads result.getCardList() without a null check. Replaces data at the initial page and
     * appends otherwise. It then marks the cache so the next network render replaces these cards,
     * and keeps over-scroll off.
     */
    public void renderViewWithLocal(final CardListResult result) {
        this.mainHandler.post(() -> {
            CardPresenter.this.loadErrorViewHelper.showNone();
            CardPresenter.this.hasRenderedCards = true;
            CardPresenter.this.listView.setVisibility(View.VISIBLE);
            CardPresenter.this.cardList = result.getCardList();
            if(CardPresenter.this.pagingHelper.isAtInitialPage()) {
                CardPresenter.this.adapter.setDataList(CardPresenter.this.cardList);
                QGLog.debug("qg_card_list", "renderViewWithLocal  mAdapter.setDataList ");
            } else {
                CardPresenter.this.adapter.addDataList(CardPresenter.this.cardList);
                QGLog.debug("qg_card_list", "renderViewWithLocal  mAdapter.addDataList ");
            }

            CardPresenter.this.hasLocalCache = true;
            CardPresenter.this.pagingHelper.updateFooter(0);
            CardPresenter.this.listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        });
    }

    /**
     * Also sets needsReload, so the next request shows the full-screen loading view if no cards
     * have rendered yet.
     */
    public void resetPaging() {
        this.pagingHelper.reset();
        this.needsReload = true;
    }

    public void resumeVideo() {
        if(this.adapter != null) {
            this.adapter.resumeVideo();
        }

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPageRequester(CardPresenter.PageRequester pageRequester1) {
        this.pageRequester = pageRequester1;
    }

    public void setLoadPending(boolean loadPending) {
        this.loadPending = loadPending;
    }

    public void setListener(CardListListener listener) {
        this.listener = listener;
    }

    public void setShowLoading(boolean showLoading) {
    }

    public void setExposurePosition(int position) {
        if(this.exposureHelper != null) {
            this.exposureHelper.setScrollState(position);
        }

    }

    /**
     * Clears both render flags so the next result is judged as a normal page load. Footer failure
     * is used only when cards have rendered and the adapter holds more rows than footers.
     * Otherwise the list is hidden and the full-screen error shows msg. Exceptions are logged, not
     * thrown.
     */
    public void showError(String msg) {
        this.hasLocalCache = false;
        this.hasRefreshed = false;
        this.listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        QGLog.debug("qg_card_list", "render View fail " + this.listView.getAdapter().getCount());

        try {
            // Example: an adapter count of 1 with one footer gives 1 > 1, which is false, so the
            // full-screen error shows.
            if(this.hasRenderedCards && this.listView.getAdapter().getCount() > this.listView.getFooterViewsCount()) {
                this.pagingHelper.showLoadFailed();
            } else {
                this.needsReload = true;
                this.listView.setVisibility(View.GONE);
                this.loadErrorViewHelper.showCustomError(msg);
            }
        } catch (Exception e) {
            QGLog.error("qg_card_list", " showError e = " + e.toString());
        }

    }

    /**
     * Works like showError, with an icon added to the full-screen error; renderView uses it for
     * empty results.
     */
    public void showErrorWithIcon(String msg, int icon) {
        this.hasLocalCache = false;
        this.hasRefreshed = false;
        this.listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        QGLog.debug("qg_card_list", "render View fail " + this.listView.getAdapter().getCount());

        try {
            if(this.hasRenderedCards && this.listView.getAdapter().getCount() > this.listView.getFooterViewsCount()) {
                this.pagingHelper.showLoadFailed();
            } else {
                this.needsReload = true;
                this.listView.setVisibility(View.GONE);
                this.loadErrorViewHelper.showCustomErrorWithIcon(msg, icon);
            }
        } catch (Exception e) {
            QGLog.error("qg_card_list", " showError e = " + e.toString());
        }

    }

    /**
     * Each call first cancels any earlier task. The new task polls every 300 ms after a 100 ms
     * delay. Once the last scroll state is 0 and the helper is not Loading, it calls refreshNow
     * once and stops itself.
     */
    public void startAutoRefresh() {
        this.stopAutoRefresh();
        this.refreshTask = new TimerTask() {
            @Override
            public void run() {
                if (CardPresenter.this.pagingHelper != null) {
                    QGLog.debug("qg_card_list", " refresh pagingStatus = " + CardPresenter.this.pagingHelper.getStatus() + " scroll state = " + CardPresenter.this.pagingHelper.getLastScrollState());
                    if (CardPresenter.this.pagingHelper.getLastScrollState() == 0 && CardPresenter.this.pagingHelper.getStatus() != PagingHelper.PagingStatus.Loading) {
                        CardPresenter.this.refreshNow();
                        // Runs on the timer thread; cancelling the timer from inside its own task
                        // lets the current run finish.
                        CardPresenter.this.stopAutoRefresh();
                    }
                }

            }
        };
        // The flag is static, so a stop in any presenter makes the next start here replace this
        // presenter's timer as well.
        if (timerCancelled) {
            this.timer = new Timer();
            timerCancelled = false;
        }

        this.timer.schedule(this.refreshTask, 100L, 300L);
    }

    /**
     * Does nothing until startAutoRefresh has created a task; it cancels the whole Timer, not just
     * the task.
     */
    public void stopAutoRefresh() {
        if(this.refreshTask != null && this.timer != null) {
            this.timer.cancel();
            this.refreshTask.cancel();
            timerCancelled = true;
        }

    }

    public void stopVideo() {
        if(this.adapter != null) {
            this.adapter.stopVideo();
        }

    }

    @Override
    public CardListListener getTask() {
        return this.listener;
    }

    /**
     * Offline returns false and shows no-internet full screen before any cards render, or footer
     * failure after. Online shows the loading view only when needsReload is set and nothing has
     * rendered, then returns true.
     */
    public boolean checkNetworkAndLoad() {
        if(!NetworkUtil2.isNetworkAvailable(this.context)) {
            if(!this.hasRenderedCards) {
                this.loadErrorViewHelper.showNoInternet();
            } else {
                this.pagingHelper.showLoadFailed();
            }

            return false;
        } else {
            if(this.needsReload && !this.hasRenderedCards) {
                this.needsReload = false;
                this.loadErrorViewHelper.showLoading();
            }

            return true;
        }
    }

    public Activity getActivity() {
        // Falls back to ActivityStack's main activity and stores it, so later calls return the
        // same activity.
        if(this.activity == null) {
            this.activity = ActivityStack.getMainActivity();
        }

        return this.activity;
    }

    public CounterPair getRankParams() {
        return this.rankParams;
    }

    @Override
    public void onViewAction(View v, Object reportable) {
        BaseApp.getBaseApp().getTestHostInfo().handleViewAction(v, reportable);
    }

    public ExposureReporter getExposureHelper() {
        return this.exposureHelper;
    }

    public QgListView getListView() {
        return this.listView;
    }

    public LoadErrorViewHelper getLoadErrorViewHelper() {
        return this.loadErrorViewHelper;
    }

    public PagingHelper getPagingHelper() {
        return this.pagingHelper;
    }

    /**
     * Cancels the refresh task and timer and removes the paging footer. It then drops every
     * pending main-thread post, so queued renders never reach the destroyed views. Last, it
     * destroys the adapter and sets exposure position -1.
     */
    public void onDestroy() {
        if (this.refreshTask != null) {
            this.refreshTask.cancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
        }

        if (this.pagingHelper != null) {
            this.pagingHelper.removeFooter();
        }

        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.adapter != null) {
            this.adapter.onDestroy();
        }

        this.setExposurePosition(-1);
    }

    public void onPause() {
        this.exposureHelper.setVisible(false);
    }

    public void onResume() {
        this.exposureHelper.setVisible(true);
        this.adapter.onResume();
    }

    public void onStop() {
        this.exposureHelper.setVisible(false);
        this.adapter.onStop();
    }

    /** Whether the list's page shows, so its cards count as exposed. */
    public void setPageVisible(boolean visible) {
        this.exposureHelper.setVisible(visible);
    }

    public QgCardAdapter getAdapter() {
        return this.adapter;
    }

    /** The view of the last card click and the game it opened, for the page started from it. */
    public View clickView;
    private View clickedGameView;
    private GameInfo clickedGame;

    public void setClickedGame(View view, GameInfo gameInfo) {
        this.clickedGameView = view;
        this.clickedGame = gameInfo;
    }

    public void onItemClick(View v, GameInfo info) {
        // Passes the activity field as it stands, set either by setActivity or by an earlier
        // getActivity call.
        BaseApp.getBaseApp().getServiceRegistry().reportExposure(this.activity, v, info, this);
    }

    protected void openRoute(String route) {
        QGLog.debug("QgRouter", route);
        BaseApp.getBaseApp().openRouter(this.getActivity(), route, "");
    }

    /**
     * Returns true at the first card whose page index is 1031, 1037, 1042 or 1043. Returns false
     * when there is no adapter or no such card.
     */
    public boolean hasVideoCard() {
        if(this.adapter == null) {
            return false;
        } else {
            List<CardDto> cardGroups = this.adapter.getDataList();
            Iterator groupIterator = cardGroups.iterator();

            while(groupIterator.hasNext()) {
                CardDto group = (CardDto)groupIterator.next();
                int type = group.getPageIndex();
                if(type == 1031 || type == 1037 || type == 1042 || type == 1043) {
                    return true;
                }
            }

            return false;
        }
    }

    public QgCardAdapter createAdapter(Context context, RecyclerListSwitchView listView) {
        return new QgCardAdapter(context, listView);
    }

    /**
     * Missing extras default to showRankNum 0, showType 2 and topicType 2. showType 2 maps to
     * secondary 0, 1 to 1 and 3 to 3; any other value, such as 5, leaves the earlier secondary
     * unchanged.
     */
    public void readRankIntent(Intent intent) {
        int rankSecond = intent.getIntExtra("showRankNum", 0);
        int subScope = intent.getIntExtra("showType", 2);
        int rankType = intent.getIntExtra("topicType", 2);
        this.rankParams.setPrimary(rankSecond);
        this.rankParams.reportValue(rankType);
        if(subScope == 2) {
            this.rankParams.setSecondary(0);
        } else if(subScope == 1) {
            this.rankParams.setSecondary(1);
        } else if(subScope == 3) {
            this.rankParams.setSecondary(3);
        }

    }

    public boolean isLoadPending() {
        return this.loadPending;
    }

    @Override
    public void onCardStat(int pos, ResourceDto info, Map<String, String> statKeywords) {
    }

    @Override
    public void onCardEvent(View view, View cardV, ResourceDto cardItemDto, CardCallback.ClickExtra clickExtra) {
        // Passes this presenter, the views, the item and the click details to the service
        // registry's bindExposure.
        BaseApp.getBaseApp().getServiceRegistry().bindExposure(this, view, cardV, cardItemDto, clickExtra);
    }

    /**
     * Called from requestPage only after the network check passes, with zero-based page numbers
     * and a Normal or Refresh request type.
     */
    public interface PageRequester {
        void loadPage(int page, int pageSize, CardListReqType reqType);
    }
}
