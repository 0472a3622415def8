/*
 * Builds the home card list ahead of display and serves it from one shared instance. initView
 * inflates or takes over a CoordinatorLayout, finds the list, loading and error views, and creates
 * a CardPresenter whose page loads go through requestCardList. preload calls initView, renders a
 * cached first page read on a background thread, requests fresh tab data, then replays lifecycle
 * calls recorded while no presenter existed. pause, resume and destroy either reach the presenter
 * or record a pending entry for that replay. Event-bus handlers react to logout and to changes in
 * the recent-play card. Methods that dereference cardPresenter or loadingView need initView to
 * have run first.
 */
package com.nearme.play.module.base.cards.preload;

import app.core.ActivityStack;
import app.core.CardDto;
import app.core.CardListResult;
import app.core.CardPresenter;
import app.core.CounterPair;
import app.core.DailyArenaHelper;
import app.core.EncryptUtils;
import app.core.GameStoreApi;
import app.core.RecentPlayCardManager;
import app.core.ServiceLocatorHolder;
import app.core.StatTaskExecutor;
import app.core.UserAccountManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.HomeRefreshEvent;
import com.nearme.play.common.event.UpdateRecentPlayCardEvent;
import com.nearme.play.common.util.CardCacheManager;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.others.ad.AdH5Manager;
import com.nearme.play.module.others.mask.InviteMaskManager;
import com.nearme.play.view.component.RecyclerListSwitchView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardPreloadManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static CardPreloadManager instance;
    private Context context;
    private CardDto cachedCard;
    private CardDto topCard;
    /**
     * handleFetchError compares a failure message with this code to end paging quietly instead of
     * reporting an error.
     */
    private final String serverErrorCode = "2004";
    protected CardPresenter cardPresenter = null;
    private CoordinatorLayout coordinatorLayout;
    private RecyclerListSwitchView listSwitchView;
    private View loadingView;
    private View errorView;

    /**
     * Each instance registers itself for the event-bus handlers below as soon as it is
     * constructed.
     */
    public CardPreloadManager(Context context) {
        this.context = context;
        EventBusUtil.registerSafely(this);
    }

    /**
     * The cached recent-play card is removed from the adapter list by equality, and the list is
     * redrawn. The cache is cleared only when a presenter and adapter exist. Exceptions are logged
     * and swallowed.
     */
    private void clearRecentPlayCard() {
        try {
            QGLog.debug("qg_recent_play_card", "clearRecentPlayCard start");
            CardDto recentPlayCard = RecentPlayCardManager.getInstance().getCache("clearRecentPlay");
            if (cardPresenter != null && cardPresenter.getAdapter() != null) {
                cardPresenter.getAdapter().getDataList().remove(recentPlayCard);
                cardPresenter.getAdapter().notifyDataSetChanged();
                RecentPlayCardManager.getInstance().clearCache();
            }
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", "clearRecentPlayCard " + e.toString());
        }
    }

    /**
     * The context is used only when the instance is first created. Later calls return the existing
     * instance whatever context they pass.
     */
    public static CardPreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CardPreloadManager.class) {
                if (instance == null) {
                    instance = new CardPreloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Page number of the most recent requestCardList call. The shared callback reads it, so each
     * result is handled with the number of the latest request.
     */
    private int pageNo;
    /**
     * Insertion-ordered, so events replay in the order recorded. pause and resume remove their key
     * before putting it again, so the later of the two replays last.
     */
    private LinkedHashMap<String, Boolean> pendingEvents = new LinkedHashMap();
    /**
     * Kept as a strong reference so that the weak reference handed to the API stays reachable
     * while this manager holds it. initView replaces both.
     */
    private FutureCallback<CardListResult> callback;
    private WeakReference<FutureCallback<CardListResult>> weakCallback;


    /**
     * The page id defaults to the first tab's id. In oversea mode any region other than "in"
     * overrides it, compared case-insensitively. For example, "PH" gives "41", and "de" gives
     * "40".
     */
    private void requestCardList(int pageNo, int pageSize, CardListReqType reqType) {
        this.pageNo = pageNo;
        String pageId = "" + TabManager.Companion.getInstanceLazy().getFirstPageId();
        String region = App.getApp().getTestHostInfo().getRegion();
        if (overseaMode && !"in".equalsIgnoreCase(region)) {
            if ("ph".equalsIgnoreCase(region)) {
                pageId = "41";
            } else {
                pageId = "40";
            }
        }
        // The response reaches callback through weakCallback and goes to handleFetchSuccess with
        // the stored pageNo.
        ServiceLocatorHolder.get(GameStoreApi.class).requestSearchResult(pageId, pageNo, pageSize, UserAccountManager.getPlatformTokenOrNull(), weakCallback, cardPresenter.getRankParams(), false);
    }

    /**
     * Both branches hide the loading view, so initView must have set it.
     */
    private void handleFetchError(Throwable e) {
        QGLog.error("qg_card_list", "fetch hot tab card list onFailure " + e.getMessage());
        String errorMsg = e.getMessage();
        // A message equal to the server code stops further paging and allows over-scroll. Any
        // other failure, including a null message, goes to the service registry's error handler.
        if (!TextUtils.isEmpty(errorMsg) && serverErrorCode.equals(errorMsg)) {
            QGLog.error("qg_card_list", "sever code is " + serverErrorCode);
            cardPresenter.getPagingHelper().finishLoading();
            if (listSwitchView != null) {
                listSwitchView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            }
        } else {
            App.getApp().getServiceRegistry().onError(cardPresenter, e);
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * For the first page, RecentPlayCardManager may alter the result before rendering. The page-0
     * side effects after rendering run even when no presenter exists.
     */
    private void handleFetchSuccess(CardListResult result, int pageNo, CardListReqType reqType) {
        if (cardPresenter != null) {
            if (pageNo == 0) {
                RecentPlayCardManager.getInstance().interceptCardList(result);
            }
            cardPresenter.renderView(result, reqType);
        }
        CardCacheManager.getInstance().attachPageTrace(result, "********************fetch hot tab card list success ******************************");
        if (pageNo == 0) {
            AdH5Manager.enableAdH5();
            InviteMaskManager.notifyToShow();
            DailyArenaHelper.showPendingCongratulations();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Only keys whose value is true act, matched case-insensitively, in insertion order. For
     * example, destroy followed by restart with no presenter replays onDestroy on the new
     * presenter.
     */
    private void dispatchPendingEvents() {
        // Entries are cleared after replay, so each recorded event is replayed only once.
        for (Map.Entry<String, Boolean> entryItem : pendingEvents.entrySet()) {
            if ("startSubscribe".equalsIgnoreCase(entryItem.getKey()) && entryItem.getValue()) {
                if (cardPresenter != null) {
                    cardPresenter.onResume();
                }
            } else if ("refresh".equalsIgnoreCase(entryItem.getKey()) && entryItem.getValue()) {
                if (cardPresenter != null) {
                    cardPresenter.startAutoRefresh();
                }
            } else if ("stopSubscribe".equalsIgnoreCase(entryItem.getKey()) && entryItem.getValue()) {
                if (cardPresenter != null) {
                    cardPresenter.onPause();
                }
            } else if ("onDestroy".equalsIgnoreCase(entryItem.getKey()) && entryItem.getValue()) {
                if (cardPresenter != null) {
                    cardPresenter.onDestroy();
                }
            }
        }
        pendingEvents.clear();
    }

    /**
     * The tab data always counts as page 0 of a normal load. The primary rank parameter is reset
     * to 0 first, and this.pageNo is left unchanged.
     */
    private void fetchHotTabCards() {
        TabManager.Companion.getInstanceLazy().requestTabData(new FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult result) {
                if (cardPresenter.getRankParams() != null) {
                    cardPresenter.getRankParams().setPrimary(0);
                }
                handleFetchSuccess(result, 0, CardListReqType.Normal);
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleFetchError(throwable);
            }
        }, cardPresenter.getRankParams());
    }

    public void setTopCard(CardDto card) {
        this.topCard = card;
    }

    /**
     * The main activity is preferred as context. Otherwise the stored context is used, with theme
     * overlays applied to it first.
     */
    public void initView() {
        Context ctx = ActivityStack.getMainActivity();
        if (ctx == null) {
            ctx = context;
            NearThemeOverlay.getInstance().applyThemeOverlays(context);
        }
        // A layout from setCoordinatorLayout, or from an earlier initView, is reused and the field
        // is cleared. For example, preload then restart reuses the same layout on the second call,
        // and a third call inflates a new one.
        CoordinatorLayout layout = coordinatorLayout;
        if (layout == null) {
            layout = (CoordinatorLayout) LayoutInflater.from(ctx).inflate(
                    App.getApp().getServiceRegistry().parseInt("home_fragment_layout"), null);
            this.coordinatorLayout = layout;
        } else {
            // an existing layout is taken over and no longer kept here
            this.coordinatorLayout = null;
        }
        listSwitchView = (RecyclerListSwitchView) layout.findViewById(R.id.recycler_view);
        listSwitchView.setup(ctx);
        loadingView = layout.findViewById(R.id.common_loading_view);
        errorView = layout.findViewById(R.id.common_error_view);
        // A new callback and weak reference are made on every initView, so later requests deliver
        // to the newest pair.
        callback = new FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult result) {
                handleFetchSuccess(result, pageNo, CardListReqType.Normal);
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleFetchError(throwable);
            }
        };
        weakCallback = new WeakReference<>(callback);
        // The presenter's page loads are routed to requestCardList. The page size comes from
        // configuration.
        cardPresenter = new CardPresenter(ctx, listSwitchView, loadingView, errorView, new CardPresenter.PageRequester() {
            @Override
            public void loadPage(int pageNo, int pageSize, CardListReqType reqType) {
                requestCardList(pageNo, pageSize, reqType);
            }
        }, CommonConfigUtil.getCardPageSize());
        cardPresenter.setActivity(ActivityStack.getMainActivity());
    }

    public CardDto getCachedCard() {
        return cachedCard;
    }

    public CardPresenter getCardPresenter() {
        return cardPresenter;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public CardDto getTopCard() {
        return topCard;
    }

    private boolean overseaMode = false;

    /**
     * Re-registers for events, rebuilds the views and presenter, starts the first load, and
     * replays pending events. Replay happens after loadInitial, so a recorded pause is applied
     * after loading starts.
     */
    public void restart() {
        EventBusUtil.registerSafely(this);
        initView();
        cardPresenter.setActivity(ActivityStack.getMainActivity());
        cardPresenter.loadInitial(null);
        dispatchPendingEvents();
    }

    public void onHidden() {
    }

    /**
     * The event is recorded only when no presenter exists. The presenter is not cleared, so later
     * pause and resume calls still reach it.
     */
    public void destroy() {
        if (cardPresenter != null) {
            cardPresenter.onDestroy();
        } else {
            pendingEvents.put("onDestroy", true);
        }
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshEvent(HomeRefreshEvent event) {
        QGLog.debug("qg_card_list", "refresh  prelod  onHomeRefreshEvent " + event.getStatus());
        try {
            // Logout removes the recent-play card before the refresh below. A failure there is
            // logged and does not stop the refresh.
            if (event.getStatus() == HomeRefreshEvent.Status.logout) {
                QGLog.debug("qg_recent_play_card", "receive log out event  " + RecentPlayCardManager.getInstance().getUserKey());
                clearRecentPlayCard();
            }
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", "receive log out event  " + e.toString());
        }

        // Both logout and diff mark a load as pending and let the presenter decide whether to
        // refresh now.
        if (event.getStatus() == HomeRefreshEvent.Status.logout || event.getStatus() == HomeRefreshEvent.Status.diff) {
            if (cardPresenter != null) {
                cardPresenter.setLoadPending(true);
                cardPresenter.refreshIfNeeded();
            }
        }
    }

    /**
     * With no cached recent-play card, the card is removed from the list instead. Otherwise the
     * adapter's list is wrapped in a result so the card can be re-inserted by interceptCardList.
     * Any exception, including a null presenter, is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecentPlayCardEvent(UpdateRecentPlayCardEvent event) {
        QGLog.debug("qg_recent_play_card", "on receive update event to notify UI");
        try {
            CardDto recentPlayCard = RecentPlayCardManager.getInstance().getCache("updateEvent");
            if (recentPlayCard == null) {
                removeRecentPlayCardFromList();
                return;
            }
            recentPlayCard.setHeaderAction(
                    App.getApp().getServiceRegistry().getCountry());
            CardListResult cardListRes = new CardListResult();
            cardListRes.setCardList(cardPresenter.getAdapter().getDataList());
            // Fewer than three items ends the update without touching the list. For example, a
            // card with 2 items keeps its new header action but is not re-inserted.
            if (recentPlayCard.getItems().size() < 3) {
                return;
            }
            QGLog.debug("checkIfInterceptCardList", "from=>update");
            RecentPlayCardManager.getInstance().interceptCardList(cardListRes);
            cardPresenter.getAdapter().notifyDataSetChanged();

        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", "on receive update event to notify UI exception = " + e.toString());
        }
    }

    /**
     * Removing before putting moves the key to the end of the insertion order, so replay reflects
     * the latest of pause and resume.
     */
    public void pause() {
        if (cardPresenter != null) {
            cardPresenter.onPause();
        } else {
            pendingEvents.remove("stopSubscribe");
            pendingEvents.put("stopSubscribe", true);
        }
    }

    public void resume() {
        QGLog.info("cgp-preloadManager", "onResume()");
        if (cardPresenter != null) {
            cardPresenter.onResume();
        } else {
            pendingEvents.remove("startSubscribe");
            pendingEvents.put("startSubscribe", true);
        }
    }

    /**
     * The preloaded flag is set before views exist. The cached file is keyed by the MD5 of the
     * cache-key format filled with "0".
     */
    public void preload() {
        App.getApp().cardsPreloaded = true;
        initView();
        App.getApp().getServiceRegistry().onHomePreload();
        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PageDto pageDto = CardCacheManager.getInstance().loadGamePageFromFile(EncryptUtils.md5(String.format(CardCacheManager.getInstance().getCacheKey(), "0")));
                if (pageDto == null) {
                    return;
                }

                // Any null or empty result stops the background task, and no local render happens.
                CardListResult cardListResult = CardCacheManager.getInstance().buildPageResult(pageDto, 0, CommonConfigUtil.getCardPageSize(), "", ChannelUtils.getChannel(), new CounterPair());

                if (cardListResult == null || cardListResult.getCardList() == null || cardListResult.getCardList().size() == 0) {
                    return;
                }
                QGLog.debug("checkIfInterceptCardList", "from=>preLoad");
                // The file is read off the calling thread and rendering moves to the main thread.
                // The local render is therefore not ordered against the network request made
                // below.
                StatTaskExecutor.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        CardPreloadManager.this.cardPresenter.renderViewWithLocal(cardListResult);
                        QGLog.debug("qg_card_list", "loadGamePageFromFile renderView");
                    }
                });
            }
        }
        );

        cardPresenter.setActivity(ActivityStack.getMainActivity());
        // The network result for page 0 arrives through fetchHotTabCards, not through
        // requestCardList.
        fetchHotTabCards();
        dispatchPendingEvents();
    }

    /**
     * Only the first card whose page index is 1005 is removed. The loop stops right after the
     * removal, so the fixed size bound is never read past the shrunken list.
     */
    public void removeRecentPlayCardFromList() {
        List<CardDto> cardList = cardPresenter.getAdapter().getDataList();
        int size = cardList.size();
        for (int index = 0; index < size; index++) {
            CardDto card = cardList.get(index);
            if (card.getPageIndex() == 1005) {
                cardList.remove(card);
                cardPresenter.getAdapter().notifyDataSetChanged();
                break;
            }
        }
    }

    public void setCachedCard(CardDto cachedCard) {
        this.cachedCard = cachedCard;
    }

    /**
     * Read only by requestCardList when choosing the page id.
     */
    public void setOverseaMode(boolean mode) {
        overseaMode = mode;
    }

    /**
     * The next initView takes over this layout and clears the field.
     */
    public void setCoordinatorLayout(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    public void setSkipPreload(boolean skipPreload) {
    }
}
