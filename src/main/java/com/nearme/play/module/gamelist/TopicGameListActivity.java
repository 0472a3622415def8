/*
 * Shows a paged card list of topic games for the activity's list id. A single callback is created
 * before the presenter and handed to CommonUtils.requestCardList only through a weak reference,
 * along with the fixed value 1. loadPage records the request type in a field, and the callback
 * reads that field when it renders. Both the requester and the callback return early if the
 * context is no longer valid, and onDestroy releases the callback.
 */
package com.nearme.play.module.gamelist;

import app.core.ActivityStyler;
import app.core.CardPresenter;
import app.core.CardListResult;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseCardListActivity;
import com.nearme.play.module.base.cards.preload.CardListReqType;

import java.lang.ref.WeakReference;

public class TopicGameListActivity extends BaseCardListActivity {

    /**
     * Only this weak reference reaches the request; the strong callback field keeps the callback
     * reachable while the activity lives.
     */
    private WeakReference<FutureCallback<CardListResult>> callbackRef;
    private FutureCallback<CardListResult> callback;
    /**
     * Written by loadPage and read by the shared callback, so a reply renders with the type of the
     * latest request.
     */
    private CardListReqType requestType;

    @Override
    protected void initPresenter() {
        callback = new FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult result) {
                // Ignores replies once the activity context is no longer valid.
                if (!ActivityStyler.isValid(getContext())) {
                    return;
                }
                presenter.renderView(result, requestType);
                QGLog.debug("qg_card_list", "返回专题列表数据 listId =" + getListId() + ", gameList=" + result.getGameList());
                QGLog.debug("qg_card_list", "返回专题列表数据 listId =" + getListId() + ", isEnd=" + result.isEnd());
            }

            @Override
            public void onFailure(Throwable t) {
                if (!ActivityStyler.isValid(getContext())) {
                    return;
                }
                presenter.showError("");
                QGLog.error("qg_card_list", "fetch topic game list onFailure " + t.getMessage());
            }
        };
        callbackRef = new WeakReference<>(callback);

        addTopSpacing();
        // Built after the callback because the requester passes the existing weak reference; the
        // page size is twice the configured value, e.g. 10 becomes 20.
        presenter = new CardPresenter(getContext(), listView, loadingView, errorView, new CardPresenter.PageRequester() {
            @Override
            public void loadPage(int pageNo, int pageSize, CardListReqType type) {
                if (!ActivityStyler.isValid(getContext())) {
                    return;
                }
                QGLog.debug("qg_card_list", "开始请求专题列表数据 listId =" + getListId() + ", pageNo =" + pageNo + ", pageSize=" + pageSize);
                // Saved before sending so the callback can render in the requested mode.
                requestType = type;
                CommonUtils.requestCardList(1, getListId(), pageNo, pageSize,
                        callbackRef, presenter.getRankParams());
            }
        }, CommonConfigUtil.getCardPageSize() * 2);
        presenter.setActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the reference and the strong field lets the callback be collected, so the weak
        // reference no longer yields it.
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
            callback = null;
        }
        this.requestType = null;
    }
}
