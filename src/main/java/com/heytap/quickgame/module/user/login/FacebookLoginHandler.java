/*
 * Drives a Facebook sign-in and hands the result to the shared login flow. startFacebookLogin
 * initializes the base with login type 1 and registers a callback on the SDK LoginManager.
 * requestReadPermissions then opens the Facebook prompt, and the host activity must pass its
 * results to onActivityResult. On success, a Graph "me" request stores the Facebook id and token
 * in loginParams and reports success. UserLoginService is then asked about the account, and the
 * flow either calls doLogin or opens BindAccountActivity.
 */
package com.heytap.quickgame.module.user.login;

import app.core.NetworkUtil2;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.ServiceLocatorHolder;
import app.core.StatTaskExecutor;
import app.core.UserService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.heytap.intl.instant.game.proto.login.AccountInfoRsp;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.PreLoginDtoRepository;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookLoginHandler extends BaseLoginHandler {
    /**
     * Created only in startFacebookLogin; until then onActivityResult does nothing.
     */
    private CallbackManager callbackManager;

    public FacebookLoginHandler() {
    }

    public void loginWithAuthCode(User user) {
        String accessToken = user.getAuthCode();
        // Logs only whether the token is empty, never its value.
        QGLog.info("cgp-LoginActivity", "accessToken = " + (TextUtils.isEmpty(accessToken) ? "empty" : "***"));
        // With an empty auth code nothing is sent and no failure is reported.
        if (!TextUtils.isEmpty(accessToken)) {
            StatTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    UserService userService = ServiceLocatorHolder.get(UserService.class);
                    if (null != userService) {
                        // Runs on StatTaskExecutor instead of the caller's thread, with a null id
                        // token and an empty pending token. It is skipped if no UserService is
                        // registered.
                        userService.loginByAuthCode(user.getOpenId(), null, 1, user.getAuthCode(), "");
                    }

                }
            });
        }
    }

    public void handleFacebookToken(final AccessToken accessToken) {
        // Assumes a non-null token; the SDK success callback passes loginResult's token here.
        QGLog.debug("app_user", "accessToken=" + accessToken.toString());
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        // Any Graph error counts as a failed login of type 1, which also logs out
                        // the platform.
                        if (response.getError() != null) {
                            // 处理error
                            onLoginFailed(activity, R.string.login_error_facebook, 1);
                        } else {
                            //userId
                            final String fbUserId = object.optString("id");
                            //用户authToken
                            String authTokens = accessToken.getToken();
                            // 获取openid
                            String userid = accessToken.getUserId();

                            // These overwrite the params that doLogin sends later, using the Graph
                            // id and the access token string.
                            loginParams.setLoginId(fbUserId);
                            loginParams.setAuthCodeOrToken(authTokens);

                            String preEnterType = PreLoginDtoRepository.getInstance().getEnterEnv();
                            if (!TextUtils.isEmpty(preEnterType) && preEnterType.equals("game")) {
                                PreLoginDtoRepository.getInstance().reportThirdLoginClick(1, preEnterType, "success", PreLoginDtoRepository.getInstance().getPreExtra());
                            } else {
                                PreLoginDtoRepository.getInstance().reportApkThirdLogin(1, "success");
                            }
                            // Looks up the account by Facebook id and type 1 before deciding
                            // whether to log in directly or offer binding.
                            UserLoginService.INSTANCE.login(new ResponseCallback<AccountInfoRsp>() {
                                @Override
                                public void onSuccess(AccountInfoRsp response) {
                                    // A registered account with two or more bind types logs in
                                    // directly. So does a registered account with fewer bind types
                                    // when PrefHelper.isShowBindAccountPage returns false. An
                                    // unregistered account always goes to the bind page.
                                    if (response.isRegister() && (response.getBindType().size() >= 2 || !PrefHelper.isShowBindAccountPage())) {
                                        doLogin();
                                    } else {
                                        // loginParams is stored in UserLoginService before
                                        // BindAccountActivity is started.
                                        UserLoginService.INSTANCE.setSession(loginParams);
                                        Intent intent = new Intent(activity, BindAccountActivity.class);
                                        intent.putExtra("key_bind_type", 4);
                                        activity.startActivity(intent);
                                        PrefHelper.resetBindAccountPage();
                                    }
                                }

                                @Override
                                public void onError(ResponseError error) {
                                    // A failed lookup does not stop the login; it goes straight to
                                    // doLogin.
                                    doLogin();
                                }
                            }, fbUserId, 1);

                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the Graph response to these profile fields, of which only "id" is read above.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void startFacebookLogin(final Activity activity) {
        // Must run before requestReadPermissions and doLogin, since both read the activity and
        // params set here.
        super.init(activity, 1);
        NetworkUtil2.isNetworkConnected(activity);
        // With no network the callback is not registered, so a later prompt result will not reach
        // handleFacebookToken.
        if (!NetworkUtil2.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.tip_no_network_available, Toast.LENGTH_SHORT).show();
        } else {
            // A new CallbackManager is made on each call and replaces the one used by
            // onActivityResult.
            this.callbackManager = CallbackManager.Factory.create();
            // The callback is registered on the SDK's LoginManager singleton.
            LoginManager.getInstance().registerCallback(this.callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            QGLog.debug("app_user", "facebook-onSuccess");
                            handleFacebookToken(loginResult.getAccessToken());
                        }

                        @Override
                        public void onCancel() {
                            // Cancel and error are both handled as a failed type-1 login, which
                            // logs out and reports "error".
                            onLoginFailed(activity, R.string.login_error_facebook, 1);
                            QGLog.debug("app_user", "facebook-onCancel");
                        }

                        @Override
                        public void onError(FacebookException error) {
                            onLoginFailed(activity, R.string.login_error_facebook, 1);
                            QGLog.debug("app_user", "facebook-onError：" + error.toString());
                            QGLog.debug("app_user", "facebook-onError");
                        }
                    });
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before startFacebookLogin has created a CallbackManager are dropped.
        if (this.callbackManager != null) {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void requestReadPermissions() {
        if (!NetworkUtil2.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.tip_no_network_available, Toast.LENGTH_SHORT).show();
        } else {
            // Opens the Facebook login prompt for these three read permissions. The result comes
            // back through onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"public_profile", "user_gender", "user_location"}));
        }
    }
}
