/*
 * Implements GameStoreApi by sending requests through NetClient and keeping the results in the
 * shared GamePageRepository held in gameCache. Page and list responses are cached first, and
 * callers are told afterwards, either through FutureCallback listeners (some held only by
 * WeakReference) or through EventBus events such as GameInventoryArrivedEvent, NamedEvent and
 * IntHolderEvent. Page and ranking loads that succeed are passed to filterOfflineRecentGames,
 * which asks the server which recent games are still listed and removes the rest from the recent
 * list and from the cache. The constructor registers this object on EventBus and release
 * unregisters it. init must set the Context before deleteGame is called, because
 * FloatAdResponseHandler reads it.
 */
package com.nearme.play.common.model.business.impl;

import app.core.GameApiUrls;
import app.core.BuildFlavor;
import app.core.CardListResult;
import app.core.CounterPair;
import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.GamePageRepository;
import app.core.NetClient;
import app.core.PageEntity;
import app.core.QuickGamePaths;
import app.core.RecentPlayCardManager;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.gamelist.enums.FilterRspEnum;
import com.heytap.instant.game.web.proto.gamelist.enums.PageRspCodeEnum;
import com.heytap.instant.game.web.proto.gamelist.req.CPGameReq;
import com.heytap.instant.game.web.proto.gamelist.req.FilterReq;
import com.heytap.instant.game.web.proto.gamelist.req.GameOnlineCountReq;
import com.heytap.instant.game.web.proto.gamelist.req.GameReq;
import com.heytap.instant.game.web.proto.gamelist.req.IncrGameOLCountReq;
import com.heytap.instant.game.web.proto.gamelist.req.PageReq;
import com.heytap.instant.game.web.proto.gamelist.req.SteGameReq;
import com.heytap.instant.game.web.proto.gamelist.rsp.CPGameRsp;
import com.heytap.instant.game.web.proto.gamelist.rsp.FilterRsp;
import com.heytap.instant.game.web.proto.gamelist.rsp.Game;
import com.heytap.instant.game.web.proto.gamelist.rsp.GameOnlineCountRsp;
import com.heytap.instant.game.web.proto.gamelist.rsp.PageRsp;
import com.heytap.instant.game.web.proto.gamelist.rsp.ResourceListRsp;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.App;
import com.nearme.play.common.event.GameInventoryArrivedEvent;
import com.nearme.play.common.event.IntHolderEvent;
import com.nearme.play.common.event.InvitationErrorEvent;
import com.nearme.play.common.event.NamedEvent;
import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.model.data.entity.GameListResult;
import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;
import com.nearme.play.common.stat.DevStatUtil;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.AppFlags;
import com.nearme.play.common.util.CardCacheManager;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.DeviceInfo;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.ProtostuffUtil;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.mask.InviteMaskManager;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏资源业务
 */
public class GameInfoProviderImpl implements GameStoreApi {
    /**
     * Maps an inventory type to a needs-sync flag. setSyncEnabled writes it, and clearAll sets
     * types 1 and 2 to true after refreshing online counts.
     */
    private final SparseBooleanArray channelUpdatedFlags = new SparseBooleanArray();

    /**
     * Repository shared by every request path here. It is package-visible so the same-package
     * callbacks can reach it.
     */
    GamePageRepository gameCache;
    private final SelectionView localGameRepo;
    /**
     * Null until init runs. FloatAdResponseHandler reads it as owner.context for every preference
     * write.
     */
    Context context;

    // 账号服务
    private final UserService userInfoProvider;

    private final String sourceTag = "2004";

    /**
     * Registering on EventBus here is what lets onInvitationErrorEvent receive events. release
     * undoes it.
     */
    public GameInfoProviderImpl() {
        gameCache = GamePageRepository.getInstance(App.getApp());
        localGameRepo = ServiceLocatorHolder.get(SelectionView.class);
        userInfoProvider = ServiceLocatorHolder.get(UserService.class);
        EventBusUtil.registerSafely(this);
    }

    /**
     * 尝试从服务器加载平台页面
     */
    private void fetchPlatformGamePage(final int gameListInventoryType, String version) {
        // Always asks for the first page: index 0, size 20, with check set. The version is sent
        // only when it is non-empty, so a first load without a local version omits it.
        final PageReq pageReq = new PageReq();
        pageReq.setPlatCode(CommonUtils.getPlatformVersion());
        pageReq.setLocation(gameListInventoryType);
        pageReq.setRegion(QuickGamePaths.Region.LOCALE_TAG);
        pageReq.setIndex(0);
        pageReq.setSize(20);
        pageReq.setCheck(true);
        pageReq.setClientVersionCode((long) DeviceInfo.getDeviceType());
        if (!TextUtils.isEmpty(version)) {
            pageReq.setVersion(version);
        }
        // The request runs only when handlePageResponse subscribes. GamePageCallback receives the
        // emitter, and any exception thrown while building or posting goes to onError, which
        // reaches the error branch of handlePageResponse.
        handlePageResponse(Observable.create(emitter -> {
            try {
                final RequestParams.Builder builder = new RequestParams.Builder();
                builder.setBody(pageReq);
                NetClient.httpPostWithConfig(GameApiUrls.getPageUrl(),
                        builder.build(),
                        PageRsp.class,
                        new GamePageCallback(GameInfoProviderImpl.this, emitter),
                        HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
        }), gameListInventoryType);
    }


    /**
     * 过滤最近游戏中已下架的游戏
     *
     * @param gameList 最新上架游戏列表
     */
    @SuppressLint("CheckResult")
    private void filterOfflineRecentGames(List<GameInfo> gameList) {
        // Audit builds, and builds where BuildFlavor.skipRecentFilter() is true, skip filtering
        // completely, so no filter request is sent.
        if (BuildFlavor.isAuditBuild() || BuildFlavor.skipRecentFilter()) {
            return;
        }

        QGLog.debug("game_list_recent", "请求GameList成功，开始过滤下架最近游戏。");
        // 获取所有最近游戏的列表
        List<RecentPlayGameWrap> recentGames = localGameRepo.getItems();
        QGLog.debug("game_list_recent", "最近游戏列表：" + recentGames);
        if (recentGames == null) {
            return;
        }

        // 从最近游戏中剔除线上游戏
        recentGames.removeAll(gameList);
        // 全部游戏都在线，无需删除
        if (recentGames.size() == 0) {
            return;
        }

        // 收集剩余的需要过滤的游戏的包名，用于调用接口
        final List<String> pkgNamesToBeFiltered = new ArrayList<>();
        for (RecentPlayGameWrap recent : recentGames) {
            pkgNamesToBeFiltered.add(recent.getGameInfo().getPkgName());
        }
        // 如果没有需要重新过滤的包名
        if (pkgNamesToBeFiltered.size() == 0) {
            return;
        }

        // The server answers with the subset of these package names that are still online.
        FilterReq filterReq = new FilterReq();
        filterReq.setPkgNames(pkgNamesToBeFiltered);
        filterReq.setPlatCode(CommonUtils.getPlatformVersion());
        filterReq.setRegion(QuickGamePaths.Region.LOCALE_TAG);
        filterReq.setClientVersionCode((long) DeviceInfo.getDeviceType());
        QGLog.debug("game_list_recent", "过滤下架游戏参数：" + filterReq);
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(filterReq);
        NetClient.httpPostWithConfig(GameApiUrls.getGameFilterUrl(),
                builder.build(),
                FilterRsp.class,
                new ResponseCallback<FilterRsp>() {
                    @Override
                    public void onError(ResponseError error) {
                        QGLog.debug("game_list_recent", "过滤下架游戏出错: " + error.toString());
                    }

                    @Override
                    public void onResponse(FilterRsp response) throws NoNeedChangeThrowable {
                        QGLog.debug("game_list_recent", "过滤下架游戏结果：" + response);
                        // A code other than OK stops the handler before any local data is deleted.
                        if (!FilterRspEnum.OK.getCode().equals(response.getCode())) {
                            throw new NoNeedChangeThrowable();
                        }
                        // A null name list counts as empty, so every candidate is deleted.
                        // Example: with candidates [a, b, c] and online [a], the code removes b
                        // and c.
                        List<String> pkgNamesOnline = response.getPkgNames() == null ? new ArrayList<>() : response.getPkgNames();
                        // 剩下的即为已下架的包名
                        pkgNamesToBeFiltered.removeAll(pkgNamesOnline);
                        QGLog.debug("game_list_recent", "需要删除的集合: " + pkgNamesToBeFiltered.toString());

                        // The same list goes to the recent-games repository and to the cache, so
                        // both drop the delisted packages.
                        localGameRepo.setIds(pkgNamesToBeFiltered);
                        gameCache.removeExpiredPkgs(pkgNamesToBeFiltered);
                    }
                },
                HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
    }

    /**
     * Used for audit builds through queryTask. It follows the same deferred-request pattern as
     * fetchPlatformGamePage, but with RecommendPageCallback, and playType is the cache key.
     */
    private void fetchPlayTypeGames(int playType) {
        SteGameReq steGameReq = new SteGameReq();
        steGameReq.setPlayType(playType);
        steGameReq.setClientVersionCode((long) DeviceInfo.getDeviceType());

        handlePageResponse(Observable.create(emitter -> {
            try {
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.setBody(steGameReq);
                NetClient.httpPostWithConfig(GameApiUrls.getGameListPageUrl(),
                        builder.build(),
                        PageRsp.class,
                        new RecommendPageCallback(GameInfoProviderImpl.this, emitter),
                        HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
        }), playType);
    }

    /**
     * 处理响应
     */
    @SuppressLint("CheckResult")
    private void handlePageResponse(final Observable<StatTuple<PageRsp>> network, final int location) {
        // The pipeline runs the map step on the io scheduler and delivers results on the main
        // thread. The map step saves both the serialized PageRsp and the converted PageEntity
        // under location before subscribers see anything.
        network
                .observeOn(RxSchedulers.io())
                .map(gameListPairStatTuple -> {
                    PageRsp pageRsp = gameListPairStatTuple.getValue();
                    QGLog.debug("game_list_page", "请求到GameList网络数据：" + pageRsp);
                    QGLog.debug("game_list_page", "请求到GameList网络数据,version：" + pageRsp.getVersion());
                    QGLog.debug("game_list_page", "请求到pageRsp" + pageRsp);
                    // 非审核包且服务端返回未变更时不更新
                    if (!BuildFlavor.isAuditBuild() &&
                            pageRsp.getCode() != null && pageRsp.getCode().intValue() != PageRspCodeEnum.CHANGE.getCode()) {
                        QGLog.debug("game_list_page", "请求Code检验不需要更新，code:" + pageRsp.getCode());
                        throw new NoNeedChangeThrowable();
                    }
                    // The raw PageRsp bytes are stored as well as the converted entity, both under
                    // the same location key.
                    byte[] pageBytes = ProtostuffUtil.serialize(pageRsp);
                    gameCache.savePageBytes(location, pageBytes);
                    gameCache.savePageBytes(location, pageBytes);
                    PageEntity pageEntity = GameDataConverter.toPageEntity(pageRsp);
                    QGLog.debug("game_list_page", "Page" + location + " final result" + ":" + pageEntity);
                    gameCache.savePage(location, pageEntity);
                    // Keeps the tag from the incoming tuple so the event carries the same request
                    // label.
                    return StatTuple.of(pageEntity, gameListPairStatTuple.getTag());
                })
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(pageEntityStat -> {
                    // The event goes out before filtering, so subscribers get the fresh page while
                    // the recent-game check runs in the background.
                    GameInventoryArrivedEvent gameInventoryArrivedEvent = new GameInventoryArrivedEvent(0, location, pageEntityStat);
                    EventBusUtil.post(gameInventoryArrivedEvent);

                    // 过滤下架游戏
                    List<GameInfo> games = GameDataConverter.flattenPageGames(pageEntityStat.getValue());
                    filterOfflineRecentGames(games);
                }, error -> {
                    // The unchanged-page case is only logged at debug level. Every other error
                    // also posts NamedEvent 10 with the error message.
                    if (error instanceof NoNeedChangeThrowable) {
                        QGLog.debug("game_list", "加载游戏清单" + location + "失败: 版本未更新，或者版本号错误");
                    } else {
                        QGLog.error("game_list", "[GameResourceBusiness.fetchGameInventoryload]加载游戏清单" + location + "失败: " + error.toString());
                        error.printStackTrace();
                        NamedEvent namedEvent = new NamedEvent(10, error.getMessage());
                        EventBusUtil.post(namedEvent);
                    }
                });
    }


    @Override
    @SuppressLint("CheckResult")
    public void setDownloadState(String pkgName, int playType) {
        // The package name is recorded even when no user is logged in. The count request below is
        // sent only when user info exists.
        RecentPlayCardManager.getInstance().currentPkgName = pkgName;
        if (userInfoProvider != null && userInfoProvider.getUserInfo() != null) {
            QGLog.debug("game_list", "增加游戏人数统计，pkgName:" + pkgName + " playType:" + playType);
            // Adds exactly 1 to the online count for this package and play type. The empty
            // onResponse means a successful result is ignored.
            IncrGameOLCountReq olCountReq = new IncrGameOLCountReq();
            olCountReq.setPkgName(pkgName);
            olCountReq.setCount(1L);
            olCountReq.setPlayType(playType);
            olCountReq.setUid(userInfoProvider.getUserInfo().getId());
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setBody(olCountReq);
            NetClient.httpPostWithConfig(GameApiUrls.getGameOnlineIncrUrl(),
                    builder.build(),
                    Response.class,
                    new ResponseCallback<Response>() {

                        @Override
                        public void onError(ResponseError error) {
                            QGLog.error("APP_PLAY", "increaseUser: " + "error" + error.toString());
                        }

                        @Override
                        public void onResponse(Response olCountRsp) {
                        }
                    },
                    HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
        }
    }

    @Override
    public void requestGameDetail(String id, int pageNum, int pageSize,
                                  FutureCallback<CardListResult> listener,
                                  CounterPair counterPair) {
        // 去请求网络上的数据
        RequestParams.Builder builder = new RequestParams.Builder();
        // The id is sent under the "algs" key. pageNum is passed unchanged as the start value for
        // buildPageResult.
        builder.addString("algs", id);
        builder.addInt("pageNo", pageNum);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getPersonalityAlgsUrl();
        RequestParams params = builder.build();
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onResponse(Response response) {
                String retCode   = response.getCode();
                String retMsg    = response.getMsg();
                PageDto dataInfo = (PageDto) response.getData();
                QGLog.debug("qg_card_list", "fetchPersonalityGameList svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                Object tip = " null";
                if (dataInfo != null) {
                    tip = dataInfo.getEnd();
                }
                QGLog.debug("qg_card_list", "fetchPersonalityGameList svr rsp isEnd = " + tip);
                // The request's trace text goes into the result with counterPair, which
                // buildPageResult receives. The listener may be null, and then the result is
                // dropped.
                CardListResult result = CardCacheManager.getInstance().buildPageResult(
                        dataInfo,
                        pageNum,
                        pageSize,
                        retCode,
                        getRequestInfo().getText(),
                        counterPair);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("qg_card_list", "个性化算法游戏列表请求数据失败:" + error.message);
                if (listener != null) {
                    Throwable throwable = new Throwable(error.message);
                    // Failures reach the listener as a plain Throwable that carries only the error
                    // message.
                    listener.onFailure(throwable);
                }
            }
        };

        NetClient.httpGet(url, params, Response.class, callback);
    }

    @Override
    public void requestPage(long fromItem, int itemCount, int pageSize, FutureCallback<StatTuple<GameListResult>> listener) {
        // Arguments are passed by position: fromItem is sent as the list "id", and itemCount as
        // "pageNo".
        fetchRankResourceList(fromItem, itemCount, pageSize, listener);
    }

    @Override
    public void requestGameList(String extra, int page, int pageSize,
                                WeakReference<FutureCallback<CardListResult>> listener,
                                CounterPair counterPair) {
        // 去请求网络上的数据
        RequestParams.Builder builder = new RequestParams.Builder();
        // String concatenation turns a null extra into the text "null" instead of throwing.
        builder.addString("topicId", "" + extra);
        builder.addInt("pageNo", page);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getGameTopicListUrl();
        RequestParams params = builder.build();
        final int itemFrom = page;
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onResponse(Response response) {
                String retCode   = response.getCode();
                String retMsg    = response.getMsg();
                PageDto dataInfo = (PageDto) response.getData();
                QGLog.debug("qg_card_list", "fetchTopicGameList svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                Object tip = " null";
                if (dataInfo != null) {
                    tip = dataInfo.getEnd();
                }
                QGLog.debug("qg_card_list", "fetchTopicGameList svr rsp isEnd = " + tip);

                CardListResult result = CardCacheManager.getInstance().buildPageResult(
                        dataInfo,
                        itemFrom,
                        pageSize,
                        retCode,
                        getRequestInfo().getText(),
                        counterPair);
                // The listener is held weakly. If it has been garbage-collected, the result is
                // dropped without any error.
                if (listener != null && listener.get() != null) {
                    listener.get().onSuccess(result);
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("qg_card_list", "专题游戏列表请求数据失败:" + error);
                if (listener != null && listener.get() != null) {
                    Throwable throwable = new Throwable(error.message);
                    listener.get().onFailure(throwable);
                }
            }
        };

        NetClient.httpGet(url, params, Response.class, callback);
    }

    @Override
    public GameInfo findGameById(final String id) {
        // Looks up the cache only, with no network call. It returns null when the id is not
        // cached.
        final GameInfo gameFromCache = gameCache.getGame(id);
        return gameFromCache != null ? gameFromCache : null;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("CheckResult")
    public void clearAll() {
        // Asks the server for online counts of every cached package. With no cached packages
        // nothing is sent.
        List<String> pkgNames = gameCache.getAllPackageNames();
        if (pkgNames == null || pkgNames.size() <= 0) {
            return;
        }
        GameOnlineCountReq onlineCountReq = new GameOnlineCountReq();
        onlineCountReq.setPkgNames(pkgNames);
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(onlineCountReq);
        NetClient.httpPostWithConfig(GameApiUrls.getGameOnlineUrl(),
                builder.build(),
                GameOnlineCountRsp.class,
                new ResponseCallback<GameOnlineCountRsp>() {

                    @Override
                    public void onError(ResponseError error) {
                        QGLog.error("game_list_count", "[GameResourceBusiness.startCheckOnlineUser]" + error);
                    }

                    @Override
                    public void onResponse(GameOnlineCountRsp response) {
                        Map<String, Long> result = response.getResult();
                        QGLog.debug("game_list_count", "更新在线人数成功: " + response);
                        ArrayList<GameInfo> updateItems = new ArrayList<>();
                        for (final GameInfo game : gameCache.getAllGames()) {
                            // Only packages in the result map change. Example: result {a: 5, b:
                            // null} sets a to 5 and adds it to updateItems, sets b to 0 without
                            // adding it, and leaves other games alone.
                            if (result.containsKey(game.getPkgName())) {
                                // 有在线人数时更新，否则置0
                                if (result.get(game.getPkgName()) != null) {
                                    game.setOnlineCount(result.get(game.getPkgName()));
                                    updateItems.add(game);
                                } else {
                                    game.setOnlineCount(0L);
                                }
                            }
                        }

                        // Only the games with a non-null count are saved, then page and rank
                        // caches pick up the new counts.
                        gameCache.saveGameInfos(updateItems, true);
                        // 更新页面缓存和排行榜缓存
                        gameCache.updateOnlineCountForPages();
                        gameCache.updateOnlineCountForRanks();

                        // 标记需要同步
                        setSyncEnabled(1, true);
                        setSyncEnabled(2, true);
                    }
                }, HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
    }

    @Override
    public Observable<GameInfo> observeGame(final String id) {
        // concat subscribes to each source only after the previous one completes. When the game is
        // found here, local emits it without completing, so memory and network are never
        // subscribed. A miss completes at once and falls through.
        Observable<GameInfo> local = Observable.create(emitter -> {
            GameInfo localGame = gameCache.getGame(id);
            if (localGame != null) {
                QGLog.debug("APP_PLAY", "loadGameInfo: %s 从内存取到了数据", id);
                emitter.onNext(localGame);
            } else {
                QGLog.debug("APP_PLAY", "loadGameInfo: %s 从内存获取不到数据", id);
                emitter.onComplete();
            }
        });

        Observable<GameInfo> memory = gameCache.queryGame(id);

        final GameReq gameReq = new GameReq();
        gameReq.setPkgName(id);
        // Unlike page requests, platCode here is a fixed literal rather than
        // CommonUtils.getPlatformVersion().
        gameReq.setPlatCode("104403/1044/1");
        gameReq.setRegion(AppContextHolder.getRegion());
        gameReq.setClientVersionCode((long) DeviceInfo.getDeviceType());
        Observable<GameInfo> network = Observable.create(emitter -> {
            try {
                final RequestParams.Builder builder = new RequestParams.Builder();
                builder.setBody(gameReq);
                NetClient.httpPostWithConfig(GameApiUrls.getGameUrl(),
                        builder.build(),
                        Game.class,
                        new GameInfoCallback(GameInfoProviderImpl.this, emitter),
                        HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
        });

        // All three sources are subscribed on the io scheduler, and results are delivered on the
        // main thread.
        return Observable
                .concat(local, memory, network)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread());
    }

    @Override
    public void loadAll(FutureCallback<GameInvitationBattleResult> listener) {
        App.getApp().getServiceRegistry().queryProfile(listener);
    }

    @Override
    public void insertGame(GameInfo gameInfo) {
        // Saves with the flag false, while updateGames and the batch paths pass true.
        gameCache.saveGameInfo(gameInfo, false);
    }

    public PageEntity getGameListCache(int location) {
        return gameCache.getPage(location);
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkConnected(final FutureCallback<Boolean> listener) {
        // Starts gameCache.refreshGames. Its success and failure callbacks are empty, and this
        // method does not call listener.
        gameCache.refreshGames(new FutureCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void saveCredentials(String pkgName, String appKey, String appSecret) {
        // Sends the package name, key and secret, then reports the outcome only through
        // IntHolderEvent: 0 when any returned game matches pkgName, 2 when none match or no games
        // come back, 1 on a network error.
        CPGameReq req = new CPGameReq();
        req.setPkgName(pkgName);
        req.setAppKey(appKey);
        req.setAppSecret(appSecret);
        req.setClientVersionCode((long) DeviceInfo.getDeviceType());

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(req);
        NetClient.httpPostWithConfig(GameApiUrls.getGameCpUrl(),
                builder.build(),
                CPGameRsp.class,
                new ResponseCallback<CPGameRsp>() {

                    @Override
                    public void onError(ResponseError error) {
                        QGLog.debug("APP_PLAY", "cp loadGameInfo: " + error.toString());
                        IntHolderEvent event = new IntHolderEvent(1);
                        EventBusUtil.post(event);
                    }

                    @Override
                    public void onResponse(CPGameRsp response) {
                        boolean result = false;

                        if (response.getGames() != null) {
                            ArrayList<GameInfo> games = new ArrayList<>();
                            for (Game game : response.getGames()) {
                                GameInfo gameInfo = GameDataConverter.toGameInfo(game);
                                // The audit marker is stripped before the comparison, and the
                                // stripped name is also the one saved.
                                String realPkgName = QuickGamePaths.stripAuditing(gameInfo.getPkgName());
                                gameInfo.setPkgName(realPkgName);
                                QGLog.debug("APP_PLAY", "cp GameInfo pkgName:" + realPkgName);
                                if (pkgName.equals(realPkgName)) {
                                    result = true;
                                } else {
                                    QGLog.error("APP_PLAY", "cp gameinfo pkgName not match!!!!");
                                }
                                // resetGameInfo runs after the name check and before the source
                                // fields are applied.
                                GameDataConverter.resetGameInfo(gameInfo);
                                // 来源类型为3时写入来源信息
                                int sourceType = AppFlags.pageTracker.sourceType;
                                // Source info from AppFlags.pageTracker is copied only when its
                                // sourceType is 3.
                                if (sourceType == 3) {
                                    gameInfo.setSourceType(sourceType);
                                    gameInfo.setSourceExtra(AppFlags.pageTracker.sourceExtra);
                                }
                                games.add(gameInfo);
                            }
                            // Every returned game is saved, including ones whose name did not
                            // match.
                            gameCache.saveGameInfos(games, true);
                        }


                        if (result) {
                            QGLog.debug("APP_PLAY", "cp loadGameInfo:success!");
                            EventBusUtil.post(new IntHolderEvent(0));
                        } else {
                            QGLog.debug("APP_PLAY", "cp loadGameInfo:pkgName not match!");
                            EventBusUtil.post(new IntHolderEvent(2));
                        }
                    }
                }, HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
    }

    @Override
    public void requestComments(long fromItem, int itemCount, int pageSize, FutureCallback<StatTuple<GameListResult>> listener) {
        // Passed by position like requestPage: fromItem becomes the list id and itemCount the page
        // number, but results go to the secondary rank cache.
        fetchTopicResources(fromItem, itemCount, pageSize, listener);
    }

    @Override
    public void deleteGame(String pkgVersion) {
        final RequestParams.Builder builder = new RequestParams.Builder();
        // pkgVersion is sent as "version" to the float-ad mask endpoint. FloatAdResponseHandler,
        // with this object as owner, handles the response and depends on init having set context.
        builder.addString("version", "" + pkgVersion);
        NetClient.httpGet(GameApiUrls.getFloatAdMaskUrl(), builder.build(), com.heytap.instant.game.web.proto.common.Response.class, new FloatAdResponseHandler(this));
    }

    @Override
    public void requestSearchResult(final String pageId, int pageNum, int pageSize, String token,
                                    final WeakReference<FutureCallback<CardListResult>> listener,
                                    final CounterPair counterPair, boolean isPullDown) {
        final RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("pageId", pageId);
        builder.addInt("pageNo", pageNum);
        builder.addInt("size", pageSize);
        builder.addString("token", token);
        // A pull-down refresh sends refresh "1", and every other call sends "0".
        builder.addString("refresh", isPullDown ? "1" : "0");
        String url = GameApiUrls.getCardPageUrl();
        RequestParams params = builder.build();

        final int pageNo = pageNum;
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onResponse(Response response) {
                String retCode   = response.getCode();
                String retMsg    = response.getMsg();
                PageDto dataInfo = (PageDto) response.getData();
                // The raw response goes to App.handleResponse before any of its fields are used.
                App.getApp().handleResponse(response);

                QGLog.debug("qg_card_list", "fetchCardListByPageId svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                Object tip = " null";
                if (dataInfo != null) {
                    tip = dataInfo.getEnd();
                }
                QGLog.debug("qg_card_list", "fetchCardListByPageId svr rsp isEnd = " + tip);

                // The primary counter is reset to 0 on every response before counterPair goes to
                // buildPageResult.
                counterPair.setPrimary(0);
                CardListResult result = CardCacheManager.getInstance().buildPageResult(
                        dataInfo,
                        pageNo,
                        pageSize,
                        retCode,
                        getRequestInfo().getText(),
                        counterPair);
                if (listener != null && listener.get() != null) {
                    listener.get().onSuccess(result);
                }

                // 上传结果为加载成功
                DevStatUtil.statGetPageId(response.getCode(), false);
            }

            @Override
            public void onError(ResponseError error) {

                // 上传结果为加载失败
                DevStatUtil.statGetPageId(null, true);
                QGLog.error("qg_card_list", "自定义卡片列表请求数据失败:" + error.message);
                if (listener != null && listener.get() != null) {
                    Throwable throwable = new Throwable(error.message);
                    listener.get().onFailure(throwable);
                }
            }
        };

        NetClient.httpGet(url, params, Response.class, callback);
    }

    @Override
    public void setSyncEnabled(int gameListInventoryType, boolean needSync) {
        // Sets the flag for this inventory type, replacing any earlier value.
        channelUpdatedFlags.put(gameListInventoryType, needSync);
    }

    @Override
    public void updateGame(GameInfo gameInfo) {
        // Uses the one-argument saveGameInfo, unlike insertGame, which passes false.
        gameCache.saveGameInfo(gameInfo);
    }

    @Override
    public void updateGames(List<GameInfo> gameInfo) {
        gameCache.saveGameInfos(gameInfo, true);
    }

    @Override
    public void requestRank(String id, int pageNo, int pageSize,
                            final WeakReference<FutureCallback<CardListResult>> listener,
                            CounterPair counterPair) {
        // 去请求网络上的数据
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("rankId", id);
        builder.addInt("pageNo", pageNo);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getGameRankListUrl();
        RequestParams params = builder.build();
        final int itemFrom = pageNo;
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onResponse(Response response) {
                // A null response returns early, so the listener gets neither success nor failure.
                if (response == null) {
                    QGLog.error("qg_card_list", "fetchRankGameList svr response = null");
                    return;
                }
                String retCode   = response.getCode();
                String retMsg    = response.getMsg();
                PageDto dataInfo = (PageDto) response.getData();
                // A null PageDto is logged but still passed to buildPageResult.
                if (dataInfo == null) {
                    QGLog.error("qg_card_list", "fetchRankGameList svr rsp pageDto = null retCode = " + retCode + " retMsg =" + retMsg);
                }
                QGLog.debug("qg_card_list", "fetchRankGameList svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                QGLog.debug("qg_card_list", "fetchRankGameList svr rsp isEnd = " + (dataInfo == null ? " null" : (Object) dataInfo.getEnd()));

                CardListResult result = CardCacheManager.getInstance().buildPageResult(
                        dataInfo,
                        itemFrom,
                        pageSize,
                        retCode,
                        getRequestInfo().getText(),
                        counterPair);
                if (listener != null && listener.get() != null) {
                    listener.get().onSuccess(result);
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("qg_card_list", "榜单列表请求数据失败:" + error.message);
                if (listener != null && listener.get() != null) {
                    Throwable throwable = new Throwable(error.message);
                    listener.get().onFailure(throwable);
                }
            }
        };

        NetClient.httpGet(url, params, Response.class, callback);
    }

    @Override
    public void requestTaskList(final int type, String taskId, int pageNo, int pageSize, FutureCallback<CardListResult> listener, CounterPair counterPair) {
        // 去请求网络上的数据
        RequestParams.Builder builder = new RequestParams.Builder();
        // type and taskId go out as "type" and "contentKey", and pageNo is also the start value
        // for the result.
        builder.addInt("type", type);
        builder.addString("contentKey", taskId);
        builder.addInt("pageNo", pageNo);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getGameListUrl();
        RequestParams params = builder.build();
        final int itemFrom = pageNo;
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onResponse(Response response) {
                String retCode   = response.getCode();
                String retMsg    = response.getMsg();
                PageDto dataInfo = (PageDto) response.getData();
                QGLog.debug("qg_card_list", "fetchContentGameList svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                Object tip = " null";
                if (dataInfo != null) {
                    tip = dataInfo.getEnd();
                }
                QGLog.debug("qg_card_list", "fetchContentGameList svr rsp isEnd = " + tip);
                CardListResult result = CardCacheManager.getInstance().buildPageResult(
                        dataInfo,
                        itemFrom,
                        pageSize,
                        retCode,
                        getRequestInfo().getText(),
                        counterPair);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("qg_card_list", "游戏列表请求数据失败:" + error.message);
                if (listener != null) {
                    Throwable throwable = new Throwable(error.message);
                    listener.onFailure(throwable);
                }
            }
        };
        NetClient.httpGet(url, params, Response.class, callback);
    }

    @SuppressLint("CheckResult")
    void fetchRankResourceList(long topicId, int fromItem, final int pageSize, final FutureCallback<StatTuple<GameListResult>> listener) {
        final RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("id", "" + topicId);
        builder.addInt("pageNo", fromItem);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getResourceListUrl();
        RequestParams params = builder.build();
        final int itemStart = fromItem;
        final long listId = topicId;
        ResponseCallback<ResourceListRsp> callback
                = new ResponseCallback<ResourceListRsp>() {

            @Override
            public void onResponse(ResourceListRsp response) {
                QGLog.debug("game_list", "服务器获取到了榜单数据");
                GameListResult gameListPair = GameDataConverter.toGameListEntity(response);
                gameCache.saveRank(listId, itemStart, gameListPair);

                if (listener != null) {
                    listener.onSuccess(StatTuple.of(gameListPair, getRequestInfo().getText()));
                    filterOfflineRecentGames(gameListPair.getGameList());
                }
            }

            @Override
            public void onError(ResponseError error) {
                if (listener != null) {
                    listener.onFailure(new Throwable(error.toString()));
                }
            }
        };

        // Uses the protostuff content type, unlike the card-list GET requests above.
        NetClient.httpGetWithConfig(url, params, ResourceListRsp.class, callback, HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
    }

    @SuppressLint("CheckResult")
    void fetchTopicResources(long topicId, int fromItem, final int pageSize, final FutureCallback<StatTuple<GameListResult>> listener) {
        // 去请求网络上的数据
        final RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("id", "" + topicId);
        builder.addInt("pageNo", fromItem);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getResourceListUrl();
        RequestParams params = builder.build();
        final int itemStart = fromItem;
        final long listId = topicId;
        ResponseCallback<ResourceListRsp> callback
                = new ResponseCallback<ResourceListRsp>() {

            @Override
            public void onResponse(ResourceListRsp response) {
                QGLog.debug("game_list", "服务器获取到了专题数据");
                GameListResult gameListPair = GameDataConverter.toGameListEntity(response);
                // Same flow as fetchRankResourceList, but stores the data with saveRankSecondary.
                gameCache.saveRankSecondary(listId, itemStart, gameListPair);
                if (listener != null) {
                    listener.onSuccess(StatTuple.of(gameListPair, getRequestInfo().getText()));
                    filterOfflineRecentGames(gameListPair.getGameList());
                }
            }

            @Override
            public void onError(ResponseError error) {
                if (listener != null) {
                    listener.onFailure(new Throwable(error.toString()));
                }
            }
        };

        NetClient.httpGetWithConfig(url, params, ResourceListRsp.class, callback, HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
    }

    @Override
    public void requestAppList(String pageId, int pageNum, int pageSize, String token,
                               WeakReference<FutureCallback<CardListResult>> listener, CounterPair counterPair) {
        // Same as requestSearchResult with isPullDown false, so refresh is always "0".
        requestSearchResult(pageId, pageNum, pageSize, token, listener, counterPair, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationErrorEvent(InvitationErrorEvent event) {
        QGLog.info("game_list", "onInvitationErrorEvent" + event);
        // Only error type 1 removes the package from the cache. This runs on the main thread, as
        // the subscription requires.
        if (event != null && event.getErrorType() == 1) {
            String pkgName = event.getPkgName();
            gameCache.removeExpiredPkg(pkgName);
        }
    }

    @Override
    public PageEntity queryTask(int taskType, String localVersion) {
        if (BuildFlavor.isAuditBuild()) {
            QGLog.debug("game_list_page", "从服务器请求审核包的gameList ");
            // Audit builds load by play type, all others load the platform page with the local
            // version.
            fetchPlayTypeGames(taskType);
        } else {
            QGLog.debug("game_list_page", "从服务器请求gameList，localVersion：" + localVersion);
            fetchPlatformGamePage(taskType, localVersion);
        }
        return getGameListCache(taskType);
    }

    @Override
    public void reloadAll() {
        QGLog.error("game_mask", "fetchMaskInfo");

        InviteMaskManager inviteMaskManager = InviteMaskManager.getInstance();
        //增加频繁请求的判断
        if (inviteMaskManager.isFrequentClick()) {
            QGLog.error("game_mask", "fetchMaskInfo 频繁请求");
            return;
        }
        QGLog.error("game_mask", "fetchMaskInfo 没有频繁请求");
        // 去请求网络上的数据
        final RequestParams.Builder builder = new RequestParams.Builder();
        String url = GameApiUrls.getActivityMaskUrl();
        RequestParams params = builder.build();
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onError(ResponseError error) {
                QGLog.error("game_mask", "error =  " + error.toString());
            }

            @Override
            public void onResponse(Response response) {
                // The whole response goes to InviteMaskManager.handleMaskResponse, and errors are
                // only logged.
                InviteMaskManager.handleMaskResponse(response);
            }
        };
        NetClient.httpGet(url, params, Response.class, callback);
    }

    @Override
    public void requestCategory(String extra, int page, int pageSize,
                                final FutureCallback<CardListResult> listener,
                                CounterPair counterPair) {
        // 去请求网络上的数据
        RequestParams.Builder builder = new RequestParams.Builder();
        // extra is sent as "tagId". Concatenation turns null into "null", the same as in
        // requestGameList.
        builder.addString("tagId", "" + extra);
        builder.addInt("pageNo", page);
        builder.addInt("size", pageSize);
        String url = GameApiUrls.getGameTagListUrl();
        RequestParams params = builder.build();
        final int itemFrom = page;
        ResponseCallback<Response> callback
                = new ResponseCallback<Response>() {

            @Override
            public void onResponse(Response response) {
                String retCode   = response.getCode();
                String retMsg    = response.getMsg();
                PageDto dataInfo = (PageDto) response.getData();
                QGLog.debug("qg_card_list", "fetchTagGameList svr rsp retCode = " + retCode + " retMsg =" + retMsg);

                Object tip = " null";
                if (dataInfo != null) {
                    tip = dataInfo.getEnd();
                }
                QGLog.debug("qg_card_list", "fetchTagGameList svr rsp isEnd = " + tip);

                CardListResult result = CardCacheManager.getInstance().buildPageResult(
                        dataInfo,
                        itemFrom,
                        pageSize,
                        retCode,
                        getRequestInfo().getText(),
                        counterPair);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("qg_card_list", "标签游戏列表请求数据失败:" + error);
                if (listener != null) {
                    Throwable throwable = new Throwable(error.message);
                    listener.onFailure(throwable);
                }
            }
        };

        NetClient.httpGet(url, params, Response.class, callback);
    }

    @Override
    public void release() {
        // After this, EventBus stops delivering InvitationErrorEvent to this instance.
        EventBusUtil.unregisterSafely(this);
    }
}
