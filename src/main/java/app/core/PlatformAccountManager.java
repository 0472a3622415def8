/*
 * Static account helpers: they read tokens and user ids from the registered UserService, fetch the
 * user's profile from the server, and persist a few account facts in the "userInfo" preferences
 * (the saved user string, the friend count and the platform-login flag). Token requests go through
 * AccountLoginCallback, and when the app config enables account interception a logged-in
 * user-center account can override the login state, token and account result. Login state is held
 * twice, platformLoggedIn in memory and isPlatformLogin on disk, and onPlatformLogin and
 * onPlatformLogout update both.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.login.UserInfoRsp;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

public class PlatformAccountManager {
    /**
     * Consulted only when the app config enables account interception and this account reports a
     * login; then its session, token and account result take precedence.
     */
    private static AccountProvider ucenterAccount;

    /**
     * Set by setDeviceId, which a successful AccountLoginCallback also calls.
     */
    private static String deviceId;

    /**
     * In-memory login flag for this process; isPlatformLogin reads the persisted copy instead.
     */
    private static boolean platformLoggedIn;

    public static void saveUserInfo(String userInfo) {
        // Every preference helper in this class opens the same "userInfo" file with
        // MODE_MULTI_PROCESS; commit writes before returning, so the value is on disk when this
        // method ends.
        SharedPreferences sender =
                App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor x = sender.edit();
        x.putString("key_user", userInfo);
        x.commit();
    }

    public static void setDeviceId(String deviceId) {
        PlatformAccountManager.deviceId = deviceId;
    }

    public static void setLoginFlag(boolean initLogin) {
    }

    public static void loadUserInfo() {
        RequestParams.Builder b = new RequestParams.Builder();
        // The token is null when no UserService or user exists, and the request is still sent.
        b.addString("token", PlatformAccountManager.getPlatformTokenOrNull());
        NetClient.httpGet(UserInfoApiUrls.getUserInfoUrl(), b.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Data that is not a UserInfoRsp clears the holder by storing null, and the friend
                // count is saved only when a profile arrived.
                UserInfoRsp userInfo = response.getData() instanceof UserInfoRsp ? (UserInfoRsp) response.getData() : null;
                UserInfoHolder.INSTANCE.setUserInfo(userInfo);
                if (userInfo != null) {
                    PlatformAccountManager.saveFriendsNum(userInfo.getFollowEachOtherCount());
                }
            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("query_myself", "loadUserInfo fail :" + error.message);
            }
        });
    }

    /**
     * Exactly one of these methods is called for each getOppoToken request.
     */
    public interface TokenCallback {
        void onTokenReceived(String token);

        void onTokenFailed();
        void onLoginRequired();
    }

    public static void getOppoToken(TokenCallback callback) {
        // checkOverseaAccount answers with onFailed straight away, so this request ends in
        // onTokenFailed on the calling thread and does not reach the onSuccess branch below.
        checkOverseaAccount(new AccountLoginCallback() {
            @Override
            public void onFailed(String resultCode) {
                callback.onTokenFailed();
            }

            @Override
            public void onSuccess(SignInAccount account) {
                boolean isLogin = account.isLogin;
                // With interception active, the user-center session validity replaces the
                // account's own isLogin.
                if (App.getInstance().getAppConfig().isAccountInterceptEnabled() && ucenterAccount != null && ucenterAccount.isLoggedIn()) {
                    isLogin = ucenterAccount.isSessionValid();
                }
                QGLog.d("app_user", "isUCenterLogined:" + isLogin);
                if (isLogin) {
                    String token = account.token;
                    // The token itself is not logged here, only "empty" or a mask.
                    QGLog.d("app_user", "getOppoToken:token=" + (TextUtils.isEmpty(token) ? "empty" : "***"));
                        if (App.getInstance().getAppConfig().isAccountInterceptEnabled() && ucenterAccount != null && ucenterAccount.isLoggedIn()) {
                            String ucToken = ucenterAccount.getToken();
                            // The intercepting account's token wins only when it is non-empty;
                            // otherwise the original token is kept.
                            token = !TextUtils.isEmpty(ucToken) ? ucToken : token;
                            QGLog.d("app_user", "getOppoToken:Intercept token=" + (TextUtils.isEmpty(token) ? "empty" : "***"));
                        }
                    callback.onTokenReceived(token);
                } else {
                    callback.onLoginRequired();
                }
            }
        });
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static AccountResult getAccountResult() {
        // Starts from the AccountAgent result for this package and swaps in the user-center result
        // only when interception applies and that result is non-null.
        AccountResult accountResult = AccountAgent.getAccountResult(App.getInstance(), App.getInstance().getPackageName());
        if (App.getInstance().getAppConfig().isAccountInterceptEnabled() && ucenterAccount != null && ucenterAccount.isLoggedIn()) {
            AccountResult result = ucenterAccount.getAccountResult();
            if (result != null) {
                accountResult = result;
            }
        }
        return accountResult;
    }

    public static int getFriendsNum() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        // Returns 0 until saveFriendsNum has stored a count.
        return sp.getInt("friendsNum", 0);
    }

    public static String getLoginErrorTip(String errorCode) {
        int errorId;
        // errorCode must not be null, since equals is called on it. The two known codes get their
        // own messages; every other code gets the generic login-failed text.
        if (errorCode.equals(ResponseCode.PARAMS_INVALID.getCode())) {
            errorId = com.nearme.play.app_common.R.string.params_invalid;
        } else if (errorCode.equals(ResponseCode.SYS_ERROR.getCode())) {
            errorId = com.nearme.play.app_common.R.string.tip_save_system_error;
        } else {
            errorId = com.nearme.play.app_common.R.string.tip_login_failed;
        }
        return App.getInstance().getString(errorId);
    }

    /**
     * Returns "" rather than null when there is no user, and expects UserService to be
     * registered.
     */
    public static String getPlatformTokenOrEmpty() {
        User user = ServiceLocator.get(UserService.class).getUser();
        if (user != null) {
            return user.getPlatformToken();
        }
        return "";
    }

    /**
     * Null-returning variant that also tolerates an unregistered UserService.
     */
    public static String getPlatformTokenOrNull() {

        UserService service = ServiceLocator.get(UserService.class);
        if (service == null) {
            return null;
        }
        return service.getUser() != null ? service.getUser().getPlatformToken() : null;
    }

    public static String getPlatformUserId() {

        UserService service = ServiceLocator.get(UserService.class);
        // Null when no UserService is registered or it has no user; otherwise the user's id.
        if (service == null) {
            return null;
        }
        return service.getUser() != null ? service.getUser().getId() : null;
    }

    public static boolean isSupportAccount() {
        return true;
    }

    public static boolean isOverseaAccountEnabled() {
        return false;
    }

    public static boolean isAccountAllowed(Context context, String pkg) {
            return true;
    }

    public static boolean isAccountDisabled() {
        return false;
    }

    /**
     * Reports failure synchronously with a fixed reason and never calls onSuccess.
     */
    public static void checkOverseaAccount(AccountLoginCallback callback) {
        callback.onFailed("no account oversea");
    }

    public static void requestAccount(AccountLoginCallback callback) {
    }

    public static void requestAccountAsync(AccountLoginCallback callback) {
    }

    public static String getSavedUserInfo() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        // Empty string when nothing has been saved yet.
        return sp.getString("key_user", "");
    }

    public static boolean isPlatformLoggedIn() {
        return platformLoggedIn;
    }

    public static boolean isPlatformLogin() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        // Read from the preferences file, so unlike isPlatformLoggedIn it keeps its value across
        // process restarts.
        return sp.getBoolean("isPlatformLogin", false);
    }

    public static void onPlatformLogin() {
        // Sets the memory flag, persists it, then requests the profile, which sends whatever token
        // UserService holds at this moment.
        platformLoggedIn = true;
        savePlatformLogin();
        loadUserInfo();
    }

    private static void savePlatformLogin() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isPlatformLogin", true);
        editor.commit();
    }

    public static void onPlatformLogout() {
        // Clears both the memory flag and the persisted one; the saved user string and friend
        // count are left as they are.
        platformLoggedIn = false;
        savePlatformLogout();
    }


    private static void savePlatformLogout() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isPlatformLogin", false);
        editor.commit();
    }

    public static void updateUCenterUser(String oldStoken) {
        // Replaces the user-center token only under the same interception conditions that govern
        // reading it.
        if (App.getInstance().getAppConfig().isAccountInterceptEnabled() && ucenterAccount != null && ucenterAccount.isLoggedIn()) {
            ucenterAccount.setToken(oldStoken);
        }
    }

    public static void refreshUCenterLogin() {
        // Logs out the intercepting account when interception is enabled and it is logged in;
        // otherwise nothing happens.
        if (App.getInstance().getAppConfig().isAccountInterceptEnabled()) {
            if (ucenterAccount != null && ucenterAccount.isLoggedIn()) {
                ucenterAccount.logout();
            }
        }
    }

    public static void saveFriendsNum(int friendsNum) {
        SharedPreferences sender =
                App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor x = sender.edit();
        x.putInt("friendsNum", friendsNum);
        x.commit();
    }

    /**
     * Base for account requests: onReqFinish turns a finished request into onFailed or onSuccess,
     * and the start and loading events are ignored.
     */
    public static abstract class AccountLoginCallback implements AccountNameTask.onReqAccountCallback<SignInAccount> {

        @Override
        public void onReqStart() {
        }

        @Override
        public void onReqLoading() {
        }

        @Override
        public void onReqFinish(SignInAccount account) {
            // A null account and a logged-out account both count as failure; a null account
            // reports an empty result code.
            if (account == null || !account.isLogin) {
                String result = account == null ? "" : account.resultCode;
                QGLog.d("app_user", "onReqFinish  failed resultCode = " + result);
                onFailed(result);
            } else {
                QGLog.d("app_user", "onReqFinish success");
                // The device id is stored before onSuccess runs, so getDeviceId already returns it
                // inside that callback.
                setDeviceId(account.deviceId);
                onSuccess(account);
            }
        }

        public abstract void onFailed(String reason);

        public abstract void onSuccess(SignInAccount account);
    }
}
