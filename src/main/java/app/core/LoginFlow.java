/*
 * Routes login requests to screens and third-party SDKs. The entry methods record where a login
 * started in a freshly reset PreLoginDtoRepository and then launch LoginActivity. closeAll logs
 * the current User back in through the helper that matches its login type. openHome resets that
 * user and signs out of Facebook or Google. A login request code is never put on the launch
 * intent; it is handed over through LoginBusinessState.handleClickType before the launch.
 * showMessage and logoutPlatform revoke Google access first and sign out only once revocation
 * completes.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.login.FacebookLoginHandler;
import com.heytap.quickgame.module.user.login.GoogleSignInHelper;
import com.heytap.quickgame.module.user.login.InputPhoneNoActivity;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.heytap.quickgame.module.user.login.UserLoginService;
import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.module.base.PreLoginDtoRepository;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.view.component.webview.H5WebView;

import org.json.JSONObject;

public class LoginFlow implements PrivacyDialogFragment {
    /**
     * Helper created in closeAll for login type 2; it is replaced on each such call.
     */
    private GoogleSignInHelper accountLogin;
    /**
     * Helper created in closeAll for login type 1; it is replaced on each such call.
     */
    private FacebookLoginHandler phoneLogin;

    /**
     * Starts login with origin details and a result code. The repository is reset so values from
     * an earlier attempt are not reused, then LoginActivity is opened through openSettings.
     */
    @Override
    public void openWebPage(Activity activity, String entrance, String startSource, String moduleId, String allowMions, String recomRuleInfo, int requestCodeLogin) {
        // The repository is obtained, cleared and then obtained again, so the setters below write
        // to the instance returned after the clear.
        PreLoginDtoRepository.getInstance();
        PreLoginDtoRepository.clearInstance();
        PreLoginDtoRepository repo = PreLoginDtoRepository.getInstance();
        repo.setEnterEnv(entrance);
        repo.setPrePageId(startSource);
        repo.setPreModId(moduleId);
        repo.setPreContType(allowMions);
        repo.setPreContDesc(recomRuleInfo);
        // The request code is handed over through LoginBusinessState because openSettings launches with
        // startActivity and passes no result code.
        LoginBusinessState.handleClickType = requestCodeLogin;
        openSettings(activity);
    }

    /**
     * Does the same reset and recording as openWebPage but leaves
     * LoginBusinessState.handleClickType untouched.
     */
    @Override
    public void openAppPage(Activity activity, String entrance, String startSource, String moduleId, String allowMions , String recomRuleInfo) {
        PreLoginDtoRepository.getInstance();
        PreLoginDtoRepository.clearInstance();
        PreLoginDtoRepository repo = PreLoginDtoRepository.getInstance();
        repo.setEnterEnv(entrance);
        repo.setPrePageId(startSource);
        repo.setPreModId(moduleId);
        repo.setPreContType(allowMions);
        repo.setPreContDesc(recomRuleInfo);
        openSettings(activity);
    }

    @Override
    public void openPrivacyPage(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Ignores the web view and the JSON item and behaves exactly like openAppPage.
     */
    @Override
    public void openH5Page(H5WebView mWebView, JSONObject categoryItem, Activity activity, String entrance, String startSource, String moduleId, String allowMions , String recomRuleInfo) {
        openAppPage(activity, entrance, startSource, moduleId, allowMions, recomRuleInfo);
    }

    /**
     * Logs the current user back in through the helper that matches its login type. A null user or
     * any other type does nothing.
     */
    @Override
    public void closeAll() {
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user != null) {
            int type = user.getLoginType();
            // A type 2 user is skipped when the account name is null.
            if (type == 2) {
                if (user.getAccountName() != null) {
                    accountLogin = new GoogleSignInHelper();
                    accountLogin.signInWithGoogle(user.getAccountName(), false);
                }
            } else if (type == 1) {
                this.phoneLogin = new FacebookLoginHandler();
                this.phoneLogin.loginWithUser(user);
            } else if (type == 4) {
                Intent intent;
                Activity getActivitytRequest = ActivityStack.getCurrentActivity();
                intent = new Intent(getActivitytRequest, InputPhoneNoActivity.class);
                intent.putExtra("key_input_phone_no_type", 4);
                // Type 4 keeps zone and number in the openId, joined by a dash. For example,
                // "44-12345" yields zone 44 and mobile 12345, and any further dash parts are
                // ignored. An openId with no dash returns before the input screen starts.
                String[] split = user.getOpenId().split("-");
                if (split.length < 2) {
                    return;
                }
                UserLoginService.INSTANCE.setZone(split[0]);
                UserLoginService.INSTANCE.setMobile(split[1]);
                getActivitytRequest.startActivity(intent);
            }
        }
    }

    /**
     * Null is ignored. A LoginActivity closes through its own closeActivity, and any other
     * activity through finish.
     */
    @Override
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).closeActivity();
        } else {
            activity.finish();
        }
    }

    @Override
    public void openPageForResult(Activity activity, int requestCodeLogin) {
        // The code again travels via LoginBusinessState, since the activity is started without a result
        // code.
        LoginBusinessState.handleClickType = requestCodeLogin;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Works like openWebPage but from any Context. It clears the repository without a prior
     * getInstance and launches LoginActivity directly from the given context.
     */
    @Override
    public void openWebPageFromContext(Context context, String entrance , String preDefItemId, String moId, String contentType,
                                      String contentDesc, int loginRequest) {
        PreLoginDtoRepository.clearInstance();
        PreLoginDtoRepository repo = PreLoginDtoRepository.getInstance();
        repo.setEnterEnv(entrance);
        repo.setPrePageId(preDefItemId);
        repo.setPreModId(moId);
        repo.setPreContType(contentType);
        repo.setPreContDesc(contentDesc);
        LoginBusinessState.handleClickType = loginRequest;
        openLoginActivity(context);
    }

    @Override
    public void openHome(Context context) {//触发平台主动注销操作-将用户的状态重置
        // Tells the account manager first. It then clears the platform token, turns auto-login off
        // and saves the user, and finally signs out of the third-party SDK for that login type.
        UserAccountManager.onPlatformLogout();
        UserService loginService = ServiceLocatorHolder.get(UserService.class);
        if (loginService != null) {
            User user = loginService.getCurrentUser();
            if (user != null) {
                user.setPlatformToken("");
                user.setAutoLogin(Boolean.FALSE);
                UserCache.getInstance(context).saveUser(user);
                showMessage(user.getLoginType());
            }
        }
    }

    /**
     * Signs out of the SDK behind a login type, and only while the current activity is alive. Type
     * 1 logs out of Facebook, type 2 revokes Google access and then signs out, and any other value
     * does nothing.
     */
    @Override
    public void showMessage(int subaccount) {
        Activity activity = ActivityStack.getCurrentActivity();
        if (ActivityStack.isAlive(activity)){
            if (subaccount == 1) {//Facebook登录
                LoginManager.getInstance().logOut();
            } else if (subaccount == 2) {
                // The Google steps run only if an account is still signed in on this device.
                if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                    GoogleSignInOptions.Builder mGoogleSignInOption = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                    mGoogleSignInOption.requestEmail();
                    final GoogleSignInClient signInClient = GoogleSignIn.getClient(activity, mGoogleSignInOption.build());
                    // The listener runs whether or not revocation succeeds, so sign-out is
                    // attempted in both cases; it is registered against the current activity.
                    signInClient.revokeAccess().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            signOutGoogle(signInClient, activity);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns the user's registered area when the user's login type equals subaccount and the area
     * is non-empty; otherwise it returns the RegionHelper region. With subaccount 2, a type 2 user
     * with an area set gets that area, while a type 1 user gets the RegionHelper value.
     */
    @Override
    public String getMessage(int subaccount) {
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user != null && subaccount == user.getLoginType() && user.getRegisterArea() != null && !user.getRegisterArea().equals("")) {
            return user.getRegisterArea();
        }
        return RegionHelper.getRegion();
    }

    @Override
    public void openSettings(Activity activity) {
        Context context = activity != null ? activity : App.getApp();
        Intent intent = new Intent(context, LoginActivity.class);
        if (activity == null) {
            // 从非 Activity 上下文启动需要新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Signs the client out; the completion listener does nothing with the result.
     */
    public void signOutGoogle(GoogleSignInClient signInClient, final Activity activity) {
        signInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

            }
        });
    }

    /**
     * Performs the same sign-out as showMessage, but on the given activity and without checking
     * that it is alive.
     */
    public void logoutPlatform(int subaccount, Activity activity) {
        if (subaccount == 1) {//Facebook登录
            LoginManager.getInstance().logOut();
        } else if (subaccount == 2) {
            if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                GoogleSignInOptions.Builder mGoogleSignInOption = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                mGoogleSignInOption.requestEmail();
                final GoogleSignInClient signInClient = GoogleSignIn.getClient(activity, mGoogleSignInOption.build());
                signInClient.revokeAccess().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        signOutGoogle(signInClient, activity);
                    }
                });
            }
        }
    }

    /**
     * Starts LoginActivity from the given context with no extra intent flags.
     */
    public void openLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
