/*
 * Uses the RankApi module from the StringCallbackHandler registry to upload scores, query
 * leaderboards and head-to-head records, and request rank numbers for recently played games. init
 * must run before any other method, because it sets rankModule and installs three reply callbacks.
 * Queries return nothing directly; their replies come back through those callbacks and are posted
 * on the event bus as RankInfoEvent. requestRank posts an empty RankInfoEvent when there is no
 * user or no eligible game.
 */
package com.nearme.play.common.model.business.impl;

import app.core.GameStoreApi;
import app.core.GameInfo;
import app.core.RankApi;
import app.core.SearchApi;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import android.content.Context;

import com.nearme.play.common.event.RankInfoEvent;
import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;
import com.nearme.play.common.model.data.entity.ScoreRecord;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankBusiness implements SearchApi {
    /**
     * Null until init; only requestRank checks for null before using it.
     */
    private RankApi rankModule;

    @Override
    public void uploadRankInfo(String dataRunId, Integer value) {
        // With no current user nothing is uploaded and only an error is logged.
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user == null) {
            QGLog.error("RankBusiness", "user is null");
            return;
        }
        String userId = user.getId();
        String location = user.getLocation();
        // Negative values are clamped to zero, so -5 uploads 0 and 42 uploads 42; a null value
        // throws on intValue.
        Integer rankValue = Math.max(value.intValue(), 0);

        rankModule.uploadRankInfo(userId, dataRunId, rankValue, location);
    }

    @Override
    public void queryRankInfo(String gameId, String dataRunId, int startIndex, int endIndex,
            String country, long timestamp, String sign) {
        // Passed straight through; the reply arrives through the rank info callback installed in
        // init.
        rankModule.queryRankInfo(gameId,dataRunId,startIndex,endIndex,country,timestamp,sign);
    }

    @Override
    public void queryUserRankInfo(String gameId, String dataRunId, String country, String userId,
            long timestamp, String sign) {
        // The reply arrives through the user rank info callback installed in init.
        rankModule.queryUserRankInfo(gameId,dataRunId,country,userId,timestamp,sign);
    }
    @Override
    public Observable<ScoreRecord> queryBattleInfo(String gameId, String userId) {
        // The record against the other user is shown as wins : losses.
        return rankModule.queryBattleInfo(gameId, userId).map(info -> {
            // The rank field carries the win count and the score field carries the loss count for
            // each emitted item.
            ScoreRecord record = new ScoreRecord();
            record.setRank(info.getWinCount());
            record.setScore(info.getLoseCount());
            return record;
        });
    }

    @Override
    public void requestRank() {
        UserService userService = ServiceLocatorHolder.get(UserService.class);

        User user = userService.getCurrentUser();
        // With no user, listeners get an empty result at once and a login is requested.
        if (user == null) {
            EventBusUtil.post(new RankInfoEvent(new ArrayList<>()));
            userService.requestLogin();
            return;
        }
        String userId = user.getId();
        // Current time in milliseconds, sent along with the batch request.
        final Long time = new Date().getTime();

        // getItems may return null; that case is handled like an empty list below.
        List<RecentPlayGameWrap> recentPlayList = ServiceLocatorHolder.get(SelectionView.class)
                .getItems();

        List<String> pkgNames = new ArrayList<>();
        if (recentPlayList != null) {
            for (RecentPlayGameWrap recentPlayGame : recentPlayList) {
                GameInfo gameInfo = recentPlayGame.getGameInfo();
                // Skips games of type 2 whose play mode is set to something other than 1. For
                // example, type 2 with mode 3 is skipped, while type 2 with mode 1 or null mode is
                // kept, as are games of every other type.
                if (gameInfo.getGameType() == 2 &&
                        gameInfo.getPlayMode() != null &&
                        gameInfo.getPlayMode().intValue() != 1) {
                    continue;
                }
                pkgNames.add(recentPlayGame.getGameInfo().getPkgName());
            }
        }
        // An empty package list posts an empty event so listeners still get a reply.
        if (pkgNames.size() == 0) {
            EventBusUtil.post(new RankInfoEvent(new ArrayList<>()));
            QGLog.error("RankBusiness","pkgNames is null");
            return;
        }
        if (rankModule != null) {
            // The reply arrives through the rank list callback set in init.
            rankModule.queryRankNumberBatch("3", userId, "", time,

                    pkgNames);
        } else {
            QGLog.error("RankBusiness", "mRankModule is null");
        }
    }

    @Override
    public void init(Context context) {
        StringCallbackHandler callbackHandler = ServiceLocatorHolder
                .get(StringCallbackHandler.class);

        rankModule = callbackHandler.getModule(RankApi.class);
        // Each callback only wraps its data in a RankInfoEvent and posts it.
        rankModule.setRankInfoCallback(jsonRankInfo -> {
            QGLog.debug("RankBusiness","RankInfoCallback");
            EventBusUtil.post(new RankInfoEvent(jsonRankInfo));
        });
        rankModule.setUserRankInfoCallback(jsonUserInRankInfo -> {
            QGLog.debug("RankBusiness","UserInRankInfoCallback");
            EventBusUtil.post(new RankInfoEvent(jsonUserInRankInfo));
        });
        // Fills in icon URL and name from the game store for each entry whose package is known
        // locally; unknown entries are posted unchanged in the same list.
        rankModule.setRankListCallback(list -> {
            QGLog.debug("RankBusiness","RankNumberBatchCallback");
            GameStoreApi gameStoreApi = ServiceLocatorHolder.get(GameStoreApi.class);
            for (JsonSingleGameRankDto jsonSingleGameRankDto : list) {
                GameInfo gameInfo = gameStoreApi.findGameById(jsonSingleGameRankDto.getPkgName());
                if (gameInfo != null) {
                    jsonSingleGameRankDto.setIconUrl(gameInfo.getIconUrl());
                    jsonSingleGameRankDto.setName(gameInfo.getName());
                }
            }
            EventBusUtil.post(new RankInfoEvent(list));
        });
    }

    /**
     * Does nothing: callbacks on the rank module stay installed.
     */
    @Override
    public void release() {

    }
}
