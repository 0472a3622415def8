/*
 * Fetches one page of a ranking or topic game list from GameStoreApi and hands the result to a
 * single ResultCallback. Both requests log the returned list, its end flag and its extra info,
 * then forward the tuple unchanged. Any failure becomes a tuple with a null value and an empty
 * tag, so the receiver handles errors and empty data through one path. Only a successful ranking
 * request also sends a page-enter statistics event, and it does so after the callback has run.
 */
package com.nearme.play.module.category;

import app.core.GameStoreApi;
import app.core.ServiceLocator;

import android.annotation.SuppressLint;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.model.data.entity.GameListResult;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.log.QGLog;

public class GameListRequester {

    /**
     * May be null; results are then dropped, but the ranking statistics event is still sent.
     */
    private ResultCallback listener;

    public interface ResultCallback {
        void onResult(StatTuple<GameListResult> result);
    }

    public GameListRequester(ResultCallback listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    public void requestRankList(long elementId, int pageIndex, int pageSize) {
        QGLog.debug("game_list", "开始请求榜单数据 elementId=" + elementId + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize);
        ServiceLocator.get(GameStoreApi.class)
                .requestPage(elementId, pageIndex, pageSize, new FutureCallback<StatTuple<GameListResult>>() {
                    @Override
                    public void onSuccess(StatTuple<GameListResult> result) {
                        GameListResult gameList = result.getValue();
                        QGLog.debug("game_list", "返回榜单数据 elementId=" + elementId + ", gameList=" + gameList.getGameList());
                        QGLog.debug("game_list", "返回榜单数据 elementId=" + elementId + ", isEnd=" + gameList.isEnd());
                        QGLog.debug("game_list", "返回榜单数据 elementId=" + elementId + ", extraInfo=" + gameList.extraInfo);

                        if (listener != null) {
                            listener.onResult(result);
                        }

                        // Page and module are read from the shared StatCache when the response
                        // arrives, so they reflect whichever screen last set them.
                        StatAgent statAgent = StatManager.getInstance().createEvent(
                                StatConstant.StatEvent.PAGE_CLICK_ENTER, StatManager.getStatType(true));
                        statAgent.putValue("page_id", StatCache.getInstance().getPage());
                        statAgent.putValue("module_id", StatCache.getInstance().getModule());
                        statAgent.send();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (listener != null) {
                            // The null value is what GameListActivity treats as a failed load; the
                            // throwable itself is not passed on.
                            listener.onResult(StatTuple.of(null, ""));
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void requestTopicList(long elementId, int pageIndex, int pageSize) {
        QGLog.debug("game_list", "开始请求专题数据 elementId=" + elementId + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize);
        ServiceLocator.get(GameStoreApi.class)
                .requestComments(elementId, pageIndex, pageSize, new FutureCallback<StatTuple<GameListResult>>() {
                    @Override
                    public void onSuccess(StatTuple<GameListResult> result) {

                        GameListResult gameList = result.getValue();

                        QGLog.debug("game_list", "返回专题数据 elementId=" + elementId + ", gameList=" + gameList.getGameList());
                        QGLog.debug("game_list", "返回专题数据 elementId=" + elementId + ", isEnd=" + gameList.isEnd());
                        QGLog.debug("game_list", "返回专题数据 elementId=" + elementId + ", extraInfo=" + gameList.extraInfo);
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (listener != null) {
                            // Same failure shape as the ranking request, so both screens share one
                            // error path.
                            listener.onResult(StatTuple.of(null, ""));
                        }
                    }
                });
    }


}
