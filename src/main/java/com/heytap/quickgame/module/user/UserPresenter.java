/*
 * Loads data for user profile screens and hands results to one of two view callbacks: UserView for
 * profile, invite entrance, often-played and recent games, and BindInfoView for account bindings.
 * Each remote load sends a GET with the platform token, and sometimes a uid. It reads the response
 * data through instanceof, so a missing or differently typed payload becomes an error or an empty
 * result, not a cast failure. Construction registers the presenter on the event bus, which
 * unregisterEvents undoes. Subscriber methods forward user updates and recent-game reloads to the
 * view.
 */
package com.heytap.quickgame.module.user;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.App;
import app.core.UserInfoApiUrls;
import app.core.GameApiUrls;
import app.core.ResponseError;
import app.core.ConversationDao;
import app.core.GameInfo;
import app.core.GameStarter;
import app.core.GameStoreApi;
import app.core.UserService;
import app.core.PlatformAccountManager;
import app.core.MessageBusinessApi;
import app.core.NetClient;
import app.core.RequestCallback;
import app.core.ResourceCounterTask;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserInfoHolder;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.card.GameCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.GameRecentlyDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.activity.Invite.InviteEntranceResp;
import com.heytap.intl.instant.game.proto.login.UserBindInfoRsp;
import com.heytap.intl.instant.game.proto.login.UserInfoRsp;
import com.nearme.play.common.event.OptionalStringEvent;
import com.nearme.play.common.event.QueryUserInfoEvent;
import com.nearme.play.common.event.UserEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.play.view.helper.GameItemConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPresenter {
    private final GameStoreApi gameRecordRepo;
    private final SelectionView recentPlayRepo;
    /**
     * Set only by the UserView constructor and null otherwise; the event handlers test it, but
     * every loader that reports here calls it directly and so needs that constructor.
     */
    private UserView view;
    /**
     * Set only by the BindInfoView constructor; loadBinderInfo reports here.
     */
    private BindInfoView bindView;
    private final ConversationDao gameManager;

    /**
     * Answers from the conversation service, passing both ids in the given order plus a constant
     * 1.
     */
    public boolean checkRelation(String from, String to) {
        return gameManager.isSlotFree(from, to, 1);
    }

    public interface UserView {
        /**
         * 返回失败的时候回调
         */
        void onUserInfoError(ResponseError error);

        /**
         * 用户信息拉取完成
         * @param userInfoRsp 用户信息返回码和信息结构体
         */
        void onUserInfoLoaded(UserInfoRsp userInfoRsp);

        /**
         * 返回失败的时候回调
         */
        void onInviteError(ResponseError error);

        /**
         * 获取邀请活动入口信息完成
         * @param inviteRsp 邀请活动入口信息，可能为空
         */
        void onInviteEntrance(InviteEntranceResp inviteRsp);

        /**
         * 展示用户在玩的游戏
         * @param resourceCounterTasks 用户在玩游戏
         */
        void showRecentGames(List<ResourceCounterTask> resourceCounterTasks);

        /**
         * 用户信息刷新通知
         * @param user 刷新信息
         */
        void onUserUpdated(User user);

        /**
         * 用户常玩游戏列表刷新通知
         * @param itemsBeanList 常玩游戏列表
         */
        void onOftenPlayGames(List<GameDto> itemsBeanList);
    }

    public interface BindInfoView {
        void onBindInfoLoaded(UserBindInfoRsp bindInfoRsp);
        void onBindInfoError(ResponseError error);
    }

    /**
     * 请求邀请活动入口信息
     */
    public void loadInviteEntrance() {
        QGLog.debug("getInviteActivityEntrance", "============getInviteActivityEntrance ===========");
        RequestParams.Builder tokenBuilder = new RequestParams.Builder();
        tokenBuilder.addString("token", PlatformAccountManager.getPlatformTokenOrNull());
        tokenBuilder.addString("type", "6");
        NetClient.httpGet(UserInfoApiUrls.getInviteEntranceUrl(), tokenBuilder.build(),
                Response.class, new RequestCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("getInviteActivityEntrance", "getInviteActivityEntrance fail :" + error.message);
                        // The ResponseError is not forwarded; the view always receives null on
                        // this path.
                        view.onInviteError(null);
                    }

                    @Override
                    public void onSuccess(Response rsp) {
                        QGLog.debug("getInviteActivityEntrance", "============getInviteActivityEntrance success===========");
                        // Null data or any payload of another type is passed on as a null
                        // entrance, not reported as an error.
                        InviteEntranceResp inviteRsp = rsp.getData() instanceof InviteEntranceResp ? (InviteEntranceResp) rsp.getData() : null;
                        QGLog.debug("getInviteActivityEntrance", "============inviteRsp===========" + inviteRsp);
                        view.onInviteEntrance(inviteRsp);
                    }
                });
    }


    /**
     * True only when the game store has a record for pkgName whose install state is 2 and whose
     * online state is 1. An unknown package gives false. The online state is unboxed with
     * intValue, so a record with a null online state throws.
     */
    public boolean isGameAvailable(String pkgName) {
        GameInfo gameInfo = gameRecordRepo.findGameById(pkgName);
        if (gameInfo == null) {
            return false;
        }
        return gameInfo.getInstallState() == 2 && gameInfo.getOnlineState().intValue() == 1;
    }

    public boolean isPackageInstalled(String pkgName) {
        return AppContextHolder.isAppInstalled(App.getApp(), pkgName);
    }

    /**
     * 根据ID询问用户常玩游戏信息
     * @param theirId 请求参数uid
     */
    public void loadOftenPlayGames(String theirId) {
        QGLog.info("qg_often_play", "queryUserOftenPlayGames, the uid = " + theirId);
        RequestParams.Builder paramsBuilder = new RequestParams.Builder();
        paramsBuilder.addString("token", PlatformAccountManager.getPlatformTokenOrNull());
        // A null or empty id leaves uid out, so the request carries only the token.
        if (!TextUtils.isEmpty(theirId)) {
            paramsBuilder.addString("uid", theirId);
        }
        NetClient.httpGet(GameApiUrls.getOftenGameListUrl(), paramsBuilder.build(),
                Response.class, new RequestCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("qg_often_play", "requestOftenPlay fail :" + error.message);
                        // Failure shows an empty list, not an error, so the view cannot tell a
                        // failed load from a user with no games.
                        view.onOftenPlayGames(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(Response rsp) {
                        QGLog.info("qg_often_play", "============requestOftenPlay success===========");
                        GameRecentlyDto oftenGameListRsp = rsp.getData() instanceof GameRecentlyDto
                                ? (GameRecentlyDto) rsp.getData() : null;
                        if (oftenGameListRsp != null) {
                            // Assumes the base card is a GameCardDto; another card type throws
                            // ClassCastException, and a null card throws when getGames is called.
                            GameCardDto dto = (GameCardDto) oftenGameListRsp.getBaseCardDto();
                            List<GameDto> favGames = dto.getGames();
                            if (favGames != null && favGames.size() > 0) {
                                QGLog.info("qg_often_play", "games.size()------------>" + favGames.size());
                                // Caps the list at eight: with 12 games the view gets indexes 0 to
                                // 7, with 5 it gets all 5. subList returns a view backed by the
                                // response's list, not a copy.
                                int maxCount = favGames.size() <= 8 ? favGames.size() : 8;
                                List<GameDto> oftenGames = favGames.subList(0, maxCount);
                                view.onOftenPlayGames(oftenGames);
                            } else {
                                QGLog.info("qg_often_play", "games.size()------------>0");
                                view.onOftenPlayGames(new ArrayList<GameDto>());
                            }
                        } else {
                            QGLog.info("qg_often_play", "gameRecentlyDto------------>null");
                            view.onOftenPlayGames(new ArrayList<GameDto>());
                        }
                    }
                });
    }

    public void loadRecentPlayGames() {
        // The selection service returns null until its items are loaded. An early call only logs,
        // and onRecentGameLoadFinished calls this again when its event arrives.
        final List items = recentPlayRepo.getItems();
        if (items == null) {
            QGLog.debug("app_update_user", "loadRecentPlayGame: 最近在玩还没有加载完成");
        } else {
            QGLog.debug("app_update_user", "loadRecentPlayGame: " + items);
            view.showRecentGames(GameItemConverter.convertRecentPlays(items));
        }
    }

    public void loadUserInfo() {
        QGLog.info("query_myself", "============loadUserInfo ===========");
        RequestParams.Builder tokenBuilder = new RequestParams.Builder();
        tokenBuilder.addString("token", PlatformAccountManager.getPlatformTokenOrNull());
        NetClient.httpGet(UserInfoApiUrls.getUserInfoUrl(), tokenBuilder.build(),
                Response.class, new RequestCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("query_myself", "loadUserInfo fail :" + error.message);
                        view.onUserInfoError(error);
                    }

                    @Override
                    public void onSuccess(Response rsp) {
                        QGLog.info("query_myself", "============loadUserInfo success===========");
                        UserInfoRsp userInfoRsp = rsp.getData() instanceof UserInfoRsp
                                ? (UserInfoRsp) rsp.getData() : null;
                        // Only the caller's own info is cached: it goes into UserInfoHolder before
                        // the view sees it, and afterwards the follow-each-other count is saved as
                        // the friends count.
                        if (userInfoRsp != null) {
                            UserInfoHolder.INSTANCE.setUserInfo(userInfoRsp);
                            view.onUserInfoLoaded(userInfoRsp);
                            PlatformAccountManager.saveFriendsNum(userInfoRsp.getFollowEachOtherCount());
                        } else {
                            view.onUserInfoError(null);
                        }
                    }
                });
    }

    /**
     * Same request as loadUserInfo but against the other-user endpoint with an optional uid.
     * Results go only to the view, leaving UserInfoHolder and the saved friends count untouched.
     */
    public void loadOtherUserInfo(String theirId) {
        RequestParams.Builder tokenBuilder = new RequestParams.Builder();
        tokenBuilder.addString("token", PlatformAccountManager.getPlatformTokenOrNull());
        if (!TextUtils.isEmpty(theirId)) {
            tokenBuilder.addString("uid", theirId);
        }
        NetClient.httpGet(UserInfoApiUrls.getOthersInfoUrl(), tokenBuilder.build(),
                Response.class, new RequestCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("query_other", "loadUserInfo fail :" + error.message);
                        view.onUserInfoError(error);
                    }

                    @Override
                    public void onSuccess(Response rsp) {
                        QGLog.info("query_other", "============loadUserInfo success===========");
                        UserInfoRsp userInfoRsp = rsp.getData() instanceof UserInfoRsp
                                ? (UserInfoRsp) rsp.getData() : null;
                        if (userInfoRsp != null) {
                            view.onUserInfoLoaded(userInfoRsp);
                        } else {
                            view.onUserInfoError(null);
                        }
                    }
                });
    }

    /**
     * Both constructors resolve the same services from the service locator and register on the
     * event bus; they differ only in which view field they set.
     */
    public UserPresenter(UserView view) {
        UserService loginService;
        StringCallbackHandler stringCallbackHandler;
        MessageBusinessApi messageBusinessApi;
        this.view = view;
        loginService = ServiceLocatorHolder.get(UserService.class);
        gameRecordRepo = ServiceLocatorHolder.get(GameStoreApi.class);
        recentPlayRepo = ServiceLocatorHolder.get(SelectionView.class);
        gameManager = ServiceLocatorHolder.get(ConversationDao.class);
        stringCallbackHandler = ServiceLocatorHolder.get(StringCallbackHandler.class);
        messageBusinessApi = ServiceLocatorHolder.get(MessageBusinessApi.class);
        // Must be paired with unregisterEvents, or the bus keeps a reference to this presenter and
        // its view and keeps delivering events to them.
        EventBusUtil.registerSafely(this);
    }

    public UserPresenter(BindInfoView bindView) {
        UserService loginService;
        StringCallbackHandler stringCallbackHandler;
        MessageBusinessApi messageBusinessApi;
        this.bindView = bindView;
        loginService = ServiceLocatorHolder.get(UserService.class);
        gameRecordRepo = ServiceLocatorHolder.get(GameStoreApi.class);
        recentPlayRepo = ServiceLocatorHolder.get(SelectionView.class);
        gameManager = ServiceLocatorHolder.get(ConversationDao.class);
        stringCallbackHandler = ServiceLocatorHolder.get(StringCallbackHandler.class);
        messageBusinessApi = ServiceLocatorHolder.get(MessageBusinessApi.class);
        EventBusUtil.registerSafely(this);
    }

    public void unregisterEvents() {
        EventBusUtil.unregister(this);
    }

    /**
     * Results go only to bindView, so this needs the BindInfoView constructor. A network failure
     * passes the real error, while an absent or differently typed payload reports null.
     */
    public void loadBinderInfo() {
        QGLog.debug("queryBinder", "============queryBinder ===========");
        RequestParams.Builder tokenBuilder = new RequestParams.Builder();
        tokenBuilder.addString("token", PlatformAccountManager.getPlatformTokenOrNull());
        NetClient.httpGet(UserInfoApiUrls.getUserBindInfoUrl(), tokenBuilder.build(),
                Response.class, new RequestCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("queryBinder", "queryBinder fail :" + error.message);
                        bindView.onBindInfoError(error);
                    }

                    @Override
                    public void onSuccess(Response rsp) {
                        QGLog.debug("queryBinder", "============queryBinder success===========");
                        UserBindInfoRsp bindInfoRsp = rsp.getData() instanceof UserBindInfoRsp
                                ? (UserBindInfoRsp) rsp.getData() : null;
                        if (bindInfoRsp != null) {
                            QGLog.debug("queryBinder", "============bindInfoRsp===========" + bindInfoRsp.toString());
                            bindView.onBindInfoLoaded(bindInfoRsp);
                        } else {
                            bindView.onBindInfoError(null);
                        }
                    }
                });
    }

    public void bindAccount(String token, String kyeId) {
        // Hands the token and id to the conversation service with a constant 1 and a null last
        // argument.
        gameManager.sendInviteNotify(token, kyeId, 1, null);
    }

    /**
     * EventBus runs these handlers on the main thread, so views may touch UI directly; each
     * handler does nothing when no UserView was given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryUserInfoRsp(QueryUserInfoEvent rsp) {
        QGLog.debug("app_user", "查询到用户信息：" + rsp.user);
        if (view != null) {
            view.onUserUpdated(rsp.user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentGameLoadFinished(OptionalStringEvent event) {
        QGLog.debug("app_user", "最近在玩加载完成");
        if (view != null) {
            loadRecentPlayGames();
        }
    }

    /**
     * 用户信息更新
     * @param event 更新后的用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserEvent event) {
        QGLog.debug("app_user", "用户信息有更新：" + event.getUser());
        if (view != null) {
            view.onUserUpdated(event.getUser());
        }
    }
}
