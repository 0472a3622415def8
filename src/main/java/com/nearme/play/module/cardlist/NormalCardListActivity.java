/*
 * Feeds a CardPresenter with pages of a card list. The presenter asks for a page through its
 * PageRequester, and the activity issues requestAppList with the list id and account token. One
 * shared callback then renders the result or shows an error. The request type of the latest page
 * call is kept in a field so the callback can hand it back to renderView. The API receives only a
 * weak reference to the callback. The strong field keeps the callback alive until onDestroy clears
 * both, and lifecycle events are forwarded to the presenter.
 */
package com.nearme.play.module.cardlist;

import app.core.ActivityStyler;
import app.core.CardListResult;
import app.core.CardPresenter;
import app.core.GameStoreApi;
import app.core.PlatformAccountManager;
import app.core.ServiceLocator;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseCardListActivity;
import com.nearme.play.module.base.cards.preload.CardListReqType;
import com.nearme.player.ui.show.FullScreenController;

import java.lang.ref.WeakReference;

/**
 * Card list page whose presenter loads pages of the list named by getListId() through
 * GameStoreApi.
 */
public class NormalCardListActivity extends BaseCardListActivity {

    private CardListReqType reqType;
    private WeakReference<FutureCallback<CardListResult>> cardListCallbackRef;
    /**
     * Strong reference that keeps the callback reachable while the activity lives;
     * cardListCallbackRef alone would let it be collected.
     */
    private FutureCallback<CardListResult> cardListCallback;

    @Override
    protected void initPresenter() {
        this.cardListCallback = new FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult cardList) {
                // Responses that arrive after the activity is no longer valid are dropped without
                // rendering or logging.
                if (ActivityStyler.isActivityValid(NormalCardListActivity.this.getContext())) {
                    if (NormalCardListActivity.this.presenter != null) {
                        NormalCardListActivity.this.presenter.renderView(cardList, NormalCardListActivity.this.reqType);
                    }
                    QGLog.debug("qg_card_list", "返回自定义卡片页面数据 listId =" + NormalCardListActivity.this.getListId() + ", cardList=" + cardList.getCardList());
                    QGLog.debug("qg_card_list", "返回自定义卡片页面数据 listId =" + NormalCardListActivity.this.getListId() + ", isEnd=" + cardList.isEnd());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (ActivityStyler.isActivityValid(NormalCardListActivity.this.getContext())) {
                    if (NormalCardListActivity.this.presenter != null) {
                        // Every failure, whatever the throwable, ends in the same error state with
                        // an empty message; the cause is only logged.
                        NormalCardListActivity.this.presenter.showError("");
                    }
                    QGLog.error("qg_card_list", "fetch custom card list onFailure " + throwable.getMessage());
                }
            }
        };
        this.cardListCallbackRef = new WeakReference<>(this.cardListCallback);
        (this.presenter = new CardPresenter(getContext(), this.listView, this.loadingView, this.errorView, new CardPresenter.PageRequester() {
            @Override
            public void loadPage(int index, int pageSize, CardListReqType cardListReqType) {
                // Page requests made after the activity is no longer valid are skipped entirely,
                // so no callback follows.
                if (!ActivityStyler.isActivityValid(NormalCardListActivity.this.getContext())) {
                    return;
                }
                QGLog.debug("qg_card_list", "开始请求自定义卡片页面数据 listId =" + NormalCardListActivity.this.getListId() + ", pageNo =" + index + ", pageSize=" + pageSize);
                // Overwritten on each request; if two loads overlap, both responses render with
                // the type of the later one.
                NormalCardListActivity.this.reqType = cardListReqType;
                String token = PlatformAccountManager.getPlatformTokenOrNull();
                // The token may be null and is passed on unchanged. The callback goes through its
                // weak reference, so the API cannot keep the activity's callback alive on its own.
                ServiceLocator.get(GameStoreApi.class).requestAppList(NormalCardListActivity.this.getListId(), index, pageSize, token, NormalCardListActivity.this.cardListCallbackRef, NormalCardListActivity.this.presenter.getRankParams());
            }
        }, CommonConfigUtil.getCardPageSize() * 2)).setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CardPresenter cardPresenter = this.presenter;
        if (cardPresenter != null) {
            cardPresenter.onDestroy();
        }
        WeakReference<FutureCallback<CardListResult>> weakReference = this.cardListCallbackRef;
        if (weakReference != null) {
            // Clearing the reference and dropping the strong field lets the callback be collected,
            // so a response delivered afterwards finds nothing to run.
            weakReference.clear();
            this.cardListCallback = null;
            this.cardListCallbackRef = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CardPresenter cardPresenter = this.presenter;
        if (cardPresenter != null) {
            cardPresenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CardPresenter cardPresenter = this.presenter;
        if (cardPresenter != null) {
            cardPresenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        CardPresenter cardPresenter = this.presenter;
        if (cardPresenter != null) {
            cardPresenter.onStop();
            // After the presenter's own onStop, video is paused only when full screen is not
            // active.
            if (!FullScreenController.getInstance(getContext()).isFullScreen()) {
                this.presenter.pauseVideo();
            }
        }
    }
}
