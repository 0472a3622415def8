/*
 * Implements the user business layer: manual and automatic third-party login, confirming a new
 * platform token, logout, profile field updates and following users. Login requests are built as
 * deferred Observables that post protostuff bodies over HTTP and are subscribed on the IO
 * scheduler. Manual login responses go to onLoginResponse; auto-login responses are handled
 * inline. On success either path converts the LoginSeaRsp into a User, saves it, updates the TCP
 * platform URL and statistics identity, reloads messages, invitations and friend data, and posts
 * login events. Profile edit results from updateUserField's response and from the save callback
 * registered in init are passed to applyUserUpdate.
 */
package com.heytap.quickgame.module.user;

import app.core.ActivityStack;
import app.core.ApiConfig;
import app.core.ApiUrls;
import app.core.UserInfoApiUrls;
import app.core.BaseTabViewPagerFragment;
import app.core.ConversationDao;
import app.core.FriendManager;
import app.core.FriendsManager;
import app.core.GroupTabFragment;
import app.core.HttpRequestUtil;
import app.core.LocationService;
import app.core.LoginStateManager;
import app.core.MessageBusinessApi;
import app.core.RedPointRefresher;
import app.core.RegionFragment;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.SchedulerProvider;
import app.core.SearchHistory;
import app.core.ServiceLocatorHolder;
import app.core.UserAccountManager;
import app.core.UserCache;
import app.core.UserInfoHolder;
import app.core.UserService;
import app.core.VisibleAwareFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.follow.FollowReq;
import com.heytap.intl.instant.game.proto.login.LoginSeaReq;
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp;
import com.heytap.intl.instant.game.proto.login.RepeatLoginReq;
import com.heytap.intl.instant.game.proto.login.UpdateUserInfoReq;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.heytap.quickgame.module.user.login.UserLoginService;
import com.nearme.play.app.App;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.FollowUserEvent;
import com.nearme.play.common.event.HomeRefreshEvent;
import com.nearme.play.common.event.LoginProcessEndEvent;
import com.nearme.play.common.event.RedPointUpdateEvent;
import com.nearme.play.common.event.TokenEvent;
import com.nearme.play.common.event.UserStateRefreshEvent;
import com.nearme.play.common.model.business.impl.UserBusiness;
import com.nearme.play.common.model.business.impl.TcpPlatformUrlBusiness;
import com.nearme.play.common.model.data.entity.UpdateUserFieldEntry;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.net.processor.TokenInvalidProcessor;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ConstellationDateUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.ProtostuffRuntimeUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.PreLoginDtoRepository;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.im.BattleGameApi;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.stat.StatHelper;
import com.oplus.play.module.share.component.ShareInfoCache;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Relies on inherited members used below (saveUserLocally, connectUrlQuietly, userStore,
 * userInfoNotifier, connection, logTag). init must run super.init before the save callback is
 * registered.
 */
public class UserBusinessImpl extends UserBusiness {

    /**
     * Builds the manual third-party login request; nothing is sent until the returned Observable
     * is subscribed.
     */
    private Observable<Response> requestThirdLogin(final String openId, final String token, final int loginType, final String authCode) {
        QGLog.error("app_update_user", "loginToPlatformByThird:()------------");

        // The location is looked up on the caller's thread, so a failure here is thrown by this
        // method itself and is caught by handleThirdLogin's outer catch.
        String location = App.getApp().getSettings().getService(PrivacyDialogFragment.class).getMessage(loginType);
        QGLog.error("app_update_user", "location: " + location);

        final LoginSeaReq loginSeaReq = new LoginSeaReq();
        loginSeaReq.setIdToken(token);
        loginSeaReq.setOpenId(openId);
        loginSeaReq.setLoginType(loginType);
        loginSeaReq.setLocation(location);
        loginSeaReq.setToken(authCode);

        // The emitter udl is handed to the response callback. Any exception thrown while building
        // or posting the request is routed to the subscriber's error handler instead of being
        // thrown.
        return Observable.create(udl -> {
            try {
                RequestParams.Builder builder = new RequestParams.Builder();
                // The openId is encrypted inside the create block, so it runs at subscription time
                // on the IO scheduler. Encryption is always called with true here, unlike the
                // auto-login path.
                String openId1 = UserLoginService.INSTANCE.encrypt(loginSeaReq.getOpenId(), true);
                loginSeaReq.setOpenId(openId1);
                builder.setBody(loginSeaReq);

                QGLog.debug("app_user", "third Login url = " + ApiUrls.getLoginUrl());
                // Posts to the login URL with a protostuff content type.
                HttpRequestUtil.httpPostWithConfig(ApiUrls.getLoginUrl(), builder.build(), Response.class, new AppUserResponseCallback(UserBusinessImpl.this, udl),
                        HttpRequestConfig.ContentTypePRPTOSTUFF);
            } catch (Throwable throwable) {
                // Errors become onError, which reaches the error lambda in handleThirdLogin.
                udl.onError(throwable);
            }
        });
    }

    /**
     * Builds the auto-login request. Unlike requestThirdLogin, the address lookup and openId
     * encryption run eagerly on the calling thread, before subscription.
     */
    private Observable<Response> requestThirdAutoLogin(final String openId, final String token, final int loginType, final String authCode) {
        final LoginSeaReq loginSeaReq = new LoginSeaReq();
        String location = App.getApp().getSettings().getService(PrivacyDialogFragment.class).getMessage(loginType);
        LocationService locationHelper = LocationService.getInstance();
        // Only the first address is used. With a null or empty list, city, latitude and longitude
        // are left unset.
        List<Address> list = locationHelper.getAddresses(false);
        if (list != null && list.size() > 0) {
            loginSeaReq.setCity(list.get(0).getLocality());
            loginSeaReq.setLatitude(String.valueOf(list.get(0).getLatitude()));
            loginSeaReq.setLongitude(String.valueOf(list.get(0).getLongitude()));
        }
        loginSeaReq.setIdToken(token);
        // The encryption flag is true only when loginType is 4; every other type passes false.
        String openId1 = UserLoginService.INSTANCE.encrypt(openId, loginType == 4);
        loginSeaReq.setOpenId(openId1);
        loginSeaReq.setLoginType(loginType);
        loginSeaReq.setLocation(location);
        loginSeaReq.setToken(authCode);
        // tokens are not written to the log, only whether they are present
        QGLog.debug("app_user", "third auto Login idToken = " + (TextUtils.isEmpty(token) ? "empty" : "***"));
        QGLog.debug("app_user", "third auto Login authCode = " + (TextUtils.isEmpty(authCode) ? "empty" : "***"));
        QGLog.debug("app_user", "third auto Login openId = " + openId);
        // The request object is fully built before this point, so the create block only attaches
        // the body and posts it.
        return Observable.create(udl -> {
            try {
                RequestParams.Builder builder = new RequestParams.Builder();

                builder.setBody(loginSeaReq);
                QGLog.debug("app_user", "third auto Login url = " + ApiUrls.getRepeatedLoginUrl());
                HttpRequestUtil.httpPostWithConfig(ApiUrls.getRepeatedLoginUrl(), builder.build(), Response.class, new ObservableResponseCallback(UserBusinessImpl.this, udl),
                        HttpRequestConfig.ContentTypePRPTOSTUFF);
            } catch (Throwable throwable) {
                QGLog.debug(logTag, "catch (Throwable throwable) ===");
                // An exception while posting triggers an account-changed notification before the
                // error reaches the subscriber.
                UserAccountManager.onAccountChanged();
                udl.onError(throwable);
            }
        });
    }

    /**
     * Builds the request that confirms the new platform token. The loginType is not part of the
     * body; it is only passed on to the response callback.
     */
    private Observable<Response> requestRepeatLogin(final String platToken, final int loginType) {
        final RepeatLoginReq repeatLoginReq = new RepeatLoginReq();
        repeatLoginReq.setNewPlatToken(platToken);
        return Observable.create(udl -> {
            try {
                RequestParams.Builder builder = new RequestParams.Builder();

                builder.setBody(repeatLoginReq);
                QGLog.debug("app_user", "confirmAutoLoginToPlat auto Login url = " + ApiUrls.getRepeatedLoginUrl());
                // Posts to the confirm-repeated-login URL. The log line above prints a different
                // URL getter.
                HttpRequestUtil.httpPostWithConfig(ApiUrls.getConfirmRepeatedLoginUrl(), builder.build(), Response.class, new CountryCodeRequestCallback(UserBusinessImpl.this, udl, loginType),
                        HttpRequestConfig.ContentTypePRPTOSTUFF);
            } catch (Throwable throwable) {
                QGLog.debug(logTag, "catch (Throwable throwable) ===");
                udl.onError(throwable);
            }
        });
    }

    /**
     * 当三方登录自动登录
     *
     * @param openId              openId
     * @param token               三方Token
     * @param loginType           登录类型
     * @param authCode            authCode
     * @param autoLogin           账号名称
     */
    @SuppressLint("CheckResult")
    private void handleThirdAutoLogin(final String openId, final String token, final int loginType, final String authCode, final String autoLogin) {
        // Called from autoLoginByThird. It runs without the CodeMessageEvent(16) that loginByThird
        // posts before a manual login.
        QGLog.debug("app_user", "调用了------doWhenThirdLogined 方法 -------");

        try {
            // Network work runs on the IO scheduler. The outer try only catches exceptions raised
            // synchronously, such as from the eager lookup and encryption in
            // requestThirdAutoLogin.
            requestThirdAutoLogin(openId, token, loginType, authCode).subscribeOn(SchedulerProvider.getIoScheduler())
                    .subscribe(response -> {
                        // Only the SUCCESS code updates the stored user. Any other code just posts
                        // CodeMessageEvent(7) and the end event.
                        if (response.getCode().equals(ResponseCode.SUCCESS.getCode())) {
                            // Reports the login statistic with cont_type "auto".
                            reportLoginResult(true);

                            QGLog.debug("app_user", "LoginSeaRsp: " + response.getData().toString());

                            LoginSeaRsp loginSeaRsp = (LoginSeaRsp) response.getData();
                            TcpPlatformUrlBusiness apiConfig = (TcpPlatformUrlBusiness) ServiceLocatorHolder.get(ApiConfig.class);
                            // Later connectUrlQuietly calls depend on the websocket URL stored
                            // here.
                            apiConfig.setTcpPlatformUrl(loginSeaRsp.getWsUrl());
                            UserService userService = ServiceLocatorHolder.get(UserService.class);
                            // Reads the platform token of the user currently held, before it is
                            // overwritten, so the new User can keep it.
                            String oldPlatformToken = userService.getCurrentUser().getPlatformToken();
                            loginSeaRsp.setOpenId(openId);
                            User user = com.heytap.quickgame.common.util.GameDataConverter.toUser(loginSeaRsp);
                            if (!TextUtils.isEmpty(autoLogin)) {
                                user.setAccountName(autoLogin);
                            }
                            user.setPlatformToken(oldPlatformToken);//这里先不使用ls返回的platformToken
                            // The auto-login flag, third-party token, auth code and refresh start
                            // time are stored the same way as in onLoginResponse.
                            user.setAutoLogin(true);
                            user.setThirdToken(token);
                            user.setAuthCode(authCode);
                            user.setRefreshBeginTime(new Date().getTime());
                            // The user is saved before the account-changed notification and the
                            // reloads below, so they see the new user.
                            this.saveUserLocally(user);
                            QGLog.debug("app_user", "user==" + user.toString());
                            UserAccountManager.onAccountChanged();
                            LoginStateManager.INSTANCE.reset();
                            // This path uses getOppoToken for the statistics page id, while
                            // onLoginResponse uses the platform token.
                            StatManager.getInstance().setPageId(user.getOppoToken());
                            StatManager.getInstance().setSsoId(App.getApp(), user.getId());
                            EventBusUtil.post(new CodeMessageEvent(7));
                            // Reconnects using the TCP URL set above.
                            this.connectUrlQuietly();
                            UserAccountManager.saveAuthCode(user.getAuthCode());
                            EventBusUtil.postEventLocal(new UserStateRefreshEvent());
                            ServiceLocatorHolder.get(MessageBusinessApi.class).refreshMessages();
                            ServiceLocatorHolder.get(ConversationDao.class).loadInvitations();
                            App.getApp().getServiceRegistry().reset();
                            ((FriendsManager) ServiceLocatorHolder.get(FriendManager.class)).loadSysMessageFromDto(null);

                            /**
                             * 更新最新的登录账号
                             */
                            UserService userService1 = ServiceLocatorHolder.get(UserService.class);
                            // Sends the new platform token from the response for confirmation.
                            // Only if that request succeeds is it written into the cached user,
                            // replacing the old token kept above.
                            userService1.confirmAutoLoginToPlat(user.getNewPlatformToken(), loginType);

                        } else {
                            EventBusUtil.post(new CodeMessageEvent(7));
                        }

                        // This end event fires after the confirm request is only subscribed, not
                        // finished. confirmAutoLoginToPlat posts its own end event later, so
                        // listeners can get two for one auto login.
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                    }, throwable -> {
                        // A transport error posts CodeMessageEvent(7) like a failure code, plus a
                        // state refresh so the UI can reflect the unchanged user.
                        EventBusUtil.post(new CodeMessageEvent(7));
                        EventBusUtil.postEventLocal(new UserStateRefreshEvent());
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());

                        QGLog.error("app_user", "Msg = " + throwable.getMessage());
                        QGLog.error("app_user", "Cause = " + throwable.getCause());
                    });
        } catch (Exception e) {
            // Reached only on synchronous failures; no state refresh is posted in this case.
            EventBusUtil.post(new CodeMessageEvent(7));
            QGLog.error("APP_PLAY", e.getMessage());

            EventBusUtil.postEventLocal(new LoginProcessEndEvent());
        }
    }

    /**
     * 当三方登录成功回调
     *
     * @param openId              openId
     * @param token               三方Token
     * @param loginType           登录类型
     * @param authCode            authCode
     * @param autoLogin           账号名称
     */
    private void handleThirdLogin(final String openId, final String token, final int loginType, final String authCode, final String autoLogin) {
        // Called from loginByThird. The response goes to onLoginResponse, and transport errors are
        // handled in the lambda below.
        QGLog.debug("app_user", "CALL------doWhenThirdLogined  -------");
        try {
            requestThirdLogin(openId, token, loginType, authCode).subscribeOn(SchedulerProvider.getIoScheduler())
                    .subscribe(response -> onLoginResponse(openId, token, loginType, authCode, autoLogin, response), throwable -> {
                        // Posts failure code 8, then 17, the same closing code that
                        // onLoginResponse posts on every outcome, and shows the message for this
                        // login type.
                        EventBusUtil.post(new CodeMessageEvent(8));
                        EventBusUtil.post(new CodeMessageEvent(17));
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class).showMessage(loginType);
                        EventBusUtil.postEventLocal(new UserStateRefreshEvent());
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());

                        QGLog.error("app_user", "Msg = " + throwable.getMessage());
                        QGLog.error("app_user", "Cause = " + throwable.getCause());
                        QGLog.error("app_user", "登录LS失败" + throwable.toString());
                        // Marks the network as not ready after a failed login request.
                        App.getApp().networkReady = false;

                        // The "error" result is reported through reportLoginClick when the entry
                        // environment is "game", and through reportApkHallLogin otherwise. The
                        // same split is used for "success" and "fail" in onLoginResponse.
                        String preEnv = PreLoginDtoRepository.getInstance().getEnterEnv();
                        if ("game".equals(preEnv)) {
                            PreLoginDtoRepository.getInstance().reportLoginClick(loginType, preEnv, "error", PreLoginDtoRepository.getInstance().getPreExtra());
                        } else {
                            PreLoginDtoRepository.getInstance().reportApkHallLogin(loginType, "error");
                        }


                    });
        } catch (Exception e) {
            // Synchronous failures, such as the location lookup in requestThirdLogin, report
            // "error" but skip the failure event 8 and the message dialog.
            String preEnv = PreLoginDtoRepository.getInstance().getEnterEnv();
            if ("game".equals(preEnv)) {
                PreLoginDtoRepository.getInstance().reportLoginClick(loginType, preEnv, "error", PreLoginDtoRepository.getInstance().getPreExtra());
            } else {
                PreLoginDtoRepository.getInstance().reportApkHallLogin(loginType, "error");
            }
            QGLog.error("APP_PLAY", e.getMessage());
            EventBusUtil.post(new CodeMessageEvent(17));
            EventBusUtil.postEventLocal(new LoginProcessEndEvent());
        }
    }

    /**
     * Public overload that passes openId as the third-party token as well. For example, openId
     * "abc" results in thirdToken "abc" on the saved user.
     */
    public void onLoginResponse(String openId, int loginType, String authCode, String autoLogin, Response response) {
        onLoginResponse(openId, openId, loginType, authCode, autoLogin, response);
    }

    /**
     * Handles a manual login response. A SUCCESS code runs the full login. The three listed
     * failure codes report "fail" and show a message. Any other code falls through to the fail
     * broadcast and the closing events.
     */
    private void onLoginResponse(String openId, String token, int loginType, String authCode, String autoLogin, Response response) {
        String code = response.getCode();
        if (code.equals(ResponseCode.SUCCESS.getCode())) {
            // Reports the login statistic with cont_type "manual".
            reportLoginResult(false);

            // Return value is ignored; the call is made only for its side effects, if any.
            UserAccountManager.getPlatformTokenOrNull();
            QGLog.debug("app_user", "LoginSeaRsp: " + response.getData().toString());

            LoginSeaRsp loginSeaRsp = (LoginSeaRsp) response.getData();

            TcpPlatformUrlBusiness apiConfig = (TcpPlatformUrlBusiness) ServiceLocatorHolder.get(ApiConfig.class);
            apiConfig.setTcpPlatformUrl(loginSeaRsp.getWsUrl());
            String res = App.getApp().getTestHostInfo().getRegion();
            // Oversea mode is reset to false on every successful login and is turned back on only
            // when the region check below differs.
            CardPreloadManager.getInstance(App.getApp()).setOverseaMode(false);
            // The check is case-insensitive and needs a non-empty test-host region. For example,
            // region "IN" with location "in" keeps oversea mode off, while region "IN" with
            // location "th" turns it on.
            if (!TextUtils.isEmpty(res) && !res.equalsIgnoreCase(loginSeaRsp.getLocation())) {
                CardPreloadManager.getInstance(App.getApp()).setOverseaMode(true);
                FragmentManager fragmentManager = ActivityStack.getMainActivity().getSupportFragmentManager();
                // Looks up the first tab's fragment by its tab id turned into a string. If that
                // fragment is not a GroupTabFragment, only oversea mode changes.
                Fragment fragment = fragmentManager.findFragmentByTag(TabManager.Companion.getInstanceLazy().getTabItemByIndex(0).getId() + "");
                if (fragment instanceof GroupTabFragment) {
                    BaseTabViewPagerFragment groupTabFragment = (GroupTabFragment) fragment;
                    // Only pager page 1 is inspected, and only when it is a VisibleAwareFragment.
                    if (groupTabFragment.getPagerAdapter().getItem(1) instanceof VisibleAwareFragment) {
                        VisibleAwareFragment visibleAwareFragment = (VisibleAwareFragment) groupTabFragment.getPagerAdapter().getItem(1);
                        // Debuggable builds always keep "47". Release builds map the location
                        // case-insensitively; for example "TH" becomes "49", and an unlisted value
                        // such as "us" falls back to "47".
                        String region = "47";
                        if (!BaseApp.getBaseApp().isDebuggable()) {
                            if ("in".equalsIgnoreCase(loginSeaRsp.getLocation())) {
                                region = "210";
                            } else if ("id".equalsIgnoreCase(loginSeaRsp.getLocation())) {
                                region = "43";
                            } else if ("my".equalsIgnoreCase(loginSeaRsp.getLocation())) {
                                region = "48";
                            } else if ("th".equalsIgnoreCase(loginSeaRsp.getLocation())) {
                                region = "49";
                            } else if ("vn".equalsIgnoreCase(loginSeaRsp.getLocation())) {
                                region = "52";
                            } else if ("tw".equalsIgnoreCase(loginSeaRsp.getLocation())) {
                                region = "42";
                            } else {
                                region = "47";
                            }
                        }
                        // The region is pushed only when the child fragment is a RegionFragment;
                        // otherwise the computed value is dropped.
                        if (visibleAwareFragment.getChildFragment() instanceof RegionFragment) {
                            Fragment childFragment = visibleAwareFragment.getChildFragment();
                            ((RegionFragment) childFragment).setRegion(region);
                        }
                    }
                }
            }
            // The openId passed in, not the one returned by the server, is written back before
            // conversion, so the stored user carries the caller's id.
            loginSeaRsp.setOpenId(openId);
            User user = com.heytap.quickgame.common.util.GameDataConverter.toUser(loginSeaRsp);
            // Unlike auto-login, the platform token returned by this response replaces the stored
            // one right away.
            user.setPlatformToken(((LoginSeaRsp) response.getData()).getToken());
            if (!TextUtils.isEmpty(autoLogin)) {
                user.setAccountName(autoLogin);
            }
            user.setAutoLogin(true);
            user.setThirdToken(token);
            user.setAuthCode(authCode);
            user.setRefreshBeginTime(new Date().getTime());
            // Saved before the account-changed notification and login-state reset so they observe
            // the new user.
            this.saveUserLocally(user);
            QGLog.debug("app_user", "user==" + user.toString());
            UserAccountManager.onAccountChanged();

            LoginStateManager.INSTANCE.reset();

            // Turns the token-invalid processor flag back on once a valid token is held.
            TokenInvalidProcessor.enabledFlag.set(true);

            String preEnv = PreLoginDtoRepository.getInstance().getEnterEnv();
            if ("game".equals(preEnv)) {
                PreLoginDtoRepository.getInstance().reportLoginClick(loginType, preEnv, "success", PreLoginDtoRepository.getInstance().getPreExtra());
            } else {
                PreLoginDtoRepository.getInstance().reportApkHallLogin(loginType, "success");
            }

            // The statistics page id is the new platform token, and the SSO id is the user id.
            StatManager.getInstance().setPageId(user.getPlatformToken());
            StatManager.getInstance().setSsoId(App.getApp(), user.getId());
            UserAccountManager.saveAuthCode(user.getAuthCode());
            EventBusUtil.postEventLocal(new UserStateRefreshEvent());
            ServiceLocatorHolder.get(MessageBusinessApi.class).refreshMessages();
            ServiceLocatorHolder.get(ConversationDao.class).loadInvitations();
            App.getApp().getServiceRegistry().reset();
            ((FriendsManager) ServiceLocatorHolder.get(FriendManager.class)).loadSysMessageFromDto(null);
            // Events 7 and the diff home refresh follow the data reloads above; connectUrlQuietly
            // then uses the websocket URL stored earlier.
            EventBusUtil.post(new CodeMessageEvent(7));
            EventBusUtil.post(new HomeRefreshEvent(HomeRefreshEvent.Status.diff));
            this.connectUrlQuietly();

            // The statistics country code comes from the same per-login-type value that was sent
            // as the request's location.
            StatHelper.setCountryCode(App.getApp().getSettings().getService(PrivacyDialogFragment.class).getMessage(loginType));
        } else if (code.equals(ResponseCode.PARAMS_INVALID.getCode()) ||
                code.equals(ResponseCode.SYS_ERROR.getCode()) ||
                code.equals(ResponseCode.USER_OTHER_AUTHORIZE_ERROR.getCode())) {
            // Only these three codes report "fail" and show the message; other non-success codes
            // are reported nowhere here.
            String preEnv = PreLoginDtoRepository.getInstance().getEnterEnv();
            if ("game".equals(preEnv)) {
                PreLoginDtoRepository.getInstance().reportLoginClick(loginType, preEnv, "fail", PreLoginDtoRepository.getInstance().getPreExtra());
            } else {
                PreLoginDtoRepository.getInstance().reportApkHallLogin(loginType, "fail");
            }
            EventBusUtil.post(new CodeMessageEvent(8, code));
            App.getApp().getSettings().getService(PrivacyDialogFragment.class).showMessage(loginType);
        }

        // Broadcasts the outcome for every code. Success carries the serialized response data, and
        // failure carries the raw code as errMsg.
        if (code.equals(ResponseCode.SUCCESS.getCode())) {
            Intent intent = new Intent("Action_Login_Success");
            // The success intent is addressed to this app's package only.
            intent.setPackage(App.getApp().getPackageName());
            intent.putExtra("data_user", ProtostuffRuntimeUtil.serialize(response.getData()));
            App.getApp().sendBroadcast(intent);
        } else {
            Intent intent = new Intent("Action_Login_Fail");
            intent.putExtra("errMsg", code);
            App.getApp().sendBroadcast(intent);
        }
        // Every response ends with CodeMessageEvent(17) and LoginProcessEndEvent, whatever the
        // code.
        EventBusUtil.post(new CodeMessageEvent(17));
        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
    }

    /**
     * Sends one profile field change. The key selects the request field: 1 avatar, 2 nickname, 3
     * sex, 4 birthday, 5 address, 6 signature. The result reaches applyUserUpdate asynchronously.
     */
    @Override
    public void updateUserField(final int key, final String value) {
        try {
            UpdateUserInfoReq updateUserInfoRq = new UpdateUserInfoReq();
            switch (key) {
                case 1:
                    updateUserInfoRq.setAvatar(value);
                    break;
                case 2:
                    updateUserInfoRq.setNickName(value);
                    break;
                case 3:
                    updateUserInfoRq.setSex(value);
                    break;
                case 4:
                    updateUserInfoRq.setBirthday(value);
                    break;
                case 5:
                    updateUserInfoRq.setAddress(value);
                    break;
                case 6:
                    updateUserInfoRq.setUserSign(value);
                    break;
                // An unknown key still sends a request with no field set.
                default:
                    break;
            }

            QGLog.debug("app_update_user", "updateUserField type = " + key + " updateValue = " + value);

            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setBody(updateUserInfoRq);
            // The callback handles all outcomes; exceptions while building the request are only
            // logged by the catch below.
            HttpRequestUtil.httpPost(UserInfoApiUrls.getUpdateUserInfoUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
                @Override
                public void onError(ResponseError h1) {
                    // Request errors are only logged; no event is posted, so listeners waiting on
                    // an UpdateUserFieldInfo get nothing.
                    QGLog.error("app_update_user", "updateUserField " + (h1 == null ? "ResponseError null" : h1.toString()));
                }

                @Override
                public void onSuccess(Response t) {
                    Response response = t;
                    if (response == null) {
                        QGLog.error("app_update_user", "updateUserField response null");
                        return;
                    }
                    String resCode = response.getCode();
                    String msg = response.getMsg();

                    // The three sensitive-content codes post a TokenEvent with that code and skip
                    // applyUserUpdate, so the local user is left unchanged.
                    if (ResponseCode.USER_SIGN_SENSITIVE_ERROR.getCode().equals(resCode)) {
                        QGLog.debug("app_update_user", "updateUserField USER_SIGN_SENSITIVE_ERROR");
                        EventBusUtil.post(new TokenEvent(ResponseCode.USER_SIGN_SENSITIVE_ERROR.getCode()));
                    } else if (ResponseCode.USER_NICKENAME_SENSITIVE_ERROR.getCode().equals(resCode)) {
                        QGLog.debug("app_update_user", "updateUserField USER_NICKENAME_SENSITIVE_ERROR");
                        EventBusUtil.post(new TokenEvent(ResponseCode.USER_NICKENAME_SENSITIVE_ERROR.getCode()));
                    } else if (ResponseCode.USER_AVATAR_SENSITIVE_ERROR.getCode().equals(resCode)) {
                        QGLog.debug("app_update_user", "updateUserField USER_AVATAR_SENSITIVE_ERROR");
                        EventBusUtil.post(new TokenEvent(ResponseCode.USER_AVATAR_SENSITIVE_ERROR.getCode()));
                    } else {
                        Boolean data = null;
                        // The server flag is used only when the data is a Boolean; otherwise null
                        // is passed to the converter.
                        if (response.getData() instanceof Boolean) {
                            data = (Boolean) response.getData();
                        }

                        QGLog.debug("app_update_user", "updateUserField code=" + resCode + ", msg=" + msg + ", ret=" + data);

                        // The converter combines the code, the flag and the original key and value
                        // into the result that applyUserUpdate expects.
                        UpdateUserFieldInfo res = GameDataConverter.toUserFieldResult(resCode, data, key, value);
                        QGLog.debug("app_update_user", "准备修改的数据格式 : " + res);
                        applyUserUpdate(res);
                    }
                }

            });
        } catch (Exception e) {
            QGLog.error("app_update_user", "发送修改请求: " + e.toString());
        }

    }

    /**
     * Starts a manual login, posting CodeMessageEvent(16) before the request is issued.
     */
    @Override
    public void loginByThird(String openId, String token, int loginType, String authCode, String autoLogin) {
        QGLog.debug("app_user", "CALL------loginByThird BEGIN DOING ------");
        EventBusUtil.post(new CodeMessageEvent(16));
        this.handleThirdLogin(openId, token, loginType, authCode, autoLogin);

    }

    /**
     * Starts an automatic login without posting a start event.
     */
    @Override
    public void autoLoginByThird(String openId, String token, int loginType, String authCode, String autoLogin) {
        this.handleThirdAutoLogin(openId, token, loginType, authCode, autoLogin);
    }

    /**
     * Version changes of the user are ignored here.
     */
    @Override
    public void onUserUpdated(User user, long newVersion, long oldVersion){
    }

    /**
     * Sends a follow request. Listeners receive a FollowUserEvent with "1" or "2" on success and
     * "0" with false on a non-"2000" code or an error.
     */
    @Override
    public void followUser(final String fromUid, final String toUid, final String operation) {
        QGLog.info("follow_user", "============follow fromUid=" + fromUid + ", toUid = " + toUid + ", operation = " + operation);
        FollowReq followReq = new FollowReq();
        followReq.setFromUid(fromUid);
        followReq.setToUid(toUid);
        followReq.setOperation(operation);

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(followReq);

        HttpRequestUtil.httpPost(UserInfoApiUrls.getFollowUrl(),
                builder.build(), Response.class, new ResponseCallback<Response>() {
                    @Override
                    public void onSuccess(Response response) {

                        // Success is recognized only by the literal code "2000".
                        if ("2000".equals(response.getCode())) {
                            QGLog.info("follow_user", "============follow success===========");

                            Boolean data = null;
                            if (response.getData() instanceof Boolean) {
                                data = (Boolean) response.getData();
                            }

                            // Refreshes the find-friends list through a new MessageManager
                            // instance on each successful follow.
                            com.nearme.play.module.message.MessageManager dd = new com.nearme.play.module.message.MessageManager();
                            dd.refreshFindFriends();

                            // Operation "2" is echoed back as "2". Any other operation is reported
                            // as "1" and also drops the cached invitation for the target user.
                            if ("2".equals(operation)) {
                                EventBusUtil.post(new FollowUserEvent("2", toUid, data));
                            } else {
                                EventBusUtil.post(new FollowUserEvent("1", toUid, data));
                                BattleGameApi.removeCachedInvitation(toUid);
                            }

                        } else {
                            QGLog.info("follow_user", "============follow code ===========" + response.getCode());
                            // The event carries false here, not the server data.
                            EventBusUtil.post(new FollowUserEvent("0", toUid, false));
                        }
                    }

                    @Override
                    public void onError(final ResponseError error) {
                        // Reads error.message directly, so error must be non-null in this
                        // callback.
                        QGLog.error("follow_user", "follow fail :" + error.message);
                        EventBusUtil.post(new FollowUserEvent("0", toUid, false));
                    }
                });
    }

    /**
     * Must be called before profile save callbacks can be delivered, since the callback is
     * registered here after the base setup.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        // Save results from the user-info notifier take the same path as server responses from
        // updateUserField.
        userInfoNotifier.addUserInfoSaveCallback(info -> applyUserUpdate(info));
    }

    /**
     * Applies a profile update result to the stored user, saves it, reports a statistics event for
     * the edited field, and always posts the result to the event bus. A null result returns early
     * and posts nothing.
     */
    private void applyUserUpdate(UpdateUserFieldInfo result) {
        QGLog.debug("app_update_user", "Business得到修改保存结果 : " + result);
        if (result == null) {
            return;
        }

        // Stays empty unless code 0 matched a field with a statistics event. With several entries,
        // the last such field wins.
        String eventName = "";
        // Only code 0 changes the stored user; any other code skips straight to the event post.
        if (result.getCode() == 0) {
            List<UpdateUserFieldEntry> updateEntryList = result.getUserFieldEntryList();
            // With no stored user, the changes go into a new User that is then saved.
            User user = userStore.getUser();
            if (user == null) {
                user = new User();
            }

            // Null entries are skipped. Fields are matched by their field id string; unknown ids
            // change nothing.
            for (UpdateUserFieldEntry updateUserField : updateEntryList) {
                if (updateUserField == null) {
                    continue;
                }

                String res = updateUserField.getNewValue();
                String UserId = updateUserField.getFieldId();
                switch (UserId) {
                    case "nickName":
                        user.setNickName(res);
                        eventName = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_NAME.nameCode();
                        break;
                    case "avatar":
                        user.setAvatarUrl(res);

                        eventName = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_ICON.nameCode();
                        break;
                    // A non-numeric age such as "abc" is logged and skipped, leaving the previous
                    // age. Age edits send no statistics event.
                    case "age":
                        try {
                            user.setAge(Integer.valueOf(res));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "constellation":
                        user.setZodiac(res);
                        break;
                    case "sex":
                        user.setSex(res);
                        eventName = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_SEX.nameCode();
                        break;
                    // A birthday edit also recomputes age and zodiac from the same value, so all
                    // three stay consistent.
                    case "birthday":
                        Date birthday = ConstellationDateUtils.parseTimestamp(res);
                        user.setBirthday(birthday);
                        eventName = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_BIRTH.nameCode();
                        user.setAge(ConstellationDateUtils.ageFromBirthday(res));
                        user.setZodiac(ConstellationDateUtils.dateToConstellation(birthday));
                        break;
                    case "location":
                        user.setAddress(res);
                        eventName = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_LOCATION.nameCode();
                        break;
                    // This field id is recognized but deliberately changes nothing.
                    case "locationItude":
                        break;
                    case "sign":
                        user.setUserSign(res);
                        eventName = StatConstant.StatEvent.MINE_CLICK_EDIT_USER_SIGN.nameCode();
                        break;
                    default:
                        break;
                }
            }

            // Saved once after all entries are applied, not per entry.
            saveUserLocally(user);
        }

        // 上报修改成功的事件

        if (!TextUtils.isEmpty(eventName)) {
            // Reported under the mine category with the page and module taken from the statistics
            // cache.
            StatAgent statAgent = StatManager.getInstance().createCustomEvent(
                    StatConstant.StatCategory.MINE.categoryCode(),
                    eventName,
                    StatManager.getStatType(true)
            );

            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("result", "1");
            statAgent.send();
        }

        // Posted for every non-null result, including non-zero codes, so UI listeners get the
        // outcome either way.
        EventBusUtil.post(result);
    }

    /**
     * Sends the login success statistic with fixed module and page ids.
     */
    private void reportLoginResult(boolean isAuto) {
        StatAgent homeStat = StatManager.getInstance().createEvent(
                StatConstant.StatEvent.DEV_OV_LOGIN_SUCCESS,
                StatManager.getStatType(true)
        );

        homeStat.putValue("mod_id", "50");
        homeStat.putValue("page_id", "505");
        // True for the auto-login path and false for manual login.
        homeStat.putValue("cont_type", isAuto ? "auto" : "manual");
        homeStat.send();
    }

    /**
     * Opens the login screen from the current activity; if there is none, nothing happens.
     */
    @Override
    public void startLogin() {
        if(ActivityStack.getCurrentActivity()!=null){
            ActivityStack.getCurrentActivity().startActivity(new Intent(ActivityStack.getCurrentActivity(), LoginActivity.class));
        }
    }

    /**
     * Clears the platform token on the server. Local session state is cleared only when that
     * request succeeds.
     */
    @Override
    public void logout(String platformToken) {
        RequestParams.Builder builder = new RequestParams.Builder();
        // An empty or null token returns without any request or local cleanup.
        if (TextUtils.isEmpty(platformToken)) {
            return;
        }
        RequestParams requestParams = builder.build();
        // Headers are computed for the clear-token URL and then get the token added, so the
        // request authenticates with the token being cleared.
        Map<String, String> headers = HttpRequestUtil.getRequestHeaders(0, requestParams.toUrl(ApiUrls.getClearTokenUrl()), "");
        headers.put("token", platformToken);
        requestParams.setHeaders(headers);
        HttpRequestUtil.httpGetAsync(ApiUrls.getClearTokenUrl(), requestParams, Response.class, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                QGLog.debug("app_user", "login out Code = " + response.getCode() + " login out Msg = " + response.getMsg());
                // Closes the connection and clears messages, red points, user info, search history
                // and share cache before marking the user logged out.
                connection.close();
                ServiceLocatorHolder.get(MessageBusinessApi.class).clearCache();
                ServiceLocatorHolder.get(FriendManager.class).clearSysMessage();
                RedPointRefresher.refresh();
                EventBusUtil.post(new RedPointUpdateEvent(0, null));
                UserInfoHolder.INSTANCE.setUserInfo(null);
                SearchHistory.INSTANCE.clearHistory();
                ShareInfoCache.INSTANCE.setCachedRsp(null);
                LoginStateManager.INSTANCE.setLoginState(false);

            }

            @Override
            public void onError(ResponseError responseError) {
                // On error the local session and caches stay as they are.
                QGLog.error("app_user", "login out error:" + responseError.toString());

            }
        }, null);
    }

    /**
     * Confirms the new platform token sent by handleThirdAutoLogin and, on success, stores it in
     * the cached user.
     */
    @Override
    public void confirmAutoLoginToPlat(String platToken, int loginType) {
        try {
            requestRepeatLogin(platToken, loginType).subscribeOn(SchedulerProvider.getIoScheduler())
                    .subscribe(response -> {
                        if (response.getCode().equals(ResponseCode.SUCCESS.getCode())) {
                            // The user comes from UserCache, so this relies on a user having been
                            // saved by the auto-login step.
                            User user = UserCache.getInstance(App.getApp()).getUser();
                            user.setPlatformToken(platToken);
                            this.saveUserLocally(user);
                        }
                        // Any response code ends the login process. A non-success code leaves the
                        // old platform token in place.
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                    }, throwable -> {
                        // A transport error refreshes user state and ends the login process
                        // without changing the token.
                        EventBusUtil.postEventLocal(new UserStateRefreshEvent());
                        EventBusUtil.postEventLocal(new LoginProcessEndEvent());
                    });
        } catch (Exception e) {
            // Only synchronous failures reach here; they end the process without a state refresh.
            QGLog.error("APP_PLAY", e.getMessage());

            EventBusUtil.postEventLocal(new LoginProcessEndEvent());
        }
    }
}
