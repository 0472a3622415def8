/*
 * Holds the parameters for one third-party login and sends them to UserService through doLogin. On
 * failure it logs out of the platform through LoginFlow, stores an optional message resource id,
 * and reports the error to PreLoginDtoRepository. The report goes down the "game" path when the
 * stored entry environment is "game", and down the apk path otherwise. Subclasses fill in the
 * login id and token before calling doLogin.
 */
package com.heytap.quickgame.module.user.login;

import app.core.LoginFlow;
import app.core.NetworkUtil2;
import app.core.RegionHelper;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.PreLoginDtoRepository;

/**
 * Base for third-party logins. init must run first, because doLogin, getRegion and onLoginFailed
 * read loginParams.
 */
public abstract class BaseLoginHandler {

    protected ThirdPartyLoginParams loginParams;
    protected String pendingToken;
    protected UserService accountService;
    protected Activity activity = null;
    private LoginFlow loginManager;

    public BaseLoginHandler() {
    }

    /**
     * loginType is used only for the report, while the logout uses the type stored in loginParams.
     */
    public void onLoginFailed(Activity activity, int stringResId, int loginType) {
        if (null == loginManager) {
            loginManager = new LoginFlow();
        }
        loginManager.logoutPlatform(loginParams.getLoginType(), activity);

        // -1 means no message id is stored.
        if (stringResId != -1) {
            ContextSettingsUtils.setIntValue(stringResId);
        }
        String envType = PreLoginDtoRepository.getInstance().getEnterEnv();
        // Only the exact value "game" picks the click report with the extra data. Null, empty or
        // any other value uses the apk report.
        if(!TextUtils.isEmpty(envType) && envType.equals("game")){

            PreLoginDtoRepository.getInstance().reportThirdLoginClick(loginType, envType, "error",PreLoginDtoRepository.getInstance().getPreExtra());
        }else{
            PreLoginDtoRepository.getInstance().reportApkThirdLogin(loginType, "error");
        }
    }

    /**
     * Uses the current user's register area when the login type matches and the area is non-empty.
     * Otherwise it falls back to the device region.
     */
    public String getRegion() {
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        return user != null && loginParams.getLoginType() == user.getLoginType() && user.getRegisterArea() != null && !user.getRegisterArea().equals("") ? user.getRegisterArea() : RegionHelper.getRegion();
    }

    /**
     * Each call builds fresh params, so any login id or token from an earlier attempt is
     * discarded.
     */
    public void init(Activity activity, int loginType) {
        this.loginParams = new ThirdPartyLoginParams();
        this.loginParams.setLoginType(loginType);
        this.activity = activity;
        this.accountService = ServiceLocatorHolder.get(UserService.class);
        this.loginManager = new LoginFlow();
    }

    public void doLogin() {
        QGLog.debug("app_user", "location = " + this.getRegion());
        QGLog.debug("app_user", this.loginParams.toString());
        // Without a network only a toast is shown and no login request is sent.
        if (!NetworkUtil2.isNetworkAvailable(this.activity)) {
            Toast.makeText(this.activity, R.string.tip_no_network_available, Toast.LENGTH_SHORT).show();
        } else {
            this.accountService.loginWithParams(this.loginParams.getLoginId(), this.loginParams.getIdToken(), this.loginParams.getLoginType(), this.loginParams.getAuthCodeOrToken(), this.pendingToken);
        }
    }

    /**
     * Uses the user's stored open id and auth code, with empty id token and pending token, and
     * ignores loginParams.
     */
    public void loginWithUser(User user) {
        ServiceLocatorHolder.get(UserService.class).loginWithParams(user.getOpenId(), "", user.getLoginType(), user.getAuthCode(), "");
    }

}
