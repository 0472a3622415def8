/*
 * Logs the user in through two stages, account-center sign-in and then platform login, and keeps
 * the cached user, stats and listeners in step. login(), login(boolean) and websocketRelogin all
 * pass through loginInner and checkLoginState. These either hand a signed-in account to
 * onUCenterLoginSuccess or request sign-in via tryUCenterLogin, whose success calls login() again.
 * After platform login succeeds, the user is saved locally and the websocket is opened or
 * reconnected on a background thread, chosen by LoginSuccessConnectType. init must run first: it
 * fills the connection, cache and callback fields the other methods read, and registers the event
 * subscribers.
 */
package com.nearme.play.common.model.business.impl;

import app.core.NetworkChecker;

import app.core.ApiConfig;
import app.core.ActivityStack;
import app.core.ConnectionHandler;
import app.core.ConversationDao;
import app.core.GameCollectionManager;
import app.core.HttpRequestUtil;
import app.core.MessageBusinessApi;
import app.core.NetworkUtils;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.RecentPlayCardManager;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.StatTaskExecutor;
import app.core.StringCallbackHandler;
import app.core.UrlConfig;
import app.core.UserAccountManager;
import app.core.UserCache;
import app.core.UserListCallback;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.game.instant.platform.proto.common.IMTagInfo;
import com.heytap.game.instant.platform.proto.request.QueryUserFriendImTagReq;
import com.heytap.game.instant.platform.proto.response.QueryUserFriendImTagRsp;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.login.LoginRsp;
import com.heytap.instant.game.web.proto.login.ResponseKey;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.play.app.App;
import com.nearme.play.common.event.BooleanFlagEvent;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.event.HomeRefreshEvent;
import com.nearme.play.common.event.LoginProcessEndEvent;
import com.nearme.play.common.event.LoginStateChangedEvent;
import com.nearme.play.common.event.SystemAccountLogoutEvent;
import com.nearme.play.common.event.NetworkStateChangedEvent;
import com.nearme.play.common.event.QueryUserInfoEvent;
import com.nearme.play.common.event.UserEvent;
import com.nearme.play.common.model.data.entity.FriendUser;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.entity.UpdateUserFieldEntry;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.model.data.entity.UserTag;
import com.nearme.play.common.model.data.entity.UserTagList;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ConstellationDateUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.feature.redpoint.RedPointHelper;
import com.nearme.play.feature.redpoint.RedPointManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.launcher.BaseLauncherActivity;
import com.nearme.play.net.core.params.RequestParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserBusiness implements UserService {
    public static String logTag = "UserBusiness";
    /**
     * Set in init from the service locator; loginInner reads its state to refuse a new login while
     * one is already running on the connection.
     */
    protected ConnectionHandler connection;
    /**
     * Only used in init, to look up the UserListCallback module that the user-info callbacks are
     * registered on.
     */
    private StringCallbackHandler serviceHolder;
    protected UserListCallback userInfoNotifier;
    /**
     * Local store of the signed-in user; null until init runs, which is why getUser checks it
     * before reading.
     */
    protected UserCache userStore;
    /**
     * Set true once the account center reports a signed-in account and false when a fresh sign-in
     * is requested; onAppPauseEvent compares it with the live account state to detect sign-in or
     * sign-out made outside the app.
     */
    private AtomicBoolean loggedInToUCenter = new AtomicBoolean(false);
    /**
     * Keeps onAppPauseEvent from starting a second account check while one is pending; that
     * handler clears it when it finds a change or finds the user signed out.
     */
    boolean loginInProgress = false;
    /**
     * The first false-flag pause event only clears this flag, so account checks begin with the
     * second such event.
     */
    private boolean skipFirstPause = true;
    /**
     * Account-center token from the last successful sign-in; empty until onUCenterLoginSuccess
     * sets it, and not reset by logout, so handleAccountSwitch can still compare against it.
     */
    private String currentToken = "";

    /**
     * Chooses what connectByType does after platform login: ConnectUrl opens a new websocket to
     * the configured URL, Reconnect asks the existing connection handler to reconnect.
     */
    enum LoginSuccessConnectType {
        ConnectUrl,
        Reconnect,
    }

    /**
     * Common entry for every login path. It does nothing until the user has agreed to the terms
     * (no network permission yet). Unless
     * issueLogin is set, a connection that is already logging in or re-logging in ends the attempt
     * with LoginProcessEndEvent, so listeners stop waiting. websocketRelogin passes true to bypass
     * this check.
     */
    private void loginInner(final boolean issueLogin, final boolean needLoginToUCenter, final LoginSuccessConnectType type) {
        if (!NetworkChecker.hasNetworkPermission()) {
            return;
        }
        QGLog.debug("app_user", "loginInner: 开始登录");
        if (!issueLogin) {
            ConnectionHandler connectionHandler = this.connection;
            if (connectionHandler != null && connectionHandler.getConnectionState() == ConnectionState.LOGINING || this.connection.getConnectionState() == ConnectionState.RELOGINING) {
                QGLog.debug("app_user", "当前连接状态：" + this.connection.getConnectionState());
                EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                return;
            }
        }
        // Both flags are passed on unchanged; the account-center state check decides whether this
        // goes straight to platform login or to sign-in first.
        checkLoginState(needLoginToUCenter, type);
    }

    /**
     * Tears down in order: platform login state, websocket, pending callbacks, messages, stat
     * identifiers and the cached user. The three events are posted only after all of that, so
     * their subscribers see the logged-out state.
     */
    private void logout() {
        QGLog.debug("app_user", "UserBusiness.logout");
        UserAccountManager.onPlatformLogout();
        ServiceLocatorHolder.get(ConnectionHandler.class).close();
        ServiceLocatorHolder.get(StringCallbackHandler.class).reset();
        ServiceLocatorHolder.get(MessageBusinessApi.class).clear();
        StatManager.getInstance().setPageId(null);
        StatManager.getInstance().clearSso(App.getInstance());
        StatManager.getInstance().createEvent(StatConstant.StatEvent.DIALOG_CLICK_RANK_LIST, StatManager.getStatType(true)).send();
        this.userStore.clear();
        EventBusUtil.post(new SystemAccountLogoutEvent());
        EventBusUtil.post(new HomeRefreshEvent(HomeRefreshEvent.Status.logout));
        EventBusUtil.post(new LoginStateChangedEvent());
    }

    /**
     * Records the GAME_LOGIN_UC stat with is_succ "0" and the sign-in failure code as the remark.
     * It then posts CountEvent(1), the same value onAppPauseEvent uses for a logged-out state.
     */
    private void reportLoginFailed(String code) {
        StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_LOGIN_UC, StatManager.getStatType(true));
        event.putValue("page_id", StatCache.getInstance().getPage());
        event.putValue("module_id", StatCache.getInstance().getModule());
        event.putValue("opt_obj", StatCache.getInstance().getOptObj());
        event.putValue("app_id", StatCache.getInstance().getAppId());
        event.putValue("p_k", StatCache.getInstance().getPKey());
        event.putValue("is_succ", "0");
        event.putValue("remark", code);
        event.send();
        String msg = "登录oppo会员中心失败 code：" + code;
        EventBusUtil.post(new CountEvent(1));
    }

    /**
     * Records the GAME_LOGIN_UC stat with is_succ "1" and restarts the whole flow through login().
     * With the account now signed in, checkLoginState can take the path into
     * onUCenterLoginSuccess.
     */
    private void reportLoginSucceeded() {
        StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_LOGIN_UC, StatManager.getStatType(true));
        event.putValue("page_id", StatCache.getInstance().getPage());
        event.putValue("module_id", StatCache.getInstance().getModule());
        event.putValue("opt_obj", StatCache.getInstance().getOptObj());
        event.putValue("app_id", StatCache.getInstance().getAppId());
        event.putValue("p_k", StatCache.getInstance().getPKey());
        event.putValue("is_succ", "1");
        event.send();
        login();
    }

    private void postUserEvent(User user) {
        EventBusUtil.post(new QueryUserInfoEvent(user));
    }

    /**
     * Acts only when a token was already stored, because with an empty currentToken there is no
     * earlier account to compare. Example: currentToken "a" and newToken "b" differ, so it logs
     * out, logs in again and posts CountEvent(0); "a" against "a" does nothing.
     */
    final void handleAccountSwitch(String newToken)
    {
        QGLog.debug("qg_recent_play_card","if token the same :"+this.currentToken.equals(newToken));
        if (!TextUtils.isEmpty(this.currentToken) ) {
            if(!isSameToken(newToken))
            {
                QGLog.debug("app_user", "onAppPauseEvent: 切换账号");
               logout();
                login();
                EventBusUtil.post(new CountEvent(0));
            }
        }
    }

    /**
     * Applies a save result to the cached user only when its code is 0, persists the user, and
     * sends a MINE stat for the edited field. It then re-posts info to the bus. A non-zero code
     * changes nothing and sends no stat, but info is still posted. A missing cached user returns
     * early, and then info is not posted.
     */
    private void handleUserInfoSaved(UpdateUserFieldInfo info) {
        QGLog.debug("app_update_user", "Business得到修改保存结果 : " + info);
        if (info != null) {
            // Each matching field overwrites this, so with several edited fields the stat is sent
            // once, for the last one in the list; age and constellation edits set no stat.
            String statCode = "";
            if (info.getCode() == 0) {
                List<UpdateUserFieldEntry> updateUserFieldEntryList = info.getUserFieldEntryList();
                User user = this.userStore.getUser();
                if (user == null) {
                    return;
                }
                for (UpdateUserFieldEntry updateUserFieldEntry : updateUserFieldEntryList) {
                    if (updateUserFieldEntry != null) {
                        String value = updateUserFieldEntry.getNewValue();
                        switch (updateUserFieldEntry.getFieldId()) {
                            case "age":
                                try {
                                    // A non-numeric value throws here; the catch leaves the age as
                                    // it was and moves on to the next entry.
                                    user.setAge(Integer.valueOf(value));
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                            case "constellation":
                                user.setZodiac(value);
                                break;
                            case "sex":
                                user.setSex(value);
                                statCode = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_SEX.nameCode();
                                break;
                            case "nickName":
                                user.setNickName(value);
                                user.setActualNickName(value);
                                statCode = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_NAME.nameCode();
                                break;
                            case "avatar":
                                user.setAvatarUrl(value);
                                user.setActualAvatar(value);
                                statCode = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_ICON.nameCode();
                                break;
                            case "sign":
                                user.setSignature(value);
                                statCode = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_SIGN.nameCode();
                                break;
                            case "birthday": {
                                // Age, zodiac name and constellation index are all derived from
                                // this one timestamp, so a birthday edit keeps the three
                                // consistent with it.
                                Date birthday = ConstellationDateUtils.parseTimestamp(value);
                                user.setBirthday(birthday);
                                statCode = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_BIRTH.nameCode();
                                user.setAge(ConstellationDateUtils.ageFromBirthday(value));
                                user.setZodiac(ConstellationDateUtils.dateToConstellation(birthday));
                                user.setConstellation(ConstellationDateUtils.constellationToIndex(ConstellationDateUtils.dateToConstellation(birthday)));
                                break;
                            }
                            case "location":
                                user.setLocation(value);
                                statCode = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_LOCATION.nameCode();
                                break;
                            // Listed with default so this field id is ignored like any unknown
                            // one.
                            case "locationItude":
                            default:
                                break;
                        }
                    }
                }
                // Saved once after every entry is applied, so listeners get a single UserEvent for
                // the whole batch.
                saveUserLocally(user);
            }
            if (!TextUtils.isEmpty(statCode)) {

                StatAgent statAgent = StatManager.getInstance().createCustomEvent(StatConstant.StatCategory.MINE.categoryCode(), statCode, StatManager.getStatType(true));
                statAgent.putValue("page_id", StatCache.getInstance().getPage());
                statAgent.putValue("module_id", StatCache.getInstance().getModule());
                statAgent.putValue("result", "1");
                statAgent.send();
            }
            EventBusUtil.post(info);
        }
    }

    /**
     * A null stored token never matches, even a null argument.
     */
    private boolean isSameToken(String token) {
        return this.currentToken != null && this.currentToken.equals(token);
    }

    /**
     * Marks the account as signed in and stores its token before any network call, so later pause
     * checks and account-switch checks see this sign-in even if platform login fails. The account
     * result is read on a background thread. Platform login is then requested from the main
     * thread, and its response is handled on the main scheduler.
     */
    final void onUCenterLoginSuccess(final SignInAccount signInAccount, final boolean needLoginToUCenter, final LoginSuccessConnectType type) {
        QGLog.debug("app_user", "doWhenUCenterLogined: 已经登录了OPPO会员账号");

        this.loggedInToUCenter.set(true);
        this.currentToken = signInAccount.token;

        StatTaskExecutor.runOnBackground(() -> {
            AccountResult accountResult = UserAccountManager.getAccountResult();
            QGLog.debug("app_user", "doWhenUCenterLogined: AccountResult: " + accountResult);
            // Without an account result there is nothing to send to the platform, so it reports
            // the logged-out count and stops.
            if (accountResult == null) {
                EventBusUtil.post(new CountEvent(1));
                QGLog.warn("app_user", "loginOPPOFailed: accountResult is null");
                return;
            }
            StatTaskExecutor.runOnMainThread(() -> {
                try {
                    requestOppoLogin(currentToken, signInAccount).observeOn(SchedulerProvider.getMainScheduler()).subscribe(loginRsp -> {
                        String errCode = loginRsp.getErrCode();
                        QGLog.debug("app_user", "登录大厅服务返回错误码：%s needLoginToUCenter=%s", errCode, "" + needLoginToUCenter);
                        if (ResponseKey.SUCCESS.code().equals(errCode)) {
                            // Read before saveUserLocally and onPlatformLogin replace the platform
                            // session, so the HomeRefreshEvent below compares the previous
                            // platform token with the new one and reports theSame or diff.
                            String lastToken = UserAccountManager.getPlatformTokenOrNull();
                            RedPointManager.getInstance().hide("/mine/login");

                            PrefHelper.setShowLoginRedPoint(App.getInstance(), false);

                            QGLog.debug("app_user", "loginToPlatform: " + loginRsp + " last tok = " + lastToken);
                            User user = GameDataConverter.toUser(loginRsp.getUserInfo());
                            user.setOppoToken(currentToken);
                            saveUserLocally(user);
                            UserAccountManager.onPlatformLogin();
                            App.getInstance().getAppDelegate().onReady();

                            HomeRefreshEvent.Status status = HomeRefreshEvent.isMatch(lastToken, user.getPlatformToken()) ? HomeRefreshEvent.Status.theSame : HomeRefreshEvent.Status.diff;
                            EventBusUtil.post(new HomeRefreshEvent(status));
                            PrefHelper.saveUserFoids(App.getInstance(), user.getOid());

                            ServiceLocatorHolder.get(ApiConfig.class).setProxyNode(loginRsp.getProxyNode());
                            StatManager.getInstance().setPageId(user.getOppoToken());
                            StatManager.getInstance().setSsoId(App.getInstance(), user.getId());

                            EventBusUtil.post(new CodeMessageEvent(7));

                            // The flag is cleared before the request, so the recent-play card is
                            // fetched on only one login per time the flag is set.
                            if (PrefHelper.isRequestRecentPlayCard(App.getInstance())) {
                                PrefHelper.setRequestRecentPlayCard(App.getInstance(), false);
                                RecentPlayCardManager.getInstance().requestRecentPlayCard(user.getId(), user.getPlatformToken(), RecentPlayCardManager.TRIGGER_LOGIN);
                            }
                            // Connecting runs off the main thread; a missing websocket URL makes
                            // connectByType throw, which is only printed here and does not undo
                            // the login.
                            StatTaskExecutor.runOnBackground(() -> {
                                try {
                                    connectByType(type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            UserAccountManager.updateUCenterUser(currentToken);
                            EventBusUtil.postEventLocal(new LoginStateChangedEvent());
                            ServiceLocatorHolder.get(MessageBusinessApi.class).onUserLogin();
                            ServiceLocatorHolder.get(ConversationDao.class).loadInvitations();
                            if (loginRsp.getUserInfo() != null) {
                                RecentPlayCardManager.getInstance().requestFavoriteIcons();
                                GameCollectionManager.getInstance().requestFavoriteCount();
                            }

                            // Created on the main thread (the response is observed on the main
                            // scheduler), so the card preload runs there 5000 ms after login.
                            new Handler().postDelayed(new CardPreloadTask(this), 5000L);

                        } else if (ResponseKey.FAIL_TOKEN_INVALID.code().equals(errCode)) {
                            // Only when sign-in prompts are allowed is the account requested
                            // again; the websocketRelogin and network-change paths pass false and
                            // only refresh the account-center login.
                            if (needLoginToUCenter) {
                                UserAccountManager.requestAccountAsync(new LoginSuccessCallback(this, needLoginToUCenter, type));
                            }
                            UserAccountManager.refreshUCenterLogin();
                            String msg = "登录LS失败 原因：" + ResponseKey.FAIL_TOKEN_INVALID.msg();
                            EventBusUtil.postEventLocal(new LoginStateChangedEvent());
                            // With networkReady false, onNetworkStateChangedEvent retries
                            // login(false) once the network is connected.
                            App.getInstance().networkReady = false;
                        } else {
                            EventBusUtil.post(new CodeMessageEvent(8, errCode));
                            EventBusUtil.postEventLocal(new LoginStateChangedEvent());
                            String msg = "登录LS失败" + errCode;
                            UserAccountManager.refreshUCenterLogin();
                            App.getInstance().networkReady = false;
                        }
                        // Posted after every response branch, so waiting listeners are released
                        // whether platform login succeeded or failed.
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                    }, throwable -> {
                        EventBusUtil.post(new CodeMessageEvent(8));
                        EventBusUtil.postEventLocal(new LoginStateChangedEvent());
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                        String msg = "登录LS失败" + throwable.toString();
                        App.getInstance().networkReady = false;
                    });
                } catch (Exception e) {
                    QGLog.error("APP_PLAY", e.getMessage());

                    EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                }
            });
        });
    }

    /**
     * With needLoginToUCenter false it only ends the attempt. Otherwise it clears
     * loggedInToUCenter, asks the account SDK to sign in, and records a PAGE_CLICK_ENTER stat. A
     * later success restarts login through reportLoginSucceeded; a failure is reported by
     * reportLoginFailed.
     */
    private void tryUCenterLogin(boolean needLoginToUCenter) {
        if (needLoginToUCenter) {
            this.loggedInToUCenter.set(false);
            UserAccountManager.requestAccount(new UserAccountManager.AccountLoginCallback() {
                @Override
                public void onFailed(String code) {
                    reportLoginFailed(code);
                }

                @Override
                public void onSuccess(SignInAccount signInAccount) {
                    reportLoginSucceeded();
                }
            });

            StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.PAGE_CLICK_ENTER, StatManager.getStatType(true));
            event.putValue("page_id", StatCache.getInstance().getPage());
            event.putValue("module_id", StatCache.getInstance().getModule());
            event.putValue("opt_obj", StatCache.getInstance().getOptObj());
            event.putValue("app_id", StatCache.getInstance().getAppId());
            event.putValue("p_k", StatCache.getInstance().getPKey());
            event.send();
        }
        // Posted after issuing the sign-in request in both cases, so listeners do not wait on the
        // account-center prompt.
        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
    }

    /**
     * ConnectUrl reads the websocket URL and SSL flag from ApiConfig; a null URL throws, which
     * callers catch and print. Reconnect needs no URL and asks the connection handler to
     * reconnect.
     */
    private void connectByType(LoginSuccessConnectType type) throws Exception {
        if (type == LoginSuccessConnectType.ConnectUrl) {
            QGLog.debug("app_user", "begin connectUrl");
            String websocketUrl = ServiceLocatorHolder.get(ApiConfig.class).getWebsocketUrl();
            boolean isSsl = ServiceLocatorHolder.get(ApiConfig.class).isSslEnabled();
            QGLog.debug("app_user", "大厅WebsocketUrl:" + websocketUrl + " 使用ssl:" + isSsl);
            if (websocketUrl != null) {
                ServiceLocatorHolder.get(ConnectionHandler.class).connect(websocketUrl, isSsl);
                return;
            }
            throw new Exception("找不到大厅proxy地址");
        } else if (type == LoginSuccessConnectType.Reconnect) {
            QGLog.debug("app_user", "begin reconnect");
            ServiceLocatorHolder.get(ConnectionHandler.class).reconnect();
        }
    }

    /**
     * Asks the account SDK for the current sign-in state. Only a signed-in account goes on to
     * platform login. A failure or a signed-out account falls back to tryUCenterLogin and marks
     * the network not ready, which lets a later network change retry.
     */
    private void checkLoginState(final boolean needLoginToUCenter, final LoginSuccessConnectType type) {
        UserAccountManager.checkOverseaAccount(new UserAccountManager.AccountLoginCallback() {
            @Override
            public void onFailed(String code) {
                QGLog.debug("app_user", "getLoginState failed try login to UCenter if need");
                tryUCenterLogin(needLoginToUCenter);

                App.getInstance().networkReady = false;
            }

            @Override
            public void onSuccess(SignInAccount signInAccount) {
                if (signInAccount.isLogin) {
                    onUCenterLoginSuccess(signInAccount, needLoginToUCenter, type);
                } else {
                    tryUCenterLogin(needLoginToUCenter);
                    App.getInstance().networkReady = false;
                }
            }
        });
    }

    @Override
    public void onConnectionFailed(int code, String msg) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onKicked(String reason) {
    }

    @Override
    public void onPayloadReceived(String type, String payload, String extra) {
    }

    @Override
    public void onRemoteError(String type, String msgId, int code, String msg, String extra) {
    }

    @Override
    public void onRemoteNotify(String type, String msgId, int code, String msg, String extra) {
    }

    @Override
    public void onStatusChanged(String status, int code) {
    }

    /**
     * Returns null before init as well as when nothing is cached.
     */
    @Override
    public User getUser() {
        UserCache userCache = this.userStore;
        if (userCache != null) {
            return userCache.getUser();
        }
        return null;
    }

    /**
     * issueLogin true bypasses the logging-in check in loginInner, and needLoginToUCenter false
     * means it never prompts for sign-in; success reconnects the existing websocket instead of
     * opening a new one.
     */
    @Override
    public void websocketRelogin() {
        QGLog.debug("app_user", "websocketRelogin");
        loginInner(true, false, LoginSuccessConnectType.Reconnect);
    }

    /**
     * Opens a fresh websocket after login; callers choose whether an account-center sign-in may be
     * requested.
     */
    @Override
    public void login(boolean needLoginToUCenter) {
        QGLog.debug("app_user", "login:needLoginToUCenter=" + needLoginToUCenter);
        loginInner(false, needLoginToUCenter, LoginSuccessConnectType.ConnectUrl);
    }

    /**
     * Fetches IM tags for user uid as seen by foid oid, and stores them on selfUser. A FriendUser
     * also gets its role and the tags from the current user, then is posted as QueryUserInfoEvent.
     * Any other user is saved locally as the own profile. Request and callback errors are only
     * logged.
     */
    public void queryUserFriendImTag(final User selfUser, long uid, long oid) {
        try {
            if (selfUser == null) {
                QGLog.error("app_update_user", "queryUserFriendImTag user null");
            }
            QueryUserFriendImTagReq req = new QueryUserFriendImTagReq();
            req.setOid(uid);
            req.setFoid(oid);
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setBody(req);
            HttpRequestUtil.httpPost(UrlConfig.getUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
                @Override
                public void onError(ResponseError responseError) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("queryUserFriendImTagRsp ");
                    sb.append(responseError == null ? "ResponseError null" : responseError.toString());
                    QGLog.error("app_update_user", sb.toString());
                }

                @Override
                public void onSuccess(Response response) {
                    if (response == null) {
                        QGLog.error("app_update_user", "queryUserFriendImTag response null");
                        return;
                    }
                    String code = response.getCode();
                    String msg = response.getMsg();
                    QueryUserFriendImTagRsp data;
                    // Any data of another type is treated as no data, and selfUser is left
                    // unchanged.
                    if (response.getData() instanceof QueryUserFriendImTagRsp) {
                        data = (QueryUserFriendImTagRsp) response.getData();
                    } else {
                        data = null;
                    }
                    QGLog.debug("app_update_user", " queryUserFriendImTagRsp code=" + code + ", msg=" + msg + ", ret=" + data);
                    if (data != null) {
                        List<IMTagInfo> allFriendImTags = data.getAllFriendImTags();
                        UserTagList allTags = new UserTagList();
                        // Starts empty, so a response without a tag list clears the user's tags
                        // instead of keeping the old ones.
                        allTags.setUserTags(new ArrayList<>());
                        if (allFriendImTags != null) {
                            for (IMTagInfo info : allFriendImTags) {
                                UserTag tag = new UserTag();
                                tag.setTagId(info.getId());
                                tag.setContent(info.getContent());
                                tag.setCategory(info.getType());
                                tag.setTagCount(info.getCount());
                                allTags.getUserTags().add(tag);
                            }
                        }
                        selfUser.setUserTags(allTags);
                        if (selfUser instanceof FriendUser) {
                            ((FriendUser) selfUser).setRole(data.getRole());
                            List<IMTagInfo> currentFriendImTags = data.getCurrentFriendImTags();
                            UserTagList tagsFromMe = new UserTagList();
                            tagsFromMe.setUserTags(new ArrayList<>());
                            if (currentFriendImTags != null) {
                                for (IMTagInfo info : currentFriendImTags) {
                                    UserTag tag = new UserTag();
                                    tag.setTagId(info.getId());
                                    tag.setContent(info.getContent());
                                    tag.setCategory(info.getType());
                                    tag.setTagCount(info.getCount());
                                    tagsFromMe.getUserTags().add(tag);
                                }
                            }
                            ((FriendUser) selfUser).setUserTagFromMe(tagsFromMe);
                            UserBusiness.this.postUserEvent(selfUser);
                        } else {
                            UserBusiness.this.saveUserLocally(selfUser);
                        }
                    }
                }
            });
        } catch (Exception e) {
            QGLog.error("app_update_user", "queryUserFriendImTag: " + e.toString());
        }
    }

    /**
     * Writes the cache first and the separate JSON copy second, then refreshes the edit-info red
     * points. UserEvent is posted last, so listeners read the already saved user.
     */
    protected void saveUserLocally(User user) {
        this.userStore.saveUser(user);
        //基本信息单独存一份
        UserAccountManager.saveUserInfo(JsonHelper.toJson(user));
        RedPointHelper.updateEditInfoRedPoints(user);
        EventBusUtil.post(new UserEvent(user));
    }

    /**
     * Opens the websocket to the configured URL without any login step; a missing URL is printed
     * and ignored.
     */
    public void connectUrlQuietly() {
        try {
            connectByType(LoginSuccessConnectType.ConnectUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {
        this.connection = ServiceLocatorHolder.get(ConnectionHandler.class);
        this.serviceHolder = ServiceLocatorHolder.get(StringCallbackHandler.class);
        this.userInfoNotifier = this.serviceHolder.getModule(UserListCallback.class);
        this.userStore = UserCache.getInstance(App.getInstance());
        // Copies only nickname, age, avatar, sex, tags and oid into the cached user, so fields
        // such as tokens and birthday survive; an update arriving with no cached user is dropped.
        this.userInfoNotifier.addUserInfoUpdateCallback(user -> {
            QGLog.debug("app_user", "addUserInfoUpdateCallback");
            User cachedUser = userStore.getUser();
            if (cachedUser != null) {
                cachedUser.setNickName(user.getNickName());
                cachedUser.setAge(user.getAge());
                cachedUser.setAvatarUrl(user.getAvatarUrl());
                cachedUser.setSex(user.getSex());
                cachedUser.setUserTags(user.getUserTags());
                cachedUser.setOid(user.getOid());
                saveUserLocally(cachedUser);
                PrefHelper.saveUserFoids(App.getInstance(), cachedUser.getOid());
            }
        });
        this.userInfoNotifier.addUserInfoSaveCallback(info -> handleUserInfoSaved(info));
        this.userInfoNotifier.addUserInfoQueryCallback(this::postUserEvent);
        EventBusUtil.registerSafely(this);
    }

    /**
     * Default entry: allows an account-center sign-in request and opens a new websocket once
     * platform login succeeds.
     */
    @Override
    @SuppressLint("CheckResult")
    public void login() {
        QGLog.debug("app_user", "login");
        loginInner(false, true, LoginSuccessConnectType.ConnectUrl);
    }

    /**
     * Acts only after the user agreed to the terms, and in test mode. For a false flag after the
     * first, it checks user-center state off the main thread and compares it with loggedInToUCenter. A
     * change triggers login or logout and posts CountEvent (1 logged out, 0 logged in). An
     * unchanged signed-in state fetches the token. Priority 10 runs it ahead of lower-priority
     * subscribers of this event.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onAppPauseEvent(BooleanFlagEvent event) {
        if (!NetworkChecker.hasNetworkPermission()) return;
        if (!App.getInstance().isTestMode()) return;
        if (!event.getFlag()) {
            if (this.skipFirstPause) {
                this.skipFirstPause = false;
            } else if (!this.loginInProgress) {
                this.loginInProgress = true;
                StatTaskExecutor.runOnBackground(() -> {
                    final boolean isUCenterLogined = UserAccountManager.isSupportAccount();
                    StatTaskExecutor.runOnMainThread(() -> {
                        if (isUCenterLogined != this.loggedInToUCenter.get()) {
                            this.loggedInToUCenter.set(isUCenterLogined);
                            if (isUCenterLogined) {
                                login();
                            } else {
                                logout();
                            }
                            QGLog.debug("app_user", "isUCenterLoginedLast: " + this.loggedInToUCenter);
                            EventBusUtil.post(new CountEvent(!this.loggedInToUCenter.get() ? 1 : 0));
                            this.loginInProgress = false;
                        } else if (isUCenterLogined) {
                            // Signed in with no change: the token is fetched through
                            // SignInResultCallback, and loginInProgress stays true on this branch.
                            UserAccountManager.getOppoToken(new SignInResultCallback(this));
                        } else {
                            this.loginInProgress = false;
                        }
                    });
                });
            }
        }
    }

    /**
     * Retries login only when the device is connected, the platform session is absent and a failed
     * attempt has set networkReady to false. It skips the retry while the launcher activity is on
     * top, and passes false so no sign-in prompt is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChangedEvent(NetworkStateChangedEvent event) {
        if (NetworkUtils.isNetworkConnected(App.getInstance()) && !UserAccountManager.isPlatformLoggedIn()) {
            QGLog.debug("app_user", "NetworkStateChangedEvent isUCenterLoginedLast = " + this.loggedInToUCenter);
            if (!App.getInstance().networkReady && !(ActivityStack.getCurrentActivity() instanceof BaseLauncherActivity)) {
                login(false);
            }
        }
    }

    /**
     * Reads the user through the service locator and saves it again, which re-posts UserEvent and
     * refreshes red points. It then refreshes the user's own tags, passing its oid as both ids.
     * Without a user it only logs.
     */
    @Override
    public void querySelfUserInfo() {
        QGLog.debug("app_user", "--querySelfUserInfo-- start ");
        try {
            User selfUser = ServiceLocatorHolder.get(UserService.class).getUser();
            if (selfUser != null) {
                long oid = selfUser.getOid();
                saveUserLocally(selfUser);
                queryUserFriendImTag(selfUser, oid, oid);
                return;
            }
            QGLog.error("app_user", "querySelfUserInfo selfUser null ");
        } catch (Exception e) {
            QGLog.error("app_user", "querySelfUserInfo e " + e.toString());
        }
    }

    public Observable<LoginRsp> requestOppoLogin(String token, SignInAccount signInAccount) {
        return null;
    }
}
