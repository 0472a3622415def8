/*
 * Shows a paged list of game cards for the activity's list id. The presenter's page requester
 * calls CommonUtils.requestCardList with the fixed value 6 and the presenter's rank parameters. A
 * new callback per page renders the result, or shows the error view through the presenter on
 * failure. The presenter is linked back to this activity at the end of setup.
 */
package com.nearme.play.module.gamelist;

import app.core.CardPresenter;
import app.core.CardListResult;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseCardListActivity;
import com.nearme.play.module.base.cards.preload.CardListReqType;

public class TagGameListActivity extends BaseCardListActivity {

    @Override
    protected void initPresenter() {
        // The presenter is constructed with double the configured card page size, so 10 in the
        // configuration means 20.
        presenter = new CardPresenter(getContext(), listView, loadingView, errorView, new CardPresenter.PageRequester() {
            @Override
            public void loadPage(int pageNo, int pageSize, CardListReqType type) {
                QGLog.debug("qg_card_list", "开始请求标签列表数据 listId =" + getListId() + ", pageNo =" + pageNo + ", pageSize=" + pageSize);
                CommonUtils.requestCardList(6, getListId(), pageNo, pageSize,
                        new FutureCallback<CardListResult>() {
                            @Override
                            public void onSuccess(CardListResult result) {
                                // Skips rendering if presenter is null when the reply arrives.
                                if (presenter != null) {
                                    presenter.renderView(result, type);
                                }
                                QGLog.debug("qg_card_list", "返回标签数据 listId =" + getListId() + ", gameList=" + result.getGameList());
                                QGLog.debug("qg_card_list", "返回标签数据 listId =" + getListId() + ", isEnd=" + result.isEnd());
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (presenter != null) {
                                    presenter.showError("");
                                }
                                QGLog.error("qg_card_list", "fetch new game list onFailure " + t.getMessage());
                            }
                        }
                        , presenter.getRankParams());
            }

        }, CommonConfigUtil.getCardPageSize() * 2);
        // Done after construction because the presenter must exist before it can be linked.
        presenter.setActivity(this);
    }
}
