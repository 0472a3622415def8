/*
 * Keeps the current user's recently played games in memory, keyed by package name, loading them
 * from the server with a fallback to local storage and saving them after each local change.
 * queryState drives the flow: clearSelection starts a load unless one is already Querying, and
 * first migrates any old-format rows by uploading them. queryRecentPlayFromServer sets Querying
 * and arms a five-second timer that falls back to the local copy. Server replies reach
 * onQueryResult through the callback set in init and serve either the current user or a pending
 * query for another player. getItems answers only once the state is QuerySuccess or QueryFail,
 * returning up to ten games ordered by recency, with stale, rarely played games last.
 */
package com.nearme.play.common.model.business.impl;

import app.core.GameApiUrls;
import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.HttpRequestUtil;
import app.core.RecentPlayGameRepository;
import app.core.RecentPlayQueryApi;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.SelectionView;
import app.core.RepositoryLocator;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.reflect.TypeToken;
import com.heytap.instant.game.web.proto.gamelist.req.UploadReq;
import com.heytap.instant.game.web.proto.gamelist.rsp.UploadRsp;
import com.nearme.play.common.event.OptionalStringEvent;
import com.nearme.play.common.model.data.entity.KeyValuePair;
import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;
import com.nearme.play.common.model.data.entity.RecentPlayInfo;
import com.nearme.play.common.model.data.enumerate.QueryRecentPlayGameState;
import com.nearme.play.common.model.data.json.JsonRecentPlayGame;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RecentPlayGameBusiness implements SelectionView {

    private static final String TAG_GAME_LIST_RECENT = "game_list_recent";

    /**
     * Serves both the old per-row format read by getRecentPlayGames and the JSON list stored per
     * player by getRecentPlayGame and updateRecentPlayGame.
     */
    private RecentPlayGameRepository recentPlayDao;
    private UserService userModule;
    private GameStoreApi gameModule;
    private RecentPlayQueryApi recentPlayQueryModule;

    /**
     * Keyed by package name. Each reload clears and refills this same map, and saveRecentPlayGames
     * writes all of its values at once.
     */
    private final Map<String, JsonRecentPlayGame> recentPlayGames = new HashMap<>();

    /**
     * Idle after init. Querying makes clearSelection return early. getItems serves data only in
     * QuerySuccess or QueryFail, so it returns null while Querying, in Idle and after QueryTimeout
     * until the local load finishes.
     */
    private QueryRecentPlayGameState queryState;

    /**
     * Grows with each setIds call; getIds returns this same mutable list.
     */
    private List<String> pendingDeletePkgNames = new ArrayList<>();

    /**
     * Keyed by player id; onQueryResult completes an entry once and then removes it.
     */
    private final Map<String, FutureCallback<List<RecentPlayGameWrap>>> pendingQueries = new HashMap<>();
    /**
     * Holds the five-second query timer; it is disposed when a list arrives and set to null when
     * the timer fires.
     */
    private Disposable timeoutTimer;

    /**
     * The timer is disposed first, so a late timeout cannot overwrite this result with the local
     * copy.
     */
    private void onRecentPlayListLoaded(List<RecentPlayGameWrap> recentPlayGameList) {
        if (timeoutTimer != null) {
            timeoutTimer.dispose();
            timeoutTimer = null;
        }
        // A null list falls back to the local copy.
        if (recentPlayGameList == null) {
            loadRecentPlayLocal();
            return;
        }
        this.queryState = QueryRecentPlayGameState.QuerySuccess;
        this.recentPlayGames.clear();
        ArrayList<GameInfo> gameInfos = new ArrayList<>();
        for (RecentPlayGameWrap recentPlayGameWrap : recentPlayGameList) {
            this.recentPlayGames
                    .put(recentPlayGameWrap.getRecentPlayGame().pkgName,
                            recentPlayGameWrap.getRecentPlayGame());

            //本地尚未查询到的游戏需要存入本地
            GameInfo gameInfo = recentPlayGameWrap.getGameInfo();
            // Collects only games that have info and that the game store does not yet know;
            // updateGames is called even when none are collected.
            if (gameInfo != null
                    && gameModule.findGameById(gameInfo.getPkgName()) == null) {
                gameInfos.add(gameInfo);
            }
        }
        gameModule.updateGames(gameInfos);
        EventBusUtil.post(new OptionalStringEvent());
    }

    /**
     * Reached only when the timer fires while still Querying; the state becomes QueryTimeout until
     * the local load sets success or failure.
     */
    private void onQueryTimeout() {
        QGLog.debug(TAG_GAME_LIST_RECENT, "从服务端查询自己最近在玩的游戏列表超时");
        this.queryState = QueryRecentPlayGameState.QueryTimeout;
        loadRecentPlayLocal();

    }

    @SuppressLint("CheckResult")
    private void loadRecentPlayLocal() {
        QGLog.debug(TAG_GAME_LIST_RECENT, "从本地加载自己最近在玩的游戏列表");
        // With no user the state is left as it was and no event is posted.
        if (userModule.getCurrentUser() == null) {
            return;
        }
        String playerId = userModule.getCurrentUser().getId();
        this.recentPlayGames.clear();
        this.recentPlayDao.getRecentPlayGame(playerId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(stringStringPair -> {
                    List<JsonRecentPlayGame> newRecentPlayGames = JsonHelper
                            .fromJsonWithType(stringStringPair.getValue(),
                                    new TypeToken<List<JsonRecentPlayGame>>(
                                    ) {
                                    }.getType());
                    if (newRecentPlayGames != null) {
                        this.recentPlayGames.clear();
                        for (JsonRecentPlayGame recentPlayGame : newRecentPlayGames) {
                            this.recentPlayGames
                                    .put(recentPlayGame.pkgName, recentPlayGame);
                        }
                    }
                    QGLog.debug(TAG_GAME_LIST_RECENT, "从本地加载自己最近在玩的游戏列表成功");
                    this.queryState = QueryRecentPlayGameState.QuerySuccess;
                    EventBusUtil.post(new OptionalStringEvent());
                }, throwable -> {
                    QGLog.debug(TAG_GAME_LIST_RECENT, "从本地加载自己最近在玩的游戏列表失败");
                    this.queryState = QueryRecentPlayGameState.QueryFail;
                    EventBusUtil.post(new OptionalStringEvent());
                });
    }

    /**
     * Replies for the current user feed onRecentPlayListLoaded. Replies for another player go to
     * that player's pending callback, cut to the first ten games (15 become 10), and are dropped
     * when no callback is pending. getCurrentUser must be non-null here.
     */
    private void onQueryResult(String playerId, List<RecentPlayGameWrap> recentPlayGameList) {
        QGLog.debug(TAG_GAME_LIST_RECENT,
                "查询用户最近在玩的游戏返回， uid: %s, count: %s",
                playerId,
                recentPlayGameList != null ? recentPlayGameList.size() : "null"
        );
        if (playerId.equals(userModule.getCurrentUser().getId())) {
            onRecentPlayListLoaded(recentPlayGameList);
        } else {
            if (pendingQueries.containsKey(playerId)) {
                List<RecentPlayGameWrap> list = recentPlayGameList;
                // subList returns a view backed by the reply list, not a copy.
                if (list != null && list.size() > 10) {
                    list = recentPlayGameList.subList(0, 10);
                }
                pendingQueries.get(playerId).onSuccess(list);
                pendingQueries.remove(playerId);
            }
        }
    }

    /**
     * Serializes every in-memory entry as one JSON list stored under the current user's id;
     * requires a current user.
     */
    private void saveRecentPlayGames() {
        String playerId = userModule.getCurrentUser().getId();
        String data = JsonHelper
                .toJson(new ArrayList<>(this.recentPlayGames.values()));
        KeyValuePair pair = new KeyValuePair();
        pair.setKey(playerId);
        pair.setValue(data);
        recentPlayDao.updateRecentPlayGame(pair);
    }

    private void queryRecentPlayFromServer() {
        QGLog.debug(TAG_GAME_LIST_RECENT, "从服务端查询最近在玩的游戏");
        // Without a user no request is sent, but the state and timer are still set, so the timeout
        // later falls back to the local load.
        if (userModule.getCurrentUser() != null) {
            String playerId = userModule.getCurrentUser().getId();
            recentPlayQueryModule.queryRecentPlay(playerId);
        }
        queryState = QueryRecentPlayGameState.Querying;
        // Fires once after five seconds on the main thread and acts only if the state is still
        // Querying, so an earlier reply, which changes the state, prevents the fallback.
        timeoutTimer = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    timeoutTimer = null;
                    if (queryState == QueryRecentPlayGameState.Querying) {
                        onQueryTimeout();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void upgradeLocalData(List<RecentPlayInfo> recentPlayInfoList) {
        QGLog.debug(TAG_GAME_LIST_RECENT, "本地有旧的数据，进行数据升级");
        List<String> gameRecordInfos = new ArrayList<>();
        this.recentPlayGames.clear();
        for (RecentPlayInfo recentPlayInfo : recentPlayInfoList) {
            JsonRecentPlayGame recentPlayGame = new JsonRecentPlayGame();
            recentPlayGame.pkgName = recentPlayInfo.getGameName();
            recentPlayGame.totalPlayTimes = recentPlayInfo.getPlayCount();
            recentPlayGame.lastPlayTime = recentPlayInfo.getPlayTime().getTime();
            recentPlayGame.winningTimes = recentPlayInfo.getPlayCount();
            recentPlayGame.loseTimes = 0;
            this.recentPlayGames.put(recentPlayInfo.getGameName(), recentPlayGame);
            GameInfo gameInfo = gameModule.findGameById(recentPlayInfo.getGameName());
            if (gameInfo != null && gameInfo.getGameType() == 1) {
                gameRecordInfos.add(
                        recentPlayInfo.getGameName()
                                + ":"
                                + recentPlayInfo.getPlayCount()
                                + ":"
                                + recentPlayInfo.getPlayTime().getTime()
                );
            }
        }
        saveRecentPlayGames();

        // Upload error: the state becomes QueryFail and old rows are deleted, while the converted
        // data saved above stays. Upload rejected: old rows are kept, so the next clearSelection
        // runs this migration again.
        if (gameRecordInfos.size() > 0) {
            QGLog.debug(TAG_GAME_LIST_RECENT, "开始上报服务器，更新数据 " + gameRecordInfos.size());
            UploadReq uploadReq = new UploadReq();
            uploadReq.setUid(userModule.getCurrentUser().getId());
            uploadReq.setUploadInfos(gameRecordInfos);
            RequestParams.Builder reqBuilder = new RequestParams.Builder();
            reqBuilder.setBody(uploadReq);
            HttpRequestUtil.httpPostWithConfig(
                    GameApiUrls.getUploadUrl(),
                    reqBuilder.build(),
                    UploadRsp.class,
                    new ResponseCallback<UploadRsp>() {
                        @Override
                        public void onError(ResponseError error) {
                            queryState = QueryRecentPlayGameState.QueryFail;
                            QGLog.debug(TAG_GAME_LIST_RECENT,
                                    "上报服务器v1版本数据发生错误，删除旧的数据库数据 " + error.toString());
                            recentPlayDao.clearRecentPlayGames();
                        }

                        @Override
                        public void onSuccess(UploadRsp result) {
                            if (result.isUploadResult()) {
                                QGLog.debug(TAG_GAME_LIST_RECENT, "更新成功，删除旧的数据库数据");
                                recentPlayDao.clearRecentPlayGames();
                                // queryRecentPlayFromServer sets Querying again and starts the
                                // timeout timer.
                                queryState = QueryRecentPlayGameState.Querying;
                                queryRecentPlayFromServer();
                            } else {
                                queryState = QueryRecentPlayGameState.QueryFail;
                                QGLog.debug(TAG_GAME_LIST_RECENT,
                                        "上报服务器v1版本数据失败，继续使用当前数据");
                            }
                        }
                    },
                    HttpRequestConfig.ContentTypePRPTOSTUFFOLD
            );
        } else {
            // Nothing qualifies for upload, so old rows are deleted and the server is queried
            // directly.
            QGLog.debug(TAG_GAME_LIST_RECENT, "没有需要上传的数据，删除数据库中的所有旧版本数据");
            this.recentPlayDao.clearRecentPlayGames();
            queryState = QueryRecentPlayGameState.Querying;
            queryRecentPlayFromServer();
        }
    }

    @Override
    public List<RecentPlayGameWrap> getItems() {
        // Copied into a local variable so both checks read the same value.
        QueryRecentPlayGameState queryState = this.queryState;
        if (queryState != QueryRecentPlayGameState.QuerySuccess
                && queryState != QueryRecentPlayGameState.QueryFail) {
            return null;
        }
        List<JsonRecentPlayGame> recentPlayGames = new ArrayList<>();
        List<JsonRecentPlayGame> oldRecentPlayGames = new ArrayList<>();
        long time = new Date().getTime();
        for (JsonRecentPlayGame recentPlayGame : this.recentPlayGames.values()) {
            // A game played fewer than 10 times and last played more than 24 hours ago (86,400,000
            // ms) goes to the old bucket. For example, 3 plays two days ago is old, while 12 plays
            // two days ago stays in the main list.
            if (recentPlayGame.totalPlayTimes < 10
                    && (time - recentPlayGame.lastPlayTime > 24 * 60 * 60 * 1000L)) {
                oldRecentPlayGames.add(recentPlayGame);
            } else {
                recentPlayGames.add(recentPlayGame);
            }
        }
        // Both buckets are sorted newest first, and the main list is emitted before the old
        // bucket; games the game store does not know are skipped.
        Collections.sort(oldRecentPlayGames, lastPlayComparator);
        Collections.sort(recentPlayGames, lastPlayComparator);
        List<RecentPlayGameWrap> result = new ArrayList<>();
        for (JsonRecentPlayGame recentPlayGame : recentPlayGames) {
            GameInfo gameInfo = gameModule.findGameById(recentPlayGame.pkgName);
            if (gameInfo == null) {
                continue;
            }
            RecentPlayGameWrap wrap = new RecentPlayGameWrap();
            wrap.setGameInfo(gameInfo);
            wrap.setRecentPlayGame(recentPlayGame);
            result.add(wrap);
        }
        for (JsonRecentPlayGame recentPlayGame : oldRecentPlayGames) {
            GameInfo gameInfo = gameModule.findGameById(recentPlayGame.pkgName);
            if (gameInfo == null) {
                continue;
            }
            RecentPlayGameWrap wrap = new RecentPlayGameWrap();
            wrap.setGameInfo(gameInfo);
            wrap.setRecentPlayGame(recentPlayGame);
            result.add(wrap);
        }
        // Keeps the first ten as a subList view of the result list.
        if (result.size() > 10) {
            result = result.subList(0, 10);
        }
        return result;
    }

    @Override
    public void setIds(List<String> ids) {
        QGLog.debug(TAG_GAME_LIST_RECENT, "开始删除数据库：" + ids);
        if (ids != null) {
            pendingDeletePkgNames.addAll(ids);
        }
    }

    @Override
    public List<String> getIds() {
        return pendingDeletePkgNames;
    }

    @Override
    public void setItemStatus(String pkgName, int continuityStatus) {
        QGLog.debug(TAG_GAME_LIST_RECENT, "updateRecentPlayGame: " + pkgName);
        if (userModule == null || userModule.getCurrentUser() == null) {
            return;
        }
        JsonRecentPlayGame recentPlayGame = recentPlayGames.get(pkgName);
        if (recentPlayGame == null) {
            recentPlayGame = new JsonRecentPlayGame();
            recentPlayGame.totalPlayTimes = 0;
            recentPlayGame.winningTimes = 0;
            recentPlayGame.loseTimes = 0;
            recentPlayGame.pkgName = pkgName;
            recentPlayGames.put(pkgName, recentPlayGame);
        }
        recentPlayGame.totalPlayTimes++;

        switch (continuityStatus) {
            case 1:
                recentPlayGame.winningTimes++;
                break;
            case 2:
                recentPlayGame.loseTimes++;
                break;
        }
        recentPlayGame.lastPlayTime = new Date().getTime();
        saveRecentPlayGames();
        EventBusUtil.post(new OptionalStringEvent("update"));
    }

    @SuppressLint("CheckResult")
    @Override
    public void clearSelection() {
        QGLog.debug(TAG_GAME_LIST_RECENT, "查询自己最近在玩游戏");
        if (queryState == QueryRecentPlayGameState.Querying) {
            QGLog.debug(TAG_GAME_LIST_RECENT, "查询自己最近在玩游戏, 正在查询中，返回...");
            return;
        }
        if (userModule == null || userModule.getCurrentUser() == null) {
            QGLog.error(TAG_GAME_LIST_RECENT, "查询自己最近在玩游戏, user null");
            return;
        }
        String playerId = userModule.getCurrentUser().getId();
        // 判断本地是否已经存在使用DAO的数据
        recentPlayDao.getRecentPlayGames(playerId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(recentPlayInfoList -> {
                    if (recentPlayInfoList == null || recentPlayInfoList.size() == 0) {
                        queryRecentPlayFromServer();
                    } else {
                        upgradeLocalData(recentPlayInfoList);
                    }
                }, throwable -> queryRecentPlayFromServer());
    }

    @Override
    public void init(Context context) {
        userModule = ServiceLocatorHolder.get(UserService.class);
        gameModule = ServiceLocatorHolder.get(GameStoreApi.class);
        recentPlayDao = RepositoryLocator.getService(RecentPlayGameRepository.class);
        StringCallbackHandler callbackHandler = ServiceLocatorHolder
                .get(StringCallbackHandler.class);
        recentPlayQueryModule = callbackHandler.getModule(RecentPlayQueryApi.class);
        recentPlayQueryModule.setResultCallback((uid, recentPlayGameList) -> {
            onQueryResult(uid, recentPlayGameList);
        });
        this.queryState = QueryRecentPlayGameState.Idle;
    }

    @Override
    public void release() {

    }

    /**
     * Negating Long.compare sorts by descending lastPlayTime, so 200 comes before 100.
     */
    private static Comparator<JsonRecentPlayGame> lastPlayComparator = (recentPlayGame, t1) -> -Long
            .compare(recentPlayGame.lastPlayTime, t1.lastPlayTime);
}
